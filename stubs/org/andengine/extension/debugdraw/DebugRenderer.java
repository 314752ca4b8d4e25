/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.extension.debugdraw;

import org.andengine.entity.Entity;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Would draw the world's bodies; nothing is drawn here. */
public class DebugRenderer extends Entity {
	public DebugRenderer(final FixedStepPhysicsWorld pPhysicsWorld, final VertexBufferObjectManager pVertexBufferObjectManager) {
	}
}
