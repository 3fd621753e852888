/*
 * When the registered menu page has adsEnabled set, starts SimpleAds with "key" set to
 * "PAYPREMIUMONLINE". Otherwise it shows an internet-required notice through the page's alerts
 * helper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class MenuPageRegNowPayPremiumClickListener implements View.OnClickListener {
    final MenuPageRegNow menuPageRegNow;

    MenuPageRegNowPayPremiumClickListener(MenuPageRegNow menuPageRegNow) {
        this.menuPageRegNow = menuPageRegNow;
    }

    @Override
    public void onClick(View v) {
        if (menuPageRegNow.adsEnabled) {
            Intent intent = new Intent(menuPageRegNow.getApplicationContext(), SimpleAds.class);
            // The key string differs from the method name, so a new target must match exactly what
            // SimpleAds reads.
            intent.putExtra("key", "PAYPREMIUMONLINE");
            menuPageRegNow.startActivity(intent);
        } else {
        	menuPageRegNow.alerts.showMessage("Notice","Internet Connection Required !! \nStart Internet and Restart Application");
        }
    }
}
