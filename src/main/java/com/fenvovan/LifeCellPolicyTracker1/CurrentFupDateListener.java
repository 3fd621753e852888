package com.fenvovan.LifeCellPolicyTracker1;

import android.app.DatePickerDialog;
import android.widget.Button;
import android.widget.DatePicker;

/**
 * Shows the picked date on the current FUP button as d / M / yyyy, the form Sendreceipt starts
 * its date buttons with.
 */
class CurrentFupDateListener implements DatePickerDialog.OnDateSetListener {
	final Sendreceipt sendreceipt;

	CurrentFupDateListener(Sendreceipt sendreceipt) {
		this.sendreceipt = sendreceipt;
	}

	/**
	 * Subclasses override this to write the same date format to another Sendreceipt button.
	 */
	Button dateButton() {
		return sendreceipt.currentFupButton;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// DatePicker months are zero-based, hence +1; month index 2 shows as 3, with no zero
		// padding.
		dateButton().setText(dayOfMonth + " / " + (monthOfYear + 1) + " / " + year);
	}
}
