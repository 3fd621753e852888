/*
 * Opens the SimpleAds activity from the Reports screen when the bound view is clicked, passing
 * "BIREPORT" under the Intent extra "key" to name the report.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class BiReportOpenListener implements View.OnClickListener{
    final Reports reports;

    BiReportOpenListener(Reports reports) {
        this.reports = reports;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(reports.getApplicationContext(), SimpleAds.class);
        intent.putExtra("key", "BIREPORT");
        reports.startActivity(intent);
    }
}
