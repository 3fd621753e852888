/*
 * When the registered menu page has adsEnabled set, starts SimpleAds with "key" set to
 * "TRANSACTION". Otherwise it shows an internet-required notice; MyApplication.flagD is not
 * checked here.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class MenuPageRegNowTransactionClickListener implements View.OnClickListener {
    final MenuPageRegNow menuPageRegNow;

    MenuPageRegNowTransactionClickListener(MenuPageRegNow menuPageRegNow) {
        this.menuPageRegNow = menuPageRegNow;
    }

    @Override
    public void onClick(View v) {
        if (menuPageRegNow.adsEnabled) {
            Intent intent = new Intent(menuPageRegNow.getApplicationContext(), SimpleAds.class);
            // The same "TRANSACTION" value is sent by MenuPage's transaction listener.
            intent.putExtra("key", "TRANSACTION");
            menuPageRegNow.startActivity(intent);
        } else {
        	menuPageRegNow.alerts.showMessage("Notice","Internet Connection Required !! \nStart Internet and Restart Application");
        }
    }
}
