/*
 * Shows a long "Comming Soon" toast whenever the bound view is clicked, with no other effect.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;
import android.widget.Toast;

class MenuPageRegNowComingSoonClickListener implements View.OnClickListener {
    final MenuPageRegNow menuPageRegNow;

    MenuPageRegNowComingSoonClickListener(MenuPageRegNow menuPageRegNow) {
        this.menuPageRegNow = menuPageRegNow;
    }

    @Override
    public void onClick(View v) {
        // The activity serves as the toast's Context.
        Toast toast2 = Toast.makeText(menuPageRegNow, "Comming Soon",
                Toast.LENGTH_LONG);
        toast2.show();
    }
}
