/*
 * Click handler on the CloudDataVault screen that shows NotinDemo when the global
 * MyApplication.flagC is set, and otherwise opens TakeBackup for a result with request code 0.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class CloudBackupClickListener implements View.OnClickListener {
	final CloudDataVault vault;
	
	CloudBackupClickListener(CloudDataVault vault) {
		this.vault = vault;
	}

	@Override
	public void onClick(View v) {
		if(MyApplication.flagC)
		{
			// NotinDemo is started without requesting a result, so on this branch the vault gets
			// no callback.
			Intent intent = new Intent(vault.getApplicationContext(), NotinDemo.class);
			vault.startActivity(intent);	
		}
		else{
			Intent intent = new Intent(vault.getApplicationContext(), TakeBackup.class);
			vault.startActivityForResult(intent, 0);
		}
	}

}
