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


/**
 * Opens a month-year picker when the touch is released.
 */
public final class SendBillPayDateTouchListener implements View.OnTouchListener {
    public final SendBillPayActivity activity;

    public SendBillPayDateTouchListener(SendBillPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP is acted on, so a single tap opens the picker once.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            MonthPickerDialog picker = new MonthPickerDialog(activity);
            MonthAdapter monthModel = picker.view.monthAdapter;
            monthModel.displayMode = 1;
            // English short month names are used, so labels do not follow the device locale.
            monthModel.monthNames = new DateFormatSymbols(Locale.ENGLISH).getShortMonths();
            monthModel.notifyDataSetChanged();
            picker.host = new SendBillPayHolder(activity);
            Button button = picker.prevButton;
            MonthPickerDialog.MonthPickerView positiveParams = picker.view;
            Objects.requireNonNull(positiveParams);
            button.setOnClickListener(new ConfirmMonthListener(positiveParams));
            picker.listener = dialog -> { };
            Button button2 = picker.nextButton;
            MonthPickerDialog.MonthPickerView negativeParams = picker.view;
            Objects.requireNonNull(negativeParams);
            button2.setOnClickListener(new CancelMonthListener(negativeParams));
            // On a fresh builder dialogShown starts out as the builder set it; the else branch
            // creates and shows the dialog and then sets the flag.
            if (picker.initialized) {
                picker.dialog.show();
                MonthPickerDialog.MonthPickerView datePickerParams = picker.view;
                Objects.requireNonNull(datePickerParams);

                // Resets the picker to the current year and month.
                Calendar newCal = Calendar.getInstance();
                Date date = new Date();
                newCal.setTime(date);

                datePickerParams.year = newCal.get(Calendar.YEAR);
                int month = newCal.get(Calendar.MONTH);
                datePickerParams.month = month;
                MonthAdapter model = datePickerParams.monthAdapter;
                Objects.requireNonNull(model);
                // This condition is always true, so any month value is applied.
                if (month < 12 || month > -1) {
                    model.selectedPosition = month;
                    model.notifyItemRangeChanged(month, 1);
                }
                datePickerParams.titleText.setText(datePickerParams.monthAdapter.getSelectedMonth() + ", " + datePickerParams.year);
                datePickerParams.monthAdapter.notifyDataSetChanged();
                datePickerParams.yearText.setText(datePickerParams.year + "");

            } else {
                MonthPickerDialog.MonthPickerView params2 = picker.view;
                MonthAdapter model = params2.monthAdapter;
                int month = params2.month;
                Objects.requireNonNull(model);

                if (month < 12 || month > -1) {
                    model.selectedPosition = month;
                    model.notifyItemRangeChanged(month, 1);
                }
                params2.titleText.setText(params2.monthAdapter.getSelectedMonth() + ", " + params2.year);
                params2.yearText.setText(params2.year + "");
                // The dialog is created through the params' factory and stored on the owner so it
                // can be reused.
                params2.owner.dialog = params2.builder.create();
                params2.owner.dialog.show();
                params2.owner.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                params2.owner.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
                Objects.requireNonNull(params2.owner.dialog.getWindow());
                params2.owner.dialog.getWindow().setBackgroundDrawableResource(R.drawable.material_dialog_window);
                params2.owner.dialog.getWindow().setContentView(params2.rootView);
                // Marks the dialog as shown so the other branch is taken next time.
                picker.initialized = true;
            }
        }
        // Returns false so the touch is not consumed and the view still gets its normal handling.
        return false;
    }
}
