/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.engine.options;

import android.content.pm.ActivityInfo;

public enum ScreenOrientation {
	PORTRAIT_FIXED(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	public final int mActivityInfoScreenOrientation;

	ScreenOrientation(final int pActivityInfoScreenOrientation) {
		this.mActivityInfoScreenOrientation = pActivityInfoScreenOrientation;
	}
}
