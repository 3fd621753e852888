/*
 * Opens dialog id 1 on click, first setting selectedMode to 1 so that the date-set handler updates
 * the matching button.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class PaymentDateClickListener implements View.OnClickListener {

	final PaymentDetailSend paymentDetail;

	PaymentDateClickListener(PaymentDetailSend paymentDetail) {
		this.paymentDetail = paymentDetail;
	}

	@Override
	public void onClick(View view) {
		paymentDetail.selectedMode = 1;
		paymentDetail.showDialog(1);
	}
}
