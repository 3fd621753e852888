/*
 * When the menu page's adsEnabled field or the shared MyApplication.flagD is true, opens the
 * SimpleAds screen with the extra "key" set to "DOWNLOADDATA". Otherwise it shows an
 * internet-required notice through the page's alerts helper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class MenuPageDownloadDataClickListener implements View.OnClickListener {
    final MenuPage menuPage;

    MenuPageDownloadDataClickListener(MenuPage menuPage) {
        this.menuPage = menuPage;
    }

    @Override
    public void onClick(View v) {
        // adsEnabled is checked first, and both true branches start the same intent, so flagD only
        // matters when adsEnabled is false.
        if (menuPage.adsEnabled) {
            Intent intent = new Intent(menuPage.getApplicationContext(), SimpleAds.class);
            intent.putExtra("key", "DOWNLOADDATA");
            menuPage.startActivity(intent);
        } else if (MyApplication.flagD) {
            Intent intent = new Intent(menuPage.getApplicationContext(), SimpleAds.class);
            intent.putExtra("key", "DOWNLOADDATA");
            menuPage.startActivity(intent);
        } else {
        	menuPage.alerts.showMessage("Notice","Internet Connection Required !! \nStart Internet and Restart Application");
        }
    }
}
