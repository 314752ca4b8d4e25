/*
 * Base class for the Robolectric tests: before each test it resets static game state and builds a
 * running GameActivity, and the helpers then drive that activity as a player would. Time passes
 * only as the main looper is idled, and engine work advances with it. Taps given in camera
 * coordinates are converted to view pixels and sent to the render view. Private fields are read by
 * reflection. A test that needs the menu calls menu() or play() first, because the splash is still
 * showing right after launch.
 */
package com.zennotra.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.welnetia.base.BaseScene;
import com.welnetia.base.GameData;
import com.welnetia.manager.SFXManager;
import com.welnetia.manager.SceneManager;
import com.welnetia.tiledmap.ADboard;

import java.lang.reflect.Field;
import java.time.Duration;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game as Android would, with fresh progress; the helpers act as a player: engine time,
 * taps on the engine's view in camera coordinates (600 x 1000, y up) and the back key.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {
	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;

	@Before
	public void launch() {
		// Both values are static, so they keep whatever an earlier test left in them unless they
		// are reset here, before the new activity starts.
		GameData.gamePreferences = null;
		ADboard.isexitmenushowed = false;
		// setup() takes the activity through create, start and resume and makes it visible, so the
		// engine and the splash scene already exist when a test body begins.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	protected static void run(double seconds) {
		// The clock advances in whole milliseconds, so 0.25 s idles for 250 ms; any posted work or
		// timers due in that span run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	protected static BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	/** Past the splash to the main menu. */
	protected BaseScene menu() {
		// 0.2 s is past the hand-off from splash to menu: MenuTest sees the splash still current
		// at 0.05 s and the menu by 0.15 s.
		run(0.2);
		return scene();
	}

	/** From the menu, Play. */
	protected BaseScene play() {
		menu();
		tap(300, 178);
		return scene();
	}

	protected void tap(float x, float y) {
		touch(x, y, MotionEvent.ACTION_DOWN);
		touch(x, y, MotionEvent.ACTION_UP);
	}

	private void touch(float x, float y, int action) {
		// Child 0 is the render surface and child 1 the banner, so the touch goes to the engine
		// rather than to the ad.
		View view = gameView().getChildAt(0);
		// Camera space is 600 x 1000 with y pointing up, while view pixels have y pointing down,
		// so x is scaled by width/600 and y is flipped and then scaled; on a 600 x 1000 view,
		// tap(45, 732) lands at pixel (45, 268).
		MotionEvent event = MotionEvent.obtain(0, 0, action, x * view.getWidth() / 600f,
				(1000 - y) * view.getHeight() / 1000f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	protected ViewGroup gameView() {
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	protected void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	protected static Music music() {
		return get(SFXManager.class, "mMusic");
	}

	protected static Sound sound(String name) {
		return get(SFXManager.class, name);
	}

	/** A field the game keeps to itself; pass a Class for a static one. */
	@SuppressWarnings("unchecked")
	protected static <T> T get(Object owner, String name) {
		try {
			// A Class argument means a static field, searched from that class and read with a null
			// receiver; for any other object the search starts at its runtime class.
			Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
			while (true) {
				try {
					Field field = type.getDeclaredField(name);
					field.setAccessible(true);
					return (T) field.get(owner instanceof Class ? null : owner);
				} catch (NoSuchFieldException e) {
					// getDeclaredField sees only the fields of one class, so the search moves up
					// one superclass at a time; once it has passed Object, the last
					// NoSuchFieldException is rethrown.
					type = type.getSuperclass();
					if (type == null) {
						throw e;
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			// Any reflection failure, including a name found nowhere in the hierarchy, becomes an
			// AssertionError, so the test fails at the lookup itself.
			throw new AssertionError(e);
		}
	}
}
