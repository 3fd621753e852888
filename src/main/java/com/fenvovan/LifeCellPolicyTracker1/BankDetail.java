/*
 * Shows a bank detail screen with no title bar. Its send and back buttons are each handled by a
 * separate listener class that receives this activity, and a PolicyHelperActivity is created when
 * the screen starts.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

public class BankDetail extends Activity {

	private Button backButton,sendButton;
	private PolicyHelperActivity session;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.bankdetail);

		backButton = (Button) findViewById(R.id.btnBacklic);
		sendButton = (Button) findViewById(R.id.btnPaymentDetailsend);
		session= new PolicyHelperActivity(this);
		
		sendButton.setOnClickListener(new BankDetailPaymentConfirmClickListener(this));
		
		backButton.setOnClickListener(new BankDetailOkListener(this));

	}

}
