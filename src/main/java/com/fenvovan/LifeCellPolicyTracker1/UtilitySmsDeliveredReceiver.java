/*
 * Receives the SMS delivery report for Utility and shows the outcome through the screen's alerts
 * helper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class UtilitySmsDeliveredReceiver extends BroadcastReceiver {
	final Utility activity;
	
	UtilitySmsDeliveredReceiver(Utility activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only OK and CANCELED produce a message, and other result codes are ignored.
		switch (getResultCode()) {
		  case Activity.RESULT_OK:
			// On delivery the message adds blank-line-separated thanks and a note that a sales
			// executive will make contact.
			activity.alerts.showMessage("SMS", "SMS Delivered"+"\n"+"\n"+"Thank You."+"\n"+"Our Sales Executive will Contact you Soon.");
		    break;
		  case Activity.RESULT_CANCELED:
		    activity.alerts.showMessage("Alert", "SMS not Delivered");
		    break;    
		}
	}

}
