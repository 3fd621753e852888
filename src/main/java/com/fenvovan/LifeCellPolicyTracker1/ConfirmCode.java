/*
 * Confirms a verification code during registration. onCreate stores the device id in
 * PolicyTrackerApp.customerCity, starts a ConfirmCodeCountdownTimer and wires the send and verify
 * listeners. tryRegister compares the code from AppHelper.readVerificationCode with
 * PolicyTrackerApp.lastResponse and, on a match, starts VerifyDataTask. When
 * PolicyTrackerApp.licensed is set, it saves the user row from the PolicyTrackerApp fields and
 * opens StartPage with "Conf" set to "Ok".
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class ConfirmCode extends Activity {
	EditText codeInput, secondInput;
	Button confirmButton, cancelButton;
	TextView resendText;
	CountDownTimer resendTimer;
	SharedPreferences registrationPrefs;
	SharedPreferences.Editor registrationEditor;
	PolicyStatusHelper database;
	AppHelper helper;
	private Handler handler = new Handler();
	/**
	 * Lets tryRegister insert the user row and open StartPage at most once, however often it is
	 * called.
	 */
	boolean registered = false;
	
	public void tryRegister () {
		
		if (!registered) {
			
			// Any exception in this block is caught and ignored, so a failure just returns without
			// registering.
			try {
				String verificationCode = AppHelper.readVerificationCode();
			
				if (verificationCode.equals(PolicyTrackerApp.lastResponse)) {
					
					new VerifyDataTask().execute(PolicyTrackerApp.connectionStatus, PolicyTrackerApp.customerCity);
					
					if (PolicyTrackerApp.licensed) {
						registered = true;
						helper.insertUserInfo(PolicyTrackerApp.customerState, PolicyTrackerApp.customerCity, PolicyTrackerApp.connectionStatus,
								PolicyTrackerApp.customerEmail, PolicyTrackerApp.licenseStatus, PolicyTrackerApp.trackerEdition,
								PolicyTrackerApp.featureAds);

						Toast.makeText(getApplicationContext(), "Register Successfully", Toast.LENGTH_LONG).show();
					
						Intent i = new Intent(ConfirmCode.this,StartPage.class);
						
						i.putExtra("Conf", "Ok");
						
						// finish() runs before startActivity so this screen leaves the back stack.
						finish();
						
						startActivity(i);
						
						resendTimer.onFinish();
					}
				}
			} catch (Exception e) {
				
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confirm_code);

		registrationPrefs = getSharedPreferences("Registration", Context.MODE_PRIVATE);
		TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
		PolicyTrackerApp.customerCity = telephonyManager.getDeviceId();
		
		database = new PolicyStatusHelper(getApplicationContext());
		confirmButton = (Button) findViewById(R.id.button1);
		codeInput = (EditText) findViewById(R.id.editText1);
		cancelButton = (Button) findViewById(R.id.button2);
		secondInput = (EditText) findViewById(R.id.editText2);
		helper = new AppHelper(ConfirmCode.this, this);
		resendText = (TextView) findViewById(R.id.resend);
		// The timer starts as soon as the screen opens, so its countdown runs while the user types
		// the code.
		resendTimer = new ConfirmCodeCountdownTimer(this, 30000, 7000);
		resendTimer.start();
		
		cancelButton.setOnClickListener(new SendCodeListener(this));
		
		confirmButton.setOnClickListener(new VerifyCodeListener(this));
	
	}
}
