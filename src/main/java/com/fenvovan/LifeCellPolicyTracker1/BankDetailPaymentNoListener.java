/*
 * Negative-button handler for a payment confirmation dialog. A tap only cancels the dialog and
 * does nothing through the confirm listener it holds.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class BankDetailPaymentNoListener implements DialogInterface.OnClickListener {
	final BankDetailPaymentConfirmClickListener host;
	
	BankDetailPaymentNoListener(BankDetailPaymentConfirmClickListener confirmPaymentClickListener) {
		host = confirmPaymentClickListener;
	}
	
	public void onClick(DialogInterface dlg, int which) {
		// cancel() runs any cancel listener set on the dialog and then dismisses it.
		dlg.cancel();
	}
}
