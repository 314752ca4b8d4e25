/*
 * Hosts the game as an AndEngine activity. It builds portrait, full-screen engine options around a
 * ShakeCamera, caps the engine at 60 fps and lays out the render surface with a banner ad on top.
 * Start-up runs in order: onCreateResources prepares ResourcesManager, onCreateScene shows the
 * splash scene and starts music, and onPopulateScene switches to the menu 0.1 s later. Progress is
 * saved through GameData on back press, pause and destroy. Resume and pause also toggle music and
 * the accelerometer listener.
 */
package com.zennotra.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.badlogic.gdx.math.Vector2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.welnetia.base.GameData;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SFXManager;
import com.welnetia.manager.SceneManager;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.controller.MultiTouch;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity implements
IAccelerationListener {

	public boolean DEBUG = false;
	public boolean mMotionStreaking = false;

	private ShakeCamera camera;
	
	private IGameInterface.OnCreateSceneCallback sceneCallback;
	
	public static final String MYPREFS = "GAME";

	
	public int LastTwo = 0;
	public int LastOne = 0;
	public Vector2 gravity;
	
	private static  final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private static  final String FULLAD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
    private InterstitialAd interstitialAd;
	/**
	 * Static and assigned in onSetContentView, so showBannerAds and hideBannerAds depend on that
	 * having run.
	 */
	public static AdView adView;     
	
	/**
	 * Android views may only be changed on the UI thread, so the visibility change is posted
	 * there, which lets the engine's update thread call this.
	 */
	public void showBannerAds() {        
	        runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	adView.setVisibility(AdView.VISIBLE);
	            }
	        });
	    }

	    public void hideBannerAds() {
	        runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	adView.setVisibility(AdView.INVISIBLE);
	            }
	        });
	    }
	
	@Override
    protected void onSetContentView()
    {
        // Create FrameLayout container that will hold the SurfaceView and the banner, and set it as the
        // ContentView.
        final FrameLayout frameLayout = new FrameLayout(this);
        final FrameLayout.LayoutParams frameLayoutLayoutParams =
            new FrameLayout.LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT, Gravity.CENTER);

        
        // The banner is requested as soon as it is built, with a transparent background so the
        // game shows around it.
        this.adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AD_UNIT_ID);
        adView.refreshDrawableState();
        adView.setVisibility(AdView.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        
        adView.loadAd(adRequest);
        adView.setBackgroundColor(Color.TRANSPARENT);

        // Full width and wrapped height, pinned to the top of the frame.
        final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,
        		LayoutParams.WRAP_CONTENT, Gravity.TOP);
        
        // Replaces the base activity's default surface view. setRenderer needs mEngine, which the
        // base activity creates before it calls onSetContentView.
        this.mRenderSurfaceView = new RenderSurfaceView(this);
        mRenderSurfaceView.setRenderer(mEngine, this);

        final FrameLayout.LayoutParams surfaceViewLayoutParams =
            new FrameLayout.LayoutParams(super.createSurfaceViewLayoutParams());

        // The surface view is added first so the banner, added second, is drawn over the game.
        frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
        frameLayout.addView(this.adView, adViewLayoutParams);
        
        this.setContentView(frameLayout, frameLayoutLayoutParams);
    }
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{	
		super.onConfigurationChanged(newConfig);

		
		
	}
	
		
	@Override
	public Engine onCreateEngine(final EngineOptions pEngineOptions) {
		return new LimitedFPSEngine(pEngineOptions,60);
	}
	

    public EngineOptions onCreateEngineOptions() 
    {
    	// Kept in a field because onCreateResources later hands this same camera to
    	// ResourcesManager.
    	camera = new ShakeCamera(0,0, ResourcesManager.CAMERA_WIDTH, ResourcesManager.CAMERA_HEIGHT);
        // The first argument requests full screen, and FillResolutionPolicy stretches the scene to
        // fill the display.
        EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), this.camera);
        engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
        engineOptions.getRenderOptions().getConfigChooserOptions().setRequestedMultiSampling(true);
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
        engineOptions.getTouchOptions().setNeedsMultiTouch(true);
        if (MultiTouch.isSupported(this)) 
        {
            if (MultiTouch.isSupportedDistinct(this))
            {
            }
        }
        
        return engineOptions;
    }
    
  /**
   * Every key, back included, is reported as unhandled by returning false.
   */
  public boolean onKeyDown(int keyCode, KeyEvent event) 
  {
	    if (keyCode == KeyEvent.KEYCODE_BACK) 
	    { 
	    	// Progress is saved on every back press, before the current scene handles the
	    	// key.
	    	savePreferences();
	    	SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
	    }
	    return false; 
	} 
  @Override
  public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws IOException 
  {
	  // Passes the engine, this activity, the camera from onCreateEngineOptions and the vertex
	  // buffer manager to ResourcesManager before reporting that resources are done.
	  ResourcesManager.prepareManager(mEngine, this, camera, this, this.getVertexBufferObjectManager());
	  pOnCreateResourcesCallback.onCreateResourcesFinished();
	
	}
  
  @Override
  public void onCreateScene(
			IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws IOException 
  {
	  SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	  SFXManager.playMusic();
	  // The callback is stored so that reset() can run scene creation again.
	  this.sceneCallback=pOnCreateSceneCallback;
	  
	  
	  interstitialAd=new InterstitialAd(this);
	  interstitialAd.setAdUnitId(FULLAD_UNIT_ID);
    
  }
  
  @Override
  public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException 
  {
	  // switch from the splash scene to the menu shortly after start-up
	  mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() 
      {
          public void onTimePassed(final TimerHandler pTimerHandler) 
          {	
			    mEngine.unregisterUpdateHandler(pTimerHandler);
			    SceneManager.getInstance().createMenuScene();
          }
      }));
	  
	  pOnPopulateSceneCallback.onPopulateSceneFinished();
  }
  
  @Override
  protected void onDestroy() 
  {
      super.onDestroy();
      // Saving and ending the process with System.exit happen only once the game has finished
      // loading.
      if (isGameLoaded())
      {
      	savePreferences();
    	System.exit(0);
      }
  }
  
  @Override
  public void onResumeGame()
  {

	  super.onResumeGame();
	  loadPreferences();
	  // Music is resumed only after the game has loaded.
	  if (isGameLoaded())  		  
	  		SFXManager.resumeMusic();
	  
	  // Acceleration events are received only between resume and pause.
	  enableAccelerationSensor(this);
  }
  
  @Override
  public void onPauseGame()
  {
	    super.onPauseGame();
        savePreferences();
        if (isGameLoaded())  		  
        SFXManager.pauseMusic();
        disableAccelerationSensor();
  }
  

  /**
   * Delegates to GameData.saveProgress and is called from the back key, onPauseGame and onDestroy.
   */
  public void savePreferences()
  {
	  GameData.getInstance().saveProgress();

  }

  public void loadPreferences()
  {
	
  }
  
  /**
   * Runs onCreateScene again with the stored callback, which rebuilds the splash scene, restarts
   * music and creates a new interstitial. It needs onCreateScene to have run once, or the callback
   * is still null.
   */
  public void reset() throws IOException
  {
      onCreateScene(sceneCallback);
  }

  @Override
  public void onAccelerationAccuracyChanged(
			final AccelerationData pAccelerationData) 
  {
	  
	
	
	}

	@Override
	public void onAccelerationChanged(final AccelerationData pAccelerationData) 
	{
		gravity = Vector2Pool.obtain(pAccelerationData.getX(), pAccelerationData.getY());
		Vector2Pool.recycle(gravity);
	}
	
  }
