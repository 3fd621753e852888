/*
 * Shows search outcomes posted to Search_Detail's handler as alerts: a bundle "Result" of 1
 * reports no record, 2 shows the bundle's "Error" text.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.os.Handler;
import android.os.Message;

class SearchDetailHandler extends Handler
{
    final Search_Detail detail;

    SearchDetailHandler(Search_Detail detail) {
        this.detail = detail;
    }

    public void handleMessage(Message msg)
    {
        // getInt returns 0 when "Result" is missing; 0 and any value other than 1 or 2 show
        // nothing.
        int result = msg.getData().getInt("Result");
        if (result==1)
        {
            detail.alertHelper.showMessage( "Information","Record Not Found");
        }
        else if(result==2)
        {
            String error = msg.getData().getString("Error");
            detail.alertHelper.showMessage( "Error",error);
        }
    }
}
