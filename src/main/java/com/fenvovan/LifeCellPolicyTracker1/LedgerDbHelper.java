/*
 * Stores policy ledger rows (policy number, name, mobile, premium, follow-up dates and paid date)
 * in a SQLite table named ledger. The file lives either in the app's databases folder or in a
 * folder on external storage, depending on whether MyApplication.statusA equals "20000000000". The
 * constructor fixes the path and open() assigns the static db. searchLedger, insertLedger and
 * close all use that db, so open() has to run first, and every instance shares the last handle
 * opened.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class LedgerDbHelper extends SQLiteOpenHelper {
	private static final String dbName = MyApplication.ledgerName;
	private static final String dbFolder = MyApplication.brandName;
	/**
	 * In internal mode this holds a directory ending in "/", to which dbExists appends dbName. In
	 * external mode it holds the full file path, dbName included.
	 */
	private static String dbPath = "";
	public static SQLiteDatabase db;
	private Cursor cursor = null;

	public LedgerDbHelper(Context context) {
		super(context, dbName, null, 2);

		// The same test in dbExists and open must agree with the path form chosen here.
		if (MyApplication.statusA.equals("20000000000")) {
			dbPath = "/data/data/" + context.getPackageName() + "/databases/";
		} else {
			dbPath = Environment.getExternalStorageDirectory().toString()
					+ File.separator + dbFolder + File.separator + dbName;

		}
	}

	private static boolean dbExists() {
		boolean res = false;
		if (MyApplication.statusA.equals("20000000000")) {
			File f = new File(dbPath + dbName);
			res = f.exists();
		} else {
			try {
				// dbPath already names the file itself in this mode, so nothing is appended.
				File f = new File(dbPath);
				if (f.exists())
					res = true;
			} catch (Exception e) {
				Log.i("Error", e.getMessage() + " || " + e);
			}
		}
		return res;
	}

	public Cursor searchLedger(String type, String data) {
		String sql = "";

		// Any other type leaves sql empty and passes a null argument array.
		if (type.equals("N"))// name
		{
			sql = "select * from ledger where name = ? ";
		} else if (type.equals("P"))
		{
			sql = "select * from ledger where pono = ? ";
		} else if (type.equals("M"))// mobile
		{
			sql = "select * from ledger where mobile = ? ";
		}
		// The cursor is also kept in the cursor field, which the next search replaces.
		cursor = db.rawQuery(sql, sql.length() == 0 ? null
				: new String[] { String.valueOf(data) });
		return cursor;
	}

	/**
	 * In internal mode, a missing file is first created through getWritableDatabase (which runs
	 * onCreate) and closed, then reopened. In external mode the helper does not manage the path,
	 * so this opens the file directly, or creates the folder and file and runs onCreate by hand.
	 */
	public LedgerDbHelper open() {
		if (MyApplication.statusA.equals("20000000000")) {
			if (!dbExists()) {
				db = this.getWritableDatabase();
				if (db.isOpen()) {
					db.close();
				}
			}
			db = this.getWritableDatabase();
		} else {
			if (dbExists()) {
				db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
			} else {
				try {
					File mydir = new File(Environment
							.getExternalStorageDirectory().toString()
							+ File.separator + dbFolder);
					if (!mydir.exists())
						mydir.mkdir();
					db = SQLiteDatabase.openOrCreateDatabase(dbPath, null);
					// Matches the version 2 given to the constructor, so both modes record the
					// same schema version.
					db.setVersion(2);

					// add Your Table in Database
					onCreate(db);
				} catch (Exception e) {
					Log.i("Error", e.getMessage() + " || " + e);
					throw e;
				}

			}
		}
		return this;
	}

	public void insertLedger(int policyNo, String name, String mobile, double premium, String fupDate,
			String newFupDate, String premiumPaidDate) {
		ContentValues data = new ContentValues();
		data.put("pono", policyNo);
		data.put("name", name);
		data.put("prem", premium);
		data.put("fupdate", fupDate);
		data.put("newfupdate", newFupDate);
		data.put("PrimiumPaidDate", premiumPaidDate);
		data.put("mobile", mobile);
		// The puniqid column is left out, so SQLite assigns the integer primary key. A failed
		// insert throws instead of returning -1.
		db.insertOrThrow("ledger", null, data);
	}

	// create table
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table if not exists ledger("
				+ "puniqid integer primary key,pono integer,name text,prem numeric,fupdate date,newfupdate date,PrimiumPaidDate date,mobile text);");
	}

	// close database
	public void close() {
		db.close();
	}

	/**
	 * A stored version below 2 reaches this empty body, so the existing table stays as it is.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {

	}
}
