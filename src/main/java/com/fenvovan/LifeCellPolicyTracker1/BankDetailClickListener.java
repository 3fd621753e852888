/*
 * Click handler that opens BankDetail from a Utility activity with no result expected back.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class BankDetailClickListener implements View.OnClickListener {
	final Utility activity;
	
	BankDetailClickListener(Utility activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The Intent is stored in the activity's shared intent field, replacing whatever Intent
		// was kept there before.
		activity.intent = new Intent(activity.getApplicationContext(), BankDetail.class);
		activity.startActivity(activity.intent);
	}

}
