/*
 * Sets dateFieldIndex to 2, the value ReceiptDetailDateSetListener reads to choose which field to
 * refresh, and then shows dialog 2.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class ReceiptDetailDialogTwoListener implements View.OnClickListener {

	ReceiptDetailDialogTwoListener(ReceiptDetail receiptDetail) {
		this.receiptDetail = receiptDetail;
	}

	@Override
	public void onClick(View v) {
		receiptDetail.dateFieldIndex = 2;
		receiptDetail.showDialog(2);
	}
	
	final ReceiptDetail receiptDetail;

}
