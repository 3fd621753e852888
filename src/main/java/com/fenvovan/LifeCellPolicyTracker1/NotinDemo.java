/*
 * Shows the fixed not_in_demo layout and does nothing else.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.os.Bundle;

public class NotinDemo extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.not_in_demo);		
	}
}
