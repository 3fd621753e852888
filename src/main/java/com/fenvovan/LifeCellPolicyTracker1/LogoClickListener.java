package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Logo tap that opens Sendreceipt from the screen it is on.
 */
class LogoClickListener implements View.OnClickListener {
	final Activity screen;

	LogoClickListener(Activity screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		// Started from the activity itself, so no FLAG_ACTIVITY_NEW_TASK is needed despite the
		// application context.
		Intent intent = new Intent(screen.getApplicationContext(), Sendreceipt.class);
		screen.startActivity(intent);
	}
}
