/*
 * Stand-in for the cocos2d engine's CCSequence (the engine is not served here): runs its actions
 * one after another.
 */
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCAction {
	private final CCAction[] actions;
	private int current;

	private CCSequence(CCAction[] actions) {
		this.actions = actions;
	}

	public static CCSequence actions(CCAction... actions) {
		return new CCSequence(actions);
	}

	@Override
	public boolean step(CCNode node, float dt) {
		while (current < actions.length && actions[current].step(node, dt)) {
			current++;
			dt = 0;
		}
		return current >= actions.length;
	}
}
