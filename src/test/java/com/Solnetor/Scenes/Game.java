package com.Solnetor.Scenes;

import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.IxteFen.Utils.GameUtils;
import com.IxteFen.kaboom3.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Test driver: starts MainActivity as a phone would and plays it through its view. */
public class Game {
	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;

	private Game(ActivityController<MainActivity> controller) {
		this.controller = controller;
		this.activity = controller.get();
	}

	/** Starts the app with sound and music on (flags false), as a fresh install has them. */
	public static Game start() {
		// The host's media: every raw sound is a playable clip. The clips are long because the
		// host's player schedules each loop of a looping clip once more for every start() call.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
		Game game = new Game(Robolectric.buildActivity(MainActivity.class).setup());
		GameUtils.setSound(false);
		GameUtils.setMusic(false);
		return game;
	}

	public void idle(double seconds) {
		shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	public View view() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** The running scene's layer. */
	@SuppressWarnings("unchecked")
	public <T extends CCLayer> T layer() {
		return (T) CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	/** Every node under root that shows the image. */
	public static List<CCSprite> sprites(CCNode root, String image) {
		List<CCSprite> out = new ArrayList<CCSprite>();
		if (root instanceof CCSprite && image.equals(((CCSprite) root).getImageName()))
			out.add((CCSprite) root);
		for (CCNode child : root.getChildren())
			out.addAll(sprites(child, image));
		return out;
	}

	/** The menu item of the running scene that shows the image. */
	public CCMenuItem item(String image) {
		List<CCSprite> found = sprites(CCDirector.sharedDirector().getRunningScene(), image);
		for (CCSprite sprite : found)
			if (sprite.getParent() instanceof CCMenuItem)
				return (CCMenuItem) sprite.getParent();
		throw new AssertionError("no menu item shows " + image);
	}

	/** Taps the centre of the menu item that shows the image, then runs one frame. */
	public void tap(String image) {
		tap(item(image));
	}

	/** Taps the node's centre on the screen, then runs one frame. */
	public void tap(CCNode node) {
		float x = 0, y = 0;
		for (; node != null; node = node.getParent()) {
			x += node.getPosition().x;
			y += node.getPosition().y;
		}
		touch(MotionEvent.ACTION_DOWN, CGPoint.ccp(x, y));
		touch(MotionEvent.ACTION_UP, CGPoint.ccp(x, y));
		idle(0.05);
	}

	/** A tap on the play field: the cannon fires toward the point. */
	public void fireAt(CGPoint gl) {
		touch(MotionEvent.ACTION_DOWN, gl);
		touch(MotionEvent.ACTION_UP, gl);
	}

	/**
	 * From the title: Play, New Game, then the level's button (index 0 is level 1), unlocked as
	 * if the level before it were won.
	 */
	public GamePlayScene openLevel(int index) {
		tap("image 13.png");
		tap("image 86.png");
		GameLevelScene levels = layer();
		GameUtils.m_sttLevelInfo[index].m_bEnable = true;
		levels.m_pLevelSpriteGroup.get(index).setIsEnabled(true);
		tap(levels.m_pLevelSpriteGroup.get(index));
		return layer();
	}

	/** A touch at a point of the engine (y up), sent to the game's view. */
	public void touch(int action, CGPoint gl) {
		long now = SystemClock.uptimeMillis();
		float height = CCDirector.sharedDirector().winSize().height;
		MotionEvent event = MotionEvent.obtain(now, now, action, gl.x, height - gl.y, 0);
		view().dispatchTouchEvent(event);
		event.recycle();
	}
}
