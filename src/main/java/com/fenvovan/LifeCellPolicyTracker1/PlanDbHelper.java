/*
 * Keeps DataBase.db in the app's databases directory by copying it byte for byte from the asset
 * named Sample.wav; onCreate builds no schema. reloadDatabase, called directly or through open2,
 * sets the static db that queryPlans and deleteExpiredPlans read, so it must run first. A higher
 * MyApplication.versionCode makes the framework call onUpgrade, which routes back into
 * reloadDatabase. Failures are shown as long toasts and not thrown.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Rebuilds its database file from a bundled asset whenever reloadDatabase() runs; the schema
 * version comes from MyApplication.versionCode.
 */
public class PlanDbHelper extends SQLiteOpenHelper {

	private static String dbPath = "";
	/**
	 * Static copy of MyApplication.versionCode, written into the file after each copy.
	 */
	private static int version = 1;
	public static SQLiteDatabase db = null;
	private File dbFile;
	String planTable = "plan";
	private final Context context;

	public PlanDbHelper(Context context) {
		super(context, "DataBase.db", null, MyApplication.versionCode);
		version = MyApplication.versionCode;
		dbPath = context.getDatabasePath("DataBase.db").getParent() + "/";

		this.context = context;
	}

	/**
	 * Any exception while opening read-write counts as missing. This method also sets dbFile,
	 * which deleteDbFile needs.
	 */
	private boolean dbExists() {
		SQLiteDatabase db = null;
		try {
			String myPath = dbPath + "DataBase.db";
			dbFile = new File(myPath);

			db = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READWRITE);
		} catch (Exception e) {
		}

		if (db != null) {
			db.close();
		}
		return db != null ? true : false;
	}

	private void deleteDbFile() {
		try {
			dbFile.delete();
		} catch (Exception e) {
		}
	}

	private void copyDbFromAssets() throws IOException {
		InputStream myInput;
		// Copies in 1024-byte chunks until read returns 0 or -1.
		myInput = context.getAssets().open("Sample.wav");
		String outFileName = dbPath + "DataBase.db";
		OutputStream myOutput = new FileOutputStream(outFileName);

		byte[] buffer = new byte[1024];
		int length;

		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	public PlanDbHelper open2() {
		try {
			// Any exception is shown as a toast, and the helper is returned even so.
			reloadDatabase();
		} catch (Exception e) {
			String c = e + " - " + e.getMessage();
			Toast.makeText(context, c, Toast.LENGTH_LONG).show();
		}
		return this;
	}

	public void reloadDatabase() {
		if (dbExists()) {
			deleteDbFile();
			// Opening through the helper before the copy makes sure the databases directory and
			// file exist. The asset bytes then overwrite the file's content.
			db = this.getWritableDatabase();
			try {
				copyDbFromAssets();
				// Sets the stored version to the current version so onUpgrade does not fire again on
				// the next open.
				db.setVersion(version);
			} catch (Exception e) {
				String c = "Error in Copying Data Base - " + e + " - "
						+ e.getMessage();
				Toast.makeText(context, c, Toast.LENGTH_LONG).show();
			}
		} else {
			db = this.getWritableDatabase();
			try {
				copyDbFromAssets();
				db.setVersion(version);

			} catch (Exception e) {
				String c = "Error in Copying Data Base - " + e + " - "
						+ e.getMessage();
				Toast.makeText(context, c, Toast.LENGTH_LONG).show();
			}
		}
	}

	public Cursor queryPlans() {
		// Reads the static db, so reloadDatabase must have run.
		return (db.rawQuery("select plno,effe_from from plan", null));
	}

	@Override
	public synchronized void close() {
		// Closes the static handle as well as the helper's own.
		if (db != null)
			db.close();
		super.close();
	}

	public void deleteExpiredPlans() {
		String day, month, year, date;
		// demoEndDate is read at fixed positions: day at 0-1, month at 3-4, year at 6-9.
		// Rearranged as year-month-day, text comparison with effe_from follows calendar order, and
		// rows dated later are deleted.
		day = MyApplication.demoEndDate.substring(0, 2);
		month = MyApplication.demoEndDate.substring(3, 5);
		year = MyApplication.demoEndDate.substring(6, 10);
		date = year + "-" + month + "-" + day;
		db.execSQL("delete from plan where effe_from >'" + date
				+ "'");
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// On a newer version the file is rebuilt from assets instead of migrated.
		if (oldVersion < newVersion) {
			try {
				deleteDbFile();
				reloadDatabase();
			} catch (Exception e) {
				Toast.makeText(context, "Error in Copying Data Base - " + e + " - "
						+ e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}
}
