/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

/**
 * Makes the engine and its view, creates the game on the first resume (resources, scene, populate,
 * each handing on through its callback), and runs the engine's frames while resumed.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface {
	protected Engine mEngine;
	protected RenderSurfaceView mRenderSurfaceView;
	private boolean mGameCreated;
	private SensorEventListener mAccelerationSensorListener;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		final EngineOptions engineOptions = this.onCreateEngineOptions();
		this.mEngine = this.onCreateEngine(engineOptions);
		if (engineOptions.isFullscreen()) {
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		if (engineOptions.getWakeLockOptions() == WakeLockOptions.SCREEN_ON) {
			this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		this.setRequestedOrientation(engineOptions.getScreenOrientation().mActivityInfoScreenOrientation);
		this.onSetContentView();
	}

	public Engine onCreateEngine(final EngineOptions pEngineOptions) {
		return new Engine(pEngineOptions);
	}

	protected void onSetContentView() {
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setRenderer(this.mEngine, this);
		this.setContentView(this.mRenderSurfaceView, this.createSurfaceViewLayoutParams());
	}

	protected FrameLayout.LayoutParams createSurfaceViewLayoutParams() {
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT,
				Gravity.CENTER);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!this.mGameCreated) {
			// The resource, scene and populate steps run right here on the UI thread inside
			// onResume, unlike AndEngine, which creates the game from the render thread once the
			// GL surface exists. A step that never calls its callback leaves the game uncreated,
			// so the next resume starts the chain again.
			new GameCreation().start();
		}
		// The engine is started on every resume, even before creation has finished, whereas
		// AndEngine resumes the game only once it is created and the window has focus.
		this.onResumeGame();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.onPauseGame();
	}

	@Override
	public void onResumeGame() {
		this.mEngine.start();
	}

	@Override
	public void onPauseGame() {
		this.mEngine.stop();
	}

	public boolean isGameLoaded() {
		return this.mGameCreated;
	}

	public Engine getEngine() {
		return this.mEngine;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mEngine.getVertexBufferObjectManager();
	}

	public TextureManager getTextureManager() {
		return this.mEngine.getTextureManager();
	}

	public FontManager getFontManager() {
		return this.mEngine.getFontManager();
	}

	/** Hands each accelerometer reading to pListener; false when the device has no accelerometer. */
	public boolean enableAccelerationSensor(final IAccelerationListener pListener) {
		final SensorManager sensorManager = (SensorManager) this.getSystemService(SENSOR_SERVICE);
		final Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (sensor == null) {
			return false;
		}
		this.disableAccelerationSensor();
		this.mAccelerationSensorListener = new SensorEventListener() {
			private AccelerationData mAccelerationData = new AccelerationData(new float[3]);

			@Override
			public void onSensorChanged(final SensorEvent pEvent) {
				this.mAccelerationData = new AccelerationData(pEvent.values);
				pListener.onAccelerationChanged(this.mAccelerationData);
			}

			@Override
			public void onAccuracyChanged(final Sensor pSensor, final int pAccuracy) {
				pListener.onAccelerationAccuracyChanged(this.mAccelerationData);
			}
		};
		return sensorManager.registerListener(this.mAccelerationSensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
	}

	public boolean disableAccelerationSensor() {
		if (this.mAccelerationSensorListener == null) {
			return false;
		}
		((SensorManager) this.getSystemService(SENSOR_SERVICE)).unregisterListener(this.mAccelerationSensorListener);
		this.mAccelerationSensorListener = null;
		return true;
	}

	/** The start-up chain: each callback starts the next step; the engine shows the created scene. */
	private class GameCreation implements OnCreateResourcesCallback, OnCreateSceneCallback, OnPopulateSceneCallback {
		void start() {
			try {
				BaseGameActivity.this.onCreateResources(this);
			} catch (final IOException e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		public void onCreateResourcesFinished() {
			try {
				BaseGameActivity.this.onCreateScene(this);
			} catch (final IOException e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		public void onCreateSceneFinished(final Scene pScene) {
			BaseGameActivity.this.mEngine.setScene(pScene);
			try {
				BaseGameActivity.this.onPopulateScene(pScene, this);
			} catch (final IOException e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		public void onPopulateSceneFinished() {
			BaseGameActivity.this.mGameCreated = true;
		}
	}
}
