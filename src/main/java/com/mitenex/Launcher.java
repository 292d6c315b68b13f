package com.mitenex;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.format.Time;
import android.view.Window;
import android.view.WindowManager;

import java.io.IOException;

public class Launcher extends Activity
{
	private boolean callAngry;
	public Database dbase = new Database(this);
	public Protegida protegida = new Protegida(this);
	public Time time = new Time(Time.getCurrentTimezone());
	
	//ADMOB
	public static String inicialize = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
	public static String instadmob = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static String videoadmob = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static String banner1admob = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static String banner2admob = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	public void IsSecure()
	{
		String expiration = dbase.GetExpDate();
		//Get Date
		time.setToNow();
		String getnow = time.format("%Y%m%d");
		
		//Compare
		if(Integer.parseInt(getnow) > Integer.parseInt(expiration))
		{
			dbase.SetSerial("null");
		}
		
		if(dbase.GetSerial().equals("null")) //If no serial or expired
		{
			Intent i = new Intent(getApplicationContext(), Principal.class);
			startActivity(i);
			finish();
			return;
		}else if(!protegida.isProtegida())
		{
	        Intent i = new Intent(this, Principal.class);
	        startActivity(i);
	        finish();
		}
		Intent i = new Intent(this, Principal.class);
        startActivity(i);
	}
	
	public void KillActionBar()
	{
		try 
		{
	           // Executes the command.
		       String[] vetor = { "su", "-c", "service call activity 42 s16 com.android.systemui" };
	           Process process = Runtime.getRuntime().exec(vetor);
	                    
	           // Waits for the command to finish.
	           process.waitFor();
		}catch(Exception ex)
		{
	    	   ex.printStackTrace();
		}
    }
	
	public void RestoreActionBar()
	{
		try
		{
	            // Executes the command.
	            Process process = Runtime.getRuntime().exec("am startservice -n com.android.systemui/.SystemUIService");
	                    
	            // Waits for the command to finish.
	            process.waitFor();
		}catch(Exception ex)
		{
	    	   ex.printStackTrace();
		}
    }
	
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams. FLAG_FULLSCREEN);
		
        KillActionBar();
        
        protegida.isProtegida();
    	callAngry = true;
        
        if(dbase.GetSerial().equals("null"))
        {
        	callAngry = false;
        	IsSecure();
        }
        
        Bundle bs2 = null;
    	try 
    	{
			if(protegida.isAdminUSBConnected())
			{
				callAngry = false;
				KillActionBar();
				Intent i = new Intent(this, PasswordScreen.class);
				bs2 = new Bundle();
				bs2.putInt("action", 0);
				bs2.putString("text", "Insira a senha corretamente:");
				i.putExtras(bs2);
				startActivity(i);
	        	finish();
			}
		} catch (IOException e) {e.printStackTrace();}
    	
        try 
        {
			if(protegida.isUSBConnected() && bs2 == null)
			{
				callAngry = false;
				IsSecure();
				return;
			}
		} catch (IOException e) {e.printStackTrace();}
        
        if(callAngry)
        {
        	RestoreActionBar();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            PackageManager manager = getPackageManager();
            intent = manager.getLaunchIntentForPackage("com.rovio.angrybirds");
            startActivity(intent);
        }
    }
	
	@Override
    protected void onDestroy()
    {
		super.onDestroy();
    }

	@Override
    protected void onPause()
    {
		super.onPause();
		RestoreActionBar();
		finish();
    }
}
