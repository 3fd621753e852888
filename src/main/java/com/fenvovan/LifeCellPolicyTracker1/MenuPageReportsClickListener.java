/*
 * When the menu page's adsEnabled field or the shared MyApplication.flagD is true, starts
 * SimpleAds with "key" set to "REPORTS". Otherwise it shows an internet-required notice through
 * the page's alerts helper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class MenuPageReportsClickListener implements View.OnClickListener {
    final MenuPage menuPage;

    MenuPageReportsClickListener(MenuPage menuPage) {
        this.menuPage = menuPage;
    }

    @Override
    public void onClick(View v) {
        // The two true branches are identical, so for example adsEnabled false with flagD true
        // still opens the reports flow.
        if (menuPage.adsEnabled) {
            Intent intent = new Intent(menuPage.getApplicationContext(), SimpleAds.class);
            intent.putExtra("key", "REPORTS");
            menuPage.startActivity(intent);
        } else if (MyApplication.flagD) {
            Intent intent = new Intent(menuPage.getApplicationContext(), SimpleAds.class);
            intent.putExtra("key", "REPORTS");
            menuPage.startActivity(intent);
        } else {
        	menuPage.alerts.showMessage("Notice","Internet Connection Required !! \nStart Internet and Restart Application");
        }
    }
}
