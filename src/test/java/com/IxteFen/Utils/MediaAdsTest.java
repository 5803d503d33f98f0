/*
 * Robolectric tests for the MediaAds activity: each test builds the activity, then calls the
 * WebViewClient it installed on its WebView directly, mimicking page-load events and link taps,
 * and checks the view, the progress dialog, started intents and whether the activity finishes.
 */
package com.IxteFen.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jp.cannonballon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MediaAdsTest {
	static MediaAds open() {
		// setup() runs the activity through its creation and resume callbacks, so the WebView and
		// its client already exist.
		return Robolectric.buildActivity(MediaAds.class).setup().get();
	}

	static WebViewClient client(MediaAds ads) {
		// The shadow returns the client the activity itself set, so the test drives the activity's
		// own callbacks.
		return shadowOf((WebView) ads.findViewById(R.id.mediaWebVIew)).getWebViewClient();
	}

	@Test
	public void adPageLoadsUnderAProgressDialogAndAnEarlyErrorClosesIt() {
		MediaAds ads = open();
		WebView web = ads.findViewById(R.id.mediaWebVIew);
		assertEquals(MediaAds.URL_SERVER, shadowOf(web).getLastLoadedUrl());
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// An error before the page finishes hides the WebView, dismisses the dialog and finishes
		// the activity.
		client(ads).onReceivedError(web, -2, "offline", MediaAds.URL_SERVER);
		assertEquals(View.INVISIBLE, web.getVisibility());
		assertFalse(progress.isShowing());
		assertTrue(ads.isFinishing());

		ads = open();
		web = ads.findViewById(R.id.mediaWebVIew);
		progress = ShadowDialog.getLatestDialog();
		// Once onPageFinished has run the dialog is gone, and a later error no longer finishes the
		// activity.
		client(ads).onPageFinished(web, MediaAds.URL_SERVER);
		assertFalse(progress.isShowing());
		client(ads).onReceivedError(web, -2, "offline", MediaAds.URL_SERVER);
		assertFalse(ads.isFinishing());
	}

	@Test
	public void nonWebLinksGoToAnotherAppAndCloseButtonCloses() {
		MediaAds ads = open();
		WebView web = ads.findViewById(R.id.mediaWebVIew);
		// An https link returns false, letting the WebView load it itself and keeping the activity
		// open.
		assertFalse(client(ads).shouldOverrideUrlLoading(web, "https://ads.example/next.html"));
		assertFalse(ads.isFinishing());
		// A non-web scheme returns true, is handed to another app as ACTION_VIEW with the same
		// URI, and the activity finishes.
		assertTrue(client(ads).shouldOverrideUrlLoading(web, "market://details?id=game"));
		Intent handedOn = shadowOf(ads).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, handedOn.getAction());
		assertEquals("market://details?id=game", handedOn.getDataString());
		assertTrue(ads.isFinishing());

		ads = open();
		// The close control is found by position as the second child of the WebView's parent, so
		// it depends on the layout's child order.
		ViewGroup layout = (ViewGroup) ((WebView) ads.findViewById(R.id.mediaWebVIew)).getParent();
		layout.getChildAt(1).performClick();
		assertTrue(ads.isFinishing());
	}
}
