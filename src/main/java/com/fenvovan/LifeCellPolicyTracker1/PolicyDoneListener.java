/*
 * Dialog button handler that closes Policy_Entry after setting RESULT_OK with an empty Intent,
 * whichever button was pressed.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class PolicyDoneListener implements DialogInterface.OnClickListener {

	final Policy_Entry policyEntry;

	PolicyDoneListener(Policy_Entry policyEntry) {
		this.policyEntry = policyEntry;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		policyEntry.setResult(Activity.RESULT_OK, intent);
		policyEntry.finish();
	}
}
