/*
 * Receives the SMS send report for Fup_Update and shows one message per result code through the
 * screen's alertHelper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;

class FupSmsSentReceiver extends BroadcastReceiver {
	final Fup_Update screen;
	
	FupSmsSentReceiver(Fup_Update fSms){
		screen=fSms;
	}
	
	@Override
	public void onReceive(Context arg0, Intent arg1) {
		// Each result shows a message, and no widget state is changed here.
		switch (getResultCode()) {
		case Activity.RESULT_OK:
			screen.alertHelper.showMessage("SMS", "SMS Sent");
			break;
		case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
			screen.alertHelper.showMessage("Alert", "Generic Failure\nSMS Sending Failed");
			break;
		// No-service, null-PDU and radio-off all share the "Service not Avalable" text, and so
		// does the default branch.
		case SmsManager.RESULT_ERROR_NO_SERVICE:
			screen.alertHelper.showMessage("Alert", "Service not Avalable\nSMS Sending Failed");
			break;
		case SmsManager.RESULT_ERROR_NULL_PDU:
			screen.alertHelper.showMessage("Alert", "Service not Avalable\nSMS Sending Failed");
			break;
		case SmsManager.RESULT_ERROR_RADIO_OFF:
			screen.alertHelper.showMessage("Alert", "Service not Avalable\nSMS Sending Failed");
			break;
		// The default is the last branch, so leaving out the break has no effect.
		default:
			screen.alertHelper.showMessage("Alert", "Service not Avalable\nSMS Sending Failed");
			
		
		}
	}
	
}
