/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.opengl.texture.atlas.bitmap.source;

/** An image with its size and its place on an atlas. */
public interface IBitmapTextureAtlasSource {
	void setTexturePosition(int pTextureX, int pTextureY);

	int getTextureWidth();

	int getTextureHeight();
}
