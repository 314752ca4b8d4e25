/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * Packs images, largest first, by splitting the free space into two rectangles at each placed image.
 * Fails when an image finds no room.
 */
public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T extends BitmapTextureAtlas>
		implements ITextureAtlasBuilder<S, T> {
	private final int mBorderSpacing, mSourceSpacing, mSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pBorderSpacing, final int pSourceSpacing, final int pSourcePadding) {
		this.mBorderSpacing = pBorderSpacing;
		this.mSourceSpacing = pSourceSpacing;
		this.mSourcePadding = pSourcePadding;
	}

	@Override
	public void build(final T pTextureAtlas, final List<S> pTextureAtlasSources) throws TextureAtlasBuilderException {
		final List<S> sources = new ArrayList<S>(pTextureAtlasSources);
		Collections.sort(sources, new Comparator<S>() {
			@Override
			public int compare(final S pA, final S pB) {
				return Integer.compare(pB.getTextureWidth() * pB.getTextureHeight(), pA.getTextureWidth() * pA.getTextureHeight());
			}
		});
		final Node root = new Node(this.mBorderSpacing, this.mBorderSpacing, pTextureAtlas.getWidth() - 2 * this.mBorderSpacing,
				pTextureAtlas.getHeight() - 2 * this.mBorderSpacing);
		final int extra = 2 * this.mSourcePadding + this.mSourceSpacing;
		for (final S source : sources) {
			final Node node = root.insert(source.getTextureWidth() + extra, source.getTextureHeight() + extra);
			if (node == null) {
				throw new TextureAtlasBuilderException("Could not place a " + source.getTextureWidth() + "x"
						+ source.getTextureHeight() + " image on a " + pTextureAtlas.getWidth() + "x" + pTextureAtlas.getHeight() + " atlas.");
			}
			source.setTexturePosition(node.mX + this.mSourcePadding, node.mY + this.mSourcePadding);
		}
	}

	private static final class Node {
		private final int mX, mY, mWidth, mHeight;
		private Node mFirst, mSecond;
		private boolean mUsed;

		Node(final int pX, final int pY, final int pWidth, final int pHeight) {
			this.mX = pX;
			this.mY = pY;
			this.mWidth = pWidth;
			this.mHeight = pHeight;
		}

		Node insert(final int pWidth, final int pHeight) {
			if (this.mFirst != null) {
				final Node node = this.mFirst.insert(pWidth, pHeight);
				return node != null ? node : this.mSecond.insert(pWidth, pHeight);
			}
			if (this.mUsed || pWidth > this.mWidth || pHeight > this.mHeight) {
				return null;
			}
			if (pWidth == this.mWidth && pHeight == this.mHeight) {
				this.mUsed = true;
				return this;
			}
			if (this.mWidth - pWidth > this.mHeight - pHeight) {
				this.mFirst = new Node(this.mX, this.mY, pWidth, this.mHeight);
				this.mSecond = new Node(this.mX + pWidth, this.mY, this.mWidth - pWidth, this.mHeight);
			} else {
				this.mFirst = new Node(this.mX, this.mY, this.mWidth, pHeight);
				this.mSecond = new Node(this.mX, this.mY + pHeight, this.mWidth, this.mHeight - pHeight);
			}
			return this.mFirst.insert(pWidth, pHeight);
		}
	}
}
