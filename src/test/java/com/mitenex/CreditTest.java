package com.mitenex;

import static com.mitenex.Screens.find;
import static com.mitenex.Screens.idle;
import static com.mitenex.Screens.next;
import static com.mitenex.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreditTest {
	private final Database dbase = new Database(RuntimeEnvironment.getApplication());

	/** The first visit of the day adds 2000 and a reading, says so, and OK goes to Principal; a second visit adds nothing. */
	@Test
	public void dailyCreditIsGrantedOncePerDay() {
		CreditosDiarios first = Robolectric.buildActivity(CreditosDiarios.class).setup().get();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(message(dialog).startsWith("Você recebeu seus R$20,00"));
		assertEquals(2000, dbase.GetCredito());
		dbase.GetLeitura(0);
		assertEquals(2000, dbase.leitura);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(10);
		assertNext(first, Principal.class);

		Robolectric.buildActivity(CreditosDiarios.class).setup();
		assertEquals("Você já recebeu seus créditos diários hoje!!!", message((AlertDialog) ShadowDialog.getLatestDialog()));
		assertEquals(2000, dbase.GetCredito());
	}

	/** The first button shows the rewarded video, onRewarded adds 2000 and a reading; the second goes back to Principal. */
	@Test
	public void menuCreditoVideoAddsCredit() {
		MenuCredito menu = Robolectric.buildActivity(MenuCredito.class).setup().get();
		touch(menu, 300, 350);
		assertEquals(0, dbase.GetCredito());
		idle(50);
		assertEquals(2000, dbase.GetCredito());
		dbase.GetLeitura(0);
		assertEquals(2000, dbase.leitura);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Parabéns"));
		touch(menu, 100, 440);
		assertNext(menu, Principal.class);
	}

	/** MenuCredito's interstitial path, taken while no video is loaded: its close adds 2000. */
	@Test
	public void menuCreditoInterstitialPathAddsCreditOnClose() {
		MenuCredito menu = Robolectric.buildActivity(MenuCredito.class).setup().get();
		touch(menu, 300, 350);
		shadowOf(Looper.getMainLooper()).runOneTask(); // the video opens: no video is loaded now
		touch(menu, 300, 350);
		idle(50);
		assertEquals(4000, dbase.GetCredito()); // 2000 from the video, 2000 from the interstitial
	}

	/** A click on MenuCredito2's banner adds 1000; its button goes back to MenuCredito. */
	@Test
	public void menuCredito2BannerAddsCredit() {
		MenuCredito2 menu = Robolectric.buildActivity(MenuCredito2.class).setup().get();
		find(menu.getWindow().getDecorView(), AdView.class).performClick();
		idle(10);
		assertEquals(1000, dbase.GetCredito());
		touch(menu, 100, 440);
		assertNext(menu, MenuCredito.class);
	}

	/** MenuPropaganda's daily 5000, a banner's 1000, the video's 5000, and "Entrar" leads to MenuCredito. */
	@Test
	public void menuPropagandaGrantsCreditAndLeadsOn() {
		MenuPropaganda menu = Robolectric.buildActivity(MenuPropaganda.class).setup().get();
		assertEquals(5000, dbase.GetCredito());
		menu.findViewById(R.id.adView2).performClick();
		idle(10);
		assertEquals(6000, dbase.GetCredito());
		View video = menu.findViewById(R.id.button2);
		assertTrue(video.isEnabled());
		video.performClick();
		idle(10);
		assertEquals(11000, dbase.GetCredito());
		assertNext(menu, MenuPropaganda.class);
		menu = Robolectric.buildActivity(MenuPropaganda.class).setup().get();
		ArrayList<View> entrar = new ArrayList<View>();
		menu.getWindow().getDecorView().findViewsWithText(entrar, "Entrar", View.FIND_VIEWS_WITH_TEXT);
		entrar.get(0).performClick();
		assertNext(menu, MenuCredito.class);
	}

	/** Anuncio1 opens over layout activity_main (its interstitial is loaded there, never shown). */
	@Test
	public void anuncio1OpensItsLayout() {
		Anuncio1 anuncio = Robolectric.buildActivity(Anuncio1.class).setup().get();
		assertTrue(anuncio.findViewById(R.id.adView) instanceof AdView);
	}

	private static String message(AlertDialog dialog) {
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	private static void assertNext(Activity from, Class<?> to) {
		assertEquals(to.getName(), next(from));
		assertTrue(from.isFinishing());
	}
}
