package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

/**
 * Sets the shared smsNumberEditable before starting the screen, so that screen sees it already set.
 */
class MenuPageRegNowExistingClientClickListener implements View.OnClickListener {
    final MenuPageRegNow menuPageRegNow;

    MenuPageRegNowExistingClientClickListener(MenuPageRegNow menuPageRegNow) {
        this.menuPageRegNow = menuPageRegNow;
    }

    @Override
    public void onClick(View v) {
        MyApplication.smsNumberEditable = true;
        // Kept in the page's intent field, replacing any intent stored there before.
        menuPageRegNow.intent = new Intent(menuPageRegNow.getApplicationContext(), Dialoge_newclient_Existing.class);
        menuPageRegNow.startActivity(menuPageRegNow.intent);
    }
}
