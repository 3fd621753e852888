/*
 * Starts a receipt search on click when MyApplication.flagG or flagF is set; otherwise it shows an
 * information message. It reads the four inputs and picks searchOption and searchTerm from the
 * spinner position. It then rejects an empty or "0" term, checks external storage, shows a
 * progress dialog and starts ReceiptDetailSearchThread. That thread reads these fields, so they
 * must be set before it starts.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.ProgressDialog;
import android.view.View;

class ReceiptDetailSearchListener implements View.OnClickListener {

	ReceiptDetailSearchListener(ReceiptDetail receiptDetail) {
		this.receiptDetail = receiptDetail;
	}

	@Override
	public void onClick(View arg0) {
		if((MyApplication.flagG || MyApplication.flagF)) {	
			receiptDetail.searchValue = receiptDetail.searchValueInput.getText().toString();
			receiptDetail.numericValue = receiptDetail.numericSearchInput.getText().toString();
			receiptDetail.dateValue = receiptDetail.searchValueButton.getText().toString();
			receiptDetail.searchValue1Value = receiptDetail.searchValue1Button.getText().toString();
			// Positions 1 and 2 both use the numeric input, and position 3 uses the first date
			// button's text. Any other position keeps the previous option and term.
			if(receiptDetail.searchOptionSpinner.getSelectedItemPosition() == 0) {
				receiptDetail.searchOption = "name";
				receiptDetail.searchTerm = receiptDetail.searchValue;
			} else if(receiptDetail.searchOptionSpinner.getSelectedItemPosition() == 1) {
				receiptDetail.searchOption = "pono";
				receiptDetail.searchTerm = receiptDetail.numericValue;
			} else if(receiptDetail.searchOptionSpinner.getSelectedItemPosition() == 2) {
				receiptDetail.searchOption = "mobile";
				receiptDetail.searchTerm = receiptDetail.numericValue;
			} else if(receiptDetail.searchOptionSpinner.getSelectedItemPosition() == 3) {
				receiptDetail.searchOption = "date";
				receiptDetail.searchTerm = receiptDetail.dateValue;
			}
			// matches needs the whole string to match, so "0" is refused while "05" or "10" pass.
			if(receiptDetail.searchTerm.length() > 0 && ! receiptDetail.searchTerm.matches("0")) {
				boolean memory = receiptDetail.activityHelper.isExternalStorageMounted();	    		
				if (!memory) {					
					receiptDetail.activityHelper.showMessage("Alert","Memory Card is not Available\n\nPlease Insert Memory Card");
					return;
				} else {
				 try {					
					// The dialog is assigned before the thread starts because the thread dismisses
					// it in finally.
					receiptDetail.progressDialog  = ProgressDialog.show(receiptDetail, "", "Searching....");
					receiptDetail.taskHelper = new ReceiptDetailSearchThread(receiptDetail,receiptDetail.handler);
					receiptDetail.taskHelper.start();
				 } catch (Exception e) {
					receiptDetail.activityHelper.showMessage("Alert",e.toString()+" - "+e.getMessage());
				 }
			} } else {
				receiptDetail.activityHelper.showMessage("Alert","Must Enter Search Value");
			}
		} else {
			receiptDetail.activityHelper.showMessage("Information","This Feature is available in Tracker+ or Cashier Edition");
		}
	}
	
	
	final ReceiptDetail receiptDetail;

}
