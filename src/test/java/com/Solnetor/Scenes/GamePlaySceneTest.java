/*
 * Plays levels through the Game driver: openLevel unlocks and enters a level, touches aim and
 * fire, and idle runs the main looper so physics and scheduled updates advance. Results are read
 * from sprites found by image name, Box2D bodies and joint counts, GamePlayScene fields, the
 * GameUtils level records and the "GameInfo" preferences. Levels are zero-based, so openLevel(2)
 * opens level 3, and most tests begin from a fresh Game.start.
 */
package com.Solnetor.Scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.IxteFen.Utils.GameUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;

import java.util.List;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamePlaySceneTest {
	static CGPoint balloon(GamePlayScene play) {
		// Takes the first sprite showing "image 338.png"; the lookup throws if none is left.
		return Game.sprites(play, "image 338.png").get(0).getPosition();
	}

	static CGPoint above(CGPoint p, float dy) {
		// Engine coordinates grow upward, so a positive dy lies above p and a negative one below.
		return CGPoint.ccp(p.x, p.y + dy);
	}

	static int visible(List<CCSprite> sprites) {
		int n = 0;
		for (CCSprite sprite : sprites)
			n += sprite.getVisible() ? 1 : 0;
		return n;
	}

	/**
	 * Joins image names with ';', e.g. two sprites give "a.png;b.png;", so order and count are
	 * both compared.
	 */
	static String images(List<CCSprite> sprites) {
		StringBuilder out = new StringBuilder();
		for (CCSprite sprite : sprites)
			out.append(sprite.getImageName()).append(';');
		return out.toString();
	}

	@Test
	public void levelOneIsBuiltAimedByDragAndFiredOnRelease() {
		Game game = Game.start();
		GamePlayScene play = game.openLevel(0);
		assertEquals(1, Game.sprites(play, "image 297.png").size());
		assertFalse(Game.sprites(play, "image 439.png").isEmpty());
		assertEquals(1, Game.sprites(play, "image 338.png").size());
		// The two image counts together, less one, must equal 6.
		assertEquals(6, Game.sprites(play, "image 486.png").size() + Game.sprites(play, "image 518.png").size() - 1);
		assertEquals(7, play.m_pWorld.getJointCount());
		assertEquals("image 214.png;", images(play.shotsArray));
		assertEquals("image 196.png;", images(play.levelArray));
		assertEquals(1, Game.sprites(play, "image 164.png").size());

		CGPoint cannon = play.m_cgCannonPos;
		game.touch(MotionEvent.ACTION_DOWN, cannon);
		game.touch(MotionEvent.ACTION_MOVE, CGPoint.ccp(cannon.x + 100, cannon.y + 100));
		// A drag of +100, +100 from the cannon gives -45: the angle is minus the drag's direction
		// in degrees.
		assertEquals(-45, play.m_fCannonAngle, 0.01);
		assertEquals(-45, play.m_pCannonSprite.getRotation(), 0.01);
		// While aiming some aim dots are visible.
		assertTrue(visible(play.array_fire_point) > 0);
		// Releasing fires one ball with a rightward velocity, and the first image of shotsArray
		// changes from 214 to 196.
		game.touch(MotionEvent.ACTION_UP, CGPoint.ccp(cannon.x + 100, cannon.y + 100));
		assertEquals(1, play.m_nShots);
		assertNotNull(play.m_bBulletBody[0]);
		assertTrue(play.m_bBulletBody[0].getLinearVelocity().x > 0);
		assertEquals("image 196.png;", images(play.shotsArray));
		game.idle(0.5);
		// The ball's sprite has moved right of the cannon half a second after firing.
		assertTrue(((CCSprite) play.m_bBulletBody[0].getUserData()).getPosition().x > cannon.x);
	}

	@Test
	public void aimKeepsTheAngleWithinMinusTwentyAndNinetyAndShowsDotsByDistance() {
		Game game = Game.start();
		GamePlayScene play = game.openLevel(0);
		CGPoint cannon = play.m_cgCannonPos;
		game.touch(MotionEvent.ACTION_DOWN, cannon);
		game.touch(MotionEvent.ACTION_MOVE, CGPoint.ccp(cannon.x + 200, cannon.y - 200));
		// A drag of +200, -200 would give +45 but is clamped to 20, while the power vector keeps
		// the opposite sign: y/x equals tan(-20°).
		assertEquals(20, play.m_fCannonAngle, 0.01);
		assertEquals(Math.tan(Math.toRadians(-20)), play.m_vCannonPower.y / play.m_vCannonPower.x, 1e-4);
		// At about 283 pixels of drag all 8 dots show.
		assertEquals(8, visible(play.array_fire_point));
		game.touch(MotionEvent.ACTION_MOVE, CGPoint.ccp(cannon.x - 20, cannon.y + 20));
		// A drag of -20, +20 would give -135 and is clamped to -90; at about 28 pixels no dot
		// shows.
		assertEquals(-90, play.m_fCannonAngle, 0.01);
		assertEquals(0, visible(play.array_fire_point));
	}

	@Test
	public void aTenthShotRemovesTheOldestBall() {
		Game game = Game.start();
		GamePlayScene play = game.openLevel(0);
		// The aim point is 20 pixels left of and 60 above the cannon, so each ball leaves steeply
		// upward.
		CGPoint up = CGPoint.ccp(play.m_cgCannonPos.x - 20, play.m_cgCannonPos.y + 60);
		game.fireAt(up);
		CCSprite first = (CCSprite) play.m_bBulletBody[0].getUserData();
		for (int shot = 2; shot <= 9; shot++) {
			game.idle(0.1);
			game.fireAt(up);
		}
		// After nine shots the first ball's body has moved to slot 8, so the newest ball takes
		// slot 0 and older ones shift down.
		assertEquals(first, play.m_bBulletBody[8].getUserData());
		assertNull(play.m_bBulletBody[9]);
		game.idle(0.1);
		game.fireAt(up);
		assertEquals(10, play.m_nShots);
		// A tenth shot keeps slot 9 empty and removes the first ball's sprite from the scene,
		// leaving nine sprites showing "image 312.png".
		assertNull(play.m_bBulletBody[9]);
		assertNull(first.getParent());
		assertEquals(9, Game.sprites(play, "image 312.png").size());
	}

	@Test
	public void aCannonballComesToRestOnTheGround() {
		Game game = Game.start();
		GamePlayScene play = game.openLevel(0);
		game.fireAt(CGPoint.ccp(play.m_cgCannonPos.x, play.m_cgCannonPos.y + 30));
		Body ball = play.m_bBulletBody[0];
		game.idle(3);
		assertTrue(ball.getLinearVelocity().len() < 0.1f);
		float groundTop = play.m_cgCannonPos.y - 63 * GameUtils.getCurrentScaleX() + 16 * GameUtils.getCurrentScaleX();
		// The body's y times 32 gives pixels; the expected centre is the ground top (cannon y -
		// 63·sx + 16·sx) plus 11·sy, so with sx = sy = 1 it is cannon y - 36, within 1.5 pixels.
		assertEquals(groundTop + 11 * GameUtils.getCurrentScaleY(), ball.getPosition().y * 32, 1.5);
	}

	@Test
	public void poppingTheBalloonWinsWithAMedalAndNextOpensLevelTwo() {
		Game game = Game.start();
		GamePlayScene play = game.openLevel(0);
		// Aims 20 pixels above the first "image 338.png" sprite.
		game.fireAt(above(balloon(play), 20));
		game.idle(0.4);
		assertTrue(Game.sprites(play, "image 338.png").isEmpty());
		assertTrue(GameUtils.g_mdPopMusic.isPlaying());
		game.idle(1);
		// One more second shows the win images and records success and a medal for level 1 and
		// unlocks level 2.
		assertEquals(1, Game.sprites(play, "image 234.png").size());
		assertEquals(1, Game.sprites(play, "image 116.png").size());
		assertTrue(GameUtils.m_sttLevelInfo[0].m_bSuccess);
		assertTrue(GameUtils.m_sttLevelInfo[0].m_bGetMedal);
		assertTrue(GameUtils.m_sttLevelInfo[1].m_bEnable);
		SharedPreferences saved = game.activity.getSharedPreferences("GameInfo", Context.MODE_PRIVATE);
		// Saved keys are one-based: level index 0 stores "shotCount1" and unlocks "isEnable2".
		assertEquals(1, saved.getInt("shotCount1", 0));
		assertTrue(saved.getBoolean("isEnable2", false));

		// Tapping "image 236.png" moves to current level 1, removes the win image and keeps the
		// game running.
		game.tap("image 236.png");
		assertEquals(1, GameUtils.getCurrentLevel());
		assertTrue(Game.sprites(play, "image 234.png").isEmpty());
		assertEquals("image 198.png;", images(play.levelArray));
		assertTrue(GameUtils.GameRunning);
	}

	@Test
	public void aBrokenChainLetsTheBalloonOutTheTopAndTheLevelFails() {
		Game game = Game.start();
		GamePlayScene play = game.openLevel(0);
		// Aims 30 pixels below the balloon, which breaks at least one of the 7 joints within a
		// second.
		game.fireAt(above(balloon(play), -30));
		game.idle(1);
		assertTrue(play.m_pWorld.getJointCount() < 7);
		game.idle(4);
		// Four more seconds show "image 218.png", stop the game and leave level 1 unwon.
		assertEquals(1, Game.sprites(play, "image 218.png").size());
		assertFalse(GameUtils.GameRunning);
		assertFalse(GameUtils.m_sttLevelInfo[0].m_bSuccess);

		// Tapping "image 220.png" removes that image and rebuilds the level with all 7 joints.
		game.tap("image 220.png");
		assertTrue(Game.sprites(play, "image 218.png").isEmpty());
		assertEquals(7, play.m_pWorld.getJointCount());
		game.fireAt(CGPoint.ccp(play.m_cgCannonPos.x, play.m_cgCannonPos.y + 30));
		assertEquals(1, play.m_nShots);
		game.tap("image 147.png");
		// Tapping "image 147.png" sets the shot count back to zero, and "image 142.png" then
		// returns to level select.
		assertEquals(0, play.m_nShots);
		game.tap("image 142.png");
		assertTrue(game.layer() instanceof GameLevelScene);
	}

	@Test
	public void aBallBreaksARedBlockButNotAStoneOne() {
		Game game = Game.start();
		GamePlayScene play = game.openLevel(2);
		List<CCSprite> red = Game.sprites(play, "image 466.png");
		assertEquals(3, red.size());
		game.fireAt(above(red.get(1).getPosition(), 5));
		game.idle(1);
		// A ball dropped just above the middle red block leaves fewer than 3 red blocks, while
		// both "image 497.png" blocks remain.
		assertTrue(Game.sprites(play, "image 466.png").size() < 3);
		assertEquals(2, Game.sprites(play, "image 497.png").size());
	}

	@Test
	public void levelSevenPlacesItsWoodBallAndBalloonByTheScreensHeight() {
		Game game = Game.start();
		GamePlayScene play = game.openLevel(6);
		float height = play.size.height;
		// Positions scale with the screen height as fractions of 480: 337/480 is about 0.70 and
		// 118/480 about 0.25.
		assertEquals(337f / 480, Game.sprites(play, "image 521.png").get(0).getPosition().y / height, 0.01);
		assertEquals(118f / 480, balloon(play).y / height, 0.01);
	}

	@Test
	public void aMatroBalloonSplitsIntoFour() {
		Game game = Game.start();
		GamePlayScene play = game.openLevel(4);
		game.fireAt(above(Game.sprites(play, "image 510.png").get(0).getPosition(), 35));
		int pieces = 0;
		// Polls 50 frames of 16 ms, about 0.8 s, and keeps the largest "image 338.png" count seen,
		// because pieces may pop or leave later.
		for (int frame = 0; frame < 50; frame++) {
			game.idle(0.016);
			pieces = Math.max(pieces, Game.sprites(play, "image 338.png").size());
		}
		assertTrue(Game.sprites(play, "image 510.png").isEmpty());
		assertEquals(4, pieces);
	}

	@Test
	public void anAtomBlastPopsTheBalloonBesideIt() {
		Game game = Game.start();
		GamePlayScene play = game.openLevel(8);
		assertEquals(1, Game.sprites(play, "image 450.png").size());
		// Setting the tag by hand triggers the blast on the next update without a shot.
		Game.sprites(play, "image 492.png").get(0).setTag(GameUtils.BODY_ATOMBALLON_DESTROY);
		game.idle(0.5);
		assertTrue(Game.sprites(play, "image 492.png").isEmpty());
		assertTrue(GameUtils.g_mdExplosionMusic.isPlaying());
		assertTrue(Game.sprites(play, "image 450.png").isEmpty());
	}

	@Test
	public void aMedalNeedsFiveShotsOrFewer() {
		Game.start();
		GameUtils.setCurrentLevel(3);
		GamePlayScene play = new GamePlayScene();
		play.m_nShots = 5;
		// gameSuccess runs on a new scene that was never opened: 5 shots earn a medal, record the
		// count and unlock the next level.
		play.gameSuccess();
		assertTrue(GameUtils.m_sttLevelInfo[3].m_bGetMedal);
		assertEquals(5, GameUtils.m_sttLevelInfo[3].m_nshotCount);
		assertTrue(GameUtils.m_sttLevelInfo[4].m_bEnable);
		play = new GamePlayScene();
		play.m_nShots = 6;
		// 6 shots clear that level's medal and overwrite the stored count with 6, so the stored
		// count is the last win's, not the best.
		play.gameSuccess();
		assertFalse(GameUtils.m_sttLevelInfo[3].m_bGetMedal);
		assertEquals(6, GameUtils.m_sttLevelInfo[3].m_nshotCount);
		assertTrue(Game.sprites(play, "image 116.png").isEmpty());
	}

	@Test
	public void levelTwentyFiveFiresBothCannonsAndWinningItCompletesTheGame() {
		Game game = Game.start();
		GamePlayScene play = game.openLevel(24);
		// Aimed straight up (the second cannon stands at x 105), both balls leave straight up.
		game.fireAt(CGPoint.ccp(100 * GameUtils.getCurrentScaleX(), play.size.height));
		assertEquals(2, Game.sprites(play, "image 312.png").size());
		// Two ball sprites appear while m_nShots counts one shot.
		assertEquals(1, play.m_nShots);
		Array<Body> bodies = new Array<Body>();
		play.m_pWorld.getBodies(bodies);
		for (Body body : bodies)
			if (body.getUserData() instanceof CCSprite && ((CCSprite) body.getUserData()).getTag() == GameUtils.BODY_BULLET)
				assertEquals(0, body.getLinearVelocity().x / body.getLinearVelocity().y, 1e-4);

		// Unscheduling stops the scene's updates so they cannot change the state before
		// gameSuccess is checked.
		play.unscheduleAllSelectors();
		play.gameSuccess();
		// Winning the last level marks the game completed and shows "image 231.png" in place of
		// "image 234.png".
		assertTrue(GameUtils.m_gameCompleted);
		assertTrue(GameUtils.m_sttLevelInfo[24].m_bSuccess);
		assertEquals(1, Game.sprites(play, "image 231.png").size());
		assertTrue(Game.sprites(play, "image 234.png").isEmpty());
		game.tap("image 225.png");
		assertTrue(game.layer() instanceof GameLevelScene);
	}
}
