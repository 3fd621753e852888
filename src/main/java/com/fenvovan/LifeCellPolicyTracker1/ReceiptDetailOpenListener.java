/*
 * Opens the ReceiptDetail activity, not SimpleAds as the other report listeners do, from the
 * Reports screen on click, passing "RECEIPTDETAIL" under the Intent extra "key".
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class ReceiptDetailOpenListener implements View.OnClickListener {
    final Reports reports;

    ReceiptDetailOpenListener(Reports reports) {
        this.reports = reports;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(reports.getApplicationContext(), ReceiptDetail.class);
        intent.putExtra("key", "RECEIPTDETAIL");
        reports.startActivity(intent);
    }
}
