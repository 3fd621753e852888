/*
 * Starts a report search on click. It checks the static edition flags and the memory card, then
 * opens a progress dialog and starts a ReportQueryThread that posts to the Report's handler.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.ProgressDialog;
import android.view.View;

class ReportSearchListener implements View.OnClickListener
{
final Report report;

ReportSearchListener(final Report report)
{
	
	super();
	this.report = report;
}
	
	public void onClick(View v) 
	{

		// Any one of the three flags allows the search; with none set, only an information message
		// appears.
		if( MyApplication.flagG || MyApplication.flagE || MyApplication.flagC )
		{
			
			try
			{
				
				boolean cardExist = (report).activityHelper.isExternalStorageMounted();
				if( !cardExist )
				{
					
					(report).activityHelper.showMessage("Alert","Memory Card is not Available\n\nPlease Insert Memory Card");
					
				}
				else
				{
					
					(report).progressDialog = ProgressDialog.show((report),"","Searching....");
					(report).reportTask = new ReportQueryThread((report),(report).handler);
					(report).reportTask.start();
					
				}
				
			}
			catch(Exception e)
			{
				
				(report).activityHelper.showMessage("Alert",e.toString() + " - " + e.getMessage());
				
			}
			
		}
		else
		{
			
			(report).activityHelper.showMessage("Information","This Feature is available in Tracker or Tracker+ Edition");
			
		}
		
	}

}
