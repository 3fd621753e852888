/*
 * Shows ReceiptDetailSearchThread outcomes: Result 1 gives Record Not Found and Result 2 the Error
 * text. A successful search opens ReportResult and sends nothing, and other codes are ignored.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.os.Handler;
import android.os.Message;

class ReceiptDetailHandler extends Handler {

	ReceiptDetailHandler(ReceiptDetail receiptDetail) {
		super();
		this.receiptDetail =  receiptDetail; 
	}

	
	@Override
	public void handleMessage(Message msg) {
		
		int result = msg.getData().getInt("Result");
		if(result == 1) {
			receiptDetail.activityHelper.showMessage("Information","Record Not Found");
		} else if(result == 2) {
			String error = msg.getData().getString("Error");
			receiptDetail.activityHelper.showMessage("Error",error);
		} 
		
	}
	
	
	final ReceiptDetail receiptDetail;
}
