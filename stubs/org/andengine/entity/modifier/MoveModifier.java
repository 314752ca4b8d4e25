/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveModifier extends DurationEntityModifier {
	private final float mFromX, mFromY, mToX, mToY;

	public MoveModifier(final float pDuration, final float pFromX, final float pFromY, final float pToX, final float pToY) {
		this(pDuration, pFromX, pFromY, pToX, pToY, null, null);
	}

	public MoveModifier(final float pDuration, final float pFromX, final float pFromY, final float pToX, final float pToY,
			final IEaseFunction pEaseFunction) {
		this(pDuration, pFromX, pFromY, pToX, pToY, null, pEaseFunction);
	}

	public MoveModifier(final float pDuration, final float pFromX, final float pFromY, final float pToX, final float pToY,
			final IEntityModifierListener pListener) {
		this(pDuration, pFromX, pFromY, pToX, pToY, pListener, null);
	}

	public MoveModifier(final float pDuration, final float pFromX, final float pFromY, final float pToX, final float pToY,
			final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pListener, pEaseFunction);
		this.mFromX = pFromX;
		this.mFromY = pFromY;
		this.mToX = pToX;
		this.mToY = pToY;
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pPercentage) {
		pItem.setPosition(value(this.mFromX, this.mToX, pPercentage), value(this.mFromY, this.mToY, pPercentage));
	}
}
