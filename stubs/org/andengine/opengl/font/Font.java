/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;

/** A font face on its own texture; letters are not rendered. */
public class Font {
	private final ITexture mTexture;

	public Font(final ITexture pTexture) {
		this.mTexture = pTexture;
	}

	public void prepareLetters(final char... pCharacters) {
	}

	public void load() {
		this.mTexture.load();
	}
}
