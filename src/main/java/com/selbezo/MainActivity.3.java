/*
 * Runs a slot-machine game on AndEngine. InitAll loads textures, sprites, sounds and fonts and
 * reads saved credit and jackpot values from Database; touch handlers on the side buttons then
 * drive play. A spin deducts the stake from credito, has GeneratorNew produce reel values that are
 * copied into slotTileValues, and animates the reels. After a spin the prize can be collected into
 * credit or doubled. The shared flags canTouch, canDouble, canSkip and jogaAuto decide which
 * action a tap performs, so every path must leave them consistent. The roleta and morango bonus
 * scenes hand control back through ExitRoleta and ExitMorango, which reset those flags and
 * schedule CallBonus.
 */
package com.selbezo;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;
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

	private InterstitialAd mInterstitialAd;
	private RewardedVideoAd mRewardedVideoAd;
	/**
	 * Folder prefix put in front of every asset path below, e.g. dir + "btn/joga.png" loads
	 * "02/btn/joga.png".
	 */
	public static String dir = "02/";
	/**
	 * Built during field initialization with this activity; GetDbValues reads credit and the three
	 * accumulated values through it.
	 */
	public Database dbase = new Database(this);
	public GeneratorNew gen = new GeneratorNew();

	/********** game control **********/
	public Integer credito;
	/**
	 * Stake taken from credito per spin; btnJoga and btnAuto only start play while credito >=
	 * aposta, and a null in either Integer would throw on unboxing.
	 */
	public Integer aposta;
	/**
	 * Cycled 1 to 40 by btnAposta, passed with lineBet to the generator, and multiplied into the
	 * pumpkin bonus.
	 */
	public Integer apBet;
	/**
	 * btnLinha cycles this through 1, 5, 9, 15 and 25 only; at 25 a spin also calls Bolas.
	 */
	public Integer lineBet;
	/**
	 * Prize pending after a spin; the collect branch of btnJoga adds it to credito and sets it
	 * back to 0.
	 */
	public Integer premio;
	public boolean jogaAuto;
	/**
	 * True when idle, allowing a spin or a bet change; false while reels spin and while a prize
	 * waits to be collected or doubled.
	 */
	public boolean canTouch;
	public boolean canSkip;
	/**
	 * True while an unpaid prize can be collected or doubled; the collect branch clears it.
	 */
	public boolean canDouble;

	/********** slot texture **********/
	public TiledTextureRegion slotsRegion;
	/**
	 * Receives gen.slotVal in GenerateNumber and must already be at least that long; the arraycopy
	 * is shallow, so each row is the same int[] object the generator holds.
	 */
	public int[][] slotTileValues;

	public Scene scene;
	/**
	 * Reels 0 to 4 are checked by the skip branch, and btnAuto also reads index 5, so the array
	 * needs at least six entries.
	 */
	public AnimatedSprite[] animSlot;
	/**
	 * Five columns by three rows, each with its own copy of the slot region so every cell can show
	 * a different tile.
	 */
	public AnimatedSprite[][] animSlotWin;

	public Sprite background;
	public BitmapTextureAtlas backgroundAtlas;
	public TextureRegion backgroundRegion;

	
	/********** buttons loading **********/
	public BitmapTextureAtlas btnAtlas;
	public BitmapTextureAtlas btnAtlas2;

	public TextureRegion btnJogaRegion;
	public TextureRegion btnAutoRegion;
	public TextureRegion btnApostaRegion;
	public TextureRegion btnLinhaRegion;
	public TextureRegion btnTabelaRegion;
	public TextureRegion btnTrocarRegion;
	
	public Sprite btnJoga;
	public Sprite btnAuto;
	public Sprite btnAposta;
	public Sprite btnLinha;
	public Sprite btnTabela;
	public Sprite btnTrocar;

	/********** dobra loading **********/
	public BitmapTextureAtlas jogaAutoAtlas;
	public BitmapTextureAtlas dobraAtlas;

	public AnimatedSprite dobraSpr;
	public TiledTextureRegion dobraRegion;

	public Sprite jogaAutoSpr;
	public Sprite pagoSpr;

	public TextureRegion jogaAutoRegion;
	public TextureRegion pagoRegion;

	public Font pFont;
	public BitmapTextureAtlas pFontAtlas;
	public Font cFont;

	
	/********** auto spin loading **********/
	public ChangeableText pagoText;

	
	/********** roleta loading **********/
	public boolean roletaCanTouch;
	public Sprite roletaSpr;
	public Scene roletaScene;
	/**
	 * Removed from roletaSpr in ExitRoleta.
	 */
	private LoopEntityModifier rotationModifier;

	
	/********** aboboras battle loading **********/
	public BitmapTextureAtlas anbBgAtlas;
	public TextureRegion anbBgRegion;
	public Sprite anbBgSpr;
	public BitmapTextureAtlas anbAnimAtlas;
	public TiledTextureRegion anbAnimRegion;
	public AnimatedSprite[] anbAnim;
	/**
	 * One flag per pumpkin in anbAnim, indexed the same way.
	 */
	public boolean[] anbAnimTouched;
	public boolean anbCanTouch;
	public ChangeableText anbCredito;
	public ChangeableText anbBonus;
	public ChangeableText anbPremio;
	/**
	 * Set in InitAbobora to apBet * bonusToCall[1].
	 */
	public int anbBns;

	
	/********** morango battle loading **********/
	public boolean[] moraAnimTouched;
	public boolean moraCanTouch;
	public Scene morangoScene;

	
	/********** bonus control **********/
	public int[] bonusToCall;
	public boolean bonusShow;

	/* acumulado */
	public Double acumMin;
	public Double acumMed;
	public Double acumMax;
	/**
	 * Taken from the dbase field right after GetAdmin in GetDbValues.
	 */
	public Double acupor;

	
	/********** sound control **********/
	public Sound playSound;
	public Sound linhaSound;
	public Sound moranSound;

	
	/**
	 * Detaching is posted to the update thread so the scene graph is not changed while the engine
	 * draws it, while the flags below change at once on the calling thread.
	 */
	public void ExitMorango() {
		this.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				morangoScene.detachChildren();
			}
		});
		// Resets all 12 strawberry flags so the next round starts with none touched;
		// moraAnimTouched needs at least 12 entries.
		moraCanTouch = true;
		for (int num = 0; num < 12; num++) {
			moraAnimTouched[num] = false;
		}
		moranSound.stop();
		// canTouch false with canDouble true puts the main screen in the collect-or-double state,
		// so the next btnJoga tap pays out premio.
		canTouch = false;
		bonusShow = false;
		canDouble = true;
		bonusToCall[0]=0;
		mEngine.setScene(scene);
		SetPremio();
		// CallBonus runs 200 ms later on the Timer's own background thread, after the scene switch
		// above has been requested.
		Timer tyme = new Timer();
		tyme.schedule(new TimerTask() {

			@Override
			public void run() {
				CallBonus();

			}
		}, 200);

	}

	/**
	 * The rotation modifier is removed in the same update-thread task that detaches the wheel
	 * scene; the reset flags match ExitMorango, leaving the prize ready to collect or double.
	 */
	public void ExitRoleta() {
		this.runOnUpdateThread(new Runnable() {

			@Override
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
		Timer tyme = new Timer();
		tyme.schedule(new TimerTask() {

			@Override
			public void run() {
				CallBonus();

			}
		}, 200);
	}

	/**
	 * The generator gets the current per-line bet and line count, and its result is read back from
	 * gen.slotVal.
	 */
	public void GenerateNumber() {
		gen.Generate(apBet, lineBet);
		System.arraycopy(gen.slotVal, 0, slotTileValues, 0, gen.slotVal.length);
	}

	/**
	 * GetAcumulado indices 0, 1 and 2 fill acumMin, acumMed and acumMax in that order.
	 */
	public void GetDbValues() {
		credito = dbase.GetCredito();
		acumMin = dbase.GetAcumulado(0);
		acumMed = dbase.GetAcumulado(1);
		acumMax = dbase.GetAcumulado(2);
		dbase.GetAdmin();
		acupor = dbase.acupor;
		
	}

	/**
	 * Builds the five touchable pumpkins for the pumpkin bonus, 150 px apart from x 25; a
	 * down-touch calls EscolheAbobora with that pumpkin's index while anbCanTouch is true. apBet
	 * must be non-null and bonusToCall must have at least two entries before this runs, e.g. apBet
	 * 3 and bonusToCall[1] 4 give anbBns 12.
	 */
	public void InitAbobora() {

		/** Init Textures **/
		anbBgAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		anbBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				anbBgAtlas, this, dir + "tela/telab2.png", 0, 0);
		anbAnimAtlas = new BitmapTextureAtlas(1024, 2048,
				TextureOptions.DEFAULT);
		// The sheet is cut into 6 by 6 tiles, and each pumpkin gets a deepCopy so its frame
		// changes independently of the others.
		anbAnimRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(anbAnimAtlas, this, dir + "anb/anb.png",
						0, 0, 6, 6);
		mEngine.getTextureManager().loadTexture(anbBgAtlas);
		mEngine.getTextureManager().loadTexture(anbAnimAtlas);

		/** Init Defaults **/
		anbCanTouch = true;
		anbAnimTouched = new boolean[5];
		anbAnimTouched[0] = false;
		anbAnimTouched[1] = false;
		anbAnimTouched[2] = false;
		anbAnimTouched[3] = false;
		anbAnimTouched[4] = false;
		anbBns = apBet * bonusToCall[1];
		/** Background **/
		anbBgSpr = new Sprite(0, 0, anbBgRegion);

		/** Animated Sprites **/
		anbAnim = new AnimatedSprite[5];
		anbAnim[0] = new AnimatedSprite(25, 84, anbAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					if (anbCanTouch) {
						EscolheAbobora(0);
					}
				}

				// Returning false leaves the touch unconsumed by this sprite.
				return false;
			}
		};
		anbAnim[1] = new AnimatedSprite(175, 84, anbAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					if (anbCanTouch) {
						EscolheAbobora(1);
					}
				}

				return false;
			}
		};
		anbAnim[2] = new AnimatedSprite(325, 84, anbAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					if (anbCanTouch) {
						EscolheAbobora(2);
					}
				}

				return false;
			}
		};
		anbAnim[3] = new AnimatedSprite(475, 84, anbAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					if (anbCanTouch) {
						EscolheAbobora(3);
					}
				}

				return false;
			}
		};
		anbAnim[4] = new AnimatedSprite(625, 84, anbAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					if (anbCanTouch) {
						EscolheAbobora(4);
					}
				}

				return false;
			}
		};

		/** ChangeableTexts **/
		anbBonus = new ChangeableText(200, 372, cFont, "0", 6);
		anbCredito = new ChangeableText(200, 410, cFont, "0", 6);
		anbPremio = new ChangeableText(200, 446, cFont, "0", 6);

	}

	/**
	 * Order matters: InitAninSlotWin copies slotsRegion, so that region has to exist first, and
	 * InitAbobora uses cFont and apBet, which must be set before it runs.
	 */
	public void InitAll() {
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

	/**
	 * Fifteen win sprites, each with its own deepCopy of slotsRegion so setting one tile does not
	 * change the others.
	 */
	public void InitAninSlotWin() {
		animSlotWin = new AnimatedSprite[5][3];
		for (int ikl = 0; ikl < 5; ikl++) {
			for (int kl = 0; kl < 3; kl++) {
				animSlotWin[ikl][kl] = new AnimatedSprite(0, 0,
						slotsRegion.deepCopy());
			}
		}
	}

	/**
	 * auto.png sits at x 0 and pago.png at x 152 in a 256 by 16 atlas, so both images must fit
	 * those bounds; dobra.png is split into 1 column by 2 rows, giving two 128 by 32 frames.
	 */
	public void InitAutoDobra() {
		jogaAutoAtlas = new BitmapTextureAtlas(256, 16, TextureOptions.DEFAULT);
		jogaAutoRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(jogaAutoAtlas, this, dir + "auto.png", 0, 0);
		pagoRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				jogaAutoAtlas, this, dir + "pago.png", 152, 0);
		dobraAtlas = new BitmapTextureAtlas(128, 64, TextureOptions.DEFAULT);
		dobraRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(dobraAtlas, this, dir + "dobra.png", 0,
						0, 1, 2);
		mEngine.getTextureManager().loadTexture(jogaAutoAtlas);
		mEngine.getTextureManager().loadTexture(dobraAtlas);
		jogaAutoSpr = new Sprite(204, 34, jogaAutoRegion);
		pagoSpr = new Sprite(53, 57, pagoRegion);
		pFontAtlas = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pFont = new Font(pFontAtlas,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC), 18f,
				true, Color.WHITE);
		// The font's atlas is loaded into the texture manager before the font itself.
		mEngine.getTextureManager().loadTexture(pFontAtlas);
		mEngine.getFontManager().loadFont(pFont);

		// Shows at most 6 characters.
		pagoText = new ChangeableText(100, 52, pFont, "0", 6);
		dobraSpr = new AnimatedSprite(175, 50, dobraRegion);
	}

	public void InitBackground() {
		backgroundAtlas = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.DEFAULT);
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(backgroundAtlas, this,
						dir + "tela/telabot.png", 0, 0);
		mEngine.getTextureManager().loadTexture(backgroundAtlas);

		background = new Sprite(0, 0, backgroundRegion);
	}

	/**
	 * The five main buttons sit 87 px apart in a 512 by 128 atlas (x 0, 87, 174, 261, 348), so
	 * each image must be at most 87 px wide; on screen they are stacked at x 713 from y 0 to 384.
	 */
	public void InitButtons() {
		btnAtlas = new BitmapTextureAtlas(512, 128,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);
		btnAtlas2 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		btnJogaRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				btnAtlas, this, dir + "btn/joga.png", 0, 0);
		btnAutoRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				btnAtlas, this, dir + "btn/auto.png", 87, 0);
		btnApostaRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnAtlas, this, dir + "btn/aposta.png", 174, 0);
		btnLinhaRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				btnAtlas, this, dir + "btn/linha.png", 261, 0);
		btnTabelaRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnAtlas, this, dir + "btn/tabela.png", 348, 0);
		btnTrocarRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnAtlas2, this, dir + "btn/bcredito.png", 0,
						0);
		mEngine.getTextureManager().loadTexture(btnAtlas);
		mEngine.getTextureManager().loadTexture(btnAtlas2);

		// A down-touch takes exactly one branch: spin when idle, collect when a prize waits, or
		// skip while reels run. For example, credito 100 and aposta 25 leave 75 after a spin, and
		// collecting a premio of 40 then gives 115.
		btnJoga = new Sprite(713, 384, btnJogaRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (jogaAuto) {
					return false;
				}
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN
						&& canTouch && credito >= aposta && !jogaAuto) {
					// Cleared first so a second tap cannot start another spin before this one
					// finishes.
					canTouch = false;
					if (lineBet == 25) {
						Bolas();
					}
					credito -= aposta;
					RemoveDobraSpr();
					SetCredito();
					GenerateNumber();
					AnimSlot();
					playSound.play();
				} else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN
						&& !canTouch && canDouble && !jogaAuto) {
					RemoveDobraSpr();
					credito += premio;
					SetDbLeitura(3, premio);
					SetPago(premio);
					premio = 0;
					SetPremio();
					SetCredito();
					canTouch = true;
					canDouble = false;
				} else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN
						&& canSkip && !jogaAuto) {
					canSkip = false;
					// Reels still running are stopped on the update thread, and only indices 0 to
					// 4 are checked.
					runOnUpdateThread(new Runnable() {

						@Override
						public void run() {
							for (int kii = 0; kii < 5; kii++) {
								if (animSlot[kii].isAnimationRunning()) {
									removeAnimSlot(kii);
								}
							}
						}
					});
				}
				// Runs after every touch on this button, not just after a branch was taken.
				SetDbValues();
				return false;
			}
		};
		// Starts auto play only when idle with enough credit; a later tap stops it only while
		// animSlot[5] is animating.
		btnAuto = new Sprite(713, 288, btnAutoRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN
						&& canTouch && !jogaAuto && credito >= aposta) {
					canTouch = false;
					jogaAuto = true;
					ShowAuto();
					JogaAuto();
				} else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN
						&& !canTouch && jogaAuto
						&& animSlot[5].isAnimationRunning()) {
					RemoveAuto();
					jogaAuto = false;
				}
				return false;
			}
		};
		// Only while idle; 40 wraps to 1 on the next tap, and this handler calls SetBet rather
		// than SetAposta.
		btnAposta = new Sprite(713, 192, btnApostaRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN
						&& canTouch) {
					apBet++;

					if (apBet > 40) {
						apBet = 1;
					}

					SetBet();

					linhaSound.play();
				}
				return false;
			}
		};
		// When a prize waits, a tap opens the doubling; when idle it cycles lineBet 1, 5, 9, 15,
		// 25 and back to 1. Thread.sleep blocks the touch thread for 200 ms between removing the
		// lines and changing the count.
		btnLinha = new Sprite(713, 96, btnLinhaRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (jogaAuto) {
					return false;
				}
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN
						&& !canTouch && canDouble && !jogaAuto) {
					ShowDobra();
					return false;
				} else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN
						&& canTouch) {
					switch (lineBet) {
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
					default:
						break;
					}
					// The sound, SetLine and SetAposta run only after an idle down-tap changed
					// the line count.
					linhaSound.play();
					SetLine();
					SetAposta();
				}
				return false;
			}
		};
		// The pay table opens only when idle.
		btnTabela = new Sprite(713, 0, btnTabelaRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN
						&& canTouch) {
					ShowTabela();
				}
				return false;
			}
		};

		// Shows a rewarded video if one is loaded, or otherwise a loaded interstitial; when either
		// one closes, the handler requests a new ad, starts Principal and finishes this activity.
		btnTrocar = new Sprite(0, 416, btnTrocarRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN
						&& mRewardedVideoAd.isLoaded()) {
					mRewardedVideoAd.show();
					mRewardedVideoAd
							.setRewardedVideoAdListener(new RewardedVideoAdListener() {

								@Override
								public void onRewardedVideoStarted() {

								}

								@Override
								public void onRewardedVideoAdClosed() {
									// Launcher.videoadmob is the ad unit passed when requesting
									// the next video.
									mRewardedVideoAd.loadAd(
											Launcher.videoadmob,
											new AdRequest.Builder().build());
									startActivity(new Intent(
											MainActivity.this,
											Principal.class));
									finish();
								}

								@Override
								public void onRewardedVideoAdLoaded() {

								}

								@Override
								public void onRewardedVideoAdOpened() {

								}

								@Override
								public void onRewardedVideoAdLeftApplication() {

								}

								@Override
								public void onRewardedVideoAdFailedToLoad(
										int errorCode) {

								}

								@Override
								public void onRewardedVideoCompleted() {

								}

								@Override
								public void onRewarded(RewardItem reward) {

								}
							});
					
					// The message asks the player to watch the video to the end to get their
					// credit.
					Toast.makeText(MainActivity.this,
							"Espere at\u00e9 o final do video para receber seu cr\u00e9dito!!!",
							Toast.LENGTH_SHORT).show();
				} else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN
						&& !mRewardedVideoAd.isLoaded() && mInterstitialAd.isLoaded()) {

					mInterstitialAd.show();
					mInterstitialAd
							.setAdListener(new AdListener() {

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
								public void onAdFailedToLoad(
										int errorCode) {

								}

								@Override
								public void onAdClosed() {
									
									mInterstitialAd.loadAd(new AdRequest.Builder().build());
									startActivity(new Intent(
											MainActivity.this,
											Principal.class));
									finish();
								}
							});

				}

				return false;
			}
		};
	}

}
