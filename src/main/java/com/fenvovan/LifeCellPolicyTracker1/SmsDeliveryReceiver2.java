package com.fenvovan.LifeCellPolicyTracker1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SmsDeliveryReceiver2 extends BroadcastReceiver {
	final Sendreceipt sendreceipt;

	SmsDeliveryReceiver2(Sendreceipt sendreceipt) {
		this.sendreceipt = sendreceipt;
	}

	public void onReceive(Context context, Intent intent) {
		switch (getResultCode()) {
		case 0:
			this.sendreceipt.alertHelper.showMessage("Alert",
					"SMS not Deliverd");
			return;
		case -1:
			this.sendreceipt.alertHelper.showMessage("SMS", "SMS Deliverd");
		}
	}
}
