/*
 * Sets up a full-screen, landscape cocos2d OpenGL view, fills the shared level table with default
 * entries, prepares the media players and starts the game at GameStartScene. A bottom-right banner
 * ad is laid over the GL view on the UI thread, and a full-screen ad is requested once setup ends.
 * The rest of the lifecycle hands off to GameUtils: players are released on destroy, and
 * background music is started or paused as window focus changes. Pressing back opens the MediaAds
 * activity before this one finishes.
 */
package com.IxteFen.kaboom3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.IxteFen.Utils.AdsUtils;
import com.IxteFen.Utils.GameUserInfo;
import com.IxteFen.Utils.GameUtils;
import com.IxteFen.Utils.MediaAds;
import com.Solnetor.Scenes.GameStartScene;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jp.cannonballon.R;

import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

public class MainActivity extends Activity {
	public static String dataFilename = "info.dat";
	/**
	 * Set in onCreate to the absolute path of the app's internal files directory.
	 */
	public static String path;
	public static MainActivity app;

	private CCGLSurfaceView mGLSurfaceView;
	public AdView adView;
	public FrameLayout.LayoutParams layoutparams = null;
	static {
		// Runs once when the class loads, so the native "gdx" library is in place before onCreate.
		System.loadLibrary("gdx");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		// Window features must be requested before setContentView, which is why this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		path = getFilesDir().getAbsolutePath();

		mGLSurfaceView = new CCGLSurfaceView(this);
		setContentView(mGLSurfaceView);
		ccMacros.CCLOG("Kaboom3", "OnCreate");
		// Needs the GL view already set as content, since the director attaches to it.
		this.applicationDidFinishLaunching(this, mGLSurfaceView);
			// The banner views are built and added on the UI thread; the null is passed for a view
			// argument the method never reads.
			CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() { 
			public void run () {
					showBannerAds (null);
					}
			});
		
		
		
		AdsUtils.displayFullScreenAds(this);
	}
	/**
	 * Builds a standard banner, starts loading it, and overlays it on the GL view through
	 * addContentView at the bottom-right corner. The listener only defers to the base class. The
	 * layout params are stored on the activity the director holds, which is expected to be this
	 * one.
	 */
	private void showBannerAds(View v) {
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AdsUtils.ADMOB_BANNER_ID);
		AdRequest adRequests = new AdRequest.Builder().build();
		adView.loadAd(adRequests);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded () {
				super.onAdLoaded();
			}
			
			@Override
			public void onAdFailedToLoad (int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}
		});
		MainActivity genAct = (MainActivity)CCDirector.sharedDirector().getActivity();
		genAct.layoutparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.BOTTOM | Gravity.RIGHT);
		CCDirector.sharedDirector().getActivity().addContentView(genAct.adView, genAct.layoutparams);
	}

	public void applicationDidFinishLaunching(Context context, View view) {		
		// attach the OpenGL view to a window
		CCDirector.sharedDirector().attachInView(view);			
		CCDirector.sharedDirector().setLandscape(true);

		// Each slot of the level table starts disabled, with zero shots, no medal and no success.
		GameUtils.filePath = getApplicationContext().getFilesDir().getAbsolutePath();
		// create 25 levels  
		GameUtils.m_sttLevelInfo = new GameUserInfo[GameUtils.MAX_LEVEL_COUNT];
		// default level  setup 
		for (int i = 0; i   < GameUtils.MAX_LEVEL_COUNT ; i++)
		{    
			GameUtils.m_sttLevelInfo[i] = new GameUserInfo();
			GameUtils.m_sttLevelInfo[i].m_bEnable = false;
			GameUtils.m_sttLevelInfo[i].m_nshotCount = 0;
			GameUtils.m_sttLevelInfo[i].m_bGetMedal = false;
			GameUtils.m_sttLevelInfo[i].m_bSuccess= false;                  
		}


		// Players are created before the first scene runs.
		GameUtils.InitMediaPlayer();

		// Create the first scene and push it
		CCScene scene = CCScene.node();
		scene.addChild(new GameStartScene(), 0); 
		// The start layer sits at z-order 0 inside a plain scene, which becomes the director's
		// first running scene.
		CCDirector.sharedDirector().runWithScene(scene);
	}

	@Override
	protected void onDestroy() {
		// Each player is released before the base onDestroy runs.
		GameUtils.releasePlay(GameUtils.g_mdBackGroundMusic);
		GameUtils.releasePlay(GameUtils.g_mdCannonMusic);
		GameUtils.releasePlay(GameUtils.g_mdChainMusic);
		GameUtils.releasePlay(GameUtils.g_mdClickMusic);
		GameUtils.releasePlay(GameUtils.g_mdExplosionMusic);
		GameUtils.releasePlay(GameUtils.g_mdFailMusic);
		GameUtils.releasePlay(GameUtils.g_mdPopMusic);
		GameUtils.releasePlay(GameUtils.g_mdPopMusic);
		GameUtils.releasePlay(GameUtils.g_mdVictoryMusic);
		GameUtils.releasePlay(GameUtils.g_mdWallMusic);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, MediaAds.class));
		// The default back handling then finishes this activity, so MediaAds stays on top.
		super.onBackPressed();
	}

	@Override
	protected void onPause() {

		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) { 
		// Background music is started on gaining focus and paused on losing it, in both cases only
		// when getMusic() returns false.
		if (hasFocus == true) {
			if (!GameUtils.getMusic()) {
				GameUtils.g_mdBackGroundMusic.start();	
			}
		} else {
			if (!GameUtils.getMusic()) {
				GameUtils.g_mdBackGroundMusic.pause();			
			}
		}
		super.onWindowFocusChanged(hasFocus); 
	} 

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

}
