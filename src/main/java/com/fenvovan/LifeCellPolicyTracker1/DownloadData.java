package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the download_data layout only and wires no handlers of its own.
 */
public class DownloadData extends Activity {

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.download_data);
	}
}
