/*
 * Switches the search inputs to match the option chosen in the receipt search spinner. Each
 * recognised position clears both text inputs, so a typed value is dropped on every change. It
 * then shows the controls that ReceiptDetailSearchListener reads for that position.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;
import android.widget.AdapterView;

class ReceiptDetailSearchTypeListener implements AdapterView.OnItemSelectedListener {

	ReceiptDetailSearchTypeListener(ReceiptDetail receiptDetail) {
		this.receiptDetail = receiptDetail;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
			// The position argument is not used; the spinner's selected position decides the
			// layout. Position 0 shows only the text input, which the search listener uses for
			// name.
			if(receiptDetail.searchOptionSpinner.getSelectedItemPosition() == 0) {
				receiptDetail.numericSearchInput.setText("");
				receiptDetail.searchValueInput.setText("");
				receiptDetail.searchValueInput.setVisibility(View.VISIBLE);
				receiptDetail.numericSearchInput.setVisibility(View.GONE);
				receiptDetail.searchValueButton.setVisibility(View.GONE);
				receiptDetail.searchValue1Button.setVisibility(View.GONE);
				receiptDetail.searchValueText.setVisibility(View.GONE);
				receiptDetail.searchValue1Text.setVisibility(View.GONE);
			}
			else if(receiptDetail.searchOptionSpinner.getSelectedItemPosition() == 1) {
				receiptDetail.numericSearchInput.setText("");
				receiptDetail.searchValueInput.setText("");
				receiptDetail.searchValueInput.setVisibility(View.GONE);
				receiptDetail.numericSearchInput.setVisibility(View.VISIBLE);
				receiptDetail.searchValueButton.setVisibility(View.GONE);
				receiptDetail.searchValue1Button.setVisibility(View.GONE);
				receiptDetail.searchValueText.setVisibility(View.GONE);
				receiptDetail.searchValue1Text.setVisibility(View.GONE);
			}
			else if(receiptDetail.searchOptionSpinner.getSelectedItemPosition() == 2) {
				receiptDetail.numericSearchInput.setText("");
				receiptDetail.searchValueInput.setText("");
				receiptDetail.searchValueInput.setVisibility(View.GONE);
				receiptDetail.numericSearchInput.setVisibility(View.VISIBLE);
				receiptDetail.searchValueButton.setVisibility(View.GONE);
				receiptDetail.searchValue1Button.setVisibility(View.GONE);
				receiptDetail.searchValueText.setVisibility(View.GONE);
				receiptDetail.searchValue1Text.setVisibility(View.GONE);
			}
			else if(receiptDetail.searchOptionSpinner.getSelectedItemPosition() == 3) {
				receiptDetail.numericSearchInput.setText("");
				receiptDetail.searchValueInput.setText("");
				receiptDetail.searchValueInput.setVisibility(View.GONE);
				receiptDetail.numericSearchInput.setVisibility(View.GONE);
				receiptDetail.searchValueButton.setVisibility(View.VISIBLE);
				receiptDetail.searchValue1Button.setVisibility(View.VISIBLE);
				receiptDetail.searchValueText.setVisibility(View.VISIBLE);
				receiptDetail.searchValue1Text.setVisibility(View.VISIBLE);
			}		
	}

	/**
	 * Nothing changes when the selection is cleared, so the last layout stays.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	
	final ReceiptDetail receiptDetail;
}
