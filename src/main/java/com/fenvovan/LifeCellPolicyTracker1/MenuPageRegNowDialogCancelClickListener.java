/*
 * Closes the dialog given at construction when the bound view is clicked.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Dialog;
import android.view.View;

class MenuPageRegNowDialogCancelClickListener implements View.OnClickListener {
    final MenuPageRegNow menuPageRegNow;
    private final Dialog dialog;

    MenuPageRegNowDialogCancelClickListener(MenuPageRegNow menuPageRegNow, Dialog dialog) {
        this.menuPageRegNow = menuPageRegNow;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // cancel() also runs any cancel listener set on the dialog before dismissing it.
        dialog.cancel();
    }
}
