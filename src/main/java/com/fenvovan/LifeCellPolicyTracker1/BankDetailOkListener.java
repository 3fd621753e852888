/*
 * Closes the BankDetail screen on click with RESULT_OK and an empty Intent, so the caller's
 * onActivityResult sees success but no extras.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class BankDetailOkListener implements View.OnClickListener {
	
	BankDetailOkListener(BankDetail bankDetail) {
		this.bankDetail = bankDetail;
	}

	@Override
	public void onClick(View v) {
		Intent bankDetailsReturn = new Intent();
		bankDetail.setResult(Activity.RESULT_OK, bankDetailsReturn);
		bankDetail.finish();
	}
	
	final BankDetail bankDetail;

}
