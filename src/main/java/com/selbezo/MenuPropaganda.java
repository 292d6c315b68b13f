/*
 * Pays in-game credit for ads and once per day, keeping the last credited date in a table named
 * data3 in credata.db. onCreate must run bancoponto, leBan and leBan2 in that order: create the
 * table, seed a row if it is empty, then compare the stored date with today and grant the daily
 * credit. Two banners and a rewarded video add credit through the shared Database helper when they
 * are closed or rewarded. The video button stays disabled until a video reports loaded, and
 * closing the video relaunches this activity, whose onCreate requests a new one.
 */
package com.selbezo;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MenuPropaganda extends AppCompatActivity implements RewardedVideoAdListener{
	private AdView mAdView;
	private AdView mAdView2;
	/**
	 * Static, so the confirma and data values read by leBan2 outlive this instance; conf holds the
	 * date string, conf2 the confirma value.
	 */
	public static String conf2;
	public static String conf;
	private InterstitialAd mInterstitialAd;
	private RewardedVideoAd mRewardedVideoAd;
	public Database dbase=new Database(this);
	Button mButton;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The table must exist before leBan queries it, and leBan must seed a row before leBan2
		// reads conf, since leBan2 assigns conf only from a row.
		bancoponto();
		leBan();
		leBan2();

		mButton = (Button)findViewById(R.id.button2);
		// Stays disabled until onRewardedVideoAdLoaded enables it, so show() is reached only when
		// a video can play.
		mButton.setEnabled(false);

		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView2 = (AdView) findViewById(R.id.adView2);

		AdRequest adRequest1 = new AdRequest.Builder().build();
		AdRequest adRequest2 = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest1);
		mAdView2.loadAd(adRequest2);

		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

			@Override
			public void onAdOpened() {
			}

			@Override
			public void onAdLeftApplication() {
			}

			@Override
			public void onAdClosed() {
				// Closing a banner adds 10*100 = 1000 to the value GetCredito returns and passes
				// that total to SetCredito; SetLeitura gets 0 and the same 1000.
				dbase.SetLeitura(0,Integer.parseInt("10")*100);
				dbase.SetCredito(dbase.GetCredito()+Integer.parseInt("10")*100);
			}
		});

		mAdView2.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

			@Override
			public void onAdOpened() {
			}

			@Override
			public void onAdLeftApplication() {
			}

			@Override
			public void onAdClosed() {
				dbase.SetLeitura(0,Integer.parseInt("10")*100);
				dbase.SetCredito(dbase.GetCredito()+Integer.parseInt("10")*100);
			}
		});

		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		mRewardedVideoAd.setRewardedVideoAdListener(this);
		mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());

		mButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Disabling before show() stops repeated taps from starting the video again; only
				// the next onRewardedVideoAdLoaded re-enables it.
				mButton.setEnabled(false);
				if (mRewardedVideoAd.isLoaded()) {
					mRewardedVideoAd.show();
				}
			}
		});
	}




	@Override
	public void onRewarded(RewardItem reward) {
		// A reward is worth 50*100 = 5000, five times a banner close.
		dbase.SetLeitura(0,Integer.parseInt("50")*100);
		dbase.SetCredito(dbase.GetCredito()+Integer.parseInt("50")*100);
		Toast.makeText(this, "Parabéns, Já está disponível seus Créditos, basta clicar fechar o Anúncio e Clicar Entrar!!!",
				Toast.LENGTH_SHORT).show();

	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
		Toast.makeText(this, "onRewardedVideoAdLeftApplication",
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onRewardedVideoAdClosed() {
		Toast.makeText(this, "Assista o Video Inteiro para Colocar Creditos",
				Toast.LENGTH_SHORT).show();
		// Starting a new instance and finishing this one runs onCreate again, which loads a new
		// video; leBan2 does not pay twice that day because GravaBanc has already stored today's
		// date.
		Intent sm = new Intent(MenuPropaganda.this,MenuPropaganda.class);
		startActivity(sm);
		MenuPropaganda.this.finish();
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		mButton.setEnabled(true);
		Toast.makeText(this, "Vídeo Pronto para ser Assistido!!!",
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onRewardedVideoAdOpened() {
		Toast.makeText(this, "onRewardedVideoAdOpened",
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onRewardedVideoStarted() {
		Toast.makeText(this, "onRewardedVideoStarted",
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onRewardedVideoCompleted() {

		Toast.makeText(this, "onRewardedVideoCompleted",
				Toast.LENGTH_SHORT).show();

	}

	public void GravaBanc2(){
		SQLiteDatabase bancodata3 = null;
		try{
			bancodata3=openOrCreateDatabase("credata.db",SQLiteDatabase.OPEN_READWRITE, null);

			ContentValues dados3= new ContentValues();
			dados3.put("confirma", "ok");
			dados3.put("data","01/01/2017");
			// Seeds the row with confirma "ok" and a fixed date string, so on any other day the
			// first leBan2 comparison differs and the daily credit is paid.
			bancodata3.insert("data3",null, dados3);
			bancodata3.close();
		}
		catch(Exception e){
			Toast.makeText(this, "error ao gravar!!!", Toast.LENGTH_LONG).show();
		}
		finally {
			if (bancodata3 != null) bancodata3.close();
		}

	}

	private void loadRewardedVideoAd() {
	}

	public void GravaBanc(){
		SQLiteDatabase bancodata3 = null;
		try{
			Date data = new Date();
			SimpleDateFormat formataData = new SimpleDateFormat("dd/MM/yyyy");
			String dt = formataData.format(data);
			bancodata3=openOrCreateDatabase("credata.db",SQLiteDatabase.OPEN_READWRITE, null);
			ContentValues d = new ContentValues();
			d.put("data",dt);
			// A null where clause updates every row of data3, so all rows then carry today's date.
			bancodata3.update("data3",d,null,null);
			bancodata3.close();
		}
		catch(Exception e){
			Toast.makeText(this,"error a gravar!!!",Toast.LENGTH_LONG).show();
		}
		finally {
			if (bancodata3 != null) bancodata3.close();
		}

	}


	public void leBan(){
		SQLiteDatabase conexaodata3 = null;

		try{
			conexaodata3=openOrCreateDatabase("credata.db",MODE_PRIVATE, null);

			Cursor cursor = conexaodata3.rawQuery("SELECT confirma,data "+"FROM data3 ",null);
			// moveToFirst is false only when data3 has no rows, so the seed row is added only to
			// an empty table; GravaBanc2 opens its own connection.
			if(!cursor.moveToFirst())
			{
				GravaBanc2();
			}

			cursor.close();
			conexaodata3.close();
		}
		catch(Exception e){
			Toast.makeText(this,"error 65 gravar!!!",Toast.LENGTH_LONG).show();
		}
		finally {
			if (conexaodata3 != null) conexaodata3.close();
		}
	}

	public void leBan2(){
		SQLiteDatabase conexaodata3 = null;

		try{
			conexaodata3=openOrCreateDatabase("credata.db",MODE_PRIVATE, null);
			Cursor cursor = conexaodata3.rawQuery("SELECT confirma,data "+"FROM data3 ",null);
			if(cursor.moveToFirst())
			{

				// With several rows the loop leaves conf and conf2 holding the last row's values.
				do{
					conf2 = cursor.getString(0);
					conf = cursor.getString(1);

				}while(cursor.moveToNext());}

			cursor.close();
			conexaodata3.close(); 

			Date data = new Date();
			SimpleDateFormat formataData = new SimpleDateFormat("dd/MM/yyyy");
			String dt = formataData.format(data);
			// daily credit is granted once per calendar day
			if(conf.equalsIgnoreCase(dt)==false){

				AlertDialog.Builder adb = new AlertDialog.Builder(MenuPropaganda.this);
				adb.setTitle("Crédito");
				adb.setMessage("Você recebeu seus R$50,00 de créditos diários, BOM JOGO!!!");

				adb.setNeutralButton("OK", null);
				adb.show();

				// Adds 5000 (50*100), then GravaBanc writes today's dd/MM/yyyy string, so a later
				// launch the same day finds equal text and skips this block.
				dbase.SetLeitura(0,Integer.parseInt("50")*100);
				dbase.SetCredito(dbase.GetCredito()+Integer.parseInt("50")*100);

				GravaBanc();
			}

		} 

		catch(Exception e){
			// Any exception from the query, the date comparison or the grant ends here and only
			// shows a toast.
			Toast.makeText(this,"error 55 gravar!!!",Toast.LENGTH_LONG).show();
		}
		finally {
			if (conexaodata3 != null) conexaodata3.close();
		}
	}







	public void credit () 
	{

	}









	/**
	 * Takes a View so it can act as a click handler; it opens MenuCredito and finishes this
	 * activity so it does not stay on the back stack.
	 */
	public void propag(View view) {

		Intent proo=new Intent(this,MenuCredito.class);
		startActivity(proo);
		MenuPropaganda.this.finish();

	}



	public void bancoponto()

	{

		SQLiteDatabase bancodata3 = null;

		String c5=

				"CREATE TABLE IF NOT EXISTS data3("+

						"confirma varchar(120),"+

						"data varchar(120)"+

						")";


		try{

			bancodata3=openOrCreateDatabase("credata.db",MODE_PRIVATE, null);

			bancodata3.execSQL(c5);



		}

		catch(Exception e)

		{

			Toast.makeText(this,"Banco de dados error!!!",Toast.LENGTH_LONG).show();

		}

		finally
		{
			if (bancodata3 != null)
				bancodata3.close();

		}

	}

}
