/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.opengl.texture.region;

/** A region cut into equal tiles; its width and height are one tile's. */
public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();

	@Override
	ITiledTextureRegion deepCopy();
}
