package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class SearchDetailActionListener implements View.OnClickListener {
    final Search_Detail detail;

    SearchDetailActionListener(Search_Detail detail) {
        this.detail = detail;
    }

    public void onClick(View v) {
        // Despite the name, this closes the screen through the helper.
        detail.alertHelper.closeActivity();
    }
}
