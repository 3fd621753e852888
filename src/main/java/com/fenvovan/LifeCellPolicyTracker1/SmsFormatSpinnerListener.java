/*
 * Loads the stored template or signature for the chosen spinner position into the SMS format
 * editor, reading the static copies in MyApplication rather than preferences. The position order
 * matches SmsFormatSaveListener, so choosing an entry, editing it and pressing Save writes back to
 * the same field.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;
import android.widget.AdapterView;

class SmsFormatSpinnerListener implements AdapterView.OnItemSelectedListener {
    final SMS_Formate formate;

    SmsFormatSpinnerListener(SMS_Formate formate) {
        this.formate = formate;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos,
                               long id) {
        // A new selection replaces the editor text, dropping unsaved edits to the previous entry;
        // positions past 7 leave the text unchanged.
        if (formate.optionSpinner.getSelectedItemPosition() == 0) {
            formate.messageEdit.setText(MyApplication.birthdayFormat);
        } else if (formate.optionSpinner.getSelectedItemPosition() == 1) {
            formate.messageEdit.setText(MyApplication.moneyBackFormat);
        } else if (formate.optionSpinner.getSelectedItemPosition() == 2) {
            formate.messageEdit.setText(MyApplication.maturityFormat);
        } else if (formate.optionSpinner.getSelectedItemPosition() == 3) {
            formate.messageEdit.setText(MyApplication.dueFormat);
        } else if (formate.optionSpinner.getSelectedItemPosition() == 4) {
            formate.messageEdit.setText(MyApplication.marriageFormat);
        } else if (formate.optionSpinner.getSelectedItemPosition() == 5) {
            formate.messageEdit.setText(MyApplication.receiptFormat);
        } else if (formate.optionSpinner.getSelectedItemPosition() == 6) {
            formate.messageEdit.setText(MyApplication.smsSignature1);
        } else if (formate.optionSpinner.getSelectedItemPosition() == 7) {
            formate.messageEdit.setText(MyApplication.smsSignature2);
        }
    }

    /**
     * With nothing selected the editor text is kept as it is.
     */
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
