/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.ITexture;

/** Fonts from the app's assets, under the base path set last. A missing font file fails here. */
public final class FontFactory {
	private static String sAssetBasePath = "";

	private FontFactory() {
	}

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Font createFromAsset(final FontManager pFontManager, final ITexture pTexture,
			final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias,
			final int pColor) {
		try {
			pAssetManager.open(sAssetBasePath + pAssetPath).close();
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading font: " + sAssetBasePath + pAssetPath, e);
		}
		return new Font(pTexture);
	}

	public static Font createStrokeFromAsset(final FontManager pFontManager, final ITexture pTexture,
			final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias,
			final int pColor, final float pStrokeWidth, final int pStrokeColor) {
		return createFromAsset(pFontManager, pTexture, pAssetManager, pAssetPath, pSize, pAntiAlias, pColor);
	}
}
