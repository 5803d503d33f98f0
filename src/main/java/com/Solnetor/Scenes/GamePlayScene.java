/*
 * Runs one level of a Box2D cannon game inside a cocos2d layer. init wipes the layer, builds the
 * HUD and menus, creates a fresh World, lets loadLevels place the level's bodies through the make*
 * helpers, and schedules Update every frame. Dragging aims the cannon through getAngleAndPower,
 * and releasing a touch fires a BODY_BULLET circle with the computed velocity. Update steps the
 * world, copies each body's position and angle onto the CCSprite stored as its user data, removes
 * bodies whose sprite tag was switched to a destroy value, keeps balloon tags rising, and ends the
 * level as a loss when a balloon leaves the screen or as a win once none are left. Most helpers
 * take layout coordinates and convert any CGPoint passed to them in place, while makeCircleBody
 * and makeGroundBody expect screen pixels that are already converted. Results go to the GameUtils
 * level records and to an overlay menu built by levelCompletedMenu.
 */
package com.Solnetor.Scenes;

import android.annotation.SuppressLint;
import android.view.MotionEvent;

import com.IxteFen.Utils.AdsUtils;
import com.IxteFen.Utils.GB2ShapeCache;
import com.IxteFen.Utils.GameUtils;
import com.IxteFen.Utils.PhysicalListener;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.JointEdge;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.badlogic.gdx.physics.box2d.joints.WeldJointDef;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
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
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * Game play layer. Level loading places the sprites and physics bodies of the
 * current level.
 *
 * Layer that builds Box2D bodies and joints with matching sprites. Inputs are in a 480-high layout
 * with y growing downward; world units are 32 scaled pixels, so (64, 160) at scale 1 becomes (2,
 * 10).
 */
@SuppressLint("DefaultLocale")
public class GamePlayScene extends CCLayer {
    /**
     * Passed to GameUtils.setCurrentLevelSuccess by gameSuccess; init and the win branch of Update
     * both set it to true before that call is made.
     */
    boolean m_bGameWin;
    /**
     * Level index that init reads from GameUtils.getCurrentLevel(). gameSuccess uses it to choose
     * which m_sttLevelInfo record to update, and the one after it to unlock.
     */
    int m_nLevel;
    CCSprite m_pBackSprite, m_pBallonSprite, m_pCannonSprite;
    private CCSprite m_pRedBallonExplodeSprite;
    CCSprite m_pLogoSprite, m_pMsgSprite;
    CCMenu m_pMainMenu;
    private CCMenu m_pSuccessMenu;
    CCAnimation m_pCanonFrames;
    CCMenuItemSprite m_pMenuItem, m_pRestartItem;
    /**
     * Holds the most recent bullets, newest at index 0. ccTouchesEnded shifts slots 0–8 up by one
     * and destroys whatever lands in slot 9, so at most nine fired bullets stay alive; the
     * shifting touches only slots 0 to 9.
     */
    Body m_bBulletBody[] = new Body[10 + 1];
    /**
     * Cannon angle in degrees. getAngleAndPower clamps it to -20..90 while it computes the
     * velocity, then stores the negated value, which is the sprite rotation that cannonAnimation
     * keeps reapplying.
     */
    float m_fCannonAngle;
    int m_nCannonAnimationCount;
    /**
     * Launch velocity, in world units per second, for the next bullet. getAngleAndPower sets it
     * and ccTouchesEnded applies it.
     */
    Vector2 m_vCannonPower;
    /**
     * Cannon pivot in screen pixels. It is the aim origin, the bullet spawn point and the centre
     * of the fan of aim dots.
     */
    CGPoint m_cgCannonPos;
    int m_nLogoCount;
    int m_nMaxLogoCount;
    int m_nShots; // 总的射击次数
    int m_nLogoIndex;
    int m_nBallonIndex; // ballon index

    World m_pWorld;
    PhysicalListener m_pPhysicalListener;
    CCMenuItemToggle m_pSoundItem, m_pMusicItem;
    CCLabel m_lblTotalScore;
    /**
     * First and last link of the chain most recently built by makeChain or makeChainUnDestroyed.
     * Each build overwrites both, so a caller must create its head and tail joints before it
     * builds another chain.
     */
    Body m_bChainHead, m_bChainTail;
    CGSize size;
    /**
     * Digit sprites drawn by creatNumber with tag 15 (the shot counter) and tag 51 (the level
     * number). They are kept so that the next redraw with the same tag can remove them first.
     */
    ArrayList<CCSprite> shotsArray;
    ArrayList<CCSprite> levelArray;
    /**
     * Eight aim-dot sprites. getAngleAndPower indexes entries 0 to 7, so the list must hold at
     * least eight entries before any touch arrives.
     */
    ArrayList<CCSprite> array_fire_point;
    /**
     * Motor joint created by addJointWithMotor. While it is non-null, Update resets its motor on
     * every step.
     */
    private RevoluteJoint brj;
    private CCSprite m_pCannonBodySprite;
    private CCSprite m_pCannonBodySprite1;
    private float m_fCannonAngle1;
    private int m_nCannonAnimationCount1;
    private Vector2 m_vCannonPower1;
    /**
     * Screen positions taken from a body's sprite just before Update destroys the body, so that
     * the matching explosion animation can draw at that spot after the body is gone.
     */
    private CGPoint m_point_ballon_position;
    private CGPoint m_point_textileballon_position;
    private CCSprite m_ptextileBallonExplodeSprite;
    private CCAnimation m_ptextileBallonExplodeSpriteFrame;
    private int textileballonExplodeAnimationCount;
    private int ballonExplodeAnimationCount;
    private CCAnimation m_pRedBallonExplodeSpriteFrames;
    private CGPoint m_MatroBallon_pos;
    private CCSprite m_sprite_touchnew;
    private CCSprite m_sprite_touchold;
    private CCAnimation m_pCanonGroundFrames;
    private CCSprite m_pCannonSprite1;
    private ArrayList<CCSprite> array_fire_point1;
    private CGPoint m_atomBallon_pos;
    private CCSprite m_patomBallonExplodeSprite;
    private CCAnimation m_patomBallonExplodeSpriteFrame;
    private int atomballonExplodeAnimationCount;
    /**
     * Counts the Update calls that found no balloon-type body. The level is won once it passes 30,
     * and it goes back to 0 after that.
     */
    private int m_delay;
    private CGPoint m_cgCannonPos1;
    /**
     * Shot-counter label. levelCompletedMenu removes it when it redraws the shot total inside the
     * success overlay.
     */
    private CCSprite spriteTotalShots;

    /**
     * size must be read before init runs, because createSprite stretches the background to it and
     * Update uses it for the off-screen test. The array_fire_point list allocated here is replaced
     * by init.
     */
    public GamePlayScene() {
        this.size = CCDirector.sharedDirector().winSize();
        shotsArray = new ArrayList<>();
        levelArray = new ArrayList<>();
        this.array_fire_point = new ArrayList<>();
        m_nLogoCount = 40;
        m_nMaxLogoCount = 70;

        init();
    }

    /**
     * Wraps a new layer in a scene for the director; the constructor has already built the whole
     * level.
     */
    public static CCScene scene() {
        CCScene scene = CCScene.node();
        GamePlayScene layer = new GamePlayScene();
        scene.addChild(layer);

        return scene;
    }




    /**
     * Rebuilds the level from scratch. onRestart and onNextLevel reuse it after clearing their
     * schedules.
     */
    public void init() {
        ccMacros.CCLOG("Kaboom3", "GamePlayScene");
        // Removing every child lets a restart begin from an empty layer: the old HUD, body
        // sprites, clouds and overlay menus all go at once.
        this.removeAllChildren(true);
        this.isTouchEnabled_ = true;
        this.isAccelerometerEnabled_ = true;
        m_nLogoIndex = 40;
        m_nBallonIndex = 0;
        // The level index and the result flags come from GameUtils, so the level to build must be
        // set there before init runs.
        m_nLevel = GameUtils.getCurrentLevel();
        m_nShots = 0;
        GameUtils.setCurrentLevelSuccess(false);
        m_bGameWin = true;
        GameUtils.m_gameCompleted = false;
        GameUtils.m_bCurrentLevelSuccess = false;
        // The order matters: initPhysicalEngine must create m_pWorld before loadLevels runs, since
        // every make* helper calls m_pWorld.createBody.
        createMenu();
        createSprite();
        initPhysicalEngine();
        loadLevels();
        // Update is called every frame, and one cloud is spawned each second.
        schedule("Update");
        schedule("animationcloudMoving", 1.0f);
        // The aim-dot lists are filled after loadLevels and are then handed to loadcannonFrame,
        // which adds them as off-screen children. Each list must hold the eight entries that
        // getAngleAndPower and getAngleAndPower1 read.
        array_fire_point = new ArrayList<>();
        array_fire_point.add(CCSprite.sprite("image 280.png"));
        array_fire_point.add(CCSprite.sprite("image 282.png"));
        array_fire_point.add(CCSprite.sprite("image 284.png"));
        array_fire_point.add(CCSprite.sprite("image 286.png"));
        array_fire_point.add(CCSprite.sprite("image 288.png"));
        array_fire_point.add(CCSprite.sprite("image 290.png"));
        array_fire_point.add(CCSprite.sprite("image 292.png"));
        array_fire_point.add(CCSprite.sprite("image 294.png"));

        array_fire_point1 = new ArrayList<>();
        array_fire_point1.add(CCSprite.sprite("image 280.png"));
        array_fire_point1.add(CCSprite.sprite("image 282.png"));
        array_fire_point1.add(CCSprite.sprite("image 284.png"));
        array_fire_point1.add(CCSprite.sprite("image 286.png"));
        array_fire_point1.add(CCSprite.sprite("image 288.png"));
        array_fire_point1.add(CCSprite.sprite("image 290.png"));
        array_fire_point1.add(CCSprite.sprite("image 292.png"));
        array_fire_point1.add(CCSprite.sprite("image 294.png"));

        loadcannonFrame();
        // The world was just replaced, so any bullet bodies left in these slots no longer exist.
        // Clearing slots 0 to 9 keeps ccTouchesEnded from destroying them a second time.
        for (int i = 0; i < 10; i++)
            m_bBulletBody[i] = null;
    }

    /**
     * Builds the top HUD menu: menu and restart buttons plus sound and music toggles. All are
     * placed in layout coordinates through GameUtils.getX/getY and added at z 10, above the play
     * field.
     */
    public void createMenu() {
        CCSprite spriteMenuNormal = CCSprite.sprite("image 142.png");
        CCSprite spriteMenuSelected = CCSprite.sprite("image 144.png");
        CCMenuItemSprite pMenuItem = CCMenuItemImage.item(spriteMenuNormal,
                spriteMenuSelected, this, "onMenu");
        pMenuItem.setPosition(CGPoint.ccp(GameUtils.getX(48),
                GameUtils.getY(458)));
        pMenuItem.setScale(GameUtils.getCurrentScaleX());

        CCSprite spriteRestartNormal = CCSprite.sprite("image 147.png");
        CCSprite spriteRestartSelected = CCSprite.sprite("image 149.png");
        CCMenuItemSprite pRestartItem = CCMenuItemImage.item(
                spriteRestartNormal, spriteRestartSelected, this, "onRestart");
        pRestartItem.setPosition(CGPoint.ccp(GameUtils.getX(171),
                GameUtils.getY(458)));
        pRestartItem.setScale(GameUtils.getCurrentScaleX());

        // sound menu item
        CCSprite spriteSoundOnNormal = CCSprite.sprite("image 275.png");
        CCSprite spriteSoundOnSelected = CCSprite.sprite("image 275.png");
        CCSprite spriteSoundOffNormal = CCSprite.sprite("image 273.png");
        CCSprite spriteSoundOffSelected = CCSprite.sprite("image 273.png");
        CCMenuItemSprite soundOnItem = CCMenuItemSprite.item(
                spriteSoundOnNormal, spriteSoundOnSelected);
        CCMenuItemSprite soundOffItem = CCMenuItemSprite.item(
                spriteSoundOffNormal, spriteSoundOffSelected);
        m_pSoundItem = CCMenuItemToggle.item(this, "onSound", soundOffItem,
                soundOnItem);
        // Throughout this class a sound plays only when getSound() returns false, so true is the
        // muted state. Index 0 is the off image, and it is shown when sound is muted.
        if (GameUtils.getSound())
            m_pSoundItem.setSelectedIndex(0);
        else
            m_pSoundItem.setSelectedIndex(1);

        m_pSoundItem.setScale(GameUtils.getCurrentScaleX());
        m_pSoundItem.setPosition(CGPoint.ccp(GameUtils.getX(564),
                GameUtils.getY(24)));


        // music menu item
        CCSprite spriteMusicOnNormal = CCSprite.sprite("image 270.png");
        CCSprite spriteMusicOnSelected = CCSprite.sprite("image 270.png");
        CCSprite spriteMusicOffNormal = CCSprite.sprite("image 268.png");
        CCSprite spriteMusicOffSelected = CCSprite.sprite("image 268.png");
        CCMenuItemSprite musicOnItem = CCMenuItemSprite.item(
                spriteMusicOnNormal, spriteMusicOnSelected);
        CCMenuItemSprite musicOffItem = CCMenuItemSprite.item(
                spriteMusicOffNormal, spriteMusicOffSelected);
        m_pMusicItem = CCMenuItemToggle.item(this, "onMusic", musicOffItem,
                musicOnItem);
        m_pMusicItem.setScale(GameUtils.getCurrentScaleX());
        m_pMusicItem.setPosition(CGPoint.ccp(GameUtils.getX(610),
                GameUtils.getY(24)));
        // Uses the same mapping as the sound toggle: getMusic() true shows index 0, and for that
        // index onMusic pauses the background music.
        if (GameUtils.getMusic())
            m_pMusicItem.setSelectedIndex(0);
        else
            m_pMusicItem.setSelectedIndex(1);


        m_pMainMenu = CCMenu.menu(pMenuItem, pRestartItem, m_pSoundItem, m_pMusicItem);
        m_pMainMenu.setPosition(CGPoint.ccp(0, 0));
        this.addChild(m_pMainMenu, 10);
        // Background music starts only when getMusic() is false, which matches onMusic, the
        // handler that starts it for that state.
        if (!GameUtils.getMusic())
            GameUtils.startPlay(GameUtils.getMusic(),
                    GameUtils.g_mdBackGroundMusic, true);
    }

    /**
     * Target of the extra button in each levelCompletedMenu overlay; tapping that button does
     * nothing.
     */
    public void onKongret(Object sender) {
    }

    /**
     * Draws n_num as one digit sprite per character at n_pos, in screen pixels, from left to right
     * at depth n_z. n_isShot_Level selects tracking: 15 replaces the shot-counter digits, 51
     * replaces the level digits, and any other value draws untracked digits that only the
     * removeAllChildren call in init clears.
     */
    public void creatNumber(int n_num, int n_type, CGPoint n_pos, int n_z, int n_isShot_Level) {
        int i;
        if (n_isShot_Level == 15) {
            for (i = 0; i < shotsArray.size(); i++) {
                removeChild(shotsArray.get(i), true);
            }
            shotsArray.clear();
        } else if (n_isShot_Level == 51) {
            for (i = 0; i < levelArray.size(); i++) {
                removeChild(levelArray.get(i), true);
            }
            levelArray.clear();
        }

        // Only the characters '0' to '9' pick an image. Any other character keeps whatever
        // sprite_number already holds, starting with this blank sprite.
        CCSprite sprite_number = new CCSprite();
        String str = String.valueOf(n_num);
        int n_length = str.length();
        for (i = 0; i < n_length; i++) {
            // n_type 1 selects the first set of digit images and any other value selects the
            // second; every shown call passes 0.
            switch (str.charAt(i)) {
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
            // Each digit is offset by its own width times its index, so digits of equal width line
            // up. With 20-pixel digits at image scale 1, the number 57 drawn at x 108 puts '5' at
            // x 108 and '7' at x 128.
            sprite_number.setPosition(CGPoint.ccp(n_pos.x
                            + sprite_number.getContentSize().width * i * GameUtils.getCurrentImageScale(),
                    n_pos.y));
            sprite_number.setScale(GameUtils.getCurrentImageScale());
            this.addChild(sprite_number, n_z);
            // Each new digit is recorded under its tag, so the next call with the same tag removes
            // the old number before drawing the new one.
            if (n_isShot_Level == 15) {
                shotsArray.add(sprite_number);
            } else if (n_isShot_Level == 51) {
                levelArray.add(sprite_number);
            }
        }
    }

    /**
     * Adds the stretched background and the HUD row at layout y 18: the shot label with a counter
     * starting at 0, the level label, the current level as two digits, a divider and the level
     * count.
     */
    public void createSprite() {
        m_pBackSprite = CCSprite.sprite("background.bmp");
        m_pBackSprite.setPosition(CGPoint.ccp(size.width / 2, size.height / 2));
        // Separate x and y scales stretch the background to fill the window even when its aspect
        // ratio differs from the window's.
        m_pBackSprite.setScaleX(size.width / m_pBackSprite.getContentSize().width);
        m_pBackSprite.setScaleY(size.height / m_pBackSprite.getContentSize().height);
        this.addChild(m_pBackSprite, -1);

        spriteTotalShots = CCSprite.sprite("image 167.png");
        spriteTotalShots.setPosition(CGPoint.ccp(GameUtils.getX(50),
                GameUtils.getY(18)));
        spriteTotalShots.setScale(GameUtils.getCurrentImageScale());
        this.addChild(spriteTotalShots, 4);
        // Tag 15 registers these digits in shotsArray, so the redraw after each shot in
        // ccTouchesEnded replaces them.
        creatNumber(0, 0,
                CGPoint.ccp(GameUtils.getX(108), GameUtils.getY(18)), 4, 15);

        CCSprite spriteLevel = CCSprite.sprite("image 161.png");
        spriteLevel.setPosition(CGPoint.ccp(GameUtils.getX(277),
                GameUtils.getY(18)));
        spriteLevel.setScale(GameUtils.getCurrentImageScale());
        this.addChild(spriteLevel, 4);

        CCSprite m_spritedivided = CCSprite.sprite("image 164.png");
        m_spritedivided.setPosition(CGPoint.ccp(GameUtils.getX(370),
                GameUtils.getY(18)));
        m_spritedivided.setScale(GameUtils.getCurrentImageScale());
        this.addChild(m_spritedivided, 4);

        // Levels are shown one-based and padded to two digits. Index 4 draws an untracked '0' at x
        // 330 and a '5' at x 350, which reads 05; index 12 draws '13' starting at x 330.
        if (GameUtils.m_nCurrentLevel < 9) {
            creatNumber(0, 0,
                    CGPoint.ccp(GameUtils.getX(330), GameUtils.getY(18)), 4, 0);
            creatNumber(GameUtils.m_nCurrentLevel + 1, 0, CGPoint.ccp(GameUtils.getX(350),
                    GameUtils.getY(18)), 4, 51);
        } else {
            creatNumber(GameUtils.m_nCurrentLevel + 1, 0, CGPoint.ccp(GameUtils.getX(330),
                    GameUtils.getY(18)), 4, 51);
        }

        // The level count is shown after the divider. Tag 0 leaves these digits untracked; they
        // go only when init clears all children.
        creatNumber(GameUtils.MAX_LEVEL_COUNT, 0, CGPoint.ccp(GameUtils.getX(388),
                GameUtils.getY(18)), 4, 0);
    }

    public void initPhysicalEngine() {
        // A rebuild frees the world of the level before it.
        if (m_pWorld != null)
            m_pWorld.dispose();
        // Gravity is 10 world units per second squared, pointing down. The second argument lets
        // resting bodies sleep.
        m_pWorld = new World(new Vector2(0, -10), true);


        // Continuous collision handling is switched off for levels 7 and 11 and switched on for
        // every other level.
        if (GameUtils.m_nCurrentLevel == 7 || GameUtils.m_nCurrentLevel == 11) {
            m_pWorld.setContinuousPhysics(false);
        } else {
            m_pWorld.setContinuousPhysics(true);
        }


        // Each new world gets its own PhysicalListener instance as its contact listener.
        m_pPhysicalListener = new PhysicalListener();
        m_pWorld.setContactListener(m_pPhysicalListener);
    }


    /**
     * Clears every schedule first, so that init registers Update, the clouds and the animations
     * afresh instead of adding them on top of the ones already running.
     */
    public void onRestart(Object sender) {
        if (GameUtils.getSound() == false) {
            GameUtils.g_mdClickMusic.start();
        }
        this.unscheduleAllSelectors();
        this.init();
    }

    /**
     * Switches to GameLevelScene. Replacing the scene leads to onExit, which disposes this layer's
     * world.
     */
    public void onMenu(Object sender) {
        if (GameUtils.getSound() == false) {
            GameUtils.g_mdClickMusic.start();
        }
        CCScene scene = CCScene.node();
        scene.addChild(new GameLevelScene(), 0);
        CCDirector.sharedDirector().replaceScene(
                CCFadeTransition.transition(0, scene));
    }

    /**
     * Advances GameUtils.m_nCurrentLevel, shows a full-screen ad, then rebuilds through init,
     * which reads the level to build from GameUtils.
     */
    public void onNextLevel(Object sender) {
        if (GameUtils.getSound() == false) {
            GameUtils.g_mdClickMusic.start();
        }
        GameUtils.m_nCurrentLevel++;
        AdsUtils.displayFullScreenAds(CCDirector.sharedDirector().getActivity());
        this.unscheduleAllSelectors();
        this.init();
    }

    /**
     * Called by Update after a win. It records the result in GameUtils.m_sttLevelInfo, unlocks the
     * following level, saves, and shows the overlay.
     */
    public void gameSuccess() {
        GameUtils.setCurrentLevelSuccess(m_bGameWin);
        if (GameUtils.getCurrentLevelSuccess()) {
            // A medal needs five shots or fewer: 5 shots earns it and 6 do not.
            if (m_nShots <= 5)
                GameUtils.m_sttLevelInfo[m_nLevel].m_bGetMedal = true;
            else
                GameUtils.m_sttLevelInfo[m_nLevel].m_bGetMedal = false;
            GameUtils.m_sttLevelInfo[m_nLevel].m_nshotCount = m_nShots;
            GameUtils.m_sttLevelInfo[m_nLevel].m_bEnable = true;
            GameUtils.m_sttLevelInfo[m_nLevel].m_bSuccess = true;
            // unlock the next level
            if ((m_nLevel + 1) < GameUtils.MAX_LEVEL_COUNT) {

                // The next level's record is reset to enabled, unplayed and without a medal, even
                // if it held an earlier result. The bound check above skips this step after the
                // last level.
                GameUtils.m_sttLevelInfo[m_nLevel + 1].m_bGetMedal = false;
                GameUtils.m_sttLevelInfo[m_nLevel + 1].m_nshotCount = 0;
                GameUtils.m_sttLevelInfo[m_nLevel + 1].m_bEnable = true;
                GameUtils.m_sttLevelInfo[m_nLevel + 1].m_bSuccess = false;
            }
            // Persists the updated records through GameUtils.
            GameUtils.saveUserInfo();
        }


        // Index 24 is the last case in loadLevels. Finishing it sets m_gameCompleted, so
        // levelCompletedMenu shows the final overlay instead of the next-level one.
        if (GameUtils.m_nCurrentLevel == 24) {
            GameUtils.m_gameCompleted = true;
        }
        levelCompletedMenu();

    }

    /*Textile Ballon with Chain*/
    public Body makeTextileBallonWithChain(int iChainCount, CGPoint cgPoint_textileBallon, boolean bvisibleanchor) {
        //make chain first!
        makeChain(CGPoint.ccp(cgPoint_textileBallon.x, cgPoint_textileBallon.y + 30), false, iChainCount);
        /*Make top circle body of textile ballon*/
        cgPoint_textileBallon.x = cgPoint_textileBallon.x * GameUtils.getCurrentScaleX();
        // Converts the balloon point to screen pixels in place, after makeChain has already
        // received its own copy; the caller's CGPoint changes too. In the 480-high layout at scale
        // 1, (395, 293) becomes (395, 187).
        cgPoint_textileBallon.y = (GameUtils.SCREEN_HEIGHT_SIZE - cgPoint_textileBallon.y) * GameUtils.getCurrentScaleY();
        // The anchor goes 14 scaled pixels below the balloon plus one 14-pixel step per link and
        // one step more. With 4 links at scale 1 it sits 84 pixels below the balloon, just past
        // the chain, whose links run from 30 to 72 pixels below.
        float cgPointCircle_x = cgPoint_textileBallon.x;
        float cgPointCircle_y = cgPoint_textileBallon.y - 14 * GameUtils.getCurrentScaleY();

        Body Chainanchor1 = null;
        float xgap = 0.0f, ygap = -14 * GameUtils.getCurrentScaleY();
        cgPointCircle_x = cgPointCircle_x + (iChainCount + 1) * xgap;
        cgPointCircle_y = cgPointCircle_y + (iChainCount + 1) * ygap;

        // On level 23 the anchor is a dynamic circle, so it can move with the chain and carry the
        // wood circle that level joins to it. On every other level it is a static pin.
        if (GameUtils.getCurrentLevel() == 23) Chainanchor1 = makeCircleBody(CGPoint.ccp(cgPointCircle_x, cgPointCircle_y), "image 518.png", 3.0f, true, GameUtils.BODY_DEFAULT, true, 20);
        else Chainanchor1 = makeCircleBody(CGPoint.ccp(cgPointCircle_x, cgPointCircle_y), "image 486.png", 3.0f, false, GameUtils.BODY_DEFAULT, true, 20);

        /*Make textile ballon*/
        Body m_bTextileBallon = makeCircleBody(cgPoint_textileBallon, "image 450.png", 20.0f, true, GameUtils.BODY_TEXTILEBALLON, true, 2.1f);


        // Two revolute joints complete the rig: one joins the chain head to the balloon and the
        // other joins the chain tail to the anchor.
        RevoluteJointDef connectingChain_BallonCircleBody, connectBallonCircleBody_ChainBody;
        connectingChain_BallonCircleBody = new RevoluteJointDef();
        connectBallonCircleBody_ChainBody = new RevoluteJointDef();
        // 0.46875 world units equals 15 pixels at scale 1, so the head joint sits just below the
        // balloon's centre.
        Vector2 vChainItem = m_bTextileBallon.getWorldCenter();
        connectingChain_BallonCircleBody.initialize(m_bChainHead, m_bTextileBallon,
                new Vector2(vChainItem.x, vChainItem.y - 0.46875f * GameUtils.getCurrentScaleY()));
        connectingChain_BallonCircleBody.collideConnected = true;//접촉에 따라서 두 물체의 접촉을 판정한다.
        m_pWorld.createJoint(connectingChain_BallonCircleBody);

        // The tail is joined at the anchor's centre, even though the last link sits one step above
        // it; the joint holds that gap as a fixed offset from the tail link.
        connectBallonCircleBody_ChainBody.initialize(m_bChainTail, Chainanchor1, Chainanchor1.getWorldCenter());
        connectBallonCircleBody_ChainBody.collideConnected = true;
        m_pWorld.createJoint(connectBallonCircleBody_ChainBody);

        // Returns the anchor; level 23 joins it to a wood circle with addJoint.
        return Chainanchor1;
    }

    /**
     * Converts a layout point to screen pixels, overwriting the argument and returning a separate
     * copy. In the 480-high layout at scale 1, (100, 80) becomes (100, 400).
     */
    public CGPoint convertCoordinate(CGPoint cgPoint) {
        cgPoint.x = cgPoint.x * GameUtils.getCurrentScaleX();
        cgPoint.y = (GameUtils.SCREEN_HEIGHT_SIZE - cgPoint.y) * GameUtils.getCurrentScaleY();
        return CGPoint.ccp(cgPoint.x, cgPoint.y);
    }
	/**
	 * Resets the per-level sprites, marks the game as running and builds the bodies for
	 * GameUtils.getCurrentLevel(). An index outside 0 to 24 builds the sprites but no bodies.
	 */
	public void loadLevels() {/////// Load Game Screen

		// One hidden explosion sprite per kind is reused for every explosion of that kind; the
		// animation callbacks move it and show it.
		m_pRedBallonExplodeSprite = CCSprite.sprite("image 315.png");
		m_pRedBallonExplodeSprite.setVisible(false);
		addChild(m_pRedBallonExplodeSprite, 5);

		m_ptextileBallonExplodeSprite = CCSprite.sprite("image 341.png");
		m_ptextileBallonExplodeSprite.setVisible(false);
		addChild(m_ptextileBallonExplodeSprite, 5);

		m_patomBallonExplodeSprite = CCSprite.sprite("image 320.png");
		m_patomBallonExplodeSprite.setVisible(false);
		addChild(m_patomBallonExplodeSprite, 5);

		// The touch markers start off-screen at (-100, -100) and stay there until the first shot
		// moves them.
		m_sprite_touchnew = CCSprite.sprite("image 171.png");
		m_sprite_touchnew.setPosition(CGPoint.ccp(-100, -100));
		addChild(m_sprite_touchnew, 10);

		m_sprite_touchold = CCSprite.sprite("image 172.png");
		m_sprite_touchold.setPosition(CGPoint.ccp(-100, -100));
		addChild(m_sprite_touchold, 10);

		// ccTouchesEnded fires only while this flag is true; levelCompletedMenu clears it.
		GameUtils.GameRunning = true;

		switch (GameUtils.getCurrentLevel()) {

		case 0: {

			// Level 0 has the cannon, a ground strip of two middle tiles, and one balloon on a
			// six-link chain anchored below it.
			makeCannon(125, 273);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(454),GameUtils.getY(350)), 2);
			makeBallonWithChain(6, CGPoint.ccp(450, 214), true);
		}

			break;
		case 1: {

			makeCannon(89, 323);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(285),GameUtils.getY(134)), 1);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(487),GameUtils.getY(384)), 1);
			makeBallonWithChain(6, CGPoint.ccp(488,252), true);
			
			// A dynamic wood-vat circle hangs from a static anchor. makeWoodBoxWithChain places
			// the anchor at layout (286, 180), runs five links down to y 236 and joins the last
			// link to the circle; addJoint then joins that anchor to the static block at (286,
			// 160).
			Body Ball=makeCircleBody(CGPoint.ccp(GameUtils.getX(286),GameUtils.getY(278)), "image 521.png", 30, true, GameUtils.BODY_WOODVAT, true, 2.5f);
			Body rb=makeRectBody( CGPoint.ccp(286,160), 3, 3, 0, false,1);
			Body bb =makeWoodBoxWithChain(5, CGPoint.ccp(286,160),Ball, false );
			addJoint(rb, bb, CGPoint.ccp(286,160));
			
			
		}
			break;
		case 2: {
			makeCannon(83, 246);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(295),GameUtils.getY(340)), 1);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(520),GameUtils.getY(310)), 1);
			makeBallonWithChain(4, CGPoint.ccp(517,200), true);
			// Five static blocks stacked at x 296. Tag 2 gives image 466 with tag BODY_REDBLOCK,
			// and tag 3 gives a stone block.
			makeRedBlock(CGPoint.ccp(296,252), 3, 2, 0, false, 10);
			makeRedBlock(CGPoint.ccp(296,222), 3, 2, 0, false, 10);
			makeRedBlock(CGPoint.ccp(296,192), 3, 2, 0, false, 10);
			makeRedBlock(CGPoint.ccp(296,311), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(296,282), 3, 3, 0, false, 10);
		}
			break;
		case 3: {

			makeCannon(81, 341);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(446),GameUtils.getY(397)), 4);
			makeRedBlock(CGPoint.ccp(539,95), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(452,124), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(452,95), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(365,95), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(423,95), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(481,95), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(510,95), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(391,95), 3, 3, 0, false, 10);
			makeTextileBallonWithChain(4, CGPoint.ccp(395,296-3), false);
			makeTextileBallonWithChain(4, CGPoint.ccp(505,295-3), false);
			// Type 3 builds an unbreakable three-link chain starting 20 pixels below the anchor
			// block at (396, 95), running from layout y 115 to 143, with a spike circle on its end
			// at layout y 164.
			makeWoodVatWithRect(3, CGPoint.ccp(396,95), CGPoint.ccp(396,177-3),
					3);
			makeRedBlock(CGPoint.ccp(480,114), 3, 4, 180, false, 10);

			makeRedBlock(CGPoint.ccp(498,114), 3, 4, 180, false, 10);
			makeRedBlock(CGPoint.ccp(517,114), 3, 4, 180, false, 10);
			makeRedBlock(CGPoint.ccp(535,114), 3, 4, 180, false, 10);
		}
			break;
		case 4:
			// Level 4 places only one BODY_MATROBALLON and the cannon; makeCannon adds the ground
			// under the cannon.
			makeCircleBody(CGPoint.ccp(GameUtils.getX(400),GameUtils.getY(337)), "image 510.png", 35, true, GameUtils.BODY_MATROBALLON, true, 0.1f);

			makeCannon(103, 309);
			break;

		case 5: {
			makeCannon(87, 348);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(390),GameUtils.getY(146)), 7);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(392),GameUtils.getY(57)), 14);
			// i runs from 0 to 8, so x = 303 + (i - 1) * 29 spans 274 to 506 in 29-pixel steps.
			for (int i = 0; i < 9; i++)
				makeRedBlock(CGPoint.ccp(303+ (i - 1) * 29, 157), 3, 3, 0, false, 10);

			makeRedBlock(CGPoint.ccp(506,217), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(506,187), 3, 3, 0, false, 10);

			makeRedBlock(CGPoint.ccp(274,217), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(274,187), 3, 3, 0, false, 10);

			// A floor of 20 blocks from x 158 to x 709, then a column of five blocks at x 622 from
			// y 98 to y 214.
			for (int i = 0; i < 20; i++)
				makeRedBlock(CGPoint.ccp(158+ i * 29, 68), 3, 3, 0, false, 10);
			for (int j = 0; j < 5; j++)
				makeRedBlock(CGPoint.ccp(622, 98+ j * 29), 3, 3, 0, false, 10);

			makeRedBlock(CGPoint.ccp(158,98), 3, 3, 0, false, 10);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(218),GameUtils.getY(410)), 1);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(562),GameUtils.getY(404)), 1);

			// Two balloons on six-link chains. makeAtomBallonWithChain anchors its atom balloon to
			// a static pin below the end of the chain.
			makeTextileBallonWithChain(6, CGPoint.ccp(559,270), false);
			makeAtomBallonWithChain(6, CGPoint.ccp(215,277), false);

			// Three free atom balloons 79 to 85 layout pixels apart, which is closer than the
			// 160-pixel blast radius that atomballonExplodeAnimation uses at image scale 1.
			makeCircleBody(CGPoint.ccp(GameUtils.getX(301),GameUtils.getY(110)), "image 492.png", 22, true, GameUtils.BODY_ATOMBALLON, true, 2.0f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(386),GameUtils.getY(110)), "image 492.png", 22, true, GameUtils.BODY_ATOMBALLON, true, 2.0f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(465),GameUtils.getY(110)), "image 492.png", 22, true, GameUtils.BODY_ATOMBALLON, true, 2.0f);

		}
			break;
		case 6:

			makeCannon(122, 193);

			for (int i = 0; i < 6; i++)
				makeRedBlock(CGPoint.ccp(280,235 + i * 29), 3, 3, 0, false, 10);
			for (int i = 0; i < 9; i++)
				makeRedBlock(CGPoint.ccp(550,119 + i * 29), 3, 3, 0, false, 10);
			for (int i = 0; i < 4; i++)
				makeRedBlock(CGPoint.ccp(369 + i * 29,232), 3, 3, 0, false, 10);
			for (int i = 0; i < 4; i++)
				makeRedBlock(CGPoint.ccp(369+ i * 29,290), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(541,380), 3, 3, 0, false, 10);

			makeRedBlock(CGPoint.ccp(369,261), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(456,264), 3, 3, 0, false, 10);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(413),GameUtils.getY(223)), 2);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(410),GameUtils.getY(409)), 8);

			// These two circles take 337 and 118 scaled pixels directly as screen y, instead of
			// going through getY.
			makeCircleBody(CGPoint.ccp(GameUtils.getX(380),337 * GameUtils.getCurrentScaleY()), "image 521.png", 30, true, GameUtils.BODY_WOOD, true, 7.0f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(381),118 * GameUtils.getCurrentScaleY()), "image 338.png", 25, true, GameUtils.BODY_BALLON, true, 0.5f);

			// Num 5 and Num 6 select images 507 and 433 in makeRectBody, whatever the Style.
			makeRectBody( CGPoint.ccp(387,178), 3, 5, 0, false, 5);
			makeRectBody( CGPoint.ccp(432,193), 3, 6, 0, false, 5);

			break;
		case 7: {

			// On level 7, initPhysicalEngine turns off continuous physics and ccTouchesEnded uses
			// a bullet density of 0.8 times scaleY.
			makeGroundBody(CGPoint.ccp(GameUtils.getX(232),GameUtils.getY(395)), 2);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(67),GameUtils.getY(230)), 2);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(272),GameUtils.getY(66)), 2);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(428),GameUtils.getY(123)), 2);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(482),GameUtils.getY(343)), 1);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(370),GameUtils.getY(344)), 1);

			for (int i = 0; i < 5; i++)
				makeRedBlock(CGPoint.ccp(228,250 + i * 29), 3, 3, 0, false, 10);

			for (int i = 0; i < 2; i++)
				makeRedBlock(CGPoint.ccp(228,105 + i * 29), 3, 3, 0, false, 10);

			for (int i = 0; i < 4; i++)
				makeRedBlock(CGPoint.ccp(228 + i * 29,76), 3, 3, 0, false, 10);
			for (int i = 0; i < 4; i++)
				makeRedBlock(CGPoint.ccp(384 + i * 29,133), 3, 3, 0, false, 10);

			makeCannon(88, 167);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(425),GameUtils.getY(370)), "image 450.png", 25, true, GameUtils.BODY_TEXTILEBALLON, true, 0.1f);
			// Type 3 on level 7: the anchor is a tag 8 block at (426, 163), whose box is half the
			// size of its sprite. A seven-link unbreakable chain runs from y 183 to y 267, with a
			// spike at layout y 271.
			makeWoodVatWithRect(7, CGPoint.ccp(426,163), CGPoint.ccp(425,281),3);
		}
			break;
		case 8: {

			// The angles are in degrees; makeRedBlock converts them into the body angle in
			// radians.
			makeRedBlock(CGPoint.ccp(543,159), 3, 3, 31, false, 10);

			makeRedBlock(CGPoint.ccp(346,314), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(460,314), 3, 3, 0, false, 10);

			makeRedBlock(CGPoint.ccp(524,289), 3, 3, 41, false, 10);
			makeRedBlock(CGPoint.ccp(556,227), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(493,116), 3, 3, -25, false, 10);

			makeRedBlock(CGPoint.ccp(435,103), 3, 3, 0, false, 10);

			makeRedBlock(CGPoint.ccp(298,189), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(349,200), 3, 3, 0, false, 10);

			makeRedBlock(CGPoint.ccp(298,131), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(349,118), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(298,160), 3, 3, 0, false, 10);

			makeRedBlock(CGPoint.ccp(251,117), 3, 3, 0, false, 10);
			makeRedBlock(CGPoint.ccp(251,201), 3, 3, 0, false, 10);

			makeCannon(141, 284);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(301),GameUtils.getY(109)), 1);

			// Num 7 to 10 select images 469, 513, 483 and 540; Style 3 by itself would give image
			// 497.
			makeRectBody( CGPoint.ccp(400,307), 3, 7, 0, false, 10);

			makeRectBody( CGPoint.ccp(491,297), 3, 8, 21, false, 10);
			makeRectBody( CGPoint.ccp(462,114), 3, 8, 169, false, 10);
			makeRectBody( CGPoint.ccp(537,256), 3, 8, 65, false, 10);
			makeRectBody( CGPoint.ccp(546,194), 3, 8, 99, false, 10);
			makeRectBody( CGPoint.ccp(516,140), 3, 8, 140, false, 10);

			makeRectBody( CGPoint.ccp(334,195), 3, 8, 0, false, 10);
			makeRectBody( CGPoint.ccp(334,123), 3, 8, 0, false, 10);
			makeRectBody( CGPoint.ccp(266,123), 3, 8, 0, false, 10);
			// This bar has density 1 instead of 10. For static bodies Box2D ignores density, so
			// this makes no difference to motion.
			makeRectBody( CGPoint.ccp(266,195), 3, 8, 0, false, 1);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(258),GameUtils.getY(154)), "image 450.png", 25, true, GameUtils.BODY_TEXTILEBALLON, true, 3.0f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(339),GameUtils.getY(157)), "image 492.png", 25, true, GameUtils.BODY_ATOMBALLON, true, 0.1f);

		}
			break;
		case 9:

			makeCannon(82, 279);

			// On level 9, ccTouchesEnded also uses the low bullet density of 0.8 times scaleY.
			makeCircleBody(CGPoint.ccp(GameUtils.getX(366),GameUtils.getY(401)), "image 510.png", 35, true, GameUtils.BODY_MATROBALLON, true, 0.1f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(465),GameUtils.getY(309)), "image 510.png", 35, true, GameUtils.BODY_MATROBALLON, true, 0.1f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(447),GameUtils.getY(400)), "image 492.png", 20, true, GameUtils.BODY_ATOMBALLON, true, 0.1f);
			break;

		case 10:

			// All of these are static Style 3, Num 3 blocks using image 497, laid out as walls in
			// 29-pixel steps.
			makeRectBody( CGPoint.ccp(248,342), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(248,313), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(325,209), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(325,180), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(325,151), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(239,122), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(268,122), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(297,122), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(326,122), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(355,122), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(384,122), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(413,209), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(413,180), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(413,151), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(413,122), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(513,164), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(513,135), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(513,106), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(513,77), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(513,280), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(513,251), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(513,222), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(513,193), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(513,309), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(513,338), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(500,367), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(413,238), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(413,267), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(513,48), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(210,122), 3, 3, 0, false, 10);
			makeCannon(77, 267);

			makeRedBlock(CGPoint.ccp(360,140), 3, 4, 180, false, 10);
			makeRedBlock(CGPoint.ccp(379,140), 3, 4, 180, false, 10);

			 // A dynamic bar at 88 degrees is joined to a small static circle. addJoint places a
			 // revolute joint at the circle's point, so the bar can only swing around it.
			 Body rect= makeRectBody( CGPoint.ccp(298,252), 3, 7, 88, true, 3);
			 Body circle=makeCircleBody(CGPoint.ccp(GameUtils.getX(296),GameUtils.getY(287)), "image 430.png", 3, false, GameUtils.BODY_ANCHOR, true, 20);			
			 addJoint(rect,circle, CGPoint.ccp(296,287));
			 
			 rect= makeRectBody(CGPoint.ccp(277,332), 3, 8, 88, true, 3);
			 circle=makeCircleBody(CGPoint.ccp(GameUtils.getX(278),GameUtils.getY(327)), "image 430.png", 3, false, GameUtils.BODY_ANCHOR, true, 20);			
			 addJoint(rect,circle, CGPoint.ccp(279,327));
			 
			 
			makeCircleBody(CGPoint.ccp(GameUtils.getX(211),GameUtils.getY(67)), "image 521.png", 28, true, GameUtils.BODY_WOOD, true, 2.5f);

			// Balloon on a four-link chain. At scale 1 its anchor lands 15 + 5 * 15 = 90 pixels
			// below the balloon's point.
			makeBallonWithChain(4, CGPoint.ccp(369,190), true);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(312),GameUtils.getY(114)), 6);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(386),GameUtils.getY(296)), 1);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(427),GameUtils.getY(396)), 6);

			break;
		case 11: {

			// Level 11 shares three special settings: continuous physics is off, bullet density is
			// 15 times scaleY, and getAngleAndPower scales the launch velocity by 0.6.
			makeRectBody( CGPoint.ccp(609,213), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,271), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(528,300), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(528,271), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(528,242), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,242), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,184), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,300), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(528,213), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(528,329), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,155), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,416), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(261,422), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(255,327), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(609,387), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(580,68), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,358), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(551,68), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,329), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,126), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,97), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(609,68), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(493,68), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(464,68), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(522,68), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(441,155), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(441,126), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(441,97), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(441,68), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(499,213), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(441,213), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(441,184), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(470,213), 3, 3, 0, false, 10);


			
			makeCannon(167, 377);


			makeGroundBody(CGPoint.ccp(GameUtils.getX(525),GameUtils.getY(60)), 4);
			
			makeCircleBody(CGPoint.ccp(GameUtils.getX(570),GameUtils.getY(315)), "image 338.png", 23, true, GameUtils.BODY_BALLON, true, 1.0f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(568),GameUtils.getY(269)), "image 338.png", 23, true, GameUtils.BODY_BALLON, true, 1.0f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(568),GameUtils.getY(221)), "image 338.png", 23, true, GameUtils.BODY_BALLON, true, 1.0f);
			
			makeRedBlock(CGPoint.ccp(475,91), 3, 4, 180, false, 10);
			makeRedBlock(CGPoint.ccp(493,91), 3, 4, 180, false, 10);
			makeRedBlock(CGPoint.ccp(520,91), 3, 4, 180, false, 10);
			makeRedBlock(CGPoint.ccp(538,91), 3, 4, 180, false, 10);
			makeRedBlock(CGPoint.ccp(560,91), 3, 4, 180, false, 10);
			makeRedBlock(CGPoint.ccp(578,91), 3, 4, 180, false, 10);
			
			makeCircleBody(CGPoint.ccp(GameUtils.getX(297),GameUtils.getY(370)), "image 450.png", 25, true, GameUtils.BODY_TEXTILEBALLON, true, 1.0f);
			 // Two static bars with density 0.1; static bodies never move, so the density has no
			 // effect.
			 makeRectBody( CGPoint.ccp(434,417), 3, 9, 0, false, 0.1f);
			 makeRectBody( CGPoint.ccp(393,334), 3, 10, 0, false, 0.1f);

			 
			 
			 // Three dynamic bars. The last density works out to 22 - 2 / (0.5 * scaleX), which is
			 // 18 at scale 1 and 20 at scale 2.
			 makeRectBody( CGPoint.ccp(479,293), 3,  6, 0, true, 10);
			 makeRectBody( CGPoint.ccp(480,295), 3,  5, 0, true, 10);
			 makeRectBody( CGPoint.ccp(557,168), 3,  5, 0, true, 22-2/(0.5f*GameUtils.getCurrentScaleX()));

		}
			break;
		case 12:
			// On level 12, getAngleAndPower applies its 0.9 factor twice, leaving 0.81 of the
			// normal launch speed.
			makeRectBody( CGPoint.ccp(406,257), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(492,254), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(395,286), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(381,312), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(366,341), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(506,283), 3, 3, 0, false, 10);

			makeRectBody( CGPoint.ccp(519,312), 3, 3, 0, false, 10);
			makeRectBody( CGPoint.ccp(533,341), 3, 3, 0, false, 10);

			makeCannon(79, 291);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(451),GameUtils.getY(288)), "image 510.png", 32, true, GameUtils.BODY_MATROBALLON, true, 0.1f);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(567),GameUtils.getY(370)), 1);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(333),GameUtils.getY(373)), 1);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(420),GameUtils.getY(350)), "image 510.png", 32, true, GameUtils.BODY_MATROBALLON, true, 0.1f);

			break;
		case 13: {

			makeCannon(98, 138);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(345),GameUtils.getY(92)), 5);
			
			// Two-link chain: the chain runs from 35 to 49 pixels below the balloon, and the
			// anchor sits 15 + 3 * 15 = 60 pixels below it at scale 1.
			makeBallonWithChain(2, CGPoint.ccp(619,115), true);
			
			makeCircleBody(CGPoint.ccp(GameUtils.getX(298),GameUtils.getY(317)), "image 338.png", 27, true, GameUtils.BODY_BALLON, true, 2.0f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(290),GameUtils.getY(399)), "image 543.png", 10, true, GameUtils.BODY_SPIKE, true, 0.1f);	
			
			
			makeCircleBody(CGPoint.ccp(GameUtils.getX(422),GameUtils.getY(46)), "image 521.png", 28, true, GameUtils.BODY_WOOD, true, 2.0f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(500),GameUtils.getY(165)), "image 521.png", 28, true, GameUtils.BODY_WOOD, true, 2.0f);
			
			// A dynamic bar (Num 10) is joined at (431, 415) to a static block, so it turns about
			// that point.
			addJoint(makeRectBody( CGPoint.ccp(428,416), 3, 10, 0, true,2),makeRectBody( CGPoint.ccp(431,417), 3, 3, 0, false, 2),CGPoint.ccp(431,415));
			
			makeRectBody(CGPoint.ccp(255,161), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(284,161), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(313,161), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(342,161), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(371,161), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(400,161), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(429,161), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(458,161), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(256,102), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(285,102), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(314,102), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(343,102), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(372,102), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(401,102), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(430,102), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(458,190), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(458,219), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(458,248), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(487,219), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(516,219), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(619,222), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(619,251), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(619,280), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(255,190), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(255,219), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(255,248), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(255,277), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(619,193), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(293,446), 3, 3, 0, false, 10);

			makeRectBody(CGPoint.ccp(293,446), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(255,306), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(255,335), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(255,364), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(255,393), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(285,280), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(315,280), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(355,375), 3, 3, 0, false, 10);
			
			
		}
		break;
	case 14: {
		// Level 14 builds a linkage. rect3 turns on a static pin, rect1 and rect2 are joined to
		// rect3, rect4 is joined to rect2, and a spike hangs on a chain attached to rect1.
		makeCannon(78, 322);

		makeGroundBody(CGPoint.ccp(GameUtils.getX(584),GameUtils.getY(361)), 2);
		makeGroundBody(CGPoint.ccp(GameUtils.getX(479),GameUtils.getY(24)), 1);
		makeGroundBody(CGPoint.ccp(GameUtils.getX(264),GameUtils.getY(259)), 2);

		makeRectBody(CGPoint.ccp(499,256), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(481,371), 3, 3, 0, false, 10);

		makeRectBody(CGPoint.ccp(539,371), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(452,371), 3, 3, 0, false, 10);

		makeRectBody(CGPoint.ccp(568,371), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(597,371), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(626,371), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(423,371), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(394,371), 3, 3, 0, false, 10);
		
		makeRectBody(CGPoint.ccp(596,400), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(423,400), 3, 3, 0, false, 10);

		makeRectBody(CGPoint.ccp(499,226), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(419,226), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(419,255), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(419,284), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(419,313), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(419,342), 3, 3, 0, false, 10);

		makeRectBody(CGPoint.ccp(448,226), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(477,41), 3, 3, 0, false, 10);

		makeRectBody(CGPoint.ccp(419,147), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(419,167), 3, 3, 0, false, 10);
		makeRectBody(CGPoint.ccp(419,196), 3, 3, 0, false, 10);

		makeRectBody(CGPoint.ccp(423,429), 3, 3, 0, false, 10);


		 // Four dynamic bars, three of them at -90 degrees. Their joints are added further down,
		 // once every body they connect exists.
		 Body rect1= makeRectBody( CGPoint.ccp(511,346), 3, 8, -90, true, 2);
		 Body rect2= makeRectBody( CGPoint.ccp(473,270), 3, 8, -90, true, 2.1f);
		 Body rect3= makeRectBody( CGPoint.ccp(493,308), 3, 8, -37, true, 2.1f);
		 Body rect4= makeRectBody( CGPoint.ccp(473,224), 3, 8, -90, true, 2.1f);

		 
		 makeRectBody( CGPoint.ccp(466,346), 3, 8, 0, true, 0.1f);
		makeCircleBody(CGPoint.ccp(GameUtils.getX(241),GameUtils.getY(223)), "image 546.png", 20, true, GameUtils.BODY_WOOD, true, 0.1f);
		
		 // A heavy dynamic box hangs on a four-link chain from a static anchor at layout (475,
		 // 61); the chain runs down to y 103.
		 Body RigidBox= makeRectBody( CGPoint.ccp(475,140), 3, 5, 0, true, 20);
		 makeWoodBoxWithChain(4, CGPoint.ccp(475,41),RigidBox, false);
		 

			// A static circle that serves as the fixed pin for rect3.
			Body pinCircle = makeCircleBody(CGPoint.ccp(GameUtils.getX(490),GameUtils.getY(300)),
					"image 430.png", 3, false, GameUtils.BODY_WOOD,
					true, 2.0f);

			// The joint point (490, 310) lies 10 layout pixels below the centre of the pin circle;
			// the revolute joint keeps both bodies joined at that point.
			addJoint(rect3,pinCircle, CGPoint.ccp(490,300+10));

			addJoint(rect2, rect4, CGPoint.ccp(473,248));
			addJoint(rect3, rect1, CGPoint.ccp(510,325));
			addJoint(rect3, rect2, CGPoint.ccp(475,295));
			
			makeCircleBody(CGPoint.ccp(GameUtils.getX(538),GameUtils.getY(411)), "image 338.png", 25, true, GameUtils.BODY_BALLON, true, 0.1f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(483),GameUtils.getY(411)), "image 338.png", 25, true, GameUtils.BODY_BALLON, true, 0.1f);
				
			Body		 Ball=makeCircleBody(CGPoint.ccp(GameUtils.getX(510),GameUtils.getY(450)), "image 543.png", 15, true, GameUtils.BODY_SPIKE, true, 0.1f);
			
				
				 // A dynamic anchor at (510, 380) carries a five-link chain down to y 436 that
				 // ends at the spike. The returned anchor is then joined to rect1 at (510, 360).
				 Body rigidBox1 = makeWoodBoxWithChain(5, CGPoint.ccp(510,360),Ball, true);
				addJoint(rect1, rigidBox1, CGPoint.ccp(510,360));
		
			
		}
			break;
		case 15: {

			// Level 15 has six dynamic bars of density 3 or 6 above a wood-vat circle, plus two
			// loose balloons.
			makeCannon(74, 200);

			makeRectBody(CGPoint.ccp(370,377), 3,  5, 0, true, 3);
			makeRectBody( CGPoint.ccp(384,288), 3, 5, 0, true, 3);

			makeRectBody(CGPoint.ccp(381,208), 3, 5, 0, true, 3);

			makeRectBody(CGPoint.ccp(369,333), 3, 6, 0, true, 3);

			makeRectBody(CGPoint.ccp(398,166), 3, 13, 0, true, 3);

			makeRectBody(CGPoint.ccp(341,248), 3, 12, 0, true, 6);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(360),GameUtils.getY(125)), "image 521.png", 30, true, GameUtils.BODY_WOODVAT, true, 1.0f);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(370),GameUtils.getY(421)), 2);
			
			

			makeCircleBody(CGPoint.ccp(GameUtils.getX(438),GameUtils.getY(205)), "image 338.png", 25, true, GameUtils.BODY_BALLON, true, 0.1f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(327),GameUtils.getY(284)), "image 338.png", 25, true, GameUtils.BODY_BALLON, true, 0.1f);

			break;
		}
		case 16: {
			makeCannon(102, 247);

			// Level 16 has only three BODY_MATROBALLON circles, which makeCircleBody gives a
			// restitution of 0.8.
			makeCircleBody(CGPoint.ccp(GameUtils.getX(302),GameUtils.getY(474)), "image 510.png", 35, true, GameUtils.BODY_MATROBALLON, true, 0.1f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(478),GameUtils.getY(312)), "image 510.png", 35, true, GameUtils.BODY_MATROBALLON, true, 0.1f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(340),GameUtils.getY(355)), "image 510.png", 35, true, GameUtils.BODY_MATROBALLON, true, 0.1f);
			break;
		}
		case 17:
			makeCannon(92, 326);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(283),GameUtils.getY(110)), 2);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(500),GameUtils.getY(112)), 2);

			makeRectBody(CGPoint.ccp(347,365), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(326,119), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(435,365), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(457,328), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(457,121), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(325,327), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(297,119), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(268,119), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(239,119), 3, 3, 0, false, 10);
			
			makeRectBody(CGPoint.ccp(486,121), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(515,121), 3, 3, 0, false, 10);
			makeRectBody(CGPoint.ccp(544,121), 3, 3, 0, false, 10);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(389),GameUtils.getY(385)), "image 492.png", 25, true, GameUtils.BODY_ATOMBALLON, true, 0.2f);
				
			makeCircleBody(CGPoint.ccp(GameUtils.getX(229),GameUtils.getY(64)), "image 521.png", 30, true, GameUtils.BODY_WOODVAT, true, 6.0f);
			
			// For Num 17 on level 17, makeRectBody swaps the sprite's scale axes and the box's
			// scale factors.
			makeRectBody(CGPoint.ccp(351,225), 3, 17, 90, true, 1);
			makeRectBody(CGPoint.ccp(432,226), 3, 17, 90, true, 1);

	makeCircleBody(CGPoint.ccp(GameUtils.getX(390),GameUtils.getY(325)), "image 338.png", 25, true, GameUtils.BODY_BALLON, true, 0.2f);
			break;
		case 18: {
			makeCannon(82, 274);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(368),GameUtils.getY(392)), "image 510.png", 28, true, GameUtils.BODY_MATROBALLON, true, 3.0f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(436),GameUtils.getY(284)), "image 510.png", 28, true, GameUtils.BODY_MATROBALLON, true, 3.0f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(306),GameUtils.getY(272)), "image 510.png", 28, true, GameUtils.BODY_MATROBALLON, true, 3.0f);
			
			// makeWidthChain ties the two dynamic spikes together with a horizontal chain of 35
			// links from x 130 to x 606; the head is joined to b2 at x 127 and the tail to b1 at x
			// 620.
			Body b1=makeCircleBody(CGPoint.ccp(GameUtils.getX(620),GameUtils.getY(75)), "image 543.png", 10, true, GameUtils.BODY_SPIKE, true, 0.1f);
			Body b2=makeCircleBody(CGPoint.ccp(GameUtils.getX(127),GameUtils.getY(75)), "image 543.png", 10, true, GameUtils.BODY_SPIKE, true, 0.1f);
			
			makeWidthChain(35, CGPoint.ccp(130,75), b1, b2, true);
		}
			break;

		case 19:

			makeCannon(66, 243);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(248),GameUtils.getY(398)), "image 450.png", 25, true, GameUtils.BODY_TEXTILEBALLON, true, 0.5f);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(228),GameUtils.getY(326)), 1);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(335),GameUtils.getY(203)), 1);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(534),GameUtils.getY(331)), 1);

			makeRectBody(CGPoint.ccp(349,174), 3,  6, 0, true, 3);

			makeRectBody(CGPoint.ccp(243,337), 3, 3, 44, false, 10);
			makeRectBody( CGPoint.ccp(321,217), 3, 3, 44, false, 10);
			// Atom balloon on a four-link chain with a static pin below it, built by
			// makeAtomBallonWithChain.
			makeAtomBallonWithChain(4, CGPoint.ccp(533,230), false);
			break;
		case 20:
			makeCannon(59, 221);

			 // A ground strip of 12 middle tiles, 30 pixels apart, plus the two end caps.
			 makeGroundBody(CGPoint.ccp(GameUtils.getX(392),GameUtils.getY(403)), 12);

			 makeRectBody(CGPoint.ccp(356,358), 3,  5, 0, true, 3);
			 makeRectBody(CGPoint.ccp(465,358), 3,  5, 0, true, 3);

			 makeRectBody(CGPoint.ccp(410,297), 3,  5, 0, true, 3);
			 makeRectBody(CGPoint.ccp(569,358), 3,  5, 0, true, 3);

			 makeRectBody(CGPoint.ccp(521,295), 3,  5, 0, true, 3);

			 makeRectBody(CGPoint.ccp(464,234), 3,  5, 0, true, 3);
			 makeRectBody(CGPoint.ccp(249,358), 3,  5, 0, true, 3);

			 makeRectBody(CGPoint.ccp(300,298), 3,  5, 0, true, 3);

			 makeRectBody(CGPoint.ccp(355,236), 3,  5, 0, true, 3);

			 makeRectBody(CGPoint.ccp(409,168), 3,  5, 0, true, 3);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(355),GameUtils.getY(296)), "image 510.png", 33, true, GameUtils.BODY_MATROBALLON, true, 0.2f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(465),GameUtils.getY(294)), "image 510.png", 33, true, GameUtils.BODY_MATROBALLON, true, 0.2f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(409),GameUtils.getY(357)), "image 338.png", 25, true, GameUtils.BODY_BALLON, true, 0.2f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(303),GameUtils.getY(356)), "image 492.png", 25, true, GameUtils.BODY_ATOMBALLON, true, 0.2f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(516),GameUtils.getY(356)), "image 492.png", 25, true, GameUtils.BODY_ATOMBALLON, true, 0.2f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(406),GameUtils.getY(230)), "image 492.png", 25, true, GameUtils.BODY_ATOMBALLON, true, 0.2f);

			break;

		case 21:
			makeCannon(83, 296);

			makeGroundBody(CGPoint.ccp(GameUtils.getX(265),GameUtils.getY(367)), 1);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(386),GameUtils.getY(367)), 1);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(335),GameUtils.getY(141)), "image 543.png", 10, true, GameUtils.BODY_SPIKE, true, 10.0f);

			// A heavy dynamic bar (density 25) held up by two balloons. Each makeBallonWithRect
			// call hangs a four-link chain from y 125 to y 167 and joins its tail to the bar at
			// layout y 185.
			Body rb=makeRectBody( CGPoint.ccp(334,185), 3, 15, 0, true, 25);
			makeBallonWithRect(4, CGPoint.ccp(313,95), rb, CGPoint.ccp(313,185));

			makeBallonWithRect(4, CGPoint.ccp(357,95), rb, CGPoint.ccp(357,185));

			makeCircleBody(CGPoint.ccp(GameUtils.getX(324),GameUtils.getY(392)), "image 450.png", 25, true, GameUtils.BODY_TEXTILEBALLON, true, 3.1f);

			break;
		case 22:

			makeCannon(113, 288);

			// i runs from 0 to 5 inclusive, so each column gets six blocks.
			for (int i = 0; i <= 5; i++) {
				makeRectBody(CGPoint.ccp(321,139 + i * 29), 3, 3, 0, false, 10);
				makeRectBody(CGPoint.ccp(477,138 + i * 29), 3, 3, 0, false, 10);
			}
			makeCircleBody(CGPoint.ccp(GameUtils.getX(428),GameUtils.getY(252)), "image 338.png", 25, true, GameUtils.BODY_BALLON, true, 0.2f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(361),GameUtils.getY(173)), "image 338.png", 25, true, GameUtils.BODY_BALLON, true, 0.2f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(431),GameUtils.getY(173)), "image 338.png", 25, true, GameUtils.BODY_BALLON, true, 0.2f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(396),GameUtils.getY(210)), "image 338.png", 25, true, GameUtils.BODY_BALLON, true, 0.2f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(363),GameUtils.getY(255)), "image 338.png", 25, true, GameUtils.BODY_BALLON, true, 0.2f);
			
			
			// A heavy wood circle (density 12.8) placed under a light dynamic bar (density 0.2).
			makeCircleBody(CGPoint.ccp(GameUtils.getX(399),GameUtils.getY(111)), "image 546.png", 20, true, GameUtils.BODY_WOOD, true, 12.8f);
			makeRectBody(CGPoint.ccp(399,131),3,13,0,true,0.2f);
			
			break;
		case 23:
			makeCannon(81, 296);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(445),GameUtils.getY(170)), 1);
			makeGroundBody(CGPoint.ccp(GameUtils.getX(595),GameUtils.getY(139)), 1);

			makeRectBody(CGPoint.ccp(595,113), 3, 3, 0, false, 10);

			makeRectBody(CGPoint.ccp(445,144), 3, 3, 0, false, 10);

			// A static bar tilted 11 degrees; Num 12 selects image 489.
			makeRectBody(CGPoint.ccp(517,120), 3, 12,11, false, 1);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(564),GameUtils.getY(87)), "image 543.png", 10, true, GameUtils.BODY_SPIKE, true, 0.1f);

			 
			 // On level 23, makeTextileBallonWithChain uses a dynamic anchor. The balloon's chain
			 // runs from layout y 207 to 249 and the anchor lands at 261; addJoint then hangs the
			 // wood circle at 275 from the anchor, joined at y 271.
			 Body tb= makeTextileBallonWithChain(4, CGPoint.ccp(242,177), true);
			 Body cb= makeCircleBody(CGPoint.ccp(GameUtils.getX(242),GameUtils.getY(275)), "image 546.png", 25, true, GameUtils.BODY_WOOD, true, 10);
				
				
				addJoint(tb, cb, CGPoint.ccp(242, 275 - 4));
			
			break;
		case 24:
			// Level 24 is the only level with a second cannon. ccTouchesEnded and ccTouchesMoved
			// aim and fire it together with the first cannon.
			makeCannon(102, 348);
			makeCannon1(105, 176);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(314),GameUtils.getY(406)), "image 510.png", 33, true, GameUtils.BODY_MATROBALLON, true, 3.1f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(520),GameUtils.getY(400)), "image 510.png", 33, true, GameUtils.BODY_MATROBALLON, true, 3.1f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(419),GameUtils.getY(377)), "image 510.png", 33, true, GameUtils.BODY_MATROBALLON, true, 3.1f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(347),GameUtils.getY(299)), "image 510.png", 33, true, GameUtils.BODY_MATROBALLON, true, 3.1f);
			makeCircleBody(CGPoint.ccp(GameUtils.getX(479),GameUtils.getY(302)), "image 510.png", 33, true, GameUtils.BODY_MATROBALLON, true, 3.1f);

			makeCircleBody(CGPoint.ccp(GameUtils.getX(419),GameUtils.getY(240)), "image 510.png", 33, true, GameUtils.BODY_MATROBALLON, true, 3.1f);
			break;

	}}
	
	
	/**
	 * Joins bdB to bdA at a layout point with a motorised revolute joint, marks the spot with a
	 * sprite, and returns bdA.
	 */
	public Body addJointWithMotor(Body bdA,Body bdB,CGPoint cgPos)
	{
		//坐标一致化
		cgPos.x=cgPos.x/32.0f*GameUtils.getCurrentScaleX();
		// Layout to world units: x / 32 * scaleX and (480 - y) / 32 * scaleY, overwriting the
		// caller's point. At scale 1, (320, 160) becomes (10, 10).
		cgPos.y =(GameUtils.SCREEN_HEIGHT_SIZE - cgPos.y)/32.0f*GameUtils.getCurrentScaleY();
		
		
		
		
		RevoluteJointDef jd=new RevoluteJointDef();
		jd.bodyA=bdA;
		jd.bodyB=bdB;
		
		jd.initialize(bdA, bdB, new Vector2(cgPos.x,cgPos.y));
		
		final CCSprite pJointSprite = CCSprite.sprite("image 430.png");
		// Multiplying by 32 again gives the joint's position in screen pixels.
		pJointSprite.setPosition(CGPoint.ccp(cgPos.x* 32.0f, cgPos.y*32.0f));
		pJointSprite.setScaleX(GameUtils.getCurrentScaleX());
		pJointSprite.setScaleY(GameUtils.getCurrentScaleY());
		addChild(pJointSprite,1);
		
		// The joint is kept in brj. The motor starts at about pi radians per second (half a turn)
		// with torque 10, but Update resets it on every step to -15.7075 rad/s, five times that
		// speed in the opposite direction.
		brj=(RevoluteJoint)m_pWorld.createJoint(jd);
		brj.enableMotor(true);
		brj.setMotorSpeed(3.1415f);
		brj.setMaxMotorTorque(10.0f);
		
		
		return bdA;
	}
	
	/**
	 * Welds n_b2 to n_b1 at a layout point and returns n_b1. addWeldJoint converts the caller's
	 * point in place.
	 */
	public Body makeCrossBody(CGPoint n_pos,Body n_b1,Body n_b2)
	{
		 addWeldJoint(n_b1,n_b2,n_pos );
		return n_b1;
	}
	
	/**
	 * Welds the two bodies rigidly at a layout point converted to world units, overwriting the
	 * caller's point. In the 480-high layout at scale 1, (96, 224) becomes (3, 8).
	 */
	public void addWeldJoint(Body bdA,Body bdB,CGPoint cgPos)
	{
		cgPos.x=cgPos.x/32.0f*GameUtils.getCurrentScaleX();
		cgPos.y =(GameUtils.SCREEN_HEIGHT_SIZE - cgPos.y)/32.0f*GameUtils.getCurrentScaleY();
		
		WeldJointDef jd=new WeldJointDef();
		jd.bodyA=bdA;
		jd.bodyB=bdB;
		
		jd.initialize(bdA, bdB, new Vector2(cgPos.x,cgPos.y));
		
		m_pWorld.createJoint(jd);
		
	}
	

	/**
	 * Builds a horizontal breakable chain starting at ballonPos, joins its head to anchorBody and
	 * its tail to ballonBody, and returns anchorBody. Level 18 passes two spikes: 35 links run
	 * from x 130 to 130 + 34 * 14 = 606, so the head sits beside the spike at x 127 and the tail
	 * beside the one at x 620.
	 */
	public Body makeWidthChain(int chainCount, CGPoint ballonPos, Body ballonBody,
			Body anchorBody, boolean n_Dynamic) {
		//焊接绳索.
		makeChain(CGPoint.ccp(ballonPos.x, ballonPos.y), true, chainCount);
		
		{
			// ballonPos is rewritten here, including the caller's point, but it is not read again
			// afterward; makeChain already received its own copy.
			ballonPos.x *= GameUtils.getCurrentScaleX();
			ballonPos.y = GameUtils.SCREEN_HEIGHT_SIZE - ballonPos.y;
		}
		//焊接绳头及绳尾.
		{
			// Both joints are placed at the bodies' centres rather than at the chain ends, so each
			// end link keeps its current offset from the body it is joined to.
			final RevoluteJointDef pHeadJntDef = new RevoluteJointDef();
			final RevoluteJointDef pTailJntDef = new RevoluteJointDef();
			
			//绳索的头跟锚点连接起来.
			pHeadJntDef.initialize(m_bChainHead, anchorBody, anchorBody.getWorldCenter());
			pHeadJntDef.collideConnected = true;
			m_pWorld.createJoint(pHeadJntDef);
			//绳索的尾跟气球连接起来.
			pTailJntDef.initialize(m_bChainTail, ballonBody, ballonBody.getWorldCenter());
			pTailJntDef.collideConnected = true;
			m_pWorld.createJoint(pTailJntDef);
		}
		
		return anchorBody;
	}

	/**
	 * Atom-balloon version of the textile rig: the chain starts 30 layout pixels below the balloon
	 * and a static pin waits past its last link. The head is joined to the balloon and the tail to
	 * the pin.
	 */
	public void makeAtomBallonWithChain(int chainCount, CGPoint ballonPos, boolean n_Dynamic) {
		//焊接绳索.
		makeChain(CGPoint.ccp(ballonPos.x, ballonPos.y+30), false, chainCount);

		{
			// Converts the caller's point in place. The pin then goes 14 scaled pixels below it
			// plus one 14-pixel step per link and one step more, which is 112 pixels below for 6
			// links at scale 1.
			ballonPos.x *= GameUtils.getCurrentScaleX();
			ballonPos.y = (GameUtils.SCREEN_HEIGHT_SIZE - ballonPos.y) * GameUtils.getCurrentScaleY();
			
			float x = ballonPos.x;
			float y = ballonPos.y - 14 * GameUtils.getCurrentScaleY();
			float dx = 0;
			float dy = -14 * GameUtils.getCurrentScaleY();
			// 锚点放在绳索末端之后.
			float x1 = x + (chainCount + 1) * dx;
			float y1 = y + (chainCount + 1) * dy;
			// The pin is static, so its only role is to hold the chain's tail in place.
			Body anchorBody = makeCircleBody(CGPoint.ccp(x1, y1), "image 486.png", 3, false, GameUtils.BODY_DEFAULT, true, 3);
			Body ballonBody = makeCircleBody(ballonPos, "image 492.png", 25, true, GameUtils.BODY_ATOMBALLON, true, 3.1f);
			//焊接绳头及绳尾.
			{
				final RevoluteJointDef pHeadJntDef = new RevoluteJointDef();
				final RevoluteJointDef pTailJntDef = new RevoluteJointDef();
				
				//绳索的头跟气球连接起来.
				Vector2 vec=ballonBody.getWorldCenter();
				// The head joint sits 0.46875 world units below the balloon's centre, which is 15
				// pixels at scale 1.
				pHeadJntDef.initialize(m_bChainHead, ballonBody, new Vector2(vec.x, vec.y-0.46875f*GameUtils.getCurrentScaleX()));
				pHeadJntDef.collideConnected = true;
				m_pWorld.createJoint(pHeadJntDef);
				//绳索的尾跟锚点连接起来.
				pTailJntDef.initialize(m_bChainTail, anchorBody, anchorBody.getWorldCenter());
				pTailJntDef.collideConnected = true;
				m_pWorld.createJoint(pTailJntDef);
			}
		}
		
	
	}
	

	/**
	 * Builds a chain starting 20 layout pixels below ballonPos and puts a radius-10 circle anchor
	 * at that same point. It joins the chain head to the anchor and the chain tail to ballonBody,
	 * then returns the anchor so the caller can join it to something or leave it.
	 */
	public Body makeWoodBoxWithChain(int chainCount, CGPoint ballonPos, Body ballonBody,
			boolean n_Dynamic) {
		//焊接绳索.
		makeChain(CGPoint.ccp(ballonPos.x, ballonPos.y+20), false, chainCount);


		ballonPos.x *= GameUtils.getCurrentScaleX();
		// This is layout y + 20, so the anchor and the first link share a centre; the caller's
		// point is overwritten.
		ballonPos.y = (GameUtils.SCREEN_HEIGHT_SIZE - ballonPos.y-20) * GameUtils.getCurrentScaleY();
		Body anchorBody = makeCircleBody(ballonPos, "image 518.png", 10, n_Dynamic, GameUtils.BODY_WOOD, true, 10);
		
		//焊接绳头及绳尾.
		{
			// Unlike the other rigs, collideConnected keeps its Box2D default of false here, so
			// the end links do not collide with the anchor or the hung body.
			final RevoluteJointDef pHeadJntDef = new RevoluteJointDef();
			final RevoluteJointDef pTailJntDef = new RevoluteJointDef();
			
			//绳索的头跟锚点连接起来.
			pHeadJntDef.initialize(m_bChainHead, anchorBody, anchorBody.getWorldCenter());
			m_pWorld.createJoint(pHeadJntDef);
			//绳索的尾跟气球连接起来.
			pTailJntDef.initialize(m_bChainTail, ballonBody, ballonBody.getWorldCenter());
			m_pWorld.createJoint(pTailJntDef);
		}
		
		return anchorBody;
	}
	
	/**
	 * Hangs a spike (types 2–4) or a wood vat (type 1) on a chain below a fixed anchor at
	 * blockpos. Type 3 uses an unbreakable chain starting 20 pixels below an anchor block; type 4
	 * uses an unbreakable chain starting 35 pixels below a static pin; any other type uses a
	 * breakable chain starting 20 pixels below a static bar.
	 */
	public void makeWoodVatWithRect(int chainCount, CGPoint blockpos, CGPoint ballonPos, int n_type) {
		//焊接绳索.
		if(n_type == 3)
		{
			makeChainUnDestroyed(CGPoint.ccp(blockpos.x , blockpos.y), false, chainCount);
		}
		else if(n_type == 4)
		{
			makeChainUnDestroyed(CGPoint.ccp(blockpos.x , blockpos.y+15), false, chainCount);
		}
		else 
		{
			makeChain(CGPoint.ccp(blockpos.x , blockpos.y+20), false, chainCount);
		}

		ballonPos.x *= GameUtils.getCurrentScaleX();
		// (480 - y + 10) puts the hung body 10 layout pixels above the given point; the caller's
		// point is overwritten.
		ballonPos.y = (GameUtils.SCREEN_HEIGHT_SIZE - ballonPos.y + 10) * GameUtils.getCurrentScaleY();
		
		Body anchorBody=null;
		// Type 3 builds an anchor only on level 7 (a tag 8 block) and on level 3 (a tag 3 block);
		// these are the two levels that call this method with type 3.
		if(n_type == 3)//红砖.
		{
			if(GameUtils.m_nCurrentLevel == 7)
				anchorBody = makeRedBlock(CGPoint.ccp(blockpos.x, blockpos.y), 3, 8, 0, false, 3);
			else if(GameUtils.m_nCurrentLevel == 3)
				anchorBody = makeRedBlock(CGPoint.ccp(blockpos.x, blockpos.y), 3, 3, 0, false, 3);
		}
		else if(n_type == 4)
		{
			// The type 4 pin is placed 10 layout pixels above blockpos.
			anchorBody = makeCircleBody(CGPoint.ccp(GameUtils.getX(blockpos.x), GameUtils.getY(blockpos.y-10)), "image 430.png", 5, false, GameUtils.BODY_ANCHOR, true, 2.5f);
		}
		else
		{
			anchorBody = makeRectBody(CGPoint.ccp(blockpos.x, blockpos.y), 3, 0, 0, false, 20);
		}
		// Only types 1 to 4 create a hung body.
		Body ballonBody=null;
		if(n_type == 1)
		{
			ballonBody = makeCircleBody(ballonPos, "image 521.png", 30, true, GameUtils.BODY_WOODVAT, true, 1);
		}
		if(n_type == 2)
		{
			ballonBody = makeCircleBody(ballonPos, "image 543.png", 10, true,

					GameUtils.BODY_SPIKE, true, 5);
		}
		if(n_type == 3)
		{
			ballonBody = makeCircleBody(ballonPos, "image 543.png", 10, true, 
				GameUtils.BODY_SPIKE, true, 2.1f);
		}
		if(n_type == 4)
		{
			ballonBody = makeCircleBody(ballonPos, "image 543.png", 10, true, 
					GameUtils.BODY_SPIKE, true, 2.1f);
		}
		//焊接绳头及绳尾.
		{
			// The head is joined at the anchor's centre, since the subtracted offset is zero, and
			// the tail is joined at the hung body's centre.
			final RevoluteJointDef pHeadJntDef = new RevoluteJointDef();
			final RevoluteJointDef pTailJntDef = new RevoluteJointDef();
			
			//绳索的头跟锚点连接起来.
			pHeadJntDef.initialize(m_bChainHead, anchorBody, new Vector2(anchorBody.getWorldCenter().x, anchorBody.getWorldCenter().y-0*GameUtils.getCurrentScaleY()));
			pHeadJntDef.collideConnected = true;
			m_pWorld.createJoint(pHeadJntDef);
			//绳索的尾跟气球连接起来.
			pTailJntDef.initialize(m_bChainTail, ballonBody, ballonBody.getWorldCenter());
			pTailJntDef.collideConnected = true;
			m_pWorld.createJoint(pTailJntDef);
		}
		
	}

	
	/**
	 * Builds a chain of chainCount circle links that starts at layout point Pos, with links 14
	 * scaled pixels apart, going right if Orient is true and down otherwise. Each pair of
	 * neighbouring links is joined by a revolute joint, and the first and last links are left in
	 * m_bChainHead and m_bChainTail for the caller to join.
	 */
	public void makeChain(CGPoint Pos, boolean Orient, int chainCount) {
		ArrayList<CCSprite> chainBody = new ArrayList<CCSprite>();
		m_bChainHead = null;
		m_bChainTail = null;
		// Pos is converted to screen pixels in place; every shown caller passes a fresh ccp, so
		// the caller's own points are left unchanged.
		Pos.x *= GameUtils.getCurrentScaleX();
		Pos.y = (GameUtils.SCREEN_HEIGHT_SIZE - Pos.y) * GameUtils.getCurrentScaleY();

		float dx = 0, dy = 0, s_x = Pos.x, s_y = Pos.y;
		if(Orient)//水平方向.
			dx = 14 * GameUtils.getCurrentScaleX();
		else //垂直方向.
			dy = -14 * GameUtils.getCurrentScaleY();
		Body oBody;
		if(Orient)
		{
			// The first link is larger (radius 14) and much denser (density 20) than the others
			// (radius 13, density 2).
			oBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 554.png", 14, true, GameUtils.BODY_CHAIN, true, 20);	
		}
		else
		{
			oBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 486.png", 14, true, GameUtils.BODY_CHAIN, true, 20);
		}
		
		Body nBody = null;
		m_bChainHead = oBody;
		chainBody.add((CCSprite) oBody.getUserData());
		for (int i = 1; i < chainCount; i++) {
			s_x += dx;
			s_y += dy;
			// Odd and even links alternate between two images.
			if (i % 2 == 1) {
				if(Orient)
				{
					nBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 552.png", 13, true, GameUtils.BODY_CHAIN, true, 2);
				}
				else
				{
					nBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 518.png", 13, true, GameUtils.BODY_CHAIN, true, 2);
				}
			} else {
				if(Orient)
				{
					nBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 554.png", 13, true, GameUtils.BODY_CHAIN, true, 2);
				}
				else
				{
					nBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 486.png", 13, true, GameUtils.BODY_CHAIN, true, 2);
				}
			}

			RevoluteJointDef dj = new RevoluteJointDef();
			Vector2 vec = oBody.getWorldCenter();
			// The joint sits dx/40 and dy/40 world units past the previous link: 14 / 40 = 0.35
			// units, which is 11.2 pixels at scale 1 and about 80% of the 0.4375-unit spacing
			// between links.
			dj.initialize(oBody, nBody, new Vector2(vec.x + dx / 40, vec.y + dy / 40));
			dj.collideConnected = true;
			m_pWorld.createJoint(dj);

			oBody = nBody;
			chainBody.add((CCSprite) oBody.getUserData());

		}
		// With chainCount 1 the loop never runs and the tail stays null; every shown caller passes
		// at least 2.
		m_bChainTail = nBody;

		
		// Re-adding every even link and then every odd link at z 2 lifts them above their original
		// z of 1. Children at equal z draw in the order they were added, so odd links end up drawn
		// over even ones.
		for (int i = 0; i < chainBody.size(); i += 2) {
			CCSprite pSprite = chainBody.get(i);
			removeChild(pSprite, true);
			addChild(pSprite, 2);
		}
		

		for (int i = 1; i < chainBody.size(); i += 2) {
			CCSprite pSprite = chainBody.get(i);
			removeChild(pSprite, true);
			addChild(pSprite, 2);
		}
	
	}

	/**
	 * Same layout as makeChain, but the links have radius 10 and density 2.1, are tagged
	 * BODY_UNDESTROEDCHAIN, start 20 layout pixels lower, and are re-added at z 3.
	 * makeWoodVatWithRect uses it for types 3 and 4.
	 */
	public void makeChainUnDestroyed(CGPoint Pos, boolean Orient, int chainCount) {
		ArrayList<CCSprite> chainBody = new ArrayList<CCSprite>();
		m_bChainHead = null;
		m_bChainTail = null;
		Pos.x *= GameUtils.getCurrentScaleX();
		Pos.y = (GameUtils.SCREEN_HEIGHT_SIZE - Pos.y-20) * GameUtils.getCurrentScaleY();

		float dx = 0, dy = 0, s_x = Pos.x, s_y = Pos.y;
		if(Orient)//水平方向.
			dx = 14 * GameUtils.getCurrentScaleX();
		else //垂直方向.
			dy = -14 * GameUtils.getCurrentScaleY();
		
		Body oBody;
		if(Orient)	
		{
			oBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 524.png", 10, true, GameUtils.BODY_UNDESTROEDCHAIN, true, 2.1f);
		}
		else
		{
			oBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 477.png", 10, true, GameUtils.BODY_UNDESTROEDCHAIN, true, 2.1f);
		}
		
		Body nBody = null;
		m_bChainHead = oBody;
		chainBody.add((CCSprite) oBody.getUserData());
		for (int i = 1; i < chainCount; i++) {
			s_x += dx;
			s_y += dy;
			if (i % 2 == 1) {
				if(Orient)
				{
					nBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 477.png", 10, true, GameUtils.BODY_UNDESTROEDCHAIN, true, 2.1f);
				}
				else
				{
					nBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 524.png", 10, true, GameUtils.BODY_UNDESTROEDCHAIN, true, 2.1f);
				}
			} else {
				if(Orient)
				{
					nBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 524.png", 10, true, GameUtils.BODY_UNDESTROEDCHAIN, true, 2.1f);
				}
				else
				{
					nBody = makeCircleBody(CGPoint.ccp(s_x, s_y), "image 477.png", 10, true, GameUtils.BODY_UNDESTROEDCHAIN, true, 2.1f);
				}
			}

			RevoluteJointDef dj = new RevoluteJointDef();
			Vector2 vec = oBody.getWorldCenter();
			// The joint spacing matches makeChain: 0.35 world units past the previous link.
			dj.initialize(oBody, nBody, new Vector2(vec.x + dx / 40, vec.y + dy / 40));
			dj.collideConnected = true;
			m_pWorld.createJoint(dj);

			oBody = nBody;
			chainBody.add((CCSprite) oBody.getUserData());

		}
		m_bChainTail = nBody;

		// Even links and then odd links are re-added at z 3, so odd links draw over even ones.
		for (int i = 0; i < chainBody.size(); i += 2) {
			CCSprite pSprite = chainBody.get(i);
			removeChild(pSprite, true);
			addChild(pSprite, 3);
		}
		
		for (int i = 1; i < chainBody.size(); i += 2) {
			CCSprite pSprite = chainBody.get(i);
			removeChild(pSprite, true);
			addChild(pSprite, 3);
		}
		
	}
	/**
	 * Builds one block body from a layout point. _tag selects the sprite image and its tag, and
	 * angle is given in degrees.
	 */
	public Body makeRedBlock(CGPoint pos, int _shape, int _tag, float angle, boolean isDynamic,
			float density) {
		pos.x *= GameUtils.getCurrentScaleX();
		pos.y = (GameUtils.SCREEN_HEIGHT_SIZE - pos.y) * GameUtils.getCurrentScaleY();

		final BodyDef bd = new BodyDef();
		// Any _tag other than 2, 3, 4 or 8 leaves this blank sprite, which has no image.
		CCSprite pSprite = new CCSprite();

		if (_tag == 2) {
			pSprite = CCSprite.sprite("image 466.png");
			pSprite.setTag(GameUtils.BODY_REDBLOCK);
		}

		if (_tag == 3) {
			pSprite = CCSprite.sprite("image 497.png");
			pSprite.setTag(GameUtils.BODY_STONEBLOCK);
		}

		if (_tag == 4) {
			pSprite = CCSprite.sprite("image 460.png");
			pSprite.setTag(GameUtils.BODY_ARROWHEAD);
		}
		
		if (_tag == 8) {
			pSprite = CCSprite.sprite("image 466.png");
			pSprite.setTag(GameUtils.BODY_REDBLOCK);
		}
		
		
		addChild(pSprite, 4);
		pSprite.setScaleX(GameUtils.getCurrentScaleX());
		pSprite.setScaleY(GameUtils.getCurrentScaleY());
		pSprite.setPosition(CGPoint.ccp(pos.x, pos.y));

		if (isDynamic) {
			bd.type = BodyDef.BodyType.DynamicBody;
		} else {
			bd.type = BodyDef.BodyType.StaticBody;
		}
		// The body position is the screen point divided by 32, the number of pixels per world
		// unit.
		bd.position.set(pos.x / 32.0f, pos.y / 32.0f);
		bd.angle = ccMacros.CC_DEGREES_TO_RADIANS(angle);

		final Body body = m_pWorld.createBody(bd);
		body.setUserData(pSprite);

		final PolygonShape shape = new PolygonShape();
		final FixtureDef fd = new FixtureDef();
		
		// setAsBox takes half-extents, and width * scale / 64 is half the scaled sprite width in
		// world units, so the box matches the sprite. Tag 8 divides by 128 instead and gets a box
		// half as wide and half as tall. A 58-pixel-wide sprite at scale 1 gives half-widths of
		// 0.906 and 0.453.
		if (_tag == 8) {
			shape.setAsBox(pSprite.getContentSize().width * GameUtils.getCurrentScaleX()
					/ 128.0f,
					pSprite.getContentSize().height /  128.0f * GameUtils.getCurrentScaleY());
		} else {
			shape.setAsBox(pSprite.getContentSize().width * GameUtils.getCurrentScaleX()
					/ 64.0f,
					pSprite.getContentSize().height /  64.0f * GameUtils.getCurrentScaleY());
		}
		
		fd.shape = shape;
		
		fd.restitution = 0;// 碰撞时不反弹.
		fd.density = density;
		fd.friction = 0.5f;
		body.createFixture(fd);
		// Update later overwrites this rotation with the negated body angle, as it does for every
		// body that has a sprite.
		pSprite.setRotation(angle);

		return body;
	}

	
	/**
	 * Performs the same weld as addWeldJoint, converting the caller's layout point to world units
	 * in place.
	 */
	public void makeWeldJoint(Body bdA,Body bdB,CGPoint cgPos)
	{
		WeldJointDef jd=new WeldJointDef();
		
		cgPos.x=cgPos.x/32.0f*GameUtils.getCurrentScaleX();
		cgPos.y =(GameUtils.SCREEN_HEIGHT_SIZE - cgPos.y)/32.0f*GameUtils.getCurrentScaleY();
		
		jd.bodyA=bdA;
		jd.bodyB=bdB;
		
		jd.initialize(bdA, bdB, new Vector2(cgPos.x,cgPos.y));
		
		m_pWorld.createJoint(jd);
		
	}

	/**
	 * Places the main cannon at a layout point: the barrel sprite, a base sprite below and to the
	 * left of it, and a one-tile ground strip under both. m_cgCannonPos keeps the screen point
	 * that is used for aiming and as the bullet spawn point.
	 */
	public void makeCannon(float fX, float fY) {
		fX *= GameUtils.getCurrentScaleX();
		fY =(GameUtils.SCREEN_HEIGHT_SIZE - fY) * GameUtils.getCurrentScaleY();
		
		m_fCannonAngle = 0;
		m_cgCannonPos = CGPoint.ccp(fX, fY);

		m_pCannonSprite = CCSprite.sprite("image 297.png");
		m_pCannonSprite.setScale(GameUtils.getCurrentScaleX());
		// The anchor fractions put the rotation pivot inside the barrel image, so setRotation
		// turns the barrel about that point rather than about the sprite's centre.
		m_pCannonSprite
				.setAnchorPoint(CGPoint.ccp(0.22875817f, 0.386363636f));
		m_pCannonSprite.setRotation(m_fCannonAngle);
		m_pCannonSprite.setPosition(m_cgCannonPos);
		

		addChild(m_pCannonSprite,3);

		m_fCannonAngle = 0;
		m_pCannonBodySprite = CCSprite.sprite("image 306.png");
		m_pCannonBodySprite.setPosition(CGPoint.ccp(m_cgCannonPos.x - 16 * GameUtils.getCurrentScaleX(), m_cgCannonPos.y - 23 * GameUtils.getCurrentScaleX()));
		m_pCannonBodySprite.setScale(GameUtils.getCurrentImageScale());
		addChild(m_pCannonBodySprite, 4);

		// The ground strip is built from a point that is already in screen pixels, which is what
		// makeGroundBody expects.
		makeGroundBody(CGPoint.ccp(m_cgCannonPos.x - 24 * GameUtils.getCurrentScaleX(), m_cgCannonPos.y - 63 * GameUtils.getCurrentScaleX()),1);
	}
	
	
	/**
	 * Second cannon, used only on level 24. It mirrors makeCannon but has its own angle, position
	 * and sprites.
	 */
	public void makeCannon1(float fX, float fY) {
		fX *= GameUtils.getCurrentScaleX();
		fY =(GameUtils.SCREEN_HEIGHT_SIZE - fY) * GameUtils.getCurrentScaleY();
		
		m_fCannonAngle1 = 0;
		m_cgCannonPos1 = CGPoint.ccp(fX, fY);

		m_pCannonSprite1 = CCSprite.sprite("image 297.png");
		m_pCannonSprite1.setScale(GameUtils.getCurrentScaleX());
		m_pCannonSprite1
				.setAnchorPoint(CGPoint.ccp(0.22875817f, 0.386363636f));
		m_pCannonSprite1.setRotation(m_fCannonAngle1);
		m_pCannonSprite1.setPosition(m_cgCannonPos1);
		

		addChild(m_pCannonSprite1,3);

		m_fCannonAngle1 = 0;
		m_pCannonBodySprite1 = CCSprite.sprite("image 306.png");
		m_pCannonBodySprite1.setPosition(CGPoint.ccp(m_cgCannonPos1.x - 16 * GameUtils.getCurrentScaleX(), m_cgCannonPos1.y - 23 * GameUtils.getCurrentScaleX()));
		m_pCannonBodySprite1.setScale(GameUtils.getCurrentImageScale());
		addChild(m_pCannonBodySprite1, 4);

		makeGroundBody(CGPoint.ccp(m_cgCannonPos1.x - 24 * GameUtils.getCurrentScaleX(), m_cgCannonPos1.y - 63 * GameUtils.getCurrentScaleY()),1);
	}

	/**
	 * Builds a static ground strip at a screen point: a left cap, n_count middle tiles 30 scaled
	 * pixels apart, and a right cap. Each piece is its own static body, with fixtures loaded from
	 * GB2ShapeCache under leftground, middleground and rightground. The method returns the left
	 * cap's body.
	 */
	public Body makeGroundBody(CGPoint Pos, int n_count) {

		int i;
		float x;

		// Make the left ground body
		{
			BodyDef bodyDef;
			CCSprite leftfrontside;
			leftfrontside = CCSprite.sprite("image 436.png");
			CGPoint p;
			// The left cap sits at Pos.x - (15 n + 14.5) scaled pixels, which is 44.5 pixels to
			// the left for n = 2.
			p = CGPoint.ccp((float) (Pos.x - (n_count * 15 + 14.5)
					* GameUtils.getCurrentScaleX()), Pos.y);
			leftfrontside.setPosition(p);
			leftfrontside.setScale(GameUtils.getCurrentScaleX());

			bodyDef = new BodyDef();
			bodyDef.type = BodyDef.BodyType.StaticBody;

			bodyDef.position.set(leftfrontside.getPosition().x / 32,
					leftfrontside.getPosition().y / 32);

			addChild(leftfrontside, 3);
			Body leftbody = m_pWorld.createBody(bodyDef);
			leftbody.setUserData(leftfrontside);

			GB2ShapeCache.sharedShapeCache().addScaledFixturesToBody(leftbody,
					"leftground", leftfrontside);

			// define middle ground bodies
			for (i = 0; i < n_count; i++) {
				// Tile offsets from Pos.x run from -(15n - 15) to +(15n - 15) in 30-pixel steps.
				// For n = 2 the tiles sit at x - 15 and x + 15; for n = 1 there is one tile at x.
				x = (n_count) * 15 + 15 - ((i + 1) * 30);

				BodyDef bodyDef2;
				CCSprite tile;
				tile = CCSprite.sprite("image 439.png");

				p = CGPoint.ccp(Pos.x - GameUtils.getCurrentScaleX() * x,
						Pos.y);
				tile.setPosition(p);
				tile.setScale(GameUtils.getCurrentScaleX());

				bodyDef2 = new BodyDef();
				bodyDef2.type = BodyDef.BodyType.StaticBody;

				bodyDef2.position.set(tile.getPosition().x / 32,
						tile.getPosition().y / 32);

				addChild(tile, 3);

				Body tilebody = m_pWorld.createBody(bodyDef2);

				tilebody.setUserData(tile);

				GB2ShapeCache.sharedShapeCache().addScaledFixturesToBody(
						tilebody, "middleground", tile);
			}
			// define right ground body
			BodyDef bodyDef1;
			CCSprite rightfrontside = CCSprite.sprite("image 437.png");
			// The right cap sits at Pos.x + (15 n + 14), which is 44 pixels to the right for n =
			// 2.
			p = CGPoint.ccp(Pos.x + (n_count * 15.0f + 14.0f)
					* GameUtils.getCurrentScaleX(), Pos.y);
			rightfrontside.setPosition(p);
			rightfrontside.setScale(GameUtils.getCurrentScaleX());

			bodyDef1 = new BodyDef();
			bodyDef1.type = BodyDef.BodyType.StaticBody;

			bodyDef1.position.set(rightfrontside.getPosition().x / 32,
					rightfrontside.getPosition().y / 32);

			addChild(rightfrontside, 3);
			Body rightbody = m_pWorld.createBody(bodyDef1);
			rightbody.setUserData(rightfrontside);

			GB2ShapeCache.sharedShapeCache().addScaledFixturesToBody(rightbody,
					"rightground", rightfrontside);
			return leftbody;
		}
	}

	/**
	 * Hangs a BODY_BALLON on a downward chain. The chain starts 35 layout pixels below the balloon
	 * and a static pin sits under it; the head is joined to the balloon and the tail to the pin.
	 */
	public void makeBallonWithChain(int chainCount, CGPoint ballonPos,
			boolean VisibleAnchor) {

		CGPoint chainPos, anchorPos;

		chainPos = CGPoint.ccp(ballonPos.x, ballonPos.y + 35);

		makeChain(chainPos, false, chainCount);

		ballonPos.x = (ballonPos.x) * GameUtils.getCurrentScaleX();
		ballonPos.y = (GameUtils.SCREEN_HEIGHT_SIZE - ballonPos.y) * GameUtils.getCurrentScaleY();

		float ratio_x = 0.0f, ratio_y = -15.0f;

		ratio_x = ratio_x * GameUtils.getCurrentScaleX();
		ratio_y = ratio_y * GameUtils.getCurrentScaleY();

		// The pin goes 15 scaled pixels below the balloon plus 15 per link and 15 more. For 6
		// links at scale 1 that is 15 + 7 * 15 = 120 pixels below, past the last link at 35 + 5 *
		// 14 = 105.
		anchorPos = CGPoint.ccp(ballonPos.x + (chainCount + 1) * ratio_x,
				ballonPos.y - 15 * GameUtils.getCurrentScaleY()
						+ (chainCount + 1) * ratio_y);

		// VisibleAnchor false hides the pin and also leaves it without user data, so Update never
		// moves its sprite.
		Body anchorbody = makeCircleBody(anchorPos, "image 486.png", 3, false,
				GameUtils.BODY_DEFAULT, VisibleAnchor, 10);

		// The balloon itself is moved down 10 pixels, without scaling, after the pin position has
		// been taken.
		ballonPos.y = ballonPos.y - 10;

		Body ballonBody = makeCircleBody(ballonPos, "image 338.png", 25, true,
				GameUtils.BODY_BALLON, true, 3);

		RevoluteJointDef jointDef, jointDefAnchor;
		jointDef = new RevoluteJointDef();

		jointDefAnchor = new RevoluteJointDef();

		// The head joint sits at the head link's centre.
		jointDef.initialize(m_bChainHead, ballonBody,
				m_bChainHead.getWorldCenter());

		jointDef.collideConnected = true;
		m_pWorld.createJoint(jointDef);

		jointDef.enableLimit = true;

		jointDefAnchor.initialize(m_bChainTail, anchorbody,
				anchorbody.getWorldCenter());

		jointDefAnchor.collideConnected = true;
		m_pWorld.createJoint(jointDefAnchor);

		jointDefAnchor.enableLimit = true;

	}

	/**
	 * Like makeBallonWithChain but without a pin: only the chain head is joined to a larger,
	 * lighter balloon (radius 30, density 0.1), so the rest of the chain hangs free.
	 */
	public void makeBallonWithChainWithoutAnchor(int chainCount,
			CGPoint ballonPos) {

		CGPoint chainPos;

		chainPos = CGPoint.ccp(ballonPos.x, ballonPos.y + 35);

		makeChain(chainPos, false, chainCount);

		ballonPos.x = (ballonPos.x) * GameUtils.getCurrentScaleX();
		ballonPos.y = (GameUtils.SCREEN_HEIGHT_SIZE - ballonPos.y) * GameUtils.getCurrentScaleY();

		Body ballonBody = makeCircleBody(ballonPos, "image 338.png", 30, true,
				GameUtils.BODY_BALLON, true, 0.1f);

		RevoluteJointDef jointDef;
		jointDef = new RevoluteJointDef();

		jointDef.initialize(m_bChainHead, ballonBody,
				m_bChainHead.getWorldCenter());

		jointDef.collideConnected = true;
		m_pWorld.createJoint(jointDef);

	}

	/**
	 * Hangs a balloon from a body. The chain starts 30 layout pixels below the balloon; the head
	 * is joined at the balloon's centre and the tail is joined to rectBody at the layout point
	 * anchor_pos.
	 */
	public void makeBallonWithRect(int chainCount, CGPoint ballonPos,
			Body rectBody, CGPoint anchor_pos) {

		CGPoint chainPos;

		chainPos = CGPoint.ccp(ballonPos.x, ballonPos.y + 30);

		makeChain(chainPos, false, chainCount);

		ballonPos.x = (ballonPos.x) * GameUtils.getCurrentScaleX();
		ballonPos.y = (GameUtils.SCREEN_HEIGHT_SIZE - ballonPos.y) * GameUtils.getCurrentScaleY();

		Body anchorbody = rectBody;

		Body ballonBody = makeCircleBody(ballonPos, "image 338.png", 20, true,
				GameUtils.BODY_BALLON, true, 2.1f);
		RevoluteJointDef jointDef, jointDefAnchor;
		jointDef = new RevoluteJointDef();

		jointDefAnchor = new RevoluteJointDef();

		jointDef.initialize(m_bChainHead, ballonBody,
				ballonBody.getWorldCenter());
		jointDef.collideConnected = true;
		m_pWorld.createJoint(jointDef);

		// anchor_pos goes through GameUtils.getX/getY and is then divided by 32 into world units;
		// anchor_pos itself is not modified.
		jointDefAnchor.initialize(
				m_bChainTail,
				anchorbody,
				new Vector2(GameUtils.getX(anchor_pos.x) / 32, GameUtils
						.getY(anchor_pos.y) / 32));
		jointDefAnchor.collideConnected = true;

		m_pWorld.createJoint(jointDefAnchor);
	}

	/**
	 * Variant without an anchor point: the chain starts 35 pixels below, the balloon has radius 30
	 * and density 0.1, the head is joined at the head link's centre and the tail at rectBody's
	 * centre.
	 */
	public void makeBallonWithRect(int chainCount, CGPoint ballonPos,
			Body rectBody) {

		CGPoint chainPos;

		chainPos = CGPoint.ccp(ballonPos.x, ballonPos.y + 35);

		makeChain(chainPos, false, chainCount);

		ballonPos.x = (ballonPos.x) * GameUtils.getCurrentScaleX();
		ballonPos.y = (GameUtils.SCREEN_HEIGHT_SIZE - ballonPos.y) * GameUtils.getCurrentScaleY();

		Body anchorbody = rectBody;

		Body ballonBody = makeCircleBody(ballonPos, "ballone_1.png", 30, true,
				GameUtils.BODY_BALLON, true, 0.1f);
		RevoluteJointDef jointDef, jointDefAnchor;
		jointDef = new RevoluteJointDef();

		jointDefAnchor = new RevoluteJointDef();

		jointDef.initialize(m_bChainHead, ballonBody,
				m_bChainHead.getWorldCenter());

		jointDef.collideConnected = true;
		m_pWorld.createJoint(jointDef);
		jointDefAnchor.initialize(m_bChainTail, anchorbody,
				anchorbody.getWorldCenter());
		jointDefAnchor.collideConnected = true;
		m_pWorld.createJoint(jointDefAnchor);
	}

	// Create a circle body
	Body makeCircleBody(CGPoint Pos, String FrameName, float Radius,
			boolean Dynamic, int Tag, boolean Visible, float density) {
		// Declare the circle body
		BodyDef bodyDef;

		// Creates a circle body with a sprite at a screen point, not a layout point. Tag selects
		// the z order and the restitution; Visible decides both whether the sprite is shown and
		// whether the body gets the sprite as user data.
		CCSprite tile;
		tile = CCSprite.sprite(FrameName);

		tile.setScale(GameUtils.getCurrentScaleY());

		// On level 20, BODY_MATROBALLON is drawn at 0.8 scale. The radius below is scaled the same
		// way so the circle matches the sprite.
		if (Tag == GameUtils.BODY_MATROBALLON) {
			tile.setScale(GameUtils.getCurrentScaleY());

			if (GameUtils.m_nCurrentLevel == 20)
				tile.setScale(GameUtils.getCurrentScaleY() * 0.8f);
		}
		CGPoint p;
		bodyDef = new BodyDef();

		if (Dynamic)
			bodyDef.type = BodyDef.BodyType.DynamicBody;
		else
			bodyDef.type = BodyDef.BodyType.StaticBody;

		bodyDef.position.set(Pos.x / 32, Pos.y / 32);
		Body tilebody = m_pWorld.createBody(bodyDef);

		// Without user data, Update skips the body entirely: its hidden sprite is never moved and
		// its tag is never acted on.
		if (Visible)
			tilebody.setUserData(tile);

		// Bullet mode gives fast BODY_BULLET bodies continuous collision so they do not pass
		// through thin bodies.
		if (Tag == GameUtils.BODY_BULLET)
			tilebody.setBullet(true);

		CircleShape circleShape = new CircleShape();
		FixtureDef fixtureDef = new FixtureDef();

		// Radius is given in layout pixels, so a radius of 25 at scale 1 gives 25 / 32 = 0.78125
		// world units.
		if (Tag == GameUtils.BODY_MATROBALLON) {

			if (GameUtils.m_nCurrentLevel == 20) {
				circleShape
						.setRadius((Radius / 32) * GameUtils.getCurrentScaleY()
								* 0.8f);
			} else {
				circleShape.setRadius((Radius / 32)
						* GameUtils.getCurrentScaleY());
			}
		} else {
			circleShape.setRadius((Radius / 32) * GameUtils.getCurrentScaleY());
		}
		fixtureDef.shape = circleShape;

		// Every circle bounces slightly (0.1) except BODY_MATROBALLON, which bounces strongly
		// (0.8).
		fixtureDef.restitution = 0.1f;
		if (Tag == GameUtils.BODY_MATROBALLON)
			fixtureDef.restitution = 0.8f;

		fixtureDef.density = density;
		fixtureDef.friction = 0.1f;

		tilebody.createFixture(fixtureDef);
		// The sprite starts at the same screen point at which the body was created.
		p = CGPoint.ccp(Pos.x, Pos.y);
		tile.setPosition(p);
		tile.setTag(Tag);
		tile.setVisible(Visible);

		// BODY_SPIKE is drawn above the rect bodies at z 4. BODY_CHAIN is drawn below the other
		// circles at z 1.
		if (Tag == GameUtils.BODY_BALLON)
			addChild(tile, 2);
		else if (Tag == GameUtils.BODY_CHAIN)
			addChild(tile, 1);
		else if (Tag == GameUtils.BODY_ATOMBALLON)
			addChild(tile, 2);
		else if (Tag == GameUtils.BODY_TEXTILEBALLON)
			addChild(tile, 2);
		else if (Tag == GameUtils.BODY_WOODVAT)
			addChild(tile, 2);
		else if (Tag == GameUtils.BODY_WOOD)
			addChild(tile, 2);
		else if (Tag == GameUtils.BODY_SPIKE)
			addChild(tile, 5);
		else if (Visible)
			addChild(tile, 2);
		else
			addChild(tile, 2);
		return tilebody;
	}

	/**
	 * Builds a rectangular body from a layout point. Style selects a base image, certain Num
	 * values override it, and the tag is always BODY_STEEL.
	 */
	Body makeRectBody(CGPoint Pos, int Style, int Num, float Ang,
			boolean Dynamic, float Density) {

		Pos.x = Pos.x * GameUtils.getCurrentScaleX();
		Pos.y = (GameUtils.SCREEN_HEIGHT_SIZE - Pos.y) * GameUtils.getCurrentScaleY();

		BodyDef bodyDef;
		CCSprite tile = new CCSprite();

		// Styles 0–2 load numbered bar images chosen by Num; Styles 3 and 4 give image 497.
		if (Style == 0)
			tile = CCSprite.sprite(String.format("stone_bar_%d.png", Num));
		if (Style == 1)
			tile = CCSprite.sprite(String.format("wood_bar_%d.png", Num));
		if (Style == 2)
			tile = CCSprite.sprite(String.format("steel_bar_%d.png", Num));
		if (Style == 3)
			tile = CCSprite.sprite("image 497.png");

		if (Style == 4)
			tile = CCSprite.sprite("image 497.png");
		// These checks run after the Style checks, so any Num from 5 to 17 replaces the Style
		// image; Num 3 with Style 3 keeps image 497.
		if (Num == 6)
			tile = CCSprite.sprite("image 433.bmp");
		if (Num == 5)
			tile = CCSprite.sprite("image 507.bmp");
		if (Num == 7)
			tile = CCSprite.sprite("image 469.png");
		if (Num == 8)
			tile = CCSprite.sprite("image 513.png");
		if (Num == 9)
			tile = CCSprite.sprite("image 483.png");
		if (Num == 10)
			tile = CCSprite.sprite("image 540.png");
		if (Num == 11)
			tile = CCSprite.sprite("image 513.png");
		if (Num == 12)
			tile = CCSprite.sprite("image 489.png");
		if (Num == 13)
			tile = CCSprite.sprite("image 548.png");
		if (Num == 14)
			tile = CCSprite.sprite("image 483.png");
		if (Num == 15)
			tile = CCSprite.sprite("image 550.png");
		if (Num == 16)
			tile = CCSprite.sprite("image 540.png");
		if (Num == 17)
			tile = CCSprite.sprite("image 453.png");

		CGPoint p;
		bodyDef = new BodyDef();

		if (Dynamic)
			bodyDef.type = BodyDef.BodyType.DynamicBody;
		else
			bodyDef.type = BodyDef.BodyType.StaticBody;

		// The screen point divided by 32 gives the body position in world units, and the angle is
		// converted from degrees to radians.
		bodyDef.position.set(Pos.x / 32, Pos.y / 32);
		bodyDef.angle = ccMacros.CC_DEGREES_TO_RADIANS(Ang);
		Body tilebody = m_pWorld.createBody(bodyDef);

		tilebody.setUserData(tile);

		PolygonShape dynamicbox = new PolygonShape();
		FixtureDef fixtureDef = new FixtureDef();

		// For Num 17 on level 17, the box uses scaleY for its width and scaleX for its height,
		// matching the swapped sprite scales set below.
		if (Num == 17 && (GameUtils.m_nCurrentLevel == 17)) {
			dynamicbox.setAsBox(
					tile.getContentSize().width * GameUtils.getCurrentScaleY()
							/ 64,
					tile.getContentSize().height / 64
							* GameUtils.getCurrentScaleX());

		} else {
			// Half-extents: the sprite size times the scale, divided by 64, is half the scaled
			// size in world units, so the box covers the sprite.
			dynamicbox.setAsBox(
					tile.getContentSize().width * GameUtils.getCurrentScaleX()
							/ 64,
					tile.getContentSize().height / 64
							* GameUtils.getCurrentScaleY());

		}
		fixtureDef.shape = dynamicbox;

		// Bars bounce more than blocks from makeRedBlock: restitution 0.3 against 0.
		fixtureDef.restitution = 0.3f;
		fixtureDef.density = Density;
		fixtureDef.friction = 0.5f;

		tilebody.createFixture(fixtureDef);
		tile.setScaleX(GameUtils.getCurrentScaleX());
		tile.setScaleY(GameUtils.getCurrentScaleY());

		if (Num == 17 && (GameUtils.m_nCurrentLevel == 17)) {
			tile.setScaleX(GameUtils.getCurrentScaleY());
			tile.setScaleY(GameUtils.getCurrentScaleX());
		}

		p = CGPoint.ccp(Pos.x, Pos.y);
		tile.setPosition(p);

		tile.setRotation(Ang);

		// Every rect gets the BODY_STEEL tag, whatever image it shows; Update has no case for that
		// tag, so it only syncs these sprites.
		tile.setTag(GameUtils.BODY_STEEL);

		addChild(tile, 4);
		return tilebody;
	}

	/**
	 * Joins body1 and body2 with a plain revolute joint at a layout point, which is converted to
	 * world units in place so the caller's point changes too, and returns body1.
	 */
	public Body addJoint(final Body body1, final Body body2, CGPoint Pos) {

		Pos.x = ((Pos.x / 32) * GameUtils.getCurrentScaleX());
		Pos.y = (GameUtils.SCREEN_HEIGHT_SIZE - Pos.y) / 32 * GameUtils.getCurrentScaleY();

		RevoluteJointDef jd = new RevoluteJointDef();
		jd.bodyA = body1;
		jd.bodyB = body2;
		jd.initialize(body1, body2, new Vector2(Pos.x, Pos.y));
		m_pWorld.createJoint(jd);
		return body1;
	}

	/**
	 * Turns a touch point into the cannon angle, the launch velocity and the positions of the aim
	 * dots.
	 */
	public void getAngleAndPower(CGPoint location) {

		// Touch coordinates have y growing downward; convertToGL flips them into the layer's
		// coordinates.
		CGPoint convertedDestination = CCDirector.sharedDirector().convertToGL(
				location);

		// This is a vector
		CGPoint shootVector = CGPoint.ccpSub(convertedDestination,
				m_cgCannonPos);
		CGPoint normalizedShootVector = CGPoint.ccpNormalize(shootVector);
		float shootAngle = CGPoint.ccpToAngle(normalizedShootVector);

		// The distance from the pivot, clamped to 10..10000 pixels, sets the launch speed.
		float overshotVector = Math.min(Math.max(
				CGPoint.ccpDistance(convertedDestination, m_cgCannonPos), 10),
				10000);

		m_fCannonAngle = ccMacros.CC_RADIANS_TO_DEGREES(shootAngle);

		// ccpToAngle returns angles from -180 to 180 degrees. Clamping keeps the barrel between 20
		// degrees below horizontal and straight up, so a touch up and behind the cannon aims at 90
		// and one down and behind aims at -20.
		if (m_fCannonAngle > 90)
			m_fCannonAngle = 90;
		if (m_fCannonAngle < -20)
			m_fCannonAngle = -20;

		// Speed is sqrt(distance) * 50 / 32 world units per second. A touch 400 pixels away gives
		// 20 * 50 / 32 = 31.25, about 1000 pixels per second.
		float fX = (float) (Math.sqrt(overshotVector)
				* Math.cos(ccMacros.CC_DEGREES_TO_RADIANS(m_fCannonAngle))
				* 50 / 32);
		float fY = (float) (Math.sqrt(overshotVector)
				* Math.sin(ccMacros.CC_DEGREES_TO_RADIANS(m_fCannonAngle))
				* 50 / 32);

		// Per-level multipliers: 0.9 on levels 20 and 22, 0.9 twice (0.81) on level 12, and 0.6 on
		// levels 10 and 11.
		if ((GameUtils.m_nCurrentLevel == 12)
				|| (GameUtils.m_nCurrentLevel == 20)
				|| (GameUtils.m_nCurrentLevel == 22)) {
			fX = fX * 0.9f;
			fY = fY * 0.9f;
		}

		if (GameUtils.m_nCurrentLevel == 12) {
			fX = fX * 0.9f;
			fY = fY * 0.9f;
		}

		if (GameUtils.m_nCurrentLevel == 11) {
			fX = fX * 0.6f;
			fY = fY * 0.6f;
		}

		if (GameUtils.m_nCurrentLevel == 10) {
			fX = fX * 0.6f;
			fY = fY * 0.6f;
		}

		m_vCannonPower = new Vector2(fX, fY);

		// All dots are hidden first, so only the ones within reach end up shown.
		for (int j = 0; j < 8; j++) {
			CCSprite sp_tmp;
			sp_tmp = array_fire_point.get(j);
			sp_tmp.setVisible(false);
		}

		for (int i = 0; i < 8; i++) {

			CCSprite sp_tmp;
			sp_tmp = array_fire_point.get(i);
			float[] cor_cir = { 66.f, 74.f, 84.f, 96.f, 110.f, 128.f, 148.f,
					174.f };

			// Dot i is shown when distance / 1.5 exceeds its radius. A touch 150 pixels away at
			// scale 1 gives 100, so the dots at 66, 74, 84 and 96 appear.
			if (overshotVector / 1.5 > cor_cir[i]
					* GameUtils.getCurrentScaleX()) {

				// The dots lie along the angle before it is negated, with y pointing up, starting
				// from the cannon pivot.
				sp_tmp.setPosition(CGPoint.ccp((float) (m_cgCannonPos.x
						+ cor_cir[i]
						* Math.cos(ccMacros
								.CC_DEGREES_TO_RADIANS(m_fCannonAngle))
						* GameUtils.getCurrentScaleX()),
						(float) (m_cgCannonPos.y
								+ cor_cir[i]
								* Math.sin(ccMacros
										.CC_DEGREES_TO_RADIANS(m_fCannonAngle))
								* GameUtils.getCurrentScaleY())));
				sp_tmp.setScale(GameUtils.getCurrentImageScale());
				sp_tmp.setVisible(true);
			}

		}
		// Sprite rotation runs clockwise, so the stored angle is negated before use.
		m_fCannonAngle = -m_fCannonAngle;
		m_pCannonSprite.setRotation(m_fCannonAngle);
	}

	/**
	 * Second-cannon version of getAngleAndPower: the distance is clamped to 100..30000, the speed
	 * factor is 45/32 with the screen scale built in, and there are no per-level multipliers.
	 */
	public void getAngleAndPower1(CGPoint location) {

		CGPoint convertedDestination1 = CCDirector.sharedDirector().convertToGL(
				location);

		// This is a vector
		CGPoint shootVector1 = CGPoint.ccpSub(convertedDestination1,
				m_cgCannonPos1);
		CGPoint normalizedShootVector1 = CGPoint.ccpNormalize(shootVector1);
		float shootAngle1 = CGPoint.ccpToAngle(normalizedShootVector1);

		float overshotVector1 = Math.min(Math.max(
				CGPoint.ccpDistance(convertedDestination1, m_cgCannonPos1),
				100), 30000);
		m_fCannonAngle1 = ccMacros
				.CC_RADIANS_TO_DEGREES(shootAngle1);

		if (m_fCannonAngle1 > 90)
			m_fCannonAngle1 = 90;
		if (m_fCannonAngle1 < -20)
			m_fCannonAngle1 = -20;
		// At scale 1, a touch 400 pixels away gives 20 * 45 / 32 = 28.125 world units per second.
		float fX = (float) (Math.sqrt(overshotVector1)
				* Math.cos(ccMacros.CC_DEGREES_TO_RADIANS(m_fCannonAngle1))
						* GameUtils.getCurrentScaleX() * 45 / 32);
		float fY = (float) (Math.sqrt(overshotVector1)
				* Math.sin(ccMacros.CC_DEGREES_TO_RADIANS(m_fCannonAngle1))
						* GameUtils.getCurrentScaleY() * 45 / 32);

		m_vCannonPower1 = new Vector2(fX, fY);
		for (int j = 0; j < 8; j++) {
			CCSprite sp_tmp;
			sp_tmp = array_fire_point1.get(j);
			sp_tmp.setVisible(false);
		}

		for (int i = 0; i < 8; i++) {

			CCSprite sp_tmp;
			sp_tmp = array_fire_point1.get(i);
			float[] cor_cir = { 66.f, 74.f, 84.f, 96.f, 110.f, 128.f, 148.f,
					174.f };

			// The 100-pixel minimum gives 66.7, so at scale 1 the first dot of this cannon is
			// always shown.
			if (overshotVector1 / 1.5 > cor_cir[i]
					* GameUtils.getCurrentScaleX()) {

				sp_tmp.setPosition(CGPoint.ccp((float) (m_cgCannonPos1.x
						+ cor_cir[i]
						* Math.cos(ccMacros
								.CC_DEGREES_TO_RADIANS(m_fCannonAngle1))
						* GameUtils.getCurrentScaleX()),
						(float) (m_cgCannonPos1.y
								+ cor_cir[i]
								* Math.sin(ccMacros
										.CC_DEGREES_TO_RADIANS(m_fCannonAngle1))
								* GameUtils.getCurrentScaleY())));
				sp_tmp.setScale(GameUtils.getCurrentImageScale());
				sp_tmp.setVisible(true);
			}

		}
		m_fCannonAngle1 = -m_fCannonAngle1;
		m_pCannonSprite1.setRotation(m_fCannonAngle1);
	}

	/**
	 * Runs every frame: it steps the world, syncs the sprites, handles removals driven by tags,
	 * and decides whether the level is lost or won.
	 */
	public void Update(float dt) {

		// Instruct the world to perform a single step of simulation. It is
		// generally best to keep the time step and iterations fixed.
		int velocityIterations = 8, positionIterations = 1;
		// dt comes straight from the scheduler, so the length of each step varies with frame time.
		m_pWorld.step(dt, velocityIterations, positionIterations);
		boolean bGameEnd = true;
		// getBodies fills a fresh Array each frame. Every destroy case returns right after
		// destroying, so at most one body is removed per frame and the rest wait for later frames.
		Array<Body> bodies = new Array<Body>();
		m_pWorld.getBodies(bodies);
		Iterator<Body> b = bodies.iterator();

		while (b.hasNext()) {
			Body temp = b.next();
			// get each body position
			Vector2 pos = temp.getPosition();
			// get body user data - in this case it is a sprite object
			CCSprite sprite = (CCSprite) temp.getUserData();
			// Check if sprite available
			if (sprite == null) {
				// Bodies without a sprite, such as invisible circles, are left alone.
				continue;
			}
			int BodyType = sprite.getTag();
			// World units are turned back into pixels by multiplying by 32. Box2D angles are
			// counter-clockwise radians while cocos2d rotations are clockwise degrees, hence the
			// negation.
			sprite.setPosition(CGPoint.ccp(pos.x * 32f, pos.y * 32f));
			sprite.setRotation(ccMacros.CC_RADIANS_TO_DEGREES(-1 * temp.getAngle()));
			switch (BodyType) {
			case GameUtils.BODY_BALLON:
				// Balloon-type bodies have their velocity reset to 2 world units per second upward
				// (64 pixels per second) on every step, so they keep rising whatever hits them;
				// any balloon still alive keeps the level going.
				temp.setLinearVelocity(new Vector2(0, 2));
				bGameEnd = false;

				// Leaving the screen by more than 50 scaled pixels at the top, the right or the
				// bottom loses the level; the left edge is not tested.
				if ((sprite.getPosition().y > size.height + 50
						* GameUtils.getCurrentScaleY())
						|| (sprite.getPosition().x > size.width + 50
								* GameUtils.getCurrentScaleX())
						|| (sprite.getPosition().y < -50
								* GameUtils.getCurrentScaleY())) {

					GameUtils.m_bCurrentLevelSuccess = false;
					unscheduleAllSelectors();
					unscheduleUpdate();
					GameUtils.GameRunning = false;
					// The world is disposed and set to null here, which is why initPhysicalEngine
					// and onExit test m_pWorld for null.
					m_pWorld.dispose();
					m_pWorld = null;
					levelCompletedMenu();
					return;
				}
				break;

			// The position is read from the sprite before the body is destroyed, so the explosion
			// sprite can be placed where the balloon was.
			case GameUtils.BODY_DESTROY_BALLON:
				m_point_ballon_position = sprite.getPosition();

				m_pWorld.destroyBody(temp);
				removeChild(sprite, true);
				ballonExplodeAnimationCount = 0;
				schedule("ballonExplodeAnimation", 1f / 24f);
				if (!GameUtils.getSound()) {
					GameUtils.g_mdPopMusic.seekTo(0);
					GameUtils.g_mdPopMusic.start();
				}
				// Returning skips the rest of this frame, including the motor reset and the win
				// check.
				return;

			case GameUtils.BODY_TEXTILEBALLON_DESTROY:
				m_point_textileballon_position = sprite.getPosition();

				m_pWorld.destroyBody(temp);
				removeChild(sprite, true);
				textileballonExplodeAnimationCount = 0;
				// Unscheduling first restarts the animation from tick 1 if it is already running.
				unschedule("textileballonExplodeAnimation");
				schedule("textileballonExplodeAnimation", 1f / 24f);
				if (!GameUtils.getSound()) {
					GameUtils.g_mdPopMusic.seekTo(0);
					GameUtils.g_mdPopMusic.start();
				}
				return;
				
			case GameUtils.BODY_MATROBALLON_DESTROY:
				if (!GameUtils.getSound()) {
					GameUtils.g_mdPopMusic.seekTo(0);
					GameUtils.g_mdPopMusic.start();
				}
				m_MatroBallon_pos = sprite.getPosition();

				m_pWorld.destroyBody(temp);
				removeChild(sprite, true);
				// The four replacement pieces appear 0.1 seconds later, when MatroExplodeAnimation
				// runs.
				schedule("MatroExplodeAnimation", 0.1f);
				return;
				
			// No sound is played here; atomballonExplodeAnimation plays it on its first tick.
			case GameUtils.BODY_ATOMBALLON_DESTROY:
				m_atomBallon_pos = sprite.getPosition();
				
				m_pWorld.destroyBody(temp);
				removeChild(sprite, true);
				atomballonExplodeAnimationCount = 0;
				unschedule("atomballonExplodeAnimation");
				schedule("atomballonExplodeAnimation", 1f / 24f);				
				return;
				
			case GameUtils.BODY_TEXTILEBALLON:
				bGameEnd = false;
				temp.setLinearVelocity(new Vector2(0, 2));
				if ((sprite.getPosition().y > size.height + 50
						* GameUtils.getCurrentScaleY())
						|| (sprite.getPosition().x > size.width + 50
								* GameUtils.getCurrentScaleX())
						|| (sprite.getPosition().y < -50
								* GameUtils.getCurrentScaleY())) {
					GameUtils.m_bCurrentLevelSuccess = false;
					unscheduleAllSelectors();
					unscheduleUpdate();
					GameUtils.GameRunning = false;
					m_pWorld.dispose();
					m_pWorld = null;
					levelCompletedMenu();
					return;
				}
				break;
			case GameUtils.BODY_ATOMBALLON:
				temp.setLinearVelocity(0, 2);
				bGameEnd = false;
				if ((sprite.getPosition().y > size.height + 50
						* GameUtils.getCurrentScaleY())
						|| (sprite.getPosition().x > size.width + 50
								* GameUtils.getCurrentScaleX())
						|| (sprite.getPosition().y < -50
								* GameUtils.getCurrentScaleY())) {
					GameUtils.m_bCurrentLevelSuccess = false;
					unscheduleAllSelectors();
					unscheduleUpdate();
					GameUtils.GameRunning = false;
					m_pWorld.dispose();
					m_pWorld = null;
					levelCompletedMenu();
					return;
				}
				break;

			case GameUtils.BODY_MATROBALLON:
				temp.setLinearVelocity(0, 2);
				bGameEnd = false;
				if ((sprite.getPosition().y > size.height + 50
						* GameUtils.getCurrentScaleY())
						|| (sprite.getPosition().x > size.width + 50
								* GameUtils.getCurrentScaleX())
						|| (sprite.getPosition().y < -50
								* GameUtils.getCurrentScaleY())) {

					GameUtils.m_bCurrentLevelSuccess = false;
					unscheduleAllSelectors();
					unscheduleUpdate();
					GameUtils.GameRunning = false;
					m_pWorld.dispose();
					m_pWorld = null;
					levelCompletedMenu();
					return;
				}
				break;
			// Blocks with this tag are simply removed with a wall sound and no animation.
			case GameUtils.BODY_REDBLOCK_DESTROY:
				m_pWorld.destroyBody(temp);
				removeChild(sprite, true);

				if (!GameUtils.getSound()) {
					GameUtils.g_mdWallMusic.seekTo(0);
					GameUtils.g_mdWallMusic.start();
				}
				return;
			case GameUtils.BODY_DESTROY:
				// break every joint attached to the chain body
				ArrayList<JointEdge> tempArray = new ArrayList<JointEdge>(Arrays.asList(temp.getJointList().toArray(JointEdge.class)));
				// The joint edges are copied into a list first, because destroying a joint changes
				// the body's own joint list. The body itself stays in the world, without its
				// joints.
				for (int i = 0; i < tempArray.size(); i++) {
					JointEdge bb = tempArray.get(i);
					if (!GameUtils.getSound()) {
						GameUtils.g_mdChainMusic.seekTo(0);
						GameUtils.g_mdChainMusic.start();
					}
					m_pWorld.destroyJoint(bb.joint);
				}
				break;
			}
		}

		// Reapplied every frame: the motor turns at -15.7075 rad/s, two and a half turns per
		// second clockwise, with torque 10.
		if (brj != null) {
			brj.enableMotor(true);
			brj.setMotorSpeed(-15.7075f);
			brj.setMaxMotorTorque(10f);
		}
		// When no balloon-type body was seen this frame, m_delay counts up, and on the 31st such
		// call the level is won. Frames that do have a balloon do not reset the count.
		if (bGameEnd) {
			m_delay++;
			if (m_delay > 30) {
				m_bGameWin = true;
				unscheduleAllSelectors();
				unscheduleUpdate();
				gameSuccess();
				m_delay = 0;
			}
		}
	}

	/**
	 * Replaces a destroyed BODY_MATROBALLON with four BODY_BALLON circles scattered near its
	 * position, then unschedules itself so it runs only once.
	 */
	public void MatroExplodeAnimation(float dt) {
		// Math.random() is always below 1, so % 5 leaves it unchanged and each offset falls
		// between -50 and 0 pixels; the pieces land to the left of and below the original point.
		float xx = (float) (50 * (((Math.random()) %5) ) - 50);
		float yy = (float) (50 * (((Math.random()) %5) ) - 50);
		// The pieces use BODY_BALLON, so they keep the level from ending until they leave the
		// screen.
		makeCircleBody(CGPoint.ccp(m_MatroBallon_pos.x + xx * GameUtils.getCurrentScaleX() ,
				 m_MatroBallon_pos.y + yy *  GameUtils.getCurrentScaleY() ),
				 "image 338.png", 25f, true, GameUtils.BODY_BALLON, true, 3.1f);
		xx = (float) (50 * (((Math.random()) %5)) - 50);
		yy = (float) (50 * (((Math.random()) %5) ) - 50);
		makeCircleBody(CGPoint.ccp(m_MatroBallon_pos.x + xx * GameUtils.getCurrentScaleX() ,
				 m_MatroBallon_pos.y + yy *  GameUtils.getCurrentScaleY() ),
				 "image 338.png", 25f, true, GameUtils.BODY_BALLON, true, 3.1f);
		xx = (float) (50 * (((Math.random()) %5)) - 50);
		yy = (float) (50 * (((Math.random()) %5)) - 50);
		makeCircleBody(CGPoint.ccp(m_MatroBallon_pos.x + xx * GameUtils.getCurrentScaleX() ,
				 m_MatroBallon_pos.y + yy *  GameUtils.getCurrentScaleY() ),
				 "image 338.png", 25f, true, GameUtils.BODY_BALLON, true, 3.1f);
		xx = (float) (50 * (((Math.random()) %5)) - 50);
		yy = (float) (50 * (((Math.random()) %5)) - 50);
		makeCircleBody(CGPoint.ccp(m_MatroBallon_pos.x + xx * GameUtils.getCurrentScaleX() ,
				 m_MatroBallon_pos.y + yy *  GameUtils.getCurrentScaleY() ),
				 "image 338.png", 25f, true, GameUtils.BODY_BALLON, true, 3.1f);
		unschedule("MatroExplodeAnimation");
	}

	/**
	 * Fires on touch release while GameRunning is true. It aims, creates the bullet, animates the
	 * cannon, moves the touch markers, recycles old bullets and redraws the shot counter.
	 */
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		if (GameUtils.GameRunning) {
			if (!GameUtils.getSound())
				GameUtils.g_mdCannonMusic.start();

			CGPoint touchLocation = CGPoint.make(event.getX(), event.getY());
			getAngleAndPower(touchLocation);

			Body body;
			// Bullet density depends on the level: 15 times scaleY on levels 11 and 23, 0.8 times
			// on levels 7 and 9, and 5 times on all others. Heavier bullets push harder at the
			// same speed.
			if (GameUtils.m_nCurrentLevel == 11 || GameUtils.m_nCurrentLevel == 23)
				body = makeCircleBody(m_cgCannonPos, "image 312.png", 11f,
						true, GameUtils.BODY_BULLET, true, GameUtils.getCurrentScaleY() * 15f);
			else if (GameUtils.m_nCurrentLevel == 7 || GameUtils.m_nCurrentLevel == 9)
				body = makeCircleBody(m_cgCannonPos, "image 312.png", 11f,
						true, GameUtils.BODY_BULLET, true, GameUtils.getCurrentScaleY() * 0.8f);
			else
				body = makeCircleBody(m_cgCannonPos, "image 312.png", 11f,
						true, GameUtils.BODY_BULLET, true, GameUtils.getCurrentScaleY() * 5.0f);

			// The velocity is set directly, so the bullet's speed does not depend on its density.
			body.setLinearVelocity(m_vCannonPower);

			m_nCannonAnimationCount = 0;
			schedule("cannonAnimation", 1f / 24f);

			CGPoint p = CCDirector.sharedDirector().convertToGL(touchLocation);

			// The old marker takes the previous touch position and the new marker takes this
			// touch, converted to layer coordinates.
			m_sprite_touchold.setPosition(m_sprite_touchnew.getPosition());
			m_sprite_touchold.setScale(GameUtils.getCurrentImageScale());
			m_sprite_touchnew.setPosition(p);
			m_sprite_touchnew.setScale(GameUtils.getCurrentImageScale());

			// Shifts slots 0–8 up by one and stores the new bullet in slot 0. The bullet pushed
			// into slot 9 is removed along with its sprite, which leaves nine bullets alive after
			// ten shots.
			for (int i = 9; i > 0; i--)
				m_bBulletBody[i] = m_bBulletBody[i - 1];
			m_bBulletBody[0] = body;

			if (m_bBulletBody[9] != null) {
				removeChild((CCSprite) m_bBulletBody[9].getUserData(), true);
				m_pWorld.destroyBody(m_bBulletBody[9]);
				m_bBulletBody[9] = null;
			}

			// Tag 15 replaces the previous counter digits.
			m_nShots++;
			creatNumber(
					m_nShots,
					0,
					CGPoint.ccp(GameUtils.getX(108), GameUtils
							.getY(18)), 4, 15);

			// On level 24 the second cannon aims at the same touch and fires its own bullet. That
			// bullet is not tracked in m_bBulletBody, so the recycling above never removes it.
			if(GameUtils.m_nCurrentLevel == 24) {
				getAngleAndPower1(touchLocation);

				m_nCannonAnimationCount1 = 0;
				schedule("cannonAnimation1", 1f / 24f);

				Body body1 = makeCircleBody(m_cgCannonPos1, "image 312.png", 10f, true, GameUtils.BODY_BULLET, true, GameUtils.getCurrentScaleY() * 5.0f);

				body1.setLinearVelocity(m_vCannonPower1);
			}
		}
		return super.ccTouchesEnded(event);
	}

	/**
	 * Aims while dragging without checking GameRunning, so the barrel and the dots still follow
	 * touches after the level has ended.
	 */
	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		CGPoint touchLocation = CGPoint.make(event.getX(), event.getY());
		getAngleAndPower(touchLocation);
		if (GameUtils.m_nCurrentLevel == 24) {
			getAngleAndPower1(touchLocation);
		}
		return super.ccTouchesMoved(event);
	}

	@Override
	public void scheduleUpdate() {
		super.scheduleUpdate();
	}

	/**
	 * Stops all callbacks before disposing the world, so none of them runs against it afterward.
	 */
	@Override
	public void onExit() {
		unscheduleAllSelectors();
		unscheduleUpdate();
		if (m_pWorld != null)
			m_pWorld.dispose();
		m_pWorld = null;
		super.onExit();
	}

	/**
	 * Index 0 stores music as true and pauses the background music; the other index stores false
	 * and starts it. The click sound then follows the sound flag.
	 */
	public void onMusic(Object sender) {
		if (m_pMusicItem.selectedIndex() == 0) {
			GameUtils.setMusic(true);
			GameUtils.g_mdBackGroundMusic.pause();
		} else {
			GameUtils.setMusic(false);
			GameUtils.g_mdBackGroundMusic.start();
		}

		if (!GameUtils.getSound())
			GameUtils.g_mdClickMusic.start();
	}

	/**
	 * Index 0 stores true, the muted state; the click plays only if sound is unmuted after the
	 * change.
	 */
	public void onSound(Object sender) {
		if (m_pSoundItem.selectedIndex() == 0)
			GameUtils.setSound(true);
		else {
			GameUtils.setSound(false);
		}
		if (!GameUtils.getSound())
			GameUtils.g_mdClickMusic.start();
	}
	
	/**
	 * Adds the end-of-level overlay at z 10. It is either a game-complete panel with a menu
	 * button, a success panel with the shot count, an optional medal and a next-level button, or a
	 * failure panel with a restart button. GameRunning is cleared so that further taps do not
	 * fire.
	 */
	@SuppressWarnings("unchecked")
	public void levelCompletedMenu(){
		GameUtils.GameRunning = false;
		
		// 关卡成功完成失败,则显示结束场景
		CCSprite sp = CCSprite.sprite("image 217.png");
		sp.setScale(GameUtils.getCurrentImageScale()*0.9f);
		sp.setPosition(CGPoint.ccp(size.width/2, size.height/2));
		addChild(sp, 10 );
	
		// m_gameCompleted is set only by gameSuccess on level 24 and is cleared by init, so a loss
		// on level 24 still shows the failure panel.
		if(GameUtils.m_gameCompleted){
			if(!GameUtils.getSound()){
				GameUtils.g_mdVictoryMusic.start();
			}
			CCSprite sp1 = CCSprite.sprite("image 231.png");
			sp1.setScale(GameUtils.getCurrentImageScale());
			sp1.setPosition(CGPoint.ccp(GameUtils.getX(320), GameUtils.getY(135)));
			addChild(sp1, 10 );
			
			CCSprite sp2 = CCSprite.sprite("image 236.png");
			sp2.setScale(GameUtils.getCurrentImageScale());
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
			
			// The HUD shot label is removed, and tag 15 moves the shot digits from the HUD to the
			// panel, because it clears shotsArray first.
			removeChild(spriteTotalShots, true);
			creatNumber(m_nShots, 0, CGPoint.ccp(GameUtils.getX(362), GameUtils.getY(205)), 10, 15);
			// 显示奖牌，如果有的话
			if(GameUtils.m_sttLevelInfo[GameUtils.getCurrentLevel()].m_bGetMedal){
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
			// The failure branch is reached from the off-screen checks in Update.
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
	 * Spawns one random cloud (cloud1 to cloud5) left of the screen and slides it across in 10
	 * seconds, at z 0, between the background and the play field.
	 */
	public void animationcloudMoving(float dt){
		
		Random num_rnd = new Random(); 
		int num    = num_rnd.nextInt(5)+1; 
		String str = "cloud"+num+".png";
		
		CCSprite spriteCloud = CCSprite.sprite(str);
		spriteCloud.setScale(GameUtils.getCurrentImageScale());
		// y is random in [h/2 + 10, 3h/2 + 10). For a 480-pixel-high window that is 250 to 729, so
		// some clouds pass above the visible area.
		final float actualY = num_rnd.nextInt((int) GameUtils.getCurrentWinSize().height) + (GameUtils.getCurrentWinSize().height/2) + 10;
		
		spriteCloud.setPosition(CGPoint.ccp((-spriteCloud.getContentSize().width/2) - (GameUtils.getCurrentImageScale() * 80),
				actualY ));
		addChild(spriteCloud, 0);
		
		CCMoveTo actionMove = CCMoveTo.action(10, 
				CGPoint.ccp(GameUtils.getCurrentWinSize().width + (spriteCloud.getContentSize().width/2) + (GameUtils.getCurrentImageScale() * 80), 
						   actualY ));
		// When the move ends, the callback removes the cloud.
		CCCallFuncN MoveDone = CCCallFuncN.action(this, "cloudSpriteMoveFinished");
		spriteCloud.runAction(CCSequence.actions(actionMove, MoveDone));
		
	}
	
	/**
	 * Receives the finished cloud sprite as sender and removes it from the layer.
	 */
	public void cloudSpriteMoveFinished(Object sender){
		
		CCSprite sprite = (CCSprite)sender;
		removeChild(sprite, true);
		
	}
	
	/**
	 * Plays the firing frames at 24 per second. Ticks 1–3 show barrel frames 1–3, with the base in
	 * frame 1 only on tick 1; tick 4 restores frame 0 and unschedules.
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
	 * Same animation for the second cannon; it shares m_pCanonFrames and m_pCanonGroundFrames with
	 * the first.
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
	
	
	/**
	 * Loads the barrel (4 frames), base (2 frames) and explosion frame lists, and adds the aim
	 * dots off-screen at z 10. init calls it after both dot lists have been filled.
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
			tmp_Sprite = array_fire_point.get(i);
			tmp_Sprite.setPosition(CGPoint.ccp(-100, -100));
			addChild(tmp_Sprite, 10);
		}
		
		CCSprite tmp_Sprite1;
		for(int i = 0; i < array_fire_point1.size(); i++){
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
	
	/**
	 * Red balloon pop at 24 ticks per second. Tick 1 shows the sprite with its first frame, tick 2
	 * shows the second frame, and tick 3 resets to the first frame, hides the sprite and stops.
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
	 * Atom explosion. Tick 1 shows the sprite and plays the sound, ticks 2–5 show frames 2–5, and
	 * tick 6 hides the sprite, stops and applies the blast.
	 */
	public void atomballonExplodeAnimation(float dt){
		atomballonExplodeAnimationCount = atomballonExplodeAnimationCount+1;
		if(atomballonExplodeAnimationCount < 6){
			if(atomballonExplodeAnimationCount == 1){
				m_patomBallonExplodeSprite.setVisible(true);
				if(!GameUtils.getSound()){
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
			Array<Body> bodies = new Array<Body>();
			// The blast marks bodies by changing their sprite tags. Update destroys them on later
			// frames, one per frame, and their own explosion animations follow.
			m_pWorld.getBodies(bodies);
			for (Iterator<Body> b = bodies.iterator(); b.hasNext();) {
				Body temp = b.next();
				CCSprite sprite = ((CCSprite) temp.getUserData());
				// Every BODY_BALLON within 160 image-scaled pixels of the blast centre gets the
				// destroy tag; this check does not stop the loop.
				if(sprite.getTag() == GameUtils.BODY_BALLON
						&& CGPoint.ccpDistance(m_atomBallon_pos, sprite.getPosition()) < GameUtils.getCurrentImageScale()*160){
					sprite.setTag(GameUtils.BODY_DESTROY_BALLON);
				}
				if(sprite.getTag() == GameUtils.BODY_ATOMBALLON
						&& CGPoint.ccpDistance(m_atomBallon_pos, sprite.getPosition()) < GameUtils.getCurrentImageScale()*160){
					// The loop stops at the first body in range tagged BODY_ATOMBALLON or
					// BODY_TEXTILEBALLON, in iteration order. Bodies after it are not checked in this
					// blast.
					sprite.setTag(GameUtils.BODY_ATOMBALLON_DESTROY);
					break;
				}
				if(sprite.getTag() == GameUtils.BODY_TEXTILEBALLON
						&& CGPoint.ccpDistance(m_atomBallon_pos, sprite.getPosition()) < GameUtils.getCurrentImageScale()*160){
					sprite.setTag(GameUtils.BODY_TEXTILEBALLON_DESTROY);
					break;
				}
			}
		}
		
	}
	
	/**
	 * Textile pop. Tick 1 shows the sprite, tick 2 shows the second textile frame, and tick 3
	 * hides the sprite and stops.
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
