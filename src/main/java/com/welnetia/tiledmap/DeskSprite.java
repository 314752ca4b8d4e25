/*
 * A desk sprite carrying an animated zombie child whose animation speed can be changed. setSpeed
 * restarts the looping animation with the given value as the duration of each frame in
 * milliseconds.
 */
package com.welnetia.tiledmap;

import com.welnetia.manager.ResourcesManager;
import com.welnetia.scene.GameScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class DeskSprite extends Sprite {
	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------
	private int Speed = 0;

	private VertexBufferObjectManager mVertexBufferObjectManager;
	private GameScene mScene;
	public AnimatedSprite mZombie;

	// ---------------------------------------------
	// CONSTRUCTOR
	// ---------------------------------------------

	public DeskSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			GameScene pScene) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		mScene = pScene;
		mVertexBufferObjectManager = pVertexBufferObjectManager;
		// Placed at (28, 58) relative to the desk and started looping at 5000 ms per frame, while
		// Speed stays 0, so getSpeed reports 0 until setSpeed is first called.
		mZombie=new AnimatedSprite(28,58,ResourcesManager.getInstance().mZombieRegion, pVertexBufferObjectManager);
		attachChild(mZombie);
		mZombie.animate(5000,true);
	}

	public int getSpeed() {
		return Speed;
	}

	public void setSpeed(int pSpeed) {
		Speed = pSpeed;
		// Larger values animate slower: 100 gives ten frames a second, and 5000 gives one frame
		// every five seconds.
		mZombie.animate(Speed,true);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {

		super.onManagedUpdate(pSecondsElapsed);
	}

}
