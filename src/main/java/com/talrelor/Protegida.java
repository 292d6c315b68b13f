/*
 * Checks whether this device and a key file on attached storage match a stored registration.
 * isProtegida hashes the device's ANDROID_ID with MD5 and compares it with the serial from
 * Database. It also sets cFile, the first four hash characters in upper case. Both USB checks
 * compare against cFile, so isProtegida has to run before them. isUSBConnected reads a key file
 * that getPath1 finds under /mnt/sda1, while isAdminUSBConnected reads the file whose folder comes
 * from config.ini in Downloads. setUSBBusWorkMode writes a mode character to a /proc file.
 */
package com.talrelor;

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
	public boolean teste;
	public String[] tokens;

	public Database dbase;
	
	Context context; // Dao acesso ao banco 
	 
	/**
	 * If config.ini cannot be read, the exception is printed and path stays null.
	 * isAdminUSBConnected then fails its read and returns false.
	 */
	public Protegida(Context context) {

		this.context = context;

		try {
			path = GetPath() + "protegidacfg.tk";
		} catch (Exception e) {
		       	e.printStackTrace();
		}
	}

	 /**
	  * Returns the first line of Downloads/config.ini, which the constructor uses as a folder
	  * prefix. A missing file throws FileNotFoundException to the caller, and an empty file gives
	  * null.
	  */
	 public String GetPath() throws IOException {
	        String line = null;
	       
	        FileReader fr;
	        fr = new FileReader(
	                new File(Environment.getExternalStoragePublicDirectory(
	                        Environment.DIRECTORY_DOWNLOADS).toString() + "/config.ini"));

	        if (fr != null) {
	            BufferedReader br = new BufferedReader(fr);
	            line = br.readLine();
	            fr.close();
	            br.close();
	        }

	        if (line != null) {
	            return line;
	        } else {
	            return null;
	        }
	    } 
	 
	  
	@SuppressLint("DefaultLocale")
	public boolean isProtegida(){ 

		android_id = md5(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
		// For example, a hash beginning 3fa9 gives cFile "3FA9".
		cFile = android_id.substring(0, 4).toUpperCase();
		 
		dbase = new Database(context);
		// The match is on the full 32-character lowercase hex hash.
		if (dbase.GetSerial().equals(android_id)){
			return true; // Se o Device ja foi registrado no banco interno.
		}

		return false; // Se o Device não foi registrado...
	} 
	   
	
	/****Metodos de usb****/
	 
 
	public void setUSBBusWorkMode(int workMode) {
		// workMode 1 writes '1'. Any other value writes the array's default char, code 0, since
		// only index 0 is ever written.
		File file = new File("/proc/power_gpio/switch_usb_otg");
		FileWriter mFwReader = null;
		char[] usbOTGChars = new char[5];
		try {
			mFwReader = new FileWriter(file);
			if (workMode == 1) {
				usbOTGChars[0] = '1';
			}

			mFwReader.write(usbOTGChars, 0, 1);
			mFwReader.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	   
	public void GetStorage() {
	    }
	
	public boolean isUSBConnected() throws IOException{
			String line = "";
			FileReader fr;
			
			try{
				fr = new FileReader(new File(getPath1()));

				if (fr != null) {
					BufferedReader br = new BufferedReader(fr);
					line = br.readLine();
					fr.close();
					br.close();
				}
			}
			catch(Exception ex){
				return false;
			}  
			
		// The first line must equal cFile exactly, including case. A null path from getPath1 or an
		// unreadable file is caught above and gives false.
		if (line != null && line.equals(cFile))
			return true;
		
		return false;
	}
	
	public boolean isAdminUSBConnected() throws IOException{
		String line = "";
		FileReader fr;
		
		try{
			fr = new FileReader(new File(path));

			if (fr != null) {
				BufferedReader br = new BufferedReader(fr);
				line = br.readLine();
				fr.close();
				br.close();
			}
		}
		catch(Exception ex){
			return false;
		}  
		
	// The admin file must hold md5 of the four-character cFile in lowercase hex, not cFile itself.
	if (line != null && line.equals(md5(cFile)))
		return true;
	
	return false;
}
	 
	public static String getPath1(){
		 File folder = new File("/mnt/sda1/");
		 
		 if(folder.exists()){
			 File[] listFiles = folder.listFiles();
			 
			 // Returns the first subfolder, in listFiles order, that holds protegidacfg.tk. That
			 // order is unspecified, so with two keys either may be chosen.
			 for(File file: listFiles){
				 File check = new File(file+"/protegidacfg.tk");
				 if(check.exists()){
					 return check.getPath();
					
				 }
			 
			 }
		 }
		return null;
	 }
	 
	public String md5(final String s) {

		try {
			final MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.reset();
			digest.update(s.getBytes());
			final byte[] bytes = digest.digest();
			// Each byte becomes two lowercase hex digits, high nibble first, so the 16-byte digest
			// gives 32 characters. For example, byte 0x0A gives "0a", keeping its leading zero.
			final StringBuilder sb = new StringBuilder(bytes.length << 1);
			for (int i = 0; i < bytes.length; i++) {
				sb.append(Character.forDigit((bytes[i] & 0xf0) >> 4, 16));
				sb.append(Character.forDigit(bytes[i] & 0x0f, 16));
			}
			return sb.toString();

		} catch (NoSuchAlgorithmException e) {

			e.printStackTrace();
		}

		return null;
	}
}
