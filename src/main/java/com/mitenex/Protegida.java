/*
 * Checks whether this device and attached storage match expected markers. isProtegida hashes the
 * device's ANDROID_ID with MD5, keeps the hash in android_id and its first four hex digits in
 * upper case in cFile, and compares the hash with the serial returned by Database. The two USB
 * checks compare the first line of a marker file either with cFile, for a file found under
 * /mnt/sda1, or with the MD5 of cFile, for the file at the path built from Downloads/config.ini.
 * Both read cFile, so isProtegida has to run before them. setUSBBusWorkMode writes a single
 * character to a /proc control file.
 */
package com.mitenex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Protegida {
	
	public String android_id = null;	
	public String cFile = null;
	public String path = null;
	
	
	public Database dbase;
	
	
	public String[] tokens;
	
    public boolean teste;
	
    Context context;
	   
	public Protegida(Context context){
		this.context = context;
			try {
				// If config.ini can't be read, the exception is caught and path stays null; new
				// File(null) then throws inside isAdminUSBConnected's try, so that check returns
				// false.
				path = GetPath()+"protegidacfg.tk";
			} catch (Exception e) {
				e.printStackTrace();
			}	
	  }
	
	public String GetPath() throws IOException{
		
		// Only the first line of config.ini is used, as a directory prefix for the marker file
		// name.
		FileReader fr = new FileReader(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"/config.ini"));
	
		String linha = null;
		if (fr!=null)
		{
			BufferedReader br = new BufferedReader(fr);
			linha = br.readLine();
			fr.close();
			br.close();
		}
	
		if (linha != null)
		{
			return(linha);
		}
		else	
		{
			return(null);
		}
	}

	public void GetStorage(){
	}
	
	public boolean isAdminUSBConnected() throws IOException{
		FileReader fr;
		String linha = "";
		try 
		{
			// Any failure while opening or reading the marker file makes the check return false.
			fr = new FileReader(new File(path));
			if (fr!=null)
			{
				BufferedReader br = new BufferedReader(fr);
				linha = br.readLine();
				fr.close();
				br.close();
			}
		}
		catch (Exception e) {
			return(false);
		}

		// The file must hold the lowercase MD5 hex of cFile, so a cFile of "3FA9" needs the
		// 32-character hash of that string.
		if (linha.equals(md5(cFile)))
		{
			return(true);
		}
		else
		{
			return(false);
		}
	}
	
	@SuppressLint("DefaultLocale")
	public boolean isProtegida(){
		android_id = md5(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
		// Keeps the first four hex digits of the hash in upper case; a hash beginning "3fa9" gives
		// "3FA9".
		cFile = android_id.substring(0, 4).toUpperCase();	
			
				dbase = new Database(context);
				return (dbase.GetSerial().equals(android_id)); 
	}
	
	public boolean isUSBConnected() throws IOException{
		FileReader fr;
		String linha = "";
		try 
		{
			fr = new FileReader(new File(getPath1()));
			if (fr!=null)
			{
				BufferedReader br = new BufferedReader(fr);
				linha = br.readLine();
				
				fr.close();
				br.close();
			}
		}
		catch (Exception e) {
			return(false);
		}

		// Compared directly with cFile, and the comparison is case-sensitive, so the file must
		// hold the four digits in upper case.
		return (linha.equals(cFile));
	}
	
	public String md5(String s){
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.reset();
			digest.update(s.getBytes());
			byte[] hash = digest.digest();
			int len = hash.length;
			// MD5 gives 16 bytes, so the builder is sized for 32 hex characters; each byte becomes
			// two lowercase digits, e.g. 0xA3 becomes "a3" and 0x05 becomes "05".
			StringBuilder sb = new StringBuilder(len << 1);
			for (int i = 0; i < len; i++) {
				sb.append(Character.forDigit((hash[i] & 0xf0) >> 4, 16));
				sb.append(Character.forDigit(hash[i] & 0x0f, 16));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// Reached only if the platform has no MD5 provider.
		return null;
	}

	
	public static String getPath1 ()
    {
		File usb = new File("/mnt/sda1/");
		if (usb.exists()) {	
				// Returns the marker in the first child directory that has one, in listFiles
				// order, or null when /mnt/sda1 is absent or no child has the file.
				for (File child : usb.listFiles ()) {	
				File external = new File (child + "/protegidacfg.tk");		
				if (external.exists()) {
					String storagePath = external.getPath();
						 return storagePath;
					 }
				}
		}
		 return null;
		    
	}
	
	 
    public void setUSBBusWorkMode(int mode){
	 	 try {
	 		 FileWriter file = new FileWriter(new File("/proc/power_gpio/switch_usb_otg"));
	 		 char[] chars = new char[5];
	 		 if (mode == 1) chars[0] = '1';
	 		 file.write(chars, 0, 1);
	 		 file.close();
		 } catch (FileNotFoundException e) {
			e.printStackTrace();
		 } catch (IOException e) {
			e.printStackTrace();
		  }
    }
    
    
   }
