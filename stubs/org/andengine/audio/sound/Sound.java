/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.audio.sound;

/** A sound effect's state; there is no audio device, so play only counts. */
public class Sound {
	private float mVolume = 1, mRate = 1;
	private int mPlayCount;

	Sound() {
	}

	public void play() {
		this.mPlayCount++;
	}

	public int getPlayCount() {
		return this.mPlayCount;
	}

	public float getVolume() {
		return this.mVolume;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}

	public void setRate(final float pRate) {
		this.mRate = pRate;
	}
}
