// Stand-in for AndEngine (GLES1): how the lines of a text are aligned.
package org.anddev.andengine.util;

public enum HorizontalAlign {
	CENTER
}
