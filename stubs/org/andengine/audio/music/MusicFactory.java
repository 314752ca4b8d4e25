/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

/** Music from the app's assets, under the base path set last. */
public final class MusicFactory {
	private static String sAssetBasePath = "";

	private MusicFactory() {
	}

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext,
			final String pAssetPath) throws IOException {
		pContext.getAssets().openFd(sAssetBasePath + pAssetPath).close();
		return new Music();
	}
}
