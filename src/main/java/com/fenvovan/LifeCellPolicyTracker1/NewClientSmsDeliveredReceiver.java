/*
 * Receives the delivery report for an SMS sent from New_Client_Registration and shows the outcome
 * through the screen's alerts helper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NewClientSmsDeliveredReceiver extends BroadcastReceiver {
	final New_Client_Registration owner;

	NewClientSmsDeliveredReceiver(New_Client_Registration registration) {
		this.owner = registration;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only OK and CANCELED show a message, and other codes are ignored.
		switch (this.getResultCode()) {
		case Activity.RESULT_OK:
			this.owner.alerts.showMessage("SMS", "SMS Delivered");
			break;
		case Activity.RESULT_CANCELED:
			// This is the last case, so leaving out the break cannot fall into other code.
			this.owner.alerts.showMessage("Alert", "SMS not Delivered");
		}

	}
}
