/*
 * Handles Yes on the surrender prompt: it blanks three keys in the private "Setting" preferences,
 * sets the Utility activity's result to RESULT_CANCELED and shows a restart prompt. That prompt's
 * OK button finishes the activity through RestartAppDialogListener.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

class SurrenderConfirmListener implements DialogInterface.OnClickListener {
	final SurrenderLicenseClickListener parent;
	
	SurrenderConfirmListener(SurrenderLicenseClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		SharedPreferences settings = parent.activity.getSharedPreferences("Setting", Context.MODE_PRIVATE); 			
		SharedPreferences.Editor editor = settings.edit();
		
		// The keys are set to empty strings rather than removed, so later reads find them present
		// but blank.
		editor.putString("SiteKey", "");
		editor.putString("LicenseKey", "");
		editor.putString("cNo1", "");
		// commit writes synchronously, so the cleared keys are saved before the restart prompt
		// appears.
		editor.commit();
		

		Intent intent = new Intent();
		// The caller only receives this result once the activity finishes, which happens when OK
		// is pressed on the prompt below.
		parent.activity.setResult(Activity.RESULT_CANCELED, intent);
		
		final AlertDialog alertDialog = new AlertDialog.Builder(parent.activity).create();
		alertDialog.setTitle("Surrender License");
		alertDialog.setMessage("Please Restart Application");
		
		alertDialog.setButton("OK", new RestartAppDialogListener(this, alertDialog));

		alertDialog.show();
	}

}
