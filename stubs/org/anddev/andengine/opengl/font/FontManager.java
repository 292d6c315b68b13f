// Stand-in for AndEngine (GLES1): loads fonts; nothing is drawn, so it keeps nothing.
package org.anddev.andengine.opengl.font;

public class FontManager {
	public void loadFont(final Font pFont) {
	}
}
