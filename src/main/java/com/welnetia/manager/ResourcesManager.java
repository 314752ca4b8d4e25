/*
 * Loads, holds and unloads the game's textures, texture regions and fonts, shared through one
 * eagerly created instance. prepareManager must run first, because every loader reads the activity
 * it stores to reach the texture and font managers. Each graphics loader sets the asset base path
 * for the region factory, creates regions on buildable atlases, and then builds and loads those
 * atlases so the regions get their final positions. The menu, game and splash groups each have
 * their own load and unload methods, and callers are expected to pair them.
 */
package com.welnetia.manager;

import android.content.Context;

import com.zennotra.activity.GameActivity;
import com.zennotra.activity.ShakeCamera;

import org.andengine.engine.Engine;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {
	
	// ===========================================================
	// Constants
	public static final int CAMERA_WIDTH = 600;
	public static final int CAMERA_HEIGHT = 1000;

	// ===========================================================
	// Fields
	// ===========================================================
	private static final ResourcesManager INSTANCE = new ResourcesManager();
	/**
	 * Shared engine objects set by prepareManager and read by the loaders and by other managers
	 * through getInstance.
	 */
	public Engine engine;
	public GameActivity activity;
	public ShakeCamera camera;
	public VertexBufferObjectManager vbom;
	public Font font;
	public Font fontbig; 
	public Context context;

	// ---------------------------------------------
	// TEXTURES & TEXTURE REGIONS
	// ---------------------------------------------
	public ITextureRegion mPlayButtonRegion; //开始游戏按钮 
	public ITextureRegion mExitButtonRegion; //退出游戏按钮
	public ITextureRegion mShareButtonRegion;
	public ITextureRegion mGameFrontgroundRegion; //游戏前景背景
	public ITextureRegion mGameMidgroundRegion; //游戏中景背景
	public ITextureRegion mGameBackgroundRegion;  //游戏后景背景
	public ITiledTextureRegion mZombieRegion;
	public ITiledTextureRegion mButtonRegion; //游戏按钮 底 2帧
	public ITiledTextureRegion soundMenuRegion; //静音按钮
	public ITextureRegion mDeskRegion;
	public ITextureRegion mParticleStarBigRegion;
	public ITextureRegion mParticleBallRegion;  //飞翔小点 
	public ITextureRegion mBigballRegion;  //飞翔大点
	public ITextureRegion mLogoRegion;
	public ITextureRegion mBoardMenu;     //暂停游戏后菜单
	public ITextureRegion mExitMenu;  	//退出按钮
	public ITextureRegion mRestartMenu;  	//重新开始按钮
	public ITextureRegion mButtonImg1Region; //颜色图片素材
	public ITextureRegion mButtonImg2Region; //颜色图片素材
	public ITextureRegion mButtonImg3Region; //颜色图片素材
	public ITextureRegion mButtonImg4Region; //颜色图片素材
	public ITextureRegion mButtonImg5Region; //颜色图片素材
	public ITextureRegion mButtonImg6Region; //颜色图片素材
	public ITextureRegion mButtonImg7Region; //颜色图片素材
	public ITextureRegion mButtonImg8Region; //颜色图片素材
	public ITextureRegion mButtonImg9Region; //颜色图片素材
	public ITiledTextureRegion mUpgradeButton1Region; //升级按钮图片素材 10 
	public ITiledTextureRegion mUpgradeButton2Region; //升级按钮图片素材 10 
	public ITiledTextureRegion mUpgradeButton3Region; //升级按钮图片素材 10 
	public ITiledTextureRegion mUpgradeButton4Region; //升级按钮图片素材 10 
	public ITiledTextureRegion mUpgradeButton5Region; //升级按钮图片素材 10 
	public ITiledTextureRegion mUpgradeButton6Region; //升级按钮图片素材 10 
	public ITiledTextureRegion mUpgradeButton7Region; //升级按钮图片素材 10 
	public ITiledTextureRegion mUpgradeButton8Region; //升级按钮图片素材 10 
	public ITiledTextureRegion mUpgradeButton9Region; //升级按钮图片素材 10 

	// Game Texture Atlas
	public BuildableBitmapTextureAtlas GameBackgroundTextureAtlas;
	public BuildableBitmapTextureAtlas GameBackground2TextureAtlas;
	public BuildableBitmapTextureAtlas EnemyTextureAtlas;
	public BuildableBitmapTextureAtlas GameMenuTextureAtals;
	public BuildableBitmapTextureAtlas GuyTextureAtals;
	
	/**
	 * menuTextureAtlas holds only the menu background, which is why loadMenuTextures and
	 * unloadMenuTextures can swap it alone, while menuOtherAtlas holds the menu buttons and logo.
	 */
	private BuildableBitmapTextureAtlas menuTextureAtlas;
	private BuildableBitmapTextureAtlas menuOtherAtlas;
	private BitmapTextureAtlas splashTextureAtlas;

	public ITextureRegion menu_background_region;
	public ITextureRegion splash_region;

	// ===========================================================
	// Methods
	// ===========================================================

	public void loadMenuResources() {
		loadMenuGraphics();
		loadMenuAudio();
		loadMenuFonts();
	}

	/**
	 * Builds the game atlases; calling it again replaces the atlas fields with new atlases without
	 * unloading the old ones.
	 */
	public void loadGameResources() {
		loadNewGameGraphics();
		loadGameFonts();
	}

	private void loadMenuGraphics() {
		// The base path is static state in the factory shared by all loaders, so it is reset here
		// before any asset name is resolved; otherwise the previous loader's folder would be used.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// createFromAsset on a buildable atlas only records the image; its position is fixed later
		// by build, and build throws if the images cannot all fit in 1024x1024.
		menu_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "menu_background.png");
		
		menuOtherAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mLogoRegion =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "logo.png");
		mPlayButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "play.png");
		// Two columns by one row, giving a two-frame tiled region whose frames sit side by side in
		// the image.
		soundMenuRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuOtherAtlas, activity, "menu_sound.png", 2, 1);
		mExitButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "exit.png");
		mShareButtonRegion =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "share.png");
		try {
			// Packing runs with no border or spacing and one pixel of padding around each image.
			// If the first build throws, the remaining build and load calls are skipped, so
			// menuOtherAtlas is neither built nor loaded.
			this.menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			this.menuTextureAtlas.load();
			this.menuOtherAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			this.menuOtherAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			// A failed build is only logged; the regions stay assigned but are not packed, and
			// nothing is reported to the caller.
			Debug.e(e);
		}

	}

	private void loadMenuAudio() {
	}

	
	
	
	
	private void loadMenuFonts() {
		
        // Fonts resolve their file names against this folder, which is separate from the region
        // factory's base path.
        FontFactory.setAssetBasePath("font/");
		// Each font gets its own 512x512 texture to render glyphs into.
		ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Size 20, antialiased, white glyphs.
		font = FontFactory.createFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "font.ttf", 20, true, 0xFFFFFFFF);
		// Pre-renders the dollar sign and the ten digits into the font texture so that score text
		// is ready before its first draw.
		font.prepareLetters("$1234567890".toCharArray());
		font.load();

		ITexture mainFontTexture2 = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Size 46 with a 2-pixel black outline around white glyphs, drawn from the same font.ttf
		// as the small font.
		fontbig = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture2, activity.getAssets(), "font.ttf", 46, true, 0xFFFFFFFF, 2, 0xFF000000);

		fontbig.prepareLetters("$1234567890".toCharArray());
		fontbig.load();
 	}

	private void loadNewGameGraphics() {
		// All game images resolve under this folder until another loader resets the base path.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/main/");
		GameBackgroundTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mGameFrontgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameBackgroundTextureAtlas, activity, "front.png");
		
		// The back image has an atlas of its own, so that single image can use up to the full
		// 1024x1024.
		GameBackground2TextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mGameBackgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameBackground2TextureAtlas, activity, "back.png");
		
		// Only created and built here; no region is placed on this atlas.
		EnemyTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		GameMenuTextureAtals = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBoardMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtals, activity, "menuboard.png");
		mExitMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtals, activity, "menu_exit.png");
		mRestartMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtals, activity, "menu_reset.png");
		
		GuyTextureAtals = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mDeskRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtals, activity, "desk.png");
		// Two frames in one row, so each frame is half the image width.
		mZombieRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GuyTextureAtals, activity, "zombie.png", 2, 1);
		// One column by two rows, so the two frames are stacked vertically and each is half the
		// image height.
		mButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GuyTextureAtals, activity, "button.png", 1, 2);
		mGameMidgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtals, activity, "mid.png");
		mButtonImg1Region =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtals, activity, "buttonimg1.png");
		mButtonImg2Region =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtals, activity, "buttonimg2.png");
		mButtonImg3Region =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtals, activity, "buttonimg3.png");	
		mButtonImg4Region =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtals, activity, "buttonimg4.png");
		mButtonImg5Region =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtals, activity, "buttonimg5.png");
		mButtonImg6Region =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtals, activity, "buttonimg6.png");		
		mButtonImg7Region =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtals, activity, "buttonimg7.png");
		mButtonImg8Region =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtals, activity, "buttonimg8.png");
		mButtonImg9Region =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtals, activity, "buttonimg9.png");

		// Ten columns by one row; for an image 600 pixels wide, each frame would be 60 pixels
		// wide. GuyTextureAtals also holds the desk, the button images, the mid image and the
		// particles, so all of them together must fit in 1024x1024 with their padding.
		mUpgradeButton1Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GuyTextureAtals, activity, "upgradebutton1.png", 10, 1);
		mUpgradeButton2Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GuyTextureAtals, activity, "upgradebutton2.png", 10, 1);
		mUpgradeButton3Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GuyTextureAtals, activity, "upgradebutton3.png", 10, 1);
		mUpgradeButton4Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GuyTextureAtals, activity, "upgradebutton4.png", 10, 1);
		mUpgradeButton5Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GuyTextureAtals, activity, "upgradebutton5.png", 10, 1);
		mUpgradeButton6Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GuyTextureAtals, activity, "upgradebutton6.png", 10, 1);	
		mUpgradeButton7Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GuyTextureAtals, activity, "upgradebutton7.png", 10, 1);
		mUpgradeButton8Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GuyTextureAtals, activity, "upgradebutton8.png", 10, 1);
		mUpgradeButton9Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GuyTextureAtals, activity, "upgradebutton9.png", 10, 1);
		
		
		mParticleStarBigRegion =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtals, activity, "particle_starbig.png");
		mParticleBallRegion =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtals, activity, "particle_ball.png");
		mBigballRegion =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtals, activity, "bigball.png");
		
		try {
			// The two background atlases hold one image each and use no padding; the others use
			// one pixel of padding between packed images. All five are built before any of them is
			// loaded, so a build failure stops every load.
			this.GameBackgroundTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
			this.GameBackground2TextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
			this.EnemyTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			this.GameMenuTextureAtals.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			this.GuyTextureAtals.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			this.GameBackgroundTextureAtlas.load();
			this.GameBackground2TextureAtlas.load();
			this.EnemyTextureAtlas.load();
			this.GameMenuTextureAtals.load();
			this.GuyTextureAtals.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
		
 
	}

	private void loadGameFonts() {
	}

	public void loadSplashScreen() {
		// The splash uses a plain atlas with an explicit position instead of packing, so
		// splash.png must fit in 256x256 from the top-left corner.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Uses BILINEAR without premultiplied alpha, unlike every other atlas here.
		splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash.png", 0, 0);
		splashTextureAtlas.load();
	}

	/**
	 * Must follow loadSplashScreen, or splashTextureAtlas is still null; clearing splash_region
	 * means a later use of it gets null.
	 */
	public void unloadSplashScreen() {
		splashTextureAtlas.unload();
		splash_region = null;
	}

	/**
	 * Frees the five game atlases, but the region fields keep pointing at them; loadGameResources
	 * creates fresh atlases rather than reloading these. System.gc then asks the VM to collect.
	 */
	public void unloadGameTextures() {
		this.GameBackgroundTextureAtlas.unload();
		this.GameBackground2TextureAtlas.unload();
		this.EnemyTextureAtlas.unload();
		this.GameMenuTextureAtals.unload();
		this.GuyTextureAtals.unload();
		System.gc();

	}

	/**
	 * Touches only the background atlas; menuOtherAtlas stays loaded. Both of these methods
	 * require loadMenuResources to have run first.
	 */
	public void unloadMenuTextures() {
		menuTextureAtlas.unload();
	}

	public void loadMenuTextures() {
		menuTextureAtlas.load();
	}

	/**
	 * Stores the shared engine objects on the single instance; this must happen before any loader
	 * runs and before SFXManager is first used, since its constructor reads engine and activity
	 * from here.
	 */
	public static void prepareManager(Engine engine, GameActivity activity, ShakeCamera camera, Context context, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
		getInstance().context = context;
	}

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

}
