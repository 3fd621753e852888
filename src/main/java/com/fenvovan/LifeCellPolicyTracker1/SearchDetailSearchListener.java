/*
 * Starts a record search from the Search_Detail screen. A click copies both inputs into the
 * activity, maps the spinner position to a field name and search value, and checks that the value
 * is usable. It then requires mounted external storage, shows a progress dialog and starts a
 * SearchThread built with the activity and its handler. Every rejection or failure ends in an
 * alert, not in a search.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.ProgressDialog;
import android.view.View;

class SearchDetailSearchListener implements View.OnClickListener{
    final Search_Detail detail;

    SearchDetailSearchListener(Search_Detail detail) {
        this.detail = detail;
    }

    public void onClick(View v) {
        detail.searchText = detail.searchEdit.getText().toString();
        detail.searchNumber = detail.numericSearchEdit.getText().toString();
        // Position 0 searches by the typed text, 1 and 2 by the numeric input, and 3 to 5 by the
        // activity's isoDate; 3 and 4 both map to "rdt". Any other position keeps selectedField
        // and searchValue from the previous click.
        if (detail.searchOptionSpinner.getSelectedItemPosition() == 0) {
            detail.selectedField = "name";
            detail.searchValue = detail.searchText;
        } else if ((detail.searchOptionSpinner.getSelectedItemPosition()) == 1) {
            detail.selectedField = "pono";
            detail.searchValue = detail.searchNumber;
        } else if ((detail.searchOptionSpinner.getSelectedItemPosition()) == 2) {
            detail.selectedField = "mobile";
            detail.searchValue = detail.searchNumber;
        } else if ((detail.searchOptionSpinner.getSelectedItemPosition()) == 3) {
            detail.selectedField = "rdt";
            detail.searchValue = detail.isoDate;
        } else if ((detail.searchOptionSpinner.getSelectedItemPosition()) == 4) {
            detail.selectedField = "rdt";
            detail.searchValue = detail.isoDate;
        } else if ((detail.searchOptionSpinner.getSelectedItemPosition()) == 5) {
            detail.selectedField = "bd";
            detail.searchValue = detail.isoDate;
        }

        // An exact "0" is refused like an empty value; matches needs the whole string to be 0, so
        // "10" or "00" still passes.
        if (detail.searchValue.length() > 0 && !detail.searchValue.matches("0")) {
            // Without mounted external storage no progress dialog is shown and no thread is
            // started.
            if (!detail.alertHelper.isExternalStorageMounted())
            {

                detail.alertHelper.showMessage("Alert",
                        "Memory Card is not Available\n\nPlease Insert Memory Card");
            }
            else
            {
                try {
                    // The dialog and the thread are kept on the activity as progressDialog and
                    // searchTask; the dialog is shown before the thread starts.
                    detail.progressDialog = ProgressDialog.show(detail, "",
                            "Searching....");
                    detail.searchTask = new SearchThread(detail,
                            detail.handler);
                    detail.searchTask.start();
                } catch (Exception e) {
                    detail.alertHelper.showMessage("Alert", e.toString()
                            + " - " + e.getMessage());
                }
            }
        } else {
            detail.alertHelper.showMessage("Alert", "Must Enter Search Value");
        }
    }
}
