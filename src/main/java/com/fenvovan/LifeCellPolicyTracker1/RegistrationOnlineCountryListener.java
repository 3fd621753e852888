/*
 * Fills the country code field from the country table whenever a country is selected, matching
 * rows by name and reading the code column of the first match.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

class RegistrationOnlineCountryListener implements AdapterView.OnItemSelectedListener {

	RegistrationOnlineCountryListener(RegistrationOnline registrationOnline) {
		this.registrationOnline = registrationOnline;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
			try {
				// quotes in the country name are doubled so the SQL literal stays intact
				String country = registrationOnline.countrySpinner.getSelectedItem().toString().replace("'", "''");
				// If no row matches, reading the cursor throws, and the empty catch leaves the
				// code field as it was.
				Cursor cursor = registrationOnline.databaseAccess.query("SELECT * FROM country WHERE country='"+country+"'");
				cursor.moveToFirst();
				registrationOnline.countryCodeInput.setText(cursor.getString(cursor.getColumnIndex("code")));
				cursor.close();
	        } catch (Exception e) {
	        }
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	
	final RegistrationOnline registrationOnline;
}
