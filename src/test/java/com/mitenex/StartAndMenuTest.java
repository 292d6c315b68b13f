package com.mitenex;

import static com.mitenex.Screens.find;
import static com.mitenex.Screens.idle;
import static com.mitenex.Screens.next;
import static com.mitenex.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAndMenuTest {

	@Before
	public void giveTheDeviceAnId() {
		Screens.giveTheDeviceAnId();
	}

	/** A fresh install (serial 'null', no dongle) goes from Launcher to Principal. */
	@Test
	public void launcherLeadsToPrincipal() {
		Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
		Intent next = shadowOf(launcher).getNextStartedActivity();
		System.out.println("Launcher -> " + next.getComponent().getClassName());
		assertEquals(Principal.class.getName(), next.getComponent().getClassName());
		assertTrue(launcher.isFinishing());
	}

	/** Principal has its banner; the first button, once the rewarded video has loaded, shows it; when it closes, MainActivity opens. */
	@Test
	public void principalPlayShowsTheVideoThenOpensTheGame() {
		Principal principal = startPrincipal();
		assertNotNull(find(principal.getWindow().getDecorView(), AdView.class));
		touch(principal, 300, 130);
		assertNull(shadowOf(principal).getNextStartedActivity());
		idle(50);
		assertEquals(MainActivity.class.getName(), next(principal));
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
		assertEquals(MainActivity.class.getName(), next(principal));
		assertEquals(MainActivity.class.getName(), next(principal));
	}

	/** Offline, with no ad loaded, the first button opens the game at once. */
	@Test
	public void principalPlayWithNoAdLoadedOpensTheGame() throws Exception {
		Principal principal = startPrincipal();
		setField(principal, "mRewardedVideoAd", MobileAds.getRewardedVideoAdInstance(principal)); // never loaded
		setField(principal, "mInterstitialAd", new InterstitialAd(principal));
		touch(principal, 300, 130);
		assertEquals(MainActivity.class.getName(), next(principal));
		assertTrue(principal.isFinishing());
	}

	/** The second button opens CreditosDiarios, the third MenuCredito. */
	@Test
	public void principalCreditButtonsOpenTheirScreens() {
		Principal principal = startPrincipal();
		touch(principal, 300, 230);
		assertEquals(CreditosDiarios.class.getName(), next(principal));
		principal = startPrincipal();
		touch(principal, 300, 330);
		assertEquals(MenuCredito.class.getName(), next(principal));
	}

	private static void setField(Object owner, String name, Object value) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(owner, value);
	}

	private static Principal startPrincipal() {
		return Robolectric.buildActivity(Principal.class).setup().get(); // setup() also lets the ads load
	}
}
