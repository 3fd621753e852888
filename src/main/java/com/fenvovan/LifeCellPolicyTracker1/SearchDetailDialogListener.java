/*
 * Opens the Search_Detail activity's managed dialog on click through Activity.showDialog, which
 * builds it on first use and reuses it afterward.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class SearchDetailDialogListener implements View.OnClickListener {
    final Search_Detail detail;

    SearchDetailDialogListener(Search_Detail detail) {
        this.detail = detail;
    }

    public void onClick(View v) {
        // dialog id 0 is the date picker
        detail.showDialog(0);
    }
}
