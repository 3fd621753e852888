/*
 * Shows an about screen with no title bar; its one back button closes it and returns RESULT_OK
 * with an empty Intent to the activity that started it.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class AboutUs extends Activity implements View.OnClickListener {

	private Button backButton;

	public void onClick(View arg0) {

		setResult(RESULT_OK, new Intent());
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.aboutus);

		backButton = (Button) findViewById(R.id.btnBackabtus);

		backButton.setOnClickListener(this);

	}
}
