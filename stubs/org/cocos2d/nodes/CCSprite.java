/*
 * Stand-in for the cocos2d engine's CCSprite (the engine is not served here): a node that shows
 * one image of the app's assets; its content size is the image's size. Nothing is drawn.
 */
package org.cocos2d.nodes;

public class CCSprite extends CCNode {
	private String imageName;
	private int opacity = 255;

	public static CCSprite sprite(String filepath) {
		CCSprite sprite = new CCSprite();
		sprite.setDisplayFrame(CCSpriteFrame.frame(filepath));
		return sprite;
	}

	public static CCSprite sprite(String filepath, boolean isRect) {
		return sprite(filepath);
	}

	public void setDisplayFrame(CCSpriteFrame frame) {
		imageName = frame.name;
		setContentSize(frame.size);
	}

	/** The asset file this sprite shows, or null for an empty sprite. */
	public String getImageName() {
		return imageName;
	}

	public void setOpacity(int opacity) {
		this.opacity = opacity;
	}

	public int getOpacity() {
		return opacity;
	}
}
