/*
 * Stand-in for the cocos2d engine's ccMacros (the engine is not served here): logging and the
 * angle conversions that the game calls.
 */
package org.cocos2d.config;

import android.util.Log;

public class ccMacros {
	public static void CCLOG(String logTag, String logMsg) {
		Log.d(logTag, logMsg);
	}

	public static float CC_DEGREES_TO_RADIANS(float angle) {
		return (float) (angle * Math.PI / 180);
	}

	public static float CC_RADIANS_TO_DEGREES(float angle) {
		return (float) (angle * 180 / Math.PI);
	}
}
