/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

/** Changes particles over their life. */
public interface IParticleModifier<T> extends IParticleInitializer<T> {
}
