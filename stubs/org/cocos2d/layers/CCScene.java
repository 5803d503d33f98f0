/*
 * Stand-in for the cocos2d engine's CCScene (the engine is not served here): the root node that
 * the director runs.
 */
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCScene extends CCNode {
	public static CCScene node() {
		return new CCScene();
	}
}
