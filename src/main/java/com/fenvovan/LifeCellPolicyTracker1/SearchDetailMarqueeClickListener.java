/*
 * Marquee tap handler for Search_Detail that opens the contact-us dialog through the screen's
 * alertHelper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class SearchDetailMarqueeClickListener implements View.OnClickListener{
    final Search_Detail detail;

    SearchDetailMarqueeClickListener(Search_Detail detail) {
        this.detail = detail;
    }

    public void onClick(View v) {
        detail.alertHelper.showContactUs();
    }
}
