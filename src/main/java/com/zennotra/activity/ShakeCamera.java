package com.zennotra.activity;

import java.util.Random;

import org.andengine.engine.camera.Camera;

/**
 * Camera that can shake: for a while each update moves the centre by a random offset from where it
 * rested, then puts it back there exactly.
 */
public class ShakeCamera extends Camera {

	private final Random mRandom = new Random();
	private boolean mShaking;
	private float mShakeSecondsLeft;
	private int mIntensity;
	private float mRestCenterX, mRestCenterY;

	public ShakeCamera(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	/**
	 * A shake during a shake starts the time again and keeps the first resting centre.
	 */
	public void shake(float pSeconds, int pIntensity) {
		if (!mShaking) {
			mShaking = true;
			mRestCenterX = getCenterX();
			mRestCenterY = getCenterY();
		}
		mShakeSecondsLeft = pSeconds;
		mIntensity = pIntensity;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (mShaking) {
			mShakeSecondsLeft -= pSecondsElapsed;
			if (mShakeSecondsLeft > 0) {
				setCenter(mRestCenterX + offset(), mRestCenterY + offset());
			} else {
				mShaking = false;
				setCenter(mRestCenterX, mRestCenterY);
			}
		}
	}

	private float offset() {
		return (mRandom.nextFloat() * 2 - 1) * mIntensity;
	}
}
