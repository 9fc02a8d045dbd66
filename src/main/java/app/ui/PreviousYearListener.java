/*
 * On click, moves the picker's year back by one, with no lower bound, and redraws the year label
 * and the "month, year" title.
 */
package app.ui;

import android.view.View;

public class PreviousYearListener implements View.OnClickListener
{
	public final MonthPickerDialog.MonthPickerView picker;

	@Override
	public void onClick(View v)
	{
		picker.year--;
		picker.yearText.setText("" + picker.year);
		picker.titleText.setText(picker.monthAdapter.getSelectedMonth() + ", " + picker.year);
	}

	public PreviousYearListener(MonthPickerDialog.MonthPickerView picker)
	{
		this.picker = picker;
	}
}
