/*
 * Holds the state of a month-and-year picker dialog: the context, the dialog and its two buttons,
 * a cancel listener and a host through which the chosen date is delivered. Constructing it builds
 * the inner MonthPickerView right away. That view inflates the layout, wires the year arrows and a
 * four-column month grid, and starts at the current year and month. The listener classes take a
 * MonthPickerView and reach this dialog through its owner field. dialog and host are not assigned
 * here, yet the confirm and cancel listeners use dialog, and confirm also uses host, so both must
 * be set before a click.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Date;

import app.ui.handlers.SendBillPayHolder;

public class MonthPickerDialog {

    public Context context;
    public MonthPickerDialog.MonthPickerView view;

    public AlertDialog dialog;
    public DialogInterface.OnCancelListener listener;
    public boolean initialized = false;
    public Button positiveButton;
    public Button negativeButton;

    public SendBillPayHolder host;

    public MonthPickerDialog(Activity activity) {
        this.context = activity;
        // Must come after context is assigned, because MonthPickerView's field initializers and
        // constructor read context to build the AlertDialog.Builder and inflate the layout.
        view = new MonthPickerView();
    }

    /**
     * An inner class, so it can read the dialog's context and fill its positiveButton and
     * negativeButton; it is also passed to MonthAdapter as its selection listener.
     */
    public class MonthPickerView implements MonthAdapter.OnMonthSelectedListener {

        // Enclosing dialog, reached by the button listeners
        public final MonthPickerDialog owner = MonthPickerDialog.this;

        /**
         * Field initializers run before the constructor body but after the outer constructor has
         * set context.
         */
        public AlertDialog.Builder builder = new AlertDialog.Builder(MonthPickerDialog.this.context);

        public TextView titleText;
        public TextView yearText;

        public MonthAdapter monthAdapter;

        /**
         * year is changed by the next and previous listeners and read on confirm; month is
         * zero-based, like Calendar.MONTH.
         */
        public int 	year;
        public int month;
        public View rootView;

        public MonthPickerView() {

            // With a null parent, the root's layout params from the XML are not applied.
            rootView = LayoutInflater.from(MonthPickerDialog.this.context).inflate(com.belrara.globalflexi.R.layout.dialog_month_picker,null );

            rootView.setFocusable(true);
            rootView.setFocusableInTouchMode(true);

            titleText = rootView.findViewById(com.belrara.globalflexi.R.id.title);

            yearText = rootView.findViewById(com.belrara.globalflexi.R.id.text_year);

            ImageView nextYearBtn = rootView.findViewById(com.belrara.globalflexi.R.id.btn_next);
            nextYearBtn.setOnClickListener(new NextYearListener(this));

            ImageView previousYearBtn = rootView.findViewById(com.belrara.globalflexi.R.id.btn_previous);
            previousYearBtn.setOnClickListener(new PreviousYearListener(this));

            positiveButton = rootView.findViewById(com.belrara.globalflexi.R.id.btn_p);
            negativeButton = rootView.findViewById(com.belrara.globalflexi.R.id.btn_n);

            monthAdapter = new MonthAdapter(MonthPickerDialog.this.context, this);

            RecyclerView monthsRecycler = rootView.findViewById(com.belrara.globalflexi.R.id.recycler_view);
            // Months are laid out four per row.
            monthsRecycler.setLayoutManager(new GridLayoutManager(MonthPickerDialog.this.context, 4));
            monthsRecycler.setHasFixedSize(true);
            monthsRecycler.setAdapter(monthAdapter);

            final Date date = new Date();
            Calendar cal = Calendar.getInstance();

            cal.setTime(date);
            // Starts at today's year and month in the device's default calendar and time zone.
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH);


            int colorPrimary;
            TypedValue typedValue = new TypedValue();
            // With resolveRefs set to true, references are followed, so typedValue.data holds the
            // final theme colour; if the attribute does not resolve, the app's colour resource is
            // used.
            if (MonthPickerDialog.this.context.getTheme().resolveAttribute(android.R.attr.colorPrimary, typedValue, true)) {
                colorPrimary = typedValue.data;
            } else {
                colorPrimary = ContextCompat.getColor(MonthPickerDialog.this.context, com.belrara.globalflexi.R.color.color_primary);
            }
            rootView.findViewById(com.belrara.globalflexi.R.id.linear_toolbar).setBackgroundColor(colorPrimary);
            // The same colour tints the toolbar, the adapter's selection and both button labels.
            monthAdapter.selectedColor = colorPrimary;
            positiveButton.setTextColor(colorPrimary);
            negativeButton.setTextColor(colorPrimary);

        }
    }
}
