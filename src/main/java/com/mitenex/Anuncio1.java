/*
 * Shows the main layout, initializes the Mobile Ads SDK with an app ID, then creates one
 * interstitial ad for an ad unit ID and starts loading it.
 */
package com.mitenex;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Anuncio1 extends Activity {
	 /**
	  * Set up in onCreate: setAdUnitId has to come before loadAd on this ad object.
	  */
	 private InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		/** COMANDO PARA CRIAR UM ANUNCIO **/
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}

}
