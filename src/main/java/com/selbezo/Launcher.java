package com.selbezo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;
import android.view.Window;
import android.view.WindowManager;

import java.io.IOException;

public class Launcher extends Activity {
	
	public static String banner1admob = "ca-app-pub-0000000000000000/0000000000";
	public static String banner2admob = "ca-app-pub-0000000000000000/0000000000";
	public static String inicialize = "ca-app-pub-0000000000000000~0000000000";
	public static String instadmob = "ca-app-pub-0000000000000000/0000000000";
	public static String videoadmob = "ca-app-pub-0000000000000000/0000000000";
	
	public Database dbase = new Database(this);
	public Protegida protegida = new Protegida(this);
	public Time time = new Time(Time.getCurrentTimezone());
	
	private boolean callAngry;
		
	public void IsSecure(){
		String exp=dbase.GetExpDate();
		time.setToNow();
		String dta = time.format("%Y%m%d");
		int hoje = Integer.parseInt(dta);
		int expdate = Integer.parseInt(exp);
		if(hoje > expdate)
			dbase.SetSerial("null");
		if (dbase.GetSerial().equals("null")) {
			startActivity(new Intent(getApplicationContext(), Principal.class));
			finish();
		}
		else
		{	
			if (!protegida.isProtegida()){
				startActivity(new Intent(this, Principal.class));
				finish();
			}
			startActivity(new Intent(this, Principal.class));
		}
	}
	
	public void KillActionBar(){
		try {
			Process proc = Runtime.getRuntime().exec(
					new String[] { "su", "-c", "service call activity 42 s16 com.android.systemui" });
			proc.waitFor();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public void RestoreActionBar(){
		try {
			Process proc = Runtime.getRuntime().exec(
					"am startservice -n com.android.systemui/.SystemUIService");
			proc.waitFor();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		KillActionBar();
		protegida.isProtegida();
		callAngry=true; 
		if (dbase.GetSerial().equals("null")){
			callAngry = false;
			IsSecure();
		}
		Bundle b = null;
		try {
			if(protegida.isAdminUSBConnected()){
				callAngry=false;
				KillActionBar();
				Intent session = new Intent(this,PasswordScreen.class);
				b = new Bundle();
		    	b.putInt("action",0);
		    	b.putString("text","Insira a senha corretamente:");
		    	session.putExtras(b);
				startActivity(session);
				finish(); 
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			if(protegida.isUSBConnected() && b == null){
				callAngry=false;
			IsSecure();
			return;}
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (callAngry){
			RestoreActionBar();
			Intent i = new Intent("android.intent.action.MAIN");
			startActivity(
			getPackageManager().getLaunchIntentForPackage(
		            "com.rovio.angrybirds"));
		}


	}

	@Override
	protected void onPause() {
		super.onPause();
		RestoreActionBar();
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
		
}
