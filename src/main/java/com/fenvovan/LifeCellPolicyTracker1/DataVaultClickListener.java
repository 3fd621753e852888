package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * Shows contact-us through the given helper instead of the vault activity.
 */
class DataVaultClickListener implements View.OnClickListener {
	final CloudDataVault vault;
	private final PolicyHelperActivity db;

	DataVaultClickListener(CloudDataVault vault, PolicyHelperActivity db) {
		this.vault = vault;
		this.db = db;
	}

	@Override
	public void onClick(View v) {
		db.showContactUs();
	}

}
