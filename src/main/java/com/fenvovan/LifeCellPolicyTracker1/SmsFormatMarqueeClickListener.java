package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class SmsFormatMarqueeClickListener implements View.OnClickListener {
    /**
     * The dialog helper is passed in separately, not read from formate, so callers choose it.
     */
    private final PolicyHelperActivity dialog;
    final SMS_Formate formate;

    SmsFormatMarqueeClickListener(SMS_Formate formate, PolicyHelperActivity dialog) {
        this.formate = formate;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Shows the contact dialog and does not close the screen.
        dialog.showContactUs();
    }
}
