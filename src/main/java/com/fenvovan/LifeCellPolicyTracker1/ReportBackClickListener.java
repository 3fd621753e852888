/*
 * Back-button handler for Report that closes the screen through the screen's activityHelper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class ReportBackClickListener implements View.OnClickListener
{
final Report report;

ReportBackClickListener(final Report report)
{
	
	super();
	this.report = report;
}
	
	public void onClick(View v) 
	{

		(report).activityHelper.closeActivity();
		
	}

}
