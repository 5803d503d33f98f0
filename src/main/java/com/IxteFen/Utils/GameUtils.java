/*
 * Keeps game-wide state in static fields. When the class loads, it reads the director's window
 * size and turns it into scale factors against a 640x480 design space, which getX and getY use to
 * map coordinates. It also holds the sound and music flags, the score total, the current level and
 * the per-level GameUserInfo array. The MediaPlayer fields start as empty players until
 * InitMediaPlayer replaces them. loadUserInfo and saveUserInfo copy the level array to and from
 * SharedPreferences, and both index 25 entries, so the array must hold that many filled slots
 * before either runs.
 */
package com.IxteFen.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import com.jp.cannonballon.R;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class GameUtils {

	public static String filePath = new String();
	/**
	 * Sprite tags that the contact handler compares and rewrites; the 100–121 range keeps them
	 * apart from the ordinals of the GameUserInfo enum.
	 */
	public static final int BODY_DEFAULT 		= 100;
	public static final int BODY_CHAIN   		= 101;
	public static final int BODY_BALLON  		= 102;
	public static final int BODY_BULLET  		= 103;
	public static final int BODY_STEEL    		= 104;
	public static final int BODY_WOOD     		= 105;
	public static final int BODY_DESTROY 		= 106;
	public static final int BODY_DESTROY_BALLON = 107;	
	public static final int BODY_WOODVAT = 108;
	public static final int BODY_REDBLOCK = 109;
	public static final int BODY_STONEBLOCK = 110;
	public static final int BODY_REDBLOCK_DESTROY = 111;
	public static final int BODY_TEXTILEBALLON = 112;	
	public static final int BODY_SPIKE = 113;
	public static final int BODY_TEXTILEBALLON_DESTROY = 114;
	public static final int BODY_ARROWHEAD = 115;
	public static final int BODY_MATROBALLON = 116;	
	public static final int BODY_MATROBALLON_DESTROY = 117;
	public static final int BODY_ATOMBALLON = 118;	
	public static final int BODY_ATOMBALLON_DESTROY = 119;
	public static final int BODY_UNDESTROEDCHAIN = 120;
	public static final int BODY_ANCHOR = 121;

	/**
	 * Name of the SharedPreferences file used by both loadUserInfo and saveUserInfo.
	 */
	public static final String PREFS = "GameInfo";
	public static final String fileName = "Kaboom3.Info";

	public static final float SCREEN_WIDTH_SIZE = 640;
	public static final float SCREEN_HEIGHT_SIZE = 480;
	public static final int MAX_LEVEL_COUNT = 25;
	public static GameUserInfo[] m_sttLevelInfo;
	
	//get screen size
	static CGSize m_winSize = CCDirector.sharedDirector().winSize();
	/**
	 * The window size is read once, at class load, so these scales stay fixed afterward; on a
	 * 1280x720 window, scaleX is 2.0 and scaleY is 1.5.
	 */
	static float  m_fScaleX = m_winSize.getWidth() / SCREEN_WIDTH_SIZE;
	static float  m_fScaleY = m_winSize.getHeight() / SCREEN_HEIGHT_SIZE;
	/**
	 * Images scale by width alone, so on 1280x720 this gives 2.0 even though the height ratio is
	 * 1.5.
	 */
	static float  m_fImageScale = m_winSize.getWidth() / SCREEN_WIDTH_SIZE;
	//get sound,music status
	static boolean  m_bSound = false;
	static boolean  m_bMusic = false;
	
	public static int      m_nTotalCounts = 0;
	public static int      m_nCurrentLevel = 0;
	public static boolean  m_bCurrentLevelSuccess = false;
	public static boolean  GameRunning = false;
	public static boolean  m_gameCompleted = false;
	
	/**
	 * These give the same ratios as m_fScaleX and m_fScaleY, read through the width and height
	 * fields.
	 */
	public static final float SCALE_SCREEN_WIDTH = m_winSize.width/SCREEN_WIDTH_SIZE;
	public static final float SCALE_SCREEN_HEIGHT = m_winSize.height/SCREEN_HEIGHT_SIZE;
	
	//Stuff for our Media
	public static MediaPlayer g_mdBackGroundMusic = new MediaPlayer();
	public static MediaPlayer g_mdCannonMusic = new MediaPlayer();
	public static MediaPlayer g_mdChainMusic = new MediaPlayer();
	public static MediaPlayer g_mdClickMusic = new MediaPlayer();
	public static MediaPlayer g_mdVictoryMusic = new MediaPlayer();
	public static MediaPlayer g_mdFailMusic = new MediaPlayer();
	public static MediaPlayer g_mdPopMusic = new MediaPlayer();
	public static MediaPlayer g_mdExplosionMusic = new MediaPlayer();
	public static MediaPlayer g_mdWallMusic = new MediaPlayer();
	
	/**
	 * MediaPlayer.create returns null when a resource can't be prepared, which is why every play
	 * helper below checks for null.
	 */
	public static void InitMediaPlayer()
	{
		g_mdBackGroundMusic = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.musicsound);		
		g_mdCannonMusic = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.cannon);
		g_mdChainMusic = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.chain);
		g_mdVictoryMusic = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.successsound);
		g_mdClickMusic = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.clicksound);
		g_mdFailMusic = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.failsound);
		g_mdPopMusic = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.popsound);
		g_mdExplosionMusic = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.explosion);
		g_mdWallMusic = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.wallsound);
	}
	
	//get mCurrent Screen Size
	public static CGSize getCurrentWinSize()
	{
		return m_winSize;
	}
	
	//get mCurrent Screen ScaleX
	public static float getCurrentScaleX()
	{
		return m_fScaleX;
	}
	//get mCurrent Screen ScaleY
	public static float getCurrentScaleY()
	{
		return m_fScaleY;
	}
	//get mCurrent Screen ImageScale
	public static float getCurrentImageScale()
	{
		return m_fImageScale;
	}
	//get mCurrent Sound Status
	public static boolean getSound()
	{
		return m_bSound;
	}
	//set mCurrent Sound Status
	public static void setSound(boolean bSound)
	{
		m_bSound = bSound;
	}
	//get mCurrent Music Status
	public static boolean getMusic()
	{
		return m_bMusic;
	}
	//set mCurrent Music Status
	public static void setMusic(boolean bMusic)
	{
		m_bMusic = bMusic;
	}
	//get mCurrent Total Counts
	public static int getTotalScore()
	{
		// This getter and getM_nTotalCounts read the same field, and both total setters below
		// write it.
		return m_nTotalCounts;
	}
	
	//get mCurrent Total Counts
	public static int getM_nTotalCounts()
	{
		return m_nTotalCounts;
	}
	//set mCurrent Total Counts
	public static void setM_nTotalCounts(int total)
	{
		m_nTotalCounts = total;
	}
	//set mCurrent Total Counts
	public static void setM_nTotalScore(int nscore)
	{
		m_nTotalCounts = nscore;
	}
	//get mCurrent Level
	public static int getCurrentLevel()
	{
		return m_nCurrentLevel;
	}
	//set mCurrent Level
	public static void setCurrentLevel(int nCurrentLevel)
	{
		m_nCurrentLevel = nCurrentLevel;
	}
	
	//get Current Level is Success
	public static boolean getCurrentLevelSuccess()
	{
		return m_bCurrentLevelSuccess;
	}
	//set Current Level is Success
	public static void setCurrentLevelSuccess(boolean bGameWin)
	{
		m_bCurrentLevelSuccess = bGameWin;
	}
	
	/**
	 * get X position from map
	 * @param n_x
	 * @return
	 */
	public static float getX(float n_x)
	{
		// Scales a design-space x by the width ratio; x = 320 on a 1280-wide window gives 640.
		return n_x * m_winSize.width / SCREEN_WIDTH_SIZE;
	}
	
	/**
	 * get Y position from map
	 * @param n_y
	 * @return
	 */
	public static float getY(float n_y)
	{
		// Flips the axis so map y counts down from the top while screen y counts up; n_y = 120 on
		// a 720-high window gives (480 - 120) * 720 / 480 = 540.
		return (SCREEN_HEIGHT_SIZE - n_y) * m_winSize.height / SCREEN_HEIGHT_SIZE;
	}	
	
	/**
	 * Play named mediaplayer; the sound flag is not checked here
	 * @param bSound
	 * @param _player
	 * @param bloop
	 */
	public static void startPlay(boolean bSound, MediaPlayer _player, boolean bloop)
	{
		if (_player != null)
		{
			// Looping is set on every call, so a player started once with looping stays looped
			// until a later call passes false.
			_player.setLooping(bloop);
			_player.start();
		}
	}
	
	/**
	 * Stop named mediaplayer when it is playing
	 * @param _player
	 */
	public static void stopPlay(MediaPlayer _player)
	{
		try
		{
			// isPlaying throws IllegalStateException on a released or unprepared player; the catch
			// swallows it, so the call simply does nothing.
			if (_player != null && _player.isPlaying())
			{
				_player.stop();
			}
		}
		catch (Exception e)
		{
			
		}
	}
	/**
	 * stop all playing
	 * @param _player
	 */
	public static void stopAllPlay(MediaPlayer _player)
	{
		try {
			if (_player != null && _player.isPlaying())
			{
				_player.stop();
				
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Stop errors are ignored so that release always runs; afterward the player can't be used
	 * again until InitMediaPlayer creates a new one.
	 */
	public static void releasePlay(MediaPlayer _player)
	{
		if (_player != null)
		{
			try {
				if (_player.isPlaying())
				{
					_player.stop();
				}
			} catch (Exception e) {
			}
			
			_player.release();
		}
	}
	
	/**
	 * Pause playing mediaplayer
	 * @param _player
	 */
	public static void pausePlay(MediaPlayer _player)
	{
		if (_player != null && _player.isPlaying())
		{
			// A paused player resumes from the same position on the next start.
			_player.pause();
		}
	}
	
	/**
	 * This method is used for loading user information.
	 */
	public static void loadUserInfo() {
		String  key = "";
		SharedPreferences _sharedPref = CCDirector.sharedDirector().getActivity().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		
		// Load first 0 key. If the key exists, the load user information
		if(_sharedPref.getBoolean(String.valueOf(0), false))
		{
			// The total is reset only when the marker key "0" shows that a save exists; with no
			// save, every level and the total are left as they were.
			m_nTotalCounts = 0;
			for(int i = 0 ; i < MAX_LEVEL_COUNT ; i++)
			{				
				// Keys are 1-based: index 0 reads "shotCount1", and a missing key falls back to 0
				// or false.
				key = "shotCount" + (i + 1);
				m_sttLevelInfo[i].m_nshotCount = _sharedPref.getInt(key, 0);
				
				key = "isGetMedal" + (i + 1);
				m_sttLevelInfo[i].m_bGetMedal = _sharedPref.getBoolean(key, false);
				
				key = "isEnable" + (i + 1);
				m_sttLevelInfo[i].m_bEnable = _sharedPref.getBoolean(key, false);
				
				key = "isSuccessed" + (i + 1);
				m_sttLevelInfo[i].m_bSuccess = _sharedPref.getBoolean(key, false);
				
				// The total is the sum of the per-level shot counts; for example, levels with 4, 5
				// and 0 give 9.
				m_nTotalCounts += m_sttLevelInfo[i].m_nshotCount;
			}
		}
	}

	/**
	 * This method is used for saving user information.
	 */
	public static void saveUserInfo() {
		String  key = "";
		SharedPreferences _sharedPref = CCDirector.sharedDirector().getActivity().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = _sharedPref.edit();
		
		// Save first 0 key. 
		edit.putBoolean(String.valueOf(0), true);
		for(int i = 0 ; i < MAX_LEVEL_COUNT ; i++)
		{				
			key = "shotCount" + (i + 1);
			edit.putInt(key, m_sttLevelInfo[i].m_nshotCount);
			
			key = "isGetMedal" + (i + 1);
			edit.putBoolean(key, m_sttLevelInfo[i].m_bGetMedal);
			
			key = "isEnable" + (i + 1);
			edit.putBoolean(key, m_sttLevelInfo[i].m_bEnable);
			
			key = "isSuccessed" + (i + 1);
			edit.putBoolean(key, m_sttLevelInfo[i].m_bSuccess);
		}

		// commit writes to storage synchronously on the calling thread, and its boolean result is
		// not checked.
		edit.commit();
	}
}
