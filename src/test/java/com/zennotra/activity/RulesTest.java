/*
 * Checks on the rules beneath the game, mostly with the menu showing so that resources and
 * GameData are ready. GameData fields are read and written by name through reflection, which walks
 * all nine buttons and upgrades. reload() clears the preferences handle and calls init again, so
 * the values it finds come from storage. The other tests pin SFXManager muting, price truncation
 * and the money cap, desk and zombie speeds from employee counts, upgrade click conditions,
 * WorldContact matching, the ad listings and ShakeCamera's bounds.
 */
package com.zennotra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.physics.box2d.Contact;
import com.welnetia.base.BaseScene;
import com.welnetia.base.GameData;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SFXManager;
import com.welnetia.manager.SceneManager;
import com.welnetia.scene.GameScene;
import com.welnetia.scene.WorldContact;
import com.welnetia.tiledmap.ADboard;
import com.welnetia.tiledmap.DeskSprite;
import com.welnetia.tiledmap.UpgradeButtonSprite;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import org.andengine.entity.text.Text;
import org.junit.Test;

/** The rules under the game: saving, sound, prices, desks, upgrades, contacts, ads and the shake. */
public class RulesTest extends GameTestCase {
	/**
	 * The money ceiling. A balance one below it reaches exactly this value after income, and a
	 * price near it is clamped to it.
	 */
	private static final long MAXNUM = 999999999999999999L;

	private static GameData data() {
		return GameData.getInstance();
	}

	private SharedPreferences prefs() {
		return activity.getSharedPreferences(GameActivity.MYPREFS, Context.MODE_PRIVATE);
	}

	private static long value(String field) throws Exception {
		// getField finds only public fields, so every name passed in must be a public long on
		// GameData.
		return GameData.class.getField(field).getLong(data());
	}

	private static void reload() {
		// This is the same reset launch() uses before building a new activity, followed by init
		// with the application context.
		GameData.gamePreferences = null;
		data().init(ResourcesManager.getInstance().context);
	}

	@Test
	public void gameDataDefaultsSavingAndSwitches() throws Exception {
		menu();
		// Starting prices and upgrade prices for buttons 1 to 9. Every count and level starts at
		// 0, and income starts at 1.
		long[] costs = { 150, 750, 7800, 18500, 95500, 1699500, 15000600, 950000000, 12000000000L };
		long[] upgradeCosts = { 1000, 10000, 50000, 250000, 1250000, 6250000, 15000000, 25000000, 125000000 };
		for (int i = 1; i <= 9; i++) {
			assertEquals(costs[i - 1], value("button" + i + "cost"));
			assertEquals(upgradeCosts[i - 1], value("upgrade" + i + "cost"));
			assertEquals(0, value("button" + i + "num") + value("upgrade" + i));
		}
		assertEquals(1, data().moneyautoincoming);

		for (int i = 1; i <= 9; i++) {
			// Each index gets distinct values, and the prices are above the int range (3000000000
			// > 2147483647), so each key is shown to round-trip separately and as a long.
			GameData.class.getField("button" + i + "num").setLong(data(), 10 + i);
			GameData.class.getField("button" + i + "cost").setLong(data(), 3000000000L + i);
			GameData.class.getField("upgrade" + i).setInt(data(), i % 10);
			GameData.class.getField("upgrade" + i + "cost").setLong(data(), 5000000000L + i);
		}
		data().moneyautoincoming = 66;
		data().bestscore = 123456789012L;
		data().saveProgress();
		// Upgrade levels are stored as ints and prices as longs.
		assertEquals(7, prefs().getInt("upgrade7", -1));
		assertEquals(3000000007L, prefs().getLong("button7cost", -1));
		data().setmSoundSwitch(false);
		data().setmMusicSwitch(false);

		// Two values are zeroed in memory, so only the reload can bring them back.
		data().bestscore = 0;
		data().button4num = 0;
		reload();
		for (int i = 1; i <= 9; i++) {
			assertEquals(10 + i, value("button" + i + "num"));
			assertEquals(3000000000L + i, value("button" + i + "cost"));
			assertEquals(i % 10, value("upgrade" + i));
			assertEquals(5000000000L + i, value("upgrade" + i + "cost"));
		}
		assertEquals(66, data().moneyautoincoming);
		assertEquals(123456789012L, data().bestscore);
		assertFalse(data().getmSoundSwitch() || data().getmMusicSwitch());
	}

	@Test
	public void sfxMutingTogglesAndResume() {
		menu();
		SFXManager.setSoundMuted(true);
		// While muted, playClick does not play. Once unmuted, one call plays once at its second
		// argument's volume of 0.5.
		int clicks = sound("mClick").getPlayCount();
		SFXManager.playClick(1f, 0.5f);
		assertEquals(clicks, sound("mClick").getPlayCount());
		SFXManager.setSoundMuted(false);
		SFXManager.playClick(1f, 0.5f);
		assertEquals(clicks + 1, sound("mClick").getPlayCount());
		assertEquals(0.5f, sound("mClick").getVolume(), 0);

		// toggleSoundMuted returns the new muted state and saves the switch as its opposite.
		// Muting also sets the other sounds' volume to 0.
		assertTrue(SFXManager.toggleSoundMuted());
		assertFalse(prefs().getBoolean("soundswitch", true));
		assertEquals(0, sound("sUpgradeSound").getVolume(), 0);
		assertFalse(SFXManager.toggleSoundMuted());
		assertTrue(prefs().getBoolean("soundswitch", false));

		SFXManager.setMusicMuted(false);
		assertTrue(SFXManager.toggleMusicMuted());
		assertFalse(music().isPlaying());
		assertFalse(prefs().getBoolean("musicswitch", true));
		// resumeMusic has no effect while music is muted. After unmuting, a pause followed by a
		// resume plays again.
		SFXManager.resumeMusic();
		assertFalse(music().isPlaying());
		assertFalse(SFXManager.toggleMusicMuted());
		assertTrue(music().isPlaying());
		assertTrue(prefs().getBoolean("musicswitch", false));
		SFXManager.pauseMusic();
		SFXManager.resumeMusic();
		assertTrue(music().isPlaying());
	}

	@Test
	public void pricesTruncateAndClampAsMoneyDoes() {
		menu();
		// A balance one below the cap plus income of 1000 stops at MAXNUM instead of going past
		// it.
		data().bestscore = MAXNUM - 1;
		data().moneyautoincoming = 1000;
		data().button2cost = 173;
		data().button3cost = 900000000000000000L;
		play();
		run(0.3);
		assertEquals(MAXNUM, data().bestscore);
		// (467, 460) buys Button2 at 173, and the balance falls by exactly that. The new price of
		// 198 drops the fraction of 198.95; both checked prices, 150 to 172 and 173 to 198, fit a
		// 15% rise.
		tap(467, 460);
		assertEquals(198, data().button2cost);
		assertEquals(MAXNUM - 173, data().bestscore);
		// (467, 398) buys Button3, and its next price would pass the cap, so it is clamped to
		// MAXNUM.
		tap(467, 398);
		assertEquals(MAXNUM, data().button3cost);
	}

	@Test
	public void employeesLightDesksAndSpeedZombies() {
		menu();
		data().button1num = 2;
		List<DeskSprite> desks = ((GameScene) play()).deskes;
		// Two employees show desks 0 to 2. The zombie frame drops below the 2500 seen with one
		// employee, and later desks run slightly slower: 1671 at desk 5 against 1666 at desk 0.
		assertTrue(desks.get(2).isVisible());
		assertFalse(desks.get(3).isVisible());
		assertEquals(1666, desks.get(0).mZombie.getFrameDuration());
		assertEquals(1671, desks.get(5).mZombie.getFrameDuration());

		data().button1num = 120;
		// Called while the game scene is current, loadGameScene disposes it and builds one with
		// 120 employees: 14 desks, the last one shown, with frames down to 50 ms.
		SceneManager.getInstance().loadGameScene(activity.getEngine());
		desks = ((GameScene) scene()).deskes;
		assertEquals(14, desks.size());
		assertTrue(desks.get(13).isVisible());
		assertEquals(50, desks.get(0).mZombie.getFrameDuration());
		assertEquals(63, desks.get(13).mZombie.getFrameDuration());
	}

	@Test
	public void upgradeNeedsLevelMoneyAndCount() {
		menu();
		// With income at 0 the balance stays fixed, so each 0.3 s refresh sees exactly the amount
		// set.
		data().moneyautoincoming = 0;
		UpgradeButtonSprite upgrade = get(play(), "upgradeButton1");
		data().bestscore = 1000;
		// At level 0 the first upgrade needs 1000 money and at least 5 items: 999 money or 4 items
		// leave it unclickable, and level 9 blocks it whatever the count.
		upgrade.currentnum = 5;
		run(0.3);
		assertTrue(upgrade.canclick);
		data().bestscore = 999;
		run(0.3);
		assertFalse(upgrade.canclick);
		data().bestscore = 1000;
		upgrade.currentnum = 4;
		run(0.3);
		assertFalse(upgrade.canclick);
		upgrade.currentnum = 1000;
		upgrade.level = 9;
		run(0.3);
		assertFalse(upgrade.canclick);
	}

	@Test
	public void aReloadedGameRebuildsClickValueAndSteps() {
		menu();
		// A desk tap pays 10 + 3 × 1 + 4 × 5 = 33 here, while the stored step values read 6 and 7.
		data().button1num = 3;
		data().upgrade1 = 5;
		data().button3num = 4;
		data().upgrade3 = 2;
		BaseScene game = play();
		long before = data().bestscore;
		tap(45, 732);
		assertEquals(before + 10 + 3 * 1 + 4 * 5, data().bestscore);
		assertEquals(6L, (long) get(game, "button1moneyplus"));
		assertEquals(7L, (long) get(game, "button3moneyplus"));
		UpgradeButtonSprite upgrade = get(game, "upgradeButton3");
		// The third upgrade button is rebuilt at tile 2, with the count of 4 and level 2's title
		// and price text.
		assertEquals(2, upgrade.getCurrentTileIndex());
		assertEquals(4, upgrade.currentnum);
		assertEquals("Incoming of Computer +50%", GameTestCase.<Text>get(upgrade, "titleText").getText().toString());
		assertEquals("50000 (Requires 20 Computer)", GameTestCase.<Text>get(upgrade, "costText").getText().toString());
	}

	@Test
	public void worldContactMatchesTypesInEitherOrder() {
		WorldContact contact = new WorldContact(activity);
		// These two Contacts answer isTouching with true and with false respectively.
		Contact touching = new Contact(null, 0) {
			@Override
			public boolean isTouching() {
				return true;
			}
		};
		Contact apart = new Contact(null, 0) {
			@Override
			public boolean isTouching() {
				return false;
			}
		};
		// A match needs a touching contact and the wanted pair of types in either order. A null
		// type, a contact that is not touching, or two bodies of the same type do not match.
		assertTrue(contact.isTouching(touching, "wall", "wall", "box", "box"));
		assertTrue(contact.isTouching(touching, "box", "wall", "wall", "box"));
		assertFalse(contact.isTouching(touching, "wall", "wall", "wall", "box"));
		assertFalse(contact.isTouching(touching, null, "wall", "box", "box"));
		assertFalse(contact.isTouching(touching, "wall", "wall", null, "box"));
		assertFalse(contact.isTouching(apart, "wall", "wall", "box", "box"));

		HashMap<String, String> a = new HashMap<String, String>(), b = new HashMap<String, String>();
		a.put("type", "wall");
		b.put("type", "box");
		b.put("name", "b");
		// findUserData looks in the first map, then in the second, and returns null when neither
		// holds the key.
		assertEquals("wall", contact.findUserData(a, b, "type"));
		assertEquals("b", contact.findUserData(a, b, "name"));
		assertNull(contact.findUserData(a, b, "colour"));
	}

	@Test
	public void adsOpenTheirListings() throws Exception {
		menu();
		ADboard ads = (ADboard) activity.getEngine().getCamera().getHUD().getLastChild();
		// clickAD is private, so it is called by reflection. Indexes 0 to 7 each start a market
		// intent for the id listed at that index.
		Method click = ADboard.class.getDeclaredMethod("clickAD", int.class);
		click.setAccessible(true);
		String[] ids = { "jewels.world", "jewels.world", "com.driftmaze.free", "com.racingmadness.fatal", "bubbles.bubbles",
				"com.stickmanfreekick.hero", "com.strikecan.ball99", "jewels.world" };
		for (int index = 0; index < ids.length; index++) {
			click.invoke(ads, index);
			assertEquals("market://details?id=" + ids[index], shadowOf(activity).getNextStartedActivity().getDataString());
		}
	}

	@Test
	public void shakeStaysWithinItsIntensityAndSettlesExactly() {
		ShakeCamera camera = new ShakeCamera(0, 0, 600, 1000);
		camera.setCenter(310.5f, 480.25f);
		// A 0.2 s shake of intensity 2 around an off-grid resting centre. The second shake at
		// frame 8 restarts the time but keeps that centre, so every frame stays within 2 px of it.
		camera.shake(0.2f, 2);
		boolean moved = false;
		for (int frame = 0; frame < 20; frame++) {
			if (frame == 8) {
				camera.shake(0.2f, 2);
			}
			camera.onUpdate(0.016f);
			assertTrue(Math.abs(camera.getCenterX() - 310.5f) <= 2 && Math.abs(camera.getCenterY() - 480.25f) <= 2);
			moved |= camera.getCenterX() != 310.5f;
		}
		// From frame 8, twelve updates of 0.016 s use 0.192 s and leave 0.008 s, so the camera is
		// still off centre. Without that restart, 20 updates (0.32 s) would already have ended the
		// shake.
		assertTrue(moved);
		assertTrue(camera.getCenterX() != 310.5f || camera.getCenterY() != 480.25f);
		// This 0.1 s update uses up the remaining time, ends the shake and puts the centre back
		// exactly.
		camera.onUpdate(0.1f);
		assertEquals(310.5f, camera.getCenterX(), 0);
		assertEquals(480.25f, camera.getCenterY(), 0);
	}
}
