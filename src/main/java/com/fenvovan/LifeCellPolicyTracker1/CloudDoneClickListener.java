/*
 * Click handler that closes the CloudDataVault screen and reports RESULT_OK, with an empty Intent,
 * to the activity that started it for a result.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class CloudDoneClickListener implements View.OnClickListener {
	final CloudDataVault vault;
	
	CloudDoneClickListener(CloudDataVault vault) {
		this.vault = vault;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		vault.setResult(Activity.RESULT_OK, intent);
		vault.finish();
	}

}
