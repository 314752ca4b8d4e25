package com.welnetia.scene;

import com.welnetia.base.BaseScene;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SceneManager;

import org.andengine.entity.sprite.Sprite;

/**
 * Shows the splash image at the centre of the screen until the main menu is ready.
 */
public class SplashScene extends BaseScene {

	@Override
	public void createScene() {
		attachChild(new Sprite(ResourcesManager.CAMERA_WIDTH * 0.5f, ResourcesManager.CAMERA_HEIGHT * 0.5f,
				resourcesManager.splash_region, vbom));
	}

	@Override
	public void onBackKeyPressed() {
		// Nothing to go back to while starting up.
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
		detachChildren();
		dispose();
	}
}
