/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	/** 0 at the start, 1 at the end. */
	float getPercentage(float pSecondsElapsed, float pDuration);
}
