/*
 * Receives the send report for an SMS sent from Existing_Client_Registration. It shows one message
 * per result code through the screen's alertHelper and then enables the send button again.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;

class ExistingClientSmsSentReceiver extends BroadcastReceiver 
{
	final Existing_Client_Registration registration;
	
    ExistingClientSmsSentReceiver(Existing_Client_Registration registration) 
    {
        super();
        this.registration = registration;
    }
	@Override
	public void onReceive(Context arg0, Intent arg1) 
	{
		// Generic failure gets its own text. Every other failure code, and any code not listed,
		// shows the same "Service not Avalable" text.
		switch(getResultCode())        
		{            
		case Activity.RESULT_OK:   
			registration.alertHelper.showMessage("SMS","SMS Sent");
			break; 
		case SmsManager.RESULT_ERROR_GENERIC_FAILURE:            
			registration.alertHelper.showMessage("Alert","Generic Failure\nSMS Sending Failed");
			break; 
		case SmsManager.RESULT_ERROR_NO_SERVICE:         
			registration.alertHelper.showMessage("Alert","Service not Avalable\nSMS Sending Failed");
			break;        
		case SmsManager.RESULT_ERROR_NULL_PDU:            
			registration.alertHelper.showMessage("Alert","Service not Avalable\nSMS Sending Failed");
			break;       
		case SmsManager.RESULT_ERROR_RADIO_OFF:   
			registration.alertHelper.showMessage("Alert","Service not Avalable\nSMS Sending Failed");
			break;        
		// The default branch catches result codes that are not listed above, so every broadcast
		// produces a message.
		default:  
			registration.alertHelper.showMessage("Alert","Service not Avalable\nSMS Sending Failed"); 
			break;  
		} 
		// This runs after every branch, success or failure, so the button is enabled again
		// whatever the result.
		registration.btnSendSms.setEnabled(true);
	}        
}
