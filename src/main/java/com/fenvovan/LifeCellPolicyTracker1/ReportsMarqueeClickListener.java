/*
 * Marquee tap handler for the Reports screen. It holds only that screen and delegates each tap to
 * the screen's alertHelper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * Shows the contact dialog.
 */
class ReportsMarqueeClickListener implements View.OnClickListener {
    final Reports reports;

    ReportsMarqueeClickListener(Reports reports) {
        this.reports = reports;
    }

    @Override
    public void onClick(View view) {
        reports.alertHelper.showContactUs();
    }

}
