package com.IxteFen.Utils;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdsUtils {
	// The ad service's public sample unit ids.
	public static final String ADMOB_BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
	static final String ADMOB_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";

	/**
	 * Asks for a full-screen ad and shows it once it has loaded.
	 */
	public static void displayFullScreenAds(Activity activity) {
		final InterstitialAd interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(ADMOB_INTERSTITIAL_ID);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstitial.show();
			}
		});
		interstitial.loadAd(new AdRequest.Builder().build());
	}
}
