/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Repeats its modifier forever. */
public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mModifier;

	public LoopEntityModifier(final IEntityModifier pModifier) {
		this.mModifier = pModifier;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float remaining = pSecondsElapsed;
		while (remaining > 0) {
			final float used = this.mModifier.onUpdate(remaining, pItem);
			remaining -= used;
			if (this.mModifier.isFinished()) {
				this.mModifier.reset();
			} else if (used == 0) {
				break;
			}
		}
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		this.mModifier.reset();
	}
}
