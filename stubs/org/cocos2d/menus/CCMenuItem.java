/*
 * Stand-in for the cocos2d engine's CCMenuItem (the engine is not served here): a touchable item
 * that calls target.selector(item) when activated (a null selector does nothing); a disabled
 * item takes no touches.
 */
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCMenuItem extends CCNode {
	protected Object target;
	protected String selector;
	private boolean isEnabled = true;

	public void setIsEnabled(boolean enabled) {
		isEnabled = enabled;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void activate() {
		if (target != null && selector != null)
			CCNode.invoke(target, selector, Object.class, this);
	}

	public void selected() {
	}

	public void unselected() {
	}

	/** Whether p, in the parent's coordinates, lies on the item's scaled box. */
	public boolean contains(CGPoint p) {
		CGSize size = getContentSize();
		CGPoint pos = getPosition(), anchor = getAnchorPoint();
		float w = size.width * getScaleX(), h = size.height * getScaleY();
		float left = pos.x - w * anchor.x, bottom = pos.y - h * anchor.y;
		return p.x >= left && p.x <= left + w && p.y >= bottom && p.y <= bottom + h;
	}
}
