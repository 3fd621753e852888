/*
 * Shows a "checking for updates" progress dialog on Utility, then starts an UpdateCheckThread that
 * reports through Utility's handler. A failure while starting is shown as an alert.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.ProgressDialog;
import android.view.View;

class UpdateCheckListener implements View.OnClickListener {
	final Utility utility;

	UpdateCheckListener(Utility utility) {
		this.utility = utility;
	}

	public void onClick(View v) {
		try {
			// The dialog is kept in Utility.progressDialog rather than a local, so it stays
			// reachable after onClick returns.
			this.utility.progressDialog = ProgressDialog.show(this.utility, "",
					"Please Wait....\n\nChecking for Updates");

			this.utility.updateThread = new UpdateCheckThread(this.utility, this.utility.handler);

			this.utility.updateThread.start();

		} catch (Exception e) {
			this.utility.alerts
					.showMessage("Alert",
							String.valueOf(e.toString())
									+ " - "
							+ e.getMessage());
		}
	}
}
