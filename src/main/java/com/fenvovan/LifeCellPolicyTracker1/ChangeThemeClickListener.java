/*
 * Click handler that opens Change_Theme from a Utility activity for a result with request code 0,
 * so the activity's onActivityResult hears back when that screen closes.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class ChangeThemeClickListener implements View.OnClickListener {
	final Utility activity;
	
	ChangeThemeClickListener(Utility activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(), Change_Theme.class);
		activity.startActivityForResult(intent, 0);
	}

}
