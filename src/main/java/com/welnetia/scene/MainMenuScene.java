/*
 * Builds the main menu: a background, a sound toggle, an optional share button, a rocking logo,
 * play and exit buttons, and a HUD holding the exit board. GameData's init has to run first
 * because the sound and share choices read its values. Input comes through registered touch areas,
 * and each button acts on release. The exit button and the back key both call the same ADboard
 * toggle. That board is created in createHUD at the end of createScene, so it exists before any
 * touch can arrive.
 */
package com.welnetia.scene;

import android.content.Intent;

import com.welnetia.base.BaseScene;
import com.welnetia.base.GameData;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SFXManager;
import com.welnetia.manager.SceneManager;
import com.welnetia.tiledmap.ADboard;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class MainMenuScene extends BaseScene implements IOnSceneTouchListener {

    public Sprite logo;
    public Sprite playbutton;
    public Sprite exitbutton;

    public AnimatedSprite soundMenu;

    public Sprite sharebutton;

    private HUD hud;

    private ADboard mADboard;
    @Override
    public void createScene() {

        // Loads stored settings before anything below reads getmMusicSwitch or canshowsharebutton.
        GameData.getInstance().init(ResourcesManager.getInstance().context);

        // Attached first so every later child is drawn over it.
        createBackground();
        soundMenu = new AnimatedSprite(0, 0, ResourcesManager.getInstance().soundMenuRegion,
                vbom) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                         final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

                // Acts only on release, but down and move events are still consumed because the
                // handler returns true for all of them.
                if (pSceneTouchEvent.isActionUp()) {

                    // Tile 0 shows sound on and tile 1 shows muted; a tap flips the tile together
                    // with the sound and music mute flags. Muting pauses music before setting the
                    // flags, while unmuting clears the flags before playMusic is called.
                    if (getCurrentTileIndex() == 0) {
                        setCurrentTileIndex(1);
                        SFXManager.pauseMusic();
                        SFXManager.setSoundMuted(true);
                        SFXManager.setMusicMuted(true);

                    } else {
                        setCurrentTileIndex(0);
                        SFXManager.setSoundMuted(false);
                        SFXManager.setMusicMuted(false);
                        SFXManager.playMusic();
                    }

                }
                return true;

            }
        };
        // Positions are centres, so half the sprite's own size puts it flush in the bottom-left
        // corner; an 80×80 tile gets centre (40, 40).
        soundMenu.setPosition(soundMenu.getWidth() * 0.5f,
                soundMenu.getHeight() * 0.5f);
        registerTouchArea(soundMenu);
        attachChild(soundMenu);

        // Only the tile and music playback follow the stored switch here; the SFXManager mute
        // flags stay as they are until the player taps.
        if (!GameData.getInstance().getmMusicSwitch()) {
            soundMenu.setCurrentTileIndex(1);
            SFXManager.pauseMusic();
        } else
            soundMenu.setCurrentTileIndex(0);


        if (GameData.getInstance().canshowsharebutton) {
            // Shares the sound toggle's x and sits above it: for a toggle of height h the centre
            // is at 1.5h + 10, so a share button of the same height leaves a 10-unit gap (h = 80
            // gives y = 130).
            sharebutton = new Sprite(soundMenu.getX(), 10 + soundMenu.getHeight()
                    * 1.5f, ResourcesManager.getInstance().mShareButtonRegion, vbom) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                             final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

                    // Grows to 110% while pressed and returns to normal size on release as press
                    // feedback.
                    if (pSceneTouchEvent.isActionDown()) {
                        setScale(1.1f);

                    }
                    if (pSceneTouchEvent.isActionUp()) {
                        setScale(1f);

                        // Sends a plain-text share with a subject and a message ending in a store
                        // listing address built from this app's package name, shown through a
                        // chooser titled with the activity title plus " SHARE".
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "A fun clicker game!");
                        sendIntent
                                .putExtra(
                                        Intent.EXTRA_TEXT,
                                        "Expand your zombie empire!  #Endless Zombie Planet# \n"
                                                + "https://play.google.com/store/apps/details?id="
                                                + resourcesManager.activity.getApplicationContext()
                                                .getPackageName());
                        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        resourcesManager.activity.startActivity(Intent.createChooser(sendIntent,
                                resourcesManager.activity.getTitle() + " SHARE"));

                    }
                    return true;

                }
            };
            registerTouchArea(sharebutton);
            attachChild(sharebutton);
        }

        // The centre y is 550 plus half the logo height, so the logo's bottom edge sits at y 550
        // whatever its size.
        logo = new Sprite(300, 550 + ResourcesManager.getInstance().mLogoRegion.getHeight() / 2, ResourcesManager.getInstance().mLogoRegion, vbom);
        // Rocks endlessly between -2 and 2 degrees, 0.9 seconds each way, so one full swing takes
        // 1.8 seconds.
        logo.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(0.9f, -2, 2), new RotationModifier(0.9f, 2, -2))));
        logo.setZIndex(9);
        attachChild(logo);

        // Applies the logo's z-index 9 by reordering only the children attached so far; the play
        // and exit buttons attached afterwards go to the end of the draw order.
        sortChildren();

        playbutton = new Sprite(300, 178, ResourcesManager.getInstance().mPlayButtonRegion, vbom) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                         final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    setScale(1.1f);

                }
                if (pSceneTouchEvent.isActionUp()) {
                    setScale(1f);
                    // Hands control to the game scene through SceneManager on release.
                    SceneManager.getInstance().loadGameScene(engine);
                }
                return true;
            }

        };
        registerTouchArea(playbutton);
        attachChild(playbutton);

        exitbutton = new Sprite(300, 78, ResourcesManager.getInstance().mExitButtonRegion, vbom) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                         final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    setScale(1.1f);

                }
                if (pSceneTouchEvent.isActionUp()) {
                    setScale(1f);
                    // Toggles the exit board, so a second release closes it again.
                    mADboard.show();
                }
                return true;
            }

        };
        registerTouchArea(exitbutton);
        attachChild(exitbutton);

        createHUD();
    }

    /**
     * Creates a fresh HUD holding the ad panel and exit board and installs it on the shared camera
     * in place of whatever HUD the camera had.
     */
    private void createHUD() {

        // INITIALIZE HUDS
        hud = new HUD();

        // A 600×128 panel centred at x 300 with its centre at minus half its height, so it starts
        // fully below y 0 until ADboard moves it.
        mADboard = new ADboard(0, 0, 600, 128, vbom);
        mADboard.setPosition(300, -mADboard.getHeight() * 0.5f);
        // init attaches the backdrop and exit board to the HUD before the panel itself is attached
        // on the next line, so the panel is drawn over them.
        mADboard.init(hud);
        hud.attachChild(mADboard);




        ResourcesManager.getInstance().camera.setHUD(hud);
    }



    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        // Returning false leaves scene-level touches unhandled; all menu input comes from the
        // registered touch areas.
        return false;
    }

    @Override
    public void onBackKeyPressed() {

        // Uses the same toggle as the exit button, so Back opens the exit board and a second Back
        // closes it.
        mADboard.show();
    }

    @Override
    public SceneManager.SceneType getSceneType() {

        return SceneManager.SceneType.SCENE_MENU;
    }

    @Override
    public void disposeScene() {
        // Tears down in order: children, modifiers, update handlers and touch areas, then the
        // scene's own dispose, followed by a request for garbage collection.
        detachChildren();
        this.clearEntityModifiers();
        this.clearUpdateHandlers();
        this.clearTouchAreas();
        this.dispose();
        System.gc();
    }

    private void createBackground() {
        attachChild(new Sprite(300, 500, resourcesManager.menu_background_region, vbom));
    }
}
