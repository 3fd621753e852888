/*
 * Back-button handler for ReceiptDetail that closes the screen through the screen's
 * activityHelper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class ReceiptDetailBackClickListener implements View.OnClickListener {

	ReceiptDetailBackClickListener(ReceiptDetail receiptDetail) {
		this.receiptDetail = receiptDetail;
	}

	@Override
	public void onClick(View v) {
		receiptDetail.activityHelper.closeActivity();
	}
	
	/**
	 * The field is declared after the methods but is set once in the constructor.
	 */
	final ReceiptDetail receiptDetail;

}
