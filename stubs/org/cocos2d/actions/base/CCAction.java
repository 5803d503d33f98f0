/*
 * Stand-in for the cocos2d engine's CCAction (the engine is not served here): something a node
 * runs over time.
 */
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
	/** Moves the action on by dt seconds on node; true once it has finished. */
	public abstract boolean step(CCNode node, float dt);
}
