package com.fenvovan.LifeCellPolicyTracker1;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Writes the picked date into the calendar, then refreshes whichever date field dateFieldIndex
 * marks.
 */
class ReceiptDetailDateSetListener implements DatePickerDialog.OnDateSetListener {

	ReceiptDetailDateSetListener(ReceiptDetail receiptDetail) {
		this.receiptDetail = receiptDetail;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
    
		// monthOfYear is zero-based, as Calendar.set expects.
		receiptDetail.calendar.set(year,monthOfYear,dayOfMonth);
		receiptDetail.setDateField(receiptDetail.dateFieldIndex);
	}
	

	final ReceiptDetail receiptDetail;
	
}
