/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;

/** The visible rectangle of the scene, in scene coordinates, with a HUD over it. */
public class Camera {
	private float mXMin, mYMin;
	private final float mWidth, mHeight;
	private IEntity mChaseEntity;
	private HUD mHUD;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mXMin = pX;
		this.mYMin = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getXMin() {
		return this.mXMin;
	}

	public float getYMin() {
		return this.mYMin;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public float getCenterX() {
		return this.mXMin + this.mWidth * 0.5f;
	}

	public float getCenterY() {
		return this.mYMin + this.mHeight * 0.5f;
	}

	public void setCenter(final float pCenterX, final float pCenterY) {
		this.mXMin = pCenterX - this.mWidth * 0.5f;
		this.mYMin = pCenterY - this.mHeight * 0.5f;
	}

	public void setChaseEntity(final IEntity pChaseEntity) {
		this.mChaseEntity = pChaseEntity;
	}

	public HUD getHUD() {
		return this.mHUD;
	}

	public void setHUD(final HUD pHUD) {
		this.mHUD = pHUD;
	}

	public void onUpdate(final float pSecondsElapsed) {
		if (this.mChaseEntity != null) {
			this.setCenter(this.mChaseEntity.getX(), this.mChaseEntity.getY());
		}
	}
}
