/*
 * Checks the launch and the main menu of a freshly set-up activity: the engine options and window
 * flags, the timed hand-off from splash to menu, and the menu's sound, share and exit controls.
 * Taps go through GameTestCase's coordinate conversion, and started intents are read back from the
 * shadow activity. The last two tests cover the banner laid over the render surface and reset(),
 * which returns to a new splash and then the menu.
 */
package com.zennotra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.welnetia.base.BaseScene;
import com.welnetia.base.GameData;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SFXManager;
import com.welnetia.scene.MainMenuScene;
import com.welnetia.scene.SplashScene;
import com.welnetia.tiledmap.ADboard;

import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.Entity;
import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;

/** The main menu: launch, sound, share, the exit board, the banner and reset. */
public class MenuTest extends GameTestCase {

	@Test
	public void launchShowsTheSplashThenTheMenuWithMusic() {
		EngineOptions options = activity.getEngine().getEngineOptions();
		assertTrue(activity.getEngine() instanceof LimitedFPSEngine);
		// This 600 x 1000 camera is the space that GameTestCase converts taps from.
		assertEquals(600, options.getCamera().getWidth(), 0);
		assertEquals(1000, options.getCamera().getHeight(), 0);
		assertTrue(options.getAudioOptions().needsMusic() && options.getAudioOptions().needsSound());
		assertTrue(options.getRenderOptions().getConfigChooserOptions().isRequestedMultiSampling());
		assertTrue(options.getTouchOptions().needsMultiTouch());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

		BaseScene splash = scene();
		assertTrue(splash instanceof SplashScene);
		assertSame(splash, activity.getEngine().getScene());
		assertTrue(activity.isGameLoaded());
		// At 0.05 s the splash is still current. By 0.15 s createMenuScene has shown the menu,
		// disposed the splash and unloaded its image, which leaves the region null.
		run(0.05);
		assertSame(splash, scene());
		run(0.1);
		assertTrue(scene() instanceof MainMenuScene);
		assertSame(scene(), activity.getEngine().getScene());
		assertTrue(splash.isDisposed());
		assertNull(ResourcesManager.getInstance().splash_region);
		// The menu music starts on its own and loops.
		assertTrue(music().isPlaying());
		assertTrue(music().isLooping());
	}

	@Test
	public void soundButtonMutesAndRestores() {
		MainMenuScene menu = (MainMenuScene) menu();
		// The images keep their real sizes: the 128 x 64 two-tile button sits flush in the corner.
		assertEquals(64, menu.soundMenu.getWidth(), 0);
		// Its centre sits at (32, 32), half of its 64 px tile width from each edge, so tap(32, 32)
		// hits it.
		assertEquals(32, menu.soundMenu.getX(), 0);
		assertEquals(32, menu.soundMenu.getY(), 0);
		assertEquals(200, ResourcesManager.getInstance().mLogoRegion.getHeight(), 0);

		// One tap mutes both sound and music: the click volume drops to 0 and both switches are
		// saved as false.
		tap(32, 32);
		assertEquals(1, menu.soundMenu.getCurrentTileIndex());
		assertFalse(music().isPlaying());
		assertTrue(SFXManager.isSoundMuted() && SFXManager.isMusicMuted());
		assertEquals(0, sound("mClick").getVolume(), 0);
		assertFalse(activity.getSharedPreferences(GameActivity.MYPREFS, Context.MODE_PRIVATE).getBoolean("soundswitch", true));
		assertFalse(activity.getSharedPreferences(GameActivity.MYPREFS, Context.MODE_PRIVATE).getBoolean("musicswitch", true));

		// A second tap undoes all of it, setting the click volume back to 1 and both switches to
		// true.
		tap(32, 32);
		assertEquals(0, menu.soundMenu.getCurrentTileIndex());
		assertTrue(music().isPlaying());
		assertFalse(SFXManager.isSoundMuted() || SFXManager.isMusicMuted());
		assertEquals(1, sound("mClick").getVolume(), 0);
		assertTrue(GameData.getInstance().getmSoundSwitch() && GameData.getInstance().getmMusicSwitch());
		assertTrue(activity.getSharedPreferences(GameActivity.MYPREFS, Context.MODE_PRIVATE).getBoolean("musicswitch", false));
	}

	@Test
	public void shareButtonStartsAChooser() {
		MainMenuScene menu = (MainMenuScene) menu();
		// The tap uses the share button's own position, so the test does not depend on where the
		// menu places it.
		tap(menu.sharebutton.getX(), menu.sharebutton.getY());
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps a plain-text ACTION_SEND whose text ends with the app's package id.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.zennotra.activity"));
	}

	@Test
	public void exitButtonAndBackToggleTheExitBoard() {
		menu();
		HUD hud = activity.getEngine().getCamera().getHUD();
		// The HUD holds a dimming layer first, then the board, and the ad panel last.
		Entity dim = hud.getChildByIndex(0), board = hud.getChildByIndex(1);
		ADboard ads = (ADboard) hud.getLastChild();

		// (300, 78) is the exit button. After 1.1 s every slide has finished: the dim layer is at
		// 500, the board at 150 and the ads at 850.
		tap(300, 78);
		run(1.1);
		assertTrue(ADboard.isexitmenushowed);
		assertEquals(500, dim.getY(), 0);
		assertEquals(150, board.getY(), 0);
		assertEquals(850, ads.getY(), 0);

		// The ad hangs below the panel's rectangle; a tap opens its market listing.
		tap(300, 686);
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertTrue(market.getDataString().startsWith("market://details?id="));

		// Back closes the board, and each piece returns to its resting spot: dim at -1000, board
		// at -150, ads at 0.
		back();
		run(1.1);
		assertFalse(ADboard.isexitmenushowed);
		assertEquals(-1000, dim.getY(), 0);
		assertEquals(-150, board.getY(), 0);
		assertEquals(0, ads.getY(), 0);
	}

	@Test
	public void bannerSitsOverTheTopOfTheGameView() {
		FrameLayout frame = (FrameLayout) gameView();
		assertTrue(frame.getChildAt(0) instanceof RenderSurfaceView);
		// The banner is the frame's second child, pinned to the top over the render view, and it
		// is already loading when the test starts.
		AdView ad = (AdView) frame.getChildAt(1);
		assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
		assertTrue(ad.isLoading());
		activity.hideBannerAds();
		// The main looper is idled before the visibility is read, so any change the call posted to
		// the main thread has been applied.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.INVISIBLE, ad.getVisibility());
		activity.showBannerAds();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, ad.getVisibility());
	}

	@Test
	public void resetGivesANewSplashThenTheMenu() throws Exception {
		BaseScene firstMenu = menu();
		// The music switch is turned off before the reset, so the new menu has to read it.
		GameData.getInstance().setmMusicSwitch(false);
		activity.reset();
		// reset() shows a new splash at once; the menu follows after the same wait as at launch.
		assertTrue(scene() instanceof SplashScene);
		assertSame(scene(), activity.getEngine().getScene());
		MainMenuScene menu = (MainMenuScene) menu();
		assertNotSame(firstMenu, menu);
		// With the saved music switch off, the new menu shows muted and pauses the music again.
		assertEquals(1, menu.soundMenu.getCurrentTileIndex());
		assertFalse(music().isPlaying());
	}
}
