/*
 * Saves the template or signature being edited on the SMS format screen. The spinner position
 * picks one of eight preference keys; the text goes both to the activity's SharedPreferences
 * editor and to the matching static field in MyApplication, so ReportItemClickListener uses it on
 * the next send. Positions follow the spinner order, not reportId: 0 birthday, 1 money back, 2
 * maturity, 3 due, 4 marriage, 5 receipt, 6 and 7 signatures. SmsFormatSpinnerListener loads the
 * same fields in the same order, so the two must change together. The auto-update choice is then
 * saved, one commit writes everything, and a confirmation is shown.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class SmsFormatSaveListener implements View.OnClickListener {
    /**
     * Used only to show the confirmation message.
     */
    private final PolicyHelperActivity dialog;
    final SMS_Formate formate;

    SmsFormatSaveListener(SMS_Formate formate, PolicyHelperActivity dialog) {
        this.formate = formate;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The text is read from messageEdit separately for the preference and the static field;
        // both get the same value.
        if (formate.optionSpinner.getSelectedItemPosition() == 0) {
            formate.editor.putString("BirthDay", formate.messageEdit.getText().toString());
            MyApplication.birthdayFormat = formate.messageEdit.getText().toString();
        } else if (formate.optionSpinner.getSelectedItemPosition() == 1) {
            formate.editor.putString("MoneyBack", formate.messageEdit.getText().toString());
            MyApplication.moneyBackFormat = formate.messageEdit.getText().toString();
        } else if (formate.optionSpinner.getSelectedItemPosition() == 2) {
            formate.editor.putString("Maturity", formate.messageEdit.getText().toString());
            MyApplication.maturityFormat = formate.messageEdit.getText().toString();
        } else if (formate.optionSpinner.getSelectedItemPosition() == 3) {
            formate.editor.putString("Due", formate.messageEdit.getText().toString());
            MyApplication.dueFormat = formate.messageEdit.getText().toString();
        } else if (formate.optionSpinner.getSelectedItemPosition() == 4) {
            formate.editor.putString("Marriage", formate.messageEdit.getText().toString());
            MyApplication.marriageFormat = formate.messageEdit.getText().toString();
        } else if (formate.optionSpinner.getSelectedItemPosition() == 5) {
            formate.editor.putString("PremiumReceiptFormat", formate.messageEdit.getText().toString());
            MyApplication.receiptFormat = formate.messageEdit.getText().toString();
        } else if (formate.optionSpinner.getSelectedItemPosition() == 6) {
            formate.editor.putString("SMSSignature1", formate.messageEdit.getText().toString());
            MyApplication.smsSignature1 = formate.messageEdit.getText().toString();
        } else if (formate.optionSpinner.getSelectedItemPosition() == 7) {
            formate.editor.putString("SMSSignature2", formate.messageEdit.getText().toString());
            MyApplication.smsSignature2 = formate.messageEdit.getText().toString();
        }

        // The auto-update radio state is saved on every click, even when no template branch
        // matched the position.
        formate.autoUpdate = formate.autoUpdateYesButton.isChecked();
        formate.editor.putBoolean("AutoUpdate", formate.autoUpdate);
        // commit writes the pending changes synchronously before the confirmation appears.
        formate.editor.commit();

        dialog.showMessage("Information", "Saved Successfully");
    }
}
