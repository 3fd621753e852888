/*
 * Handles a click on the bank-detail screen by showing an alert that the user cannot dismiss
 * without answering Yes or No. Each answer goes to its own listener object, and both are built
 * with this listener as their argument.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.AlertDialog;
import android.view.View;

class BankDetailPaymentConfirmClickListener implements View.OnClickListener {
    final BankDetail bankDetail;
    
    BankDetailPaymentConfirmClickListener(BankDetail bankDetail) {
		this.bankDetail = bankDetail;
	}

	@Override
	public void onClick(View v) {
        // The BankDetail instance is the Context for the dialog, so the alert is built and shown
        // against that screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(bankDetail);
        builder.setTitle("Alert");
        builder.setIcon(R.drawable.alert_icon);
        // With setCancelable(false), a back press or a tap outside the dialog does not close it,
        // so only the Yes or No button ends it.
        builder
                .setMessage("Press Yes If you made payment already , payment detail will be send by SMS from your mobile on our server.\nOur executive will call you for confirmation if payment is not receive.\nPress No If you did not deposit amount.")
                .setCancelable(false)
                .setPositiveButton("Yes", new PaymentDialogListener(this)).setNegativeButton("No", new BankDetailPaymentNoListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
