/*
 * Drives the visible side of a slot game built on AndEngine: winning-line highlights, the
 * double-up screen, four bonus screens and a paged pay table. Each bonus method switches the
 * engine to its own scene, makes sure its sprites and texts are children of that scene, starts
 * looping animations, registers touch areas and passes credito, premio or bonus values to the
 * matching Set methods. The bonusToCall counters tie these together: ShowDobraSpr schedules
 * CallBonus while any counter is positive, and ShowDados and ShowRoleta each subtract one from
 * their own slot. Timer threads reach this state, so the bonus trigger and the pay-table paging
 * lock on the activity itself.
 */
package com.talrelor;
import java.util.Arrays;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class MainActivity extends BaseGameActivity {
	
	/**
	 * canTouch is cleared when a win or the pay table is shown and is set again here only when the
	 * pay table closes; bonusShow stops the delayed bonus trigger from opening a second bonus
	 * screen.
	 */
	public boolean displayMode, canTouch, canDouble, bonusShow, jogaAuto;
	/**
	 * Pay-table page on screen, 0 to 2, or -1 while the pay table is closed.
	 */
	int curTab = -1;
	Timer changeTab = new Timer();
	public int caldBns, moraBns;
	/**
	 * Two frames of 180 ms each for every winning-symbol animation.
	 */
	public long[] frameDuration = new long[] { 180, 180 };

	/**
	 * Integer[] rather than int[] so that Arrays.asList returns a list backed by the array,
	 * letting Collections.shuffle reorder these prizes in place.
	 */
	public Integer[] caldPrizes = new Integer[] { 0, 1, 2, 3, 8 };
	public Integer[] moraPrizes = new Integer[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 6 };
	
	public ChangeableText caldBonus, roletaBonus, moraBonus, caldCredito, roletaCredito, moraCredito,
	caldPremio, roletaPremio, dadoPremio, moraPremio, dobraCredito, dobraPremio;
	public Integer credito, premio, apBet;
	
	public TiledSprite[][] slots;
	public Sprite[] line, tabelaSpr;
	public AnimatedSprite[] mAnim, caldAnim, moraAnim;
	public Sprite roletaBgSpr, caldBgSpr, moraBgSpr, dadoBgSpr;
	public Scene tabelaScene, caldeiraoScene, roletaScene, morangoScene, dobraScene, dadosScene;
	public Sprite pagoSpr, btnParar, btnVoltar, dobraBg, roletaSpr;
	public ChangeableText pagoText;
	public int[][] slotLinhas;
	public AnimatedSprite[][] animSlotWin;
	public AnimatedSprite dobraSpr, dadoAnim[];
	public Scene scene;
	public Sound premioSound, moranSound, bonusSound;
 	public Sprite jogaAutoSpr;
 	/**
 	 * Pending bonus rounds per kind; ShowCaldeirao reads index 1, ShowRoleta and ShowDados consume
 	 * indexes 2 and 3, and ShowDobraSpr checks all four.
 	 */
 	public int[] bonusToCall;
 	private LoopEntityModifier rotationModifier;
 	
	/**
	 * Each symbol s owns five frames, and its win animation uses the last two: for s = 2 the
	 * frames are 13 and 14, looped with -1 until stopped elsewhere.
	 */
	public void ShowAnimSlotWin(int[][] linhas, int l, int s){
		int[] frames = { (s * 5) + 3, (s * 5) + 4 };
		if (l < 20){
			for (int i= 0; i < 5; i++){
				if (linhas[l][i] == s){
					float x, y;
					x = slots[i][slotLinhas[l][i]].getX();
					y = slots[i][slotLinhas[l][i]].getY();
					animSlotWin[i][slotLinhas[l][i]].setPosition(x, y);
					// A negative child index means the sprite is not yet attached, which prevents
					// attaching it twice on repeated wins.
					if (scene.getChildIndex(animSlotWin[i][slotLinhas[l][i]]) < 0){
						scene.attachChild(animSlotWin[i][slotLinhas[l][i]]);
					}
					animSlotWin[i][slotLinhas[l][i]].animate(frameDuration, frames, -1);
				}
			}
		}
		// Lines 20 and above are vertical: one reel, all three rows
		for (int i = 0; i < 3; i++){
			// The loop runs for every l but acts only for l >= 20, where reel l - 20 is used (l =
			// 22 gives reel 2), and each row is highlighted without checking the symbol.
			if (l >= 20){
				float x, y;
				x = slots[l - 20][slotLinhas[l][i]].getX();
				y = slots[l - 20][slotLinhas[l][i]].getY();
				animSlotWin[l - 20][slotLinhas[l][i]].setPosition(x, y);
				if (scene.getChildIndex(animSlotWin[l - 20][slotLinhas[l][i]]) < 0){
					scene.attachChild(animSlotWin[l - 20][slotLinhas[l][i]]);
				}
				animSlotWin[l - 20][slotLinhas[l][i]].animate(frameDuration, frames, -1);
			}
		}
	}
	
	public void ShowAuto(){
		if(scene.getChildIndex(jogaAutoSpr) < 0){
			scene.attachChild(jogaAutoSpr);
		}
	}
	
	public void ShowCaldeirao(){
		bonusShow = true;
		mEngine.setScene(caldeiraoScene);
		// Reorders caldPrizes itself, so each round maps the five cauldrons to a new order of
		// prizes.
		Collections.shuffle(Arrays.asList(caldPrizes));
		// An entity at index 0 or missing (-1) is detached and attached again, which appends it
		// last; one already at a later index keeps its position.
		if (caldeiraoScene.getChildIndex(caldBgSpr) <= 0){
			caldeiraoScene.detachChild(caldBgSpr);
			caldeiraoScene.attachChild(caldBgSpr);
		}
		// Only the first 16 of the 25 frame durations are set to 80 ms; the remaining entries stay
		// 0.
		long[] dur = new long[25];
		for (int i = 0; i < 16; i++)
			dur[i] = 80;
		for (int i = 0; i < 5; i++){
			if (caldeiraoScene.getChildIndex(caldAnim[i]) <= 0){
				caldeiraoScene.detachChild(caldAnim[i]);
				caldeiraoScene.attachChild(caldAnim[i]);
			}
			caldAnim[i].animate(dur, true);
			caldeiraoScene.registerTouchArea(caldAnim[i]);
		}
		if (caldeiraoScene.getChildIndex(caldBonus) <= 0){
			caldeiraoScene.detachChild(caldBonus);
			caldeiraoScene.attachChild(caldBonus);
		}
		if (caldeiraoScene.getChildIndex(caldCredito) <= 0){
			caldeiraoScene.detachChild(caldCredito);
			caldeiraoScene.attachChild(caldCredito);
		}
		if (caldeiraoScene.getChildIndex(caldPremio) <= 0){
			caldeiraoScene.detachChild(caldPremio);
			caldeiraoScene.attachChild(caldPremio);
		}
		// Bonus scales with the bet and the pending count, e.g. apBet 5 and bonusToCall[1] = 3
		// give 15; apBet and credito unbox, so they must be set before this runs.
		caldBns = apBet * bonusToCall[1];
		SetCaldBonus(caldBns);
		SetCaldCredito(credito);
		// Unlike the dice and strawberry screens, this one resets premio to zero before showing
		// it.
		premio = 0;
		SetCaldPremio(premio);
	}
	
	public void ShowDados(){
		// Consumes one pending dice bonus before the screen is built.
		bonusToCall[3]--;
		bonusShow = true;
		mEngine.setScene(dadosScene);
		// Five dice are laid out in a row 154 px apart, starting at x = 26.
		dadoAnim[0].setPosition(26, 88);
		dadoAnim[1].setPosition(180, 88);
		dadoAnim[2].setPosition(334, 88);
		dadoAnim[3].setPosition(488, 88);
		dadoAnim[4].setPosition(642, 88);
		dadosScene.attachChild(dadoBgSpr);
		for(int i = 0; i < 5; i++){
			if (dadosScene.getChildIndex(dadoAnim[i]) <= 0){
				dadosScene.detachChild(dadoAnim[i]);
				dadosScene.attachChild(dadoAnim[i]);
			}
			dadoAnim[i].animate(80, true);
			dadosScene.registerTouchArea(dadoAnim[i]);
		}
		if(dadosScene.getChildIndex(dadoPremio) <= 0){
			dadosScene.detachChild(dadoPremio);
			dadosScene.attachChild(dadoPremio);
		}
		SetDadoPremio(premio);
	}

	public void ShowDobra(){
		int duration = 90;
		mEngine.setScene(dobraScene);
		dobraScene.attachChild(dobraBg);
		dobraScene.attachChild(btnVoltar);
		dobraScene.attachChild(mAnim[0]);
		dobraScene.attachChild(mAnim[1]);
		dobraScene.attachChild(mAnim[2]);
		dobraScene.attachChild(mAnim[3]);
		dobraScene.attachChild(dobraCredito);
		dobraScene.attachChild(dobraPremio);
		SetDobraCredito(credito);
		SetDobraPremio(premio);
		// Only the first 12 of the 40 entries get 90 ms per frame.
		long[] dur = new long[40];
		dur[0] = duration;
		dur[1] = duration;
		dur[2] = duration;
		dur[3] = duration;
		dur[4] = duration;
		dur[5] = duration;
		dur[6] = duration;
		dur[7] = duration;
		dur[8] = duration;
		dur[9] = duration;
		dur[10] = duration;
		dur[11] = duration;
		mAnim[0].animate(dur, true);
		mAnim[1].animate(dur, true);
		mAnim[2].animate(dur, true);
		mAnim[3].animate(dur, true);	
		dobraScene.registerTouchArea(btnVoltar);
		dobraScene.registerTouchArea(mAnim[0]);
		dobraScene.registerTouchArea(mAnim[1]);	
		dobraScene.registerTouchArea(mAnim[2]);
		dobraScene.registerTouchArea(mAnim[3]);
	}
	
	/**
	 * Runs for every paid line, so the double-up sprite is attached and started only on the first
	 * call, while the prize sound plays each time.
	 */
	public void ShowDobraSpr() {
		canTouch = false;
		canDouble = true;
			// Any pending bonus turns off auto play and doubling; after 1.5 s, on a Timer thread,
			// CallBonus runs unless a bonus screen is already showing.
			if (bonusToCall[0] > 0 || bonusToCall[1] > 0 || bonusToCall[2] > 0 || bonusToCall[3] > 0){
			jogaAuto = false;
			canDouble = false;
				new Timer().schedule(new TimerTask() {
					
					@Override
					public void run() {
						// Locks the same monitor as ShowTabela and advanceTabela, so the bonusShow
						// check and CallBonus happen as one step.
						synchronized (MainActivity.this) {
							if (!bonusShow){
								bonusSound.play();
								CallBonus();
							}
						}
					}
				}, 1500l);
		}
		if (scene.getChildIndex(dobraSpr) < 0){
			scene.attachChild(dobraSpr);
			dobraSpr.animate(500);
		}
		premioSound.play();
	}
	
	public void ShowLine(int linha){
		if(scene.getChildIndex(line[linha]) < 0){
			scene.attachChild(line[linha]);
		}
		// In display mode only the line is drawn, with no double-up sprite, sound or bonus check.
		if (!displayMode)
			ShowDobraSpr();
	}
	
	public void ShowMorango(){
		bonusShow = true;
		mEngine.setScene(morangoScene);
		moranSound.play();
		if (morangoScene.getChildIndex(moraBgSpr) <= 0){
			morangoScene.detachChild(moraBgSpr);
			morangoScene.attachChild(moraBgSpr);
		}
		// As in ShowDobra, 12 frames of 90 ms each.
		long[] dur = new long[40];
		dur[0] = 90;
		dur[1] = 90;
		dur[2] = 90;
		dur[3] = 90;
		dur[4] = 90;
		dur[5] = 90;
		dur[6] = 90;
		dur[7] = 90;
		dur[8] = 90;
		dur[9] = 90;
		dur[10] = 90;
		dur[11] = 90;
		for (int i = 0; i < 12; i++){
			if (morangoScene.getChildIndex(moraAnim[i]) <=0){
				morangoScene.detachChild(moraAnim[i]);
				morangoScene.attachChild(moraAnim[i]);
			}
			morangoScene.registerTouchArea(moraAnim[i]);
			moraAnim[i].animate(dur, true);
		}
		if (morangoScene.getChildIndex(moraCredito) <= 0){
			morangoScene.detachChild(moraCredito);
			morangoScene.attachChild(moraCredito);
		}
		if (morangoScene.getChildIndex(moraPremio) <= 0){
			morangoScene.detachChild(moraPremio);
			morangoScene.attachChild(moraPremio);
		}
		if (morangoScene.getChildIndex(moraBonus) <= 0){
			morangoScene.detachChild(moraBonus);
			morangoScene.attachChild(moraBonus);
		}
		SetMoraCredito(credito);
		SetMoraPremio(premio);
		SetMoraBonus(moraBns);
		// The shuffle happens after the texts are set, reordering which prize each of the twelve
		// strawberries holds.
		Collections.shuffle(Arrays.asList(moraPrizes));
	}
	
	public void ShowPago(){
		scene.attachChild(pagoSpr);
		scene.attachChild(pagoText);
	}

	public void ShowRoleta(){
		// Consumes one pending roulette bonus; the rotation modifier is registered on the wheel
		// each time the screen opens.
		bonusToCall[2]--;
		mEngine.setScene(roletaScene);
		roletaSpr.registerEntityModifier(rotationModifier);
		if (roletaScene.getChildIndex(roletaBgSpr) <= 0){
			roletaScene.detachChild(roletaBgSpr);
			roletaScene.attachChild(roletaBgSpr);
		}
		if (roletaScene.getChildIndex(btnParar) <= 0){
			roletaScene.detachChild(btnParar);
			roletaScene.attachChild(btnParar);
		}
		if (roletaScene.getChildIndex(roletaSpr) <= 0){
			roletaScene.detachChild(roletaSpr);
			roletaScene.attachChild(roletaSpr);
		}
		if (roletaScene.getChildIndex(roletaBonus) <= 0){
			roletaScene.detachChild(roletaBonus);
			roletaScene.attachChild(roletaBonus);
		}
		if (roletaScene.getChildIndex(roletaCredito) <= 0){
			roletaScene.detachChild(roletaCredito);
			roletaScene.attachChild(roletaCredito);
		}
		if (roletaScene.getChildIndex(roletaPremio) <= 0){
			roletaScene.detachChild(roletaPremio);
			roletaScene.attachChild(roletaPremio);
		}
		// Roulette bonus is a fixed 70 times the bet, e.g. apBet 2 shows 140.
		SetRoletaBonus((apBet * 70));
		SetRoletaCredito(credito);
		SetRoletaPremio(premio);
		roletaScene.registerTouchArea(btnParar);
		roletaScene.registerTouchArea(roletaSpr);
	}
	
	/**
	 * Every timer or touch task records the page it was scheduled for; if curTab has moved on
	 * since, the task does nothing, so a stale timer and a touch can never skip a page.
	 */
	private void advanceTabela(int from){
		synchronized (this){
			if (curTab == from) ShowTabela();
		}
	}
	
	// Steps through the three pay-table pages, on a timer or on touch, then returns to the game
	public synchronized void ShowTabela(){
		
		// A cancelled java.util.Timer cannot schedule again, so each case that schedules creates a
		// new Timer.
		changeTab.cancel();
		changeTab.purge();
		switch (curTab){
		// Opening the pay table blocks game touches; the first page stays 30 s, pages 1 and 2 stay
		// 3 s each.
		case -1:
			canTouch = false;
			mEngine.setScene(tabelaScene);
			tabelaScene.attachChild(tabelaSpr[0]);
			curTab = 0;
		    tabelaScene.setOnSceneTouchListener(new Scene.IOnSceneTouchListener() {
				
			    public boolean onSceneTouchEvent(Scene s, TouchEvent ev) {
			        if (ev.isActionDown()){
			                // A touch cancels the page timer and advances from the page captured
			                // now, 10 ms later on its own Timer thread outside the touch callback.
			                final int from = curTab;
			                changeTab.cancel();
			                changeTab.purge();
			                Timer t2 = new Timer();
			                t2.schedule(new TimerTask() {
				                public void run() {
					                advanceTabela(from);
				                }
			                }, 10);
			        }
			        return true;
			    }
			});
		    changeTab = new Timer();
		    changeTab.schedule(new TimerTask() {
			    public void run() {
				    advanceTabela(0);
			    }
		    }, 30000);
			break;
		case 0:
			tabelaScene.detachChild(tabelaSpr[0]);
			tabelaScene.attachChild(tabelaSpr[1]);
			curTab = 1;
			changeTab = new Timer();
			changeTab.schedule(new TimerTask() {
			    public void run() {
				    advanceTabela(1);
			    }
		    }, 3000);
			break;
		case 1:
			tabelaScene.detachChild(tabelaSpr[1]);
			tabelaScene.attachChild(tabelaSpr[2]);
			curTab = 2;
			changeTab = new Timer();
			changeTab.schedule(new TimerTask() {
			    public void run() {
				    advanceTabela(2);
			    }
		    }, 3000);
			break;
		// The last page removes the touch listener and schedules nothing, restoring the game
		// scene, curTab -1 and touch input.
		case 2:
			tabelaScene.setOnSceneTouchListener(null);			
			tabelaScene.detachChild(tabelaSpr[2]);
			mEngine.setScene(scene);
			curTab = -1;
			canTouch = true;
			break;
		}
	}
}
