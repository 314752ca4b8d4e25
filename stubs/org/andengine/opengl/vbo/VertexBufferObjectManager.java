/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.opengl.vbo;

/** Nothing is drawn, so there are no buffers to manage. */
public class VertexBufferObjectManager {
}
