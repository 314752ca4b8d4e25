/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.util.modifier.ease;

/** Fast start, slow end: 1 - (1 - t)^5. */
public class EaseStrongOut implements IEaseFunction {
	private static final EaseStrongOut INSTANCE = new EaseStrongOut();

	public static EaseStrongOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		return 1 - (float) Math.pow(1 - pSecondsElapsed / pDuration, 5);
	}
}
