/*
 * Closes the registered menu page when the bound view is clicked.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class MenuPageRegNowFinishClickListener implements View.OnClickListener {
    final MenuPageRegNow menuPageRegNow;

    MenuPageRegNowFinishClickListener(MenuPageRegNow menuPageRegNow) {
        this.menuPageRegNow = menuPageRegNow;
    }

    @Override
    public void onClick(View v) {
        // finish() ends this activity, so the screen beneath it on the back stack is shown next.
        menuPageRegNow.finish();
    }
}
