/*
 * Runs the bonus rounds and keeps the on-screen numbers of a slot game in step with its state. The
 * roulette stop picks a weighted slice, sets the wheel angle and moves the slice's bonus into the
 * prize. The dice, cauldron, pumpkin and strawberry bonuses turn a player's pick into a prize
 * through fixed tables scaled by apBet and bonusToCall. Three accumulated jackpots grow with
 * elapsed time and can be paid out into the credit. Most Set* helpers write a ChangeableText and
 * then center it on a fixed x, reading the width only after setText so that it matches the new
 * text. Scene removals are queued with runOnUpdateThread so that they run on the engine's update
 * thread.
 */
package com.selbezo;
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

// This file is an excerpt of the MainActivity class. It covers the roulette, the bonus
// games (dice, pumpkin, cauldron, strawberry), the accumulated jackpots, the bet and
// prize displays, and the slot and sena helpers. The rest of the class is in other files.
// Members from other parts used here:
//   private String formatDouble(Double d)
//   public void DrawLineCrop(int i)
//   public void DrawLines(int i)
//   public void ExitDados()
//   public void ExitRoleta()
//   public void MostraAbobora()
//   public void MostraCaldeirao()
//   public int NumDado()
public class MainActivity extends BaseGameActivity {
	public Database dbase = new Database(this);
	
	public GeneratorNew gen = new GeneratorNew();
	
	// Bonus Roleta
	public Sprite roletaSpr;
	public Sprite jogaAutoSpr;
	/**
	 * Bonus won on the current roulette spin. NumRoleta sets it and ParaRoleta moves it into
	 * premio, then sets it back to zero.
	 */
	public Integer rBonus;
	public ChangeableText roletaBonus;
	public ChangeableText roletaCredito;
	public ChangeableText roletaPremio;
	
	// Bonus Caldeirão
	public Integer caldPrizes[] = { 0, 1, 2, 3, 8 }; 
	public AnimatedSprite[] caldAnim;
	public ChangeableText caldBonus;
	public ChangeableText caldCredito;
	public ChangeableText caldPremio;
	public Scene caldeiraoScene;
	public int caldPrizeIndex;
	
	// Bonus Abobora
	public Integer anbPrizes[] = { 3, 4, 5, 6, 7 };
	public AnimatedSprite[] anbAnim;
	public Sprite anbBgSpr;
	public ChangeableText anbBonus;
	public ChangeableText anbCredito;
	public ChangeableText anbPremio;
	public Scene aboboraScene;
	public int anbPrizeIndex;
	public int anbBns;
	
	// Bonus Morango
	public Integer moraPrizes[] = { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 6 };
	/**
	 * Base prizes multiplied by apBet and bonusToCall[0] in SetMorango. Index 6 pays 0.
	 */
	public Integer moraPrizeValues[] = { 2, 5, 10, 20, 50, 100, 0 };
	public AnimatedSprite[] moraAnim;
	public ChangeableText moraPremio;
	public ChangeableText moraBonus;
	public ChangeableText moraCredito;
	public ChangeableText[] moraNum;
	public Scene morangoScene;
	public int moraBns;
	
	//Numeros - Bonus
	public Sprite numSpr[];
	
	// Bonus Dado
	public AnimatedSprite[] dadoAnim;
	public ChangeableText dadoPremio;
	public Integer dPremio;
	
	// Double
	public AnimatedSprite dobraSpr;
	public ChangeableText dobraCredito;
	public ChangeableText dobraPremio;

	
	// Text
	public ChangeableText lineText;
	public ChangeableText creditoText;
	public ChangeableText premioText;
	public ChangeableText apostaText;
	public ChangeableText pagoText;
	
	// Jackpot
	public ChangeableText acumMinText;
	public ChangeableText acumMedText;
	public ChangeableText acumMaxText;

	// Sprites
	public Sprite[] line;
	public Sprite[] lineCrop;
	
	// Slot
	public TiledSprite[][] slots;
	
	// Premios
	public Integer lineBet;
	public Integer credito;
	public Integer premio;
	/**
	 * Jackpot amounts in whole display units. SetAcumulado grows them and the SaiAcumualdo methods
	 * pay them out at 100 credits per unit.
	 */
	public Double acumMax;
	public Double acumMed;
	public Double acumMin;
	public Double acupor;
	
	public Scene scene;
	
	private LoopEntityModifier rotationModifier;
	public Random rand;

	public Integer aposta;
	
	public Sprite[] BolasSpr;
	
	// New Sena
	public ChangeableText SenaPremio;
	public ChangeableText SenaText1;
	public ChangeableText SenaText2;
	public ChangeableText SenaText3;
	public ChangeableText SenaText4;
	public ChangeableText SenaText5;
	public ChangeableText SenaText6;
	
	/**
	 * Static, so the six drawn numbers are shared by every instance. SetSena calls toString on
	 * each, so all six must be set before it runs.
	 */
	public static Integer SenaN1;
	public static Integer SenaN2;
	public static Integer SenaN3;
	public static Integer SenaN4;
	public static Integer SenaN5;
	public static Integer SenaN6;
	
	public String SenaPremiot;
	public Integer apBet;
	
	// Para dobrar
	public boolean canDouble = false;
	public boolean saiAcum = false;
	
	public boolean canTouch = false;
	
	/**
	 * Entry 0 multiplies strawberry prizes and entry 1 sets the starting pumpkin bonus.
	 */
	public int bonusToCall[];
	
	/**
	 * Chooses the roulette slice, sets rBonus for it and returns the wheel rotation for that
	 * slice.
	 */
	public float NumRoleta()
	{
		float moveTo = 0;
		int i = 0;
		
		int rotate = 0;
		
		// When NeedTrava is true the roll is limited to 0–59, so only slices 0–6 can come up.
		if(!gen.NeedTrava())
		{
			// Otherwise slices 0–6 get 60% of the rolls and each later band gets 10%. Because
			// nextInt(100) never returns 100, the last branch covers 90–99.
			rotate = rand.nextInt(100);
		}
		else
		{
			rotate = rand.nextInt(60);
		}
		
		if(rotate < 60)
		{
			// 0 - 6
			i = rand.nextInt(7);
		}
		else if(rotate < 70)
		{
			// 7 - 12
			i = rand.nextInt(6) + 7;
		}
		else if(rotate < 80)
		{
			// 13 - 17
			i = rand.nextInt(5) + 13;
		}
		else if(rotate < 90)
		{
			// 18 - 21
			i = rand.nextInt(4) + 18;
		}
		else if(rotate <= 100)
		{
			// 22 - 23
			i = rand.nextInt(2) + 22;
		}
		
		// The bonus grows with the slice index. For example, apBet 2 and slice 3 give 2 * 70 * 4 =
		// 560.
		rBonus = apBet * 70 * (i + 1);
		
		
		// Each slice maps to a fixed negative angle that ParaRoleta passes to setRotation. The
		// steps are uneven, between 13 and 17 units, so they follow the artwork rather than a
		// formula.
		switch(i)
		{
			case 0:
				moveTo = 0;
				break;
				
			case 1:
				moveTo = -16;
				break;
			
			case 2:
				moveTo = -30;
				break;
			
			case 3:
				moveTo = -44;
				break;
			
			case 4:
				moveTo = -60;
				break;
			
			case 5:
				moveTo = -74;
				break;
			
			case 6:
				moveTo = -91;
				break;
			
			case 7:
				moveTo = -108;
				break;
			
			case 8:
				moveTo = -121;
				break;
			
			case 9:
				moveTo = -136;
				break;
			
			case 10:
				moveTo = -152;
				break;
			
			case 11:
				moveTo = -168;
				break;
			
			case 12:
				moveTo = -181;
				break;
			
			case 13:
				moveTo = -195;
				break;
			
			case 14:
				moveTo = -209;
				break;
			
			case 15:
				moveTo = -222;
				break;
			
			case 16:
				moveTo = -239;
				break;
			
			case 17:
				moveTo = -254;
				break;
			
			case 18:
				moveTo = -269;
				break;
			
			case 19:
				moveTo = -282;
				break;
			
			case 20:
				moveTo = -299;
				break;
			
			case 21:
				moveTo = -315;
				break;
			
			case 22:
				moveTo = -330;
				break;
			
			case 23:
				moveTo = -346;
				break;
		}

		return moveTo;
	}
	
	/**
	 * Stops the spinning wheel on a chosen slice and pays its bonus. The sleeps block the calling
	 * thread for about 3.5 seconds in total, so it must not run on the update thread.
	 */
	public void ParaRoleta()
	{
		// The rotation modifier is removed first; otherwise it would keep turning the wheel and
		// overwrite the angle set next.
		roletaSpr.unregisterEntityModifier(rotationModifier);
		
		// NumRoleta also sets rBonus, so the wheel must be positioned before the bonus is shown.
		roletaSpr.setRotation(NumRoleta());

		SetRoletaBonus(rBonus);
		
		try
		{
			Thread.sleep(1000);
			
			int premioInt = premio;
			int rBonusInt = rBonus;
		
			// Counts only 50 units for the animation. With premio 100 and rBonus 560, the labels
			// reach 150 and 510, and the lines below then jump straight to 660 and 0.
			for(int w = 0; w < 50; w++)
			{
				rBonusInt--;
				premioInt++;
			
				SetRoletaPremio(premioInt);
				SetRoletaBonus(rBonusInt);
			
				Thread.sleep(50);
			}
			
			// Adds the full bonus whatever the animation showed, so the prize never depends on the
			// loop count.
			premio += rBonus;
			SetRoletaPremio(premio);
			rBonus = 0;
			SetRoletaBonus(rBonus);
			
			// Leaves the roulette from a Timer thread 2.5 seconds after the payout has been shown.
			new Timer().schedule(new TimerTask()
	        {
	            @Override 
	            public void run()  
	            {
	            	ExitRoleta();
	            }
	         }, 2500);
		}
		catch(Exception execp)
		{
			execp.printStackTrace();
		}
	}
	
	/**
	 * Queues one detach per drawn-number label. Each runs later on the update thread, so the
	 * labels are still attached when this method returns.
	 */
	public void RemoveSena()
	{
		runOnUpdateThread(new Runnable() 
        {
             @Override
             public void run() 
             {
                  scene.detachChild(SenaText1);
             }
        });
		
		runOnUpdateThread(new Runnable() 
        {
             @Override
             public void run() 
             {
                  scene.detachChild(SenaText2);
             }
        });
		
		runOnUpdateThread(new Runnable() 
        {
             @Override
             public void run() 
             {
                  scene.detachChild(SenaText3);
             }
        });
		
		runOnUpdateThread(new Runnable() 
        {
             @Override
             public void run() 
             {
                  scene.detachChild(SenaText4);
             }
        });
		
		runOnUpdateThread(new Runnable() 
        {
             @Override
             public void run() 
             {
                  scene.detachChild(SenaText5);
             }
        });
		
		runOnUpdateThread(new Runnable() 
        {
             @Override
             public void run() 
             {
                  scene.detachChild(SenaText6);
             }
        });
	}
	
	public void RemoveAuto()
	{
		runOnUpdateThread(new Runnable() 
        {
             @Override
             public void run() 
             {
                  scene.detachChild(jogaAutoSpr);
             }
        });
	}
	
	public void RemoveDobraSpr()
	{
		runOnUpdateThread(new Runnable() 
        {
             @Override
             public void run() 
             {
            	 // Detaches only if the sprite is currently a child, so calling this when the
            	 // double sprite is not shown does nothing.
            	 if(scene.getChildIndex(dobraSpr) >= 0)
            	 {
            		scene.detachChild(dobraSpr);
            	 }
             }
        });		
	}
	
	public void RemoveLineCrop()
	{
		final int count = lineBet;
		runOnUpdateThread(new Runnable() 
        {
             @Override
             public void run() 
             {
            	 // lineBet is read when the runnable is queued, so the crops drawn then are removed.
            	 for(int i = 0; i < count; i++)
            	 {
                	 scene.detachChild(lineCrop[i]);
            	 }
             }
        });
	}
	
	public void RemoveLines()
	{
		final int count = lineBet;
		runOnUpdateThread(new Runnable() 
        {
             @Override
             public void run() 
             {
            	 for(int i = 0; i < count; i++)
            	 {
                	 if(scene.getChildIndex(line[i]) >= 0)
                	 {
                		 scene.detachChild(line[i]);
                	}
            	 }
             }
        });
	}

	public void RemoveBolas()
	{
		final Sprite[] bolas = BolasSpr;
		runOnUpdateThread(new Runnable() 
        {
             @Override
             public void run() 
             {
            	 // Always walks 90 entries of the array of when this was queued, so it must hold
            	 // at least 90 sprites. Entries that are not attached are skipped.
            	 for(int i = 0; i < 90; i++)
            	 {
                	 if(scene.getChildIndex(bolas[i]) >= 0)
                	 {
                		 scene.detachChild(bolas[i]);
                	}
            	 }
             }
        });
		
	}

	/**
	 * Starts the Android system UI service through a shell command and blocks until the command
	 * exits. Any failure is only printed.
	 */
	public void RestoreActionBar()
	{
		try 
		{
		    Runtime.getRuntime().exec("am startservice -n com.android.systemui/.SystemUIService").waitFor();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Pays the largest jackpot into the credit with a stepped animation of 50 ms per step, then
	 * resets the jackpot to its initial value and persists the credit.
	 */
	public void SaiAcumualdoMax()
	{
		try
		{
			int creditoIni = credito;
			Double acumIni = acumMax;
			
			// Count the jackpot down into the credit, one unit per step
			for(int i = 0; i < dbase.acum3ini; i++)
			{
				if(acumMax > 0.0)
				{
					canTouch = false;
					canDouble = false;
				}
				
				credito += 100;
				acumMax -= 1.0;
				SetCredito();
				SetAcumMax();
				
				Thread.sleep(50);
			}
			
			// Sets the exact result after the animation: credit equals the starting credit plus
			// the whole part of the jackpot times 100, so 37.8 units add 3700.
			credito = creditoIni + acumIni.intValue() * 100;
			SetCredito();
			// Resetting to acum3ini rather than zero means the jackpot starts again from its
			// initial amount.
			acumMax = (double) dbase.acum3ini;
			SetAcumMax();
			saiAcum = false;
			// Clears saiAcum and allows doubling again only after the payout has finished.
			canDouble = true;
			SetDbValues();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Same payout sequence as SaiAcumualdoMax, applied to acumMed and reset to acum2ini.
	 */
	public void SaiAcumualdoMed()
	{
		try
		{
			int creditoIni = credito;
			Double acumIni = acumMed;
			
			// Count the jackpot down into the credit, one unit per step
			for(int i = 0; i < dbase.acum2ini; i++)
			{
				if(acumMed > 0.0)
				{
					canTouch = false;
					canDouble = false;
				}
				
				credito += 100;
				acumMed -= 1.0;
				SetCredito();
				SetAcumMed();
				
				Thread.sleep(50);
			}
			
			// The final credit comes from the values saved before the animation, not from the
			// running total.
			credito = creditoIni + acumIni.intValue() * 100;
			SetCredito();
			acumMed = (double) dbase.acum2ini;
			SetAcumMed();
			saiAcum = false;
			canDouble = true;
			SetDbValues();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Same payout sequence as SaiAcumualdoMax, applied to acumMin and reset to acum1ini.
	 */
	public void SaiAcumualdoMin()
	{
		try
		{
			int creditoIni = credito;
			Double acumIni = acumMin;
			
			// Count the jackpot down into the credit, one unit per step
			for(int i = 0; i < dbase.acum1ini; i++)
			{
				if(acumMin > 0.0)
				{
					canTouch = false;
					canDouble = false;
				}
				
				credito += 100;
				acumMin -= 1.0;
				SetCredito();
				SetAcumMin();
				
				Thread.sleep(50);
			}
			
			// The final credit is again computed from the values saved before the animation.
			credito = creditoIni + acumIni.intValue() * 100;
			SetCredito();
			acumMin = (double) dbase.acum1ini;
			SetAcumMin();
			saiAcum = false;
			canDouble = true;
			SetDbValues();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Grows each jackpot according to the elapsed milliseconds, persists all three and refreshes
	 * their labels.
	 */
	public void SetAcumulado(int milis)
	{
		// Converts the elapsed time to seconds. With milis 2000 and acupor 5, each jackpot below
		// its cap gains 2 / 100 * 5 = 0.1.
		Double div = milis / 1000.0;
		
		// The cap is checked before adding, so a jackpot can end up above its maximum by at most
		// one increment.
		if(acumMin < dbase.acum1max)
		{
			acumMin += ((div / 100.0) * acupor);
		}
		if(acumMed < dbase.acum2max)
		{
			acumMed += ((div / 100.0) * acupor);
		}
		if(acumMax < dbase.acum3max)
		{
			acumMax += ((div / 100.0) * acupor);	
		}
			
		// Indices 0, 1 and 2 stand for the min, med and max jackpots, in that order.
		dbase.SetAcumulado(0, acumMin);
		dbase.SetAcumulado(1, acumMed);
		dbase.SetAcumulado(2, acumMax);
			
		SetAcumMin();
		SetAcumMed();
		SetAcumMax();
	}
	
	public void SetAcumMin()
	{
		acumMinText.setText(formatDouble(acumMin));
		// Centers the label on x = 131. The width is read after setText so that it reflects the
		// new digits.
		acumMinText.setPosition(131 - (acumMinText.getWidth() / 2), 414);
	}
	
	public void SetAcumMed()
	{
		acumMedText.setText(formatDouble(acumMed));
		acumMedText.setPosition(366 - (acumMedText.getWidth() / 2), 414);
	}

	public void SetAcumMax()
	{
		acumMaxText.setText(formatDouble(acumMax));
		acumMaxText.setPosition(584 - (acumMaxText.getWidth() / 2), 414);
	}
	
	/**
	 * Only delegates to SetAposta, which recomputes the total bet before displaying it.
	 */
	public void SetBet()
	{
		SetAposta();
	}
	
	/**
	 * Shows the sena prize text and the six drawn numbers. Each number moves 6–7 px to the left
	 * when it has two digits, so its digits stay roughly centered in its slot.
	 */
	public void SetSena()
	{
		SenaPremio.setPosition(225, 4);
		SenaPremio.setText(SenaPremiot);
		
		if(SenaN1.toString().length() >= 2)
		{
			SenaText1.setPosition(52, 4);
		}
		else
		{
			SenaText1.setPosition(59, 4);
		}
		SenaText1.setText(SenaN1.toString());
		
		if(SenaN2.toString().length() >= 2)
		{
			SenaText2.setPosition(79, 4);
		}
		else
		{
			SenaText2.setPosition(85, 4);
		}
		SenaText2.setText(SenaN2.toString());
		
		if(SenaN3.toString().length() >= 2)
		{
			SenaText3.setPosition(102, 4);
		}
		else
		{
			SenaText3.setPosition(109, 4);
		}
		SenaText3.setText(SenaN3.toString());
		
		if(SenaN4.toString().length() >= 2)
		{
			SenaText4.setPosition(127, 4);
		}
		else
		{
			SenaText4.setPosition(134, 4);
		}
		SenaText4.setText(SenaN4.toString());
		
		if(SenaN5.toString().length() >= 2)
		{
			SenaText5.setPosition(152, 4);
		}
		else
		{
			SenaText5.setPosition(159, 4);
		}
		SenaText5.setText(SenaN5.toString());
		
		if(SenaN6.toString().length() >= 2)
		{
			SenaText6.setPosition(177, 4);
		}
		else
		{
			SenaText6.setPosition(184, 4);
		}
		SenaText6.setText(SenaN6.toString());
	}
	
	/**
	 * Sets the three cells of a slot. Each cell's tile column equals its own index and its tile
	 * row comes from p0, p1 or p2.
	 */
	public void SetSlot(int slot, int p0, int p1, int p2)
	{
		slots[slot][0].setCurrentTileIndex(0, p0);
		slots[slot][1].setCurrentTileIndex(1, p1);
		slots[slot][2].setCurrentTileIndex(2, p2);
	}
	
	public void SetPremio()
	{
		premioText.setText(premio.toString());
		premioText.setPosition(523 - (premioText.getWidth() / 2), 33);
	}
	
	public void SetPago(int pago)
	{
		pagoText.setText(String.valueOf(pago));
	}
	
	public void SetCredito()
	{
		creditoText.setText(credito.toString());
		creditoText.setPosition(392 - (creditoText.getWidth() / 2), 33);
	}
	
	/**
	 * The total bet is lines times bet per line; for example, 10 lines at 5 gives 50. It is stored
	 * in aposta as well as displayed.
	 */
	public void SetAposta()
	{
		aposta = (lineBet * apBet);
		apostaText.setText(aposta.toString());
		apostaText.setPosition(633 - (apostaText.getWidth() / 2), 34);
	}
	
	/**
	 * Shifts the line count left for two-digit values, then redraws the paylines and their crops
	 * for the new count.
	 */
	public void SetLine()
	{
		if(lineBet.toString().length() >= 2)
		{
			lineText.setPosition(740, 132);
		}
		else
		{
			lineText.setPosition(748, 132);
		}
		
		lineText.setText(lineBet.toString());
		
		DrawLines(lineBet);
		
		DrawLineCrop(lineBet);
	}
	
	/**
	 * Stops the chosen die on the face given by NumDado and replaces premio with dPremio rather
	 * than adding to it. dPremio must therefore be set before this call.
	 */
	public void SetDado(int dadoSel)
	{
		dadoAnim[dadoSel].stopAnimation(NumDado());
		SetDadoPremio(dPremio);
		premio = dPremio;
		
		// The dice screen closes from a Timer thread 2.5 seconds later, which leaves time to see
		// the result.
		new Timer().schedule(new TimerTask()
        {
            @Override 
            public void run()  
            {
            	ExitDados();
            }
         }, 2500);
	}
	
	public void SetDadoPremio(Integer valor)
	{
		dadoPremio.setText(valor.toString());
		dadoPremio.setPosition(655 - (dadoPremio.getWidth() / 2), 415);
	}
	
	public void SetDobraCredito(Integer credito)
	{
		dobraCredito.setText(credito.toString());
		dobraCredito.setPosition(218 - (dobraCredito.getWidth() / 2), 11);
	}
	
	public void SetDobraPremio(Integer valor)
	{
		dobraPremio.setText(valor.toString());
		dobraPremio.setPosition(505 - (dobraPremio.getWidth() / 2), 11);
	}
	
	public void SetRoletaCredito(Integer credito)
	{
		roletaCredito.setText(credito.toString());
		roletaCredito.setPosition(695 - (roletaCredito.getWidth() / 2), 222);
	}
	
	public void SetRoletaPremio(Integer valor)
	{
		roletaPremio.setText(valor.toString());
		roletaPremio.setPosition(695 - (roletaPremio.getWidth() / 2), 259);
	}
	
	public void SetRoletaBonus(Integer valor)
	{
		roletaBonus.setText(valor.toString());
		roletaBonus.setPosition(695 - (roletaBonus.getWidth() / 2), 185);
	}
	
	public void SetCaldCredito(Integer credito)
	{
		caldCredito.setText(credito.toString());
		caldCredito.setPosition(206 - (caldCredito.getWidth() / 2), 407);
	}
	
	public void SetCaldPremio(Integer premio)
	{
		caldPremio.setText(premio.toString());
		caldPremio.setPosition(206 - (caldPremio.getWidth() / 2), 443);
	}
	
	public void SetCaldBonus(Integer bonus)
	{
		caldBonus.setText(bonus.toString());
		caldBonus.setPosition(206 - (caldBonus.getWidth() / 2), 369);
	}
	
	/**
	 * Shows the prize number above the chosen cauldron. For example, sel 4 maps to caldPrizes[4] =
	 * 8, and that number is placed at y = 78 instead of 145.
	 */
	public void SetCalNum(int sel)
	{
		caldPrizeIndex = caldPrizes[sel];
		
		float width = numSpr[caldPrizeIndex].getWidth();
		// Centers the number sprite horizontally over the cauldron sprite.
		float posX = caldAnim[sel].getX() + (caldAnim[sel].getWidth() / 2) - (width / 2);
		float posY = 145;
		
		if(caldPrizeIndex == 8)
		{
			posY = 78;
		}
		
		numSpr[caldPrizeIndex].setPosition(posX, posY);
		caldeiraoScene.attachChild(numSpr[caldPrizeIndex]);
		
		// MostraCaldeirao runs 200 ms later on a Timer thread, after the number has been attached.
		new Timer().schedule(new TimerTask() 
		{
			@Override
			public void run() 
			{
				MostraCaldeirao();
			}
		}, 200);	
	}
	
	/**
	 * Same as SetCalNum for the pumpkins, using the shuffled anbPrizes and a default y of 128.
	 */
	public void SetAnbNum(int sel)
	{
		anbPrizeIndex = anbPrizes[sel];
		
		float width = numSpr[anbPrizeIndex].getWidth();
		float posX = anbAnim[sel].getX() + (anbAnim[sel].getWidth() / 2) - (width / 2);
		float posY = 128;
		
		if(anbPrizeIndex == 8)
		{
			posY = 78;
		}
		
		numSpr[anbPrizeIndex].setPosition(posX, posY);
		aboboraScene.attachChild(numSpr[anbPrizeIndex]);
		
		new Timer().schedule(new TimerTask()
        {
            @Override 
            public void run()  
            {
            	MostraAbobora();
            }
         }, 200);	
	}
	
	public void SetAnbBonus(Integer bonus)
	{
		anbBonus.setText(bonus.toString());
		anbBonus.setPosition(206 - (anbBonus.getWidth() / 2), 369);
	}
	
	public void SetAnbCredito(Integer credito)
	{
		anbCredito.setText(credito.toString());
		anbCredito.setPosition(206 - (anbCredito.getWidth() / 2), 407);
	}
	
	public void SetAnbPremio(Integer premio)
	{
		anbPremio.setText(premio.toString());
		anbPremio.setPosition(206 - (anbPremio.getWidth() / 2), 443);
	}
	
	/**
	 * Reveals the prize of one strawberry and adds it to the running strawberry bonus.
	 */
	public void SetMorango(int sel)
	{
		// For sel 10: moraPrizes[10] is 5, moraPrizeValues[5] is 100, and with apBet 2 and
		// bonusToCall[0] 3 the prize is 600. Strawberry 11 always pays 0.
		Integer moraTmp = moraPrizeValues[moraPrizes[sel]] * apBet; 
		moraTmp = moraTmp * bonusToCall[0];
		
		moraNum[sel].setText(moraTmp.toString());
		
		float posX = moraAnim[sel].getX();
		float posY = moraAnim[sel].getY(); 
		float offX = 75;
		float offY = 60;
		
		// The width and height are read after setText, so the label is centered at an offset of
		// (75, 60) from the strawberry's corner and then nudged 3 px up and to the left.
		float width = moraNum[sel].getWidth();
		float height = moraNum[sel].getHeight();
		posX = posX + offX - (width / 2);
		posY = posY + offY - (height / 2);
		morangoScene.attachChild(moraNum[sel]);
		
		moraNum[sel].setPosition(posX - 3, posY - 3);
		
		// moraBns accumulates across picks, so it must be cleared before a new strawberry round.
		moraBns += moraTmp;
		SetMoraBonus(moraBns);
	}
	
	public void SetMoraPremio(Integer premio)
	{
		moraPremio.setText(premio.toString());
		moraPremio.setPosition(470 - (moraPremio.getWidth() / 2), 8);
	}
	
	public void SetMoraBonus(Integer bonus)
	{
		moraBonus.setText(bonus.toString());
		moraBonus.setPosition(705 - (moraBonus.getWidth() / 2), 8);
	}
	
	public void SetMoraCredito(Integer credito)
	{
		moraCredito.setText(credito.toString());
		moraCredito.setPosition(221 - (moraCredito.getWidth() / 2), 8);
	}
	
	/**
	 * Persists only the credit; jackpots are stored separately by SetAcumulado.
	 */
	public void SetDbValues()
	{
		dbase.SetCredito(credito);
	}
	
	public void SetDbLeitura(int posLinha, int linhas)
	{
		dbase.SetLeitura(posLinha, linhas);
	}
	
	/**
	 * Switches to the pumpkin scene and builds it for a new round. Children are attached in draw
	 * order: background first, then pumpkins, then labels.
	 */
	public void ShowAbobora()
	{
		this.mEngine.setScene(aboboraScene);

		// One duration per animation frame: the first six frames play, the rest are skipped
		long[] jArray = new long[36];
		jArray[0] = 50;
		jArray[1] = 50;
		jArray[2] = 50;
		jArray[3] = 50;
		jArray[4] = 50;
		jArray[5] = 50;
				
		// Arrays.asList is backed by anbPrizes, so the shuffle reorders the field itself, and
		// SetAnbNum reads that new order.
		Collections.shuffle(Arrays.asList(anbPrizes));
		
		aboboraScene.attachChild(anbBgSpr);
		
		for(int i = 0; i < 5; i++)
		{
			aboboraScene.attachChild(anbAnim[i]);
			anbAnim[i].animate(jArray, true);
			// Registering each pumpkin as a touch area is what lets the player pick one.
			aboboraScene.registerTouchArea(anbAnim[i]);
		}
		
		aboboraScene.attachChild(anbBonus);
		aboboraScene.attachChild(anbCredito);
		aboboraScene.attachChild(anbPremio);
		
		// The starting pumpkin bonus is the per-line bet times the bonus multiplier.
		anbBns = apBet * bonusToCall[1];
		SetAnbBonus(anbBns);
		SetAnbCredito(credito);
		SetAnbPremio(premio);
	}
}
