// Stand-in for AndEngine (GLES1): told by a TimerHandler when its time has passed.
package org.anddev.andengine.engine.handler.timer;

public interface ITimerCallback {
	public void onTimePassed(final TimerHandler pTimerHandler);
}
