/*
 * Marks date field 2 as the target, then opens dialog 2, so the chosen date fills that field.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class ReportDialogTwoListener implements View.OnClickListener
{
final Report report;

ReportDialogTwoListener(final Report report)
{
	
	super();
	this.report = report;
}
	
	public void onClick(View v) 
	{

		(report).dateFieldIndex = 2 ;
		
		(report).showDialog(2) ;
		
	}

}
