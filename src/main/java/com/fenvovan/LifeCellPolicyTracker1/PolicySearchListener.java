/*
 * Starts the SimpleAds screen from the Transaction activity with extra "key" set to
 * "POLICYSEARCH"; it differs from FupListener only in that key value.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class PolicySearchListener implements View.OnClickListener {
	final Transaction transaction;

	PolicySearchListener(Transaction transaction) {
		this.transaction = transaction;
	}

	public void onClick(View view) {
		Intent intent = new Intent(this.transaction.getApplicationContext(),
				SimpleAds.class);
		intent.putExtra("key", "POLICYSEARCH");
		this.transaction.startActivity(intent);
	}
}
