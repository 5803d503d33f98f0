package com.Solnetor.Scenes;

import android.annotation.SuppressLint;

import com.IxteFen.Utils.AdsUtils;
import com.IxteFen.Utils.GameUtils;
import com.IxteFen.Utils.PhysicalListener;
import com.IxteFen.kaboom3.MainActivity;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import java.util.ArrayList;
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

@SuppressLint("DefaultLocale")
public class GamePlayScene extends CCLayer {
    boolean m_bGameWin;
    int m_nLevel;
    CCSprite m_pBackSprite, m_pBallonSprite, m_pCannonSprite;
    private CCSprite m_pRedBallonExplodeSprite;
    CCSprite m_pLogoSprite, m_pMsgSprite;
    CCMenu m_pMainMenu;
    private CCMenu m_pSuccessMenu;
    CCAnimation m_pCanonFrames;
    CCMenuItemSprite m_pMenuItem, m_pRestartItem;
    /**
     * The array is sized 10 + 1, but init resets only the first ten slots.
     */
    Body m_bBulletBody[] = new Body[10 + 1];
    float m_fCannonAngle;
    int m_nCannonAnimationCount;
    Vector2 m_vCannonPower;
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
    Body m_bChainHead, m_bChainTail;
    CGSize size;
    ArrayList<CCSprite> shotsArray;
    ArrayList<CCSprite> levelArray;
    ArrayList<CCSprite> array_fire_point;
    private RevoluteJoint brj;
    private CCSprite m_pCannonBodySprite;
    private CCSprite m_pCannonBodySprite1;
    private float m_fCannonAngle1;
    private int m_nCannonAnimationCount1;
    private Vector2 m_vCannonPower1;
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
    private int m_delay;
    private CGPoint m_cgCannonPos1;
    private CCSprite spriteTotalShots;

    public GamePlayScene() {
        this.size = CCDirector.sharedDirector().winSize();
        shotsArray = new ArrayList<>();
        levelArray = new ArrayList<>();
        this.array_fire_point = new ArrayList<>();
        m_nLogoCount = 40;
        m_nMaxLogoCount = 70;

        // The size field and the number arrays must be set before this call, because createSprite
        // positions sprites with size and creatNumber writes into shotsArray and levelArray.
        init();
    }

    public static CCScene scene() {
        CCScene scene = CCScene.node_2();
        GamePlayScene layer = new GamePlayScene();
        scene.addChild(layer);

        return scene;
    }




    public void init() {
        ccMacros.CCLOG("Kaboom3", "GamePlayScene");
        // init also runs on restart and next level. Clearing every child here keeps a rebuild from
        // stacking a second copy of the menus, sprites and numbers.
        this.removeAllChildren(true);
        this.isTouchEnabled_ = true;
        this.isAccelerometerEnabled_ = true;
        // This reset on each init matches the 40 set in the constructor for m_nLogoCount.
        m_nLogoIndex = 40;
        m_nBallonIndex = 0;
        m_nLevel = GameUtils.getCurrentLevel();
        m_nShots = 0;
        GameUtils.setCurrentLevelSuccess(false);
        // The win flag starts true on every rebuild, and gameSuccess copies it into the
        // level-success state.
        m_bGameWin = true;
        GameUtils.m_gameCompleted = false;
        GameUtils.m_bCurrentLevelSuccess = false;
        createMenu();
        createSprite();
        initPhysicalEngine();
        loadLevels();
        schedule("Update");
        schedule("animationcloudMoving", 1.0f);
        // This replaces the list made in the constructor; array_fire_point1 exists only from here
        // on.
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
        // Only slots 0 to 9 are cleared; slot 10 of the 11-slot array is never touched here.
        for (int i = 0; i < 10; i++)
            m_bBulletBody[i] = null;
    }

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
        // Index 0 is the first item passed, the off sprite. Throughout this class, sounds and
        // music play only while getSound() or getMusic() is false, so a true flag shows the off
        // image.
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
        if (GameUtils.getMusic())
            m_pMusicItem.setSelectedIndex(0);
        else
            m_pMusicItem.setSelectedIndex(1);


        m_pMainMenu = CCMenu.menu(pMenuItem, pRestartItem, m_pSoundItem, m_pMusicItem);
        m_pMainMenu.setPosition(CGPoint.ccp(0, 0));
        this.addChild(m_pMainMenu, 10);
        // Music is started only in the false state, matching the toggle convention above.
        if (!GameUtils.getMusic())
            GameUtils.startPlay(GameUtils.getMusic(),
                    GameUtils.g_mdBackGroundMusic, true);
    }

    public void onKongret(Object sender) {
    }

    /**
     * n_isShot_Level picks a group: 15 is the shots counter and 51 is the level number. Both are
     * cleared and refilled on each call. Any other value adds digits that no group tracks, so only
     * a full rebuild removes them. n_type 1 selects one digit image set and any other value the
     * other set.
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

        CCSprite sprite_number = new CCSprite();
        String str = String.valueOf(n_num);
        int n_length = str.length();
        for (i = 0; i < n_length; i++) {
            // Only the characters 0 to 9 have images.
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
            // Each digit is placed at its index times its own width times the image scale. For
            // example, 25 puts "2" at n_pos.x and "5" one scaled width to the right.
            sprite_number.setPosition(CGPoint.ccp(n_pos.x
                            + sprite_number.getContentSize().width * i * GameUtils.getCurrentImageScale(),
                    n_pos.y));
            sprite_number.setScale(GameUtils.getCurrentImageScale());
            this.addChild(sprite_number, n_z);
            if (n_isShot_Level == 15) {
                shotsArray.add(sprite_number);
            } else if (n_isShot_Level == 51) {
                levelArray.add(sprite_number);
            }
        }
    }

    public void createSprite() {
        m_pBackSprite = CCSprite.sprite("background.bmp");
        m_pBackSprite.setPosition(CGPoint.ccp(size.width / 2, size.height / 2));
        m_pBackSprite.setScaleX(size.width / m_pBackSprite.getContentSize().width);
        m_pBackSprite.setScaleY(size.height / m_pBackSprite.getContentSize().height);
        this.addChild(m_pBackSprite, -1);

        spriteTotalShots = CCSprite.sprite("image 167.png");
        spriteTotalShots.setPosition(CGPoint.ccp(GameUtils.getX(50),
                GameUtils.getY(18)));
        spriteTotalShots.setScale(GameUtils.getCurrentImageScale());
        this.addChild(spriteTotalShots, 4);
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

        if (GameUtils.m_nCurrentLevel < 9) {
            creatNumber(0, 0,
                    CGPoint.ccp(GameUtils.getX(330), GameUtils.getY(18)), 4, 51);
            creatNumber(GameUtils.m_nCurrentLevel + 1, 0, CGPoint.ccp(GameUtils.getX(350),
                    GameUtils.getY(18)), 4, 51);
        } else {
            // Level numbers are shown 1-based, as m_nCurrentLevel + 1.
            creatNumber(GameUtils.m_nCurrentLevel + 1, 0, CGPoint.ccp(GameUtils.getX(330),
                    GameUtils.getY(18)), 4, 51);
        }

        // 25 is the level count shown after the divider. Tag 0 leaves these digits untracked; they
        // go only when init clears all children.
        creatNumber(25, 0, CGPoint.ccp(GameUtils.getX(388),
                GameUtils.getY(18)), 4, 0);
    }

    public void initPhysicalEngine() {
        // Gravity is 10 units downward along y, and bodies are allowed to sleep.
        m_pWorld = new World(new Vector2(0, -10), true);


        // Levels 7 and 11 step without continuous collision; every other level uses it.
        if (GameUtils.m_nCurrentLevel == 7 || GameUtils.m_nCurrentLevel == 11) {
            m_pWorld.setContinuousPhysics(false);
        } else {
            m_pWorld.setContinuousPhysics(true);
        }


        m_pPhysicalListener = new PhysicalListener();
        m_pWorld.setContactListener(m_pPhysicalListener);
    }


    public void onRestart(Object sender) {
        if (GameUtils.getSound() == false) {
            GameUtils.g_mdClickMusic.start();
        }
        // Selectors are cleared before init reschedules Update and the cloud timer; otherwise each
        // restart would add another call per frame.
        this.unscheduleAllSelectors();
        this.init();
    }

    public void onMenu(Object sender) {
        if (GameUtils.getSound() == false) {
            GameUtils.g_mdClickMusic.start();
        }
        CCScene scene = CCScene.node_2();
        // A fade of length 0 swaps to the level list at once.
        scene.addChild(new GameLevelScene(), 0);
        CCDirector.sharedDirector().replaceScene(
                CCFadeTransition.transition_2(0, scene));
    }

    public void onNextLevel(Object sender) {
        if (GameUtils.getSound() == false) {
            GameUtils.g_mdClickMusic.start();
        }
        // The index must be advanced before init, because createSprite and initPhysicalEngine read
        // GameUtils.m_nCurrentLevel directly.
        GameUtils.m_nCurrentLevel++;
        MainActivity genAct = (MainActivity) CCDirector.sharedDirector()
                .getActivity();
        // The full-screen ad is requested before the next level is built.
        AdsUtils.displayFullScreenAds(genAct);
        this.unscheduleAllSelectors();
        this.init();
    }

    public void gameSuccess() {
        GameUtils.setCurrentLevelSuccess(m_bGameWin);
        if (GameUtils.getCurrentLevelSuccess()) {
            // A medal needs five shots or fewer, and the shot count is stored whether or not the
            // medal is earned.
            if (m_nShots <= 5)
                GameUtils.m_sttLevelInfo[m_nLevel].m_nGetMedal = true;
            else
                GameUtils.m_sttLevelInfo[m_nLevel].m_nGetMedal = false;
            GameUtils.m_sttLevelInfo[m_nLevel].m_nshotCount = m_nShots;
            GameUtils.m_sttLevelInfo[m_nLevel].m_bEnable = true;
            GameUtils.m_sttLevelInfo[m_nLevel].m_bSuccess = true;
            // unlock the next level
            if ((m_nLevel + 1) < 25) {

                GameUtils.m_sttLevelInfo[m_nLevel + 1].m_nGetMedal = false;
                GameUtils.m_sttLevelInfo[m_nLevel + 1].m_nshotCount = 0;
                GameUtils.m_sttLevelInfo[m_nLevel + 1].m_bEnable = true;
                GameUtils.m_sttLevelInfo[m_nLevel + 1].m_bSuccess = false;
            }
            // Progress is saved only on success.
            GameUtils.saveUserInfo();
        }


        // This depends only on the level index and runs even when the level was not won.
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
        // The point is still in layout units when makeChain gets it above, and from here on the
        // caller's point is overwritten with screen units, the same flip as convertCoordinate.
        cgPoint_textileBallon.y = (480 - cgPoint_textileBallon.y) * GameUtils.getCurrentScaleY();
        float cgPointCircle_x = cgPoint_textileBallon.x;
        float cgPointCircle_y = cgPoint_textileBallon.y - 14 * GameUtils.getCurrentScaleY();

        Body Chainanchor1 = null;
        // The anchor circle hangs straight below the balloon, 14 scaled units for the circle
        // offset plus 14 per chain link plus one more. For example, iChainCount = 5 at scaleY 1
        // puts it 14 + 6 * 14 = 98 below the balloon, with x unchanged because xgap is 0.
        float xgap = 0.0f, ygap = -14 * GameUtils.getCurrentScaleY();
        cgPointCircle_x = cgPointCircle_x + (iChainCount + 1) * xgap;
        cgPointCircle_y = cgPointCircle_y + (iChainCount + 1) * ygap;

        // Level 23 uses a different anchor image and passes true for the flag that every other
        // level passes as false.
        if (GameUtils.getCurrentLevel() == 23) Chainanchor1 = makeCircleBody(CGPoint.ccp(cgPointCircle_x, cgPointCircle_y), "image 518.png", 3.0f, true, 100, true, 20);
        else Chainanchor1 = makeCircleBody(CGPoint.ccp(cgPointCircle_x, cgPointCircle_y), "image 486.png", 3.0f, false, 100, true, 20);

        /*Make textile ballon*/
        Body m_bTextileBallon = makeCircleBody(cgPoint_textileBallon, "image 450.png", 20.0f, true, 112, true, 2.1f);


        RevoluteJointDef connectingChain_BallonCircleBody, connectBallonCircleBody_ChainBody;
        connectingChain_BallonCircleBody = new RevoluteJointDef();
        connectBallonCircleBody_ChainBody = new RevoluteJointDef();
        Vector2 vChainItem = m_bTextileBallon.getWorldCenter();
        connectingChain_BallonCircleBody.initialize(m_bChainHead, m_bTextileBallon,
                new Vector2(vChainItem.x, vChainItem.y - 0.46875f * GameUtils.getCurrentScaleY()));
        connectingChain_BallonCircleBody.collideConnected = true;//접촉에 따라서 두 물체의 접촉을 판정한다.
        m_pWorld.createJoint(connectingChain_BallonCircleBody);

        // The joints use m_bChainHead and m_bChainTail, so the chain has to exist before this
        // point. The tail is pinned at the anchor's own center, so the anchor swings from the
        // chain end.
        connectBallonCircleBody_ChainBody.initialize(m_bChainTail, Chainanchor1, Chainanchor1.getWorldCenter());
        connectBallonCircleBody_ChainBody.collideConnected = true;
        m_pWorld.createJoint(connectBallonCircleBody_ChainBody);

        return Chainanchor1;
    }

    public CGPoint convertCoordinate(CGPoint cgPoint) {
        cgPoint.x = cgPoint.x * GameUtils.getCurrentScaleX();
        // This converts in place: the caller's point is overwritten as well as returned in a new
        // point, so passing the same point twice flips and scales it twice. The y flip maps the
        // 480-high top-origin layout to bottom-origin screen space. For example, y = 100 with
        // scaleY 1.5 gives (480 - 100) * 1.5 = 570.
        cgPoint.y = (480 - cgPoint.y) * GameUtils.getCurrentScaleY();
        return CGPoint.ccp(cgPoint.x, cgPoint.y);
    }

}
