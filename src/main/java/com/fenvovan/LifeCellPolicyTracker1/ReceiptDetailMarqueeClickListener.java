/*
 * Marquee tap handler for ReceiptDetail that opens the contact-us dialog through the screen's
 * activityHelper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class ReceiptDetailMarqueeClickListener implements View.OnClickListener {

	ReceiptDetailMarqueeClickListener(ReceiptDetail receiptDetail) {
		this.receiptDetail = receiptDetail;
	}

	@Override
	public void onClick(View v) {
		receiptDetail.activityHelper.showContactUs();
	}
	
	final ReceiptDetail receiptDetail;

}
