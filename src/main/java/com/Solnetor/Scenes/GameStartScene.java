/*
 * Builds the title layer: a background stretched to the window, a cartoon sprite, a start button,
 * and clouds that spawn once a second, drift from left to right and then remove themselves. init
 * sets all of this up from the constructor. The scheduler calls animationcloudMoving, each cloud's
 * action sequence ends in cloudSpriteMoveFinished, and onPlay swaps in a MainMenuScene. onExit
 * stops the cloud timer.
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

public class GameStartScene extends CCLayer{
	CCSprite m_spriteBackground;
	CCSprite m_pBacksprite;
	
	CCMenu m_menuStart;
	
	public static CCScene scene(){
		CCScene scene = CCScene.node();
		GameStartScene layer = new GameStartScene();
		scene.addChild(layer);
		return scene;
		
	}
	
	public GameStartScene(){
		init();
		
	}

	public void init(){
		ccMacros.CCLOG("kaboom3", "GameStartScene");
		/////////////
		// Load all the shapes, each with name
		GB2ShapeCache.sharedShapeCache()
				.addShapesWithFile("ground.plist");

		CGSize size = CCDirector.sharedDirector().winSize();
		/////////////////////////////////////////////////
		//initialize the background
		m_spriteBackground = CCSprite.sprite("background.bmp");
		// Each axis is scaled on its own, so the background fills the window exactly and stretches
		// if the aspect ratios differ; e.g. an 800-wide window over a 480-wide texture gives
		// scale_x of about 1.67.
		float scale_x = size.width/m_spriteBackground.getContentSize().width;
		float scale_y = size.height/m_spriteBackground.getContentSize().height;
		m_spriteBackground.setScaleX(scale_x);
		m_spriteBackground.setScaleY(scale_y);
		m_spriteBackground.setPosition(CGPoint.ccp(size.width/2, size.height/2));
		addChild(m_spriteBackground);
	
		
		/////////////////
		//Add kaboom cartoon
		m_pBacksprite = CCSprite.sprite("image_kaboom.png");
		m_pBacksprite.setPosition(CGPoint.ccp(GameUtils.getX(320), GameUtils.getY(120)));
		m_pBacksprite.setScaleX(GameUtils.SCALE_SCREEN_WIDTH);
		m_pBacksprite.setScaleY(GameUtils.SCALE_SCREEN_HEIGHT);
		// Z order 5 keeps the cartoon above the clouds, which are added at the default z of 0, and
		// above the menu at 2.
		addChild(m_pBacksprite,5);
		
		//////////////////
		//schedule a new moving cloud every second
		schedule("animationcloudMoving", 1.0f);		
		
		//add start game menu button according to the screen size.		
		CCSprite spriteNormal = CCSprite.sprite("image 13.png");
		CCSprite spriteSelected = CCSprite.sprite("image 15.png");
		CCSprite spriteDisabled = CCSprite.sprite("image 15.png");	
		
		// The callback is looked up by name on this layer, so onPlay must stay public with that
		// exact name and a single Object parameter.
		CCMenuItemSprite spriteStartButton = CCMenuItemImage.item(spriteNormal, spriteSelected, spriteDisabled, this, "onPlay");
		// The button is centred horizontally and 15% up from the bottom, e.g. y = 72 on a 480-high
		// window.
		spriteStartButton.setPosition(CGPoint.ccp(size.width/2, size.height*0.15f));
		spriteStartButton.setScale(GameUtils.getCurrentImageScale());
		
		m_menuStart = CCMenu.menu(spriteStartButton);
		m_menuStart.setPosition(CGPoint.ccp(0.0f, 0.0f));
		addChild(m_menuStart,2);	
		
	}

	public void onPlay(Object sender){
		
		CCScene scene = CCScene.node();
		scene.addChild( new MainMenuScene(), 0);
		
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.f, scene));
	}		

	@Override
	public void onExit(){		
		// Stops the once-a-second cloud spawner so it no longer fires after the layer has left the
		// stage.
		unscheduleAllSelectors();
		super.onExit();
	}
	
	/**
	 * Each call spawns one of cloud1.png to cloud5.png just off the left edge, moves it over 10
	 * seconds to the same offset past the right edge, then calls cloudSpriteMoveFinished. Its
	 * height is a random int below the window height, plus half the height, plus 10, so on a
	 * 480-high window it falls between 250 and 729.
	 */
	public void animationcloudMoving(float dt){
		Random num_rnd = new Random();
		int num = 1 + num_rnd.nextInt(5);
		String str = "cloud" + num + ".png";
		
		CCSprite spriteCloud = CCSprite.sprite(str);		
		spriteCloud.setScale(GameUtils.getCurrentImageScale());
						
		//get the actual position on the screen		
		float actualY = num_rnd.nextInt( (int)(GameUtils.getCurrentWinSize().height) ) + GameUtils.getCurrentWinSize().height / 2 + 10;
		
		//set the initial position of the cloud
		spriteCloud.setPosition( CGPoint.ccp( 
				-spriteCloud.getContentSize().width / 2 - GameUtils.getCurrentImageScale()*80, 
				actualY));
								
		//add to this layer
		addChild(spriteCloud);
		
		//create move action
		CCMoveTo actionMove = CCMoveTo.action (10.0f,
				CGPoint.ccp(
						GameUtils.getCurrentWinSize().width + spriteCloud.getContentSize().width / 2 + GameUtils.getCurrentImageScale()*80,
						actualY));
		
		//create callback
		CCCallFuncN MoveDone = CCCallFuncN.action(this,"cloudSpriteMoveFinished");
		
		//run action
		spriteCloud.runAction(CCSequence.actions(actionMove, MoveDone));	
	}
	
	public void cloudSpriteMoveFinished(Object sender){
		// The sender is the cloud that CCCallFuncN ran on; removing it with cleanup keeps finished
		// clouds from piling up in the layer.
		CCSprite sprite = (CCSprite)sender;
		removeChild(sprite, true);
	}
}
