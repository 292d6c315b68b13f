/*
 * Runs the screens of a five-reel slot game on AndEngine: the reel scene, several bonus scenes and
 * the pages of the pay table. A win lights the matching slots and lines, then ShowDobraSpr either
 * shows dobraSpr or, when any bonusToCall counter is positive, schedules CallBonus on a timer
 * thread. Each bonus Show method switches mEngine to its own scene, attaches its sprites and
 * texts, and writes the shared apBet, credito and premio values into that scene's text fields.
 * ShowTabela steps curTab through the pay table pages on timers and touches, then returns to the
 * main scene.
 */
package com.selbezo;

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
	
	public boolean canTouch,canDouble,bonusShow;
	public boolean jogaAuto,displayMode;
		
	public TiledSprite[][] slots;	
	public AnimatedSprite[][] animSlotWin;	
	public int[][] slotLinhas;	
	public AnimatedSprite[] mAnim;
	public AnimatedSprite[] caldAnim;
	public AnimatedSprite[] moraAnim;
	public AnimatedSprite[] dadoAnim;
	public AnimatedSprite dobraSpr;
	public Sprite[] line;
	public Sprite pagoSpr,dadoBgSpr;
	public Sprite caldBgSpr,moraBgSpr;
	public Sprite dobraBg,roletaBgSpr,jogaAutoSpr;
	public Sprite roletaSpr,btnParar,btnVoltar;	
	public Sprite[] tabelaSpr;
	public Sound bonusSound;
	public Sound premioSound;
	public Sound moranSound;
	
	public Scene caldeiraoScene;
	public Scene morangoScene;
	public Scene roletaScene;
	public Scene dadosScene;
	public Scene tabelaScene;
	public Scene dobraScene;
	public Scene scene;
	
	public ChangeableText caldCredito,caldPremio,caldBonus;
	public ChangeableText dobraCredito,dobraPremio;
	public ChangeableText dadoPremio;
	public ChangeableText moraCredito,moraPremio,moraBonus;
	public ChangeableText roletaCredito,roletaPremio,roletaBonus;
	public ChangeableText pagoText;
	
	public Integer apBet,credito,premio;
	public int caldBns,moraBns;
	public int[] bonusToCall;
		
	/**
	 * -1 means the pay table is not showing; 0 to 2 is the index into tabelaSpr of the page on
	 * screen, advanced by ShowTabela.
	 */
	int curTab=-1;
	/**
	 * Holds the pending page-change timer; a cancelled java.util.Timer cannot schedule again, so
	 * ShowTabela replaces it with a new Timer after each cancel.
	 */
	Timer changeTab=new Timer();	
	
	/**
	 * Two 180 ms durations, one for each of the two frames that ShowAnimSlotWin loops through.
	 */
	public long[] frameDuration = new long[] { 180, 180 };

	/**
	 * Integer[] rather than int[], so Arrays.asList wraps this array itself and
	 * Collections.shuffle reorders these entries in place.
	 */
	public Integer caldPrizes[] = new Integer[]{ 0, 1, 2, 3, 8};
	public Integer moraPrizes[] = new Integer[]{ 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 6 };
	
	private LoopEntityModifier rotationModifier;
	public void ShowAnimSlotWin(int[][]lp,int cindex,int fruta) {		
		// Each fruit owns five consecutive tiles; the win animation alternates tiles 3 and 4 of
		// that block, so fruta 2 gives frames 13 and 14.
		int ft=(5*fruta);				
		int[] fr={ft+3,ft+4};		
		// Indices below 20 are line patterns: lp[cindex][i] is the symbol on reel i and
		// slotLinhas[cindex][i] its row, so only the reels showing fruta animate.
		if (cindex < 20)		
			for (int i=0; i < 5; i++){
				if (lp[cindex][i] == fruta){
					float xx = slots[i][slotLinhas[cindex][i]].getX();			
					float yy = slots[i][slotLinhas[cindex][i]].getY();				
					animSlotWin[i][slotLinhas[cindex][i]].setPosition(xx, yy);
					// Attaching only when the index is -1 keeps repeated wins from adding the same
					// sprite twice; the loop count of -1 repeats the animation without end.
					if (scene.getChildIndex(animSlotWin[i][slotLinhas[cindex][i]]) < 0)
						scene.attachChild(animSlotWin[i][slotLinhas[cindex][i]]);
					animSlotWin[i][slotLinhas[cindex][i]].animate(frameDuration, fr, -1);}}
		
		// From 20 up, cindex-20 picks one reel and all three of its rows animate; for example,
		// cindex 22 lights the rows slotLinhas[22][0..2] of reel 2.
		if (cindex >= 20)
			for (int i=0; i < 3; i++){
				float xx = slots[cindex - 20][slotLinhas[cindex][i]].getX();			
				float yy = slots[cindex - 20][slotLinhas[cindex][i]].getY();			
				animSlotWin[cindex - 20][slotLinhas[cindex][i]].setPosition(xx, yy);
				if (scene.getChildIndex(animSlotWin[cindex - 20][slotLinhas[cindex][i]]) < 0)
					scene.attachChild(animSlotWin[cindex - 20][slotLinhas[cindex][i]]);
				animSlotWin[cindex - 20][slotLinhas[cindex][i]].animate(frameDuration, fr, -1);}}	
		
	public void ShowAuto()
	{if (scene.getChildIndex(jogaAutoSpr)
	<0)scene.attachChild(jogaAutoSpr);}
	
	public void ShowCaldeirao() {				
		bonusShow=true;
		mEngine.setScene(caldeiraoScene);		
		Collections.shuffle(Arrays.asList(caldPrizes));
		// getChildIndex gives -1 when the child is absent and 0 when it is first; both cases
		// detach and re-append it after the other children, while a child already past index 0
		// stays where it is.
		if (caldeiraoScene.getChildIndex(caldBgSpr)<=0) { 
    	caldeiraoScene.detachChild(caldBgSpr);
		caldeiraoScene.attachChild(caldBgSpr); }	
		// 25 frame durations, with only the first 16 set to 80 ms; the rest stay 0.
		long fd[] = new long[25];		
		for (int i=0; i < 16; i++) fd[i] = 80;		
		for (int i=0; i < 5; i++) {
			if(caldeiraoScene.getChildIndex(caldAnim[i])<=0)	{					
        	caldeiraoScene.detachChild(caldAnim[i]);
        	caldeiraoScene.attachChild(caldAnim[i]); }
        	caldAnim[i].animate(fd, true);		
			caldeiraoScene.registerTouchArea(caldAnim[i]); }
		if (caldeiraoScene.getChildIndex(caldBonus)<=0) { 
    	caldeiraoScene.detachChild(caldBonus);
    	caldeiraoScene.attachChild(caldBonus); }
		if (caldeiraoScene.getChildIndex(caldCredito)<=0) { 
    	caldeiraoScene.detachChild(caldCredito);
    	caldeiraoScene.attachChild(caldCredito); }		
    	if (caldeiraoScene.getChildIndex(caldPremio)<=0) { 
    	caldeiraoScene.detachChild(caldPremio);
    	caldeiraoScene.attachChild(caldPremio); }		    	
		// The pot scales with the bet and the pending count in bonusToCall[1]; for example, bet 5
		// and count 3 give 15.
		caldBns = apBet*bonusToCall[1];
		SetCaldBonus(caldBns);
		SetCaldCredito(credito);
		// premio is reset to 0 before it is displayed, so this bonus starts with no prize.
		SetCaldPremio(premio = 0); }
	
	public void ShowDados() {
		// Each visit consumes one pending entry of bonusToCall[3].
		bonusToCall[3]--;
		bonusShow=true;
		mEngine.setScene(dadosScene);
		// Five dice on one row, spaced 154 px apart.
		dadoAnim[0].setPosition(26, 88);	
		dadoAnim[1].setPosition(180, 88);
		dadoAnim[2].setPosition(334, 88);
		dadoAnim[3].setPosition(488, 88);
		dadoAnim[4].setPosition(642, 88);	
		dadosScene.attachChild(dadoBgSpr);	
		for (int i=0; i < 5; i++) {
			if (dadosScene.getChildIndex(dadoAnim[i])<=0) {								
    		dadosScene.detachChild(dadoAnim[i]);
    		dadosScene.attachChild(dadoAnim[i]);	}
    		dadoAnim[i].animate(80, true);		
			dadosScene.registerTouchArea(dadoAnim[i]); }		
		if (dadosScene.getChildIndex(dadoPremio) <= 0) {
    	dadosScene.detachChild(dadoPremio);
    	dadosScene.attachChild(dadoPremio); }
		SetDadoPremio(premio); }

	public void ShowDobra() {	    	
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
    	// 40 frames: the first 12 last 90 ms, the rest keep 0
    	long frameDuration[] = new long[40];
    	for (int i=0; i < 12; i++) frameDuration[i] = 90;
    	mAnim[0].animate(frameDuration,true);
    	mAnim[1].animate(frameDuration,true);
    	mAnim[2].animate(frameDuration,true);
    	mAnim[3].animate(frameDuration,true);
    	dobraScene.registerTouchArea(btnVoltar);
    	dobraScene.registerTouchArea(mAnim[0]);
    	dobraScene.registerTouchArea(mAnim[1]);
    	dobraScene.registerTouchArea(mAnim[2]);
    	dobraScene.registerTouchArea(mAnim[3]); }

	public void ShowDobraSpr() {
		canTouch = false;
		canDouble = true;
		// Any positive bonus counter clears canDouble and auto play, and control passes to the
		// bonus instead.
		if (bonusToCall[0] > 0 || bonusToCall[1] > 0 || 
		bonusToCall[2] > 0 || bonusToCall[3] > 0){	
		canDouble = false;
		jogaAuto=false;
		// Runs on a Timer thread after 1.5 s; the bonusShow check skips CallBonus if a bonus scene
		// opened in the meantime. Each call creates its own Timer.
		new java.util.Timer().schedule(new java.util.TimerTask() {
			@Override
			public void run()
			{ if (!bonusShow){
			bonusSound.play();
			CallBonus();}}},1500L); }
		// The sprite is attached and started only on the first win; later wins leave it running as
		// it is.
		if(scene.getChildIndex(dobraSpr)<0){
        scene.attachChild(dobraSpr);
        dobraSpr.animate(500);}		
		premioSound.play(); }

	public void ShowLine(int num) {
		if (scene.getChildIndex(line[num])<0)
		scene.attachChild(line[num]);		
		// In displayMode the line is only drawn, and ShowDobraSpr is not triggered.
		if (!displayMode)ShowDobraSpr(); }

	public void ShowMorango() {
		bonusShow=true;
		mEngine.setScene(morangoScene);
		moranSound.play();
		if (morangoScene.getChildIndex(moraBgSpr)<=0) {
    	morangoScene.detachChild(moraBgSpr); 
    	morangoScene.attachChild(moraBgSpr); } 
		// 40 frames: the first 12 last 90 ms, the rest keep 0
		long frameDuration[] = new long[40];
		for (int i=0; i < 12; i++) frameDuration[i] = 90;
		// Twelve touchable sprites, one for each entry of moraPrizes.
		for (int i=0; i < 12; i++)	{
			if (morangoScene.getChildIndex(moraAnim[i])<=0) {									
    		morangoScene.detachChild(moraAnim[i]);
    		morangoScene.attachChild(moraAnim[i]); }
    		morangoScene.registerTouchArea(moraAnim[i]);
			moraAnim[i].animate(frameDuration, true); }		
		if (morangoScene.getChildIndex(moraCredito)<=0) { 
    	morangoScene.detachChild(moraCredito);
    	morangoScene.attachChild(moraCredito); }		
    	if (morangoScene.getChildIndex(moraPremio)<=0)	{ 
    	morangoScene.detachChild(moraPremio);
    	morangoScene.attachChild(moraPremio); }    	
		if (morangoScene.getChildIndex(moraBonus)<=0)	{ 
    	morangoScene.detachChild(moraBonus);
    	morangoScene.attachChild(moraBonus); }  
		SetMoraCredito(credito);
		SetMoraPremio(premio);
		SetMoraBonus(moraBns);
		// Shuffled after the texts are set, through the same in-place Arrays.asList view used for
		// caldPrizes.
		Collections.shuffle(Arrays.asList(moraPrizes)); }

	public void ShowPago() {
		scene.attachChild(pagoSpr);
		scene.attachChild(pagoText); }

	public void ShowRoleta(){
		// Each visit consumes one pending entry of bonusToCall[2].
		bonusToCall[2]--;
		mEngine.setScene(roletaScene);
		roletaSpr.registerEntityModifier(this.rotationModifier);
		if (roletaScene.getChildIndex(roletaBgSpr)<=0) {
    	roletaScene.detachChild(roletaBgSpr); 
    	roletaScene.attachChild(roletaBgSpr); }
		if (roletaScene.getChildIndex(btnParar)<=0) {
    	roletaScene.detachChild(btnParar); 
    	roletaScene.attachChild(btnParar); }
		if (roletaScene.getChildIndex(roletaSpr)<=0) {
    	roletaScene.detachChild(roletaSpr); 
    	roletaScene.attachChild(roletaSpr); }		
		if (roletaScene.getChildIndex(roletaBonus) <= 0) {
    	roletaScene.detachChild(roletaBonus);
    	roletaScene.attachChild(roletaBonus); }		
		if (roletaScene.getChildIndex(roletaCredito)<=0) {
    	roletaScene.detachChild(roletaCredito);
    	roletaScene.attachChild(roletaCredito); }
		if (roletaScene.getChildIndex(roletaPremio)<=0) {
    	roletaScene.detachChild(roletaPremio);
    	roletaScene.attachChild(roletaPremio); }
		// The bonus shown is 70 times the bet; for example, bet 2 shows 140.
		SetRoletaBonus(apBet * 70);
		SetRoletaCredito(credito);
		SetRoletaPremio(premio);
		roletaScene.registerTouchArea(btnParar);
		roletaScene.registerTouchArea(roletaSpr); }
		
	public void ShowTabela() {
		// Every entry, whether from a timer or a touch, first cancels the pending page change, so
		// each step advances only one page.
		changeTab.cancel();
		changeTab.purge();	
		switch (curTab){				
		// The first entry blocks touches for the reel scene and shows page 0.
		case -1: canTouch=false;
			mEngine.setScene(tabelaScene);    	    	
			tabelaScene.attachChild(tabelaSpr[0]);
			curTab = 0;		
			// A touch-down schedules ShowTabela 10 ms later on a fresh Timer, so a tap skips ahead
			// to the next page.
			tabelaScene.setOnSceneTouchListener(new Scene.IOnSceneTouchListener(){
				@Override
				public boolean onSceneTouchEvent(Scene mtbScene, TouchEvent e) {			
				if (e.isActionDown()){
				changeTab.cancel();
				changeTab.purge();
				changeTab = new Timer();
				changeTab.schedule(new java.util.TimerTask() {
					@Override
					public void run() {ShowTabela();}}, 10); }
				return true;}});
			// The first page stays for 30 s; the later pages stay 3 s each.
			changeTab = new Timer();
			changeTab.schedule(new TimerTask() {
			@Override
			public void run() {ShowTabela();}}, 30000);
			break;
			
		case 0:	
			tabelaScene.detachChild(tabelaSpr[0]);
			tabelaScene.attachChild(tabelaSpr[1]);
			curTab = 1;		
			changeTab = new Timer();
			changeTab.schedule(new TimerTask() {
			@Override
			public void run() {ShowTabela();}}, 3000);
			break;
			
		case 1:
			tabelaScene.detachChild(tabelaSpr[1]);
			tabelaScene.attachChild(tabelaSpr[2]);			
			curTab=2;
			changeTab=new Timer();
			changeTab.schedule(new TimerTask() {
			@Override
			public void run() {ShowTabela();}}, 3000);
			break;
			
		// The last step removes the touch listener, returns to the main scene and resets curTab to
		// -1, so the next call starts the table from the first page.
		case 2: tabelaScene.setOnSceneTouchListener(null);
			tabelaScene.detachChild(tabelaSpr[2]);			
			mEngine.setScene(scene);
			curTab = -1;
			canTouch=true;}}
}
