/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;

/** A font face at a size on its own texture; letters are not rendered. */
public class Font {
	private final ITexture mTexture;
	private final float mSize;

	public Font(final ITexture pTexture, final float pSize) {
		this.mTexture = pTexture;
		this.mSize = pSize;
	}

	public float getSize() {
		return this.mSize;
	}

	public void prepareLetters(final char... pCharacters) {
	}

	public void load() {
		this.mTexture.load();
	}
}
