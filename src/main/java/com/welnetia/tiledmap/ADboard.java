/*
 * Drives the exit prompt, all on the HUD passed to init. Its parts are a transparent 600×128
 * rectangle that moves a randomly chosen ad image, a full-screen backdrop, and an exit board with
 * a confirm button. init must be called once after construction and before show, since it loads
 * the textures and creates the sprites that show moves. show switches between open and closed
 * using the static isexitmenushowed flag: it moves the backdrop, slides the board and starts the
 * panel's move. Releasing the confirm button ends the process, and releasing the ad opens a store
 * details page picked by the same random index that chose the image.
 */
package com.welnetia.tiledmap;

import android.content.Intent;
import android.net.Uri;

import com.welnetia.manager.ResourcesManager;

import java.util.Random;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseStrongOut;

public class ADboard extends Rectangle {
    /**
     * Random value from 1 to 6 set in init; it selects both the ad image file and the store page
     * clickAD opens.
     */
    private int index;
    private int PADDING = 16;

    private HUD hud;
    private Intent intent;

    /**
     * Static, so the open or closed state is shared by every instance and is not reset when a new
     * ADboard is constructed.
     */
    public static boolean isexitmenushowed = false;
    private Sprite menuBKSprite;
    private Sprite menuBoardSprite;
    private Sprite menuYesSprite;
    private Sprite menuNoSprite;

    private BuildableBitmapTextureAtlas GamesTextureAtlas;
    private ITextureRegion mADRegion;
    private ITextureRegion mStoreRegion;
    private ITextureRegion mExitBoardMenu;
    private ITextureRegion mBKMenu;
    private ITextureRegion mYesMenu;
    private ITextureRegion mNoMenu;

    private Random mRandom;
    private VertexBufferObjectManager mVertexBufferObjectManager;

    public ADboard(float px, float py, float pWidth, float pHeight,
            VertexBufferObjectManager pVertexBufferObjectManager) {
        super(px, py, pWidth, pHeight, pVertexBufferObjectManager);
        // Makes the rectangle's own fill invisible so it serves as a moving container for the ad
        // sprite.
        setAlpha(0f);
        mVertexBufferObjectManager = pVertexBufferObjectManager;


    }

    public void init(HUD phud) {
        hud = phud;
        // Seeded from the clock, so the choice varies between launches; nextInt(6) gives 0 to 5,
        // shifted to 1 to 6.
        mRandom = new Random(System.currentTimeMillis());
        index = mRandom.nextInt(6) + 1;

        // Sets the factory's shared static asset base path, which stays in effect for later
        // createFromAsset calls anywhere until it is set again.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("ads/");
        // All six images go into one 1024×1024 atlas; they are only packed once build runs below.
        GamesTextureAtlas = new BuildableBitmapTextureAtlas(
                ResourcesManager.getInstance().activity.getTextureManager(),
                1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        mADRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
                GamesTextureAtlas, ResourcesManager.getInstance().activity,
                "ad" + index + ".png");
        mStoreRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
                GamesTextureAtlas, ResourcesManager.getInstance().activity,
                "store.png");
        mExitBoardMenu = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(GamesTextureAtlas,
                        ResourcesManager.getInstance().activity,
                        "menuboard.png");
        mYesMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
                GamesTextureAtlas, ResourcesManager.getInstance().activity,
                "menuyes.png");
        mNoMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
                GamesTextureAtlas, ResourcesManager.getInstance().activity,
                "menuno.png");
        mBKMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
                GamesTextureAtlas, ResourcesManager.getInstance().activity,
                "menubk.png");

        // build packs the regions with the BlackPawn builder and load hands the atlas to the
        // texture manager; a packing failure is only logged and init goes on to create the
        // sprites.
        try {
            GamesTextureAtlas
                    .build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
                            0, 0, 1));
            GamesTextureAtlas.load();
        } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }

        menuBKSprite = new Sprite(0, 0, mBKMenu, mVertexBufferObjectManager);
        // Parked at (-1000, -1000) while closed; show moves it into view and stretches it.
        menuBKSprite.setPosition(-1000, -1000);
        hud.attachChild(menuBKSprite);

        menuBoardSprite = new Sprite(0, 0, mExitBoardMenu,
                mVertexBufferObjectManager);
        // Centred at x 300 with its centre at minus half its height, so the whole board sits below
        // y 0 until show slides it up.
        menuBoardSprite.setPosition(300, -menuBoardSprite.getHeight() * 0.5f);
        hud.attachChild(menuBoardSprite);

        menuYesSprite = new Sprite(0, 0, mYesMenu, mVertexBufferObjectManager) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                    final float pTouchAreaLocalX,
                    final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    setScale(1.1f);

                }
                if (pSceneTouchEvent.isActionUp()) {
                    setScale(1f);
                    // Confirming exit ends the whole process at once.
                    System.exit(0);

                }
                return true;
            }

        };
        // Child coordinates are relative to the board, so half the board's size places the confirm
        // button at its centre.
        menuYesSprite.setPosition(menuBoardSprite.getWidth() * 0.5F,
                menuBoardSprite.getHeight() * 0.5f);
        // The board is not a scene, so the button's touches are routed through the HUD it
        // ultimately hangs from.
        hud.registerTouchArea(menuYesSprite);
        menuBoardSprite.attachChild(menuYesSprite);

        Sprite mAD = new Sprite(0, 0, mADRegion, mVertexBufferObjectManager) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                    final float pTouchAreaLocalX,
                    final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    setScale(1.1f);

                }
                if (pSceneTouchEvent.isActionUp()) {
                    setScale(1f);
                    clickAD(index);
                }
                return true;
            }

        };
        // Centred horizontally on the panel with y at minus half its height, so the image's top
        // edge meets the panel's bottom edge and the ad hangs below the panel.
        mAD.setPosition(getWidth() * 0.5F, -mAD.getHeight() * 0.5F);
        hud.registerTouchArea(mAD);
        attachChild(mAD);

        Sprite mstoreSprite = new Sprite(0, 0, mStoreRegion,
                mVertexBufferObjectManager);
        // Puts the store badge in the ad's bottom-right corner with a 10-unit inset: its centre is
        // half its width in from the right edge and half its height up from the bottom, each plus
        // 10.
        mstoreSprite.setPosition(mAD.getWidth() - mstoreSprite.getWidth()
                * 0.5F - 10, mstoreSprite.getHeight() * 0.5F + 10);
        mAD.attachChild(mstoreSprite);

    }

    private void clickAD(int index) {
        // Indexes 2 to 6 each open their own store details page; 1, the remaining value init can
        // produce, falls to default.
        switch (index) {
            case 2:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.driftmaze.free"));
                ResourcesManager.getInstance().activity.startActivity(intent);
                break;
            case 3:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.racingmadness.fatal"));
                ResourcesManager.getInstance().activity.startActivity(intent);
                break;
            case 4:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=bubbles.bubbles"));
                ResourcesManager.getInstance().activity.startActivity(intent);
                break;
            case 5:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.stickmanfreekick.hero"));
                ResourcesManager.getInstance().activity.startActivity(intent);
                break;
            case 6:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.strikecan.ball99"));
                ResourcesManager.getInstance().activity.startActivity(intent);
                break;
            default:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=jewels.world"));
                ResourcesManager.getInstance().activity.startActivity(intent);
                break;
        }
    }

    private void showADBoard() {
        // Clearing first stops an unfinished hide from running alongside this move.
        clearEntityModifiers();
        // Starts from y 0 rather than the current y and eases up to 850 over one second.
        registerEntityModifier(new MoveModifier(1, getX(), 0, getX(), 850,
                EaseStrongOut.getInstance()));
    }

    private void hideADBoard() {
        clearEntityModifiers();
        // Reverse of showADBoard: eases from 850 back to y 0 over one second.
        registerEntityModifier(new MoveModifier(1, getX(), 850, getX(), 0,
                EaseStrongOut.getInstance()));
    }

    // Toggles the exit board and the ad panel in and out of view
    public void show() {
        if (!ADboard.isexitmenushowed) {
            ADboard.isexitmenushowed = true;
            // Opening centres the backdrop at (300, 500) and scales it to 610×1010; a 10×10 image,
            // for example, gets scales 61 and 101.
            menuBKSprite.setPosition(300, 500);
            menuBKSprite.setScale(610f / menuBKSprite.getWidth(), 1010f / menuBKSprite.getHeight());
            menuBoardSprite.clearEntityModifiers();
            // The board slides from fully below y 0 to resting with its bottom edge at y 0.
            menuBoardSprite.registerEntityModifier(new MoveModifier(1,
                    menuBoardSprite.getX(), -menuBoardSprite.getHeight() * 0.5f,
                    menuBoardSprite.getX(), menuBoardSprite.getHeight() * 0.5f,
                    EaseStrongOut.getInstance()));
            showADBoard();
        } else {
            // Closing resets the scale before parking the backdrop off-screen and slides the board
            // back below y 0; the flag is cleared last.
            menuBKSprite.setScale(1f);
            menuBKSprite.setPosition(-1000, -1000);
            menuBoardSprite.clearEntityModifiers();
            menuBoardSprite.registerEntityModifier(new MoveModifier(1,
                    menuBoardSprite.getX(), menuBoardSprite.getHeight() * 0.5f,
                    menuBoardSprite.getX(), -menuBoardSprite.getHeight() * 0.5f,
                    EaseStrongOut.getInstance()));

            hideADBoard();
            ADboard.isexitmenushowed = false;
        }
    }
}
