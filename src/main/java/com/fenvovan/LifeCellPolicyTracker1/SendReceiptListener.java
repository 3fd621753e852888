/*
 * Dialog button handler that sends a premium receipt SMS for the policy just updated, through the
 * Fup_Update screen reached via FupUpdateClickListener.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class SendReceiptListener implements DialogInterface.OnClickListener
{
	final FupUpdateClickListener fupListener;
	private final String[] fupData;
	
	SendReceiptListener(FupUpdateClickListener listener, String[] data)
	{
		this.fupListener = listener;
		fupData = data;
	}
	
	/**
	 * Only the code "PreimumReceipt" fills the template, replacing <PREMIUM>, <NAME>, <POLICYNO>
	 * and <FUP>. For example, "<NAME> paid <PREMIUM>" with name X and premium 500 gives "X paid
	 * 500". Any other code sends a single space.
	 */
	private void sendReceipt(String receiptItem, String messageCode, String customerMobile, String customerName, String policyNo,String fupDate, String premiumValue, String policyType, String maturityValue, String maturityDate) 
	{              
       String msgToSend;
       
       if(messageCode.equals("PreimumReceipt"))
       {
    	   msgToSend = receiptItem.replace("<PREMIUM>", premiumValue).replace("<NAME>", customerName).replace("<POLICYNO>", policyNo).replace("<FUP>", fupDate);
    	   
       }
       else
	   {
    	   msgToSend = " ";
	   }
       
       fupListener.updateScreen.sendSms(customerMobile, msgToSend);      
	}	
	
	public void onClick(DialogInterface dlg, int sumthin) 
	{
		// Requires flagG or flagF. The mobile number comes from fupData[2], the name from [1], the
		// premium from [8] and the due date from [10].
		if(!MyApplication.flagG && !MyApplication.flagF){
			fupListener.updateScreen.showAlert("Information", "This Feature is available in Tracker+ or Cashier Edition");
		}else{
			sendReceipt(MyApplication.receiptFormat, "PreimumReceipt", fupData[2], fupData[1], String.valueOf(fupListener.updateScreen.policyNo), fupData[10], fupData[8], fupData[10], "", "");
		}
	}
}
