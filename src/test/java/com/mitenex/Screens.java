package com.mitenex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.robolectric.RuntimeEnvironment;

/** What the tests do to the app's screens as the device and a player would: its id, time, touches. */
final class Screens {
	static final String ANDROID_ID = "1a2b3c4d5e6f7a8b";

	private Screens() {
	}

	/** A real device always has an ANDROID_ID; Robolectric's has none until one is set. */
	static void giveTheDeviceAnId() {
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
	}

	/** Looper time: ads complete and the engine's update loop ticks. */
	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Real time, for the game's Timer threads (the looper stands still meanwhile); then a moment for the thread to finish its task. */
	static void waitFor(BooleanSupplier done, long maxMs) throws InterruptedException {
		for (long end = System.currentTimeMillis() + maxMs; !done.getAsBoolean() && System.currentTimeMillis() < end;) {
			Thread.sleep(10);
		}
		Thread.sleep(50);
		assertTrue("timed out", done.getAsBoolean());
	}

	/** A finger down at camera coordinates (800x480) on the activity's render surface, as Android delivers it. */
	static void touch(Activity activity, float x, float y) {
		View surface = find(activity.getWindow().getDecorView(), RenderSurfaceView.class);
		if (surface.getWidth() > 0 && surface.getHeight() > 0) {
			x = x * surface.getWidth() / 800f;
			y = y * surface.getHeight() / 480f;
		}
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
		surface.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A finger down on the middle of an engine entity. */
	static void touch(Activity activity, Entity entity) {
		touch(activity, entity.getX() + entity.getWidth() / 2, entity.getY() + entity.getHeight() / 2);
	}

	/** The class of the activity it started next, or null. */
	static String next(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	/** The first view of that type in the tree. */
	static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) return type.cast(view);
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null) return found;
		}
		return null;
	}
}
