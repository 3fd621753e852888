/*
 * Closes PaymentDetailSend on click, first setting RESULT_OK with an empty Intent so that the
 * activity that started it for a result sees success.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class PaymentDoneListener implements View.OnClickListener {
	final PaymentDetailSend paymentDetail;

	PaymentDoneListener(PaymentDetailSend paymentDetail) {
		this.paymentDetail = paymentDetail;
	}

	@Override
	public void onClick(View view) {
		Intent intent2 = new Intent();
		paymentDetail.setResult(Activity.RESULT_OK, intent2);
		paymentDetail.finish();
	}
}
