/*
 * Collects the policy form into the entry screen's fields, checks them, and writes the policy and
 * its payout schedule in a single database transaction. onClick copies every input's text into
 * entry and calls validateAndSave. That method fills blank numeric fields with "0" and runs the
 * required-field and storage checks. On the "Save" path it inserts a party and a policy under ids
 * one past the current maxima. On the "Update" path it rewrites the party and policy found by
 * policy number. Both paths then call saveSchedule, which builds payout rows year by year through
 * buildSchedule, lookupRate and applyRate. newPartyId and newDetailId carry ids between these
 * steps.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

class AddClickListener implements View.OnClickListener {

	/**
	 * Shared with the activity: input fields, parsed values, cursors and alertHelper are all read
	 * and written through this reference.
	 */
	final Policy_Entry entry;
	private final PolicyDatabase database;
	private final Bundle extras;

	/**
	 * Filled by assignNewPartyId on the Save path and then used as the key of the inserted party
	 * and of the policy that points to it.
	 */
	int newPartyId;
	/**
	 * Detail id of the policy row. On Save it comes from assignNewDetailId; on Update saveSchedule
	 * reads it from the existing row. Either way it is the key under which payout rows are deleted
	 * and inserted.
	 */
	int newDetailId;

	/**
	 * extras must hold an int under "Policy No", because both the Save and Update paths read the
	 * policy number from it.
	 */
	AddClickListener(Policy_Entry entry, PolicyDatabase database,
			Bundle extras) {
		this.entry = entry;
		this.database = database;
		this.extras = extras;
	}

	// Returns the payout rate for a plan, or an empty string if none applies
	private String lookupRate(int planCode, int maturityTerm, int policyYear) {
		// The rate depends on the plan alone, except for a few plans. Plans 174 and 179 depend on
		// the maturity term: 12 or 16 gives one rate, 20 another, and any other term gives "".
		// Plans 184 and 185 get a rate only in the year two before the term. Plan 196 gets one
		// only in the year three before a term of 9 or 12. For example, plan 196 with term 9 gives
		// "0.25" in year 6 and "" in every other year. Unlisted plans fall through to "".
		String rateText = "";
		switch (planCode) {
		case 76:
			rateText = "0.15";
			break;
		case 93:
			rateText = "0.15";
			break;
		case 106:
			rateText = "0.30";
			break;
		case 107:
			rateText = "0.25";
			break;
		case 108:
			rateText = "0.20";
			break;
		case 123:
			rateText = "0.20";
			break;
		case 124:
			rateText = "0.25";
			break;
		case 125:
			rateText = "0.20";
			break;
		case 126:
			rateText = "0.15";
			break;
		case 128:
			rateText = "0.20";
			break;
		case 129:
			rateText = "0.20";
			break;
		case 131:
			rateText = "0.20";
			break;
		case 152:
			rateText = "0.10";
			break;
		case 154:
			rateText = "0.20";
			break;
		case 155:
			rateText = "0.25";
			break;
		case 156:
			rateText = "0.20";
			break;
		case 157:
			rateText = "0.15";
			break;
		case 160:
			rateText = "0.20";
			break;
		case 168:
			rateText = "0.20";
			break;
		case 174:
			rateText = "";
			if (maturityTerm == 12 || maturityTerm == 16) {
				rateText = "0.16";
			}
			if (maturityTerm == 20) {
				rateText = "0.10";
			}
			break;
		case 175:
			rateText = "0.15";
			break;
		case 178:
			rateText = "0.055";
			break;
		case 179:
			rateText = "";
			if (maturityTerm == 12 || maturityTerm == 16) {
				rateText = "0.15";
			}
			if (maturityTerm == 20) {
				rateText = "0.10";
			}
			break;
		case 184:
			rateText = "";
			if (policyYear == maturityTerm - 2) {
				rateText = "0.15";
			}
			break;
		case 185:
			rateText = "";
			if (policyYear == maturityTerm - 2) {
				rateText = "0.10";
			}
			break;
		case 192:
			rateText = "0.20";
			break;
		case 196:
			rateText = "";
			if (maturityTerm == 9) {
				if (policyYear == maturityTerm - 3) {
					rateText = "0.25";
				}
			} else if (maturityTerm == 12) {
				if (policyYear == maturityTerm - 3) {
					rateText = "0.30";
				}
			}
			break;
		case 73:
			rateText = "0.20";
			break;
		case 74:
			rateText = "0.25";
			break;
		case 103:
			rateText = "0.25";
			break;
		case 75:
			rateText = "0.20";
			break;
		case 86:
			rateText = "0.10";
			break;
		}

		return rateText;
	}

	// Returns the payout amount for the given policy year, or an empty string if nothing is due
	private String applyRate(int planCode, int year, int term, String sumAssured, String rateText) {
		// Each plan has its own set of payout years. In those years the amount is sumAssured
		// multiplied by rateText through alertHelper.calculate; in any other year the result is
		// "". For example, plan 73 with a rate of "0.20" pays 0.20 times the sum assured in years
		// 4 and 8 only.
		String amountText = "";
		switch (planCode) {
		case 73:
			if (year == 4 || year == 8) {
				amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
			}
			break;
		case 74:
			if (year == 5 || year == 10) {
				amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
			}
			break;
		case 75:
			if (year == 5 || year == 10 || year == 15) {
				amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
			}
			break;
		case 76:
			if (year == 5 || year == 10 || year == 15 || year == 20) {
				amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
			}
			break;
		case 86:
			if (year == 5 || year == 10 || year == 15 || year == 20 || year == 25) {
				amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
			}
			break;
		case 93:
			if (year == 5 || year == 10 || year == 15 || year == 20) {
				amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
			}
			break;
		case 103:
			// buildSchedule never passes year equal to term. With a term of 20, only years 17, 18
			// and 19 produce an amount here.
			if (year > term - 4) {
				amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
			}
			break;
		case 106:
			if (year == 4 || year == 8) {
				amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
			}
			// Year 12 uses the rate plus 0.1, so a rate of "0.30" becomes 0.4 times the sum
			// assured. Years 4 and 8 use the plain rate.
			if (year == 12) {
				String rateText2 = entry.alertHelper.calculate(rateText, "+", "0.1");
				amountText = entry.alertHelper.calculate(sumAssured, "*", rateText2);
			}
			break;
		case 107:
			if (year == 4 || year == 8 || year == 12 || year == 15) {
				amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
			}
			break;
		case 108:
			if (year == 4 || year == 8 || year == 12 || year == 15 || year == 18) {
				amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
			}
			break;
		case 123:
		case 154:
			if (year == 4 || year == 8) {
				amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
			}
			break;
		case 124:
		case 155:
			if (year == 5 || year == 10) {
				amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
			}
			break;
		case 125:
		case 156:
			if (year == 5 || year == 10 || year == 15) {
				amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
			}
			break;
		case 126:
		case 157:
			if (year == 5 || year == 10 || year == 15 || year == 20) {
				amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
			}
			break;
		case 128:
			if (year == 5 || year == 10 || year == 15) {
				amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
			}
			break;
		case 129:
			// Matching year + 1 against even numbers from 4 to 24 selects the odd years 3, 5 and
			// so on up to 23.
			switch (year + 1) {
			case 4:
			case 6:
			case 8:
			case 10:
			case 12:
			case 14:
			case 16:
			case 18:
			case 20:
			case 22:
			case 24:
				amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
				break;
			default:
				amountText = "";
				break;
			}
			break;
		case 131:
			switch (year) {
			case 3:
			case 5:
			case 7:
			case 9:
			case 11:
			case 13:
			case 15:
			case 17:
			case 19:
			case 21:
			case 23:
			case 25:
				if (term != year) {
					amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
				}
				break;
			}
			break;
		case 152:
			// Every fifth year from 5 to 95 pays; all other years give "".
			switch (year) {
			case 5:
			case 10:
			case 15:
			case 20:
			case 25:
			case 30:
			case 35:
			case 40:
			case 45:
			case 50:
			case 55:
			case 60:
			case 65:
			case 70:
			case 75:
			case 80:
			case 85:
			case 90:
			case 95:
				amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
				break;
			default:
				amountText = "";
				break;
			}
			break;
		case 160:
		case 192:
			if (year == 5 || year == 10 || year == 15) {
				if (term != year) {
					amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
				}
			}
			break;
		case 174:
			if (year == 4 || year == 8 || year == 12 || year == 16) {
				// Years that are multiples of 4 pay only while they are below the term. A term of
				// 12 therefore pays in years 4 and 8.
				if (term > year) {
					amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
				}
			}
			break;
		case 175:
			if (year == 3 || year == 6 || year == 9 || year == 12) {
				if (term > year) {
					amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
				}
			}
			break;
		case 179:
			if (year == 4 || year == 8 || year == 12 || year == 16) {
				if (term > year) {
					amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
				}
			}
			break;
		case 184:
		case 185:
		case 196:
			// Year filtering for these plans is done by lookupRate returning an empty rate, for
			// which buildSchedule skips the calculation and drops the row.
			amountText = entry.alertHelper.calculate(sumAssured, "*", rateText);
			break;
		default:
			amountText = "";
			break;
		}
		return amountText;
	}

	private void validateAndSave() {
		// Blank sum, age and number fields become "0" so that the Long.parseLong calls in the
		// insert and update do not throw on empty text.
		if (entry.basicSumAssured.equals("")) {
			entry.basicSumAssured = "0";
		}

		if (entry.dabSumAssured.equals("")) {
			entry.dabSumAssured = "0";
		}

		if (entry.trSumAssured.equals("")) {
			entry.trSumAssured = "0";
		}

		if (entry.cirSumAssured.equals("")) {
			entry.cirSumAssured = "0";
		}

		if (entry.proposerAge.equals("")) {
			entry.proposerAge = "0";
		}

		if (entry.nominee.equals("")) {
			entry.nominee = "0";
		}

		if (entry.bocNo.equals("")) {
			entry.bocNo = "0";
		}

		// Only the first failing check shows an alert, and nothing is written in that case. A
		// field consisting of exactly "0" counts as missing for the insurer name, plan number and
		// premium.
		if (entry.insurerName.length() <= 0
				|| entry.insurerName.matches("0")) {
			entry.alertHelper.showMessage("Alert", "Must Enter Insurer Name");
		} else if (entry.planNoEdit.getText().length() <= 0
				|| entry.planNoEdit.getText().toString().matches("0")) {
			entry.alertHelper.showMessage("Alert", "Must Enter Plan No");
		} else if (entry.maturityTermEdit.getText().length() <= 0) {
			entry.alertHelper.showMessage("Alert", "Must Enter Maturity Term");
		} else if (entry.premTermEdit.getText().length() <= 0) {
			entry.alertHelper.showMessage("Alert", "Must Enter Prem Term");
		} else if (entry.agencyEdit.getText().length() <= 0) {
			entry.alertHelper.showMessage("Alert", "Must Enter Agency");
		} else if (entry.premiumEdit.getText().length() <= 0
				|| entry.premiumEdit.getText().toString().matches("0")) {
			entry.alertHelper.showMessage("Alert", "Must Enter Premium");
		} else if (!entry.alertHelper.isExternalStorageMounted()) {
			entry.alertHelper
					.showMessage("Alert",
							"Memory Card is not Available\n\nPlease Insert Memory Card");
		} else {

			// The radio states are stored as the strings "1" and "0" for the policy insert or
			// update.
			if (entry.ecsYesRadio.isChecked()) {
				entry.ecsMode = "1";
			} else {
				entry.ecsMode = "0";
			}

			if (entry.pwbYesRadio.isChecked()) {
				entry.premiumWaiver = "1";
			} else {
				entry.premiumWaiver = "0";
			}

			// The button's text chooses between insert and update. Any other text makes the click
			// do nothing after validation.
			if (entry.addButton.getText().equals("Save")) {
				try {
					entry.policyNo = extras.getInt("Policy No");

					database.open();

					// Party, policy and payout rows commit together. If any step throws,
					// setTransactionSuccessful is skipped, and endTransaction in the finally block
					// rolls the whole save back.
					database.database.beginTransaction();

					// The ids must be assigned before the inserts, and newDetailId must stay set
					// until saveSchedule has written the payout rows under it.
					assignNewPartyId();
					assignNewDetailId();

					database.insertParty(newPartyId, entry.insurerName,
							entry.birthDateIso, entry.mobileNo,
							entry.nominee, entry.marriageDateIso);

					// Plan, terms, sums, age and BOC number go through Long.parseLong and premium
					// through Double.parseDouble. Non-numeric text throws, is caught below, is
					// shown as an alert, and the transaction is rolled back.
					database.insertPolicy(
							newDetailId,
							newPartyId,
							entry.policyNo,
							entry.riskDateIso,
							Long.parseLong(entry.planNo),
							Long.parseLong(entry.maturityTerm),
							Long.parseLong(entry.premiumTerm),
							entry.mode,
							entry.ecsMode,
							Long.parseLong(entry.basicSumAssured),
							Long.parseLong(entry.dabSumAssured),
							Long.parseLong(entry.trSumAssured),
							Long.parseLong(entry.cirSumAssured),
							entry.premiumWaiver,
							Long.parseLong(entry.proposerAge),
							entry.agencyNo,
							Double.parseDouble(entry.premium),
							entry.fupDateIso,
							entry.maturityDateIso,
							Long.parseLong(entry.bocNo),
							entry.bocDateIso,
							entry.lastPremDateIso,
							entry.branch);

					saveSchedule();
					database.database.setTransactionSuccessful();
					entry.showAlert("Information", "Record Saved");

				} catch (Exception exError) {
					entry.alertHelper.showMessage("Alert", exError.toString() + " - "
							+ exError.getMessage());
				} finally {
					database.database.endTransaction();
					database.close();
				}
			} else if ((entry.addButton.getText().toString()).equals("Update")) {
				try {
					entry.policyNo = extras.getInt("Policy No");

					database.open();

					database.database.beginTransaction();
					// Column 1 of this cursor is read as the party id, and column 0 is the
					// policy's detail id. If no row matches, reading the cursor throws and the
					// update is rolled back.
					entry.selectedCursor = database.queryPolicyIds(entry.policyNo);
					entry.selectedCursor.moveToFirst();

					int partyId = entry.selectedCursor.getInt(1);

					database.updatePartyRecord(partyId, entry.insurerName,
							entry.birthDateIso, entry.mobileNo,
							entry.nominee, entry.marriageDateIso);

					database.updatePolicy(
							entry.policyNo,
							entry.riskDateIso,
							Long.parseLong(entry.planNo),
							Long.parseLong(entry.maturityTerm),
							Long.parseLong(entry.premiumTerm),
							entry.mode,
							entry.ecsMode,
							Long.parseLong(entry.basicSumAssured),
							Long.parseLong(entry.dabSumAssured),
							Long.parseLong(entry.trSumAssured),
							Long.parseLong(entry.cirSumAssured),
							entry.premiumWaiver,
							Long.parseLong(entry.proposerAge),
							entry.agencyNo,
							Double.parseDouble(entry.premium),
							entry.fupDateIso,
							entry.maturityDateIso,
							Long.parseLong(entry.bocNo),
							entry.bocDateIso,
							entry.lastPremDateIso,
							entry.branch);

					// Runs inside the same transaction, so the deletion of the old payout rows and
					// the insertion of the new ones are rolled back together with the policy
					// update.
					saveSchedule();
					database.database.setTransactionSuccessful();
					entry.showAlert("Information", "Record Update");
				} catch (Exception exError) {
					entry.alertHelper.showMessage("Alert", exError.toString() + " - "
							+ exError.getMessage());
				} finally {
					database.database.endTransaction();
					database.close();
				}
			}
		}
	}

	/**
	 * Returns a 99-by-5 table in which column 0 holds a dd-mm-yyyy due date and column 1 an
	 * amount, filling rows from the top. Loop years run from 1 to scheduleTerm - 1, so the term
	 * year itself never produces a row. At most scheduleTerm - 1 rows are filled, which means the
	 * table holds terms up to 100.
	 */
	private String[][] buildSchedule(int schedulePlan, int scheduleTerm,
			String startDateText, String sumAssured) {

		int tableRowCount = 0;
		String[][] scheduleTable = new String[99][5];
		String dueDate = "";

		// The stored risk date is yyyy-mm-dd, and it is rearranged to dd-mm-yyyy, the format
		// addToDate is given here.
		dueDate = String
				.valueOf(entry.riskDateIso.substring((8))
						+ "-"
						+ (entry.riskDateIso.substring(5, 7) + "-" + (entry.riskDateIso
								.substring(0, 4))));

		for (int i = 1; i < scheduleTerm; i++) {

			// Moves the due date on once per loop year, so row dates follow the policy years
			// counted from the risk date.
			dueDate = entry.alertHelper.addToDate(dueDate, 0, 0, 1);

			// An empty rate short-circuits applyRate, and years with an empty amount are not added
			// to the table.
			String rateText = lookupRate(schedulePlan, scheduleTerm, i);
			rateText = rateText.length() == 0 ? "" : applyRate(schedulePlan, i, scheduleTerm,
					sumAssured, rateText);

			if (rateText.length() != 0) {

				scheduleTable[tableRowCount][0] = dueDate;
				scheduleTable[tableRowCount][1] = rateText;
				tableRowCount++;

			}
		}
		return scheduleTable;
	}

	/**
	 * On update, the old payout rows for the policy are deleted before the rebuilt schedule is
	 * inserted, whatever the plan now is. This stops the rows from doubling up.
	 */
	private void saveSchedule() {

		// The id read here also becomes the key for the new rows. If the policy has no detail row,
		// newDetailId keeps whatever value it already held.
		if (entry.addButton.getText().equals("Update")) {

			Cursor cursor = database.queryPuniqid(entry.policyNo);
			entry.policyRecordCount = cursor.getCount();
			cursor.moveToFirst();

			if (entry.policyRecordCount != 0) {
				newDetailId = cursor.getInt(0);
				database.deleteSbDue(newDetailId);

			}
			cursor.close();

		}

		// Plans outside isSupportedPlan get no payout rows. On Update, their old rows have already
		// been deleted above.
		if (isSupportedPlan(Integer.parseInt(entry.planNo))) {

			String table[][];
			table = buildSchedule(Integer.parseInt(entry.planNo),
					Integer.parseInt(entry.maturityTerm), entry.riskDateIso,
					entry.basicSumAssured);

			// Unfilled rows have a null date column, which marks the end of the useful data
			// because rows are filled from the top.
			for (int i = 0; i < table.length; i++) {
				if (table[i][0] != null) {

					// Turns dd-mm-yyyy back into yyyy-mm-dd for storage. dueMonth keeps the first
					// seven characters, yyyy-mm.
					String dueDate = table[i][0].substring(6) + "-"
							+ table[i][0].substring(3, 5) + "-"
							+ table[i][0].substring(0, 2);

					String dueMonth = dueDate.substring(0, 4) + "-"
							+ dueDate.substring(5, 7);

					database.insertSbDue(newDetailId, dueDate,
							Float.parseFloat(table[i][1]), dueMonth);
				}
			}

		}
	}

	/**
	 * Takes the largest existing party code and adds one: a maximum of 41 gives 42, and 0 or less
	 * gives 1. On an exception only an alert is shown, and newPartyId keeps its previous value.
	 */
	private void assignNewPartyId() {
		try {
			entry.selectedCursor = database.queryMaxPartyCode();
			entry.selectedCursor.moveToFirst();

			entry.policyRecordCount = entry.selectedCursor.getCount();

			int newId = entry.selectedCursor.getInt(0);

			if (newId > 0) {
				newPartyId = ++newId;
			} else {
				newPartyId = 1;
			}

		} catch (Exception exError) {
			entry.alertHelper.showMessage("Alert", exError.toString() + " - "
					+ exError.getMessage());
		}
	}

	/**
	 * Same scheme as assignNewPartyId, applied to the policy detail ids, with the result stored in
	 * newDetailId.
	 */
	private void assignNewDetailId() {
		try {
			entry.selectedCursor = database.queryMaxPolicyUniqId();
			entry.selectedCursor.moveToFirst();

			entry.policyRecordCount = entry.selectedCursor.getCount();

			int newId = entry.selectedCursor.getInt(0);

			if (newId > 0) {
				newDetailId = ++newId;
			} else {
				newDetailId = 1;
			}
		} catch (Exception exError) {
			entry.alertHelper.showMessage("Alert", exError.toString() + " - "
					+ exError.getMessage());
		}
	}

	/**
	 * Decides whether saveSchedule builds payout rows at all. Plan codes not listed here are saved
	 * without a schedule.
	 */
	public boolean isSupportedPlan(int planCode) {

		switch (planCode) {
		case 73:
		case 74:
		case 75:
		case 76:
		case 86:
		case 93:
		case 103:
		case 113:
		case 152:
		case 159:
		case 108:
		case 107:
		case 106:
		case 123:
		case 154:
		case 155:
		case 124:
		case 125:
		case 178:
		case 126:
		case 156:
		case 157:
		case 128:
		case 129:
		case 131:
		case 185:
		case 184:
		case 196:
		case 160:
		case 192:
		case 174:
		case 175:
		case 179:
			return true;

		default:
			return false;
		}
	}

	/**
	 * Every input is copied into entry before validation, because validateAndSave and the database
	 * calls read the copied strings rather than the widgets.
	 */
	@Override
	public void onClick(View v) {
		entry.insurerName = entry.insurerNameEdit.getText().toString();
		entry.mobileNo = entry.mobileNoEdit.getText().toString();
		entry.planNo = entry.planNoEdit.getText().toString();
		entry.maturityTerm = entry.maturityTermEdit.getText().toString();
		entry.premiumTerm = entry.premTermEdit.getText().toString();
		entry.mode = entry.modeSpinner.getSelectedItem().toString();
		entry.basicSumAssured = entry.basicSAEdit.getText().toString();
		entry.dabSumAssured = entry.dabSAEdit.getText().toString();
		entry.trSumAssured = entry.trSAEdit.getText().toString();
		entry.cirSumAssured = entry.cirSAEdit.getText().toString();
		entry.proposerAge = entry.proposerAgeEdit.getText().toString();
		entry.agencyNo = entry.agencyEdit.getText().toString();
		entry.premium = entry.premiumEdit.getText().toString();
		entry.nominee = entry.nomineeEdit.getText().toString();
		entry.bocNo = entry.bocNoEdit.getText().toString();
		entry.branch = entry.branchEdit.getText().toString();
		validateAndSave();
	}
}
