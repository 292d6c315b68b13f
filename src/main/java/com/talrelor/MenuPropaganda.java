/*
 * Sets up a credits screen that records a daily bonus date in a local SQLite table, shows two
 * banner ads and offers a rewarded video that adds credits. onCreate must run bancoponto, leBan
 * and leBan2 in that order. The first creates table data3 in credata.db, the second inserts a seed
 * row when the table is empty, and the third compares the stored date with today's. It grants the
 * bonus once per calendar day. Banner closes and video rewards add credits through the shared
 * Database object. Closing the video restarts this same activity, so a fresh video is requested.
 */
package com.talrelor;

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

  private InterstitialAd mInterstitialAd;
  private RewardedVideoAd mRewardedVideoAd;
  /**
   * Holds column 1 (the stored date) of the last row read by leBan2; it is static, so every
   * instance shares it.
   */
  public static String conf;
  /**
   * Holds column 0 (the confirma value) of the last row read by leBan2.
   */
  public static String conf2;
  private AdView mAdView;
  private AdView mAdView2;
  /**
   * Built during field initialisation with this activity as its context, before onCreate runs.
   */
  public Database dbase = new Database(MenuPropaganda.this);
  Button mButton;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // Order matters: the table must exist before leBan reads it, and leBan must seed a row so
    // leBan2 has a date to compare.
    bancoponto();
    leBan();
    leBan2();

    mButton = (Button) findViewById(R.id.button2);
    // Stays disabled until onRewardedVideoAdLoaded enables it, so the user cannot ask for a video
    // that is not ready.
    mButton.setEnabled(false);

    MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

    mAdView = (AdView) findViewById(R.id.adView);
    mAdView2 = (AdView) findViewById(R.id.adView2);
    AdRequest adRequest = new AdRequest.Builder()
            .build();

    AdRequest adRequest2 = new AdRequest.Builder()
            .build();

    mAdView.loadAd(adRequest);
    mAdView2.loadAd(adRequest2);

    mAdView.setAdListener(new AdListener()
    {
      @Override
      public void onAdLoaded()
      {
      }

      @Override
      public void onAdFailedToLoad(int errorCode)
      {
      }

      @Override
      public void onAdClosed()
      {
        // Each close of this banner passes 10 * 100 = 1000 to SetLeitura at index 0 and adds 1000
        // to the current GetCredito value.
        dbase.SetLeitura(0, Integer.parseInt("10") * 100);
        dbase.SetCredito(dbase.GetCredito() + (Integer.parseInt("10") * 100));
      }

      @Override
      public void onAdLeftApplication()
      {
      }

      @Override
      public void onAdOpened()
      {
      }
    });


    mAdView2.setAdListener(new AdListener()
    {
      @Override
      public void onAdLoaded()
      {
      }

      @Override
      public void onAdFailedToLoad(int errorCode)
      {
      }

      @Override
      public void onAdClosed()
      {
        // Same grant as the first banner: 1000 passed to SetLeitura and 1000 added to the credit.
        dbase.SetLeitura(0, Integer.parseInt("10") * 100);
        dbase.SetCredito(dbase.GetCredito() + (Integer.parseInt("10") * 100));
      }

      @Override
      public void onAdLeftApplication()
      {
      }

      @Override
      public void onAdOpened()
      {
      }
    });

    // Usar contexto da atividade para carregar o premiando.
    mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
    // The listener is attached before loadAd so the load callback reaches this activity and can
    // enable the button.
    mRewardedVideoAd.setRewardedVideoAdListener(this);
    mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            new AdRequest.Builder().build());
    mButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // Disabled before checking isLoaded; if the video is not loaded the click does nothing and
        // the button stays off until another load callback.
        mButton.setEnabled(false);
        if (mRewardedVideoAd.isLoaded()) {
          mRewardedVideoAd.show();
        }
      }
    });

  }

  private void loadRewardedVideoAd() {
  }

  public void credit() {
  }

  @Override
  public void onRewarded(RewardItem reward) {
    // A completed reward passes 50 * 100 = 5000 to SetLeitura and adds 5000 to the credit, five
    // times a banner close.
    dbase.SetLeitura(0, Integer.parseInt("50") * 100);
    dbase.SetCredito(dbase.GetCredito() + (Integer.parseInt("50") * 100));
    Toast.makeText(this, "Parabéns, Já está disponível seus Créditos, basta clicar fechar o Anúncio e Clicar Entrar!!!",Toast.LENGTH_SHORT).show();

    // Recompensa o usuario.
  }

  @Override
  public void onRewardedVideoAdLeftApplication() {
    Toast.makeText(this, "onRewardedVideoAdLeftApplication",Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onRewardedVideoAdClosed() {
    Toast.makeText(this, "Assista o Video Inteiro para Colocar Creditos",Toast.LENGTH_SHORT).show();
    // Detaches this activity before restarting it, so the old instance gets no further video
    // callbacks. The new instance's onCreate loads a new video and repeats the daily check, which
    // grants nothing if today's date was already stored.
    mRewardedVideoAd.setRewardedVideoAdListener(null);
    startActivity(new Intent(MenuPropaganda.this, MenuPropaganda.class));
    finish();
  }

  @Override
  public void onRewardedVideoAdFailedToLoad(int errorCode) {
  }

  @Override
  public void onRewardedVideoAdLoaded() {
    mButton.setEnabled(true);
    Toast.makeText(this, "Vídeo Pronto para ser Assistido!!!",Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onRewardedVideoAdOpened() {
    Toast.makeText(this, "onRewardedVideoAdOpened",Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onRewardedVideoStarted() {
    Toast.makeText(this, "onRewardedVideoStarted",Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onRewardedVideoCompleted() {
    Toast.makeText(this, "onRewardedVideoCompleted",Toast.LENGTH_SHORT).show();
  }

  public void propag(View view) {
    // The View parameter fits the onClick handler signature Android uses for handlers declared in
    // layout XML; it leaves this screen for MenuCredito.
    startActivity(new Intent(MenuPropaganda.this, MenuCredito.class));
    finish();
  }
  public void bancoponto() {
    SQLiteDatabase db = null;
    try {
      db = openOrCreateDatabase("credata.db", MODE_PRIVATE, null);
      // IF NOT EXISTS keeps existing rows across launches; both columns hold text, including the
      // date as dd/MM/yyyy.
      db.execSQL("CREATE TABLE IF NOT EXISTS data3("
              + "confirma varchar(120),"
              + "data varchar(120))");
    } catch (Exception e) {
      Toast.makeText(this, "Banco de dados error!!!", Toast.LENGTH_LONG).show();
    } finally {
      db.close();
    }
  }
  public void GravaBanc2() {
    SQLiteDatabase db = null;
    try {
      db = openOrCreateDatabase("credata.db", Context.MODE_PRIVATE, null);
      ContentValues valores = new ContentValues();
      valores.put("confirma", "ok");
      // The seed date differs from today on any other day, so leBan2 grants the bonus on the first
      // launch.
      valores.put("data", "01/01/2017");
      db.insert("data3",null,valores);
      db.close();
    } catch (Exception e) {
      Toast.makeText(this, "error ao gravar!!!", Toast.LENGTH_LONG).show();
    } finally {
      db.close();
    }
  }

  public void GravaBanc() {
    SQLiteDatabase db = null;
    try {
      SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
      Date data = new Date();
      String data_texto = formato.format(data);
      db = openOrCreateDatabase("credata.db", Context.MODE_PRIVATE, null);
      ContentValues valores = new ContentValues();
      valores.put("data",data_texto);
      // A null where clause updates every row in data3, so all rows carry today's date afterwards.
      db.update("data3",valores,null,null);
      db.close();
    } catch (Exception e) {
      Toast.makeText(this, "error a gravar!!!", Toast.LENGTH_LONG).show();
    } finally {
      db.close();
    }
  }

  public void leBan() {
    SQLiteDatabase db = null;
    try {
      db = openOrCreateDatabase("credata.db", Context.MODE_PRIVATE, null);
      Cursor c = db.rawQuery("SELECT confirma,data FROM data3 ", null);
      // Only an empty table triggers the seed insert; an existing row is left untouched.
      if (c.moveToFirst()) {
      } else {
        GravaBanc2();
      }
      c.close();
      db.close();
    } catch (Exception e) {
      Toast.makeText(this, "error 65 gravar!!!", Toast.LENGTH_LONG).show();
    } finally {
      db.close();
    }
  }

  public void leBan2() {
    SQLiteDatabase db = null;
    try {
      db = openOrCreateDatabase("credata.db", Context.MODE_PRIVATE, null);
      Cursor c = db.rawQuery("SELECT confirma,data FROM data3 ", null);
      if (c.moveToFirst()) {
        // The loop overwrites conf and conf2 on each row, so they end holding the values of the
        // last row returned.
        do {
          // Pegando dados do banco de dados.
          conf2 = c.getString(0);
          conf = c.getString(1);
        } while (c.moveToNext());
      }
      c.close();
      db.close();
      // Uses the same dd/MM/yyyy pattern as GravaBanc, so a date written today compares equal as a
      // string.
      SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
      Date data = new Date();
      String data_texto = formato.format(data);
      if (conf.equalsIgnoreCase(data_texto)) {
      } else {
        AlertDialog.Builder alerta = new AlertDialog.Builder(this);
        alerta.setTitle("Crédito");
        alerta.setMessage("Você recebeu seus R$50,00 de créditos diários, BOM JOGO!!!");
        alerta.setNeutralButton("OK", null);
        alerta.show();
        // A new day grants 5000 credits, then GravaBanc stores today's date so relaunches on the
        // same day skip this branch.
        dbase.SetLeitura(0, Integer.parseInt("50") * 100);
        dbase.SetCredito(dbase.GetCredito() + (Integer.parseInt("50") * 100));
        GravaBanc();
      }
    } catch (Exception e) {
      Toast.makeText(this, "error 55 gravar!!!", Toast.LENGTH_LONG).show();
    } finally {
      db.close();
    }
  }
}
