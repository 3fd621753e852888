/*
 * Closes the report screen through its activity helper when the cancel button is clicked.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class ReportCancelListener implements View.OnClickListener
{
final Report report;

ReportCancelListener(final Report report)
{
	
	super();
	this.report = report;
}
	
	public void onClick(View v) 
	{

		(report).activityHelper.closeActivity() ;
		
	}

}
