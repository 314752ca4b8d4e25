/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/** An image's part of a texture. */
public class TextureRegion implements ITextureRegion {
	protected final ITexture mTexture;
	protected final IBitmapTextureAtlasSource mSource;

	public TextureRegion(final ITexture pTexture, final IBitmapTextureAtlasSource pSource) {
		this.mTexture = pTexture;
		this.mSource = pSource;
	}

	@Override
	public float getWidth() {
		return this.mSource.getTextureWidth();
	}

	@Override
	public float getHeight() {
		return this.mSource.getTextureHeight();
	}

	@Override
	public ITextureRegion deepCopy() {
		return new TextureRegion(this.mTexture, this.mSource);
	}
}
