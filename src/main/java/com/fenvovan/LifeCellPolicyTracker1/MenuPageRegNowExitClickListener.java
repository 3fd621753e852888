/*
 * Exit-button handler for MenuPageRegNow. The screen's own showExitDialog decides what the exit
 * prompt shows and does, and this listener holds only the screen reference.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class MenuPageRegNowExitClickListener implements View.OnClickListener {
    final MenuPageRegNow menuPageRegNow;

    MenuPageRegNowExitClickListener(MenuPageRegNow menuPageRegNow) {
        this.menuPageRegNow = menuPageRegNow;
    }

    @Override
    public void onClick(View v) {
        menuPageRegNow.showExitDialog();
    }
}
