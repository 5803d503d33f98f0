/*
 * Stand-in for the cocos2d engine's CCCallFuncN (the engine is not served here): calls
 * target.selector(node) once, with the node that runs the action.
 */
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCCallFuncN extends CCAction {
	private final Object target;
	private final String selector;

	private CCCallFuncN(Object target, String selector) {
		this.target = target;
		this.selector = selector;
	}

	public static CCCallFuncN action(Object target, String selector) {
		return new CCCallFuncN(target, selector);
	}

	@Override
	public boolean step(CCNode node, float dt) {
		CCNode.invoke(target, selector, Object.class, node);
		return true;
	}
}
