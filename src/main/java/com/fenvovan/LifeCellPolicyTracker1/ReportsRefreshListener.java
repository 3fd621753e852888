package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * Despite the name, this button shows the contact dialog and refreshes nothing.
 */
class ReportsRefreshListener implements View.OnClickListener {
    final Reports reports;

    ReportsRefreshListener(Reports reports) {
        this.reports = reports;
    }

    @Override
    public void onClick(View view) {
        reports.alertHelper.showContactUs();
    }

}
