/*
 * On any button of its dialog, starts PaymentDetailSend from the bank-detail activity held by the
 * given click listener, using request code 0 so the result comes back to that activity.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;
import android.content.Intent;

class PaymentDialogListener implements DialogInterface.OnClickListener {
	final BankDetailPaymentConfirmClickListener holder;

	PaymentDialogListener(BankDetailPaymentConfirmClickListener holder) {
		super();
		this.holder = holder;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent3 = new Intent(holder.bankDetail.getApplicationContext(),
				PaymentDetailSend.class);
		holder.bankDetail.startActivityForResult(intent3, 0);
	}
}
