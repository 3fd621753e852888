package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * Returns to the home screen.
 */
class ReportOpenListener implements View.OnClickListener
{
final Report report;

ReportOpenListener(final Report Report)
{
	
	super();
	report = Report;
}
	
	public void onClick(View v) 
	{

		(report).activityHelper.closeActivity();
		
	}

}
