/*
 * Stand-in for the cocos2d engine's CCDirector (the engine is not served here). It renders
 * nothing: it holds the running scene and runs a frame loop on the main Looper, about 60 frames a
 * second, that swaps in a replaced scene and ticks the timers and actions of every node of the
 * running scene. The Looper's clock drives it, so Robolectric's clock drives the game.
 */
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;

import org.cocos2d.layers.CCScene;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final long FRAME_MS = 16;
	private static final CCDirector director = new CCDirector();

	private Activity activity;
	private boolean landscape;
	private CCScene runningScene, nextScene;
	private float nextSceneDelay;
	private int loop;

	public static CCDirector sharedDirector() {
		return director;
	}

	/** Takes the view and its Activity, and starts the frame loop (a loop of an older view stops). */
	public void attachInView(View view) {
		activity = (Activity) view.getContext();
		final int generation = ++loop;
		final Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new Runnable() {
			long last = SystemClock.uptimeMillis();

			public void run() {
				if (generation != loop)
					return;
				long now = SystemClock.uptimeMillis();
				frame((now - last) / 1000f);
				last = now;
				handler.postDelayed(this, FRAME_MS);
			}
		}, FRAME_MS);
	}

	void frame(float dt) {
		if (nextScene != null && (nextSceneDelay -= dt) <= 0) {
			CCScene scene = nextScene;
			nextScene = null;
			runningScene.onExit();
			runningScene = scene;
			scene.onEnter();
		}
		if (runningScene == null)
			return;
		ArrayList<CCNode> nodes = new ArrayList<CCNode>();
		((CCNode) runningScene).collect(nodes);
		for (CCNode node : nodes)
			node.tick(dt);
	}

	public Activity getActivity() {
		return activity;
	}

	public void setLandscape(boolean landscape) {
		this.landscape = landscape;
	}

	/** The display's size in pixels; in landscape the longer side is the width. */
	public CGSize winSize() {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		int w = metrics.widthPixels, h = metrics.heightPixels;
		return landscape && w < h ? CGSize.make(h, w) : CGSize.make(w, h);
	}

	public void runWithScene(CCScene scene) {
		if (runningScene != null)
			runningScene.onExit();
		nextScene = null;
		runningScene = scene;
		scene.onEnter();
	}

	/** The old scene leaves and the new one enters on the next frame, or after a transition's time. */
	public void replaceScene(CCScene scene) {
		if (scene instanceof CCFadeTransition) {
			nextSceneDelay = ((CCFadeTransition) scene).duration;
			nextScene = ((CCFadeTransition) scene).inScene;
		} else {
			nextSceneDelay = 0;
			nextScene = scene;
		}
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	/** View coordinates (y down) to the engine's (y up). */
	public CGPoint convertToGL(CGPoint uiPoint) {
		return CGPoint.ccp(uiPoint.x, winSize().height - uiPoint.y);
	}
}
