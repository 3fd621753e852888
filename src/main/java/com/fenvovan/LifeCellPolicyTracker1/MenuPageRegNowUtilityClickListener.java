/*
 * Opens the Utility screen on every click, with no adsEnabled or flag check.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class MenuPageRegNowUtilityClickListener implements View.OnClickListener {
    final MenuPageRegNow menuPageRegNow;

    MenuPageRegNowUtilityClickListener(MenuPageRegNow menuPageRegNow) {
        this.menuPageRegNow = menuPageRegNow;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(menuPageRegNow.getApplicationContext(), Utility.class);
        // Because it starts with request code 0, any result Utility returns reaches the menu
        // page's onActivityResult under that code.
        menuPageRegNow.startActivityForResult(i, 0);
    }
}
