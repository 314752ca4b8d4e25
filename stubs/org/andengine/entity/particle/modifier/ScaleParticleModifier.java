/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.ValueSpanParticleInitializer;

public class ScaleParticleModifier<T> extends ValueSpanParticleInitializer<T> implements IParticleModifier<T> {
	public ScaleParticleModifier(final float pFromTime, final float pToTime, final float pFromScale, final float pToScale) {
		super(pFromTime, pToTime, pFromScale, pToScale);
	}
}
