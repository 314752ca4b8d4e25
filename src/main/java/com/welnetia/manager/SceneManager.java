package com.welnetia.manager;

import com.welnetia.base.BaseScene;
import com.welnetia.scene.GameScene;
import com.welnetia.scene.MainMenuScene;
import com.welnetia.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;

/**
 * Singleton that creates the scenes, shows them on the engine and loads or unloads the resources
 * each one needs as the player moves between them.
 */
public class SceneManager {

	private static final SceneManager INSTANCE = new SceneManager();

	private BaseScene splashScene;
	private BaseScene menuScene;
	private BaseScene gameScene;

	private BaseScene currentScene;

	public enum SceneType {
		SCENE_SPLASH,
		SCENE_MENU
	}

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	private void setScene(Engine engine, BaseScene scene) {
		engine.setScene(scene);
		currentScene = scene;
	}

	/**
	 * The callback shows the splash scene on the engine.
	 */
	public void createSplashScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		ResourcesManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		currentScene = splashScene;
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	public void createMenuScene() {
		ResourcesManager.getInstance().loadMenuResources();
		menuScene = new MainMenuScene();
		setScene(ResourcesManager.getInstance().engine, menuScene);
		splashScene.disposeScene();
		splashScene = null;
		ResourcesManager.getInstance().unloadSplashScreen();
	}

	/**
	 * From the menu, or from the game to restart it: either way a new game scene is shown.
	 */
	public void loadGameScene(final Engine mEngine) {
		if (currentScene == gameScene) {
			gameScene.disposeScene();
			ResourcesManager.getInstance().unloadGameTextures();
		} else {
			ResourcesManager.getInstance().unloadMenuTextures();
		}
		ResourcesManager.getInstance().loadGameResources();
		gameScene = new GameScene();
		setScene(mEngine, gameScene);
	}

	/**
	 * A new menu scene puts its own HUD, with the exit board, back on the camera that the game's
	 * HUD had.
	 */
	public void createMenuFromGameScene(final Engine mEngine) {
		gameScene.disposeScene();
		gameScene = null;
		ResourcesManager.getInstance().unloadGameTextures();
		ResourcesManager.getInstance().loadMenuTextures();
		menuScene.disposeScene();
		menuScene = new MainMenuScene();
		setScene(mEngine, menuScene);
	}
}
