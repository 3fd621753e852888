/*
 * When the registered menu page has adsEnabled set, starts SimpleAds with "key" set to
 * "CLOUDVAULT". Otherwise it shows an internet-required notice, with no MyApplication.flagD
 * fallback.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class MenuPageRegNowCloudVaultClickListener implements View.OnClickListener {
    final MenuPageRegNow menuPageRegNow;

    MenuPageRegNowCloudVaultClickListener(MenuPageRegNow menuPageRegNow) {
        this.menuPageRegNow = menuPageRegNow;
    }

    @Override
    public void onClick(View v) {
        if (menuPageRegNow.adsEnabled) {
            // The intent is built from the application context but started through the activity
            // itself.
            Intent intent = new Intent(menuPageRegNow.getApplicationContext(), SimpleAds.class);
            intent.putExtra("key", "CLOUDVAULT");
            menuPageRegNow.startActivity(intent);
        } else {
        	menuPageRegNow.alerts.showMessage("Notice","Internet Connection Required !! \nStart Internet and Restart Application");
        }
    }
}
