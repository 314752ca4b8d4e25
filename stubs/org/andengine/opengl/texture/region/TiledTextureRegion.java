/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int mTileColumns, mTileRows;

	public TiledTextureRegion(final ITexture pTexture, final IBitmapTextureAtlasSource pSource, final int pTileColumns,
			final int pTileRows) {
		super(pTexture, pSource);
		this.mTileColumns = pTileColumns;
		this.mTileRows = pTileRows;
	}

	@Override
	public float getWidth() {
		return super.getWidth() / this.mTileColumns;
	}

	@Override
	public float getHeight() {
		return super.getHeight() / this.mTileRows;
	}

	@Override
	public int getTileCount() {
		return this.mTileColumns * this.mTileRows;
	}

	@Override
	public ITiledTextureRegion deepCopy() {
		return new TiledTextureRegion(this.mTexture, this.mSource, this.mTileColumns, this.mTileRows);
	}
}
