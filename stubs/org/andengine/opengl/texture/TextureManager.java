/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.opengl.texture;

/** Nothing is uploaded to a GPU, so there is nothing to manage. */
public class TextureManager {
}
