/*
 * A credits layer shows a full-screen background, a centered panel image and one button that moves
 * to MainMenuScene with a 2-second fade. Every 10 seconds a random cloud sprite is spawned; it
 * drifts across the screen and removes itself when it arrives. Leaving the layer stops the cloud
 * timer.
 */
package com.Solnetor.Scenes;

import com.IxteFen.Utils.GB2ShapeCache;
import com.IxteFen.Utils.GameUtils;

import java.util.Random;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class GameCreditsScene extends CCLayer {
	CCSprite m_pBacksprite;
	CCSprite m_spriteBackground;
	CCMenu m_menuStart;

	/**
	 * Wraps a new layer in its own scene so callers can hand it straight to the director.
	 */
	public static CCScene scene () 
	{
		CCScene scene = CCScene.node();

				GameCreditsScene layer = new GameCreditsScene();
		// add layer as a child to scene
		scene.addChild(layer);

		// return the scene
		return scene;
	}
	public GameCreditsScene() {
		init();
	}
	public void init()
	{
		ccMacros.CCLOG("kaboom3", "GameStartScene");

		//prepare shape
		GB2ShapeCache.sharedShapeCache().addShapesWithFile("ground.plist"); 	
		CGSize size = CCDirector.sharedDirector().winSize();

		// background image scaled to fill the screen
		m_spriteBackground = CCSprite.sprite("background.bmp"); 
		// The two axes are stretched separately; for example, a 400x240 image on an 800x480 screen
		// gets scales of 2 and 2.
		float scale_x = size.width / m_spriteBackground.getContentSize().width;
		float scale_y = size.height / m_spriteBackground.getContentSize().height;
		m_spriteBackground.setScaleX(scale_x);
		m_spriteBackground.setScaleY(scale_y);
		m_spriteBackground.setPosition(CGPoint.ccp(size.width / 2, (size.height / 2)));
		addChild(m_spriteBackground);

		m_pBacksprite = CCSprite.sprite("image 139.png");
		m_pBacksprite.setPosition(CGPoint.ccp(GameUtils.getX(320) , GameUtils.getY(240)));
		m_pBacksprite.setScaleX(GameUtils.SCALE_SCREEN_WIDTH);
		m_pBacksprite.setScaleY(GameUtils.SCALE_SCREEN_HEIGHT);
		addChild(m_pBacksprite);
		// cocos2d finds the method by name, so animationcloudMoving must stay public and take a
		// float.
		schedule("animationcloudMoving", 10.0f); 
		//////////////////////////////////////////////////////////////////////////
		// play
		//////////////////////////////////////////////////////////////////////////
		CCSprite spriteNormal = CCSprite.sprite("image 124.png");  
		CCSprite spriteSelected = CCSprite.sprite("image 126.png");  
		CCSprite spriteDisabled = CCSprite.sprite("image 126.png");  

		// "onPlay" is also resolved by name and needs a public onPlay(Object).
		CCMenuItemSprite spriteStartButton = CCMenuItemImage.item(spriteNormal, spriteSelected, spriteDisabled, this, "onPlay");  
		// The menu sits at (0,0), so these are screen coordinates; on 800x480 the button lands at
		// (80, 36).
		spriteStartButton.setPosition(CGPoint.ccp(size.width / 10, size.height * 0.075f));
		spriteStartButton.setScale(GameUtils.getCurrentImageScale());

		m_menuStart = CCMenu.menu(spriteStartButton);
		m_menuStart.setPosition(CGPoint.ccp(0, 0));
		addChild(m_menuStart, 2);
	}

	public void onPlay (Object sender) {
		CCScene scene2 = CCScene.node();     
		scene2.addChild(new MainMenuScene(), 0);     
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(2f, scene2));  

	}
	@Override
	public void onExit()
	{
		removeChild(m_spriteBackground, true);
		unscheduleAllSelectors();
		// Unschedules the cloud spawner so no clouds are added after the layer leaves.
		m_spriteBackground.removeFromParentAndCleanup(true); 
		super.onExit();
	}

	public void animationcloudMoving(float dt){ 	 
		Random num_rnd = new Random();
		// nextInt(5) yields 0 to 4, so the image chosen is cloud1.png through cloud5.png.
		int num = num_rnd.nextInt(5) + 1; // from 1 to 5
		String str = "cloud" + num + ".png";
		CCSprite spriteCloud = CCSprite.sprite(str);
		spriteCloud.setScale(GameUtils.getCurrentImageScale());
		// For a window 480 high, Y falls between 250 and 729.
		float actualY = num_rnd.nextInt((int) GameUtils.getCurrentWinSize().height) + GameUtils.getCurrentWinSize().height/2 + 10; 
		spriteCloud.setPosition(CGPoint.ccp(-spriteCloud.getContentSize().width/2 - 80*GameUtils.getCurrentImageScale(), actualY));
		addChild(spriteCloud); 
		CCMoveTo actionMove = CCMoveTo.action(10, CGPoint.ccp(GameUtils.getCurrentWinSize().width+ spriteCloud.getContentSize().width/2 + 80*GameUtils.getCurrentImageScale(), actualY));
		CCCallFuncN MoveDone = CCCallFuncN.action(this, "cloudSpriteMoveFinished");
		// The move lasts 10 seconds, matching the spawn interval, and the callback then removes
		// the sprite.
		spriteCloud.runAction(CCSequence.actions(actionMove, MoveDone)); 
	}



	public void cloudSpriteMoveFinished(Object sender)
	{
		CCSprite sprite = (CCSprite)(sender);
		// The sprite is removed with cleanup, which also stops any actions still attached to it.
		removeChild(sprite, true);
	}
}
