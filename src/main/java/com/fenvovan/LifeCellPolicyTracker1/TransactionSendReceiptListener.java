/*
 * Button handler on Transaction that opens Sendreceipt. The extra it adds separates this launch
 * from a plain logo launch.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class TransactionSendReceiptListener implements View.OnClickListener {
	final Transaction transaction;

	TransactionSendReceiptListener(Transaction transaction) {
		this.transaction = transaction;
	}

	public void onClick(View view) {
		Intent intent = new Intent(this.transaction.getApplicationContext(),
				Sendreceipt.class);
		// This launch carries key = "SENDRECEIPT", while the LogoClickListener launches of
		// Sendreceipt add no extras.
		intent.putExtra("key", "SENDRECEIPT");
		this.transaction.startActivity(intent);
	}
}
