/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.engine.options.resolutionpolicy;

/** The engine's view fills the window, stretching the camera to it. */
public class FillResolutionPolicy {
}
