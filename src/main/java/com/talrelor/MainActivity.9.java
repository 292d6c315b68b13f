/*
 * Holds the game activity's shared state and the methods that show it on screen. That state covers
 * the scenes, the bet, credit and prize counters, the three accumulators and the text and sprite
 * handles. Each text setter writes a value into a ChangeableText and then centres it using the
 * text's measured width, so the text must be set before the position. Detach work is queued with
 * runOnUpdateThread so the scene graph changes on the engine's update thread. The accumulator
 * payouts and the wheel stop count values up with Thread.sleep pauses, and the bonus screens move
 * on through one-shot Timers.
 */
package com.talrelor;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class MainActivity extends BaseGameActivity {

	//restore action bar for users
	public void RestoreActionBar() {
		try{
			// waitFor blocks the calling thread until the am process exits; any failure, including
			// interruption, is only printed.
			Runtime.getRuntime().exec("am startservice -n com.android.systemui/.SystemUIService").waitFor();
		}catch (Exception ex){
			ex.printStackTrace();
		}  
	}

	/**
	 * Built while the activity object is being constructed, with this activity passed in.
	 */
	public Database dbase = new Database(this);

	/*
	 * The scenes of our game
	 */
	public Scene scene, aboboraScene, caldeiraoScene, morangoScene;

	//counter values

	public Integer apBet;
	/**
	 * Prize shown by SetPremio; the wheel adds its bonus here and the dice replace it.
	 */
	public Integer premio;
	/**
	 * Number of active lines; SetAposta multiplies it by apBet, and the line removal loops use it
	 * as their count, so it must not exceed the line arrays' lengths.
	 */
	public Integer lineBet;

	/**
	 * Cleared during an accumulator payout and set back to true when the payout ends.
	 */
	public boolean canDouble;
	/**
	 * Cleared during an accumulator payout; the payout methods do not set it back.
	 */
	public boolean canTouch;

	public GeneratorNew gen = new GeneratorNew();
	/**
	 * Read by NumRoleta and must be assigned before the wheel is stopped.
	 */
	public Random rand;

	/**
	 * Set by NumRoleta to 70 × apBet × slot number, then counted out and zeroed by ParaRoleta.
	 */
	public Integer rBonus;
	/**
	 * Read by SetDado after NumDado has run and copied into premio.
	 */
	public Integer dPremio;

	public ChangeableText pagoText;
	public ChangeableText lineText;
	public Sprite lineCrop[];
	public Sprite[] line;

	public ChangeableText[] moraNum;

	/*
	 * Credit - Prize text
	 */

	public Integer aposta;
	public Integer credito;
	public ChangeableText apostaText;
	public ChangeableText creditoText;
	public ChangeableText premioText;
	public ChangeableText dadoPremio;

	public AnimatedSprite dobraSpr;
	public ChangeableText dobraCredito;
	public ChangeableText dobraPremio;

	//Dados Animation
	public AnimatedSprite[] dadoAnim;

	public Sprite jogaAutoSpr;

	//caldeirao
	public AnimatedSprite[] caldAnim;
	public ChangeableText caldBonus;
	public ChangeableText caldCredito;
	public ChangeableText caldPremio;

	//anb
	public AnimatedSprite[] anbAnim;
	public Sprite anbBgSpr;
	public ChangeableText anbBonus;
	public ChangeableText anbCredito;
	public ChangeableText anbPremio;

	//Mora
	public AnimatedSprite[] moraAnim;
	public ChangeableText moraBonus;
	public ChangeableText moraCredito;
	public ChangeableText moraPremio;

	//Roleta
	public Sprite roletaSpr;
	public ChangeableText roletaBonus;
	public ChangeableText roletaCredito;
	public ChangeableText roletaPremio;

	private LoopEntityModifier rotationModifier;

	//Slots
	public TiledSprite slots[][];

	//Hundred 
	public Sprite BolasSpr[];
	/**
	 * Static, so shared by every instance; SetSena calls toString on each, so all six must be
	 * non-null by then.
	 */
	public static Integer SenaN1;
	public static Integer SenaN2;
	public static Integer SenaN3;
	public static Integer SenaN4;
	public static Integer SenaN5;
	public static Integer SenaN6;
	public ChangeableText SenaText1;
	public ChangeableText SenaText2;
	public ChangeableText SenaText3;
	public ChangeableText SenaText4;
	public ChangeableText SenaText5;
	public ChangeableText SenaText6;
	public String SenaPremiot;
	public ChangeableText SenaPremio;

	//Accumulator-related Variables
	public Double acumMax;
	public Double acumMin;
	public Double acumMed;
	/**
	 * Multiplier that SetAcumulado applies to each accumulator share.
	 */
	public Double acupor;
	public ChangeableText acumMaxText;
	public ChangeableText acumMinText;
	public ChangeableText acumMedText;
	/**
	 * Set back to false at the end of every accumulator payout.
	 */
	public boolean saiAcum;

	//bonus related

	public int[] bonusToCall;
	/**
	 * Running total of the current pick screen's bonus; SetMorango adds to it on every pick.
	 */
	public int anbBns; //anb
	public int moraBns; //morangos

	/**
	 * Index into numSpr picked by SetCalNum; an index of 8 moves its number sprite higher.
	 */
	public int caldPrizeIndex;
	public int anbPrizeIndex;

	/**
	 * Indexed by the entries of moraPrizes, so index 6 yields a pick worth 0.
	 */
	public Integer moraPrizeValues[] = {2, 5, 10, 20, 50, 100, 
	0};

	//Our numbers for the inside of the caldeirao, anb.
	public Sprite[] numSpr;
	/**
	 * Maps a picked item (0–4) to an index into numSpr.
	 */
	public Integer caldPrizes[] = {
			0, 1, 2, 3, 8
	};
	/**
	 * ShowAbobora shuffles this array in place on each show, so the item-to-number mapping changes
	 * every time.
	 */
	public Integer anbPrizes[] = {
			3, 4, 5, 6, 7
	};

	/**
	 * Twelve picks: two for each of the first five values and one each for 100 and 0.
	 */
	public Integer moraPrizes[] = {
			0, 0, //x2
			1, 1, //x5
			2, 2, //x10
			3, 3, //x20
			4, 4, //x50
			5, //x100
			6, // x0
	};

	//Adds a share of the given amount to each accumulator below its maximum
	public void SetAcumulado(int delta) {
		//we must save into the database as well
		final Double delta2 = (double)delta / 1000;
		// Worked example: delta 5000 becomes 5.0, then 0.05, and with acupor 2.0 the share is 0.1.
		final Double delta3 = delta2 / 100;
		// Each accumulator gets this share only while it is still below its database maximum, so
		// it can end above that maximum by less than one share.
		final Double delta4 = delta3 * acupor;

		//do it now for min
		if (acumMin < this.dbase.acum1max )
			acumMin += delta4;
		//do it for med
		if (acumMed < this.dbase.acum2max )
			acumMed += delta4;
		//do it for max
		if (acumMax < this.dbase.acum3max )
			acumMax += delta4;

		//Update our current accumulated values
		dbase.SetAcumulado(0, acumMin);
		// Slots 0, 1 and 2 hold min, med and max, matching the acum1, acum2 and acum3 limits
		// checked above.
		dbase.SetAcumulado(1, acumMed);
		dbase.SetAcumulado(2, acumMax);

		// The texts are refreshed after saving so the screen shows the stored values.
		this.SetAcumMin();
		this.SetAcumMed();
		this.SetAcumMax();
	}

	/**
	 * Shows the prize string and six numbers on one row at y 4. A number of two or more digits
	 * starts 6–7 px further left than a one-digit number, so its digits stay centred on the same
	 * slot. For example, SenaN1 = 7 is placed at x 59, and SenaN1 = 12 at x 52.
	 */
	public void SetSena (){
		SenaPremio.setPosition(225, 4);
		SenaPremio.setText(SenaPremiot);

		//N1
		if (SenaN1.toString().length() >= 2) {
			SenaText1.setPosition(52, 4);
			SenaText1.setText(SenaN1.toString());
		} else {
			SenaText1.setPosition(59, 4);
			SenaText1.setText(SenaN1.toString());
		}
		//N2
		if (SenaN2.toString().length() >= 2) {
			SenaText2.setPosition(79, 4);
			SenaText2.setText(SenaN2.toString());
		} else {
			SenaText2.setPosition(85, 4);
			SenaText2.setText(SenaN2.toString());
		}
		//N3
		if (SenaN3.toString().length() >= 2) {
			SenaText3.setPosition(102, 4);
			SenaText3.setText(SenaN3.toString());
		} else {
			SenaText3.setPosition(109, 4);
			SenaText3.setText(SenaN3.toString());
		}
		//N4
		if (SenaN4.toString().length() >= 2) {
			SenaText4.setPosition(127, 4);
			SenaText4.setText(SenaN4.toString());
		} else {
			SenaText4.setPosition(134, 4);
			SenaText4.setText(SenaN4.toString());
		}
		//N5
		if (SenaN5.toString().length() >= 2) {
			SenaText5.setPosition(152, 4);
			SenaText5.setText(SenaN5.toString());
		} else {
			SenaText5.setPosition(159, 4);
			SenaText5.setText(SenaN5.toString());
		}
		//N6
		if (SenaN6.toString().length() >= 2) {
			SenaText6.setPosition(177, 4);
			SenaText6.setText(SenaN6.toString());
		} else {
			SenaText6.setPosition(184, 4);
			SenaText6.setText(SenaN6.toString());
		}


	}
	/**
	 * The three accumulator texts share y 414 and differ only in their centre x: 584 for max, 366
	 * for med and 131 for min. A 60 px wide max text therefore starts at x 554.
	 */
	public void SetAcumMax() {
		acumMaxText.setText(formatDouble(acumMax));
		acumMaxText.setPosition(((768/2) + 200) - acumMaxText.getWidth() / 2, 380 + 34);
	}

	public void SetAcumMed() {
		acumMedText.setText(formatDouble(acumMed));
		acumMedText.setPosition(((768/2) - 18) - acumMedText.getWidth() / 2, 380 + 34);
	}
	public void SetAcumMin() {
		acumMinText.setText(formatDouble(acumMin));
		acumMinText.setPosition(((768/2) - 253) - acumMinText.getWidth() / 2, 380 + 34);
	}

	public void RemoveBolas() {
		// Captures the array reference now, so a later reassignment of BolasSpr does not change
		// what the queued task detaches.
		final Sprite[] bolas = BolasSpr;
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// Assumes the array of when this was queued holds at least 90 sprites; only
				// attached ones are detached.
				for (int i = 0; i < 90; i++) 
					if (scene.getChildIndex(bolas[i]) >= 0) {
						scene.detachChild(bolas[i]);
					}
			}
		});
	}


	//Removes double-down messages on controls
	public void RemoveDobraSpr() {
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// The attachment check makes a call with dobraSpr not attached do nothing.
				if (scene.getChildIndex(dobraSpr) >= 0)
					scene.detachChild(dobraSpr);
			}
		});
	}
	/**
	 * Queues six separate detach tasks, one per number text; SenaPremio is left attached.
	 */
	public void RemoveSena (){
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				scene.detachChild(SenaText1);
			}
		});
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				scene.detachChild(SenaText2);
			}
		});
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				scene.detachChild(SenaText3);
			}
		});
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				scene.detachChild(SenaText4);
			}
		});
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				scene.detachChild(SenaText5);
			}
		});
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				scene.detachChild(SenaText6);
			}
		});
	}

	//Removes auto from control
	public void RemoveAuto() {
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				scene.detachChild(jogaAutoSpr);
			}
		});
	}

	//Remove line crop
	public void RemoveLineCrop() {
		// lineBet is unboxed here, so it must be non-null when this is called.
		final int count = lineBet;
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// Uses lineBet as it was when this was queued, so the crops drawn then are removed.
				for (int i = 0; i < count; i++) 
					scene.detachChild(lineCrop[i]);
			}
		});
	}

	//Remove line lines
	public void RemoveLines() {
		// Same captured count as RemoveLineCrop, but each line is detached only if it is currently
		// attached.
		final int count = lineBet;
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				for (int i = 0; i < count; i++) 
					if (scene.getChildIndex(line[i]) >= 0)
						scene.detachChild(line[i]);
			}
		});
	}

	/**
	 * Only recomputes and redraws the total bet through SetAposta.
	 */
	public void SetBet () {       
		SetAposta();        
	}       



	//Pays out the max accumulator into the credit, counting it up step by step
	public void SaiAcumualdoMax() {
		try {

			// Both snapshots are taken before the loop, and the final credit is computed from them
			// rather than from the loop's running total.
			int dis = credito; //our credit amount
			Double dis1 = acumMax; //our accumulator

			//loop
			for(int i = 0; i < this.dbase.acum3ini; i++)
			{

				// While the accumulator is still positive, touching and doubling are blocked for
				// the rest of the payout.
				if (acumMax <= 0) {
				} else {

					canTouch = false;
					canDouble = false;
				}

				//Add 100 to credit (per in loop)
				credito = credito + 100;

				//accumulator loses 1 per loop
				acumMax = acumMax - 1;
				//set value
				SetCredito();
				SetAcumMax();

				// Each step blocks the caller for 50 ms, so the count-up takes about 50 ms ×
				// acum3ini. Example: credito 500, acumMax 12.7 and acum3ini 10 show credit
				// 600..1500 and the accumulator falling to 2.7.
				Thread.sleep(50);

			}

			//add accumulator after
			credito = dis + (dis1.intValue() * 100);
			//set value
			SetCredito();
			// The accumulator restarts from its initial value held in the database.
			acumMax = (double)this.dbase.acum3ini;
			SetAcumMax();

			//final 
			saiAcum = false;
			canDouble = true;

			//Update Database
			SetDbValues();

		} catch (Exception e){
			// An exception, including an interrupted sleep, stops the payout here with credit left
			// at its partly counted value and nothing saved.
			e.printStackTrace();
		}
	}

	/**
	 * Same count-up as SaiAcumualdoMax, using acumMed, acum2ini and SetAcumMed.
	 */
	public void SaiAcumualdoMed() {
		try {

			int dis = credito; //our credit amount
			Double dis1 = acumMed; //our accumulator

			//loop
			for(int i = 0; i < this.dbase.acum2ini; i++)
			{


				if (acumMed <= 0) {
				} else {

					canTouch = false;
					canDouble = false;
				}

				//Add 100 to credit (per in loop)
				credito = credito + 100;

				//accumulator loses 1 per loop
				acumMed = acumMed - 1;
				//set value
				SetCredito();
				SetAcumMed();

				Thread.sleep(50);

			}

			//add accumulator after
			credito = dis + (dis1.intValue() * 100);
			//set value
			SetCredito();
			acumMed = (double)this.dbase.acum2ini;
			SetAcumMed();

			//final 
			saiAcum = false;
			canDouble = true;

			//Update Database
			SetDbValues();

		} catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Same count-up as SaiAcumualdoMax, using acumMin, acum1ini and SetAcumMin.
	 */
	public void SaiAcumualdoMin() {
		try {

			int dis = credito; //our credit amount
			Double dis1 = acumMin; //our accumulator

			//loop
			for(int i = 0; i < this.dbase.acum1ini; i++)
			{


				if (acumMin <= 0) {
				} else {

					canTouch = false;
					canDouble = false;
				}

				//Add 100 to credit (per in loop)
				credito = credito + 100;

				//accumulator loses 1 per loop
				acumMin = acumMin - 1;
				//set value
				SetCredito();
				SetAcumMin();

				Thread.sleep(50);
			}

			//add accumulator after
			credito = dis + (dis1.intValue() * 100);
			//set value
			SetCredito();
			acumMin = (double)this.dbase.acum1ini;
			SetAcumMin();

			//final 
			saiAcum = false;
			canDouble = true;

			//Update Database
			SetDbValues();

		} catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Centred at x 523, y 33; SetCredito uses the same row, centred at x 392.
	 */
	public void SetPremio() {
		premioText.setText(premio.toString());
		premioText.setPosition((768/2) + 139 - premioText.getWidth() / 2, 380 - 347);
	}
	public void SetCredito() {
		creditoText.setText(credito.toString());
		creditoText.setPosition((768/2) + 8 - creditoText.getWidth() / 2, 380 - 347);
	}



	/**
	 * A two-digit line count starts at x 740 instead of 748, so both widths stay right-aligned.
	 */
	public void SetLine() {
		if (lineBet.toString().length() >= 2) {
			lineText.setPosition(768 - 28,
					132);

		} else {
			lineText.setPosition(768 - 20,
					132);

		}
		lineText.setText(lineBet.toString());               

		//show lines and cropped lines
		DrawLines(lineBet);
		// Redraws the lines and crops for the new count.
		DrawLineCrop(lineBet);
	}


	public void ParaRoleta() {

		// Stops the spinning before the final angle is set, so the modifier cannot overwrite it.
		roletaSpr.unregisterEntityModifier(rotationModifier);

		// NumRoleta also sets rBonus, so the bonus shown next is the one for the chosen slot.
		roletaSpr.setRotation(this.NumRoleta());
		SetRoletaBonus(this.rBonus);

		try {
			Thread.sleep(1000);

			// Local copies only drive the display; the real prize changes once, after the loop.
			int _premio =  premio;
			int _rBonus = rBonus;

			// Fifty 50 ms steps move the display by 50. Example: premio 100 and rBonus 700 show
			// 150 and 650 at the end of the loop.
			for (int i = 0; i < 50; i++) {
				_rBonus--;
				_premio++;

				SetRoletaPremio(_premio);
				SetRoletaBonus(_rBonus);

				Thread.sleep(50);
			}

			//full prize won
			premio = premio + this.rBonus;
			SetRoletaPremio(premio);
			this.rBonus = 0;
			SetRoletaBonus(this.rBonus);

			// ExitRoleta runs 2.5 s later on the Timer's own thread, and the timer cancels itself
			// after that one run.
			final Timer exitTimer = new Timer();
			exitTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					exitTimer.cancel();
					ExitRoleta();
				}
			}, 2500);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	//Picks the wheel slot, sets the bonus and returns the wheel rotation
	public float NumRoleta() { 
		// Returns a rotation of 0 for slot 0, because no case sets it.
		float kk = 0;
		int n = 0;

		// When NeedTrava is true, n is below 60, so only slots 0–6 can be chosen.
		if (!gen.NeedTrava())
			n = rand.nextInt(100);
		else {
			n = rand.nextInt(60);
		}

		int NumToWin = 0;

		//probabilities for slot pick
		if (n < 60) {
			//0 - 6
			n = rand.nextInt(7); 
		} 
		else if (n < 70) {
			//7 - 12
			n = rand.nextInt(6) + 7; 
		} 
		else if (n < 80) {
			//13 - 17
			n = rand.nextInt(5) + 13;
		}
		else if (n < 90) {
			//18 - 21
			n = rand.nextInt(4) + 18;
		} 
		else if (n <= 100) {
			//22 - 23
			n = rand.nextInt(2) + 22;
		}
		else {
			n = 0;
		}

		// Example: n = 9 with apBet 2 gives slot number 10, a bonus of 1400 and a rotation of
		// −152.
		NumToWin = (n + 1);

		rBonus = 70 * apBet * (NumToWin);

		//rotation for the picked slot
		switch (n)
		{
		case 1:
			kk = -16.0f;
			break;
		case 2:
			kk = -30.0f;
			break;
		case 3:
			kk = -44.0f;
			break;
		case 4:
			kk = -60.0f;
			break;
		case 5:
			kk = -74.0f;
			break;
		case 6:
			kk = -91.0f;
			break;
		case 7:
			kk = -108.0f;
			break;
		case 8:
			kk = -121.0f;
			break;
		case 9:
			kk = -136.0f;
			break;
		case 10:
			kk = -152.0f;
			break;
		case 11:
			kk = -168.0f;
			break;
		case 12:
			kk = -181.0f;
			break;
		case 13:
			kk = -195.0f;
			break;
		case 14:
			kk = -209.0f;
			break;
		case 15:
			kk = -222.0f;
			break;
		case 16:
			kk = -239.0f;
			break;
		case 17:
			kk = -254.0f;
			break;
		case 18:
			kk = -269.0f;
			break;
		case 19:
			kk = -282.0f;
			break;
		case 20:
			kk = -299.0f;
			break;
		case 21:
			kk = -315.0f;
			break;
		case 22:
			kk = -330.0f;
			break;
		case 23:
			kk = -346.0f;
			break;

		}


		return kk;
	}


	public void ShowAbobora() {

		// Shuffling through Arrays.asList reorders anbPrizes itself, because the list writes
		// through to the array.
		mEngine.setScene(aboboraScene);
		Collections.shuffle(Arrays.asList(anbPrizes));

		aboboraScene.attachChild(anbBgSpr);
		//first six frames last 50ms, the rest have no duration
		long[] animation = {	50, 50, 50, 50, 50, 50, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0,};
		// Each of the five items is animated, looped and registered for touch so that a pick can
		// reach SetAnbNum.
		for(int i = 0; i < 5; i++ ){
			aboboraScene.attachChild(anbAnim[i]);
			//loops forever
			anbAnim[i].animate(animation,true);
			//Add touch area
			aboboraScene.registerTouchArea(anbAnim[i]);
		}
		//we add the text to the scene now...
		aboboraScene.attachChild(anbBonus);
		aboboraScene.attachChild(anbCredito);
		aboboraScene.attachChild(anbPremio);

		// Example: apBet 5 and bonusToCall[1] = 20 give a starting bonus of 100.
		anbBns = apBet * bonusToCall[1];
		SetAnbBonus(anbBns);
		SetAnbCredito(credito);
		SetAnbPremio(premio);
	}


	/**
	 * The index is the picked item, which must be a valid position in caldPrizes and caldAnim.
	 */
	public void SetCalNum(int index) {

		caldPrizeIndex = caldPrizes[index]; //our index in prize

		//centre the number over the picked item
		float tposx = caldAnim[index].getX() + (caldAnim[index].getWidth() / 2 - numSpr[caldPrizeIndex].getWidth() / 2); 
		float tposy = 145;

		if (caldPrizeIndex == 8) {
			tposy = 78;
		}

		numSpr[caldPrizeIndex].setPosition(tposx,tposy);

		caldeiraoScene.attachChild(numSpr[caldPrizeIndex]);
		// MostraCaldeirao runs 200 ms later on the Timer's thread.
		final Timer caldTimer = new Timer();
		caldTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				caldTimer.cancel();
				MostraCaldeirao();
			}
		}, 200);
	}

	/**
	 * Same as SetCalNum but uses anbPrizes, the anb items and a base y of 128, then calls
	 * MostraAbobora.
	 */
	public void SetAnbNum(int index) {
		anbPrizeIndex = anbPrizes[index]; //our index in prize

		//centre the number over the picked item
		float tposx = anbAnim[index].getX() + (anbAnim[index].getWidth() / 2 - numSpr[anbPrizeIndex].getWidth() / 2); 
		float tposy = 128;

		if (anbPrizeIndex == 8) {
			tposy = 78;
		}

		numSpr[anbPrizeIndex].setPosition(tposx,tposy);

		aboboraScene.attachChild(numSpr[anbPrizeIndex]);
		final Timer anbTimer = new Timer();
		anbTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				anbTimer.cancel();
				MostraAbobora();
			}
		}, 200);
	}

	public void SetMorango(int index) {
		// Two lookups. Example: index 9 gives moraPrizes 4, then value 50; with apBet 2 and
		// bonusToCall[0] = 3 the pick is worth 300.
		Integer temv = moraPrizeValues[moraPrizes[index]];

		Integer finalval = temv * apBet * bonusToCall[0];
		// The text is set before its size is read, so the centring below uses the new width.
		moraNum[index].setText(finalval.toString());
		float tposx = moraAnim[index].getX() + 75 - (moraNum[index].getWidth() / 2); 
		float tposy = moraAnim[index].getY() + 60 - (moraNum[index].getHeight() / 2); 

		morangoScene.attachChild(moraNum[index]);
		moraNum[index].setPosition((tposx - 3), (tposy - 3));
		// Each pick adds to moraBns, so the bonus shown is the total of all picks so far.
		moraBns = moraBns + finalval;
		SetMoraBonus(moraBns);
	}




	/**
	 * Example: 9 lines at 2 each give an aposta of 18, centred at x 633.
	 */
	public void SetAposta() {
		aposta = lineBet * apBet;
		apostaText.setText(aposta.toString());
		apostaText.setPosition((768/2) + 249 - apostaText.getWidth() / 2, 380 - 346);
	}


	public void SetDado(int _dado) {
		// The die stops on the frame NumDado returns; dPremio is read only after that call.
		dadoAnim[_dado].stopAnimation(NumDado());
		SetDadoPremio(dPremio);
		premio = dPremio;

		final Timer dadoTimer = new Timer();
		dadoTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				dadoTimer.cancel();
				// ExitDados runs 2.5 s later on the Timer's thread.
				ExitDados();
			}
		}, 2500);

	}


	public void SetPago(int _value) {
		pagoText.setText(String.valueOf(_value));
	}
	public void SetDbValues() {
		// Only the credit is written here; the accumulators are saved in SetAcumulado.
		dbase.SetCredito(credito);
	}
	public void SetDbLeitura(int _idx, int _value) {
		dbase.SetLeitura(_idx, _value);
	}
	public void SetDadoPremio(Integer amount) {
		dadoPremio.setText(amount.toString());
		// Centred at x 655, y 415.
		dadoPremio.setPosition(768 - 113 - dadoPremio.getWidth() / 2, 380 + 35);
	}
	/**
	 * The cald and anb texts share centre x 206, with prize at y 443, credit at 407 and bonus at
	 * 369.
	 */
	public void SetCaldPremio(Integer amount) {
		caldPremio.setText(amount.toString());
		caldPremio.setPosition((768/2) - 178 - caldPremio.getWidth() / 2, 380 + 63);
	}
	public void SetCaldCredito(Integer amount) {
		caldCredito.setText(amount.toString());
		caldCredito.setPosition((768/2) - 178 - caldCredito.getWidth() / 2, 380 + 27);
	}

	public void SetCaldBonus(Integer amount) {
		caldBonus.setText(amount.toString());
		caldBonus.setPosition((768/2) - 178 - caldBonus.getWidth() / 2, 380 - 11);
	}

	public void SetAnbPremio(Integer amount) {
		anbPremio.setText(amount.toString());
		anbPremio.setPosition((768/2) - 178 - anbPremio.getWidth() / 2, 380 + 63);
	}
	public void SetAnbCredito(Integer amount) {
		anbCredito.setText(amount.toString());
		anbCredito.setPosition((768/2) - 178 - anbCredito.getWidth() / 2, 380 + 27);
	}

	public void SetAnbBonus(Integer amount) {
		anbBonus.setText(amount.toString());
		anbBonus.setPosition((768/2) - 178 - anbBonus.getWidth() / 2, 380 - 11);
	}

	/**
	 * The mora texts share y 8 and are centred at x 470 for prize, 221 for credit and 705 for
	 * bonus.
	 */
	public void SetMoraPremio(Integer amount) {
		moraPremio.setText(amount.toString());
		moraPremio.setPosition(768 - 298 - moraPremio.getWidth() / 2, 380 - 372);
	}
	public void SetMoraCredito(Integer amount) {
		moraCredito.setText(amount.toString());
		moraCredito.setPosition(768 - 547 - moraCredito.getWidth() / 2, 380 - 372);
	}

	public void SetMoraBonus(Integer amount) {
		moraBonus.setText(amount.toString());
		moraBonus.setPosition(768 - 63 - moraBonus.getWidth() / 2, 380 - 372);
	}


	/**
	 * Dobra texts share y 11 and are centred at x 505 for prize and 218 for credit.
	 */
	public void SetDobraPremio(Integer amount) {
		dobraPremio.setText(amount.toString());
		dobraPremio.setPosition((768/2) + 121 - dobraPremio.getWidth() / 2, 380 - 369);
	}

	public void SetDobraCredito(Integer amount) {
		dobraCredito.setText(amount.toString());
		dobraCredito.setPosition((768/2) - 166 - dobraCredito.getWidth() / 2, 380 - 369);
	}

	/**
	 * Wheel texts share centre x 695, with prize at y 259, credit at 222 and bonus at 185.
	 */
	public void SetRoletaPremio(Integer amount) {
		roletaPremio.setText(amount.toString());
		roletaPremio.setPosition((768/2) + 311 - roletaPremio.getWidth() / 2, 259);
	}

	public void SetRoletaCredito(Integer amount) {
		roletaCredito.setText(amount.toString());
		roletaCredito.setPosition((768/2) + 311 - roletaCredito.getWidth() / 2, 222);
	}

	public void SetRoletaBonus(Integer amount) {
		roletaBonus.setText(amount.toString());
		roletaBonus.setPosition((768/2) + 311 - roletaBonus.getWidth() / 2, 41 + 144);
	}
	/**
	 * Each of the three sprites of one slot gets a fixed tile column (0, 1, 2) and the given tile
	 * row, so the indexes pick rows within each column of the tiled texture.
	 */
	public void SetSlot(int slot, int index1, int index2, int index3)
	{ 
		slots[slot][0].setCurrentTileIndex(0, index1);
		slots[slot][1].setCurrentTileIndex(1, index2);
		slots[slot][2].setCurrentTileIndex(2, index3);
	}
}
