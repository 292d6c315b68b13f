/*
 * Exercises MainActivity's double-up and bonus scenes by setting its public fields directly.
 * bonusToCall entries mark pending bonuses, CallBonus opens one of them, and picks are made by
 * touching its sprites and idling the engine. Each bonus writes its win into premio and hands back
 * to the reel scene, where canDouble and bonusShow signal the return and Joga adds premio to the
 * stored credit. Every test starts at 1000 credit with apBet 2 unless it sets another bet.
 */
package com.mitenex;

import static com.mitenex.Screens.idle;
import static com.mitenex.Screens.touch;
import static com.mitenex.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The double-up and the bonus games of MainActivity, from the reel scene. */
@RunWith(RobolectricTestRunner.class)
public class BonusTest {
	private final Database dbase = new Database(RuntimeEnvironment.getApplication());
	private MainActivity game;

	@Before
	public void startGame() {
		Screens.giveTheDeviceAnId();
		dbase.SetCredito(1000);
		game = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The idle lets the load timer switch to the reel scene before any field is set.
		idle(100);
		// Morango's pick values are doubled by this bet of 2.
		game.apBet = 2;
	}

	/** After a bonus: its exit and the hand-on to CallBonus (nothing more pending) have run; Joga collects on the reels. */
	private void backToReelsAndCollect(int prize) throws Exception {
		// Waits up to 10 s for the bonus to end back on the reels; the short idle that follows
		// runs anything posted after that.
		waitFor(() -> game.canDouble && game.bonusShow, 10000);
		idle(50);
		assertEquals(prize, (int) game.premio);
		assertEquals(String.valueOf(prize), game.premioText.getText());
		// Joga with a prize pending collects it: premio goes to 0 and credit rises from 1000 by
		// exactly the prize, both in memory and in the database.
		touch(game, game.btnJoga);
		assertEquals(0, (int) game.premio);
		assertEquals(1000 + prize, (int) game.credito);
		assertEquals(1000 + prize, dbase.GetCredito());
	}

	@Test
	public void doubleUpDoublesOrLosesAndVoltarCollects() throws Exception {
		game.premio = 100;
		game.SetPremio();
		game.ShowLine(0);
		// With a prize pending, Linha opens the double-up scene instead of changing the lines.
		touch(game, game.btnLinha);
		assertSame(game.dobraScene, game.dobraBg.getParent());
		assertEquals("100", game.dobraPremio.getText());

		touch(game, game.mAnim[1]);
		idle(1400);
		// The outcome is random. If dobraCanTouch is still true after the card shows, the player
		// won and 100 doubled to 200; otherwise the prize is lost and drops to 0.
		if (game.dobraCanTouch) {
			assertEquals(200, (int) game.premio);
			// Voltar collects the doubled prize, giving 1000 + 200.
			touch(game, game.btnVoltar);
			waitFor(() -> "1200".equals(game.dobraCredito.getText()), 5000);
			assertEquals(1200, (int) game.credito);
		} else {
			assertEquals(0, (int) game.premio);
		}
		int credit = game.credito;
		// Once back on the reels, premio is cleared, the double-up scene is detached, and Linha
		// again steps the lines from 1 to 5.
		waitFor(() -> game.canTouch, 10000);
		Thread.sleep(50);
		idle(50);
		assertEquals(0, (int) game.premio);
		assertEquals(String.valueOf(credit), game.creditoText.getText());
		assertEquals(null, game.dobraBg.getParent());
		touch(game, game.btnLinha);
		assertEquals(5, (int) game.lineBet);
	}

	@Test
	public void morangoAddsThePicksUntilTheEndOne() throws Exception {
		game.premio = 0;
		game.bonusToCall[0] = 1;
		game.CallBonus();
		assertSame(game.morangoScene, game.moraBgSpr.getParent());
		int end = Arrays.asList(game.moraPrizes).indexOf(6);
		// The pick whose prize index is 6 ends the bonus. (end + 1) % 12 is always a different one
		// of the 12 picks; for example, end 11 gives 0.
		int pick = (end + 1) % 12;
		touch(game, game.moraAnim[pick]);
		idle(1300);
		// A pick pays its table value times apBet 2; the value is shown on the pick and added to
		// moraBns.
		int value = game.moraPrizeValues[game.moraPrizes[pick]] * 2;
		assertEquals(String.valueOf(value), game.moraNum[pick].getText());
		assertEquals(value, game.moraBns);
		// The end pick returns to the reels with the sum collected so far.
		touch(game, game.moraAnim[end]);
		idle(1200);
		backToReelsAndCollect(value);
	}

	@Test
	public void caldeiraoBonusLeadsToAboboraWhichPaysItsMultiple() throws Exception {
		// With apBet 1, Abobora's payout equals its table value.
		game.apBet = 1;
		game.premio = 0;
		game.bonusToCall[1] = 1;
		game.CallBonus();
		assertSame(game.caldeiraoScene, game.caldBgSpr.getParent());
		// The pick holding prize 8 leads on to the Abobora bonus.
		touch(game, game.caldAnim[Arrays.asList(game.caldPrizes).indexOf(8)]);
		idle(800);
		waitFor(() -> game.anbBgSpr.getParent() == game.aboboraScene, 10000);
		touch(game, game.anbAnim[3]);
		idle(1600);
		backToReelsAndCollect(game.anbPrizeValues[game.anbPrizes[3]]);
		// The caldeirao entry is cleared once it has been played.
		assertEquals(0, game.bonusToCall[1]);
	}

	@Test
	public void caldeiraoPickPaysItsMultipleAndHandsOnToThePendingDice() throws Exception {
		game.premio = 0;
		game.bonusToCall[1] = 1;
		game.bonusToCall[3] = 1;
		game.CallBonus();
		assertEquals("2", game.caldBonus.getText());
		touch(game, game.caldAnim[Arrays.asList(game.caldPrizes).indexOf(2)]);
		idle(800);
		// The pick holding 2 pays 200 here. With dice pending, the dice scene follows and consumes
		// bonusToCall[3].
		waitFor(() -> "200".equals(game.dadoPremio.getText()), 10000);
		assertSame(game.dadosScene, game.dadoBgSpr.getParent());
		assertEquals(200, (int) game.premio);
		assertEquals(0, game.bonusToCall[3]);
	}

	@Test
	public void roletaStopsOnParaAndPaysItsSlot() throws Exception {
		game.premio = 140;
		game.bonusToCall[2] = 1;
		game.CallBonus();
		assertSame(game.roletaScene, game.roletaBgSpr.getParent());
		idle(300);
		// The wheel turns on its own until Parar is touched.
		assertTrue(game.roletaSpr.getRotation() != 0);
		touch(game, game.btnParar);
		float stopped = game.roletaSpr.getRotation();
		idle(500);
		// Parar fixes the angle: 500 ms later it has not changed.
		assertEquals(stopped, game.roletaSpr.getRotation(), 0);
		// roletaPremio shows the 140 brought in plus the slot's win, which is a multiple of 140
		// from 1 to 24 times. For example, 1260 means a slot worth 8 x 140.
		int slotPrize = Integer.parseInt(game.roletaPremio.getText()) - 140;
		assertEquals(0, slotPrize % 140);
		assertTrue(slotPrize >= 140 && slotPrize <= 24 * 140);
		backToReelsAndCollect(140 + slotPrize);
	}

	@Test
	public void dadosMultiplyThePrize() throws Exception {
		game.premio = 100;
		game.bonusToCall[3] = 1;
		game.CallBonus();
		assertSame(game.dadosScene, game.dadoBgSpr.getParent());
		touch(game, game.dadoAnim[2]);
		idle(800);
		// The touched die lands at y 265 with its animation stopped.
		assertEquals(265, game.dadoAnim[2].getY(), 0);
		assertTrue(!game.dadoAnim[2].isAnimationRunning());
		int prize = game.premio;
		// The prize of 100 ends up multiplied by 1 to 5; for example, 300 for a three.
		assertTrue(prize % 100 == 0 && prize >= 100 && prize <= 500);
		assertEquals(String.valueOf(prize), game.dadoPremio.getText());
		backToReelsAndCollect(prize);
	}
}
