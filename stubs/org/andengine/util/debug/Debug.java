/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.util.debug;

import android.util.Log;

public final class Debug {
	private Debug() {
	}

	public static void e(final Throwable pThrowable) {
		Log.e("AndEngine", pThrowable.getMessage(), pThrowable);
	}
}
