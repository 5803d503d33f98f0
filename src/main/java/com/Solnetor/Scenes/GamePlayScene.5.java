package com.Solnetor.Scenes;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import com.IxteFen.Utils.GameUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.JointEdge;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;

import java.util.ArrayList;
import java.util.Iterator;
import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

@SuppressLint("DefaultLocale")
public class GamePlayScene extends CCLayer  {

	int m_nCannonAnimationCount;
	private int m_nCannonAnimationCount1;
	private int m_delay;
	boolean m_bGameWin;

	private Vector2 m_vCannonPower1;
	private int ballonExplodeAnimationCount;
	private int atomballonExplodeAnimationCount;
	private int textileballonExplodeAnimationCount;

	CGPoint m_cgCannonPos;

	private CGPoint m_cgCannonPos1;
	World m_pWorld;
	Vector2 m_vCannonPower;
	private RevoluteJoint brj;
	Body[] m_bBulletBody = new Body[11];
	int m_nShots;

	private CGPoint m_point_ballon_position;
	private CGPoint m_point_textileballon_position;
	
	private CGPoint m_MatroBallon_pos;
	private CGPoint m_atomBallon_pos;

	private CCSprite m_sprite_touchnew, m_sprite_touchold;
	CCMenuItemToggle m_pMusicItem;
	CCMenuItemToggle m_pSoundItem;

	CGSize size = CCDirector.sharedDirector().winSize();

	public void Update(float dt) {

		// Instruct the world to perform a single step of simulation. It is
		// generally best to keep the time step and iterations fixed.
		int velocityIterations = 8, positionIterations = 1;
		m_pWorld.step(dt, velocityIterations, positionIterations);
		boolean bGameEnd = true;
		Iterator<Body> b = m_pWorld.getBodies();

		while (b.hasNext()) {
			Body temp = b.next();
			// get each body position
			Vector2 pos = temp.getPosition();
			// get body user data - in this case it is a sprite object
			CCSprite sprite = (CCSprite) temp.getUserData();
			// Check if sprite available
			if (sprite == null) {
				continue;
			}
			int BodyType = sprite.getTag();
			// Body positions are in metres and sprites in points, at 32 points per metre; a body
			// at (2.5, 4) draws at (80, 128).
			sprite.setPosition(CGPoint.ccp(pos.x * 32f, pos.y * 32f));
			// Box2D angles are counter-clockwise radians and cocos2d rotation is clockwise
			// degrees, so the angle is negated before converting.
			sprite.setRotation(ccMacros.CC_RADIANS_TO_DEGREES(-1 * temp.getAngle()));
			switch (BodyType) {
			// These tags are forced upward at 2 m/s (64 points/s) each step, and while any of them
			// exists the level cannot be won.
			case 102:
				temp.setLinearVelocity(new Vector2(0, 2));
				bGameEnd = false;

				// Leaving the top, right or bottom edge by more than 50 scaled points ends the
				// level as failed; the left edge is not checked.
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
					// Return right away so nothing later in this pass uses the cleared world.
					m_pWorld = null;
					levelCompletedMenu();
					return;
				}
				break;

			// Each destroying case returns at once, so at most one such body is removed per step,
			// and the win check and motor setup are skipped on that step.
			case 107:
				m_point_ballon_position = sprite.getPosition();

				m_pWorld.destroyBody(temp);
				removeChild(sprite, true);
				ballonExplodeAnimationCount = 0;
				schedule("ballonExplodeAnimation", 1f / 24f);
				// Effects play only when getSound() is false, which onSound sets when toggle index
				// 1 is selected.
				if (!GameUtils.getSound()) {
					GameUtils.g_mdPopMusic.seekTo(0);
					GameUtils.g_mdPopMusic.start();
				}
				return;

			case 114:
				m_point_textileballon_position = sprite.getPosition();

				m_pWorld.destroyBody(temp);
				removeChild(sprite, true);
				textileballonExplodeAnimationCount = 0;
				// Unscheduling first restarts an animation that is already running, from frame
				// zero.
				unschedule("textileballonExplodeAnimation");
				schedule("textileballonExplodeAnimation", 1f / 24f);
				if (!GameUtils.getSound()) {
					GameUtils.g_mdPopMusic.seekTo(0);
					GameUtils.g_mdPopMusic.start();
				}
				return;
				
			case 117:
				if (!GameUtils.getSound()) {
					GameUtils.g_mdPopMusic.seekTo(0);
					GameUtils.g_mdPopMusic.start();
				}
				m_MatroBallon_pos = sprite.getPosition();

				m_pWorld.destroyBody(temp);
				removeChild(sprite, true);
				// The callback unschedules itself, so it fires once, 0.1 s later.
				schedule("MatroExplodeAnimation", 0.1f);
				return;
				
			case 119:
				m_atomBallon_pos = sprite.getPosition();
				
				m_pWorld.destroyBody(temp);
				removeChild(sprite, true);
				atomballonExplodeAnimationCount = 0;
				unschedule("atomballonExplodeAnimation");
				schedule("atomballonExplodeAnimation", 1f / 24f);				
				return;
				
			case 112:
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
					m_pWorld = null;
					levelCompletedMenu();
					return;
				}
				break;
			case 118:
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
					m_pWorld = null;
					levelCompletedMenu();
					return;
				}
				break;

			case 116:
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
					m_pWorld = null;
					levelCompletedMenu();
					return;
				}
				break;
			case 111:
				m_pWorld.destroyBody(temp);
				removeChild(sprite, true);

				if (!GameUtils.getSound()) {
					GameUtils.g_mdWallMusic.seekTo(0);
					GameUtils.g_mdWallMusic.start();
				}
				return;
			case 106:
				// break every joint attached to the chain body
				ArrayList<JointEdge> tempArray = temp.getJointList();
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

		if (brj != null) {
			brj.enableMotor(true);
			// The motor is reapplied every step at about -5π rad/s, roughly 2.5 turns per second
			// clockwise.
			brj.setMotorSpeed(-15.7075f);
			brj.setMaxMotorTorque(10f);
		}
		// This count is not reset when a tagged body reappears, so the more than 30 steps without
		// one need not be consecutive.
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

	public void MatroExplodeAnimation(float dt) {
		// Math.random() is below 1, so % 5 leaves it unchanged and each offset lies in [-50, 0);
		// pieces only land below and left of the balloon.
		float xx = (float) (50 * (((Math.random()) %5) ) - 50);
		float yy = (float) (50 * (((Math.random()) %5) ) - 50);
		// The pieces use tag 102, so they keep the level from ending until they leave the screen.
		makeCircleBody(CGPoint.ccp(m_MatroBallon_pos.x + xx * GameUtils.getCurrentScaleX() ,
				 m_MatroBallon_pos.y + yy *  GameUtils.getCurrentScaleY() ),
				 "image 338.png", 25f, true, 102, true, 3.1f);
		xx = (float) (50 * (((Math.random()) %5)) - 50);
		yy = (float) (50 * (((Math.random()) %5) ) - 50);
		makeCircleBody(CGPoint.ccp(m_MatroBallon_pos.x + xx * GameUtils.getCurrentScaleX() ,
				 m_MatroBallon_pos.y + yy *  GameUtils.getCurrentScaleY() ),
				 "image 338.png", 25f, true, 102, true, 3.1f);
		xx = (float) (50 * (((Math.random()) %5)) - 50);
		yy = (float) (50 * (((Math.random()) %5)) - 50);
		makeCircleBody(CGPoint.ccp(m_MatroBallon_pos.x + xx * GameUtils.getCurrentScaleX() ,
				 m_MatroBallon_pos.y + yy *  GameUtils.getCurrentScaleY() ),
				 "image 338.png", 25f, true, 102, true, 3.1f);
		xx = (float) (50 * (((Math.random()) %5)) - 50);
		yy = (float) (50 * (((Math.random()) %5)) - 50);
		makeCircleBody(CGPoint.ccp(m_MatroBallon_pos.x + xx * GameUtils.getCurrentScaleX() ,
				 m_MatroBallon_pos.y + yy *  GameUtils.getCurrentScaleY() ),
				 "image 338.png", 25f, true, 102, true, 3.1f);
		unschedule("MatroExplodeAnimation");
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		if (GameUtils.GameRunning) {
			if (!GameUtils.getSound())
				GameUtils.g_mdCannonMusic.start();

			CGPoint touchLocation = CGPoint.make(event.getX(), event.getY());
			getAngleAndPower(touchLocation);

			Body body;
			if (GameUtils.m_nCurrentLevel == 11 || GameUtils.m_nCurrentLevel == 23)
				body = makeCircleBody(m_cgCannonPos, "image 312.png", 11f,
						true, 103, true, GameUtils.getCurrentScaleY() * 15f);
			else if (GameUtils.m_nCurrentLevel == 7 || GameUtils.m_nCurrentLevel == 9)
				body = makeCircleBody(m_cgCannonPos, "image 312.png", 11f,
						true, 103, true, GameUtils.getCurrentScaleY() * 0.8f);
			else
				body = makeCircleBody(m_cgCannonPos, "image 312.png", 11f,
						true, 103, true, GameUtils.getCurrentScaleY() * 5.0f);

			body.setLinearVelocity(m_vCannonPower);

			m_nCannonAnimationCount = 0;
			schedule("cannonAnimation", 1f / 24f);

			// Android touch y grows downward and GL y grows upward, so the marker needs the
			// converted point.
			CGPoint p = CCDirector.sharedDirector().convertToGL(touchLocation);

			// The previous marker takes the old touch position before the new marker moves.
			m_sprite_touchold.setPosition(m_sprite_touchnew.getPosition());
			m_sprite_touchold.setScale(GameUtils.getCurrentImageScale());
			m_sprite_touchnew.setPosition(p);
			m_sprite_touchnew.setScale(GameUtils.getCurrentImageScale());

			// Shift the bullet history one slot older. The bullet pushed into slot 9 is destroyed,
			// so at most nine cannon bullets stay alive; slot 10 is never used.
			for (int i = 9; i > 0; i--)
				m_bBulletBody[i] = m_bBulletBody[i - 1];
			m_bBulletBody[0] = body;

			if (m_bBulletBody[9] != null) {
				removeChild((CCSprite) m_bBulletBody[9].getUserData(), true);
				m_pWorld.destroyBody(m_bBulletBody[9]);
				m_bBulletBody[9] = null;
			}

			m_nShots++;
			creatNumber(
					m_nShots,
					0,
					CGPoint.ccp(GameUtils.getX(108), GameUtils
							.getY(18)), 4, 15);

			if(GameUtils.m_nCurrentLevel == 24) {
				getAngleAndPower1(touchLocation);

				m_nCannonAnimationCount1 = 0;
				schedule("cannonAnimation1", 1f / 24f);

				// Bullets from the second cannon are not kept in the history, so they are never
				// removed here.
				Body body1 = makeCircleBody(m_cgCannonPos1, "image 312.png", 10f, true, 103, true, GameUtils.getCurrentScaleY() * 5.0f);

				body1.setLinearVelocity(m_vCannonPower1);
			}
		}
		return super.ccTouchesEnded(event);
	}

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

	@Override
	public void onExit() {
		// Selectors are stopped before the parent exits, so no callback runs on a detached layer.
		unscheduleAllSelectors();
		unscheduleUpdate();
		super.onExit();
	}

	public void onMusic(Object sender) {
		// Index 0 stores true and pauses the music, so a stored true means music is off.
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

	public void onSound(Object sender) {
		if (m_pSoundItem.selectedIndex() == 0)
			GameUtils.setSound(true);
		else {
			GameUtils.setSound(false);
		}
		if (!GameUtils.getSound())
			GameUtils.g_mdClickMusic.start();
	}
}
