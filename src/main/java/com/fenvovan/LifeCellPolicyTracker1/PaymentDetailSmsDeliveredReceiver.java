/*
 * Receives the SMS delivery report for PaymentDetailSend and shows the outcome through the
 * screen's alertHelper, with "Information" as the success title.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PaymentDetailSmsDeliveredReceiver extends BroadcastReceiver {
	final PaymentDetailSend paymentDetail;

	PaymentDetailSmsDeliveredReceiver(PaymentDetailSend paymentDetail) {
		this.paymentDetail = paymentDetail;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only OK and CANCELED produce a message. Other result codes leave the screen unchanged.
		switch (getResultCode()) {
		case Activity.RESULT_OK:
			paymentDetail.alertHelper.showMessage("Information", "SMS Delivered");
			break;
		case Activity.RESULT_CANCELED:
			paymentDetail.alertHelper.showMessage("Alert", "SMS not Delivered");
			break;
		}
	}
}
