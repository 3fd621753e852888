/*
 * Receives the SMS delivery report for Sendreceipt and shows a delivered or not-delivered message
 * through its alertHelper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ReceiptSmsDeliveredReceiver extends BroadcastReceiver {
	final Sendreceipt sendreceipt;

	ReceiptSmsDeliveredReceiver(Sendreceipt sendreceipt) {
		this.sendreceipt = sendreceipt;
	}

	public void onReceive(Context context, Intent intent) {
		// Any code other than CANCELED or OK matches no case and shows nothing.
		switch (getResultCode()) {
		case Activity.RESULT_CANCELED:
			this.sendreceipt.alertHelper.showMessage("Alert",
					"SMS not Deliverd");
			// return ends the handler here the same way a break would.
			return;
		case Activity.RESULT_OK:
			this.sendreceipt.alertHelper.showMessage("SMS", "SMS Deliverd");
		}
	}
}
