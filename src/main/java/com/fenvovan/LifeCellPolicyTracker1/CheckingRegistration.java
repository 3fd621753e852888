/*
 * Runs at start-up to decide whether the device is registered, then hands over to StartPage. It
 * stores the device id in PolicyTrackerApp.customerCity, registers with Google Cloud Messaging and
 * refreshes the local database. With a network, RegistrationCheckTask does the check. Offline, the
 * "varify" column of the first currentUserInfo row picks the "Conf" extra: "Ok" for "1", "No" for
 * "0", or "No_Rec" when there are no rows.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.google.android.gcm.GCMRegistrar;

import java.io.IOException;

public class CheckingRegistration extends Activity {

	PolicyStatusHelper database;
	SharedPreferences registrationPrefs;	
	AppHelper helper;
	
	ProgressDialog progressDialog;
	String deviceId, gcmRegistrationId;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.checking_registration);

		// These must be set before the ProgressDialog is built, because the dialog takes its
		// context from PolicyTrackerApp.appContext.
		PolicyTrackerApp.appContext = this;
		PolicyTrackerApp.currentActivity = this;
		database = new PolicyStatusHelper(getApplicationContext());

		registrationPrefs = getSharedPreferences("Registration", Context.MODE_PRIVATE);

		progressDialog = new ProgressDialog(PolicyTrackerApp.appContext);
		progressDialog.setMessage("Please Wait...");
		progressDialog.setCancelable(false);
		progressDialog.show();

		TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
		deviceId = telephonyManager.getDeviceId();
		PolicyTrackerApp.customerCity = deviceId;

		// checkDevice and checkManifest throw when the device or manifest cannot support GCM.
		// register works asynchronously, so getRegistrationId may not yet return the new id here.
		GCMRegistrar.checkDevice(this);
		helper = new AppHelper(CheckingRegistration.this, this);
		helper.loadVersionInfo();
		GCMRegistrar.checkManifest(this);
		GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
		gcmRegistrationId = GCMRegistrar.getRegistrationId(getApplicationContext());

		try {
			// A failed refresh is only logged, and start-up goes on with the database as it is.
			database.refreshDatabase();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (AppHelper.isNetworkConnected()) {

			Cursor cur;
			String s1 = "SELECT * FROM currentUserInfo";
			cur = database.query(s1);
			cur.moveToFirst();
			cur.close();
			new RegistrationCheckTask(this).execute(PolicyTrackerApp.customerCity);

		} else {
			Cursor cur;
			String s1 = "SELECT * FROM currentUserInfo";
			cur = database.query(s1);
			String status = null;
			cur.moveToFirst();

			// A status other than "0" or "1" starts no activity, so this screen stays open after
			// the dialog is dismissed below.
			if (cur.getCount() > 0) {
				status = cur.getString(cur.getColumnIndex("varify"));

				if (status.equals("0")) {
					Intent i = new Intent(CheckingRegistration.this, StartPage.class);
					i.putExtra("Conf", "No");
					// Calling finish() before startActivity removes this screen from the back
					// stack, and the next screen still opens.
					finish();
					startActivity(i);

				} else if (status.equals("1")) {
					Intent i = new Intent(CheckingRegistration.this, StartPage.class);
					i.putExtra("Conf", "Ok");
					finish();
					startActivity(i);
				}

			} else {

				Intent i = new Intent(CheckingRegistration.this, StartPage.class);
				i.putExtra("Conf", "No_Rec");
				finish();
				startActivity(i);

			}
			cur.close();
			progressDialog.dismiss();

		}
	}
}
