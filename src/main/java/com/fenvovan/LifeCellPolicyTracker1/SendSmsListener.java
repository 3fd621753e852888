/*
 * Handles the Send SMS button of the Order Now dialog. It reads the full-name and city fields from
 * the dialog and stores them on the Utility activity, then sends a sales-inquiry SMS through
 * Utility.sendSms.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

class SendSmsListener implements DialogInterface.OnClickListener {
	final OrderNowListener orderListener;

	SendSmsListener(OrderNowListener orderListener) {
		this.orderListener = orderListener;
	}

	public void onClick(DialogInterface dialog, int which) {
		AlertDialog custometdialog = (AlertDialog) dialog;

		EditText fullname = (EditText) custometdialog
				.findViewById(R.id.editCDFullName);

		EditText city = (EditText) custometdialog
				.findViewById(R.id.editCDCity);

		this.orderListener.utility.fullName = fullname.getText().toString();

		this.orderListener.utility.city = city.getText().toString();

		// Names of seven characters or fewer are rejected: "abcdefg" (7) gets the alert,
		// "abcdefgh" (8) passes.
		if (this.orderListener.utility.fullName.length() <= 7)
			this.orderListener.utility.alerts.showMessage("Alert", "Enter Full Name");
		else {
			// The message is sent only when MyApplication.contactIndex is 0; any other value ends
			// the click silently after the name check.
			if (MyApplication.contactIndex == 0) {
				String msg = "Sales Inquiry \nProduct : LifeCell Policy Tracker\nName : "
						+ this.orderListener.utility.fullName
						+ "\nCity : "
						+ this.orderListener.utility.city;
				this.orderListener.utility.sendSms("9000000002", msg);
			}
		}
	}
}
