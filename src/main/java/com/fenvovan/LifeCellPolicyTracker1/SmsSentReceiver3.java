package com.fenvovan.LifeCellPolicyTracker1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reports the result of an SMS send and re-enables the send button, which SubmitFormListener
 * disables while parts are sending.
 */
class SmsSentReceiver3 extends BroadcastReceiver {
	final New_Client_Registration owner;

	SmsSentReceiver3(New_Client_Registration registration) {
		this.owner = registration;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		switch (this.getResultCode()) {
		// -1 is Activity.RESULT_OK. Codes 1 to 4 are the SmsManager send errors: generic failure,
		// no service, null PDU and radio off.
		case -1:
			this.owner.alerts.showMessage("SMS", "SMS Sent");
			break;
		case 1:
			this.owner.alerts.showMessage("Alert",
					"Generic Failure\nSMS Sending Failed");
			break;
		case 2:
			this.owner.alerts.showMessage("Alert",
					"Service not Avalable\nSMS Sending Failed");
			break;
		case 3:
			this.owner.alerts.showMessage("Alert",
					"Service not Avalable\nSMS Sending Failed");
			break;
		case 4:
			this.owner.alerts.showMessage("Alert",
					"Service not Avalable\nSMS Sending Failed");
			break;
		default:
			this.owner.alerts.showMessage("Alert",
					"Service not Avalable\nSMS Sending Failed");
		}

		this.owner.sendSmsButton.setEnabled(true);
	}
}
