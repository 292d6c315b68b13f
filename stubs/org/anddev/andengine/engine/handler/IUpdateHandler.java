// Stand-in for AndEngine (GLES1): something the engine updates on every tick.
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {
	public void onUpdate(final float pSecondsElapsed);
}
