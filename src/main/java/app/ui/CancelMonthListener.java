/*
 * Closes the month picker's dialog on a cancel click and returns no date; it first requires the
 * dialog's cancel listener to be set.
 */
package app.ui;

import android.view.View;

import java.util.Objects;

public class CancelMonthListener implements View.OnClickListener {
	public final MonthPickerDialog.MonthPickerView picker;

	@Override
	public void onClick(View v) {
		Objects.requireNonNull(picker.owner.listener);
		picker.owner.dialog.dismiss();
	}

	public CancelMonthListener(MonthPickerDialog.MonthPickerView picker)
	{
		this.picker = picker;
	}
}
