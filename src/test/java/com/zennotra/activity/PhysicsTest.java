/*
 * Exercises Entities.addEntity, contact handling and SpritePool on a running game scene. Map
 * objects are added with a map size of 600 x 1000; an object typed "wall" adds a hidden rectangle
 * to the scene's first child, while "box" and "" add nothing. A Box2D box dropped onto the wall
 * shows that a contact fired through the click sound's play count. The pool test checks that a
 * recycled sprite is hidden and paused, and is later handed out again reset.
 */
package com.zennotra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SFXManager;
import com.welnetia.scene.GameScene;
import com.welnetia.tiledmap.Entities;
import com.welnetia.tiledmap.SpritePool;

import java.util.HashMap;

import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.junit.Test;

/** Walls from map objects, the contact click, and the sprite pool, on a game scene. */
public class PhysicsTest extends GameTestCase {

	@Test
	public void wallsBecomeStaticBodiesThatClickWhenABoxLands() {
		GameScene game = (GameScene) play();
		Entity layer = game.getFirstChild();
		int children = layer.getChildCount();
		Entities.addEntity(activity, game, 0, 100, 400, 20, "box", 600f, 1000f, new HashMap<String, String>());
		Entities.addEntity(activity, game, 0, 100, 400, 20, "", 600f, 1000f, new HashMap<String, String>());
		assertEquals(children, layer.getChildCount());

		Entities.addEntity(activity, game, 0, 100, 400, 20, "wall", 600f, 1000f, new HashMap<String, String>());
		assertEquals(children + 1, layer.getChildCount());
		Entity wall = layer.getLastChild();
		assertTrue(wall instanceof Rectangle);
		assertFalse(wall.isVisible());
		// The map object at x 0, y 100, 400 x 20 becomes a rectangle centred at (200, 890): x is 0
		// + 400/2, and y is flipped against the height of 1000, giving 1000 - (100 + 20/2).
		assertEquals(200, wall.getX(), 0);
		assertEquals(890, wall.getY(), 0);

		// A box dropped 40 px above the wall falls onto it (a wall that was not static would fall too).
		SFXManager.setSoundMuted(false);
		// Sound is unmuted just before this so that a contact can raise the click count.
		int clicks = sound("mClick").getPlayCount();
		HashMap<String, String> box = new HashMap<String, String>();
		box.put("type", "box");
		// The 20 x 20 box centred at y 950 has its bottom at 940, 40 px above the wall's top at
		// 900. Its "box" type is what the contact check pairs with the wall.
		PhysicsFactory.createBoxBody(game.mPhysicsWorld, new Rectangle(200, 950, 20, 20, ResourcesManager.getInstance().vbom),
				BodyDef.BodyType.DynamicBody, GameScene.OBJECT_FIXTURE_DEF).setUserData(box);
		// At 0.2 s the box has not reached the wall; by 0.7 s it has landed and the click has
		// played.
		run(0.2);
		assertEquals(clicks, sound("mClick").getPlayCount());
		run(0.5);
		assertTrue(sound("mClick").getPlayCount() > clicks);
	}

	@Test
	public void poolMakesSpritesOnceAndReusesThem() {
		GameScene game = (GameScene) play();
		// The pool attaches each sprite it creates to the given scene.
		SpritePool pool = new SpritePool(ResourcesManager.getInstance().mParticleBallRegion, activity, game);
		int children = game.getChildCount();
		Sprite sprite = pool.ObtainSprite(100, 200);
		assertSame(game, sprite.getParent());
		assertEquals(children + 1, game.getChildCount());
		assertTrue(sprite.isVisible() && !sprite.isIgnoreUpdate());
		assertEquals(100, sprite.getX(), 0);
		assertEquals(200, sprite.getY(), 0);

		// The scale is changed before recycling to show that reuse sets it back to 1.
		sprite.setScale(3);
		pool.recyclePoolItem(sprite);
		assertFalse(sprite.isVisible());
		assertTrue(sprite.isIgnoreUpdate());

		// The recycled sprite is returned again, and no new child is attached.
		assertSame(sprite, pool.ObtainSprite(50, 60));
		assertEquals(children + 1, game.getChildCount());
		assertTrue(sprite.isVisible() && !sprite.isIgnoreUpdate());
		assertEquals(1, sprite.getScaleX(), 0);
		assertEquals(50, sprite.getX(), 0);
		assertEquals(60, sprite.getY(), 0);
	}
}
