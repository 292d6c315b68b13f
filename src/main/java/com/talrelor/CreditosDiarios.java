/*
 * Activity that grants a daily credit of 20 reais without a layout of its own. It keeps one row in
 * table data3 of the private credata.db database, whose data column holds the last grant date as
 * dd/MM/yyyy. onCreate must create the table, seed the row when none exists and only then compare
 * the stored date with today. A different date credits dbase and stores today's date, while an
 * equal one only shows a warning. The OK button of either dialog opens Principal and finishes this
 * activity.
 */
package com.talrelor;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CreditosDiarios extends Activity {

	/**
	 * Last values read by leBan2 from the confirma and data columns; they are static, so they
	 * outlive this activity instance.
	 */
	public static String conf2;
	public static String conf;
	
	public Database dbase = new Database(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		bancoponto();
		leBan();
		leBan2();
		
	}

	public void bancoponto(){
		SQLiteDatabase db = null;
		try {
			// openOrCreateDatabase creates credata.db on first use, and IF NOT EXISTS makes
			// repeated launches leave the table as it is.
			db = openOrCreateDatabase("credata.db", Context.MODE_PRIVATE,  null);
			String sql = "CREATE TABLE IF NOT EXISTS data3(confirma varchar(120)," +
			"data varchar(120))";
			db.execSQL(sql);
		} catch (Exception e) {
			Toast.makeText(this, "Banco de dados error!!!",Toast.LENGTH_LONG).show();
		}finally {
			db.close();
		}	
}
	/**
	 * Seeds the row with confirma "ok" and a fixed date, so a first launch on any other day grants
	 * credit.
	 */
	public void GravaBanc2(){
		SQLiteDatabase db = null;
		ContentValues cv;
		try {
		String confirma = "ok";
		String data = "01/01/2017";
		
		db = openOrCreateDatabase("credata.db", Context.MODE_PRIVATE, null);
		cv = new ContentValues();
		cv.put("confirma", confirma);
		cv.put("data", data);
		db.insert("data3", null, cv);
		db.close();
		
		} catch (Exception e) {
			Toast.makeText(this, "error ao gravar!!!",Toast.LENGTH_LONG).show();
		} finally {
		db.close();
		}
}
	/**
	 * Writes today's date into every row, since the update has no where clause; with the single
	 * seeded row this records the grant day.
	 */
	public void GravaBanc(){
				SQLiteDatabase db = null;
				ContentValues cv;
				try {
				String data = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
				db = openOrCreateDatabase("credata.db", Context.MODE_PRIVATE, null);
				cv = new ContentValues();
				cv.put("data", data);
				db.update("data3", cv,null,null);
				db.close();
				} catch (Exception e) {
				Toast.makeText(this, "error a gravar!!!",Toast.LENGTH_LONG).show();
				} finally {
				db.close();
			}
}
	
	/**
	 * conta only becomes 1 when at least one row exists, so the seed row is inserted just once.
	 */
	public void leBan(){
		int conta = 0;
		SQLiteDatabase db = null;
		try {
		db = openOrCreateDatabase("credata.db", Context.MODE_PRIVATE,  null);
		Cursor c = db.rawQuery("SELECT confirma,data FROM data3 ", null);
			if (c.moveToFirst()) {
					conta++;	
				}
				if(conta == 0){
				GravaBanc2();	
				}
				
		c.close();
		db.close();
		} catch (Exception e) {
		Toast.makeText(this, "error 65 gravar!!!",Toast.LENGTH_LONG).show();
		} finally {
		db.close();
		}
}
	public void leBan2(){
		SQLiteDatabase db = null;
		try {
		db = openOrCreateDatabase("credata.db", Context.MODE_PRIVATE,  null);
		Cursor c = db.rawQuery("SELECT confirma,data FROM data3 ", null);
			
			if (c.moveToFirst()) {
				// Walks all rows, leaving conf2 and conf with the values of the last one.
				do {
					conf2 = c.getString(0);
					conf = c.getString(1);
					
				} while (c.moveToNext());
				}
				
		
		c.close();
		db.close();
		

		
		
// Dates are compared as dd/MM/yyyy strings, so any different day, earlier or later, counts as a
// new day.
final String data_hoje = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

if(!conf.equalsIgnoreCase(data_hoje)){		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Crédito");
		builder.setMessage("Você recebeu seus R$20,00 de créditos diários, BOM JOGO!!!");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener(){

			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(CreditosDiarios.this , Principal.class);
				startActivity(intent);
				finish();
				
			}});
		// show() does not block, so the credit below is applied at once rather than when OK is
		// pressed.
		builder.show();
		// 20 reais become 2000 cents, passed to SetLeitura with 0 and added to the stored credit
		// the same way CreditoScreen adds a chosen amount.
		dbase.SetLeitura(0, Integer.parseInt("20")*100);
		dbase.SetCredito(dbase.GetCredito()+(Integer.parseInt("20")*100));
		// Storing today's date makes a second launch on the same day take the warning branch
		// below.
		GravaBanc();
		
}
if(conf.equalsIgnoreCase(data_hoje)){
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	builder.setTitle("Crédito - ALERTA");
	builder.setMessage("Você já recebeu seus créditos diários hoje!!!");
	builder.setPositiveButton("OK", new DialogInterface.OnClickListener(){
		@Override
		public void onClick(DialogInterface dialog, int which) {
			Intent intent = new Intent(CreditosDiarios.this , Principal.class);
			startActivity(intent);
			finish();
			
		}});
	builder.show();
}



				
		
		} catch (Exception e) {
		Toast.makeText(this, "error 55 gravar!!!",Toast.LENGTH_LONG).show();
		} finally {
		db.close();
		}
}
}
