/*
 * Receives the SMS delivery report for ReportResult and shows the outcome through the screen's
 * alertHelper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ResultSmsDeliveredReceiver extends BroadcastReceiver
{
final ReportResult result;

ResultSmsDeliveredReceiver(final ReportResult Result)
{
	
	super();
	result = Result;
}
	
	public void onReceive(Context arg0, Intent arg1) 
	{
		// OK and CANCELED each show a message. Any other result code shows nothing.
		switch( getResultCode() )
    	{
    	
    	case Activity.RESULT_OK :
    		(result).alertHelper.showMessage("SMS","SMS Deliverd");
    		break ;
    		
    	case Activity.RESULT_CANCELED :
    		(result).alertHelper.showMessage("Alert","SMS not Deliverd");
    		break ;
    		
    	}
		
	}

}
