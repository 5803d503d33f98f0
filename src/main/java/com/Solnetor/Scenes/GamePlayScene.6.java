package com.Solnetor.Scenes;

import android.annotation.SuppressLint;
import com.IxteFen.Utils.GameUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

@SuppressLint("DefaultLocale")
public class GamePlayScene extends CCLayer {

	int m_nShots;
	World m_pWorld;
	
	private CCSprite spriteTotalShots;
	private CCMenu m_pSuccessMenu;

	CGSize size = CCDirector.sharedDirector().winSize();
	
	/**
	 * Builds the end-of-level overlay in one of three forms: whole game completed, current level
	 * won, or level failed. Every sprite and menu goes in at z-order 10 so it sits above the play
	 * field.
	 */
	@SuppressWarnings("unchecked")
	public void levelCompletedMenu(){
		// Cleared first so the rest of the game sees play as stopped while the overlay is built.
		GameUtils.GameRunning = false;
		
		// 关卡成功完成失败,则显示结束场景
		CCSprite sp = CCSprite.sprite("image 217.png");
		sp.setScale(GameUtils.getCurrentImageScale()*0.9f);
		sp.setPosition(CGPoint.ccp(size.width/2, size.height/2));
		addChild(sp, 10 );
	
		if(GameUtils.m_gameCompleted){
			// Music plays only when getSound() returns false; the same test guards every sound in
			// this class.
			if(!GameUtils.getSound()){
				GameUtils.g_mdVictoryMusic.start();
			}
			CCSprite sp1 = CCSprite.sprite("image 231.png");
			sp1.setScale(GameUtils.getCurrentImageScale());
			sp1.setPosition(CGPoint.ccp(GameUtils.getX(320), GameUtils.getY(135)));
			addChild(sp1, 10 );
			
			CCSprite sp2 = CCSprite.sprite("image 236.png");
			sp2.setScale(GameUtils.getCurrentImageScale());
			// Opacity 150 out of 255 draws this sprite at about 59% strength.
			sp2.setOpacity(150);
			sp2.setPosition(CGPoint.ccp(GameUtils.getX(320), GameUtils.getY(230)));
			addChild(sp2, 10 );
			
			//返回菜单
	    	CCSprite spriteLevelsMenuNormal = CCSprite.sprite("image 225.png");
	    	CCSprite spriteLevelsMenuSelected = CCSprite.sprite("image 227.png");
	    	CCSprite spriteLevelsMenuDisabled = CCSprite.sprite("image 227.png");
	    	CCMenuItemSprite  m_pLevelsMenuItem = CCMenuItemSprite.item(spriteLevelsMenuNormal, spriteLevelsMenuSelected, spriteLevelsMenuDisabled, this, "onMenu");
	    	m_pLevelsMenuItem.setPosition(CGPoint.ccp(GameUtils.getX(320), GameUtils.getY(280)));
	    	m_pLevelsMenuItem.setScale(GameUtils.getCurrentImageScale());

	    	//恭喜按钮
	    	CCSprite spriteKongret1Normal1 = CCSprite.sprite("image 4.bmp");
	    	CCSprite spriteKongret1Selected1 = CCSprite.sprite("image 4.bmp");
	    	CCSprite spriteKongret1Disabled1 = CCSprite.sprite("image 4.bmp");
	    	CCMenuItemSprite  m_pKongretItem1 = CCMenuItemSprite.item(spriteKongret1Normal1, spriteKongret1Selected1, spriteKongret1Disabled1, this,  "onKongret");
	    	m_pKongretItem1.setPosition(CGPoint.ccp(GameUtils.getX(320), GameUtils.getY(370)));
	    	m_pKongretItem1.setScale(GameUtils.getCurrentImageScale());
				
	    	// The menu sits at the origin, so the item positions set above act as absolute layer
	    	// coordinates.
	    	m_pSuccessMenu = CCMenu.menu(m_pLevelsMenuItem, m_pKongretItem1);
			m_pSuccessMenu.setPosition(CGPoint.ccp(0, 0));
			addChild(m_pSuccessMenu, 10);
			
		}else if(GameUtils.getCurrentLevelSuccess()){
			if(!GameUtils.getSound()){
				GameUtils.g_mdVictoryMusic.start();
			}
			
			CCSprite sp1 = CCSprite.sprite("image 234.png");
			sp1.setScale(GameUtils.getCurrentImageScale());
			sp1.setPosition(CGPoint.ccp(GameUtils.getX(320), GameUtils.getY(135)));
			addChild(sp1, 10 );
			
			CCSprite sp2 = CCSprite.sprite("image 167.png");
			sp2.setScale(GameUtils.getCurrentImageScale());
			sp2.setPosition(CGPoint.ccp(GameUtils.getX(295), GameUtils.getY(205)));
			addChild(sp2, 10 );
			
			// The running shot counter is removed so the count can be drawn again at the result
			// position.
			removeChild(spriteTotalShots, true);
			creatNumber(m_nShots, 0, CGPoint.ccp(GameUtils.getX(362), GameUtils.getY(205)), 10, 15);
			// 显示奖牌，如果有的话
			if(GameUtils.m_sttLevelInfo[GameUtils.getCurrentLevel()].m_nGetMedal){
				CCSprite sp3 = CCSprite.sprite("image 116.png");
				sp3.setScale(GameUtils.getCurrentImageScale());
				sp3.setPosition(CGPoint.ccp(GameUtils.getX(390), GameUtils.getY(205)));
				addChild(sp3, 10 );
			}
			
			//下一关
			CCSprite spriteNextLevelNormal = CCSprite.sprite("image 236.png");
			CCSprite spriteNextLevelSelected = CCSprite.sprite("image 238.png");
			CCSprite spriteNextLevelDisabled = CCSprite.sprite("image 238.png");
			CCMenuItemSprite  m_pNextLevelItem = CCMenuItemSprite.item(spriteNextLevelNormal, spriteNextLevelSelected, spriteNextLevelDisabled, this, "onNextLevel");
			m_pNextLevelItem.setPosition(CGPoint.ccp(GameUtils.getX(320), GameUtils.getY(240)));
			m_pNextLevelItem.setScale(GameUtils.getCurrentImageScale());
			
			//返回菜单
	    	CCSprite spriteLevelsMenuNormal = CCSprite.sprite("image 225.png");
	    	CCSprite spriteLevelsMenuSelected = CCSprite.sprite("image 227.png");
	    	CCSprite spriteLevelsMenuDisabled = CCSprite.sprite("image 227.png");
	    	CCMenuItemSprite  m_pLevelsMenuItem = CCMenuItemSprite.item(spriteLevelsMenuNormal, spriteLevelsMenuSelected, spriteLevelsMenuDisabled, this, "onMenu");
	    	m_pLevelsMenuItem.setPosition(CGPoint.ccp(GameUtils.getX(320), GameUtils.getY(290)));
	    	m_pLevelsMenuItem.setScale(GameUtils.getCurrentImageScale());

	    	//恭喜按钮
	    	CCSprite spriteKongret1Normal1 = CCSprite.sprite("image 4.bmp");
	    	CCSprite spriteKongret1Selected1 = CCSprite.sprite("image 4.bmp");
	    	CCSprite spriteKongret1Disabled1 = CCSprite.sprite("image 4.bmp");
	    	CCMenuItemSprite  m_pKongretItem1 = CCMenuItemSprite.item(spriteKongret1Normal1, spriteKongret1Selected1, spriteKongret1Disabled1, this,  "onKongret");
	    	m_pKongretItem1.setPosition(CGPoint.ccp(GameUtils.getX(320), GameUtils.getY(370)));
	    	m_pKongretItem1.setScale(GameUtils.getCurrentImageScale());
				
	    	m_pSuccessMenu = CCMenu.menu(m_pNextLevelItem, m_pLevelsMenuItem, m_pKongretItem1);
			m_pSuccessMenu.setPosition(CGPoint.ccp(0, 0));
			addChild(m_pSuccessMenu, 10);
		}else{
			if(!GameUtils.getSound()){
				GameUtils.g_mdFailMusic.start();
			}
			
			CCSprite sp1 = CCSprite.sprite("image 218.png");
			sp1.setScale(GameUtils.getCurrentImageScale());
			sp1.setPosition(CGPoint.ccp(GameUtils.getX(320), GameUtils.getY(135)));
			addChild(sp1, 10 );
			
			//重玩
			CCSprite spriteReStartNormal = CCSprite.sprite("image 220.png");
			CCSprite spriteReStartSelected = CCSprite.sprite("image 222.png");
			CCSprite spriteReStartDisabled = CCSprite.sprite("image 222.png");
			CCMenuItemSprite  m_pReStartItem = CCMenuItemSprite.item(spriteReStartNormal, spriteReStartSelected, spriteReStartDisabled, this, "onRestart");
			m_pReStartItem.setPosition(CGPoint.ccp(GameUtils.getX(320), GameUtils.getY(240)));
			m_pReStartItem.setScale(GameUtils.getCurrentImageScale());
			
			//返回菜单
	    	CCSprite spriteLevelsMenuNormal = CCSprite.sprite("image 225.png");
	    	CCSprite spriteLevelsMenuSelected = CCSprite.sprite("image 227.png");
	    	CCSprite spriteLevelsMenuDisabled = CCSprite.sprite("image 227.png");
	    	CCMenuItemSprite  m_pLevelsMenuItem = CCMenuItemSprite.item(spriteLevelsMenuNormal, spriteLevelsMenuSelected, spriteLevelsMenuDisabled, this, "onMenu");
	    	m_pLevelsMenuItem.setPosition(CGPoint.ccp(GameUtils.getX(320), GameUtils.getY(290)));
	    	m_pLevelsMenuItem.setScale(GameUtils.getCurrentImageScale());

	    	//恭喜按钮
	    	CCSprite spriteKongret1Normal1 = CCSprite.sprite("image 4.bmp");
	    	CCSprite spriteKongret1Selected1 = CCSprite.sprite("image 4.bmp");
	    	CCSprite spriteKongret1Disabled1 = CCSprite.sprite("image 4.bmp");
	    	CCMenuItemSprite  m_pKongretItem1 = CCMenuItemSprite.item(spriteKongret1Normal1, spriteKongret1Selected1, spriteKongret1Disabled1, this,  "onKongret");
	    	m_pKongretItem1.setPosition(CGPoint.ccp(GameUtils.getX(320), GameUtils.getY(350)));
	    	m_pKongretItem1.setScale(GameUtils.getCurrentImageScale());
				
	    	m_pSuccessMenu = CCMenu.menu(m_pReStartItem, m_pLevelsMenuItem, m_pKongretItem1);
			m_pSuccessMenu.setPosition(CGPoint.ccp(0, 0));
			addChild(m_pSuccessMenu, 10);
		}
	}
	
	/**
	 * Scheduled callback that sends one cloud across the screen. num is 1 to 5, so the file is
	 * cloud1.png to cloud5.png.
	 */
	public void animationcloudMoving(float dt){
		
		Random num_rnd = new Random(); 
		int num    = num_rnd.nextInt(5)+1; 
		String str = "cloud"+num+".png";
		
		CCSprite spriteCloud = CCSprite.sprite(str);
		spriteCloud.setScale(GameUtils.getCurrentImageScale());
		// The height ranges from half the window height plus 10 up to just under one and a half
		// heights plus 10. For a height of 480 that is 250 to 729, so many clouds start above the
		// visible area.
		final float actualY = num_rnd.nextInt((int) GameUtils.getCurrentWinSize().height) + (GameUtils.getCurrentWinSize().height/2) + 10;
		
		// Starts half a cloud width plus 80 scaled units past the left edge, so the cloud enters
		// unseen.
		spriteCloud.setPosition(CGPoint.ccp((-spriteCloud.getContentSize().width/2) - (GameUtils.getCurrentImageScale() * 80),
				actualY ));
		addChild(spriteCloud, 0);
		
		// Takes 10 seconds to reach the same distance past the right edge. The callback then
		// removes the sprite, so clouds do not pile up in the layer.
		CCMoveTo actionMove = CCMoveTo.action(10, 
				CGPoint.ccp(GameUtils.getCurrentWinSize().width + (spriteCloud.getContentSize().width/2) + (GameUtils.getCurrentImageScale() * 80), 
						   actualY ));
		CCCallFuncN MoveDone = CCCallFuncN.action_2(this, "cloudSpriteMoveFinished");
		spriteCloud.runAction(CCSequence.actions(actionMove, MoveDone));
		
	}
	
	/**
	 * The sender must be the CCSprite that ran the move sequence.
	 */
	public void cloudSpriteMoveFinished(Object sender){
		
		CCSprite sprite = (CCSprite)sender;
		removeChild(sprite, true);
		
	}
	
	int m_nCannonAnimationCount;
	private int m_nCannonAnimationCount1;
	float m_fCannonAngle;
	private float m_fCannonAngle1;
	CCSprite m_pCannonSprite;
	private CCSprite m_pCannonSprite1;
	private CCSprite m_pCannonBodySprite;
	private CCSprite m_pCannonBodySprite1;
	
	/**
	 * Scheduled per tick for the first cannon. Ticks 1 to 3 show barrel frames 1 to 3, and the
	 * fourth tick resets to frame 0 and unschedules, so a shot plays four ticks. m_pCanonFrames
	 * holds four frames, so the index stays in range.
	 */
	public void cannonAnimation(float dt){
		if(m_nCannonAnimationCount == 3){
			m_nCannonAnimationCount = 0;
			unschedule("cannonAnimation");
			m_pCannonSprite.setDisplayFrame(m_pCanonFrames.frames().get(0));
			m_pCannonSprite.setRotation(m_fCannonAngle);
			m_pCannonSprite.setRotation(m_fCannonAngle);
		}else{
			m_nCannonAnimationCount = m_nCannonAnimationCount + 1;
			m_pCannonSprite.setDisplayFrame(m_pCanonFrames.frames().get(m_nCannonAnimationCount));
			m_pCannonSprite.setScale(GameUtils.getCurrentImageScale());
			m_pCannonSprite.setRotation(m_fCannonAngle);

			// The ground recoil frame shows only on the first tick, then returns to its rest
			// frame.
			if(m_nCannonAnimationCount == 1){
				m_pCannonBodySprite.setDisplayFrame(m_pCanonGroundFrames.frames().get(1));
				m_pCannonBodySprite.setScale(GameUtils.getCurrentImageScale());
			}else{
				m_pCannonBodySprite.setDisplayFrame(m_pCanonGroundFrames.frames().get(0));
				m_pCannonBodySprite.setScale(GameUtils.getCurrentImageScale());
			}
			m_pCannonSprite.setRotation(m_fCannonAngle);
		}
		
	}
	
	/**
	 * Same four-tick sequence as cannonAnimation, for the second cannon and its own counter.
	 */
	public void cannonAnimation1(float dt){
		if(m_nCannonAnimationCount1 == 3){
			m_nCannonAnimationCount1 = 0;
			unschedule("cannonAnimation1");
			m_pCannonSprite1.setDisplayFrame(m_pCanonFrames.frames().get(0));
			m_pCannonSprite1.setRotation(m_fCannonAngle1);
			m_pCannonSprite1.setRotation(m_fCannonAngle1);
		}else{
			m_nCannonAnimationCount1 = m_nCannonAnimationCount1 + 1;
			m_pCannonSprite1.setDisplayFrame(m_pCanonFrames.frames().get(m_nCannonAnimationCount1));
			m_pCannonSprite1.setScale(GameUtils.getCurrentImageScale());
			m_pCannonSprite1.setRotation(m_fCannonAngle1);

			if(m_nCannonAnimationCount1 == 1){
				m_pCannonBodySprite1.setDisplayFrame(m_pCanonGroundFrames.frames().get(1));
				m_pCannonBodySprite1.setScale(GameUtils.getCurrentImageScale());
			}else{
				m_pCannonBodySprite1.setDisplayFrame(m_pCanonGroundFrames.frames().get(0));
				m_pCannonBodySprite1.setScale(GameUtils.getCurrentImageScale());
			}
			m_pCannonSprite1.setRotation(m_fCannonAngle1);
		}
		
	}
	
	CCAnimation m_pCanonFrames;
	private CCAnimation m_pRedBallonExplodeSpriteFrames;
	private CCAnimation m_patomBallonExplodeSpriteFrame;
	private CCAnimation m_ptextileBallonExplodeSpriteFrame;
	private CCAnimation m_pCanonGroundFrames;
	
	ArrayList<CCSprite> array_fire_point = new ArrayList<CCSprite>();
	
	
	private ArrayList<CCSprite> array_fire_point1;
	
	
	/**
	 * Both animations share the name "CannonAnimation" but are separate objects. Barrel frames are
	 * indices 0 to 3, ground frames 0 to 1.
	 */
	void loadcannonFrame() {
		m_pCanonFrames = CCAnimation.animation("CannonAnimation");
		m_pCanonGroundFrames = CCAnimation.animation("CannonAnimation");
		m_pCanonFrames.addFrame("image 297.png");
		m_pCanonFrames.addFrame("image 299.png");
		m_pCanonFrames.addFrame("image 301.png");
		m_pCanonFrames.addFrame("image 303.png");
		m_pCanonGroundFrames.addFrame("image 306.png");
		m_pCanonGroundFrames.addFrame("image 308.png");
		CCSprite tmp_Sprite;
		for(int i = 0; i < array_fire_point.size(); i++){
			tmp_Sprite = new CCSprite();
			tmp_Sprite = array_fire_point.get(i);
			// Fire-point sprites are added at (-100, -100), outside the visible area, until they
			// are placed.
			tmp_Sprite.setPosition(CGPoint.ccp(-100, -100));
			addChild(tmp_Sprite, 10);
		}
		
		CCSprite tmp_Sprite1;
		// array_fire_point1 must be assigned before this runs, unlike array_fire_point, which is
		// created with the layer.
		for(int i = 0; i < array_fire_point1.size(); i++){
			tmp_Sprite1 = new CCSprite();
			tmp_Sprite1 = array_fire_point1.get(i);
			tmp_Sprite1.setPosition(CGPoint.ccp(-100, -100));
			addChild(tmp_Sprite1, 10);
		}
		
		
		
		m_pRedBallonExplodeSpriteFrames = CCAnimation.animation("ballonExplodeAnimation");
		m_pRedBallonExplodeSpriteFrames.addFrame("image 315.png");
		m_pRedBallonExplodeSpriteFrames.addFrame("image 317.png");
		
		m_patomBallonExplodeSpriteFrame = CCAnimation.animation("atomballonExplodeAnimation");
		m_patomBallonExplodeSpriteFrame.addFrame("image 320.png");
		m_patomBallonExplodeSpriteFrame.addFrame("image 322.png");
		m_patomBallonExplodeSpriteFrame.addFrame("image 324.png");
		m_patomBallonExplodeSpriteFrame.addFrame("image 326.png");
		m_patomBallonExplodeSpriteFrame.addFrame("image 328.png");
		m_patomBallonExplodeSpriteFrame.addFrame("image 330.png");
		
		m_ptextileBallonExplodeSpriteFrame = CCAnimation.animation("textileballonExplodeAnimation");
		m_ptextileBallonExplodeSpriteFrame.addFrame("image 341.png");
		m_ptextileBallonExplodeSpriteFrame.addFrame("image 343.png");
	}
	
	private int ballonExplodeAnimationCount;
	private int atomballonExplodeAnimationCount;

	private int textileballonExplodeAnimationCount;
	private CGPoint m_point_ballon_position;
	private CGPoint m_point_textileballon_position;
	
	private CCSprite m_patomBallonExplodeSprite;
	private CGPoint  m_atomBallon_pos;
	
	private CCSprite m_ptextileBallonExplodeSprite;
	
	private CCSprite m_pRedBallonExplodeSprite;
	
	/**
	 * Three ticks: the first shows the sprite, the second switches to frame 1, and the third
	 * restores frame 0, hides the sprite and unschedules. The counter returns to 0, so the next
	 * explosion starts clean.
	 */
	public void ballonExplodeAnimation(float dt){
		ballonExplodeAnimationCount = ballonExplodeAnimationCount+1;
		if(ballonExplodeAnimationCount < 3){
			if(ballonExplodeAnimationCount == 1){
				m_pRedBallonExplodeSprite.setVisible(true);
			}else{
				m_pRedBallonExplodeSprite.setDisplayFrame(m_pRedBallonExplodeSpriteFrames.frames().get(1));
			}
			m_pRedBallonExplodeSprite.setPosition(m_point_ballon_position);
			m_pRedBallonExplodeSprite.setScale(GameUtils.getCurrentImageScale());
		}
		if(ballonExplodeAnimationCount == 3){
			ballonExplodeAnimationCount = 0;
			m_pRedBallonExplodeSprite.setDisplayFrame(m_pRedBallonExplodeSpriteFrames.frames().get(0));
			m_pRedBallonExplodeSprite.setVisible(false);
			unschedule("ballonExplodeAnimation");
		}
		
	}
	
	/**
	 * Six ticks. The first shows the sprite and plays the explosion sound. Ticks 2 to 5 show
	 * frames 2 to 5 of the six-frame animation, and the sixth hides the sprite and applies the
	 * blast.
	 */
	public void atomballonExplodeAnimation(float dt){
		atomballonExplodeAnimationCount = atomballonExplodeAnimationCount+1;
		if(atomballonExplodeAnimationCount < 6){
			if(atomballonExplodeAnimationCount == 1){
				m_patomBallonExplodeSprite.setVisible(true);
				if(!GameUtils.getSound()){
					// Rewinding first makes a repeated explosion play its sound from the
					// beginning.
					GameUtils.g_mdExplosionMusic.seekTo(0);
					GameUtils.g_mdExplosionMusic.start();
				}
			}else{
				m_patomBallonExplodeSprite.setDisplayFrame(m_patomBallonExplodeSpriteFrame.frames().get(atomballonExplodeAnimationCount));
			}
			m_patomBallonExplodeSprite.setPosition(m_atomBallon_pos);
			m_patomBallonExplodeSprite.setScale(GameUtils.getCurrentImageScale());
		}
		if(atomballonExplodeAnimationCount == 6){
			atomballonExplodeAnimationCount = 0;
			m_patomBallonExplodeSprite.setVisible(false);
			unschedule("atomballonExplodeAnimation");
			
			// Bodies within the blast radius switch to their exploded state
			for (Iterator<Body> b = m_pWorld.getBodies(); b.hasNext();) {
				Body temp = b.next();
				CCSprite sprite = ((CCSprite) temp.getUserData());
				if(sprite.getTag() == 102
						&& CGPoint.ccpDistance(m_atomBallon_pos, sprite.getPosition()) < GameUtils.getCurrentImageScale()*160){
					sprite.setTag(107);
				}
				if(sprite.getTag() == 118
						&& CGPoint.ccpDistance(m_atomBallon_pos, sprite.getPosition()) < GameUtils.getCurrentImageScale()*160){
					// The loop stops at the first body in range tagged 118 or 112, in iteration
					// order. Bodies after it are not checked in this blast.
					sprite.setTag(119);
					break;
				}
				if(sprite.getTag() == 112
						&& CGPoint.ccpDistance(m_atomBallon_pos, sprite.getPosition()) < GameUtils.getCurrentImageScale()*160){
					sprite.setTag(114);
					break;
				}
			}
		}
		
	}
	
	/**
	 * Three ticks, like ballonExplodeAnimation: show, switch to textile frame 1, then hide and
	 * unschedule at the sprite's last set position.
	 */
	public void textileballonExplodeAnimation(float dt){
		textileballonExplodeAnimationCount = textileballonExplodeAnimationCount+1;
		if(textileballonExplodeAnimationCount < 3){
			if(textileballonExplodeAnimationCount == 1){
				m_ptextileBallonExplodeSprite.setVisible(true);
			}else{
				m_ptextileBallonExplodeSprite.setDisplayFrame(m_patomBallonExplodeSpriteFrame.frames().get(atomballonExplodeAnimationCount));
				m_ptextileBallonExplodeSprite.setDisplayFrame(m_ptextileBallonExplodeSpriteFrame.frames().get(1));
			}
			m_ptextileBallonExplodeSprite.setPosition(m_point_textileballon_position);
			m_ptextileBallonExplodeSprite.setScale(GameUtils.getCurrentImageScale());
		}
		if(textileballonExplodeAnimationCount == 3){
			textileballonExplodeAnimationCount = 0;
			m_ptextileBallonExplodeSprite.setVisible(false);
			unschedule("textileballonExplodeAnimation");
		}
		
	}
}
