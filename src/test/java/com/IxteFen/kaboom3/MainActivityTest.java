/*
 * Starts the game through Game.start and checks MainActivity's setup: a title-less full-screen
 * window, a landscape cocos2d surface, 25 level records, nine loaded media players, the title
 * scene and a bottom-right banner. Further tests cover the back key, music following window focus,
 * release of the players on destroy, and the options menu.
 */
package com.IxteFen.kaboom3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.IxteFen.Utils.GameUserInfo;
import com.IxteFen.Utils.GameUtils;
import com.IxteFen.Utils.MediaAds;
import com.Solnetor.Scenes.Game;
import com.Solnetor.Scenes.GameStartScene;
import com.jp.cannonballon.R;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGSize;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The nine shared players, collected so that every test can check all of them together.
	 */
	static MediaPlayer[] players() {
		return new MediaPlayer[] { GameUtils.g_mdBackGroundMusic, GameUtils.g_mdCannonMusic, GameUtils.g_mdChainMusic,
				GameUtils.g_mdClickMusic, GameUtils.g_mdVictoryMusic, GameUtils.g_mdFailMusic, GameUtils.g_mdPopMusic,
				GameUtils.g_mdExplosionMusic, GameUtils.g_mdWallMusic };
	}

	@Test
	public void startOpensTheTitleFullScreenInLandscapeWithSoundsAndABanner() {
		Game game = Game.start();
		MainActivity activity = game.activity;
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// FLAG_FULLSCREEN is one bit of the flags word, so the test masks it.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(game.view() instanceof CCGLSurfaceView);
		assertSame(activity, CCDirector.sharedDirector().getActivity());
		CGSize win = CCDirector.sharedDirector().winSize();
		// Landscape means the director's window is wider than it is tall.
		assertTrue(win.width > win.height);
		assertEquals(25, GameUtils.m_sttLevelInfo.length);
		for (GameUserInfo level : GameUtils.m_sttLevelInfo)
			assertFalse(level.m_bEnable || level.m_bSuccess || level.m_bGetMedal);
		for (MediaPlayer player : players()) {
			assertNotNull(shadowOf(player).getDataSource());
			// END is the state of a released player, so each player is still usable after start.
			assertNotEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		}
		assertTrue(game.layer() instanceof GameStartScene);
		FrameLayout.LayoutParams banner = (FrameLayout.LayoutParams) activity.adView.getLayoutParams();
		assertEquals(Gravity.BOTTOM | Gravity.RIGHT, banner.gravity);
		// The banner sits directly in the activity's content frame, which gives it frame layout
		// params.
		assertSame(activity.findViewById(android.R.id.content), activity.adView.getParent());
		game.idle(0.5);
		// Half a second later the title scene is still running.
		assertTrue(game.layer() instanceof GameStartScene);
	}

	@Test
	public void backKeyOpensTheAdPageAndClosesTheGame() {
		Game game = Game.start();
		// Both the down and the up event of the back key are sent before checking the started
		// intent.
		game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Intent started = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(MediaAds.class.getName(), started.getComponent().getClassName());
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void focusPausesAndResumesTheMusicAndDestroyReleasesThePlayers() {
		Game game = Game.start();
		MediaPlayer music = GameUtils.g_mdBackGroundMusic;
		// Game.start sets the music flag to false, meaning music on, so gaining focus starts the
		// background music and losing it pauses it.
		game.controller.windowFocusChanged(true);
		assertTrue(music.isPlaying());
		game.controller.windowFocusChanged(false);
		assertFalse(music.isPlaying());
		game.controller.windowFocusChanged(true);
		assertTrue(music.isPlaying());
		// With the flag set to true, meaning music off, regaining focus leaves the paused music
		// stopped.
		GameUtils.setMusic(true);
		music.pause();
		game.controller.windowFocusChanged(true);
		assertFalse(music.isPlaying());

		// Taking the activity down to destroy releases all nine players.
		game.controller.pause().stop().destroy();
		for (MediaPlayer player : players())
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void optionsMenuIsInflatedFromTheMenuResource() {
		Game game = Game.start();
		Menu menu = new RoboMenu(game.activity);
		// The options panel is built from the menu resource, and its item's title equals the
		// menu_settings string.
		assertTrue(game.activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
		assertEquals(game.activity.getString(R.string.menu_settings), menu.findItem(R.id.menu_settings).getTitle());
	}
}
