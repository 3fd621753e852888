/*
 * Opens an "Order Now" dialog on the Utility activity using the custom_dialog layout. The Send SMS
 * button is handled by SendSmsListener and the Back button by CancelOrderListener. Both listeners
 * get this object so they can reach the Utility activity.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

class OrderNowListener implements View.OnClickListener {
	final Utility utility;

	OrderNowListener(Utility utility) {
		this.utility = utility;
	}

	public void onClick(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.utility);
		View contactDetailsView = LayoutInflater.from(this.utility).inflate(
				R.layout.custom_dialog, null);

		builder.setTitle("Order Now");
		builder.setView(contactDetailsView);
		builder.setPositiveButton("Send SMS", new SendSmsListener(this));
		builder.setNegativeButton("Back", new CancelOrderListener(this));

		AlertDialog dialog = builder.create();
		dialog.show();
	}
}
