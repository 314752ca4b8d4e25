/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;

import org.andengine.engine.handler.IUpdateHandler;

/** A Box2D world stepped at a fixed rate as engine time passes. */
public class FixedStepPhysicsWorld implements IUpdateHandler {
	private final World mWorld;
	private final float mStepSeconds;
	private final int mVelocityIterations, mPositionIterations;
	private float mSecondsAccumulated;

	public FixedStepPhysicsWorld(final int pStepsPerSecond, final Vector2 pGravity, final boolean pAllowSleep,
			final int pVelocityIterations, final int pPositionIterations) {
		Box2D.init();
		this.mWorld = new World(pGravity, pAllowSleep);
		this.mStepSeconds = 1f / pStepsPerSecond;
		this.mVelocityIterations = pVelocityIterations;
		this.mPositionIterations = pPositionIterations;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mSecondsAccumulated += pSecondsElapsed;
		while (this.mSecondsAccumulated >= this.mStepSeconds) {
			this.mWorld.step(this.mStepSeconds, this.mVelocityIterations, this.mPositionIterations);
			this.mSecondsAccumulated -= this.mStepSeconds;
		}
	}

	@Override
	public void reset() {
		this.mSecondsAccumulated = 0;
	}

	public Body createBody(final BodyDef pBodyDef) {
		return this.mWorld.createBody(pBodyDef);
	}

	public void setContactListener(final ContactListener pContactListener) {
		this.mWorld.setContactListener(pContactListener);
	}

	/** No entity is connected to a body here, so there is nothing to clear. */
	public void clearPhysicsConnectors() {
	}

	public void dispose() {
		this.mWorld.dispose();
	}
}
