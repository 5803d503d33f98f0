/*
 * Stand-in for the cocos2d engine's CCMenuItemToggle (the engine is not served here): shows one of
 * its items; activating it moves to the next index, then calls the selector.
 */
package org.cocos2d.menus;

public class CCMenuItemToggle extends CCMenuItem {
	private CCMenuItem[] items;
	private int selectedIndex = -1;

	public static CCMenuItemToggle item(Object target, String selector, CCMenuItem... items) {
		CCMenuItemToggle toggle = new CCMenuItemToggle();
		toggle.target = target;
		toggle.selector = selector;
		toggle.items = items;
		toggle.setSelectedIndex(0);
		return toggle;
	}

	public void setSelectedIndex(int index) {
		if (selectedIndex >= 0)
			removeChild(items[selectedIndex], false);
		selectedIndex = index;
		addChild(items[index]);
		setContentSize(items[index].getContentSize());
	}

	public int selectedIndex() {
		return selectedIndex;
	}

	@Override
	public void activate() {
		setSelectedIndex((selectedIndex + 1) % items.length);
		super.activate();
	}
}
