/*
 * Handles the submit button of PaymentDetailSend by showing a Yes/No dialog that cannot be
 * dismissed without a choice. Yes passes control to PaymentConfirmListener and No to
 * PaymentCancelListener. Both receive this object, whose string fields hold the form values.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.AlertDialog;
import android.view.View;

class PaymentSubmitListener implements View.OnClickListener {

	final PaymentDetailSend paymentDetail;

	/**
	 * These fields stay null until PaymentConfirmListener fills them when the user presses Yes.
	 */
	String customerName;

	String regMobile;
	String paymentNumber;
	String amount;
	String branchName;
	String remarks;
	String paymentMode;
	String paymentDate;
	String serverNumber;

	PaymentSubmitListener(PaymentDetailSend paymentDetail) {
		this.paymentDetail = paymentDetail;
	}

	@Override
	public void onClick(View view) {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
				paymentDetail);
		builder.setTitle("Alert");
		builder.setIcon(R.drawable.alert_icon);
		builder.setMessage(
				"Press Yes If you made payment already , payment detail will be send by SMS from your mobile on our server.\nOur executive will call you for confirmation if payment is not receive.\nPress No If you did not deposit amount.")
				.setCancelable(false)
				.setPositiveButton("Yes", new PaymentConfirmListener(this))
				.setNegativeButton("No", new PaymentCancelListener(this));
		builder.create().show();
	}
}
