/*
 * Scores one slot-machine result across up to 25 pay lines and turns matches into winnings, bonus
 * counts and effects. Verifica reads each line's reel positions from slotLinhas, looks up their
 * symbols in slotTileValues and stores them in plna. For every symbol 0–9 it then builds a
 * five-bit mask of which reels show that symbol, and the mask selects a payout multiplied by
 * apBet. Results build up in the shared fields premio and bonusToCall, and SetPremio,
 * ShowAnimSlotWin and ShowLine are called as they change. Some hits also stop touch, doubling and
 * automatic play and, at full bet, schedule a delayed follow-up call; md5 hex-encodes digests and
 * onDestroy stops the executor.
 */
package com.selbezo;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class MainActivity extends BaseGameActivity {

	/**
	 * Pool with five core threads; onDestroy shuts it down, and after that it rejects new tasks.
	 */
	ScheduledThreadPoolExecutor stpe = new ScheduledThreadPoolExecutor(5);

	// --------------VARIAVEIS DE CONTROLE
	public Integer premio;

	/**
	 * Number of pay lines played. Verifica scores min(lineBet, 25) lines, and a value of 25 or
	 * more adds a three-reel pass. Exactly 25, with apBet of at least 2, arms the delayed calls.
	 * It is unboxed, so it must not be null.
	 */
	public Integer lineBet;

	/**
	 * Multiplier for every cash payout in Verifica: apBet 3 with four zeros on a line adds 150 to
	 * premio. It must be non-null, as must premio, since both are unboxed.
	 */
	public Integer apBet;
	/**
	 * Starts false; Verifica clears it again on the same hits that set saiAcum.
	 */
	public boolean canTouch = false;

	// Contadores dos bonus a chamar
	public int[] bonusToCall;

	// slots
	public int[][] slotTileValues;		// Valor de cada tile 
	/**
	 * Row i holds one reel position per reel for pay line i. Verifica reads rows 0–24 and five
	 * columns, so it needs at least that size.
	 */
	public int[][] slotLinhas;			// Linhas para calculo dos premios
	/**
	 * Per-line copy of the symbols, refilled by Verifica and passed whole to ShowAnimSlotWin;
	 * symbol-9 hits may overwrite one cell with 0.
	 */
	public int[][] plna;				// matriz para ver se ganhou ou nao

	// som
	public Sound acumuladoSound;

	/**
	 * Cleared by Verifica together with canTouch and jogaAuto.
	 */
	public boolean canDouble;

	// Entrou no menu
	public boolean enterMenu = false;

	//Caso true = jogamento automatico
	public boolean jogaAuto = false;

	//Guarda se o player saiu e tem que ir pra proxima telas
	public boolean saiAcum=false;


	/**
	 * Only the four bonus counters are reset here. premio is not, so each call adds to its current
	 * value.
	 */
	public void Verifica() {

		bonusToCall[0] = 0;
		bonusToCall[1] = 0;
		bonusToCall[2] = 0;
		bonusToCall[3] = 0;
		int j = lineBet;
		if (lineBet >= 25)
			j = 25;
		for (int i = 0; i < j; i++) {

			// Each reel r reads plna[i][r] = slotTileValues[r][slotLinhas[i][r]], the tile at the
			// row chosen for this line.
			plna[i][0] = slotTileValues[0][slotLinhas[i][0]];
			plna[i][1] = slotTileValues[1][slotLinhas[i][1]];
			plna[i][2] = slotTileValues[2][slotLinhas[i][2]];
			plna[i][3] = slotTileValues[3][slotLinhas[i][3]];
			plna[i][4] = slotTileValues[4][slotLinhas[i][4]];

			// 7,11,19,14,22,26,28,25,21,13,15,29,30,23,27

			// 31

			int valor0, valor1, valor2, valor3, valor4, resultado;

			resultado = 0;
			valor0 = plna[i][0];
			valor1 = plna[i][1];
			valor2 = plna[i][2];
			valor3 = plna[i][3];
			valor4 = plna[i][4];

			// verifica o simbolo 0
			if (valor0 == 0) {
				resultado += 1;
			}
			if (valor1 == 0) {
				resultado += 2;
			}
			if (valor2 == 0) {
				resultado += 4;
			}
			if (valor3 == 0) {
				resultado += 8;
			}
			if (valor4 == 0) {
				resultado += 16;
			}

			// These ten masks are all the ways three of five reels can match, adjacent or not. The
			// masks 15, 29, 30, 23 and 27 are all the four-reel ways, and 31 is all five. Each
			// mask belongs to only one group, so the chain pays one tier per symbol per line.
			if (resultado == 7 || resultado == 11 || resultado == 19 || resultado == 14 || resultado == 22 || resultado == 26 || resultado == 28 || resultado == 25 || resultado == 21 || resultado == 13) {

				premio += apBet * 10;
				ShowAnimSlotWin(plna, i, 0);
				ShowLine(i);

			} else if (resultado == 15 || resultado == 29 || resultado == 30 || resultado == 23 || resultado == 27) {

				premio += apBet * 50;
				ShowAnimSlotWin(plna, i, 0);
				ShowLine(i);

			} else if (resultado == 31) {

				premio += apBet * 200;
				ShowAnimSlotWin(plna, i, 0);
				ShowLine(i);

			}
			// Called after every symbol's check, so it sees premio after each increment.
			SetPremio();
			// verifica o simbolo 1
			resultado = 0;
			if (valor0 == 1) {
				resultado += 1;
			}
			if (valor1 == 1) {
				resultado += 2;
			}
			if (valor2 == 1) {
				resultado += 4;
			}
			if (valor3 == 1) {
				resultado += 8;
			}
			if (valor4 == 1) {
				resultado += 16;
			}

			// For symbol 1, three matches count only as adjacent runs: 7 is reels 0–2, 14 is reels
			// 1–3 and 28 is reels 2–4. Reels 0, 1 and 3 (mask 11) pay nothing.
			if ((resultado == 7 || resultado == 14 || resultado == 28)) {

				premio += apBet * 7;
				ShowAnimSlotWin(plna, i, 1);
				ShowLine(i);

			} else if (resultado == 15 || resultado == 29 || resultado == 30 || resultado == 23 || resultado == 27) {

				premio += apBet * 100;
				ShowAnimSlotWin(plna, i, 1);
				ShowLine(i);

			} else if (resultado == 31) {

				premio += apBet * 150;
				ShowAnimSlotWin(plna, i, 1);
				ShowLine(i);

			}
			SetPremio();
			// verifica o simbolo 2
			resultado = 0;
			if (valor0 == 2) {
				resultado += 1;
			}
			if (valor1 == 2) {
				resultado += 2;
			}
			if (valor2 == 2) {
				resultado += 4;
			}
			if (valor3 == 2) {
				resultado += 8;
			}
			if (valor4 == 2) {
				resultado += 16;
			}

			// The middle run 14 pays 2 times apBet, less than the edge runs 7 and 28, which pay 5.
			if (resultado == 14) {

				premio += apBet * 2;
				ShowAnimSlotWin(plna, i, 2);
				ShowLine(i);
				

			} else if (resultado == 7 || resultado == 28) {

				premio += apBet * 5;
				ShowAnimSlotWin(plna, i, 2);
				ShowLine(i);

			} else if (resultado == 15 || resultado == 29 || resultado == 30 || resultado == 23 || resultado == 27 || resultado == 31) {

				premio += apBet * 30;
				ShowAnimSlotWin(plna, i, 2);
				ShowLine(i);

			}
			SetPremio();
			// verifica o simbolo 3
			resultado = 0;
			if (valor0 == 3) {
				resultado += 1;
			}
			if (valor1 == 3) {
				resultado += 2;
			}
			if (valor2 == 3) {
				resultado += 4;
			}
			if (valor3 == 3) {
				resultado += 8;
			}
			if (valor4 == 3) {
				resultado += 16;
			}

			// Three matches pay nothing for symbol 3; any four pays 2 times apBet.
			if ((resultado == 15 || resultado == 29 || resultado == 30 || resultado == 23 || resultado == 27)) {

				premio += apBet * 2;
				ShowAnimSlotWin(plna, i, 3);
				ShowLine(i);

			} else if (resultado == 31) {

				premio += apBet * 30;
				ShowAnimSlotWin(plna, i, 3);
				ShowLine(i);

			}

			SetPremio();
			// verifica o simbolo 4
			resultado = 0;
			if (valor0 == 4) {
				resultado += 1;
			}
			if (valor1 == 4) {
				resultado += 2;
			}
			if (valor2 == 4) {
				resultado += 4;
			}
			if (valor3 == 4) {
				resultado += 8;
			}
			if (valor4 == 4) {
				resultado += 16;
			}

			// Three or four of symbol 4 pay no cash but add 1 or 2 to bonusToCall[0]; only five
			// pays cash.
			if (resultado == 7 || resultado == 14 || resultado == 28) {

				bonusToCall[0]++;
				ShowAnimSlotWin(plna, i, 4);
				ShowLine(i);
				

			} else if (resultado == 15 || resultado == 29 || resultado == 30 || resultado == 23 || resultado == 27) {

				bonusToCall[0] += 2;
				ShowAnimSlotWin(plna, i, 4);
				ShowLine(i);
				
			} else if (resultado == 31) {

				premio += apBet * 2000;
				ShowAnimSlotWin(plna, i, 4);
				ShowLine(i);

			}
			SetPremio();
			// verifica o simbolo 5
			resultado = 0;
			if (valor0 == 5) {
				resultado += 1;
			}
			if (valor1 == 5) {
				resultado += 2;
			}
			if (valor2 == 5) {
				resultado += 4;
			}
			if (valor3 == 5) {
				resultado += 8;
			}
			if (valor4 == 5) {
				resultado += 16;
			}

			if (resultado == 14) {

				premio += apBet * 2;
				ShowAnimSlotWin(plna, i, 5);
				ShowLine(i);
				

			} else if (resultado == 7 || resultado == 28) {

				premio += apBet * 5;
				ShowAnimSlotWin(plna, i, 5);
				ShowLine(i);

			} else if (resultado == 15 || resultado == 29 || resultado == 30 || resultado == 23 || resultado == 27) {

				premio += apBet * 7;
				ShowAnimSlotWin(plna, i, 5);
				ShowLine(i);

			} else if (resultado == 31) {

				premio += apBet * 30;
				ShowAnimSlotWin(plna, i, 5);
				ShowLine(i);

			}



			SetPremio();
			// verifica o simbolo ACUMULADO
			resultado = 0;
			if (valor0 == 6) {
				resultado += 1;
			}
			if (valor1 == 6) {
				resultado += 2;
			}
			if (valor2 == 6) {
				resultado += 4;
			}
			if (valor3 == 6) {
				resultado += 8;
			}
			if (valor4 == 6) {
				resultado += 16;
			}

			// Any three of symbol 6 pays 200 times apBet. Four or five also play the sound, set
			// saiAcum and clear canTouch, canDouble and jogaAuto.
			if (resultado == 7 || resultado == 11 || resultado == 19 || resultado == 14 || resultado == 22 || resultado == 26 || resultado == 28 || resultado == 25 || resultado == 21 || resultado == 13) {

				premio += apBet * 200;
				ShowAnimSlotWin(plna, i, 6);
				ShowLine(i);
			} else if (resultado == 15 || resultado == 29 || resultado == 30 || resultado == 23 || resultado == 27) {

				premio += apBet * 2000;
				ShowAnimSlotWin(plna, i, 6);
				ShowLine(i);
				acumuladoSound.play();
				saiAcum=true;
				canTouch = false;
				canDouble = false;
				jogaAuto=false;
				// Runs only at exactly 25 lines with apBet of at least 2; lineBet 30 does not
				// qualify here.
				if(lineBet==25&&apBet>=2){
					// Each hit creates a new Timer. Its task runs SaiAcumualdoMin on the Timer's
					// own thread 200 ms later, not on the thread that runs Verifica.
					final Timer timer = new Timer();

					TimerTask fase1 = new TimerTask() {
						@Override
						public void run() {
							SaiAcumualdoMin();
							timer.cancel();
						}
					};
					timer.schedule(fase1, 200);	
				}

			} else if (resultado == 31) {

				// All five of symbol 6 pays 10000 times apBet and schedules SaiAcumualdoMax under
				// the same conditions.
				premio += apBet * 10000;
				ShowAnimSlotWin(plna, i, 6);
				ShowLine(i);
				acumuladoSound.play();
				saiAcum=true;
				canTouch = false;
				canDouble = false;
				jogaAuto=false;
				if(lineBet==25&&apBet>=2){
					final Timer timer = new Timer();

					TimerTask fase1 = new TimerTask() {
						@Override
						public void run() {
							SaiAcumualdoMax();
							timer.cancel();
						}
					};
					timer.schedule(fase1, 200);	
				}
			}
			SetPremio();

			// verifica o simbolo 7

			resultado = 0;
			if (valor0 == 7) {
				resultado += 1;
			}
			if (valor1 == 7) {
				resultado += 2;
			}
			if (valor2 == 7) {
				resultado += 4;
			}
			if (valor3 == 7) {
				resultado += 8;
			}
			if (valor4 == 7) {
				resultado += 16;
			}

			// For symbol 7, three non-adjacent reels pay 200 times apBet and adjacent runs pay
			// 500.
			if (resultado == 11 || resultado == 19 || resultado == 22 || resultado == 26 || resultado == 25 || resultado == 21 || resultado == 13) {

				premio += apBet * 200;
				ShowAnimSlotWin(plna, i, 7);
				ShowLine(i);

			} else if (resultado == 7 || resultado == 14 || resultado == 28) {

				premio += apBet * 500;
				ShowAnimSlotWin(plna, i, 7);
				ShowLine(i);

			} else if (resultado == 15 || resultado == 29 || resultado == 30 || resultado == 23 || resultado == 27) {

				premio += apBet * 1000;
				ShowAnimSlotWin(plna, i, 7);
				ShowLine(i);

			} else if (resultado == 31) {

				// Five of symbol 7 triggers the same lock-out as symbol 6, with SaiAcumualdoMed as
				// the delayed call.
				premio += apBet * 2000;
				ShowAnimSlotWin(plna, i, 7);
				ShowLine(i);
				acumuladoSound.play();
				saiAcum=true;
				canTouch = false;
				canDouble = false;
				jogaAuto=false;
				if(lineBet==25&&apBet>=2){
					final Timer timer = new Timer();

					TimerTask fase1 = new TimerTask() {
						@Override
						public void run() {
							SaiAcumualdoMed();
							timer.cancel();
						}
					};
					timer.schedule(fase1, 200);	
				}

			}
			
			
			SetPremio();

			// verifica o simbolo 8
			resultado = 0;
			if (valor0 == 8) {
				resultado += 1;
			}
			if (valor1 == 8) {
				resultado += 2;
			}
			if (valor2 == 8) {
				resultado += 4;
			}
			if (valor3 == 8) {
				resultado += 8;
			}
			if (valor4 == 8) {
				resultado += 16;
			}

			// Mask 14 (reels 1–3) is not listed, so that run pays nothing for symbol 8.
			if (resultado == 7 || resultado == 28) {

				premio += apBet * 250;
				ShowAnimSlotWin(plna, i, 8);
				ShowLine(i);

			} else if (resultado == 15 || resultado == 29 || resultado == 30 || resultado == 23 || resultado == 27) {

				premio += apBet * 500;
				ShowAnimSlotWin(plna, i, 8);
				ShowLine(i);
				

			} else if (resultado == 31) {

				premio += apBet * 2000;
				ShowAnimSlotWin(plna, i, 8);
				ShowLine(i);

			}
			SetPremio();
			// verifica o simbolo 9
			resultado = 0;
			if (valor0 == 9) {
				resultado += 1;
			}
			if (valor1 == 9) {
				resultado += 2;
			}
			if (valor2 == 9) {
				resultado += 4;
			}
			if (valor3 == 9) {
				resultado += 8;
			}
			if (valor4 == 9) {
				resultado += 16;
			}

			// Symbol 9 only adds to bonusToCall[1]: an edge triple adds 1, masks 15 or 30 add 2,
			// and five adds 3.
			if (resultado == 7 || resultado == 28) {

				bonusToCall[1]++;
				ShowAnimSlotWin(plna, i, 9);
				ShowLine(i);

			} else if (resultado == 23) {

				// Mask 23 is reels 0, 1, 2 and 4. Reel 4 is set to 0 in plna, so ShowAnimSlotWin
				// receives 9 only on reels 0–2 and the hit counts like mask 7.
				bonusToCall[1]++;
				plna[i][4] = 0;
				ShowAnimSlotWin(plna, i, 9);
				ShowLine(i);

			} else if (resultado == 29) {

				// Mask 29 is reels 0, 2, 3 and 4, and clearing reel 0 leaves reels 2–4, as in the
				// 28 case. valor0 to valor4 were read earlier, so the overwrite does not change
				// this line's scoring.
				bonusToCall[1]++;
				plna[i][0] = 0;
				ShowAnimSlotWin(plna, i, 9);
				ShowLine(i);

			} else if (resultado == 15 || resultado == 30) {

				bonusToCall[1] += 2;
				ShowAnimSlotWin(plna, i, 9);
				ShowLine(i);

			} else if (resultado == 31) {

				bonusToCall[1] += 3;
				ShowAnimSlotWin(plna, i, 9);
				ShowLine(i);

			}
			SetPremio();
		}

		// With 25 or more lines, rows 20–24 are scored again on reels 0–2 only. They were already
		// scored as five-reel lines, so one line can pay in both passes.
		if (lineBet >= 25) {

			int resultado;
			
			for (int i = 0; i < 5; i++) {

				// Reads the same cells as the first pass, since slotTileValues does not change
				// between the passes; columns 3 and 4 keep their earlier values.
				plna[i + 20][0] = slotTileValues[0][slotLinhas[i + 20][0]];
				plna[i + 20][1] = slotTileValues[1][slotLinhas[i + 20][1]];
				plna[i + 20][2] = slotTileValues[2][slotLinhas[i + 20][2]];
				
				resultado = 0;
				if (plna[i + 20][0] == 0) {
					resultado += 1;
				}
				if (plna[i + 20][1] == 0) {
					resultado += 2;
				}
				if (plna[i + 20][2] == 0) {
					resultado += 4;
				}

				// In this pass a symbol counts only when all three reels (mask 7) show it.
				if (resultado == 7) {

					premio += apBet * 100;
					ShowAnimSlotWin(plna, i + 20, 0);
					ShowLine(i + 20);

				} 

				
				resultado = 0;
				if (plna[i + 20][0] == 1) {
					resultado += 1;
				}
				if (plna[i + 20][1] == 1) {
					resultado += 2;
				}
				if (plna[i + 20][2] == 1) {
					resultado += 4;
				}

				if (resultado == 7) {

					// Symbols 1 and 2 pay cash here and also add to bonusToCall[2] and
					// bonusToCall[3], which only this pass touches.
					premio += apBet * 70;
					bonusToCall[2]++;
					
					ShowAnimSlotWin(plna, i + 20, 1);
					ShowLine(i + 20);

				} 
				
				resultado = 0;
				if (plna[i + 20][0] == 2) {
					resultado += 1;
				}
				if (plna[i + 20][1] == 2) {
					resultado += 2;
				}
				if (plna[i + 20][2] == 2) {
					resultado += 4;
				}

				if (resultado == 7) {

					premio += apBet * 50;
					bonusToCall[3]++;
					
					ShowAnimSlotWin(plna, i + 20, 2);
					ShowLine(i + 20);

				} 
				
				resultado = 0;
				if (plna[i + 20][0] == 3) {
					resultado += 1;
				}
				if (plna[i + 20][1] == 3) {
					resultado += 2;
				}
				if (plna[i + 20][2] == 3) {
					resultado += 4;
				}

				if (resultado == 7) {

					premio += apBet * 20;
					ShowAnimSlotWin(plna, i + 20, 3);
					ShowLine(i + 20);
				}
				resultado = 0;
				if (plna[i + 20][0] == 4) {
					resultado += 1;
				}
				if (plna[i + 20][1] == 4) {
					resultado += 2;
				}
				if (plna[i + 20][2] == 4) {
					resultado += 4;
				}

				if (resultado == 7) {

					// Symbol 4 pays no cash here; it adds one to bonusToCall[0], like an adjacent
					// triple in the first pass.
					bonusToCall[0]++;
					ShowAnimSlotWin(plna, i + 20, 4);
					ShowLine(i + 20);

				} 
				
				resultado = 0;
				if (plna[i + 20][0] == 5) {
					resultado += 1;
				}
				if (plna[i + 20][1] == 5) {
					resultado += 2;
				}
				if (plna[i + 20][2] == 5) {
					resultado += 4;
				}

				if (resultado == 7) {

					premio += apBet * 20;
					ShowAnimSlotWin(plna, i + 20, 5);
					ShowLine(i + 20);

				} 
				

				resultado = 0;
				if (plna[i + 20][0] == 6) {
					resultado += 1;
				}
				if (plna[i + 20][1] == 6) {
					resultado += 2;
				}
				if (plna[i + 20][2] == 6) {
					resultado += 4;
				}

				// Symbol 6 pays 300 times apBet here, without the sound, lock-out or timer of the
				// first pass.
				if (resultado == 7) {
					premio += apBet * 300;
					ShowAnimSlotWin(plna, i + 20, 6);
					ShowLine(i + 20);
				}
				
				resultado = 0;
				if (plna[i + 20][0] == 7) {
					resultado += 1;
				}
				if (plna[i + 20][1] == 7) {
					resultado += 2;
				}
				if (plna[i + 20][2] == 7) {
					resultado += 4;
				}

				if (resultado == 7) {

					premio += apBet * 250;
					ShowAnimSlotWin(plna, i + 20, 7);
					ShowLine(i + 20);

				} 
				
				resultado = 0;
				if (plna[i + 20][0] == 8) {
					resultado += 1;
				}
				if (plna[i + 20][1] == 8) {
					resultado += 2;
				}
				if (plna[i + 20][2] == 8) {
					resultado += 4;
				}

				if (resultado == 7) {

					premio += apBet * 200;
					ShowAnimSlotWin(plna, i + 20, 8);
					ShowLine(i + 20);

				} 
				
				resultado = 0;
				if (plna[i + 20][0] == 9) {
					resultado += 1;
				}
				if (plna[i + 20][1] == 9) {
					resultado += 2;
				}
				if (plna[i + 20][2] == 9) {
					resultado += 4;
				}

				if (resultado == 7) {

					bonusToCall[1]++;
					ShowAnimSlotWin(plna, i + 20, 9);
					ShowLine(i + 20);

				} 
				// In this pass it is called once per row rather than after each symbol.
				SetPremio();

			}
		}
		

	}// Calcula se ganhou

	
	
	/**
	 * Returns the MD5 of s as lowercase hex, or null when the runtime has no MD5 algorithm; a null
	 * s throws.
	 */
	public String md5(String s) {
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance("MD5");
			digest.reset();
			// getBytes uses the platform default charset, so for non-ASCII input the digest
			// depends on that charset.
			digest.update(s.getBytes());
			byte[] a = digest.digest();
			int len = a.length;
			// Two hex digits per byte: the 16 digest bytes give 32 characters.
			StringBuilder sb = new StringBuilder(len << 1);
			for (int i = 0; i < len; i++) {
				// High nibble first, so byte 0xA3 yields 'a' then '3'. The 0xf0 mask removes
				// sign-extended bits before the shift.
				sb.append(Character.forDigit((a[i] & 0xf0) >> 4, 16));
				sb.append(Character.forDigit(a[i] & 0x0f, 16));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}

	

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Lets queued tasks finish but rejects new ones; it returns without waiting for them.
		stpe.shutdown();
		// RestoreActionBar is skipped once enterMenu has been set.
		if (!enterMenu) {
			RestoreActionBar();
		}

	}
	
}
