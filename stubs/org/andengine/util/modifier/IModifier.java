/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.util.modifier;

public interface IModifier<T> {
	/** Moves on by up to pSecondsElapsed and returns the seconds used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();
}
