/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/** A scene in camera space that the camera holds over the engine's scene. */
public class HUD extends Scene {
}
