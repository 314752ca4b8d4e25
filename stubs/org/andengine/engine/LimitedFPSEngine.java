/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

/** An engine that runs at most pFramesPerSecond frames a second. */
public class LimitedFPSEngine extends Engine {
	public LimitedFPSEngine(final EngineOptions pEngineOptions, final int pFramesPerSecond) {
		super(pEngineOptions, pFramesPerSecond);
	}
}
