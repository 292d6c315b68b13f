// Stand-in for AndEngine (GLES1): keeps the loaded texture atlases; nothing is drawn.
package org.anddev.andengine.opengl.texture;

import java.util.ArrayList;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
	private final ArrayList<BitmapTextureAtlas> mTextures = new ArrayList<BitmapTextureAtlas>();

	public boolean loadTexture(final BitmapTextureAtlas pBitmapTextureAtlas) {
		if (this.mTextures.contains(pBitmapTextureAtlas)) {
			return false;
		}
		return this.mTextures.add(pBitmapTextureAtlas);
	}
}
