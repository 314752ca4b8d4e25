/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.ValueSpanParticleInitializer;

public class AlphaParticleModifier<T> extends ValueSpanParticleInitializer<T> implements IParticleModifier<T> {
	public AlphaParticleModifier(final float pFromTime, final float pToTime, final float pFromAlpha, final float pToAlpha) {
		super(pFromTime, pToTime, pFromAlpha, pToAlpha);
	}
}
