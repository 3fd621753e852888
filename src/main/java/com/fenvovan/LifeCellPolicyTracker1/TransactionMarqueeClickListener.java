/*
 * Marquee tap handler for Transaction that opens the contact-us dialog through the screen's alerts
 * helper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class TransactionMarqueeClickListener implements View.OnClickListener {
	final Transaction transaction;

	TransactionMarqueeClickListener(Transaction transaction) {
		this.transaction = transaction;
	}

	public void onClick(View view) {
		this.transaction.alerts.showContactUs();
	}
}
