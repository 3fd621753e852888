/*
 * Prepares online registration at startup. It stores this activity in static application fields,
 * reads the device ID, refreshes the local database, fills the client role and country spinners,
 * and registers with GCM. Saved values from the Registration preferences are copied into static
 * fields. When the network is up and IsRecordAdded is YES, it finishes and opens ConfirmCode;
 * otherwise it asks GCM for a registration ID again if none is stored. Without a network it shows
 * an exit dialog.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RegistrationOnline extends Activity {

	EditText mobileInput, imeiInput, stateInput, cityInput, nameInput, emailInput, countryCodeInput;
	Button submitButton;
	Spinner clientSpinner,countrySpinner;
	boolean isFirstRun = true;
	AppHelper utils;
	PolicyStatusHelper databaseAccess;

	SharedPreferences settings;
	String deviceId, confCode, mobileNumber, stateName, cityName, emailAddress, gcmRegId;

	List clientOptions = new ArrayList(), countryOptions = new ArrayList() ;
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.registration_online);

		PolicyTrackerApp.appContext = this;
		PolicyTrackerApp.currentActivity = this;
		databaseAccess = new PolicyStatusHelper(getApplicationContext());
		settings = getSharedPreferences("Registration", MODE_PRIVATE);

		TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// The device ID is held in deviceId, copied into the static customerCity field, and shown
		// in the IMEI field at the end of onCreate.
		deviceId = manager.getDeviceId();

		PolicyTrackerApp.customerCity = deviceId;

		// GCMRegistrar.checkDevice throws if the device cannot use GCM.
		com.google.android.gcm.GCMRegistrar.checkDevice(this);

		utils = new AppHelper(this, this);
		utils.loadVersionInfo();
		// An IOException from the refresh is only printed, and setup continues.
		try {
			databaseAccess.refreshDatabase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		utils.populateCountryTable();
		
		imeiInput = (EditText) findViewById(R.id.txtimei);
		mobileInput = (EditText) findViewById(R.id.txtmob);
		cityInput = (EditText) findViewById(R.id.txtcity);
		nameInput = (EditText) findViewById(R.id.txtname);
		emailInput = (EditText) findViewById(R.id.txtemail);
		submitButton = (Button) findViewById(R.id.submit);
		stateInput = (EditText) findViewById(R.id.txtstate);
		clientSpinner = (Spinner) findViewById(R.id.cmbclint);
		countrySpinner = (Spinner) findViewById(R.id.cmbcountry);
		countryCodeInput = (EditText) findViewById(R.id.countryCode);

		clientOptions.add("Agent");
		clientOptions.add("DO");
		clientOptions.add("Sr. BM/BM");
		clientOptions.add("ABM(s)");
		clientOptions.add("Other");
		
		ArrayAdapter clientOptionsAdapter = new ArrayAdapter(
				getApplicationContext(),
				android.R.layout.simple_dropdown_item_1line, clientOptions);
		clientSpinner.setAdapter(clientOptionsAdapter);

		Cursor tableContents = databaseAccess.query("SELECT * FROM country");
		tableContents.moveToFirst();
		// Reads column 0 of each row and advances once per pass, for getCount passes. An empty
		// table gives an empty spinner.
		for(int j=0;j<tableContents.getCount();j++){
			try{
				countryOptions.add(tableContents.getString(0));
				tableContents.moveToNext();
			}catch(Exception e){}
		}
		tableContents.close();

		ArrayAdapter countryOptionsAdapter = new ArrayAdapter(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, countryOptions);
		countrySpinner.setAdapter(countryOptionsAdapter);
		// The default spinner position and the code text are set separately, before the country
		// listener is attached.
		countrySpinner.setSelection(90);
		countryCodeInput.setText("91");
		countrySpinner.setOnItemSelectedListener(new RegistrationOnlineCountryListener(this));

		// checkManifest throws if the manifest lacks the entries GCM needs; register then requests
		// a registration ID.
		com.google.android.gcm.GCMRegistrar.checkManifest(this);
        com.google.android.gcm.GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");

        gcmRegId = com.google.android.gcm.GCMRegistrar.getRegistrationId(getApplicationContext());

		Cursor tableInfo = databaseAccess.query("SELECT * FROM UserBasicInfo");
		tableInfo.moveToFirst();
		tableInfo.close();
		
		// Each static keeps its current value as the default, so it changes only when the
		// preference key exists.
		PolicyTrackerApp.lastResponse = settings.getString("ConfCode",PolicyTrackerApp.lastResponse);
		PolicyTrackerApp.connectionStatus = settings.getString("Mobile",PolicyTrackerApp.connectionStatus);

		if (AppHelper.isNetworkConnected()) {

				String ISRecAdd = settings.getString("IsRecordAdded", "No");
				// The comparison is exact and case-sensitive: only YES skips to confirmation,
				// while the default No and any other text fall through.
				if (ISRecAdd.equals("YES")) {
					Intent confActivity = new Intent(
							RegistrationOnline.this,
							ConfirmCode.class);
					// finish only marks this activity to close, so Back from ConfirmCode does not
					// return here, and the rest of onCreate still runs.
					RegistrationOnline.this.finish();
					RegistrationOnline.this.startActivity(confActivity);
				} else {
                    gcmRegId = com.google.android.gcm.GCMRegistrar.getRegistrationId(getApplicationContext());
                    // getRegistrationId returns an empty string when no ID is stored, so
                    // registration is requested again only in that case.
                    if (gcmRegId.equals("")) {
                    Log.i("GCM K", "--- Regid = ''"+ gcmRegId);

                    com.google.android.gcm.GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
                    gcmRegId = com.google.android.gcm.GCMRegistrar.getRegistrationId(getApplicationContext());
                    }
                }

		}else
			utils.showDialog("Exit", "Please Start Internet" ,"Exit");

                imeiInput.setText(deviceId);
		submitButton.setOnClickListener(new RegistrationSubmitListener(this));

	}
}
