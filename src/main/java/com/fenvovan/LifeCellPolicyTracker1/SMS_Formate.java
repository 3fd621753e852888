/*
 * Edits stored SMS templates and the auto-update choice, both kept in the "Setting" shared
 * preferences. A spinner lists eight template names; selecting one and saving are handled by
 * separate listener classes that receive this activity. Leaving by the Back button or by the back
 * key finishes with RESULT_OK and an empty intent.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Lets the user edit stored SMS templates; placeholders such as <NAME> and <POLICYNO> are left in
 * the text for the senders to fill.
 */
public class SMS_Formate extends Activity {
	private Button saveButton;
	private Button backButton;
	EditText messageEdit;
	/**
	 * Eight spinner labels in display order; a spinner position is an index into this array.
	 */
	private String[] SMS_Formates={"Birth Day SMS Formate","Money Back SMS Formate","Maturity SMS Formate","Due SMS Formate","Marriage Ann. SMS Formate","Premium Receipt","SMS Signature - 1","SMS Signature - 2"};
	Spinner optionSpinner;
	RadioButton autoUpdateYesButton;
	private RadioButton autoUpdateNoButton;
	boolean autoUpdate;
	private SharedPreferences preferences;
	/**
	 * One editor is opened in onCreate from the Setting preferences and kept for the life of the
	 * screen.
	 */
	SharedPreferences.Editor editor;
	private ImageView logoImage;
	public AppHelper helper;
	private TextView marqueeText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sms_formate);
		helper = new AppHelper(this, this);
		preferences = this.getSharedPreferences("Setting", MODE_PRIVATE);
		editor=preferences.edit();
		
		helper.setAppTitle();

		helper.setVersionText();
		
		
		
		helper.showAd();
		
		
		
		
		// A single alert helper is shared by the marquee listener and the save listener.
		PolicyHelperActivity alertHelper=new PolicyHelperActivity(this);
		saveButton=(Button)findViewById(R.id.btnSave);
		backButton=(Button)findViewById(R.id.btnBack);
		messageEdit=(EditText)findViewById(R.id.editMessage);
		optionSpinner=(Spinner)findViewById(R.id.spnrOption);
		autoUpdateYesButton=(RadioButton)findViewById(R.id.RBCUYes);
		autoUpdateNoButton=(RadioButton)findViewById(R.id.RBCUNo);
		marqueeText=(TextView)findViewById(R.id.MarqueeText);
		marqueeText.setSelected(true);
		marqueeText.setText(MyApplication.marqueeMessage);
		marqueeText.setOnClickListener(new SmsFormatMarqueeClickListener(this, alertHelper));
		
		logoImage=(ImageView)findViewById(R.id.imgLogo);
		logoImage.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {

				Intent intent = new Intent(getApplicationContext(), Sendreceipt.class);				
				startActivity(intent);
			}
		});
		
		
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, SMS_Formates);
		spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		optionSpinner.setAdapter(spinnerArrayAdapter);
		// When no "AutoUpdate" value is stored, Yes is checked, because the default passed here is
		// true.
		if(preferences.getBoolean("AutoUpdate", true)){
			autoUpdateYesButton.setChecked(true);
		}
		else{
			autoUpdateNoButton.setChecked(true);
		}
		
		backButton.setOnClickListener(new OnClickListener() {			
			
			public void onClick(View v) {
				// The caller gets RESULT_OK with an empty intent, the same result as the back key
				// below.
				setResult(RESULT_OK, new Intent());				
				finish();				
			}
		});
		
		saveButton.setOnClickListener(new SmsFormatSaveListener(this, alertHelper));
		
		
		optionSpinner.setOnItemSelectedListener(new SmsFormatSpinnerListener(this));
		
}
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
	        // The back key finishes with RESULT_OK, matching the Back button.
	        if (keyCode == KeyEvent.KEYCODE_BACK) {

	            setResult(RESULT_OK, new Intent());

	            finish();

	            return true;

	        }

	        // Every key returns true, so no key is passed on to the default handling.
	        return true;

	    }
}
