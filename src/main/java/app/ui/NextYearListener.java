/*
 * On click, moves the picker's year forward by one and redraws the year label and the "month,
 * year" title from the adapter's selected month.
 */
package app.ui;

import android.view.View;

public class NextYearListener implements View.OnClickListener
{
	public final MonthPickerDialog.MonthPickerView picker;

	@Override
	public void onClick(View v)
	{
		picker.year++;
		picker.yearText.setText("" + picker.year);
		picker.titleText.setText(picker.monthAdapter.getSelectedMonth() + ", " + picker.year);
	}

	public NextYearListener(MonthPickerDialog.MonthPickerView picker) {
		this.picker = picker;
	}
}
