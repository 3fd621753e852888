/*
 * Click handler that opens SimpleAds with the extra "key" set to "SMSFORMATE", storing the Intent
 * in the Utility activity's shared intent field before starting it.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class SmsFormatClickListener implements View.OnClickListener {
	final Utility activity;
	
	SmsFormatClickListener(Utility activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.intent = new Intent(activity.getApplicationContext(), SimpleAds.class);
		activity.intent.putExtra("key", "SMSFORMATE");
		activity.startActivity(activity.intent);		
	}

}
