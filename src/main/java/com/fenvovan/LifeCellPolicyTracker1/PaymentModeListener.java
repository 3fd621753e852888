/*
 * Relabels the receipt-number field of PaymentDetailSend whenever the payment-mode spinner
 * selection changes, so that the label names the kind of number expected.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;
import android.widget.AdapterView;

class PaymentModeListener implements AdapterView.OnItemSelectedListener {
	final PaymentDetailSend paymentDetail;

	PaymentModeListener(PaymentDetailSend paymentDetail) {
		this.paymentDetail = paymentDetail;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions outside 0 to 2 leave the label unchanged, as does clearing the selection.
		switch (position) {
		case 0:
			paymentDetail.receiptNoText.setText("Cheque No:");
			break;
		case 1:
			paymentDetail.receiptNoText.setText("DD No:");
			break;
		case 2:
			paymentDetail.receiptNoText.setText("Net Transfer:");
			break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
