/*
 * Turns map objects into physics entities. addEntity ignores empty types and builds a static
 * invisible wall for type "wall". It tags any body it creates with a map whose "type" entry
 * WorldContact reads back. addEntity and addWall pass state through static fields, so calls must
 * not overlap.
 */
package com.welnetia.tiledmap;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.scene.GameScene;
import com.zennotra.activity.GameActivity;

import java.util.HashMap;

import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.extension.physics.box2d.PhysicsFactory;

public class Entities {

	public static final Object LEVEL_TYPE_WALL = "wall";

	private static Body body;
	private static HashMap<String, String> userData;
	private static float mapW, mapH;

	public static void addEntity(GameActivity pParent, GameScene pScene,
			int pX, int pY, int pWidth, int pHeight, String pType,
			Float mapWidth, Float mapHeight,
			HashMap<String, String> pProperties) {
		if (!pType.equals("")) {

			mapH = mapHeight;
			mapW = mapWidth;
			// Reset so a body left from an earlier call is never tagged again; only types that
			// create a body get user data.
			body = null;

			userData = new HashMap<String, String>();

			// Only "wall" creates a body; any other non-empty type leaves body null and adds
			// nothing.
			if (pType.equals(LEVEL_TYPE_WALL)) {
				addWall(pScene, pX, pY, pWidth, pHeight, pProperties);

			}
			if (body != null) {
				userData.put("type", pType);
				body.setUserData(userData);
			}
		}
	}

	// Converts a top-left map position into a centred scene position
	static private void TransferPosition(Entity entity) {
		// Example with camera height H: a 64×32 object at (100, 40) gets centre (132, H - 56).
		entity.setPosition(entity.getX() + entity.getWidth() * 0.5f, ResourcesManager.CAMERA_HEIGHT
				- entity.getY() - entity.getHeight() * 0.5f);
	}

	private static void addWall(GameScene pScene, int pX, int pY, int pWidth,
			int pHeight, HashMap<String, String> properties) {

		Rectangle wall = new Rectangle(pX, pY, pWidth, pHeight,
				ResourcesManager.getInstance().vbom);
		// Must run before createBoxBody, which takes the body's position and size from the shape.
		TransferPosition(wall);
		wall.setVisible(false);

		body = PhysicsFactory.createBoxBody(pScene.mPhysicsWorld, wall,
				BodyDef.BodyType.StaticBody, GameScene.STATIC_FIXTURE_DEF);

		// Requires the scene to already have a first child, which receives the walls.
		pScene.getFirstChild().attachChild(wall);

	}
}
