/*
 * Click handler that closes a Utility activity and reports RESULT_OK, with an empty Intent, to the
 * activity that started it for a result.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class FinishWithOkClickListener implements View.OnClickListener {
	final Utility activity;
	
	FinishWithOkClickListener(Utility activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

}
