/*
 * Turns result codes from the query thread into dialogs on the handler's thread: 1 shows a
 * not-found notice, 2 shows the sent error text, and other codes are ignored.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class ReportHandler extends Handler
{
final Report report;

ReportHandler(final Report report)
{
	
	super();
	this.report = report;
}
	
	public void handleMessage(Message msg)
	{
		
		Bundle b = msg.getData();
		int result = b.getInt("Result");
		if(result == 1)
		{
			(report).activityHelper.showMessage("Information","Record Not Found") ;
		}
		else if(result == 2)
		{
			String error = b.getString("Error");
			(report).activityHelper.showMessage("Error",error) ;
		}
		
	}

}
