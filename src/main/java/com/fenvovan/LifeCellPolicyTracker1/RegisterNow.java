package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only shows the download_data layout and has no other behaviour.
 */
public class RegisterNow extends Activity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.download_data);
	}
}
