/*
 * Opens the Support screen on every click, without the adsEnabled check most menu actions use.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class MenuPageRegNowSupportClickListener implements View.OnClickListener {
    final MenuPageRegNow menuPageRegNow;

    MenuPageRegNowSupportClickListener(MenuPageRegNow menuPageRegNow) {
        this.menuPageRegNow = menuPageRegNow;
    }

    @Override
    public void onClick(View v) {
        // The activity, not the application context, is the Context for this intent.
        Intent intent = new Intent(menuPageRegNow, Support.class);
        menuPageRegNow.startActivity(intent);
    }
}
