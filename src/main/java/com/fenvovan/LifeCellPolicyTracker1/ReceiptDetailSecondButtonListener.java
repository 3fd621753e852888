package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * Closes the receipt screen through activityHelper.
 */
class ReceiptDetailSecondButtonListener implements View.OnClickListener {

	ReceiptDetailSecondButtonListener(ReceiptDetail receiptDetail) {
		this.receiptDetail = receiptDetail;
	}

	@Override
	public void onClick(View v) {
		receiptDetail.activityHelper.closeActivity();
	}
	
	final ReceiptDetail receiptDetail;

}
