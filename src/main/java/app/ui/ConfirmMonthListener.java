/*
 * On confirm, turns the picker's selected month and year into a month number, the first and last
 * day of that month and the title text, passes them to the host activity, then closes the dialog.
 */
package app.ui;

import android.view.View;

import java.util.Calendar;

public class ConfirmMonthListener implements View.OnClickListener {
	public final MonthPickerDialog.MonthPickerView picker;

	@Override
	public void onClick(View v) {

		// selectedPosition is zero-based, so position 0 gives month 1.
		int month  = picker.monthAdapter.selectedPosition+1;
		int day  = picker.monthAdapter.selectedPosition+1;
		int monthStartDate  = 1;

		// Year, month and day are set, so the month end is that of picker.year; the time stays now.
		Calendar calendar = Calendar.getInstance();
		calendar.set( Calendar.YEAR, picker.year);
		calendar.set( Calendar.MONTH, picker.monthAdapter.selectedPosition);
		calendar.set( Calendar.DATE, picker.monthAdapter.selectedPosition + 1);
		// getActualMaximum uses the year that was set: position 1 gives 29 in 2024 and 28 in 2023.
		int monthEndDate  = calendar.getActualMaximum(Calendar.DATE);
		int year 	= picker.year;
		String selectedDate =  picker.titleText.getText().toString();

		picker.owner.host.activity.setDatePickerDate( month,  day,  monthStartDate,  monthEndDate,  year ,  selectedDate );
		picker.owner.dialog.dismiss();

	}

	public ConfirmMonthListener(MonthPickerDialog.MonthPickerView picker)
	{
		this.picker = picker;
	}
}
