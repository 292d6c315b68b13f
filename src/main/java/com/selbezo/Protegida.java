/*
 * Decides whether this device and install are authorized, and whether key files are present on
 * external storage. The constructor reads a base directory from the first line of
 * Downloads/config.ini and builds the key file path from it. isProtegida hashes the Android ID,
 * keeps its first four hex characters uppercased in cFile, and compares the full hash with the
 * serial from Database. isUSBConnected compares the file found under /mnt/sda1 with cFile, and
 * isAdminUSBConnected compares the file at path with the MD5 of cFile. Both need isProtegida to
 * have run first, since cFile is null until then.
 */
package com.selbezo;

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

	Context context;
	public boolean teste;
	public String[] tokens;

	// lê o caminho base da primeira linha de config.ini na pasta Downloads
	public String GetPath() throws IOException {
		String tokens =null;
		String teste = null;

		// A missing file makes FileReader throw FileNotFoundException. This method does not catch
		// it; the constructor does.
		FileReader arq = new FileReader(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()+"/config.ini"));


		BufferedReader lerArq = null;

		if (arq != null){
			lerArq = new BufferedReader(arq);
			// Only the first line is used, and readLine gives null for an empty file.
			tokens = lerArq.readLine();
			arq.close();
			lerArq.close();
		}



		return teste = (tokens != null?tokens:null);

	}

	//Verifica se o Pen Drive esta conectada
	public boolean isUSBConnected() throws IOException {

		String aux = "";
		try {
			// If getPath1 finds nothing, it returns null and new File(null) throws. The catch
			// turns that, or a missing file, into false.
			FileReader arq = new FileReader(new File(getPath1()));


			BufferedReader lerArq = null;

			if (arq != null){
				lerArq = new BufferedReader(arq);
				aux = lerArq.readLine();
				arq.close();
				lerArq.close();
			}
		}
		catch (Exception ex)
		{
			return false;
		}

		// Matches when the first line equals the four-character code from isProtegida, such as
		// "A1B2".
		return aux.equals(cFile);
	}

	//Verifica se o Pen Drive esta conectada
	public boolean isAdminUSBConnected() throws IOException {

		String aux = "";

		try {
			FileReader arq = new FileReader(new File(path));


			BufferedReader lerArq = null;

			if (arq != null){
				lerArq = new BufferedReader(arq);
				aux = lerArq.readLine();
				arq.close();
				lerArq.close();
			}
		}
		catch (Exception ex)
		{
			return false;
		}

		// Here the file must hold the 32-character lowercase MD5 hex of cFile, not cFile itself.
		return aux.equals(md5(cFile));
	}

	//encontra o path do pendrive do administrador
	public static String getPath1()
	{
		File[] dirList2 = null;

		//mnt/sda1/
		File f = new File("/mnt/sda1/");

		//Se o diretório existe
		if(f.exists()){

			//Retorna todo o conteudo q existe dentro do diretório
			dirList2 = f.listFiles();
			//Percorre a lista existe de pastas
			for ( File f2 : dirList2) {
				f2 = new File(f2 + "/" + "protegidacfg.tk");
				//só garante existencia do arquivo
				if (f2.exists()) {
					return f2.getPath();
				}
			}
		}

		return null;
	}

	public String android_id = null;
	public String cFile = null;
	public Database dbase;

	@SuppressLint("DefaultLocale")
	public boolean isProtegida() {

		android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		android_id = md5(android_id);

		// For example, a hash starting "a1b2" gives cFile = "A1B2".
		cFile = android_id.substring(0, 4).toUpperCase();

		dbase = new Database(context);
		String id = dbase.GetSerial();

		return id.equals(android_id);
	}

	// Metodo para gerar o MD5
	public String md5(String original) {
		final char[] hex = "0123456789abcdef".toCharArray();
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");

			md.reset();
			md.update(original.getBytes());
			byte[] digest = md.digest();
			final int l = digest.length;
			// An MD5 digest has 16 bytes, and each becomes two characters, so the capacity l << 1
			// is 32.
			StringBuilder s = new StringBuilder(l << 1);
			for (int i = 0; i < l; i++) {
				// The mask stops sign extension. Byte -1 is 0xFF, and 0xFF & 0xf0 = 240, shifted
				// right by 4 gives 15, which maps to 'f'.
				s.append(hex[(digest[i] & 0xf0) >> 4]);
				s.append(hex[digest[i] & 0xf]);
			}
			return s.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		}
	}

	// escreve o modo de trabalho do barramento USB OTG
	public void setUSBBusWorkMode(int mode){
		char[] buf = new char[5];
		FileWriter wr;
		try {
			wr = new FileWriter(new File("/proc/power_gpio/switch_usb_otg"));
			if(mode==1){
				buf[0] = '1';
			}
			wr.write(buf,0,1);
			wr.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public Protegida(Context context)
	{
		this.context = context;
		try{
		// The first config line is joined directly to the file name, so it must end with a
		// separator. A null line yields the text "nullprotegidacfg.tk", and an exception leaves
		// path null.
		path = GetPath() +  "protegidacfg" + ".tk";
		}
		catch (Exception e1) {
			e1.printStackTrace();
		}

	}

	public void GetStorage()
	{
	}

	public String path = null;
}
