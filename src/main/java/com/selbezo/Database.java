/*
 * Stores an app's counters, number sets, readings and admin settings in a local SQLite file
 * through SQLiteOpenHelper. onCreate builds five tables and seeds them; valores, sena, senapg and
 * admin each get one row, and their setters run UPDATE without WHERE, so each update changes that
 * single row. Every getter and setter opens a handle through getDatabase, runs its statement or
 * query, and closes the handle; when no handle can be had they return 0, 0.0 or null, or do
 * nothing. GetAdmin, GetLeitura and GetLastLeitura return nothing and instead fill public fields,
 * so callers must run them before reading those fields.
 */
package com.selbezo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.format.Time;

public class Database extends SQLiteOpenHelper
{
    public static final String DB_NAME = "system4.db";
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on an existing file, which throws away
	 * every stored value and reseeds the tables.
	 */
	public static final int DB_VERSION = 1;
	
	Context context;

	//Acumulados
	public double acumefect;

	//Acumulado porcentagem
	public double acupor;

	//leitura
	public int leitura;

	//Dados Leitura
	public String[] leitura_data = new String[10];
	/**
	 * Sized 10 to match the LIMIT 10 in GetLastLeitura; slots past count keep whatever an earlier
	 * call left there.
	 */
	public Double[] leitura_valor = new Double[10];
	/**
	 * Rows filled by the last GetLastLeitura call, from 0 to 10; only indexes below it are
	 * current.
	 */
	public int count;

	//admin
	public int dificul, acum1ini, acum1max, acum2ini, acum2max, acum3ini, acum3max;

	public Database(Context context)
	{
		super(context, DB_NAME, null, DB_VERSION);

		this.context = context;
	}
	
	/**
	 * Turns a failed open into a null return, which is why every caller checks for null before its
	 * query. Callers close the handle when done, so each call opens it again.
	 */
	public SQLiteDatabase getDatabase()
    { 
		SQLiteDatabase db = null;
		
		try
		{
			db = getWritableDatabase();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		
		return db;
	}	

	@Override
	public void onCreate(SQLiteDatabase db)
    { 
		//Lista Acumulados
		db.execSQL("CREATE TABLE valores(" +
							"credito INTEGER,"+
							"acum1 DOUBLE,"+
							"acum2 DOUBLE,"+
							"acum3 DOUBLE,"+
							"acumefect DOUBLE)");		
		// Seeds acum1..acum3 with 300, 600 and 800, the same numbers as acum1ini, acum2ini and
		// acum3ini in the admin seed row.
		db.execSQL("INSERT INTO valores VALUES(0, 300.0000, 600.0000, 800.0000, 0.0)");

		//Lista Senas
		db.execSQL("CREATE TABLE sena(" +
							"sena1 INTEGER,"+
							"sena2 INTEGER,"+
							"sena3 INTEGER,"+
							"sena4 INTEGER,"+
							"sena5 INTEGER,"+
							"sena6 INTEGER)");		
		db.execSQL("INSERT INTO sena VALUES(0, 0, 0, 0, 0, 0)");

		//Lista Senas Progresso
		db.execSQL("CREATE TABLE senapg(" +
							"senapg1 INTEGER,"+
							"senapg2 INTEGER,"+
							"senapg3 INTEGER,"+
							"senapg4 INTEGER,"+
							"senapg5 INTEGER,"+
							"senapg6 INTEGER)");		
		db.execSQL("INSERT INTO senapg VALUES(0, 0, 0, 0, 0, 0)");
		
		//Lista da Leitura do dia
		db.execSQL("CREATE TABLE leitura("+
							"id INTEGER,"+
							"valor INTEGER,"+
							"data VARCHAR(25),"+
							"data_order INTEGER)");
		// Four seed rows for ids 0 to 3, all with valor 0 and data_order 0; rows 2 and 3 store 0
		// as data instead of the placeholder text. Their zero valor adds nothing to GetLeitura's
		// sum, and their data_order of 0 sorts them after real readings in GetLastLeitura.
		db.execSQL("INSERT INTO leitura VALUES(0, 0, '**/**/**** **:**:**', 0)");
		db.execSQL("INSERT INTO leitura VALUES(1, 0, '**/**/**** **:**:**', 0)");
		db.execSQL("INSERT INTO leitura VALUES(2, 0, 0, 0)");
		db.execSQL("INSERT INTO leitura VALUES(3, 0, 0, 0)");

		//Lista da Admin
		db.execSQL("CREATE TABLE admin("+
							"dificul INTEGER,"+
							"acupor DOUBLE,"+
							"acum1ini INTEGER,"+
							"acum1max INTEGER,"+
							"acum2ini INTEGER,"+
							"acum2max INTEGER,"+
							"acum3ini INTEGER,"+
							"acum3max INTEGER,"+
							"serial STRING,"+
							"pwd STRING,"+
							"exp INTEGER, "+
							"escolha STRING)");
		
		// serial is seeded with the text 'null', not SQL NULL, and the literal 000000 stores the
		// integer 0 in exp.
		db.execSQL("INSERT INTO admin VALUES(60, 0.5, 300, 600, 600, 800, 800, 1000, 'null', '13251aad66f09546d33aaac8222adbc0', 000000,'01/')");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Drops all five tables, then onCreate creates them again with their seed rows.
		db.execSQL("DROP TABLE IF EXISTS senapg");
		db.execSQL("DROP TABLE IF EXISTS sena");
		db.execSQL("DROP TABLE IF EXISTS valores");
		db.execSQL("DROP TABLE IF EXISTS leitura");
		db.execSQL("DROP TABLE IF EXISTS admin");
		onCreate(db);

	}
	
	/**
	 * Deletes readings for every id and restores the same four seed rows as onCreate. GetAdmin
	 * runs first and opens and closes its own handle before this method opens another.
	 */
	public void EreaseLeitura()
	{
		GetAdmin();
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		db.execSQL("DELETE FROM leitura");
		db.execSQL("INSERT INTO leitura VALUES(0, 0, '**/**/**** **:**:**', 0)");
		db.execSQL("INSERT INTO leitura VALUES(1, 0, '**/**/**** **:**:**', 0)");
		db.execSQL("INSERT INTO leitura VALUES(2, 0, 0, 0)");
		db.execSQL("INSERT INTO leitura VALUES(3, 0, 0, 0)");
		
		db.close();
	}
	
	/**
	 * Besides returning the value, stores it in the acumefect field.
	 */
	public Double GetAcumefect()
	{
		SQLiteDatabase db = getDatabase();
		Cursor cursor;
		
		if(db == null)
			return 0.0;
		
		cursor = db.rawQuery("SELECT acumefect FROM valores", null);
		cursor.moveToFirst();
		
		acumefect = cursor.getDouble(0);
		cursor.close();
		
		db.close();
		
		return acumefect;
	}
	
	/**
	 * registro is a column index in the result: 0 gives acum1, 1 gives acum2, 2 gives acum3. Other
	 * values fall outside the three selected columns.
	 */
	public Double GetAcumulado(int registro)
	{
		SQLiteDatabase db = getDatabase();
		Cursor cursor;
		
		if(db == null)
			return 0.0;
		
		cursor = db.rawQuery("SELECT acum1, acum2, acum3 FROM valores", null);
		cursor.moveToFirst();
		
		Double acumulado = cursor.getDouble(registro);
		cursor.close();
		
		db.close();
		
		return acumulado;
	}
	
	/**
	 * SELECT * depends on the CREATE TABLE column order: indexes 0 to 7 are dificul through
	 * acum3max. The columns from serial on are read by their own getters. Reordering the table's
	 * columns would shift these indexes.
	 */
	public void GetAdmin()
	{
		SQLiteDatabase db = getDatabase();
		Cursor cursor;
		
		if(db == null)
			return;
		
		cursor = db.rawQuery("SELECT * FROM admin", null);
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

		db.close();
	}
	
	public int GetCredito()
	{
		SQLiteDatabase db = getDatabase();
		Cursor cursor;
		
		if(db == null)
			return 0;
		
		cursor = db.rawQuery("SELECT credito FROM valores", null);
		cursor.moveToFirst();
		int credito = cursor.getInt(0);
		cursor.close();
		
		db.close();
		
		return credito;
	}
	
	/**
	 * GetSena1 to GetSena6 follow one pattern, each reading its own column from the single sena
	 * row.
	 */
	public int GetSena1()
	{
		SQLiteDatabase db = getDatabase();
		Cursor cursor;
		
		if(db == null)
			return 0;
		
		cursor = db.rawQuery("SELECT sena1 FROM sena", null);
		cursor.moveToFirst();
		
		int sena01 = cursor.getInt(0);
		cursor.close();
		
		db.close();
		
		return sena01;
	}
	
	public int GetSena2()
	{
		SQLiteDatabase db = getDatabase();
		Cursor cursor;
		
		if(db == null)
			return 0;
		
		cursor = db.rawQuery("SELECT sena2 FROM sena", null);
		cursor.moveToFirst();
		
		int sena02 = cursor.getInt(0);
		cursor.close();
		
		db.close();
		
		return sena02;
	}
	
	public int GetSena3()
	{
		SQLiteDatabase db = getDatabase();
		Cursor cursor;
		
		if(db == null)
			return 0;
		
		cursor = db.rawQuery("SELECT sena3 FROM sena", null);
		cursor.moveToFirst();
		
		int sena03 = cursor.getInt(0);
		cursor.close();
		
		db.close();
		
		return sena03;
	}
	
	public int GetSena4()
	{
		SQLiteDatabase db = getDatabase();
		Cursor cursor;
		
		if(db == null)
			return 0;
		
		cursor = db.rawQuery("SELECT sena4 FROM sena", null);
		cursor.moveToFirst();
		
		int sena04 = cursor.getInt(0);
		cursor.close();
		
		db.close();
		
		return sena04;
	}
	
	public int GetSena5()
	{
		SQLiteDatabase db = getDatabase();
		Cursor cursor;
		
		if(db == null)
			return 0;
		
		cursor = db.rawQuery("SELECT sena5 FROM sena", null);
		cursor.moveToFirst();
		
		int sena05 = cursor.getInt(0);
		cursor.close();
		
		db.close();
		
		return sena05;
	}
	
	public int GetSena6()
	{
		SQLiteDatabase db = getDatabase();
		Cursor cursor;
		
		if(db == null)
			return 0;
		
		cursor = db.rawQuery("SELECT sena6 FROM sena", null);
		cursor.moveToFirst();
		
		int sena06 = cursor.getInt(0);
		cursor.close();
		
		db.close();
		
		return sena06;
	}
	
	/**
	 * Reads senapg1 from the single senapg row. The null and isOpen checks wrap only moveToFirst;
	 * getInt below runs either way. GetPgSena2 to GetPgSena6 repeat these steps for their own
	 * columns.
	 */
	public int GetPgSena1()
	{
		int senapg01 = 0;
		
		SQLiteDatabase db = getDatabase();
		Cursor cursor;
		
		if(db == null)
			return 0;
		
		cursor = db.rawQuery("SELECT senapg1 FROM senapg", null);
		
		if (cursor != null)
		  if (db.isOpen())
		  {
		    cursor.moveToFirst();
		  }
		
		senapg01 = cursor.getInt(0);
		cursor.close();
		
		db.close();
		
		return senapg01;
	}
	
	public int GetPgSena2()
	{
		int senapg02 = 0;
		
		SQLiteDatabase db = getDatabase();
		Cursor cursor;
		
		if(db == null)
			return 0;
		
		cursor = db.rawQuery("SELECT senapg2 FROM senapg", null);
		
		if (cursor != null)
		  if (db.isOpen())
		  {
		    cursor.moveToFirst();
		  }
		
		senapg02 = cursor.getInt(0);
		cursor.close();
		
		db.close();
		
		return senapg02;
	}
	
	public int GetPgSena3()
	{
		int senapg03 = 0;
		
		SQLiteDatabase db = getDatabase();
		Cursor cursor;
		
		if(db == null)
			return 0;
		
		cursor = db.rawQuery("SELECT senapg3 FROM senapg", null);
		
		if (cursor != null)
		  if (db.isOpen())
		  {
		    cursor.moveToFirst();
		  }
		
		senapg03 = cursor.getInt(0);
		cursor.close();
		
		db.close();
		
		return senapg03;
	}
	
	public int GetPgSena4()
	{
		int senapg04 = 0;
		
		SQLiteDatabase db = getDatabase();
		Cursor cursor;
		
		if(db == null)
			return 0;
		
		cursor = db.rawQuery("SELECT senapg4 FROM senapg", null);
		
		if (cursor != null)
		  if (db.isOpen())
		  {
		    cursor.moveToFirst();
		  }
		
		senapg04 = cursor.getInt(0);
		cursor.close();
		
		db.close();
		
		return senapg04;
	}
	
	public int GetPgSena5()
	{
		int senapg05 = 0;
		
		SQLiteDatabase database = getDatabase();
		Cursor cursor;
		
		if(database == null)
			return 0;
		
		cursor = database.rawQuery("SELECT senapg5 FROM senapg", null);
		
		if (cursor != null)
		  if (database.isOpen())
		  {
		    cursor.moveToFirst();
		  }
		
		senapg05 = cursor.getInt(0);
		cursor.close();
		
		database.close();
		
		return senapg05;
	}
	
	public int GetPgSena6()
	{
		int senapg06 = 0;
		
		SQLiteDatabase db = getDatabase();
		Cursor cursor;
		
		if(db == null)
			return 0;
		
		cursor = db.rawQuery("SELECT senapg6 FROM senapg", null);
		
		if (cursor != null)
		  if (db.isOpen())
		  {
		    cursor.moveToFirst();
		  }
		
		senapg06 = cursor.getInt(0);
		cursor.close();
		
		db.close();
		
		return senapg06;
	}
	
	/**
	 * exp is declared INTEGER but read as a string. For the seed value 0 this returns "0".
	 */
	public String GetExpDate()
	{
		String string;
		
		SQLiteDatabase db = getDatabase();
		Cursor cursor;
		
		if(db == null)
			return null;
		
		cursor = (Cursor)db.rawQuery("SELECT exp FROM admin", null);
		cursor.moveToFirst();
		
		string = cursor.getString(0);
		cursor.close();
		
		db.close();
		
		return string;
	}
	
	/**
	 * Fills leitura_data and leitura_valor with up to ten readings for one id, newest first, and
	 * sets count.
	 */
	public void GetLastLeitura(int carteira)
	{
		SQLiteDatabase db = getDatabase();
		
		Cursor cursor;
		
		if(db == null)
			return;
				
		// data_order holds the time as a 14-digit year-month-day-hour-minute-second number (see
		// SetLeitura), so descending numeric order is newest-first time order.
		cursor = db.rawQuery("SELECT data, valor FROM leitura WHERE id=" + carteira + " ORDER BY data_order DESC LIMIT 10", null);
		// LIMIT 10 caps count at 10, so the loop cannot index past the two 10-slot arrays.
		count = cursor.getCount();
		cursor.moveToFirst();
		
		for (int i = 0; i < count; i++)
		{
			leitura_data[i] = cursor.getString(0);
			// valor is stored in hundredths. The cast to double before dividing gives a fractional
			// result: 1250 becomes 12.5, where int division would give 12.
			leitura_valor[i] = (double) ((int) cursor.getInt(1))/100;
			cursor.moveToNext();
		}
		cursor.close();
		
		db.close();
	}
	
	/**
	 * Sums every valor for the id into the leitura field in raw stored units, without the division
	 * by 100 that GetLastLeitura applies. An id with no rows leaves leitura at 0 because the loop
	 * runs zero times.
	 */
	public void GetLeitura(int carteira)
	{
		SQLiteDatabase db = getDatabase();
		
		Cursor cursor;
		
		if(db == null)
			return;
				
		cursor = db.rawQuery("SELECT valor FROM leitura WHERE id=" + carteira, null);
		cursor.moveToFirst();
		
		leitura = 0;
		
		for (int i = 0; i < cursor.getCount(); i++)
		{
			leitura += cursor.getInt(0);
			cursor.moveToNext();
		}
		cursor.close();
		
		db.close();
	}
	
	/**
	 * Returns the pwd text exactly as stored by the seed or by WriteNewPasswd.
	 */
	public String GetPwd()
	{
		String string;
		
		SQLiteDatabase db = getDatabase();
		Cursor cursor;
		
		if(db == null)
			return null;
		
		cursor = (Cursor)db.rawQuery("SELECT pwd FROM admin", null);
		cursor.moveToFirst();
		
		string = cursor.getString(0);
		cursor.close();
		
		db.close();
		
		return string;
	}
	
	public String GetSerial()
	{
		String serial;
		
		SQLiteDatabase db = getDatabase();
		
		Cursor cursor;
		
		if(db == null)
			return null;
		
		cursor = db.rawQuery("SELECT serial FROM admin", null);
		cursor.moveToFirst();
		
		serial = cursor.getString(0);
		cursor.close();
		
		db.close();
		
		return serial;
	}
	
	public String GetMenu()
	{
		String menu;
		
		SQLiteDatabase db = getDatabase();
		
		Cursor cursor;
		
		if(db == null)
			return null;
		
		cursor = db.rawQuery("SELECT escolha FROM admin", null);
		cursor.moveToFirst();
		
		menu = cursor.getString(0);
		cursor.close();
		
		db.close();
		
		return menu;
	}
	
	public void SetAcumefect(Double value)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		// The value is written inside quotes. The column's DOUBLE type gives it numeric affinity,
		// so text such as '12.5' is stored as the number 12.5.
		db.execSQL("UPDATE valores SET acumefect ='" + value + "'");
		
		db.close();
	}
	
	/**
	 * Uses the same registro mapping as GetAcumulado: 0 is acum1, 1 is acum2, 2 is acum3. Any
	 * other value matches no case and changes nothing. The finally block closes the handle even if
	 * execSQL throws.
	 */
	public void SetAcumulado(int registro, Double value)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		try
		{
			switch (registro)
			{
				case 0:
					db.execSQL("UPDATE valores SET acum1 = " + value);
					break;
				case 1:
					db.execSQL("UPDATE valores SET acum2 = " + value);
					break;
				case 2:
					db.execSQL("UPDATE valores SET acum3 = " + value);
					break;
			}
		}
		finally
		{
			db.close();
		}
	}
	
	/**
	 * The overload is chosen by the argument's static type: SetAdmin(0.5) updates acupor, while
	 * SetAdmin(60) goes to the int version and updates dificul.
	 */
	public void SetAdmin(double value)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		db.execSQL("UPDATE admin SET acupor = " + value);
		
		db.close();
	}
	
	public void SetSena01(int value)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		db.execSQL("UPDATE sena SET sena1 = " + value);
		
		db.close();
	}
	
	public void SetSena02(int value)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		db.execSQL("UPDATE sena SET sena2 = " + value);
		
		db.close();
	}
	
	public void SetSena03(int value)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		db.execSQL("UPDATE sena SET sena3 = " + value);
		
		db.close();
	}
	
	public void SetSena04(int value)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		db.execSQL("UPDATE sena SET sena4 = " + value);
		
		db.close();
	}
	
	public void SetSena05(int value)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		db.execSQL("UPDATE sena SET sena5 = " + value);
		
		db.close();
	}
	
	public void SetSena06(int value)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		db.execSQL("UPDATE sena SET sena6 = " + value);
		
		db.close();
	}
	
	public void SetPgSena01(int value)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		db.execSQL("UPDATE senapg SET senapg1 = " + value);
		
		db.close();
	}
	
	public void SetPgSena02(int value)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		db.execSQL("UPDATE senapg SET senapg2 = " + value);
		
		db.close();
	}
	
	public void SetPgSena03(int value)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		db.execSQL("UPDATE senapg SET senapg3 = " + value);
		
		db.close();
	}
	
	public void SetPgSena04(int value)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		db.execSQL("UPDATE senapg SET senapg4 = " + value);
		
		db.close();
	}
	
	public void SetPgSena05(int value)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		db.execSQL("UPDATE senapg SET senapg5 = " + value);
		
		db.close();
	}
	
	public void SetPgSena06(int value)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		db.execSQL("UPDATE senapg SET senapg6 = " + value);
		
		db.close();
	}
	
	/**
	 * Updates dificul. A double argument selects the other overload, which writes acupor instead.
	 */
	public void SetAdmin(int value)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		db.execSQL("UPDATE admin SET dificul = " + value);
		
		db.close();
	}
	
	/**
	 * registro picks which ini/max pair of admin columns is updated: 0, 1 or 2 for acum1, acum2 or
	 * acum3. The two columns are written by separate statements. Any other registro updates
	 * nothing.
	 */
	public void SetAdminAcum(int ini, int max, int registro)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		switch (registro)
		{
			case 0:
				db.execSQL("UPDATE admin SET acum1ini = " + ini);
				db.execSQL("UPDATE admin SET acum1max = " + max);
				break;
			case 1:
				db.execSQL("UPDATE admin SET acum2ini = " + ini);
				db.execSQL("UPDATE admin SET acum2max = " + max);
				break;
			case 2:
				db.execSQL("UPDATE admin SET acum3ini = " + ini);
				db.execSQL("UPDATE admin SET acum3max = " + max);
				break;
		}
		
		db.close();
	}
	
	public void SetCredito(int value)
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		
		db.execSQL("UPDATE valores SET credito = " + value);
		
		db.close();
	}
	
	/**
	 * One Time instance is shared by all SetLeitura calls; each call resets it with setToNow
	 * before formatting.
	 */
	Time time = new Time(Time.getCurrentTimezone());
	
	/**
	 * Adds a new reading row instead of updating one, so readings for an id build up until
	 * EreaseLeitura resets the table.
	 */
	public void SetLeitura(int id, int valor)
	{	    
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		
		try
		{
			time.setToNow();
			// Writes the display text as day/month/year hour:minute:second, where %k gives a
			// space-padded hour, and data_order as the same moment in yyyyMMddHHmmss digits. A
			// valor of 500 is later shown by GetLastLeitura as 5.0.
			db.execSQL("INSERT INTO leitura VALUES(" + id + ", " + valor+time.format(", '%d/%m/%Y %k:%M:%S', ") + time.format("%Y%m%d%H%M%S")+")");
		}
		catch(Exception ex)
		{
			// A failed insert is only printed. The caller gets no signal, and the close below
			// still runs.
			ex.printStackTrace();
		}
		
		try
		{
			db.close();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	public void SetSerial(String serial)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		// Bound as a parameter. String.valueOf turns a null argument into the text "null", the
		// same text the seed row holds.
		db.execSQL("UPDATE admin SET serial = ?", new Object[] { String.valueOf(serial) });
		
		db.close();
	}
	
	public void SetMenu(String menu)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		db.execSQL("UPDATE admin SET escolha = ?", new Object[] { String.valueOf(menu) });
		
		db.close();
	}
	
	public void WriteExpDate(String date)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
				
		// The date is bound as text into an INTEGER column. SQLite's integer affinity stores text
		// that reads as an integer as a number and keeps any other text as text, and GetExpDate
		// reads it back as a string either way.
		db.execSQL("UPDATE admin SET exp = ?", new Object[] { String.valueOf(date) });
		
		db.close();
	}
	
	public void WriteNewPasswd(String pwd)
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
		
		// Replaces the pwd value that GetPwd returns, writing the given text unchanged.
		db.execSQL("UPDATE admin SET pwd = ?", new Object[] { String.valueOf(pwd) });
		
		db.close();
	}
}
