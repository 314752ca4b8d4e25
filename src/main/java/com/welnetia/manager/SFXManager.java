/*
 * Plays background music and three sound effects and keeps the mute flags for both in step with
 * the on/off switches saved in GameData. The single instance is created when the class is first
 * touched, and its constructor loads the audio from the assets. That means
 * ResourcesManager.prepareManager must already have run. The static play, mute and toggle methods
 * all read the instance's flags before they act on the static Music and Sound objects.
 */
package com.welnetia.manager;

import com.welnetia.base.GameData;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.audio.sound.SoundManager;
import org.andengine.util.debug.Debug;

public class SFXManager {
	// ===========================================================
	// Fields
	// ===========================================================
	private static final SFXManager INSTANCE = new SFXManager();
	/**
	 * Both flags start as muted and are overwritten in the constructor from the saved switches.
	 */
	public boolean mSoundsMuted = true;
	public boolean mMusicMuted = true;
	private static Music mMusic;

	private static Sound mClick;  
	private static Sound sButtonSound;
	private static Sound sUpgradeSound;

	// ===========================================================
	// Public Methods
	// ===========================================================
	public static SFXManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Music goes through the engine's music manager, while the sounds go to a SoundManager created
	 * here. If an IOException is thrown partway through, the sounds after the failing one stay
	 * unassigned.
	 */
	public SFXManager() {

		MusicFactory.setAssetBasePath("sfx/");
		try {
			mMusic = MusicFactory.createMusicFromAsset(ResourcesManager.getInstance().engine.getMusicManager(), ResourcesManager.getInstance().activity, "music.mp3");
			// Looping means playMusic starts a track that repeats until it is paused.
			mMusic.setLooping(true);
		} catch (IOException e) {
			Debug.e(e);
		}
		final SoundManager soundManager = new SoundManager();

		SoundFactory.setAssetBasePath("sfx/");
		try {
			mClick = SoundFactory.createSoundFromAsset(soundManager, ResourcesManager.getInstance().activity, "click.ogg");
			sButtonSound= SoundFactory.createSoundFromAsset(soundManager, ResourcesManager.getInstance().activity, "button.ogg");
			sUpgradeSound= SoundFactory.createSoundFromAsset(soundManager, ResourcesManager.getInstance().activity, "upgrade.ogg");
		} catch (IOException e) {
			Debug.e(e);
		}
		// A saved switch that is on means not muted, so each flag is the inverse of its switch.
		GameData.getInstance().init(ResourcesManager.getInstance().context);
		if(GameData.getInstance().getmMusicSwitch()){
			mMusicMuted = false;
		}
		else{
			mMusicMuted = true;
		}
		if(GameData.getInstance().getmSoundSwitch()){
			mSoundsMuted = false;
		}
		else{
			mSoundsMuted = true;
		}
	}

	/**
	 * Muted sets a volume of 0 and unmuted sets 1; playSound later overwrites each sound's volume
	 * with its own argument.
	 */
	private static void setVolumeForAllSounds(float pVolume) {
		mClick.setVolume(pVolume);
		sButtonSound.setVolume(pVolume);
		sUpgradeSound.setVolume(pVolume);
 
		
	}

 
	public static boolean isSoundMuted() {
		return getInstance().mSoundsMuted;
	}

	/**
	 * Saves the inverse of the argument, so muting stores the sound switch as off.
	 */
	public static void setSoundMuted(boolean pMuted) {
		getInstance().mSoundsMuted = pMuted;
		setVolumeForAllSounds(getInstance().mSoundsMuted ? 0.0f : 1.0f);
		GameData.getInstance().setmSoundSwitch(!pMuted);
	}

	/**
	 * Returns the new muted state; for example, calling it while sound is on returns true.
	 */
	public static boolean toggleSoundMuted() {
		getInstance().mSoundsMuted = !getInstance().mSoundsMuted;
		setVolumeForAllSounds(getInstance().mSoundsMuted ? 0.0f : 1.0f);
		GameData.getInstance().setmSoundSwitch(!getInstance().mSoundsMuted);
		return getInstance().mSoundsMuted;
	}

	public static boolean isMusicMuted() {
		return getInstance().mMusicMuted;
	}

	/**
	 * Unmuting calls play, not resume; the saved switch is again the inverse of the argument.
	 */
	public static void setMusicMuted(boolean pMuted) {
		getInstance().mMusicMuted = pMuted;

		if (getInstance().mMusicMuted) {
			mMusic.pause();
		} else {
			mMusic.play();
		}
		GameData.getInstance().setmMusicSwitch(!pMuted);
	}

	public static boolean toggleMusicMuted() {
		getInstance().mMusicMuted = !getInstance().mMusicMuted;

		if (getInstance().mMusicMuted) {
			mMusic.pause();
		} else {
			mMusic.play();
		}
		GameData.getInstance().setmMusicSwitch(!getInstance().mMusicMuted);
		return getInstance().mMusicMuted;
	}

	public static void playMusic() {
		mMusic.play();
	}

	public static void pauseMusic() {
		mMusic.pause();
	}

	/**
	 * Resumes only when the music is not muted, so a muted track stays paused after the app
	 * returns.
	 */
	public static void resumeMusic() {
		if (!isMusicMuted()) {
			mMusic.resume();
		}
	}

	public static float getMusicVolume() {
		return mMusic.getVolume();
	}

	public static void setMusicVolume(float pVolume) {
		mMusic.setVolume(pVolume);
	}

	public static void playClick(float pRate, float pVolume) {
		playSound(mClick, pRate, pVolume);
	}
	public static void playsButtonSound(float pRate, float pVolume) {
		playSound(sButtonSound, pRate, pVolume);
	}
	public static void playsUpgradeSound(float pRate, float pVolume) {
		playSound(sUpgradeSound, pRate, pVolume);
	}
	
	/**
	 * When muted, nothing is changed or played. Otherwise the rate and volume given are set on the
	 * shared Sound before it plays, so they also apply to that sound's next play.
	 */
	private static void playSound(Sound pSound, float pRate, float pVolume) {
		if (!isSoundMuted()) {
			pSound.setRate(pRate);			
			pSound.setVolume(pVolume);
			pSound.play();
		}
	}

}
