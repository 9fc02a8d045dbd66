/*
 * Opens a month picker when the bill-pay date field is released after a touch. Each ACTION_UP
 * builds a new MonthPickerDialog, sets its adapter to display mode 1 with English short month
 * names, and points its host at the bill-pay activity. It also wires the confirm and cancel
 * buttons to the picker's view. It then shows either the existing dialog, set to today's month and
 * year, or a newly created one filled from the view's stored month and year. The touch is never
 * consumed, so the view's normal touch handling still runs.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.belrara.globalflexi.R;
import com.belrara.globalflexi.ui.activities.SendBillPayActivity;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.ui.CancelMonthListener;
import app.ui.ConfirmMonthListener;
import app.ui.MonthAdapter;
import app.ui.MonthPickerDialog;


public final class SendBillPayDateTouchListener implements View.OnTouchListener {
    public final SendBillPayActivity activity;

    public SendBillPayDateTouchListener(SendBillPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only the finger-up event opens the picker; down and move events pass through untouched.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            MonthPickerDialog picker = new MonthPickerDialog(activity);
            MonthAdapter monthAdapter = picker.view.monthAdapter;
            monthAdapter.displayMode = 1;
            // English short names keep the month labels the same whatever the device language.
            monthAdapter.monthNames = new DateFormatSymbols(Locale.ENGLISH).getShortMonths();
            monthAdapter.notifyDataSetChanged();
            picker.host = new SendBillPayHolder(activity);
            Button positiveButton = picker.positiveButton;
            MonthPickerDialog.MonthPickerView positiveView = picker.view;
            Objects.requireNonNull(positiveView);
            positiveButton.setOnClickListener(new ConfirmMonthListener(positiveView));
            picker.listener = dialog -> { };
            Button negativeButton = picker.negativeButton;
            MonthPickerDialog.MonthPickerView negativeView = picker.view;
            Objects.requireNonNull(negativeView);
            negativeButton.setOnClickListener(new CancelMonthListener(negativeView));
            // On a fresh builder initialized starts out as the builder set it; the else branch
            // creates and shows the dialog and then sets the flag.
            if (picker.initialized) {
                picker.dialog.show();
                MonthPickerDialog.MonthPickerView pickerView = picker.view;
                Objects.requireNonNull(pickerView);

                Calendar calendar = Calendar.getInstance();
                Date date = new Date();
                calendar.setTime(date);

                // Calendar.MONTH is zero-based, so a date in March gives month 2 and selects the
                // third item.
                pickerView.year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                pickerView.month = month;
                MonthAdapter adapter = pickerView.monthAdapter;
                Objects.requireNonNull(adapter);
                if (month < 12 || month > -1) {
                    adapter.selectedPosition = month;
                    // Only the one changed item is redrawn, and then the title and year labels are
                    // refreshed.
                    adapter.notifyItemRangeChanged(month, 1);
                }
                pickerView.titleText.setText(pickerView.monthAdapter.getSelectedMonth() + ", " + pickerView.year);
                pickerView.monthAdapter.notifyDataSetChanged();
                pickerView.yearText.setText(pickerView.year + "");

            } else {
                MonthPickerDialog.MonthPickerView pickerView = picker.view;
                MonthAdapter adapter = pickerView.monthAdapter;
                int month = pickerView.month;
                Objects.requireNonNull(adapter);

                if (month < 12 || month > -1) {
                    adapter.selectedPosition = month;
                    adapter.notifyItemRangeChanged(month, 1);
                }
                pickerView.titleText.setText(pickerView.monthAdapter.getSelectedMonth() + ", " + pickerView.year);
                pickerView.yearText.setText(pickerView.year + "");
                pickerView.owner.dialog = pickerView.builder.create();
                pickerView.owner.dialog.show();
                // Clearing these two window flags lets the dialog take focus and raise the soft
                // keyboard.
                pickerView.owner.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                pickerView.owner.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
                Objects.requireNonNull(pickerView.owner.dialog.getWindow());
                pickerView.owner.dialog.getWindow().setBackgroundDrawableResource(R.drawable.material_dialog_window);
                // The content view is set after show, replacing whatever the builder put in the
                // window with the picker's root view.
                pickerView.owner.dialog.getWindow().setContentView(pickerView.rootView);
                // Once initialized is set, later calls on this same picker go through the first
                // branch.
                picker.initialized = true;
            }
        }
        return false;
    }
}
