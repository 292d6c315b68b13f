// Stand-in for AndEngine (GLES1): a rectangle of a texture atlas; nothing is drawn, so only its size is kept.
package org.anddev.andengine.opengl.texture.region;

public class TextureRegion {
	protected final int mWidth;
	protected final int mHeight;

	public TextureRegion(final int pWidth, final int pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}
}
