/*
 * Copies a date chosen in a DatePickerDialog into the Fup_Update screen's dueCalendar, passing the
 * zero-based month straight through, then calls advanceFupDate(0).
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
	final Fup_Update screen;
	
	DateSetListener(Fup_Update f){
		screen=f;
	}
	
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		screen.dueCalendar.set(year, monthOfYear, dayOfMonth);
		screen.advanceFupDate(0);
	}
}
