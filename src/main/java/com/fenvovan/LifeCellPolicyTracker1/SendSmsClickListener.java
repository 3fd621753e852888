/*
 * Builds and sends the registration text from the Existing_Client_Registration screen. It reads
 * both inputs into the registration's fields and checks their lengths. It then prefixes the text
 * with a brand tag chosen by MyApplication.contactIndex and adds the SiteKey from the "Setting"
 * preferences. Finally it sends the text through the registration's sendSms.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.SharedPreferences;
import android.view.View;

class SendSmsClickListener implements View.OnClickListener 
{
	final Existing_Client_Registration registration;
	SendSmsClickListener(Existing_Client_Registration registration) 
	{
	    super();
	    this.registration = registration;
	}
	@Override
	public void onClick(View v) 
	{
		try
		{
			registration.mobileNumber = registration.mobileNumberInput.getText().toString();
			registration.clientName = registration.smsToInput.getText().toString();
			// Both fields need at least 10 characters; for example, a 9-character entry in either
			// one skips sending and shows "Enter Valid Mobile No".
			if ((registration.mobileNumber.length()>=  10) && (registration.clientName.length() >= 10))
			{
				SharedPreferences sp = registration.getSharedPreferences("Setting",0);
				String sitekey=sp.getString("SiteKey", "");
				// Only index 0 also adds the device model and app version. A contactIndex outside
				// 0 to 3 leaves policyNumber as it was before this click.
				if(MyApplication.contactIndex==1)
				{
					registration.policyNumber = "MobiData " + registration.mobileNumber +" "+ sitekey+"  ";
				}
				else if(MyApplication.contactIndex==2)
				{
					registration.policyNumber = "BDPT " + registration.mobileNumber +" "+ sitekey+"  ";
				}
				else if(MyApplication.contactIndex==0)
				{
					registration.policyNumber = "TrackerA " + registration.mobileNumber +" "+ sitekey+"  "+ registration.deviceModel +" Ver." + MyApplication.versionName + "  " ;
				}
				else if(MyApplication.contactIndex==3)
				{
					registration.policyNumber = "LCTracker " + registration.mobileNumber +" "+ sitekey+"  ";
				}
				// Stays disabled until ExistingClientSmsSentReceiver reports a result, so the same SMS cannot be
				// sent twice meanwhile.
				registration.btnSendSms.setEnabled(false);
				// The text from smsToInput is the destination and the composed policyNumber is the
				// body.
				registration.sendSms(registration.clientName,registration.policyNumber);
			}
			else 
			{
				registration.alertHelper.showMessage("Alert","Enter Valid Mobile No");
			}
		}
		catch(Exception e)
		{
			// Any failure while reading the inputs or sending is shown as an Error alert instead
			// of being thrown.
			registration.alertHelper.showMessage("Error",e.toString() +" - "+ e.getMessage());
		}          
	}
}
