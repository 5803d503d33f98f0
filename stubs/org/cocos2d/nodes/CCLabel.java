/*
 * Stand-in for the cocos2d engine's CCLabel (the engine is not served here); the game only
 * declares a field of this type.
 */
package org.cocos2d.nodes;

public class CCLabel extends CCSprite {
}
