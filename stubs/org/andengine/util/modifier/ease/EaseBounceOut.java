/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.util.modifier.ease;

/** Falls to the end and bounces there three times, each bounce smaller. */
public class EaseBounceOut implements IEaseFunction {
	private static final EaseBounceOut INSTANCE = new EaseBounceOut();

	public static EaseBounceOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float t = pSecondsElapsed / pDuration;
		if (t < 1 / 2.75f) {
			return 7.5625f * t * t;
		} else if (t < 2 / 2.75f) {
			return bounce(t - 1.5f / 2.75f, 0.75f);
		} else if (t < 2.5f / 2.75f) {
			return bounce(t - 2.25f / 2.75f, 0.9375f);
		}
		return bounce(t - 2.625f / 2.75f, 0.984375f);
	}

	private static float bounce(final float pT, final float pBase) {
		return 7.5625f * pT * pT + pBase;
	}
}
