/*
 * Activation screen: it shows a serial built from the device's ANDROID_ID and the current time,
 * and checks a code the user types against an MD5 of that serial. The code is split into a
 * two-part key that must match and a letter-coded number of days. On a match, the hashed device ID
 * and today plus those days are stored through Database, and Launcher starts. ValidarContra reads
 * the serial field, so InitFields, which calls GetSerial, must run first.
 */
package com.selbezo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Valida extends Activity
{
	public Database dbase = new Database(this);
	public Time time = new Time(Time.getCurrentTimezone());

	public EditText serialEdit;
	public TextView serialTxtView;

	public Button validarButton;

	public String serial, serial1;

	public String GetSerial()
	{
		String serial_t;

		time.setToNow();

		serial_t = time.format("%d%m%s");

		serial_t = md5(serial_t); // codigo da data.

		serial1 = md5(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

		// Takes hex characters 0–4 of the device hash and 4–16 of the time hash, giving a form
		// like ABCD-1234-5678-9ABC. The field serial keeps the lower-case form; only the returned
		// copy is upper-cased.
		serial = serial1.substring(0, 4) + '-' + serial_t.substring(4, 8) + '-' + serial_t.substring(8, 12) + '-' + serial_t.substring(12, 16);

		return serial.toUpperCase();
	}
	public void InitFields()
	{
		serialTxtView = (TextView) findViewById(R.id.txt_serial);
		String serialText = GetSerial();
		serialTxtView.setText(serialText);

		serialEdit = (EditText) findViewById(2131230725);

		validarButton = (Button) findViewById(R.id.btn_validar);

		validarButton.setOnClickListener(new View.OnClickListener()
		{		
			public void onClick(View v) 
			{
				ValidarContra(serialEdit.getText().toString());	
			}
		});	
	}
	public void ValidarContra(String codigo)
	{
		String [] array = serial.split("-");
		String aval = "", aval1="";

		// Joins the four parts without dashes and upper-cases them, so the lower-case field hashes
		// the same as the displayed serial.
		aval = array[0].toUpperCase() + array[1].toUpperCase() + array[2].toUpperCase() + array[3].toUpperCase();
		// Expected key: hash characters 8–18 and 18–24, which is 10 and 6 characters joined by a
		// dash, upper-cased.
		aval = md5(aval).substring(8, 18).toUpperCase() + "-" + md5(aval).substring(18, 24).toUpperCase();

		String [] ara = codigo.split("-");

		// Needs at least key, key and day code; any further parts are ignored.
		if(ara.length < 3)
		{
			serialEdit.setText("CONTRA-SENHA INV\ufffdLIDA!");
			return;
		}

		// Data.
		String mydatetext = null;
		SimpleDateFormat sdf = null;
		Calendar calendar1=null;

		String novadata= null;

		/*
		 * X -> 0
		 * U -> 1
		 * N -> 2
		 * I -> 3
		 * V -> 4
		 * E -> 5
		 * R -> 6
		 * S -> 7
		 * A -> 8
		 * L -> 9
		 * */

		novadata = ara[2].toUpperCase();

		// Each mapped letter becomes a digit, so UX becomes 10. Any other character that is left
		// makes Integer.parseInt below throw NumberFormatException.
		novadata = novadata.replace("X", "0");
		novadata = novadata.replace("U", "1");
		novadata = novadata.replace("N", "2");
		novadata = novadata.replace("I", "3");
		novadata = novadata.replace("V", "4");
		novadata = novadata.replace("E", "5");
		novadata = novadata.replace("R", "6");
		novadata = novadata.replace("S", "7");
		novadata = novadata.replace("A", "8");
		novadata = novadata.replace("L", "9");

		// Codigo para somar os dias.

		time.setToNow();

		// Formatting today and parsing it back sets calendar1 to local midnight of today, not to
		// the current instant.
		mydatetext = time.format("%Y%m%d");

		sdf = new SimpleDateFormat("yyyyMMdd");
		calendar1 = Calendar.getInstance();

		try {
			calendar1.setTime(sdf.parse(mydatetext));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// With a code of 10, the stored date is today plus ten days, still in yyyyMMdd form.
		calendar1.add(Calendar.DAY_OF_MONTH, Integer.parseInt(novadata));

		novadata = sdf.format(calendar1.getTime());

		// Only the first two parts of the entry are compared with aval.
		aval1 = ara[0] + '-' + ara[1];

		System.out.println(aval);
		System.out.println(aval1);

		if(aval1.toUpperCase().equals(aval))
		{
			// Stores the same MD5 of ANDROID_ID that gave the serial its first four characters.
			dbase.SetSerial(md5(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)));
			dbase.WriteExpDate(novadata);

			Intent chooseview = new Intent(this, com.selbezo.Launcher.class);
			startActivity(chooseview);

			finish();
		}else
		{
			serialEdit.setText("CONTRA-SENHA INV\ufffdLIDA!");
		}
	}

	/**
	 * Returns the MD5 of the input's bytes in the platform default charset as 32 lower-case hex
	 * characters, or null if MD5 is unavailable.
	 */
	public String md5(String input) 
	{        
		String md5 = null;

		try 
		{        
			//Create MessageDigest object for MD5        
			MessageDigest digest = MessageDigest.getInstance("MD5");

			//Update input string in message digest
			digest.reset();
			digest.update(input.getBytes());

			//Converts message digest value in base 16 (hex)         
			char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
			byte [] arr=digest.digest();
			int l=arr.length;
			StringBuilder buf=new StringBuilder(l<<1);

			for(int i=0;i<l;i++)
			{
				// High nibble, then low nibble, of each byte, so 0xA7 gives a and then 7.
				buf.append(hexDigits[(arr[i] & 0xF0)>>4]);
				buf.append(hexDigits[arr[i] & 0x0F]);

			}

			md5 = buf.toString();

		} catch (NoSuchAlgorithmException e) 
		{        
			e.printStackTrace();        

		} 
		return  md5;    
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_valida);

		// Must follow setContentView, because InitFields looks up its views in the inflated
		// layout.
		InitFields();
	}
}
