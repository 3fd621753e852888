/*
 * Handles the registration form's submit button. It copies each field's text into the owning
 * New_Client_Registration and validates the required fields. It then builds the message as tagged
 * "|X:value" segments through appendSmsPart and sends each non-empty stored part to the smsSendTo
 * number. onClick must fill the owner's strings before validateForm reads them, and any exception
 * becomes an error alert.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.SharedPreferences;
import android.view.View;

import java.util.Random;

class SubmitFormListener implements View.OnClickListener {
	final New_Client_Registration owner;

	SubmitFormListener(New_Client_Registration registration) {
		this.owner = registration;
	}

	/**
	 * Checks fields in a fixed order and stops at the first failure, showing its alert. Names need
	 * at least 3 characters, city must be non-empty and not "0", the three mobile numbers need 10
	 * and the phone model needs 5. Returns true only when all checks pass; orderFormNo,
	 * salesAmount, branchName, clientEmail and remark are not checked.
	 */
	private boolean validateForm() {
		byte validation = 0;
		boolean valid = false;
		if (this.owner.firstName.length() < 3)
			validation = 1;
		else if (this.owner.middleName.length() < 3)
			validation = 2;
		else if (this.owner.lastName.length() < 3) {
			validation = 3;
		} else if (this.owner.city.length() > 0
				&& !this.owner.city.matches("0")) {
			// The phone checks run only after the city passes; an empty city or "0" takes the
			// outer else and gives code 4.
			if (this.owner.mobileNo.length() < 10) {
				validation = 5;
			} else if (this.owner.dealerMobile.length() < 10) {
				validation = 6;
			} else if (this.owner.smsSendTo.length() < 10) {
				validation = 7;
			}
			else if (this.owner.phoneModel.length() < 5) {
				validation = 10;
			} else
				valid = true;
		} else
			validation = 4;
		// Code 0 remains only when valid is true, so no alert is shown then.
		switch (validation) {
		case 0:
			break;
		case 1:
			this.owner.alerts.showMessage("Alert", "Enter Valid First Name");
			break;
		case 2:
			this.owner.alerts.showMessage("Alert", "Enter Valid Middle Name");
			break;
		case 3:
			this.owner.alerts.showMessage("Alert", "Enter Valid Last Name");
			break;
		case 4:
			this.owner.alerts.showMessage("Alert", "Enter Valid Client City");
			break;
		case 5:
			this.owner.alerts.showMessage("Alert",
					"Enter Valid Client Mobile Number");
			break;
		case 6:
			this.owner.alerts.showMessage("Alert",
					"Enter Valid Dealer Mobile Number");
			break;
		case 7:
			this.owner.alerts.showMessage("Alert",
					"Enter Valid Send Mobile Number");
			break;
		case 10:
			this.owner.alerts.showMessage("Alert", "Enter Valid Phone Model");
			break;
		default:
			break;
		}
		return valid;
	}

	@Override
	public void onClick(View view) {
		try {

			owner.agentDo = owner.agentDoSpinner
					.getSelectedItem().toString();
			owner.firstName = owner.firstNameField.getText().toString().trim();
			owner.middleName = owner.middleNameField.getText().toString().trim();
			owner.lastName = owner.lastNameField.getText().toString().trim();
			owner.city = owner.cityField.getText().toString();
			owner.mobileNo = owner.mobileNoField.getText().toString();
			owner.orderFormNo = owner.orderFormNoField.getText().toString();
			owner.salesAmount = owner.salesAmountField.getText().toString();
			owner.phoneModel = owner.phoneModelField.getText().toString();
			owner.branchName = owner.branchNameField.getText().toString();
			owner.dealerMobile = owner.dealerMobileField.getText().toString();
			owner.clientEmail = owner.clientEmailField.getText().toString();
			owner.remark = owner.remarkField.getText().toString();
			owner.smsSendTo = owner.smsSendToField.getText().toString();

			if (this.validateForm()) {
				int partIndex = 0;
				int clearIndex = 0;
				String salesAmount;

				// Every slot is cleared first, because the send loop below sends any non-empty
				// slot and parts from an earlier submission would go out again.
				while (clearIndex <= owner.smsParts.length - 1) {
					owner.smsParts[clearIndex] = "";
					++clearIndex;
				}
				// Seeds from the clock and keeps the first five characters of the absolute random
				// value as this message's part prefix.
				Random random = new Random(System.currentTimeMillis());
				owner.smsPartPrefix = String.valueOf(Math.abs(random.nextLong()))
						.substring(0, 5);
				owner.appendSmsPart("|A:14");
				owner.appendSmsPart("|B:" + owner.agentDo.substring(0, 1));
				SharedPreferences preferences = owner.getSharedPreferences(
						"Setting", 0);
				// verifyLicenseKey in LicenseCheckActivity saves "SiteKey" to the same "Setting"
				// preferences; an empty string is sent if it was never saved.
				String siteKey = preferences.getString("SiteKey", "");
				owner.appendSmsPart("|C:" + ("T"));

				owner.appendSmsPart("|T:" + siteKey);
				owner.appendSmsPart("|D:" + owner.firstName + " "
						+ owner.middleName + " " + owner.lastName);
				owner.appendSmsPart("|H:" + owner.city);
				owner.appendSmsPart("|L:" + owner.mobileNo);
				if (owner.clientEmail.length() >= 0) {
					owner.appendSmsPart("|M:" + owner.clientEmail);
				}
				salesAmount = owner.salesAmount;
				owner.appendSmsPart("|O:" + salesAmount);
				owner.appendSmsPart("|P:" + ("Y"));
				if (owner.orderFormNo.length() >= 0) {
					owner.appendSmsPart("|Q:" + owner.orderFormNo);
				}
				if (owner.branchName.length() >= 0) {
					owner.appendSmsPart("|U:" + owner.branchName);
				}
				if (owner.remark.length() >= 0) {
					owner.appendSmsPart("|V:" + owner.remark);
				}
				owner.appendSmsPart("|W:" + owner.dealerMobile);
				owner.appendSmsPart("|Z:" + owner.phoneModel + ".");

				// Sends each non-empty part to the number in smsSendToField, with the button
				// disabled until NewClientSmsSentReceiver reports the result.
				while (partIndex <= owner.smsParts.length - 1) {
					if (owner.smsParts[partIndex].length() != 0) {
						owner.sendSmsButton.setEnabled(false);
						owner.sendSms(owner.smsSendTo, owner.smsParts[partIndex]);
					}
					++partIndex;
				}
			}
		} catch (Exception e) {
			this.owner.alerts.showMessage("Error", e.toString() + " - "
					+ e.getMessage());
		}

	}
}
