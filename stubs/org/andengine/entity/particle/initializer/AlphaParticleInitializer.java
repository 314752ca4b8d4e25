/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.entity.particle.initializer;

public class AlphaParticleInitializer<T> extends ValueSpanParticleInitializer<T> {
	public AlphaParticleInitializer(final float pAlpha) {
		super(pAlpha);
	}
}
