package com.fenvovan.LifeCellPolicyTracker1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class UtilitySmsReceiver extends BroadcastReceiver {
	final Utility utility;

	UtilitySmsReceiver(Utility utility) {
		this.utility = utility;
	}

	public void onReceive(Context context, Intent intent) {
		switch (getResultCode()) {
		case -1:
			this.utility.alerts.showMessage("SMS", "SMS Sent");
			break;
		case 1:
			this.utility.alerts.showMessage("Alert", "Generic Failure\nSMS Sending Failed");
			break;
		case 2:
			this.utility.alerts.showMessage("Alert", "Service not Avalable\nSMS Sending Failed");
			break;
		case 3:
			this.utility.alerts.showMessage("Alert", "Service not Avalable\nSMS Sending Failed");
			break;
		case 4:
			this.utility.alerts.showMessage("Alert", "Service not Avalable\nSMS Sending Failed");
			break;
		default:
			this.utility.alerts.showMessage("Alert", "Service not Avalable\nSMS Sending Failed");
		}
	}
}
