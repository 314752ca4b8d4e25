/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.entity.particle.initializer;

public class AccelerationParticleInitializer<T> extends ValueSpanParticleInitializer<T> {
	public AccelerationParticleInitializer(final float pMinAccelerationX, final float pMaxAccelerationX,
			final float pMinAccelerationY, final float pMaxAccelerationY) {
		super(pMinAccelerationX, pMaxAccelerationX, pMinAccelerationY, pMaxAccelerationY);
	}
}
