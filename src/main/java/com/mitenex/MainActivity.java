package com.mitenex;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import java.text.DecimalFormat;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.scene.Scene;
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

	public String android_id = null;
	public String cFile = null;
	public static final int cameraWidth = 800;
	public static final int cameraHeight = 480;
	/**
	 * Every asset path below is built on this folder prefix.
	 */
	public static String dir = "02/";
	public Camera camera;

	private BitmapTextureAtlas splashAtlas;
	private TextureRegion splashRegion;
	private Sprite splash;
	public Scene scene, splashScene, senaScene, tabelaScene, dobraScene;
	public Scene aboboraScene, caldeiraoScene, morangoScene, roletaScene, dadosScene;
	Scene.IOnSceneTouchListener oldTouch;
	public Database dbase = new Database(this);
	public GeneratorNew gen = new GeneratorNew();
	public Protegida protegida = new Protegida(this);
	/**
	 * The executor keeps a pool of 5 core threads for scheduled work.
	 */
	ScheduledThreadPoolExecutor stpe = new ScheduledThreadPoolExecutor(5);
	private InterstitialAd mInterstitialAd;
	private RewardedVideoAd mRewardedVideoAd;
	public Integer credito, premio, apBet, aposta;
	public Integer dPremio;
	public int caldBns, anbBns, moraBns, caldPrizeIndex, anbPrizeIndex;
	public Integer[] caldPrizes = new Integer[] { 0, 1, 2, 3, 8 }, caldPrizeValues = new Integer[] { 50, 75, 100, 150 };
	public Integer[] anbPrizes = new Integer[] { 3, 4, 5, 6, 7 }, anbPrizeValues = new Integer[] { 0, 0, 0, 150, 200, 250, 500, 1000 };
	public Integer[] moraPrizes = new Integer[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 6 }, moraPrizeValues = new Integer[] { 2, 5, 10, 20, 50, 100, 0 };
	public Integer rBonus, lineBet;
	public boolean dobraCanTouch, moraCanTouch, caldCanTouch, anbCanTouch, dadoCanTouch, canTouch, roletaCanTouch;
	public boolean bonusShow, aparece, canDouble;

	public Font lineFont;
	public BitmapTextureAtlas lineFontAtlas;
	public Font pFont;
	public BitmapTextureAtlas pFontAtlas;

	public BitmapTextureAtlas backgroundAtlas;
	public TextureRegion backgroundRegion;
	public Sprite background;
	public BitmapTextureAtlas btnAtlas, btnAtlas2, btnAtlas3;
	public TextureRegion btnTrocarRegion, btnVoltarRegion, btnLinhaRegion, btnJogaRegion, btnAutoRegion, btnApostaRegion, btnPararRegion, btnTabelaRegion,
			roletaRegion, roletaBgRegion, dadoBgRegion;
	public Sprite btnTrocar, btnVoltar, btnLinha, btnJoga, btnAuto, btnAposta, btnParar, btnTabela, roletaBgSpr, roletaSpr, dadoBgSpr;
	public TiledSprite slots[][];
	public AnimatedSprite[][] animSlotWin;

	public AnimatedSprite dobraSpr;
	public Sprite dobrouSpr, pagoSpr;
	public TextureRegion pagoRegion;

	public BitmapTextureAtlas slotsAtlas;

	public TiledTextureRegion slotsRegion;

	public BitmapTextureAtlas animSlotAtlas;

	public TiledTextureRegion animSlotRegion;

	public AnimatedSprite[] animSlot;

	public BitmapTextureAtlas dobraAtlas, dadoAtlas, caldAnimAtlas, anbAnimAtlas, moraBgAtlas, caldBgAtlas;
	public TiledTextureRegion dobraRegion, dadoAnimRegion;
	private LoopEntityModifier rotationModifier, dadoModifier;

	public boolean enterMenu;
	public PathModifier.Path[] path;

	public BitmapTextureAtlas anbBgAtlas;
	public TextureRegion anbBgRegion, caldBgRegion, moraBgRegion;
	public Sprite anbBgSpr, caldBgSpr, moraBgSpr;
	public AnimatedSprite[] anbAnim, caldAnim, moraAnim, miAnim, mAnim, dadoAnim;
	public boolean[] anbAnimTouched, caldAnimTouched, moraAnimTouched;

	public int[][] slotTileValues, slotLinhas;

	public int[][] plna;

	public static BitmapTextureAtlas BolasAtlas, BolasAtlas1, BolasAtlas2, BolasAtlas3, BolasAtlas4, BolasAtlas5, BolasAtlas6, BolasAtlas7, BolasAtlas8, BolasAtlas9,
			BolasAtlas10, BolasAtlas11, BolasAtlas12, BolasAtlas13, BolasAtlas14, BolasAtlas15, BolasAtlas16, BolasAtlas17, BolasAtlas18, BolasAtlas19,
			BolasAtlas20, BolasAtlas21, BolasAtlas22, BolasAtlas23, BolasAtlas24, BolasAtlas25, BolasAtlas26, BolasAtlas27, BolasAtlas28, BolasAtlas29, BolasAtlas30,
			BolasAtlas31, BolasAtlas32, BolasAtlas33, BolasAtlas34, BolasAtlas35, BolasAtlas36, BolasAtlas37, BolasAtlas38, BolasAtlas39, BolasAtlas40, BolasAtlas41,
			BolasAtlas42, BolasAtlas43, BolasAtlas44, BolasAtlas45, BolasAtlas46, BolasAtlas47, BolasAtlas48, BolasAtlas49, BolasAtlas50, BolasAtlas51, BolasAtlas52,
			BolasAtlas53, BolasAtlas54, BolasAtlas55, BolasAtlas56, BolasAtlas57, BolasAtlas58, BolasAtlas59, BolasAtlas60, BolasAtlas61, BolasAtlas62, BolasAtlas63,
			BolasAtlas64, BolasAtlas65, BolasAtlas66, BolasAtlas67, BolasAtlas68, BolasAtlas69, BolasAtlas70, BolasAtlas71, BolasAtlas72, BolasAtlas73, BolasAtlas74,
			BolasAtlas75, BolasAtlas76, BolasAtlas77, BolasAtlas78, BolasAtlas79, BolasAtlas80, BolasAtlas81, BolasAtlas82, BolasAtlas83, BolasAtlas84, BolasAtlas85,
			BolasAtlas86, BolasAtlas87, BolasAtlas88, BolasAtlas89;
	public BitmapTextureAtlas BolasAtlas90;
	public static TextureRegion[] BolasRegion;
	public Sprite[] BolasSpr;
	public TextureRegion[] lineRegion, lineCropRegion;
	public Sprite[] line, lineCrop;
	public BitmapTextureAtlas[] tabelaAtlas;
	public TextureRegion[] tabelaRegion;
	public Sprite[] tabelaSpr;
	public Sprite jogaAutoSpr;
	public BitmapTextureAtlas jogaAutoAtlas;
	public TextureRegion jogaAutoRegion;
	int curTab = -1;
	public boolean canSkip;
	boolean showDemo = false;
	Timer changeTab = new Timer();
	public BitmapTextureAtlas numAtlas;
	public TextureRegion[] numRegion;
	public Sprite[] numSpr;
	public Font betFont, cFont, mFont;
	public ChangeableText betText, creditoText, premioText, lineText, pagoText, apostaText;
	public ChangeableText moraCredito, moraPremio, moraBonus;
	public ChangeableText caldCredito, caldPremio, caldBonus;
	public ChangeableText anbCredito, anbPremio, anbBonus;
	public ChangeableText roletaCredito, roletaPremio, roletaBonus;
	public ChangeableText dobraCredito, dobraPremio;
	public BitmapTextureAtlas mFontAtlas, cFontAtlas, betFontAtlas;
	public ChangeableText[] moraNum;
	public boolean jogaAuto, saiAcum;
	public boolean displayMode;
	public boolean[] mAnimTouch;

	public BitmapTextureAtlas roletaAtlas, roletaBgAtlas;

	public BitmapTextureAtlas mAnimAtlas;

	public TiledTextureRegion mAnimRegion, caldAnimRegion, anbAnimRegion;

	public Sprite dobraBg;

	public BitmapTextureAtlas senaBgAtlas;

	public TextureRegion senaBgRegion;

	public Sprite senaBgSpr;

	public static Integer SenaN1, SenaN2, SenaN3, SenaN4, SenaN5, SenaN6, SenaPG1, SenaPG2, SenaPG3, SenaPG4, SenaPG5, SenaPG6;

	public ChangeableText SenaText1, SenaText2, SenaText3, SenaText4, SenaText5, SenaText6, SenaPremio;

	public String SenaPremiot;

	public BitmapTextureAtlas[] BolasAtlas91;

	public Random rand;

	public BitmapTextureAtlas line25Atlas;

	public BitmapTextureAtlas line15Atlas;

	public BitmapTextureAtlas line9Atlas;

	public BitmapTextureAtlas line5Atlas;

	public BitmapTextureAtlas line20Atlas;

	public BitmapTextureAtlas line1Atlas;

	public Font SenaFont, SenaFont2, SenaPFont;

	public BitmapTextureAtlas SenaFontAtlas, SenaFontAtlas2, SenaPFontAtlas;

	public int[] bonusToCall;

	public ChangeableText acumMaxText, acumMedText, acumMinText;

	public Double acumMax, acumMed, acumMin, acupor;

	public BitmapTextureAtlas dobraBgAtlas;

	public TextureRegion dobraBgRegion;

	public Sound acumuladoSound, bonusEndSound, premioSound, bingoSound, linhaSound, playSound, bonusSound, bonusSelSound, bWinSound, moranSound;

	public ChangeableText dadoPremio;

	int demoStep = 0;

	/**
	 * This gives two frames of 180 ms each.
	 */
	public long[] frameDuration = new long[] { 180, 180 };

	private void InitDobra() {
		dobraBgAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		dobraBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(dobraBgAtlas, this,
				dir + "tela/telad.png", 0, 0);
		// This button image shares the atlas with the background and is placed at x = 800, to the
		// right of the 800 px wide screen image.
		btnVoltarRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(dobraBgAtlas, this,
				dir + "btn/voltar.png", 800, 0);
		mAnimAtlas = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
		// The sheet is cut into 5 columns by 8 rows, which gives 40 tiles of equal size.
		mAnimRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mAnimAtlas, this,
				dir + "mi/mii.png", 0, 0, 5, 8);

		// Both atlases must be loaded before the sprites below are drawn.
		mEngine.getTextureManager().loadTexture(dobraBgAtlas);
		mEngine.getTextureManager().loadTexture(mAnimAtlas);

		dobraBg = new Sprite(0, 0, dobraBgRegion);

		btnVoltar = new Sprite(560, 412, btnVoltarRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// Only a fresh press is acted on, and dobraCanTouch is cleared first so repeat
				// taps during the count-up or the exit delay cannot start a second transfer.
				// premio and credito are unboxed here, so both must be non-null.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && dobraCanTouch) {
					dobraCanTouch = false;
					// With nothing to collect the screen closes at once, with no count-up and no
					// 1500 ms delay.
					if (premio <= 0) {
						ExitDobra();
						return false;
					}
					// c and p are local copies that are stepped toward the final values, so the
					// display can move in small steps.
					int c = credito;
					int p = premio;
					int valor = 0;
					// Counts the prize over into the credit display in steps
					while (true) {
						// The step size depends on what is left. It is 50 above 50, 10 from 11 to
						// 50, and 1 at 10 or below. For example, p = 73 shows 23, 13, 3, 2, 1, 0,
						// which is six steps.
						valor = 10;
						if (p > 50)
							valor = 50;
						else if (p <= 10)
							valor = 1;
						credito += premio;
						SetDobraCredito(credito);
						premio = 0;
						SetDobraPremio(premio);
						c += valor;
						p -= valor;
						// The loop sleeps 50 ms between steps on the thread that delivered the
						// touch, so a large prize blocks that thread for the whole count-up.
						try {
							SetDobraPremio(p);
							SetDobraCredito(c);

							// Looping stops once p drops below 1. Because a step never exceeds
							// what is left, p ends at exactly 0.
							if (p >= 1) {
								Thread.sleep(50);
								continue;
							}
						} catch (Exception e) {
							e.printStackTrace();
							continue;
						}
						// Leaving is delayed by 1500 ms on a separate Timer thread, so the final
						// totals stay on screen before ExitDobra runs.
						new Timer().schedule(new TimerTask() {
							@Override
							public void run() {
								ExitDobra();
							}
						}, 1500);
						return false;
					}
				}
				return false;
			}
		};

		// The screen starts ready for input, and each of the four choices starts available.
		dobraCanTouch = true;
		mAnimTouch = new boolean[4];
		mAnimTouch[0] = true;
		mAnimTouch[1] = true;
		mAnimTouch[2] = true;
		mAnimTouch[3] = true;
		// The four choices sit 159 px apart on the same row. Each one clears its own mAnimTouch
		// flag, so it can be picked only once per setup.
		mAnim = new AnimatedSprite[4];
		mAnim[0] = new AnimatedSprite(94, 88, mAnimRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// Input is accepted only while the choice is still unpicked and the screen as a
				// whole takes input.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && mAnimTouch[0] && dobraCanTouch) {
					mAnimTouch[0] = false;
					ClickDobra(0);
				}
				return false;
			}
		};
		mAnim[1] = new AnimatedSprite(253, 88, mAnimRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && mAnimTouch[1] && dobraCanTouch) {
					mAnimTouch[1] = false;
					ClickDobra(1);
				}
				return false;
			}
		};
		mAnim[2] = new AnimatedSprite(412, 88, mAnimRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && mAnimTouch[2] && dobraCanTouch) {
					mAnimTouch[2] = false;
					ClickDobra(2);
				}
				return false;
			}
		};
		mAnim[3] = new AnimatedSprite(571, 88, mAnimRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && mAnimTouch[3] && dobraCanTouch) {
					mAnimTouch[3] = false;
					ClickDobra(3);
				}
				return false;
			}
		};
		// These sprites sit at the same positions as mAnim but have no touch handler. Each gets a
		// deepCopy of the region, so their frames advance apart from each other and from mAnim.
		miAnim = new AnimatedSprite[4];
		miAnim[0] = new AnimatedSprite(94, 88, mAnimRegion.deepCopy());
		miAnim[1] = new AnimatedSprite(253, 88, mAnimRegion.deepCopy());
		miAnim[2] = new AnimatedSprite(412, 88, mAnimRegion.deepCopy());
		miAnim[3] = new AnimatedSprite(571, 88, mAnimRegion.deepCopy());

		// Each of these texts is limited to 6 characters, so larger credit or prize values will
		// not fit in full.
		dobraCredito = new ChangeableText(215, 13, cFont, "0", 6);
		dobraPremio = new ChangeableText(500, 13, cFont, "0", 6);
	}

	/**
	 * Formats a value with exactly two decimals and at most four integer digits, and higher digits
	 * are dropped. For example, 5 gives "5.00" and 12345.678 gives "2345.68". The decimal sign
	 * follows the default locale.
	 */
	private String formatDouble(Double dValue) {
		DecimalFormat decimalFormat = new DecimalFormat();
		decimalFormat.setMinimumFractionDigits(2);
		decimalFormat.setMaximumFractionDigits(2);
		decimalFormat.setMinimumIntegerDigits(1);
		decimalFormat.setMaximumIntegerDigits(4);
		// With a grouping size of 6 and at most four integer digits, no grouping separator ever
		// appears.
		decimalFormat.setGroupingSize(6);

		return decimalFormat.format(dValue);
	}
}
