/*
 * Receives the SMS send report for PaymentDetailSend. It shows one message per result code through
 * the screen's alertHelper and then enables the send button again.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;

class PaymentDetailSmsSentReceiver extends BroadcastReceiver {
	final PaymentDetailSend paymentDetail;

	PaymentDetailSmsSentReceiver(PaymentDetailSend paymentDetail) {
		this.paymentDetail = paymentDetail;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A success is titled "Information" and each failure is titled "Alert".
		switch (getResultCode()) {
		case Activity.RESULT_OK:
			paymentDetail.alertHelper.showMessage("Information", "SMS Sent");
			break;
		case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
			paymentDetail.alertHelper.showMessage("Alert", "Generic Failure\nSMS Sending Failed");
			break;
		// Radio-off, null-PDU, no-service and the default all share one "Service not Avalable"
		// text, and only generic failure differs.
		case SmsManager.RESULT_ERROR_RADIO_OFF:
			paymentDetail.alertHelper.showMessage("Alert", "Service not Avalable\nSMS Sending Failed");
			break;
		case SmsManager.RESULT_ERROR_NULL_PDU:
			paymentDetail.alertHelper.showMessage("Alert", "Service not Avalable\nSMS Sending Failed");
			break;
		case SmsManager.RESULT_ERROR_NO_SERVICE:
			paymentDetail.alertHelper.showMessage("Alert", "Service not Avalable\nSMS Sending Failed");
			break;
		default:
			paymentDetail.alertHelper.showMessage("Alert", "Service not Avalable\nSMS Sending Failed");
			break;
		}
		// This runs after every branch, so the button is enabled again whatever the result.
		paymentDetail.sendSmsButton.setEnabled(true);
	}
}
