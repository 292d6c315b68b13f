// Stand-in for AndEngine (GLES1): loads texture atlases; nothing is drawn, so it keeps nothing.
package org.anddev.andengine.opengl.texture;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
	public void loadTexture(final BitmapTextureAtlas pBitmapTextureAtlas) {
	}
}
