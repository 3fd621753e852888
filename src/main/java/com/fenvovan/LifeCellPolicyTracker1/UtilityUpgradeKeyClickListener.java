/*
 * Click handler that opens SimpleAds for a result. It stores the intent in the activity's own
 * intent field and adds the extra "key" = "REGISTRATIONKEY".
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class UtilityUpgradeKeyClickListener implements View.OnClickListener {
	final Utility activity;
	
	UtilityUpgradeKeyClickListener(Utility activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.intent = new Intent(activity.getApplicationContext(), SimpleAds.class);
		activity.intent.putExtra("key", "REGISTRATIONKEY");
		activity.startActivityForResult( activity.intent, 0);
	}

}
