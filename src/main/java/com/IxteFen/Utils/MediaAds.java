/*
 * Displays a title-less WebView page in its own activity, with a progress dialog shown until the
 * first page finishes loading. Links whose scheme isn't http are handed to another app, and this
 * screen closes. Any load error before that first finish also closes the screen.
 */
package com.IxteFen.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jp.cannonballon.R;

public class MediaAds extends Activity {
	
	public static String URL_SERVER = "http://ads.example/AD/Ads/custom.html";
	
	/**
	 * Once any page has finished loading, later load errors no longer close the activity.
	 */
	private boolean initialLoadFinished         = false;
	private ProgressDialog progress;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  
        // This call has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mediawebagent);
	    WebView adWebView = findViewById(R.id.mediaWebVIew);
	    
	    adWebView.setWebViewClient(new WebViewClient() {
	    	@Override
	    	public boolean shouldOverrideUrlLoading(WebView view, String url) {
	    		// Returning false lets the WebView load http and https links itself; returning
	    		// true stops the load here.
	    		boolean res = false;
	    		// Non-web links are handed to another app
	    		if (!url.startsWith("http") && !url.startsWith("https")) {
	    			try {
	    				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	    				startActivity(intent);
	    				// The screen closes whether or not the intent could be started.
	    				finish();
	    			} catch (Exception e) {
	    				e.printStackTrace();
	    				finish();
	    			}
	    			res = true;
	    		}
	    		return res;
	    	}
	    	
	    	@Override
	    	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
	    		if (!initialLoadFinished) {
	    			view.setVisibility(View.INVISIBLE);
	    			hideProgress();
	    			super.onReceivedError(view, errorCode, description, failingUrl);
	    			finish();
	    		}
	    	}
	    	@Override
	    	public void onPageFinished(WebView view, String url) {
	    		hideProgress();
	    		initialLoadFinished = true;
	    	}
	    });
	    adWebView.getSettings().setJavaScriptEnabled(true);
	    adWebView.loadUrl(URL_SERVER);
	    showProgress();
    }
    
    private void showProgress() {
    	if(progress == null) {
    		// The dialog is created once and reused on later calls.
    		progress = new ProgressDialog(this);
    		progress.setMessage("Loading...");
    	}
    	progress.show();
    }
    
    private void hideProgress() {
    	if(progress != null && progress.isShowing())
	    	progress.dismiss();
    }

	@Override
	public void onPause() {
		super.onPause();
		// The dialog is dismissed here so it doesn't stay attached after the activity leaves the
		// foreground.
		hideProgress();
	}
	
	public void onClose(View v) {
		finish();
	}
}
