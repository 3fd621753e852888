/*
 * Offers a menu with no title bar and four choices: new client, existing client, license key and
 * bank details. A tap opens the matching activity and closes this menu. A single onClick serves
 * all four buttons by comparing the clicked view with each field, and AppHelper adds the version
 * text.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class Dialoge_newclient_Existing extends Activity implements
		View.OnClickListener {
	public AppHelper helper;
	private Button newClientButton, existingClientButton, licenseButton, bankDetailButton;
	private Intent nextIntent;

	public void onClick(View arg0) {
		// Views are compared by reference, so only the branch for the tapped button runs, and any
		// other view does nothing.
		if (arg0 == newClientButton) {
			nextIntent = new Intent(getApplicationContext(),New_Client_Registration.class);
			startActivityForResult(nextIntent, 0);
			// Finishing straight after starting the next activity takes this menu off the back
			// stack.
			finish();
		}
		if (arg0 == existingClientButton) {
			nextIntent = new Intent(getApplicationContext(),Existing_Client_Registration.class);
			startActivityForResult(nextIntent, 0);
			finish();
		}
		if (arg0 == licenseButton) {
			nextIntent = new Intent(getApplicationContext(),RegistrationKey.class);
			startActivityForResult(nextIntent, 0);
			finish();
		}
		if (arg0 == bankDetailButton) {
			nextIntent = new Intent(getApplicationContext(),BankDetail.class);
			startActivityForResult(nextIntent, 0);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialogexist_newclient);

		helper = new AppHelper(Dialoge_newclient_Existing.this, this);

		// look up the buttons
		newClientButton = (Button) findViewById(R.id.btn1Newclient);
		existingClientButton = (Button) findViewById(R.id.btn2Existingclient);
		licenseButton = (Button) findViewById(R.id.btnnLicense);
		bankDetailButton = (Button)findViewById(R.id.btnBankDetail);

		newClientButton.setOnClickListener(this);
		existingClientButton.setOnClickListener(this);
		licenseButton.setOnClickListener(this);
		bankDetailButton.setOnClickListener(this);
		
		helper.setVersionText();
	}
}
