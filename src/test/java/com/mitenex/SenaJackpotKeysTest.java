package com.mitenex;

import static com.mitenex.Screens.idle;
import static com.mitenex.Screens.touch;
import static com.mitenex.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;

import java.lang.reflect.Field;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.opengl.font.Font;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sena, jackpots and the cabinet keys of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SenaJackpotKeysTest {
	// reels[reel][row]; no symbol on more than two reels, so no line pays
	static final int[][] NO_WIN = { { 0, 1, 2 }, { 3, 4, 5 }, { 6, 7, 8 }, { 9, 0, 1 }, { 2, 3, 5 } };
	// middle row (line 1) holds five 3s: 30 per bet unit at one line
	static final int[][] THREES = { { 0, 3, 2 }, { 1, 3, 5 }, { 7, 3, 8 }, { 9, 3, 0 }, { 2, 3, 5 } };
	// middle row (line 1) holds five 2s: 30 per bet unit at one line, as four do
	static final int[][] TWOS = { { 0, 2, 1 }, { 3, 2, 4 }, { 5, 2, 6 }, { 7, 2, 8 }, { 9, 2, 0 } };
	// middle row 6 6 6 6 5: the small jackpot at 25 lines and a bet of 2 or more
	static final int[][] SIXES = { { 0, 6, 1 }, { 2, 6, 3 }, { 5, 6, 7 }, { 8, 6, 0 }, { 1, 5, 2 } };

	final Database dbase = new Database(RuntimeEnvironment.getApplication());

	MainActivity start(int credit) {
		Screens.giveTheDeviceAnId();
		dbase.SetCredito(credit);
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle(100);
		return a;
	}

	static void key(Activity a, int code) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
	}

	static void joga(MainActivity a) {
		touch(a, 720, 390);
	}

	/** A generator whose reels always stop on the given symbols. */
	static GeneratorNew reels(int[][] symbols) {
		GeneratorNew g = new GeneratorNew() {
			@Override
			public void Generate(int valor, int linha) {
			}
		};
		g.slotVal = symbols;
		return g;
	}

	static Scene scene(MainActivity a) {
		return a.getEngine().getScene();
	}

	/** The font a text is drawn with (the stand-in keeps it in a protected field). */
	static Font font(Text t) throws Exception {
		Field f = Text.class.getDeclaredField("mFont");
		f.setAccessible(true);
		return (Font) f.get(t);
	}

	static ChangeableText[] senaTexts(MainActivity a) {
		return new ChangeableText[] { a.SenaText1, a.SenaText2, a.SenaText3, a.SenaText4, a.SenaText5, a.SenaText6 };
	}

	static int redCount(MainActivity a) throws Exception {
		int n = 0;
		for (ChangeableText t : senaTexts(a)) {
			if (font(t) == a.SenaFont2) n++;
		}
		return n;
	}

	@Test
	public void senaBallMatchTurnsRedIsKeptAndFullCardPays5000() throws Exception {
		// numbers outside the bands the game draws from (1-9, 11-19, 21-39, 41-59, 61-69, 71-89)
		int[] card = { 10, 20, 40, 60, 70, 90 };
		dbase.SetSena01(card[0]); dbase.SetSena02(card[1]); dbase.SetSena03(card[2]);
		dbase.SetSena04(card[3]); dbase.SetSena05(card[4]); dbase.SetSena06(card[5]);
		MainActivity a = start(100000);
		a.gen = reels(NO_WIN);
		key(a, KeyEvent.KEYCODE_N);
		assertEquals(0, redCount(a));

		// each Joga at 25 lines draws a ball; play until one matches a number of the card
		for (int i = 0; i < 300 && redCount(a) == 0; i++) {
			joga(a);
			idle(1300);
		}
		assertEquals(1, redCount(a));
		int[] red = new int[6];
		for (int i = 0; i < 6; i++) red[i] = font(senaTexts(a)[i]) == a.SenaFont2 ? card[i] : 0;
		a.lebansena(); // the red number is the one kept in senapagou.db
		assertArrayEquals(red, new int[] { a.SenaPG1, a.SenaPG2, a.SenaPG3, a.SenaPG4, a.SenaPG5, a.SenaPG6 });
		MainActivity again = start(a.credito); // a new game shows the mark it keeps
		for (int i = 0; i < 6; i++) assertEquals(red[i] != 0, font(senaTexts(again)[i]) == again.SenaFont2);

		// the other five are kept as matched through the game's own path; the next ball fills the card
		a.UpSena1(); a.UpSena2(); a.UpSena3(); a.UpSena4(); a.UpSena5(); a.UpSena6();
		int credit = a.credito;
		ChangeableText old6 = a.SenaText6;
		joga(a);
		assertSame(a.senaScene, scene(a));
		waitFor(() -> a.SenaText6 != old6 && a.SenaText6.getX() < 545, 6000); // the new card is placed
		assertSame(a.scene, scene(a));
		assertEquals(credit - 25 + 5000, (int) a.credito);
		assertEquals(credit - 25 + 5000, dbase.GetCredito());
		assertEquals(String.valueOf(credit - 25 + 5000), a.creditoText.getText());
		// a new card: other numbers, none matched, all black
		int[] drawn = { dbase.GetSena1(), dbase.GetSena2(), dbase.GetSena3(), dbase.GetSena4(), dbase.GetSena5(), dbase.GetSena6() };
		a.lebansena();
		for (int i = 0; i < 6; i++) {
			assertNotEquals(card[i], drawn[i]);
			assertEquals(String.valueOf(drawn[i]), senaTexts(a)[i].getText());
			assertSame(a.SenaFont, font(senaTexts(a)[i]));
		}
		assertEquals(0, (int) a.SenaPG1 + a.SenaPG2 + a.SenaPG3 + a.SenaPG4 + a.SenaPG5 + a.SenaPG6);
	}

	@Test
	public void jackpotsGrowWithEachBetUpToTheirMaximumAndPayOnTheirSymbols() throws Exception {
		dbase.SetAdmin(10.0); // the admin's share
		dbase.SetAdminAcum(2, 600, 0); // small jackpot starts again at 2
		dbase.SetAcumulado(2, 1000.0); // the big jackpot is at its maximum
		MainActivity a = start(100000);
		// below 25 lines four 6s pay only their line prize (2000 a bet unit), which Joga collects
		a.gen = reels(SIXES);
		joga(a);
		idle(1300);
		assertEquals(2000, (int) a.premio);
		joga(a);
		assertEquals(100000 - 1 + 2000, dbase.GetCredito());
		assertEquals(300.0, a.acumMin, 0);
		assertTrue(a.canTouch);

		a.gen = reels(NO_WIN);
		key(a, KeyEvent.KEYCODE_N);
		key(a, KeyEvent.KEYCODE_G); // 25 lines x 2 = 50
		joga(a);
		idle(1300);
		double share = 50 / 1000.0 / 100 * 10;
		assertEquals(300 + share, dbase.GetAcumulado(0), 1e-9);
		assertEquals(600 + share, dbase.GetAcumulado(1), 1e-9);
		assertEquals(1000.0, dbase.GetAcumulado(2), 0);
		assertEquals(300 + share, a.acumMin, 1e-9);

		// four 6s on line 1 pay the small jackpot into the credit; it starts again from 2
		a.gen = reels(SIXES);
		joga(a);
		idle(1300);
		int paid = 100000 + 1999 - 50 - 50 + 300 * 100;
		waitFor(() -> dbase.GetCredito() == paid, 6000);
		assertEquals(paid, dbase.GetCredito());
		assertEquals(paid, (int) a.credito);
		assertEquals(2.0, a.acumMin, 0);
		assertEquals(2.0, dbase.GetAcumulado(0), 0);
		assertEquals("2.00", a.acumMinText.getText());
		assertEquals(600 + share, a.acumMed, 1e-9);
		assertTrue(a.canDouble);
		assertFalse(a.saiAcum);
	}

	@Test
	public void lineBetPaytableAndBackKeys() throws Exception {
		MainActivity a = start(1000);
		int[][] lines = { { KeyEvent.KEYCODE_J, 5 }, { KeyEvent.KEYCODE_H, 9 }, { KeyEvent.KEYCODE_Y, 1 },
				{ KeyEvent.KEYCODE_M, 15 }, { KeyEvent.KEYCODE_N, 25 } };
		for (int[] l : lines) {
			key(a, l[0]);
			assertEquals(l[1], (int) a.lineBet);
			assertEquals(String.valueOf(l[1]), a.lineText.getText());
			assertEquals(String.valueOf(l[1]), a.apostaText.getText());
		}
		key(a, KeyEvent.KEYCODE_G);
		assertEquals(2, (int) a.apBet);
		assertEquals("50", a.apostaText.getText());
		for (int i = 0; i < 9; i++) key(a, KeyEvent.KEYCODE_G); // 3..10, then back to 1
		assertEquals(1, (int) a.apBet);
		assertEquals("25", a.apostaText.getText());

		key(a, KeyEvent.KEYCODE_T);
		assertSame(a.tabelaScene, scene(a));
		for (int i = 0; i < 3; i++) key(a, KeyEvent.KEYCODE_T); // pages 2 and 3, then the reels
		assertSame(a.scene, scene(a));
		assertTrue(a.canTouch);

		key(a, KeyEvent.KEYCODE_BACK);
		assertTrue(a.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertEquals("Pressed Back Button", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cashOutAndAddCreditKeys() throws Exception {
		MainActivity a = start(1000);
		key(a, KeyEvent.KEYCODE_N); // 25 lines; the demo shows 1 line first
		key(a, KeyEvent.KEYCODE_R);
		assertEquals(0, dbase.GetCredito());
		assertEquals("0", a.creditoText.getText());
		dbase.GetLeitura(1);
		assertEquals(1000, dbase.leitura);
		assertTrue(a.displayMode);

		key(a, KeyEvent.KEYCODE_P);
		assertEquals(100, dbase.GetCredito());
		assertEquals("100", a.creditoText.getText());
		dbase.GetLeitura(0);
		assertEquals(100, dbase.leitura);
		assertEquals("1", a.lineText.getText());
		assertEquals("1", a.apostaText.getText());
		key(a, KeyEvent.KEYCODE_B); // the demo is over: B plays its line
		assertEquals(99, dbase.GetCredito());
	}

	@Test
	public void ballOneMarksASenaNumberOfOne() throws Exception {
		dbase.SetSena01(1); dbase.SetSena02(20); dbase.SetSena03(40);
		dbase.SetSena04(60); dbase.SetSena05(70); dbase.SetSena06(90);
		MainActivity a = start(1000);
		for (int i = 0; i < 2000 && font(a.SenaText1) != a.SenaFont2; i++) a.Bolas();
		assertSame(a.SenaFont2, font(a.SenaText1));
	}

	@Test
	public void fiveTwosOnALinePay() {
		MainActivity a = start(1000);
		a.gen = reels(TWOS);
		key(a, KeyEvent.KEYCODE_B);
		idle(1300);
		assertEquals(30, (int) a.premio);
	}

	@Test
	public void playKeysSpinSkipCollectAndAutoPlay() throws Exception {
		MainActivity a = start(1000);
		a.gen = reels(THREES);
		key(a, KeyEvent.KEYCODE_B); // plays one line at 1
		assertEquals(999, dbase.GetCredito());
		assertTrue(a.animSlot[5].isAnimationRunning());
		idle(400); // the first reel has stopped
		key(a, KeyEvent.KEYCODE_B); // skips the others
		idle(20);
		for (int r = 1; r < 5; r++) assertTrue(a.scene.getChildIndex(a.animSlot[r]) < 0);
		idle(1000);
		assertEquals(30, (int) a.premio);
		key(a, KeyEvent.KEYCODE_B); // collects
		assertEquals(1029, dbase.GetCredito());
		dbase.GetLeitura(3);
		assertEquals(30, dbase.leitura);

		a.gen = reels(NO_WIN);
		key(a, KeyEvent.KEYCODE_V); // auto play on
		assertTrue(a.jogaAuto);
		assertTrue(a.scene.getChildIndex(a.jogaAutoSpr) >= 0);
		assertEquals(1028, (int) a.credito);
		key(a, KeyEvent.KEYCODE_V); // and off while the reels spin
		idle(1300);
		assertFalse(a.jogaAuto);
		assertTrue(a.scene.getChildIndex(a.jogaAutoSpr) < 0);
		assertTrue(a.canTouch);

		key(a, KeyEvent.KEYCODE_F); // bet 10 per line and auto play on
		assertEquals(10, (int) a.apBet);
		assertTrue(a.jogaAuto);
		assertEquals(1018, (int) a.credito);
		key(a, KeyEvent.KEYCODE_V);
		assertFalse(a.jogaAuto);
	}
}
