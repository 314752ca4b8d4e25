/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** An image in the app's assets; its size is read from the file. A missing asset fails here. */
public class AssetBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	private final int mWidth, mHeight;
	private int mTextureX, mTextureY;

	public AssetBitmapTextureAtlasSource(final Context pContext, final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + pAssetPath, e);
		}
		this.mWidth = options.outWidth;
		this.mHeight = options.outHeight;
	}

	@Override
	public void setTexturePosition(final int pTextureX, final int pTextureY) {
		this.mTextureX = pTextureX;
		this.mTextureY = pTextureY;
	}

	@Override
	public int getTextureWidth() {
		return this.mWidth;
	}

	@Override
	public int getTextureHeight() {
		return this.mHeight;
	}
}
