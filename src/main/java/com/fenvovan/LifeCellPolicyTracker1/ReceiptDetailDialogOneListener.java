/*
 * Sets dateFieldIndex to 1, the value ReceiptDetailDateSetListener reads to choose which field to
 * refresh, and then shows dialog 1.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class ReceiptDetailDialogOneListener implements View.OnClickListener {

	ReceiptDetailDialogOneListener(ReceiptDetail receiptDetail) {
		this.receiptDetail = receiptDetail;
	}

	@Override
	public void onClick(View v) {
		receiptDetail.dateFieldIndex = 1;
		receiptDetail.showDialog(1);
	}
	
	final ReceiptDetail receiptDetail;

}
