/*
 * Bundles, for the variant picked by MyApplication.contactIndex, the download location, contact
 * text and alert dialogs, plus date shifting and decimal arithmetic on strings. Dialogs are built
 * on the Context given to the constructor. ApkDownloadTask reads downloadUrl, fileName and
 * folderPath and writes status, failed and progressDialog, which its onDismiss reads back.
 * calculate turns decimal strings into same-scale longs with stripTrailingChar and
 * removeCharAndPad, computes, and restores the point with insertDecimal.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Calendar;

public class PolicyHelperActivity extends ListActivity  {
	public ArrayAdapter adapter=null;
	public ListView listView=null;
	/**
	 * Must be an Activity wherever closeActivity or ApkDownloadTask casts it.
	 */
	public  Context context=null;
	/**
	 * Written by ApkDownloadTask; its onDismiss compares it with the exact strings Success and
	 * Memory Card Error.
	 */
	String status="";
	
	boolean failed=false;
	ProgressDialog progressDialog;
	
	
	/**
	 * The constructor sets these three only for contactIndex 0 to 3; any other index leaves them
	 * null.
	 */
	String downloadUrl;
	String fileName;
	String folderPath;
	
	
	public PolicyHelperActivity(Context context){
		this.context=context;
		
		// Download location depends on the app variant
		if (MyApplication.contactIndex==0){
			downloadUrl="http://northwind.example/download/lifecellpolicytracker.txt";
			fileName="lifecellpolicytracker";
			folderPath = "/northwind/";
		} else if (MyApplication.contactIndex==1){
			downloadUrl="http://contoso.example/mobidata.txt";
			fileName="mobidata";
			folderPath = "/contoso/";
		} else if (MyApplication.contactIndex==2){
			downloadUrl="http://fabrikam.example/fabrikamtracker.txt";
			fileName="fabrikamtracker";
			folderPath = "/fabrikam/";
		} else if (MyApplication.contactIndex==3){
			downloadUrl="http://tailspin.example/lifecaretracker.txt";
			fileName="lifecaretracker";
			folderPath = "/tailspin/";
		} 
	}
	
	/**
	 * Counts c characters backwards from the end, stopping at any other character or at stopAt,
	 * and cuts them off: "12.500" with '0' and '.' gives "12.5", and "12.000" gives "12.".
	 */
	public String stripTrailingChar(String s, char c, char stopAt){
		int i=s.length()-1;
		int stripCount=0;
		
		while(i>0 && s.charAt(i)!=stopAt){
			if ( s.charAt(i)==c){
				stripCount=stripCount+1;
				i=i-1;
			} else {
				break;
			}
		}
		
		return s.substring(0, s.length()-stripCount);	
	}
	
	/**
	 * Drops every c and appends padCount zeros: "12.5" with '.' and 2 gives "12500", the value
	 * scaled by 1000.
	 */
	public String removeCharAndPad(String s, char c, int padCount){
		String s1="";
		int i=0;
		
		//To Remove Decimal
		for (i=0;i<s.length();i++){
			if (s.charAt(i) != c){
				s1=s1 + s.charAt(i);
			}
		}
		
		//Padding
		for (i=0;i<padCount;i++){
			s1=s1+"0";
		}
		
		return s1;
	}
	
	/**
	 * @param sd original date, day at 0-1, month at 3-4, year from 6
	 * @param days
	 * @param months
	 * @param years
	 * @return the shifted date as DD-MM-YYYY
	 */
	public String addToDate(String sd, int days, int months, int years){
		String s1="";
		// Starts from the current instant, so the time of day carries along, but formatDate
		// discards it.
		Calendar dueCalendar = Calendar.getInstance();
		
		int day = Integer.parseInt(sd.substring(0, 2));
		// Calendar months are zero-based; sd must hold a two-digit day and month or parseInt
		// throws.
		int month = Integer.parseInt(sd.substring(3, 5))-1;
		int year = Integer.parseInt(sd.substring(6));
		
		dueCalendar.set(Calendar.YEAR, year);
		dueCalendar.set(Calendar.MONTH,month);
		dueCalendar.set(Calendar.DAY_OF_MONTH,day);
		
		// Days are added before months and years, and Calendar clamps month additions, so day 31
		// of month 01 plus one month lands on the last day of month 02.
		dueCalendar.add(Calendar.DAY_OF_MONTH, days);
		dueCalendar.add(Calendar.MONTH, months);
		dueCalendar.add(Calendar.YEAR, years);
		
		s1=formatDate(dueCalendar.getTime().toString(), "N" ,"Y");
		
		return s1;
	}
	
	/**
	 * Slices the fixed English layout of Date.toString: the month abbreviation at 4-7, the day at
	 * 8-10 and the year as the last four characters. formatMonth "N" maps the abbreviation to two
	 * digits; otherwise it stays uppercase. isWithDash "Y" joins the parts with dashes, so 'Mar'
	 * and '05' become "05-03-" plus the year, or "05MAR" plus the year with "X" and "N".
	 */
	public String formatDate(String sd, String formatMonth , String isWithDash){
		String formattedDate="";
		String mm="";
		String mmm=sd.substring(4, 7).toUpperCase();
		String dd=sd.substring(8, 10);
		String yyyy=sd.substring(sd.length()-4, sd.length());
		
		// An abbreviation outside these twelve leaves mm empty.
		if (formatMonth.equals("N")){
			if (mmm.equals("JAN"))	mm="01";
			if (mmm.equals("FEB"))  mm="02";
			if (mmm.equals("MAR"))	mm="03";
			if (mmm.equals("APR"))	mm="04";
			if (mmm.equals("MAY"))	mm="05";
			if (mmm.equals("JUN"))	mm="06";
			if (mmm.equals("JUL"))	mm="07";
			if (mmm.equals("AUG"))  mm="08";
			if (mmm.equals("SEP"))	mm="09";
			if (mmm.equals("OCT"))  mm="10";
			if (mmm.equals("NOV"))	mm="11";
			if (mmm.equals("DEC")) 	mm="12";
		} else {
			mm=mmm;
		}
		
		
		
		if (isWithDash.equals("Y")){
			formattedDate=dd + "-" + mm + "-" + yyyy;
		} else {
			formattedDate=dd + mm + yyyy;
		}
		
		return formattedDate;
	}
	
	
	/**
	 * Puts '.' before index decimalPlaceAt+1, so "12345" with 2 gives "123.45". At or past the
	 * length no point appears. A negative position emits the point and then zeros, so -3 gives
	 * ".0012345".
	 */
	public String placeDecimal(String number, char placeHolder, int decimalPlaceAt){
		String decimalNumber="", decimalPos;
		int i=0, startPoint=0;
		
		decimalPos=".";
		decimalPlaceAt=decimalPlaceAt+1;

		if (decimalPlaceAt > 0){
			startPoint=0;
		} else {
			startPoint=decimalPlaceAt;
		}
		
		for (i=startPoint;i<number.length();i++){
			if (i==decimalPlaceAt){
				decimalNumber=decimalNumber+decimalPos;
			}
			
			if (i<0){
				decimalNumber=decimalNumber + "0";
			}else{
				decimalNumber=decimalNumber+number.charAt(i);
			}
		}
		
		return decimalNumber;
	}
	
	/**
	 * Like placeDecimal, but a leading '-' is removed, the position is moved one left to match,
	 * and the sign is restored: ("-15", 1) gives "-1.5".
	 */
	public String insertDecimal(String number, char placeHolder, int decimalPlaceAt){
		String formattedNumber="", decimalPos;
		int i=0, startPoint=0;
		boolean isNegative=false;
		
		decimalPos=".";
		decimalPlaceAt=decimalPlaceAt+1;

		// Remove minus sign if in place 
		if (number.substring(0,1).equals("-")){
			isNegative=true;
			number=number.substring(1);
			decimalPlaceAt=decimalPlaceAt-1;
		}	

		if (decimalPlaceAt > 0){
			for (i=0;i<number.length();i++){
				if (i==decimalPlaceAt){
					formattedNumber=formattedNumber+decimalPos;
				}
							
				formattedNumber=formattedNumber+number.charAt(i);
			}
		} else {
			// For a non-positive position, digits are prepended from the right, zeros fill indexes
			// left of the string, and the point goes in front last. So ("5", -2) gives ".05" and
			// ("2500", -1) gives ".2500", without a leading zero.
			i=number.length()-1;
			formattedNumber="";
			while (i>decimalPlaceAt-1){
					if ( i < 0){
						formattedNumber="0" + formattedNumber;
					} else{
						formattedNumber=number.charAt(i) + formattedNumber;
					}
					
					if (i==decimalPlaceAt){
						formattedNumber=decimalPos + formattedNumber;
					}
					
					i=i-1;
				}
		}		
		
		// Insert Minus to front
		if (isNegative){
			formattedNumber="-" + formattedNumber;
		}	
				
		return formattedNumber;
	}

	
	
	/**
	 * 
	 * @param value1				Value One
	 * @param operator				Operator : + or - or * or /
	 * @param value2				Value Two
	 * @return						Resultent Value
	 */
	public String calculate(String value1, String operator, String value2){
		String value1_str="", value2_str="", resultString="";
		String operator_s=operator.trim();
		int value1_dec=0, value2_dec=0;
		long value1_long, value2_long, result_long=0;
		
		value1_str=value1.trim();
		value2_str=value2.trim();
		
		// Zero written as 0, 0.0, 0.00 or 0.000 with + or - returns value1 as trimmed and
		// unnormalised; other spellings of zero go through the arithmetic.
		if ((operator_s.equals("+") || operator_s.equals("-")) && 
			(value2_str.equals("0") || value2_str.equals("0.0") || 
			 value2_str.equals("0.00") || value2_str.equals("0.000"))){
			resultString=value1_str;
			return resultString;
		}
		
		// Strip trailing zeros after the decimal point
		if (value1_str.indexOf('.')!=-1){
			value1_str=stripTrailingChar(value1_str,'0','.');
		}
		
		if (value2_str.indexOf('.')!=-1){
			value2_str=stripTrailingChar(value2_str,'0','.');
		}
		
		// Every operand ends up with a point and at least one fractional digit.
		if (value1_str.indexOf('.')==-1){
			value1_str=value1_str + ".0";
		}
		
		if (value2_str.indexOf('.')==-1){
			value2_str=value2_str + ".0";
		}
		
		// Decimal Position 
		value1_dec=value1_str.length()-value1_str.indexOf('.');
		value2_dec=value2_str.length()-value2_str.indexOf('.');

				
		// For +, - and /, the shorter fraction is zero-padded so both integers share one scale; *
		// leaves them unpadded because the product's scale is the sum of both.
		if (value1_dec>value2_dec){
			int padCount;
			if (operator_s.equals("*")){
				padCount=0;
			} else {
				padCount=value1_dec-value2_dec;
			}
			value1_str=removeCharAndPad(value1_str, '.', 0);
			value2_str=removeCharAndPad(value2_str, '.', padCount);
		}else {
			int padCount;
			if (operator_s.equals("*")){
				padCount=0;
			}	else {
				padCount=value2_dec-value1_dec;
			}	
			value1_str=removeCharAndPad(value1_str, '.', padCount);
			value2_str=removeCharAndPad(value2_str, '.', 0);
		}
		
		// Digit strings beyond the long range make parseLong throw NumberFormatException, and long
		// arithmetic wraps on overflow without error.
		value1_long=Long.parseLong(value1_str);
		value2_long=Long.parseLong(value2_str);
		
		// Unknown operators give back the first value without its decimal point
		resultString=value1_str;
	
		if (operator_s.equals("+")){
			result_long=value1_long + value2_long;
			resultString=String.valueOf(result_long);
			
			// Insert Decimal	
			if (value1_dec>value2_dec){
				// Keeps the larger fraction length: "1.5" + "2.25" is 150 + 225 = 375, with the
				// point at 3-3 = 0, giving "3.75".
				resultString=insertDecimal(resultString, '.', resultString.length()-value1_dec);
			}else {
				resultString=insertDecimal(resultString, '.', resultString.length()-value2_dec);
			}
		}
		
		if (operator_s.equals("-")){
			// The result may go negative, which insertDecimal handles: "1" - "2.5" is 10 - 25 =
			// -15, giving "-1.5".
			result_long=value1_long - value2_long;
			resultString=String.valueOf(result_long);
			
			// Insert Decimal	
			if (value1_dec>value2_dec){
				resultString=insertDecimal(resultString, '.', resultString.length()-value1_dec);
			}else {
				resultString=insertDecimal(resultString, '.', resultString.length()-value2_dec);
			}			
		}
		
		
		if (operator_s.equals("*")){
			// Fraction lengths add up: "1.5" * "2.5" is 15 * 25 = 375 with (2-1)+(2-1) = 2 places,
			// giving "3.75".
			result_long=value1_long * value2_long;
			resultString=String.valueOf(result_long);
			
			// Insert Decimal	
			resultString=insertDecimal(resultString, '.', resultString.length()-((value1_dec+value2_dec)-1));
		}
		
		if (operator_s.equals("/")){
			// Floating Point Upto 4 digits
		    result_long=(value1_long*10000)/value2_long;
			resultString=String.valueOf(result_long);
			resultString=insertDecimal(resultString, '.', resultString.length()-5);
		}	
		return resultString;
		
	}

	
	/**
	 * Returns RESULT_OK with an empty Intent to the caller of context, then finishes it.
	 */
	public void closeActivity(){
		Intent intent=new Intent();
		((Activity) context).setResult(RESULT_OK, intent);
		((Activity) context).finish();
		
	}
	
	/**
	 * Lists the text of checked rows, each followed by a separator, in one Information dialog. The
	 * sparse array can keep rows whose value is false after being unchecked, so only true entries
	 * count. Rows are cast to String.
	 */
	public void showSelectedRecords(ListView listView, ArrayAdapter adapter){
		SparseBooleanArray cek = listView.getCheckedItemPositions();
		int jCntChecked = cek.size();
		String jLabels = "";
		boolean isChecked=false;
		
		for (int i=0;i<jCntChecked;i++){
			if (cek.valueAt(i)){
				isChecked=true;
				jLabels = jLabels + ((String) adapter.getItem(cek.keyAt(i))).toString();
				jLabels = jLabels + "\n      __________________________    \n";
			}
		}
		
		if (!isChecked){
			showMessage("Information", "Select atleast One Record");
		} else {
			showMessage("Information", jLabels);	
		}
		
	}
	
	/**
	 * The title picks the icon and OK listener, matched ignoring case. SMS is retitled Information
	 * with the mail icon, and any other title, such as Contact Us, gets the information icon and
	 * the default listener.
	 */
	protected void showMessage(String title, String message){
		AlertDialog ad = new AlertDialog.Builder(context).create();  
		
		ad.setTitle(title);  
		ad.setMessage(message);
		
		if (title.equalsIgnoreCase("Information")){
			 ad.setIcon(R.drawable.information_icon); 
			 ad.setButton("OK", new InfoDialogClickListener(this));
		} else if (title.equalsIgnoreCase("SMS")){
			ad.setTitle("Information");
			 ad.setIcon(R.drawable.mail_send);
			 ad.setButton("OK", new SmsDialogClickListener(this));
		} else if (title.equalsIgnoreCase("Alert")){
				 ad.setIcon(R.drawable.alert_icon); 
				 ad.setButton("OK", new AlertDialogClickListener(this));
		} else if (title.equalsIgnoreCase("Error")){
				ad.setIcon(R.drawable.error_icon);      	    
				ad.setButton("OK", new ErrorDialogClickListener(this));     				
		}else {
				 ad.setIcon(R.drawable.information_icon);
				 ad.setButton("OK", new DefaultDialogClickListener(this));
		}
		     
		 ad.show();
		 
	}
	
	/**
	 * Any contactIndex other than 0 to 3 shows an empty message.
	 */
	public void showContactUs(){
		String contactUsMsg="";
				
		if (MyApplication.contactIndex==0){
			contactUsMsg=contactUsMsg+"Northwind Systems Inc.\n";
			contactUsMsg=contactUsMsg+"Harbor Plaza,\n";
			contactUsMsg=contactUsMsg+"2nd Level, Block 1,\n";
			contactUsMsg=contactUsMsg+"Main Street,\n";
			contactUsMsg=contactUsMsg+"Sample City-000001\n\n";
			contactUsMsg=contactUsMsg+"Website :\n";
			contactUsMsg=contactUsMsg+"www.northwind.example\n";
			contactUsMsg=contactUsMsg+"Email :\n";
			contactUsMsg=contactUsMsg+"contact@northwind.example\n";
			contactUsMsg=contactUsMsg+"Sales Inq. :000 000 0001\n";
			contactUsMsg=contactUsMsg+"Technical Support :000 000 0002 ,000 000 0003,000 000 0004 ";
		
		}
		else if (MyApplication.contactIndex==1){
			contactUsMsg=contactUsMsg+"Contoso Services Inc.\n";
			contactUsMsg=contactUsMsg+"Unit 1, Sample Park,\n";
			contactUsMsg=contactUsMsg+"Example Road, West Side,\n";
			contactUsMsg=contactUsMsg+"Sample City - 000002\n\n";
			contactUsMsg=contactUsMsg+"Help Line :\n";
			contactUsMsg=contactUsMsg+"(000)  000 00000\n\n";
			contactUsMsg=contactUsMsg+"Bank : HDFC Bank\n";
			contactUsMsg=contactUsMsg+"A/c No. : 00000000000000";
		}
		else if (MyApplication.contactIndex==2){
			contactUsMsg=contactUsMsg+"Fabrikam Labs Inc.\n";
			contactUsMsg=contactUsMsg+"Unit 2, Example Business Estate,\n";
			contactUsMsg=contactUsMsg+"Near Example Park, Hill Road,\n";
			contactUsMsg=contactUsMsg+"Sample District,\n";
			contactUsMsg=contactUsMsg+"Sample City - 000 003\n\n";
			contactUsMsg=contactUsMsg+"Help Line :\n";
			contactUsMsg=contactUsMsg+"000 000 0005, 000 000 0006\n\n";
			contactUsMsg=contactUsMsg+"Bank : Axis Bank\n";
			contactUsMsg=contactUsMsg+"A/c No. : 000000000000000";
		}
		else if (MyApplication.contactIndex==3){
			contactUsMsg=contactUsMsg+"Tailspin Digital\n";
			contactUsMsg=contactUsMsg+"No. 0, Example Bldg.,\n";
			contactUsMsg=contactUsMsg+"Sample Road,\n";
			contactUsMsg=contactUsMsg+"Sample District (E),\n";
			contactUsMsg=contactUsMsg+"Sample City – 000 004\n\n";
			contactUsMsg=contactUsMsg+"Website :\n";
			contactUsMsg=contactUsMsg+"www.tailspin.example\n";
			contactUsMsg=contactUsMsg+"Email :\n";
			contactUsMsg=contactUsMsg+"support@tailspin.example\n\n";
			contactUsMsg=contactUsMsg+"Help Line :\n";
			contactUsMsg=contactUsMsg+"(000) 00000000, 0000000000\n\n";
			contactUsMsg=contactUsMsg+"Bank : ICICI Bank\n";
			contactUsMsg=contactUsMsg+"Branch : Sample Branch\n";
			contactUsMsg=contactUsMsg+"A/c No. : 000000000000";
		}
		
		showMessage("Contact Us", contactUsMsg);
	}
	
	/**
	 * Makes the same mounted check that downloadFile makes before writing.
	 */
	public boolean isExternalStorageMounted(){
		return (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED));
	}
	
	
	/**
	 * An AsyncTask instance can execute only once, so each call builds a new task.
	 */
	public void startDownload() {
		new ApkDownloadTask(this).execute(new String[]{downloadUrl});
	}
	
}
