/*
 * Opens the SimpleAds activity from the Reports screen when the bound view is clicked, passing
 * "DUEREPORT" under the Intent extra "key" to name the report.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class DueReportOpenListener implements View.OnClickListener{
    final Reports reports;

    DueReportOpenListener(Reports reports) {
        this.reports = reports;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(reports.getApplicationContext(), SimpleAds.class);
        intent.putExtra("key", "DUEREPORT");
        reports.startActivity(intent);
    }
}
