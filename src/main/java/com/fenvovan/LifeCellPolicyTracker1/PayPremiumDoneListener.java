/*
 * Closes the PayPremiumOnline activity on click, first setting RESULT_OK with an empty Intent so
 * that the activity that started it for a result sees success.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class PayPremiumDoneListener implements View.OnClickListener {

	final PayPremiumOnline payPremium;

	PayPremiumDoneListener(PayPremiumOnline payPremium) {
		this.payPremium = payPremium;
	}

	@Override
	public void onClick(View view) {
		Intent intent1 = new Intent();
		payPremium.setResult(Activity.RESULT_OK, intent1);
		payPremium.finish();
	}
}
