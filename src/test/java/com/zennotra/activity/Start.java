package com.zennotra.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welnetia.manager.SFXManager;
import com.welnetia.manager.SceneManager;

import java.lang.reflect.Field;
import java.time.Duration;

import org.andengine.audio.music.Music;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start, not a test: Robolectric launches the game as Android would (create, start,
 * resume), the engine runs past the splash, and what is then current is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Robolectric.buildActivity(GameActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Field music = SFXManager.class.getDeclaredField("mMusic");
		music.setAccessible(true);
		System.out.println("Current scene: " + SceneManager.getInstance().getCurrentScene().getClass().getName());
		System.out.println("Music playing: " + ((Music) music.get(null)).isPlaying());
	}
}
