/*
 * Drives a five-reel, three-row slot game on AndEngine. The Init methods load textures, sprites
 * and sounds from assets under dir. The game methods then move credit, bet and prize through the
 * shared Integer fields. JogaAuto plays rounds back to back, each scheduling the next on a Timer
 * thread three seconds later. Three bonus screens each compute a prize, count it up in steps of
 * 50, 10 or 1 with short sleeps, and exit after 2.5 seconds. NumDado draws a roulette outcome and
 * sets the multiplied prize dPremio. InitRoleta uses cFont, and its stop button plays linhaSound.
 */
package com.selbezo;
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

public class MainActivity extends BaseGameActivity {

	// **** DIRETORIO ************************************
	public static String dir = "02/";
	// **** DIRETORIO ************************************

	// **** FONTE ****************************************
	public Font cFont;
	// **** FONTE ****************************************
	
		// **** CONSTANTES DA ROLETA *****************************
			public BitmapTextureAtlas roletaBgAtlas;
			public BitmapTextureAtlas roletaAtlas;
			/**
			 * Endless half-second full turn built in InitRoleta; an entity rotates with it only
			 * after the modifier is registered on it.
			 */
			private LoopEntityModifier rotationModifier;
			public TextureRegion roletaBgRegion;
			public Sprite roletaBgSpr;
			public Sprite btnParar;
			public TextureRegion btnPararRegion;
			public Sound linhaSound;
			public Sprite roletaSpr;
			public TextureRegion roletaRegion;
			/**
			 * Gate for the stop button: set true in InitRoleta and cleared on the first press, so
			 * only one press reaches ParaRoleta until something sets it true again.
			 */
			public boolean roletaCanTouch;
			public ChangeableText roletaBonus;
			public ChangeableText roletaCredito;
			public ChangeableText roletaPremio;
		// **** CONSTANTES DA ROLETA *****************************
	
	// **** VARIAVES E CONSTANTES DOS SLOTS ******************
			public BitmapTextureAtlas slotsAtlas;
			public BitmapTextureAtlas animSlotAtlas;
			public Random rand;
			public boolean canTouch,canSkip, canDouble;
			public boolean jogaAuto;
			/**
			 * Boxed values start as null, so credito, aposta and premio must be assigned before
			 * JogaAuto does arithmetic on them, or unboxing throws NullPointerException.
			 */
			public Integer credito, aposta, premio, dPremio;
			public Sound bingoSound,playSound;
			/**
			 * slotLinhas is indexed [line][reel] and holds a row 0–2; slotTileValues is sized like
			 * slots, with one value per reel and row.
			 */
			public int[][] slotLinhas,slotTileValues;
			public TiledSprite[][] slots;
			public TiledTextureRegion slotsRegion;
			public AnimatedSprite[] animSlot;
			public TiledTextureRegion animSlotRegion;
			public GeneratorNew gen = new GeneratorNew();
	// **** VARIAVES E CONSTANTES DOS SLOTS ******************

	// **** TABELA **********************************
			public BitmapTextureAtlas[] tabelaAtlas;
			public TextureRegion[] tabelaRegion;
			public Sprite[] tabelaSpr;
	// **** TABELA **********************************

	// **** VARIAVEIS DO MORANGO ***************************
			public Sound moranSound,bWinSound,premioSound,bonusSound,bonusSelSound,bonusEndSound;
			/**
			 * Bonus collected in the Morango round; MorangoSaida moves it into premio and sets it
			 * back to 0.
			 */
			public int moraBns;
	// **** VARIAVEIS DO MORANGO ***************************
			
		// **** VARIAVEIS DO CALDEIRÃO *************************
			public Sound acumuladoSound;
			/**
			 * Per-unit prizes multiplied by caldBns in MostraCaldeirao, with caldPrizeIndex
			 * choosing the entry; for example, index 1 with caldBns 4 gives 75 × 4 = 300.
			 */
			public Integer[] caldPrizeValues = new Integer[] { 50, 75, 100, 150 };
			public int caldPrizeIndex;
			public int caldBns;
		// **** VARIAVEIS DO CALDEIRÃO *************************
			
		// **** VARIAVEIS DA ABOBORA ***************************
			public Integer[] anbPrizeValues = new Integer[] { 0, 0, 0, 150, 200, 250, 500, 1000 };
			public int anbBns, anbPrizeIndex;
		// **** VARIAVEIS DA ABOBORA ***************************
	
	// **** INICIALIZAÇÃO DA ROLETA ********************
			public void InitRoleta() {
				// Roleta
				roletaBgAtlas = new BitmapTextureAtlas(1024, 512,TextureOptions.DEFAULT);
				// The background goes at the atlas origin and the stop button at x=800 of the same
				// 1024×512 atlas, so both share one texture and their images must not overlap.
				roletaBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(roletaBgAtlas,this, dir +"tela/tela25b2.png", 0, 0);
				// Botão Parar
				btnPararRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(roletaBgAtlas,this, dir +"btn/parar.png", 800, 0);
	
				// The wheel gets its own atlas with bilinear filtering, which smooths the image
				// while it is drawn rotated.
				roletaAtlas = new BitmapTextureAtlas(512, 512,TextureOptions.BILINEAR);
				roletaRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(roletaAtlas,this, dir +"roleta/roleta.png", 0, 0);
	
				// Regions only display once their atlas has been loaded into the texture manager.
				mEngine.getTextureManager().loadTexture(roletaBgAtlas);
				mEngine.getTextureManager().loadTexture(roletaAtlas);
	
				roletaCanTouch = true;
				roletaBgSpr = new Sprite(0, 0, roletaBgRegion);
	
				btnParar = new Sprite(606, 322,btnPararRegion) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
						// Acting only on ACTION_DOWN keeps a move or release from counting as
						// another press; returning false leaves the event unconsumed.
						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
							if (roletaCanTouch) {
								roletaCanTouch = false;
								ParaRoleta();
								linhaSound.play();
							}
						}
						return false;
					}
				};
	
				roletaSpr = new Sprite(75, 110, roletaRegion);
	
				// One full turn in 0.5 seconds, wrapped in a sequence and looped without end, so
				// the wheel keeps spinning until the modifier is removed.
				IEntityModifier[] modifiers = { new RotationModifier(0.5f, 0, -360) };
				rotationModifier = new LoopEntityModifier(
						new SequenceEntityModifier(modifiers));
	
				// The last argument caps each text at six characters, so values needing more
				// digits can't be shown.
				roletaBonus = new ChangeableText(688,185, cFont, "0", 6);
				roletaCredito = new ChangeableText(688,222, cFont, "0", 6);
				roletaPremio = new ChangeableText(688,260, cFont, "0", 6);
	
			}
	
	// **** INICIALIZAÇÃO DA ROLETA *****************************
	
	// **** INICIALIZA O SLOTS ***************************************************************
			public void InitSlots() {
				rand = new Random();
				// gen is initialised with this activity before any draw, because NumDado consults
				// gen.NeedTrava().
				gen.Init(this);
				canTouch = true;
				canSkip = false;
				canDouble = false;
				slotTileValues = new int[5][3];
				slotsAtlas = new BitmapTextureAtlas(1024, 1024,TextureOptions.DEFAULT);
				// slots.png is cut into a 5 × 10 grid, giving 50 tiles.
				slotsRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(slotsAtlas,this,dir +"slots/slots.png", 0, 0, 5, 10);
				mEngine.getTextureManager().loadTexture(slotsAtlas);
				slots = new TiledSprite[5][3];
				// Each cell gets a deep copy because a tiled region stores its current tile index,
				// and sharing one would make all fifteen cells show the same tile. Columns sit at
				// x 50, 177, 301, 425 and 551, and rows at y 75, 177 and 279.
				slots[0][0] = new TiledSprite(50,75, slotsRegion.deepCopy());
				slots[0][1] = new TiledSprite(50,177, slotsRegion.deepCopy());
				slots[0][2] = new TiledSprite(50,279, slotsRegion.deepCopy());
				slots[1][0] = new TiledSprite(177,75, slotsRegion.deepCopy());
				slots[1][1] = new TiledSprite(177,177, slotsRegion.deepCopy());
				slots[1][2] = new TiledSprite(177,279, slotsRegion.deepCopy());
				slots[2][0] = new TiledSprite(301,75, slotsRegion.deepCopy());
				slots[2][1] = new TiledSprite(301,177, slotsRegion.deepCopy());
				slots[2][2] = new TiledSprite(301,279, slotsRegion.deepCopy());
				slots[3][0] = new TiledSprite(425,75, slotsRegion.deepCopy());
				slots[3][1] = new TiledSprite(425,177, slotsRegion.deepCopy());
				slots[3][2] = new TiledSprite(425,279, slotsRegion.deepCopy());
				slots[4][0] = new TiledSprite(551,75, slotsRegion.deepCopy());
				slots[4][1] = new TiledSprite(551,177, slotsRegion.deepCopy());
				slots[4][2] = new TiledSprite(551,279, slotsRegion.deepCopy());
	
				animSlotAtlas = new BitmapTextureAtlas(1024, 1024,TextureOptions.DEFAULT);
				animSlotRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(animSlotAtlas,this, dir +"ti/ti.png", 0, 0, 5, 2);
				mEngine.getTextureManager().loadTexture(animSlotAtlas);
	
				// Five animated sprites sit on the top cell of each reel; the sixth is placed at
				// 800,480.
				animSlot = new AnimatedSprite[6];
				animSlot[0] = new AnimatedSprite(50,75, animSlotRegion.deepCopy());
				animSlot[1] = new AnimatedSprite(177,75, animSlotRegion.deepCopy());
				animSlot[2] = new AnimatedSprite(301,75, animSlotRegion.deepCopy());
				animSlot[3] = new AnimatedSprite(425,75, animSlotRegion.deepCopy());
				animSlot[4] = new AnimatedSprite(551,75, animSlotRegion.deepCopy());
				animSlot[5] = new AnimatedSprite(800,480, animSlotRegion.deepCopy());
	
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
	// **** INICIALIZA O SLOTS ***************************************************************
	
			public void InitSound() {
				try {
					// Áudios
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

			// **** INICIALIZAÇÃO DA TABELA ********************************************
			public void InitTabela() {
				// Each of the three pages gets its own 1024×512 atlas, region and sprite, all
				// placed at the screen origin.
				tabelaAtlas = new BitmapTextureAtlas[3];
				tabelaAtlas[0] = new BitmapTextureAtlas(1024, 512,TextureOptions.DEFAULT);
				tabelaAtlas[1] = new BitmapTextureAtlas(1024, 512,TextureOptions.DEFAULT);
				tabelaAtlas[2] = new BitmapTextureAtlas(1024, 512,TextureOptions.DEFAULT);

				tabelaRegion = new TextureRegion[3];
				tabelaRegion[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tabelaAtlas[0], this, dir+ "tabela/tabela1.png",0, 0);
				tabelaRegion[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tabelaAtlas[1], this, dir+ "tabela/tabela2.png",0, 0);
				tabelaRegion[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tabelaAtlas[2], this, dir+ "tabela/tabela3x.png",0, 0);

				mEngine.getTextureManager().loadTexture(tabelaAtlas[0]);
				mEngine.getTextureManager().loadTexture(tabelaAtlas[1]);
				mEngine.getTextureManager().loadTexture(tabelaAtlas[2]);

				tabelaSpr = new Sprite[3];

				tabelaSpr[0] = new Sprite(0, 0, tabelaRegion[0]);
				tabelaSpr[1] = new Sprite(0, 0, tabelaRegion[1]);
				tabelaSpr[2] = new Sprite(0, 0, tabelaRegion[2]);

			}
			// **** INICIALIZAÇÃO DA TABELA ********************************************

	public void JogaAuto() {
				// canTouch is cleared first so manual input stays blocked during the automatic
				// round, and the bet is taken before the reels are generated.
				canTouch = false;
				credito -= aposta;
				Bolas();
				SetCredito();
				GenerateNumber();
				// A failure in AnimSlot is only printed, so the sound still plays and the next
				// round is still scheduled.
				try {
					AnimSlot();
				} catch (Exception e) {
					e.printStackTrace();
				}
				playSound.play();
				// When the remaining credit can't cover another bet, automatic mode is switched
				// off now, and the scheduled task then takes its else branch.
				if (credito < aposta) {
					RemoveAuto();
					jogaAuto = false;
				}
				// Three seconds later, on the Timer's own thread, and only if automatic play is
				// still on and credit covers the bet, the round's prize is credited and recorded
				// through SetDbLeitura(3, premio) and SetPago. The prize is then reset to zero and
				// JogaAuto runs again, so every later round runs on a Timer thread with a new
				// Timer each time.
				new Timer().schedule(new TimerTask() {
					@Override
					public void run() {
						if (jogaAuto && credito >= aposta) {
							credito += premio;
							SetDbLeitura(3, premio);
							SetPago(premio);
							premio = 0;
							SetPremio();
							SetCredito();
							JogaAuto();
						} else {
							jogaAuto = false;
						}
					}
				}, 3000);
			}

	// **** Mata o a ActionBar ****************************************************************
			public void KillActionBar() {
				// Runs the command as root through su and blocks until it exits; if su is missing
				// or the process fails, the exception is only printed.
				try {
					java.lang.Process proc = Runtime.getRuntime().exec(
							new String[] { "su", "-c",
									"service call activity 42 s16 com.android.systemui" });
					proc.waitFor();

				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			// **** Mata o a ActionBar ****************************************************************

	// **** MorangoCode ***********************************************************************
			public void MorangoSaida() {
				// The prize total is updated at once and the bonus display is zeroed. tmpAnim and
				// tmpEntrada then replay the transfer, so the screen counts the bonus into the
				// prize.
				int tmpAnim = premio;
				int tmpEntrada = moraBns;
				premio += moraBns;
				moraBns = 0;
				int soma = 1;
				int subtrai = 1;
				SetMoraPremio(premio);
				SetMoraBonus(moraBns);
				// Anima a contagem do bônus restante para o prêmio
				while (tmpEntrada > 0) {
					// Steps are 50 while more than 50 remains, then 10 while more than 10 remains,
					// then 1. A bonus of 125 goes 75, 25, 15, 5 and then five single steps, nine
					// updates in all, each followed by a 50 ms sleep that blocks the calling
					// thread.
					if (tmpEntrada > 50) {
						soma = 50;
						subtrai = 50;

					} else if (tmpEntrada > 10) {
						soma = 10;
						subtrai = 10;
					} else {
						soma = 1;
						subtrai = 1;
					}

					tmpAnim += soma;
					tmpEntrada -= subtrai;
					try {
						SetMoraPremio(tmpAnim);
						SetMoraBonus(tmpEntrada);
						Thread.sleep(50);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// ExitMorango runs 2.5 seconds after the count ends, on a Timer thread.
				new Timer().schedule(new TimerTask() {
					@Override
					public void run() {
						ExitMorango();
					}
				}, 2500);
			}

			// **** MorangoCode ***********************************************************************

			// **** CaldeiraoCode ***********************************************************************
			public void MostraCaldeirao() {
				int tmpBono;
				int tmpEntrada;
				int soma = 1;
				int subtrai = 1;

				// The branch is chosen by caldPrizeIndex < 7; the other branch skips the count and
				// calls ExitCaldeirao with 1 instead of 0 after the same delay.
				if (caldPrizeIndex < 7) {
					// Index 3 with caldBns 2 gives 150 × 2 = 300, which replaces premio, counted
					// up from 0.
					tmpBono = caldPrizeValues[caldPrizeIndex] * caldBns;
					SetCaldBonus(tmpBono);
					premio = 0;
					tmpEntrada = tmpBono;

					// Because soma always equals subtrai, premio ends equal to tmpBono. The sleep
					// is skipped after the last step, so the exit timer is scheduled straight
					// away.
					do {
						if (tmpEntrada > 50) {
							soma = 50;
							subtrai = 50;
						} else if (tmpEntrada > 10) {
							soma = 10;
							subtrai = 10;
						} else {
							soma = 1;
							subtrai = 1;
						}

						try {
							premio = premio + soma;
							tmpEntrada = tmpEntrada - subtrai;
							SetCaldBonus(tmpEntrada);
							SetCaldPremio(premio);
							if (tmpEntrada >= 1) {
								Thread.sleep(50);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					} while (tmpEntrada >= 1);
					new Timer().schedule(new TimerTask() {

						@Override
						public void run() {
							ExitCaldeirao(0);
						}

					}, 2500);
				} else {
					new Timer().schedule(new TimerTask() {

						@Override
						public void run() {
							ExitCaldeirao(1);
						}

					}, 2500);

				}
			}

	// **** CaldeiraoCode ***********************************************************************

	// **** AbobraCode ***********************************************************************
	public void MostraAbobora() {
		int tmpBono;
		int tmpEntrada;
		int soma = 1;
		int subtrai = 1;

		// Index 5 with anbBns 3 gives 250 × 3 = 750; premio is reset and counted up to this value
		// rather than added to.
		tmpBono = anbPrizeValues[anbPrizeIndex] * anbBns;
		premio = 0;
		tmpEntrada = tmpBono;

		// Um bônus nulo não paga nada
		while (tmpEntrada > 0) {
			if (tmpEntrada > 50) {
				soma = 50;
				subtrai = 50;
			} else if (tmpEntrada > 10) {
				soma = 10;
				subtrai = 10;
			} else {
				soma = 1;
				subtrai = 1;
			}
			// Uses the same 50/10/1 stepping as the other bonuses; any exception, including an
			// interrupted sleep, is swallowed and counting goes on.
			try {
				premio += soma;
				tmpEntrada -= subtrai;
				SetAnbBonus(tmpEntrada);
				SetAnbPremio(premio);
				if (tmpEntrada >= 1) {
					Thread.sleep(50);
				}
			} catch (Exception e) {

			}
		}
		// ExitAbobora runs 2.5 seconds after the count, on a Timer thread, even when the bonus was
		// zero.
		new Timer().schedule(new TimerTask() {

			@Override
			public void run() {
				ExitAbobora();
			}

		}, 2500);

	}

	// **** AbobraCode ***********************************************************************

		// **** Roleta Code *****************************************************************
			public int NumDado() {
				int aux = 0;
				int numero = 0;
	
				// When gen.NeedTrava() is true the draw is limited to 0–79, so the last bucket,
				// aux 4, can't be reached.
				if(!gen.NeedTrava()){
					numero = rand.nextInt(100);
				}else{
					numero = rand.nextInt(80);
				}
	
				// Draws fall into 20-wide buckets: 0–19 leaves aux at 0, 20–39 gives 1, and so on
				// up to 80–99, which gives 4.
				if (numero >= 20 && numero < 40) {
					aux = 1;
				} else if (numero >= 40 && numero < 60) {
					aux = 2;
				} else if (numero >= 60 && numero < 80) {
					aux = 3;
				} else if (numero >= 80 && numero <= 100) {
					aux = 4;
				}
	
				// dPremio multiplies the current prize by aux + 1; a draw of 65 gives aux 3, and
				// with premio 20 that makes dPremio 80.
				dPremio = premio * (aux + 1);
	
				// The bucket is then mapped to the returned value: 0→35, 1→8, 2→17, 3→53, 4→26.
				// The draw of 65 from the example returns 53.
				switch (aux) {
	
				case 0:
					aux = 35;
					break;
	
				case 1:
					aux = 8;
					break;
	
				case 2:
					aux = 17;
					break;
	
				case 3:
					aux = 53;
					break;
	
				case 4:
					aux = 26;
					break;
	
				case 5:
					aux = 71;
					break;
	
				}
	
				return aux;
			}
	
		// **** Roleta Code *****************************************************************
}
