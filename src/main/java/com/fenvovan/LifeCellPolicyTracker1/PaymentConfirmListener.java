/*
 * Runs when the user confirms a payment. It copies the PaymentDetailSend form values into the
 * shared fields of PaymentSubmitListener, checks them, and if all pass, sends them as one text by
 * SMS through the activity. The copy must come first, because validateInput reads those fields
 * rather than the inputs.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class PaymentConfirmListener implements
		android.content.DialogInterface.OnClickListener {
	final PaymentSubmitListener submit;

	PaymentConfirmListener(PaymentSubmitListener submit) {
		this.submit = submit;
	}

	/**
	 * Checks the fields in a fixed order and stops at the first one that is too short, showing an
	 * alert and focusing its input; it returns true only when all pass. For example, a 9-character
	 * mobile fails, so later fields go unchecked. Lengths are of the untrimmed text.
	 */
	private boolean validateInput() {
		if (submit.customerName.length() < 3) {
			submit.paymentDetail.alertHelper.showMessage("Alert", "Enter Valid Name");
			submit.paymentDetail.clientNameEdit.requestFocus();
		} else if (submit.regMobile.length() < 10) {
			submit.paymentDetail.alertHelper.showMessage("Alert", "Enter Valid Reg."
					+ "Mobile");
			submit.paymentDetail.regMobileEdit.requestFocus();
		} else if (submit.paymentNumber.length() < 3) {
			submit.paymentDetail.alertHelper.showMessage("Alert",
					"Enter Valid Number");
			submit.paymentDetail.numberEdit.requestFocus();
		} else if (submit.amount.length() <= 2) {
			submit.paymentDetail.alertHelper.showMessage("Alert", "Enter Valid Amount");
			submit.paymentDetail.amountEdit.requestFocus();
		} else if (submit.branchName.length() < 3) {
			submit.paymentDetail.alertHelper.showMessage("Alert",
					"Enter Valid Branch Name / City");
			submit.paymentDetail.depositBranchCityEdit.requestFocus();
		} else
			return true;
		return false;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		submit.paymentNumber = submit.paymentDetail.numberEdit.getText()
				.toString();
		submit.amount = submit.paymentDetail.amountEdit.getText().toString();
		submit.customerName = submit.paymentDetail.clientNameEdit.getText()
				.toString();
		submit.branchName = submit.paymentDetail.depositBranchCityEdit
				.getText().toString();
		submit.regMobile = submit.paymentDetail.regMobileEdit.getText()
				.toString();
		submit.remarks = submit.paymentDetail.remarkEdit.getText().toString();
		submit.paymentMode = submit.paymentDetail.paymentModeSpinner
				.getSelectedItem().toString();
		submit.paymentDate = submit.paymentDetail.dateButton.getText()
				.toString();
		submit.serverNumber = "09000000000";
		submit.serverNumber = submit.serverNumber.trim();
		if (validateInput()) {
			// One line per field, in order: name, registration number, mode:number, date, amount,
			// deposit branch and remarks. Each line is a label and a trimmed value; the spinner
			// text serves as the label for the number.
			String smsString = "Name:" + submit.customerName.trim() + "";
			smsString = smsString + "\n" + "Reg.No:" + submit.regMobile.trim();
			smsString = smsString + "\n" + submit.paymentMode.trim() + ":"
					+ submit.paymentNumber.trim() + "";
			smsString = smsString + "\n" + "Date:" + submit.paymentDate.trim();
			smsString = smsString + "\n" + "Amt:" + submit.amount.trim();
			smsString = smsString + "\n" + "Deposit:"
					+ submit.branchName.trim();
			smsString = smsString + "\n" + "Rem.:" + submit.remarks.trim();
			submit.paymentDetail.sendMultipartSms(submit.serverNumber,
					smsString);
		}
	}

}
