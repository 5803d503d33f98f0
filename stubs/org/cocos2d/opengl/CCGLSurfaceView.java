/*
 * Stand-in for the cocos2d engine's CCGLSurfaceView (the engine is not served here): a plain View
 * that draws nothing and hands its touches to the running scene. A touch that starts on a menu
 * item activates that item when it is released on it; other touches go to the touch-enabled
 * layers as ccTouchesBegan/Moved/Ended.
 */
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCGLSurfaceView extends View {
	private CCMenuItem touchedItem;

	public CCGLSurfaceView(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		CCScene scene = CCDirector.sharedDirector().getRunningScene();
		if (scene == null)
			return false;
		CGPoint p = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			touchedItem = itemAt(scene, p);
			if (touchedItem != null)
				touchedItem.selected();
		}
		if (touchedItem != null) {
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				CCMenuItem item = touchedItem;
				touchedItem = null;
				item.unselected();
				if (action == MotionEvent.ACTION_UP && itemAt(scene, p) == item)
					item.activate();
			}
			return true;
		}
		List<CCLayer> layers = new ArrayList<CCLayer>();
		touchLayers(scene, layers);
		for (CCLayer layer : layers) {
			if (action == MotionEvent.ACTION_DOWN)
				layer.ccTouchesBegan(event);
			else if (action == MotionEvent.ACTION_MOVE)
				layer.ccTouchesMoved(event);
			else if (action == MotionEvent.ACTION_UP)
				layer.ccTouchesEnded(event);
		}
		return true;
	}

	/** The topmost visible, enabled item under p (p in node's coordinates; the nodes above items are unscaled). */
	private static CCMenuItem itemAt(CCNode node, CGPoint p) {
		List<CCNode> children = node.getChildren();
		for (int i = children.size() - 1; i >= 0; i--) {
			CCNode child = children.get(i);
			if (!child.getVisible())
				continue;
			CCMenuItem hit = child instanceof CCMenuItem
					? (((CCMenuItem) child).isEnabled() && ((CCMenuItem) child).contains(p) ? (CCMenuItem) child : null)
					: itemAt(child, CGPoint.ccpSub(p, child.getPosition()));
			if (hit != null)
				return hit;
		}
		return null;
	}

	private static void touchLayers(CCNode node, List<CCLayer> out) {
		if (node instanceof CCLayer && ((CCLayer) node).isTouchEnabled())
			out.add((CCLayer) node);
		for (CCNode child : node.getChildren())
			touchLayers(child, out);
	}
}
