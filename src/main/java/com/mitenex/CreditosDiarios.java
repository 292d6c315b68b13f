/*
 * Grants a once-per-day credit and records the day it was given. On creation it makes sure a local
 * SQLite table data3 exists in credata.db and seeds it with one row if it is empty. It then
 * compares that row's stored date with today's date in dd/MM/yyyy form. On a new day it adds 2000
 * to the credit held through dbase and stores today's date; otherwise it shows an "already
 * received" alert. Either dialog's OK opens Principal and finishes this activity.
 */
package com.mitenex;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CreditosDiarios extends Activity
{
	/**
	 * Separate from credata.db: this store holds the credit balance, while credata.db only tracks
	 * the date of the last grant.
	 */
	public Database dbase = new Database(CreditosDiarios.this);
	/**
	 * Filled by leBan2: conf gets column data (the last grant date) and conf2 gets column
	 * confirma; both are static, so the values are shared across instances.
	 */
	public static String conf;
	public static String conf2;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Order matters: the table must exist before leBan seeds it, and leBan2 expects that
		// seeded row when it reads it.
		bancoponto();
		 leBan();
		 leBan2();
	}

		
	public void bancoponto()
	{
	
		SQLiteDatabase pontos = null;
		
		try {
			
			pontos = openOrCreateDatabase("credata.db", MODE_PRIVATE, null);
			
			// Both columns are text; data is written as a dd/MM/yyyy string so it can be compared
			// directly with today's formatted date.
			pontos.execSQL("CREATE TABLE IF NOT EXISTS data3("
					+ "confirma varchar(120),"
					+ "data varchar(120))");
			
		} catch (Exception e) {
			
			Toast.makeText(this, "Banco de dados error!!!", Toast.LENGTH_LONG).show();
			
		} finally {
			
			if (pontos != null) pontos.close();
			
		}	
	}

	public void GravaBanc2()
	{
		SQLiteDatabase pontos = null;
		
		try {
			
			pontos = openOrCreateDatabase("credata.db", MODE_PRIVATE, null);
			
			ContentValues valores = new ContentValues();
			

			valores.put("confirma", "ok");
			
		
			// A fixed past date that is not today, so the first launch counts as a new day and
			// grants credit.
			valores.put("data", "01/01/2017");
			
			pontos.insert("data3", null, valores);
			
			pontos.close();
			
		} catch (Exception e) {
			
			Toast.makeText(this, "error ao gravar!!!", Toast.LENGTH_LONG).show();
			
		} finally {
			
			if (pontos != null) pontos.close();				
		} 	
	}
	public void GravaBanc()
	{
		SQLiteDatabase pontos = null;
		
		try {
			
			String date = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
			
			pontos = openOrCreateDatabase("credata.db", MODE_PRIVATE, null);
			
			ContentValues valores = new ContentValues();
			
		
			valores.put("data", date);
			
			// With a null where clause every row is updated; only data changes, and confirma keeps
			// its value.
			pontos.update("data3", valores, null, null);
			
			pontos.close();
			
		} catch (Exception e) {
			
			Toast.makeText(this, "error a gravar!!!", Toast.LENGTH_LONG).show();
			
		} finally {
			
			if (pontos != null) pontos.close();				
		} 	
	}

	public void leBan()
	{
		SQLiteDatabase pontos = null;
		
		try {
			
			pontos = openOrCreateDatabase("credata.db", MODE_PRIVATE, null);
		
			Cursor cursor = pontos.rawQuery("SELECT confirma,data FROM data3 ", null)	;							

			// An existing row needs nothing; only an empty table gets the seed row.
			if(cursor.moveToFirst())
			{
				
			} else {
				
				GravaBanc2();
			}
			cursor.close();
			
			pontos.close();
				
		} catch (Exception e) {
			
			Toast.makeText(this, "error 65 gravar!!!", Toast.LENGTH_LONG).show();
			
		} finally {
			
			if (pontos != null) pontos.close();
		}
 		
	}
	public void leBan2()
	{
		SQLiteDatabase pontos = null;
		
		try {
			
			pontos = openOrCreateDatabase("credata.db", MODE_PRIVATE, null);
		
			Cursor cursor = pontos.rawQuery("SELECT confirma,data FROM data3 ", null)	;							

			if(cursor.moveToFirst())
			{
				// Each pass overwrites conf and conf2, so the last row's values win.
				do
				{
					conf2 = cursor.getString(0);
					conf = cursor.getString(1);
				
				} while(cursor.moveToNext());			
			}
			cursor.close();	
			pontos.close();

			
			String date = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
			// Plain string comparison in the same format used when writing, so any stored date
			// other than today, such as yesterday's, triggers a grant.
			if(!conf.equalsIgnoreCase(date))
			{
			
				
				AlertDialog.Builder alerta2 = new AlertDialog.Builder(CreditosDiarios.this);
				alerta2.setTitle("Crédito");
				alerta2.setMessage("Você recebeu seus R$20,00 de créditos diários, BOM JOGO!!!");
				alerta2.setPositiveButton("OK", new DialogInterface.OnClickListener()
				{				
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						Intent it = new Intent(CreditosDiarios.this, Principal.class); 
	  					startActivity(it);
	  					finish();
					}
				});
				alerta2.show();
				// 20 * 100 gives 2000, so R$20,00 is passed to dbase as 2000.
				dbase.SetLeitura(0, Integer.parseInt("20")*100);
				dbase.SetCredito(dbase.GetCredito() + (Integer.parseInt("20")*100));
				// Storing today's date makes the next launch on the same day take the alert branch
				// below.
				GravaBanc();
			}
			
			// conf still holds the old date after GravaBanc, so this branch does not also run on
			// the call that just granted credit.
			if(conf.equalsIgnoreCase(date))
			{
				AlertDialog.Builder alerta3 = new AlertDialog.Builder(CreditosDiarios.this);
				alerta3.setTitle("Crédito - ALERTA");
				alerta3.setMessage("Você já recebeu seus créditos diários hoje!!!");
				alerta3.setPositiveButton("OK", new DialogInterface.OnClickListener()
				{				
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						Intent it = new Intent(CreditosDiarios.this, Principal.class); 
	  					startActivity(it);
	  					finish();
					}
				});
				alerta3.show();
			}
				
		} catch (Exception e) {
			
			Toast.makeText(this, "error 55 gravar!!!", Toast.LENGTH_LONG).show();
			
		} finally {
			
			if (pontos != null) pontos.close();
			
		} 
	}
}
