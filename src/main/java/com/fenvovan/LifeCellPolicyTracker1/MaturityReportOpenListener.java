/*
 * Opens the SimpleAds activity from the Reports screen when the bound view is clicked, passing
 * "MATURITYREPORT" under the Intent extra "key" to name the report.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class MaturityReportOpenListener implements View.OnClickListener{
    final Reports reports;

    MaturityReportOpenListener(Reports reports) {
        this.reports = reports;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(reports.getApplicationContext(), SimpleAds.class);
        intent.putExtra("key", "MATURITYREPORT");
        reports.startActivity(intent);
    }
}
