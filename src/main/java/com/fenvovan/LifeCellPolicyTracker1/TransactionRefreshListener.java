package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class TransactionRefreshListener implements View.OnClickListener {
	final Transaction transaction;

	TransactionRefreshListener(Transaction transaction) {
		this.transaction = transaction;
	}

	public void onClick(View view) {
		this.transaction.alerts.showContactUs();
	}
}
