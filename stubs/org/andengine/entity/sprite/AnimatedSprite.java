/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A sprite the size of one tile, showing one tile at a time; animate steps them with engine time. */
public class AnimatedSprite extends Sprite {
	private final int mTileCount;
	private int mCurrentTileIndex;
	private long mFrameDuration;
	private boolean mLoop;
	private boolean mAnimationRunning;
	private float mAnimationSeconds;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.mTileCount = pTiledTextureRegion.getTileCount();
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		this.mCurrentTileIndex = pCurrentTileIndex;
	}

	public long getFrameDuration() {
		return this.mFrameDuration;
	}

	/** Steps through every tile, pFrameDurationEach milliseconds each, from the first. */
	public void animate(final long pFrameDurationEach, final boolean pLoop) {
		this.mFrameDuration = pFrameDurationEach;
		this.mLoop = pLoop;
		this.mAnimationSeconds = 0;
		this.mCurrentTileIndex = 0;
		this.mAnimationRunning = true;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (this.mAnimationRunning) {
			this.mAnimationSeconds += pSecondsElapsed;
			final long frame = (long) (this.mAnimationSeconds * 1000 / this.mFrameDuration);
			if (this.mLoop) {
				this.mCurrentTileIndex = (int) (frame % this.mTileCount);
			} else {
				this.mCurrentTileIndex = (int) Math.min(frame, this.mTileCount - 1);
				this.mAnimationRunning = frame < this.mTileCount;
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
