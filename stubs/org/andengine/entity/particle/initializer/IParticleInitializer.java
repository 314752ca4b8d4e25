/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.entity.particle.initializer;

/** Sets up each new particle. */
public interface IParticleInitializer<T> {
}
