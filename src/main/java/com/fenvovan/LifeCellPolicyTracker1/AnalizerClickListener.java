/*
 * Tap handler that keeps PremCalcClickListener's "Comming Soon" toast and passes the helper
 * through unchanged.
 */
package com.fenvovan.LifeCellPolicyTracker1;

class AnalizerClickListener extends PremCalcClickListener {

	AnalizerClickListener(AppHelper host) {
		super(host);
	}
}
