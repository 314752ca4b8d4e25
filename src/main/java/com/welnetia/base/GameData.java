/*
 * Keeps one process-wide set of game values: sound and music switches, best score, nine buttons
 * with a count and a cost each, nine upgrades with a level and a cost each, and an automatic
 * income amount. getInstance() returns the singleton. init() must run with a Context before any
 * setter or saveProgress(), because those use the static editor that init() creates. The sound
 * setters commit at once, while the progress fields change only in memory until saveProgress()
 * writes them all. The accessor methods are synchronized on the instance, but the public fields
 * are read and written with no lock.
 */
package com.welnetia.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the game's saved settings and progress. Values load once from SharedPreferences into plain
 * fields, and only saveProgress() writes the progress fields back.
 */
public class GameData {
	public static final String MYPREFS = "GAME";
	
	/**
	 * This is static, so a non-null value means loading has already happened for this process. The
	 * setters and saveProgress() use editor and need init() to have run first.
	 */
	public static SharedPreferences gamePreferences;
	
	/**
	 * Created once in init() and reused by every setter and by saveProgress(). Each of them calls
	 * commit() on this same editor.
	 */
	public static SharedPreferences.Editor editor;
		
	private static final String SOUND_KEY = "soundKey";	
	
	private static final String SOUND_SWITCH = "soundswitch";
	
	private static final String MUSIC_SWITCH = "musicswitch";
	
	private static final String MONEYAUTO = "moneyauto";
	
	private static final String BESTSCORE = "bestscore";
	
	private static final String BUTTON1NUM = "button1num";
	
	private static final String BUTTON1COST = "button1cost";
	
	private static final String BUTTON2NUM = "button2num";
	
	private static final String BUTTON2COST = "button2cost";
	
	private static final String BUTTON3NUM = "button3num";
	
	private static final String BUTTON3COST = "button3cost";
	
	private static final String BUTTON4NUM = "button4num";
	
	private static final String BUTTON4COST = "button4cost";
	
	private static final String BUTTON5NUM = "button5num";
	
	private static final String BUTTON5COST = "button5cost";
	
	private static final String BUTTON6NUM = "button6num";
	
	private static final String BUTTON6COST = "button6cost";
	
	private static final String BUTTON7NUM = "button7num";
	
	private static final String BUTTON7COST = "button7cost";
	
	private static final String BUTTON8NUM = "button8num";
	
	private static final String BUTTON8COST = "button8cost";
	
	private static final String BUTTON9NUM = "button9num";
	
	private static final String BUTTON9COST = "button9cost";
	
	private static final String UPGRADE1 = "upgrade1";
	
	private static final String UPGRADE1COST = "upgrade1cost";
	
	private static final String UPGRADE2 = "upgrade2";
	
	private static final String UPGRADE2COST = "upgrade2cost";
	
	private static final String UPGRADE3 = "upgrade3";
	
	private static final String UPGRADE3COST = "upgrade3cost";
	
	private static final String UPGRADE4 = "upgrade4";
	
	private static final String UPGRADE4COST = "upgrade4cost";
	
	private static final String UPGRADE5 = "upgrade5";
	
	private static final String UPGRADE5COST = "upgrade5cost";
	
	private static final String UPGRADE6 = "upgrade6";
	
	private static final String UPGRADE6COST = "upgrade6cost";
	
	private static final String UPGRADE7 = "upgrade7";
	
	private static final String UPGRADE7COST = "upgrade7cost";
	
	private static final String UPGRADE8 = "upgrade8";
	
	private static final String UPGRADE8COST = "upgrade8cost";
	
	private static final String UPGRADE9 = "upgrade9";
	
	private static final String UPGRADE9COST = "upgrade9cost";

	/**
	 * Created lazily by getInstance() and never reset, so all callers share these fields for the
	 * life of the process.
	 */
	private static GameData INSTANCE = null;
	
	/**
	 * Read and written by isSoundMuted() and setSoundMuted() under the stored key SOUND_KEY.
	 * Before init() it is false; init() loads it with a default of true.
	 */
	private boolean mSoundEnabled;
	
	/**
	 * The true initial value is what getmSoundSwitch() returns if init() has not run yet; init()
	 * also defaults to true.
	 */
	private boolean mSoundSwitch = true;
	
	private boolean mMusicSwitch = true;
	
	/**
	 * init() defaults this to 1 when nothing has been stored.
	 */
	public long moneyautoincoming;
	
	public long bestscore; 

	public long button1num;
	public long button1cost;
	public long button2num;
	public long button2cost;
	public long button3num;
	public long button3cost;
	public long button4num;
	public long button4cost;
	public long button5num;
	public long button5cost;
	public long button6num;
	public long button6cost;
	public long button7num;
	public long button7cost;
	public long button8num;
	public long button8cost;
	public long button9num;
	public long button9cost;
	
	public int upgrade1;
	public long upgrade1cost;
	
	public int upgrade2;
	public long upgrade2cost;
	
	public int upgrade3;
	public long upgrade3cost;
	
	public int upgrade4;
	public long upgrade4cost;
	
	public int upgrade5;
	public long upgrade5cost;
	
	public int upgrade6;
	public long upgrade6cost;
	
	public int upgrade7;
	public long upgrade7cost;
	
	public int upgrade8;
	public long upgrade8cost;
	
	public int upgrade9;
	public long upgrade9cost;
	
	/**
	 * Never stored in preferences. init() sets it to true only on the run that actually loads
	 * values.
	 */
	public boolean canshowsharebutton;


	public static synchronized GameData getInstance(){
		if (INSTANCE == null) INSTANCE = new GameData();
		return INSTANCE;
	}
	
	/**
	 * Does nothing once gamePreferences is set, so later calls with any Context keep the values
	 * already in the fields. Each value falls back to the default shown when its key has never
	 * been saved. On a first run, for example, button1cost is 150 and button1num is 0.
	 */
	public synchronized void init(Context pContext){
		if(gamePreferences == null){
			gamePreferences = pContext.getSharedPreferences(MYPREFS, Context.MODE_PRIVATE);
			editor = gamePreferences.edit();
			mSoundEnabled = gamePreferences.getBoolean(SOUND_KEY, true);
			mSoundSwitch = gamePreferences.getBoolean(SOUND_SWITCH, true);
			mMusicSwitch = gamePreferences.getBoolean(MUSIC_SWITCH, true);
			bestscore = gamePreferences.getLong(BESTSCORE, 0L);
			button1num = gamePreferences.getLong(BUTTON1NUM, 0L);
			button1cost = gamePreferences.getLong(BUTTON1COST, 150L);
			button2num = gamePreferences.getLong(BUTTON2NUM, 0L);
			button2cost = gamePreferences.getLong(BUTTON2COST, 750L);
			button3num = gamePreferences.getLong(BUTTON3NUM, 0L);
			button3cost = gamePreferences.getLong(BUTTON3COST, 7800L);
			button4num = gamePreferences.getLong(BUTTON4NUM, 0L);
			button4cost = gamePreferences.getLong(BUTTON4COST, 18500L);
			button5num = gamePreferences.getLong(BUTTON5NUM, 0L);
			button5cost = gamePreferences.getLong(BUTTON5COST, 95500L);
			button6num = gamePreferences.getLong(BUTTON6NUM, 0L);
			button6cost = gamePreferences.getLong(BUTTON6COST, 1699500L);
			button7num = gamePreferences.getLong(BUTTON7NUM, 0L);
			button7cost = gamePreferences.getLong(BUTTON7COST, 15000600L);
			button8num = gamePreferences.getLong(BUTTON8NUM, 0L);
			button8cost = gamePreferences.getLong(BUTTON8COST, 950000000L);
			button9num = gamePreferences.getLong(BUTTON9NUM, 0L);
			// 12000000000 is above the int maximum of 2147483647, so the literal needs the L
			// suffix and the field needs to be a long.
			button9cost = gamePreferences.getLong(BUTTON9COST, 12000000000L);
			
			// Upgrade levels are read with getInt and written with putInt in saveProgress().
			// Reading with a different type than was stored would throw ClassCastException from
			// SharedPreferences.
			upgrade1 = gamePreferences.getInt(UPGRADE1, 0);
			upgrade1cost = gamePreferences.getLong(UPGRADE1COST, 1000L);
			
			upgrade2 = gamePreferences.getInt(UPGRADE2, 0);
			upgrade2cost = gamePreferences.getLong(UPGRADE2COST, 10000L);
			
			upgrade3 = gamePreferences.getInt(UPGRADE3, 0);
			upgrade3cost = gamePreferences.getLong(UPGRADE3COST, 50000L);
			
			upgrade4 = gamePreferences.getInt(UPGRADE4, 0);
			upgrade4cost = gamePreferences.getLong(UPGRADE4COST, 250000L);
			
			upgrade5 = gamePreferences.getInt(UPGRADE5, 0);
			upgrade5cost = gamePreferences.getLong(UPGRADE5COST, 1250000L);
			
			upgrade6 = gamePreferences.getInt(UPGRADE6, 0);
			upgrade6cost = gamePreferences.getLong(UPGRADE6COST, 6250000L);
			
			upgrade7 = gamePreferences.getInt(UPGRADE7, 0);
			upgrade7cost = gamePreferences.getLong(UPGRADE7COST, 15000000L);
			
			upgrade8 = gamePreferences.getInt(UPGRADE8, 0);
			upgrade8cost = gamePreferences.getLong(UPGRADE8COST, 25000000L);
			
			upgrade9 = gamePreferences.getInt(UPGRADE9, 0);
			upgrade9cost = gamePreferences.getLong(UPGRADE9COST, 125000000L);
			
			// The default of 1 means a first-time player starts with an automatic income of 1, not
			// 0.
			moneyautoincoming = gamePreferences.getLong(MONEYAUTO, 1L);
			
			// Set only inside this block, so a repeated init() call does not restore it to true.
			canshowsharebutton=true;
		}
	}
	
	/**
	 * Returns the field stored under SOUND_KEY, which defaults to true on first load.
	 */
	public synchronized boolean isSoundMuted() {
		return mSoundEnabled;
	}

	public synchronized boolean getmSoundSwitch() {
		return mSoundSwitch;
	}
	
	public synchronized boolean getmMusicSwitch() {
		return mMusicSwitch;
	}
	
	/**
	 * commit() writes to storage synchronously on the calling thread. Its boolean result is not
	 * checked.
	 */
	public synchronized void setSoundMuted(boolean pEnableSound){
		mSoundEnabled = pEnableSound;
		editor.putBoolean(SOUND_KEY, mSoundEnabled);
		editor.commit();
	}
	
	public synchronized void setmSoundSwitch(boolean sound){
		mSoundSwitch = sound;
		editor.putBoolean(SOUND_SWITCH, mSoundSwitch);
		editor.commit();
	}
	
	public synchronized void setmMusicSwitch(boolean music){
		mMusicSwitch = music;
		editor.putBoolean(MUSIC_SWITCH, mMusicSwitch);
		editor.commit();
	}
	
	/**
	 * Writes the automatic income, the best score and every button and upgrade count and cost.
	 * Direct changes to those public fields are lost unless this runs.
	 */
	public synchronized void saveProgress(){
		// Needs init() to have run first, or editor is still null. Every put below is only staged
		// in the editor until the single commit() at the end.
		editor.putLong(MONEYAUTO, moneyautoincoming);
		editor.putLong(BESTSCORE, bestscore);
		editor.putLong(BUTTON1NUM, button1num);
		editor.putLong(BUTTON1COST, button1cost);
		editor.putLong(BUTTON2NUM, button2num);
		editor.putLong(BUTTON2COST, button2cost);
		editor.putLong(BUTTON3NUM, button3num);
		editor.putLong(BUTTON3COST, button3cost);
		editor.putLong(BUTTON4NUM, button4num);
		editor.putLong(BUTTON4COST, button4cost);
		editor.putLong(BUTTON5NUM, button5num);
		editor.putLong(BUTTON5COST, button5cost);
		editor.putLong(BUTTON6NUM, button6num);
		editor.putLong(BUTTON6COST, button6cost);
		editor.putLong(BUTTON7NUM, button7num);
		editor.putLong(BUTTON7COST, button7cost);
		editor.putLong(BUTTON8NUM, button8num);
		editor.putLong(BUTTON8COST, button8cost);
		editor.putLong(BUTTON9NUM, button9num);
		editor.putLong(BUTTON9COST, button9cost);
		
		// Written with putInt to match the getInt reads in init().
		editor.putInt(UPGRADE1, upgrade1);
		editor.putLong(UPGRADE1COST, upgrade1cost);
		
		editor.putInt(UPGRADE2, upgrade2);
		editor.putLong(UPGRADE2COST, upgrade2cost);
		
		editor.putInt(UPGRADE3, upgrade3);
		editor.putLong(UPGRADE3COST, upgrade3cost);
		
		editor.putInt(UPGRADE4, upgrade4);
		editor.putLong(UPGRADE4COST, upgrade4cost);
		
		editor.putInt(UPGRADE5, upgrade5);
		editor.putLong(UPGRADE5COST, upgrade5cost);
		
		editor.putInt(UPGRADE6, upgrade6);
		editor.putLong(UPGRADE6COST, upgrade6cost);
		
		editor.putInt(UPGRADE7, upgrade7);
		editor.putLong(UPGRADE7COST, upgrade7cost);
		
		editor.putInt(UPGRADE8, upgrade8);
		editor.putLong(UPGRADE8COST, upgrade8cost);
		
		editor.putInt(UPGRADE9, upgrade9);
		editor.putLong(UPGRADE9COST, upgrade9cost);
		
		// One commit applies all the staged values together. This avoids a separate write for each
		// of the roughly forty keys above.
		editor.commit();
	}
}
