/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/** A texture of a fixed size holding images at their places. */
public class BitmapTextureAtlas implements ITexture {
	private final int mWidth, mHeight;
	private final List<IBitmapTextureAtlasSource> mTextureAtlasSources = new ArrayList<IBitmapTextureAtlasSource>();
	private boolean mLoadedToHardware;

	/**
	 * Manager and options are ignored in this stub, unlike AndEngine, which keeps them.
	 */
	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	@Override
	public int getWidth() {
		return this.mWidth;
	}

	@Override
	public int getHeight() {
		return this.mHeight;
	}

	public void addTextureAtlasSource(final IBitmapTextureAtlasSource pTextureAtlasSource) {
		this.mTextureAtlasSources.add(pTextureAtlasSource);
	}

	protected List<IBitmapTextureAtlasSource> getTextureAtlasSources() {
		return this.mTextureAtlasSources;
	}

	@Override
	public void load() {
		// Only sets a flag here; AndEngine's load hands the texture to its texture manager.
		this.mLoadedToHardware = true;
	}

	@Override
	public void unload() {
		this.mLoadedToHardware = false;
	}
}
