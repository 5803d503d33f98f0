/*
 * Drives the menu scenes through Game: the title with its clouds, the main menu with New Game,
 * Continue and Credits, the sound and music toggles, level select, and the logo intro. Timing is
 * checked by idling the looper just before and just after each expected moment, and progress is
 * checked in the GameUtils records and across a restart.
 */
package com.Solnetor.Scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.IxteFen.Utils.GameUserInfo;
import com.IxteFen.Utils.GameUtils;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuScenesTest {
	/** The layer's own sprites whose image name starts with prefix. */
	static List<CCSprite> shown(CCNode layer, String prefix) {
		// Only the layer's direct children are searched, unlike Game.sprites; String.valueOf turns
		// a null image name into "null" so startsWith cannot throw.
		List<CCSprite> out = new ArrayList<CCSprite>();
		for (CCNode child : layer.getChildren())
			if (child instanceof CCSprite && String.valueOf(((CCSprite) child).getImageName()).startsWith(prefix))
				out.add((CCSprite) child);
		return out;
	}

	@Test
	public void titleSendsACloudEachSecondAcrossInTenSecondsAndPlayOpensTheMenu() {
		Game game = Game.start();
		GameStartScene title = game.layer();
		assertEquals(1, Game.sprites(title, "background.bmp").size());
		assertEquals(1, Game.sprites(title, "image_kaboom.png").size());
		game.idle(1.1);
		CCSprite first = shown(title, "cloud").get(0);
		float startX = first.getPosition().x;
		// A cloud begins left of the screen about a second after the title appears.
		assertTrue(startX < 0);
		game.idle(5);
		// By 6.1 s six clouds are on screen, one per second.
		assertEquals(6, shown(title, "cloud").size());
		assertTrue(first.getPosition().x > startX + 100);
		game.idle(4.8);
		assertSame(title, first.getParent());
		game.idle(0.3);
		// The first cloud is still attached at 10.9 s and gone at 11.2 s, so each cloud lasts
		// about ten seconds and the count stays at ten.
		assertNull(first.getParent());
		assertEquals(10, shown(title, "cloud").size());
		game.tap("image 13.png");
		assertTrue(game.layer() instanceof MainMenuScene);
	}

	@Test
	public void mainMenuPlaysMusicAndNewGameResetsSavesAndOpensLevelSelect() {
		Game game = Game.start();
		game.tap("image 13.png");
		assertTrue(GameUtils.g_mdBackGroundMusic.isPlaying());
		GameUtils.m_sttLevelInfo[7].m_bEnable = true;
		GameUtils.m_sttLevelInfo[7].m_nshotCount = 4;
		game.tap("image 86.png");
		assertTrue(game.layer() instanceof GameLevelScene);
		assertTrue(GameUtils.m_sttLevelInfo[0].m_bEnable);
		// New Game clears every record, here level 8's lock and count, then unlocks level 1 and
		// saves it as "isEnable1".
		assertFalse(GameUtils.m_sttLevelInfo[7].m_bEnable);
		assertEquals(0, GameUtils.m_sttLevelInfo[7].m_nshotCount);
		assertTrue(game.activity.getSharedPreferences("GameInfo", Context.MODE_PRIVATE).getBoolean("isEnable1", false));
		game.tap("image 124.png");
		game.tap("image 81.png");
		assertTrue(game.layer() instanceof GameCreditsScene);
		// scene() puts a new MainMenuScene as the scene's first child.
		assertTrue(MainMenuScene.scene().getChildren().get(0) instanceof MainMenuScene);
	}

	@Test
	public void continueOpensLevelSelectOnlyWithASavedShotTotal() {
		Game game = Game.start();
		game.tap("image 13.png");
		MainMenuScene menu = game.layer();
		// Continue is drawn at opacity 150 with no saved shots; tapping it plays the click but
		// keeps the menu.
		assertEquals(150, Game.sprites(menu, "image76.png").get(0).getOpacity());
		GameUtils.g_mdClickMusic.pause();
		game.tap("image76.png");
		game.idle(0.1);
		assertSame(menu, game.layer());
		assertTrue(GameUtils.g_mdClickMusic.isPlaying());

		GameUtils.m_sttLevelInfo[0].m_nshotCount = 3;
		GameUtils.saveUserInfo();
		game.tap("image 81.png");
		game.tap("image 124.png");
		// The route through credits and back takes about 2 s, after which the new menu shows
		// Continue at full opacity.
		game.idle(2.1);
		assertEquals(255, Game.sprites(game.layer(), "image76.png").get(0).getOpacity());
		game.tap("image76.png");
		assertTrue(game.layer() instanceof GameLevelScene);
	}

	/** Sound then music off and on again through the running scene's toggles. */
	static void toggleSoundAndMusic(Game game) {
		GameUtils.g_mdClickMusic.pause();
		game.tap("image 275.png");
		// "image 275.png" sets the sound flag true, meaning off, and "image 270.png" does the same
		// for music, stopping the background music; the click sound stays silent while sound is
		// off.
		assertTrue(GameUtils.getSound());
		game.tap("image 270.png");
		assertTrue(GameUtils.getMusic());
		assertFalse(GameUtils.g_mdBackGroundMusic.isPlaying());
		assertFalse(GameUtils.g_mdClickMusic.isPlaying());
		game.tap("image 273.png");
		assertFalse(GameUtils.getSound());
		// Turning sound back on plays the click, and turning music back on restarts the background
		// music.
		assertTrue(GameUtils.g_mdClickMusic.isPlaying());
		game.tap("image 268.png");
		assertFalse(GameUtils.getMusic());
		assertTrue(GameUtils.g_mdBackGroundMusic.isPlaying());
	}

	@Test
	public void soundAndMusicTogglesStoreTrueForOffInEveryScene() {
		Game game = Game.start();
		game.tap("image 13.png");
		toggleSoundAndMusic(game);
		game.tap("image 86.png");
		toggleSoundAndMusic(game);
		game.tap(((GameLevelScene) game.layer()).m_pLevelSpriteGroup.get(0));
		toggleSoundAndMusic(game);
		// Toggling inside a level fires no shot.
		assertEquals(0, ((GamePlayScene) game.layer()).m_nShots);
	}

	@Test
	public void creditsShowTheirPageAndBackReturnsToTheMenuAfterTwoSeconds() {
		Game game = Game.start();
		game.tap("image 13.png");
		game.tap("image 81.png");
		GameCreditsScene credits = game.layer();
		assertEquals(1, Game.sprites(credits, "image 139.png").size());
		game.idle(10.1);
		// After 10.1 s the credits layer shows exactly one cloud.
		assertEquals(1, shown(credits, "cloud").size());
		game.tap("image 124.png");
		game.idle(1.8);
		// Back waits about 2 s: still credits at 1.8 s, the main menu by 2.1 s.
		assertSame(credits, game.layer());
		game.idle(0.3);
		assertTrue(game.layer() instanceof MainMenuScene);
	}

	@Test
	public void levelSelectShowsTheGridLocksMarksNumbersAndShotTotal() {
		Game game = Game.start();
		GameUserInfo first = GameUtils.m_sttLevelInfo[0];
		first.m_bEnable = first.m_bSuccess = first.m_bGetMedal = true;
		first.m_nshotCount = 4;
		GameUtils.m_sttLevelInfo[1].m_bEnable = true;
		GameUtils.saveUserInfo();
		game.tap("image 13.png");
		game.tap("image76.png");
		GameLevelScene levels = game.layer();
		float sx = GameUtils.getCurrentScaleX(), sy = GameUtils.getCurrentScaleY();
		CGPoint p0 = levels.m_pLevelSpriteGroup.get(0).getPosition();
		CGPoint p1 = levels.m_pLevelSpriteGroup.get(1).getPosition();
		CGPoint p5 = levels.m_pLevelSpriteGroup.get(5).getPosition();
		// Neighbouring buttons are 123.75·sx apart, and index 5 sits 60·sx right of and 43·sy
		// below index 0.
		assertEquals(123.75f * sx, p1.x - p0.x, 0.01);
		assertEquals(60 * sx, p5.x - p0.x, 0.01);
		assertEquals(-43 * sy, p5.y - p0.y, 0.01);
		// Within the buttons, "image 111.png" shows at 255 for the unlocked level 2 and 150 for
		// the locked level 3.
		assertEquals(255, Game.sprites(levels.m_pLevelSpriteGroup.get(1), "image 111.png").get(0).getOpacity());
		assertEquals(150, Game.sprites(levels.m_pLevelSpriteGroup.get(2), "image 111.png").get(0).getOpacity());
		assertEquals(1, Game.sprites(levels, "image 116.png").size());
		assertEquals(1, Game.sprites(levels, "image 113.png").size());
		int digits = 0;
		for (String image : new String[] { "175", "177", "179", "181", "183", "185", "187", "189", "191", "193" })
			digits += Game.sprites(levels, "image " + image + ".png").size();
		// The ten images together must appear 9 + 16 × 2 = 41 times, where 9 + 16 is the 25
		// levels.
		assertEquals(9 + 16 * 2, digits);
		assertEquals(1, Game.sprites(levels, "image 202.png").size());

		game.tap("image 124.png");
		assertTrue(game.layer() instanceof MainMenuScene);
		game.tap("image76.png");
		// Tapping locked level 3 stays on level select, while unlocked level 2 opens play with
		// current level 1.
		game.tap(((GameLevelScene) game.layer()).m_pLevelSpriteGroup.get(2));
		assertTrue(game.layer() instanceof GameLevelScene);
		game.tap(((GameLevelScene) game.layer()).m_pLevelSpriteGroup.get(1));
		assertTrue(game.layer() instanceof GamePlayScene);
		assertEquals(1, GameUtils.getCurrentLevel());
	}

	@Test
	public void progressSurvivesARestartOfTheApp() {
		Game game = Game.start();
		GamePlayScene play = game.openLevel(0);
		game.fireAt(GamePlaySceneTest.above(GamePlaySceneTest.balloon(play), 20));
		game.idle(1.5);
		// Winning level 1 and destroying the activity stands in for closing the app; the next
		// start begins with empty records.
		game.controller.pause().stop().destroy();

		game = Game.start();
		assertFalse(GameUtils.m_sttLevelInfo[0].m_bSuccess);
		// Entering the main menu loads the saved records: level 1 won with a medal in 1 shot,
		// level 2 unlocked, level 3 locked, total score 1.
		game.tap("image 13.png");
		GameUserInfo first = GameUtils.m_sttLevelInfo[0];
		assertTrue(first.m_bEnable && first.m_bSuccess && first.m_bGetMedal);
		assertEquals(1, first.m_nshotCount);
		assertTrue(GameUtils.m_sttLevelInfo[1].m_bEnable);
		assertFalse(GameUtils.m_sttLevelInfo[1].m_bSuccess);
		assertFalse(GameUtils.m_sttLevelInfo[2].m_bEnable);
		assertEquals(1, GameUtils.getTotalScore());
	}

	@Test
	public void logoIntroAnimatesItsFramesThenFadesToTheMainMenuAtThreeSeconds() {
		Game game = Game.start();
		CCDirector.sharedDirector().runWithScene(LogoSceneThree.scene());
		LogoSceneThree logo = game.layer();
		game.idle(0.5);
		List<CCSprite> frame = shown(logo, "Logo00");
		assertEquals(1, frame.size());
		// Characters 4 to 8 of the frame's image name are read as its number, e.g. "0031" gives
		// 31.
		int early = Integer.parseInt(frame.get(0).getImageName().substring(4, 8));
		assertTrue(early > 20 && early < 40);
		game.idle(1.5);
		int looping = Integer.parseInt(shown(logo, "Logo00").get(0).getImageName().substring(4, 8));
		// After 2 s the frame number falls between 42 and 70.
		assertTrue(looping >= 42 && looping <= 70);
		game.idle(1.1);
		String shownAtThree = shown(logo, "Logo00").get(0).getImageName();
		game.idle(0.5);
		// The frame shown at 3.1 s is unchanged at 3.6 s, so the animation has stopped, and the
		// menu follows by 5.1 s.
		assertEquals(shownAtThree, shown(logo, "Logo00").get(0).getImageName());
		assertSame(logo, game.layer());
		game.idle(1.5);
		assertTrue(game.layer() instanceof MainMenuScene);
	}
}
