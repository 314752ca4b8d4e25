/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.engine.options;

/** SCREEN_ON keeps the screen on while the game's window shows. */
public enum WakeLockOptions {
	SCREEN_ON
}
