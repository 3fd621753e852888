/*
 * Receives the SMS send report for ReportResult and shows a distinct message for each known result
 * code through the screen's alertHelper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;

class ResultSmsSentReceiver extends BroadcastReceiver
{
final ReportResult result;

ResultSmsSentReceiver(final ReportResult Result)
{
	
	super();
	result = Result;
}
	
	public void onReceive(Context arg0, Intent arg1) 
	{
		// Each failure code has its own text, so null-PDU, no-service, radio-off and generic
		// failure can be told apart.
		switch( getResultCode() )
    	{
    	
    	case Activity.RESULT_OK :
    		(result).alertHelper.showMessage("SMS","SMS Sent");
    		break ;
    		
    	case SmsManager.RESULT_ERROR_NULL_PDU :
    		(result).alertHelper.showMessage("Alert","Error Null PDU \nSMS Sending Failed");
    		break ;
    		
    	case SmsManager.RESULT_ERROR_NO_SERVICE :
    		(result).alertHelper.showMessage("Alert","No Service Error\nSMS Sending Failed");
    		break ;
    		
    	case SmsManager.RESULT_ERROR_RADIO_OFF :
    		(result).alertHelper.showMessage("Alert","Radio OFF\nSMS Sending Failed");
    		break ;
    		
    	case SmsManager.RESULT_ERROR_GENERIC_FAILURE :
    		(result).alertHelper.showMessage("Alert","Generic Failure\nSMS Sending Failed");
    		break ;
    		
    	// Result codes not listed above are ignored, and no message appears for them.
    	default :
    		break ;
    		
    	}
		
	}

}
