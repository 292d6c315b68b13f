/*
 * Runs the credit and advertising menu. On creation it makes sure a local SQLite table holding a
 * status row and a date exists, seeds it when empty, and compares the stored date with today's
 * date. When the dates differ it grants a daily credit through Database and stores today's date.
 * It also loads two banner ads, each adding 1000 credit when closed, and a rewarded video whose
 * reward adds 5000. The video button stays disabled until the video reports it has loaded.
 */
package com.mitenex;

import android.content.ContentValues;
import android.content.Context;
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

public class MenuPropaganda extends AppCompatActivity implements RewardedVideoAdListener {




    private AdView mAdView;
    private AdView mAdView2;

    private RewardedVideoAd mRewardedVideoAd;
    Button mButton;

    private InterstitialAd mInterstitialAd;


	/**
	 * Static, so shared by every instance: after leBan2 runs, conf holds the data column and conf2
	 * the confirma column of the last row read.
	 */
	public static String conf;
	public static String conf2;
	
	/**
	 * Built with the activity as context during field initialisation, before onCreate runs.
	 */
	public Database dbase = new Database(this);




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Order matters: the table must exist before leBan checks for and seeds the row, and the
        // row must exist before leBan2 reads its date.
        bancoponto();
		leBan();
		leBan2();




        mButton=(Button)findViewById(R.id.button2);
        // Starts disabled; only onRewardedVideoAdLoaded enables it.
        mButton.setEnabled(false);



        // The SDK is initialised before any banner or video request below is made.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");




        mAdView = findViewById(R.id.adView);
		mAdView2 = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
		AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
		mAdView2.loadAd(adRequest2);







		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Code to be executed when an ad finishes loading.
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				// Code to be executed when an ad request fails.
			}

			@Override
			public void onAdOpened() {
				// Code to be executed when the ad is displayed.
			}

			@Override
			public void onAdLeftApplication() {
				// Code to be executed when the user has left the app.
			}

			@Override
			public void onAdClosed() {
				// Integer.parseInt("10")*100 gives 1000, so each close of this banner adds 1000 to
				// the stored credit and passes 0 and 1000 to SetLeitura.
				dbase.SetLeitura(0, (Integer.parseInt("10")*100));
				dbase.SetCredito((dbase.GetCredito()+(Integer.parseInt("10")*100)));
				// Code to be executed when the ad is closed.
			}
		});




        mAdView2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
				// Same grant as the first banner: 1000 credit per close.
				dbase.SetLeitura(0, (Integer.parseInt("10")*100));
				dbase.SetCredito((dbase.GetCredito()+(Integer.parseInt("10")*100)));
                // Code to be executed when the ad is closed.
            }
        });






		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		// The listener is set before loadRewardedVideoAd runs, so the load callback reaches this
		// activity.
		mRewardedVideoAd.setRewardedVideoAdListener(this);
		loadRewardedVideoAd();


		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {


                // Disabled before showing, so further taps do nothing until the next load callback
                // enables the button again.
                mButton.setEnabled(false);


				if (mRewardedVideoAd.isLoaded()) {
					mRewardedVideoAd.show();
				}
			}
		});

    }
	private void loadRewardedVideoAd() {
		mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",new AdRequest.Builder().build());
	}

	public void credit() {
	}

	/**
	 * Enables the video button and tells the user the video is ready.
	 */
	@Override
	public void onRewardedVideoAdLoaded() {mButton.setEnabled(true);Toast.makeText(this, "Vídeo Pronto para ser Assistido!!!",Toast.LENGTH_SHORT).show();}

	@Override
	public void onRewardedVideoAdOpened() {
		Toast.makeText(this, "onRewardedVideoAdOpened",Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onRewardedVideoStarted() {
		Toast.makeText(this, "onRewardedVideoStarted",Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onRewardedVideoAdClosed() {Toast.makeText(this, "Assista o Video Inteiro para Colocar Creditos", Toast.LENGTH_SHORT).show();
		// The listener is cleared so this finishing instance gets no more callbacks. The restarted
		// instance runs onCreate again, which registers itself, loads a fresh video and repeats
		// the daily check.
		mRewardedVideoAd.setRewardedVideoAdListener(null);
		startActivity(new Intent(this, MenuPropaganda.class));
		finish();}

	@Override
	public void onRewarded(RewardItem rewards) {

		// 50*100 gives 5000 credit for a fully watched video, using the same read-add-write
		// pattern as the banners.
		dbase.SetLeitura(0, (Integer.parseInt("50")*100));
		dbase.SetCredito((dbase.GetCredito()+(Integer.parseInt("50")*100)));
		Toast.makeText(this, "Parabéns, Já está disponível seus Créditos, basta clicar fechar o Anúncio e Clicar Entrar!!!",Toast.LENGTH_SHORT).show();




	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
		Toast.makeText(this, "onRewardedVideoAdLeftApplication",
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {

	}

	@Override
	public void onRewardedVideoCompleted() {
		Toast.makeText(this, "onRewardedVideoCompleted",Toast.LENGTH_SHORT).show();
	}






    /**
     * Takes a View, the signature an XML onClick handler needs. Opens MenuCredito and closes this
     * menu.
     */
    public void propag(View view) {

        Intent i=new Intent(this, MenuCredito.class);
        startActivity(i);



        finish();



    }








	/**
	 * Creates table data3 with two text columns if it is missing. A failure shows a toast, and the
	 * database is closed in finally either way.
	 */
	public void bancoponto () {


		SQLiteDatabase db = null;
		try{
			db=openOrCreateDatabase("credata.db", Context.MODE_PRIVATE, null);
			StringBuilder sql=new StringBuilder();
			sql.append("CREATE TABLE IF NOT EXISTS data3(");
			sql.append("confirma varchar(120),");
			sql.append("data varchar(120))");
			db.execSQL(sql.toString());
		}catch(Exception erro){

			Toast.makeText(this,"Banco de dados error!!!", Toast.LENGTH_LONG).show();

		}finally {
			if (db != null) db.close();
		}
	}


	/**
	 * Inserts the seed row: confirma "ok" and a fixed date string. That string does not match the
	 * current day, so the first leBan2 run grants the daily credit.
	 */
	public void GravaBanc2 () {
		SQLiteDatabase db = null;
		try{
			db=openOrCreateDatabase("credata.db", Context.MODE_PRIVATE, null);
			ContentValues dados=new ContentValues();
			dados.put("confirma","ok");
			dados.put("data", "01/01/2017");
			db.insert("data3",null, dados);
			db.close();
		}catch(Exception erro){

			Toast.makeText(this, "error ao gravar!!!", Toast.LENGTH_LONG).show();

		}finally {if (db != null) db.close();}






	}

	/**
	 * Stamps today's date, formatted dd/MM/yyyy, into the data column. confirma is left unchanged.
	 */
	public void GravaBanc(){
		SQLiteDatabase db = null;
			try{
			String data=new SimpleDateFormat("dd/MM/yyyy").format(new Date());

				db=openOrCreateDatabase("credata.db", Context.MODE_PRIVATE, null);
				ContentValues dados=new ContentValues();
				dados.put("data",data);
				// A null where clause updates every row of data3.
				db.update("data3",dados, null,null);
				db.close();
		}catch(Exception erro){

			Toast.makeText(this, "error a gravar!!!", Toast.LENGTH_LONG).show();

		}finally {
			if (db != null) db.close();
		}


	}

    public void leBan (){

		        SQLiteDatabase bancoptr = null;
	        try{
				bancoptr=openOrCreateDatabase("credata.db", Context.MODE_PRIVATE, null);
	            Cursor consultp =bancoptr.rawQuery("SELECT confirma,data FROM data3 ", null);
	            // moveToFirst is false only when the table has no rows.
	            if (!consultp.moveToFirst()){

					// No row yet: store the initial record
					GravaBanc2();

				}

				consultp.close();
				bancoptr.close();
			}catch(Exception erro){

				Toast.makeText(this, "error 65 gravar!!!", Toast.LENGTH_LONG).show();

			}finally {
				if (bancoptr != null) bancoptr.close();}




    }









/**
 * Reads every row, keeping the last one's values in conf2 and conf, then compares the stored date
 * with today's. Example: the seed date differs from today, so the dialog shows, 5000 credit is
 * added and today is stored. A second launch on the same day finds equal strings and grants
 * nothing.
 */
public void leBan2 (){

        SQLiteDatabase bancoptr = null;
try{
        bancoptr=openOrCreateDatabase("credata.db", Context.MODE_PRIVATE, null);
        Cursor consultp =bancoptr.rawQuery("SELECT confirma,data FROM data3 ", null);
        if (consultp.moveToFirst()){
            do {

               conf2=consultp.getString(0);
                conf=consultp.getString(1);


            } while (consultp.moveToNext());
        }

		consultp.close();
bancoptr.close();

    // Uses the same dd/MM/yyyy pattern as GravaBanc, so the stored date and today's date compare
    // equal on the same day.
    String  c= new SimpleDateFormat("dd/MM/yyyy").format(new Date());

          if ( !conf.equalsIgnoreCase(c)) {


              AlertDialog.Builder dialog = new AlertDialog.Builder(this);
              dialog.setTitle("Crédito");
              dialog.setMessage("Você recebeu seus R$50,00 de créditos diários, BOM JOGO!!!");
              dialog.setNeutralButton("OK", null);
              dialog.show();

              dbase.SetLeitura(0, (Integer.parseInt("50")*100));
              dbase.SetCredito((dbase.GetCredito()+(Integer.parseInt("50")*100)));




          // Runs only after the credit is granted, so the date is updated only when a grant
          // actually happened.
          GravaBanc();
		  }



	}catch(Exception erro){

		Toast.makeText(this, "error 55 gravar!!!", Toast.LENGTH_LONG).show();

	}finally {
		if (bancoptr != null) bancoptr.close();}




        }






    }
