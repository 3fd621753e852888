/*
 * Closes the Reports activity on click after setting RESULT_OK with an empty result Intent, so a
 * caller waiting for a result gets OK without extras.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ReportsOkListener implements View.OnClickListener{
    final Reports reports;

    ReportsOkListener(Reports reports) {
        this.reports = reports;
    }

    @Override
    public void onClick(View view) {
        Intent resultIntent = new Intent();
        reports.setResult(Activity.RESULT_OK, resultIntent);
        reports.finish();
    }
}
