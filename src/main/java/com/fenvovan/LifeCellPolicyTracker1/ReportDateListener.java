package com.fenvovan.LifeCellPolicyTracker1;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Applies a date picked in the dialog to the Report calendar.
 */
class ReportDateListener implements DatePickerDialog.OnDateSetListener
{
final Report report;

ReportDateListener(final Report report)
{
	
	// dateFieldIndex is set by the dialog button listeners, so it selects which date field receives
	// the value.
	this.report = report;
}
	
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) 
	{
		
		(report).calendar.set(year, monthOfYear, dayOfMonth);
		
		(report).setDateField((report).dateFieldIndex);
		
	}

}
