/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Moves values over its duration of engine time, from their start to exactly their end, telling its
 * listener when it starts and once when it ends.
 */
public abstract class DurationEntityModifier implements IEntityModifier {
	private final float mDuration;
	private final IEntityModifierListener mListener;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted, mFinished;

	protected DurationEntityModifier(final float pDuration, final IEntityModifierListener pListener,
			final IEaseFunction pEaseFunction) {
		this.mDuration = pDuration;
		this.mListener = pListener;
		this.mEaseFunction = pEaseFunction;
	}

	/** pPercentage is 0 at the start and exactly 1 at the end. */
	protected abstract void onSetValues(IEntity pItem, float pPercentage);

	protected static float value(final float pFrom, final float pTo, final float pPercentage) {
		return pPercentage >= 1 ? pTo : pFrom + (pTo - pFrom) * pPercentage;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			this.onSetValues(pItem, 0);
			if (this.mListener != null) {
				this.mListener.onModifierStarted(this, pItem);
			}
		}
		final float used = Math.min(pSecondsElapsed, this.mDuration - this.mSecondsElapsed);
		this.mSecondsElapsed += used;
		this.mFinished = this.mSecondsElapsed >= this.mDuration;
		final float progress = this.mSecondsElapsed / this.mDuration;
		this.onSetValues(pItem, this.mFinished ? 1 : this.mEaseFunction == null ? progress
				: this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration));
		if (this.mFinished && this.mListener != null) {
			this.mListener.onModifierFinished(this, pItem);
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	@Override
	public void reset() {
		this.mSecondsElapsed = 0;
		this.mStarted = false;
		this.mFinished = false;
	}
}
