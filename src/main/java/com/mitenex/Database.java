/*
 * Keeps the app's counters, settings and a log of readings in a local SQLite database opened
 * through the platform helper. The tables valores, sena, senapg and admin each hold a single row
 * that is created with default values when the database is first made. The table leitura holds
 * many rows per id. Each public accessor opens a connection through getDatabase, runs one query or
 * update, and closes it again, so calls share no connection. GetAdmin, GetLeitura, GetLastLeitura
 * and GetAcumefect write results into public fields, so callers must run them before reading those
 * fields.
 */
package com.mitenex;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.format.Time;

public class Database extends SQLiteOpenHelper 
{ 
		 
	/**
	 * The helper opens the database lazily, so the file and tables are only created on the first
	 * getDatabase call.
	 */
	public Database(Context context) 
	{ 
		super(context, DB_NAME, null, DB_VERSION);  
		this.context = context; 
		
	} 

			
	/**
	 * Returns null instead of throwing when the open fails. Every accessor below checks for null
	 * and then returns 0, 0.0 or null, or does nothing.
	 */
	public SQLiteDatabase getDatabase() 
	{ 
		 SQLiteDatabase RetVal = null; 
		 try 
		 { 
			 RetVal = getWritableDatabase(); 
			 
		 } 
		 catch(Exception e) 
		 { 
			 e.printStackTrace(); 
		 } 
		 return RetVal; 
	} 
	
  
	@Override 
	public void onCreate(SQLiteDatabase db) 
	{  
				 
		// valores holds one row with the credit, three accumulators and acumefect.
		db.execSQL("CREATE TABLE valores(credito INTEGER," +
				"acum1 DOUBLE,acum2 DOUBLE,acum3 DOUBLE," +
				"acumefect DOUBLE)"); 
		// The seeded accumulator values 300, 600 and 800 equal the acum1ini, acum2ini and acum3ini
		// defaults seeded into admin below.
		db.execSQL("INSERT INTO valores VALUES(0, 300.0000," +
				" 600.0000, 800.0000, 0.0)"); 
		// The setters update sena and senapg with no WHERE clause, so every row changes. The
		// getters read the first row, so these tables are meant to keep exactly one row.
		db.execSQL("CREATE TABLE sena(sena1 INTEGER,sena2 INTEGER,"+
				"sena3 INTEGER,sena4 INTEGER," +
				"sena5 INTEGER,sena6 INTEGER)"); 
		db.execSQL("INSERT INTO sena VALUES(0, 0, 0, 0, 0, 0)"); 
		
		db.execSQL("CREATE TABLE senapg(senapg1 INTEGER,senapg2 INTEGER," +
				"senapg3 INTEGER,senapg4 INTEGER," +
				"senapg5 INTEGER,senapg6 INTEGER)"); 
		db.execSQL("INSERT INTO senapg VALUES(0, 0, 0, 0, 0, 0)"); 
		
		// Several rows may share an id. data is display text, and data_order is a numeric
		// timestamp used only for sorting.
		db.execSQL("CREATE TABLE leitura(id INTEGER,valor INTEGER"
				+",data VARCHAR(25),data_order INTEGER)"); 
		
		// Seed rows for ids 0 to 3 with valor 0. Their data_order of 0 sorts them after any real
		// reading in GetLastLeitura, and EreaseLeitura re-inserts the same four rows.
		db.execSQL("INSERT INTO leitura VALUES(0, 0, '**/**/**** **:**:**', 0)"); 
		db.execSQL("INSERT INTO leitura VALUES(1, 0, '**/**/**** **:**:**', 0)"); 
		db.execSQL("INSERT INTO leitura VALUES(2, 0, 0, 0)"); 
		db.execSQL("INSERT INTO leitura VALUES(3, 0, 0, 0)"); 
		
		// Under SQLite's affinity rules a column declared STRING gets NUMERIC affinity, so text
		// that looks like a number is stored as a number.
		db.execSQL("CREATE TABLE admin(dificul INTEGER,acupor DOUBLE," +
				"acum1ini INTEGER,acum1max INTEGER," +
				"acum2ini INTEGER,acum2max INTEGER," +
				"acum3ini INTEGER,acum3max INTEGER," +
				"serial STRING,pwd STRING,exp INTEGER, escolha STRING)"); 
		// Defaults are dificul 60, acupor 0.5 and ini/max pairs of 300/600, 600/800 and 800/1000.
		// serial is the four-letter text 'null', and exp is the integer 0.
		db.execSQL("INSERT INTO admin VALUES(60, 0.5, 300, 600, 600, 800, 800, 1000, " +
				"'null', '13251aad66f09546d33aaac8222adbc0', 000000,'01/')"); 
	} 
		 
	@Override 
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{ 
		// Called when DB_VERSION rises above the version stored on the device; it removes all five
		// tables and recreates them through onCreate.
		db.execSQL("DROP TABLE IF EXISTS senapg");
		db.execSQL("DROP TABLE IF EXISTS sena");
		db.execSQL("DROP TABLE IF EXISTS valores");
		db.execSQL("DROP TABLE IF EXISTS leitura");
		db.execSQL("DROP TABLE IF EXISTS admin");
		// Recreating the tables reseeds the defaults, so every stored reading and setting is
		// discarded.
		onCreate(db);
		 
	} 
	 
	 
	public int GetCredito() 
	{ 
		int RetVal=0; 
		 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return 0; 
		 
		Cursor cursor = db.rawQuery("SELECT credito FROM valores", null); 
		 
		// moveToFirst places the cursor on the single row, and column 0 is the only selected
		// column.
		cursor.moveToFirst(); 
		 
		RetVal = cursor.getInt(0); 
		cursor.close();
		 
		db.close(); 
		 
		return RetVal; 
	} 
	
	
	/**
	 * Besides returning the value, it caches it in the public acumefect field.
	 */
	public Double GetAcumefect() 
	{ 
		Double RetVal; 
		 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return 0.0; 
		 
		Cursor cursor = db.rawQuery("SELECT acumefect FROM valores", null); 
		 
		cursor.moveToFirst(); 
		RetVal = cursor.getDouble(0); 
		cursor.close();
		db.close(); 
		
		acumefect = RetVal;
		
		return RetVal; 
	} 
	
	/**
	 * GetSena1 to GetSena6 each read one column of the single sena row, and the GetPgSena methods
	 * do the same for senapg.
	 */
	public int GetSena1() 
	{ 
		int RetVal=0; 
		 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return 0; 
		 
		Cursor cursor = db.rawQuery("SELECT sena1 FROM sena", null); 
		 
		cursor.moveToFirst(); 
		RetVal = cursor.getInt(0); 
		cursor.close();
		db.close(); 

		return RetVal; 
	} 
	
	public int GetSena2() 
	{ 
		int RetVal=0; 
		 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return 0; 
		 
		Cursor cursor = db.rawQuery("SELECT sena2 FROM sena", null); 
		 
		cursor.moveToFirst(); 
		RetVal = cursor.getInt(0); 
		cursor.close();
		db.close(); 

		return RetVal; 
	} 
	
	public int GetSena3() 
	{ 
		int RetVal=0; 
		 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return 0; 
		 
		Cursor cursor = db.rawQuery("SELECT sena3 FROM sena", null); 
		 
		cursor.moveToFirst(); 
		RetVal = cursor.getInt(0); 
		cursor.close();
		db.close();

		return RetVal; 
	} 
	
	public int GetSena4() 
	{ 
		int RetVal=0; 
		 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return 0; 
		 
		Cursor cursor = db.rawQuery("SELECT sena4 FROM sena", null); 
		 
		cursor.moveToFirst(); 
		RetVal = cursor.getInt(0); 
		cursor.close();
		db.close(); 
	
		return RetVal; 
	} 
	
	public int GetSena5() 
	{ 
		int RetVal=0; 
		 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return 0; 
		 
		Cursor cursor = db.rawQuery("SELECT sena5 FROM sena", null); 
		 
		cursor.moveToFirst(); 
		RetVal = cursor.getInt(0); 
		cursor.close();
		db.close(); 

		return RetVal; 
	} 
	
	public int GetSena6() 
	{ 
		int RetVal=0; 
		 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return 0; 
		 
		Cursor cursor = db.rawQuery("SELECT sena6 FROM sena", null); 
		 
		cursor.moveToFirst(); 
		RetVal = cursor.getInt(0); 
		cursor.close();
		db.close(); 

		return RetVal; 
	} 
	
	public int GetPgSena1() 
	{ 
		int RetVal=0; 
		 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return 0; 
		 
		Cursor cursor = db.rawQuery("SELECT senapg1 FROM senapg", null); 

		if (cursor!=null && db.isOpen())
		{
			cursor.moveToFirst(); 
		}
		RetVal = cursor.getInt(0); 
		cursor.close();
		db.close(); 

		return RetVal; 
	} 
		
	
	public int GetPgSena2() 
	{ 
		int RetVal=0; 
		 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return 0; 
		 
		Cursor cursor = db.rawQuery("SELECT senapg2 FROM senapg", null); 
		 
		if (cursor!=null && db.isOpen())
		{
			cursor.moveToFirst(); 
		}		 
		RetVal = cursor.getInt(0); 
		cursor.close();
		db.close(); 

		return RetVal; 
	} 
	
	public int GetPgSena3() 
	{ 
		int RetVal=0; 
		 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return 0; 
		 
		Cursor cursor = db.rawQuery("SELECT senapg3 FROM senapg", null); 
		 
		
		if (cursor!=null && db.isOpen())
		{
			cursor.moveToFirst(); 
		}
		RetVal = cursor.getInt(0); 
		cursor.close();
		db.close(); 

		return RetVal; 
	} 
	
	public int GetPgSena4() 
	{ 
		int RetVal=0; 
		 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return 0; 
		 
		Cursor cursor = db.rawQuery("SELECT senapg4 FROM senapg", null); 
		 
		if (cursor!=null && db.isOpen())
		{
			cursor.moveToFirst(); 
		}
		RetVal = cursor.getInt(0); 
		cursor.close();
		db.close();

		return RetVal; 
	} 
	
	public int GetPgSena5() 
	{ 
		int RetVal=0; 
		 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return 0; 
		 
		Cursor cursor = db.rawQuery("SELECT senapg5 FROM senapg", null); 
		 
		
		if (cursor!=null && db.isOpen())
		{
			cursor.moveToFirst(); 
		}
		RetVal = cursor.getInt(0); 
		cursor.close();
		db.close();

		return RetVal; 
	} 
	
	public int GetPgSena6() 
	{ 
		int RetVal=0; 
		 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return 0; 
		 
		Cursor cursor = db.rawQuery("SELECT senapg6 FROM senapg", null); 
		  
		if (cursor!=null && db.isOpen())
		{
			cursor.moveToFirst(); 
		}
		RetVal = cursor.getInt(0); 
		cursor.close();
		db.close();

		return RetVal; 
	} 
	
	/**
	 * The seeded exp is the integer 0, which the cursor returns as the string "0".
	 */
	public String GetExpDate() 
	{ 
		String RetVal=null; 
		 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return RetVal; 
		 
		Cursor cursor = db.rawQuery("SELECT exp FROM admin", null); 
		 
		cursor.moveToFirst(); 
		 
		RetVal = cursor.getString(0); 
		cursor.close();
		 
		db.close(); 
		 
		return RetVal; 
	} 
	
	/**
	 * Sums valor over every row with the given id into the field leitura and returns nothing. For
	 * example, rows of 0, 150 and 250 for id 2 give 400. If there are no rows the loop never runs,
	 * and the result is 0.
	 */
	public void GetLeitura(int id) 
	{ 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		Cursor cursor = db.rawQuery("SELECT valor FROM leitura WHERE id="+id, null); 
		 
		cursor.moveToFirst(); 
		
		// The reset keeps the previous call's total from being added in.
		leitura = 0;
		
		for (int i=0;i<cursor.getCount();i++)
		{
			leitura += cursor.getInt(0);
			cursor.moveToNext();
		}
		cursor.close();
		
		db.close(); 

	} 
	
	/**
	 * Loads up to ten rows for the id, newest data_order first, into leitura_data and
	 * leitura_valor, and sets count to the number loaded. Slots at count and above keep values
	 * from earlier calls.
	 */
	public void GetLastLeitura(int id) 
	{ 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		// LIMIT 10 keeps count within the ten-slot arrays filled below.
		Cursor cursor = db.rawQuery("SELECT data, valor FROM leitura WHERE id="+id + " ORDER BY data_order DESC LIMIT 10", null); 
		count = cursor.getCount(); 
		cursor.moveToFirst(); 

		
		for (int i=0; i< count;i++)
		{
			leitura_data[i] = cursor.getString(0);	
			// valor is stored in hundredths, so 1234 becomes 12.34.
			leitura_valor[i] = (double)(cursor.getInt(1)/100.00);
			cursor.moveToNext();
		}
		cursor.close();

		db.close(); 

	}	

	
	
	/**
	 * acum selects a column of the three-column projection: 0 gives acum1, 1 gives acum2 and 2
	 * gives acum3. On a fresh database, acum 1 returns 600.0.
	 */
	public Double GetAcumulado(int acum) 
	{ 
		Double RetVal; 
		 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return 0.0; 
		 
		Cursor cursor = db.rawQuery("SELECT acum1, acum2, acum3 FROM valores", null); 
		 
		cursor.moveToFirst(); 
		RetVal = cursor.getDouble(acum); 
		cursor.close();
		db.close(); 

		return RetVal; 
	} 
	
	/**
	 * Returns the stored text unchanged; no comparison or transformation is done here.
	 */
	public String GetPwd() 
	{ 
		String RetVal=null; 
		 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return RetVal; 
		 
		Cursor cursor = db.rawQuery("SELECT pwd FROM admin", null); 
		 
		cursor.moveToFirst(); 
		 
		RetVal = cursor.getString(0); 
		cursor.close();
		 
		db.close(); 
		 
		return RetVal; 
	} 
	
	/**
	 * On a fresh database this returns the text "null", not a Java null.
	 */
	public String GetSerial() 
	{ 
		String RetVal=null; 
		 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return RetVal; 
		 
		Cursor cursor = db.rawQuery("SELECT serial FROM admin", null); 
		 
		cursor.moveToFirst(); 
		 
		RetVal = cursor.getString(0); 
		cursor.close();
		 
		db.close(); 
		 
		return RetVal; 
	} 
	
	/**
	 * Reads escolha, which is seeded as "01/".
	 */
	public String GetMenu() 
	{ 
		String RetVal=null; 
		 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return RetVal; 
		 
		Cursor cursor = db.rawQuery("SELECT escolha FROM admin", null); 
		 
		cursor.moveToFirst(); 
		 
		RetVal = cursor.getString(0); 
		cursor.close();
		 
		db.close(); 
		 
		return RetVal; 
	} 
	
	/**
	 * Reads by column position, so the order of the first eight columns in CREATE TABLE admin must
	 * not change. serial, pwd, exp and escolha are not loaded here.
	 */
	public void GetAdmin() 
	{  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return ; 
		 
		Cursor cursor = db.rawQuery("SELECT * FROM admin", null); 
		  
		cursor.moveToFirst(); 
		 
		dificul = cursor.getInt(0); 
			
		acupor = cursor.getDouble(1);  
		 
		acum1ini = cursor.getInt(2);  
		 
		acum1max = cursor.getInt(3); 
		
		acum2ini = cursor.getInt(4);  
		 
		acum2max = cursor.getInt(5);
		
		acum3ini = cursor.getInt(6);  
		 
		acum3max = cursor.getInt(7);
		cursor.close();
		 
		//closing connection 
		db.close(); 
	}

	
	/**
	 * GetAdmin refreshes the settings fields and closes its own connection before this method
	 * opens another one. The readings are then wiped and the four seed rows restored, so later
	 * reads find the placeholders again.
	 */
	public void EreaseLeitura() 
	{ 
		  
		GetAdmin(); 
		 
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		db.execSQL("DELETE FROM leitura"); 
		db.execSQL("INSERT INTO leitura VALUES(0, 0, '**/**/**** **:**:**', 0)"); 
		db.execSQL("INSERT INTO leitura VALUES(1, 0, '**/**/**** **:**:**', 0)"); 
		db.execSQL("INSERT INTO leitura VALUES(2, 0, 0, 0)"); 
		db.execSQL("INSERT INTO leitura VALUES(3, 0, 0, 0)");  
		  
		db.close(); 

	} 
	
	
	/**
	 * SetSena01 to SetSena06 and SetPgSena01 to SetPgSena06 each overwrite one column in every row
	 * of their table.
	 */
	public void SetSena01(int value) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		db.execSQL("UPDATE sena SET sena1 = " + value); 

		db.close(); 
	} 
	
	public void SetSena02(int value) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		db.execSQL("UPDATE sena SET sena2 = " + value); 

		db.close(); 
	} 
	
	public void SetSena03(int value) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		db.execSQL("UPDATE sena SET sena3 = " + value); 

		db.close(); 
	} 
	
	public void SetSena04(int value) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		db.execSQL("UPDATE sena SET sena4 = " + value); 

		db.close(); 
	} 
	
	public void SetSena05(int value) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		db.execSQL("UPDATE sena SET sena5 = " + value); 

		db.close(); 
	} 
	
	public void SetSena06(int value) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		db.execSQL("UPDATE sena SET sena6 = " + value); 

		db.close(); 
	} 
	
	public void SetPgSena01(int value) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		db.execSQL("UPDATE senapg SET senapg1 = " + value); 
		 
		db.close(); 
	} 
	
	public void SetPgSena02(int value) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		db.execSQL("UPDATE senapg SET senapg2 = " + value); 

		db.close(); 
	} 
	
	public void SetPgSena03(int value) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		
		db.execSQL("UPDATE senapg SET senapg3 = " + value); 

		db.close(); 
	} 
	
	public void SetPgSena04(int value) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		db.execSQL("UPDATE senapg SET senapg4 = " + value); 
	
		db.close(); 
	} 
	
	public void SetPgSena05(int value) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		db.execSQL("UPDATE senapg SET senapg5 = " + value); 
	
		db.close(); 
	} 
	
	public void SetPgSena06(int value) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		db.execSQL("UPDATE senapg SET senapg6 = " + value); 
	
		db.close(); 
	}
	 
	
	/**
	 * Overwrites credito in the single valores row.
	 */
	public void SetCredito(int credito) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		
		db.execSQL("UPDATE valores SET credito = " + credito); 

		db.close(); 
	} 
	
	/**
	 * The value is sent as quoted text. The DOUBLE column has REAL affinity, so text such as
	 * '12.5' is stored as the real 12.5. The cached acumefect field is not updated.
	 */
	public void SetAcumefect(Double vacum) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		
		db.execSQL("UPDATE valores SET acumefect =" + "'" + vacum + "'"); 

		db.close(); 
	} 
	
	/**
	 * The value is bound as a parameter. A null argument goes through String.valueOf(Object) and
	 * is stored as the text "null".
	 */
	public void SetMenu(String menu) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		
		db.execSQL("UPDATE admin SET escolha = ?", new Object[] { String.valueOf(menu) }); 

		db.close(); 
	} 
	
	public void SetSerial(String serial) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		
		db.execSQL("UPDATE admin SET serial = ?", new Object[] { String.valueOf(serial) }); 

		db.close(); 
	} 
	
	/**
	 * Appends a new reading row for the id. Existing rows for the id are kept, so GetLeitura
	 * totals all of them.
	 */
	public void SetLeitura(int id, int valor) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		try
		{
		
		// The shared Time object is set to the current moment, in the timezone taken when this
		// helper was built.
		time.setToNow();
		
		// stores the readable timestamp and a sortable numeric one
		db.execSQL("INSERT INTO leitura VALUES(" + id + ", " + valor+time.format(", '%d/%m/%Y %k:%M:%S', ")+
				time.format("%Y%m%d%H%M%S")+")");
		
		} catch(Exception e)
		{
			// A failed insert is only printed, and the connection is still closed afterwards.
			e.printStackTrace();
		}

		try {
		db.close();
		} catch(Exception e)
		{
			e.printStackTrace();
		}
	} 
	
	/**
	 * acum 0, 1 or 2 selects acum1, acum2 or acum3. Any other index writes nothing, and the
	 * finally block closes the connection even if execSQL throws.
	 */
	public void SetAcumulado(int acum, Double value) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		try
		{
		switch(acum)
		{
			case 0:
				db.execSQL("UPDATE valores SET acum1 = " + value ); 
			break;
			case 1:
				db.execSQL("UPDATE valores SET acum2 = " + value ); 
			break;
			case 2:
				db.execSQL("UPDATE valores SET acum3 = " + value ); 
			break;
		}
		}
		finally
		{
		db.close(); 
		}
	} 
	
	/**
	 * The overload is chosen by the argument's static type: SetAdmin(70) updates dificul, while
	 * SetAdmin(0.7) uses the double version and updates acupor.
	 */
	public void SetAdmin(int vdificul) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		db.execSQL("UPDATE admin SET dificul = " + vdificul); 

		db.close(); 
	} 
	
	public void SetAdmin(double vacupor) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		db.execSQL("UPDATE admin SET acupor = " + vacupor); 

		db.close(); 
	} 
	
	/**
	 * For accumulator acum (0 to 2), value becomes the ini column and value1 the max column. Other
	 * indexes change nothing. The public fields only see the change after GetAdmin is called.
	 */
	public void SetAdminAcum(int value, int value1, int acum) 
	{ 
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		 
		switch(acum)
		{
			case 0:
				db.execSQL("UPDATE admin SET acum1ini = " + value ); 
				db.execSQL("UPDATE admin SET acum1max = " + value1 ); 
			break;
			case 1:
				db.execSQL("UPDATE admin SET acum2ini = " + value ); 
				db.execSQL("UPDATE admin SET acum2max = " + value1 ); 
			break;
			case 2:
				db.execSQL("UPDATE admin SET acum3ini = " + value ); 
				db.execSQL("UPDATE admin SET acum3max = " + value1 ); 
			break;
		}

		 
		db.close(); 
	} 
	
	
	/**
	 * The text is bound, but the INTEGER column stores numeric-looking text such as "123" as the
	 * integer 123.
	 */
	public void WriteExpDate(String exp) 
	{  
		
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		db.execSQL("UPDATE admin SET exp = ?", new Object[] { String.valueOf(exp) }); 
	
		db.close(); 
	} 
	

	/**
	 * Stores the given text exactly as passed, replacing the seeded value.
	 */
	public void WriteNewPasswd(String pwd) 
	{  
		  
		SQLiteDatabase db = getDatabase(); 
		 
		if (db == null) return; 
		 
		db.execSQL("UPDATE admin SET pwd = ?", new Object[] { String.valueOf(pwd) }); 
		
		db.close(); 
		 
	}  
	 
	/**
	 * Filled by GetLastLeitura. Only the first count entries belong to the latest call.
	 */
	public String leitura_data[] = new String[10];
	public Double leitura_valor[] = new Double[10];
	public int count;
	/**
	 * Total computed by GetLeitura. It stays 0 until that method runs.
	 */
	public int leitura;
	 
	/**
	 * Copies of the admin row made by GetAdmin. The SetAdmin methods do not refresh them.
	 */
	public int dificul, acum1ini,acum2ini, acum3ini, acum1max, acum2max, acum3max;
	public double acupor, acumefect;
	 
	/**
	 * Reused by every SetLeitura call to stamp new rows.
	 */
	Time time = new Time(android.text.format.Time.getCurrentTimezone()); 
	 
	Context context; 
	public static final String DB_NAME = "system4.db"; 
	/**
	 * Raising this number makes the helper call onUpgrade, which drops and recreates all five
	 * tables.
	 */
	public static final int DB_VERSION = 1; 
			 

}
