/*
 * On any click, calls showContactUs on the alerts helper of the Policy_Entry activity.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class PolicyActionListener implements View.OnClickListener {

	final Policy_Entry policyEntry;

	PolicyActionListener(Policy_Entry policyEntry) {
		this.policyEntry = policyEntry;
	}

	@Override
	public void onClick(View view) {
		policyEntry.alertHelper.showContactUs();
	}
}
