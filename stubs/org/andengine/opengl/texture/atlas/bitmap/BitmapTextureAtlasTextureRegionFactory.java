/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/** Regions from the app's assets, under the base path set last. */
public final class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	private BitmapTextureAtlasTextureRegionFactory() {
	}

	/**
	 * Any string is accepted here, unlike AndEngine, which throws IllegalStateException unless the
	 * path is empty or ends with '/'. The path is joined directly to each asset name, so a missing
	 * slash runs the two names together.
	 */
	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	private static AssetBitmapTextureAtlasSource addSource(final BitmapTextureAtlas pAtlas, final Context pContext,
			final String pAssetPath) {
		final AssetBitmapTextureAtlasSource source = new AssetBitmapTextureAtlasSource(pContext, sAssetBasePath + pAssetPath);
		pAtlas.addTextureAtlasSource(source);
		return source;
	}

	/** Placed by hand at pTextureX, pTextureY. */
	public static ITextureRegion createFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext,
			final String pAssetPath, final int pTextureX, final int pTextureY) {
		final AssetBitmapTextureAtlasSource source = addSource(pAtlas, pContext, pAssetPath);
		source.setTexturePosition(pTextureX, pTextureY);
		return new TextureRegion(pAtlas, source);
	}

	/** Placed when the atlas is built. */
	public static ITextureRegion createFromAsset(final BuildableBitmapTextureAtlas pAtlas, final Context pContext,
			final String pAssetPath) {
		return new TextureRegion(pAtlas, addSource(pAtlas, pContext, pAssetPath));
	}

	public static ITiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pAtlas, final Context pContext,
			final String pAssetPath, final int pTileColumns, final int pTileRows) {
		return new TiledTextureRegion(pAtlas, addSource(pAtlas, pContext, pAssetPath), pTileColumns, pTileRows);
	}
}
