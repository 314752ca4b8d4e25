/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.entity.particle.initializer;

/** Keeps the ranges it was given, in order. */
public abstract class ValueSpanParticleInitializer<T> implements IParticleInitializer<T> {
	private final float[] mValues;

	protected ValueSpanParticleInitializer(final float... pValues) {
		this.mValues = pValues;
	}
}
