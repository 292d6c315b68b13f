// Stand-in for the Google Mobile Ads SDK: only what com.mitenex calls; no network.
package com.google.android.gms.ads;

public class AdRequest {

	AdRequest() {
	}

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
