package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * Button handler that delegates to the screen's plan helper.
 */
class DueMessageRefreshListener implements View.OnClickListener {
	final Due_Message dueMessage;

	DueMessageRefreshListener(Due_Message dueMessage1) {
		this.dueMessage = dueMessage1;
	}

	/**
	 * Reloads the plan database from the bundled asset on click.
	 */
	public void onClick(View view) {
		// Deletes and recopies the database file, discarding any local changes.
		dueMessage.alertHelper.reloadDatabase();
	}
}
