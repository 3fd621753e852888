/*
 * Copies the picked date into the PaymentDetailSend calendar, then calls setDateButtonText with
 * the mode stored when the dialog opened; the month arrives zero-based, as Calendar.set expects.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class PaymentDateSetListener implements DatePickerDialog.OnDateSetListener {

	final PaymentDetailSend paymentDetail;

	PaymentDateSetListener(PaymentDetailSend paymentDetail) {
		this.paymentDetail = paymentDetail;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		paymentDetail.calendar.set(year, month, day);
		paymentDetail.setDateButtonText(paymentDetail.selectedMode);
	}
}
