/*
 * Marquee tap on MenuPageRegNow that opens the contact-us dialog through the screen's alerts
 * helper. The listener holds only the screen reference.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class MenuPageRegNowMarqueeClickListener implements View.OnClickListener {
    final MenuPageRegNow menuPageRegNow;

    MenuPageRegNowMarqueeClickListener(MenuPageRegNow menuPageRegNow) {
        this.menuPageRegNow = menuPageRegNow;
    }

    @Override
    public void onClick(View v) {
        menuPageRegNow.alerts.showContactUs();
    }
}
