/*
 * Unlocks the application for a device. It shows a serial built from a hash of the device's
 * ANDROID_ID and a hash of the current time, then checks a typed counter-code against it. The
 * counter-code has at least three dash-separated parts: the first two must equal a fragment of the
 * MD5 of the serial, and the third gives a number of days as letters. On a match, the device hash
 * and the resulting expiry date go to Database, and Launcher starts.
 */
package com.mitenex;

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

public class Valida extends Activity {


	public EditText serialEdit;
	public TextView serialTxtView;
	public String serial;
	public String serial1;
	public Button validarButton;
	public Database dbase = new Database(this);
	/**
	 * Shared by GetSerial and ValidarContra, which each reset it to the current time before
	 * formatting.
	 */
	public Time time = new Time(Time.getCurrentTimezone());



	public String GetSerial() {
		time.setToNow();
		// %d%m%s formats day, month and seconds since the epoch, so the hash and therefore the
		// serial change every second.
		String serial = md5( time.format("%d%m%s") );		
		String ID_HARDWARE = md5(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
		serial1 = ID_HARDWARE;
		// Four hex characters from the device hash, then characters 4 to 15 of the time hash in
		// three groups of four, giving a 19-character serial; the field keeps lowercase, and only
		// the return value is uppercased.
		this.serial = ID_HARDWARE.substring(0,4) + "-" +  serial.substring(4,8) +  "-" +  serial.substring(8,12) +  "-" +  serial.substring(12,16);
		return (this.serial.toUpperCase());	
	}


	public void InitFields(){
		serialTxtView = (TextView)findViewById(R.id.txt_serial);
		serialTxtView.setText(GetSerial());
		serialEdit = (EditText)findViewById(R.id.txt_password);

		validarButton = (Button)findViewById(R.id.btn_validar);		
		validarButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ValidarContra(serialEdit.getText().toString());
			}
		});
	}

	public void ValidarContra(String code){

		// Drops the dashes and uppercases, giving the 16 characters that were displayed, so the
		// hash below matches whatever case the serial was stored in.
		String tmpSerial = serial.split("-")[0].toUpperCase() 
				+ serial.split("-")[1].toUpperCase()
				+ serial.split("-")[2].toUpperCase()
				+ serial.split("-")[3].toUpperCase();



		String test = md5(tmpSerial);


		// Expected code: hash characters 8 to 17, a dash, then characters 18 to 23, all uppercase,
		// for example a 10-character group and a 6-character group.
		test = test.substring(8,18).toUpperCase()
				+ "-"
				+ test.substring(18,24).toUpperCase();

		String[] split = code.split("-");
		String tmpData = null;
		String today = null;
		SimpleDateFormat myFormat = null;
		Calendar c = null;

		// With fewer than three parts, myFormat and c stay null and the calls in the try block
		// throw; the RuntimeException branch then shows the invalid message.
		if(split.length >= 3) {
			// Third part encodes the number of valid days with letters as digits
			tmpData = split[2].toUpperCase()
					.replace("X", "0")
					.replace("U", "1")
					.replace("N", "2")
					.replace("I", "3")
					.replace("V", "4")
					.replace("E", "5")
					.replace("R", "6")
					.replace("S", "7")
					.replace("A", "8")
					.replace("L", "9");	

			this.time.setToNow();
			today= time.format("%Y%m%d");
			myFormat = new SimpleDateFormat("yyyyMMdd");
			c = Calendar.getInstance();
		}


		try {


			c.setTime(myFormat.parse(today));
			// The decoded digit string is a day count added to today; for example a third part of
			// "US" becomes "17" and the expiry is today plus 17 days, formatted as yyyyMMdd. Any
			// character that is left unmapped makes parseInt throw, ending up as an invalid code.
			c.add(Calendar.DATE, Integer.parseInt(tmpData));
			tmpData = myFormat.format(c.getTime());

			code = split[0].concat("-").concat(split[1]);

			System.out.println(test);
			System.out.println(code);
			
			// Uppercasing the typed part makes the comparison ignore case.
			if(code.toUpperCase().equals(test)) {
				dbase.SetSerial(md5(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)));
				dbase.WriteExpDate(tmpData);
				startActivity(new Intent(Valida.this, Launcher.class));
				this.finish();
			}else{
				serialEdit.setText("CONTRA-SENHA INVÁLIDA!");
			} 

		} catch (ParseException | RuntimeException e) {
			serialEdit.setText("CONTRA-SENHA INVÁLIDA!");
			e.printStackTrace();
		}
	}

	/**
	 * Returns the 32-character lowercase hex MD5 of the string's bytes in the platform default
	 * charset; each byte becomes its high then low nibble, so 0x3A gives "3a". Returns null only
	 * if MD5 is unavailable.
	 */
	public String md5(String s) {
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance("MD5");
			digest.reset();
			digest.update(s.getBytes());
			byte[] hash = digest.digest();
			int len = hash.length;
			StringBuilder sb = new StringBuilder(len << 1);
			for (int i = 0; i < len; i++) {
				sb.append(Character.forDigit((hash[i] & 0xf0) >> 4, 16));
				sb.append(Character.forDigit(hash[i] & 0x0f, 16));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}




	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_valida);

		// Runs after setContentView, because the findViewById lookups need the inflated layout.
		InitFields();

	}





}
