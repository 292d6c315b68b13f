/*
 * Activates the app. It shows a serial built from the device's ANDROID_ID and the current time,
 * then checks the counter-password the user types. On a match it stores a hash of the device ID
 * and an expiry date in Database and opens Launcher. GetSerial must run before ValidarContra,
 * because the expected code comes from the serial field; InitFields calls GetSerial first. The
 * expected code is recomputed from the serial that was shown, so it holds even as time moves on.
 */
package com.talrelor;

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
	public Button validarButton;
	public EditText serialEdit;
	public TextView serialTxtView;
	/**
	 * Uses the local time zone. Both GetSerial and ValidarContra reset it with setToNow.
	 */
	public Time time;
	/**
	 * serial holds mixed-case hex. GetSerial returns an uppercase copy, and ValidarContra
	 * uppercases each part again.
	 */
	public String serial;
	public String serial1;
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_valida);
		
		this.time = new Time(Time.getCurrentTimezone());
		
		InitFields();
	}
	
	/**
	 * Group 1 is the first four hex characters of MD5(ANDROID_ID), as in CreditoScreen's cFile.
	 * Groups 2 to 4 are characters 4 to 15 of the MD5 of day, month and epoch seconds, so the
	 * serial changes every second.
	 */
	public String GetSerial(){
		String time_digest;
		String serial_digest;
		time.setToNow();
		time_digest = md5(time.format("%d%m%s"));
		serial_digest = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		serial1 = md5(serial_digest);
		serial = serial1.substring(0,4)+"-"+time_digest.substring(4,8)+"-"+time_digest.substring(8,12)+"-"+time_digest.substring(12,16);
	
		return serial.toUpperCase();
	}
	
	/**
	 * Same hex MD5 as in CreditoScreen: 32 lowercase characters, or null if MD5 is unavailable.
	 */
	public String md5(String text) {
		MessageDigest md;
		try {
			md = MessageDigest.getInstance("MD5");
			md.reset();
			md.update(text.getBytes());
			byte[] tmp = md.digest();
			int l = tmp.length;
			final StringBuilder hex = new StringBuilder(l << 1);
			for (int i = 0; i < l; ++i) {
			    hex.append(Character.forDigit((tmp[i] & 0xf0) >> 4, 16))
			       .append(Character.forDigit((tmp[i] & 0x0f), 16));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}
	public void InitFields(){
		serialTxtView = (TextView) this.findViewById(R.id.txt_serial);
		serialTxtView.setText(GetSerial());
		
		serialEdit = (EditText) this.findViewById(R.id.serialEdit);
		validarButton = (Button) this.findViewById(R.id.btn_validar);
		
		validarButton.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				String _ID_contra;
				_ID_contra = serialEdit.getText().toString();
				ValidarContra(_ID_contra);
			}
		});
	}
	
	public void ValidarContra(String _contra)
    {
		String time_data_contra;
		String data_contra;
		int count_serial;
		String data_final;
		Calendar c;
		SimpleDateFormat df;
		String serialParts[];
		String contraParts[];
		String ID;
		String contra;
		
		// The serial always has four hyphen-separated groups, and they are joined without hyphens
		// before hashing.
		serialParts = serial.split("-");
		
		ID = serialParts[0].toUpperCase() + serialParts[1].toUpperCase() + serialParts[2].toUpperCase() + serialParts[3].toUpperCase();
		
		ID=md5(ID);
	
		// The expected code is characters 8 to 17 and 18 to 23 of that hash, joined by a hyphen:
		// ten characters, a hyphen, then six.
		contra = ID.substring(8, 18).toUpperCase()+"-"+ID.substring(18, 24).toUpperCase();
	
		contraParts = _contra.split("-");
		count_serial = contraParts.length;
			
		// Input with fewer than three hyphen-separated parts is ignored. The third part carries
		// the number of days.
		if(count_serial >= 3){
			// os digitos da data vem codificados como letras
			data_contra = contraParts[2].toUpperCase();
			// Letters are mapped to digits. Any other character stays as it is, so parseInt then
			// fails and nothing is saved.
			data_contra = (data_contra.replace("X", "0")).replace("U", "1").replace("N", "2").replace("I", "3");
			data_contra = (data_contra.replace("V", "4")).replace("E", "5").replace("R", "6").replace("S", "7");
			data_contra = (data_contra.replace("A","8")).replace("L","9");
			time.setToNow();
			// Today is formatted as yyyyMMdd and parsed back to drop the time of day. The decoded
			// days are then added, with Calendar carrying over month and year. For example, 30
			// gives the date 30 days from today.
			time_data_contra = time.format("%Y%m%d");
			df = new SimpleDateFormat("yyyyMMdd");
			c = Calendar.getInstance();
			try {
				c.setTime(df.parse(time_data_contra));
				c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(data_contra));
				data_final = df.format(c.getTime());
						
				contraParts[0]=contraParts[0].toUpperCase();
						
				contraParts[1]=contraParts[1].toUpperCase();
				
				// Only the first two parts are compared with the expected code. The day part and
				// anything after it are not checked.
				_contra = contraParts[0] + "-" + contraParts[1];
				
				System.out.println(contra);
				System.out.println(_contra);
						
				// On a match, the MD5 of ANDROID_ID and the expiry date are stored, then Launcher
				// opens and this screen finishes.
				if(_contra.toUpperCase().equals(contra))
				{
					String serial_digest = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
					dbase.SetSerial(md5(serial_digest));
					dbase.WriteExpDate(data_final);
					startActivity(new Intent(this, Launcher.class));
					finish();
				}
				else serialEdit.setText("CONTRA-SENHA INV\ufffdLIDA!");
			} catch (ParseException e) {
				// A date parse error or a non-numeric day count stops validation quietly and
				// leaves the typed text in place.
				e.printStackTrace();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
    }
}
