/*
 * Main menu layer with a stretched background, a cartoon sprite, the same once-a-second drifting
 * clouds as the title screen, and a menu holding Continue, New Game, Credits and toggles for sound
 * and music. init calls GameUtils.loadUserInfo before reading the stored score and the sound and
 * music flags. Those values pick the Continue handler and the starting index of each toggle.
 * Handlers either switch scenes with a zero-length fade or write a flag back to GameUtils, and
 * each plays the click sound only when GameUtils.getSound() returns false.
 */
package com.Solnetor.Scenes;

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
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class MainMenuScene extends CCLayer{
	CCSprite m_spriteBackground;
	CCSprite m_spriteLogo;
	CCMenuItemToggle m_pSoundItem;
	CCMenuItemToggle m_pMusicItem;
	int m_nLogoCount = 40;
	int m_nMaxLogoCount = 70;
	
	CCMenu m_MainMenu;
	
	public MainMenuScene(){
		m_spriteBackground = new CCSprite();
		m_spriteLogo = new CCSprite();
		init();
		
	}
	
	public static CCScene scene(){
		CCScene scene = CCScene.node();
		MainMenuScene layer = new MainMenuScene();
		scene.addChild(layer);
		return scene;
		
	}
	
	public void init(){
		ccMacros.CCLOG("Kaboom3", "MainMenuScene");
		
		CGSize size = CCDirector.sharedDirector().winSize();
		/////////////////////////////////////////////////
		//initialize the background
		m_spriteBackground = CCSprite.sprite("background.bmp");
		float scale_x = size.width/m_spriteBackground.getContentSize().width;
		float scale_y = size.height/m_spriteBackground.getContentSize().height;
		m_spriteBackground.setScaleX(scale_x);
		m_spriteBackground.setScaleY(scale_y);
		m_spriteBackground.setPosition(CGPoint.ccp(size.width/2, size.height/2));
		addChild(m_spriteBackground);
		
		/////////////////
		//Add kaboom cartoon
		CCSprite m_pBacksprite = CCSprite.sprite("image_kaboom.png");
		m_pBacksprite.setPosition(CGPoint.ccp(GameUtils.getX(320), GameUtils.getY(120)));
		m_pBacksprite.setScaleX(GameUtils.SCALE_SCREEN_WIDTH);
		m_pBacksprite.setScaleY(GameUtils.SCALE_SCREEN_HEIGHT);
		addChild(m_pBacksprite,5);
		
		//////////////////
		//schedule a new moving cloud every second
		schedule("animationcloudMoving", 1.0f);
		
		/////////////////////////
		//Load UserData
		GameUtils.loadUserInfo();
		
		// Declared before the branch so that both paths assign it before it joins the menu.
		CCMenuItemSprite m_pContinueItem;
		
		// disable "Continue" when there is no score yet
		if(GameUtils.getTotalScore() != 0)
		{
			//continue menu button
			CCSprite spriteContinueNormal = CCSprite.sprite("image76.png");
			CCSprite spriteContinueSelected = CCSprite.sprite("image 78.png");			
			// With a nonzero total score the item calls onContinue, which opens GameLevelScene.
			m_pContinueItem = CCMenuItemImage.item(spriteContinueNormal, spriteContinueSelected, this,"onContinue");
			m_pContinueItem.setPosition(CGPoint.ccp(GameUtils.getX(320), GameUtils.getY(280)));
			m_pContinueItem.setScale(GameUtils.getCurrentScaleX());
		}
		else{
			CCSprite spriteContinueNormal = CCSprite.sprite("image76.png");
			// Opacity 150 of 255 dims the item, but it stays tappable; it is wired to
			// onContinueNon, which only plays the click sound.
			spriteContinueNormal.setOpacity(150);
			CCSprite spriteContinueSelected = CCSprite.sprite("image 78.png");
			spriteContinueSelected.setOpacity(150);
			m_pContinueItem = CCMenuItemImage.item(spriteContinueNormal, spriteContinueSelected, this,"onContinueNon");
			m_pContinueItem.setPosition(CGPoint.ccp(GameUtils.getX(320), GameUtils.getY(280)));
			m_pContinueItem.setScale(GameUtils.getCurrentScaleX());
		}
		
		//menu new game button
		CCSprite spriteNewGameNormal = CCSprite.sprite("image 86.png");
		CCSprite spriteNewGameSelected = CCSprite.sprite("image 88.png");
		CCMenuItemSprite m_pNewGameItem = CCMenuItemImage.item(spriteNewGameNormal, spriteNewGameSelected, this,"onNewGame");
		m_pNewGameItem.setPosition(CGPoint.ccp(GameUtils.getX(320), GameUtils.getY(340)));
		m_pNewGameItem.setScale(GameUtils.getCurrentScaleX());
		
		//create menu credits button
		CCSprite spriteCreditsNormal = CCSprite.sprite("image 81.png");
		CCSprite spriteCreditsSelected = CCSprite.sprite("image 83.png");
		CCMenuItemSprite m_pCreditsItem = CCMenuItemImage.item(spriteCreditsNormal, spriteCreditsSelected, this,"onCredits");
		m_pCreditsItem.setPosition(CGPoint.ccp(GameUtils.getX(320), GameUtils.getY(400)));
		m_pCreditsItem.setScale(GameUtils.getCurrentScaleX());
		
		//create sound on/off button
		CCSprite spriteSoundOnNormal = CCSprite.sprite("image 275.png");
		CCSprite spriteSoundOnSelected = CCSprite.sprite("image 275.png");
		CCSprite spriterSoundOffNormal = CCSprite.sprite("image 273.png");
		CCSprite spriterSoundOffSelected = CCSprite.sprite("image 273.png");
		// These sub-items have null selectors because they only supply images; the toggle that
		// wraps them handles taps.
		CCMenuItemSprite m_pSoundOnItem = CCMenuItemSprite.item(spriteSoundOnNormal, spriteSoundOnSelected, this, null);
		CCMenuItemSprite m_pSoundOffItem = CCMenuItemSprite.item(spriterSoundOffNormal, spriterSoundOffSelected, this, null);		
		// Index 0 holds m_pSoundOffItem's images (image 273) and index 1 holds m_pSoundOnItem's
		// (image 275); onSound maps index 0 to setSound(true).
		this.m_pSoundItem = CCMenuItemToggle.item(this, "onSound", m_pSoundOffItem, m_pSoundOnItem);
		
		// A stored true selects index 0, the same mapping onSound writes, so the toggle opens in
		// the state last saved.
		if(GameUtils.getSound()==true)
			m_pSoundItem.setSelectedIndex(0);
		else
			m_pSoundItem.setSelectedIndex(1);
		
		m_pSoundItem.setScale(GameUtils.getCurrentScaleX());
		m_pSoundItem.setPosition(CGPoint.ccp(GameUtils.getX(564), GameUtils.getY(24)));
		
		//create music on/off button
		CCSprite spriteMusicOnNormal = CCSprite.sprite("image 270.png");
		CCSprite spriteMusicOnSelected = CCSprite.sprite("image 270.png");
		CCSprite spriterMusicOffNormal = CCSprite.sprite("image 268.png");
		CCSprite spriterMusicOffSelected = CCSprite.sprite("image 268.png");
		CCMenuItemSprite m_pMusicOnItem = CCMenuItemSprite.item(spriteMusicOnNormal, spriteMusicOnSelected, this, null);
		CCMenuItemSprite m_pMusicOffItem = CCMenuItemSprite.item(spriterMusicOffNormal, spriterMusicOffSelected, this, null);		
		m_pMusicItem = CCMenuItemToggle.item(this, "onMusic", m_pMusicOffItem, m_pMusicOnItem);
		
		m_pMusicItem.setScale(GameUtils.getCurrentScaleX());
		m_pMusicItem.setPosition(CGPoint.ccp(GameUtils.getX(610), GameUtils.getY(24)));
		
		if(GameUtils.getMusic()==true)
			m_pMusicItem.setSelectedIndex(0);
		else
			m_pMusicItem.setSelectedIndex(1);
		
		m_MainMenu = CCMenu.menu(m_pNewGameItem, m_pContinueItem, m_pCreditsItem, m_pSoundItem, m_pMusicItem);
		m_MainMenu.setPosition(CGPoint.ccp(0.0f, 0.0f));
		addChild(m_MainMenu,1);
		
		// Music starts here only when the flag is false, the same value onMusic stores when it
		// starts the track.
		if(GameUtils.getMusic() == false){
			GameUtils.startPlay(GameUtils.getMusic(), GameUtils.g_mdBackGroundMusic, true);
		}
	}
	
	@Override
	public void onExit(){
		
		// Stops the cloud timer so that no more clouds spawn once the layer leaves.
		unscheduleAllSelectors();
		super.onExit();
	}

	
	/**
	 * The scene is replaced first and the click plays afterwards, so the sound overlaps the
	 * zero-length fade.
	 */
	public void onContinue(Object sender){
		CCScene scene = CCScene.node();
		scene.addChild( new GameLevelScene(), 0);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.f, scene));
		// press sound
		if(GameUtils.getSound() == false)
			GameUtils.g_mdClickMusic.start();
	}
	
	public void onContinueNon(Object sender){
		//press sound
		if(GameUtils.getSound() == false)
			GameUtils.g_mdClickMusic.start();
	}
	
	public void onNewGame(Object sender){
		//reset player data
		for(int i = 0; i < GameUtils.MAX_LEVEL_COUNT; i++){
			GameUtils.m_sttLevelInfo[i].m_bEnable = false;
			GameUtils.m_sttLevelInfo[i].m_bSuccess = false;
			GameUtils.m_sttLevelInfo[i].m_bGetMedal = false;
			GameUtils.m_sttLevelInfo[i].m_nshotCount = 0;
			GameUtils.m_nTotalCounts = 0;
		}		
		//set basic data
		//1st map first level enable = true
		GameUtils.m_sttLevelInfo[0].m_bEnable = true;
		GameUtils.m_sttLevelInfo[0].m_bSuccess = false;
		GameUtils.m_sttLevelInfo[0].m_bGetMedal = false;
		GameUtils.m_sttLevelInfo[0].m_nshotCount = 0;
		GameUtils.saveUserInfo();	

		// Go to the Level Selection Layer
		CCScene scene = CCScene.node();
		scene.addChild( new GameLevelScene(), 0);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.f, scene));
		
		//click sound
		if(GameUtils.getSound() == false)
			GameUtils.g_mdClickMusic.start();
	}
	
	public void onCredits(Object sender){
		CCScene scene = CCScene.node();
		scene.addChild( new GameCreditsScene(), 0);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.f, scene));
		// press sound
		if(GameUtils.getSound() == false)
			GameUtils.g_mdClickMusic.start();
	}
	
	public void onMusic(Object sender){
		// Reads the toggle's index when the callback runs. Index 0 stores true and pauses the
		// background track, and index 1 stores false and starts it, so a stored true goes with
		// paused music.
		if ( m_pMusicItem.selectedIndex() == 0 )
		{
			GameUtils.setMusic(true);
			GameUtils.g_mdBackGroundMusic.pause();
		}
		else
		{
			GameUtils.setMusic(false);
			GameUtils.g_mdBackGroundMusic.start();
		}
		
		//press sound
		if(GameUtils.getSound() == false)
			GameUtils.g_mdClickMusic.start();
	}
	
	public void onSound(Object sender){
		// Index 0 stores true, after which getSound() is true and the click below is skipped;
		// index 1 stores false, so the click plays.
		if ( m_pSoundItem.selectedIndex() == 0 )
		{
			GameUtils.setSound(true);
		}
		else
		{
			GameUtils.setSound(false);
		}
		
		//press sound
		if(GameUtils.getSound() == false)
			GameUtils.g_mdClickMusic.start();
	}
	
	/**
	 * Same spawner as on the title screen: one of cloud1.png to cloud5.png enters from the left,
	 * crosses in 10 seconds and is removed by cloudSpriteMoveFinished. Its height is a random int
	 * below the window height, plus half the height, plus 10, e.g. 250 to 729 on a 480-high
	 * window.
	 */
	public void animationcloudMoving(float dt){
		Random num_rnd = new Random();
		
		//create object according to the random number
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
		// The sender is the finished cloud; removing it with cleanup stops its actions and drops
		// it from the layer.
		CCSprite sprite = (CCSprite)sender;
		removeChild(sprite, true);
	}

}
