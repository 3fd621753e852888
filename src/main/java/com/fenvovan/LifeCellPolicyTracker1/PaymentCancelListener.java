/*
 * Negative-button handler for the confirmation dialog built by PaymentSubmitListener; it only
 * cancels the dialog, so nothing is read or sent.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class PaymentCancelListener implements
		android.content.DialogInterface.OnClickListener {
	final PaymentSubmitListener submit;

	PaymentCancelListener(PaymentSubmitListener submit) {
		this.submit = submit;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
