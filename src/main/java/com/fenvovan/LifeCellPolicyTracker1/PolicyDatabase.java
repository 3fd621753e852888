/*
 * Wraps one SQLite database holding the party, pol, sb_due and plan tables, and gives the rest of
 * the app inserts, updates, deletes and report queries over them. The constructor picks a storage
 * location from MyApplication.statusA. open() then creates or opens the file there and stores the
 * handle in the static database field, so open() must run first and every instance shares that
 * handle. Most report reads join pol to party on pcode1 = pcode and reformat dates to dd-mm-yyyy
 * with strftime; searchByField alone reads the ledger database instead. The caller owns each
 * returned Cursor.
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

public class PolicyDatabase extends SQLiteOpenHelper
{
	/**
	 * Static, so the handle set by open() is shared by every instance, and close() on any instance
	 * closes it for all of them.
	 */
	public static SQLiteDatabase database;
	private static final String databaseName = MyApplication.databaseName; 
	private static final String storageFolder = MyApplication.brandName; 
	/**
	 * Also static and rewritten by each constructor call. In private storage it holds only the
	 * directory, ending in a slash; on external storage it holds the full file path, and
	 * databaseExists() relies on that difference.
	 */
	private static String databasePath = ""; 
	/**
	 * Each query stores its new Cursor here before returning it, so this refers only to the latest
	 * result; this class never closes it.
	 */
	private Cursor cursor = null;
	
	/**
	 * Version 1 is what getWritableDatabase() checks, and onUpgrade does nothing, so raising it
	 * would leave existing tables as they are.
	 */
	public PolicyDatabase(Context applicationContext) {
		super(applicationContext,databaseName , null, 1);

		// "20000000000" keeps the database in the app's private storage, otherwise it lives on external storage
		if(MyApplication.statusA.equals("20000000000")){
			databasePath = "/data/data/" + applicationContext.getPackageName() + "/databases/";
		}else{
			// The folder named storageFolder sits at the root of external storage, and open()
			// hands this path straight to SQLiteDatabase.
			databasePath = Environment.getExternalStorageDirectory().toString() + File.separator + storageFolder + File.separator + databaseName;
		}
		
	}

	

	/**
	 * On the external path, an exception while checking is logged and reported as false.
	 */
	private static boolean databaseExists() {
		boolean isExist = false;	
		if(MyApplication.statusA.equals("20000000000")){
			File database = new File(databasePath + databaseName);
			isExist = database.exists();
		}else{
			try {
				File database = new File(databasePath);
				if (!database.exists()) {
				}else{
					isExist = true;
				}
			}catch (Exception ex) {
				Log.i("Error", "" + ex.getMessage() + " || " + String.valueOf(ex));
			}
		}
		return isExist;
	}

	/**
	 * Runs from SQLiteOpenHelper when getWritableDatabase() creates the file, and directly from
	 * open() on the external path. party and pol use plain create table, so running it on a
	 * database that already has them throws.
	 */
	public void onCreate(SQLiteDatabase database) {
		database.execSQL("create table party (gcode integer,pcode integer primary key,arecd integer,name text," +
				"lnm text,fnm text,snm text,fname text,ad text,ad1 text,ad2 text,ad3 text,cityid integer," +
				"city text,pin integer,adt text,ad1t text,ad2t text,ad3t text,cityidt integer,cityt text," +
				"pint integer,bd date,abd date,sex text,status text,mark text,wdt date," +
				"nominee text,relation text,income integer,quali text,birthplace text,phone_o text,phone_r text," +
				"pager_fax text,mobile text,email text,last_del date,pangirno text," +
				"occupation text,doccu text,duration integer,sel integer,empno text,blood text,arecdt integer,notes text,expdt date," +
				"lic_cusid text,lifeplusid integer,ocode integer,demodata text,photo blob" +
				");");
      // puniqid is the primary key, but pono, which most methods look rows up by, has no unique
      // constraint, so an update or delete by pono touches every row that shares it.
      database.execSQL("create table pol(puniqid integer primary key,pcode1 integer,pname text,pcode2 integer,refcode integer,propno integer," +
				"propdt date,pono integer,rdt date,cdt date,sa integer,death_sa integer,mly_prem numeric," +
				"basic_prem numeric,dab_prem numeric,pwb_prem numeric,tr_sa numeric,prem numeric,tr_prem numeric," +
				"cir_sa numeric,cir_prem numeric,cdb_sa numeric,cdb_prem numeric,paidby text,plan integer,term integer," +
				"mterm integer,accterm integer,mode text,age integer,fhealth text,nomi text," +
				"rela text,appointee text,trustee text,delidt date,mcdt date,preg text,femaledtl text,lpp text," +
				"fup text,bcode integer,branch text,pacode text,pol_status text,agcode text,dab text,dabsa integer," +
				"dm1 integer,dm2 integer,dm3 integer,dm4 integer,lmonth integer,dcode1 integer,doc_m text,medi_dt_m date," +
				"height_m numeric,weight_m integer,abd_m integer,chest_ex_m integer,chest_in_m integer,bp_hi_m integer," +
				"bp_low_m integer,pulse_m integer,dcode2 integer,doc_f text,medi_dt_f date,height_f numeric," +
				"weight_f integer,abd_f integer,chest_ex_f integer,chest_in_f integer,bp_hi_f integer,bp_low_f integer,pulse_f integer,note text," +
				"remarks text,fupdate date,lppdate date,matdate date,lastprem date,service text," +
				"opt_122 text,type_122 text,life_cover text,nco integer,pension integer,premwaiver text,termrider text," +
				"ci_rider text,tr_date date,prop_age integer,agno text,afile integer,eff_date date," +
				"loanamt numeric,loandt text,loanfupdt date,loanint numeric,intpaiddt date,ag_handi integer,ann_mode text,boc_no1 integer," +
				"boc_no2 integer,boc_no3 integer,boc_no4 integer,boc_dt1 date,boc_dt2 date,boc_dt3 date,boc_dt4 date," +
				"boc_amt1 numeric,boc_amt2 numeric,boc_amt3 numeric,boc_amt4 numeric,mhr_auth text,spl_report text," +
				"tasa integer,suc integer,mod_suc integer,conv_type text,new_term integer,new_prem numeric," +
				"newfupdate date,newmode text,claim_amt integer,surr_amt integer,nav numeric," +
				"navgr numeric,fundtype text,sign blob,bankname text,expdt date,brate186 numeric," +
				"settle text,sett_type text,sett_yr integer" +
				",loyal_rate numeric,loyal_step numeric" +
				",ecs_mode text" +
				",e_bank_id integer" +
				",e_bank text" +
				",e_branch text" +
				",e_add text" +
				",e_actype text" +
				",e_acno text" +
				",e_micr text" +
				",e_acname text" +
				",lifeplusid integer" +
				",allowcomm text" +
				",demodata text" +
				",FOREIGN KEY (pcode1) REFERENCES party(pcode)" +
				");");
      // Has no key of its own, so one puniqid can have any number of installment rows.
      database .execSQL("create table sb_due(puniqid integer,no_of_inst integer" +
			  ",duedate date,amount numeric,duemonthyr text" +
			  ",FOREIGN KEY (puniqid) REFERENCES pol(puniqid)" +
			  ");"); 
		database.execSQL("create table if not exists plan(plno text,effe_from text);");
	}

	/**
	 * Call this before everything except searchByField, since all the other methods use the static
	 * field set here. It returns this so the call can be chained after the constructor.
	 */
	public PolicyDatabase open()  {

		 if(MyApplication.statusA.equals("20000000000")){
      
	 				databaseExists();
		    // When the private file is missing, getWritableDatabase() creates it and runs
		    // onCreate(). That handle is then closed and reopened by the call below.
		    if (!databaseExists()) {
		    	database = this.getWritableDatabase();
		        if(database.isOpen()){
		        	database.close();
		        	
		        }
		    } 

					database = this.getWritableDatabase();
					
			}else{

				 if (databaseExists()) {
					 // Opened directly, bypassing SQLiteOpenHelper, so neither onCreate() nor the
					 // version check runs for an existing external file.
					 database = SQLiteDatabase.openDatabase(databasePath,null,SQLiteDatabase.OPEN_READWRITE);		
				}else{
					try{
						// mkdir() creates only the last folder level. If the folder is still
						// missing, openOrCreateDatabase throws, and the catch logs the exception
						// and rethrows it.
						File dbDirectory = new File(Environment.getExternalStorageDirectory().toString() + File.separator + storageFolder);
						if (!dbDirectory.exists()) {
							dbDirectory.mkdir();
						}
						// Outside the helper nothing is set up automatically, so the version is
						// written by hand and the tables are built by calling onCreate()
						// explicitly.
						database = SQLiteDatabase.openOrCreateDatabase(databasePath, null);
						database.setVersion(1);
						onCreate(database);
						
					} catch (Exception ex) {
						Log.i("Error", "" + ex.getMessage() + " || " + String.valueOf(ex));
						throw ex;
					}
				}
			}
		return this;
	}

	
	
	/**
	 * Only the listed pol columns are written; the rest stay null. insertOrThrow throws
	 * SQLException instead of returning -1, for example when puniqid repeats an existing key.
	 */
	public void insertPolicy(int puniqid,int pcode1, long pono,  String rdt, long plan, long mterm,
			long term,String mode, String ecs_mode, long sa,long dabsa, long tr_sa, long cir_sa,
			String premwaiver,long prop_age, String agno, double prem, String fupdate, String matdate,
			long boc_no1, String boc_dt1, String lastprem,String branch) {
		
		ContentValues inputRow = new ContentValues();
		
		inputRow.put("puniqid", puniqid);
		inputRow.put("pcode1", pcode1);
		inputRow.put("pono", pono);
		inputRow.put("rdt", rdt);
		inputRow.put("plan", plan);
		inputRow.put("mterm", mterm);
		inputRow.put("term",  term);
		inputRow.put("mode",  mode);
		inputRow.put("ecs_mode",  ecs_mode);
		inputRow.put("sa",  sa);
		inputRow.put("dabsa",  dabsa);
  	inputRow.put("tr_sa",  tr_sa);
		inputRow.put("cir_sa",  cir_sa);
		inputRow.put("premwaiver",  premwaiver);
		inputRow.put("prop_age",  prop_age);
		inputRow.put("agno",  agno);
		inputRow.put("prem",  prem);
		inputRow.put("fupdate",  fupdate);
		inputRow.put("matdate",  matdate);
		inputRow.put("boc_no1",  boc_no1);
		inputRow.put("boc_dt1",  boc_dt1);
		inputRow.put("lastprem", lastprem);
		inputRow.put("branch", branch);
		
		database.insertOrThrow("pol", null, inputRow);
	}

	/**
	 * Changes only fupdate, on every row with this pono. Matching zero rows is not reported.
	 */
	public void updatePolicyFupdate(int pono, String fupdate) {
		
		ContentValues inputRow = new ContentValues();
		inputRow.put("fupdate", fupdate);		
		String where = "pono =" + pono;
		database.update("pol", inputRow, where, null);
	}
	
	/**
	 * no_of_inst stays null, and amount arrives as a float, so values beyond float precision are
	 * stored rounded.
	 */
	public void insertSbDue(int puniqid, String duedate, float amount,String duemonthyr){
		
		ContentValues inputRow = new ContentValues();
		inputRow.put("puniqid", puniqid);
		inputRow.put("duedate", duedate);
		inputRow.put("amount", amount);
		inputRow.put("duemonthyr", duemonthyr);
		database.insertOrThrow("sb_due", null, inputRow);
		
	}


	/**
	 * Writes the same columns as insertPolicy() except puniqid and pcode1, so the row keeps its
	 * key and its party link.
	 */
	public void updatePolicy(int pono, String rdt, long plan, long mterm, long term,
			String mode, String ecs_mode, long sa,long dabsa, 
			long tr_sa, long cir_sa, String premwaiver, long prop_age, 
			String agno, double prem, String fupdate, String matdate, long boc_no1, 
			String boc_dt1, String lastprem,String branch) {

		ContentValues inputRow = new ContentValues();
		inputRow.put("rdt", rdt);
		inputRow.put("plan", plan);
		inputRow.put("mterm", mterm);
		inputRow.put("term",  term);
		inputRow.put("mode",  mode);
		inputRow.put("ecs_mode",  ecs_mode);
		inputRow.put("sa",  sa);
		inputRow.put("dabsa",  dabsa);
		inputRow.put("tr_sa",  tr_sa);
		inputRow.put("cir_sa",  cir_sa);
		inputRow.put("premwaiver",  premwaiver);
		inputRow.put("prop_age",  prop_age);
		inputRow.put("agno",  agno);
		inputRow.put("prem",  prem);
		inputRow.put("fupdate",  fupdate);
		inputRow.put("matdate",  matdate);
		inputRow.put("boc_no1",  boc_no1);
		inputRow.put("boc_dt1",  boc_dt1);
		inputRow.put("lastprem", lastprem);
		inputRow.put("branch", branch);
		
		String where = "pono =" + pono;
		database.update("pol", inputRow, where, null);
	}
	
	/**
	 * A repeated pcode clashes with the primary key and makes insertOrThrow throw.
	 */
	public void insertParty(int intPcode, String name, String bd,String mobile, String nominee,
			String wdt) {
		
		ContentValues inputRow2 = new ContentValues();
		
		inputRow2.put("pcode",intPcode);
		inputRow2.put("name",name);
		inputRow2.put("bd" , bd);
		inputRow2.put("mobile" , mobile);
		inputRow2.put("nominee" , nominee);
		inputRow2.put("wdt" , wdt);
		
		database.insertOrThrow("party", null, inputRow2);
		
		
	}
	
	/**
	 * Every listed column is rewritten, so passing null for one clears it.
	 */
	public void updatePartyRecord(int intPcode, String name, String bd,String mobile, String nominee,
			String wdt) {
		
		ContentValues inputRow2 = new ContentValues();
		
		inputRow2.put("name",name);
		inputRow2.put("bd" , bd);
		inputRow2.put("mobile" , mobile);
		inputRow2.put("nominee" , nominee);
		inputRow2.put("wdt" , wdt);
		
		String where = "pcode =" + intPcode;
		database.update("party", inputRow2, where, null);
	}
	
	/**
	 * Copies plno and effe_from from each cursor row into plan without removing existing rows, so
	 * copying the same cursor twice doubles them unless clearPlans() runs in between. If either
	 * column is missing, getColumnIndex gives -1 and reading fails. The cursor is not closed here.
	 */
	public void insertPlans(Cursor pCursor) {

		int count = pCursor.getCount();
		// if there are rows
		if (count != 0) {
			pCursor.moveToFirst();
			for (int i = 0; i < pCursor.getCount(); i++) {				
				database.execSQL("insert into plan(plno,effe_from) values (?,?)",
						new Object[] { pCursor.getString(pCursor.getColumnIndex("plno")),
								pCursor.getString(pCursor.getColumnIndex("effe_from")) });
				pCursor.moveToNext();
			}

		}
	
	}
	
	/**
	 * Returns one row, whose value is null when party is empty.
	 */
	public Cursor queryMaxPartyCode(){
		
		cursor = database.rawQuery("select max(pcode) from party",null);
		
		return cursor;
	}
	
	/**
	 * Columns come back in the order pono, term, sa, prem, matdate, name, mobile, bd, plan, mterm,
	 * so code reading by index depends on it.
	 */
	public Cursor queryPolicySummary(int pono){
		
		String query = "select pono,term,sa,prem,strftime('%d-%m-%Y',matdate),name,mobile," +
				"strftime('%d-%m-%Y',bd),plan,mterm from pol ,party where pono='"+pono+"' and pcode1=pcode";
		
		cursor = database.rawQuery(query, null);
		
		return cursor;
	}
	
	/* In demo mode without registration only the first five rows are returned. */
	public Cursor queryBirthdays(String fromDate,String toDate){
		
		String querySql = MyApplication.flagC && !MyApplication.flagD
				? "select distinct(name),mobile,strftime('%d-%m-%Y',bd) from party where strftime('%m-%d', bd) BETWEEN ?"
				+ " AND ? order by upper(name) limit '5'"
				: "select distinct(name),mobile,strftime('%d-%m-%Y',bd) from party where strftime('%m-%d', bd) BETWEEN ?"
				+ " AND ? order by upper(name)";
		
		// Both dates are taken as yyyy-MM-dd; substring(5) keeps MM-dd and compares it with each
		// bd's month and day, ignoring the year. A range whose start month-day is later in the
		// year than its end matches nothing, and a string shorter than five characters throws.
		cursor = database.rawQuery(querySql, new String[] { fromDate.substring(5), toDate.substring(5) });
		
		return cursor;
	}
	
	/* In demo mode without registration only the first five rows are returned. */
	public Cursor queryWeddingAnniversaries(String fromDate,String toDate){
		
		String querySql = MyApplication.flagC && !MyApplication.flagD
				? "select distinct(name),mobile,strftime('%d-%m-%Y',wdt) from party where strftime('%m-%d', wdt) BETWEEN ?"
				+ " AND ? order by upper(name) limit '5'"
				: "select distinct(name),mobile,strftime('%d-%m-%Y',wdt) from party where strftime('%m-%d', wdt) BETWEEN ?"
				+ " AND ? order by upper(name)";
		
		// Uses the same month-day comparison on wdt. A null or unparseable wdt gives a null
		// strftime and never matches.
		cursor = database.rawQuery(querySql, new String[] { fromDate.substring(5), toDate.substring(5) });
		
		return cursor;
	}

	
	public Cursor queryMaxPolicyUniqId(){
		
		cursor = database.rawQuery("select max(puniqid) from pol",null);
		
		return cursor;
	}
	
	/**
	 * Returns one row for each pol row with this pono, giving the puniqid that deleteSbDue()
	 * takes.
	 */
	public Cursor queryPolicyIds(int pono){
		
		String querySql = "select puniqid,pcode1 from pol where pono = " + pono;

		cursor = database.rawQuery(querySql , null);
		
		return cursor;
	}
	
	
	/**
	 * Sorting is on the raw fupdate text, so the order is by date only while stored dates sort as
	 * text.
	 */
	public Cursor queryAllPolicies(){
		
		 cursor = database.rawQuery("select party.name,pol.pono,pol.rdt,pol.plan,"
				+ "pol.mterm,pol.term,pol.mode,pol.prem,"
				+ "strftime('%d-%m-%Y',pol.fupdate),pol.branch"
				+ " from pol inner join party on party.pcode = pol.pcode1 where "
				+ "pol.pcode1 = party.pcode order by (pol.fupdate)",null);
		return cursor;			
	}
	
	
	
	/**
	 * Keeps policies whose fupdate falls between the bounds, provided lastprem is on or after
	 * fupdate and matdate is strictly after it. All comparisons are on stored text, so the bounds
	 * must be in the same form as the stored dates.
	 */
	public Cursor queryUpdatedPolicies(String fromDate,String toDate){
		
		String querySql = "select party.name,pol.pono,party.mobile,pol.plan"
				+ ",pol.mterm,pol.term,pol.mode,pol.sa"
				+ ",pol.prem,strftime('%d-%m-%Y',pol.fupdate),pol.ecs_mode as ecs_mode"
				+ " from pol inner join party on party.pcode = pol.pcode1 where "
				+ "pol.pcode1 = party.pcode and pol.fupdate BETWEEN ?"
				+ " AND ? and pol.lastprem >= pol.fupdate"
				+ " and pol.matdate > pol.fupdate"
				+ " order by upper(party.name)";
		
		cursor = database.rawQuery(querySql, new String[] { fromDate, toDate });
		
		return cursor;
		
	}  
			
	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
	}
	
	public void close(){
		database.close();
	}

	/**
	 * Adds trim(ecs_mode) != '1' to the queryUpdatedPolicies() filter. A null ecs_mode makes that
	 * test null, so those rows drop out too.
	 */
	public Cursor queryNonEcsPending(String fromDate,String toDate){
		
		String querySql = "select party.name,pol.pono,party.mobile,pol.plan" 
	             + ",pol.mterm,pol.term,pol.mode,pol.sa,pol.prem,"
				+ "strftime('%d-%m-%Y',pol.fupdate),"
				+ "upper(pol.ecs_mode) as ecs_mode from pol "
				+ "inner join party on party.pcode = pol.pcode1 "
				+ "where pol.pcode1 = party.pcode "
				+ "and pol.fupdate BETWEEN ? AND ? "
				+ "and pol.lastprem >= pol.fupdate "
				+ "and pol.matdate > pol.fupdate "
				+ "and trim(ecs_mode) != '1' "
				+ "order by upper(party.name)";

		
		cursor = database.rawQuery(querySql, new String[] { fromDate, toDate });
		
		return cursor;
		
	}  
	
	/**
	 * Leaves the policy's sb_due rows in place. deleteSbDue() needs puniqid, so read it with
	 * queryPuniqid() before this row disappears.
	 */
	public void deletePolicy(int pono){
		
		String where = "pono =" + pono;
		database.delete("pol", where, null);
	}
	
	public Cursor queryPlans(){
		
		// Creates plan if it is absent so the select below cannot fail, and this cursor is not
		// stored in the cursor field.
		database.execSQL("create table if not exists plan(plno text,effe_from text);");
		
		Cursor plansCursor = database.rawQuery("select * from plan",null);	
		
		return plansCursor;
	}
	
	public Cursor queryPolicyInfo(int intPolicy){
		
		String querySql = "select pono, name, mobile, strftime('%d-%m-%Y',bd), plan, term, mterm, sa, prem, " +
				"strftime('%d-%m-%Y',matdate), strftime('%d-%m-%Y',fupdate), mode, strftime('%d-%m-%Y',lastprem), strftime('%d-%m-%Y',rdt) " +
				"from pol, party where pcode = pcode1 and pono = " + intPolicy +" order by upper(name)";

		cursor = database.rawQuery(querySql , null);

		return cursor;
		
	}
	
	/**
	 * Excludes rows whose trimmed mode is exactly 'SSS'. The test is case sensitive, even though
	 * the output shows mode upper-cased, and a null mode is excluded as well.
	 */
	public Cursor queryModeReport(String fromDate,String toDate){
		
		String querySql = "select party.name,pol.pono,party.mobile,pol.plan,"+
				"pol.mterm,pol.term,upper(pol.mode) as mode,pol.sa,pol.prem," +
				"strftime('%d-%m-%Y',pol.fupdate),upper(pol.ecs_mode) from pol inner join party "+
				"on party.pcode = pol.pcode1 where pol.pcode1 = party.pcode and pol.fupdate" +
				" BETWEEN ?" +
				" AND ? and pol.lastprem >= pol.fupdate and pol.matdate > pol.fupdate and " +
				"trim(mode) != 'SSS' order by upper(party.name)";
		
		cursor = database.rawQuery(querySql, new String[] { fromDate, toDate });
		
		return cursor;
		
	}
	
	/**
	 * Returns 26 columns in a fixed order, with every date column formatted as dd-mm-yyyy, so
	 * inserting a column shifts every later index.
	 */
	public Cursor queryPolicy(int pono){
		
		String query = "select pono,name,strftime('%d-%m-%Y',bd),mobile,strftime('%d-%m-%Y',rdt)," +
				"plan,mterm,term,mode,ecs_mode,sa,dabsa,tr_sa,cir_sa,premwaiver," +
				"prop_age,agno,prem,strftime('%d-%m-%Y',fupdate),strftime('%d-%m-%Y',matdate)," +
				"nominee,boc_no1,strftime('%d-%m-%Y',boc_dt1),strftime('%d-%m-%Y',wdt),strftime('%d-%m-%Y',lastprem),branch from pol ,party where" +
				" pono = '"+pono+"' and pcode1 = pcode";
		
		cursor = database.rawQuery(query, null);

		return cursor;
		
	}
	

	
	
public Cursor queryPuniqid(int pono){
		
		String query = "select puniqid from pol where pono = " + pono;
		
		cursor = database.rawQuery(query, null);

		return cursor;
		
	
		
	}
	
	/**
	 * Combines the 'SSS' exclusion of queryModeReport() with the ecs_mode exclusion of
	 * queryNonEcsPending().
	 */
	public Cursor queryNonEcsModeReport(String fromDate,String toDate){
		
		String querySql = "select party.name,pol.pono,party.mobile,pol.plan,"+
				"pol.mterm,pol.term,upper(pol.mode) as  mode,pol.sa,pol.prem," +
				"strftime('%d-%m-%Y',pol.fupdate),upper(pol.ecs_mode) as ecs_mode from pol inner join party "+
				"on party.pcode = pol.pcode1 where pol.pcode1 = party.pcode and pol.fupdate" +
				" BETWEEN ?" +
				" AND ? and pol.lastprem >= pol.fupdate and pol.matdate > pol.fupdate and " +
				"trim(mode) != 'SSS' and trim(ecs_mode) != '1' order by upper(party.name)";
		
		cursor = database.rawQuery(querySql, new String[] { fromDate, toDate });
		
		return cursor;
		
	}
	
	public void clearPlans() {
		database.execSQL("delete from plan");
	}
	
	
	/* Policies whose stored maturity date lies between the given dates. */
	public Cursor queryMaturities(String fromDate,String toDate){
		
		// The bounds are compared as text with matdate, so they must match its stored form.
		String querySql = "select party.name,pol.pono,party.mobile,pol.plan," +
				"pol.mterm,pol.term,pol.sa,pol.prem,strftime('%d-%m-%Y',pol.matdate) from pol inner join " +
				"party on party.pcode = pol.pcode1 where pol.pcode1 = party.pcode and " +
				"pol.matdate BETWEEN ? AND ? order by upper(party.name)";
		
		cursor = database.rawQuery(querySql, new String[] { fromDate, toDate });
		
		return cursor;
		
	}
	
	public void deleteSbDue(int puniqid) {
		
		String where = "puniqid =" + puniqid;
		database.delete("sb_due", where, null);
	}
	
	/* Compares the given dd-mm-yyyy dates, turned to yyyy-mm-dd, against the stored maturity date. */
	public Cursor queryMaturitiesByAlias(String fromDate,String toDate){
		
		// SQLite substr is 1-based, so from dd-mm-yyyy, substr(?,7,4) takes the year, (4,2) the
		// month and (1,2) the day. ?1 and ?2 are each used three times but bound once from the
		// two-element array.
		String querySql = "select party.name,pol.pono,party.mobile,pol.plan,pol.mterm,pol.term,pol.sa,"
				+ "pol.prem,strftime('%d-%m-%Y',pol.matdate) as matdate1 from pol inner join party on party.pcode = pol.pcode1"
				+ " where pol.pcode1 = party.pcode and pol.matdate BETWEEN substr(?1,7,4)||'-'||substr(?1,4,2)||'-'||substr(?1,1,2)"
				+ " AND substr(?2,7,4)||'-'||substr(?2,4,2)||'-'||substr(?2,1,2) order by upper(party.name)";
		cursor = database.rawQuery(querySql, new String[] { fromDate, toDate });
		
		return cursor;
		
	}
	
	/**
	 * duedate is filtered through its alias duedate1, which SQLite allows in WHERE, and it is
	 * returned unformatted.
	 */
	public Cursor queryDueInstallments(String fromDate,String toDate){
		
		String querySql = "select party.name,pol.pono,pol.plan,pol.mterm," +
				"pol.term,sb_due.duedate as duedate1,sb_due.amount,party.mobile from pol inner join party " +
				"on party.pcode = pol.pcode1 inner join sb_due  on sb_due.puniqid=pol.puniqid where pol.pcode1 =" +
				" party.pcode and  duedate1 BETWEEN ? AND ? order by upper(party.name)";
		cursor = database.rawQuery(querySql, new String[] { fromDate, toDate });
	
		return cursor;
		
	}
	
 /**
  * searchby goes into the SQL as a column expression and must name a column of this join. name is
  * bound between % wildcards, so an empty name matches every row where that column is not null.
  */
 public Cursor searchParties(String name,String searchby){
		
		String query = "select pol.pono,pol.plan,mterm,term," +
				"strftime('%d-%m-%Y',pol.rdt),sa,strftime('%d-%m-%Y',pol.fupdate),pol.prem,party.name," +
				"strftime('%d-%m-%Y',party.bd),party.mobile,pol.mode,pol.branch " +
				"from pol inner join party on party.pcode = pol.pcode1 where " +
				"pol.pcode1 = party.pcode and "+searchby+" like ? order by " +
						"upper(party.name)";

		cursor = database.rawQuery(query, new String[] { "%" + name + "%" });
		
		return cursor;
		
	}
 
 
 /**
  * field names a party date column, and substring(5) of a yyyy-MM-dd date keeps MM-dd, so matches
  * ignore the year.
  */
 public Cursor queryBirthdayPolicies(String date, String field){
	 
	 String query = "select pol.pono, pol.plan, pol.mterm, pol.term," +
		 		" strftime('%d-%m-%Y',pol.rdt), sa, strftime('%d-%m-%Y',pol.fupdate),pol.prem," +
		 		" party.name, strftime('%d-%m-%Y',party.bd), party.mobile, pol.mode, pol.branch"
		 		+ " from pol inner join party on party.pcode = pol.pcode1 "
		 		+ "where pol.pcode1 = party.pcode and strftime('%m-%d', party."+field+") = ?" +
		 				" order by upper(party.name)";
 
     cursor = database.rawQuery(query, new String[] { date.substring(5) });

     return cursor;
	 
 }
 
 
 /**
  * Same as queryBirthdayPolicies(), except that field names a pol column.
  */
 public Cursor queryBirthdayPoliciesByField(String date, String field){
	 
	 String query = "select pol.pono, pol.plan, pol.mterm, pol.term," +
		 		" strftime('%d-%m-%Y',pol.rdt), sa, strftime('%d-%m-%Y',pol.fupdate),pol.prem," +
		 		" party.name, strftime('%d-%m-%Y',party.bd), party.mobile, pol.mode, pol.branch"
		 		+ " from pol inner join party on party.pcode = pol.pcode1 "
		 		+ "where pol.pcode1 = party.pcode and strftime('%m-%d', pol."+field+") = ?" +
		 				" order by upper(party.name)";
 
     cursor = database.rawQuery(query, new String[] { date.substring(5) });

     return cursor;
	 
 }
 
 
 /**
  * Matches the full date, so date must be yyyy-MM-dd with the year kept.
  */
 public Cursor queryMaturityOn(String date, String field){
	 
	 String query = "select pol.pono, pol.plan, pol.mterm, pol.term," +
		 		" strftime('%d-%m-%Y',pol.rdt), sa, strftime('%d-%m-%Y',pol.fupdate),pol.prem," +
		 		" party.name, strftime('%d-%m-%Y',party.bd), party.mobile, pol.mode, pol.branch"
		 		+ " from pol inner join party on party.pcode = pol.pcode1 "
		 		+ "where pol.pcode1 = party.pcode and strftime('%Y-%m-%d', pol."+field+") = ?" +
		 				" order by upper(party.name)";
 
     cursor = database.rawQuery(query, new String[] { date });

     return cursor;
	 
 }

 /**
  * Ledger rows, from the ledger database LedgerDbHelper has open, paid on the given dd-MM-yyyy
  * date; the ledger keeps its paid dates as d / M / yyyy text.
  */
 public Cursor searchByField(String date, String field){

	 // The day and month are parsed as ints to drop leading zeros: day 05 and month 07 give "5 / 7
	 // / yyyy". Non-digits in those positions throw NumberFormatException.
	 String paidDate = Integer.parseInt(date.substring(0, 2)) + " / "
			 + Integer.parseInt(date.substring(3, 5)) + " / " + date.substring(6);

	 // Queries LedgerDbHelper.db rather than this class's database, so that handle must already be
	 // open.
	 cursor = LedgerDbHelper.db.rawQuery("select * from ledger where PrimiumPaidDate = ?",
			 new String[] { paidDate });

	 return cursor;

 }

}
