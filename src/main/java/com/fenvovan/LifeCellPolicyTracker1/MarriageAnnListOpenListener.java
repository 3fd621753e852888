/*
 * Opens the SimpleAds activity from the Reports screen when the bound view is clicked, passing
 * "MARRIAGEANNLIST" under the Intent extra "key" to name the list wanted.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class MarriageAnnListOpenListener implements View.OnClickListener{
    final Reports reports;

    MarriageAnnListOpenListener(Reports reports) {
        this.reports = reports;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(reports.getApplicationContext(), SimpleAds.class);
        intent.putExtra("key", "MARRIAGEANNLIST");
        reports.startActivity(intent);
    }
}
