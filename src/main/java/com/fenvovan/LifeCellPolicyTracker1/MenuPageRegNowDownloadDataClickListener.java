/*
 * When the registered menu page has adsEnabled set, starts SimpleAds with "key" set to
 * "DOWNLOADDATA". Otherwise it shows an internet-required notice; unlike the MenuPage version,
 * MyApplication.flagD is not consulted.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class MenuPageRegNowDownloadDataClickListener implements View.OnClickListener {
    final MenuPageRegNow menuPageRegNow;

    MenuPageRegNowDownloadDataClickListener(MenuPageRegNow menuPageRegNow) {
        this.menuPageRegNow = menuPageRegNow;
    }

    @Override
    public void onClick(View v) {
        if (menuPageRegNow.adsEnabled) {
            Intent intent = new Intent(menuPageRegNow.getApplicationContext(), SimpleAds.class);
            // The "key" extra is the only data handed to SimpleAds by this listener.
            intent.putExtra("key", "DOWNLOADDATA");
            menuPageRegNow.startActivity(intent);
        } else {
        	menuPageRegNow.alerts.showMessage("Notice","Internet Connection Required !! \nStart Internet and Restart Application");
        }
    }
}
