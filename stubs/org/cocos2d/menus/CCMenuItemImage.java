/*
 * Stand-in for the cocos2d engine's CCMenuItemImage (the engine is not served here): made by the
 * same item(...) calls as CCMenuItemSprite.
 */
package org.cocos2d.menus;

public class CCMenuItemImage extends CCMenuItemSprite {
}
