// Stand-in for AndEngine (GLES1): how the surface is sized; nothing is drawn, so it has no members.
package org.anddev.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
