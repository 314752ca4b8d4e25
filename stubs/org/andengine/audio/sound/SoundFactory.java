/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/** Sounds from the app's assets, under the base path set last. */
public final class SoundFactory {
	private static String sAssetBasePath = "";

	private SoundFactory() {
	}

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext,
			final String pAssetPath) throws IOException {
		pContext.getAssets().openFd(sAssetBasePath + pAssetPath).close();
		return new Sound();
	}
}
