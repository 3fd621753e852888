/*
 * Receives the delivery report for an SMS sent from Existing_Client_Registration and reports the
 * outcome in a message dialog through the screen's alertHelper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ExistingClientSmsDeliveredReceiver extends BroadcastReceiver 
{ 
	final Existing_Client_Registration registration;
	
    ExistingClientSmsDeliveredReceiver(Existing_Client_Registration registration) 
    {
        super();
        this.registration = registration;
    }
	@Override
	public void onReceive(Context arg0, Intent arg1) 
	{     
		// The result code set on the broadcast gives the delivery status. Codes other than OK and
		// CANCELED show nothing.
		switch(getResultCode())        
		{          
		case Activity.RESULT_OK:            
			registration.alertHelper.showMessage("SMS", "SMS Delivered");
			break;         
		case Activity.RESULT_CANCELED:    
			registration.alertHelper.showMessage("Alert", "SMS not Delivered");
			break;      
		}    
	} 
}
