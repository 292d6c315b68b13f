/*
 * Builds the double-up screen for an AndEngine game on an 800 by 480 camera, and formats numbers
 * with two decimals. InitDobra loads a background and a back button into one atlas and a 5 by 8
 * tile sheet into another. It then creates four touchable picks that call ClickDobra, four display
 * copies at the same spots, and two texts for credit and prize. When the prize is above zero, the
 * back button moves it into the credit on a worker thread and shows a stepped count, and ExitDobra
 * follows 1500 ms later on a Timer. The touch handlers and that thread share the fields credito,
 * premio, dobraCanTouch and mAnimTouch.
 */
package com.talrelor;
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

/**
 * The activity's state lives in fields, many of them public or static. The double-up code below
 * reads and writes several of these from touch handlers and from its own threads, with no locking.
 */
public class MainActivity extends BaseGameActivity {
	/**
	 * Fixed camera size in pixels. The double-up coordinates below, such as the picks at y 88 and
	 * the back button at (560, 412), are laid out inside this 800 by 480 area.
	 */
	public static final int cameraWidth = 800;
	public static final int cameraHeight = 480;

	public Double acupor;
	public Double acumMed;
	public Double acumMax;
	public Double acumMin;

	public ChangeableText acumMedText;
	public ChangeableText acumMaxText;
	public ChangeableText acumMinText;

	public static TextureRegion[] BolasRegion;
	public Sprite[] BolasSpr;
	public static BitmapTextureAtlas BolasAtlas;
	public static BitmapTextureAtlas BolasAtlas1;
	public static BitmapTextureAtlas BolasAtlas2;
	public static BitmapTextureAtlas BolasAtlas3;
	public static BitmapTextureAtlas BolasAtlas4;
	public static BitmapTextureAtlas BolasAtlas5;
	public static BitmapTextureAtlas BolasAtlas6;
	public static BitmapTextureAtlas BolasAtlas7;
	public static BitmapTextureAtlas BolasAtlas8;
	public static BitmapTextureAtlas BolasAtlas9;
	public static BitmapTextureAtlas BolasAtlas10;
	public static BitmapTextureAtlas BolasAtlas11;
	public static BitmapTextureAtlas BolasAtlas12;
	public static BitmapTextureAtlas BolasAtlas13;
	public static BitmapTextureAtlas BolasAtlas14;
	public static BitmapTextureAtlas BolasAtlas15;
	public static BitmapTextureAtlas BolasAtlas16;
	public static BitmapTextureAtlas BolasAtlas17;
	public static BitmapTextureAtlas BolasAtlas18;
	public static BitmapTextureAtlas BolasAtlas19;
	public static BitmapTextureAtlas BolasAtlas20;
	public static BitmapTextureAtlas BolasAtlas21;
	public static BitmapTextureAtlas BolasAtlas22;
	public static BitmapTextureAtlas BolasAtlas23;
	public static BitmapTextureAtlas BolasAtlas24;
	public static BitmapTextureAtlas BolasAtlas25;
	public static BitmapTextureAtlas BolasAtlas26;
	public static BitmapTextureAtlas BolasAtlas27;
	public static BitmapTextureAtlas BolasAtlas28;
	public static BitmapTextureAtlas BolasAtlas29;
	public static BitmapTextureAtlas BolasAtlas30;
	public static BitmapTextureAtlas BolasAtlas31;
	public static BitmapTextureAtlas BolasAtlas32;
	public static BitmapTextureAtlas BolasAtlas33;
	public static BitmapTextureAtlas BolasAtlas34;
	public static BitmapTextureAtlas BolasAtlas35;
	public static BitmapTextureAtlas BolasAtlas36;
	public static BitmapTextureAtlas BolasAtlas37;
	public static BitmapTextureAtlas BolasAtlas38;
	public static BitmapTextureAtlas BolasAtlas39;
	public static BitmapTextureAtlas BolasAtlas40;
	public static BitmapTextureAtlas BolasAtlas41;
	public static BitmapTextureAtlas BolasAtlas42;
	public static BitmapTextureAtlas BolasAtlas43;
	public static BitmapTextureAtlas BolasAtlas44;
	public static BitmapTextureAtlas BolasAtlas45;
	public static BitmapTextureAtlas BolasAtlas46;
	public static BitmapTextureAtlas BolasAtlas47;
	public static BitmapTextureAtlas BolasAtlas48;
	public static BitmapTextureAtlas BolasAtlas49;
	public static BitmapTextureAtlas BolasAtlas50;
	public static BitmapTextureAtlas BolasAtlas51;
	public static BitmapTextureAtlas BolasAtlas52;
	public static BitmapTextureAtlas BolasAtlas53;
	public static BitmapTextureAtlas BolasAtlas54;
	public static BitmapTextureAtlas BolasAtlas55;
	public static BitmapTextureAtlas BolasAtlas56;
	public static BitmapTextureAtlas BolasAtlas57;
	public static BitmapTextureAtlas BolasAtlas58;
	public static BitmapTextureAtlas BolasAtlas59;
	public static BitmapTextureAtlas BolasAtlas60;
	public static BitmapTextureAtlas BolasAtlas61;
	public static BitmapTextureAtlas BolasAtlas62;
	public static BitmapTextureAtlas BolasAtlas63;
	public static BitmapTextureAtlas BolasAtlas64;
	public static BitmapTextureAtlas BolasAtlas65;
	public static BitmapTextureAtlas BolasAtlas66;
	public static BitmapTextureAtlas BolasAtlas67;
	public static BitmapTextureAtlas BolasAtlas68;
	public static BitmapTextureAtlas BolasAtlas69;
	public static BitmapTextureAtlas BolasAtlas70;
	public static BitmapTextureAtlas BolasAtlas71;
	public static BitmapTextureAtlas BolasAtlas72;
	public static BitmapTextureAtlas BolasAtlas73;
	public static BitmapTextureAtlas BolasAtlas74;
	public static BitmapTextureAtlas BolasAtlas75;
	public static BitmapTextureAtlas BolasAtlas76;
	public static BitmapTextureAtlas BolasAtlas77;
	public static BitmapTextureAtlas BolasAtlas78;
	public static BitmapTextureAtlas BolasAtlas79;
	public static BitmapTextureAtlas BolasAtlas80;
	public static BitmapTextureAtlas BolasAtlas81;
	public static BitmapTextureAtlas BolasAtlas82;
	public static BitmapTextureAtlas BolasAtlas83;
	public static BitmapTextureAtlas BolasAtlas84;
	public static BitmapTextureAtlas BolasAtlas85;
	public static BitmapTextureAtlas BolasAtlas86;
	public static BitmapTextureAtlas BolasAtlas87;
	public static BitmapTextureAtlas BolasAtlas88;
	public static BitmapTextureAtlas BolasAtlas89;
	public BitmapTextureAtlas BolasAtlas90;

	public BitmapTextureAtlas[] BolasAtlas91;

	public Font SenaFont;
	public Font SenaFont2;
	public Font SenaPFont;
	public BitmapTextureAtlas SenaFontAtlas;
	public BitmapTextureAtlas SenaFontAtlas2;
	public BitmapTextureAtlas SenaPFontAtlas;

	public static Integer SenaN1;
	public static Integer SenaN2;
	public static Integer SenaN3;
	public static Integer SenaN4;
	public static Integer SenaN5;
	public static Integer SenaN6;
	public static Integer SenaPG1;
	public static Integer SenaPG2;
	public static Integer SenaPG3;
	public static Integer SenaPG4;
	public static Integer SenaPG5;
	public static Integer SenaPG6;

	public ChangeableText SenaText1;
	public ChangeableText SenaText2;
	public ChangeableText SenaText3;
	public ChangeableText SenaText4;
	public ChangeableText SenaText5;
	public ChangeableText SenaText6;
	public ChangeableText SenaPremio;
	public String SenaPremiot;

	/**
	 * Folder prefix that InitDobra puts in front of each asset path, so dir + "tela/telad.png"
	 * becomes "02/tela/telad.png".
	 */
	public static String dir = "02/";

	public String android_id = null;
	public String cFile = null;
	public Camera camera;

	Scene.IOnSceneTouchListener oldTouch;
	ScheduledThreadPoolExecutor stpe = new ScheduledThreadPoolExecutor(5);

	public Database dbase = new Database(this);
	public GeneratorNew gen = new GeneratorNew();
	public Protegida protegida = new Protegida(this);
	int demoStep = 0;
	boolean showDemo = false;

	public int[][] plna;

	public Font lineFont;
	public BitmapTextureAtlas lineFontAtlas;
	public ChangeableText lineText;
	public int[][] slotLinhas;
	public int[][] slotTileValues;
	public Integer lineBet;
	public Integer apBet;

	public Sprite[] line;
	public TextureRegion[] lineRegion;

	public Sprite[] lineCrop;
	public TextureRegion[] lineCropRegion;

	public Sprite[] tabelaSpr;
	public TextureRegion[] tabelaRegion;
	public BitmapTextureAtlas[] tabelaAtlas;

	public BitmapTextureAtlas line25Atlas;
	public BitmapTextureAtlas line20Atlas;
	public BitmapTextureAtlas line15Atlas;
	public BitmapTextureAtlas line9Atlas;
	public BitmapTextureAtlas line5Atlas;
	public BitmapTextureAtlas line1Atlas;

	public Sprite background;
	public TextureRegion backgroundRegion;
	public BitmapTextureAtlas backgroundAtlas;

	public Sprite dadoBgSpr;
	public TextureRegion dadoBgRegion;
	public BitmapTextureAtlas dadoAtlas;

	public Sprite caldBgSpr;
	public TextureRegion caldBgRegion;
	public BitmapTextureAtlas caldBgAtlas;

	public Sprite moraBgSpr;
	public TextureRegion moraBgRegion;
	public BitmapTextureAtlas moraBgAtlas;

	public Sprite senaBgSpr;
	public TextureRegion senaBgRegion;
	public BitmapTextureAtlas senaBgAtlas;

	public Sprite numSpr[];
	public TextureRegion numRegion[];
	public BitmapTextureAtlas numAtlas;
	public ChangeableText moraNum[];

	public Sprite btnLinha;
	public TextureRegion btnLinhaRegion;

	public Sprite btnVoltar;
	public TextureRegion btnVoltarRegion;

	public Sprite btnAuto;
	public TextureRegion btnAutoRegion;

	public Sprite btnParar;
	public TextureRegion btnPararRegion;

	public Sprite btnTrocar;
	public TextureRegion btnTrocarRegion;

	public Sprite btnAposta;
	public TextureRegion btnApostaRegion;

	public Sprite btnTabela;
	public TextureRegion btnTabelaRegion;

	public Sprite btnJoga;
	public TextureRegion btnJogaRegion;

	public Sprite jogaAutoSpr;
	public TextureRegion jogaAutoRegion;
	public BitmapTextureAtlas jogaAutoAtlas;

	public BitmapTextureAtlas btnAtlas;
	public BitmapTextureAtlas btnAtlas2;
	public BitmapTextureAtlas btnAtlas3;

	int curTab = -1;
	public boolean displayMode;
	Timer changeTab = new Timer();

	public Font mFont;
	public BitmapTextureAtlas mFontAtlas;

	public Font cFont;
	public BitmapTextureAtlas cFontAtlas;

	public Font pFont;
	public BitmapTextureAtlas pFontAtlas;

	public Integer rBonus;
	public ChangeableText roletaBonus, caldBonus, moraBonus, anbBonus;
	public ChangeableText roletaCredito, caldCredito, moraCredito, anbCredito;
	public ChangeableText roletaPremio, caldPremio, moraPremio, anbPremio;
	public ChangeableText premioText, betText, apostaText, creditoText, pagoText;

	public Font betFont;
	public BitmapTextureAtlas betFontAtlas;
	public AnimatedSprite moraAnim[];
	public TiledTextureRegion caldAnimRegion;
	public AnimatedSprite caldAnim[];
	public TiledTextureRegion anbAnimRegion;
	public AnimatedSprite anbAnim[];
	public TiledTextureRegion animSlotRegion;
	public AnimatedSprite animSlot[];
	public TiledTextureRegion dadoAnimRegion;
	public AnimatedSprite dadoAnim[];
	public TiledTextureRegion dobraRegion;
	public AnimatedSprite dobraSpr;
	public TextureRegion dobraBgRegion;
	public Sprite dobraBg;
	public Sprite dobrouSpr;

	public BitmapTextureAtlas anbBgAtlas;
	public TextureRegion anbBgRegion;
	public Sprite anbBgSpr;
	public BitmapTextureAtlas caldAnimAtlas;
	public BitmapTextureAtlas anbAnimAtlas;
	public BitmapTextureAtlas dobraAtlas;
	public BitmapTextureAtlas dobraBgAtlas;
	public BitmapTextureAtlas roletaBgAtlas;
	public BitmapTextureAtlas roletaAtlas;
	public BitmapTextureAtlas animSlotAtlas;

	public Random rand;
	public Sound premioSound;
	public Sound linhaSound;
	public Sound bonusSelSound;
	public Sound bonusEndSound;
	public Sound acumuladoSound;
	public Sound bingoSound;
	public Sound moranSound;

	public Scene scene;
	public Scene tabelaScene;
	public Scene senaScene;
	public Scene roletaScene;
	public Scene caldeiraoScene;
	public Scene dadosScene;
	public Scene morangoScene;
	public Scene aboboraScene;
	public Scene dobraScene;
	public Scene splashScene;
	private LoopEntityModifier rotationModifier;
	private LoopEntityModifier dadoModifier;
	public boolean canTouch;
	public boolean canSkip;
	public boolean roletaCanTouch;
	public boolean caldCanTouch;
	public boolean moraCanTouch;
	public boolean anbCanTouch;
	public boolean dadoCanTouch;
	/**
	 * Gate for every touch on the double-up screen. InitDobra sets it to true, and the back button
	 * clears it before acting, so a second tap cannot start a second payout.
	 */
	public boolean dobraCanTouch;
	public boolean enterMenu;
	public int[] bonusToCall;
	public AnimatedSprite miAnim[];

	public TextureRegion roletaRegion;
	public Sprite roletaSpr;
	public Sprite roletaBgSpr;
	public TextureRegion roletaBgRegion;

	/**
	 * These are boxed values, so expressions like premio <= 0 and credito += premio unbox them.
	 * Both must hold a value before the double-up screen takes a touch, or the unboxing throws
	 * NullPointerException.
	 */
	public Integer credito;
	public Integer premio;
	public boolean canDouble;
	public boolean jogaAuto;
	public boolean bonusShow;

	public boolean saiAcum;
	public boolean aparece;

	public Sound playSound;
	public Sound bonusSound;

	public int caldPrizeIndex;
	public long[] frameDuration = new long[]{180, 180};
	public Integer caldPrizes[] = new Integer[]{0, 1, 2, 3, 8};
	public Integer caldPrizeValues[] = new Integer[]{50, 75, 100, 150};
	public Sprite pagoSpr;
	public TextureRegion pagoRegion;
	public boolean caldAnimTouched[];
	public Integer anbPrizes[] = new Integer[]{3, 4, 5, 6, 7};
	public Integer anbPrizeValues[] = new Integer[]{0, 0, 0, 150, 200, 250, 500, 1000};

	public int anbPrizeIndex;
	public int anbBns;
	public int caldBns;
	public int moraBns;

	/**
	 * mAnimTouch holds one flag per double-up pick, with the same index as mAnim. A pick clears
	 * its own flag on its first accepted press, so each of the four can be chosen only once until
	 * InitDobra runs again.
	 */
	public boolean anbAnimTouched[], moraAnimTouched[], mAnimTouch[];
	public Sound bWinSound;

	public Integer moraPrizes[] = new Integer[]{0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 6};

	public Integer moraPrizeValues[] = new Integer[]{2, 5, 10, 20, 50, 100, 0};

	public Integer dPremio;
	public ChangeableText dadoPremio;

	private BitmapTextureAtlas splashAtlas;
	private TextureRegion splashRegion;
	private Sprite splash;

	public Integer aposta;
	public AnimatedSprite mAnim[];
	public TiledTextureRegion mAnimRegion;
	public BitmapTextureAtlas mAnimAtlas;

	public TiledTextureRegion slotsRegion;
	public BitmapTextureAtlas slotsAtlas;
	public TiledSprite slots[][];

	public ChangeableText dobraCredito;
	public ChangeableText dobraPremio;

	public AnimatedSprite animSlotWin[][];

	private RewardedVideoAd mRewardedVideoAd;
	private InterstitialAd mInterstitialAd;

	public PathModifier.Path path[];

	/**
	 * Creates the double-up screen's atlases, sprites and texts without attaching them to any
	 * scene. cFont must already exist, because both texts are built with it. Each call replaces
	 * these objects and sets dobraCanTouch and all four pick flags back to true.
	 */
	private void InitDobra() {
		dobraBgAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		dobraBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(dobraBgAtlas, this, dir + "tela/telad.png", 0, 0);
		// The button image is placed at x 800, to the right of the background. The two images stay
		// apart only if the background is at most 800 pixels wide, and the button must fit in the
		// 224 columns left in the 1024-wide atlas.
		btnVoltarRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(dobraBgAtlas, this, dir + "btn/voltar.png", (800 - 0), 0);

		mAnimAtlas = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
		// The sheet is cut into 5 columns by 8 rows, giving 40 tiles that the pick sprites animate
		// through.
		mAnimRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mAnimAtlas, this, dir + "mi/mii.png", 0, 0, 5, 8);

		// The regions are placed on each atlas first, and this step then hands both atlases to the
		// engine's texture manager so the sprites below can draw from them.
		mEngine.getTextureManager().loadTexture(dobraBgAtlas);
		mEngine.getTextureManager().loadTexture(mAnimAtlas);

		dobraBg = new Sprite(0, 0, dobraBgRegion);
		// Back button at (560, 412). With no prize it closes the screen at once. Otherwise it pays
		// the prize into the credit and plays the count before closing.
		btnVoltar = new Sprite(560, 412, btnVoltarRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only the press is handled. Every path returns false, so the touch is never
				// marked as consumed here.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && dobraCanTouch) {
					dobraCanTouch = false;
					// A prize of 0 or less leaves nothing to pay, so the screen closes right away.
					// dobraCanTouch has already been cleared, so later taps are ignored.
					if (premio <= 0) {
						ExitDobra();
						return false;
					}

					// The count runs on a new thread, and the handler returns false as soon as the
					// thread is started.
					new Thread() {
					public void run() {
					// These copies drive only the display: mP counts down from the old prize and
					// mC counts up from the old credit, while the fields already hold the final
					// totals.
					int mC = credito, mP = premio;
					int rc = 0;
					// Moves the prize into the credit at once, then counts the displayed values down in steps
					while (true) {
						// Step size depends on how much prize is left to show. For a prize of 73
						// the steps are 50, 10, 10, 1, 1 and 1, so mP goes 23, 13, 3, 2, 1 and 0,
						// and the loop ends once mP reaches 0.
						if (mP > 50) rc = 50;
						else if (mP > 10) rc = 10;
						else rc = 1;
						// On the first pass the whole prize is added and premio becomes 0, so
						// later passes add nothing. credito equals old credit plus prize from then
						// on, whatever the texts show.
						credito += premio;
						SetDobraCredito(credito);
						premio = 0;
						SetDobraPremio(premio);
						mC += rc;
						mP -= rc;
						try {
							// The texts are then set to the count values. With credit 200 and
							// prize 73, the credit text briefly shows 273 and then reads 250, 260,
							// 270, 271, 272 and 273, ending equal to credito.
							SetDobraPremio(mP);
							SetDobraCredito(mC);
							if (mP >= 1) {
								// This sleeps on the count's own thread, so the touch thread and
								// the display are not held up; the count takes (number of steps)
								// x 50 ms.
								Thread.sleep(50);
								continue;
							}
						} catch (Exception e) {
							e.printStackTrace();
							continue;
						}
						break;
					}
					// ExitDobra runs 1500 ms later on the Timer's own thread, not on the counting
					// thread. That gives the final values time to stay on screen before the
					// screen closes.
					Timer t = new Timer();
					t.schedule(
							new TimerTask() {

								@Override
								public void run() {
									ExitDobra();
								}
							}, 1500);
					}
					}.start();
					return false;
				}
				return false;
			}
		};
		dobraCanTouch = true;

		// All four picks start out available; each is turned off by its own handler when chosen.
		mAnimTouch = new boolean[4];
		mAnimTouch[0] = true;
		mAnimTouch[1] = true;
		mAnimTouch[2] = true;
		mAnimTouch[3] = true;

		mAnim = new AnimatedSprite[4];
		// The four picks sit 159 pixels apart at x 94, 253, 412 and 571, all at y 88. Each handler
		// differs only in its index.
		mAnim[0] = new AnimatedSprite(94, 88, mAnimRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// A pick needs both its own flag and the screen gate. The flag is cleared before
				// ClickDobra runs, so a second press on the same pick is ignored even while
				// ClickDobra is still working.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && mAnimTouch[0] && dobraCanTouch) {
					mAnimTouch[0] = false;
					ClickDobra(0);
				}
				return false;
			}
		};
		mAnim[1] = new AnimatedSprite(253, 88, mAnimRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && mAnimTouch[1] && dobraCanTouch) {
					mAnimTouch[1] = false;
					ClickDobra(1);
				}
				return false;
			}
		};
		mAnim[2] = new AnimatedSprite(412, 88, mAnimRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && mAnimTouch[2] && dobraCanTouch) {
					mAnimTouch[2] = false;
					ClickDobra(2);
				}
				return false;
			}
		};
		mAnim[3] = new AnimatedSprite(571, 88, mAnimRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && mAnimTouch[3] && dobraCanTouch) {
					mAnimTouch[3] = false;
					ClickDobra(3);
				}
				return false;
			}
		};

		miAnim = new AnimatedSprite[4];

		// Display copies at the same positions as the picks, with no touch handler. Each one gets
		// its own deepCopy of the region. In AndEngine a tiled region holds the current tile, so
		// each copy can show a tile of its own. The four picks share one region.
		miAnim[0] = new AnimatedSprite(94, 88, mAnimRegion.deepCopy());
		miAnim[1] = new AnimatedSprite(253, 88, mAnimRegion.deepCopy());
		miAnim[2] = new AnimatedSprite(412, 88, mAnimRegion.deepCopy());
		miAnim[3] = new AnimatedSprite(571, 88, mAnimRegion.deepCopy());

		// Each text has room for 6 characters, so values up to 999999 fit. Both start as "0" and
		// are updated through SetDobraCredito and SetDobraPremio.
		dobraCredito = new ChangeableText(215, 13, cFont, "0", 6);
		dobraPremio = new ChangeableText(500, 13, cFont, "0", 6);

	}

	/**
	 * The no-argument DecimalFormat takes its symbols from the default locale, so 0.5 may print as
	 * "0,50" on some devices. It rounds half-even, so 0.125 prints as "0.12".
	 */
	private String formatDouble(Double ratio) {
		java.text.DecimalFormat df = new java.text.DecimalFormat();
		df.setMinimumFractionDigits(2);
		df.setMaximumFractionDigits(2);
		df.setMinimumIntegerDigits(1);
		// All integer digits are kept, so 12345.6 prints as "12345.60" and 0.5 prints as "0.50".
		df.setMaximumIntegerDigits(Integer.MAX_VALUE);
		// With a grouping size of 6, no grouping separator appears below one million. For
		// example, 1234.5 prints as "1234.50".
		df.setGroupingSize(6);
		// A null ratio is not a Number, and DecimalFormat.format throws IllegalArgumentException
		// for it.
		return df.format(ratio);
	}


}
