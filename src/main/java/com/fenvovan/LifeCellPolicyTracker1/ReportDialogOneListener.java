/*
 * Marks date field 1 as the target, then opens dialog 1, so the chosen date fills that field.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class ReportDialogOneListener implements View.OnClickListener
{
final Report report;

ReportDialogOneListener(final Report report)
{
	
	super();
	this.report = report;
}
	
	public void onClick(View v) 
	{

		(report).dateFieldIndex = 1 ;
		
		(report).showDialog(1) ;
		
	}

}
