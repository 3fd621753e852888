/*
 * Handles the receipt button on the Sendreceipt screen. It checks for external storage and
 * validates four input fields, then copies the inputs into Sendreceipt's fields. It writes one
 * ledger row inside a database transaction and sends an SMS built from the receipt template.
 * Validation messages and any exception go to the screen's alert helper. The storage check comes
 * first, so a missing card blocks both validation and saving.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class ReceiptClickListener implements View.OnClickListener {
	final Sendreceipt sendreceipt;
	private final LedgerDbHelper dbHelper;

	ReceiptClickListener(Sendreceipt sendreceipt, LedgerDbHelper dbHelper) {
		this.sendreceipt = sendreceipt;
		this.dbHelper = dbHelper;
	}

	/**
	 * Replaces the <PREMIUM>, <NAME>, <POLICYNO> and <FUP> placeholders in format and sends the
	 * result to toNo; for any header other than "PreimumReceipt" the text sent is a single space.
	 */
	private void buildReceipt(String format, String header, String toNo,
			String name, String policyNo, String fup,
			String premium, String receiptNo, String receiptDate,
			String signatureName) {
		String text = " ";

		if (header.equals("PreimumReceipt"))
			text = format.replace("<PREMIUM>", premium)
					.replace("<NAME>", name)
					.replace("<POLICYNO>", policyNo).replace("<FUP>", fup);

		this.sendreceipt.sendSms(toNo, text);
	}

	/**
	 * Each of the four fields must be filled, and the policy no. and premium must be numbers; the
	 * first miss gets an alert.
	 */
	private boolean isInputValid() {
		String message = null;
		if (sendreceipt.policyNoEdit.getText().toString().equals("")) {
			message = "Please Enter Policy No.";
		} else if (sendreceipt.insurerNameEdit.getText().toString().equals("")) {
			message = "Please Enter Insurer Name";
		} else if (sendreceipt.premiumEdit.getText().toString().equals("")) {
			message = "Please Enter Premium Amount";
		} else if (sendreceipt.mobileNoEdit.getText().toString().equals("")) {
			message = "Please Enter Mobile No.";
		} else {
			// Reached only when all four fields are non-empty. The policy no. must fit an int, so
			// "12345678901" fails, while the premium accepts decimals such as "1250.50".
			try {
				Integer.parseInt(sendreceipt.policyNoEdit.getText().toString());
				Double.parseDouble(sendreceipt.premiumEdit.getText().toString());
			} catch (NumberFormatException e) {
				message = "Enter Valid Policy No. and Premium";
			}
		}
		if (message != null) {
			sendreceipt.alertHelper.showMessage("Alert", message);
		}
		return message == null;
	}

	public void onClick(View view) {
		if (!this.sendreceipt.alertHelper.isExternalStorageMounted()) {
			this.sendreceipt.alertHelper.showMessage(
					"Alert",
					"Memory Card is not Available\n\nPlease Insert Memory Card");
		} else if (isInputValid()) {
			// This parse cannot throw, because isInputValid already parsed the same text.
			this.sendreceipt.policyNo = Integer
					.parseInt(this.sendreceipt.policyNoEdit.getText()
							.toString());

			this.sendreceipt.insurerName = this.sendreceipt.insurerNameEdit
					.getText().toString();

			this.sendreceipt.premium = this.sendreceipt.premiumEdit
					.getText().toString();

			this.sendreceipt.mobileNo = this.sendreceipt.mobileNoEdit
					.getText().toString();

			// The three dates are read from the labels of their buttons, not from edit fields.
			this.sendreceipt.currentFup = this.sendreceipt.currentFupButton
					.getText().toString();

			this.sendreceipt.newFupDate = this.sendreceipt.newFupDateButton
					.getText().toString();

			this.sendreceipt.premiumPaidDate = this.sendreceipt.premiumPaidDateButton
					.getText().toString();

		try {
			this.dbHelper.open();

			// If insertLedger throws, control jumps to the catch, so neither
			// setTransactionSuccessful nor the SMS is reached.
			this.dbHelper.db.beginTransaction();

			this.dbHelper.insertLedger(
					this.sendreceipt.policyNo,
					this.sendreceipt.insurerName,
					this.sendreceipt.mobileNoEdit.getText().toString(),
					Double.parseDouble(this.sendreceipt.premiumEdit.getText()
							.toString()),
					this.sendreceipt.currentFup,
					this.sendreceipt.newFupDate,
					this.sendreceipt.premiumPaidDate);

			this.dbHelper.db.setTransactionSuccessful();

			this.dbHelper.db.endTransaction();
			// The SMS goes out only after the ledger row's transaction is marked successful and
			// ended, and it is sent to the mobile number read from the form.
			buildReceipt(MyApplication.receiptFormat,
					"PreimumReceipt", this.sendreceipt.mobileNo,
					this.sendreceipt.insurerName, String.valueOf(this.sendreceipt.policyNo), this.sendreceipt.currentFup,
					this.sendreceipt.premium, this.sendreceipt.currentFup, "", "");
		} catch (Exception e) {
			this.sendreceipt.alertHelper.showMessage("Alert", String.valueOf(e.toString())
					+ " - " + e.getMessage());
		}
		}
	}
}
