/*
 * Stand-in for the cocos2d engine's CCMenuItemSprite (the engine is not served here): an item
 * shown by its normal image, and by its selected image while a touch holds it.
 */
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemSprite extends CCMenuItem {
	private CCSprite normalImage, selectedImage;

	public static CCMenuItemSprite item(CCSprite normalSprite, CCSprite selectedSprite) {
		return item(normalSprite, selectedSprite, null, null, null);
	}

	public static CCMenuItemSprite item(CCSprite normalSprite, CCSprite selectedSprite, Object target, String selector) {
		return item(normalSprite, selectedSprite, null, target, selector);
	}

	public static CCMenuItemSprite item(CCSprite normalSprite, CCSprite selectedSprite, CCSprite disabledSprite,
			Object target, String selector) {
		CCMenuItemSprite item = new CCMenuItemSprite();
		item.normalImage = normalSprite;
		item.selectedImage = selectedSprite;
		item.target = target;
		item.selector = selector;
		item.setContentSize(normalSprite.getContentSize());
		item.addChild(normalSprite);
		item.addChild(selectedSprite);
		item.unselected();
		return item;
	}

	@Override
	public void selected() {
		normalImage.setVisible(false);
		selectedImage.setVisible(true);
	}

	@Override
	public void unselected() {
		normalImage.setVisible(true);
		selectedImage.setVisible(false);
	}
}
