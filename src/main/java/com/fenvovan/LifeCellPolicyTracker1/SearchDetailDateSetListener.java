/*
 * Takes the date chosen in the Search_Detail date picker, stores it in the activity's calendar and
 * has the activity redraw its date button.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class SearchDetailDateSetListener implements DatePickerDialog.OnDateSetListener {
    final Search_Detail detail;

    SearchDetailDateSetListener(Search_Detail detail) {
        this.detail = detail;
    }

    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        // DatePicker months are zero-based like Calendar months, so monthOfYear is passed to set
        // unchanged.
        detail.calendar.set(year, monthOfYear, dayOfMonth);
        detail.updateDateButton();
    }
}
