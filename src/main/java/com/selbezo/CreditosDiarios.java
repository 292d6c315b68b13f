/*
 * Grants a fixed daily credit once per calendar day when this screen opens, using a one-table
 * SQLite database to remember the day of the last grant. onCreate runs three steps in order: make
 * sure the table exists, seed it with one row if it is empty, then compare the stored day with
 * today. If the days differ, the credit goes through the Database helper and today's date is
 * stored. Either way a dialog appears whose OK button opens Principal and closes this activity.
 */
package com.selbezo;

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

public class CreditosDiarios extends Activity{
	/**
	 * Built with this activity as its context and used only to apply the credit in leBan2.
	 */
	public Database dbase = new Database(this);
	/**
	 * Filled by leBan2: conf gets the data column and conf2 gets the confirma column, and this
	 * class only ever compares conf.
	 */
	public static String conf;
    public static String conf2;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order matters, because leBan2 expects the table to exist and to hold at least one
		// row.
		bancoponto();
		leBan();
		leBan2();
	}
	
	public void bancoponto() {
		  SQLiteDatabase db = null;

		  try {
		   db = openOrCreateDatabase("credata.db",SQLiteDatabase.OPEN_READWRITE,null);

		   String SQL2 = "CREATE TABLE IF NOT EXISTS data3("+
		               "confirma varchar(120),"+	
		               "data varchar(120))";

		   db.execSQL(SQL2);

		  } catch(Exception e) {
		   Toast.makeText(this, "Banco de dados error!!!", Toast.LENGTH_LONG).show();
		  } finally {
		   if (db != null) db.close();
		  }
		 }
		
	
	/**
	 * Only called by leBan when the table has no rows, so normally just one row is ever inserted.
	 */
	public void GravaBanc2() {
		 SQLiteDatabase db = null;
		 try {
		   db = openOrCreateDatabase("credata.db",SQLiteDatabase.OPEN_READWRITE,null);
		  
		   ContentValues myValues = new ContentValues();
			
		   // an old date, so the first check after creating the row grants the credit
		   myValues.put("confirma", "ok");	
		   myValues.put("data", "01/01/2017");
		  
		   db.insert("data3", null, myValues);
		   
		    db.close();

		 } catch(Exception e) {
		   Toast.makeText(this, "error ao gravar!!!", Toast.LENGTH_LONG).show();
		  } finally {
		   if (db != null) db.close();
		  }
		 }

	/**
	 * The update has no where clause, so today's date is written to every row; a later launch on
	 * the same day then takes the already-received branch.
	 */
	public void GravaBanc() {
		 SQLiteDatabase db = null;
		 try {
			 SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");  
		     String datafinal = dateFormat.format(new java.util.Date());	
		   db = openOrCreateDatabase("credata.db",SQLiteDatabase.OPEN_READWRITE,null);
		  
		   ContentValues myValues = new ContentValues();
			
		   myValues.put("data", datafinal);
		  
		   db.update("data3", myValues,null,null);
		   
		    db.close();

		 } catch(Exception e) {
		   Toast.makeText(this, "error a gravar!!!", Toast.LENGTH_LONG).show();
		  } finally {
		   if (db != null) db.close();
		  }
		 }


	public void leBan() {
		  SQLiteDatabase db = null;

		  try {
		   db = openOrCreateDatabase("credata.db",SQLiteDatabase.OPEN_READWRITE,null);

		   String SQL4 = "SELECT confirma,data FROM data3 ";

		   Cursor c = db.rawQuery(SQL4, null);
		     // moveToFirst returns false only when the query found no rows.
		     if(!c.moveToFirst()){
		    	 GravaBanc2(); 
		     }

		     c.close();
		     db.close();
		 } catch(Exception e) {
		   Toast.makeText(this, "error 65 gravar!!!", Toast.LENGTH_LONG).show();
		  } finally {
		   if (db != null) db.close();
		  }
		 }


	public void leBan2() {
		  SQLiteDatabase db = null;

		  try {
		   db = openOrCreateDatabase("credata.db",SQLiteDatabase.OPEN_READWRITE,null);

		   String SQL4 = "SELECT confirma,data FROM data3 ";

		   Cursor c = db.rawQuery(SQL4, null);
		     if(c.moveToFirst()){
		      // Each pass overwrites both fields, so the last row read decides the outcome.
		      do {
		       conf2 = c.getString(0);
		       conf = c.getString(1);
		       
		      } while(c.moveToNext());  
		     }

		     c.close();
		     db.close();
		     
		     
		       // Uses the same pattern as GravaBanc so the stored and current strings can be
		       // compared as plain text.
		       SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");  
			   String datafinal = dateFormat.format(new java.util.Date());	
		     
		     
		     // The credit is applied here before the user taps OK, as soon as the dialog is shown.
		     if (!conf.equalsIgnoreCase(datafinal)){
		    	 AlertDialog.Builder alerta = new AlertDialog.Builder(this);
			   	 alerta.setTitle("Crédito");
			     alerta.setMessage("Você recebeu seus R$20,00 de créditos diários, BOM JOGO!!!");
			     alerta.setPositiveButton("OK",
			     new DialogInterface.OnClickListener() {
			     public void onClick(DialogInterface dialog, int which) {
			      Intent carg = new Intent(CreditosDiarios.this, Principal.class);
		     		  startActivity(carg);
		     		  finish();
			     }
			      });
			     alerta.show();
			      
			      String qtd = "20";
			      int nota = Integer.parseInt(qtd);
			      // The amount is multiplied by 100, so 20 becomes 2000 before it is passed on.
			      int notaC = nota * 100;
			      
			      dbase.SetLeitura(0, notaC);  
			      // Adds 2000 to whatever GetCredito currently returns.
			      dbase.SetCredito(dbase.GetCredito() + notaC);
			      // The date is stored only after the credit, so a failure above skips the stamp
			      // and the credit can be granted again on the next launch.
			      GravaBanc();
			      
			   	  
		    	 }
		      // conf and datafinal do not change after the first check, so only one of the two
		      // dialogs is ever shown.
		      if (conf.equalsIgnoreCase(datafinal)){
		    	  AlertDialog.Builder alerta = new AlertDialog.Builder(this);
				   	 alerta.setTitle("Crédito - ALERTA");
				     alerta.setMessage("Você já recebeu seus créditos diários hoje!!!");
				     alerta.setPositiveButton("OK",
				     new DialogInterface.OnClickListener() {
				     public void onClick(DialogInterface dialog, int which) {
				      Intent carg = new Intent(CreditosDiarios.this, Principal.class);
			     		  startActivity(carg);
			     		  finish();
				     }
				      });
				     alerta.show();
			      }
		 } catch(Exception e) {
		   Toast.makeText(this, "error 55 gravar!!!", Toast.LENGTH_LONG).show();
		  } finally {
		   if (db != null) db.close();
		  }
		 }
	
	
}
