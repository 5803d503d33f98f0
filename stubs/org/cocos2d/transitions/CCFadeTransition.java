/*
 * Stand-in for the cocos2d engine's CCFadeTransition (the engine is not served here): nothing
 * fades; the director shows inScene once duration seconds have passed.
 */
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCFadeTransition extends CCScene {
	public final float duration;
	public final CCScene inScene;

	private CCFadeTransition(float duration, CCScene inScene) {
		this.duration = duration;
		this.inScene = inScene;
	}

	public static CCFadeTransition transition(float t, CCScene s) {
		return new CCFadeTransition(t, s);
	}
}
