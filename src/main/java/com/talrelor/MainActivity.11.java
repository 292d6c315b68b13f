/*
 * Scores a finished slot spin and tracks the winnings. Verifica reads the symbol under each bet
 * line on every reel into plna. For each symbol from 0 to 9 it builds a bitmask of the reels that
 * show it. The mask then picks a payout, either a multiple of apBet added to premio or a count
 * added to bonusToCall. Each win calls ShowAnimSlotWin and ShowLine, and SetPremio follows the
 * checks. Jackpot masks for symbols 6 and 7 block further input and may schedule a jackpot routine
 * on a Timer thread. md5 hex-encodes an MD5 digest, and onDestroy stops the executor.
 */
package com.talrelor;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class MainActivity extends BaseGameActivity {

	/**
	 * Read as slotLinhas[line][reel] to get the row a line crosses on each reel; rows 20 to 24 are
	 * read only when lineBet >= 25, so the array then needs 25 rows.
	 */
	public int[][] slotLinhas;
	/**
	 * Indexed reel first, then row (slotTileValues[reel][row]), giving the symbol number 0 to 9
	 * that the checks compare.
	 */
	public int[][] slotTileValues;
	/**
	 * Multiplier for every payout; it is unboxed in each sum, so a null value throws
	 * NullPointerException.
	 */
	public Integer apBet;
	/**
	 * Verifica sets saiAcum to true and clears jogaAuto, canTouch and canDouble on a jackpot;
	 * nothing here sets them back.
	 */
	public boolean jogaAuto;
	public boolean canTouch;
	public boolean canDouble;
	public boolean saiAcum;
	// ScheduledThreadPoolExecutor(5) para executar 5 threads
	ScheduledThreadPoolExecutor stpe = new ScheduledThreadPoolExecutor(5);

	public Sound acumuladoSound;
	public int[] bonusToCall;
	/**
	 * Holds the symbols of the last Verifica call after it returns, including cells that the
	 * symbol 9 cases overwrite with 0.
	 */
	public int[][] plna;// Usada para verificar se paga, slots
	/* Nota 1:
	 - bonusToCall[0]: Indica quantos bonus 4
	 - bonusToCall[1]: Indica quantos bonus 9
	 - bonusToCall[2]: Indica quantos bonus 1
	 - bonusToCall[3]: Indica quantos bonus 2
	 */
	public Integer premio;

	/**
	 * Number of lines bet; only the value 25 enables the extra lines and the jackpot routines.
	 */
	public Integer lineBet;

	/**
	 * Checked by onDestroy to skip RestoreActionBar.
	 */
	public boolean enterMenu;

	/**
	 * Adds to premio without resetting it, so the caller must clear it before each spin;
	 * bonusToCall must already hold at least 4 elements. Every paying mask has at least three bits
	 * set, so at most one symbol can pay on a five-reel line.
	 */
	public void Verifica() {
		// inicializa bonusToCall [Nota 1]
		bonusToCall[0] = 0;
		bonusToCall[1] = 0;
		bonusToCall[2] = 0;
		bonusToCall[3] = 0;
		
		// Five-reel lines are clamped to 20 (lines 20 to 24 are the extra lines checked below), but
		// the loop below also requires slotLinhas, slotTileValues and plna to have at least k rows.
		int k = lineBet;
		if(k >= 20)
			k =  20;
		// Verifica as linhas apostadas de 5 slots (no maximo 20)
		for (int i = 0; i < k; i++) {
			// Verifica todos os 5 slots
			for (int j = 0; j < 5; j++) {

				// Stores the symbol where line i crosses reel j.
				int slotLina = slotLinhas[i][j];
				int slotValue = slotTileValues[j][slotLina];
				plna[i][j] = slotValue;
			}
			// 0 frutas
			int m = 0;
			// Bit values are reel0=1, reel1=2, reel2=4, reel3=8, reel4=16; for example, symbol 0
			// on reels 0, 2 and 4 gives m = 1+4+16 = 21.
			if (plna[i][0] == 0)
				m += 1;
			if (plna[i][1] == 0)
				m += 2;
			if (plna[i][2] == 0)
				m += 4;
			if (plna[i][3] == 0)
				m += 8;
			if (plna[i][4] == 0)
				m += 16;

			// Position does not matter here: the cases are every three-bit mask, every four-bit
			// mask and 31. With apBet 3 and m = 21, premio grows by 30.
			switch (m) {
			case 7:
			case 11:
			case 13:
			case 14:
			case 19:
			case 21:
			case 22:
			case 25:
			case 26:
			case 28:
				premio = premio + (apBet * 10);
				ShowAnimSlotWin(plna, i, 0);
				ShowLine(i);
				break;
			case 15:
			case 23:
			case 27:
			case 29:
			case 30:
				premio = premio + (apBet * 50);
				ShowAnimSlotWin(plna, i, 0);
				ShowLine(i);
				break;
			case 31:
				premio = premio + (apBet * 200);
				ShowAnimSlotWin(plna, i, 0);
				ShowLine(i);
				break;
			}
			// Called after each symbol's check, so it runs ten times per five-reel line whether or
			// not anything paid.
			SetPremio();
			m = 0;

			// 1 frutas
			if (plna[i][0] == 1)
				m += 1;
			if (plna[i][1] == 1)
				m += 2;
			if (plna[i][2] == 1)
				m += 4;
			if (plna[i][3] == 1)
				m += 8;
			if (plna[i][4] == 1)
				m += 16;

			// Only the adjacent triples 7, 14 and 28 pay; a split triple such as 11 (reels 0, 1,
			// 3) pays nothing.
			switch (m) {
			case 7:
			case 14:
			case 28:

				premio = premio + (apBet * 7);
				ShowAnimSlotWin(plna, i, 1);
				ShowLine(i);
				break;
			case 15:
			case 23:
			case 27:
			case 29:
			case 30:
				premio = premio + (apBet * 100);
				ShowAnimSlotWin(plna, i, 1);
				ShowLine(i);
				break;
			case 31:
				premio = premio + (apBet * 150);
				ShowAnimSlotWin(plna, i, 1);
				ShowLine(i);
				break;
			}
			SetPremio();
			m = 0;

			// 2 frutas
			if (plna[i][0] == 2)
				m += 1;
			if (plna[i][1] == 2)
				m += 2;
			if (plna[i][2] == 2)
				m += 4;
			if (plna[i][3] == 2)
				m += 8;
			if (plna[i][4] == 2)
				m += 16;

			// The middle triple 14 pays 2, the edge triples pay 5, and four or five matches both
			// pay 30.
			switch (m) {
			case 14:
				premio = premio + (apBet * 2);
				ShowAnimSlotWin(plna, i, 2);
				ShowLine(i);
				break;
			case 7:
			case 28:
				premio = premio + (apBet * 5);
				ShowAnimSlotWin(plna, i, 2);
				ShowLine(i);
				break;
			case 15:
			case 23:
			case 27:
			case 29:
			case 30:
			case 31:
				premio = premio + (apBet * 30);
				ShowAnimSlotWin(plna, i, 2);
				ShowLine(i);
				break;
			}
			SetPremio();
			m = 0;

			// 3 frutas
			if (plna[i][0] == 3)
				m += 1;
			if (plna[i][1] == 3)
				m += 2;
			if (plna[i][2] == 3)
				m += 4;
			if (plna[i][3] == 3)
				m += 8;
			if (plna[i][4] == 3)
				m += 16;

			// Three matches pay nothing; at least four reels must match.
			switch (m) {
			case 15:
			case 23:
			case 27:
			case 29:
			case 30:
				premio = premio + (apBet * 2);
				ShowAnimSlotWin(plna, i, 3);
				ShowLine(i);
				break;
			case 31:
				premio = premio + (apBet * 30);
				ShowAnimSlotWin(plna, i, 3);
				ShowLine(i);
				break;
			}
			SetPremio();
			m = 0;

			// 4 frutas
			if (plna[i][0] == 4)
				m += 1;
			if (plna[i][1] == 4)
				m += 2;
			if (plna[i][2] == 4)
				m += 4;
			if (plna[i][3] == 4)
				m += 8;
			if (plna[i][4] == 4)
				m += 16;

			// Three or four matches add spins to bonusToCall[0] without changing premio; only all
			// five pay money.
			switch (m) {
			case 7:
			case 14:
			case 28:
				bonusToCall[0] += 1;
				ShowAnimSlotWin(plna, i, 4);
				ShowLine(i);
				break;
			case 15:
			case 23:
			case 27:
			case 29:
			case 30:
				bonusToCall[0] += 2;
				ShowAnimSlotWin(plna, i, 4);
				ShowLine(i);
				break;
			case 31:
				premio = premio + (apBet * 2000);
				ShowAnimSlotWin(plna, i, 4);
				ShowLine(i);
				break;
			}
			SetPremio();
			m = 0;

			// 5 frutas
			if (plna[i][0] == 5)
				m += 1;
			if (plna[i][1] == 5)
				m += 2;
			if (plna[i][2] == 5)
				m += 4;
			if (plna[i][3] == 5)
				m += 8;
			if (plna[i][4] == 5)
				m += 16;

			// Same mask layout as symbol 2, with higher multipliers for four or five matches.
			switch (m) {
			case 14:
				premio = premio + (apBet * 2);
				ShowAnimSlotWin(plna, i, 5);
				ShowLine(i);
				break;
			case 7:
			case 28:
				premio = premio + (apBet * 5);
				ShowAnimSlotWin(plna, i, 5);
				ShowLine(i);
				break;
			case 15:
			case 23:
			case 27:
			case 29:
			case 30:
				premio = premio + (apBet * 7);
				ShowAnimSlotWin(plna, i, 5);
				ShowLine(i);
				break;
			case 31:
				premio = premio + (apBet * 30);
				ShowAnimSlotWin(plna, i, 5);
				ShowLine(i);
				break;
			}
			SetPremio();
			m = 0;

			// 6 frutas ACUMULADO MIN / MAX
			if (plna[i][0] == 6)
				m += 1;
			if (plna[i][1] == 6)
				m += 2;
			if (plna[i][2] == 6)
				m += 4;
			if (plna[i][3] == 6)
				m += 8;
			if (plna[i][4] == 6)
				m += 16;
			// Any three reels pay 200; any four or all five are jackpots that block input even
			// when no routine is scheduled.
			switch (m) {
			case 7:
			case 11:
			case 13:
			case 14:
			case 19:
			case 21:
			case 22:
			case 25:
			case 26:
			case 28:
				premio = premio + (apBet * 200);
				ShowAnimSlotWin(plna, i, 6);
				ShowLine(i);
				break;
			case 15:
			case 23:
			case 27:
			case 29:
			case 30:
				premio = premio + (apBet * 2000);
				ShowAnimSlotWin(plna, i, 6);
				ShowLine(i);
				acumuladoSound.play();
				saiAcum = true;
				canTouch = false;
				canDouble = false;
				jogaAuto = false;
				// Only 25 lines with apBet >= 2 schedule the routine. It runs 200 ms later on a
				// new Timer's own thread, not on the caller's thread.
				if (lineBet == 25 && apBet >= 2) {
					new Timer().schedule(new TimerTask() {
						@Override
						public void run() {
							SaiAcumualdoMin();
						}
					}, 200);
				}
				break;
			case 31:
				premio = premio + (apBet * 10000);
				ShowAnimSlotWin(plna, i, 6);
				ShowLine(i);
				acumuladoSound.play();
				saiAcum = true;
				canTouch = false;
				canDouble = false;
				jogaAuto = false;
				if (lineBet == 25 && apBet >= 2) {
					new Timer().schedule(new TimerTask() {
						@Override
						public void run() {
							SaiAcumualdoMax();
						}
					}, 200);
				}
				break;
			}
			SetPremio();
			m = 0;

			// 7 frutas ACUMULADO MED
			if (plna[i][0] == 7)
				m += 1;
			if (plna[i][1] == 7)
				m += 2;
			if (plna[i][2] == 7)
				m += 4;
			if (plna[i][3] == 7)
				m += 8;
			if (plna[i][4] == 7)
				m += 16;
			// Split triples pay 200 and adjacent triples pay 500; only all five is a jackpot.
			switch (m) {
			case 11:
			case 13:
			case 19:
			case 21:
			case 22:
			case 25:
			case 26:
				premio = premio + (apBet * 200);
				ShowAnimSlotWin(plna, i, 7);
				ShowLine(i);
				break;
			case 7:
			case 14:
			case 28:
				premio = premio + (apBet * 500);
				ShowAnimSlotWin(plna, i, 7);
				ShowLine(i);
				break;
			case 15:
			case 23:
			case 27:
			case 29:
			case 30:
				premio = premio + (apBet * 1000);
				ShowAnimSlotWin(plna, i, 7);
				ShowLine(i);
				break;
			case 31:
				premio = premio + (apBet * 2000);
				ShowAnimSlotWin(plna, i, 7);
				ShowLine(i);
				acumuladoSound.play();
				saiAcum = true;
				canTouch = false;
				canDouble = false;
				jogaAuto = false;
				if (lineBet == 25 && apBet >= 2) {
					new Timer().schedule(new TimerTask() {
						@Override
						public void run() {
							SaiAcumualdoMed();
						}
					}, 200);
				}
				break;
			}
			SetPremio();
			m = 0;

			// 8 frutas
			if (plna[i][0] == 8)
				m += 1;
			if (plna[i][1] == 8)
				m += 2;
			if (plna[i][2] == 8)
				m += 4;
			if (plna[i][3] == 8)
				m += 8;
			if (plna[i][4] == 8)
				m += 16;
			// The middle triple 14 is absent, so reels 1 to 3 pay nothing.
			switch (m) {
			case 7:
			case 28:
				premio = premio + (apBet * 250);
				ShowAnimSlotWin(plna, i, 8);
				ShowLine(i);
				break;
			case 15:
			case 23:
			case 27:
			case 29:
			case 30:
				premio = premio + (apBet * 500);
				ShowAnimSlotWin(plna, i, 8);
				ShowLine(i);
				break;
			case 31:
				premio = premio + (apBet * 2000);
				ShowAnimSlotWin(plna, i, 8);
				ShowLine(i);
				break;
			}
			SetPremio();
			m = 0;

			// 9 frutas
			if (plna[i][0] == 9)
				m += 1;
			if (plna[i][1] == 9)
				m += 2;
			if (plna[i][2] == 9)
				m += 4;
			if (plna[i][3] == 9)
				m += 8;
			if (plna[i][4] == 9)
				m += 16;
			// Split four-matches 29 and 23 earn one bonus, the same as a three-match, while 15 and
			// 30 earn two.
			switch (m) {
			case 7:
			case 28:
				bonusToCall[1] += 1;
				ShowAnimSlotWin(plna, i, 9);
				ShowLine(i);
				break;
			case 31:
				bonusToCall[1] += 3;
				ShowAnimSlotWin(plna, i, 9);
				ShowLine(i);
				break;
			case 15:
			case 30:
				bonusToCall[1] += 2;
				ShowAnimSlotWin(plna, i, 9);
				ShowLine(i);
				break;
			case 29:
				bonusToCall[1] += 1;
				// Mask 29 covers reels 0, 2, 3 and 4. Zeroing reel 0 leaves only reels 2 to 4
				// holding 9 when ShowAnimSlotWin gets the symbol. Symbol 9 is checked last, so no
				// later check on this line sees the change.
				plna[i][0] = 0;
				ShowAnimSlotWin(plna, i, 9);
				ShowLine(i);
				break;
			case 23:
				bonusToCall[1] += 1;
				plna[i][4] = 0;
				ShowAnimSlotWin(plna, i, 9);
				ShowLine(i);
				break;
			}
			SetPremio();
			m = 0;

		}

		// Verificacao das linhas extras (20 a 24), de 3 slots, quando lineBet >= 25
		if (lineBet >= 25) {
			// With lineBet from 21 to 24, only the first 20 lines are checked and this block is
			// skipped; 25 gives 20 five-reel lines plus these 5.
			for (int a = 0; a < 5; a++) {

				for (int b = 0; b < 3; b++) {

					// Extra line a uses rows 20+a of slotLinhas and plna and covers only three
					// cells.
					int slotLina = slotLinhas[a + 20][b];
					int slotValue = slotTileValues[a][slotLina];
					plna[a + 20][b] = slotValue;

				}

				// 0 frutas
				int m = 0;
				if (plna[a + 20][0] == 0)
					m += 1;
				if (plna[a + 20][1] == 0)
					m += 2;
				if (plna[a + 20][2] == 0)
					m += 4;
				// A three-cell line pays only when all three cells match, i.e. when the mask is 7.
				switch (m) {
				case 7:
					premio = premio + (apBet * 100);
					ShowAnimSlotWin(plna, a + 20, 0);
					ShowLine(a + 20);
					break;
				}
				m = 0;

				// 1 frutas
				if (plna[a + 20][0] == 1)
					m += 1;
				if (plna[a + 20][1] == 1)
					m += 2;
				if (plna[a + 20][2] == 1)
					m += 4;
				switch (m) {
				case 7:
					premio = premio + (apBet * 70);
					// Symbols 1 and 2 pay money and also add a bonus count, unlike the five-reel
					// lines.
					bonusToCall[2] += 1;
					ShowAnimSlotWin(plna, a + 20, 1);
					ShowLine(a + 20);
					break;
				}
				m = 0;

				// 2 frutas
				if (plna[a + 20][0] == 2)
					m += 1;
				if (plna[a + 20][1] == 2)
					m += 2;
				if (plna[a + 20][2] == 2)
					m += 4;
				switch (m) {
				case 7:
					premio = premio + (apBet * 50);
					bonusToCall[3]+=1;
					ShowAnimSlotWin(plna, a + 20, 2);
					ShowLine(a + 20);
					break;
				}
				m = 0;

				// 3 frutas
				if (plna[a + 20][0] == 3)
					m += 1;
				if (plna[a + 20][1] == 3)
					m += 2;
				if (plna[a + 20][2] == 3)
					m += 4;
				switch (m) {
				case 7:
					premio = premio + (apBet * 20);
					ShowAnimSlotWin(plna, a + 20, 3);
					ShowLine(a + 20);
					break;
				}
				m = 0;

				// 4 frutas
				if (plna[a + 20][0] == 4)
					m += 1;
				if (plna[a + 20][1] == 4)
					m += 2;
				if (plna[a + 20][2] == 4)
					m += 4;
				switch (m) {
				case 7:
					bonusToCall[0] += 1;
					ShowAnimSlotWin(plna, a + 20, 4);
					ShowLine(a + 20);
					break;
				}
				m = 0;

				// 5 frutas
				if (plna[a + 20][0] == 5)
					m += 1;
				if (plna[a + 20][1] == 5)
					m += 2;
				if (plna[a + 20][2] == 5)
					m += 4;
				switch (m) {
				case 7:
					premio = premio + (apBet * 20);
					ShowAnimSlotWin(plna, a + 20, 5);
					ShowLine(a + 20);
					break;
				}
				m = 0;

				// 6 frutas
				if (plna[a + 20][0] == 6)
					m += 1;
				if (plna[a + 20][1] == 6)
					m += 2;
				if (plna[a + 20][2] == 6)
					m += 4;

				switch (m) {
				case 7:
					premio = premio + (apBet * 300);
					ShowAnimSlotWin(plna, a + 20, 6);
					ShowLine(a + 20);
					break;
				}
				m = 0;

				// 7 frutas
				if (plna[a + 20][0] == 7)
					m += 1;
				if (plna[a + 20][1] == 7)
					m += 2;
				if (plna[a + 20][2] == 7)
					m += 4;

				switch (m) {
				case 7:
					premio = premio + (apBet * 250);
					ShowAnimSlotWin(plna, a + 20, 7);
					ShowLine(a + 20);
					break;
				}
				m = 0;

				// 8 frutas
				if (plna[a + 20][0] == 8)
					m += 1;
				if (plna[a + 20][1] == 8)
					m += 2;
				if (plna[a + 20][2] == 8)
					m += 4;
				switch (m) {
				case 7:
					premio = premio + (apBet * 200);
					ShowAnimSlotWin(plna, a + 20, 8);
					ShowLine(a + 20);
					break;
				}
				m = 0;

				// 9 frutas
				if (plna[a + 20][0] == 9)
					m += 1;
				if (plna[a + 20][1] == 9)
					m += 2;
				if (plna[a + 20][2] == 9)
					m += 4;
				switch (m) {
				case 7:
					bonusToCall[1] += 1;
					ShowAnimSlotWin(plna, a + 20, 9);
					ShowLine(a + 20);
					break;
				}

				m = 0;

				// Called once per extra line, after all ten symbol checks.
				SetPremio();
			} // Fecha o for de verificacao das linhas extras
		}

	}

	/**
	 * Gera o hash MD5 de um texto, em hexadecimal
	 *
	 */

	public String md5(String s) {
		// Returns the MD5 of s as lowercase hexadecimal.
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance("MD5");
			digest.reset();
			// getBytes() uses the platform default charset, so non-ASCII input may hash
			// differently on other devices.
			digest.update(s.getBytes());
			byte[] bytes = digest.digest();
			int len = bytes.length;
			// MD5 gives 16 bytes, and each byte becomes two hex digits (high nibble first), so the
			// result is 32 characters.
			StringBuilder sb = new StringBuilder(len << 1);
			for (int i = 0; i < len; i++) {
				sb.append(Character.forDigit((bytes[i] & 0xf0) >> 4, 16));
				sb.append(Character.forDigit(bytes[i] & 0x0f, 16));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// Reached only when the platform has no MD5 provider, so callers must handle null.
		return null;
	}

	@Override
	public void onDestroy() {
		// The superclass teardown runs before the executor shutdown and the action bar restore.
		super.onDestroy();
		// shutdown() rejects new tasks but lets tasks already queued on the five-thread pool
		// finish.
		stpe.shutdown();
		// The action bar is restored only when leaving the activity in some way other than
		// entering the menu.
		if(!enterMenu)
			RestoreActionBar();
			
	}
}
