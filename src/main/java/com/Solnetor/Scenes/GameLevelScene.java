/*
 * Builds the level-select screen as a cocos2d layer. The constructor's init loads saved user data
 * through GameUtils, stretches a background across the window and lays out 25 level buttons in a
 * five-by-five staggered grid, each enabled or faded and badged according to
 * GameUtils.m_sttLevelInfo. Button positions are computed once into arryLevelsPos and shared by
 * the buttons, their badges and the digit sprites drawn on top. Clicking a level stores its
 * zero-based index with GameUtils.setCurrentLevel and swaps in a GamePlayScene, while other items
 * return to MainMenuScene or flip the music and sound flags. Digit images turn numbers into rows
 * of sprites, and cloud sprites can be sent across the screen and removed when they arrive.
 */
package com.Solnetor.Scenes;

import com.IxteFen.Utils.GameUtils;

import java.util.ArrayList;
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

/**
 * Node layers: the level menu sits at z 0, the back/sound/music menu at z 1, the shot icon and
 * shot-count digits at z 4, and the medal badges, success badges and level numbers at z 5, so
 * numbers and badges draw over the buttons.
 */
public class GameLevelScene extends CCLayer{
	public GameLevelScene(){
		init();
	}
	/**
	 * Wraps a fresh layer in a new scene, the form that CCDirector scene replacement takes; each
	 * call builds a new layer and so reruns init.
	 */
	public static CCScene scene(){
		CCScene scene = CCScene.node();
		
		CCLayer layer = new GameLevelScene();
		
		scene.addChild(layer);
		
		return scene;
	}
	
	/**
	 * Order matters: loadUserInfo must run before createMenu, which reads level flags, the sound
	 * and music settings and the shot total from GameUtils. The fields size, arryLevelsPos and
	 * m_pLevelSpriteGroup are already set by their initializers before the constructor calls this.
	 */
	public void init(){
		
		ccMacros.CCLOG("Kaboom3", "GameLevelScene");
		//加载游戏信息
		GameUtils.loadUserInfo();
		
		
		createSprite();
		createMenu();

	}
	
	//创建必要的背景图片
	private void createSprite(){
		 
		m_spriteBackground = CCSprite.sprite("background.bmp");
		// Width and height are scaled separately so the image fills the window exactly, without
		// keeping its aspect ratio; a 480x320 image on an 800x480 window gets 1.667 and 1.5.
		float scale_x =  size.width/m_spriteBackground.getContentSize().width; 
	    float scale_y =  size.height/m_spriteBackground.getContentSize().height;
		m_spriteBackground.setScaleX(scale_x);
		m_spriteBackground.setScaleY(scale_y);
		m_spriteBackground.setPosition(CGPoint.ccp(size.width/2, size.height/2));
		this.addChild(m_spriteBackground);
	}
	
	private void createMenu(){
		
		// Grid corners in design coordinates. The spacing is a quarter of each span because five
		// buttons leave four gaps: fX = |40 - 535| / 4 = 123.75 and fY = |132 - 344| / 4 = 53.
		float start_posX = 40.0f;
		float end_posX = 535.0f;
        float start_posY = 132.0f;
        float end_posY = 344.0f; 
       
        float fX = Math.abs((start_posX - end_posX)/4); 
        float fY = Math.abs((start_posY - end_posY)/4); 
        
        // Fills arryLevelsPos at index k * MAX_LEVEL_COLS + j, so indexes 0..24 run row by row
        // and, with both limits at 5, every slot is written once. Example: k = 1, j = 2 gives
        // index 7, with x from GameUtils.getX(2 * 123.75 + 40 = 287.5) and y from GameUtils.getY(1
        // * 53 + 132 = 185). Each is then pushed by 60 and 10 scaled units because k is odd.
        for (int k = 0; k < MAX_LEVEL_COLS; k++) {
        	for (int j = 0; j < MAX_LEVEL_ROWS; j++){
        		if (k % 2 == 1){
        			//奇数行整体向右上偏移
        			arryLevelsPos[k * MAX_LEVEL_COLS + j][0] = GameUtils.getX(j * fX+start_posX) + 60 * GameUtils.getCurrentScaleX();
        			arryLevelsPos[k * MAX_LEVEL_COLS + j][1] = GameUtils.getY(k * fY+start_posY) + 10 * GameUtils.getCurrentScaleY();
        		}
        		else {
        			arryLevelsPos[k * MAX_LEVEL_COLS + j][0] = GameUtils.getX(j * fX+start_posX);
        			arryLevelsPos[k * MAX_LEVEL_COLS + j][1] = GameUtils.getY(k * fY+start_posY);
        		}
        	}
		}
        
    	// The list is a fresh field on each new layer and onExit clears it, so the buttons are
    	// built here whenever the layer is created.
    	if (m_pLevelSpriteGroup.isEmpty())
		{
			//25个关卡按钮图片初始化，普通，选定，无效三种类型
		    for (int i = 0; i < MAX_LEVEL_COUNT; i++){
		    	    
		    	    CCSprite spriteNormal = null;
		    	    CCSprite spriteSelected = null;
		    	    CCSprite spriteDisabled = null; 
		    	    // m_sttLevelInfo must hold at least MAX_LEVEL_COUNT entries. Enabled levels
		    	    // keep full opacity and may get badges; disabled ones use the same image at
		    	    // opacity 150 of 255.
		    	    if (GameUtils.m_sttLevelInfo[i].m_bEnable)
                    {             	    
		    	    	spriteNormal = CCSprite.sprite("image 111.png");
		    	    	spriteSelected = CCSprite.sprite("image 111.png");
		    	    	spriteDisabled = CCSprite.sprite("image 111.png");	
		    	    	//显示奖牌
		    	    	if (GameUtils.m_sttLevelInfo[i].m_bGetMedal){
		    	    		CCSprite sprite = CCSprite.sprite("image 116.png");
		    	    		// The medal badge sits 15 scaled units left of and below the button
		    	    		// centre; the success badge below mirrors it, 15 units to the right.
		    	    		sprite.setPosition(CGPoint.ccp(arryLevelsPos[i][0]-15*GameUtils.getCurrentScaleX(),arryLevelsPos[i][1]-15*GameUtils.getCurrentScaleY()));
		    	    		sprite.setScale(GameUtils.getCurrentImageScale());
		    	    		addChild(sprite,5);
		    	    	}
		    	    	if (GameUtils.m_sttLevelInfo[i].m_bSuccess){
		    	    		CCSprite sprite = CCSprite.sprite("image 113.png");
		    	    		sprite.setPosition(CGPoint.ccp(arryLevelsPos[i][0]+15*GameUtils.getCurrentScaleX(),arryLevelsPos[i][1]-15*GameUtils.getCurrentScaleY()));
		    	    		sprite.setScale(GameUtils.getCurrentImageScale());
		    	    		addChild(sprite,5);
		    	    	}
                    }
                    else
                    {
                    	//关卡不可用
		    	    	spriteNormal = CCSprite.sprite("image 111.png");
		    	    	spriteSelected = CCSprite.sprite("image 111.png");
		    	    	spriteDisabled = CCSprite.sprite("image 111.png");	
                        //设置为半透明
                    	spriteNormal.setOpacity(150);
                    	spriteSelected.setOpacity(150);
                    	spriteDisabled.setOpacity(150);	
                    }
		    	    
		    	    // Every button calls onGamePlay, which tells levels apart only by comparing
		    	    // the sender against this list, so list order must match arryLevelsPos order.
		    	    CCMenuItemSprite tempMenuSprite = CCMenuItemSprite.item(spriteNormal, spriteSelected, spriteDisabled, this, "onGamePlay");
		    	    // Disabled items ignore touches, so onGamePlay is reached only for levels
		    	    // whose m_bEnable is true.
		    	    tempMenuSprite.setIsEnabled(GameUtils.m_sttLevelInfo[i].m_bEnable);
		    	    tempMenuSprite.setScale(GameUtils.getCurrentScaleX());
		    	    tempMenuSprite.setPosition(CGPoint.ccp(arryLevelsPos[i][0], arryLevelsPos[i][1]));
		    	    m_pLevelSpriteGroup.add(tempMenuSprite);
		    	    
		    	    //release resource
		    	    removeChild(spriteNormal, true);
		    	    removeChild(spriteSelected, true);
		    	    removeChild(spriteDisabled, true);
		    	    
		    	    
            }
		}
		
    	// CCMenu.menu takes the items by position, so the list needs exactly 25 entries here;
    	// fewer makes get throw IndexOutOfBoundsException. Item positions are absolute because the
    	// menu sits at (0,0).
    	m_LevelMenu = CCMenu.menu(m_pLevelSpriteGroup.get(0),m_pLevelSpriteGroup.get(1),m_pLevelSpriteGroup.get(2),m_pLevelSpriteGroup.get(3),m_pLevelSpriteGroup.get(4),
    			                  m_pLevelSpriteGroup.get(5),m_pLevelSpriteGroup.get(6),m_pLevelSpriteGroup.get(7),m_pLevelSpriteGroup.get(8),m_pLevelSpriteGroup.get(9),
    			                  m_pLevelSpriteGroup.get(10),m_pLevelSpriteGroup.get(11),m_pLevelSpriteGroup.get(12),m_pLevelSpriteGroup.get(13),m_pLevelSpriteGroup.get(14),
    			                  m_pLevelSpriteGroup.get(15),m_pLevelSpriteGroup.get(16),m_pLevelSpriteGroup.get(17),m_pLevelSpriteGroup.get(18),m_pLevelSpriteGroup.get(19),
    			                  m_pLevelSpriteGroup.get(20),m_pLevelSpriteGroup.get(21),m_pLevelSpriteGroup.get(22),m_pLevelSpriteGroup.get(23),m_pLevelSpriteGroup.get(24));
    	
		 
    	m_LevelMenu.setPosition(CGPoint.ccp(0,0));
		addChild(m_LevelMenu,0);
		
		// Back to menu item
		CCSprite spriteMenuNormal = CCSprite.sprite("image 124.png");
		CCSprite spriteMenuSelected = CCSprite.sprite("image 126.png");
		// The back item calls toMenu.
		CCMenuItemSprite m_pMenuItem = CCMenuItemImage.item( spriteMenuNormal, spriteMenuSelected, this, "toMenu");
		m_pMenuItem.setPosition(CGPoint.ccp(GameUtils.getX(320), GameUtils.getY(450)));
		m_pMenuItem.setScale(GameUtils.getCurrentScaleX());
		
		
		// Sound menu item
		CCSprite spriteSoundOnNormal = CCSprite.sprite("image 275.png");
		CCSprite spriteSoundOnSelected = CCSprite.sprite("image 275.png");
		CCSprite spriteSoundOffNormal = CCSprite.sprite("image 273.png");
		CCSprite spriteSoundOffSelected = CCSprite.sprite("image 273.png");
		
		// These inner items have no selector. They only supply images, and the toggle's own
		// onSound callback handles clicks.
		CCMenuItemSprite soundOnItem = CCMenuItemSprite.item(spriteSoundOnNormal, spriteSoundOnSelected, this, null);
		CCMenuItemSprite soundOffItem = CCMenuItemSprite.item(spriteSoundOffNormal, spriteSoundOffSelected, this, null);
		
		// Item order fixes what the index means: index 0 is the off-image item and index 1 the
		// on-image item. getSound() true selects index 0, and onSound maps index 0 back to true.
		m_pSoundItem = CCMenuItemToggle.item(this, "onSound", soundOffItem, soundOnItem);
		if (GameUtils.getSound())
			m_pSoundItem.setSelectedIndex(0);
		else
			m_pSoundItem.setSelectedIndex(1);
		
		m_pSoundItem.setScale(GameUtils.getCurrentScaleX());
		m_pSoundItem.setPosition(CGPoint.ccp(GameUtils.getX(564), GameUtils.getY(24)));
		
		// Music menu item
		CCSprite spriteMusicOnNormal = CCSprite.sprite("image 270.png");
		CCSprite spriteMusicOnSelected = CCSprite.sprite("image 270.png");
		CCSprite spriteMusicOffNormal = CCSprite.sprite("image 268.png");
		CCSprite spriteMusicOffSelected = CCSprite.sprite("image 268.png");
		
		CCMenuItemSprite musicOnItem = CCMenuItemSprite.item(spriteMusicOnNormal, spriteMusicOnSelected, this, null);
		CCMenuItemSprite musicOffItem = CCMenuItemSprite.item(spriteMusicOffNormal, spriteMusicOffSelected, this, null);
		
		// Same layout as the sound toggle: index 0 is musicOffItem and is selected when getMusic()
		// is true, and onMusic maps index 0 back to true.
		m_pMusicItem = CCMenuItemToggle.item(this, "onMusic", musicOffItem,musicOnItem);
		
		m_pMusicItem.setScale(GameUtils.getCurrentScaleX());
		m_pMusicItem.setPosition(CGPoint.ccp(GameUtils.getX(610), GameUtils.getY(24)));
		
		
		if (GameUtils.getMusic())
			m_pMusicItem.setSelectedIndex(0);
		else
			m_pMusicItem.setSelectedIndex(1);
		
		
		
		m_MainMenu = CCMenu.menu(m_pMenuItem,m_pSoundItem,m_pMusicItem);   
		m_MainMenu.setPosition(CGPoint.ccp(0, 0));
		addChild(m_MainMenu,1);
		

		// Background music is started here only when getMusic() is false, the same state in which
		// onMusic starts it.
		if (GameUtils.getMusic() == false)
			GameUtils.startPlay(GameUtils.getMusic(), GameUtils.g_mdBackGroundMusic,true);
		
		
		//射击数
		CCSprite shotsprite = CCSprite.sprite("image 134.png");
		shotsprite.setPosition(CGPoint.ccp(GameUtils.getX(292),GameUtils.getY(69)));
		shotsprite.setScale(GameUtils.getCurrentImageScale());
		addChild(shotsprite,4);
		
		// The shot total uses the type-0 digit set at z 4, starting right of the shot icon on the
		// same baseline; each further digit moves one scaled image width right.
		CGPoint num_sp_pos = CGPoint.ccp(GameUtils.getX(400),GameUtils.getY(69));
		creatNumber(GameUtils.m_nTotalCounts,0,num_sp_pos,4,0);

		//关卡数字
		//25个关卡数字图片，层级5
		CreateLevelNumber();
	}
	
	/**
	 * Swaps in MainMenuScene with a zero-length fade. The click sound, like every click sound on
	 * this screen, plays only when getSound() is false.
	 */
	public void toMenu(Object sender){
		CCScene scene = CCScene.node();
		
		scene.addChild(new MainMenuScene(),0);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0, scene));
        //播放按钮点击音效
	    if (GameUtils.getSound() == false)
            GameUtils.g_mdClickMusic.start(); 			
	}
	
    /**
     * Labels the level buttons 1 to 25 at the button centres with the type-1 digit set. In
     * creatNumber, numbers 1-9 take the single-digit layout and 10-25 the two-digit one.
     */
    public void CreateLevelNumber(){
    	for (int i = 0; i < MAX_LEVEL_COUNT; i++)
	    {
		    	//关卡数字, 层级5
		    	creatNumber((i + 1), 1, CGPoint.ccp(arryLevelsPos[i][0], arryLevelsPos[i][1]),5);		
        }	
    }
    
	/**
	 * Builds one sprite per decimal digit of n_num, picking the image by the digit and by n_type
	 * (1 selects one set, any other value the other), and adds each sprite to this layer at z n_z.
	 */
	public void creatNumber(int n_num, int n_type, CGPoint n_pos, int n_z)
	{
		CCSprite sprite_number = new CCSprite();
		String str_num = String.valueOf(n_num);
		int n_length = str_num.length();
		for (int i = 0; i < n_length; i++)
        {

			switch (str_num.charAt(i))
            {
                case '0':
                    if (n_type == 1)
                    	sprite_number = CCSprite.sprite("image 193.png");
                    else
                    	sprite_number = CCSprite.sprite("image 214.png");
                    break;
                case '1':
                	if (n_type == 1)
                		sprite_number = CCSprite.sprite("image 175.png");
                    else
                    	sprite_number = CCSprite.sprite("image 196.png");
                    break;
                case '2':
                	if (n_type == 1)
                		sprite_number = CCSprite.sprite("image 177.png");
                    else
                    	sprite_number = CCSprite.sprite("image 198.png");
                    break;
                case '3':
                	if (n_type == 1)
                		sprite_number = CCSprite.sprite("image 179.png");
                    else
                    	sprite_number = CCSprite.sprite("image 200.png");
                    break;

                case '4':
                	if (n_type == 1)
                		sprite_number = CCSprite.sprite("image 181.png");
                    else
                    	sprite_number = CCSprite.sprite("image 202.png");
                    break;
                case '5':
                	if (n_type == 1)
                		sprite_number = CCSprite.sprite("image 183.png");
                    else
                    	sprite_number = CCSprite.sprite("image 204.png");
                    break;
                case '6':
                	if (n_type == 1)
                		sprite_number = CCSprite.sprite("image 185.png");
                    else
                    	sprite_number = CCSprite.sprite("image 206.png");
                    break;
                case '7':
                	if (n_type == 1)
                		sprite_number = CCSprite.sprite("image 187.png");
                    else
                    	sprite_number = CCSprite.sprite("image 208.png");
                    break;
                case '8':
                	if (n_type == 1)
                		sprite_number = CCSprite.sprite("image 189.png");
                    else
                    	sprite_number = CCSprite.sprite("image 210.png");
                    break;
                case '9':
                	if (n_type == 1)
                		sprite_number = CCSprite.sprite("image 191.png");
                    else
                    	sprite_number = CCSprite.sprite("image 212.png");
                    break;
			 }
			// Two digits are spread around n_pos. With w the image width and s the image scale,
			// digit 0 lands at x - 0.2ws and digit 1 at x + 0.9ws - 0.4ws = x + 0.5ws, a 0.7ws
			// step. Other lengths step by 0.7w unscaled, so a single digit sits exactly at
			// n_pos.x.
			if (n_length == 2)
			    sprite_number.setPosition(CGPoint.ccp((float)(n_pos.x + sprite_number.getContentSize().width * i * 0.9 * GameUtils.getCurrentImageScale()
			    		- sprite_number.getContentSize().width * (i+1) * 0.2 * GameUtils.getCurrentImageScale()), n_pos.y));	
			else				
		        sprite_number.setPosition(CGPoint.ccp((float)(n_pos.x + sprite_number.getContentSize().width * i * 0.7), n_pos.y));
			
			sprite_number.setScale(GameUtils.getCurrentImageScale());
			addChild(sprite_number, n_z);
        }
			
	}	
	
	
	/**
	 * Does the same as toMenu: replaces the scene with MainMenuScene and plays the click when
	 * getSound() is false.
	 */
	public void onBack(Object sender){
		CCScene scene = CCScene.node();
		scene.addChild(new MainMenuScene(), 0);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0, scene));
        //播放按钮点击音效
	    if (GameUtils.getSound() == false)
            GameUtils.g_mdClickMusic.start(); 
	}

	/**
	 * Finds the sender's index by reference in m_pLevelSpriteGroup; if no entry matches,
	 * nTempLevel stays 0 and level 0 is chosen. The zero-based index is stored in GameUtils before
	 * GamePlayScene is constructed.
	 */
	public void onGamePlay(Object sender){
		
		//获得点击按钮的实际编号
		int nTempLevel = 0;
		for (int i = 0; i < MAX_LEVEL_COUNT; i++)
        {
            //获得对应的点击
			CCMenuItemSprite tmpSprite = m_pLevelSpriteGroup.get(i);
            if (sender == tmpSprite)
            {
                nTempLevel = i;
                break;
            }
        }
		
		
		//保存获得实际关卡编号，在游戏过程中要用到，传递参数
		GameUtils.setCurrentLevel(nTempLevel);
		
        CCScene scene = CCScene.node();
		
		CCLayer layer = new GamePlayScene();
		
		scene.addChild(layer, 0);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0, scene));
        //播放按钮点击音效
	    if (GameUtils.getSound() == false)
            GameUtils.g_mdClickMusic.start(); 
	}
	
	/**
	 * Only plays the click sound; it changes no scene or setting.
	 */
	public void onPlay(Object sender){
		
	    if (GameUtils.getSound() == false)
            GameUtils.g_mdClickMusic.start(); 
	}
	
	/**
	 * CCMenuItemToggle has already moved to its new item when it calls this, so selectedIndex()
	 * gives the new state. Index 0 sets the music flag true and pauses the background track; index
	 * 1 sets it false and starts the track.
	 */
	public void onMusic(Object sender){
		if (m_pMusicItem.selectedIndex() == 0){
			GameUtils.setMusic(true);
			GameUtils.g_mdBackGroundMusic.pause();
		}
		else{
			GameUtils.setMusic(false);
			GameUtils.g_mdBackGroundMusic.start();
		}
		//播放按钮点击音效
	    if (GameUtils.getSound() == false)
            GameUtils.g_mdClickMusic.start(); 
			
	}
	/**
	 * Index 0 stores true and index 1 stores false. The click check reads the flag after it is
	 * stored, so the click is heard only when switching to index 1.
	 */
	public void onSound(Object sender){
		if (m_pSoundItem.selectedIndex() == 0)
			GameUtils.setSound(true);
		else
			GameUtils.setSound(false);
		
	    //播放按钮点击音效
		if (GameUtils.getSound() == false)
            GameUtils.g_mdClickMusic.start(); 
	}	
	
	
	/**
	 * Emptying the list drops the references to the 25 level items before the layer leaves the
	 * stage.
	 */
	@Override
	public void onExit()
	{
		m_pLevelSpriteGroup.clear();
        super.onExit();
	}
	
	/**
	 * Takes a frame delta in the scheduler callback form but does not read it. Picks cloud1.png to
	 * cloud5.png, places the cloud left of the window by half its unscaled width plus 80 scaled
	 * units, and moves it over 10 seconds to the mirrored point right of the window.
	 */
	public void animationcloudMoving(float dt){
		Random num_rnd = new Random();
		

		int cloudIndex = num_rnd.nextInt(5) + 1;
		String cloudName = "cloud" + cloudIndex + ".png";
		CCSprite spriteCloud = CCSprite.sprite(cloudName);
		spriteCloud.setScale(GameUtils.getCurrentImageScale());
		
		// nextInt(h) gives 0..h-1, so y runs from h/2 + 10 up to 1.5h + 9; for h = 480 that is 250
		// to 729.
		float actualY = num_rnd.nextInt((int) GameUtils.getCurrentWinSize().height) + GameUtils.getCurrentWinSize().height/2 + 10;
		spriteCloud.setPosition(CGPoint.ccp(-spriteCloud.getContentSize().width/2 - GameUtils.getCurrentImageScale() * 80, actualY));
		addChild(spriteCloud);
		

		CCMoveTo actionMove = CCMoveTo.action(10, CGPoint.ccp(GameUtils.getCurrentWinSize().width + spriteCloud.getContentSize().width/2 + GameUtils.getCurrentImageScale() * 80, actualY));

		// After the move, CCCallFuncN passes the cloud sprite to cloudSpriteMoveFinished, which
		// removes it so clouds do not pile up.
		CCCallFuncN MoveDone = CCCallFuncN.action(this, "cloudSpriteMoveFinished");
		spriteCloud.runAction(CCSequence.actions(actionMove, MoveDone));
	}
	
	
    /**
     * sender is the node that ran the sequence, so the cast to CCSprite holds for the clouds made
     * above.
     */
    public void cloudSpriteMoveFinished(Object sender) {
        CCSprite sprite = (CCSprite) sender;
        this.removeChild(sprite, true);
    }	
	
    
	/**
	 * Same digit-to-image mapping as the four-argument creatNumber, but digits start at n_pos.x
	 * and step right by one full scaled image width with no overlap, for example x, x + ws and x +
	 * 2ws for a three-digit count.
	 */
	public void creatNumber(int n_num, int n_type, CGPoint n_pos, int n_z,int n_isShot_Level)
	{
		CCSprite sprite_number = new CCSprite();
		String str_num = String.valueOf(n_num);
		int n_length = str_num.length();
		for (int i = 0; i < n_length; i++)
        {

			switch (str_num.charAt(i))
            {
                case '0':
                    if (n_type == 1)
                    	sprite_number = CCSprite.sprite("image 193.png");
                    else
                    	sprite_number = CCSprite.sprite("image 214.png");
                    break;
                case '1':
                	if (n_type == 1)
                		sprite_number = CCSprite.sprite("image 175.png");
                    else
                    	sprite_number = CCSprite.sprite("image 196.png");
                    break;
                case '2':
                	if (n_type == 1)
                		sprite_number = CCSprite.sprite("image 177.png");
                    else
                    	sprite_number = CCSprite.sprite("image 198.png");
                    break;
                case '3':
                	if (n_type == 1)
                		sprite_number = CCSprite.sprite("image 179.png");
                    else
                    	sprite_number = CCSprite.sprite("image 200.png");
                    break;

                case '4':
                	if (n_type == 1)
                		sprite_number = CCSprite.sprite("image 181.png");
                    else
                    	sprite_number = CCSprite.sprite("image 202.png");
                    break;
                case '5':
                	if (n_type == 1)
                		sprite_number = CCSprite.sprite("image 183.png");
                    else
                    	sprite_number = CCSprite.sprite("image 204.png");
                    break;
                case '6':
                	if (n_type == 1)
                		sprite_number = CCSprite.sprite("image 185.png");
                    else
                    	sprite_number = CCSprite.sprite("image 206.png");
                    break;
                case '7':
                	if (n_type == 1)
                		sprite_number = CCSprite.sprite("image 187.png");
                    else
                    	sprite_number = CCSprite.sprite("image 208.png");
                    break;
                case '8':
                	if (n_type == 1)
                		sprite_number = CCSprite.sprite("image 189.png");
                    else
                    	sprite_number = CCSprite.sprite("image 210.png");
                    break;
                case '9':
                	if (n_type == 1)
                		sprite_number = CCSprite.sprite("image 191.png");
                    else
                    	sprite_number = CCSprite.sprite("image 212.png");
                    break;
			 }
			
			
		        sprite_number.setPosition(CGPoint.ccp(n_pos.x + sprite_number.getContentSize().width * i * GameUtils.getCurrentImageScale(), n_pos.y));
			
			sprite_number.setScale(GameUtils.getCurrentImageScale());
			addChild(sprite_number, n_z);
        }
			
	}		

	
	CCMenu m_MainMenu;
	CCMenuItemToggle m_pMusicItem;
	CCMenuItemToggle m_pSoundItem;
	CCMenu m_LevelMenu;
	CCSprite m_spriteBackground;
	/**
	 * The two grid sizes must multiply to MAX_LEVEL_COUNT for createMenu's index k *
	 * MAX_LEVEL_COLS + j to fill arryLevelsPos with no gaps or overflow.
	 */
	final int  MAX_LEVEL_COLS = 5;
	final int MAX_LEVEL_ROWS = 5;
	final static int MAX_LEVEL_COUNT = 25;
	/**
	 * The window size is read when the field is initialised, before init runs; createSprite scales
	 * the background to it.
	 */
	CGSize size = CCDirector.sharedDirector().winSize();
	/**
	 * One [x, y] pair per level in screen coordinates, shared by the buttons, the badges and the
	 * level numbers.
	 */
	float arryLevelsPos[][] = new float [MAX_LEVEL_COUNT][2];
    /**
     * Level buttons in level order; onGamePlay's index lookup depends on this order.
     */
    ArrayList<CCMenuItemSprite> m_pLevelSpriteGroup = new ArrayList<CCMenuItemSprite>();
}
