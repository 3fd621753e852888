/*
 * Receives the send report for an SMS sent from New_Client_Registration. It shows one message per
 * result code through the screen's alerts helper and then enables the send button again.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;

class NewClientSmsSentReceiver extends BroadcastReceiver {
	final New_Client_Registration owner;

	NewClientSmsSentReceiver(New_Client_Registration registration) {
		this.owner = registration;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Generic failure has its own text. Radio-off, null-PDU, no-service and any code not
		// listed all show "Service not Avalable".
		switch (this.getResultCode()) {
		case Activity.RESULT_OK:
			this.owner.alerts.showMessage("SMS", "SMS Sent");
			break;
		case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
			this.owner.alerts.showMessage("Alert",
					"Generic Failure\nSMS Sending Failed");
			break;
		case SmsManager.RESULT_ERROR_RADIO_OFF:
			this.owner.alerts.showMessage("Alert",
					"Service not Avalable\nSMS Sending Failed");
			break;
		case SmsManager.RESULT_ERROR_NULL_PDU:
			this.owner.alerts.showMessage("Alert",
					"Service not Avalable\nSMS Sending Failed");
			break;
		case SmsManager.RESULT_ERROR_NO_SERVICE:
			this.owner.alerts.showMessage("Alert",
					"Service not Avalable\nSMS Sending Failed");
			break;
		// The default catches any code not listed above, so every broadcast shows a message.
		default:
			this.owner.alerts.showMessage("Alert",
					"Service not Avalable\nSMS Sending Failed");
		}

		// This runs after every branch, so the button is enabled again on success and on failure
		// alike.
		this.owner.sendSmsButton.setEnabled(true);
	}
}
