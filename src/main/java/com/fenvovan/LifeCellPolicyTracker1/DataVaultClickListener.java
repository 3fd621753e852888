/*
 * Click handler that asks the PolicyHelperActivity it was given to run showContactUs each time the
 * view is clicked.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class DataVaultClickListener implements View.OnClickListener {
	final CloudDataVault vault;
	private final PolicyHelperActivity helper;

	DataVaultClickListener(CloudDataVault vault, PolicyHelperActivity helper) {
		this.vault = vault;
		this.helper = helper;
	}

	@Override
	public void onClick(View v) {
		helper.showContactUs();
	}

}
