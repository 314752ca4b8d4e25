/*
 * Pools sprites that share one texture region and stay attached to a single scene for their whole
 * life. GenericPool calls onAllocatePoolItem only when no recycled sprite is free, and that is the
 * one place a sprite is attached to the scene. Recycling hides the sprite, parks it and stops its
 * updates without detaching it, and ObtainSprite undoes those three steps at a new position.
 */
package com.welnetia.tiledmap;

import com.welnetia.base.BaseScene;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.scene.GameScene;
import com.welnetia.scene.MainMenuScene;
import com.zennotra.activity.GameActivity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class SpritePool extends GenericPool<Sprite> {

	private ITextureRegion mTextureRegion;
	protected final GameActivity mParent;
	private BaseScene mScene;
	
	public SpritePool(ITextureRegion pTextureRegion, GameActivity pParent, GameScene pScene) {
		mTextureRegion = pTextureRegion;
		mParent = pParent;
		mScene = pScene;
	}
	public SpritePool(ITextureRegion pTextureRegion, GameActivity pParent, MainMenuScene pScene) {
		mTextureRegion = pTextureRegion;
		mParent = pParent;
		mScene = pScene;
	}
	@Override
	public synchronized Sprite obtainPoolItem() {
		Sprite sprite = super.obtainPoolItem();
		// Clears state left over from the sprite's earlier use before the caller sets it up again.
		sprite.reset();
		return sprite;
	}
	@Override
	public synchronized void recyclePoolItem(Sprite sprite) 
	{
		// hide the sprite and park it off-screen until it is obtained again
		sprite.setVisible(false);
		sprite.setPosition(0,700);
		// The sprite stays a child of the scene, so ignoring updates keeps it from running its own
		// update logic while it waits in the pool.
		sprite.setIgnoreUpdate(true);
		super.recyclePoolItem(sprite);
	}

	@Override
	protected Sprite onAllocatePoolItem() {
		Sprite sprite = new Sprite(0,480, mTextureRegion,
				ResourcesManager.getInstance().vbom);
		// Attaching happens only here, so each sprite is added to the scene exactly once however
		// often it is recycled.
		mScene.attachChild(sprite);
		sprite.setZIndex(1);
		sprite.setVisible(true);
		return sprite;
	}
	
	
	/**
	 * Reverses recyclePoolItem by turning updates back on, showing the sprite and moving it to the
	 * given point.
	 */
	public Sprite ObtainSprite(float px, float py) {
		Sprite sprite = obtainPoolItem();
		sprite.setIgnoreUpdate(false);
		sprite.setVisible(true);
		sprite.setPosition(px, py);
		return sprite;
	}
}
