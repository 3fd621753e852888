package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves a database file copied from the bundled asset of the same name and opens it directly by
 * path rather than through the helper's own creation path.
 */
public class PolicyStatusHelper extends SQLiteOpenHelper {
	private static String databaseName = "policyStatus";
	private File dbFile;
	private String dbPath;
	private final Context context;
	private SQLiteDatabase database;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;

	public PolicyStatusHelper(Context context) {
		super(context, databaseName, null, 1);
		this.context = context;
		this.dbPath = (context.getDatabasePath(databaseName).getParent() + "/");
	}

	private void deleteDbFile() {
		try {
			this.dbFile.delete();
		} catch (Exception e) {
		}
	}

	private boolean dbFileExists() {
		this.dbFile = new File(this.dbPath + databaseName);
		return this.dbFile.exists();
	}
	
	/**
	 * Overwrites any file at the target path with the asset bytes, copied 1024 at a time.
	 */
	private void copyDbFromAssets() throws IOException {
		InputStream myInput = this.context.getAssets().open(
				databaseName);
		String outFileName = this.dbPath + databaseName;
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		while (true) {
			int length = myInput.read(buffer);
			// A read of zero or less ends the copy; both streams are closed only on this path, so
			// an exception mid-copy leaves them open.
			if (length <= 0) {
				myOutput.flush();
				myOutput.close();
				myInput.close();
				return;
			}
			myOutput.write(buffer, 0, length);
		}
	}

	/**
	 * Opens a fresh read-write connection on every call and keeps only the latest in the field.
	 */
	public Cursor query(String sql) {
		this.database = SQLiteDatabase.openDatabase(this.dbPath + databaseName,
				null, SQLiteDatabase.OPEN_READWRITE);
		return this.database.rawQuery(sql, null);
	}

	/**
	 * The stored "version" preference is compared with PolicyTrackerApp.versionCode; when they
	 * differ the file is replaced from assets and the new value stored. A failed copy leaves the
	 * preference unchanged, so the next call tries again.
	 */
	public void refreshDatabase() throws IOException {
		if (dbFileExists()) {
			prefs = this.context.getSharedPreferences("AppVersion", Context.MODE_PRIVATE);
			String previousVersion = prefs.getString("version", "1.0");
			if (!previousVersion.equals(PolicyTrackerApp.versionCode)) {
				deleteDbFile();
				try {
					copyDbFromAssets();
					prefsEditor = prefs.edit();
					prefsEditor.putString("version", PolicyTrackerApp.versionCode);
					prefsEditor.commit();
				} catch (IOException e) {
				}
			}
		} else {
			// Makes the framework create the databases directory and an empty file before the
			// asset copy overwrites it; the copy's value is stored as on a replace.
			getReadableDatabase();
			try {
				copyDbFromAssets();
				prefsEditor = this.context.getSharedPreferences("AppVersion", Context.MODE_PRIVATE).edit();
				prefsEditor.putString("version", PolicyTrackerApp.versionCode);
				prefsEditor.commit();
			} catch (IOException e) {
			}
		}
	}

	public void onCreate(SQLiteDatabase db) {
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion,
			int newVersion) {
	}

	public void execute(String sql) {
		this.database = SQLiteDatabase.openDatabase(this.dbPath + databaseName,
				null, SQLiteDatabase.OPEN_READWRITE);
		this.database.execSQL(sql);
	}
}
