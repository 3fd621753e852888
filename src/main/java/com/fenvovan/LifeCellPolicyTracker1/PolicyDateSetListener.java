/*
 * Copies the picked date into the Policy_Entry calendar, then calls setDateField with that
 * activity's dialogMode; the month arrives zero-based, as Calendar.set expects.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class PolicyDateSetListener implements DatePickerDialog.OnDateSetListener {

	final Policy_Entry policyEntry;

	PolicyDateSetListener(Policy_Entry policyEntry) {
		this.policyEntry = policyEntry;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		policyEntry.calendar.set(year, month, day);
		policyEntry.setDateField(policyEntry.dialogMode);
	}
}
