package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;
import android.widget.Toast;

/**
 * A row of the exit dialog: shows the "Comming Soon" toast and starts nothing.
 */
class PremCalcClickListener implements View.OnClickListener {
	final AppHelper host;

	PremCalcClickListener(AppHelper host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		// The static AppHelper.appContext supplies the context, so the toast needs no activity.
		Toast.makeText(AppHelper.appContext, "Comming Soon", Toast.LENGTH_LONG).show();
	}
}
