/*
 * Handles the search button by checking the typed policy number and that external storage is
 * mounted. It then shows a "Searching...." progress dialog and starts a PolicySearchThread that is
 * given the screen's handler. Any error while starting is shown as an alert.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.ProgressDialog;
import android.view.View;

class SearchClickListener implements View.OnClickListener {
	
	final Policy_Search search;
	
	SearchClickListener(Policy_Search search) { this.search = search; }

	@Override
	public void onClick(View v) {
		// Only digits that fit an int are parsed, so any other text gets the alert.
		if (search.policyNoInput.getText().length() <= 0
				|| !search.policyNoInput.getText().toString().matches("\\d{1,10}")
				|| Long.parseLong(search.policyNoInput.getText().toString()) > Integer.MAX_VALUE
				|| Integer.parseInt(search.policyNoInput.getText().toString()) <= 0) {
			search.activityHelper.showMessage("Alert", "Enter Valid Policy Number");
		} else if (!search.activityHelper.isExternalStorageMounted()) {
			search.activityHelper.showMessage(
					"Alert",
					"Memory Card is not Available\n\nPlease Insert Memory Card");
		} else {

			try {
				search.progressDialog = ProgressDialog.show(
						search, "", "Searching....");
				search.taskHelper = new PolicySearchThread(
						search, search.handler);
				search.taskHelper.start();
			} catch (Exception exError) {
				search.activityHelper.showMessage("Error", exError.toString() + " - "
						+ exError.getMessage());
			}
		}
	}
}
