/*
 * Reports the outcome of an SMS sent from Utility by reading the broadcast's result code and
 * showing an alert. RESULT_OK shows "SMS Sent", and a generic failure has its own text. Radio off,
 * null PDU, no service and any other code all share one "service not available" message.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;

class UtilitySmsReceiver extends BroadcastReceiver {
	final Utility utility;

	UtilitySmsReceiver(Utility utility) {
		this.utility = utility;
	}

	public void onReceive(Context context, Intent intent) {
		switch (getResultCode()) {
		case Activity.RESULT_OK:
			this.utility.alerts.showMessage("SMS", "SMS Sent");
			break;
		case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
			this.utility.alerts.showMessage("Alert", "Generic Failure\nSMS Sending Failed");
			break;
		case SmsManager.RESULT_ERROR_RADIO_OFF:
			this.utility.alerts.showMessage("Alert", "Service not Avalable\nSMS Sending Failed");
			break;
		case SmsManager.RESULT_ERROR_NULL_PDU:
			this.utility.alerts.showMessage("Alert", "Service not Avalable\nSMS Sending Failed");
			break;
		case SmsManager.RESULT_ERROR_NO_SERVICE:
			this.utility.alerts.showMessage("Alert", "Service not Avalable\nSMS Sending Failed");
			break;
		default:
			this.utility.alerts.showMessage("Alert", "Service not Avalable\nSMS Sending Failed");
		}
	}
}
