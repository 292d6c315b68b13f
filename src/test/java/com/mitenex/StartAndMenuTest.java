package com.mitenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import com.google.android.gms.ads.AdView;

import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartAndMenuTest {

	@Before
	public void giveTheDeviceAnId() {
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
	}

	/** Job 1: a fresh install (serial 'null', no dongle) goes from Launcher to Principal. */
	@Test
	public void launcherLeadsToPrincipal() {
		Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
		Intent next = shadowOf(launcher).getNextStartedActivity();
		System.out.println("Launcher -> " + next.getComponent().getClassName());
		assertEquals(Principal.class.getName(), next.getComponent().getClassName());
		assertTrue(launcher.isFinishing());
	}

	/** Job 2: Principal has its banner; the first button, once the rewarded video has loaded, shows it; when it closes, MainActivity opens. */
	@Test
	public void principalPlayShowsTheVideoThenOpensTheGame() {
		Principal principal = startPrincipal();
		assertNotNull(find(principal.getWindow().getDecorView(), AdView.class));
		touch(principal, 300, 130);
		assertNull(shadowOf(principal).getNextStartedActivity());
		idle(50);
		assertEquals(MainActivity.class.getName(), shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
		assertTrue(principal.isFinishing());
	}

	/** The first button falls back to the interstitial while no video is loaded (here: the one shown has just opened). */
	@Test
	public void principalPlayFallsBackToTheInterstitial() {
		Principal principal = startPrincipal();
		touch(principal, 300, 130);
		shadowOf(Looper.getMainLooper()).runOneTask(); // the video opens: no video is loaded now
		touch(principal, 300, 130);
		idle(50);
		assertEquals(MainActivity.class.getName(), shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
		assertEquals(MainActivity.class.getName(), shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
	}

	/** Job 2: the second button opens CreditosDiarios, the third MenuCredito. */
	@Test
	public void principalCreditButtonsOpenTheirScreens() {
		Principal principal = startPrincipal();
		touch(principal, 300, 230);
		assertEquals(CreditosDiarios.class.getName(), shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
		principal = startPrincipal();
		touch(principal, 300, 330);
		assertEquals(MenuCredito.class.getName(), shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
	}

	private static Principal startPrincipal() {
		return Robolectric.buildActivity(Principal.class).setup().get(); // setup() also lets the ads load
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** A tap at camera coordinates (800x480) on the activity's render surface, as Android would deliver it. */
	static void touch(Activity activity, float x, float y) {
		View surface = find(activity.getWindow().getDecorView(), RenderSurfaceView.class);
		if (surface.getWidth() > 0) {
			x = x * surface.getWidth() / 800;
			y = y * surface.getHeight() / 480;
		}
		long now = SystemClock.uptimeMillis();
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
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
