/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import org.andengine.entity.Entity;

/** Fixtures and bodies for entities; 32 pixels make a metre. */
public final class PhysicsFactory {
	public static final float PIXEL_TO_METER_RATIO = 32;

	private PhysicsFactory() {
	}

	public static FixtureDef createFixtureDef(final float pDensity, final float pElasticity, final float pFriction,
			final boolean pSensor) {
		final FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		fixtureDef.isSensor = pSensor;
		return fixtureDef;
	}

	public static FixtureDef createFixtureDef(final float pDensity, final float pElasticity, final float pFriction,
			final boolean pSensor, final short pCategoryBits, final short pMaskBits, final short pGroupIndex) {
		final FixtureDef fixtureDef = createFixtureDef(pDensity, pElasticity, pFriction, pSensor);
		fixtureDef.filter.categoryBits = pCategoryBits;
		fixtureDef.filter.maskBits = pMaskBits;
		fixtureDef.filter.groupIndex = pGroupIndex;
		return fixtureDef;
	}

	/** A box of the entity's size around its position. */
	public static Body createBoxBody(final FixedStepPhysicsWorld pPhysicsWorld, final Entity pEntity,
			final BodyType pBodyType, final FixtureDef pFixtureDef) {
		// Unlike AndEngine, which places the body at the entity's scene centre and turns it by the
		// entity's rotation, this stub uses the entity's own x and y and leaves the body
		// unrotated.
		final BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		bodyDef.position.set(pEntity.getX() / PIXEL_TO_METER_RATIO, pEntity.getY() / PIXEL_TO_METER_RATIO);
		final Body body = pPhysicsWorld.createBody(bodyDef);
		final PolygonShape box = new PolygonShape();
		box.setAsBox(pEntity.getWidth() * 0.5f / PIXEL_TO_METER_RATIO, pEntity.getHeight() * 0.5f / PIXEL_TO_METER_RATIO);
		pFixtureDef.shape = box;
		body.createFixture(pFixtureDef);
		pFixtureDef.shape = null;
		box.dispose();
		return body;
	}
}
