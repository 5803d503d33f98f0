/*
 * Shows a splash layer: a stretched background and a logo sprite that is replaced every frame to
 * play a numbered image sequence. After three seconds, counterGoMainMenu stops both timers and
 * fades into MainMenuScene. The frame counter and the current logo sprite are the only state that
 * animationLogo carries between frames.
 */
package com.Solnetor.Scenes;

import com.IxteFen.Utils.GameUtils;

import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class LogoSceneThree extends CCLayer{
	CCSprite m_spriteLogo;
	CCSprite m_spriteBackground;
	
	int m_nLogoCount = 0;
	int m_nMaxLogoCount = 70;
	
	public LogoSceneThree(){
		init();
		
	}
	
	public static CCScene scene(){
		CCScene scene = CCScene.node();
		LogoSceneThree layer = new LogoSceneThree();
		scene.addChild(layer);
		return scene;
		
	}
	
	public void init(){
		ccMacros.CCLOG("FreeTheFish", "LogoSceneThree");
		
		CGSize size = CCDirector.sharedDirector().winSize();
		/////////////////////////////////////////////////
		//initialize the background
		m_spriteBackground = CCSprite.sprite("background.png");
		float scale_x = size.width/m_spriteBackground.getContentSize().width;
		float scale_y = size.height/m_spriteBackground.getContentSize().height;
		m_spriteBackground.setScaleX(scale_x);
		m_spriteBackground.setScaleY(scale_y);
		m_spriteBackground.setPosition(CGPoint.ccp(size.width/2, size.height/2));
		addChild(m_spriteBackground);
		
		//////////////////
		//schedule the logo animation and the switch to the main menu
		schedule("animationLogo");
		schedule("counterGoMainMenu",3.0f);
	}
	
	public void animationLogo(float dt){
		// The counter is pre-incremented, so frames Logo0001.png to Logo0070.png show in turn;
		// once it passes 70 it is reset to 41, the next frame shows 42, and frames 42 to 70 loop
		// until the scene changes.
		if(m_nMaxLogoCount >= ++m_nLogoCount){
			removeChild(m_spriteLogo,true);
			String strLogoName = String.format("Logo00%02d.png", m_nLogoCount);
			m_spriteLogo = CCSprite.sprite(strLogoName,true);
			m_spriteLogo.setScale(GameUtils.getCurrentImageScale() * 1.2f);
			m_spriteLogo.setPosition( CGPoint.ccp( GameUtils.getCurrentWinSize().width/2, 
	        		GameUtils.getCurrentWinSize().height*0.65f));
			addChild(m_spriteLogo);
		}
		else{
			m_nLogoCount = 41;
		}
	}
	
	public void counterGoMainMenu(float dt){
		// Both timers stop before leaving, so neither fires again during the 2 second fade.
		unscheduleAllSelectors();
		CCScene scene = CCScene.node();
		scene.addChild( new MainMenuScene(), 0);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(2.f, scene));
	}
	
	@Override
	public void onExit(){    
        removeChild(m_spriteLogo,true);
        removeChild(m_spriteBackground,true);
        unscheduleAllSelectors();
        m_spriteBackground.removeFromParentAndCleanup(true);
        super.onExit();
    }

}
