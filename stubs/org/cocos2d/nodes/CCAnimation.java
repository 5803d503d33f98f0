/*
 * Stand-in for the cocos2d engine's CCAnimation (the engine is not served here): a list of frames
 * that sprites show with setDisplayFrame.
 */
package org.cocos2d.nodes;

import java.util.ArrayList;

public class CCAnimation {
	private final ArrayList<CCSpriteFrame> frames = new ArrayList<CCSpriteFrame>();

	public static CCAnimation animation(String name) {
		return new CCAnimation();
	}

	public void addFrame(String filename) {
		frames.add(CCSpriteFrame.frame(filename));
	}

	public ArrayList<CCSpriteFrame> frames() {
		return frames;
	}
}
