/*
 * Click handler bound to ConfirmCode. It rejects an empty number; otherwise it locks the number
 * field and the cancel button, stores the number in PolicyTrackerApp.connectionStatus, starts
 * CodeRequestTask with it and customerCity, and saves the number with
 * PolicyTrackerApp.lastResponse to registrationPrefs.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

class SendCodeListener implements android.view.View.OnClickListener {

	final ConfirmCode activity;

	SendCodeListener(ConfirmCode activity) {

		this.activity = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View view) {

		if (activity.secondInput.getText().toString().isEmpty()) {

			Toast.makeText(activity, "Please Enter Valid No.",
					Toast.LENGTH_LONG).show();
		} else {

			// Nothing in this handler re-enables these.
			activity.secondInput.setEnabled(false);
			activity.cancelButton.setEnabled(false);

			PolicyTrackerApp.connectionStatus = activity.secondInput.getText()
					.toString();

			CodeRequestTask sendRequestTask = new CodeRequestTask();

			sendRequestTask.execute(PolicyTrackerApp.connectionStatus,
					PolicyTrackerApp.customerCity);

			// Saving record in shared preferences

			activity.registrationEditor = activity.registrationPrefs.edit();

			// lastResponse is read right after execute() is called, so the saved ConfCode is
			// whatever the field holds at that moment.
			activity.registrationEditor.putString("ConfCode",
					PolicyTrackerApp.lastResponse);
			activity.registrationEditor.putString("Mobile",
					PolicyTrackerApp.connectionStatus);
			activity.registrationEditor.commit();

			Toast.makeText(activity, "Request Sent Successfully",
					Toast.LENGTH_LONG).show();
		}
	}

}
