/*
 * Opens the entry activity for the searched policy, passing its number under "Policy No" and
 * "Update" under "Action", with request code 1.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class EditPolicyListener implements View.OnClickListener {
	final Policy_Search search;
	
	EditPolicyListener(Policy_Search search) { this.search = search; }

	@Override
	public void onClick(View v) {
		Intent policyEntrySearch_activity = new Intent(search.getApplicationContext(), Policy_Entry.class);
		policyEntrySearch_activity.putExtra("Policy No", search.policyNo);
		policyEntrySearch_activity.putExtra("Action", "Update");
		search.startActivityForResult(policyEntrySearch_activity, 1);
	}
}
