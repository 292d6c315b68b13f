/*
 * Sets up and runs a slot-machine style game on AndEngine. The Init methods load texture atlases,
 * sprites, on-screen texts and sounds for a roulette screen, a five-by-three reel grid, three
 * prize-table screens and a set of 25 paylines. InitSlots creates rand and initialises gen, and
 * NumDado depends on both. InitSound loads linhaSound and playSound, which the roulette stop
 * button and JogaAuto play. JogaAuto runs repeated spins, each scheduled from a java.util.Timer
 * thread. The Morango, Abobora and Caldeirao methods count a bonus into premio in paced steps,
 * then call their Exit method 2.5 seconds later. All of these share the public credit, bet, prize
 * and bonus fields with no locking.
 */
package com.talrelor;
import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Almost all state is public and shared between the engine callbacks and the Timer threads started
 * by the auto-play and bonus methods, so any field can change between two reads in a timer task.
 */
public class MainActivity extends BaseGameActivity {

	// ===========================================================
	// Fields
	// ===========================================================
	public static String dir = "02/";

	/**
	 * Null until InitSlots runs, so NumDado must not be called before it.
	 */
	public Random rand;
	/**
	 * InitSlots initialises it with this activity, and NumDado asks its NeedTrava to narrow the
	 * die roll.
	 */
	public GeneratorNew gen = new GeneratorNew();

	/**
	 * These are boxed Integers, so arithmetic on them unboxes and throws NullPointerException
	 * while any of them is still null. JogaAuto takes aposta out of credito on each spin, and
	 * NumDado sets dPremio from premio.
	 */
	public Integer aposta, credito, premio, dPremio;
	/**
	 * jogaAuto keeps the auto-play chain alive: the timer task starts another spin only while it
	 * is true and credit still covers the bet.
	 */
	public boolean jogaAuto = false, canTouch, canDouble, canSkip;
	
	public Font cFont;
	/**
	 * Each bonus count is multiplied by the prize picked through its index. moraBns is instead
	 * added straight to premio.
	 */
	public int moraBns, anbBns, caldBns, caldPrizeIndex, anbPrizeIndex;
	/**
	 * Has four entries, so MostraCaldeirao reads it only with caldPrizeIndex in 0..3. Values of 7
	 * or more are routed away before the read.
	 */
	public Integer[] caldPrizeValues = new Integer[]{50, 75, 100, 150};
	public Integer[] anbPrizeValues = new Integer[]{0, 0, 0, 150, 200, 250, 500, 1000};
	
	//Carregar Imagens para a Tela da Roleta
	public BitmapTextureAtlas roletaBgAtlas, roletaAtlas;
	public TextureRegion roletaBgRegion, btnPararRegion, roletaRegion;
	public Sprite roletaBgSpr, btnParar, roletaSpr;
	/**
	 * Wraps a single 0.5-second turn from 0 to -360 degrees in a LoopEntityModifier, so the turn
	 * repeats with no end.
	 */
	private LoopEntityModifier rotationModifier;
	/**
	 * Lets the stop button act on one press only. It is set true in InitRoleta and cleared on the
	 * first accepted press.
	 */
	public boolean roletaCanTouch;
	public ChangeableText roletaBonus, roletaCredito, roletaPremio;
		
	//Carregar Imagens para a Tela dos Slots
	public BitmapTextureAtlas slotsAtlas;
	public TiledTextureRegion slotsRegion;
	/**
	 * Indexed as slots[reel][row]: five reels left to right and three rows top to bottom.
	 */
	public TiledSprite[][] slots;
	
	/**
	 * slotLinhas[line][reel] gives the row (0..2) the payline passes through on that reel.
	 * slotTileValues has the same [reel][row] shape as slots.
	 */
	public int[][] slotLinhas, slotTileValues;
	
	//Carregar Imagens para a Tela da Tabela de Premios
	public BitmapTextureAtlas[] tabelaAtlas;
	public TextureRegion[] tabelaRegion;
	public Sprite[] tabelaSpr;
	
	public AnimatedSprite[] animSlot;
	public BitmapTextureAtlas animSlotAtlas;
	public TiledTextureRegion animSlotRegion;
	
	//Carregar sons
	public Sound playSound, bingoSound, linhaSound, premioSound, bonusSound, bWinSound, bonusEndSound, moranSound, bonusSelSound, acumuladoSound;
	
	/**
	 * Needs cFont to be set beforehand, because the three texts are built with it. The button
	 * handler plays linhaSound, so InitSound must have run before the first press.
	 */
	public void InitRoleta(){
		//Carregar Imagens da Tela
		roletaBgAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		// The background sits at x 0 and the stop button at x 800 of the same 1024x512 atlas, so
		// the background image must fit within the first 800 pixels or the two regions overlap.
		roletaBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(roletaBgAtlas, this, dir + "tela/tela25b2.png", 0, 0);
		btnPararRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(roletaBgAtlas, this, dir + "btn/parar.png", 800, 0);
		
		roletaAtlas = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR);
		roletaRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(roletaAtlas, this, dir + "roleta/roleta.png", 0, 0);
		
		// Atlases take effect only once loaded into the texture manager. Until then the sprites
		// built from their regions have no texture.
		mEngine.getTextureManager().loadTexture(roletaBgAtlas);
		mEngine.getTextureManager().loadTexture(roletaAtlas);
		//Carregar Imagens da Tela
		
		roletaCanTouch = true;
		
		roletaBgSpr = new Sprite(0, 0, roletaBgRegion);
		btnParar = new Sprite(606, 322, btnPararRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Reacts only to ACTION_DOWN while the flag is set. The flag is cleared before
				// ParaRoleta, so further down events on the button do nothing.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && roletaCanTouch) 
				{
					roletaCanTouch = false;
					ParaRoleta();
					
					//gera som dos bonus
					linhaSound.play();
				}
				// Returning false reports the touch as unhandled, so the scene may pass it to
				// other areas.
				return false;
			}
		};
		
		//Configura a roleta
		roletaSpr = new Sprite(75, 110, roletaRegion);
		IEntityModifier[] locais =
			{
					new RotationModifier(0.5f, 0, -360),
			};
		this.rotationModifier = new LoopEntityModifier(new SequenceEntityModifier(
					locais));
		
		//Texto dos Bonus
		roletaBonus = new ChangeableText(688, 185, cFont, "0", 6);
		roletaCredito = new ChangeableText(688, 222, cFont, "0", 6);
		roletaPremio = new ChangeableText(688, 260, cFont, "0", 6);
	}
	
	public void InitSlots(){
		rand = new Random();
		gen.Init(this);
		
		canTouch = true;
		canSkip = false;
		canDouble = false;
		
		slotTileValues = new int[5][3];
		slotsAtlas = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
		// Splits the sheet into 5 columns by 10 rows, giving 50 tiles. Each grid cell gets its own
		// deepCopy, so setting the tile index on one cell does not change the others.
		slotsRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(slotsAtlas, this, dir + "slots/slots.png", 0, 0, 5, 10);		
		
		mEngine.getTextureManager().loadTexture(slotsAtlas);
		
		//Configura os Slots
		slots = new TiledSprite[5][3];
		
		// Reel x positions are 50, 177, 301, 425 and 551, and row y positions are 75, 177 and 279.
		// animSlot reuses the same x values.
		slots[0][0] = new TiledSprite(50, 75, slotsRegion.deepCopy());
		slots[0][1] = new TiledSprite(50, 177, slotsRegion.deepCopy());
		slots[0][2] = new TiledSprite(50, 279, slotsRegion.deepCopy());

		slots[1][0] = new TiledSprite(177, 75, slotsRegion.deepCopy());
		slots[1][1] = new TiledSprite(177, 177, slotsRegion.deepCopy());
		slots[1][2] = new TiledSprite(177, 279, slotsRegion.deepCopy());

		slots[2][0] = new TiledSprite(301, 75, slotsRegion.deepCopy());
		slots[2][1] = new TiledSprite(301, 177, slotsRegion.deepCopy());
		slots[2][2] = new TiledSprite(301, 279, slotsRegion.deepCopy());

		slots[3][0] = new TiledSprite(425, 75, slotsRegion.deepCopy());
		slots[3][1] = new TiledSprite(425, 177, slotsRegion.deepCopy());
		slots[3][2] = new TiledSprite(425, 279, slotsRegion.deepCopy());

		slots[4][0] = new TiledSprite(551, 75, slotsRegion.deepCopy());
		slots[4][1] = new TiledSprite(551, 177, slotsRegion.deepCopy());
		slots[4][2] = new TiledSprite(551, 279, slotsRegion.deepCopy());
		

		//Configura a Animacao
		animSlotAtlas = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
		animSlotRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(animSlotAtlas, this, dir + "ti/ti.png", 0, 0, 5, 2);
		
		mEngine.getTextureManager().loadTexture(animSlotAtlas);
		
		// Entries 0..4 sit over the top cell of each reel, and entry 5 is placed at (800, 480).
		animSlot = new AnimatedSprite[6];		
		animSlot[0] = new AnimatedSprite(50, 75, animSlotRegion.deepCopy()); 
		animSlot[1] = new AnimatedSprite(177, 75, animSlotRegion.deepCopy());
		animSlot[2] = new AnimatedSprite(301, 75, animSlotRegion.deepCopy());
		animSlot[3] = new AnimatedSprite(425, 75, animSlotRegion.deepCopy());
		animSlot[4] = new AnimatedSprite(551, 75, animSlotRegion.deepCopy());
	 
		animSlot[5] = new AnimatedSprite(800, 480, animSlotRegion.deepCopy());
	    	    
	    //Configura as Linhas
	    slotLinhas = new int[25][5];

		slotLinhas[0][0] = 1;
		slotLinhas[0][1] = 1;
		slotLinhas[0][2] = 1;
		slotLinhas[0][3] = 1;
		slotLinhas[0][4] = 1;

		slotLinhas[1][0] = 0;
		slotLinhas[1][1] = 0;
		slotLinhas[1][2] = 0;
		slotLinhas[1][3] = 0;
		slotLinhas[1][4] = 0;

		slotLinhas[2][0] = 2;
		slotLinhas[2][1] = 2;
		slotLinhas[2][2] = 2;
		slotLinhas[2][3] = 2;
		slotLinhas[2][4] = 2;

		slotLinhas[3][0] = 0;
		slotLinhas[3][1] = 1;
		slotLinhas[3][2] = 2;
		slotLinhas[3][3] = 1;
		slotLinhas[3][4] = 0;

		slotLinhas[4][0] = 2;
		slotLinhas[4][1] = 1;
		slotLinhas[4][2] = 0;
		slotLinhas[4][3] = 1;
		slotLinhas[4][4] = 2;

		slotLinhas[5][0] = 0;
		slotLinhas[5][1] = 0;
		slotLinhas[5][2] = 1;
		slotLinhas[5][3] = 2;
		slotLinhas[5][4] = 2;

		slotLinhas[6][0] = 2;
		slotLinhas[6][1] = 2;
		slotLinhas[6][2] = 1;
		slotLinhas[6][3] = 0;
		slotLinhas[6][4] = 0;

		slotLinhas[7][0] = 1;
		slotLinhas[7][1] = 2;
		slotLinhas[7][2] = 2;
		slotLinhas[7][3] = 2;
		slotLinhas[7][4] = 1;

		slotLinhas[8][0] = 1;
		slotLinhas[8][1] = 0;
		slotLinhas[8][2] = 0;
		slotLinhas[8][3] = 0;
		slotLinhas[8][4] = 1;

		slotLinhas[9][0] = 1;
		slotLinhas[9][1] = 0;
		slotLinhas[9][2] = 1;
		slotLinhas[9][3] = 2;
		slotLinhas[9][4] = 1;

		slotLinhas[10][0] = 1;
		slotLinhas[10][1] = 2;
		slotLinhas[10][2] = 1;
		slotLinhas[10][3] = 0;
		slotLinhas[10][4] = 1;

		slotLinhas[11][0] = 2;
		slotLinhas[11][1] = 1;
		slotLinhas[11][2] = 0;
		slotLinhas[11][3] = 0;
		slotLinhas[11][4] = 0;

		slotLinhas[12][0] = 0;
		slotLinhas[12][1] = 1;
		slotLinhas[12][2] = 2;
		slotLinhas[12][3] = 2;
		slotLinhas[12][4] = 2;

		slotLinhas[13][0] = 0;
		slotLinhas[13][1] = 0;
		slotLinhas[13][2] = 0;
		slotLinhas[13][3] = 1;
		slotLinhas[13][4] = 2;

		slotLinhas[14][0] = 2;
		slotLinhas[14][1] = 2;
		slotLinhas[14][2] = 2;
		slotLinhas[14][3] = 1;
		slotLinhas[14][4] = 0;

		slotLinhas[15][0] = 0;
		slotLinhas[15][1] = 0;
		slotLinhas[15][2] = 0;
		slotLinhas[15][3] = 0;
		slotLinhas[15][4] = 1;

		slotLinhas[16][0] = 2;
		slotLinhas[16][1] = 2;
		slotLinhas[16][2] = 2;
		slotLinhas[16][3] = 2;
		slotLinhas[16][4] = 1;

		slotLinhas[17][0] = 1;
		slotLinhas[17][1] = 0;
		slotLinhas[17][2] = 0;
		slotLinhas[17][3] = 0;
		slotLinhas[17][4] = 0;

		slotLinhas[18][0] = 1;
		slotLinhas[18][1] = 2;
		slotLinhas[18][2] = 2;
		slotLinhas[18][3] = 2;
		slotLinhas[18][4] = 2;

		slotLinhas[19][0] = 2;
		slotLinhas[19][1] = 1;
		slotLinhas[19][2] = 1;
		slotLinhas[19][3] = 1;
		slotLinhas[19][4] = 0;

		slotLinhas[20][0] = 0;
		slotLinhas[20][1] = 1;
		slotLinhas[20][2] = 2;
		slotLinhas[20][3] = 2;
		slotLinhas[20][4] = 2;

		slotLinhas[21][0] = 0;
		slotLinhas[21][1] = 1;
		slotLinhas[21][2] = 2;
		slotLinhas[21][3] = 2;
		slotLinhas[21][4] = 2;

		slotLinhas[22][0] = 0;
		slotLinhas[22][1] = 1;
		slotLinhas[22][2] = 2;
		slotLinhas[22][3] = 2;
		slotLinhas[22][4] = 2;

		slotLinhas[23][0] = 0;
		slotLinhas[23][1] = 1;
		slotLinhas[23][2] = 2;
		slotLinhas[23][3] = 2;
		slotLinhas[23][4] = 2;

		slotLinhas[24][0] = 0;
		slotLinhas[24][1] = 1;
		slotLinhas[24][2] = 2;
		slotLinhas[24][3] = 2;
		slotLinhas[24][4] = 2;		
	}
	
	/**
	 * All ten loads share one try, so an IOException on any file skips every later load and leaves
	 * those Sound fields null. The error is only printed.
	 */
	public void InitSound(){
		try{
			bingoSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, dir + "sons/bingo.mp3");
			playSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, dir + "sons/slots.wav");
			linhaSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, dir + "sons/premio.wav");
			premioSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, dir + "sons/premio4.wav");
			bonusSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, dir + "sons/bonus11.wav");
			moranSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, dir + "sons/bonus1.wav");
			bWinSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, dir + "sons/premiobonus.wav");
			bonusEndSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, dir + "sons/fimdobonus.wav");
			bonusSelSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, dir + "sons/bonus2.wav");
			acumuladoSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, dir + "sons/acumulado.mp3");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Each of the three tables gets its own 1024x512 atlas and a sprite drawn at (0, 0).
	 */
	public void InitTabela(){
		tabelaAtlas = new BitmapTextureAtlas[3];
		tabelaAtlas[0] = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		tabelaAtlas[1] = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		tabelaAtlas[2] = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);

		tabelaRegion = new TextureRegion[3];
		tabelaRegion[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tabelaAtlas[0], this, dir + "tabela/tabela1.png", 0, 0);
		tabelaRegion[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tabelaAtlas[1], this, dir + "tabela/tabela2.png", 0, 0);
		tabelaRegion[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tabelaAtlas[2], this, dir + "tabela/tabela3x.png", 0, 0);
		
		mEngine.getTextureManager().loadTexture(tabelaAtlas[0]);
		mEngine.getTextureManager().loadTexture(tabelaAtlas[1]);
		mEngine.getTextureManager().loadTexture(tabelaAtlas[2]);
		
		//Configura a tabela de premios
		tabelaSpr = new Sprite[3];
		tabelaSpr[0] = new Sprite(0, 0, tabelaRegion[0]);
		tabelaSpr[1] = new Sprite(0, 0, tabelaRegion[1]);
		tabelaSpr[2] = new Sprite(0, 0, tabelaRegion[2]);
	}
	
	/**
	 * Runs one auto spin: it takes the bet out of credito, calls the spin steps, plays playSound,
	 * then schedules a 3-second task. That task pays premio and starts the next spin. Worked
	 * example: credito 100 and aposta 10 give 90; if premio is 20 when the task runs, credito
	 * becomes 110 and another spin begins.
	 */
	public void JogaAuto(){
		canTouch = false;
		// The bet is taken without checking the credit. The check after the spin only decides
		// whether auto play continues.
		credito = credito - aposta;
		
		Bolas();
		SetCredito();
		GenerateNumber();
		// An exception from AnimSlot is printed and swallowed, so the sound still plays and the
		// timer is still scheduled.
		try {
			AnimSlot();
		} catch (Exception e) {
			e.printStackTrace();
		}
		playSound.play();
		
		// With credito 15 and aposta 10, this spin leaves 5, which is below 10, so auto play is
		// removed and jogaAuto is cleared before the timer fires.
		if(credito < aposta){
			RemoveAuto();
			jogaAuto = false;
		}
		
		// Each cycle creates a new Timer, and its task cancels it so the thread ends after the run.
		final Timer t = new Timer();
		t.schedule(new TimerTask() {
			@Override
			public void run() {
				t.cancel();
				// Re-checks both conditions, because jogaAuto and credito may have changed during
				// the 3-second wait.
				if(jogaAuto && credito >= aposta){
					//Atualiza o credito com o premio e exibe na tela
					credito += premio;
					
					SetDbLeitura(3, premio);

					SetPago(premio);
					
					premio = 0;
					SetPremio();
					SetCredito();
					// Runs on the Timer's background thread, not the engine thread. Each spin
					// schedules the next one, so the chain ends only through the else branch.
					JogaAuto();
				}else{
					jogaAuto = false;
				}
			}
		}, 3000);
	}
	
	/**
	 * Runs the command through su and blocks the caller until it exits. If su is absent or the
	 * command fails, the exception is printed and ignored.
	 */
	public void KillActionBar(){
		try {
		    String[] args1 = {"su","-c","service call activity 42 s16 com.android.systemui"};
		    Runtime.getRuntime().exec(args1).waitFor();
		} catch (Exception e) {
		    e.printStackTrace();
		}
	}
	
	/**
	 * Adds the whole moraBns to premio at once, then replays the count on screen from the old
	 * premio. Steps are 50 above 50, 1 at 10 or below, and 10 otherwise. For moraBns 120 the steps
	 * are 50, 50, 10, then ten 1s, so reach ends equal to premio.
	 */
	public void MorangoSaida(){
		int valor = moraBns, reach, aVal;
		reach = premio;
		
		premio += moraBns;
		moraBns = 0;
		
		SetMoraPremio(premio);
		SetMoraBonus(moraBns);
		
		while(valor >= 1){
			aVal = 10;
			
			if(valor > 50){aVal = 50;}else if(valor <= 10){aVal = 1;}
			
			reach += aVal;
			valor -= aVal;
				
			try {
				SetMoraPremio(reach);
				SetMoraBonus(valor);
	
				// Blocks the calling thread 50 ms per step, so a count of 120 takes 13 steps,
				// about 650 ms, before the exit is scheduled.
				Thread.sleep(50);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		final Timer t = new Timer();
		t.schedule(new TimerTask() {
			@Override
			public void run() {
				t.cancel();
				ExitMorango();
			}
		}, 2500);
	}
	
	/**
	 * Replaces premio with the count rather than adding to it. For example, index 4 (prize 200)
	 * with anbBns 3 counts premio from 0 up to 600.
	 */
	public void MostraAbobora(){
		// anbPrizeIndex must lie in 0..7; indexes 0..2 give a zero prize. With a zero product the
		// loop still runs once, leaving valor and premio at 0.
		int abPremio = anbPrizeValues[anbPrizeIndex], valor = (abPremio * anbBns) ;
		premio = 0;
		
		//Conta o premio aos poucos; sempre passa ao menos uma vez
		while(true){
			int v = 10;
			
			// Counting steps are 50 while more than 50 remains, 10 between 11 and 50, 1 from 1 to
			// 10, and 0 when nothing remains; 75 drains as 50, 10, 10, then five 1s.
			if(valor > 50){v = 50;}else if(valor <= 10){v = valor < 1 ? 0 : 1;}
			
			try {
				premio += v;
				valor -= v;
				
				SetAnbBonus(valor);
				SetAnbPremio(premio);
				
				// While some value remains, the loop pauses and repeats. Once valor reaches zero,
				// it falls through to schedule ExitAbobora once and return.
				if(valor >= 1){
					Thread.sleep(50);
					continue;
				}
			} catch (Exception e) {
				// An interrupted sleep skips only the pause; premio and valor were already
				// updated, so no counting step is lost.
				continue;
			}
			
			final Timer t = new Timer();
			t.schedule(new TimerTask() {
				@Override
				public void run() {
					t.cancel();
					ExitAbobora();
				}
			}, 2500);
			return;
		}
	}
	
	/**
	 * Index 7 or above skips counting and calls ExitCaldeirao(1) after 2.5 s. Otherwise it counts
	 * the product into premio and calls ExitCaldeirao(0).
	 */
	public void MostraCaldeirao(){
		if(caldPrizeIndex >= 7){
			final Timer t = new Timer();
			t.schedule(new TimerTask() {
				@Override
				public void run() {
					t.cancel();
					ExitCaldeirao(1);
				}
			}, 2500);
			return;
		}
		
		// For example, index 2 (prize 100) with caldBns 2 gives 200, which counts down as four
		// steps of 50.
		int calPremio = caldPrizeValues[caldPrizeIndex], valor = (calPremio * caldBns) ;
		// Shows the full bonus before the first step, so the count starts from the total.
		SetCaldBonus(valor);
		
		premio = 0;
		
		//Conta o premio aos poucos; sempre passa ao menos uma vez
		while(true){
			int v = 10;
			
			if(valor > 50){v = 50;}else if(valor <= 10){v = 1;}
			
			try {
				premio += v;
				valor -= v;
				
				SetCaldBonus(valor);
				SetCaldPremio(premio);
				
				if(valor >= 1){
					Thread.sleep(50);
					continue;
				}
			} catch (Exception e) {
				e.printStackTrace();
				continue;
			}
			
			final Timer t = new Timer();
			t.schedule(new TimerTask() {
				@Override
				public void run() {
					t.cancel();
					ExitCaldeirao(0);
				}
			}, 2500);
			return;
		}
	}
	
	/**
	 * Rolls 0..99, or 0..79 when gen.NeedTrava() is true, and maps each band of 20 to a face 0..4.
	 * It then sets dPremio and returns a code chosen by the switch. For example, r = 45 gives face
	 * 2, dPremio = premio × 3, and a return of 17.
	 */
	public int NumDado(){
		int r;
		
		// With the narrower 0..79 range, r never reaches 80, so face 4 cannot come up.
		if(!gen.NeedTrava()){r = rand.nextInt(100);}else{r = rand.nextInt(80);}
		int n = 0;
		
		if (r >= 20) 
		{
			if (r < 40)
				n = 1;
			else if (r < 60)
				n = 2;
			else if (r < 80)
				n = 3;
			else if (r <= 100)
				n = 4;
		}
		
		// Uses the face 0..4 before the switch replaces n. A null premio here throws
		// NullPointerException.
		dPremio = premio * (n + 1);
		
		//Converte o resultado do dado no valor retornado
		switch (n) 
		{
			case 0:
				n = 35; break;
			case 1:
				n = 8; break;
			case 2:
				n = 17; break;
			case 3:
				n = 53; break;
			case 4:
				n = 26; break;
			case 5:
				n = 71; break;
		}
			
		return n;
	}
	
}
