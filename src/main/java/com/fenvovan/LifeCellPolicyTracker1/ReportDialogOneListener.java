package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * Opens dialog 1 and records index 1 so the picked date goes to the first date field.
 */
class ReportDialogOneListener implements View.OnClickListener
{
final Report report;

ReportDialogOneListener(final Report Report)
{
	
	super();
	report = Report;
}
	
	public void onClick(View v) 
	{

		(report).defaultIndex = 1 ;
		
		(report).showDialog(1) ;
		
	}

}
