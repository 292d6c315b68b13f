/*
 * Keeps an app's settings, counters and reading log in a local SQLite file, using single-row
 * tables (valores, sena, senapg, admin) plus a multi-row leitura table. Every public accessor
 * opens the database through getDatabase, runs one query or statement and closes it again. Some
 * getters return a value; GetAdmin, GetLastLeitura and GetLeitura instead fill the public fields,
 * so a caller must call them before reading dificul, the acum limits, count, leitura_data,
 * leitura_valor or leitura. Setters issue UPDATE with no WHERE clause, so they change every row
 * and rely on onCreate having seeded exactly one row per table.
 */
package com.talrelor;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.format.Time;

public class Database extends SQLiteOpenHelper
{
	/**
	 * File name of the database; a different name makes the helper open or create a separate file.
	 */
	public final static String DB_NAME = "system4.db";
	/**
	 * Raising this number makes the helper run onUpgrade, which drops and recreates every table.
	 */
	public final static int DB_VERSION = 1;
	/**
	 * dificul and the acum ini/max pairs are filled only by GetAdmin, count by GetLastLeitura and
	 * leitura by GetLeitura; they keep the last loaded values and setters do not refresh them.
	 */
	public int dificul, count, leitura, 
	acum1ini, acum1max, acum2ini, acum2max, acum3ini, acum3max;
	/**
	 * acumefect is cached by GetAcumefect and acupor by GetAdmin.
	 */
	public double acumefect, acupor;
	/**
	 * Size 10 matches the LIMIT 10 in GetLastLeitura; slots at or beyond count keep whatever an
	 * earlier call left in them.
	 */
	public String[] leitura_data = new String[10];
	public Double[] leitura_valor = new Double[10];
	/**
	 * Shared by every SetLeitura call, which resets it to the current time before formatting.
	 */
	Time time = new Time(Time.getCurrentTimezone());
	Context context;
	
	public Database(Context context) 
	{
		super(context, DB_NAME, null, DB_VERSION);
		this.context = context;
	}
	/**
	 * Pegar Database
	 */
	public SQLiteDatabase getDatabase()
	{
		// Returns null if opening fails, after printing the exception; every caller checks for
		// null and returns 0, null or nothing instead.
		SQLiteDatabase db = null;
		try 
		{
			db = this.getWritableDatabase();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return db;
	}
	/**
	 * Zerar as leituras
	 */
	public void EreaseLeitura() 
	{
		// Reloads the admin fields first; GetAdmin opens and closes its own connection before this
		// method opens another.
		GetAdmin();
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		// Empties the log and reinserts the same four seed rows as onCreate, ids 0 to 3; the rows
		// with ids 2 and 3 store 0 in data instead of the placeholder text.
		db.execSQL("DELETE FROM leitura");	
		db.execSQL("INSERT INTO leitura " + 
						"VALUES(0, 0, '**/**/**** **:**:**', 0)");
		db.execSQL("INSERT INTO leitura " + 
				"VALUES(1, 0, '**/**/**** **:**:**', 0)");
		db.execSQL("INSERT INTO leitura " + 
				"VALUES(2, 0, 0, 0)");
		db.execSQL("INSERT INTO leitura " + 
				"VALUES(3, 0, 0, 0)");
		db.close();
	}
	/**
	 * Ler o acumulado efetivo
	 */
	public Double GetAcumefect() 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return 0d;		
		Cursor mCursor = db.rawQuery("SELECT acumefect FROM valores", null);
		// Reads the first row only, relying on the single row seeded by onCreate.
		mCursor.moveToFirst();
		acumefect = mCursor.getDouble(0);
		mCursor.close();
		
		db.close();
		
		return acumefect;
	}
	/**
	 * Ler os acumulados
	 * @param numsena
	 */
	public Double GetAcumulado(int numsena) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return 0d;		
		Cursor mCursor = db.rawQuery("SELECT " +
												"acum1, " +
												"acum2, " +
												"acum3 " +
										 "FROM valores", null);
		mCursor.moveToFirst();
		// numsena is used directly as the column index, so 0 gives acum1, 1 gives acum2 and 2
		// gives acum3, the same numbering used by SetAcumulado and SetAdminAcum; other values
		// address no column of this result.
		Double acu = mCursor.getDouble(numsena);
		mCursor.close();
		
		db.close();
		
		return acu;
	}
	/**
	 * Ler o admin
	 */
	public void GetAdmin() 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		// Column positions follow the CREATE TABLE admin order: 0 dificul, 1 acupor, then the
		// ini/max pairs for 1, 2 and 3 at positions 2 to 7. serial, pwd, exp and escolha are not
		// read here. Reordering that table would shift this mapping.
		Cursor mCursor = db.rawQuery("SELECT * FROM admin", null);
		mCursor.moveToFirst();
		dificul = mCursor.getInt(0);
		acupor = mCursor.getDouble(1);
		acum1ini = mCursor.getInt(2);
		acum1max = mCursor.getInt(3);
		acum2ini = mCursor.getInt(4);
		acum2max = mCursor.getInt(5);
		acum3ini = mCursor.getInt(6);
		acum3max = mCursor.getInt(7);
		mCursor.close();
		
		db.close();
	}
	/**
	 * Ler o credito
	 */
	public int GetCredito() 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return 0;
		Cursor mCursor = db.rawQuery("SELECT credito FROM valores", null);
		mCursor.moveToFirst();
		int credito = mCursor.getInt(0);
		mCursor.close();
		
		db.close();
		
		return credito;
	}
	/**
	 * Ler o sena simples
	 */
	public int GetSena1() 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return 0;
		// Each GetSenaN reads column senaN of the single sena row and pairs with SetSena0N, which
		// writes the same column.
		Cursor mCursor = db.rawQuery("SELECT sena1 FROM sena", null);
		mCursor.moveToFirst();
		int sena = mCursor.getInt(0);
		mCursor.close();
		
		db.close();
		
		return sena;
	}
	/**
	 * Ler o sena simples
	 */
	public int GetSena2() 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return 0;
		Cursor mCursor = db.rawQuery("SELECT sena2 FROM sena", null);
		mCursor.moveToFirst();
		int sena = mCursor.getInt(0);
		mCursor.close();
		
		db.close();
		
		return sena;
	}
	/**
	 * Ler o sena simples
	 */
	public int GetSena3() 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return 0;
		Cursor mCursor = db.rawQuery("SELECT sena3 FROM sena", null);
		mCursor.moveToFirst();
		int sena = mCursor.getInt(0);
		mCursor.close();
		
		db.close();
		
		return sena;
	}
	/**
	 * Ler o sena simples
	 */
	public int GetSena4() 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return 0;
		Cursor mCursor = db.rawQuery("SELECT sena4 FROM sena", null);
		mCursor.moveToFirst();
		int sena = mCursor.getInt(0);
		mCursor.close();
		
		db.close();
		
		return sena;
	}
	/**
	 * Ler o sena simples
	 */
	public int GetSena5() 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return 0;
		Cursor mCursor = db.rawQuery("SELECT sena5 FROM sena", null);
		mCursor.moveToFirst();
		int sena = mCursor.getInt(0);
		mCursor.close();
		
		db.close();
		
		return sena;
	}
	/**
	 * Ler o sena simples
	 */
	public int GetSena6() 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return 0;
		Cursor mCursor = db.rawQuery("SELECT sena6 FROM sena", null);
		mCursor.moveToFirst();
		int sena = mCursor.getInt(0);
		mCursor.close();
		
		db.close();
		
		return sena;
	}
	/**
	 * Ler o sena especial
	 */
	public int GetPgSena1() 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return 0;
		// Each GetPgSenaN reads column senapgN of the single senapg row and pairs with
		// SetPgSena0N.
		Cursor mCursor = db.rawQuery("SELECT senapg1 FROM senapg", null);
		
		if (mCursor != null && db.isOpen())
			mCursor.moveToFirst();
		int sena = mCursor.getInt(0);
		mCursor.close();
		
		db.close();
		
		return sena;
	}
	/**
	 * Ler o sena especial
	 */
	public int GetPgSena2() 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return 0;
		Cursor mCursor = db.rawQuery("SELECT senapg2 FROM senapg", null);
		
		if (mCursor != null && db.isOpen())
			mCursor.moveToFirst();
		int sena = mCursor.getInt(0);
		mCursor.close();
		
		db.close();
		
		return sena;
	}
	/**
	 * Ler o sena especial
	 */
	public int GetPgSena3() 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return 0;
		Cursor mCursor = db.rawQuery("SELECT senapg3 FROM senapg", null);
		
		if (mCursor != null && db.isOpen())
			mCursor.moveToFirst();
		int sena = mCursor.getInt(0);
		mCursor.close();
		
		db.close();
		
		return sena;
	}
	/**
	 * Ler o sena especial
	 */
	public int GetPgSena4() 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return 0;
		Cursor mCursor = db.rawQuery("SELECT senapg4 FROM senapg", null);
		
		if (mCursor != null && db.isOpen())
			mCursor.moveToFirst();
		int sena = mCursor.getInt(0);
		mCursor.close();
		
		db.close();
		
		return sena;
	}
	/**
	 * Ler o sena especial
	 */
	public int GetPgSena5() 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return 0;
		Cursor mCursor = db.rawQuery("SELECT senapg5 FROM senapg", null);
		
		if (mCursor != null && db.isOpen())
			mCursor.moveToFirst();
		int sena = mCursor.getInt(0);
		mCursor.close();
		
		db.close();
		
		return sena;
	}
	/**
	 * Ler o sena especial
	 */
	public int GetPgSena6() 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return 0;
		Cursor mCursor = db.rawQuery("SELECT senapg6 FROM senapg", null);
		
		if (mCursor != null && db.isOpen())
			mCursor.moveToFirst();
		int sena = mCursor.getInt(0);
		mCursor.close();
		
		db.close();
		
		return sena;
	}
	/**
	 * Ler a data de expira
	 */
	public String GetExpDate() 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return null;
		// exp is declared INTEGER and seeded with the numeric literal 000000, while WriteExpDate
		// binds a string; getString returns whichever value is stored, as text.
		Cursor mCursor = (Cursor) db.rawQuery("SELECT exp FROM admin", null);
		mCursor.moveToFirst();
		String data = mCursor.getString(0);
		mCursor.close();
		
		db.close();
		
		return data;
	}
	/**
	 * Pegar todos os ultimos registros
	 * @param total
	 */
	public void GetLastLeitura(int total) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;		
		// total selects the log group by id. Sorting by data_order descending puts the newest
		// entries first, because SetLeitura writes that column as a yyyyMMddHHmmss number in which
		// a later time gives a larger value. The limit of 10 matches the array sizes.
		Cursor mCursor = db.rawQuery("SELECT data, valor " +
										"FROM leitura " +
										"WHERE id=" + total + " " +
										"ORDER BY data_order " +
										"DESC LIMIT 10", null);
		
		// count can be below 10; a seed row inserted by onCreate or EreaseLeitura counts as one
		// entry.
		count = mCursor.getCount();
		mCursor.moveToFirst();		
		for(int x = 0; x < count; x++)
		{
			leitura_data[x] = mCursor.getString(0);
			// valor is stored as an integer in hundredths and converted here; for example, 1250
			// becomes 12.5.
			leitura_valor[x] = mCursor.getInt(1) / 100d;				
			mCursor.moveToNext();
		}
		
		mCursor.close();
		db.close();
	}
	/**
	 * Ler a leitura
	 * @param total
	 */
	public void GetLeitura(int total) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;		
		Cursor mCursor = db.rawQuery("SELECT valor " +
										"FROM leitura " +
										"WHERE id=" + total, null);
		mCursor.moveToFirst();		
		// The total is rebuilt from zero as the raw integer sum of valor over every row with this
		// id, without the division by 100 used in GetLastLeitura; rows of 0, 500 and 250 give 750.
		leitura = 0;
		for(int x = 0; x < mCursor.getCount(); x++)
		{
			leitura += mCursor.getInt(0);
			mCursor.moveToNext();
		}
		
		mCursor.close();
		db.close();
	}
	/**
	 * Pegar password
	 */
	public String GetPwd() 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return null;
		// Returns the stored pwd text exactly as saved by WriteNewPasswd or seeded by onCreate.
		Cursor mCursor = (Cursor) db.rawQuery("SELECT pwd FROM admin", null);
		mCursor.moveToFirst();
		String passw = mCursor.getString(0);
		mCursor.close();
		
		db.close();
		
		return passw;
	}
	/**
	 * Pegar numero de serie
	 */
	public String GetSerial() 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return null;
		Cursor mCursor = (Cursor) db.rawQuery("SELECT serial FROM admin", null);
		mCursor.moveToFirst();
		String serial = mCursor.getString(0);
		mCursor.close();
		
		db.close();
		
		return serial;
	}
	/**
	 * Pegar a escolha do menu
	 */
	public String GetMenu() 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return null;
		Cursor mCursor = (Cursor) db.rawQuery("SELECT escolha FROM admin", null);
		mCursor.moveToFirst();
		String escolha = mCursor.getString(0);
		mCursor.close();
		
		db.close();
		
		return escolha;
	}
	/**
	 * Salvar acumulado efetivo
	 * @param acum
	 */
	public void SetAcumefect(Double acum) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		// The Double is written as quoted text, for example '12.5'; the column's DOUBLE type makes
		// SQLite store numeric-looking text as a number.
		db.execSQL("UPDATE valores SET acumefect ='" + acum + "'" );
		
		db.close();
	}
	/**
	 * Salvar acumulados
	 * @param numsena
	 * @param acum
	 */
	public void SetAcumulado(int numsena, Double acum) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		try 
		{
			// numsena 0, 1 and 2 map to acum1, acum2 and acum3; any other value writes nothing,
			// but the finally block still closes the database.
			switch(numsena)
			{
				case 0:
					db.execSQL("UPDATE valores SET acum1 = " + acum);
					break;
				case 1:
					db.execSQL("UPDATE valores SET acum2 = " + acum);
					break;
				case 2:
					db.execSQL("UPDATE valores SET acum3 = " + acum);
					break;
			}
		} 
		
		finally 
		{ 
			db.close(); 
		}
	}
	/**
	 * Salvar a porcentagem
	 * @param acupor
	 */
	public void SetAdmin(double acupor) 
	{
		// Writes acupor for a double argument; the int overload further down writes dificul
		// instead, so the argument's static type decides which column changes.
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		db.execSQL("UPDATE admin SET acupor = " + acupor);
		
		db.close();
	}
	/**
	 * Salvar o sena simples
	 */
	public void SetSena01(int sena) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		// With no WHERE clause this updates every row of sena, which onCreate leaves holding
		// exactly one.
		db.execSQL("UPDATE sena SET sena1 = " + sena);
		
		db.close();
	}
	/**
	 * Salvar o sena simples
	 */
	public void SetSena02(int sena) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		db.execSQL("UPDATE sena SET sena2 = " + sena);
		
		db.close();
	}
	/**
	 * Salvar o sena simples
	 */
	public void SetSena03(int sena) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		db.execSQL("UPDATE sena SET sena3 = " + sena);
		
		db.close();
	}
	/**
	 * Salvar o sena simples
	 */
	public void SetSena04(int sena) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		db.execSQL("UPDATE sena SET sena4 = " + sena);
		
		db.close();
	}
	/**
	 * Salvar o sena simples
	 */
	public void SetSena05(int sena) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		db.execSQL("UPDATE sena SET sena5 = " + sena);
		
		db.close();
	}
	/**
	 * Salvar o sena simples
	 */
	public void SetSena06(int sena) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		db.execSQL("UPDATE sena SET sena6 = " + sena);
		
		db.close();
	}
	/**
	 * Salvar o sena especial
	 */
	public void SetPgSena01(int sena) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		// Like the sena setters, this updates every row of senapg, which holds the single seeded
		// row.
		db.execSQL("UPDATE senapg SET senapg1 = " + sena);
		
		db.close();
	}
	/**
	 * Salvar o sena especial
	 */
	public void SetPgSena02(int sena) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		db.execSQL("UPDATE senapg SET senapg2 = " + sena);
		
		db.close();
	}
	/**
	 * Salvar o sena especial
	 */
	public void SetPgSena03(int sena) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		db.execSQL("UPDATE senapg SET senapg3 = " + sena);
		
		db.close();
	}
	/**
	 * Salvar o sena especial
	 */
	public void SetPgSena04(int sena) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		db.execSQL("UPDATE senapg SET senapg4 = " + sena);
		
		db.close();
	}
	/**
	 * Salvar o sena especial
	 */
	public void SetPgSena05(int sena) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		db.execSQL("UPDATE senapg SET senapg5 = " + sena);
		
		db.close();
	}
	/**
	 * Salvar o sena especial
	 */
	public void SetPgSena06(int sena) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		db.execSQL("UPDATE senapg SET senapg6 = " + sena);
		
		db.close();
	}
	/**
	 * Salvar a dificuldade
	 * @param dificul
	 */
	public void SetAdmin(int dificul) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		// Chosen over SetAdmin(double) when the argument is an int, and writes the dificul column.
		db.execSQL("UPDATE admin SET dificul = " + dificul);
		
		db.close();
	}
	/**
	 * Salvar acumulados do admin
	 * @param acum_ini
	 * @param acum_max
	 * @param numsena
	 */
	public void SetAdminAcum(int acum_ini, int acum_max, int numsena) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		// The ini and max values go out as two separate UPDATE statements; a numsena outside 0 to
		// 2 changes neither.
		switch(numsena)
		{
			case 0:
				db.execSQL("UPDATE admin SET acum1ini = " + acum_ini);
				db.execSQL("UPDATE admin SET acum1max = " + acum_max);
				break;
			case 1:
				db.execSQL("UPDATE admin SET acum2ini = " + acum_ini);
				db.execSQL("UPDATE admin SET acum2max = " + acum_max);
				break;
			case 2:
				db.execSQL("UPDATE admin SET acum3ini = " + acum_ini);
				db.execSQL("UPDATE admin SET acum3max = " + acum_max);
				break;
		}
		db.close();
	}
	/**
	 * Salvar credito
	 * @param cred
	 */
	public void SetCredito(int cred) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		db.execSQL("UPDATE valores SET credito = " + cred);
		
		db.close();
	}
	/**
	 * Salvar a leitura
	 * @param n
	 * @param row
	 */
	public void SetLeitura(int n, int row) 
	{
		SQLiteDatabase db = getDatabase();
		
		if(db == null)
			return;
					
		try 
		{
			// Refreshes the shared Time so each inserted row carries the moment of this call.
			time.setToNow();	
			// The leading and trailing commas and the quotes are part of the format, so the text
			// slots between row and ldata and yields VALUES(n, row, 'dd/mm/yyyy hh:mm:ss',
			// yyyymmddhhmmss); %k gives the hour without a leading zero.
			String sdata = time.format(", '%d/%m/%Y %k:%M:%S', ");
			// The digits-only timestamp is stored in data_order and makes the numeric sort in
			// GetLastLeitura chronological.
			String ldata = time.format("%Y%m%d%H%M%S");
				// Values follow the leitura column order: n becomes id, row becomes valor (in
				// hundredths, as read back by GetLastLeitura), then the display date and the sort
				// key.
				db.execSQL("INSERT INTO leitura " + 
							"VALUES("+ n + ", " + row + sdata  + ldata + ")");
		} 
		catch (Exception e) 
		{
			// An insert failure is printed and swallowed, and the close below still runs.
			e.printStackTrace();
		}
		
		try 
		{
			db.close();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	/**
	 * Salvar o numero de serie
	 * @param serial
	 */
	public void SetSerial(String serial) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		// The value is passed as a bound argument; String.valueOf turns a null serial into the
		// text "null", the same text onCreate seeds.
		db.execSQL("UPDATE admin SET serial = ?", new Object[] { String.valueOf(serial) });
		
		db.close();
	}
	/**
	 * Salvar o valor do menu
	 * @param escolha
	 */
	public void SetMenu(String escolha) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		// Bound like SetSerial; a null escolha is also stored as the text "null".
		db.execSQL("UPDATE admin SET escolha = ?", new Object[] { String.valueOf(escolha) });
		
		db.close();
	}
	/**
	 * Salvar a data de expira
	 * @param data
	 */
	public void WriteExpDate(String data) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		db.execSQL("UPDATE admin SET exp=?", new Object[] { String.valueOf(data) });
		
		db.close();
	}
	/**
	 * Salvar nova senha
	 * @param newpass
	 */
	public void WriteNewPasswd(String newpass) 
	{
		SQLiteDatabase db = getDatabase();
		if(db == null)
			return;
		db.execSQL("UPDATE admin SET pwd = ?", new Object[] { String.valueOf(newpass) });
		
		db.close();
	}
	/**
	 * Criar novo database
	 * @param db
	 */
	@Override
	public void onCreate(SQLiteDatabase db) 
	{
		// Runs only when the database file is first created; every table gets one seed row except
		// leitura, which gets four.
		db.execSQL("CREATE TABLE valores(" +
						"credito INTEGER," +
						"acum1 DOUBLE," +
						"acum2 DOUBLE," +
						"acum3 DOUBLE," +
						"acumefect DOUBLE)");
		db.execSQL("INSERT INTO valores " +
						"VALUES(0, 300.0000, 600.0000, 800.0000, 0.0)");
		db.execSQL("CREATE TABLE sena(" +
						"sena1 INTEGER," +
						"sena2 INTEGER," +
						"sena3 INTEGER," +
						"sena4 INTEGER," +
						"sena5 INTEGER," +
						"sena6 INTEGER)");
		db.execSQL("INSERT INTO sena " +
						"VALUES(0, 0, 0, 0, 0, 0)");
		db.execSQL("CREATE TABLE senapg(" +
						"senapg1 INTEGER," +
						"senapg2 INTEGER," +
						"senapg3 INTEGER," +
						"senapg4 INTEGER," +
						"senapg5 INTEGER," +
						"senapg6 INTEGER)");
		db.execSQL("INSERT INTO senapg " +
						"VALUES(0, 0, 0, 0, 0, 0)");
		// id groups the log entries, valor holds hundredths, data holds the display text and
		// data_order holds the numeric sort key written by SetLeitura.
		db.execSQL("CREATE TABLE leitura(" +
						"id INTEGER," +
						"valor INTEGER," +
						"data VARCHAR(25)," +
						"data_order INTEGER)");
		// Seed rows for ids 0 to 3, identical to those written back by EreaseLeitura.
		db.execSQL("INSERT INTO leitura " + 
						"VALUES(0, 0, '**/**/**** **:**:**', 0)");
		db.execSQL("INSERT INTO leitura " + 
						"VALUES(1, 0, '**/**/**** **:**:**', 0)");
		db.execSQL("INSERT INTO leitura " + 
						"VALUES(2, 0, 0, 0)");
		db.execSQL("INSERT INTO leitura " +
						"VALUES(3, 0, 0, 0)");
		db.execSQL("CREATE TABLE admin(" +
						"dificul INTEGER," +
						"acupor DOUBLE," +
						"acum1ini INTEGER," +
						"acum1max INTEGER," +
						"acum2ini INTEGER," +
						"acum2max INTEGER," +
						"acum3ini INTEGER," +
						"acum3max INTEGER," +
						"serial STRING," + 
						"pwd STRING," +
						"exp INTEGER, " +
						"escolha STRING)");
		// Seed admin values: dificul 60, acupor 0.5 and ini/max pairs of 300/600, 600/800 and
		// 800/1000, followed by the text 'null' for serial, a fixed pwd string, exp 0 and escolha
		// '01/'.
		db.execSQL("INSERT INTO admin " +
						"VALUES(60, 0.5, 300, 600, 600, 800, 800, 1000, " +
								"'null', '13251aad66f09546d33aaac8222adbc0', " +
								"000000,'01/')");
	}
	/**
	 * Atualizar database
	 * @param db
	 * @param oldVersion
	 * @param newVersion
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		// Every table is dropped on a version change and recreated by onCreate, so all stored
		// values are discarded.
		db.execSQL("DROP TABLE IF EXISTS senapg");
		db.execSQL("DROP TABLE IF EXISTS sena");
		db.execSQL("DROP TABLE IF EXISTS valores");
		db.execSQL("DROP TABLE IF EXISTS leitura");
		db.execSQL("DROP TABLE IF EXISTS admin");
		// Recreates the tables and seed rows on the same connection, so after an upgrade the
		// database looks as if it were new.
		onCreate(db);
				
	}
}
