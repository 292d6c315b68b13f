// Stand-in for the Google Mobile Ads SDK: only what com.mitenex calls; no network.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

// Obtained from MobileAds.getRewardedVideoAdInstance. A load completes on the main looper.
// show() posts opened, started, completed, rewarded and closed there; each callback reads the
// listener when it runs. The ad stops being loaded when it opens.
public class RewardedVideoAd {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private RewardedVideoAdListener listener;
	private volatile boolean loaded;

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
		this.listener = listener;
	}

	public void loadAd(String adUnitId, AdRequest request) {
		handler.post(new Runnable() {
			public void run() {
				loaded = true;
				if (listener != null) listener.onRewardedVideoAdLoaded();
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) return;
		for (int i = 0; i < 5; i++) {
			final int step = i;
			handler.post(new Runnable() {
				public void run() {
					if (step == 0) loaded = false;
					if (listener == null) return;
					switch (step) {
					case 0: listener.onRewardedVideoAdOpened(); break;
					case 1: listener.onRewardedVideoStarted(); break;
					case 2: listener.onRewardedVideoCompleted(); break;
					case 3: listener.onRewarded(new RewardItem()); break;
					case 4: listener.onRewardedVideoAdClosed(); break;
					}
				}
			});
		}
	}
}
