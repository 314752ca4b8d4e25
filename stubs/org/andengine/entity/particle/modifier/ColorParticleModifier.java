/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.ValueSpanParticleInitializer;

public class ColorParticleModifier<T> extends ValueSpanParticleInitializer<T> implements IParticleModifier<T> {
	public ColorParticleModifier(final float pFromTime, final float pToTime, final float pFromRed, final float pToRed,
			final float pFromGreen, final float pToGreen, final float pFromBlue, final float pToBlue) {
		super(pFromTime, pToTime, pFromRed, pToRed, pFromGreen, pToGreen, pFromBlue, pToBlue);
	}
}
