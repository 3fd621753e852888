/*
 * Handles the Back button of the Order Now dialog built by OrderNowListener; the click does
 * nothing beyond the dialog's own closing.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class CancelOrderListener implements DialogInterface.OnClickListener {
	final OrderNowListener orderListener;

	CancelOrderListener(OrderNowListener orderListener) {
		this.orderListener = orderListener;
	}

	public void onClick(DialogInterface dialog, int which) {
	}
}
