package com.mitenex;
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

	public Database dbase = new Database(this);
	public GeneratorNew gen = new GeneratorNew();

	private LoopEntityModifier rotationModifier;

	public static Integer SenaN1;
	public static Integer SenaN2;
	public static Integer SenaN3;
	public static Integer SenaN4;
	public static Integer SenaN5;
	public static Integer SenaN6;
	public Integer aposta;
	public Integer credito;
	public Integer lineBet;
	public Integer apBet;
	public Integer premio;
	public Integer rBonus;
	public Integer dPremio;
	public Integer[] caldPrizes={0,1,2,3,8};
	public int caldPrizeIndex;
	public Integer[] anbPrizes={3,4,5,6,7};
	public int anbPrizeIndex;
	public Integer[] moraPrizes={0,0,1,1,2,2,3,3,4,4,5,6};
	public Integer[] moraPrizeValues={2,5,10,20,50,100,0};
	public int moraBns;
	public int[] bonusToCall;
	public int anbBns;
	public ChangeableText apostaText;
	public ChangeableText lineText;
	public ChangeableText creditoText;
	public ChangeableText premioText;
	public ChangeableText SenaPremio;
	public String SenaPremiot;
	public ChangeableText SenaText1;
	public ChangeableText SenaText2;
	public ChangeableText SenaText3;
	public ChangeableText SenaText4;
	public ChangeableText SenaText5;
	public ChangeableText SenaText6;
	public ChangeableText pagoText;
	public ChangeableText dobraPremio;
	public ChangeableText dobraCredito;
	public ChangeableText roletaPremio;
	public ChangeableText roletaCredito;
	public ChangeableText roletaBonus;
	public ChangeableText dadoPremio;
	public ChangeableText caldPremio;
	public ChangeableText caldCredito;
	public ChangeableText caldBonus;
	public ChangeableText moraPremio;
	public ChangeableText moraCredito;
	public ChangeableText moraBonus;
	public ChangeableText anbPremio;
	public ChangeableText anbCredito;
	public ChangeableText anbBonus;
	public ChangeableText acumMinText;
	public ChangeableText acumMedText;
	public ChangeableText acumMaxText;

	public Double acumMin;
	public Double acumMed;
	public Double acumMax;
	public Double acupor;
	public boolean saiAcum;
	
	public Sprite roletaSpr;
	public AnimatedSprite dobraSpr;
	public Sprite jogaAutoSpr;
	public Sprite anbBgSpr;

	public AnimatedSprite[] moraAnim;
	public AnimatedSprite[] caldAnim;
	public AnimatedSprite[] anbAnim;
	public AnimatedSprite[] dadoAnim;

	public ChangeableText[] moraNum;
		
	public TiledSprite[][] slots;

	public Sprite[] BolasSpr;

	public Sprite[] numSpr;

	public Sprite[] lineCrop;
	public Sprite[] line;

	public Scene scene;	
	public Scene aboboraScene;
	public Scene caldeiraoScene;
	public Scene morangoScene;

	public Random rand;

	public boolean canTouch;
	public boolean canDouble;

	/**
	 * Picks a wheel slot from 0 to 23 and returns the rotation, in degrees, that shows it, setting
	 * rBonus to that slot's prize as a side effect.
	 */
	public float NumRoleta() { //Retorna o numero em angulo de giro especifico
		float numeros = 0;
		int i = 0;
		// When gen.NeedTrava() holds, i stays below 60, so only slots 0 to 6 can come up.
		if (gen.NeedTrava())
			i=rand.nextInt(60);
		else
			i=rand.nextInt(100);
		// Otherwise i from 0 to 99 gives slots 0-6 with 60 in 100 odds, then slots 7-12, 13-17,
		// 18-21 and 22-23 with 10 in 100 each.
		if (i >= 60) { //Se i for 60 ou mais
			if (i >= 70) { //Se i for 70 ou mais
				if (i >= 80) { //Se i for 80 ou mais
					if (i >= 90) { //Se i for 90 ou mais
						if (i <= 100) { //Se i for 100 ou menos
							i = rand.nextInt(2) + 22;
						} else {
							i = 0;
						}
					} else {
						i = rand.nextInt(4) + 18;
					}
				} else {
					i = rand.nextInt(5) + 13;
				}
			} else {
				i = rand.nextInt(6) + 7;
			}
		} else {
			i = rand.nextInt(7);
		}
		// The prize grows with the slot number, e.g. apBet 2 on slot 5 gives 2*70*6 = 840.
		rBonus = apBet * 70 *(i + 1);
		// Each case is the negative angle for that slot's position on the wheel sprite; the steps
		// are not even, so keep them in step with the artwork.
		switch (i) {
		case 0: numeros= 0;
		break; 
		case 1: numeros= -16;
		break;
		case 2: numeros= -30;
		break;
		case 3: numeros= -44;
		break;
		case 4: numeros= -60;
		break;
		case 5: numeros= -74;
		break;
		case 6: numeros= -91;
		break;
		case 7: numeros= -108;
		break;
		case 8: numeros= -121;
		break;
		case 9: numeros= -136;
		break;
		case 10: numeros= -152;
		break;
		case 11: numeros= -168;
		break;
		case 12: numeros= -181;
		break;
		case 13: numeros= -195;
		break;
		case 14: numeros= -209;
		break;
		case 15: numeros= -222;
		break;
		case 16: numeros= -239;
		break;
		case 17: numeros= -254;
		break;
		case 18: numeros= -269;
		break;
		case 19: numeros= -282;
		break;
		case 20: numeros= -299;
		break;
		case 21: numeros= -315;
		break;
		case 22: numeros= -330;
		break;
		case 23: numeros= -346;
		break;


		}

		return numeros;
	}

	/**
	 * Stops the spin, shows the chosen slot and moves the bonus into the prize; the sleeps block
	 * the calling thread for about 3.5 seconds in all.
	 */
	public void ParaRoleta() {
		roletaSpr.unregisterEntityModifier(rotationModifier);
		roletaSpr.setRotation(NumRoleta());
		SetRoletaBonus(rBonus);
		try {	
			Thread.sleep(1000);
			int prize=premio;
			int bonus=rBonus;
			// Counts 50 units across for the animation only; the real total is set from rBonus
			// right after, whatever its size.
			for(int i=0;i<50;i++) { 
				bonus=bonus-1;
				prize=prize+1;
				SetRoletaPremio(prize);
				SetRoletaBonus(bonus);
				Thread.sleep(50);
			} 
			premio=premio+rBonus;
			SetRoletaPremio(premio);
			rBonus=0;
			SetRoletaBonus(rBonus);
			// ExitRoleta runs 2.5 seconds later on the Timer thread.
			Timer aTimer = new Timer();
			aTimer.schedule(new TimerTask() {
				@Override
				public void run() {				
					ExitRoleta();
				}	        	
			}, 2500);

		} catch (Exception e) {
			while(true)
				e.printStackTrace();
		}

	}

	public void SetDbLeitura(int n,int valor) {
		dbase.SetLeitura(n, valor);

	}

	public void SetBet() {
		SetAposta();

	}

	public void SetLine() {		
		// Two-digit values start further left so the number stays centred in its box.
		if (lineBet.toString().length()>=2) {
			lineText.setPosition(740, 132);	
		} else {
			lineText.setPosition(748, 132);

		}
		lineText.setText(lineBet.toString());

		DrawLines(lineBet);
		DrawLineCrop(lineBet);

	}

	public void SetSena() { 
		SenaPremio.setPosition(225, 4);
		SenaPremio.setText(SenaPremiot);

		// The same left shift for two-digit numbers is used for each of the six drawn numbers.
		if (SenaN1.toString().length()>=2) {
			SenaText1.setPosition(52, 4);
			SenaText1.setText(SenaN1.toString());
		} else {
			SenaText1.setPosition(59, 4);
			SenaText1.setText(SenaN1.toString());
		}

		if (SenaN2.toString().length()>=2) {
			SenaText2.setPosition(79, 4);
			SenaText2.setText(SenaN2.toString());
		} else {
			SenaText2.setPosition(85, 4);
			SenaText2.setText(SenaN2.toString());
		}

		if (SenaN3.toString().length()>=2) {
			SenaText3.setPosition(102, 4);
			SenaText3.setText(SenaN3.toString());
		} else {
			SenaText3.setPosition(109, 4);
			SenaText3.setText(SenaN3.toString());
		} 

		if (SenaN4.toString().length()>=2) {
			SenaText4.setPosition(127, 4);
			SenaText4.setText(SenaN4.toString());
		} else {
			SenaText4.setPosition(134, 4);
			SenaText4.setText(SenaN4.toString());
		}

		if (SenaN5.toString().length()>=2) {
			SenaText5.setPosition(152, 4);
			SenaText5.setText(SenaN5.toString());
		} else {
			SenaText5.setPosition(159, 4);
			SenaText5.setText(SenaN5.toString());
		}

		if (SenaN6.toString().length()>=2) {
			SenaText6.setPosition(177, 4);
			SenaText6.setText(SenaN6.toString());
		} else {
			SenaText6.setPosition(184, 4);
			SenaText6.setText(SenaN6.toString());
		}
	}

	public void RemoveSena() {
		// Detaching runs on the update thread so the scene is not changed while a frame is being
		// drawn.
		runOnUpdateThread(new Runnable() { //Remove numeros sena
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

	public void RemoveDobraSpr() {
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// Detaches only when the sprite is attached, so calling this twice does nothing
				// harmful.
				if (scene.getChildIndex(dobraSpr)>=0)
					scene.detachChild(dobraSpr);
			}
		});

	}

	public void SetPago(int n) {
		pagoText.setText(String.valueOf(n));

	}

	public void SetDobraPremio(Integer n) {
		dobraPremio.setText(n.toString());
		// Text is set before the position because the centring uses the new width; the other
		// Set...Premio, Credito and Bonus methods rely on the same order.
		dobraPremio.setPosition(505-dobraPremio.getWidth()/2, 5+6);

	}

	public void SetDobraCredito(Integer n) {
		dobraCredito.setText(n.toString());
		dobraCredito.setPosition(218-dobraCredito.getWidth()/2, 5+6);

	}

	public void SetRoletaPremio(Integer n) {
		roletaPremio.setText(n.toString());
		roletaPremio.setPosition(695-roletaPremio.getWidth()/2, 251+8);

	}

	public void SetRoletaCredito(Integer n) {
		roletaCredito.setText(n.toString());
		roletaCredito.setPosition(695-roletaCredito.getWidth()/2, 214+8);

	}

	public void SetRoletaBonus(Integer n) {
		roletaBonus.setText(n.toString());
		roletaBonus.setPosition(695-roletaBonus.getWidth()/2, 177+8);

	}

	public void SetDadoPremio(Integer n) {
		dadoPremio.setText(n.toString());
		dadoPremio.setPosition(655-dadoPremio.getWidth()/2,407+8);

	}

	/**
	 * n picks a cauldron; caldPrizes maps it to the numSpr sprite shown above it.
	 */
	public void SetCalNum(int n) {
		caldPrizeIndex=caldPrizes[n];
		float x = caldAnim[n].getX()+(caldAnim[n].getWidth()/2-numSpr[caldPrizeIndex].getWidth()/2);
		float y=0;
		// Sprite 8 sits higher, at y 78, than the other number sprites.
		if (caldPrizeIndex==8)
			y=78;
		else
			y = 145;
		numSpr[caldPrizeIndex].setPosition(x,y);
		caldeiraoScene.attachChild(numSpr[caldPrizeIndex]);
		// MostraCaldeirao runs 200 ms later on the Timer thread.
		Timer aTimer = new Timer();
		aTimer.schedule(new TimerTask() {
			@Override
			public void run() {				
				MostraCaldeirao();
			}	        	
		}, 200);

	}

	public void SetCaldPremio(Integer n) {
		caldPremio.setText(n.toString());
		caldPremio.setPosition(206-caldPremio.getWidth()/2,443);

	}

	public void SetCaldCredito(Integer n) {
		caldCredito.setText(n.toString());
		caldCredito.setPosition(206-caldCredito.getWidth()/2,407);

	}

	public void SetCaldBonus(Integer n) {
		caldBonus.setText(n.toString());
		caldBonus.setPosition(206-caldBonus.getWidth()/2,369);

	}

	/**
	 * The value shown is moraPrizeValues[moraPrizes[n]] * apBet * bonusToCall[0]; e.g. n 10 gives
	 * index 5, so 100 * 2 * 3 = 600 for apBet 2 and bonusToCall[0] 3. Index 6 gives 0.
	 */
	public void SetMorango(int n) {		
		Integer anbNum=moraPrizeValues[moraPrizes[n]]*apBet*bonusToCall[0];
		moraNum[n].setText(anbNum.toString());
		float x = moraAnim[n].getX()+75-moraNum[n].getWidth()/2;
		float y= moraAnim[n].getY()+60-moraNum[n].getHeight()/2;
		morangoScene.attachChild(moraNum[n]);
		moraNum[n].setPosition(x-3,y-3);
		// Each revealed strawberry adds to the running bonus total.
		moraBns+=anbNum;
		SetMoraBonus(moraBns);

	}

	public void SetMoraPremio(Integer n) {
		moraPremio.setText(n.toString());
		moraPremio.setPosition(470-moraPremio.getWidth()/2, 8);

	}

	public void SetMoraCredito(Integer n) {
		moraCredito.setText(n.toString());
		moraCredito.setPosition(221-moraCredito.getWidth()/2, 8);

	}

	public void SetMoraBonus(Integer n) {
		moraBonus.setText(n.toString());
		moraBonus.setPosition(705-moraBonus.getWidth()/2, 8);

	}

	public void SetAnbNum(int n) {
		anbPrizeIndex=anbPrizes[n];
		float x = anbAnim[n].getX()+(anbAnim[n].getWidth()/2-numSpr[anbPrizeIndex].getWidth()/2);
		float y = 0;
		if (anbPrizeIndex==8)
			y=78;
		else
			y = 128;

		numSpr[anbPrizeIndex].setPosition(x,y);
		aboboraScene.attachChild(numSpr[anbPrizeIndex]);
		Timer aTimer = new Timer();
		aTimer.schedule(new TimerTask() {
			@Override
			public void run() {				
				MostraAbobora();
			}	        	
		}, 200);

	}

	public void SetAnbPremio(Integer n) {
		anbPremio.setText(n.toString());
		anbPremio.setPosition(206-anbPremio.getWidth()/2,443); 

	}

	public void SetAnbCredito(Integer n) {
		anbCredito.setText(n.toString());
		anbCredito.setPosition(206-anbCredito.getWidth()/2,407);

	}

	public void SetAnbBonus(Integer n) {
		anbBonus.setText(n.toString());
		anbBonus.setPosition(206-anbBonus.getWidth()/2,369);

	}

	/**
	 * The dice prize replaces premio rather than adding to it; ExitDados runs 2.5 seconds later.
	 */
	public void SetDado(int n) {
		dadoAnim[n].stopAnimation(NumDado());
		SetDadoPremio(dPremio);
		premio=dPremio;
		Timer aTimer = new Timer();
		aTimer.schedule(new TimerTask() {
			@Override
			public void run() {				
				ExitDados();
			}	        	
		}, 2500);

	}

	/**
	 * Pays the small jackpot into credits at 100 per step, one step per jackpot unit up to
	 * dbase.acum1ini, then resets the jackpot to its starting value and saves credits.
	 */
	public void SaiAcumualdoMin() {
		try {		
			int creditoz=credito;
			Double acumulz=acumMin;
			for(int i=0;i<dbase.acum1ini;i++) {
				if (acumMin>0) {
					canTouch = false;
					canDouble = false;
				}
				credito+=100;
				acumMin=acumMin-1;
				SetCredito();
				SetAcumMin();
				Thread.sleep(50);
			}
			// The final credit comes from the values saved before the loop, so the loop's count
			// does not change it; fractions are dropped, e.g. acumMin 12.7 pays 1200.
			credito=creditoz+acumulz.intValue()*100;
			SetCredito();
			acumMin=Double.valueOf(dbase.acum1ini);
			SetAcumMin();
			saiAcum=false;
			canDouble=true;
			SetDbValues();				
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Same payout as the small jackpot, for the middle one, using acum2ini.
	 */
	public void SaiAcumualdoMed() {
		try {		
			int creditoz=credito;
			Double acumulz=acumMed;
			for(int i=0;i<dbase.acum2ini;i++) {
				if (acumMed>0) {
					canTouch = false;
					canDouble = false;
				}
				credito+=100;
				acumMed=acumMed-1;
				SetCredito();
				SetAcumMed();
				Thread.sleep(50);
			}
			credito=creditoz+acumulz.intValue()*100;
			SetCredito();
			acumMed=Double.valueOf(dbase.acum2ini);
			SetAcumMed();
			saiAcum=false;
			canDouble=true;
			SetDbValues();					
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Same payout as the small jackpot, for the largest one, using acum3ini.
	 */
	public void SaiAcumualdoMax() {
		try {
			int creditoz=credito;
			Double acumulz=acumMax;
			for(int i=0;i<dbase.acum3ini;i++) {
				if (acumMax>0) {
					canTouch = false;
					canDouble = false;

				}
				credito+=100;
				acumMax=acumMax-1;
				SetCredito();
				SetAcumMax();
				Thread.sleep(50);
			}
			credito=creditoz+acumulz.intValue()*100;
			SetCredito();
			acumMax=Double.valueOf(dbase.acum3ini);
			SetAcumMax();
			saiAcum=false;
			canDouble=true;
			SetDbValues();				
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void SetCredito() { 
		creditoText.setText(credito.toString());
		creditoText.setPosition(377+15-creditoText.getWidth()/2, 32+1);

	}

	public void SetPremio() {
		premioText.setText(premio.toString());
		premioText.setPosition(505+18-premioText.getWidth()/2, 32+1);

	}

	public void SetAposta() {
		// The total bet is lines times bet per line, e.g. 9 lines at 2 gives 18.
		aposta=lineBet*apBet;
		apostaText.setText(aposta.toString());
		apostaText.setPosition(617+16-apostaText.getWidth()/2, 33+1);

	}

	/**
	 * elapsedTime is in milliseconds; each jackpot grows by seconds/100 * acupor, e.g. 2000 ms
	 * with acupor 5 adds 0.1.
	 */
	public void SetAcumulado(int elapsedTime) {		
		Double calc = elapsedTime/1000.0;
		// The cap is checked before adding, so a jackpot can end up one step past its maximum.
		if (acumMin<dbase.acum1max)				
			acumMin=acumMin+(calc/100)*acupor;			

		if (acumMed<dbase.acum2max)				
			acumMed=acumMed+(calc/100)*acupor;			

		if (acumMax<dbase.acum3max)				
			acumMax=acumMax+(calc/100)*acupor;             

		// All three values are saved on every call, capped or not.
		dbase.SetAcumulado(0,acumMin);
		dbase.SetAcumulado(1,acumMed);
		dbase.SetAcumulado(2,acumMax);
		SetAcumMin();
		SetAcumMed();
		SetAcumMax();

	}

	public void SetAcumMin() {		
		acumMinText.setText(formatDouble(acumMin));
		acumMinText.setPosition(131-acumMinText.getWidth()/2, 406+8);

	}

	public void SetAcumMed() {
		acumMedText.setText(formatDouble(acumMed));
		acumMedText.setPosition(366-acumMedText.getWidth()/2,406+8);

	}

	public void SetAcumMax() {		
		acumMaxText.setText(formatDouble(acumMax));
		acumMaxText.setPosition(584-acumMaxText.getWidth()/2,406+8);

	}

	public void RemoveLineCrop() {
		runOnUpdateThread(new Runnable() { 
			@Override
			public void run() {

				// Uses lineBet when the task runs, so it should still match the lines drawn when
				// this was scheduled.
				for (int i=0;i<lineBet;i++) {

					scene.detachChild(lineCrop[i]);

				}

			}
		}); 

	}

	public void SetSlot(int n,int t1,int t2,int t3) {
		slots[n][0].setCurrentTileIndex(0, t1);
		slots[n][1].setCurrentTileIndex(1, t2);
		slots[n][2].setCurrentTileIndex(2, t3);

	}

	public void RemoveBolas() {
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// Checks all 90 ball sprites and detaches only those attached.
				for (int i=0;i<90;i++) {
					if (scene.getChildIndex(BolasSpr[i])>=0)
						scene.detachChild(BolasSpr[i]);
				}
			}
		});		

	}

	public void RemoveLines() {
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				for (int i=0;i<lineBet;i++) {
					if (scene.getChildIndex(line[i])>=0)
						scene.detachChild(line[i]);
				}
			}
		});

	}

	public void RemoveAuto() {
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				scene.detachChild(jogaAutoSpr);
			}
		});

	}

	public void SetDbValues() {		
		dbase.SetCredito(credito);

	}

	/**
	 * Runs a shell command that starts the system UI service and waits for it to finish.
	 */
	public void RestoreActionBar() {		
		try {
			Process proc = Runtime.getRuntime().exec("am startservice -n com.android.systemui/.SystemUIService");			
			proc.waitFor();
		} catch (Exception e) {
			while(true)
				e.printStackTrace();
		}

	}

	public void ShowAbobora() {
		mEngine.setScene(aboboraScene);			
		// Arrays.asList is backed by anbPrizes, so this shuffles the array itself and changes
		// which prize each pumpkin gives.
		Collections.shuffle(Arrays.asList(anbPrizes));			
		aboboraScene.attachChild(anbBgSpr);
		// Only the first 6 of the 36 frames get 50 ms; the rest keep 0.
		long[] duration = new long[36]; //animaçao tempos
		Arrays.fill(duration, 0, 6, 50L);
		for (int i=0;i<5;i++) {
			aboboraScene.attachChild(anbAnim[i]);
			anbAnim[i].animate(duration,true);
			aboboraScene.registerTouchArea(anbAnim[i]);
		}
		aboboraScene.attachChild(anbBonus);
		aboboraScene.attachChild(anbCredito);
		aboboraScene.attachChild(anbPremio);

		// The pumpkin bonus starts at apBet times bonusToCall[1].
		anbBns=apBet*bonusToCall[1];
		SetAnbBonus(anbBns);
		SetAnbCredito(credito);
		SetAnbPremio(premio);

	}

}
