/*
 * Box2D contact listener that plays a click sound when a body typed "wall" begins touching one
 * typed "box", in either fixture order. The type is read from the String-to-String map each body
 * carries as user data, which Entities sets up for walls. The end, pre-solve and post-solve
 * callbacks do nothing.
 */
package com.welnetia.scene;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.welnetia.manager.SFXManager;
import com.zennotra.activity.GameActivity;

import java.util.HashMap;

public class WorldContact implements ContactListener {

	// ---------------------------------------------
	// ATTRIBUTES
	// ---------------------------------------------
	protected final GameActivity mParent;

	// ---------------------------------------------
	// CONSTRUCTOR
	// ---------------------------------------------

	public WorldContact(GameActivity pParent) {
		mParent = pParent;
	}

	// ---------------------------------------------
	// Methods
	// ---------------------------------------------

	public boolean isTouching(Contact pContact, String pDataA, String pTypeA,
			String pDataB, String pTypeB) {
		// A missing type on either side means no match.
		if (pDataA == null || pDataB == null)
			return false;

		// The match ignores order: with A typed "box" and B typed "wall", asking for ("wall",
		// "box") matches through the first clause. The contact must also report that its fixtures
		// are touching.
		return (((pDataB.equals(pTypeA) && pDataA.equals(pTypeB)) || (pDataA
				.equals(pTypeA) && pDataB.equals(pTypeB))) && pContact
				.isTouching());
	}

	public String findUserData(HashMap<String, String> pDataA,
			HashMap<String, String> pDataB, String pDataProperty) {
		// Looks in A's map first, so when both bodies hold the property A's value wins; returns
		// null if neither has it.
		if (pDataA.containsKey(pDataProperty))
			return pDataA.get(pDataProperty);
		else if (pDataB.containsKey(pDataProperty)) {
			return pDataB.get(pDataProperty);
		}
		return null;
	}

	@Override
	public void beginContact(Contact pContact) {
		// Every body in the world must carry a HashMap<String, String> as user data, otherwise the
		// cast or the get calls below fail.
		HashMap<String, String> b1 = (HashMap<String, String>) pContact
				.getFixtureA().getBody().getUserData();
		HashMap<String, String> b2 = (HashMap<String, String>) pContact
				.getFixtureB().getBody().getUserData();

		if (isTouching(pContact, b1.get("type"), "wall", b2.get("type"), "box"))
			SFXManager.playClick(1f, 0.5f);

	}

	@Override
	public void endContact(Contact pContact) {
	}

	@Override
	public void preSolve(Contact pContact, Manifold pOldManifold) {
	}

	@Override
	public void postSolve(Contact pContact, ContactImpulse pImpulse) {
	}
}
