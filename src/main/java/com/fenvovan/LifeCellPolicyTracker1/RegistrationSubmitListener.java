/*
 * Validates the registration form when submit is clicked. If every required field is filled, it
 * copies the inputs onto the activity and into static app fields, starts a background registration
 * task and moves on to ConfirmCode. The activity's isFirstRun flag carries the validation result
 * from the checks to the final branch.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.google.android.gcm.GCMRegistrar;

class RegistrationSubmitListener implements View.OnClickListener
{
final RegistrationOnline online;

RegistrationSubmitListener(final RegistrationOnline Online)
{
	
	super();
	online = Online;
}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) 
	{
		
		// Each of the five checks runs on its own, so every empty field gets its error marker in
		// one click rather than only the first one.
		if ( (online).imeiInput.getText().toString().isEmpty() )
		{
			
			(online).isFirstRun = false;
			
			(online).imeiInput.setError("Empty Not Allow");
			
		}
		
		if ( (online).mobileInput.getText().toString().isEmpty() )
		{
			
			(online).isFirstRun = false;
			
			(online).mobileInput.setError("Enter Valid No");
			
		}
		
		if ( (online).cityInput.getText().toString().isEmpty() )
		{
			
			(online).isFirstRun = false;
			
			(online).cityInput.setError("Empty Not Allow");
			
		}
		
		if( (online).nameInput.getText().toString().isEmpty() )
		{
			
			(online).isFirstRun = false;
			
			(online).nameInput.setError("Empty Not Allow");
			
		}
		
		if( (online).emailInput.getText().toString().isEmpty() )
		{
			
			(online).isFirstRun = false;
			
			(online).emailInput.setError("Empty Not Allow");
			
		}
		
		// After a failed check the flag is set back to true, so the next click starts validation
		// fresh instead of failing forever.
		if( (online).isFirstRun )
		{
			
			(online).emailAddress = (online).stateInput.getText().toString() ;
			
			(online).deviceId = (online).imeiInput.getText().toString() ;
			
			(online).confCode = (online).countryCodeInput.getText().toString()+"-"+(online).mobileInput.getText().toString() ;
			
			(online).mobileNumber = (online).cityInput.getText().toString() ;
			
			(online).stateName = (online).nameInput.getText().toString() ;
			
			(online).cityName = (online).emailInput.getText().toString() ;
			
			String generalUrl = PolicyTrackerApp.generalServiceUrl ;
			
			RegistrationTask regTask = new RegistrationTask();
			
			(online).gcmRegId = GCMRegistrar.getRegistrationId(( (online).getApplicationContext() ) ) ;
			
			// The task gets eight strings in this order, ending with the GCM registration id, the
			// value taken from stateInput and the selected spinner item.
			regTask.execute((online).stateName,(online).deviceId,(online).confCode,(online).mobileNumber,(online).cityName,(online).gcmRegId,(online).emailAddress,(online).clientSpinner.getSelectedItem().toString() ) ;
			
			(online).utils.insertUserInfo((online).stateName,(online).deviceId,(online).confCode,(online).mobileNumber,(online).cityName,(online).gcmRegId,"false");
			
			// The same seven values are also kept in static fields on PolicyTrackerApp, which
			// outlive this activity once it finishes.
			PolicyTrackerApp.customerState = (online).stateName ;
			
			PolicyTrackerApp.customerCity = (online).deviceId ;
			
			PolicyTrackerApp.connectionStatus = (online).confCode ;
			
			PolicyTrackerApp.customerEmail = (online).mobileNumber ;
			
			PolicyTrackerApp.licenseStatus = (online).cityName ;
			
			PolicyTrackerApp.trackerEdition = (online).gcmRegId ;
			
			PolicyTrackerApp.cashierEdition = (online).emailAddress ;
			
			// Finishing before starting ConfirmCode removes the form from the back stack, so
			// backing out of ConfirmCode does not return here.
			Intent intent = new Intent((online),ConfirmCode.class);
			
			(online).finish();
			
			(online).startActivity(intent);
			
		}
		else if( !((online).isFirstRun) )
		{
			
			(online).isFirstRun = true;
			
		}
		
		
	}
	
}
