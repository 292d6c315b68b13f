package com.mitenex;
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

public class MainActivity extends BaseGameActivity  {
	
	public boolean jogaAuto, displayMode, bonusShow;
	public TiledSprite[][] slots;
	public Sprite[] line;
	public int[][] slotLinhas;
	public Sprite roletaSpr, roletaBgSpr, btnVoltar, dadoBgSpr, dobraBg, btnParar, jogaAutoSpr, pagoSpr, caldBgSpr, moraBgSpr;
	public AnimatedSprite mAnim[], dobraSpr, dadoAnim[], moraAnim[], caldAnim[];
	public ChangeableText caldBonus, caldCredito, caldPremio, roletaBonus, roletaCredito, roletaPremio, dadoPremio, moraBonus, moraCredito, 
	moraPremio, dobraCredito, dobraPremio, pagoText;
	public Scene scene, caldeiraoScene, morangoScene, dadosScene, dobraScene, roletaScene;
	public Sound moranSound, bonusSound, premioSound;
	public Integer credito, premio, apBet;
	public int caldBns, moraBns;
	public int [] bonusToCall; // 1 = caldeirao; 2 = roleta; 3 = dado
	public AnimatedSprite[][] animSlotWin;
	private LoopEntityModifier rotationModifier;
	public Sprite[] tabelaSpr;
	public Scene tabelaScene;
	int curTab = -1;
	Timer changeTab = new Timer();
	public boolean canTouch, canDouble;
	public long[] frameDuration = new long[]{180L, 180L};
	public Integer[] caldPrizes = new Integer[]{0, 1, 2, 3, 8};
	public Integer[] moraPrizes = new Integer[]{0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 6};
	
	public void ShowAnimSlotWin(int[][] winSlots, int line, int lineIndex){
		// Two frame indices are picked per winning line: for lineIndex 2 they are 13 and 14, and
		// these frames alternate with frameDuration.
		int[] anims = {lineIndex * 5 + 3, lineIndex * 5 + 4};
		for(int h=0; h < 5; h++) {
			// Lines 0–19 span all five reels and mark only the cells whose winSlots entry matches
			// lineIndex. Lines 20 and above are handled by the next loop, where line-20 picks one
			// reel and all three of its rows.
			if(line < 20 &&	winSlots[line][h] == lineIndex){
				float x = slots[h][slotLinhas[line][h]].getX();
				float y = slots[h][slotLinhas[line][h]].getY();
				animSlotWin[h][slotLinhas[line][h]].setPosition(x, y);
				// Attach only when absent, because attaching an entity that already has a parent
				// would fail or duplicate it.
				if(scene.getChildIndex(animSlotWin[h][slotLinhas[line][h]]) < 0) scene.attachChild(animSlotWin[h][slotLinhas[line][h]]);
				animSlotWin[h][slotLinhas[line][h]].animate(frameDuration, anims, -1);
			}
		}
		for(int h=0; h < 3; h++) {
			if(line >= 20){
				float x = slots[line-20][slotLinhas[line][h]].getX();
				float y = slots[line-20][slotLinhas[line][h]].getY();
				animSlotWin[line-20][slotLinhas[line][h]].setPosition(x, y);
				if(scene.getChildIndex(animSlotWin[line-20][slotLinhas[line][h]]) < 0) scene.attachChild(animSlotWin[line-20][slotLinhas[line][h]]);
				animSlotWin[line-20][slotLinhas[line][h]].animate(frameDuration, anims, -1);
			}
		}
	}
	
	public void ShowAuto(){
		if(scene.getChildIndex(jogaAutoSpr) < 0) scene.attachChild(jogaAutoSpr);
	}
	
	public void ShowCaldeirao(){		
		bonusShow = true;
		mEngine.setScene(caldeiraoScene);
		// Arrays.asList wraps the array without copying, so this shuffle reorders caldPrizes
		// itself.
		Collections.shuffle(Arrays.asList(caldPrizes)); 
		// An index of 0 or below means the sprite is either missing or at the bottom. In both
		// cases it is re-added so it ends up last in the draw order.
		if(caldeiraoScene.getChildIndex(caldBgSpr) <= 0) {
			caldeiraoScene.detachChild(caldBgSpr);
			caldeiraoScene.attachChild(caldBgSpr);
		}
		// Only the first 16 of the 25 entries are set to 80 ms. The rest stay 0.
		long[] animFrame = new long[25];
		for(int i=0; i < 16; i++){
			animFrame[i] = 80;
		}
		for(int i=0; i < 5; i++){
			if(caldeiraoScene.getChildIndex(caldAnim[i]) <= 0){
				caldeiraoScene.detachChild(caldAnim[i]);
				caldeiraoScene.attachChild(caldAnim[i]);
			}		
			caldAnim[i].animate(animFrame, true);
			caldeiraoScene.registerTouchArea(caldAnim[i]);
		}
		if(caldeiraoScene.getChildIndex(caldBonus) <= 0) {
			caldeiraoScene.detachChild(caldBonus);
			caldeiraoScene.attachChild(caldBonus);
		}
		if(caldeiraoScene.getChildIndex(caldCredito) <= 0) {
			caldeiraoScene.detachChild(caldCredito);
			caldeiraoScene.attachChild(caldCredito);
		}
		if(caldeiraoScene.getChildIndex(caldPremio) <= 0) {
			caldeiraoScene.detachChild(caldPremio);
			caldeiraoScene.attachChild(caldPremio);
		}
		// The bonus value is the bet times the count stored in bonusToCall[1]. For example, a bet
		// of 5 with a count of 2 gives 10.
		caldBns = apBet * bonusToCall[1];
		SetCaldBonus(caldBns);
		SetCaldCredito(credito);
		premio = 0;
		SetCaldPremio(premio);
	}
	
	public void ShowDados(){
		// One pending dice bonus is used up when it is shown.
		bonusToCall[3] -= 1;
		bonusShow = true;
		mEngine.setScene(dadosScene);
		dadoAnim[0].setPosition(26, 88);
		dadoAnim[1].setPosition(180, 88);
		dadoAnim[2].setPosition(334, 88);
		dadoAnim[3].setPosition(488, 88);
		dadoAnim[4].setPosition(642, 88);
		dadosScene.attachChild(dadoBgSpr);
		for(int i=0; i < 5; i++){
			if(dadosScene.getChildIndex(dadoAnim[i]) <= 0) {
				dadosScene.detachChild(dadoAnim[i]);
				dadosScene.attachChild(dadoAnim[i]);
			}		
			dadoAnim[i].animate(80, true);
			dadosScene.registerTouchArea(dadoAnim[i]);
		}
		if(dadosScene.getChildIndex(dadoPremio) <= 0) {
			dadosScene.detachChild(dadoPremio);
			dadosScene.attachChild(dadoPremio);			
		}
		SetDadoPremio(premio);
	}
	
	public void ShowDobra(){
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
		
		// Only the first 12 frames get 90 ms. The remaining 28 entries are 0.
		long[] animFrame = new long[40];		
		animFrame[0] = 90;
		animFrame[1] = 90;
		animFrame[2] = 90;
		animFrame[3] = 90;
		animFrame[4] = 90;
		animFrame[5] = 90;
		animFrame[6] = 90;
		animFrame[7] = 90;
		animFrame[8] = 90;
		animFrame[9] = 90;
		animFrame[10] = 90;
		animFrame[11] = 90;
		
		mAnim[0].animate(animFrame, true);
		mAnim[1].animate(animFrame, true);
		mAnim[2].animate(animFrame, true);
		mAnim[3].animate(animFrame, true);

		dobraScene.registerTouchArea(btnVoltar);
		dobraScene.registerTouchArea(mAnim[0]);
		dobraScene.registerTouchArea(mAnim[1]);
		dobraScene.registerTouchArea(mAnim[2]);
		dobraScene.registerTouchArea(mAnim[3]);
	}
	
	public void ShowDobraSpr(){
		canTouch = false;
		canDouble = true;
		// Any bonus still pending turns off doubling and auto play. The bonus then starts 1500 ms
		// later, but only if no bonus screen has opened by then.
		if((bonusToCall[0] > 0 ) || (bonusToCall[1] > 0 ) || (bonusToCall[2] > 0 ) || (bonusToCall[3] > 0 )) {
			canDouble = false;
			jogaAuto = false;
			Timer bTimer = new Timer();
			bTimer.schedule(new TimerTask() {		
				@Override
				public void run() {
					if(!bonusShow) {
						bonusSound.play();
						CallBonus();
					}
				}
			}, 1500);
		}	
		if( scene.getChildIndex(dobraSpr) < 0 ) { 
			scene.attachChild(dobraSpr);
			dobraSpr.animate(500L);
		}
		premioSound.play();
	}
	
	public void ShowLine(int l){
		if(scene.getChildIndex(line[l]) < 0) scene.attachChild(line[l]);
		// In display mode the line is only drawn, with no prize flow after it.
		if (!displayMode) ShowDobraSpr();
	}
	
	public void ShowMorango(){
		bonusShow = true;
		mEngine.setScene(morangoScene);
		moranSound.play();
		if(morangoScene.getChildIndex(moraBgSpr) <= 0) {
			morangoScene.detachChild(moraBgSpr);
			morangoScene.attachChild(moraBgSpr);
		}
		long[] animFrame = new long[40];		
		animFrame[0] = 90;
		animFrame[1] = 90;
		animFrame[2] = 90;
		animFrame[3] = 90;
		animFrame[4] = 90;
		animFrame[5] = 90;
		animFrame[6] = 90;
		animFrame[7] = 90;
		animFrame[8] = 90;
		animFrame[9] = 90;
		animFrame[10] = 90;
		animFrame[11] = 90;
		for(int i=0; i < 12; i++){
			if(morangoScene.getChildIndex(moraAnim[i]) <= 0) {
				morangoScene.detachChild(moraAnim[i]);
				morangoScene.attachChild(moraAnim[i]);
			}
			morangoScene.registerTouchArea(moraAnim[i]);
			moraAnim[i].animate(animFrame, true);	
		}
		
		if(morangoScene.getChildIndex(moraCredito) <= 0) {
			morangoScene.detachChild(moraCredito);
			morangoScene.attachChild(moraCredito);
		}
		if(morangoScene.getChildIndex(moraPremio) <= 0) {
			morangoScene.detachChild(moraPremio);
			morangoScene.attachChild(moraPremio);
		}
		if(morangoScene.getChildIndex(moraBonus) <= 0) {
			morangoScene.detachChild(moraBonus);
			morangoScene.attachChild(moraBonus);
		}
		SetMoraCredito(credito);
		SetMoraPremio(premio);
		SetMoraBonus(moraBns);
		
		// This shuffles moraPrizes in place through the list view, giving the 12 tiles a new order
		// each time this screen opens.
		Collections.shuffle(Arrays.asList(moraPrizes));
	}
	
	public void ShowPago(){
		scene.attachChild(pagoSpr);
		scene.attachChild(pagoText);
	}
	
	public void ShowRoleta(){
		// One pending roulette bonus is used up here. Unlike the other bonus screens, this one
		// does not set bonusShow.
		bonusToCall[2] -= 1;
		mEngine.setScene(roletaScene);
		roletaSpr.registerEntityModifier(rotationModifier);
		if(roletaScene.getChildIndex(roletaBgSpr) <= 0) {
			roletaScene.detachChild(roletaBgSpr);
			roletaScene.attachChild(roletaBgSpr);
		}
		if(roletaScene.getChildIndex(btnParar) <= 0) {
			roletaScene.detachChild(btnParar);
			roletaScene.attachChild(btnParar);
		}
		if(roletaScene.getChildIndex(roletaSpr) <= 0) {
			roletaScene.detachChild(roletaSpr);
			roletaScene.attachChild(roletaSpr);
		}
		if(roletaScene.getChildIndex(roletaBonus) <= 0) {
			roletaScene.detachChild(roletaBonus);
			roletaScene.attachChild(roletaBonus);
		}
		if(roletaScene.getChildIndex(roletaCredito) <= 0) {
			roletaScene.detachChild(roletaCredito);
			roletaScene.attachChild(roletaCredito);
		}
		if(roletaScene.getChildIndex(roletaPremio) <= 0) {
			roletaScene.detachChild(roletaPremio);
			roletaScene.attachChild(roletaPremio);
		}
		// The roulette bonus is shown as 70 times the bet, so a bet of 2 displays 140.
		SetRoletaBonus(70 * apBet);
		SetRoletaCredito(credito);
		SetRoletaPremio(premio);
		roletaScene.registerTouchArea(btnParar);
		roletaScene.registerTouchArea(roletaSpr);
	}
	
	// steps through the three table pages, then returns to the main scene
	public void ShowTabela(){
		// Cancel and purge the pending page timer first, so that a touch and the timeout both
		// landing on this method advance only one page. A Timer cannot be rescheduled after
		// cancel(), which is why each case that keeps the cycle going creates a new one.
		changeTab.cancel();
		changeTab.purge();
		// curTab runs -1 → 0 → 1 → 2 → -1. The value -1 means the table is not shown, and every
		// call moves exactly one step.
		switch (curTab ) {
		case -1:
			canTouch = false;
			mEngine.setScene(tabelaScene);
			tabelaScene.attachChild(tabelaSpr[0]);
			curTab = 0;
			tabelaScene.setOnSceneTouchListener(new Scene.IOnSceneTouchListener() {
				@Override
				public boolean onSceneTouchEvent(Scene pScene,
						TouchEvent pSceneTouchEvent) {
					if(pSceneTouchEvent.isActionDown()){
						// A touch skips ahead. The pending automatic advance is cancelled so it
						// cannot fire on top of the 10 ms timer below and skip a page.
						changeTab.cancel();
						changeTab.purge();
						Timer timer = new Timer();
						timer.schedule(new TimerTask() {		
							@Override
							public void run() {
								ShowTabela();
							}
						}, 10);
					}
					// Every touch is consumed while the table is shown, so nothing under it
					// reacts.
					return true;
				}
			});
			// The first page stays up for 30000 ms unless touched. Later pages advance after 3000
			// ms.
			changeTab = new Timer();
			changeTab.schedule(new TimerTask() {		
				@Override
				public void run() {
					ShowTabela();
				}
			}, 30000);
			break;
		case  0:
			tabelaScene.detachChild(tabelaSpr[0]);
			tabelaScene.attachChild(tabelaSpr[1]);
			curTab = 1;
			changeTab = new Timer();
			changeTab.schedule(new TimerTask() {		
				@Override
				public void run() {
					ShowTabela();
				}
			}, 3000);
			break;
		case 1:
			tabelaScene.detachChild(tabelaSpr[1]);
			tabelaScene.attachChild(tabelaSpr[2]);
			curTab = 2;
			changeTab = new Timer();
			changeTab.schedule(new TimerTask() {		
				@Override
				public void run() {
					ShowTabela();
				}
			}, 3000);
			break;
		case 2:
			// Removing the listener here means touches on the main scene no longer drive the
			// table. The -1 case installs it again the next time the table opens.
			tabelaScene.setOnSceneTouchListener(null);
			tabelaScene.detachChild(tabelaSpr[2]);
			mEngine.setScene(scene);
			curTab = -1;
			// Touch input goes back on only after the main scene is restored. The -1 case turned
			// it off.
			canTouch = true;
			break;
		}
	}	
}
