/*
 * Stand-in for the cocos2d engine's CCMoveTo (the engine is not served here): moves the node in a
 * straight line from where it is when the action starts to the end point, over the duration.
 */
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCAction {
	private final float duration;
	private final CGPoint end;
	private CGPoint start;
	private float elapsed;

	private CCMoveTo(float duration, CGPoint end) {
		this.duration = duration;
		this.end = CGPoint.ccp(end.x, end.y);
	}

	public static CCMoveTo action(float t, CGPoint pos) {
		return new CCMoveTo(t, pos);
	}

	@Override
	public boolean step(CCNode node, float dt) {
		if (start == null)
			start = node.getPosition();
		elapsed += dt;
		float f = duration > 0 ? Math.min(1, elapsed / duration) : 1;
		node.setPosition(CGPoint.ccp(start.x + (end.x - start.x) * f, start.y + (end.y - start.y) * f));
		return f >= 1;
	}
}
