/*
 * Runs a five-reel, three-row slot machine on AndEngine. It attaches the sprites and text to the
 * main scene, plays the reel animation after a spin, and switches the engine to bonus scenes and
 * to a double-or-nothing scene named Dobra. Flags shared by all methods decide which touches are
 * acted on at each moment: canTouch for the main buttons, canDouble for doubling, and one CanTouch
 * flag per bonus scene. The Abobora and Dados exits, and the Caldeirao exit when its result is 0,
 * detach their scene on the update thread, restore the main scene, refresh the prize text and call
 * CallBonus after 200 ms so the next pending bonus opens.
 */
package com.talrelor;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import android.view.MotionEvent;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.AnimatedSprite.IAnimationListener;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

public class MainActivity extends BaseGameActivity{
	/**
	 * When set as the last reel stops, it blocks touches and doubling for that spin.
	 */
	public boolean saiAcum;
	/**
	 * Pending bonus counts, indexed 0 Morango, 1 Caldeirao, 2 Roleta, 3 Dados; CallBonus opens
	 * only the first positive entry.
	 */
	public int[] bonusToCall;
	public Random rand;
	/**
	 * Demo step 0 to 7 used by DisplayMode; it wraps back to 0 after step 7.
	 */
	int demoStep=0;
	public boolean jogaAuto;
	boolean showDemo=false;
	public boolean displayMode;
	public Scene scene;
//*************buttons**************
public Sprite btnJoga;
public Sprite btnAuto;
public Sprite btnLinha;
public Sprite btnAposta;
public Sprite btnTrocar;
public Sprite btnTabela;
//*************lines****************
public Sprite[]line;
public Sprite[]lineCrop;
//*************FONT*****************
public ChangeableText SenaPremio;
public ChangeableText SenaText1;
public ChangeableText SenaText2;
public ChangeableText SenaText3;
public ChangeableText SenaText4;
public ChangeableText SenaText5;
public ChangeableText SenaText6;
/**
 * Number of active pay lines; DrawLines and the demo attach this many line sprites.
 */
public Integer lineBet;
public ChangeableText apostaText;
public Integer aposta;
public Integer credito;
public ChangeableText creditoText;
public Integer premio;
public ChangeableText premioText;
public ChangeableText lineText;
public ChangeableText acumMinText;
public ChangeableText acumMedText;
public ChangeableText acumMaxText;
//**************slots*****************
public Sprite background;
public TiledSprite[][]slots;

//***************ANIMSLOT*****************************
public AnimatedSprite[]animSlot;

//******************bonus*******************
public boolean bonusShow;
public boolean canDouble;
//***************sounds********************
public Sound bWinSound;
public Sound bonusEndSound;
public Sound bonusSelSound;
public Sound bingoSound;
//**************SENA*****************************
public Scene senaScene;
public boolean canSkip;
//**************DOBRA****************************
public Scene dobraScene;
public AnimatedSprite[]miAnim;
public TiledTextureRegion mAnimRegion;
public boolean[]mAnimTouch;
public boolean canTouch;
public boolean dobraCanTouch;
//**************CALDEIRAO************************
public Scene caldeiraoScene;
public AnimatedSprite[]caldAnim;
public boolean caldCanTouch;
public boolean[]caldAnimTouched;
//**************DADOS****************************
public Scene dadosScene;
public AnimatedSprite[]dadoAnim;
public boolean dadoCanTouch;
/**
 * One path per die; EscolheDado moves die i along path[i].
 */
public PathModifier.Path[]path;
private LoopEntityModifier dadoModifier;
//**************MORANGO**************************
public AnimatedSprite[]moraAnim;
public boolean moraCanTouch;
public boolean[] moraAnimTouched;
/**
 * Prize per strawberry tile. A value of 6 or more ends the bonus, so only the last of the 12 tiles
 * ends it: tile 10 (value 5) plays the win animation and tile 11 (value 6) plays the end sound.
 */
public Integer[]moraPrizes={0,0,1,1,2,2,3,3,4,4,5,6};
//**************ABOBORA**************************
public Scene aboboraScene;
public AnimatedSprite[]anbAnim;
public boolean anbCanTouch;
public boolean[]anbAnimTouched;
/**
 * Starts a spin animation. It first re-attaches any of the six reel overlays whose getChildIndex
 * is below 0, then resets the bet readout, lines, Dobra sprites and win highlights. Each reel gets
 * a duration array in which 70 shows a frame for 70 ms.
 */
public void AnimSlot(){
	for(int as=0;as<6;as++){
		if(scene.getChildIndex(animSlot[as])<0){
			try{
			scene.attachChild(animSlot[as]);}
			catch(IllegalStateException e){e.printStackTrace();}}}
	SetDbValues();
	SetDbLeitura(2,aposta);
	SetPago(0);
	RemoveLines();
	RemoveDobraSpr();
	removeAnimSlotWin();
	bonusShow=false;
	canDouble=false;
	// Removal is queued with runOnUpdateThread, so the sprite is not detached while the scene is
	// iterating its children. The first reel's end also sets canSkip.
	animSlot[0].animate(new long[]{70,0,70,0,0,0,0,0,0,0},1,new IAnimationListener(){public void onAnimationEnd(AnimatedSprite animatedSprite){runOnUpdateThread(new Runnable(){public void run(){removeAnimSlot(0);canSkip=true;}});}});
	animSlot[1].animate(new long[]{0,70,0,70,0,70,0,0,0,0},1,new IAnimationListener(){public void onAnimationEnd(AnimatedSprite animatedSprite){runOnUpdateThread(new Runnable(){public void run(){removeAnimSlot(1);}});}});
	animSlot[2].animate(new long[]{0,0,70,0,70,0,70,0,70,0},1,new IAnimationListener(){public void onAnimationEnd(AnimatedSprite animatedSprite){runOnUpdateThread(new Runnable(){public void run(){removeAnimSlot(2);}});}});
	animSlot[3].animate(new long[]{0,70,0,70,0,70,0,70,0,70},1,new IAnimationListener(){public void onAnimationEnd(AnimatedSprite animatedSprite){runOnUpdateThread(new Runnable(){public void run(){removeAnimSlot(3);}});}});
	animSlot[4].animate(new long[]{70,0,70,0,70,0,70,0,70,70},1,new IAnimationListener(){public void onAnimationEnd(AnimatedSprite animatedSprite){runOnUpdateThread(new Runnable(){public void run(){removeAnimSlot(4);}});}});
	// The last reel's end re-enables touch unless auto play is on, then calls Verifica. Any
	// shortfall of prize against bet goes to the accumulated pot, e.g. aposta 10 and premio 4 give
	// SetAcumulado(6).
	animSlot[5].animate(new long[]{70,70,70,70,0,0,70,70,70,70},1,new IAnimationListener(){public void onAnimationEnd(final AnimatedSprite animatedSprite){runOnUpdateThread(new Runnable(){public void run(){if(!jogaAuto){canTouch=true;}if(saiAcum){canTouch=false;canDouble=false;}removeAnimSlot(5);Verifica();if(aposta>premio){SetAcumulado(aposta-premio);}}});}});}

/**
 * Stops auto play and locks the main buttons, then opens at most one bonus in the fixed order
 * Morango, Caldeirao, Roleta, Dados. If every count is 0 no scene opens, but bonusShow stays true.
 */
public void CallBonus(){bonusShow=true;jogaAuto=false;RemoveAuto();canTouch=false;if(bonusToCall[0]>0){ShowMorango();}else if(bonusToCall[1]>0){ShowCaldeirao();}else if(bonusToCall[2]>0){ShowRoleta();}else if(bonusToCall[3]>0){ShowDados();}}
public void ClickDobra(final int i){
											try{
												dobraScene.attachChild(miAnim[i]);}
											catch(IllegalStateException e){e.printStackTrace();}
											dobraCanTouch=false;
											// Each pick is roughly a coin flip.
											if(Math.random()<=0.5){
												bonusEndSound.play();
												// Loss: only frames 26 to 37 play. The prize is
												// zeroed at once, before the animation ends.
												miAnim[i].animate(new long[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,90,90,90,90,90,90,90,90,90,90,90,90,0,0},false,new IAnimationListener() {
													@Override
													public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
														// The Timer runs ExitDobra on a background thread
														// 1.5 s after the loss animation.
														Timer t = new Timer();
														t.schedule( new TimerTask() {public void run() {ExitDobra();}},1500);
													}
												});
												premio=0;
												SetDobraPremio(premio);
											}else{
												bWinSound.play();
												// Win: frames 12 to 25 play, then the prize doubles
												// (e.g. 40 becomes 80) and picking is allowed again.
												miAnim[i].animate(new long[]{0,0,0,0,0,0,0,0,0,0,0,0,90,90,90,90,90,90,90,90,90,90,90,90,90,90,0,0,0,0,0,0,0,0,0,0,0,0,0,0},false,new IAnimationListener() {
													@Override
													public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
															dobraCanTouch=true;
															premio=premio*2;
															SetDobraPremio(premio);
													}
												});
											}
		
	}
public void CreateMora (final int i,float x,float y){
							// Each tile gets a deep copy of the region, so animating one tile does
							// not change the frame shown by the others.
							moraAnim[i]=new AnimatedSprite(x,y , this.mAnimRegion.deepCopy()){
										@Override
										public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY){
											// A tile reacts only to ACTION_DOWN, only while
											// moraCanTouch is set, and only once. Returning false
											// leaves the touch unconsumed.
											if(pAreaTouchEvent.getAction()==MotionEvent.ACTION_DOWN && moraCanTouch && !moraAnimTouched[i]){
												moraAnimTouched[i]=true;
												EscolheMorango(i);}
										return false;}};}
/**
 * Demo loop: steps 0 to 4 show 1, 5, 9, 15 and 25 lines for 2 s each, and steps 5 to 7 call
 * ShowTabela, with step 5 held for 5 s. Each tick schedules the next one, so the loop ends only
 * when showDemo is false at a tick.
 */
public void DisplayMode(){if(!showDemo){return;}
							canTouch=false;
							displayMode=true;
							int demoTime=2000;
							switch(demoStep){
								case 0:RemoveLines();RemoveLineCrop();lineBet=1;SetLine();demoStep++;break;
								case 1:RemoveLines();RemoveLineCrop();lineBet=5;SetLine();demoStep++;break;
								case 2:RemoveLines();RemoveLineCrop();lineBet=9;SetLine();demoStep++;break;
								case 3:RemoveLines();RemoveLineCrop();lineBet=15;SetLine();demoStep++;break;
								case 4:RemoveLines();RemoveLineCrop();lineBet=25;SetLine();demoStep++;break;
								case 5:ShowTabela();demoTime=5000;demoStep++;break;
								case 6:ShowTabela();demoStep++;break;
								case 7:ShowTabela();demoStep=0;break;}
							final Timer t = new Timer();
							// Cancelling inside the task ends that one-shot Timer's thread.
							t.schedule( new TimerTask() {public void run() {t.cancel();DisplayMode();}},demoTime);}
/**
 * Attach order sets draw order: the background first, then reels, lines, buttons and text on top.
 */
public void DrawAll(){
	System.out.println("Draw");
	DrawBackground();
	DrawSlots();
	DrawLines(lineBet);
	DrawButtons();
	DrawFont();
	ShowPago();
	// With no credit left, the demo starts after 2 s.
	if(credito==0){
		final Timer t = new Timer();
		t.schedule(new TimerTask() {public void run() {t.cancel();showDemo=true;DisplayMode();}},2000);}}
public void DrawBackground(){scene.attachChild(background);}
public void DrawButtons(){
	scene.attachChild(btnJoga);
	scene.attachChild(btnAuto);
	scene.attachChild(btnAposta);
	scene.attachChild(btnLinha);
	scene.attachChild(btnTabela);
	scene.attachChild(btnTrocar);
	scene.registerTouchArea(btnJoga);
	scene.registerTouchArea(btnAuto);
	scene.registerTouchArea(btnAposta);
	scene.registerTouchArea(btnLinha);
	scene.registerTouchArea(btnTabela);
	scene.registerTouchArea(btnTrocar);}
public void DrawFont(){
	scene.attachChild(lineText);
	scene.attachChild(SenaPremio);
	scene.attachChild(SenaText1);
	scene.attachChild(SenaText2);
	scene.attachChild(SenaText3);
	scene.attachChild(SenaText4);
	scene.attachChild(SenaText5);
	scene.attachChild(SenaText6);
	scene.attachChild(apostaText);
	scene.attachChild(creditoText);
	scene.attachChild(premioText);
	scene.attachChild(acumMinText);
	scene.attachChild(acumMedText);
	scene.attachChild(acumMaxText);
	SetAposta();
	SetCredito();
	SetPremio();
	SetSena();
	SetAcumMin();
	SetAcumMed();
	SetAcumMax();}

public void DrawLineCrop(int p){
	for(int lc=0;lc<p;lc++){
		// Only crops not already in the scene are attached.
		if(scene.getChildIndex(lineCrop[lc])<0){
			try{scene.attachChild(lineCrop[lc]);}catch(Exception e){}}}}
public void DrawLines(int b){
	for(int ln=0;ln<b;ln++){
		// Attaching an entity that already has a parent throws; the catch skips such lines and
		// continues the loop.
		try{scene.attachChild(line[ln]);}catch(Exception e){}}}
public void DrawSlots(){
	for(int i=0;i<5;i++){
		for(int r=0;r<3;r++){
			try{scene.attachChild(slots[i][r]);}catch(Exception e){}}}
	for (int i=0;i<5;i++){
		// Each of the 5 reels gets three random symbols from 0 to 9.
		SetSlot(i, rand.nextInt(10), rand.nextInt(10), rand.nextInt(10));}}
public void EscolheAbobora(final int i){
	bonusSelSound.play();
	// Blocks further pumpkin picks until ExitAbobora restores anbCanTouch.
	anbCanTouch=false;
	anbAnimTouched[i]=true;
	// Frames 6 to 35 play, with frame 17 held for 80 ms; the result is shown by SetAnbNum when the
	// animation ends.
	anbAnim[i].animate(new long[]{0,0,0,0,0,0,50,50,50,50,50,50,50,50,50,50,50,80,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50},0,new IAnimationListener(){@Override
	public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {SetAnbNum(i);}});}
public void EscolheCaldeirao(final int i){	
	bonusSelSound.play();
	caldCanTouch=false;
	caldAnimTouched[i]=true;
	// Only frames 16 to 24 play, at 80 ms each, before SetCalNum reveals the result.
	caldAnim[i].animate(new long[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,80,80,80,80,80,80,80,80,80},0,new IAnimationListener(){@Override
	public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {SetCalNum(i);}});}
public void EscolheDado(final int i){
	bonusSelSound.play();
	dadoCanTouch=false;
	// The die cycles frames at 15 ms each while the path modifier moves it.
	dadoAnim[i].animate(15);
	// Moves the die along its path over 0.7 s; SetDado(i) runs when the movement finishes.
	dadoModifier=new LoopEntityModifier(new SequenceEntityModifier(new PathModifier(0.7f,path[i])),1,new IEntityModifierListener(){
		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {SetDado(i);}
		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}});
dadoAnim[i].registerEntityModifier(dadoModifier);}
public void EscolheMorango(final int i){
	moraCanTouch=false;
	// Picking stays locked through the end animation; MorangoSaida runs 100 ms after it.
	if(moraPrizes[i]>=6){
		bonusEndSound.play();
		moraCanTouch=false;
		moraAnim[i].animate(new long[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,90,90,90,90,90,90,90,90,90,90,90,90,0,0},0,new IAnimationListener() {
			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
															final Timer t = new Timer();
															t.schedule( new TimerTask() {public void run() {t.cancel();MorangoSaida();}},100);}});
	}else{
		bWinSound.play();
		moraAnim[i].animate(new long[]{0,0,0,0,0,0,0,0,0,0,0,0,90,90,90,90,90,90,90,90,90,90,90,90,90,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},0,new IAnimationListener() {
			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {SetMorango(i);
															moraCanTouch=true;}});}}

public void ExitAbobora(){
	// Detaching is queued to the update thread, while the flag resets below run at once on the
	// calling thread.
	runOnUpdateThread(new Runnable() {public void run() {aboboraScene.detachChildren();}});
		anbCanTouch=true;
		anbAnimTouched[0]=false;
		anbAnimTouched[1]=false;
		anbAnimTouched[2]=false;
		anbAnimTouched[3]=false;
		anbAnimTouched[4]=false;
		canTouch=false;
		bonusShow=false;
		canDouble=true;
		// Abobora is reached from Caldeirao, so the Caldeirao count is cleared here; otherwise
		// CallBonus would open Caldeirao again.
		bonusToCall[1]=0;
		mEngine.setScene(scene);
		SetPremio();
		final Timer t = new Timer();
    	t.schedule( new TimerTask() {public void run() {t.cancel();CallBonus();}},200);}

public void ExitCaldeirao(int result){runOnUpdateThread(new Runnable() {public void run() {caldeiraoScene.detachChildren();}});
									caldCanTouch=true;
									caldAnimTouched[0]=false;
									caldAnimTouched[1]=false;
									caldAnimTouched[2]=false;
									caldAnimTouched[3]=false;
									caldAnimTouched[4]=false;
									// A non-zero result leads on to the Abobora scene; a zero
									// result returns to the main scene instead.
									if(result!=0){ShowAbobora();}
									else{
										canTouch=false;
										canDouble=true;
										bonusShow=false;
										bonusToCall[1]=0;
										mEngine.setScene(scene);
										SetPremio();										
										final Timer t = new Timer();
										t.schedule( new TimerTask() {public void run() {t.cancel();CallBonus();}},200);}}
public void ExitDados(){runOnUpdateThread(new Runnable() {public void run() {dadosScene.detachChildren();}});
						dadoCanTouch=true;
						mEngine.setScene(scene);
						canTouch=false;
						canDouble=true;
						bonusShow=false;
						SetPremio();
						final Timer t = new Timer();
						t.schedule( new TimerTask() {public void run() {t.cancel();CallBonus();}},200);}
public void ExitSena(){runOnUpdateThread(new Runnable() {public void run() {senaScene.detachChildren();}});
						mEngine.setScene(scene);
						canTouch=false;
						bingoSound.play();
						// Completing the Sena adds 5000 credits before the Sena numbers are
						// redrawn.
						credito=credito+5000;
						SetCredito();
						sena();
						SetSena();}
public void ExitDobra() {
	runOnUpdateThread(new Runnable() {
		public void run() {
			// Touch areas are cleared as well as children, so stale picks cannot fire once the
			// scene is reused.
			dobraScene.clearTouchAreas();
			dobraScene.detachChildren();
			dobraCanTouch=true;
			// All four Dobra sprites are reset to frame 0 and their touch flags set to true.
			for(int m=0;m<4;m++){
			miAnim[m].stopAnimation(0);
			mAnimTouch[m]=true;}}});
	// Doubling is closed after this exit, and the main buttons are re-enabled.
	canDouble=false;
	canTouch=true;
	mEngine.setScene(scene);
	RemoveDobraSpr();
	SetPremio();
	SetCredito();}




}
