/*
 * Reshapes the Search_Detail form when the search-type spinner changes, so the visible input
 * matches the one SearchDetailSearchListener reads for that position. Position 0 shows the text
 * field, 1 and 2 the numeric field, and 3 to 5 the date button with its date text. The branches
 * test the spinner's current position, not pos. Each selection ends by calling
 * detail.resetToToday().
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;
import android.widget.AdapterView;

class SearchDetailTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Search_Detail detail;

    SearchDetailTypeSpinnerListener(Search_Detail detail) {
        this.detail = detail;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Each branch clears both inputs and shows only the controls its mode uses.
        if (detail.searchOptionSpinner.getSelectedItemPosition() == 0) {
            // Clearing both fields means switching type discards whatever was typed, so a stale
            // value cannot carry into the next search.
            detail.numericSearchEdit.setText("");
            detail.searchEdit.setText("");
            detail.firstLabel.setVisibility(View.VISIBLE);
            detail.secondLabel.setVisibility(View.GONE);
            detail.searchEdit.setVisibility(View.VISIBLE);
            detail.numericSearchEdit.setVisibility(View.GONE);
            detail.dateButton.setVisibility(View.GONE);
            detail.todayButton.setVisibility(View.GONE);
            detail.searchValueText.setVisibility(View.GONE);
            detail.searchValue1Text.setVisibility(View.GONE);
        } else if ((detail.searchOptionSpinner.getSelectedItemPosition()) == 1) {
            // Numeric mode for position 1; position 2 below gives the same layout, as both read
            // the numeric field.
            detail.numericSearchEdit.setText("");
            detail.searchEdit.setText("");
            detail.firstLabel.setVisibility(View.GONE);
            detail.searchEdit.setVisibility(View.GONE);
            detail.secondLabel.setVisibility(View.VISIBLE);
            detail.numericSearchEdit.setVisibility(View.VISIBLE);
            detail.dateButton.setVisibility(View.GONE);
            detail.todayButton.setVisibility(View.GONE);
            detail.searchValueText.setVisibility(View.GONE);
            detail.searchValue1Text.setVisibility(View.GONE);
        } else if ((detail.searchOptionSpinner.getSelectedItemPosition()) == 2) {
            // Same visibility as position 1; only the field that SearchDetailSearchListener
            // searches differs.
            detail.numericSearchEdit.setText("");
            detail.searchEdit.setText("");
            detail.searchEdit.setVisibility(View.GONE);
            detail.firstLabel.setVisibility(View.GONE);
            detail.secondLabel.setVisibility(View.VISIBLE);
            detail.numericSearchEdit.setVisibility(View.VISIBLE);
            detail.dateButton.setVisibility(View.GONE);
            detail.todayButton.setVisibility(View.GONE);
            detail.searchValueText.setVisibility(View.GONE);
            detail.searchValue1Text.setVisibility(View.GONE);
        } else if ((detail.searchOptionSpinner.getSelectedItemPosition()) == 3) {
            // Date mode: the date button and searchValueText are shown and both typed inputs are
            // hidden, since positions 3 to 5 search by the activity's isoDate.
            detail.numericSearchEdit.setText("");
            detail.searchEdit.setText("");
            detail.searchEdit.setVisibility(View.GONE);
            detail.firstLabel.setVisibility(View.GONE);
            detail.secondLabel.setVisibility(View.GONE);
            detail.numericSearchEdit.setVisibility(View.GONE);
            detail.dateButton.setVisibility(View.VISIBLE);
            detail.todayButton.setVisibility(View.GONE);
            detail.searchValueText.setVisibility(View.VISIBLE);
            detail.searchValue1Text.setVisibility(View.GONE);

        } else if ((detail.searchOptionSpinner.getSelectedItemPosition()) == 4) {
            // Same layout as position 3; the field searched is the same as well.
            detail.numericSearchEdit.setText("");
            detail.searchEdit.setText("");
            detail.searchEdit.setVisibility(View.GONE);
            detail.firstLabel.setVisibility(View.GONE);
            detail.secondLabel.setVisibility(View.GONE);
            detail.numericSearchEdit.setVisibility(View.GONE);
            detail.dateButton.setVisibility(View.VISIBLE);
            detail.todayButton.setVisibility(View.GONE);
            detail.searchValueText.setVisibility(View.VISIBLE);
            detail.searchValue1Text.setVisibility(View.GONE);

        } else if ((detail.searchOptionSpinner.getSelectedItemPosition()) == 5) {
            // Same layout as positions 3 and 4; only the field searched differs.
            detail.numericSearchEdit.setText("");
            detail.searchEdit.setText("");
            detail.searchEdit.setVisibility(View.GONE);
            detail.firstLabel.setVisibility(View.GONE);
            detail.secondLabel.setVisibility(View.GONE);
            detail.numericSearchEdit.setVisibility(View.GONE);
            detail.dateButton.setVisibility(View.VISIBLE);
            // todayButton and searchValue1Text are hidden in every branch, so no spinner choice
            // shows them.
            detail.todayButton.setVisibility(View.GONE);
            detail.searchValueText.setVisibility(View.VISIBLE);
            detail.searchValue1Text.setVisibility(View.GONE);
        }
        // Runs for every selection, including positions no branch matches, whose layout is left as
        // it was.
        detail.resetToToday();
    }

    /**
     * With nothing selected the form and its values stay as they are.
     */
    public void onNothingSelected(AdapterView<?> parent)  {
        // Do nothing.
    }
}
