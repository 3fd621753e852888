package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;
import android.widget.AdapterView;

class SearchDetailTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Search_Detail detail;

    SearchDetailTypeSpinnerListener(Search_Detail detail) {
        this.detail = detail;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Each branch clears both inputs and shows only the controls its mode uses. 0 is VISIBLE
        // and 8 is GONE.
        if (detail.searchOptionSpinner.getSelectedItemPosition() == 0) {
            detail.numericSearchEdit.setText("");
            detail.searchEdit.setText("");
            detail.firstLabel.setVisibility(0);
            detail.secondLabel.setVisibility(8);
            detail.searchEdit.setVisibility(0);
            detail.numericSearchEdit.setVisibility(8);
            detail.dateButton.setVisibility(8);
            detail.todayButton.setVisibility(8);
            detail.searchValueText.setVisibility(8);
            detail.searchValue1Text.setVisibility(8);
        } else if ((detail.searchOptionSpinner.getSelectedItemPosition()) == 1) {
            detail.numericSearchEdit.setText("");
            detail.searchEdit.setText("");
            detail.firstLabel.setVisibility(8);
            detail.searchEdit.setVisibility(8);
            detail.secondLabel.setVisibility(0);
            detail.numericSearchEdit.setVisibility(0);
            detail.dateButton.setVisibility(8);
            detail.todayButton.setVisibility(8);
            detail.searchValueText.setVisibility(8);
            detail.searchValue1Text.setVisibility(8);
        } else if ((detail.searchOptionSpinner.getSelectedItemPosition()) == 2) {
            detail.numericSearchEdit.setText("");
            detail.searchEdit.setText("");
            detail.searchEdit.setVisibility(8);
            detail.firstLabel.setVisibility(8);
            detail.secondLabel.setVisibility(0);
            detail.numericSearchEdit.setVisibility(0);
            detail.dateButton.setVisibility(8);
            detail.todayButton.setVisibility(8);
            detail.searchValueText.setVisibility(8);
            detail.searchValue1Text.setVisibility(8);
        } else if ((detail.searchOptionSpinner.getSelectedItemPosition()) == 3) {
            detail.numericSearchEdit.setText("");
            detail.searchEdit.setText("");
            detail.searchEdit.setVisibility(8);
            detail.firstLabel.setVisibility(8);
            detail.secondLabel.setVisibility(8);
            detail.numericSearchEdit.setVisibility(8);
            detail.dateButton.setVisibility(0);
            detail.todayButton.setVisibility(8);
            detail.searchValueText.setVisibility(0);
            detail.searchValue1Text.setVisibility(8);

        } else if ((detail.searchOptionSpinner.getSelectedItemPosition()) == 4) {
            detail.numericSearchEdit.setText("");
            detail.searchEdit.setText("");
            detail.searchEdit.setVisibility(8);
            detail.firstLabel.setVisibility(8);
            detail.secondLabel.setVisibility(8);
            detail.numericSearchEdit.setVisibility(8);
            detail.dateButton.setVisibility(0);
            detail.todayButton.setVisibility(8);
            detail.searchValueText.setVisibility(0);
            detail.searchValue1Text.setVisibility(8);

        } else if ((detail.searchOptionSpinner.getSelectedItemPosition()) == 5) {
            detail.numericSearchEdit.setText("");
            detail.searchEdit.setText("");
            detail.searchEdit.setVisibility(8);
            detail.firstLabel.setVisibility(8);
            detail.secondLabel.setVisibility(8);
            detail.numericSearchEdit.setVisibility(8);
            detail.dateButton.setVisibility(0);
            detail.todayButton.setVisibility(8);
            detail.searchValueText.setVisibility(0);
            detail.searchValue1Text.setVisibility(8);
        }
        // Every type change resets the date to today, so a date picked earlier does not carry over
        // to the next search.
        detail.resetToToday();
    }

    public void onNothingSelected(AdapterView<?> parent)  {
        // Do nothing.
    }
}
