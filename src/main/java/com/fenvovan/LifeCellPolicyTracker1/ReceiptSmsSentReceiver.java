/*
 * Receives the SMS send report for Sendreceipt. Unlike the other send receivers, it gives each
 * failure code its own text.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;

class ReceiptSmsSentReceiver extends BroadcastReceiver {
	final Sendreceipt sendreceipt;

	ReceiptSmsSentReceiver(Sendreceipt sendreceipt) {
		this.sendreceipt = sendreceipt;
	}

	public void onReceive(Context context, Intent intent) {
		// There is no default branch, so a result code not listed here shows no message.
		switch (getResultCode()) {
		case Activity.RESULT_OK:
			this.sendreceipt.alertHelper.showMessage("SMS", "SMS Sent");
			break;
		case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
			this.sendreceipt.alertHelper.showMessage("Alert",
					"Generic Failure\nSMS Sending Failed");
			break;
		case SmsManager.RESULT_ERROR_RADIO_OFF:
			this.sendreceipt.alertHelper.showMessage("Alert",
					"Radio OFF\nSMS Sending Failed");
			break;
		case SmsManager.RESULT_ERROR_NULL_PDU:
			this.sendreceipt.alertHelper.showMessage("Alert",
					"Null PDU\nSMS Sending Failed");
			break;
		// No-service is the last case, so leaving out the break has no effect.
		case SmsManager.RESULT_ERROR_NO_SERVICE:
			this.sendreceipt.alertHelper
					.showMessage("Alert",
							"No Service Avalable\nSMS Sending Failed");
		}
	}
}
