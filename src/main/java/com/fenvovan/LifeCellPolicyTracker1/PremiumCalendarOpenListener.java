/*
 * Button handler on Reports that starts the PremiumCalendar activity with an explicit intent and
 * no extras.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class PremiumCalendarOpenListener implements View.OnClickListener {
    final Reports reports;

    PremiumCalendarOpenListener(Reports reports) {
        this.reports = reports;
    }

    @Override
    public void onClick(View view) {
        // The application context only supplies the package for the explicit component. The launch
        // itself goes through the Reports activity.
        Intent intent = new Intent(reports.getApplicationContext(), PremiumCalendar.class);
        reports.startActivity(intent);
    }
}
