/*
 * Sets up the license key screen. It shows a site ID produced by keyGenerator, offers two license
 * key fields, and wires the OK, exit, new client, demo and SMS site key buttons to listener
 * objects given this activity. The OK listener also receives the helper, the Setting preferences
 * and an editor for them, so the key check and anything it stores go through those objects.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class RegistrationKey extends Activity {

	private Button okButton, exitButton, newClientButton, smsSiteKeyButton, demoButton;
	EditText licenseKey1Input, licenseKey2Input;
	String licenseKey1, licenseKey2, siteKey;
	private ImageView logoView;

	private TextView marqueeText,siteKeyText;
	public AppHelper utils;
		
	/**
	 * Built as a field initializer, so it is constructed with this activity before onCreate has
	 * run and before the layout is set.
	 */
	LicenseCheckActivity keyGenerator = new LicenseCheckActivity(this);
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.registrationkey);
		utils = new AppHelper(this, this);																
		PolicyHelperActivity activityHelper = new PolicyHelperActivity(this);
		SharedPreferences settings = getSharedPreferences("Setting",MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		
		utils.setAppTitle();

		utils.setVersionText();

		utils.showAd();

		okButton = (Button) findViewById(R.id.btnOk);
		exitButton = (Button) findViewById(R.id.btnExit);
		newClientButton = (Button) findViewById(R.id.btnNewClient);
		smsSiteKeyButton = (Button) findViewById(R.id.btnSMSSiteKey);
		demoButton = (Button) findViewById(R.id.btnDemo);

		
		//Header Display
		marqueeText = (TextView) findViewById(R.id.MarqueeText);
		marqueeText.setSelected(true);
		marqueeText.setText(MyApplication.marqueeMessage);
		marqueeText.setOnClickListener(new RegistrationKeyClickListener(this,activityHelper));

		//Logo click
		logoView = (ImageView) findViewById(R.id.imgLogo);		
		logoView.setOnClickListener(new RegistrationKeyLogoClickListener(this));


		siteKeyText = (TextView) findViewById(R.id.editSiteKey);
		licenseKey1Input = (EditText) findViewById(R.id.editLicenseKey1);
		licenseKey2Input = (EditText) findViewById(R.id.editLicenseKey2);

		// The site ID is generated again on each onCreate and placed in a text view.
		siteKeyText.setText(keyGenerator.generateSiteId());

                exitButton.setOnClickListener(new RegistrationKeyCloseListener(this));
		demoButton.setOnClickListener(new RegistrationKeyMenuListener(this));
		okButton.setOnClickListener(new LicenseKeyClickListener(this,activityHelper,settings,editor));
		newClientButton.setOnClickListener(new RegistrationKeyNewClientListener(this));
		// Android sends a long press to the long-click listener and a tap to the click listener.
		// Whether a long press also produces a click depends on the value the long-click listener
		// returns.
		smsSiteKeyButton.setOnLongClickListener(new RegistrationKeyExistingLongClickListener(this));
		smsSiteKeyButton.setOnClickListener(new RegistrationKeyExistingClientListener(this));

	}

}
