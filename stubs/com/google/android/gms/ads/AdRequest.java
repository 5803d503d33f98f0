/*
 * Stand-in for the ad service's AdRequest (the ad service is not served here and is not rebuilt).
 * This stand-in has no ads: every load answers ERROR_CODE_NO_FILL through the listener's failure
 * callback, posted on the main Looper.
 */
package com.google.android.gms.ads;

public class AdRequest {
	public static final int ERROR_CODE_NO_FILL = 3;

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
