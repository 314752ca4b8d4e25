/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.extension.tmx;

/** A tiled map; the game only names the type. */
public class TMXTiledMap {
}
