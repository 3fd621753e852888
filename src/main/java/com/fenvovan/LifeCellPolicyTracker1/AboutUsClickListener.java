/*
 * Click handler that opens the AboutUs screen from the Utility activity it holds, with a plain
 * startActivity and no result expected back.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class AboutUsClickListener implements View.OnClickListener {
	final Utility activity;
	
	AboutUsClickListener(Utility activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(), AboutUs.class);
		activity.startActivity(intent);
	}

}
