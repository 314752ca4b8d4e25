/*
 * Play-throughs of the game scene, driven by taps at fixed camera coordinates and by looper time.
 * Most tests set GameData fields while the menu is showing and then call play(), so the new
 * GameScene is built from those values. The assertions check GameData, the saved preferences and
 * private scene fields read by reflection. Several helpers wait 0.3 s before a tap, which gives
 * the buttons time to refresh whether they can be bought.
 */
package com.zennotra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.welnetia.base.BaseScene;
import com.welnetia.base.GameData;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SFXManager;
import com.welnetia.scene.GameScene;
import com.welnetia.scene.MainMenuScene;
import com.welnetia.tiledmap.ADboard;
import com.welnetia.tiledmap.ButtonSprite;
import com.welnetia.tiledmap.DeskSprite;
import com.welnetia.tiledmap.UpgradeButtonSprite;

import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The game scene: play, tap, income, buy, upgrade, the pause board, saving, the lifecycle. */
public class GameplayTest extends GameTestCase {

	private static GameData data() {
		return GameData.getInstance();
	}

	private static String money(BaseScene game) {
		return GameTestCase.<Text>get(game, "MoneytotalText").getText().toString();
	}

	private SharedPreferences prefs() {
		return activity.getSharedPreferences(GameActivity.MYPREFS, Context.MODE_PRIVATE);
	}

	@Test
	public void playShowsTheGameWithTheSavedMoney() {
		// The balance is set between menu() and play() so that the game scene that play() builds
		// shows it.
		menu();
		data().bestscore = 4321;
		BaseScene game = play();
		assertTrue(game instanceof GameScene);
		assertSame(game, activity.getEngine().getScene());
		assertEquals("$4321", money(game));
	}

	@Test
	public void tappingADeskPaysThePerClickValue() {
		BaseScene game = play();
		long before = data().bestscore;
		// (45, 732) hits the first desk. With nothing bought, a tap pays 10, and the floating
		// label shows that amount.
		tap(45, 732);
		assertEquals(before + 10, data().bestscore);
		Text floating = get(game, "MoneyperclickText");
		assertEquals("$10", floating.getText().toString());
		// After 0.4 s the label has risen, keeping its x, but is still less than 120 px above the
		// tap point.
		run(0.4);
		assertEquals(45, floating.getX(), 0);
		assertTrue(floating.getY() > 732 && floating.getY() < 852);
	}

	@Test
	public void incomeIsPaidEveryTwoHundredMilliseconds() {
		menu();
		// Income of 7 per tick: by 0.25 s one 0.2 s tick has paid, and 0.2 s more pays a second,
		// so the balance is 14 above the start and the label matches.
		data().moneyautoincoming = 7;
		BaseScene game = play();
		long start = data().bestscore;
		run(0.25);
		assertEquals(start + 7, data().bestscore);
		run(0.2);
		assertEquals(start + 14, data().bestscore);
		assertEquals("$" + (start + 14), money(game));
	}

	@Test
	public void buyingAnEmployee() {
		menu();
		data().bestscore = 1000;
		BaseScene game = play();
		run(0.3);
		ButtonSprite employee = get(game, "Button1"), timeMachine = get(game, "Button9");
		// Tile 1 marks a button the balance can pay for, and tile 0 one it cannot; the Time
		// Machine's starting price is far above 1000.
		assertEquals(1, employee.getCurrentTileIndex());
		assertEquals(0, timeMachine.getCurrentTileIndex());

		long before = data().bestscore;
		// (467, 522) is the Button1 spot. The first employee costs 150, and the next price becomes
		// 172.
		tap(467, 522);
		assertEquals(before - 150, data().bestscore);
		assertEquals(1, data().button1num);
		assertEquals(172, data().button1cost);
		assertEquals("172", GameTestCase.<Text>get(employee, "costText").getText().toString());
		assertEquals("1", GameTestCase.<Text>get(employee, "numText").getText().toString());
		// One employee raises automatic income from the default of 1 to 2 and the per-click value
		// from 10 to 11.
		assertEquals(2L, (long) get(game, "moneyautoincoming"));
		assertEquals(11L, (long) get(game, "moneyperclick"));
		List<DeskSprite> desks = ((GameScene) game).deskes;
		// Desk 1 appears with the first employee; desk 2 stays hidden until there is a second one.
		assertTrue(desks.get(1).isVisible());
		assertFalse(desks.get(2).isVisible());
		assertEquals(2500, desks.get(0).mZombie.getFrameDuration());

		// The unaffordable Time Machine ignores taps.
		before = data().bestscore;
		// (467, 26) is the Button9 spot.
		tap(467, 26);
		assertEquals(before, data().bestscore);
		assertEquals(0, data().button9num);
	}

	@Test
	public void upgradingComputersUpToTheMaximum() {
		menu();
		data().bestscore = 100000000L;
		// 100 computers is above the counts the upgrade levels require, so only money could stop
		// the nine levels being bought here.
		data().button3num = 100;
		BaseScene game = play();
		UpgradeButtonSprite upgrade = get(game, "upgradeButton3");
		Camera camera = activity.getEngine().getCamera();
		run(0.3);
		assertTrue(upgrade.canclick);

		long before = data().bestscore;
		// (30, 398) is the third upgrade button. Level 1 costs 50000; the next price, 100000, and
		// its text naming the 10 computers it requires are both updated, and the step value rises
		// to 6.
		tap(30, 398);
		assertEquals(before - 50000, data().bestscore);
		assertEquals(1, data().upgrade3);
		assertEquals(1, upgrade.getCurrentTileIndex());
		assertEquals(100000, upgrade.cost);
		assertEquals(100000, data().upgrade3cost);
		assertEquals("Incoming of Computer +20%", GameTestCase.<Text>get(upgrade, "titleText").getText().toString());
		assertEquals("100000 (Requires 10 Computer)", GameTestCase.<Text>get(upgrade, "costText").getText().toString());
		assertEquals(6L, (long) get(game, "button3moneyplus"));

		// The firework ball flies for 0.8 s, then bursts and shakes the camera, which settles back.
		Entity ball = get(game, "mFireworkBallSprite"), bigBall = get(game, "mBigballSprite");
		SpriteParticleSystem burst = get(game, "fireworkBallparticleSystem");
		// Halfway through its 0.8 s flight the ball is still visible and between 720 and its burst
		// height of 855.
		run(0.4);
		assertTrue(ball.isVisible() && ball.getY() > 720 && ball.getY() < 855);
		// At 0.82 s in total the flight is over: the ball is hidden, the big ball shows at 855,
		// particles spawn, and the camera is shaking within 2 px of its rest at (300, 500).
		run(0.42);
		assertFalse(ball.isVisible());
		assertTrue(bigBall.isVisible() && burst.isParticlesSpawnEnabled());
		assertEquals(855, bigBall.getY(), 0);
		assertTrue(Math.abs(camera.getCenterX() - 300) <= 2 && Math.abs(camera.getCenterY() - 500) <= 2);
		assertTrue(camera.getCenterX() != 300 || camera.getCenterY() != 500);
		// Another 0.5 s ends both the shake, which puts the centre back exactly, and the particle
		// spawning.
		run(0.5);
		assertEquals(300, camera.getCenterX(), 0);
		assertEquals(500, camera.getCenterY(), 0);
		assertFalse(burst.isParticlesSpawnEnabled());

		// Each further level waits 0.3 s so the button can re-enable itself before the next tap.
		for (int level = 2; level <= 9; level++) {
			run(0.3);
			tap(30, 398);
			assertEquals(level, upgrade.level);
		}
		assertEquals("Max Level", GameTestCase.<Text>get(upgrade, "titleText").getText().toString());
		assertEquals("", GameTestCase.<Text>get(upgrade, "costText").getText().toString());
		assertEquals(9, upgrade.getCurrentTileIndex());
		// At level 9 a further tap changes neither the level nor the balance.
		run(0.3);
		before = data().bestscore;
		tap(30, 398);
		assertEquals(9, data().upgrade3);
		assertEquals(before, data().bestscore);
	}

	@Test
	public void pauseBoardFreezesRestartsAndExits() {
		menu();
		data().bestscore = 1000;
		BaseScene game = play();
		ResourcesManager resources = ResourcesManager.getInstance();
		BitmapTextureAtlas background = resources.GameBackground2TextureAtlas;
		// The pause board is the HUD's first child. The back key slides it from -150 to 150, and
		// 1.1 s is enough for the slide to finish.
		Entity board = activity.getEngine().getCamera().getHUD().getFirstChild();
		back();
		run(1.1);
		assertEquals(150, board.getY(), 0);
		// While the board is down the scene ignores updates, so no income arrives during the 0.5 s
		// wait.
		assertTrue(game.isIgnoreUpdate());
		long frozen = data().bestscore;
		run(0.5);
		assertEquals(frozen, data().bestscore);
		back();
		run(1.1);
		assertEquals(-150, board.getY(), 0);
		assertTrue(data().bestscore > frozen);

		// A restart keeps the income bought and unloads the textures it loads again.
		tap(467, 522);
		back();
		run(1.1);
		// (450, 225) on the open board restarts. Because the current scene is the game scene,
		// loadGameScene disposes it and unloads the game textures before loading them again, and
		// the balance is written to preferences.
		tap(450, 225);
		BaseScene restarted = scene();
		assertTrue(restarted instanceof GameScene);
		assertNotSame(game, restarted);
		assertTrue(game.isDisposed());
		assertEquals(data().bestscore, prefs().getLong("bestscore", -1));
		assertEquals(2L, (long) get(restarted, "moneyautoincoming"));
		assertFalse(GameTestCase.<Boolean>get(background, "mLoadedToHardware"));

		back();
		run(1.1);
		data().bestscore += 5;
		// (150, 225) on the board goes back to the menu through createMenuFromGameScene, which
		// disposes the game scene and builds a new menu scene. The 5 added just before shows that
		// the balance is saved along the way.
		tap(150, 225);
		MainMenuScene menu = (MainMenuScene) scene();
		assertEquals(data().bestscore, prefs().getLong("bestscore", -1));
		assertTrue(restarted.isDisposed());
		// The menu works again: sound, the exit board, Play.
		tap(32, 32);
		assertEquals(1, menu.soundMenu.getCurrentTileIndex());
		// (300, 78) is the menu's exit button.
		tap(300, 78);
		assertTrue(ADboard.isexitmenushowed);
		back();
		run(1.1);
		// play() waits 0.2 s and taps Play on the rebuilt menu.
		assertTrue(play() instanceof GameScene);
	}

	@Test
	public void progressComesBackOnTheNextStart() {
		menu();
		data().bestscore = 1000;
		play();
		run(0.3);
		tap(467, 522);
		long money = data().bestscore;
		// Pausing alone writes the balance, the Button1 count and price, and the automatic income
		// to preferences.
		controller.pause();
		assertEquals(money, prefs().getLong("bestscore", -1));
		assertEquals(1, prefs().getLong("button1num", -1));
		assertEquals(172, prefs().getLong("button1cost", -1));
		assertEquals(2, prefs().getLong("moneyauto", -1));
		controller.resume();
		back();
		run(1.1);
		tap(150, 225);
		assertEquals(2, prefs().getLong("moneyauto", -1));
		controller.pause();
		money = data().bestscore;

		// With the in-memory values cleared and a fresh activity built, the old balance and count
		// can only come back from preferences.
		GameData.gamePreferences = null;
		data().bestscore = 0;
		data().button1num = 0;
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		BaseScene game = play();
		assertEquals("$" + money, money(game));
		assertEquals("1", GameTestCase.<Text>get(get(game, "Button1"), "numText").getText().toString());
		assertEquals(2L, (long) get(game, "moneyautoincoming"));
	}

	@Test
	public void pauseAndResumeSaveMusicAndAccelerometer() {
		SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		// Robolectric's sensor manager starts with no accelerometer; adding one lets resume
		// register a listener for it.
		ShadowSensorManager shadowSensors = shadowOf(sensors);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowSensors.addSensor(accelerometer);
		menu();
		// Music is unmuted first so that resume is expected to start it again.
		SFXManager.setMusicMuted(false);
		data().bestscore = 777;

		controller.pause();
		assertEquals(777, prefs().getLong("bestscore", -1));
		assertFalse(music().isPlaying());
		assertFalse(activity.getEngine().isRunning());

		controller.resume();
		assertTrue(music().isPlaying());
		assertTrue(activity.getEngine().isRunning());
		assertEquals(1, shadowSensors.getListeners().size());
		shadowSensors.sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] { 1.5f, -9.5f, 0.5f }).build());
		// The event's x and y reach activity.gravity unchanged.
		assertEquals(1.5f, activity.gravity.x, 0);
		assertEquals(-9.5f, activity.gravity.y, 0);

		controller.pause();
		// After a pause no listener remains, and with music muted, a resume leaves it paused.
		assertTrue(shadowSensors.getListeners().isEmpty());
		SFXManager.setMusicMuted(true);
		controller.resume();
		assertFalse(music().isPlaying());
	}
}
