/*
 * Sends one templated SMS for each checked list row that has a mobile number. onClick reads row
 * arrays held by the ReportResult activity (mobileNumbers, names, policyNos and others, all
 * indexed by list position up to recordCount), picks a template from MyApplication by reportId,
 * and passes each row to sendReminder. sendReminder fills the placeholders, appends both signature
 * lines and calls result.sendSms. Edition flags in MyApplication gate each report, and flagC sends
 * every click to BankDetail before any of that. Any exception while sending ends in an "Alert"
 * message built from the exception.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

/**
 * Click handler for one action button on a report screen; reportId picks which reminder SMS goes to
 * each checked row.
 */
class ReportItemClickListener implements View.OnClickListener {
    /**
     * Activity that owns the list, the row arrays, recordCount and the SMS and alert helpers; all
     * row data is read from it at click time.
     */
    final ReportResult result;
    /**
     * Selects the switch case in onClick: 1 due date, 2 money back, 3 maturity, 4 birthday, 5
     * marriage, 6 and 7 premium receipt; any other value sends nothing.
     */
    private final int reportId;

    ReportItemClickListener(ReportResult result, int reportId) {
        this.result = result;
        this.reportId = reportId;
    }

    /**
     * Fills template by literal String.replace, which replaces every occurrence of a token.
     * Example: template "Dear <NAME>, pay <PREMIUM>" with type "DueDate", name "Customer" and
     * premium "500" gives "Dear Customer, pay 500". Arguments a type does not use may be null; a
     * null argument that a type does use makes replace throw, and that reaches the catch in
     * onClick.
     */
    private void sendReminder(String template, String type, String phone, String name, String policyNo, String fup,
                              String premium, String mbDueDate, String mbAmount, String maturityDate) {
        // A single space is the fallback, so a type matching no branch still sends a space
        // followed by the signatures.
        String msg = " ";
        // The type tests are separate ifs; the strings differ, so at most one branch runs, and
        // matching is case-sensitive.
        if (type.equals("DueDate")) {
            msg = template.replace("<NAME>", name).replace("<POLICYNO>", policyNo).replace("<FUP>", fup).replace("<PREMIUM>", premium);
        }
        if (type.equals("MoneyBack")) {
            msg = template.replace("<MBAMT>", mbAmount).replace("<POLICYNO>", policyNo).replace("<MBDUEDATE>", mbDueDate);
        }
        if (type.equals("Maturity")) {
            msg = template.replace("<POLICYNO>", policyNo).replace("<MATDATE>", maturityDate);
        }
        // This spelling must match the literal passed by cases 6 and 7 exactly, or the receipt
        // template is never filled.
        if (type.equals("PreimumReceipt")) {
            msg = template.replace("<PREMIUM>", premium).replace("<NAME>", name).replace("<POLICYNO>", policyNo).replace("<FUP>", fup);
        }
        if (type.equals("BirthDay")) {
            msg = template.replace("<NAME>", name);
        }
        if (type.equals("Marriage")) {
            msg = template.replace("<NAME>", name);
        }

        // Signatures are read from MyApplication at send time, so values saved on the SMS format
        // screen apply to the next message; a null signature appends the text "null".
        msg = msg + "\n" + MyApplication.smsSignature1 + "\n" + MyApplication.smsSignature2;
        result.sendSms(phone, msg);
    }

    @Override
    public void onClick(View view) {
        // flagC is checked before anything else, so with it set a click only opens BankDetail and
        // no SMS is sent.
        if (MyApplication.flagC)
        {
            Intent k = new Intent(result, BankDetail.class);
            result.startActivity(k);
        }
        else
        {
            try {
                int flag;
                String[] phones, polNos, mdates, mbAmounts, names, maturityDates;
                // flag stays 0 unless at least one row is checked; it decides whether the prompt
                // after the switch is shown.
                flag = 0;
                phones = new String[result.recordCount];
                names = new String[result.recordCount];
                polNos = new String[result.recordCount];
                mdates = new String[result.recordCount];
                mbAmounts = new String[result.recordCount];
                maturityDates = new String[result.recordCount];
                switch (reportId) {
                    case 1:

                        // Due reminders accept flagG, flagE, flagF or flagC. Without any of them
                        // an information message is shown and onClick returns before the selection
                        // prompt.
                        if (MyApplication.flagG || MyApplication.flagE || MyApplication.flagF || MyApplication.flagC) {

                            for (int i = 0; i < result.recordCount; i++) {
                                // isItemChecked reads the ListView's choice state by position i,
                                // so the row arrays must stay aligned with list positions.
                                if (result.listView.isItemChecked(i)) {
                                    // A checked row with an empty mobile number gets no SMS but
                                    // still counts as selected below.
                                    if (!result.mobileNumbers[i].equals("") && !result.mobileNumbers[i].equals(null)) {
                                        sendReminder(MyApplication.dueFormat, "DueDate", result.mobileNumbers[i], result.names[i], result.policyNos[i], result.fups[i], result.premiums[i], null, null, null);
                                    }
                                    // flag is set for every checked row, even one with no number,
                                    // so "Select atleast One Record" appears only when nothing is
                                    // checked.
                                    flag = 1;
                                }
                            }
                        }
                        else {
                            result.alertHelper.showMessage("Information",
                                    "This Feature is available in Demo");
                            return;
                        }
                        break;
                    case 2:
                        // Cases 2 to 5 share this gate of flagG, flagE or flagC; flagF alone is
                        // refused with the edition message.
                        if (MyApplication.flagG || MyApplication.flagE || MyApplication.flagC) {

                            for (int i = 0; i < result.recordCount; i++) {
                                if (result.listView.isItemChecked(i)) {
                                    if (!result.mobileNumbers[i].equals("") && !result.mobileNumbers[i].equals(null)) {
                                        phones[i] = result.mobileNumbers[i];
                                        polNos[i] = result.policyNos[i];
                                        mdates[i] = result.moneyBackDates[i];
                                        mbAmounts[i] = result.moneyBackInstallments[i];
                                        // Only the money-back amount, policy number and due date
                                        // are supplied, matching the three tokens the MoneyBack
                                        // branch of sendReminder replaces.
                                        sendReminder(MyApplication.moneyBackFormat, "MoneyBack", phones[i], null, polNos[i], null, null, mdates[i], mbAmounts[i], null);
                                    }
                                    flag = 1;
                                }
                            }
                        }
                        else {
                            result.alertHelper.showMessage("Information",
                                    "This Feature is available in Tracker or Tracker+ Edition");
                            return;
                        }
                        break;
                    case 3:
                        if (MyApplication.flagG || MyApplication.flagE || MyApplication.flagC) {
                            for (int i = 0; i < result.recordCount; i++) {
                                if (result.listView.isItemChecked(i)) {
                                    if (!result.mobileNumbers[i].equals("") && !result.mobileNumbers[i].equals(null)) {
                                        phones[i] = result.mobileNumbers[i];
                                        polNos[i] = result.policyNos[i];
                                        maturityDates[i] = result.maturityDates[i];
                                        // The Maturity branch replaces only <POLICYNO> and
                                        // <MATDATE>, so the other slots are passed as null.
                                        sendReminder(MyApplication.maturityFormat, "Maturity", phones[i], null, polNos[i], null, null, null, null, maturityDates[i]);
                                    }
                                    flag = 1;
                                }
                            }
                        }
                        else {
                            result.alertHelper.showMessage("Information",
                                    "This Feature is available in Tracker or Tracker+ Edition");
                            return;
                        }
                        break;
                    case 4:
                        if (MyApplication.flagG || MyApplication.flagE || MyApplication.flagC) {
                            for (int i = 0; i < result.recordCount; i++) {
                                if (result.listView.isItemChecked(i)) {
                                    if (!result.mobileNumbers[i].equals("") && !result.mobileNumbers[i].equals(null)) {
                                        phones[i] = result.mobileNumbers[i];
                                        names[i] = result.names[i];
                                        // Birthday and marriage messages replace only <NAME>, so
                                        // the phone and name are the only row values passed.
                                        sendReminder(MyApplication.birthdayFormat, "BirthDay", phones[i], names[i], null, null, null, null, null, null);
                                    }
                                    flag = 1;
                                }
                            }
                        }
                        else {
                            result.alertHelper.showMessage("Information",
                                    "This Feature is available in Tracker or Tracker+ Edition");
                            return;
                        }
                        break;
                    case 5:
                        if (MyApplication.flagG || MyApplication.flagE || MyApplication.flagC) {
                            for (int i = 0; i < result.recordCount; i++) {
                                if (result.listView.isItemChecked(i)) {
                                    if (!result.mobileNumbers[i].equals("") && !result.mobileNumbers[i].equals(null)) {
                                        phones[i] = result.mobileNumbers[i];
                                        names[i] = result.names[i];
                                        sendReminder(MyApplication.marriageFormat, "Marriage", phones[i], names[i], null, null, null, null, null, null);
                                    }
                                    flag = 1;
                                }
                            }
                        }
                        else {
                            result.alertHelper.showMessage("Information",
                                    "This Feature is available in Tracker or Tracker+ Edition");
                            return;
                        }
                        break;
                    case 6:
                        // Cases 6 and 7 allow flagF in place of flagE and share the receipt
                        // template held in receiptFormat.
                        if (MyApplication.flagG || MyApplication.flagF || MyApplication.flagC) {
                            for (int i = 0; i < result.recordCount; i++) {
                                if (result.listView.isItemChecked(i)) {
                                    if (!result.mobileNumbers[i].equals("") && !result.mobileNumbers[i].equals(null)) {
                                        phones[i] = result.mobileNumbers[i];
                                        names[i] = result.names[i];
                                        // In case 6 the fup value goes in both the fup and
                                        // mbDueDate slots; the PreimumReceipt branch reads only
                                        // premium, name, policy number and fup.
                                        sendReminder(MyApplication.receiptFormat, "PreimumReceipt", phones[i], names[i], result.policyNos[i], result.fups[i], result.premiums[i], result.fups[i], null, null);
                                    }
                                    flag = 1;
                                }
                            }
                        }
                        else {
                            result.alertHelper.showMessage("Information",
                                    "This Feature is available in Tracker+ or Cashier Edition");
                            return;
                        }
                        break;
                    case 7:
                        if (MyApplication.flagG || MyApplication.flagF || MyApplication.flagC) {
                            for (int i = 0; i < result.recordCount; i++) {
                                if (result.listView.isItemChecked(i)) {
                                    if (!result.mobileNumbers[i].equals("") && !result.mobileNumbers[i].equals(null)) {
                                        phones[i] = result.mobileNumbers[i];
                                        names[i] = result.names[i];
                                        // Beyond case 6, premiumPaidDates and newFups go in the
                                        // money-back amount and maturity date slots; the
                                        // PreimumReceipt branch does not replace any token from
                                        // them, so for the same row the text matches case 6.
                                        sendReminder(MyApplication.receiptFormat, "PreimumReceipt", phones[i], names[i], result.policyNos[i], result.fups[i], result.premiums[i], result.fups[i], result.premiumPaidDates[i], result.newFups[i]);
                                    }
                                    flag = 1;
                                }
                            }
                        }
                        else {
                            result.alertHelper.showMessage("Information",
                                    "This Feature is available in Tracker+ or Cashier Edition");
                            return;
                        }
                        break;
                    // An unknown reportId sends nothing and falls through to the "Select atleast One
                    // Record" prompt.
                    default:
                        break;
                }

                // Reached by every case that did not return early, including unknown reportId
                // values.
                if (flag == 0)
                    result.alertHelper.showMessage("Information", "Select atleast One Record");
            } catch (Exception e) {
                // Rows already sent before an exception stay sent; the loop stops there, so later
                // checked rows get no SMS.
                result.alertHelper.showMessage("Alert", e.toString()
                        + " - " + e.getMessage());
            }
        }
    }
}
