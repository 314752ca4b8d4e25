/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.IGameInterface;

/** The engine's view. It draws nothing; it hands its touches to the engine in camera space. */
public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	public void setRenderer(final Engine pEngine, final IGameInterface pGameInterface) {
		this.mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pMotionEvent) {
		final Camera camera = this.mEngine.getCamera();
		final float x = pMotionEvent.getX() * camera.getWidth() / this.getWidth();
		final float y = camera.getHeight() - pMotionEvent.getY() * camera.getHeight() / this.getHeight();
		return this.mEngine.onTouchEvent(TouchEvent.obtain(x, y, pMotionEvent.getActionMasked()));
	}
}
