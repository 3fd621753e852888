/*
 * Validates a license key typed in two halves on the RegistrationKey screen. The halves are
 * uppercased and joined, copied to MyApplication.pendingMessage and saved under the LicenseKey
 * preference, and then keyGenerator.verifyLicenseExpiry decides the outcome. On success the screen
 * is finished and a restart dialog is shown, whose OK button is handled by
 * LicenseKeyDialogOkListener. On failure LicenseKey is put back to the stored ValidKey value and
 * an alert is shown, unless MyApplication.flagD is set, in which case the screen just finishes.
 * Any exception is reported through dialogHelper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

class LicenseKeyClickListener implements View.OnClickListener {

	LicenseKeyClickListener(RegistrationKey registrationKey,PolicyHelperActivity dialogHelper,
			SharedPreferences registrationStore,SharedPreferences.Editor keyEditor) {
		this.registrationKey = registrationKey;
		this.dialogHelper = dialogHelper;
		this.registrationStore = registrationStore;
		this.keyEditor = keyEditor;
	}

	
	@Override
	public void onClick(View v) {
		try {
			registrationKey.licenseKey1 = registrationKey.licenseKey1Input.getText().toString();
			registrationKey.licenseKey2 = registrationKey.licenseKey2Input.getText().toString();
			// Example: halves "ab12cd34" and "ef56gh78" give "AB12CD34EF56GH78", which is 16
			// characters and so passes the length check.
			registrationKey.siteKey = (registrationKey.licenseKey1.toUpperCase())+(registrationKey.licenseKey2.toUpperCase());
			MyApplication.pendingMessage = registrationKey.siteKey ;
			// Keys shorter than 16 characters are refused without calling verifyLicenseExpiry.
			if(registrationKey.siteKey.length() < 16) {
				dialogHelper.showMessage("Error","Invalid License Key");
				// Restoring ValidKey keeps the refused key out of the LicenseKey preference.
				String validKey = registrationStore.getString("ValidKey", "");
				keyEditor.putString("LicenseKey",validKey);
				keyEditor.commit();
			} else {
				
				// The key is committed before verifyLicenseExpiry, so validation can read it from the
				// stored preferences.
				keyEditor.putString("LicenseKey",registrationKey.siteKey);
				keyEditor.commit();
				if(registrationKey.keyGenerator.verifyLicenseExpiry()) {
					registrationKey.finish();
					AlertDialog keyDialog = new AlertDialog.Builder(registrationKey).create();
					keyDialog.setTitle("EXIT");
					keyDialog.setMessage("Please Restart Application");
					keyDialog.setButton("OK", new LicenseKeyDialogOkListener(this,keyDialog));  
	                keyDialog.show();
				} else if(!MyApplication.flagD ) {
					dialogHelper.showMessage("Alert","Invalid License Key");
					String validKey = registrationStore.getString("ValidKey", "");
					keyEditor.putString("LicenseKey",validKey);
					keyEditor.commit();
				} else {
					registrationKey.finish();
				}
			}
		} catch (Exception e) {
			dialogHelper.showMessage("Error", " Due Message Error"+e);	
		}

	}
	
	final RegistrationKey registrationKey;
	private final PolicyHelperActivity dialogHelper;
	private final SharedPreferences registrationStore;
	private final SharedPreferences.Editor keyEditor;
			

}
