/*
 * Handles the submit button of the mobile-number dialog that UrlFetchTask shows when no number is
 * stored. A ten-character entry is saved under "RegisteredMobileNumber", the dialog closes, and
 * the Support web view loads the fetched url with that number as query parameters. Any other
 * length marks the field with an error and shows a toast.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

class MobileSubmitListener implements View.OnClickListener {
	final UrlFetchTask urlTask;
	private final TextView mobileField;
	private final SharedPreferences prefs;
	private final Dialog dialog;
	private final String url;

	MobileSubmitListener(UrlFetchTask urlTask, TextView mobileField,
			SharedPreferences prefs, Dialog dialog, String url) {
		this.urlTask = urlTask;
		this.mobileField = mobileField;
		this.prefs = prefs;
		this.dialog = dialog;
		this.url = url;
	}

	public void onClick(View v) {
		// Only the length is checked: "12345abcde" passes with 10 characters, while "98765" fails
		// with 5.
		if (this.mobileField.getText().length() == 10) {
			SharedPreferences.Editor editor = this.prefs.edit();
			editor.putString("RegisteredMobileNumber", this.mobileField
					.getText().toString());
			// After commit the value is in the preferences, so the getString below returns the
			// number just entered.
			editor.commit();
			this.dialog.dismiss();
			this.urlTask.support.webView.loadUrl(this.url
					+ "?Pid=8&Cid="
					+ this.prefs.getString("RegisteredMobileNumber",
							"").toString() + "&type=Premium Calcultor");
		} else {
			this.mobileField.setError("Mobile Number Not Valid");

			Toast.makeText(this.urlTask.support.getApplicationContext(),
					"Mobile Number Not Valid", Toast.LENGTH_SHORT).show();
		}
	}
}
