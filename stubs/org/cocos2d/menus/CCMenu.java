/*
 * Stand-in for the cocos2d engine's CCMenu (the engine is not served here): holds menu items as
 * its children; the game's view finds the item under a touch.
 */
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenu extends CCNode {
	public static CCMenu menu(CCMenuItem... items) {
		CCMenu menu = new CCMenu();
		for (CCMenuItem item : items)
			menu.addChild(item);
		return menu;
	}
}
