// Stand-in for AndEngine (GLES1): fills the whole view; nothing is drawn, so it keeps nothing.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy implements IResolutionPolicy {
}
