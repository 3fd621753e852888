/*
 * On a click, opens PaymentDetailSend from the Due_Message screen for a result with request code
 * 0, so the outcome returns to Due_Message.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class PaymentSendClickListener implements View.OnClickListener {
	final Due_Message dueMessage;
	PaymentSendClickListener(Due_Message dueMessage) {
	    super();
	    this.dueMessage = dueMessage;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(dueMessage.getApplicationContext(),PaymentDetailSend.class);
		dueMessage.startActivityForResult(intent, 0);
		
	}
}
