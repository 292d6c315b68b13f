package com.mitenex;
import java.io.IOException;
import java.lang.reflect.Array;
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

public class MainActivity extends BaseGameActivity {

	//Inicio slot
	/** Textura bitmap dos slots*/
	public BitmapTextureAtlas slotsAtlas;
	/** Regiao bitmap dos slots*/
	public TiledTextureRegion slotsRegion;
	/** Sprites dos slots*/
	public TiledSprite [][] slots;
	//Fim slot

	//Inicio roleta
	public Sprite roletaSpr;
	public BitmapTextureAtlas roletaAtlas;
	public TextureRegion roletaRegion;
	private LoopEntityModifier rotationModifier;
	public BitmapTextureAtlas roletaBgAtlas;
	public TextureRegion roletaBgRegion;
	public Sprite btnParar;
	public TextureRegion btnPararRegion;
	public Sprite roletaBgSpr;
	public ChangeableText roletaBonus, roletaCredito, roletaPremio;
	public boolean roletaCanTouch;
	public Font cFont;

	//Controles do jogo
	public static String dir = "02/";
	public Integer premio, dPremio, aposta, credito;
	public boolean canTouch, jogaAuto, canSkip, canDouble;
	public Random rand;
	public int[][] slotLinhas;	

	public AnimatedSprite[] animSlot;

	public BitmapTextureAtlas animSlotAtlas;
	public TiledTextureRegion animSlotRegion;

	//sons
	public Sound bingoSound, playSound, linhaSound, premioSound, bonusSound, moranSound, bWinSound, bonusEndSound, bonusSelSound, acumuladoSound;

	public int [][] slotTileValues;	//Valores dos slots	
	
	public GeneratorNew gen = new GeneratorNew();

	public void InitRoleta(){
		roletaBgAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		roletaBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(roletaBgAtlas, this, dir+"tela/tela25b2.png", 0, 0);
		btnPararRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(roletaBgAtlas, this, dir+"btn/parar.png", 800, 0);
		roletaAtlas = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR);			
		roletaRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(roletaAtlas, this, dir+"roleta/roleta.png", 0, 0);
		mEngine.getTextureManager().loadTexture(roletaBgAtlas);
		mEngine.getTextureManager().loadTexture(roletaAtlas);
		roletaCanTouch = true;
		roletaBgSpr = new Sprite(0,0, roletaBgRegion);
		btnParar = new Sprite(606, 322, btnPararRegion){			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only the press, not the release, counts, and roletaCanTouch makes sure a second
				// press does nothing until it is set again.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					if (roletaCanTouch){
						roletaCanTouch = false;
						ParaRoleta();
                                                MainActivity.this.linhaSound.play();
					}
				}
				// Returning false leaves the touch unconsumed by this sprite.
				return false;
			}
		};
		roletaSpr = new Sprite(75, 110, roletaRegion);
		IEntityModifier[] modifiers = new IEntityModifier[1];
		// One 0.5 s turn from 0 to -360 degrees is looped forever, so the wheel spins
		// counter-clockwise at two turns per second once the modifier is attached.
		RotationModifier mAltModifier = new RotationModifier(0.5f, 0, -360);
		modifiers[0] = mAltModifier;
		SequenceEntityModifier mSequenceModifier = new SequenceEntityModifier(modifiers);
		rotationModifier = new LoopEntityModifier(mSequenceModifier);
		// Each text holds at most 6 characters, so values above 999999 can't be shown in full.
		roletaBonus = new ChangeableText(688, 185, cFont, "0", 6);
		roletaCredito = new ChangeableText(688, 222, cFont, "0", 6);
		roletaPremio = new ChangeableText(688, 260, cFont, "0", 6);
	}

	public void InitSlots(){

		rand = new Random();
		gen.Init(MainActivity.this);
		canTouch = true;
		canSkip = false;
		canDouble = false;

		slotTileValues = new int[5][3];

		//slot
		slotsAtlas = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
		// The slot sheet is cut into 5 columns and 10 rows, giving tiles 0 to 49. Values given to
		// the slot sprites must stay in that range.
		slotsRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(slotsAtlas, this, dir+"slots/slots.png", 0, 0, 5, 10);
		mEngine.getTextureManager().loadTexture(slotsAtlas);

		slots = new TiledSprite[5][3];
		// Each sprite gets its own deepCopy of the region so tile changes on one reel cell don't
		// affect the others. The first index is the reel (x) and the second is the row (y).
		slots[0][0] = new TiledSprite(50,75,slotsRegion.deepCopy()); 
		slots[0][1] = new TiledSprite(50,177,slotsRegion.deepCopy());
		slots[0][2] = new TiledSprite(50,279,slotsRegion.deepCopy());
		slots[1][0] = new TiledSprite(177,75,slotsRegion.deepCopy());
		slots[1][1] = new TiledSprite(177,177,slotsRegion.deepCopy());
		slots[1][2] = new TiledSprite(177,279,slotsRegion.deepCopy());
		slots[2][0] = new TiledSprite(301,75,slotsRegion.deepCopy());
		slots[2][1] = new TiledSprite(301,177,slotsRegion.deepCopy());
		slots[2][2] = new TiledSprite(301,279,slotsRegion.deepCopy());
		slots[3][0] = new TiledSprite(425,75,slotsRegion.deepCopy());
		slots[3][1] = new TiledSprite(425,177,slotsRegion.deepCopy());
		slots[3][2] = new TiledSprite(425,279,slotsRegion.deepCopy());
		slots[4][0] = new TiledSprite(551,75,slotsRegion.deepCopy());
		slots[4][1] = new TiledSprite(551,177,slotsRegion.deepCopy());
		slots[4][2] = new TiledSprite(551,279,slotsRegion.deepCopy());

		animSlotAtlas = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
		animSlotRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(animSlotAtlas, this, dir+"ti/ti.png", 0, 0, 5, 2);
		mEngine.getTextureManager().loadTexture(animSlotAtlas);

		// Entries 0 to 4 sit on the top row of each reel, and entry 5 is placed at 800,480.
		animSlot = new AnimatedSprite[6];		
		animSlot[0] = new AnimatedSprite(50,75,animSlotRegion.deepCopy());
		animSlot[1] = new AnimatedSprite(177,75,animSlotRegion.deepCopy());
		animSlot[2] = new AnimatedSprite(301,75,animSlotRegion.deepCopy());
		animSlot[3] = new AnimatedSprite(425,75,animSlotRegion.deepCopy());
		animSlot[4] = new AnimatedSprite(551,75,animSlotRegion.deepCopy());
		animSlot[5] = new AnimatedSprite(800,480,animSlotRegion.deepCopy());

		// Each row is one pay line: slotLinhas[l][reel] gives the row (0 = top, 1 = middle, 2 =
		// bottom) used on that reel. Line 0 is the middle row, not the top.
		slotLinhas = new int[25][5];
		//Linhas horizontais
		slotLinhas[0][0] = 1;	slotLinhas[0][1] = 1;	slotLinhas[0][2] = 1;	slotLinhas[0][3] = 1;	slotLinhas[0][4] = 1;	
		slotLinhas[1][0] = 0;	slotLinhas[1][1] = 0;	slotLinhas[1][2] = 0;	slotLinhas[1][3] = 0;	slotLinhas[1][4] = 0;	
		slotLinhas[2][0] = 2;	slotLinhas[2][1] = 2;	slotLinhas[2][2] = 2;	slotLinhas[2][3] = 2;	slotLinhas[2][4] = 2;	
		//diagonais
		slotLinhas[3][0] = 0;	slotLinhas[3][1] = 1;	slotLinhas[3][2] = 2;	slotLinhas[3][3] = 1;	slotLinhas[3][4] = 0;	
		slotLinhas[4][0] = 2;	slotLinhas[4][1] = 1;	slotLinhas[4][2] = 0;	slotLinhas[4][3] = 1;	slotLinhas[4][4] = 2;
		//Zig zag
		slotLinhas[5][0] = 0;	slotLinhas[5][1] = 0;	slotLinhas[5][2] = 1;	slotLinhas[5][3] = 2;	slotLinhas[5][4] = 2;
		slotLinhas[6][0] = 2;	slotLinhas[6][1] = 2;	slotLinhas[6][2] = 1;	slotLinhas[6][3] = 0;	slotLinhas[6][4] = 0;
		//Curva
		slotLinhas[7][0] = 1;	slotLinhas[7][1] = 2;	slotLinhas[7][2] = 2;	slotLinhas[7][3] = 2;	slotLinhas[7][4] = 1;
		slotLinhas[8][0] = 1;	slotLinhas[8][1] = 0;	slotLinhas[8][2] = 0;	slotLinhas[8][3] = 0;	slotLinhas[8][4] = 1;
		slotLinhas[9][0] = 1;	slotLinhas[9][1] = 0;	slotLinhas[9][2] = 1;	slotLinhas[9][3] = 2;	slotLinhas[9][4] = 1;
		slotLinhas[10][0] = 1;	slotLinhas[10][1] = 2;	slotLinhas[10][2] = 1;	slotLinhas[10][3] = 0;	slotLinhas[10][4] = 1;
		slotLinhas[11][0] = 2;	slotLinhas[11][1] = 1;	slotLinhas[11][2] = 0;	slotLinhas[11][3] = 0;	slotLinhas[11][4] = 0;
		slotLinhas[12][0] = 0;	slotLinhas[12][1] = 1;	slotLinhas[12][2] = 2;	slotLinhas[12][3] = 2;	slotLinhas[12][4] = 2;
		slotLinhas[13][0] = 0;	slotLinhas[13][1] = 0;	slotLinhas[13][2] = 0;	slotLinhas[13][3] = 1;	slotLinhas[13][4] = 2;
		slotLinhas[14][0] = 2;	slotLinhas[14][1] = 2;	slotLinhas[14][2] = 2;	slotLinhas[14][3] = 1;	slotLinhas[14][4] = 0;
		//L
		slotLinhas[15][0] = 0;	slotLinhas[15][1] = 0;	slotLinhas[15][2] = 0;	slotLinhas[15][3] = 0;	slotLinhas[15][4] = 1;
		slotLinhas[16][0] = 2;	slotLinhas[16][1] = 2;	slotLinhas[16][2] = 2;	slotLinhas[16][3] = 2;	slotLinhas[16][4] = 1;
		slotLinhas[17][0] = 1;	slotLinhas[17][1] = 0;	slotLinhas[17][2] = 0;	slotLinhas[17][3] = 0;	slotLinhas[17][4] = 0;
		slotLinhas[18][0] = 1;	slotLinhas[18][1] = 2;	slotLinhas[18][2] = 2;	slotLinhas[18][3] = 2;	slotLinhas[18][4] = 2;
		//Slash
		slotLinhas[19][0] = 2;	slotLinhas[19][1] = 1;	slotLinhas[19][2] = 1;	slotLinhas[19][3] = 1;	slotLinhas[19][4] = 0;
		//Z
		slotLinhas[20][0] = 0;	slotLinhas[20][1] = 1;	slotLinhas[20][2] = 2;	slotLinhas[20][3] = 2;	slotLinhas[20][4] = 2;
		//Repetem a linha 20
		slotLinhas[21][0] = 0;	slotLinhas[21][1] = 1;	slotLinhas[21][2] = 2;	slotLinhas[21][3] = 2;	slotLinhas[21][4] = 2;
		slotLinhas[22][0] = 0;	slotLinhas[22][1] = 1;	slotLinhas[22][2] = 2;	slotLinhas[22][3] = 2;	slotLinhas[22][4] = 2;
		slotLinhas[23][0] = 0;	slotLinhas[23][1] = 1;	slotLinhas[23][2] = 2;	slotLinhas[23][3] = 2;	slotLinhas[23][4] = 2;
		slotLinhas[24][0] = 0;	slotLinhas[24][1] = 1;	slotLinhas[24][2] = 2;	slotLinhas[24][3] = 2;	slotLinhas[24][4] = 2;
	}

	public void InitSound(){
		try{
			bingoSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, dir+"sons/bingo.mp3");		
			playSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, dir+"sons/slots.wav");	
			linhaSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, dir+"sons/premio.wav");
			premioSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, dir+"sons/premio4.wav");
			bonusSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, dir+"sons/bonus11.wav");
			moranSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, dir+"sons/bonus1.wav");
			bWinSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, dir+"sons/premiobonus.wav");
			bonusEndSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, dir+"sons/fimdobonus.wav");
			bonusSelSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, dir+"sons/bonus2.wav");			
			acumuladoSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, dir+"sons/acumulado.mp3");
		}
		catch(final IOException e){
			// If any sound fails to load, this loops forever printing the trace, and the thread
			// calling InitSound never returns.
			while(true){e.printStackTrace();}
		}
	}
	
	/** Sprites da tabela de premios */
	public Sprite[] tabelaSpr;
	/** Textura da tabela de premios */
	public BitmapTextureAtlas[] tabelaAtlas;
	/** Regiao da tabela de premios */
	public TextureRegion[] tabelaRegion;
	public void InitTabela(){
		tabelaAtlas = new BitmapTextureAtlas[3];
		tabelaAtlas[0] = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		tabelaAtlas[1] = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		tabelaAtlas[2] = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		tabelaRegion = new TextureRegion[3];
		tabelaRegion[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tabelaAtlas[0], this, dir+"tabela/tabela1.png", 0, 0);
		tabelaRegion[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tabelaAtlas[1], this, dir+"tabela/tabela2.png", 0, 0);
		tabelaRegion[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tabelaAtlas[2], this, dir+"tabela/tabela3x.png", 0, 0);
		mEngine.getTextureManager().loadTexture(tabelaAtlas[0]);
		mEngine.getTextureManager().loadTexture(tabelaAtlas[1]);
		mEngine.getTextureManager().loadTexture(tabelaAtlas[2]);
		tabelaSpr = new Sprite[3];
		tabelaSpr[0] = new Sprite(0,0,tabelaRegion[0]);
		tabelaSpr[1] = new Sprite(0,0,tabelaRegion[1]);
		tabelaSpr[2] = new Sprite(0,0,tabelaRegion[2]);
	}
	
	public int NumDado(){
		int n = 0;
		if (gen.NeedTrava()){
			n = rand.nextInt(80);
		}
		else{
			n = rand.nextInt(100);
		}
		int r = 0;
		// n below 20 leaves r at 0. When NeedTrava is true n only reaches 79, so r never becomes 4
		// and the largest multiplier is 4 instead of 5.
		if (n >= 20 && n < 40){ r = 1; }
		else if (n >= 40 && n < 60) { r = 2; }
		else if (n >= 60 && n < 80) { r = 3; }
		else if (n >= 80 && n <= 100) { r = 4; }
		// dPremio is premio times r+1 before r is reused for the face value, so a roll of n=45
		// gives r=2 and dPremio = 3 × premio.
		dPremio = premio * (r+1);
		//Rola o dado
		switch(r){
		case 0:
			r = 35;
			break;
		case 1:
			r = 8;
			break;
		case 2:
			r = 17;
			break;
		case 3:
			r = 53;
			break;
		case 4:
			r = 26;
			break;
		case 5:
			r = 71;
			break;
		}
		return r;
	}
	
	//Caldeirao
	public int caldPrizeIndex, caldBns;
	public Integer[] caldPrizeValues = new Integer[]{50,75,100,150};
	//Morango
	public int moraBns;
	//Abobora
	public int anbPrizeIndex, anbBns;
	public Integer[] anbPrizeValues = new Integer[]{0,0,0,150,200,250,500,1000};
	
	/** Mostra a abobora */
	public void MostraAbobora(){
		// Indexes 0 to 2 hold 0, so those positions give acum 0 and still go through the one-step
		// count below.
		int acum = anbPrizeValues[anbPrizeIndex] * anbBns;
		premio = 0;
		// Conta ao menos um passo, mesmo com acum zerado
		while(true){
			int inc = 1;
			if (acum > 50){
				inc = 50;
			}
			else if (acum > 10){
				inc = 10;
			}
			try{
				premio +=  inc;
				acum -=inc;
				MainActivity.this.SetAnbBonus(acum);
				MainActivity.this.SetAnbPremio(premio);
				if (acum < 1){
					break;
				}
				// This blocks the calling thread for 50 ms per step, so a 1000-point count takes
				// about 25 steps and over a second.
				Thread.sleep(50);
			}
			catch(final Exception e){}
		}
		Timer TimeBoneca = new Timer();
		TimerTask b = new TimerTask(){
			public void run() { MainActivity.this.ExitAbobora(); }
		};
		// Each call creates its own Timer, and the exit runs 2.5 s after the count ends on that
		// Timer's thread, not on the caller's.
		TimeBoneca.schedule(b, 2500);
	}
	/** Mostra o caldeirao */
	public void MostraCaldeirao(){
		// An index of 7 or more skips the count and leaves with ExitCaldeirao(1). caldPrizeValues
		// only has indexes 0..3, so an index from 4 to 6 reaching the else branch throws.
		if (caldPrizeIndex >= 7){
			Timer TimeBoneca = new Timer();
			TimerTask b = new TimerTask(){
				public void run() { MainActivity.this.ExitCaldeirao(1); }
			};
			TimeBoneca.schedule(b, 2500);
		}
		else{
			// The bonus is shown once before counting so the display starts at the full value.
			int acum = caldPrizeValues[caldPrizeIndex] * caldBns;
			MainActivity.this.SetCaldBonus(acum);
			premio = 0;
			// Conta ao menos um passo, mesmo com acum zerado
			while(true){
				int inc = 1;
				if (acum > 50){
					inc = 50;
				}
				else if (acum > 10){
					inc = 10;
				}
				try{
					premio +=  inc;
					acum -=inc;
					MainActivity.this.SetCaldBonus(acum);
					MainActivity.this.SetCaldPremio(premio);
					if (acum < 1){
						break;
					}
					Thread.sleep(50);
				}
				catch(final Exception e){ e.printStackTrace(); }
			}
			Timer TimeBoneca = new Timer();
			TimerTask b = new TimerTask(){
				public void run() { MainActivity.this.ExitCaldeirao(0); }
			};
			TimeBoneca.schedule(b, 2500);
		}
	}
	/** Mostra o moranguinho */
	public void MorangoSaida(){
		int acum = moraBns;
		// premio gets the whole bonus at once, while premioAux only drives the animated display
		// from the old value up to the same total.
		int premioAux = premio;
		premio += moraBns;
		moraBns = 0;
		MainActivity.this.SetMoraPremio(premio);
		MainActivity.this.SetMoraBonus(moraBns);
		// Unlike the other counts, this loop does not run when moraBns is 0 or negative.
		while(acum > 0){
			int inc = 1;
			if (acum > 50){
				inc = 50;
			}
			else if (acum > 10){
				inc = 10;
			}
			try{
				premioAux +=  inc;
				acum -=inc;
				MainActivity.this.SetMoraPremio(premioAux);
				MainActivity.this.SetMoraBonus(acum);	
				Thread.sleep(50);
			}
			catch(final Exception e){ e.printStackTrace(); }
		}
		Timer TimeBoneca = new Timer();
		TimerTask b = new TimerTask(){
			public void run() { MainActivity.this.ExitMorango(); }
		};
		TimeBoneca.schedule(b, 2500);
	}
	
	public void JogaAuto(){
            MainActivity.this.canTouch = false;
            // The bet is taken from credit before the reels are generated, so credit can be below
            // the bet after this line only if it was already short before the spin.
            MainActivity.this.credito = MainActivity.this.credito - MainActivity.this.aposta;
            Bolas();
            SetCredito();
            GenerateNumber();
            try{
                AnimSlot();
            }
            catch(final Exception e){
                e.printStackTrace();
            }
            playSound.play();
            // Auto play stops as soon as the remaining credit can't cover another bet. The prize
            // of this spin is not added in that case, because the timer branch below is skipped.
            if (MainActivity.this.credito < MainActivity.this.aposta){
                RemoveAuto();
                jogaAuto = false;
            }
            Timer t = new Timer();
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The prize is only paid here, 3 s after the spin. It is added to credit,
                    // passed to SetDbLeitura(3, ...) and SetPago, and then cleared before the next
                    // JogaAuto call.
                    if (jogaAuto && MainActivity.this.credito >= MainActivity.this.aposta){
                        MainActivity.this.credito += MainActivity.this.premio;
                        SetDbLeitura(3, MainActivity.this.premio);
                        SetPago(MainActivity.this.premio);
                        MainActivity.this.premio = 0;
                        SetPremio();
                        SetCredito();
                        // Each round schedules the next one on a new Timer thread, so auto play
                        // continues until jogaAuto is cleared or credit runs short.
                        JogaAuto();
                    }
                    else{
                        jogaAuto = false;
                    }
                }
            }, 3000);
	}
	
	public void KillActionBar(){
    	try{
			// This runs a root shell command through su; it only works on a device that has su,
			// and waitFor blocks until the command exits.
			Process proc = Runtime.getRuntime().exec(new String[]{
					"su",
					"-c",
					"service call activity 42 s16 com.android.systemui"
			});
			proc.waitFor();
      	}catch(Exception ex){ ex.printStackTrace(); }
    }
}
