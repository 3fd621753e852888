package com.fenvovan.LifeCellPolicyTracker1;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Shows the picked paid date on the paid-date button as d / M / yyyy, as onCreate starts it.
 */
class FupDatePickerClickListener implements DatePickerDialog.OnDateSetListener {
	final Fup_Update screen;

	FupDatePickerClickListener(Fup_Update screen) {
		this.screen = screen;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// DatePicker months are zero-based, hence +1; month index 0 shows as 1, unpadded.
		screen.btnPaidDate.setText(dayOfMonth + " / " + (monthOfYear + 1) + " / " + year);
	}
}
