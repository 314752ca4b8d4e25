/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.input.sensor.acceleration;

/** One accelerometer reading, in m/s^2 on the device's axes. */
public class AccelerationData {
	private final float[] mValues;

	public AccelerationData(final float[] pValues) {
		this.mValues = pValues.clone();
	}

	public float getX() {
		return this.mValues[0];
	}

	public float getY() {
		return this.mValues[1];
	}
}
