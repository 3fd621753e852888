/*
 * Receives the SMS delivery report for Fup_Update and shows a delivered or not-delivered message
 * through the screen's alertHelper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FupSmsDeliveredReceiver extends BroadcastReceiver {
	final Fup_Update screen;
	
	FupSmsDeliveredReceiver(Fup_Update fSms){
		screen=fSms;
	}
	
	@Override
	public void onReceive(Context arg0, Intent arg1) {
		// Only OK and CANCELED are handled. Any other result code produces no message.
		switch(getResultCode()) {
		case Activity.RESULT_OK:
			screen.alertHelper.showMessage("SMS", "SMS Deliverd");
			break;
		case Activity.RESULT_CANCELED:
			screen.alertHelper.showMessage("Alert", "SMS not Deliverd");
			break;
		}
	}
}
