/*
 * Finishes the SMS format activity with RESULT_OK and an empty result Intent; this listener writes
 * no template or preference itself.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class SmsFormatOkListener implements View.OnClickListener {
    final SMS_Formate formate;

    SmsFormatOkListener(SMS_Formate formate) {
        this.formate = formate;
    }

    @Override
    public void onClick(View v) {
        Intent resultIntent = new Intent();
        formate.setResult(Activity.RESULT_OK, resultIntent);
        formate.finish();
    }
}
