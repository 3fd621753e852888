/*
 * Gates the search-detail feature twice. At least one of MyApplication.flagG, flagF, flagE or
 * flagC must be true, and then the page's adsEnabled must be true before SimpleAds starts with
 * "key" set to "SEARCHDETAIL".
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class MenuPageRegNowSearchDetailClickListener implements View.OnClickListener {
    final MenuPageRegNow menuPageRegNow;

    MenuPageRegNowSearchDetailClickListener(MenuPageRegNow menuPageRegNow) {
        this.menuPageRegNow = menuPageRegNow;
    }

    @Override
    public void onClick(View v) {
        // If none of the four flags is set, the user sees "This Feature is not available" even
        // when adsEnabled is true.
        if (MyApplication.flagG || MyApplication.flagF || MyApplication.flagE || MyApplication.flagC) {
            if (menuPageRegNow.adsEnabled) {
                Intent intent = new Intent(menuPageRegNow.getApplicationContext(), SimpleAds.class);
                intent.putExtra("key", "SEARCHDETAIL");
                menuPageRegNow.startActivity(intent);
            } else {
            	// This connection notice is reached only when a feature flag passed but adsEnabled
            	// is false.
            	menuPageRegNow.alerts.showMessage("Notice","Internet Connection Required !! \nStart Internet and Restart Application");
            }
        } else {
        	menuPageRegNow.alerts.showMessage("Information", "This Feature is not available");
        }
    }
}
