/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationModifier extends DurationEntityModifier {
	private final float mFromRotation, mToRotation;

	public RotationModifier(final float pDuration, final float pFromRotation, final float pToRotation) {
		super(pDuration, null, null);
		this.mFromRotation = pFromRotation;
		this.mToRotation = pToRotation;
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pPercentage) {
		pItem.setRotation(value(this.mFromRotation, this.mToRotation, pPercentage));
	}
}
