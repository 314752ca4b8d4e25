/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.entity.particle.emitter;

public class RectangleParticleEmitter extends BaseParticleEmitter {
	private final float mWidth, mHeight;

	public RectangleParticleEmitter(final float pCenterX, final float pCenterY, final float pWidth, final float pHeight) {
		super(pCenterX, pCenterY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}
}
