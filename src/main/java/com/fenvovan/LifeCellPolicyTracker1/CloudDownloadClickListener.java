/*
 * Click handler on the CloudDataVault screen that shows NotinDemo when MyApplication.flagC is set,
 * and otherwise opens DownloadData for a result with request code 0.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class CloudDownloadClickListener implements View.OnClickListener {
	final CloudDataVault vault;
	
	CloudDownloadClickListener(CloudDataVault vault) {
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
			Intent intent = new Intent(vault.getApplicationContext(), DownloadData.class);
			vault.startActivityForResult(intent, 0);
		}
	}

}
