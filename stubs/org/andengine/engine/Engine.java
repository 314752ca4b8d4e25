/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Runs frames on the main looper while started. A frame updates the engine's handlers, the scene, the
 * camera's HUD and the camera. Touches come in camera space: the HUD gets them first, then the scene.
 */
public class Engine {
	/**
	 * The plain engine is paced at 60 frames a second here, unlike AndEngine's Engine, which sets
	 * no fixed frame rate of its own.
	 */
	private static final int FRAMES_PER_SECOND_DEFAULT = 60;

	private final EngineOptions mEngineOptions;
	private final Camera mCamera;
	private final UpdateHandlerList mUpdateHandlers = new UpdateHandlerList();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	/**
	 * Frames run on the main thread through this handler, unlike AndEngine, which updates on its
	 * own update thread; here engine updates and UI callbacks share one thread.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final long mFrameMilliseconds;
	private Scene mScene;
	private boolean mRunning;
	private long mLastTick;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			Engine.this.onUpdate((now - Engine.this.mLastTick) / 1000f);
			Engine.this.mLastTick = now;
			if (Engine.this.mRunning) {
				Engine.this.mHandler.postDelayed(this, Engine.this.mFrameMilliseconds);
			}
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		this(pEngineOptions, FRAMES_PER_SECOND_DEFAULT);
	}

	protected Engine(final EngineOptions pEngineOptions, final int pFramesPerSecond) {
		this.mEngineOptions = pEngineOptions;
		this.mCamera = pEngineOptions.getCamera();
		this.mFrameMilliseconds = 1000 / pFramesPerSecond;
	}

	public EngineOptions getEngineOptions() {
		return this.mEngineOptions;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public MusicManager getMusicManager() {
		return this.mMusicManager;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public boolean isRunning() {
		return this.mRunning;
	}

	public void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mLastTick = SystemClock.uptimeMillis();
			this.mHandler.postDelayed(this.mFrame, this.mFrameMilliseconds);
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mFrame);
	}

	public void onUpdate(final float pSecondsElapsed) {
		this.mUpdateHandlers.onUpdate(pSecondsElapsed);
		if (this.mScene != null) {
			this.mScene.onUpdate(pSecondsElapsed);
		}
		final HUD hud = this.mCamera.getHUD();
		if (hud != null) {
			hud.onUpdate(pSecondsElapsed);
		}
		this.mCamera.onUpdate(pSecondsElapsed);
	}

	/** pTouchEvent is in camera space: 0 to the camera's width and height, y up. */
	public boolean onTouchEvent(final TouchEvent pTouchEvent) {
		final HUD hud = this.mCamera.getHUD();
		if (hud != null && hud.onSceneTouchEvent(pTouchEvent)) {
			return true;
		}
		pTouchEvent.offset(this.mCamera.getXMin(), this.mCamera.getYMin());
		return this.mScene != null && this.mScene.onSceneTouchEvent(pTouchEvent);
	}
}
