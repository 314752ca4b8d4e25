/*
 * Runs the main screen of an idle clicker game on AndEngine. Tapping a desk earns a per-tap
 * amount, nine purchase buttons buy income sources, and nine upgrade buttons raise each source's
 * rate. Money, counts, costs and levels live in the GameData singleton: createScene reads it while
 * building the UI, and touch handlers write it back. A 200 ms update handler adds the automatic
 * income and repaints the total. createScene must call init, initDeskes, initButtons and
 * initUpgradeButton in that order, because each step reads state the one before it sets; the back
 * key slides a HUD menu that pauses the scene and can save, restart or leave.
 */
package com.welnetia.scene;

import android.opengl.GLES20;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.welnetia.base.BaseScene;
import com.welnetia.base.GameData;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SFXManager;
import com.welnetia.manager.SceneManager;
import com.welnetia.tiledmap.ButtonSprite;
import com.welnetia.tiledmap.DeskSprite;
import com.welnetia.tiledmap.UpgradeButtonSprite;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.BaseParticleEmitter;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ExpireParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.debugdraw.DebugRenderer;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.EaseStrongIn;
import org.andengine.util.modifier.ease.EaseStrongOut;

public class GameScene extends BaseScene implements IOnSceneTouchListener, IOnAreaTouchListener
{
	// ===========================================================
	// Constants
	// ===========================================================

    private static final short OBJECT = 2;
    /**
     * Collision category bits: walls use 1 and objects 2, and MASK (3) lets a fixture of either
     * kind collide with both.
     */
    private static final short WALL = 1;
    private static final short MASK = WALL | OBJECT;

    /**
     * Arguments are density, elasticity, friction, sensor flag, category bits, mask bits and group
     * index. Group 0 leaves filtering to category and mask, so a wall has density 10, elasticity
     * 0.4 and friction 0.3.
     */
    public static final FixtureDef STATIC_FIXTURE_DEF = PhysicsFactory.createFixtureDef(10, 0.4f, 0.3f, false, WALL, MASK, (short)0);
    /**
     * Same elasticity and friction as the wall definition, but density 2 and the object category
     * bit, so objects hit both walls and other objects.
     */
    public static final FixtureDef OBJECT_FIXTURE_DEF = PhysicsFactory.createFixtureDef(2, 0.4f, 0.3f, false, OBJECT, MASK, (short)0);
    /**
     * Density 1, elasticity 0.4 and friction 0.5 with the default collision filter, since no
     * category or mask bits are passed.
     */
    public static final FixtureDef OBJECT_BODY_FIXTURE_DEF = PhysicsFactory.createFixtureDef(1, 0.4f, 0.5f, false);
    
    /**
     * Ceiling for the money total and for purchase prices: eighteen nines, about a ninth of
     * Long.MAX_VALUE. A capped total prints as 19 characters with the dollar sign, within the 34
     * the total label can hold.
     */
    private long MAXNUM = 999999999999999999L;
    
    private int mLevel = 0;
    private int mChapter = 0;
    private ButtonSprite Button1,Button2,Button3,Button4,Button5,Button6,Button7,Button8,Button9;
    /**
     * Income each tier adds per purchase. init sets the base values, and initUpgradeButton then
     * replaces each one with the rate for that tier's saved upgrade level.
     */
    private long button1moneyplus,button2moneyplus,button3moneyplus,button4moneyplus,button5moneyplus,button6moneyplus,button7moneyplus,button8moneyplus,button9moneyplus;
    /**
     * One upgrade button per tier, placed at x=30 on the same row as the matching purchase button.
     */
    private UpgradeButtonSprite upgradeButton1,upgradeButton2,upgradeButton3,upgradeButton4,upgradeButton5,upgradeButton6,upgradeButton7,upgradeButton8,upgradeButton9;
    private Text MoneytotalText;
    private Text MoneyperclickText;
    /**
     * Icons that float up from a purchase button when it is pressed. Between animations they rest
     * at (-2000, -2000), off screen.
     */
    private Sprite buttonimg1,buttonimg2,buttonimg3,buttonimg4,buttonimg5,buttonimg6,buttonimg7,buttonimg8,buttonimg9;
    /**
     * The small ball that flies up on an upgrade tap and the larger ball that flashes where it
     * stops. Both take the colour picked in fireOneFireworkBall.
     */
    private Sprite mFireworkBallSprite,mBigballSprite;
    public SpriteParticleSystem fireworkBallparticleSystem;
    public BaseParticleEmitter fireworkBallppe;
    /**
     * Timer ticks left in the current firework burst. It counts down only while spawning is on and
     * goes back to 5 when a burst ends.
     */
    private int FireworkBombTime;
    
    //----- Sprites -----
    private Sprite boardMenu;
    private Sprite restartMenu;
    private Sprite exittMenu;
    
    /**
     * Menu overlay owned by the camera rather than by this scene. setIgnoreUpdate on the scene
     * therefore does not freeze the board's slide animation.
     */
    private HUD hud;

	/**
	 * Resets per-scene state before any UI is built. Per-tap income starts at 10, and the random
	 * source is seeded from the clock. The base tier rates run 1, 2, 5, 40 and then grow five
	 * times per tier up to 125000.
	 */
	private void init(){
		FireworkBombTime = 5;
		mRandom = new Random(System.currentTimeMillis());
		ismenushowed = false;
		moneyperclick = 10;
		// Automatic income per tick is restored from GameData. Each purchase writes it back, so every
		// save stores it.
		moneyautoincoming = GameData.getInstance().moneyautoincoming;
		deskes = new ArrayList<DeskSprite>();
		button1moneyplus = 1;
		button2moneyplus = 2;
		button3moneyplus = 5;
		button4moneyplus = 40;
		button5moneyplus = 200;
		button6moneyplus = 1000;
		button7moneyplus = 5000;
		button8moneyplus = 25000;
		button9moneyplus = 125000;
	}
	
	@Override
	public void createScene(){
		// init must run first: initButtons adds to moneyperclick and reads the base rates set
		// there.
		init();
		
		// firstlayer is attached first, so getFirstChild returns it and it takes the background
		// and controls. lastlayer, attached second, draws the floating tap amount above them.
		firstlayer = new Entity();
		attachChild(firstlayer);
		lastlayer = new Entity();
		attachChild(lastlayer);
		// The camera centre is captured now so exitGameScene can put the camera back before
		// switching scenes.
		camcenterX = resourcesManager.camera.getCenterX();
		camcenterY = resourcesManager.camera.getCenterY();
		createBackground();
		
		// Box2D world stepped 60 times a second, with y gravity of -19.6133 (twice 9.80665,
		// downward because y grows upward). Bodies may not sleep, and each step uses 8 velocity
		// and 3 position iterations.
		mPhysicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0, -19.6133f), false, 8, 3);

		// Anchored by its right edge at x=595, so a longer total grows leftward instead of running
		// off screen.
		MoneytotalText = new Text(595, 588, resourcesManager.fontbig, "$", 34 ,vbom);
		getFirstChild().attachChild(MoneytotalText);
		MoneytotalText.setAnchorCenterX(1);
		MoneytotalText.setText("$" + String.valueOf(GameData.getInstance().bestscore));
		
		// initDeskes must precede initButtons, because initButtons calls refushDesks on the desk
		// list. initUpgradeButton comes last because it reads each purchase button's y and
		// overwrites the tier rates.
		initDeskes();
		initButtons();
		initUpgradeButton();
		
		// Created off screen with room for 14 characters; showMoneyperClick moves it into view.
		// lastlayer is still the scene's last child at this point, so the text lands above the
		// desks.
		MoneyperclickText = new Text(-2000, -2000, resourcesManager.font, "$", 14 ,vbom);
		getLastChild().attachChild(MoneyperclickText);
		
		createHUD();
		
		// The scene-level listeners only catch touches; each tappable sprite handles its own taps
		// through its onAreaTouched override.
		setOnSceneTouchListener(this);
		setOnAreaTouchListener(this);
		
		// The world steps as part of the scene's updates, so physics also halts whenever showMenu
		// sets the scene to ignore updates.
		registerUpdateHandler(mPhysicsWorld);
		
		// In debug builds a renderer that outlines physics bodies is attached after both layers,
		// so it draws on top of them.
		if(resourcesManager.activity.DEBUG){
			DebugRenderer debugdraw = new DebugRenderer(mPhysicsWorld,vbom);
			attachChild(debugdraw);
		}
		
		mContactListener = new WorldContact(resourcesManager.activity);
		mPhysicsWorld.setContactListener(mContactListener);		
		
		// mTime holds the time of the last income tick. Setting it here makes the first payout
		// arrive about 200 ms after the scene is built.
		mTime = System.currentTimeMillis();
		// adds the automatic income every 200 ms
		registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				// Paces by wall-clock milliseconds rather than pSecondsElapsed, so one long frame
				// still pays a single tick. Since a tick waits for the first frame past 200 ms,
				// income arrives slightly under five times a second; 12 per tick gives just under
				// 60 a second.
				if(System.currentTimeMillis()-mTime>200){
					mTime = System.currentTimeMillis();
					GameData.getInstance().bestscore = GameData.getInstance().bestscore + moneyautoincoming;
					// Clamp so the total stays at MAXNUM once reached, however large the automatic
					// income.
					if(GameData.getInstance().bestscore>=MAXNUM){
						GameData.getInstance().bestscore = MAXNUM;
					}
					// The total label is repainted only here, so changes from taps and purchases
					// appear on the next tick.
					MoneytotalText.setText("$" + String.valueOf(GameData.getInstance().bestscore));
				}
			}
			
		});
		
		
	}

	/**
	 * Returns false, so this scene-level listener leaves area touches unhandled.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent)
	{
		return true;
	}
	
	/**
	 * Attach order sets draw order from back to front: rotating background, firework ball, burst
	 * particles, big ball, midground, foreground. Both balls and the burst therefore draw behind
	 * the midground and foreground.
	 */
	private void createBackground(){
		Sprite back = new Sprite(300, 500, resourcesManager.mGameBackgroundRegion, vbom);
		getFirstChild().attachChild(back);
		// One full turn every 120 seconds, repeated forever.
		back.registerEntityModifier(new LoopEntityModifier(new RotationModifier(120, 0, 360)));
		// Parked off screen until an upgrade tap launches it; the particle system is built in the
		// same place.
		mFireworkBallSprite = new Sprite(-1000, -1000, resourcesManager.mParticleBallRegion, vbom);
		getFirstChild().attachChild(mFireworkBallSprite);
		initFireworkBallBomb(-1000, -1000);
		mBigballSprite = new Sprite(-1000, -1000, resourcesManager.mBigballRegion, vbom);
		getFirstChild().attachChild(mBigballSprite);

		Sprite mid = new Sprite(300, 775, resourcesManager.mGameMidgroundRegion, vbom);
		getFirstChild().attachChild(mid);
		Sprite front = new Sprite(300, 500, resourcesManager.mGameFrontgroundRegion, vbom);
		getFirstChild().attachChild(front);
		
	}
		
	@Override
	public void disposeScene(){
		if(mPhysicsWorld != null){
			resourcesManager.engine.unregisterUpdateHandler(mPhysicsWorld);
			this.unregisterUpdateHandler(mPhysicsWorld);
			mPhysicsWorld.clearPhysicsConnectors();
			mPhysicsWorld.dispose();
			mPhysicsWorld = null;
		}
		this.detachChildren();
		clearEntityModifiers();
		clearUpdateHandlers();
		clearTouchAreas();
		this.dispose();
		// Only asks the runtime for a collection; it does not force one.
		System.gc();
	}

	@Override
	public void onBackKeyPressed(){
		if(ismenushowed){
			hideMenu();
		}else{
			showMenu();
		}
	}

	@Override
	public SceneManager.SceneType getSceneType(){
		return null;
	}

	/**
	 * Created in createScene and set to null in disposeScene, whose null check keeps a second
	 * teardown from touching it.
	 */
	public FixedStepPhysicsWorld mPhysicsWorld;
	private Entity firstlayer;
	private Entity lastlayer;
	private ContactListener mContactListener;
	private Random mRandom;
	private TMXTiledMap mTMXTiledMap;
	
	/**
	 * All 14 desks in creation order: indices 0–6 on the row at y=732, then 7–13 at y=673.
	 * refushDesks uses the index both as a speed offset and as unlock order.
	 */
	public ArrayList<DeskSprite> deskes; 
	//----- game data -----
	private long moneyperclick;
	/**
	 * Money added each income tick. It is written to GameData on every purchase and again on exit.
	 */
	private long moneyautoincoming;
	private long mTime;
	private float camcenterX,camcenterY;
	/**
	 * Writes the current automatic income into GameData before savePreferences, so the saved data
	 * carries the latest rate. The HUD stays attached to the shared camera, so it is moved off
	 * screen and camera chase and centre are restored before the SceneManager switches to the
	 * menu.
	 */
	private void exitGameScene(){
		GameData.getInstance().moneyautoincoming = moneyautoincoming;
		resourcesManager.activity.savePreferences();
		
		hud.setPosition(-1000, -1000);
		resourcesManager.camera.setChaseEntity(null);
		resourcesManager.camera.setCenter(camcenterX, camcenterY);
		SceneManager.getInstance().createMenuFromGameScene(engine);
	}
	/**
	 * True while the menu board is out; showMenu and hideMenu keep it in step with the slide.
	 */
	private boolean ismenushowed;
	
	/**
	 * The board starts with its centre half its height below zero, fully under the bottom edge.
	 * Exit and restart sit on it a quarter and three quarters across, three quarters up. Both are
	 * registered as touch areas on the HUD, not on the scene.
	 */
	private void createHUD(){
		hud = new HUD();
		boardMenu = new Sprite(0,0, resourcesManager.mBoardMenu, vbom);
		boardMenu.setPosition(boardMenu.getWidth() * 0.5f, -boardMenu.getHeight() * 0.5f);
		hud.attachChild(boardMenu);
		exittMenu = new Sprite(0,0, resourcesManager.mExitMenu, vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
				// Press grows the sprite to 110%; the action runs only on release, after the scale
				// is restored.
				if(pSceneTouchEvent.isActionDown()){
					setScale(1.1f);
				}
				if(pSceneTouchEvent.isActionUp()){
					setScale(1f);
					hideMenu();
					// hideMenu runs before leaving so the scene's ignore-update flag and the menu
					// state are cleared.
					exitGameScene();
				}
				return true;
			}
		};
		exittMenu.setPosition(boardMenu.getWidth() * 0.25f, boardMenu.getHeight() * 0.75f);
		hud.registerTouchArea(exittMenu);
		boardMenu.attachChild(exittMenu);
		
		restartMenu = new Sprite(0,0, resourcesManager.mRestartMenu, vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
				if(pSceneTouchEvent.isActionDown()){
					setScale(1.1f);
				}
				if(pSceneTouchEvent.isActionUp()){
					setScale(1f);
					// Release saves and loads a fresh game scene through resetGame.
					resetGame();
				}
				return true;
			}
		};
		restartMenu.setPosition(boardMenu.getWidth() * 0.75f, boardMenu.getHeight() * 0.75f);
		hud.registerTouchArea(restartMenu);
		boardMenu.attachChild(restartMenu);
		resourcesManager.camera.setHUD(hud);
	}
	/**
	 * Saves preferences only; nothing else changes.
	 */
	public void GameOver(){
		resourcesManager.activity.savePreferences();
	}
	/**
	 * Saves first, then has the SceneManager load a new game scene, which rebuilds its UI from
	 * GameData in createScene.
	 */
	public void resetGame(){
		resourcesManager.activity.savePreferences();
		SceneManager.getInstance().loadGameScene(engine);
	}
	/**
	 * Ignoring updates halts the income tick, physics stepping and every animation attached to
	 * this scene. The board slides from y=-height/2 up to y=height/2 in 1 s with a bounce.
	 * Clearing modifiers first lets a quick second back press reverse a slide in progress.
	 */
	private void showMenu(){
		ismenushowed = true;
		this.setIgnoreUpdate(true);
		boardMenu.clearEntityModifiers();
		boardMenu.registerEntityModifier(new MoveModifier(1.0f, 300, -boardMenu.getHeight() * 0.5f, 
				300, 0.5f * boardMenu.getHeight(), EaseBounceOut.getInstance()));
	}
	/**
	 * Resumes scene updates and slides the board back to its start below the screen over 1 s,
	 * easing out.
	 */
	private void hideMenu(){
		ismenushowed = false;
		this.setIgnoreUpdate(false);
		boardMenu.clearEntityModifiers();
		boardMenu.registerEntityModifier(new MoveModifier(1.0f, 300, boardMenu.getHeight() * 0.5f, 
				300, 0.5f * (-boardMenu.getHeight()), EaseStrongOut.getInstance()));
	}
	
	/**
	 * Builds the one burst system, spawning disabled, around a 40×40 emitter. Each burst
	 * re-centres the emitter and turns spawning on, and the timer below turns it off. Spawn rate
	 * is 200–280 particles a second with at most 700 alive.
	 */
	private void initFireworkBallBomb(float pX,float pY)
	{
		this.fireworkBallppe = new RectangleParticleEmitter(pX, pY, 40, 40);
		this.fireworkBallparticleSystem = new SpriteParticleSystem(fireworkBallppe,200f, 280f, 700, resourcesManager.mParticleStarBigRegion, vbom);

		// GL_SRC_ALPHA with GL_ONE blends additively, so overlapping stars brighten instead of
		// covering each other.
		this.fireworkBallparticleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		// Each star starts with a random velocity up to 300 on each axis and a random drift
		// acceleration. It gets a random rotation and starts at alpha 0.6.
		this.fireworkBallparticleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-300, 300, -300, 300));
		this.fireworkBallparticleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(-60f, 60f, -60f, 80f));
		this.fireworkBallparticleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
		this.fireworkBallparticleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0.6f));
		// Over each star's life, alpha runs from 1 to 0.6 between 0.7 s and 1 s, and scale shrinks
		// from 1.4 to 0.2 across the first 2 s.
		this.fireworkBallparticleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0.7f, 1f, 1.0f, 0.6f));
		this.fireworkBallparticleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0.0f, 2.0f, 1.4f, 0.2f));
		// Each star lives for a random 1.5 to 3.8 seconds.
		this.fireworkBallparticleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(1.5f, 3.8f));
		// Red stays at 1 while green and blue rise from near 0 to 1 in the first 0.2 s, so stars
		// start red and turn white.
		this.fireworkBallparticleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(0, 0.2f, 1, 1, 1/255f, 1, 7/255f, 1));
		this.fireworkBallparticleSystem.setParticlesSpawnEnabled(false);
		getFirstChild().attachChild(this.fireworkBallparticleSystem);
		// stops spawning after five ticks of 0.05 s
		this.fireworkBallparticleSystem.registerUpdateHandler(new TimerHandler(0.05f,true,new ITimerCallback(){
			@Override
			public void onTimePassed(TimerHandler pTimerHandler)
			{
				if(fireworkBallparticleSystem.isParticlesSpawnEnabled()){
					FireworkBombTime--;
					if(FireworkBombTime == 0){
						fireworkBallparticleSystem.setParticlesSpawnEnabled(false);
						// Reset so the next burst again gets five ticks.
						FireworkBombTime = 5;
					}
				}
			}
		}));
	}
	/**
	 * Colour picked by fireOneFireworkBall and read again by showBigBall, so the flash matches the
	 * ball.
	 */
	private int rr,gg,bb;
	/**
	 * Picks x between 20 and 579 and colour components of 0 to 254 each, scaled to 0..1. The ball
	 * rises from y=720 to 855 in 0.8 s, speeding up. On arrival the listener hides it, flashes the
	 * big ball there, moves the emitter and starts a burst, then shakes the camera for 0.2 s.
	 */
	private void fireOneFireworkBall(){
		float x = mRandom.nextInt(560)+20;
		rr = mRandom.nextInt(255);
		gg = mRandom.nextInt(255);
		bb = mRandom.nextInt(255);
		mFireworkBallSprite.setColor(rr/255f, gg/255f, bb/255f);
		mFireworkBallSprite.setVisible(true);
		
		IEntityModifierListener fireListener = new IEntityModifierListener(){

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem){

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pEntityModifier,IEntity pEntity){
				mFireworkBallSprite.setVisible(false);
				// Reads the ball's position after the move, which is (x, 855).
				showBigBall(mFireworkBallSprite.getX(), mFireworkBallSprite.getY());
				fireworkBallppe.setCenter(mFireworkBallSprite.getX(), mFireworkBallSprite.getY());
				fireworkBallparticleSystem.setParticlesSpawnEnabled(true);
				resourcesManager.camera.shake(0.2f,2);
			}
		};
		// Clearing first makes a second tap restart the flight from y=720 instead of running two
		// flights on one sprite.
		mFireworkBallSprite.clearEntityModifiers();
		mFireworkBallSprite.registerEntityModifier(new MoveModifier(0.8f,x, 720f, x, 855f,fireListener,EaseStrongIn.getInstance()));
	}
	/**
	 * Tints the big ball with the stored colour, centres it at the given point, and grows it from
	 * scale 1 to 4 in 0.4 s before hiding it.
	 */
	private void showBigBall(float x,float y){
		mBigballSprite.setColor(rr/255f, gg/255f, bb/255f);
		mBigballSprite.setPosition(x, y);
		mBigballSprite.setVisible(true);
		
		IEntityModifierListener fireListener = new IEntityModifierListener(){

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem){
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pEntityModifier,IEntity pEntity){
				mBigballSprite.setVisible(false);
			}
		};
		// Clearing first lets a new flash restart at scale 1 even if the previous one is still
		// growing.
		mBigballSprite.clearEntityModifiers();
		mBigballSprite.registerEntityModifier(new ScaleModifier(0.4f,1, 4, fireListener));
	}
	
	/**
	 * Two rows of seven desks, x = 88·i + 45 (45 to 573), y 732 for the first row and 673 for the
	 * second. Every desk starts hidden and only index 0 is shown here; refushDesks reveals more by
	 * purchase count.
	 */
	private void initDeskes(){
		for(int j=0;j<2;j++){
			for(int i=0;i<7;i++){
				DeskSprite desk1 = new DeskSprite(i*88+45,732-j*59,ResourcesManager.getInstance().mDeskRegion,vbom,this){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){
						// Pays on press: shows the floating amount at this desk and adds
						// moneyperclick to the total. Release does nothing.
						if(pSceneTouchEvent.isActionDown()){
							showMoneyperClick(this.getX(),this.getY());
							GameData.getInstance().bestscore = GameData.getInstance().bestscore + moneyperclick;
						}
						if(pSceneTouchEvent.isActionUp()){
						}
						return true;
					}
				};
				registerTouchArea(desk1);
				desk1.setVisible(false);
				getFirstChild().attachChild(desk1);
				deskes.add(desk1);
			}
		}
		deskes.get(0).setVisible(true);
	}
	/**
	 * Gives desk i the speed speed + i and shows desks 0 through button1num; it never hides one.
	 * With speed 1250 and button1num 3, speeds run 1250 to 1263 and desks 0–3 show. A count of 13
	 * or more shows all 14.
	 */
	private void refushDesks(int speed){
		for(int i=0;i<deskes.size();i++){
			deskes.get(i).setSpeed(speed+i);
			if(i<= GameData.getInstance().button1num){
				deskes.get(i).setVisible(true);
			}
		}
	}
	/**
	 * The icon rises 200 px, from 20 above the button's centre to 220 above, over 0.8 s. It is
	 * then hidden and parked off screen. Clearing first restarts the rise on a repeated press.
	 */
	private void showButtonimg(final ButtonSprite button,final Sprite img){
		img.setVisible(true);
		img.clearEntityModifiers();
		img.registerEntityModifier(new MoveModifier(0.8f, button.getX(), button.getY() + 20, button.getX(), 
				button.getY() + 220, new IEntityModifierListener(){
					@Override
					public void onModifierStarted(IModifier<IEntity> arg0,IEntity arg1){
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> arg0,IEntity arg1){
						img.setVisible(false);
						img.setPosition(-2000, -2000);
					}
		}));
	}
	/**
	 * Builds nine purchase buttons at x=467, from y=522 down to y=26 in 62 px steps, each restored
	 * from its GameData cost and count. Every tier's count times its base rate is added to
	 * moneyperclick. Upgraded rates are set later in initUpgradeButton, so these restored amounts
	 * use the base rates from init.
	 */
	private void initButtons(){
		buttonimg1 = new Sprite(-2000, -2000,resourcesManager.mButtonImg1Region,vbom);
		getFirstChild().attachChild(buttonimg1);
		// deepCopy gives each button its own copy of the shared button region.
		Button1 = new ButtonSprite(0,0,resourcesManager.mButtonRegion.deepCopy(),vbom,this){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){
				// The inherited canclick flag gates every touch. Press gives scale, icon and sound
				// feedback; the purchase itself happens on release.
				if(canclick){
					if(pSceneTouchEvent.isActionDown()){
						setScale(1.05f);
						showButtonimg(Button1, buttonimg1);
						SFXManager.playsButtonSound(1.0f, 1.0f);
					}
					if(pSceneTouchEvent.isActionUp()){
						setScale(1f);
						// Purchase order: pay the displayed cost, count one more, tell the upgrade
						// button the new count, then raise and cap the price. After that, refresh
						// the labels and add income.
						GameData.getInstance().bestscore = GameData.getInstance().bestscore - Button1.cost;
						GameData.getInstance().button1num = GameData.getInstance().button1num + 1; 
						upgradeButton1.currentnum = GameData.getInstance().button1num;
						// The price grows 15% in float and is truncated back to long; 200 becomes
						// 230. A float product beyond the long range casts to Long.MAX_VALUE,
						// which the clamp below then lowers to MAXNUM.
						GameData.getInstance().button1cost = (long) (GameData.getInstance().button1cost*1.15f);
						if(GameData.getInstance().button1cost >= MAXNUM){
							GameData.getInstance().button1cost = MAXNUM;
						}
						Button1.setCost(GameData.getInstance().button1cost);
						Button1.setNum(GameData.getInstance().button1num);
						// Adds the new count times the tier rate. Buying the third employee at
						// rate 1 adds 3, so three purchases total 1+2+3 = 6 per tick.
						moneyautoincoming = moneyautoincoming + GameData.getInstance().button1num * button1moneyplus;
						GameData.getInstance().moneyautoincoming = moneyautoincoming;
						moneyperclick = moneyperclick + button1moneyplus;
						
						// Desk cycle value: 5000 / (count + 1), floored at 50. A count of 1 gives
						// 2500, 9 gives 500, and 99 or more gives 50.
						int durtion = 5000/(int)(GameData.getInstance().button1num+1);
						if(durtion<50){
							durtion = 50;
						}
						refushDesks(durtion);
					}
				}
				return true;
			}
		};
		registerTouchArea(Button1);
		Button1.setPosition(467,522);
		Button1.setTitle("Employee");
		Button1.setCost(GameData.getInstance().button1cost);
		Button1.setNum(GameData.getInstance().button1num);
		getFirstChild().attachChild(Button1);
		
		// Restores the per-tap share bought with saved employees, then sizes the desks for the
		// saved count, matching what a purchase does.
		moneyperclick = moneyperclick + GameData.getInstance().button1num*button1moneyplus;
		int durtion = 5000/(int)(GameData.getInstance().button1num+1);
		if(durtion<50){
			durtion = 50;
		}
		refushDesks(durtion);
		
		buttonimg2 = new Sprite(-2000, -2000,resourcesManager.mButtonImg2Region,vbom);
		getFirstChild().attachChild(buttonimg2);
		// Second tier, base rate 2. It repeats the purchase flow of the first button but does not
		// touch the desks.
		Button2 = new ButtonSprite(0,0,resourcesManager.mButtonRegion.deepCopy(),vbom,this){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){
				if(canclick){
					if(pSceneTouchEvent.isActionDown()){
						setScale(1.05f);
						showButtonimg(Button2, buttonimg2);
						SFXManager.playsButtonSound(1.0f, 1.0f);
					}
					if(pSceneTouchEvent.isActionUp()){
						setScale(1f);
						GameData.getInstance().bestscore = GameData.getInstance().bestscore - Button2.cost;
						GameData.getInstance().button2num = GameData.getInstance().button2num + 1; 
						upgradeButton2.currentnum = GameData.getInstance().button2num;
						GameData.getInstance().button2cost = (long) (GameData.getInstance().button2cost*1.15f);
						if(GameData.getInstance().button2cost >= MAXNUM){
							GameData.getInstance().button2cost = MAXNUM;
						}
						Button2.setCost(GameData.getInstance().button2cost);
						Button2.setNum(GameData.getInstance().button2num);
						// The new count times the rate: the second food purchase at rate 2 adds 4
						// per tick.
						moneyautoincoming = moneyautoincoming + GameData.getInstance().button2num * button2moneyplus;
						GameData.getInstance().moneyautoincoming = moneyautoincoming;
						moneyperclick = moneyperclick + button2moneyplus;
					}
				}
				return true;
			}
		};
		registerTouchArea(Button2);
		Button2.setPosition(467,460);
		Button2.setTitle("Food");
		Button2.setCost(GameData.getInstance().button2cost);
		Button2.setNum(GameData.getInstance().button2num);
		getFirstChild().attachChild(Button2);
		
		// Saved food purchases add their count times the base rate of 2 to the per-tap amount.
		moneyperclick = moneyperclick + GameData.getInstance().button2num * button2moneyplus;
		
		buttonimg3 = new Sprite(-2000, -2000,resourcesManager.mButtonImg3Region,vbom);
		getFirstChild().attachChild(buttonimg3);
		// Third tier, base rate 5, one row below the second button at y=398.
		Button3 = new ButtonSprite(0,0,resourcesManager.mButtonRegion.deepCopy(),vbom,this){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){
				if(canclick){
					if(pSceneTouchEvent.isActionDown()){
						setScale(1.05f);
						showButtonimg(Button3, buttonimg3);
						SFXManager.playsButtonSound(1.0f, 1.0f);
					}
					if(pSceneTouchEvent.isActionUp()){
						setScale(1f);
						GameData.getInstance().bestscore = GameData.getInstance().bestscore - Button3.cost;
						GameData.getInstance().button3num = GameData.getInstance().button3num + 1; 
						upgradeButton3.currentnum = GameData.getInstance().button3num;
						GameData.getInstance().button3cost = (long) (GameData.getInstance().button3cost*1.15f);
						if(GameData.getInstance().button3cost >= MAXNUM){
							GameData.getInstance().button3cost = MAXNUM;
						}
						Button3.setCost(GameData.getInstance().button3cost);
						Button3.setNum(GameData.getInstance().button3num);
						// At rate 5, the fourth computer purchase adds 20 per tick.
						moneyautoincoming = moneyautoincoming + GameData.getInstance().button3num * button3moneyplus;
						GameData.getInstance().moneyautoincoming = moneyautoincoming;
						moneyperclick = moneyperclick + button3moneyplus;
					}
				}
				return true;
			}
		};
		registerTouchArea(Button3);
		Button3.setPosition(467,398);
		Button3.setTitle("Computer");
		Button3.setCost(GameData.getInstance().button3cost);
		Button3.setNum(GameData.getInstance().button3num);
		getFirstChild().attachChild(Button3);
		
		moneyperclick = moneyperclick + GameData.getInstance().button3num * button3moneyplus;
		
		buttonimg4 = new Sprite(-2000, -2000,resourcesManager.mButtonImg4Region,vbom);
		getFirstChild().attachChild(buttonimg4);
		// Fourth tier, base rate 40, at y=336.
		Button4 = new ButtonSprite(0,0,resourcesManager.mButtonRegion.deepCopy(),vbom,this){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){
				if(canclick){
					if(pSceneTouchEvent.isActionDown()){
						setScale(1.05f);
						showButtonimg(Button4, buttonimg4);
						SFXManager.playsButtonSound(1.0f, 1.0f);
					}
					if(pSceneTouchEvent.isActionUp()){
						setScale(1f);
						GameData.getInstance().bestscore = GameData.getInstance().bestscore - Button4.cost;
						GameData.getInstance().button4num = GameData.getInstance().button4num + 1; 
						upgradeButton4.currentnum = GameData.getInstance().button4num;
						GameData.getInstance().button4cost = (long) (GameData.getInstance().button4cost*1.15f);
						if(GameData.getInstance().button4cost >= MAXNUM){
							GameData.getInstance().button4cost = MAXNUM;
						}
						Button4.setCost(GameData.getInstance().button4cost);
						Button4.setNum(GameData.getInstance().button4num);
						// At rate 40, the second purchase adds 80 per tick.
						moneyautoincoming = moneyautoincoming + GameData.getInstance().button4num * button4moneyplus;
						GameData.getInstance().moneyautoincoming = moneyautoincoming;
						moneyperclick = moneyperclick + button4moneyplus;
					}
				}
				return true;
			}
		};
		registerTouchArea(Button4);
		Button4.setPosition(467,336);
		Button4.setTitle("Zombie Factory");
		Button4.setCost(GameData.getInstance().button4cost);
		Button4.setNum(GameData.getInstance().button4num);
		getFirstChild().attachChild(Button4);
		
		moneyperclick = moneyperclick + GameData.getInstance().button4num * button4moneyplus;
		
		buttonimg5 = new Sprite(-2000, -2000,resourcesManager.mButtonImg5Region,vbom);
		getFirstChild().attachChild(buttonimg5);
		// Fifth tier, base rate 200, at y=274.
		Button5 = new ButtonSprite(0,0,resourcesManager.mButtonRegion.deepCopy(),vbom,this){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){
				if(canclick){
					if(pSceneTouchEvent.isActionDown()){
						setScale(1.05f);
						showButtonimg(Button5, buttonimg5);
						SFXManager.playsButtonSound(1.0f, 1.0f);
					}
					if(pSceneTouchEvent.isActionUp()){
						setScale(1f);
						GameData.getInstance().bestscore = GameData.getInstance().bestscore - Button5.cost;
						GameData.getInstance().button5num = GameData.getInstance().button5num + 1; 
						upgradeButton5.currentnum = GameData.getInstance().button5num;
						GameData.getInstance().button5cost = (long) (GameData.getInstance().button5cost*1.15f);
						if(GameData.getInstance().button5cost >= MAXNUM){
							GameData.getInstance().button5cost = MAXNUM;
						}
						Button5.setCost(GameData.getInstance().button5cost);
						Button5.setNum(GameData.getInstance().button5num);
						// At rate 200, the third purchase adds 600 per tick.
						moneyautoincoming = moneyautoincoming + GameData.getInstance().button5num * button5moneyplus;
						GameData.getInstance().moneyautoincoming = moneyautoincoming;
						moneyperclick = moneyperclick + button5moneyplus;
					}
				}
				return true;
			}
		};
		registerTouchArea(Button5);
		Button5.setPosition(467,274);
		Button5.setTitle("Zombie Institute");
		Button5.setCost(GameData.getInstance().button5cost);
		Button5.setNum(GameData.getInstance().button5num);
		getFirstChild().attachChild(Button5);
		
		moneyperclick = moneyperclick + GameData.getInstance().button5num * button5moneyplus;
		
		buttonimg6 = new Sprite(-2000, -2000,resourcesManager.mButtonImg6Region,vbom);
		getFirstChild().attachChild(buttonimg6);
		// Sixth tier, base rate 1000, at y=212.
		Button6 = new ButtonSprite(0,0,resourcesManager.mButtonRegion.deepCopy(),vbom,this){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){
				if(canclick){
					if(pSceneTouchEvent.isActionDown()){
						setScale(1.05f);
						showButtonimg(Button6, buttonimg6);
						SFXManager.playsButtonSound(1.0f, 1.0f);
					}
					if(pSceneTouchEvent.isActionUp()){
						setScale(1f);
						GameData.getInstance().bestscore = GameData.getInstance().bestscore - Button6.cost;
						GameData.getInstance().button6num = GameData.getInstance().button6num + 1; 
						upgradeButton6.currentnum = GameData.getInstance().button6num;
						GameData.getInstance().button6cost = (long) (GameData.getInstance().button6cost*1.15f);
						if(GameData.getInstance().button6cost >= MAXNUM){
							GameData.getInstance().button6cost = MAXNUM;
						}
						Button6.setCost(GameData.getInstance().button6cost);
						Button6.setNum(GameData.getInstance().button6num);
						// A first purchase at rate 1000 adds 1000 per tick.
						moneyautoincoming = moneyautoincoming + GameData.getInstance().button6num * button6moneyplus;
						GameData.getInstance().moneyautoincoming = moneyautoincoming;
						moneyperclick = moneyperclick + button6moneyplus;
					}
				}
				return true;
			}
		};
		registerTouchArea(Button6);
		Button6.setPosition(467,212);
		Button6.setTitle("Zombie Booster");
		Button6.setCost(GameData.getInstance().button6cost);
		Button6.setNum(GameData.getInstance().button6num);
		getFirstChild().attachChild(Button6);
		
		moneyperclick = moneyperclick + GameData.getInstance().button6num * button6moneyplus;
		
		buttonimg7 = new Sprite(-2000, -2000,resourcesManager.mButtonImg7Region,vbom);
		getFirstChild().attachChild(buttonimg7);
		// Seventh tier, base rate 5000, at y=150.
		Button7 = new ButtonSprite(0,0,resourcesManager.mButtonRegion.deepCopy(),vbom,this){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){
				if(canclick){
					if(pSceneTouchEvent.isActionDown()){
						setScale(1.05f);
						showButtonimg(Button7, buttonimg7);
						SFXManager.playsButtonSound(1.0f, 1.0f);
					}
					if(pSceneTouchEvent.isActionUp()){
						setScale(1f);
						GameData.getInstance().bestscore = GameData.getInstance().bestscore - Button7.cost;
						GameData.getInstance().button7num = GameData.getInstance().button7num + 1; 
						upgradeButton7.currentnum = GameData.getInstance().button7num;
						GameData.getInstance().button7cost = (long) (GameData.getInstance().button7cost*1.15f);
						if(GameData.getInstance().button7cost >= MAXNUM){
							GameData.getInstance().button7cost = MAXNUM;
						}
						Button7.setCost(GameData.getInstance().button7cost);
						Button7.setNum(GameData.getInstance().button7num);
						// At rate 5000, the second purchase adds 10000 per tick.
						moneyautoincoming = moneyautoincoming + GameData.getInstance().button7num * button7moneyplus;
						GameData.getInstance().moneyautoincoming = moneyautoincoming;
						moneyperclick = moneyperclick + button7moneyplus;
					}
				}
				return true;
			}
		};
		registerTouchArea(Button7);
		Button7.setPosition(467,150);
		Button7.setTitle("Government");
		Button7.setCost(GameData.getInstance().button7cost);
		Button7.setNum(GameData.getInstance().button7num);
		getFirstChild().attachChild(Button7);
		
		moneyperclick = moneyperclick + GameData.getInstance().button7num * button7moneyplus;
		
		buttonimg8 = new Sprite(-2000, -2000,resourcesManager.mButtonImg8Region,vbom);
		getFirstChild().attachChild(buttonimg8);
		// Eighth tier, base rate 25000, at y=88.
		Button8 = new ButtonSprite(0,0,resourcesManager.mButtonRegion.deepCopy(),vbom,this){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){
				if(canclick){
					if(pSceneTouchEvent.isActionDown()){
						setScale(1.05f);
						showButtonimg(Button8, buttonimg8);
						SFXManager.playsButtonSound(1.0f, 1.0f);
					}
					if(pSceneTouchEvent.isActionUp()){
						setScale(1f);
						GameData.getInstance().bestscore = GameData.getInstance().bestscore - Button8.cost;
						GameData.getInstance().button8num = GameData.getInstance().button8num + 1; 
						upgradeButton8.currentnum = GameData.getInstance().button8num;
						GameData.getInstance().button8cost = (long) (GameData.getInstance().button8cost*1.15f);
						if(GameData.getInstance().button8cost >= MAXNUM){
							GameData.getInstance().button8cost = MAXNUM;
						}
						Button8.setCost(GameData.getInstance().button8cost);
						Button8.setNum(GameData.getInstance().button8num);
						// At rate 25000, the second purchase adds 50000 per tick.
						moneyautoincoming = moneyautoincoming + GameData.getInstance().button8num * button8moneyplus;
						GameData.getInstance().moneyautoincoming = moneyautoincoming;
						moneyperclick = moneyperclick + button8moneyplus;
					}
				}
				return true;
			}
		};
		registerTouchArea(Button8);
		Button8.setPosition(467,88);
		Button8.setTitle("Zombie Planet");
		Button8.setCost(GameData.getInstance().button8cost);
		Button8.setNum(GameData.getInstance().button8num);
		getFirstChild().attachChild(Button8);
		
		moneyperclick = moneyperclick + GameData.getInstance().button8num * button8moneyplus;
		
		buttonimg9 = new Sprite(-2000, -2000,resourcesManager.mButtonImg9Region,vbom);
		getFirstChild().attachChild(buttonimg9);
		// Ninth tier, base rate 125000, on the lowest row at y=26.
		Button9 = new ButtonSprite(0,0,resourcesManager.mButtonRegion.deepCopy(),vbom,this){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){
				if(canclick){
					if(pSceneTouchEvent.isActionDown()){
						setScale(1.05f);
						showButtonimg(Button9, buttonimg9);
						SFXManager.playsButtonSound(1.0f, 1.0f);
					}
					if(pSceneTouchEvent.isActionUp()){
						setScale(1f);
						GameData.getInstance().bestscore = GameData.getInstance().bestscore - Button9.cost;
						GameData.getInstance().button9num = GameData.getInstance().button9num + 1; 
						upgradeButton9.currentnum = GameData.getInstance().button9num;
						GameData.getInstance().button9cost = (long) (GameData.getInstance().button9cost*1.15f);
						if(GameData.getInstance().button9cost >= MAXNUM){
							GameData.getInstance().button9cost = MAXNUM;
						}
						Button9.setCost(GameData.getInstance().button9cost);
						Button9.setNum(GameData.getInstance().button9num);
						// At rate 125000, the fourth purchase adds 500000 per tick.
						moneyautoincoming = moneyautoincoming + GameData.getInstance().button9num * button9moneyplus;
						GameData.getInstance().moneyautoincoming = moneyautoincoming;
						moneyperclick = moneyperclick + button9moneyplus;
					}
				}
				return true;
			}
		};
		registerTouchArea(Button9);
		Button9.setPosition(467,26);
		Button9.setTitle("Time Machine");
		Button9.setCost(GameData.getInstance().button9cost);
		Button9.setNum(GameData.getInstance().button9num);
		getFirstChild().attachChild(Button9);
		
		moneyperclick = moneyperclick + GameData.getInstance().button9num * button9moneyplus;
	}	
	/**
	 * Shows the current per-tap amount at the tapped desk. It rises 120 px in 0.8 s, then jumps
	 * off screen in 0.05 s. There is one text object, so a new tap restarts it at the newest desk.
	 */
	private void showMoneyperClick(float pX,float pY){
		MoneyperclickText.clearEntityModifiers();
		MoneyperclickText.setText("$" + String.valueOf(moneyperclick));
		MoneyperclickText.registerEntityModifier(new SequenceEntityModifier(
				new MoveModifier(0.8f,pX,pY,pX,pY + 120),
				new MoveModifier(0.05f,pX,pY + 120,-2000,-2000,EaseStrongOut.getInstance())));
	}
	/**
	 * Builds nine upgrade buttons at x=30, each on its purchase button's row, so initButtons must
	 * have run. Each restores its price and level from GameData and shows either Max Level or the
	 * next bonus and required count. Its tier rate is recomputed as base + base·plus[level]/100 in
	 * integer arithmetic.
	 */
	private void initUpgradeButton(){
		upgradeButton1 = new UpgradeButtonSprite(30,Button1.getY(),resourcesManager.mUpgradeButton1Region,vbom,this){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){
				if(canclick){
					// Taps do nothing once the first tier reaches level 9.
					if(GameData.getInstance().upgrade1<9){
						if(pSceneTouchEvent.isActionDown()){
							setScale(1.05f);
							SFXManager.playsUpgradeSound(1.0f, 1.0f);
							fireOneFireworkBall();
						}
						if(pSceneTouchEvent.isActionUp()){
							setScale(1f);
							// On release: pay, raise the level, then either mark the maximum or
							// double the price and save it. The rate is recomputed at the new
							// level, including 9, so plus must have an entry at index 9.
							GameData.getInstance().bestscore = GameData.getInstance().bestscore - upgradeButton1.cost;
							GameData.getInstance().upgrade1++;
							upgradeButton1.setLevel(GameData.getInstance().upgrade1);
							if(GameData.getInstance().upgrade1>=9){
								upgradeButton1.setTitle("Max Level");
								upgradeButton1.setCost("");
							}else{
								upgradeButton1.setTitle("Incoming of Employee +"+ upgradeButton1.plus[GameData.getInstance().upgrade1]+"%");
								// The next level costs twice this one; 100 becomes 200, stored as
								// upgrade1cost so it survives a restart.
								upgradeButton1.cost = upgradeButton1.cost*2;
								GameData.getInstance().upgrade1cost = upgradeButton1.cost;
								upgradeButton1.setCost(String.valueOf(upgradeButton1.cost) + " (Requires " + String.valueOf(upgradeButton1.require[GameData.getInstance().upgrade1]) + " Employee)");
							}
							// Evaluated as (plus·1)/100 + 1 with integer division. Any bonus under
							// 100% leaves the first tier at 1, and a bonus of 150 gives 2.
							button1moneyplus = upgradeButton1.plus[GameData.getInstance().upgrade1]*1/100+1;
						}
					}
				}
				return true;
			}
		};
		registerTouchArea(upgradeButton1);
		getFirstChild().attachChild(upgradeButton1);
		
		// Restores the saved price and the purchase count before the level text is built.
		upgradeButton1.cost = GameData.getInstance().upgrade1cost;
		upgradeButton1.currentnum = GameData.getInstance().button1num;
		upgradeButton1.setLevel(GameData.getInstance().upgrade1);
		// At level 9 or above the button shows Max Level with an empty cost; otherwise it shows
		// the bonus and count required for the next level.
		if(GameData.getInstance().upgrade1>=9){
			upgradeButton1.setTitle("Max Level");
			upgradeButton1.setCost("");
		}else{
			upgradeButton1.setTitle("Incoming of Employee +"+ upgradeButton1.plus[GameData.getInstance().upgrade1]+"%");
			upgradeButton1.setCost(String.valueOf(upgradeButton1.cost) + " (Requires " + String.valueOf(upgradeButton1.require[GameData.getInstance().upgrade1]) + " Employee)");
		}
		// The same formula as after an upgrade, so a reload keeps the upgraded rate.
		button1moneyplus = upgradeButton1.plus[GameData.getInstance().upgrade1]*1/100+1;
		
		
		upgradeButton2 = new UpgradeButtonSprite(30,Button2.getY(),resourcesManager.mUpgradeButton2Region,vbom,this){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){
				if(canclick){
					// Second-tier upgrades stop at level 9; release follows the same steps as the
					// first upgrade button.
					if(GameData.getInstance().upgrade2<9){
						if(pSceneTouchEvent.isActionDown()){
							setScale(1.05f);
							SFXManager.playsUpgradeSound(1.0f, 1.0f);
							fireOneFireworkBall();
						}
						if(pSceneTouchEvent.isActionUp()){
							setScale(1f);
							GameData.getInstance().bestscore = GameData.getInstance().bestscore - upgradeButton2.cost;
							GameData.getInstance().upgrade2++;
							upgradeButton2.setLevel(GameData.getInstance().upgrade2);
							// The button switches to Max Level when the level equals 9 exactly.
							if(GameData.getInstance().upgrade2 == 9){
								upgradeButton2.setTitle("Max Level");
								upgradeButton2.setCost("");
							}else{
								upgradeButton2.setTitle("Incoming of Food +"+ upgradeButton2.plus[GameData.getInstance().upgrade2]+"%");
								upgradeButton2.cost = upgradeButton2.cost*2;
								GameData.getInstance().upgrade2cost = upgradeButton2.cost;
								upgradeButton2.setCost(String.valueOf(upgradeButton2.cost) + " (Requires " + String.valueOf(upgradeButton2.require[GameData.getInstance().upgrade2]) + " Food)");
							}
							// (plus·2)/100 + 2: a bonus of 50 gives 100/100 + 2 = 3.
							button2moneyplus = upgradeButton2.plus[GameData.getInstance().upgrade2]*2/100+2;
						}
					}
				}
				return true;
			}
		};
		registerTouchArea(upgradeButton2);
		getFirstChild().attachChild(upgradeButton2);
		
		// Restores the second tier's saved upgrade price and food count.
		upgradeButton2.cost = GameData.getInstance().upgrade2cost;
		upgradeButton2.currentnum = GameData.getInstance().button2num;
		upgradeButton2.setLevel(GameData.getInstance().upgrade2);
		if(GameData.getInstance().upgrade2==9){
			upgradeButton2.setTitle("Max Level");
			upgradeButton2.setCost("");
		}else{
			upgradeButton2.setTitle("Incoming of Food +"+ upgradeButton2.plus[GameData.getInstance().upgrade2]+"%");
			upgradeButton2.setCost(String.valueOf(upgradeButton2.cost) + " (Requires " + String.valueOf(upgradeButton2.require[GameData.getInstance().upgrade2]) + " Food)");
		}
		// Reapplies the saved level's rate over the base value set in init.
		button2moneyplus = upgradeButton2.plus[GameData.getInstance().upgrade2]*2/100+2;
		
		upgradeButton3 = new UpgradeButtonSprite(30,Button3.getY(),resourcesManager.mUpgradeButton3Region,vbom,this){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){
				if(canclick){
					// Third-tier upgrades follow the same press and release flow.
					if(GameData.getInstance().upgrade3<9){
						if(pSceneTouchEvent.isActionDown()){
							setScale(1.05f);
							SFXManager.playsUpgradeSound(1.0f, 1.0f);
							fireOneFireworkBall();
						}
						if(pSceneTouchEvent.isActionUp()){
							setScale(1f);
							GameData.getInstance().bestscore = GameData.getInstance().bestscore - upgradeButton3.cost;
							GameData.getInstance().upgrade3++;
							upgradeButton3.setLevel(GameData.getInstance().upgrade3);
							if(GameData.getInstance().upgrade3 == 9){
								upgradeButton3.setTitle("Max Level");
								upgradeButton3.setCost("");
							}else{
								upgradeButton3.setTitle("Incoming of Computer +"+ upgradeButton3.plus[GameData.getInstance().upgrade3]+"%");
								upgradeButton3.cost = upgradeButton3.cost*2;
								GameData.getInstance().upgrade3cost = upgradeButton3.cost;
								upgradeButton3.setCost(String.valueOf(upgradeButton3.cost) + " (Requires " + String.valueOf(upgradeButton3.require[GameData.getInstance().upgrade3]) + " Computer)");
							}
							// (plus·5)/100 + 5: a bonus of 50 gives 250/100 + 5 = 7, since integer
							// division drops the half.
							button3moneyplus = upgradeButton3.plus[GameData.getInstance().upgrade3]*5/100+5;
						}
					}
				}
				return true;
			}
		};
		registerTouchArea(upgradeButton3);
		getFirstChild().attachChild(upgradeButton3);
		
		// Restores the third tier's saved price and computer count.
		upgradeButton3.cost = GameData.getInstance().upgrade3cost;
		upgradeButton3.currentnum = GameData.getInstance().button3num;
		upgradeButton3.setLevel(GameData.getInstance().upgrade3);
		if(GameData.getInstance().upgrade3==9){
			upgradeButton3.setTitle("Max Level");
			upgradeButton3.setCost("");
		}else{
			upgradeButton3.setTitle("Incoming of Computer +"+ upgradeButton3.plus[GameData.getInstance().upgrade3]+"%");
			upgradeButton3.setCost(String.valueOf(upgradeButton3.cost) + " (Requires " + String.valueOf(upgradeButton3.require[GameData.getInstance().upgrade3]) + " Computer)");
		}
		// Reapplies the saved rate for the third tier.
		button3moneyplus = upgradeButton3.plus[GameData.getInstance().upgrade3]*5/100+5;
		
		upgradeButton4 = new UpgradeButtonSprite(30,Button4.getY(),resourcesManager.mUpgradeButton4Region,vbom,this){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){
				if(canclick){
					// Fourth-tier upgrades follow the same flow, with labels naming the factory.
					if(GameData.getInstance().upgrade4<9){
						if(pSceneTouchEvent.isActionDown()){
							setScale(1.05f);
							SFXManager.playsUpgradeSound(1.0f, 1.0f);
							fireOneFireworkBall();
						}
						if(pSceneTouchEvent.isActionUp()){
							setScale(1f);
							GameData.getInstance().bestscore = GameData.getInstance().bestscore - upgradeButton4.cost;
							GameData.getInstance().upgrade4++;
							upgradeButton4.setLevel(GameData.getInstance().upgrade4);
							if(GameData.getInstance().upgrade4 == 9){
								upgradeButton4.setTitle("Max Level");
								upgradeButton4.setCost("");
							}else{
								upgradeButton4.setTitle("Incoming of Factory +"+ upgradeButton4.plus[GameData.getInstance().upgrade4]+"%");
								upgradeButton4.cost = upgradeButton4.cost*2;
								GameData.getInstance().upgrade4cost = upgradeButton4.cost;
								upgradeButton4.setCost(String.valueOf(upgradeButton4.cost) + " (Requires " + String.valueOf(upgradeButton4.require[GameData.getInstance().upgrade4]) + " Factory)");
							}
							// (plus·40)/100 + 40: a bonus of 50 gives 20 + 40 = 60.
							button4moneyplus = upgradeButton4.plus[GameData.getInstance().upgrade4]*40/100+40;
						}
					}
				}
				return true;
			}
		};
		registerTouchArea(upgradeButton4);
		getFirstChild().attachChild(upgradeButton4);
		
		// Restores the fourth tier's saved price and count.
		upgradeButton4.cost = GameData.getInstance().upgrade4cost;
		upgradeButton4.currentnum = GameData.getInstance().button4num;
		upgradeButton4.setLevel(GameData.getInstance().upgrade4);
		if(GameData.getInstance().upgrade4 == 9){
			upgradeButton4.setTitle("Max Level");
			upgradeButton4.setCost("");
		}else{
			upgradeButton4.setTitle("Incoming of Factory +"+ upgradeButton4.plus[GameData.getInstance().upgrade4]+"%");
			upgradeButton4.setCost(String.valueOf(upgradeButton4.cost) + " (Requires " + String.valueOf(upgradeButton4.require[GameData.getInstance().upgrade4]) + " Factory)");
		}
		// Reapplies the saved rate for the fourth tier.
		button4moneyplus = upgradeButton4.plus[GameData.getInstance().upgrade4]*40/100+40;
		
		
		
		upgradeButton5 = new UpgradeButtonSprite(30,Button5.getY(),resourcesManager.mUpgradeButton5Region,vbom,this){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){
				if(canclick){
					// Fifth-tier upgrades follow the same flow, labelled for the institute.
					if(GameData.getInstance().upgrade5<9){
						if(pSceneTouchEvent.isActionDown()){
							setScale(1.05f);
							SFXManager.playsUpgradeSound(1.0f, 1.0f);
							fireOneFireworkBall();
						}
						if(pSceneTouchEvent.isActionUp()){
							setScale(1f);
							GameData.getInstance().bestscore = GameData.getInstance().bestscore - upgradeButton5.cost;
							GameData.getInstance().upgrade5++;
							upgradeButton5.setLevel(GameData.getInstance().upgrade5);
							if(GameData.getInstance().upgrade5 == 9){
								upgradeButton5.setTitle("Max Level");
								upgradeButton5.setCost("");
							}else{
								upgradeButton5.setTitle("Incoming of Institute +"+ upgradeButton5.plus[GameData.getInstance().upgrade5]+"%");
								upgradeButton5.cost = upgradeButton5.cost*2;
								GameData.getInstance().upgrade5cost = upgradeButton5.cost;
								upgradeButton5.setCost(String.valueOf(upgradeButton5.cost) + " (Requires " + String.valueOf(upgradeButton5.require[GameData.getInstance().upgrade5]) + " Institute)");
							}
							// (plus·200)/100 + 200: a bonus of 50 gives 100 + 200 = 300.
							button5moneyplus = upgradeButton5.plus[GameData.getInstance().upgrade5]*200/100+200;
						}
					}
				}
				return true;
			}
		};
		registerTouchArea(upgradeButton5);
		getFirstChild().attachChild(upgradeButton5);
		
		// Restores the fifth tier's saved price and count.
		upgradeButton5.cost = GameData.getInstance().upgrade5cost;
		upgradeButton5.currentnum = GameData.getInstance().button5num;
		upgradeButton5.setLevel(GameData.getInstance().upgrade5);
		if(GameData.getInstance().upgrade5 == 9){
			upgradeButton5.setTitle("Max Level");
			upgradeButton5.setCost("");
		}else{
			upgradeButton5.setTitle("Incoming of Institute +"+ upgradeButton5.plus[GameData.getInstance().upgrade5]+"%");
			upgradeButton5.setCost(String.valueOf(upgradeButton5.cost) + " (Requires " + String.valueOf(upgradeButton5.require[GameData.getInstance().upgrade5]) + " Institute)");
		}
		// Reapplies the saved rate for the fifth tier.
		button5moneyplus = upgradeButton5.plus[GameData.getInstance().upgrade5]*200/100+200;
		
		upgradeButton6 = new UpgradeButtonSprite(30,Button6.getY(),resourcesManager.mUpgradeButton6Region,vbom,this){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){
				if(canclick){
					// Sixth-tier upgrades follow the same flow, labelled for the booster.
					if(GameData.getInstance().upgrade6<9){
						if(pSceneTouchEvent.isActionDown()){
							setScale(1.05f);
							SFXManager.playsUpgradeSound(1.0f, 1.0f);
							fireOneFireworkBall();
						}
						if(pSceneTouchEvent.isActionUp()){
							setScale(1f);
							GameData.getInstance().bestscore = GameData.getInstance().bestscore - upgradeButton6.cost;
							GameData.getInstance().upgrade6++;
							upgradeButton6.setLevel(GameData.getInstance().upgrade6);
							if(GameData.getInstance().upgrade6 == 9){
								upgradeButton6.setTitle("Max Level");
								upgradeButton6.setCost("");
							}else{
								upgradeButton6.setTitle("Incoming of Booster +"+ upgradeButton6.plus[GameData.getInstance().upgrade6]+"%");
								upgradeButton6.cost = upgradeButton6.cost*2;
								GameData.getInstance().upgrade6cost = upgradeButton6.cost;
								upgradeButton6.setCost(String.valueOf(upgradeButton6.cost) + " (Requires " + String.valueOf(upgradeButton6.require[GameData.getInstance().upgrade6]) + " Booster)");
							}
							// (plus·1000)/100 + 1000: a bonus of 50 gives 500 + 1000 = 1500.
							button6moneyplus = upgradeButton6.plus[GameData.getInstance().upgrade6]*1000/100+1000;
						}
					}
				}
				return true;
			}
		};
		registerTouchArea(upgradeButton6);
		getFirstChild().attachChild(upgradeButton6);
		
		// Restores the sixth tier's saved price and count.
		upgradeButton6.cost = GameData.getInstance().upgrade6cost;
		upgradeButton6.currentnum = GameData.getInstance().button6num;
		upgradeButton6.setLevel(GameData.getInstance().upgrade6);
		if(GameData.getInstance().upgrade6 == 9){
			upgradeButton6.setTitle("Max Level");
			upgradeButton6.setCost("");
		}else{
			upgradeButton6.setTitle("Incoming of Booster +"+ upgradeButton6.plus[GameData.getInstance().upgrade6]+"%");
			upgradeButton6.setCost(String.valueOf(upgradeButton6.cost) + " (Requires " + String.valueOf(upgradeButton6.require[GameData.getInstance().upgrade6]) + " Booster)");
		}
		// Reapplies the saved rate for the sixth tier.
		button6moneyplus = upgradeButton6.plus[GameData.getInstance().upgrade6]*1000/100+1000;
		
		
		upgradeButton7 = new UpgradeButtonSprite(30,Button7.getY(),resourcesManager.mUpgradeButton7Region,vbom,this){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){
				if(canclick){
					// Seventh-tier upgrades follow the same flow, labelled Gov.
					if(GameData.getInstance().upgrade7<9){
						if(pSceneTouchEvent.isActionDown()){
							setScale(1.05f);
							SFXManager.playsUpgradeSound(1.0f, 1.0f);
							fireOneFireworkBall();
						}
						if(pSceneTouchEvent.isActionUp()){
							setScale(1f);
							GameData.getInstance().bestscore = GameData.getInstance().bestscore - upgradeButton7.cost;
							GameData.getInstance().upgrade7++;
							upgradeButton7.setLevel(GameData.getInstance().upgrade7);
							if(GameData.getInstance().upgrade7 == 9){
								upgradeButton7.setTitle("Max Level");
								upgradeButton7.setCost("");
							}else{
								upgradeButton7.setTitle("Incoming of Gov +"+ upgradeButton7.plus[GameData.getInstance().upgrade7]+"%");
								upgradeButton7.cost = upgradeButton7.cost*2;
								GameData.getInstance().upgrade7cost = upgradeButton7.cost;
								upgradeButton7.setCost(String.valueOf(upgradeButton7.cost) + " (Requires " + String.valueOf(upgradeButton7.require[GameData.getInstance().upgrade7]) + " Gov)");
							}
							// (plus·5000)/100 + 5000: a bonus of 50 gives 2500 + 5000 = 7500.
							button7moneyplus = upgradeButton7.plus[GameData.getInstance().upgrade7]*5000/100+5000;
						}
					}
				}
				return true;
			}
		};
		registerTouchArea(upgradeButton7);
		getFirstChild().attachChild(upgradeButton7);
		
		// Restores the seventh tier's saved price and count.
		upgradeButton7.cost = GameData.getInstance().upgrade7cost;
		upgradeButton7.currentnum = GameData.getInstance().button7num;
		upgradeButton7.setLevel(GameData.getInstance().upgrade7);
		if(GameData.getInstance().upgrade7 == 9){
			upgradeButton7.setTitle("Max Level");
			upgradeButton7.setCost("");
		}else{
			upgradeButton7.setTitle("Incoming of Gov +"+ upgradeButton7.plus[GameData.getInstance().upgrade7]+"%");
			upgradeButton7.setCost(String.valueOf(upgradeButton7.cost) + " (Requires " + String.valueOf(upgradeButton7.require[GameData.getInstance().upgrade7]) + " Gov)");
		}
		// Reapplies the saved rate for the seventh tier.
		button7moneyplus = upgradeButton7.plus[GameData.getInstance().upgrade7]*5000/100+5000;
		
		
		
		upgradeButton8 = new UpgradeButtonSprite(30,Button8.getY(),resourcesManager.mUpgradeButton8Region,vbom,this){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){
				if(canclick){
					// Eighth-tier upgrades follow the same flow, labelled for the planet.
					if(GameData.getInstance().upgrade8<9){
						if(pSceneTouchEvent.isActionDown()){
							setScale(1.05f);
							SFXManager.playsUpgradeSound(1.0f, 1.0f);
							fireOneFireworkBall();
						}
						if(pSceneTouchEvent.isActionUp()){
							setScale(1f);
							GameData.getInstance().bestscore = GameData.getInstance().bestscore - upgradeButton8.cost;
							GameData.getInstance().upgrade8++;
							upgradeButton8.setLevel(GameData.getInstance().upgrade8);
							if(GameData.getInstance().upgrade8 == 9){
								upgradeButton8.setTitle("Max Level");
								upgradeButton8.setCost("");
							}else{
								upgradeButton8.setTitle("Incoming of Planet +"+ upgradeButton8.plus[GameData.getInstance().upgrade8]+"%");
								upgradeButton8.cost = upgradeButton8.cost*2;
								GameData.getInstance().upgrade8cost = upgradeButton8.cost;
								upgradeButton8.setCost(String.valueOf(upgradeButton8.cost) + " (Requires " + String.valueOf(upgradeButton8.require[GameData.getInstance().upgrade8]) + " Planet)");
							}
							// (plus·25000)/100 + 25000: a bonus of 50 gives 12500 + 25000 = 37500.
							button8moneyplus = upgradeButton8.plus[GameData.getInstance().upgrade8]*25000/100+25000;
						}
					}
				}
				return true;
			}
		};
		registerTouchArea(upgradeButton8);
		getFirstChild().attachChild(upgradeButton8);
		
		// Restores the eighth tier's saved price and count.
		upgradeButton8.cost = GameData.getInstance().upgrade8cost;
		upgradeButton8.currentnum = GameData.getInstance().button8num;
		upgradeButton8.setLevel(GameData.getInstance().upgrade8);
		if(GameData.getInstance().upgrade8 == 9){
			upgradeButton8.setTitle("Max Level");
			upgradeButton8.setCost("");
		}else{
			upgradeButton8.setTitle("Incoming of Planet +"+ upgradeButton8.plus[GameData.getInstance().upgrade8]+"%");
			upgradeButton8.setCost(String.valueOf(upgradeButton8.cost) + " (Requires " + String.valueOf(upgradeButton8.require[GameData.getInstance().upgrade8]) + " Planet)");
		}
		// Reapplies the saved rate for the eighth tier.
		button8moneyplus = upgradeButton8.plus[GameData.getInstance().upgrade8]*25000/100+25000;
		
		
		
		upgradeButton9 = new UpgradeButtonSprite(30,Button9.getY(),resourcesManager.mUpgradeButton9Region,vbom,this){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY){
				if(canclick){
					// Ninth-tier upgrades follow the same flow, labelled TM.
					if(GameData.getInstance().upgrade9<9){
						if(pSceneTouchEvent.isActionDown()){
							setScale(1.05f);
							SFXManager.playsUpgradeSound(1.0f, 1.0f);
							fireOneFireworkBall();
						}
						if(pSceneTouchEvent.isActionUp()){
							setScale(1f);
							GameData.getInstance().bestscore = GameData.getInstance().bestscore - upgradeButton9.cost;
							GameData.getInstance().upgrade9++;
							upgradeButton9.setLevel(GameData.getInstance().upgrade9);
							if(GameData.getInstance().upgrade9 == 9){
								upgradeButton9.setTitle("Max Level");
								upgradeButton9.setCost("");
							}else{
								upgradeButton9.setTitle("Incoming of TM +"+ upgradeButton9.plus[GameData.getInstance().upgrade9]+"%");
								upgradeButton9.cost = upgradeButton9.cost*2;
								GameData.getInstance().upgrade9cost = upgradeButton9.cost;
								upgradeButton9.setCost(String.valueOf(upgradeButton9.cost) + " (Requires " + String.valueOf(upgradeButton9.require[GameData.getInstance().upgrade9]) + " TM)");
							}
							// (plus·125000)/100 + 125000: a bonus of 50 gives 62500 + 125000 =
							// 187500.
							button9moneyplus = upgradeButton9.plus[GameData.getInstance().upgrade9]*125000/100+125000;
						}
					}
				}
				return true;
			}
		};
		registerTouchArea(upgradeButton9);
		getFirstChild().attachChild(upgradeButton9);
		
		// Restores the ninth tier's saved price and count.
		upgradeButton9.cost = GameData.getInstance().upgrade9cost;
		upgradeButton9.currentnum = GameData.getInstance().button9num;
		upgradeButton9.setLevel(GameData.getInstance().upgrade9);
		if(GameData.getInstance().upgrade9 == 9){
			upgradeButton9.setTitle("Max Level");
			upgradeButton9.setCost("");
		}else{
			upgradeButton9.setTitle("Incoming of TM +"+ upgradeButton9.plus[GameData.getInstance().upgrade9]+"%");
			upgradeButton9.setCost(String.valueOf(upgradeButton9.cost) + " (Requires " + String.valueOf(upgradeButton9.require[GameData.getInstance().upgrade9]) + " TM)");
		}
		// Reapplies the saved rate for the ninth tier, the last value initUpgradeButton sets
		// before createScene builds the tap text.
		button9moneyplus = upgradeButton9.plus[GameData.getInstance().upgrade9]*125000/100+125000;		
	}
}
