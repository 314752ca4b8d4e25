/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.entity.particle.initializer;

public class ExpireParticleInitializer<T> extends ValueSpanParticleInitializer<T> {
	public ExpireParticleInitializer(final float pMinLifeTime, final float pMaxLifeTime) {
		super(pMinLifeTime, pMaxLifeTime);
	}
}
