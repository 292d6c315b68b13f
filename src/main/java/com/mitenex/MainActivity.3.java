package com.mitenex;
import android.content.Intent;
import android.graphics.Color;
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

	public Scene scene;
	public Scene morangoScene, roletaScene;
	private RewardedVideoAd mRewardedVideoAd;
	private InterstitialAd mInterstitialAd;
	public Database dbase = new Database(this);
	public GeneratorNew gen = new GeneratorNew();
	public boolean canTouch, canSkip, canDouble, roletaCanTouch, moraCanTouch;
	public Double acumMin, acumMed, acumMax, acupor;
	public Integer premio, credito, aposta, lineBet, apBet;
	public int anbBns;
	public int[] bonusToCall;
	public static String dir = "02/";
	public int[][] slotTileValues;
	public boolean jogaAuto, bonusShow;
	public BitmapTextureAtlas pFontAtlas, btnAtlas, btnAtlas2, jogaAutoAtlas,
			dobraAtlas;

	public Font pFont, cFont;

	public TextureRegion jogaAutoRegion, btnTrocarRegion, btnJogaRegion,
			btnAutoRegion, btnApostaRegion, btnLinhaRegion, btnTabelaRegion,
			pagoRegion;

	public Sprite btnAposta, btnLinha, btnTabela, btnJoga, btnTrocar, btnAuto,
			jogaAutoSpr, pagoSpr, roletaSpr;

	public AnimatedSprite[] animSlot;
	public AnimatedSprite[][] animSlotWin;

	public AnimatedSprite dobraSpr;
	public TiledTextureRegion dobraRegion;

	public Sound linhaSound, playSound, moranSound;

	public boolean[] moraAnimTouched;

	public BitmapTextureAtlas backgroundAtlas;
	public Sprite background;
	public TextureRegion backgroundRegion;
	public TiledTextureRegion slotsRegion;
	public ChangeableText pagoText;

	public BitmapTextureAtlas anbAnimAtlas;
	public TiledTextureRegion anbAnimRegion;
	public AnimatedSprite[] anbAnim;
	public boolean[] anbAnimTouched;
	public boolean anbCanTouch;
	public ChangeableText anbBonus, anbPremio, anbCredito;
	public BitmapTextureAtlas anbBgAtlas;
	public TextureRegion anbBgRegion;
	public Sprite anbBgSpr;

	private LoopEntityModifier rotationModifier;

	/**
	 * Leaves the strawberry bonus. Children are detached on the update thread so the scene is not
	 * changed while the engine is drawing it. The touch flags are reset for the next entry.
	 */
	public void ExitMorango() {
		runOnUpdateThread(new Runnable() {
			public void run() {
				morangoScene.detachChildren();
			}
		});
		moraCanTouch = true;
		// moraAnimTouched must hold at least 12 entries, one per pickable item in this bonus.
		for (int i = 0; i < 12; i++) {
			moraAnimTouched[i] = false;
		}
		moranSound.stop();
		canTouch = false;
		bonusShow = false;
		canDouble = true;
		// The pending bonus slot is cleared before CallBonus runs, so this bonus is not picked
		// again.
		bonusToCall[0] = 0;
		mEngine.setScene(scene);
		SetPremio();
		// CallBonus runs 200 ms later on a Timer thread, after the scene switch and the prize
		// update above.
		new Timer().schedule(new TimerTask() {
			public void run() {
				CallBonus();
			}
		}, 200);
	}

	/**
	 * Leaves the wheel bonus. The rotation modifier is removed together with the detach, so the
	 * wheel does not keep spinning in the background.
	 */
	public void ExitRoleta() {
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
		new Timer().schedule(new TimerTask() {
			public void run() {
				CallBonus();
			}
		}, 200);
	}

	/**
	 * The arraycopy copies row references, not the ints, so the rows of slotTileValues are shared
	 * with gen.slotVal. slotTileValues must be at least as long as gen.slotVal, or arraycopy
	 * throws.
	 */
	public void GenerateNumber() {

		gen.Generate(apBet, lineBet);
		System.arraycopy(gen.slotVal, 0, slotTileValues, 0,
				gen.slotVal.length);

	}

	public void GetDbValues() {
		credito = dbase.GetCredito();
		acumMin = dbase.GetAcumulado(0);
		acumMed = dbase.GetAcumulado(1);
		acumMax = dbase.GetAcumulado(2);
		dbase.GetAdmin();
		acupor = dbase.acupor;

	}

	/**
	 * Builds the pumpkin bonus. It reads apBet, bonusToCall and cFont, so it has to run after they
	 * are set; InitAll calls it after InitFont.
	 */
	public void InitAbobora() {
		anbBgAtlas = new BitmapTextureAtlas(1024, 512,
				TextureOptions.DEFAULT);
		anbBgRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(anbBgAtlas, this, dir + "tela/telab2.png", 0,
						0);
		anbAnimAtlas = new BitmapTextureAtlas(1024, 2048,
				TextureOptions.DEFAULT);
		// A 6 x 6 sheet gives 36 frames on a 1024 x 2048 atlas.
		anbAnimRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(anbAnimAtlas, this, dir + "anb/anb.png",
						0, 0, 6, 6);
		mEngine.getTextureManager().loadTexture(anbBgAtlas);
		mEngine.getTextureManager().loadTexture(anbAnimAtlas);
		anbCanTouch = true;
		anbAnimTouched = new boolean[5];
		anbAnimTouched[0] = false;
		anbAnimTouched[1] = false;
		anbAnimTouched[2] = false;
		anbAnimTouched[3] = false;
		anbAnimTouched[4] = false;
		// The bonus scales with the bet, for example apBet 3 and bonusToCall[1] 4 give anbBns 12.
		anbBns = apBet * bonusToCall[1];
		anbBgSpr = new Sprite(0, 0, anbBgRegion);
		anbAnim = new AnimatedSprite[5];
		// Each sprite gets its own deepCopy of the region so it can animate on its own frame. The
		// sprites are spaced 150 px apart. Returning false leaves the touch unconsumed.
		anbAnim[0] = new AnimatedSprite(25, 84, anbAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
						&& anbCanTouch) {
					EscolheAbobora(0);
				}
				return false;
			}
		};
		anbAnim[1] = new AnimatedSprite(175, 84, anbAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
						&& anbCanTouch) {
					EscolheAbobora(1);
				}
				return false;
			}
		};
		anbAnim[2] = new AnimatedSprite(325, 84, anbAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
						&& anbCanTouch) {
					EscolheAbobora(2);
				}
				return false;
			}
		};
		anbAnim[3] = new AnimatedSprite(475, 84, anbAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
						&& anbCanTouch) {
					EscolheAbobora(3);
				}
				return false;
			}
		};
		anbAnim[4] = new AnimatedSprite(625, 84, anbAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
						&& anbCanTouch) {
					EscolheAbobora(4);
				}
				return false;
			}
		};

		// texto
		anbBonus = new ChangeableText(200, 372, cFont, "0", 6);
		anbCredito = new ChangeableText(200, 410, cFont, "0", 6);
		anbPremio = new ChangeableText(200, 446, cFont, "0", 6);
	}

	/**
	 * Order matters. Textures and sounds load before the sprites that use them, the database
	 * values come before the credit and jackpot setup, and InitFont comes before the buttons and
	 * bonus texts that draw with its fonts.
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

	public void InitAninSlotWin() {
		// One sprite per reel (5) and visible row (3), each with its own region copy.
		animSlotWin = new AnimatedSprite[5][3];

		for (int nslot = 0; nslot < 5; nslot++) {
			for (int t = 0; t < 3; t++) {
				animSlotWin[nslot][t] = new AnimatedSprite(0, 0,
						slotsRegion.deepCopy());
			}
		}

	}

	public void InitAutoDobra() {
		jogaAutoAtlas = new BitmapTextureAtlas(256, 16, TextureOptions.DEFAULT);
		jogaAutoRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(jogaAutoAtlas, this, dir + "auto.png", 0, 0);
		// pago.png sits at x 152 in the 256 x 16 atlas, so auto.png must fit within 152 px.
		pagoRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				jogaAutoAtlas, this, dir + "pago.png", 152, 0);
		dobraAtlas = new BitmapTextureAtlas(128, 64, TextureOptions.DEFAULT);
		// One column and two rows give two frames for the double indicator.
		dobraRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(dobraAtlas, this, dir + "dobra.png", 0, 0,
						1, 2);

		mEngine.getTextureManager().loadTexture(jogaAutoAtlas);
		mEngine.getTextureManager().loadTexture(dobraAtlas);

		jogaAutoSpr = new Sprite(204, 34, jogaAutoRegion);
		pagoSpr = new Sprite(53, 57, pagoRegion);

		pFontAtlas = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Style 3 is Typeface.BOLD_ITALIC.
		pFont = new Font(pFontAtlas, Typeface.create(Typeface.DEFAULT, 3), 18,
				true, Color.WHITE);
		mEngine.getTextureManager().loadTexture(pFontAtlas);
		mEngine.getFontManager().loadFont(pFont);
		pagoText = new ChangeableText(100, 52, pFont, "0", 6);

		dobraSpr = new AnimatedSprite(175, 50, dobraRegion);
	}

	public void InitBackground() {
		backgroundAtlas = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.DEFAULT);
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(backgroundAtlas, this, dir + "tela/telabot.png", 0, 0);
		mEngine.getTextureManager().loadTexture(backgroundAtlas);
		background = new Sprite(0, 0, backgroundRegion);
	}

	public void InitButtons() {
		btnAtlas = new BitmapTextureAtlas(512, 128,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);
		btnAtlas2 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		// The five main buttons are packed 87 px apart (0 to 348), which fits in the 512 px atlas.
		btnJogaRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnAtlas, this, dir + "btn/joga.png", 0, 0);
		btnAutoRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnAtlas, this, dir + "btn/auto.png", 87, 0);
		btnApostaRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnAtlas, this, dir + "btn/aposta.png", 174,
						0);
		btnLinhaRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnAtlas, this, dir + "btn/linha.png", 261, 0);
		btnTabelaRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnAtlas, this, dir + "btn/tabela.png", 348, 0);
		btnTrocarRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnAtlas2, this, dir + "btn/bcredito.png", 0, 0);

		mEngine.getTextureManager().loadTexture(btnAtlas);
		mEngine.getTextureManager().loadTexture(btnAtlas2);

		// jogar
		btnJoga = new Sprite(713, 384, btnJogaRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (jogaAuto) {
					return false;
				}
				if ((pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
						&& (canTouch && (credito >= aposta) && !jogaAuto)) {
					// canTouch is cleared first so a second tap cannot start another spin. The bet
					// is taken from credit before the numbers are drawn.
					canTouch = false;
					// Bolas is only called when all 25 lines are bet.
					if (lineBet == 25) {
						Bolas();
					}

					credito = credito - aposta;

					RemoveDobraSpr();
					SetCredito();
					GenerateNumber();
					AnimSlot();
					playSound.play();

				} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
						&& !canTouch && canDouble && !jogaAuto) {
					RemoveDobraSpr();
					// Collecting moves premio into credito and records it through SetDbLeitura,
					// then zeroes premio. After that, canDouble is false until the next prize.
					credito = credito + premio;
					SetDbLeitura(3, premio);
					SetPago(premio);
					premio = 0;
					SetPremio();
					SetCredito();
					canTouch = true;
					canDouble = false;
				} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
						&& canSkip && !jogaAuto) {
					canSkip = false;
					// The reels are stopped on the update thread because they are engine entities.
					runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							for (int a = 0; a < 5; a++) {
								if (animSlot[a].isAnimationRunning()) {
									removeAnimSlot(a);
								}

							}

						}
					});

				}

				// This runs for every touch event that reaches here, not only ACTION_DOWN.
				SetDbValues();
				return false;
			}

		};

		// auto
		btnAuto = new Sprite(713, 288, btnAutoRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// The first tap starts auto play. A later tap stops it, but only while animSlot[5]
				// is animating, so animSlot needs at least 6 entries.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
						&& canTouch && !jogaAuto && (credito >= aposta)) {
					canTouch = false;
					jogaAuto = true;
					ShowAuto();
					JogaAuto();
				} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
						&& !canTouch && jogaAuto
						&& animSlot[5].isAnimationRunning()) {
					RemoveAuto();
					jogaAuto = false;

				}

				return false;
			}
		};

		// aposta
		btnAposta = new Sprite(713, 192, btnApostaRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
						&& canTouch) {
					// The bet per line cycles 1 to 40 and wraps back to 1.
					apBet = apBet + 1;

					if (apBet > 40) {
						apBet = 1;
					}

					SetBet();
					linhaSound.play();
				}
				return false;
			}
		};

		// linha: cycles 1 -> 5 -> 9 -> 15 -> 25 -> 1
		btnLinha = new Sprite(713, 96, btnLinhaRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (jogaAuto) {
					return false;
				}
				// While a prize is waiting and doubling is open, this button opens the double game
				// instead of changing lines.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
						&& !canTouch && canDouble && !jogaAuto) {
					ShowDobra();
					return false;

				} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
						&& canTouch) {
					switch (lineBet) {
					case 1:

						try {
							RemoveLines();
							RemoveLineCrop();
							// The 200 ms sleep blocks the thread that delivers the touch.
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
				}
				// The sound, line and bet refresh run for any event not returned early, including
				// a tap that was rejected or that opened the double game.
				linhaSound.play();
				SetLine();
				SetAposta();
				return false;
			}
		};

		// tabela
		btnTabela = new Sprite(713, 0, btnTabelaRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
						&& canTouch) {
					ShowTabela();
				}
				return false;
			}
		};
		// btntrocar: shows an ad, then returns to Principal when it closes
		btnTrocar = new Sprite(0, 416, btnTrocarRegion) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// The rewarded video is preferred. The listener is set right after show(); on
				// close, it loads the next video and then replaces this activity with Principal.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
						&& mRewardedVideoAd.isLoaded()) {
					mRewardedVideoAd.show();
					mRewardedVideoAd
							.setRewardedVideoAdListener(new RewardedVideoAdListener() {

								@Override
								public void onRewardedVideoStarted() {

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
								public void onRewardedVideoAdFailedToLoad(
										int arg0) {

								}

								@Override
								public void onRewardedVideoAdClosed() {
									mRewardedVideoAd
											.loadAd(Launcher.videoadmob,
													new AdRequest.Builder()
															.build());
									startActivity(new Intent(
											MainActivity.this,
											Principal.class));
									finish();
								}

								@Override
								public void onRewarded(RewardItem arg0) {

								}

								@Override
								public void onRewardedVideoCompleted() {

								}
							});

					// A duration of 0 is Toast.LENGTH_SHORT.
					Toast.makeText(MainActivity.this,
							"Espere até o final do video para receber seu crédito!!!", 0).show();
				}
				// The interstitial is used only when no rewarded video is loaded. It leaves to
				// Principal in the same way after reloading.
				if (!mRewardedVideoAd.isLoaded()
						&& mInterstitialAd.isLoaded()) {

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
							mInterstitialAd.loadAd(new AdRequest.Builder()
									.build());
							startActivity(new Intent(MainActivity.this,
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
