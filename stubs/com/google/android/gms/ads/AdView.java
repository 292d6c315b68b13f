// Stand-in for the Google Mobile Ads SDK: only what com.mitenex calls; no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

// A banner: a load completes on the main looper (onAdLoaded); a click opens the ad, and
// onAdOpened then onAdClosed are posted there. Each callback reads the listener when it runs.
public class AdView extends View {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener listener;

	public AdView(Context context) {
		this(context, null);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				handler.post(new Runnable() {
					public void run() {
						if (listener != null) listener.onAdOpened();
					}
				});
				handler.post(new Runnable() {
					public void run() {
						if (listener != null) listener.onAdClosed();
					}
				});
			}
		});
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		handler.post(new Runnable() {
			public void run() {
				if (listener != null) listener.onAdLoaded();
			}
		});
	}

	public void pause() {
	}

	public void resume() {
	}

	// A destroyed banner reports nothing more.
	public void destroy() {
		listener = null;
	}
}
