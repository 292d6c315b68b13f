/*
 * Plays MainActivity through touches at fixed camera coordinates. It idles the engine to run the
 * reel animations and timers, and waits in real time for chains that run on Timer threads. The
 * tests cover the load into the reel scene, a spin and its prize collection, the line and bet
 * steps, auto play, the pay table pages, the demo shown with no credit, the Trocar video exit, a
 * spin refused for lack of credit, and a skipped spin. controller and game hold the latest started
 * activity, so tearDown can stop its timer chains and a test can restart the game.
 */
package com.mitenex;

import static com.mitenex.Screens.idle;
import static com.mitenex.Screens.touch;
import static com.mitenex.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.anddev.andengine.entity.IEntity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The slot game, MainActivity, driven by touches on its buttons and by time. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	// Button centres in camera coordinates (800x480).
	private static final int JOGA_X = 756, JOGA_Y = 432, AUTO_Y = 336, APOSTA_Y = 240, LINHA_Y = 144, TABELA_Y = 48;
	/**
	 * Trocar sits in the bottom-left corner. The other buttons form a column at x 756, with y
	 * stepping down by 96.
	 */
	private static final int TROCAR_X = 32, TROCAR_Y = 448;

	private final Database dbase = new Database(RuntimeEnvironment.getApplication());
	/**
	 * Kept so that a test can pause the running game before starting another.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity game;

	@Before
	public void setUp() {
		Screens.giveTheDeviceAnId();
	}

	@After
	public void tearDown() {
		if (game != null) {
			// Ends the demo and auto-play chains that run on java.util.Timer threads.
			game.showDemo = false;
			game.jogaAuto = false;
		}
	}

	/** Starts the game as Principal does and lets the engine run onLoadComplete's 0.01 s TimerHandler. */
	private MainActivity start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		game = controller.get();
		// 50 ms lets the 0.01 s load timer switch from the splash scene to the reel scene.
		idle(50);
		return game;
	}

	private boolean shown(IEntity entity) {
		// An entity counts as shown only while it is attached directly to the reel scene.
		return entity.getParent() == game.scene;
	}

	/**
	 * True while any bonus is pending or a jackpot is paying; the plain-prize test skips both
	 * outcomes.
	 */
	private boolean bonusOrJackpot() {
		for (int b : game.bonusToCall) {
			if (b > 0) {
				return true;
			}
		}
		return game.saiAcum;
	}

	@Test
	public void loadingShowsTheReelSceneWithTheStoredCreditAndJackpots() {
		dbase.SetCredito(2000);
		dbase.SetAcumulado(2, 12345.67);
		game = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Right after setup the splash scene is still up; only the idle switches to the reels.
		assertSame(game.splashScene, game.getEngine().getScene());
		idle(50);

		assertSame(game.scene, game.getEngine().getScene());
		assertEquals("2000", game.creditoText.getText());
		assertEquals("1", game.lineText.getText());
		assertEquals("1", game.apostaText.getText());
		assertEquals("0", game.premioText.getText());
		// The lowest jackpot shows its stored value, and the top one shows the 12345.67 set above.
		assertEquals(dbase.GetAcumulado(0), game.acumMin, 0);
		assertEquals("12345.67", game.acumMaxText.getText());
		for (IEntity e : new IEntity[] { game.creditoText, game.apostaText, game.lineText, game.acumMinText, game.acumMedText, game.acumMaxText,
				game.btnJoga, game.btnAuto, game.btnAposta, game.btnLinha, game.btnTabela, game.btnTrocar, game.slots[4][2] }) {
			assertTrue(shown(e));
		}
		assertTrue(game.canTouch);
	}

	@Test
	public void jogaDebitsTheBetSpinsScoresAndJogaAgainCollectsThePrize() {
		dbase.SetCredito(2000);
		start();
		int before = game.credito;
		// Spins until a prize arrives with no bonus or jackpot, failing after 300 spins.
		for (int spins = 0; game.premio == 0 || bonusOrJackpot(); spins++) {
			assertTrue("no prize in 300 spins", spins < 300);
			if (bonusOrJackpot()) { // other jobs (8 g, h); this test wants a plain prize: a new game
				controller.pause(); // MainActivity finishes itself when paused
				start();
				before = game.credito;
			}
			touch(game, JOGA_X, JOGA_Y);
			// One line at bet 1 costs one credit, which is taken in memory and stored at once.
			assertEquals(before - 1, (int) game.credito);
			assertEquals(before - 1, dbase.GetCredito());
			assertTrue(game.animSlot[5].isAnimationRunning());
			idle(1300); // the six reel animations end after 1120 ms; the last runs Verifica
			assertFalse(game.animSlot[5].isAnimationRunning());
			before = game.credito;
		}
		// A prize at one line needs three or more equal symbols on the middle row.
		int[] counts = new int[10];
		int most = 0;
		for (int reel = 0; reel < 5; reel++) {
			// counts has one slot per symbol 0-9, and row 1 of each reel is the middle row. most
			// is therefore the largest number of equal symbols across that row; for example,
			// 7,7,3,7,1 gives 3.
			most = Math.max(most, ++counts[game.slotTileValues[reel][1]]);
		}
		assertTrue(most >= 3);
		int prize = game.premio;
		assertEquals(String.valueOf(prize), game.premioText.getText());
		// A pending prize offers the double-up and shows its sprite.
		assertTrue(game.canDouble);
		assertTrue(shown(game.dobraSpr));

		dbase.GetLeitura(3);
		// Reading slot 3 sums the prizes paid; its value before collecting lets the added prize be
		// checked.
		int paidBefore = dbase.leitura;
		// Joga with a prize pending collects instead of spinning, and credit, pagoText and the
		// prize reading all rise by that prize.
		touch(game, JOGA_X, JOGA_Y);
		assertEquals(before + prize, (int) game.credito);
		assertEquals(before + prize, dbase.GetCredito());
		assertEquals(String.valueOf(before + prize), game.creditoText.getText());
		assertEquals(String.valueOf(prize), game.pagoText.getText());
		assertEquals("0", game.premioText.getText());
		dbase.GetLeitura(3);
		assertEquals(paidBefore + prize, dbase.leitura);
		assertTrue(game.canTouch);
	}

	@Test
	public void linhaStepsTheLinesAndApostaTheBetPerLine() {
		dbase.SetCredito(2000);
		start();
		// Linha cycles 1, 5, 9, 15, 25 and back to 1. With apBet 1 the total bet equals the line
		// count, and the selected line's drawing shows after a short idle.
		for (int lines : new int[] { 5, 9, 15, 25, 1, 5 }) {
			touch(game, JOGA_X, LINHA_Y);
			assertEquals(lines, (int) game.lineBet);
			assertEquals(String.valueOf(lines), game.lineText.getText());
			assertEquals(String.valueOf(lines), game.apostaText.getText());
			idle(20);
			assertTrue(shown(game.line[lines - 1]));
		}
		touch(game, JOGA_X, APOSTA_Y);
		assertEquals(2, (int) game.apBet);
		// apBet 2 at 5 lines makes a total bet of 10.
		assertEquals("10", game.apostaText.getText());
		// 38 more touches take apBet to 40, so 5 x 40 = 200.
		for (int i = 2; i < 40; i++) {
			touch(game, JOGA_X, APOSTA_Y);
		}
		assertEquals("200", game.apostaText.getText());
		for (int i = 0; i < 3; i++) {
			touch(game, JOGA_X, LINHA_Y); // 9, 15, 25 lines
		}
		// At 25 lines, 25 x 40 = 1000.
		assertEquals("1000", game.apostaText.getText());
		touch(game, JOGA_X, APOSTA_Y);
		// Past 40, apBet wraps to 1, leaving 25 lines x 1 = 25.
		assertEquals(1, (int) game.apBet);
		assertEquals("25", game.apostaText.getText());

		touch(game, JOGA_X, JOGA_Y);
		// A spin then costs the 25 shown: 2000 - 25.
		assertEquals(1975, (int) game.credito);
	}

	@Test
	public void autoSpinsAgainUntilTouchedAgain() throws InterruptedException {
		dbase.SetCredito(2000);
		start();
		touch(game, JOGA_X, AUTO_Y);
		assertTrue(game.jogaAuto);
		assertTrue(shown(game.jogaAutoSpr));
		// Auto starts a spin at once, taking 1 from 2000.
		assertEquals(1999, (int) game.credito);
		idle(1300);
		int credit = game.credito, prize = game.premio;

		// 3 s after a spin, auto play collects its prize and spins again (on a Timer thread).
		waitFor(() -> game.animSlot[5].isAnimationRunning(), 6000);
		// The Timer thread's step collected the prize and paid one credit for the new spin.
		assertEquals(credit + prize - 1, (int) game.credito);
		touch(game, JOGA_X, AUTO_Y); // stops auto play while the reels spin
		assertFalse(game.jogaAuto);
		idle(1300);
		assertFalse(shown(game.jogaAutoSpr));
		credit = game.credito;
		// After the stop, waiting past the 3 s delay starts no spin and collects nothing.
		Thread.sleep(3300);
		idle(1300);
		assertEquals(credit, (int) game.credito);
		assertFalse(game.animSlot[5].isAnimationRunning());
	}

	@Test
	public void autoStopsWhenTheCreditRunsShort() throws InterruptedException {
		dbase.SetCredito(1);
		start();
		touch(game, JOGA_X, AUTO_Y);
		assertEquals(0, (int) game.credito);
		// The single credit pays for the first spin, and with 0 left, auto play turns itself off
		// at once.
		assertFalse(game.jogaAuto);
		idle(1300);
		assertFalse(shown(game.jogaAutoSpr));
		Thread.sleep(3300);
		idle(1300);
		assertFalse(game.animSlot[5].isAnimationRunning());
		assertEquals(0, (int) game.credito); // no further spin, nothing collected by auto play
	}

	@Test
	public void tabelaShowsThreePagesByTouchOrTimeThenTheReels() throws InterruptedException {
		dbase.SetCredito(2000);
		start();
		touch(game, JOGA_X, TABELA_Y);
		assertSame(game.tabelaScene, game.getEngine().getScene());
		assertSame(game.tabelaScene, game.tabelaSpr[0].getParent());
		// Tabela swaps the engine to tabelaScene with page 0 first, and reel touches are disabled.
		assertFalse(game.canTouch);

		touch(game, 400, 240); // a touch pages on
		waitFor(() -> game.tabelaSpr[1].getParent() == game.tabelaScene, 1000);
		assertNull(game.tabelaSpr[0].getParent());
		waitFor(() -> game.tabelaSpr[2].getParent() == game.tabelaScene, 5000); // 3 s page on by themselves
		touch(game, 400, 240);
		// A touch on the last page returns to the reels, and Joga works again.
		waitFor(() -> game.getEngine().getScene() == game.scene, 1000);
		assertTrue(game.canTouch);
		touch(game, JOGA_X, JOGA_Y);
		assertEquals(1999, (int) game.credito);
	}

	@Test
	public void withNoCreditTheDemoRuns() throws InterruptedException {
		dbase.SetCredito(0);
		start();
		assertFalse(game.displayMode);
		waitFor(() -> game.displayMode, 4000); // it starts 2 s after loading
		// Touches are blocked while the demo runs.
		assertFalse(game.canTouch);
		assertEquals(1, (int) game.lineBet);
		waitFor(() -> game.lineBet == 5, 4000); // and steps through 1/5/9/15/25 lines every 2 s
		assertEquals("5", game.lineText.getText());
	}

	@Test
	public void trocarShowsTheVideoThenGoesToPrincipal() {
		dbase.SetCredito(2000);
		start();
		touch(game, TROCAR_X, TROCAR_Y);
		assertEquals("Espere até o final do video para receber seu crédito!!!", ShadowToast.getTextOfLatestToast());
		// 100 ms of idling is enough for the switch to Principal.
		idle(100);
		Intent next = shadowOf(game).getNextStartedActivity();
		assertNotNull(next);
		assertEquals(Principal.class.getName(), next.getComponent().getClassName());
		assertTrue(game.isFinishing());
		assertNull(shadowOf(game).getNextStartedActivity()); // the interstitial is not shown as well
	}

	@Test
	public void jogaWithCreditBelowTheBetDoesNotSpin() {
		dbase.SetCredito(3);
		start();
		touch(game, JOGA_X, LINHA_Y); // 5 lines: bet 5
		touch(game, JOGA_X, JOGA_Y);
		// Credit 3 is below the bet of 5: nothing is taken, the reels stay still and touches
		// remain allowed.
		assertEquals(3, (int) game.credito);
		assertFalse(game.animSlot[5].isAnimationRunning());
		assertTrue(game.canTouch);
	}

	@Test
	public void jogaDuringASpinStopsTheReelsWithoutASecondBet() {
		dbase.SetCredito(2000);
		start();
		touch(game, JOGA_X, JOGA_Y);
		idle(400); // reel 0 stops after 2 x 140 ms: the rest may then be skipped
		assertTrue(game.canSkip);
		// The second Joga skips the rest of the spin instead of betting again.
		touch(game, JOGA_X, JOGA_Y);
		idle(20);
		assertEquals(1999, (int) game.credito);
		// Reels 0-4 have been taken off the scene.
		for (int reel = 0; reel < 5; reel++) {
			assertNull(game.animSlot[reel].getParent());
		}
		assertTrue(game.animSlot[5].isAnimationRunning()); // the last one still scores the spin
	}
}
