/*
 * On any click, calls showContactUs on the alerts helper of the PayPremiumOnline activity; the
 * clicked view is not used.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class PayPremiumClickListener implements View.OnClickListener {

	final PayPremiumOnline payPremium;

	PayPremiumClickListener(PayPremiumOnline payPremium) {
		this.payPremium = payPremium;
	}

	@Override
	public void onClick(View view) {
		payPremium.alerts.showContactUs();
	}
}
