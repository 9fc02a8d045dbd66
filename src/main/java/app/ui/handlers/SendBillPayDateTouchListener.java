package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.belrara.globalflexi.R;
import com.belrara.globalflexi.ui.activities.SendBillPayActivity;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import core.DatePickerBuilder;
import core.DatePickerModel;
import core.NegativeClickListener;
import core.PositiveClickListener;
import helpers.LabelFormatter;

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
            DatePickerBuilder picker = new DatePickerBuilder(activity);
            DatePickerModel monthModel = picker.params.model;
            monthModel.mode = 1;
            // English short month names are used, so labels do not follow the device locale.
            monthModel.monthNames = new DateFormatSymbols(Locale.ENGLISH).getShortMonths();
            monthModel.adapter.notifyChange();
            picker.holder = new SendBillPayHolder(activity);
            Button button = picker.positiveButton;
            DatePickerBuilder.DatePickerParams positiveParams = picker.params;
            Objects.requireNonNull(positiveParams);
            button.setOnClickListener(new PositiveClickListener(positiveParams));
            picker.dateFormat = LabelFormatter.DEFAULT;
            Button button2 = picker.negativeButton;
            DatePickerBuilder.DatePickerParams negativeParams = picker.params;
            Objects.requireNonNull(negativeParams);
            button2.setOnClickListener(new NegativeClickListener(negativeParams));
            // On a fresh builder dialogShown starts out as the builder set it; the else branch
            // creates and shows the dialog and then sets the flag.
            if (picker.dialogShown) {
                picker.dialog.show();
                DatePickerBuilder.DatePickerParams datePickerParams = picker.params;
                Objects.requireNonNull(datePickerParams);

                // Resets the picker to the current year and month.
                Calendar newCal = Calendar.getInstance();
                Date date = new Date();
                newCal.setTime(date);

                datePickerParams.year = newCal.get(Calendar.YEAR);
                int month = newCal.get(Calendar.MONTH);
                datePickerParams.month = month;
                DatePickerModel model = datePickerParams.model;
                Objects.requireNonNull(model);
                // This condition is always true, so any month value is applied.
                if (month < 12 || month > -1) {
                    model.selectedMonth = month;
                    model.adapter.setMonth(month, 1);
                }
                datePickerParams.title.setText(datePickerParams.model.getMonthTitle() + ", " + datePickerParams.year);
                datePickerParams.model.adapter.notifyChange();
                datePickerParams.subtitle.setText(datePickerParams.year + "");

            } else {
                DatePickerBuilder.DatePickerParams params2 = picker.params;
                DatePickerModel model = params2.model;
                int month = params2.month;
                Objects.requireNonNull(model);

                if (month < 12 || month > -1) {
                    model.selectedMonth = month;
                    model.adapter.setMonth(month, 1);
                }
                params2.title.setText(params2.model.getMonthTitle() + ", " + params2.year);
                params2.subtitle.setText(params2.year + "");
                // The dialog is created through the params' factory and stored on the owner so it
                // can be reused.
                params2.owner.dialog = params2.factory.create();
                params2.owner.dialog.show();
                params2.owner.dialog.getWindow().clearFlags(131080);
                params2.owner.dialog.getWindow().setSoftInputMode(15);
                LabelFormatter.configure(0, params2.owner.dialog.getWindow());
                params2.owner.dialog.getWindow().setBackgroundDrawableResource(R.drawable.material_dialog_window);
                params2.owner.dialog.getWindow().setContentView(params2.layout);
                // Marks the dialog as shown so the other branch is taken next time.
                picker.dialogShown = true;
            }
        }
        // Returns false so the touch is not consumed and the view still gets its normal handling.
        return false;
    }
}
