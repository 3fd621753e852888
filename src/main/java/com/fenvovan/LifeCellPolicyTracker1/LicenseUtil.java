/*
 * Helpers for license data. decodeText undoes a per-character shift driven by a rolling key, and
 * lookupResource scans one of four raw tab-separated resources for a row whose decoded first
 * column matches a key, returning that row's decoded second column. compareDates compares two
 * dd?mm?yyyy dates with an operator given as text. The constructor's context supplies the
 * resources and builds the PolicyHelperActivity used to report lookup errors, so it must be
 * non-null before lookupResource runs.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;

public class LicenseUtil extends Activity{

	private Context context = null;
	private PolicyHelperActivity db;

	public LicenseUtil(Context c) {
		context = c;
		db = new PolicyHelperActivity(context);
	}

	// Parses a date written as dd?mm?yyyy
	private Date parseDate (String text) {
		int    d, m, y;

		d = Integer.parseInt(text.substring(0, 2));
		// Calendar months are zero-based, so the text "05" becomes month index 4.
		m = Integer.parseInt(text.substring(3, 5))-1;
		// substring(6) takes everything from index 6 to the end, so the year part may have any
		// number of digits.
		y = Integer.parseInt(text.substring(6));

		// Only year, month and day are set, so the time of day stays at the moment of the call.
		Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, y);
		c.set(Calendar.MONTH, m);
		c.set(Calendar.DAY_OF_MONTH, d);

		return c.getTime();
	}

	/**
	 * Each output char is the input char minus '^' minus a key k. k starts at 3 and the step s at
	 * 7; k grows by s but resets to 1 when it would reach 20 or more, and s climbs to 10 and then
	 * wraps to 1. Over the first five chars, k is 3, 10, 18, 1, 11. A null text throws at
	 * text.length(), before the try.
	 */
	public String decodeText (String text) {
		int     i, n, s, k;
		char    c;
		String  r = "";

		n = text.length();
		s = 7; k=3;
		try {
			for (i=0; i<n; i++) {
				c  = (char)(text.charAt(i) - '^' - k);
				r += String.valueOf(c);
				k = (k + s >= 20) ? 1 : k + s;
				s = (s >= 10) ? 1 : s + 1;
			}
		}
		catch (Exception e) {
			r = "";
		}
		
		return r;
	}

	// Looks up the encoded key in a tab-separated raw resource and returns the decoded value beside it
	public String lookupResource (String key,int edition) {
		// F holds the columns of the current line, but only F[0] and F[1] are ever decoded.
		String[]        F = new String[50];
		InputStream     i;
		String          m = "",coupon;
		int             d, k;

		F[0] = "";
		m = key.trim();
		try {
			Resources   r = context.getResources();

			// Edition 1, 2 and 3 choose efg, hij and klm; any other value falls back to abc.
			if (edition==1)
			{
				i = r.openRawResource(R.raw.efg);
			}
			else if (edition==2)
			{
				i = r.openRawResource(R.raw.hij);
			}
			else if (edition==3)
			{
				i = r.openRawResource(R.raw.klm);
			}
			else
			{
				i = r.openRawResource(R.raw.abc);
			}
			d = i.read();			
			k = 0;
			// The scan stops for good once a line reaches six tabs, because k<6 bounds the whole
			// loop and not only the current line.
			while ((d != -1)&&(d != -1)&&(k<6)) {
				// A tab starts the next column; every other byte, the newline included, is added
				// to the current column as a char.
				if (d == 0x09) {
					F[++k] = "";
				}
				else {
					F[k] += (char) d;
				}

				// At a newline the row is complete: both columns are trimmed, which also drops the
				// newline and any carriage return, then decoded, and a match returns at once.
				if (d == 0x0a) {
					// The key parameter is overwritten here, so the comparison uses m, the trimmed
					// original key.
					key = decodeText(F[0].trim());
					String q = decodeText(F[1].trim());
					if (m.equals(key.trim())) {
						coupon=q;
						return coupon;
					}
					// Only column 0 is cleared; with k back at 0, the next tab recreates column 1
					// as empty.
					F[0] = ""; k = 0;
				}
				d = i.read();
			}

			i.close();
		}
		catch (Exception e) {
			// Any failure during the read is shown as an Error message, and the method then
			// returns an empty string.
			db.showMessage("Error", e.toString() + " - " + e.getMessage());
		}
		return "";
	}

	/**
	 * The operator in param is applied as sdate OP edate to millisecond timestamps, so "<" is true
	 * when sdate falls on an earlier day than edate; an unrecognised operator gives false.
	 */
	public boolean compareDates (String sdate, String edate, String param) {
		Date   sd, ed;
		long   dd, ld;

		
		sd = parseDate(sdate);
		ed = parseDate(edate);

	
		dd = sd.getTime();
		ld = ed.getTime();
		if (param.equals("=")) {
			return (dd == ld);
		}
		else if (param.equals(">")) {
			return (dd > ld);
		}
		else if (param.equals("<")) {
			return (dd < ld);
		}
		else if (param.equals(">=")) {
			return (dd >= ld);
		}
		else if (param.equals("<=")) {
			return (dd <= ld);
		}

		return false;
	}	
}
