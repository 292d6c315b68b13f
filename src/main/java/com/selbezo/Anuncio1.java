package com.selbezo;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/** Activity que carga un anuncio interstitial. */
public class Anuncio1 extends Activity
{
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Identificador de la app
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");

        mInterstitialAd= new InterstitialAd(this);
        //Identificador de la unidad del anuncio
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }



}
