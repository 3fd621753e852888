/*
 * When the menu page's adsEnabled field or the shared MyApplication.flagD is true, starts
 * SimpleAds with "key" set to "TRANSACTION". Otherwise it shows an internet-required notice
 * through the page's alerts helper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class MenuPageTransactionClickListener implements View.OnClickListener {
    final MenuPage menuPage;

    MenuPageTransactionClickListener(MenuPage menuPage) {
        this.menuPage = menuPage;
    }

    @Override
    public void onClick(View v) {
        // The notice appears only when both adsEnabled and flagD are false, because either one
        // alone leads to the same intent.
        if (menuPage.adsEnabled) {
            Intent intent = new Intent(menuPage.getApplicationContext(), SimpleAds.class);
            intent.putExtra("key", "TRANSACTION");
            menuPage.startActivity(intent);
        } else if (MyApplication.flagD) {
            Intent intent = new Intent(menuPage.getApplicationContext(), SimpleAds.class);
            intent.putExtra("key", "TRANSACTION");
            menuPage.startActivity(intent);
        } else {
        	menuPage.alerts.showMessage("Notice","Internet Connection Required !! \nStart Internet and Restart Application");
        }
    }
}
