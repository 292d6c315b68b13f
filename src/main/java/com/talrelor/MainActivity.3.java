/*
 * Builds the main game screen on AndEngine: texture atlases, sprites, fonts and sounds for a
 * five-column reel grid, its control buttons, and three bonus scenes, with ad-driven exit to
 * another activity. InitAll calls the Init methods in a fixed order, and later steps read regions
 * and fonts made by earlier ones. Button touch handlers share the flags canTouch, canDouble,
 * canSkip and jogaAuto, and the values credito, premio, aposta, lineBet and apBet, which decide
 * what the next touch does. ExitMorango and ExitRoleta switch back to the main scene, arm the
 * collect step, and call CallBonus after a 200 ms timer.
 */
package com.talrelor;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import java.util.Timer;
import java.util.TimerTask;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class MainActivity extends BaseGameActivity {
	/**
	 * Database built with this activity as context; GetDbValues reads credit, the three
	 * accumulated values and admin data from it.
	 */
	public Database dbase = new Database(this);
	/**
	 * Static prefix put before every asset path loaded here.
	 */
	public static String dir = "02/";
	/**
	 * Boxed Integer that is unboxed in comparisons and arithmetic in the button handlers, so it
	 * must be set before any touch arrives.
	 */
	public Integer credito;
	public Integer premio;
	public Integer aposta;
	/**
	 * Cycled by btnLinha through 1, 5, 9, 15, 25; at 25 each manual spin first calls Bolas.
	 */
	public Integer lineBet;
	/**
	 * Stepped by btnAposta from 1 to 40 and wrapped back to 1; multiplied by bonusToCall[1] to
	 * give anbBns.
	 */
	public Integer apBet;
	public Double acumMin;
	public Double acumMed;
	public Double acumMax;
	/**
	 * Copied from dbase after GetAdmin fills it.
	 */
	public Double acupor;
	/**
	 * Index 0 is cleared in ExitMorango; index 1 scales the pumpkin bonus in InitAbobora.
	 */
	public int[] bonusToCall;
	public int anbBns;
	// false = não pode tocar
	// true = pode tocar
	public boolean canTouch;
	// false = não pode pular
	// true = pode pular
	public boolean canSkip;
	// true = jogar auto
	// false = não jogar auto
	public boolean jogaAuto;
	public boolean bonusShow;
	/**
	 * True while a prize can be collected by btnJoga or handed to ShowDobra through btnLinha.
	 */
	public boolean canDouble;
	public Scene scene;
	// Gerador de Numero Aleatorio
	public GeneratorNew gen = new GeneratorNew();
	// valores dos slots
	public int[][] slotTileValues;

	public ChangeableText pagoText;
	/*
	 *
	 * Texturas e Regioes
	 * 
	 * Slots
	 * 
	 */
	public TiledTextureRegion slotsRegion;
	/**
	 * The skip branch walks indices 0 to 4 and btnAuto reads index 5, so at least six entries are
	 * expected.
	 */
	public AnimatedSprite[] animSlot;
	/**
	 * Five-by-three grid of sprites, each with its own deep copy of the slot tiles.
	 */
	public AnimatedSprite[][] animSlotWin;
	/*
	 * 
	 * Background
	 * 
	 */

	public BitmapTextureAtlas backgroundAtlas;
	public Sprite background;
	public TextureRegion backgroundRegion;
	/*
	 * 
	 * Botoes
	 * 
	 */

	public BitmapTextureAtlas btnAtlas;
	public BitmapTextureAtlas btnAtlas2;
	public Sprite btnJoga;
	public Sprite btnAuto;
	public Sprite btnAposta;
	public Sprite btnLinha;
	public Sprite btnTabela;
	public Sprite btnTrocar;
	public TextureRegion btnJogaRegion;
	public TextureRegion btnAutoRegion;
	public TextureRegion btnApostaRegion;
	public TextureRegion btnLinhaRegion;
	public TextureRegion btnTabelaRegion;
	public TextureRegion btnTrocarRegion;
	/*
	 * 
	 * Auto e Dobra
	 * 
	 */
	 public BitmapTextureAtlas jogaAutoAtlas;
	 public TextureRegion jogaAutoRegion;
	 public TextureRegion pagoRegion;
	 public Sprite jogaAutoSpr;
	 public Sprite pagoSpr;
	 
	 public BitmapTextureAtlas dobraAtlas;
	 public TiledTextureRegion dobraRegion;
	 public AnimatedSprite dobraSpr;
	/*
	 * 
	 * Fontes
	 * 
	 */
	public Font cFont;
	public Font pFont;

	public BitmapTextureAtlas pFontAtlas;


	/*
	 * 
	 * Roleta
	 * 
	 */
	 private LoopEntityModifier rotationModifier;

	 public Scene roletaScene;
	 public Sprite roletaSpr;
	 public boolean roletaCanTouch;

	/*
	 * 
	 * Morango
	 * 
	 */
	 public Scene morangoScene;
	 public boolean moraCanTouch;
	 /**
	  * ExitMorango resets 12 entries here.
	  */
	 public boolean[] moraAnimTouched;

	/*
	 * 
	 * Abóbora
	 * 
	 */
	 public BitmapTextureAtlas anbBgAtlas;
	 public TextureRegion anbBgRegion;
	 public BitmapTextureAtlas anbAnimAtlas;
	 public TiledTextureRegion anbAnimRegion;

	 public Sprite anbBgSpr;
	 public AnimatedSprite[] anbAnim;
	 public boolean anbCanTouch;
	 /**
	  * One flag per pumpkin sprite; all five start false.
	  */
	 public boolean[] anbAnimTouched;

	 public ChangeableText anbBonus;
	 public ChangeableText anbCredito;
	 public ChangeableText anbPremio;

	/*
	 * 
	 * Sounds
	 * 
	 */
	 public Sound linhaSound;
	 public Sound moranSound;
	 public Sound playSound;

	/*
	 * 
	 * Anuncios
	 * 
	 */
	 private InterstitialAd mInterstitialAd;
	 private RewardedVideoAd mRewardedVideoAd;
 
	 /**
	  * Detaching runs on the update thread so the scene graph is not changed while the engine
	  * draws it. canTouch false with canDouble true makes the next btnJoga tap collect premio.
	  */
	 public void ExitMorango(){
		 runOnUpdateThread(new Runnable() {
			 public void run() {
				 morangoScene.detachChildren();
			 }
		 }); 
		 moraCanTouch = true;
		 for(int a=0;a<12;a++){
			 moraAnimTouched[a]=false;
		 }
		 moranSound.stop();
		 canTouch = false;
		 bonusShow = false;
		 canDouble = true;
		 // Clears the pending bonus at index 0; ExitRoleta does not do this step.
		 bonusToCall[0]=0;
		 mEngine.setScene(scene);
		 SetPremio();
		  // The timer runs once: its task cancels the timer first, then calls CallBonus on the
		  // timer's own thread 200 ms after the main scene is shown.
		  final Timer t = new Timer();
		  t.schedule(new TimerTask() {
			  public void run() {
				  t.cancel();
				  CallBonus();
			  }}, 200);
	 }

	 /**
	  * Same return path as ExitMorango, and also removes the rotation modifier from the roulette
	  * sprite during the update-thread detach.
	  */
	 public void ExitRoleta(){
		 runOnUpdateThread(new Runnable() {
			 public void run() {
				 roletaScene.detachChildren();
				 roletaSpr.unregisterEntityModifier(rotationModifier);
			 }
		 });
		 roletaCanTouch = true;
		 mEngine.setScene(scene);
		 canTouch = false;
		 canDouble = true;
		 bonusShow = false;
		 SetPremio();
		 final Timer t = new Timer();
		 t.schedule(new TimerTask() {
			 public void run() {
				 t.cancel();
				 CallBonus();
			 }}, 200);
	 }

	 /**
	  * Generates values from the current bet and line count, then copies them into slotTileValues;
	  * that array must be at least as long as gen.slotVal or arraycopy throws.
	  */
	 public void GenerateNumber(){
		gen.Generate(this.apBet, this.lineBet);
	    System.arraycopy(gen.slotVal, 0, slotTileValues, 0, gen.slotVal.length);
 }
	 public void GetDbValues(){
		 credito = this.dbase.GetCredito();
		 acumMin = this.dbase.GetAcumulado(0);
		 acumMed = this.dbase.GetAcumulado(1);
		 acumMax = this.dbase.GetAcumulado(2);
		 // Called for its side effect of filling dbase.acupor, which the next line reads, so the
		 // order matters.
		 this.dbase.GetAdmin();
		 acupor = this.dbase.acupor;
	 }

	 public void InitAbobora(){
		 anbBgAtlas = new BitmapTextureAtlas(1024,512,TextureOptions.DEFAULT);
		 anbBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.anbBgAtlas,this,dir+"tela/telab2.png",0,0);
		 anbAnimAtlas = new BitmapTextureAtlas(1024,2048,TextureOptions.DEFAULT);
		 // Cuts the sheet into a 6 by 6 grid of 36 tiles.
		 anbAnimRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.anbAnimAtlas, this, dir+"anb/anb.png",0,0,6,6);
		 mEngine.getTextureManager().loadTexture(this.anbBgAtlas);
		 mEngine.getTextureManager().loadTexture(this.anbAnimAtlas);
		 anbCanTouch = true;
		 anbAnimTouched= new boolean[5];
		 anbAnimTouched[0]=false;
		 anbAnimTouched[1]=false;
		 anbAnimTouched[2]=false;
		 anbAnimTouched[3]=false;
		 anbAnimTouched[4]=false;
		 // For example, apBet 3 with bonusToCall[1] 4 gives anbBns 12.
		 anbBns = this.apBet * this.bonusToCall[1];
		 
		 this.anbBgSpr = new Sprite(0,0,this.anbBgRegion);
		 anbAnim = new AnimatedSprite[5];
		 // Each pumpkin gets a deep copy of the tiled region so it animates on its own; they sit
		 // 150 px apart from x 25 to 625 at y 84.
		 anbAnim[0] = new AnimatedSprite(25,84,this.anbAnimRegion.deepCopy()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// Acts only on ACTION_DOWN while anbCanTouch is set; returning false leaves
					// the event unconsumed.
					if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN && anbCanTouch){
						EscolheAbobora(0);
					}
					return false;
				}
		 };
		 anbAnim[1] = new AnimatedSprite(175,84,this.anbAnimRegion.deepCopy()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN && anbCanTouch){
						EscolheAbobora(1);
					}
					return false;
				}
		 };
		 anbAnim[2] = new AnimatedSprite(325,84,this.anbAnimRegion.deepCopy()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN && anbCanTouch){
						EscolheAbobora(2);
					}
					return false;
				}
		 };
		 anbAnim[3] = new AnimatedSprite(475,84,this.anbAnimRegion.deepCopy()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN && anbCanTouch){
						EscolheAbobora(3);
					}
					return false;
				}
		 };
		 anbAnim[4] = new AnimatedSprite(625,84,this.anbAnimRegion.deepCopy()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN && anbCanTouch){
						EscolheAbobora(4);
					
					}
					return false;
				}
		 };
		 
		  // Uses cFont, so InitFont must run first; each text holds at most 6 characters.
		  anbBonus = new ChangeableText(200, 372, cFont, "0", 6);
		  anbCredito = new ChangeableText(200, 410, cFont, "0", 6);
		  anbPremio = new ChangeableText(200, 446, cFont, "0", 6);
	
	 }

	 /**
	  * Order matters: InitSlots makes slotsRegion before InitAninSlotWin copies it, GetDbValues
	  * loads credit before later steps, and InitFont precedes InitAbobora, which uses cFont.
	  */
	 public void InitAll(){
		 InitBackground();
		 InitSound();
		 InitSlots();
		 InitAninSlotWin();
		 InitLines();
		 GetDbValues();
		 Senapgbanco();
		 GravaSenapg();
		 Carregabola();
		 InitFont();
		 InitButtons();
		 InitAutoDobra();
		 InitTabela();
		 InitDobra();
		 InitRoleta();
		 premisena();
		 InitDados();
		 
		 InitCaldeirao();
		 InitAbobora();
		 InitMorango();
}

	public void InitAninSlotWin(){
		animSlotWin = new AnimatedSprite[5][3];
		for(int x=0;x<5;x++){
			for(int y=0;y<3;y++){
				animSlotWin[x][y] = new AnimatedSprite(0,0,this.slotsRegion.deepCopy());
			}
		}
		
	}
	 
	 public void InitAutoDobra(){
		 jogaAutoAtlas = new BitmapTextureAtlas(256,16,TextureOptions.DEFAULT);
		 // auto.png sits at x 0 and pago.png at x 152 in the 256 by 16 atlas, so the first image
		 // must fit within 152 px.
		 jogaAutoRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.jogaAutoAtlas,this, dir+"auto.png",0,0);	
		 pagoRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.jogaAutoAtlas,this, dir+"pago.png",152,0);	
		 dobraAtlas = new BitmapTextureAtlas(128,64,TextureOptions.DEFAULT);
		 // One column by two rows, giving the double sprite two frames.
		 dobraRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(dobraAtlas, this, dir+"dobra.png", 0, 0, 1, 2);
		 mEngine.getTextureManager().loadTexture(jogaAutoAtlas);
		 mEngine.getTextureManager().loadTexture(dobraAtlas);
		 jogaAutoSpr = new Sprite(204,34,jogaAutoRegion);
		 pagoSpr = new Sprite(53,57,pagoRegion);
		 // pFont gets its own atlas, loaded into both the texture and font managers before
		 // pagoText uses it.
		 pFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 pFont = new Font(pFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC), 18, true, -1);
		 mEngine.getTextureManager().loadTexture(pFontAtlas);
		 mEngine.getFontManager().loadFont(this.pFont);
		 pagoText = new ChangeableText(100, 52, pFont, "0", 6);
		 dobraSpr = new AnimatedSprite(175,50,dobraRegion);
	 }
	 public void InitBackground(){
		 backgroundAtlas = new BitmapTextureAtlas(1024,1024, TextureOptions.DEFAULT);
		 backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.backgroundAtlas,this,dir+"tela/telabot.png",0,0);
		 mEngine.getTextureManager().loadTexture(backgroundAtlas);
		 background = new Sprite(0,0,backgroundRegion);
	 }

	 public void InitButtons(){
		this.btnAtlas = new BitmapTextureAtlas(512,128,TextureOptions.NEAREST_PREMULTIPLYALPHA);
		this.btnAtlas2 = new BitmapTextureAtlas(64,64,TextureOptions.DEFAULT);
		// The five buttons are packed side by side at x 0, 87, 174, 261 and 348 in the 512 wide
		// atlas, so each may be at most 87 px wide; the credit button lives in a separate 64 by 64
		// atlas.
		btnJogaRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btnAtlas,this,dir+"btn/joga.png",0,0);
		btnAutoRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btnAtlas,this,dir+"btn/auto.png",87,0);
		btnApostaRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btnAtlas,this,dir+"btn/aposta.png",174,0);
		btnLinhaRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btnAtlas,this,dir+"btn/linha.png",261,0);
		btnTabelaRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btnAtlas,this,dir+"btn/tabela.png",348,0);
		btnTrocarRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btnAtlas2,this,dir+"btn/bcredito.png",0,0);
		mEngine.getTextureManager().loadTexture(btnAtlas);
		mEngine.getTextureManager().loadTexture(btnAtlas2);
		// Handles three cases in priority order: spin when idle with enough credit, collect a
		// pending prize, or skip running reel animations.
		btnJoga = new Sprite(713,384,btnJogaRegion){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
				// Auto play owns the reels, so manual taps are ignored and the database write
				// below is skipped too.
				if(jogaAuto)//verifica se afta auto estava ligado e pula o metodo evitando erro
					return false;
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN && canTouch && credito >= aposta && jogaAuto==false){//verifica se pode jogar e se o credito cobre a aposta
					canTouch = false;
					if(lineBet==25){
						Bolas();
					}
					// The stake is taken before the result is generated, for example 100 credit
					// with aposta 25 leaves 75.
					credito = credito - aposta;
					RemoveDobraSpr();
					SetCredito();
					GenerateNumber();
					AnimSlot();
					playSound.play();
				}else if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN && !canTouch && canDouble && jogaAuto==false){
					RemoveDobraSpr();
					credito = credito + premio;
					SetDbLeitura(3, premio);
					SetPago(premio);
					premio=0;
					SetPremio();
					SetCredito();
					canTouch=true;
					canDouble=false;
				}else if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN && canSkip && jogaAuto==false){
					canSkip=false;
					runOnUpdateThread(new Runnable() {
						  public void run() {
							  for(int a=0;a<5;a++){
										 if(animSlot[a].isAnimationRunning()){
											 removeAnimSlot(a);
										 }
									 }
						  }
					});
				}
				// Runs for every touch event that gets this far, not only ACTION_DOWN.
				SetDbValues();//atualiza valores no database

				return false;
			}
		};
		// Starts auto play when idle with enough credit; stops it only while animSlot[5] is
		// animating.
		btnAuto = new Sprite(713,288,btnAutoRegion){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN && canTouch && jogaAuto==false && credito >= aposta){
					canTouch= false;
					jogaAuto = true;
					ShowAuto();
					JogaAuto();
				}else if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN && canTouch==false && jogaAuto== true && animSlot[5].isAnimationRunning()){
					RemoveAuto();
					jogaAuto=false;
				}
				return false;
			}
		};
		btnAposta = new Sprite(713,192,btnApostaRegion){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN && canTouch){
					// For example 40 becomes 41 and wraps to 1.
					apBet++;
					if(apBet > 40){
						apBet = 1;
					}
					SetBet();
					linhaSound.play();
				}
				return false;
			}
		};
		btnLinha = new Sprite(713,96,btnLinhaRegion){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
				if(jogaAuto){//Verifica auto controls
					return false;
				}
				// With a prize pending, this button opens the double screen instead of changing
				// lines.
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN && !canTouch && canDouble && !jogaAuto){
					ShowDobra();
					return false;
				}
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN && canTouch){
					// alterna entre 1, 5, 9, 15 e 25 linhas
					switch(lineBet){
					case 1:
						try {
							RemoveLines();
							RemoveLineCrop();
							Thread.sleep(200);
							lineBet = 5;

						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					case 5:
						try {
							RemoveLines();
							RemoveLineCrop();
							Thread.sleep(200);
							lineBet = 9;

						} catch (Exception e) {
							e.printStackTrace();
						}
						break; 
					case 9:
						try {
							RemoveLines();
							RemoveLineCrop();
							Thread.sleep(200);
							lineBet = 15;

						} catch (Exception e) {
							e.printStackTrace();
						}
						break; 
					case 15:
						try {
							RemoveLines();
							RemoveLineCrop();
							Thread.sleep(200);
							lineBet = 25;

						} catch (Exception e) {
							e.printStackTrace();
						}
						break; 
					case 25:
						try {
							RemoveLines();
							RemoveLineCrop();
							Thread.sleep(200);
							lineBet = 1;

						} catch (Exception e) {
							e.printStackTrace();
						}
						break; 
					}
					linhaSound.play();
					// Refreshes the line display, then the stake shown for the new line count.
					SetLine();
					SetAposta();
				}
				return false;
			}
		};
		btnTabela = new Sprite(713,0,btnTabelaRegion){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN && canTouch){
					ShowTabela();
				}
				return false;
			}
		};
		// Shows a rewarded video if one is loaded, otherwise an interstitial if that is loaded;
		// either path ends by opening Principal and finishing this activity when the ad closes.
		btnTrocar = new Sprite(0,416,btnTrocarRegion){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
				if (pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN && mRewardedVideoAd.isLoaded()) {
					mRewardedVideoAd.show();
					// The listener is set after show(); only the close callback does anything.
					mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {

						@Override
						public void onRewardedVideoStarted() {
						}

						@Override
						public void onRewardedVideoCompleted() {
						}

						@Override
						public void onRewardedVideoAdOpened() {
						}

						@Override
						public void onRewardedVideoAdLoaded() {
						}

						@Override
						public void onRewardedVideoAdLeftApplication() {
						}
						@Override
						public void onRewardedVideoAdFailedToLoad(int errorCode) {
						}

						@Override
						public void onRewarded(RewardItem item) {
						}

						@Override
						public void onRewardedVideoAdClosed() {
							// Loads the next rewarded video with the unit id from Launcher before
							// leaving.
							mRewardedVideoAd.loadAd(Launcher.videoadmob, new AdRequest.Builder().build());
						startActivity(new Intent(MainActivity.this, Principal.class));
				        finish();
						}
					});
					Toast.makeText(MainActivity.this,
							"Espere at\u00e9 o final do video para receber seu cr\u00e9dito!!!", Toast.LENGTH_SHORT).show();
				}
				if (!mRewardedVideoAd.isLoaded()) {
				       if(mInterstitialAd.isLoaded()){
				    		mInterstitialAd.show();
				    		mInterstitialAd.setAdListener(new AdListener() {

									@Override
									public void onAdOpened() {
									}

									@Override
									public void onAdLoaded() {
									}

									@Override
									public void onAdLeftApplication() {
									}
           
									@Override
									public void onAdFailedToLoad(int errorCode) {
									}

									@Override
									public void onAdClosed() {
										// Reloads the interstitial, then leaves the same way as
										// the rewarded path.
										mInterstitialAd.loadAd(new AdRequest.Builder().build());
								        startActivity(new Intent(MainActivity.this, Principal.class));
								        finish();
									}
								});
				        }
				}
			return false;
			}
		};
	}

}
