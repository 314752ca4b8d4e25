/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.audio.music;

/** A music track's state; there is no audio device, so nothing sounds. */
public class Music {
	private boolean mPlaying, mLooping;
	private float mVolume = 1;

	Music() {
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public void resume() {
		this.mPlaying = true;
	}

	public boolean isLooping() {
		return this.mLooping;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	public float getVolume() {
		return this.mVolume;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}
}
