package com.fenvovan.LifeCellPolicyTracker1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SmsSentReceiver6 extends BroadcastReceiver {
	final Sendreceipt sendreceipt;

	SmsSentReceiver6(Sendreceipt sendreceipt) {
		this.sendreceipt = sendreceipt;
	}

	public void onReceive(Context context, Intent intent) {
		switch (getResultCode()) {
		case -1:
			this.sendreceipt.alertHelper.showMessage("SMS", "SMS Sent");
			break;
		case 1:
			this.sendreceipt.alertHelper.showMessage("Alert",
					"Generic Failure\nSMS Sending Failed");
			break;
		case 2:
			this.sendreceipt.alertHelper.showMessage("Alert",
					"Radio OFF\nSMS Sending Failed");
			break;
		case 3:
			this.sendreceipt.alertHelper.showMessage("Alert",
					"Null PDU\nSMS Sending Failed");
			break;
		case 4:
			this.sendreceipt.alertHelper
					.showMessage("Alert",
							"No Service Avalable\nSMS Sending Failed");
		}
	}
}
