/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.util.modifier.ease;

/** Slow start, fast end: t^5. */
public class EaseStrongIn implements IEaseFunction {
	private static final EaseStrongIn INSTANCE = new EaseStrongIn();

	public static EaseStrongIn getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		return (float) Math.pow(pSecondsElapsed / pDuration, 5);
	}
}
