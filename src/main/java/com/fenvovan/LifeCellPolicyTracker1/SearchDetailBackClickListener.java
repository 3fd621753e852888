/*
 * Holds the Search_Detail screen it was built for and forwards each back-button tap to that
 * screen's alertHelper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class SearchDetailBackClickListener implements View.OnClickListener {
    final Search_Detail detail;

    SearchDetailBackClickListener(Search_Detail detail) {
        this.detail = detail;
    }

    public void onClick(View v) {
        // Closes the screen through the helper.
        detail.alertHelper.closeActivity();
    }
}
