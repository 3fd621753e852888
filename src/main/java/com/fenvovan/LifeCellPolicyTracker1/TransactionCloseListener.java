/*
 * Closes the Transaction screen, returning RESULT_OK with an empty intent to the activity that
 * started it.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class TransactionCloseListener implements View.OnClickListener {
	final Transaction transaction;

	TransactionCloseListener(Transaction transaction) {
		this.transaction = transaction;
	}

	public void onClick(View view) {
		Intent intent = new Intent();
		this.transaction.setResult(Activity.RESULT_OK, intent);
		this.transaction.finish();
	}
}
