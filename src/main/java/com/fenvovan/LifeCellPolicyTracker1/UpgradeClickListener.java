/*
 * On a click, opens RegistrationKey from the Due_Message screen for a result with request code 0,
 * so the outcome returns to Due_Message.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class UpgradeClickListener implements View.OnClickListener {
	final Due_Message dueMessage;
	UpgradeClickListener(Due_Message dueMessage) {
	    super();
	    this.dueMessage = dueMessage;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(dueMessage.getApplicationContext(),RegistrationKey.class);
		dueMessage.startActivityForResult(intent, 0);
	}
}
