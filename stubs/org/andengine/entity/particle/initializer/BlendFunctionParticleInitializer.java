/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.entity.particle.initializer;

public class BlendFunctionParticleInitializer<T> extends ValueSpanParticleInitializer<T> {
	public BlendFunctionParticleInitializer(final int pBlendFunctionSource, final int pBlendFunctionDestination) {
		super(pBlendFunctionSource, pBlendFunctionDestination);
	}
}
