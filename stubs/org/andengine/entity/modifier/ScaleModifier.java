/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends DurationEntityModifier {
	private final float mFromScale, mToScale;

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale,
			final IEntityModifierListener pListener) {
		super(pDuration, pListener, null);
		this.mFromScale = pFromScale;
		this.mToScale = pToScale;
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pPercentage) {
		pItem.setScale(value(this.mFromScale, this.mToScale, pPercentage));
	}
}
