/*
 * Shows one cell per entry of the English short month names and tracks which cell was picked. A
 * click stores the position, rebinds every cell so only that one shows the selected state, and
 * writes the chosen month and the picker's year into the title of the MonthPickerView passed in as
 * listener. displayMode switches both the cell labels and getSelectedMonth between names and
 * one-based numbers, and selectedColor tints the selected background.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.R;

import java.text.DateFormatSymbols;
import java.util.Locale;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder> {

    public interface OnMonthSelectedListener {}

    public Context context;
    public OnMonthSelectedListener listener;
    public String[] monthNames;
    public int displayMode; // 2 shows month numbers instead of names
    public int selectedPosition = -1;
    public int selectedColor;

    public MonthAdapter(Context context, OnMonthSelectedListener listener) {
        this.context = context;
        this.listener = listener;
        // Locale.ENGLISH fixes the labels regardless of the device language.
        this.monthNames = new DateFormatSymbols(Locale.ENGLISH).getShortMonths();
        this.displayMode = 1;
    }

    @Override
    public int getItemCount() {
        return monthNames.length;
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_month, parent, false);
        return new MonthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        // Mode 2 labels position 0 as "1" and position 11 as "12".
        if (displayMode == 2) {
            holder.monthText.setText(String.valueOf(position + 1));
        } else {
            holder.monthText.setText(monthNames[position]);
        }

        // Each bind sets the selected flag explicitly, so a rebind clears the old cell's
        // highlight.
        holder.itemView.setSelected(selectedPosition == position);
    }

    /**
     * Uses the same mapping as binding: selectedPosition 2 gives "Mar" in name mode or "3" in mode
     * 2. With no selection (-1), mode 2 yields "0" while name mode throws.
     */
    public String getSelectedMonth() {
        if (displayMode == 2) {
            return String.valueOf(selectedPosition + 1);
        }
        return monthNames[selectedPosition];
    }

    public class MonthViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView monthText;
        public LinearLayout mainLayout;

        public MonthViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.main_layout);
            monthText = itemView.findViewById(R.id.text_month);

            // selectedColor is read when each holder is created, so it must be set before the list
            // lays out; later changes reach only new holders. Zero keeps the layout's own
            // background.
            if (selectedColor != 0) {
                LayerDrawable layers = (LayerDrawable) context.getDrawable(R.drawable.month_selected);
                GradientDrawable selectedShape = (GradientDrawable) layers.getDrawable(1);
                selectedShape.setColor(selectedColor);
                layers.setDrawableByLayerId(1, selectedShape);

                StateListDrawable background = new StateListDrawable();
                // The recoloured layer serves both the selected and pressed states. The empty
                // state set matches any state, so it is added last as the fallback.
                background.addState(new int[]{android.R.attr.state_selected}, selectedShape);
                background.addState(new int[]{android.R.attr.state_pressed}, selectedShape);
                background.addState(new int[]{}, context.getDrawable(R.drawable.month_default));

                this.mainLayout.setBackground(background);
            }
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            selectedPosition = getAdapterPosition();
            notifyDataSetChanged();
            // listener must actually be a MonthPickerView, or this cast throws ClassCastException.
            MonthPickerDialog.MonthPickerView monthPickerView = (MonthPickerDialog.MonthPickerView) listener;
            monthPickerView.titleText.setText(monthPickerView.monthAdapter.getSelectedMonth() + ", " + monthPickerView.year);
        }
    }
}
