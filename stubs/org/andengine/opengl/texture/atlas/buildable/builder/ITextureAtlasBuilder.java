/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

/** Gives each image a place on the atlas. */
public interface ITextureAtlasBuilder<S, T> {
	void build(T pTextureAtlas, List<S> pTextureAtlasSources) throws TextureAtlasBuilderException;

	class TextureAtlasBuilderException extends Exception {
		private static final long serialVersionUID = 1L;

		public TextureAtlasBuilderException(final String pMessage) {
			super(pMessage);
		}
	}
}
