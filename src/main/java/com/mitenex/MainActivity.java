/*
 * Runs a five-reel, three-row slot game on AndEngine, with five bonus scenes, a double-up scene, a
 * drawn-ball side game and three growing jackpots. Startup goes onLoadEngine, then onLoadResources
 * (ads, asset folder, splash), then onLoadScene, then onLoadComplete, which builds every scene,
 * runs InitAll and DrawAll and starts a one-second storage poll. A spin takes the bet from
 * credito, fills slotTileValues through GenerateNumber and plays AnimSlot. When the last animation
 * ends, Verifica adds line wins to premio and counts queued bonuses in bonusToCall. ShowLine and
 * ShowDobraSpr then schedule CallBonus, and each bonus Exit method returns to the main scene and
 * calls CallBonus again until nothing is queued. Credit and jackpots persist through Database, and
 * the ball marks persist in a separate SQLite file; most methods share the touch-lock flags
 * canTouch, canDouble, canSkip and jogaAuto.
 */
package com.mitenex;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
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
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Main game activity: draws the reel screen, runs the spin animations, and routes play into the
 * bonus scenes (strawberry, cauldron, pumpkin, dice) and the double-up scene.
 * <p>
 * Activity that holds one bitmap texture atlas per ball image. The atlases are static, so every
 * instance shares them and a later load replaces them for all users.
 * <p>
 * Game activity that scores a finished spin: it pays or queues bonuses per line and plays the
 * matching win animations.
 */
public class MainActivity extends BaseGameActivity {

	/**
	 * MD5 hex digest of the device's secure ANDROID_ID, set once in onLoadComplete; only its first
	 * four characters are used afterwards, through cFile.
	 */
	public String android_id = null;
	/**
	 * First four hex characters of android_id, upper-cased; the storage poll in onLoadComplete
	 * builds its key file names from it.
	 */
	public String cFile = null;
	/**
	 * Logical screen size; onLoadEngine builds the camera with the same 800 by 480 literals, and
	 * every sprite position in this class assumes this coordinate space.
	 */
	public static final int cameraWidth = 800;
	public static final int cameraHeight = 480;
	// CONFIG JOGO ---------------------------------------------------------------------------------
	//Controles do jogo
	public static String dir = "02/";
	/**
	 * Created in onLoadEngine and handed to the engine options; sprites are laid out in its 800 by
	 * 480 space.
	 */
	public Camera camera;

	/**
	 * The splash atlas, region and sprite are loaded in onLoadResources while the splash scene is
	 * shown.
	 */
	private BitmapTextureAtlas splashAtlas;
	private TextureRegion splashRegion;
	private Sprite splash;
	/**
	 * All scenes are created in onLoadComplete before InitAll runs; mEngine.setScene switches
	 * between the main scene and one bonus, table, double-up or ball scene at a time.
	 */
	public Scene scene, splashScene, senaScene, tabelaScene, dobraScene;
	public Scene aboboraScene, caldeiraoScene, morangoScene, roletaScene, dadosScene;
	Scene.IOnSceneTouchListener oldTouch;
	// BANCO DE DADOS ----------------
	public Database dbase = new Database(this);
	/**
	 * Reel generator: InitSlots calls Init with this activity, GenerateNumber calls
	 * Generate(apBet, lineBet) and reads slotVal, and NumDado and NumRoleta ask NeedTrava to
	 * narrow their random ranges.
	 */
	public GeneratorNew gen = new GeneratorNew();
	public Protegida protegida = new Protegida(this);
	/**
	 * The executor keeps a pool of 5 core threads for scheduled work.
	 * <p>
	 * Pool of five threads; it is shut down in onDestroy, after which it accepts no new tasks.
	 */
	ScheduledThreadPoolExecutor stpe = new ScheduledThreadPoolExecutor(5);
	/**
	 * Interstitial ad shown by the change-credit button when no rewarded video is loaded; its
	 * close handler reloads it and leaves to Principal.
	 */
	private InterstitialAd mInterstitialAd;
	/**
	 * Rewarded video, loaded in onLoadResources and shown first by the change-credit button.
	 */
	private RewardedVideoAd mRewardedVideoAd;
	// premio: preco para ganha acertando simbolos em linhas
	public Integer credito, premio, apBet, aposta;
	/**
	 * Dice bonus payout computed by NumDado as premio times the rolled multiplier; SetDado then
	 * copies it into premio.
	 */
	public Integer dPremio;
	// caldPrizeIndex, caldBns: Caldeirao
	// moraBns: Morango
	// anbPrizeIndex, anbBns: Abobora
	public int caldBns, anbBns, moraBns, caldPrizeIndex, anbPrizeIndex;
	/**
	 * caldPrizes holds indexes into numSpr and is shuffled in place each time the cauldron opens;
	 * index 8 is the bonus picture that leads on to the pumpkins, while 0 to 3 pay
	 * caldPrizeValues[index] times caldBns. For example, index 2 with apBet 2 and one cauldron
	 * bonus pays 100 * 2 = 200.
	 */
	public Integer[] caldPrizes = new Integer[] { 0, 1, 2, 3, 8 }, caldPrizeValues = new Integer[] { 50, 75, 100, 150 };
	/**
	 * anbPrizes holds numSpr indexes 3 to 7 (the 150 to 1000 pictures) and anbPrizeValues is
	 * indexed by the same number, so its first three entries are never chosen; picking index 5
	 * with anbBns 4 pays 250 * 4 = 1000.
	 */
	public Integer[] anbPrizes = new Integer[] { 3, 4, 5, 6, 7 }, anbPrizeValues = new Integer[] { 0, 0, 0, 150, 200, 250, 500, 1000 };
	/**
	 * moraPrizes:
	 * Prize table indexed by the strawberry that was touched; any entry of 6 or more ends the
	 * strawberry bonus instead of paying, so index 11 is the only exit here.
	 */
	public Integer[] moraPrizes = new Integer[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 6 }, moraPrizeValues = new Integer[] { 2, 5, 10, 20, 50, 100, 0 };
	// lineBet, aposta, apBet: VIRADOR #############################################
	// lineBet, aposta, apBet: GERENCIADOR DE APOSTA
	public Integer rBonus, lineBet;
	// moraCanTouch: Trava
	public boolean dobraCanTouch, moraCanTouch, caldCanTouch, anbCanTouch, dadoCanTouch, canTouch, roletaCanTouch;
	/**
	 * bonusShow is true while a bonus scene is up, and the delayed timer in ShowDobraSpr only
	 * calls CallBonus when it is false; canDouble is true while a finished win in premio can still
	 * be collected or taken to the double-up scene.
	 */
	public boolean bonusShow, aparece, canDouble;

	/**
	 * Fonts need both their atlas loaded in the texture manager and the font loaded in the font
	 * manager before any ChangeableText using them is drawn.
	 */
	public Font lineFont;
	public BitmapTextureAtlas lineFontAtlas;
	public Font pFont;
	public BitmapTextureAtlas pFontAtlas;

	/**
	 * Full-screen background image of the reel screen, attached first by DrawAll so everything
	 * else draws over it.
	 */
	public BitmapTextureAtlas backgroundAtlas;
	public TextureRegion backgroundRegion;
	public Sprite background;
	/**
	 * btnAtlas packs five 87-pixel-wide buttons side by side; btnAtlas2 holds only the
	 * change-credit button.
	 */
	public BitmapTextureAtlas btnAtlas, btnAtlas2, btnAtlas3;
	public TextureRegion btnTrocarRegion, btnVoltarRegion, btnLinhaRegion, btnJogaRegion, btnAutoRegion, btnApostaRegion, btnPararRegion, btnTabelaRegion,
			roletaRegion, roletaBgRegion, dadoBgRegion;
	// roletaSpr: Inicio roleta
	public Sprite btnTrocar, btnVoltar, btnLinha, btnJoga, btnAuto, btnAposta, btnParar, btnTabela, roletaBgSpr, roletaSpr, dadoBgSpr;
	/** Sprites dos slots*/
	public TiledSprite slots[][];
	//Fim slot
	public AnimatedSprite[][] animSlotWin;

	/**
	 * Two-frame sprite that ShowDobraSpr attaches when a win is waiting; RemoveDobraSpr takes it
	 * away at the next spin or collection.
	 */
	public AnimatedSprite dobraSpr;
	public Sprite dobrouSpr, pagoSpr;
	public TextureRegion pagoRegion;

	//Inicio slot
	/** Textura bitmap dos slots*/
	public BitmapTextureAtlas slotsAtlas;

	/** Regiao bitmap dos slots*/
	public TiledTextureRegion slotsRegion;

	/**
	 * Spin-animation strip of 5 by 2 tiles, copied into the six animSlot sprites.
	 */
	public BitmapTextureAtlas animSlotAtlas;

	public TiledTextureRegion animSlotRegion;

	/**
	 * Six spin overlays: 0 to 4 cover the reel columns, while 5 sits at 800,480, just outside the
	 * camera, and only serves as the timer whose end triggers scoring.
	 */
	public AnimatedSprite[] animSlot;

	/**
	 * Atlases for the double-up cards, dice, cauldrons, pumpkins and the strawberry and cauldron
	 * backgrounds; each is loaded by its own Init method.
	 */
	public BitmapTextureAtlas dobraAtlas, dadoAtlas, caldAnimAtlas, anbAnimAtlas, moraBgAtlas, caldBgAtlas;
	public TiledTextureRegion dobraRegion, dadoAnimRegion;
	/**
	 * rotationModifier spins the roulette endlessly until ParaRoleta unregisters it; dadoModifier
	 * is rebuilt on each dice pick to move that die along its path once.
	 */
	private LoopEntityModifier rotationModifier, dadoModifier;

	/**
	 * onDestroy only restores the system bar when this is false.
	 */
	public boolean enterMenu;
	// Dice paths
	public PathModifier.Path[] path;

	/**
	 * Pumpkin bonus background, loaded in InitAbobora alongside the pumpkin animation atlas.
	 */
	public BitmapTextureAtlas anbBgAtlas;
	public TextureRegion anbBgRegion, caldBgRegion, moraBgRegion;
	public Sprite anbBgSpr, caldBgSpr, moraBgSpr;
	// moraAnim: MORANGO #############################################
	public AnimatedSprite[] anbAnim, caldAnim, moraAnim, miAnim, mAnim, dadoAnim;
	/**
	 * Per-item picked flags for the pumpkins, cauldrons and strawberries; each Exit method clears
	 * them so the next bonus round starts with every item open.
	 */
	public boolean[] anbAnimTouched, caldAnimTouched, moraAnimTouched;

	// slotTileValues: Valores dos slots
	public int[][] slotTileValues, slotLinhas;

	// LINHAS DE APOSTAS
	// linea = paylines = linhas ativas
	public int[][] plna;

	/**
	 * One atlas per ball picture, created and loaded in Carregabola.
	 */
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
	/**
	 * BolasRegion[i] shows ball number i + 1; Bolas relies on that offset when it matches the
	 * drawn ball against the six numbers.
	 */
	public static TextureRegion[] BolasRegion;
	/**
	 * Replaced by a fresh 90-slot array on every Bolas call.
	 */
	public Sprite[] BolasSpr;
	/**
	 * line holds the full payline drawings and lineCrop the small markers at their ends; index i
	 * is payline i + 1, and InitLines fills all 25 of each.
	 */
	public TextureRegion[] lineRegion, lineCropRegion;
	public Sprite[] line, lineCrop;
	/** Textura da tabela de premios */
	public BitmapTextureAtlas[] tabelaAtlas;
	/** Regiao da tabela de premios */
	public TextureRegion[] tabelaRegion;
	/** Sprites da tabela de premios */
	public Sprite[] tabelaSpr;
	/**
	 * Small AUTO label attached by ShowAuto while automatic play runs and detached by RemoveAuto.
	 */
	public Sprite jogaAutoSpr;
	public BitmapTextureAtlas jogaAutoAtlas;
	public TextureRegion jogaAutoRegion;
	/**
	 * Page of the pay table on screen: -1 means the table is closed, 0 to 2 name the page shown;
	 * ShowTabela advances it.
	 */
	int curTab = -1;
	/**
	 * Set when reel 0's spin animation ends; while true, the play button or key B stops the reels
	 * still turning instead of starting a spin.
	 */
	public boolean canSkip;
	/**
	 * Gate for the DisplayMode demo loop: DrawAll and key R set it, key P clears it, and
	 * DisplayMode returns at once when it is false.
	 */
	boolean showDemo = false;
	/**
	 * Timer for the next table page; ShowTabela cancels it and replaces it with a new Timer, since
	 * a cancelled java.util.Timer cannot schedule again.
	 */
	Timer changeTab = new Timer();
	/**
	 * Prize pictures shared by the cauldron and pumpkin scenes: indexes 0 to 7 are amounts and 8
	 * is the bonus picture.
	 */
	public BitmapTextureAtlas numAtlas;
	public TextureRegion[] numRegion;
	public Sprite[] numSpr;
	// mFont: ########################
	// mFont: Font dos numeros do morango
	public Font betFont, cFont, mFont;
	/**
	 * Main-screen labels; each Set method writes the text and then recentres it from its new
	 * width.
	 */
	public ChangeableText betText, creditoText, premioText, lineText, pagoText, apostaText;
	public ChangeableText moraCredito, moraPremio, moraBonus;
	public ChangeableText caldCredito, caldPremio, caldBonus;
	public ChangeableText anbCredito, anbPremio, anbBonus;
	public ChangeableText roletaCredito, roletaPremio, roletaBonus;
	public ChangeableText dobraCredito, dobraPremio;
	public BitmapTextureAtlas mFontAtlas, cFontAtlas, betFontAtlas;
	public ChangeableText[] moraNum;
	/**
	 * jogaAuto is true during automatic play and blocks most touches; saiAcum is true from a
	 * jackpot hit until its payout ends and keeps touches off after the spin.
	 */
	public boolean jogaAuto, saiAcum;
	/**
	 * Set by DisplayMode; while true, ShowLine only draws the line and does not call ShowDobraSpr.
	 */
	public boolean displayMode;
	/**
	 * One flag per double-up card, cleared when that card is picked and reset to true by
	 * ExitDobra.
	 */
	public boolean[] mAnimTouch;

	/**
	 * Roulette wheel image (bilinear filtered because it rotates) and roulette background, which
	 * also holds the stop button at x 800.
	 */
	public BitmapTextureAtlas roletaAtlas, roletaBgAtlas;

	/**
	 * Card art of 5 by 8 tiles, 40 frames, shared by the double-up cards and, through deep copies,
	 * by the strawberries.
	 */
	public BitmapTextureAtlas mAnimAtlas;

	public TiledTextureRegion mAnimRegion, caldAnimRegion, anbAnimRegion;

	public Sprite dobraBg;

	// SENA ################################################
	public BitmapTextureAtlas senaBgAtlas;

	public TextureRegion senaBgRegion;

	public Sprite senaBgSpr;

	/**
	 * SenaN1, SenaN2, SenaN3, SenaN4, SenaN5, SenaN6:
	 * Static, so the drawn numbers outlive this activity instance and are shared by every reader
	 * of the class.
	 */
	public static Integer SenaN1, SenaN2, SenaN3, SenaN4, SenaN5, SenaN6, SenaPG1, SenaPG2, SenaPG3, SenaPG4, SenaPG5, SenaPG6;

	/**
	 * One label per ball number plus the prize label; Bolas and sena replace the number labels to
	 * switch between the black and red fonts.
	 */
	public ChangeableText SenaText1, SenaText2, SenaText3, SenaText4, SenaText5, SenaText6, SenaPremio;

	/**
	 * Prize label text, set to a fixed string in InitLines and written by SetSena.
	 */
	public String SenaPremiot;

	public BitmapTextureAtlas[] BolasAtlas91;

	/**
	 * Created in InitSlots; DrawSlots, NumDado and NumRoleta draw from it.
	 */
	public Random rand;

	public BitmapTextureAtlas line25Atlas;

	public BitmapTextureAtlas line15Atlas;

	public BitmapTextureAtlas line9Atlas;

	public BitmapTextureAtlas line5Atlas;

	public BitmapTextureAtlas line20Atlas;

	public BitmapTextureAtlas line1Atlas;

	/**
	 * SenaFont draws unmatched ball numbers in black, SenaFont2 matched ones in red, and SenaPFont
	 * the prize label in yellow.
	 */
	public Font SenaFont, SenaFont2, SenaPFont;

	public BitmapTextureAtlas SenaFontAtlas, SenaFontAtlas2, SenaPFontAtlas;

	// 1 = caldeirao; 2 = roleta; 3 = dado
	public int[] bonusToCall;

	/**
	 * Labels for the three jackpots, formatted with two decimals by formatDouble.
	 */
	public ChangeableText acumMaxText, acumMedText, acumMinText;

	/**
	 * The three jackpot amounts, stored through dbase.SetAcumulado with slots 0, 1 and 2; acupor
	 * is read from dbase and scales how fast SetAcumulado grows them.
	 */
	public Double acumMax, acumMed, acumMin, acupor;

	/**
	 * Double-up background atlas; InitDobra also packs the back button into it at x 800.
	 */
	public BitmapTextureAtlas dobraBgAtlas;

	public TextureRegion dobraBgRegion;

	//sons
	public Sound acumuladoSound, bonusEndSound, premioSound, bingoSound, linhaSound, playSound, bonusSound, bonusSelSound, bWinSound, moranSound;

	/**
	 * Dice bonus label, recentred around x 655 by SetDadoPremio.
	 */
	public ChangeableText dadoPremio;

	/**
	 * Position 0 to 7 in the demo cycle of DisplayMode; step 7 wraps it back to 0.
	 */
	int demoStep = 0;

	/**
	 * Two frames of 180 ms each; ShowAnimSlotWin plays them as the pair of win frames of the
	 * matched symbol.
	 */
	public long[] frameDuration = new long[] { 180, 180 };

	/**
	 * Builds the double-up scene content: background, back button, four touchable cards, four
	 * reveal overlays and two labels; ShowDobra attaches them and ExitDobra clears them.
	 */
	private void InitDobra() {
		dobraBgAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		dobraBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(dobraBgAtlas, this,
				dir + "tela/telad.png", 0, 0);
		btnVoltarRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(dobraBgAtlas, this,
				dir + "btn/voltar.png", 800, 0);
		// Card art is 5 by 8 tiles, so the 40-entry duration arrays in ShowDobra and ClickDobra
		// give one time per frame.
		mAnimAtlas = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
		mAnimRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mAnimAtlas, this,
				dir + "mi/mii.png", 0, 0, 5, 8);

		mEngine.getTextureManager().loadTexture(dobraBgAtlas);
		mEngine.getTextureManager().loadTexture(mAnimAtlas);

		dobraBg = new Sprite(0, 0, dobraBgRegion);

		// Back button: collects premio into credito with a counting display, or leaves at once
		// when there is nothing to collect.
		btnVoltar = new Sprite(560, 412, btnVoltarRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && dobraCanTouch) {
					// Cleared first so a second tap during the count cannot start another
					// collecting thread; ExitDobra sets it back.
					dobraCanTouch = false;
					// With no prize (a lost card already set it to 0) the scene simply closes.
					if (premio <= 0) {
						ExitDobra();
						return false;
					}
					// The count runs on its own thread because it sleeps 50 ms per step.
					new Thread() {
					public void run() {
					// c and p are display-only counters; the real credito gets the whole premio on
					// the first pass and premio is zeroed right after, so later passes add
					// nothing.
					int c = credito;
					int p = premio;
					int valor = 0;
					// Counts the prize over into the credit display in steps
					while (true) {
						// Step size follows the amount left: 50 while above 50, 10 from 11 to 50,
						// 1 at 10 or below, so p always ends at exactly 0. For premio 120 and
						// credit 500 the steps are 50, 50, 10, then ten steps of 1, and the
						// display reaches 620.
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
						// The loop sleeps 50 ms between steps on its own thread, so the touch
						// thread and the display are not held up during the count-up.
						try {
							SetDobraPremio(p);
							SetDobraCredito(c);

							// More to count: wait 50 ms and take the next step.
							if (p >= 1) {
								Thread.sleep(50);
								continue;
							}
						} catch (Exception e) {
							e.printStackTrace();
							continue;
						}
						// Count finished: the scene closes 1.5 s later, from a timer thread.
						new Timer().schedule(new TimerTask() {
							@Override
							public void run() {
								ExitDobra();
							}
						}, 1500);
						return;
					}
					}
					}.start();
				}
				return false;
			}
		};

		// Initial state: every card can be picked once and the scene accepts touches.
		dobraCanTouch = true;
		mAnimTouch = new boolean[4];
		mAnimTouch[0] = true;
		mAnimTouch[1] = true;
		mAnimTouch[2] = true;
		mAnimTouch[3] = true;
		mAnim = new AnimatedSprite[4];
		// Each card handler needs a down event, its own unpicked flag and an unlocked scene, then
		// marks the card used and reveals it through ClickDobra.
		mAnim[0] = new AnimatedSprite(94, 88, mAnimRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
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
		// Reveal overlays at the same spots as the cards, each with its own copy of the region, so
		// a reveal animation runs on the overlay while the card underneath keeps its idle loop.
		miAnim = new AnimatedSprite[4];
		miAnim[0] = new AnimatedSprite(94, 88, mAnimRegion.deepCopy());
		miAnim[1] = new AnimatedSprite(253, 88, mAnimRegion.deepCopy());
		miAnim[2] = new AnimatedSprite(412, 88, mAnimRegion.deepCopy());
		miAnim[3] = new AnimatedSprite(571, 88, mAnimRegion.deepCopy());

		// Credit and prize labels of the double-up scene, six characters long; SetDobraCredito and
		// SetDobraPremio recentre them.
		dobraCredito = new ChangeableText(215, 13, cFont, "0", 6);
		dobraPremio = new ChangeableText(500, 13, cFont, "0", 6);
	}

	/**
	 * Formats a value with exactly two decimals and all its integer digits. For example, 5 gives
	 * "5.00" and 12345.678 gives "12345.68". The decimal sign follows the default locale.
	 */
	private String formatDouble(Double dValue) {
		DecimalFormat decimalFormat = new DecimalFormat();
		decimalFormat.setMinimumFractionDigits(2);
		decimalFormat.setMaximumFractionDigits(2);
		decimalFormat.setMinimumIntegerDigits(1);
		// With a grouping size of 6, no grouping separator appears below one million.
		decimalFormat.setGroupingSize(6);

		return decimalFormat.format(dValue);
	}

    /**
     * Attaches the main screen in drawing order (background, reels, lines, buttons, labels, paid
     * box), so later children draw over earlier ones.
     */
    public void DrawAll() {
    	System.out.println("Draw");
        // Draw all
        DrawBackground();
        DrawSlots();
        DrawLines(lineBet);
        DrawButtons();  
        DrawFont();
        
        ShowPago();
        
        // With no credit the demo loop starts after 2 s, from a timer thread.
        if (credito == 0) {
        	final Timer timer = new Timer();
        	timer.schedule(new TimerTask() {
        		public void run() {
                    timer.cancel();
                    showDemo = true;
                    DisplayMode();
        		}
        	}, 2000);
        }
    }

    // Load Lines
    public void DrawLines(int maxLines) {
        // Attaches the first maxLines payline drawings; for an already attached sprite the
        // exception is swallowed, so repeated calls leave shown lines in place.
        for (int i = 0; i < maxLines; i++) {
            
            try {
                scene.attachChild(line[i]);
            } catch (Exception e) {
                
            }
        }
    }

    // Cropp Lines
    public void DrawLineCrop(int number) {
        // Attaches the first number end markers, checking getChildIndex so only markers not yet in
        // the scene are added.
        for (int i = 0; i < number; i++)
        {
        	if (scene.getChildIndex(lineCrop[i]) < 0) {
        		try {
        			scene.attachChild(lineCrop[i]);
        		} catch(Exception e){}
        	}
        }
    }

    // Load background
    public void DrawBackground() {
        scene.attachChild(background);
    }

    // Load Buttons
    public void DrawButtons() {

        // Attaching makes the buttons visible, and registering their touch areas is what lets
        // their onAreaTouched handlers fire.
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
        scene.registerTouchArea(btnTrocar);
    }

    // Load Fonts
    public void DrawFont() {
        // Labels are attached first and then filled and recentred by the Set methods, which need
        // their measured widths.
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
        SetAcumMax();
    }

    // Draw Slots
    public void DrawSlots() {

        // Attaches the 15 tile sprites, then gives every cell a random symbol 0 to 9 so the idle
        // screen is not blank before the first spin.
        for (int x = 0; x < 5; x++) {
            for (int y = 0; y < 3; y++) {
                try {
                    scene.attachChild(slots[x][y]);
                } catch (Exception e) {
                    
                }
            }
        }

        for (int canal = 0; canal < 5; canal++) {
            SetSlot(canal, rand.nextInt(10), rand.nextInt(10), rand.nextInt(10));
        }
    }

    // Start reel spin animation
    public void AnimSlot() {

        // Attaches any spin overlay not yet in the scene; AndEngine refuses a second attach of the
        // same entity, which the catch reports.
        for (int i = 0; i < 6; i++) {
        	if(scene.getChildIndex(animSlot[i]) < 0){
                try {
                	scene.attachChild(animSlot[i]);
                }catch(IllegalStateException e){
                	e.printStackTrace();
                }
            }
        }

        // Saves the credit already reduced by the bet, records the bet through SetDbLeitura(2,
        // ...), clears the paid box and removes every mark of the previous result.
        SetDbValues();
        SetDbLeitura(2, aposta);
        SetPago(0);
        RemoveLines();

        RemoveDobraSpr();
        removeAnimSlotWin();
        
        // A new spin ends any pending bonus display and any chance to double the old prize.
        bonusShow = false;
        canDouble = false;
        
        // Only the 70 ms frames show, so the overlays run 140, 210, 280, 350, 420 and 560 ms for
        // reels 0 to 4 and the timer overlay, and the reels stop left to right before scoring
        // starts.
        animSlot[0].animate(new long[]{70, 0, 70, 0, 0, 0, 0, 0, 0, 0}, 1, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
                // Animation callbacks defer scene changes to the engine update thread; reel 0's
                // end also allows skipping the remaining reels.
                MainActivity.this.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {

                        removeAnimSlot(0);
                        canSkip = true;
                    }
                });
            }
        });

        animSlot[1].animate(new long[]{0, 70, 0, 70, 0, 70, 0, 0, 0, 0}, 1, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
                MainActivity.this.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        removeAnimSlot(1);
                    }
                });
            }
        });

        animSlot[2].animate(new long[]{0, 0, 70, 0, 70, 0, 70, 0, 70, 0}, 1, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
                MainActivity.this.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        removeAnimSlot(2);
                    }
                });
            }
        });

        animSlot[3].animate(new long[]{0, 70, 0, 70, 0, 70, 0, 70, 0, 70}, 1, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
                MainActivity.this.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        removeAnimSlot(3);
                    }
                });
            }
        });        

        animSlot[4].animate(new long[]{70, 0, 70, 0, 70, 0, 70, 0, 70, 70}, 1, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
                MainActivity.this.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        removeAnimSlot(4);
                    }
                });
            }
        });

        // The timer overlay ends last; its callback unlocks touch (unless auto play or a jackpot
        // payout holds it), scores the spin and feeds jackpot growth.
        animSlot[5].animate(new long[]{70, 70, 70, 70, 0, 0, 70, 70, 70, 70}, 1, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
                MainActivity.this.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                    	
                        if (!jogaAuto) {
                            canTouch = true;
                        }
                        
                        if(saiAcum){
                        	canTouch = false;
                        	canDouble = false;
                        }
                        
                        removeAnimSlot(5);
                        // Scoring runs only after every reel overlay is gone, because Verifica
                        // reads slotTileValues, which removeAnimSlot has just shown.
                        Verifica();
                        
                        // A spin that paid less than its bet passes the difference to
                        // SetAcumulado; for a bet of 25 that paid 5, it passes 20.
                        if(aposta > premio){
                        	SetAcumulado(aposta - premio);
                                               	
                        }

                    }
                });
            }
        });
        
    }

    // Call the first pending bonus, if any
    
    public void CallBonus() {

        // Marking the bonus as shown stops other delayed ShowDobraSpr timers from calling this
        // again, and auto play ends so the player takes the bonus.
        bonusShow = true;
        
        jogaAuto = false;
        RemoveAuto();
        canTouch = false;

        // Queued bonuses run one per call in this fixed order; each bonus's Exit method clears or
        // decrements its counter and calls this again 200 ms later, so all queued bonuses run in
        // turn. With nothing queued, touch stays locked.
        if (bonusToCall[0] > 0) {

        	ShowMorango();

        } else if (bonusToCall[1] > 0){ 
        
        	ShowCaldeirao();

        } else if(bonusToCall[2] > 0){                
                
        	ShowRoleta();

        }else if(bonusToCall[3] > 0){
                
        	ShowDados();
        }
    }

    // Roll the chosen dice along its path
    public void EscolheDado(final int indice){
            
        bonusSelSound.play();
        // One throw per dice round; ExitDados unlocks it again.
        dadoCanTouch = false;

        dadoAnim[indice].animate(15);
        IEntityModifier[] mods = {new PathModifier(0.7F, path[indice])};
        this.dadoModifier = new LoopEntityModifier(new SequenceEntityModifier(mods), 1,  new  IEntityModifier.IEntityModifierListener() {
                public void onModifierStarted(IModifier<IEntity> pModifier,  IEntity pEntity) {                    
                }
                public void onModifierFinished(IModifier<IEntity> pModifier,  IEntity pEntity) {
                    
                    SetDado(indice);
                }
            });

        dadoAnim[indice].registerEntityModifier(dadoModifier); 
    }

    // Show animation when click "Mora Maluca"
    // Mora either runs away or awards a prize
    
    public void EscolheMorango(final int acao) {
        
        // Reveals one strawberry: an entry of 6 or more ends the round, anything else adds its
        // prize and lets the player pick again.
        moraCanTouch = false;
        
        if (moraPrizes[acao] >= 6) {
            
            bonusEndSound.play();
            moraCanTouch = false;
            // Escape animation plays frames 26 to 37 at 90 ms; after it ends, MorangoSaida moves
            // the collected bonus into the prize 100 ms later.
            moraAnim[acao].animate(new long[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 0, 0}, 0, new AnimatedSprite.IAnimationListener() {
                @Override
                public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {  
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            MorangoSaida();
                        }
                    }, 100);
                }
            });
            
        } else {

            bWinSound.play();

            // Win animation plays frames 12 to 24; its end shows the amount through SetMorango and
            // only then unlocks the remaining strawberries.
            moraAnim[acao].animate(new long[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, 0, new AnimatedSprite.IAnimationListener() {
                @Override
                public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {  
                    
                    SetMorango(acao);
                    
                    moraCanTouch = true;
                    
                }
            });
            
        }
    }

    // Show animation when click "Dobra"
    // Double can "WIN" or "LOSE"
    public void ClickDobra(final int acao) {

        // The reveal overlay goes over the picked card; if it is still attached from an earlier
        // pick, the attach fails and is reported.
        try{	    
            dobraScene.attachChild(miAnim[acao]);
        }catch(IllegalStateException e){
            e.printStackTrace();
        }
        
        dobraCanTouch = false;
            
        // About half of all picks lose.
        if (Math.random() <= 0.5) {
            
            bonusEndSound.play();

            // A loss zeroes the prize at once, before the animation, and closes the scene 1.5 s
            // after it ends.
            premio = 0;
            SetDobraPremio(premio);
            
            miAnim[acao].animate(new long[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 0, 0}, false, new AnimatedSprite.IAnimationListener() {
                @Override
                public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {                    

                    new Timer().schedule(new TimerTask() {
                    	@Override
                    	public void run() {
                            ExitDobra();
                    	}
                    }, 1500);
                }
            });
            
        } else {
            
            bWinSound.play();
            
            // A win doubles premio only when the animation ends, then unlocks the scene so the
            // player can pick another card or go back; for example, 40 becomes 80.
            miAnim[acao].animate(new long[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, false, new AnimatedSprite.IAnimationListener() {
            	@Override
                public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
                    dobraCanTouch = true;
                    premio = premio * 2;
                    SetDobraPremio(premio);
                }
            });


        }

    }

    /**
     * Self-repeating demo: each call shows one step and schedules the next call, until showDemo is
     * false at the start of a call.
     */
    public void DisplayMode() { 
    	
    	if(!showDemo){
    		return;
    	}
    	
    	// The demo locks play buttons while it runs; key P turns it off and unlocks them.
    	canTouch = false;
    	displayMode = true;

    	
    	int exec = 2000;
    	
    	// Steps 0 to 4 show 1, 5, 9, 15 and 25 paylines two seconds apart; old lines are removed
    	// before lineBet changes, so the removals use the old count.
    	switch(demoStep) {

    		case 0:
                RemoveLines();
                RemoveLineCrop();
                
    			lineBet = 1;
    			SetLine();
                demoStep++;
                break;

    		case 1:
                RemoveLines();
                RemoveLineCrop();
    			lineBet = 5;
    			SetLine();
                demoStep++;
                break;

    		case 2:
                RemoveLines();
                RemoveLineCrop();
    			lineBet = 9;
    			SetLine();
                demoStep++;
                break;

    		case 3:
                RemoveLines();
                RemoveLineCrop();
    			lineBet = 15;
    			SetLine();
                demoStep++;
                break;

    		case 4:
                RemoveLines();
                RemoveLineCrop();
    			lineBet = 25;
    			SetLine();
                demoStep++;
                break;
 
    		// Step 5 opens the pay table and holds it for 5 s, steps 6 and 7 turn its pages, and
    		// the table's own timer closes it after the last page.
    		case 5:
    			exec = 5000;
    			ShowTabela();
    			demoStep++;
                break;

    		case 6:
    			ShowTabela();
                demoStep++;
                break;

    		case 7:
    			ShowTabela();
                demoStep = 0;
                break;
    	}
    	
        // Each call makes a one-shot Timer that cancels itself and calls back here after exec
        // milliseconds.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                DisplayMode();
            }
        }, exec);
    	

    }

    // Create a touchable strawberry at the given position
    public void CreateMora(final int indice, float x, float y) {
        // Each strawberry uses its own copy of the card art so its animation runs apart from the
        // others; action 0 is a down event, and a strawberry reacts once per round while the scene
        // is unlocked.
        moraAnim[indice] = new AnimatedSprite(x, y, mAnimRegion.deepCopy()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.getAction() == 0 && moraCanTouch && !moraAnimTouched[indice]) {
                    moraAnimTouched[indice] = true;
                    EscolheMorango(indice);
                }
                return false;
            }
        };
    }

    // Show animation when click a pumpkin
    public void EscolheAbobora(final int indice) {

        // Picking locks every pumpkin until the round ends, marks this one and opens it; the
        // animation's end shows the prize through SetAnbNum.
        bonusSelSound.play();
        anbCanTouch = false;
        anbAnimTouched[indice] = true;

        // 36 durations for the 36 pumpkin frames; frames 0 to 5 are the idle loop and are skipped
        // here.
        anbAnim[indice].animate(new long[]{0, 0, 0, 0, 0, 0, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 80, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50}, 0, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
                SetAnbNum(indice);
            }
        });
    }

    // Show animation when click a cauldron
    public void EscolheCaldeirao(final int indice) {

        // Same flow as the pumpkins: one pick locks the scene, frames 16 to 24 open the cauldron,
        // and SetCalNum shows what was inside.
        bonusSelSound.play();
        caldCanTouch = false;
        caldAnimTouched[indice] = true;

        caldAnim[indice].animate(new long[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 80, 80, 80, 80, 80, 80, 80, 80, 80}, 0, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
                SetCalNum(indice);
            }
        });
    }

    /**
     * Ends the pumpkin round; callers reach it from a timer thread, so the detach is posted to the
     * update thread.
     */
    public void ExitAbobora() {
        runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                aboboraScene.detachChildren();
            }
        });

        // Resets pick flags so the next pumpkin round starts fresh.
        anbCanTouch = true;
        anbAnimTouched[0] = false;
        anbAnimTouched[1] = false;
        anbAnimTouched[2] = false;
        anbAnimTouched[3] = false;
        anbAnimTouched[4] = false;

        canTouch = false;
        bonusShow = false;
        canDouble = true;
        // The pumpkin round is the end of a cauldron bonus, so its counter is cleared here.
        bonusToCall[1] = 0;

        mEngine.setScene(scene);
        SetPremio();

        // After 200 ms, CallBonus runs whatever bonus is still queued.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                CallBonus();
            }
        }, 200);
    }

    // A non-zero value continues to the pumpkin bonus
    public void ExitCaldeirao(int proximo) {
        // Ends a cauldron round; a nonzero argument, used when the bonus picture was found, goes
        // straight on to the pumpkins and keeps bonusToCall[1] for their multiplier.
        runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                caldeiraoScene.detachChildren();
            }
        });

        caldCanTouch = true;
        caldAnimTouched[0] = false;
        caldAnimTouched[1] = false;
        caldAnimTouched[2] = false;
        caldAnimTouched[3] = false;
        caldAnimTouched[4] = false;

        if (proximo != 0) {
            ShowAbobora();
        } else {
            canTouch = false;
            canDouble = true;
            bonusShow = false;
            bonusToCall[1] = 0;

            mEngine.setScene(scene);
            SetPremio();

            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    CallBonus();
                }
            }, 200);
        }
    }

    /**
     * Ends a dice round; ShowDados already decremented bonusToCall[3], so any further die is run
     * by CallBonus.
     */
    public void ExitDados() {
        runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                dadosScene.detachChildren();
            }
        });

        dadoCanTouch = true;
        mEngine.setScene(scene);

        canTouch = false;
        canDouble = true;
        bonusShow = false;
        SetPremio();

        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                CallBonus();
            }
        }, 200);
    }

    /**
     * Pays the fixed ball-game prize after all six numbers were matched, saves the credit and
     * draws six new numbers through sena.
     */
    public void ExitSena() {
        runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                senaScene.detachChildren();
            }
        });

        mEngine.setScene(scene);
        canTouch = false;
        bingoSound.play();

        credito = credito + 5000;
        SetCredito();
        SetDbValues();
        sena();
        SetSena();
    }

    /**
     * Leaves double-up: scene clearing and card resets go to the update thread, and the main
     * screen is unlocked for the next spin.
     */
    public void ExitDobra() {
        runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                dobraScene.clearTouchAreas();
                dobraScene.detachChildren();
                dobraCanTouch = true;
                for (int i = 0; i < 4; i++) {
                    miAnim[i].stopAnimation(0);
                    mAnimTouch[i] = true;
                }
            }
        });

        canDouble = false;
        canTouch = true;
        mEngine.setScene(scene);

        RemoveDobraSpr();
        SetPremio();
        SetCredito();
    }

	/**
	 * Ends the strawberry round and stops its looping music; bonusToCall[0] is cleared since it
	 * was used as a multiplier, not a count.
	 */
	public void ExitMorango() {
		runOnUpdateThread(new Runnable() {
			public void run() {
				morangoScene.detachChildren();
			}
		});
		moraCanTouch = true;
		for (int i = 0; i < 12; i++) {
			moraAnimTouched[i] = false;
		}
		moranSound.stop();
		canTouch = false;
		bonusShow = false;
		canDouble = true;
		bonusToCall[0] = 0;
		mEngine.setScene(scene);
		SetPremio();
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			public void run() {
				timer.cancel();
				CallBonus();
			}
		}, 200);
	}

	/**
	 * Ends the roulette round; the rotation modifier is unregistered so ShowRoleta can register it
	 * fresh next time.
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
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			public void run() {
				timer.cancel();
				CallBonus();
			}
		}, 200);
	}

	/**
	 * Asks the generator for a result with the current bet and lines, then copies the references
	 * to its row arrays, so slotTileValues shares its rows with gen.slotVal.
	 */
	public void GenerateNumber() {

		gen.Generate(apBet, lineBet);
		System.arraycopy(gen.slotVal, 0, slotTileValues, 0,
				gen.slotVal.length);

	}

	/**
	 * Loads the persisted credit, the three jackpots and, after GetAdmin, the jackpot growth
	 * factor acupor.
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
	 * Builds the pumpkin scene content; ShowAbobora attaches it and ExitAbobora detaches it.
	 */
	public void InitAbobora() {
		anbBgAtlas = new BitmapTextureAtlas(1024, 512,
				TextureOptions.DEFAULT);
		anbBgRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(anbBgAtlas, this, dir + "tela/telab2.png", 0,
						0);
		anbAnimAtlas = new BitmapTextureAtlas(1024, 2048,
				TextureOptions.DEFAULT);
		// 6 by 6 tiles give 36 frames, matching the 36-entry duration arrays used by ShowAbobora
		// and EscolheAbobora.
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
		// bonusToCall is still zero at startup, so this gives 0; ShowAbobora recomputes the value
		// when the round opens.
		anbBns = apBet * bonusToCall[1];
		anbBgSpr = new Sprite(0, 0, anbBgRegion);
		anbAnim = new AnimatedSprite[5];
		// Each pumpkin opens on a down event while the scene is unlocked.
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
	 * Order matters: InitLines sets lineBet, apBet, aposta, premio and the ball numbers, and
	 * GetDbValues sets credito and the jackpots, before InitFont builds labels from them.
	 * InitSlots creates rand and slotsRegion before InitAninSlotWin copies it, and InitFont loads
	 * cFont before the bonus Init methods create their labels.
	 */
	public void InitAll() {
		InitBackground();
		InitSound();
		InitSlots();
		InitAninSlotWin();
		InitLines();
		GetDbValues();
		// The mark table is created first; when it has no row, GravaSenapg inserts one so later
		// updates and reads find a row.
		Senapgbanco();
		SQLiteDatabase senadb = openOrCreateDatabase("senapagou.db", MODE_PRIVATE, null);
		long senaRows = DatabaseUtils.queryNumEntries(senadb, "senapg");
		senadb.close();
		if (senaRows == 0) GravaSenapg();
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
	 * One win-animation sprite per reel cell, each with its own copy of the symbol art so every
	 * cell can animate on its own.
	 */
	public void InitAninSlotWin() {
		animSlotWin = new AnimatedSprite[5][3];

		for (int nslot = 0; nslot < 5; nslot++) {
			for (int t = 0; t < 3; t++) {
				animSlotWin[nslot][t] = new AnimatedSprite(0, 0,
						slotsRegion.deepCopy());
			}
		}

	}

	/**
	 * Loads the AUTO label and paid-box art into one small atlas, the two-frame double sign, and
	 * the paid-amount font.
	 */
	public void InitAutoDobra() {
		jogaAutoAtlas = new BitmapTextureAtlas(256, 16, TextureOptions.DEFAULT);
		jogaAutoRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(jogaAutoAtlas, this, dir + "auto.png", 0, 0);
		pagoRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				jogaAutoAtlas, this, dir + "pago.png", 152, 0);
		dobraAtlas = new BitmapTextureAtlas(128, 64, TextureOptions.DEFAULT);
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

	/**
	 * Builds the five side buttons and the change-credit button; each handler returns false, so
	 * the touch is not marked as consumed.
	 */
	public void InitButtons() {
		btnAtlas = new BitmapTextureAtlas(512, 128,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);
		btnAtlas2 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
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
				// During auto play the play button does nothing; auto play is stopped with the
				// AUTO button.
				if (jogaAuto) {
					return false;
				}
				// Three uses by state: spin when unlocked and the credit covers the bet, collect a
				// waiting prize when doubling is possible, or stop the turning reels when skipping
				// is allowed.
				if ((pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
						&& (canTouch && (credito >= aposta) && !jogaAuto)) {
					canTouch = false;
					// A ball is drawn with every spin played at 25 lines.
					if (lineBet == 25) {
						Bolas();
					}

					// The bet leaves the credit before the result is generated; AnimSlot then
					// saves the new credit.
					credito = credito - aposta;

					RemoveDobraSpr();
					SetCredito();
					GenerateNumber();
					AnimSlot();
					playSound.play();

				} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
						&& !canTouch && canDouble && !jogaAuto) {
					// Collect: premio goes into credito, is recorded through SetDbLeitura(3, ...),
					// is shown as paid, and the screen unlocks for the next spin.
					RemoveDobraSpr();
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
					runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							// Only reels 0 to 4 are cut short; the timer overlay keeps running so
							// scoring still happens at its end.
							for (int a = 0; a < 5; a++) {
								if (animSlot[a].isAnimationRunning()) {
									removeAnimSlot(a);
								}

							}

						}
					});

				}

				// Credit is saved after any press, whichever branch ran.
				SetDbValues();
				return false;
			}

		};

		// auto
		btnAuto = new Sprite(713, 288, btnAutoRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Starts auto play when unlocked and the credit covers a bet; while a spin is
				// still running, the same button stops it.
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
					// Cycles the per-line bet from 1 to 40 and back to 1; SetBet recomputes the
					// total, so 25 lines at 40 makes 1000.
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
				// After a win, this button opens the double-up scene instead of changing lines.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
						&& !canTouch && canDouble && !jogaAuto) {
					ShowDobra();
					return false;

				} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
						&& canTouch) {
					// Lines cycle 1, 5, 9, 15, 25 and back to 1; the old lines are removed with
					// the old count before lineBet changes.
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

					}
					// The sound, line and bet refresh run only for an accepted tap.
					linhaSound.play();
					SetLine();
					SetAposta();
				}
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
				// A loaded rewarded video takes priority; its close handler loads the next video,
				// opens Principal and finishes this activity.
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

					Toast.makeText(MainActivity.this,
							"Espere até o final do video para receber seu crédito!!!", 0).show();
				}
				// The interstitial is used only on a press when no rewarded video is loaded. It
				// leaves to Principal in the same way after reloading.
				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
						&& !mRewardedVideoAd.isLoaded()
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

	/**
	 * Creates one 64 by 64 atlas per ball, maps ball i + 1's picture into BolasRegion[i], then
	 * loads every atlas; this must run before Bolas uses BolasRegion.
	 */
	public void Carregabola() {

		BolasAtlas = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas1 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas2 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas3 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas4 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas5 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas6 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas7 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas8 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas9 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas10 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas11 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas12 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas13 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas14 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas15 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas16 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas17 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas18 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas19 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas20 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas21 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas22 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas23 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas24 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas25 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas26 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas27 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas28 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas29 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas30 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas31 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas32 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas33 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas34 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas35 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas36 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas37 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas38 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas39 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas40 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas41 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas42 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas43 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas44 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas45 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas46 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas47 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas48 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas49 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas50 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas51 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas52 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas53 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas54 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas55 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas56 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas57 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas58 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas59 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas60 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas61 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas62 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas63 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas64 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas65 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas66 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas67 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas68 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas69 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas70 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas71 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas72 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas73 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas74 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas75 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas76 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas77 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas78 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas79 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas80 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas81 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas82 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas83 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas84 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas85 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas86 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas87 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas88 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas89 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		

		BolasRegion = new TextureRegion[90];

		BolasRegion[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas,
				this, this.dir+"bolas/001.png", 0, 0);
		BolasRegion[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas1,
				this, this.dir+"bolas/002.png", 0, 0);
		BolasRegion[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas2,
				this, this.dir+"bolas/003.png", 0, 0);
		BolasRegion[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas3,
				this, this.dir+"bolas/004.png", 0, 0);
		BolasRegion[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas4,
				this, this.dir+"bolas/005.png", 0, 0);
		BolasRegion[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas5,
				this, this.dir+"bolas/006.png", 0, 0);
		BolasRegion[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas6,
				this, this.dir+"bolas/007.png", 0, 0);
		BolasRegion[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas7,
				this, this.dir+"bolas/008.png", 0, 0);
		BolasRegion[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas8,
				this, this.dir+"bolas/009.png", 0, 0);
		BolasRegion[9] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas9,
				this, this.dir+"bolas/010.png", 9, 0);
		BolasRegion[10] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas10,
				this, this.dir+"bolas/011.png", 10, 0);
		BolasRegion[11] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas11,
				this, this.dir+"bolas/012.png", 11, 0);
		BolasRegion[12] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas12,
				this, this.dir+"bolas/013.png", 0, 0);
		BolasRegion[13] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas13,
				this, this.dir+"bolas/014.png", 0, 0);
		BolasRegion[14] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas14,
				this, this.dir+"bolas/015.png", 0, 0);
		BolasRegion[15] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas15,
				this, this.dir+"bolas/016.png", 0, 0);
		BolasRegion[16] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas16,
				this, this.dir+"bolas/017.png", 0, 0);
		BolasRegion[17] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas17,
				this, this.dir+"bolas/018.png", 0, 0);
		BolasRegion[18] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas18,
				this, this.dir+"bolas/019.png", 0, 0);
		BolasRegion[19] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas19,
				this, this.dir+"bolas/020.png", 0, 0);
		BolasRegion[20] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas20,
				this, this.dir+"bolas/021.png", 0, 0);
		BolasRegion[21] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas21,
				this, this.dir+"bolas/022.png", 0, 0);
		BolasRegion[22] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas22,
				this, this.dir+"bolas/023.png", 0, 0);
		BolasRegion[23] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas23,
				this, this.dir+"bolas/024.png", 0, 0);
		BolasRegion[24] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas24,
				this, this.dir+"bolas/025.png", 0, 0);
		BolasRegion[25] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas25,
				this, this.dir+"bolas/026.png", 0, 0);
		BolasRegion[26] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas26,
				this, this.dir+"bolas/027.png", 0, 0);
		BolasRegion[27] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas27,
				this, this.dir+"bolas/028.png", 0, 0);
		BolasRegion[28] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas28,
				this, this.dir+"bolas/029.png", 0, 0);
		BolasRegion[29] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas29,
				this, this.dir+"bolas/030.png", 0, 0);
		BolasRegion[30] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas30,
				this, this.dir+"bolas/031.png", 0, 0);
		BolasRegion[31] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas31,
				this, this.dir+"bolas/032.png", 0, 0);
		BolasRegion[32] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas32,
				this, this.dir+"bolas/033.png", 0, 0);
		BolasRegion[33] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas33,
				this, this.dir+"bolas/034.png", 0, 0);
		BolasRegion[34] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas34,
				this, this.dir+"bolas/035.png", 0, 0);
		BolasRegion[35] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas35,
				this, this.dir+"bolas/036.png", 0, 0);
		BolasRegion[36] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas36,
				this, this.dir+"bolas/037.png", 0, 0);
		BolasRegion[37] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas37,
				this, this.dir+"bolas/038.png", 0, 0);
		BolasRegion[38] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas38,
				this, this.dir+"bolas/039.png", 0, 0);
		BolasRegion[39] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas39,
				this, this.dir+"bolas/040.png", 0, 0);
		BolasRegion[40] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas40,
				this, this.dir+"bolas/041.png", 0, 0);
		BolasRegion[41] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas41,
				this, this.dir+"bolas/042.png", 0, 0);
		BolasRegion[42] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas42,
				this, this.dir+"bolas/043.png", 0, 0);
		BolasRegion[43] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas43,
				this, this.dir+"bolas/044.png", 0, 0);
		BolasRegion[44] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas44,
				this, this.dir+"bolas/045.png", 0, 0);
		BolasRegion[45] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas45,
				this, this.dir+"bolas/046.png", 0, 0);
		BolasRegion[46] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas46,
				this, this.dir+"bolas/047.png", 0, 0);
		BolasRegion[47] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas47,
				this, this.dir+"bolas/048.png", 0, 0);
		BolasRegion[48] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas48,
				this, this.dir+"bolas/049.png", 0, 0);
		BolasRegion[49] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas49,
				this, this.dir+"bolas/050.png", 0, 0);
		BolasRegion[50] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas50,
				this, this.dir+"bolas/051.png", 0, 0);
		BolasRegion[51] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas51,
				this, this.dir+"bolas/052.png", 0, 0);
		BolasRegion[52] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas52,
				this, this.dir+"bolas/053.png", 0, 0);
		BolasRegion[53] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas53,
				this, this.dir+"bolas/054.png", 0, 0);
		BolasRegion[54] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas54,
				this, this.dir+"bolas/055.png", 0, 0);
		BolasRegion[55] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas55,
				this, this.dir+"bolas/056.png", 0, 0);
		BolasRegion[56] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas56,
				this, this.dir+"bolas/057.png", 0, 0);
		BolasRegion[57] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas57,
				this, this.dir+"bolas/058.png", 0, 0);
		BolasRegion[58] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas58,
				this, this.dir+"bolas/059.png", 0, 0);
		BolasRegion[59] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas59,
				this, this.dir+"bolas/060.png", 0, 0);
		BolasRegion[60] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas60,
				this, this.dir+"bolas/061.png", 0, 0);
		BolasRegion[61] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas61,
				this, this.dir+"bolas/062.png", 0, 0);
		BolasRegion[62] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas62,
				this, this.dir+"bolas/063.png", 0, 0);
		BolasRegion[63] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas63,
				this, this.dir+"bolas/064.png", 0, 0);
		BolasRegion[64] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas64,
				this, this.dir+"bolas/065.png", 0, 0);
		BolasRegion[65] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas65,
				this, this.dir+"bolas/066.png", 0, 0);
		BolasRegion[66] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas66,
				this, this.dir+"bolas/067.png", 0, 0);
		BolasRegion[67] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas67,
				this, this.dir+"bolas/068.png", 0, 0);
		BolasRegion[68] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas68,
				this, this.dir+"bolas/069.png", 0, 0);
		BolasRegion[69] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas69,
				this, this.dir+"bolas/070.png", 0, 0);
		BolasRegion[70] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas70,
				this, this.dir+"bolas/071.png", 0, 0);
		BolasRegion[71] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas71,
				this, this.dir+"bolas/072.png", 0, 0);
		BolasRegion[72] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas72,
				this, this.dir+"bolas/073.png", 0, 0);
		BolasRegion[73] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas73,
				this, this.dir+"bolas/074.png", 0, 0);
		BolasRegion[74] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas74,
				this, this.dir+"bolas/075.png", 0, 0);
		BolasRegion[75] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas75,
				this, this.dir+"bolas/076.png", 0, 0);
		BolasRegion[76] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas76,
				this, this.dir+"bolas/077.png", 0, 0);
		BolasRegion[77] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas77,
				this, this.dir+"bolas/078.png", 0, 0);
		BolasRegion[78] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas78,
				this, this.dir+"bolas/079.png", 0, 0);
		BolasRegion[79] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas79,
				this, this.dir+"bolas/080.png", 0, 0);
		BolasRegion[80] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas80,
				this, this.dir+"bolas/081.png", 0, 0);
		BolasRegion[81] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas81,
				this, this.dir+"bolas/082.png", 0, 0);
		BolasRegion[82] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas82,
				this, this.dir+"bolas/083.png", 0, 0);
		BolasRegion[83] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas83,
				this, this.dir+"bolas/084.png", 0, 0);
		BolasRegion[84] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas84,
				this, this.dir+"bolas/085.png", 0, 0);
		
		BolasRegion[85] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas85,
				this, this.dir+"bolas/086.png", 0, 0);
		BolasRegion[86] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas86,
				this, this.dir+"bolas/087.png", 0, 0);
		BolasRegion[87] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas87,
				this, this.dir+"bolas/088.png", 0, 0);
		BolasRegion[88] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas88,
				this, this.dir+"bolas/089.png", 0, 0);
		BolasRegion[89] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas89,
				this, this.dir+"bolas/090.png", 0, 0);
		

		mEngine.getTextureManager().loadTexture(this.BolasAtlas);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas1);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas2);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas3);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas4);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas5);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas6);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas7);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas8);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas9);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas10);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas11);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas12);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas13);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas14);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas15);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas16);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas17);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas18);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas19);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas20);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas21);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas22);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas23);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas24);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas25);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas26);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas27);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas28);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas29);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas30);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas31);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas32);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas33);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas34);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas35);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas36);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas37);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas38);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas39);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas40);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas41);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas42);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas43);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas44);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas45);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas46);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas47);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas48);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas49);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas50);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas51);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas52);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas53);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas54);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas55);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas56);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas57);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas58);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas59);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas60);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas61);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas62);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas63);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas64);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas65);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas66);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas67);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas68);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas69);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas70);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas71);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas72);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas73);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas74);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas75);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas76);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas77);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas78);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas79);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas80);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas81);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas82);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas83);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas84);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas85);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas86);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas87);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas88);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas89);
	}

public void Bolas()
{
	// The previous ball sprites are detached and BolasSpr gets a fresh 90-slot array on every
	// call, so each ball sprite lives only until the next draw; only the slot just drawn is filled.
	if (BolasSpr != null)
		RemoveBolas();
	BolasSpr = new Sprite[90];
	
	Random r = new Random();
	// bb is 0..89, one index per ball. The number matched below is b = bb + 1, so it ranges over
	// 1..90.
	int bb = r.nextInt(90);

	// Shows the drawn ball at the top left; detaching first avoids a double attach.
	BolasSpr[bb] = new Sprite(10, 2, BolasRegion[bb]);
	scene.detachChild(BolasSpr[bb]);
	scene.attachChild(BolasSpr[bb]);
	int b=bb+1;
	// The six numbers come from separate ranges (1 to 9, 11 to 19, 21 to 39, 41 to 59, 61 to 69,
	// 71 to 89), so a ball matches at most one of them. A match is redrawn in the red font and
	// recorded through its UpSena method.
	if(b==SenaN1)
	{
		scene.detachChild(SenaText1);
		SenaText1 = new ChangeableText(545, 44, SenaFont2, ""+SenaN1, HorizontalAlign.CENTER, 2);
		scene.attachChild(SenaText1);
		UpSena1();
		SetSena();
	}
	if(b==SenaN2)
	{
		scene.detachChild(SenaText2);
		SenaText2 = new ChangeableText(545, 44, SenaFont2, ""+SenaN2, HorizontalAlign.CENTER, 2);
		scene.attachChild(SenaText2);
		UpSena2();
		SetSena();
	}
	if(b==SenaN3)
	{
		scene.detachChild(SenaText3);
		SenaText3 = new ChangeableText(545, 44, SenaFont2, ""+SenaN3, HorizontalAlign.CENTER, 2);
		scene.attachChild(SenaText3);
		UpSena3();
		SetSena();
	}
	if(b==SenaN4)
	{
		scene.detachChild(SenaText4);
		SenaText4 = new ChangeableText(545, 44, SenaFont2, ""+SenaN4, HorizontalAlign.CENTER, 2);
		scene.attachChild(SenaText4);
		UpSena4();
		SetSena();
	}
	if(b==SenaN5)
	{
		scene.detachChild(SenaText5);
		SenaText5 = new ChangeableText(545, 44, SenaFont2, ""+SenaN5, HorizontalAlign.CENTER, 2);
		scene.attachChild(SenaText5);
		UpSena5();
		SetSena();
	}
	if(b==SenaN6)
	{
		scene.detachChild(SenaText6);
		SenaText6 = new ChangeableText(545, 44, SenaFont2, ""+SenaN6, HorizontalAlign.CENTER, 2);
		scene.attachChild(SenaText6);
		UpSena6();
		SetSena();
	}
	
	// Marks are cleared in memory and reloaded from the table, so the full-match check below uses
	// only what has been saved.
	SenaPG1= 0;
	SenaPG2= 0;
	SenaPG3= 0;
	SenaPG4= 0;
	SenaPG5= 0;
	SenaPG6= 0;
  lebansena();
  
	// All six saved marks equal the numbers: the ball screen shows for 3 s, then ExitSena pays and
	// starts a new set.
	if (SenaPG1 == SenaN1 && SenaPG2 == SenaN2 && SenaPG3 == SenaN3 && SenaPG4 == SenaN4 && SenaPG5 == SenaN5 && SenaPG6 ==SenaN6)
			{
			mEngine.setScene(senaScene);
			senaScene.detachChild(senaBgSpr);
			senaScene.attachChild(senaBgSpr);
            final java.util.Timer timer = new Timer();
            TimerTask task = new TimerTask()
            {
				@Override
				public void run()
				{
					timer.cancel();
					ExitSena();
				}

            };
            timer.schedule(task, 3000);
			}
			
	
}

/**
 * Starts a new ball game: a fresh all-zero mark row is inserted and the six stored numbers are
 * zeroed. The zero read back then triggers a new draw in the same ranges as InitLines, saved and
 * redrawn in the black font.
 */
public void sena()
{
			
			GravaSenapg();
			dbase.SetSena01(0);
            dbase.SetSena02(0);
            dbase.SetSena03(0);
            dbase.SetSena04(0);
            dbase.SetSena05(0);
            dbase.SetSena06(0);
			SenaN1 = dbase.GetSena1();
	    	SenaN2 = dbase.GetSena2();
	    	SenaN3 = dbase.GetSena3();
	    	SenaN4 = dbase.GetSena4();
	    	SenaN5 = dbase.GetSena5();
	    	SenaN6 = dbase.GetSena6();
			
			if (SenaN1 == 0)
            {
				Random r = new Random();
				int i1 = r.nextInt(10);
				if (i1==0)
				{
					i1=i1+1;
				}
				dbase.SetSena01(i1);
				
				int i2 = 11+r.nextInt(9);
				if (i2==0)
				{
					i2=i2+1;
				}
				dbase.SetSena02(i2);
			
				int i3 = 21+r.nextInt(19);
				if (i3==0)
				{
					i3=i3+1;
				}
				dbase.SetSena03(i3);
			
				int i4 = 41+r.nextInt(19);
				if (i4==0)
				{
					i4=i4+1;
				}
				dbase.SetSena04(i4);
			
				int i5 = 61+r.nextInt(9);
				if (i5==0)
				{
					i5=i5+1;
				}
				dbase.SetSena05(i5);
			
				int i6 = 71+r.nextInt(19);
				if (i6==0)
				{
					i6=i6+1;
				}
				dbase.SetSena06(i6);
			
				SenaN1 = dbase.GetSena1();
				SenaN2 = dbase.GetSena2();
				SenaN3 = dbase.GetSena3();
				SenaN4 = dbase.GetSena4();
				SenaN5 = dbase.GetSena5();
				SenaN6 = dbase.GetSena6();

			
				scene.detachChild(SenaText1);
				SenaText1 = new ChangeableText(545, 44, SenaFont, SenaN1.toString(), HorizontalAlign.CENTER, 2);
				scene.attachChild(SenaText1);
				
				scene.detachChild(SenaText2);
				SenaText2 = new ChangeableText(545, 44, SenaFont, SenaN2.toString(), HorizontalAlign.CENTER, 2);
				scene.attachChild(SenaText2);
				
				scene.detachChild(SenaText3);
				SenaText3 = new ChangeableText(545, 44, SenaFont, SenaN3.toString(), HorizontalAlign.CENTER, 2);
				scene.attachChild(SenaText3);
				
				scene.detachChild(SenaText4);
				SenaText4 = new ChangeableText(545, 44, SenaFont, SenaN4.toString(), HorizontalAlign.CENTER, 2);
				scene.attachChild(SenaText4);
				
				scene.detachChild(SenaText5);
				SenaText5 = new ChangeableText(545, 44, SenaFont, SenaN5.toString(), HorizontalAlign.CENTER, 2);
				scene.attachChild(SenaText5);
				
				scene.detachChild(SenaText6);
				SenaText6 = new ChangeableText(545, 44, SenaFont, SenaN6.toString(), HorizontalAlign.CENTER, 2);
				scene.attachChild(SenaText6);
				SetSena();
				
			}	
	

	} 

/**
 * Builds the cauldron scene: background, five touchable cauldrons, the nine prize pictures shared
 * with the pumpkins, and three labels.
 */
public void InitCaldeirao()
{
	int x;

	caldBgAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
	caldBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.caldBgAtlas, this, dir+"tela/telab2b.png", 0, 0);

	caldAnimAtlas = new BitmapTextureAtlas(1024, 2048, TextureOptions.DEFAULT);
	// 5 by 5 tiles give 25 frames, matching the 25-entry duration arrays; frames 0 to 15 are the
	// idle loop.
	caldAnimRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.caldAnimAtlas, this, dir+"cal/cal.png", 0, 0, 5, 5);

	numAtlas = new BitmapTextureAtlas(512, 256, TextureOptions.DEFAULT);
	// Prize pictures are laid out across two rows of the atlas; indexes 0 to 7 are amounts and 8
	// is the bonus picture.
	numRegion = new TextureRegion[9];
	numRegion[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.numAtlas, this, dir+"num/50.png", 0, 0);
	numRegion[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.numAtlas, this, dir+"num/75.png", 77, 0);
	numRegion[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.numAtlas, this, dir+"num/100.png", 156, 0);
	numRegion[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.numAtlas, this, dir+"num/150.png", 272, 0);
	numRegion[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.numAtlas, this, dir+"num/200.png", 0, 51);
	numRegion[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.numAtlas, this, dir+"num/250.png", 96, 51);
	numRegion[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.numAtlas, this, dir+"num/500.png", 192, 51);
	numRegion[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.numAtlas, this, dir+"num/1000.png", 286, 51);
	numRegion[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.numAtlas, this, dir+"num/bonus.png", 0, 93);


	mEngine.getTextureManager().loadTexture(this.caldBgAtlas);
	mEngine.getTextureManager().loadTexture(this.caldAnimAtlas);
	mEngine.getTextureManager().loadTexture(this.numAtlas);

	caldCanTouch = true;
	caldAnimTouched = new boolean[5];
	caldAnimTouched[0] = false;
	caldAnimTouched[1] = false;
	caldAnimTouched[2] = false;
	caldAnimTouched[3] = false;
	caldAnimTouched[4] = false;
	
	x = apBet.intValue();
	caldBns = x*bonusToCall[1];
	// Starts on the bonus picture index until a cauldron is opened.
	caldPrizeIndex = 8;
	
	caldBgSpr = new Sprite(0, 0, caldBgRegion);

	caldAnim = new AnimatedSprite[5];
	// Each cauldron opens on a down event while the scene is unlocked.
	caldAnim[0] = new AnimatedSprite(25, 84, caldAnimRegion.deepCopy())
	{
		@Override
		public boolean onAreaTouched(TouchEvent te, float x, float y)
		{
			if (te.getAction() == MotionEvent.ACTION_DOWN)
			{
				if (caldCanTouch)
				{
					EscolheCaldeirao(0);
				}
			}
			return false;
		}
	};

	caldAnim[1] = new AnimatedSprite(175, 84, caldAnimRegion.deepCopy())
	{
		@Override
		public boolean onAreaTouched(TouchEvent te, float x, float y)
		{
			if (te.getAction() == MotionEvent.ACTION_DOWN)
			{
				if (caldCanTouch)
				{
					EscolheCaldeirao(1);
				}
			}
			return false;
		}
	};

	caldAnim[2] = new AnimatedSprite(325, 75+9, caldAnimRegion.deepCopy())
	{
		@Override
		public boolean onAreaTouched(TouchEvent te, float x, float y)
		{
			if (te.getAction() == MotionEvent.ACTION_DOWN)
			{
				if (caldCanTouch)
				{
					EscolheCaldeirao(2);
				}
			}
			return false;
		}
	};

	caldAnim[3] = new AnimatedSprite(475, 84, caldAnimRegion.deepCopy())
	{
		@Override
		public boolean onAreaTouched(TouchEvent te, float x, float y)
		{
			if (te.getAction() == MotionEvent.ACTION_DOWN)
			{
				if (caldCanTouch)
				{
					EscolheCaldeirao(3);
				}
			}
			return false;
		}
	};

	caldAnim[4] = new AnimatedSprite(625, 84, caldAnimRegion.deepCopy())
	{
		@Override
		public boolean onAreaTouched(TouchEvent te, float x, float y)
		{
			if (te.getAction() == MotionEvent.ACTION_DOWN)
			{
				if (caldCanTouch)
				{
					EscolheCaldeirao(4);
				}
			}
			return false;
		}
	};



	// One sprite per prize picture, positioned when a cauldron or pumpkin shows it.
	numSpr = new Sprite[9];

	for (x = 0; x < 9; x++)
	{
		numSpr[x] = new Sprite(0, 0, numRegion[x]);
	}


    caldBonus = new ChangeableText(200, 369, cFont, "0", 6);
    caldCredito = new ChangeableText(200, 407, cFont, "0", 6);
    caldPremio = new ChangeableText(200, 443, cFont, "0", 6);

}

/**
 * Builds the dice scene: an 8 by 9 tile die strip, with the background packed below it at y 1152
 * in the same atlas, five dice and their throw paths.
 */
public void InitDados()
{
	dadoAtlas = new BitmapTextureAtlas(1024, 2048, TextureOptions.DEFAULT);
	dadoAnimRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.dadoAtlas, this, dir+"dado/dado.png", 0, 0, 8, 9);
	dadoBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.dadoAtlas, this, dir+"tela/telab3.png", 0, 1152);

	mEngine.getTextureManager().loadTexture(this.dadoAtlas);

	dadoBgSpr = new Sprite(0, 0, dadoBgRegion);
	dadoCanTouch = true;
	// Each path runs straight down from a die's start at y 88 to y 265; ShowDados moves the dice
	// back to the start before each round.
	path = new PathModifier.Path[5];
	path[0] = new PathModifier.Path(2).to(26,88).to(26,265);
	path[1] = new PathModifier.Path(2).to(180,88).to(180,265);
	path[2] = new PathModifier.Path(2).to(334,88).to(334,265);
	path[3] = new PathModifier.Path(2).to(488,88).to(488,265);
	path[4] = new PathModifier.Path(2).to(642,88).to(642,265);

	dadoAnim = new AnimatedSprite[5];
	dadoAnim[0] = new AnimatedSprite(26, 88, dadoAnimRegion.deepCopy())
	{
		@Override
		public boolean onAreaTouched(TouchEvent te, float x, float y)
		{
			if (te.getAction() == MotionEvent.ACTION_DOWN)
			{
				if (dadoCanTouch)
				{
					EscolheDado(0);
				}
			}
			return false;
		}
	};

	dadoAnim[1] = new AnimatedSprite(180, 88, dadoAnimRegion.deepCopy())
	{
		@Override
		public boolean onAreaTouched(TouchEvent te, float x, float y)
		{
			if (te.getAction() == MotionEvent.ACTION_DOWN)
			{
				if (dadoCanTouch)
				{
					EscolheDado(1);
				}
			}
			return false;
		}
	};

	dadoAnim[2] = new AnimatedSprite(334, 88, dadoAnimRegion.deepCopy())
	{
		@Override
		public boolean onAreaTouched(TouchEvent te, float x, float y)
		{
			if (te.getAction() == MotionEvent.ACTION_DOWN)
			{
				if (dadoCanTouch)
				{
					EscolheDado(2);
				}
			}
			return false;
		}
	};

	dadoAnim[3] = new AnimatedSprite(488, 88, dadoAnimRegion.deepCopy())
	{
		@Override
		public boolean onAreaTouched(TouchEvent te, float x, float y)
		{
			if (te.getAction() == MotionEvent.ACTION_DOWN)
			{
				if (dadoCanTouch)
				{
					EscolheDado(3);
				}
			}
			return false;
		}
	};

	dadoAnim[4] = new AnimatedSprite(642, 88, dadoAnimRegion.deepCopy())
	{
		@Override
		public boolean onAreaTouched(TouchEvent te, float x, float y)
		{
			if (te.getAction() == MotionEvent.ACTION_DOWN)
			{
				if (dadoCanTouch)
				{
					EscolheDado(4);
				}
			}
			return false;
		}
	};

    dadoPremio = new ChangeableText(650, 415, cFont, "0", 6);

}

	/**
	 * Reads the saved marks first, since they pick the colour of each ball number label below.
	 */
	public void InitFont() {
		lebansena();
		this.lineFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.lineFont = new Font(this.lineFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 26.0F, true, Color.WHITE);
		//SENA
		this.SenaPFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.SenaPFont = new Font(this.SenaPFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 18.0F, true, Color.YELLOW);
		this.SenaFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.SenaFontAtlas2 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.SenaFont2 = new Font(this.SenaFontAtlas2, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 18.0F, true, Color.RED);
		this.SenaFont = new Font(this.SenaFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 18.0F, true, Color.BLACK);

		this.cFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.cFont = new Font(this.cFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 28.0F, true, Color.WHITE);

		this.mEngine.getTextureManager().loadTexture(this.lineFontAtlas);
		this.mEngine.getTextureManager().loadTexture(this.SenaFontAtlas);
		this.mEngine.getTextureManager().loadTexture(this.SenaFontAtlas2);
		this.mEngine.getTextureManager().loadTexture(this.SenaPFontAtlas);
		this.mEngine.getTextureManager().loadTexture(this.cFontAtlas);

		this.mEngine.getFontManager().loadFont(this.lineFont);
		this.mEngine.getFontManager().loadFont(this.SenaFont);
		this.mEngine.getFontManager().loadFont(this.SenaFont2);
		this.mEngine.getFontManager().loadFont(this.SenaPFont);
		this.mEngine.getFontManager().loadFont(this.cFont);

		// Labels are built from values set earlier in InitAll; lineText holds up to two characters
		// and the jackpot labels up to eight.
		this.lineText = new ChangeableText(748.0F, 132.0F, this.lineFont, this.lineBet.toString(), HorizontalAlign.CENTER, 2);
		this.SenaPremio = new ChangeableText(545.0F, 44.0F, this.SenaPFont, this.SenaPremiot, HorizontalAlign.CENTER, 6);
		//Sena: numbers that match the SenaPG values use the red font, the others the black one
		if(SenaPG1 != SenaN1){
			this.SenaText1 = new ChangeableText(545.0F, 44.0F, this.SenaFont, SenaN1.toString(), HorizontalAlign.CENTER, 2);
		}
		if(SenaPG2 != SenaN2){
			this.SenaText2 = new ChangeableText(545.0F, 44.0F, this.SenaFont, SenaN2.toString(), HorizontalAlign.CENTER, 2);
		}
		if(SenaPG3 != SenaN3){
			this.SenaText3 = new ChangeableText(545.0F, 44.0F, this.SenaFont, SenaN3.toString(), HorizontalAlign.CENTER, 2);
		}
		if(SenaPG4 != SenaN4){
			this.SenaText4 = new ChangeableText(545.0F, 44.0F, this.SenaFont, SenaN4.toString(), HorizontalAlign.CENTER, 2);
		}
		if(SenaPG5 != SenaN5){
			this.SenaText5 = new ChangeableText(545.0F, 44.0F, this.SenaFont, SenaN5.toString(), HorizontalAlign.CENTER, 2);
		}
		if(SenaPG6 != SenaN6){
			this.SenaText6 = new ChangeableText(545.0F, 44.0F, this.SenaFont, SenaN6.toString(), HorizontalAlign.CENTER, 2);
		}
		if(SenaPG1 == SenaN1) {
			this.SenaText1 = new ChangeableText(545.0F, 44.0F, this.SenaFont2, SenaN1.toString(), HorizontalAlign.CENTER, 2);
		}
		if(SenaPG2 == SenaN2) {
			this.SenaText2 = new ChangeableText(545.0F, 44.0F, this.SenaFont2, SenaN2.toString(), HorizontalAlign.CENTER, 2);
		}
		if(SenaPG3 == SenaN3) {
			this.SenaText3 = new ChangeableText(545.0F, 44.0F, this.SenaFont2, SenaN3.toString(), HorizontalAlign.CENTER, 2);
		}
		if(SenaPG4 == SenaN4) {
			this.SenaText4 = new ChangeableText(545.0F, 44.0F, this.SenaFont2, SenaN4.toString(), HorizontalAlign.CENTER, 2);
		}
		if(SenaPG5 == SenaN5) {
			this.SenaText5 = new ChangeableText(545.0F, 44.0F, this.SenaFont2, SenaN5.toString(), HorizontalAlign.CENTER, 2);
		}
		if(SenaPG6 == SenaN6) {
			this.SenaText6 = new ChangeableText(545.0F, 44.0F, this.SenaFont2, SenaN6.toString(), HorizontalAlign.CENTER, 2);
		}
		// Bet, credit and prize labels are built from their current values and recentred later by
		// SetAposta, SetCredito and SetPremio.
		this.apostaText = new ChangeableText(630.0F, 12.0F, this.cFont, aposta.toString(), HorizontalAlign.CENTER, 4);
		this.creditoText = new ChangeableText(185.0F, 12.0F, this.cFont, credito.toString(), HorizontalAlign.CENTER, 6);
		this.premioText = new ChangeableText(435.0F, 12.0F, this.cFont, premio.toString(), HorizontalAlign.CENTER, 6);
		this.acumMinText = new ChangeableText(100.0F, 414.0F, this.cFont, formatDouble(acumMin), HorizontalAlign.CENTER, 8);
		this.acumMedText = new ChangeableText(335.0F, 414.0F, this.cFont, formatDouble(acumMed), HorizontalAlign.CENTER, 8);
		this.acumMaxText = new ChangeableText(555.0F, 414.0F, this.cFont, formatDouble(acumMax), HorizontalAlign.CENTER, 8);
	}

	/**
	 * Play always starts at one line with a per-line bet of 1, since neither value is loaded from
	 * storage.
	 */
	public void InitLines(){
		/* Ajustes da APOSTA */
		// aposta e apBet

		/* LINHAS/PAGELINES ATIVAS */
		lineBet = 1; // linhas da aposta
		apBet = 1;
		SenaPremiot = "50,00";
		// Ball numbers come from dbase; a first number of 0 means no set has been drawn yet.
		SenaN1 = dbase.GetSena1();
		SenaN2 = dbase.GetSena2();
		SenaN3 = dbase.GetSena3();
		SenaN4 = dbase.GetSena4();
		SenaN5 = dbase.GetSena5();
		SenaN6 = dbase.GetSena6();

		// Sorteia e grava os numeros da sena quando ainda nao existem
		if (SenaN1 == 0) {
			Random rand = new Random();
			int randomN01 = rand.nextInt(10);
			if (randomN01 == 0) {
				randomN01 = 1;
			}
			dbase.SetSena01(randomN01);
			int randomN02 = rand.nextInt(9) + 11;
			if (randomN02 == 0) {
				randomN02 = 1;
			}
			dbase.SetSena02(randomN02);
			int randomN03 = rand.nextInt(19) + 21;
			if (randomN03 == 0) {
				randomN03 = 1;
			}
			dbase.SetSena03(randomN03);
			int randomN04 = rand.nextInt(19) + 41;
			if (randomN04 == 0) {
				randomN04 = 1;
			}
			dbase.SetSena04(randomN04);
			int randomN05 = rand.nextInt(9) + 61;
			if (randomN05 == 0) {
				randomN05 = 1;
			}
			dbase.SetSena05(randomN05);
			int randomN06 = rand.nextInt(19) + 71;
			if (randomN06 == 0) {
				randomN06 = 1;
			}
			dbase.SetSena06(randomN06);
			SenaN1 = dbase.GetSena1();
			SenaN2 = dbase.GetSena2();
			SenaN3 = dbase.GetSena3();
			SenaN4 = dbase.GetSena4();
			SenaN5 = dbase.GetSena5();
			SenaN6 = dbase.GetSena6();
		}

		// With one line and a bet of 1, the total bet starts at 1.
		aposta = (lineBet) * (apBet); // Multiplicacao de aposta total
		premio = 0; // aguarda jogada!

		// Bonus queue: slot 0 is the strawberry multiplier, 1 the cauldron multiplier, 2 the
		// number of roulette rounds and 3 the number of dice rounds.
		bonusToCall = new int[4];
		bonusShow = false;

		// Imagem apenas das linhas
		lineRegion = new TextureRegion[25];
		lineCropRegion = new TextureRegion[25];

		// linha 1 horizontal meio -----------------------------------------------------
		this.line1Atlas = new BitmapTextureAtlas(1024, 32,
				TextureOptions.DEFAULT);
		lineRegion[0] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line1Atlas, this, dir + "lines/lin1.png",
						0, 0);
		lineCropRegion[0] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line1Atlas, this, dir
						+ "lines/c/lin1c.png", 659, 0);
		// -----------------------------------------------------------------------------

		// linhas 2,3,4,5 ---------------------------------------------------------------
		this.line5Atlas = new BitmapTextureAtlas(2048, 512,
				TextureOptions.DEFAULT);
		lineRegion[1] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line5Atlas, this, dir + "lines/lin2.png",
						0, 0);
		lineRegion[2] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line5Atlas, this, dir + "lines/lin3.png",
						659, 0);
		lineRegion[3] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line5Atlas, this, dir + "lines/lin4.png",
						1318, 0);
		lineRegion[4] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line5Atlas, this, dir + "lines/lin5.png",
						0, 22);

		lineCropRegion[1] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line5Atlas, this, dir
						+ "lines/c/lin2c.png", 0, 309);
		lineCropRegion[2] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line5Atlas, this, dir
						+ "lines/c/lin3c.png", 43, 309);
		lineCropRegion[3] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line5Atlas, this, dir
						+ "lines/c/lin4c.png", 84, 309);
		lineCropRegion[4] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line5Atlas, this, dir
						+ "lines/c/lin5c.png", 127, 309);
		// -----------------------------------------------------------------------------

		// linhas 6,7,8,9 --------------------------------------------------------------
		this.line9Atlas = new BitmapTextureAtlas(2048, 512,
				TextureOptions.DEFAULT);
		lineRegion[5] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line9Atlas, this, dir + "lines/lin6.png",
						0, 0);
		lineRegion[6] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line9Atlas, this, dir + "lines/lin7.png",
						659, 0);
		lineRegion[7] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line9Atlas, this, dir + "lines/lin8.png",
						1318, 0);
		lineRegion[8] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line9Atlas, this, dir + "lines/lin9.png",
						0, 263);

		lineCropRegion[5] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line9Atlas, this, dir
						+ "lines/c/lin6c.png", 0, 459);
		lineCropRegion[6] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line9Atlas, this, dir
						+ "lines/c/lin7c.png", 43, 459);
		lineCropRegion[7] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line9Atlas, this, dir
						+ "lines/c/lin8c.png", 84, 459);
		lineCropRegion[8] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line9Atlas, this, dir
						+ "lines/c/lin9c.png", 127, 459);

		// -----------------------------------------------------------------------------

		// linhas 10,11,12,13,14,15 ---------------------------------------------------
		this.line15Atlas = new BitmapTextureAtlas(2048, 1024,
				TextureOptions.DEFAULT);
		lineRegion[9] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line15Atlas, this, dir
						+ "lines/lin10.png", 0, 0);
		lineRegion[10] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line15Atlas, this, dir
						+ "lines/lin11.png", 659, 0);
		lineRegion[11] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line15Atlas, this, dir
						+ "lines/lin12.png", 1317, 0);
		lineRegion[12] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line15Atlas, this, dir
						+ "lines/lin13.png", 0, 275);
		lineRegion[13] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line15Atlas, this, dir
						+ "lines/lin14.png", 658, 275);
		lineRegion[14] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line15Atlas, this, dir
						+ "lines/lin15.png", 1316, 275);

		lineCropRegion[9] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line15Atlas, this, dir
						+ "lines/c/lin10c.png", 0, 543);
		lineCropRegion[10] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line15Atlas, this, dir
						+ "lines/c/lin11c.png", 41, 543);
		lineCropRegion[11] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line15Atlas, this, dir
						+ "lines/c/lin12c.png", 81, 543);
		lineCropRegion[12] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line15Atlas, this, dir
						+ "lines/c/lin13c.png", 121, 543);
		lineCropRegion[13] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line15Atlas, this, dir
						+ "lines/c/lin14c.png", 162, 543);
		lineCropRegion[14] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line15Atlas, this, dir
						+ "lines/c/lin15c.png", 203, 543);
		// -----------------------------------------------------------------------------

		// linhas 16,17,18,19,20 --------------------------------------------------------
		this.line20Atlas = new BitmapTextureAtlas(2048, 1024,
				TextureOptions.DEFAULT);
		lineRegion[15] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line20Atlas, this, dir
						+ "lines/lin16.png", 0, 0);
		lineRegion[16] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line20Atlas, this, dir
						+ "lines/lin17.png", 658, 0);
		lineRegion[17] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line20Atlas, this, dir
						+ "lines/lin18.png", 1316, 0);
		lineRegion[18] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line20Atlas, this, dir
						+ "lines/lin19.png", 0, 236);
		lineRegion[19] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line20Atlas, this, dir
						+ "lines/lin20.png", 658, 236);

		lineCropRegion[15] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line20Atlas, this, dir
						+ "lines/c/lin16c.png", 0, 482);
		lineCropRegion[16] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line20Atlas, this, dir
						+ "lines/c/lin17c.png", 41, 482);
		lineCropRegion[17] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line20Atlas, this, dir
						+ "lines/c/lin18c.png", 82, 482);
		lineCropRegion[18] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line20Atlas, this, dir
						+ "lines/c/lin19c.png", 122, 482);
		lineCropRegion[19] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line20Atlas, this, dir
						+ "lines/c/lin20c.png", 161, 482);
		// -----------------------------------------------------------------------------

		// linhas 21,22,23,24,25 --------------------------------------------------------
		this.line25Atlas = new BitmapTextureAtlas(256, 512,
				TextureOptions.DEFAULT);
		lineRegion[20] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line25Atlas, this, dir
						+ "lines/lin21.png", 0, 0);
		lineRegion[21] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line25Atlas, this, dir
						+ "lines/lin22.png", 34, 0);
		lineRegion[22] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line25Atlas, this, dir
						+ "lines/lin23.png", 69, 0);
		lineRegion[23] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line25Atlas, this, dir
						+ "lines/lin24.png", 103, 0);
		lineRegion[24] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line25Atlas, this, dir
						+ "lines/lin25.png", 137, 0);

		lineCropRegion[20] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line25Atlas, this, dir
						+ "lines/c/lin21c.png", 0, 333);
		lineCropRegion[21] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line25Atlas, this, dir
						+ "lines/c/lin22c.png", 41, 333);
		lineCropRegion[22] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line25Atlas, this, dir
						+ "lines/c/lin23c.png", 82, 333);
		lineCropRegion[23] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line25Atlas, this, dir
						+ "lines/c/lin24c.png", 123, 333);
		lineCropRegion[24] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line25Atlas, this, dir
						+ "lines/c/lin25c.png", 164, 333);
		// -----------------------------------------------------------------------------

		// Carregando as texturas das linhas
		this.mEngine.getTextureManager().loadTexture(this.line1Atlas);
		this.mEngine.getTextureManager().loadTexture(this.line5Atlas);
		this.mEngine.getTextureManager().loadTexture(this.line9Atlas);
		this.mEngine.getTextureManager().loadTexture(this.line15Atlas);
		this.mEngine.getTextureManager().loadTexture(this.line20Atlas);
		this.mEngine.getTextureManager().loadTexture(this.line25Atlas);

		// PARA CARREGAR AS PAYLINES ---------------------------------------------------
		plna = new int[25][5]; // 25 linhas de 5 posicoes

		// Imagem/Bases das linhas
		line = new Sprite[25];
		line[0] = new Sprite(6f, 219f, lineRegion[0]);
		line[1] = new Sprite(6f, 121f, lineRegion[1]);
		line[2] = new Sprite(6f, 309f, lineRegion[2]);
		line[3] = new Sprite(6f, 50f, lineRegion[3]);
		line[4] = new Sprite(6f, 118f, lineRegion[4]);
		line[5] = new Sprite(6f, 97f, lineRegion[5]);
		line[6] = new Sprite(6f, 103f, lineRegion[6]);
		line[7] = new Sprite(6f, 161f, lineRegion[7]);
		line[8] = new Sprite(6f, 99f, lineRegion[8]);
		line[9] = new Sprite(7f, 85f, lineRegion[9]);
		line[10] = new Sprite(52f, 118f, lineRegion[10]);
		line[11] = new Sprite(52f, 81f, lineRegion[11]);
		line[12] = new Sprite(52f, 102f, lineRegion[12]);
		line[13] = new Sprite(52f, 87f, lineRegion[13]);
		line[14] = new Sprite(52f, 102f, lineRegion[14]);
		line[15] = new Sprite(51f, 118f, lineRegion[15]);
		line[16] = new Sprite(52f, 184f, lineRegion[16]);
		line[17] = new Sprite(52f, 56f, lineRegion[17]);
		line[18] = new Sprite(51f, 166f, lineRegion[18]);
		line[19] = new Sprite(52f, 122f, lineRegion[19]);
		line[20] = new Sprite(96f, 74f, lineRegion[20]);
		line[21] = new Sprite(215f, 74f, lineRegion[21]);
		line[22] = new Sprite(342f, 74f, lineRegion[22]);
		line[23] = new Sprite(464f, 74f, lineRegion[23]);
		line[24] = new Sprite(589f, 74f, lineRegion[24]);

		lineCrop = new Sprite[25];
		// End markers sit at the left, right or bottom edge of the reel area, at the spot where
		// their line starts.
		lineCrop[0] = new Sprite(6f, 218f, lineCropRegion[0]);
		lineCrop[1] = new Sprite(7f, 122f, lineCropRegion[1]);
		lineCrop[2] = new Sprite(7f, 309f, lineCropRegion[2]);
		lineCrop[3] = new Sprite(8f, 50f, lineCropRegion[3]);
		lineCrop[4] = new Sprite(7f, 378f, lineCropRegion[4]);
		lineCrop[5] = new Sprite(7f, 97f, lineCropRegion[5]);
		lineCrop[6] = new Sprite(7f, 344f, lineCropRegion[6]);
		lineCrop[7] = new Sprite(7f, 162f, lineCropRegion[7]);
		lineCrop[8] = new Sprite(7f, 273f, lineCropRegion[8]);
		lineCrop[9] = new Sprite(7f, 251f, lineCropRegion[9]);
		lineCrop[10] = new Sprite(669f, 290f, lineCropRegion[10]);
		lineCrop[11] = new Sprite(669f, 82f, lineCropRegion[11]);
		lineCrop[12] = new Sprite(669f, 349f, lineCropRegion[12]);
		lineCrop[13] = new Sprite(669f, 327f, lineCropRegion[13]);
		lineCrop[14] = new Sprite(669f, 103f, lineCropRegion[14]);
		lineCrop[15] = new Sprite(669f, 247f, lineCropRegion[15]);
		lineCrop[16] = new Sprite(669f, 185f, lineCropRegion[16]);
		lineCrop[17] = new Sprite(669f, 56f, lineCropRegion[17]);
		lineCrop[18] = new Sprite(670f, 369f, lineCropRegion[18]);
		lineCrop[19] = new Sprite(669f, 123f, lineCropRegion[19]);
		lineCrop[20] = new Sprite(89f, 384f, lineCropRegion[20]);
		lineCrop[21] = new Sprite(210f, 386f, lineCropRegion[21]);
		lineCrop[22] = new Sprite(339f, 385f, lineCropRegion[22]);
		lineCrop[23] = new Sprite(460f, 385f, lineCropRegion[23]);
		lineCrop[24] = new Sprite(583f, 385f, lineCropRegion[24]);

	}

/**
 * Builds the strawberry scene: background, a 4 by 3 grid of touchable strawberries 159 px apart
 * across and 127 px down, three labels and one prize label per strawberry.
 */
public void InitMorango(){
		moraBgAtlas = new BitmapTextureAtlas(1024, 512,TextureOptions.DEFAULT);
		moraBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(moraBgAtlas, this, dir + "tela/telab.png",0, 0);

		this.mFontAtlas = new BitmapTextureAtlas(256, 256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFont = new Font(this.mFontAtlas,Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 36, true, Color.BLACK);
		this.mEngine.getTextureManager().loadTexture(moraBgAtlas);
		this.mEngine.getTextureManager().loadTexture(this.mFontAtlas);
		this.mEngine.getFontManager().loadFont(this.mFont);

		moraCanTouch = true; // trava o morango
		moraAnimTouched = new boolean[12]; // VERIFICA TODOS OS MORANGOS
		for (int i = 0; i < 12; i++) {
			moraAnimTouched[i] = false;
		}

		// The strawberry bonus total starts at 0 and is only raised by SetMorango.
		moraBns = 0; // reseta bonus para ~0

		moraBgSpr = new Sprite(0, 0, moraBgRegion);

		moraAnim = new AnimatedSprite[12];
		CreateMora(0, 94, 79); // menos 1 do n.
		CreateMora(1, 253, 79);
		CreateMora(2, 412, 79);
		CreateMora(3, 571, 79);

		CreateMora(4, 94, 206);
		CreateMora(5, 253, 206);
		CreateMora(6, 412, 206);
		CreateMora(7, 571, 206);

		CreateMora(8, 94, 333);
		CreateMora(9, 253, 333);
		CreateMora(10, 412, 333);
		CreateMora(11, 571, 333);

		moraCredito = new ChangeableText(213, 8, cFont, "0", 6);
		moraPremio = new ChangeableText(463, 8, cFont, "0", 6);
		moraBonus = new ChangeableText(700, 8, cFont, "0", 6);

		// Textos do premio de cada morango
		moraNum = new ChangeableText[12];
		for (int i = 0; i < 12; i++) {
			moraNum[i] = new ChangeableText(0, 0, mFont, "0", 4);
		}
}

/**
 * Loads the background used by the ball-game win screen in Bolas.
 */
public void premisena(){
	senaBgAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
	senaBgRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(senaBgAtlas, this, dir + "bolas/telasena.png", 0, 0);
	mEngine.getTextureManager().loadTexture(senaBgAtlas); //carrega textura da tela
	
	senaBgSpr = new Sprite(0f,0f, senaBgRegion); //imagem de fundo da sena
}

	/**
	 * Builds the roulette scene; the wheel turns from 0 to -360 degrees every 0.5 s in an endless
	 * loop until the stop button is pressed.
	 */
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
		// The stop button works once per round: it locks itself, sets the wheel and counts the
		// prize in ParaRoleta.
		btnParar = new Sprite(606, 322, btnPararRegion){			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					if (roletaCanTouch){
						roletaCanTouch = false;
						ParaRoleta();
                                                MainActivity.this.linhaSound.play();
					}
				}
				return false;
			}
		};
		roletaSpr = new Sprite(75, 110, roletaRegion);
		IEntityModifier[] modifiers = new IEntityModifier[1];
		RotationModifier mAltModifier = new RotationModifier(0.5f, 0, -360);
		modifiers[0] = mAltModifier;
		SequenceEntityModifier mSequenceModifier = new SequenceEntityModifier(modifiers);
		rotationModifier = new LoopEntityModifier(mSequenceModifier);
		roletaBonus = new ChangeableText(688, 185, cFont, "0", 6);
		roletaCredito = new ChangeableText(688, 222, cFont, "0", 6);
		roletaPremio = new ChangeableText(688, 260, cFont, "0", 6);
	}

	/**
	 * Sets up the reel grid: 5 columns at x 50, 177, 301, 425, 551 by 3 rows at y 75, 177, 279,
	 * the spin overlays, and the payline table.
	 */
	public void InitSlots(){

		rand = new Random();
		gen.Init(MainActivity.this);
		canTouch = true;
		canSkip = false;
		canDouble = false;

		slotTileValues = new int[5][3];

		//slot
		slotsAtlas = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
		// Symbol art is 5 columns by 10 rows: each row is one symbol 0 to 9, columns 0 to 2 give
		// its picture in the top, middle and bottom row, and columns 3 and 4 are its win frames.
		slotsRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(slotsAtlas, this, dir+"slots/slots.png", 0, 0, 5, 10);
		mEngine.getTextureManager().loadTexture(slotsAtlas);

		slots = new TiledSprite[5][3];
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

		animSlot = new AnimatedSprite[6];		
		animSlot[0] = new AnimatedSprite(50,75,animSlotRegion.deepCopy());
		animSlot[1] = new AnimatedSprite(177,75,animSlotRegion.deepCopy());
		animSlot[2] = new AnimatedSprite(301,75,animSlotRegion.deepCopy());
		animSlot[3] = new AnimatedSprite(425,75,animSlotRegion.deepCopy());
		animSlot[4] = new AnimatedSprite(551,75,animSlotRegion.deepCopy());
		animSlot[5] = new AnimatedSprite(800,480,animSlotRegion.deepCopy());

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

	/**
	 * Sounds load in order; an IOException leaves that sound and all later ones unset.
	 */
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
			e.printStackTrace();
		}
	}

	/**
	 * Three pay-table pages, each in its own atlas, shown in turn by ShowTabela.
	 */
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

	/**
	 * Picks the dice multiplier r + 1 from 1 to 5 in five bands of 20; when the generator asks for
	 * restraint, n stays below 80 and 5 is never chosen. For example, n = 45 gives r = 2, a payout
	 * of premio * 3 and stop frame 17.
	 */
	public int NumDado(){
		int n = 0;
		if (gen.NeedTrava()){
			n = rand.nextInt(80);
		}
		else{
			n = rand.nextInt(100);
		}
		int r = 0;
		if (n >= 20 && n < 40){ r = 1; }
		else if (n >= 40 && n < 60) { r = 2; }
		else if (n >= 60 && n < 80) { r = 3; }
		else if (n >= 80 && n <= 100) { r = 4; }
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

	/** Mostra a abobora */
	public void MostraAbobora(){
		// Prize is the picked value times anbBns; for example, a 250 pumpkin with anbBns 2 gives
		// 500.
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
				Thread.sleep(50);
			}
			catch(final Exception e){}
		}
		final Timer TimeBoneca = new Timer();
		TimerTask b = new TimerTask(){
			public void run() { TimeBoneca.cancel(); MainActivity.this.ExitAbobora(); }
		};
		TimeBoneca.schedule(b, 2500);
	}

	/** Mostra o caldeirao */
	public void MostraCaldeirao(){
		// Indexes 7 and up only occur as the bonus picture 8, which moves on to the pumpkins after
		// 2.5 s instead of paying.
		if (caldPrizeIndex >= 7){
			final Timer TimeBoneca = new Timer();
			TimerTask b = new TimerTask(){
				public void run() { TimeBoneca.cancel(); MainActivity.this.ExitCaldeirao(1); }
			};
			TimeBoneca.schedule(b, 2500);
		}
		else{
			// For example, 260 counts down as 50, 50, 50, 50, 50, then ten steps of 1, leaving
			// premio at 260.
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
			final Timer TimeBoneca = new Timer();
			TimerTask b = new TimerTask(){
				public void run() { TimeBoneca.cancel(); MainActivity.this.ExitCaldeirao(0); }
			};
			TimeBoneca.schedule(b, 2500);
		}
	}

	/** Mostra o moranguinho */
	public void MorangoSaida(){
		// premio gets the whole bonus at once; premioAux and acum only drive the counting display.
		int acum = moraBns;
		int premioAux = premio;
		premio += moraBns;
		moraBns = 0;
		MainActivity.this.SetMoraPremio(premio);
		MainActivity.this.SetMoraBonus(moraBns);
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
		final Timer TimeBoneca = new Timer();
		TimerTask b = new TimerTask(){
			public void run() { TimeBoneca.cancel(); MainActivity.this.ExitMorango(); }
		};
		TimeBoneca.schedule(b, 2500);
	}

	/**
	 * One auto-play spin: takes the bet, draws a ball, spins, and 3 s later collects this spin's
	 * prize and starts the next spin if auto play is still on and the credit covers the bet.
	 */
	public void JogaAuto(){
            MainActivity.this.canTouch = false;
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
            // Stops before the next round when the credit no longer covers a bet.
            if (MainActivity.this.credito < MainActivity.this.aposta){
                RemoveAuto();
                jogaAuto = false;
            }
            final Timer t = new Timer();
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    t.cancel();
                    if (jogaAuto && MainActivity.this.credito >= MainActivity.this.aposta){
                        MainActivity.this.credito += MainActivity.this.premio;
                        SetDbLeitura(3, MainActivity.this.premio);
                        SetPago(MainActivity.this.premio);
                        MainActivity.this.premio = 0;
                        SetPremio();
                        SetCredito();
                        JogaAuto();
                    }
                    else{
                        jogaAuto = false;
                    }
                }
            }, 3000);
	}

	/**
	 * Runs the shown command through a root shell and waits for it; any failure is only printed.
	 */
	public void KillActionBar(){
    	try{
			Process proc = Runtime.getRuntime().exec(new String[]{
					"su",
					"-c",
					"service call activity 42 s16 com.android.systemui"
			});
			proc.waitFor();
      	}catch(Exception ex){ ex.printStackTrace(); }
    }

	/**
	 * Picks a roulette sector 0 to 23 and returns the wheel angle that shows it. Under 60 gives
	 * sectors 0 to 6; 60 to 69 gives 7 to 12, 70 to 79 gives 13 to 17, 80 to 89 gives 18 to 21 and
	 * 90 to 99 gives 22 to 23. Under restraint the roll stays below 60.
	 */
	public float NumRoleta() { //Retorna o numero em angulo de giro especifico
		float numeros = 0;
		int i = 0;
		if (gen.NeedTrava())
			i=rand.nextInt(60);
		else
			i=rand.nextInt(100);
		if (i >= 60) { //Se i for 60 ou mais
			if (i >= 70) { //Se i for 70 ou mais
				if (i >= 80) { //Se i for 80 ou mais
					if (i >= 90) { //Se i for 90 ou mais
						if (i <= 100) { //Se i for 100 ou menos
							i = rand.nextInt(2) + 22;
						} else {
							i = 0;
						}
					} else {
						i = rand.nextInt(4) + 18;
					}
				} else {
					i = rand.nextInt(5) + 13;
				}
			} else {
				i = rand.nextInt(6) + 7;
			}
		} else {
			i = rand.nextInt(7);
		}
		// Prize grows with the sector; sector 3 at apBet 2 pays 2 * 70 * 4 = 560.
		rBonus = apBet * 70 *(i + 1);
		switch (i) {
		case 0: numeros= 0;
		break; 
		case 1: numeros= -16;
		break;
		case 2: numeros= -30;
		break;
		case 3: numeros= -44;
		break;
		case 4: numeros= -60;
		break;
		case 5: numeros= -74;
		break;
		case 6: numeros= -91;
		break;
		case 7: numeros= -108;
		break;
		case 8: numeros= -121;
		break;
		case 9: numeros= -136;
		break;
		case 10: numeros= -152;
		break;
		case 11: numeros= -168;
		break;
		case 12: numeros= -181;
		break;
		case 13: numeros= -195;
		break;
		case 14: numeros= -209;
		break;
		case 15: numeros= -222;
		break;
		case 16: numeros= -239;
		break;
		case 17: numeros= -254;
		break;
		case 18: numeros= -269;
		break;
		case 19: numeros= -282;
		break;
		case 20: numeros= -299;
		break;
		case 21: numeros= -315;
		break;
		case 22: numeros= -330;
		break;
		case 23: numeros= -346;
		break;


		}

		return numeros;
	}

	/**
	 * Stops the wheel at the chosen angle, then after 1 s counts 50 single steps from bonus to
	 * prize on screen. The real premio then gets the whole rBonus, and the round closes 2.5 s
	 * later.
	 */
	public void ParaRoleta() {
		roletaSpr.unregisterEntityModifier(rotationModifier);
		roletaSpr.setRotation(NumRoleta());
		SetRoletaBonus(rBonus);
		try {	
			Thread.sleep(1000);
			int prize=premio;
			int bonus=rBonus;
			// The 50 steps are display only: with premio 100 and bonus 560 the labels end at 150
			// and 510 before jumping to 660 and 0.
			for(int i=0;i<50;i++) { 
				bonus=bonus-1;
				prize=prize+1;
				SetRoletaPremio(prize);
				SetRoletaBonus(bonus);
				Thread.sleep(50);
			} 
			premio=premio+rBonus;
			SetRoletaPremio(premio);
			rBonus=0;
			SetRoletaBonus(rBonus);
			final Timer aTimer = new Timer();
			aTimer.schedule(new TimerTask() {
				@Override
				public void run() {				
					aTimer.cancel();
					ExitRoleta();
				}	        	
			}, 2500);

		} catch (Exception e) {
			while(true)
				e.printStackTrace();
		}

	}

	/**
	 * Passes a reading to dbase; callers here use 0 for added credit, 1 for credit cleared by key
	 * R, 2 for bets and 3 for collected prizes.
	 */
	public void SetDbLeitura(int n,int valor) {
		dbase.SetLeitura(n, valor);

	}

	public void SetBet() {
		SetAposta();

	}

	/**
	 * Two-digit line counts move the label 8 px left to stay centred, then the first lineBet
	 * drawings and markers are shown.
	 */
	public void SetLine() {		
		if (lineBet.toString().length()>=2) {
			lineText.setPosition(740, 132);	
		} else {
			lineText.setPosition(748, 132);

		}
		lineText.setText(lineBet.toString());

		DrawLines(lineBet);
		DrawLineCrop(lineBet);

	}

	/**
	 * Places the six ball numbers at fixed spots along the top, moving one-digit numbers about 7
	 * px right so they look centred.
	 */
	public void SetSena() { 
		SenaPremio.setPosition(225, 4);
		SenaPremio.setText(SenaPremiot);

		if (SenaN1.toString().length()>=2) {
			SenaText1.setPosition(52, 4);
			SenaText1.setText(SenaN1.toString());
		} else {
			SenaText1.setPosition(59, 4);
			SenaText1.setText(SenaN1.toString());
		}

		if (SenaN2.toString().length()>=2) {
			SenaText2.setPosition(79, 4);
			SenaText2.setText(SenaN2.toString());
		} else {
			SenaText2.setPosition(85, 4);
			SenaText2.setText(SenaN2.toString());
		}

		if (SenaN3.toString().length()>=2) {
			SenaText3.setPosition(102, 4);
			SenaText3.setText(SenaN3.toString());
		} else {
			SenaText3.setPosition(109, 4);
			SenaText3.setText(SenaN3.toString());
		} 

		if (SenaN4.toString().length()>=2) {
			SenaText4.setPosition(127, 4);
			SenaText4.setText(SenaN4.toString());
		} else {
			SenaText4.setPosition(134, 4);
			SenaText4.setText(SenaN4.toString());
		}

		if (SenaN5.toString().length()>=2) {
			SenaText5.setPosition(152, 4);
			SenaText5.setText(SenaN5.toString());
		} else {
			SenaText5.setPosition(159, 4);
			SenaText5.setText(SenaN5.toString());
		}

		if (SenaN6.toString().length()>=2) {
			SenaText6.setPosition(177, 4);
			SenaText6.setText(SenaN6.toString());
		} else {
			SenaText6.setPosition(184, 4);
			SenaText6.setText(SenaN6.toString());
		}
	}

	public void RemoveSena() {
		runOnUpdateThread(new Runnable() { //Remove numeros sena
			@Override
			public void run() {

				scene.detachChild(SenaText1);

			}
		});

		runOnUpdateThread(new Runnable() { 
			@Override
			public void run() {

				scene.detachChild(SenaText2);

			}
		});

		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {

				scene.detachChild(SenaText3);

			}
		});

		runOnUpdateThread(new Runnable() { 
			@Override
			public void run() {

				scene.detachChild(SenaText4);

			}
		});

		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {

				scene.detachChild(SenaText5);

			}
		});

		runOnUpdateThread(new Runnable() { 
			@Override
			public void run() {

				scene.detachChild(SenaText6);

			}
		});

	}

	/**
	 * Removal runs on the update thread and only when the sign is attached.
	 */
	public void RemoveDobraSpr() {
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				if (scene.getChildIndex(dobraSpr)>=0)
					scene.detachChild(dobraSpr);
			}
		});

	}

	public void SetPago(int n) {
		pagoText.setText(String.valueOf(n));

	}

	/**
	 * Text is set before the position so getWidth gives the new width; x is the centre minus half
	 * of it. The other label Set methods below work the same way.
	 */
	public void SetDobraPremio(Integer n) {
		dobraPremio.setText(n.toString());
		dobraPremio.setPosition(505-dobraPremio.getWidth()/2, 5+6);

	}

	public void SetDobraCredito(Integer n) {
		dobraCredito.setText(n.toString());
		dobraCredito.setPosition(218-dobraCredito.getWidth()/2, 5+6);

	}

	public void SetRoletaPremio(Integer n) {
		roletaPremio.setText(n.toString());
		roletaPremio.setPosition(695-roletaPremio.getWidth()/2, 251+8);

	}

	public void SetRoletaCredito(Integer n) {
		roletaCredito.setText(n.toString());
		roletaCredito.setPosition(695-roletaCredito.getWidth()/2, 214+8);

	}

	public void SetRoletaBonus(Integer n) {
		roletaBonus.setText(n.toString());
		roletaBonus.setPosition(695-roletaBonus.getWidth()/2, 177+8);

	}

	public void SetDadoPremio(Integer n) {
		dadoPremio.setText(n.toString());
		dadoPremio.setPosition(655-dadoPremio.getWidth()/2,407+8);

	}

	/**
	 * Shows what cauldron n held: its picture is centred over the cauldron, higher up for the
	 * bonus picture, and 200 ms later MostraCaldeirao pays or moves on.
	 */
	public void SetCalNum(int n) {
		caldPrizeIndex=caldPrizes[n];
		float x = caldAnim[n].getX()+(caldAnim[n].getWidth()/2-numSpr[caldPrizeIndex].getWidth()/2);
		float y=0;
		if (caldPrizeIndex==8)
			y=78;
		else
			y = 145;
		numSpr[caldPrizeIndex].setPosition(x,y);
		caldeiraoScene.attachChild(numSpr[caldPrizeIndex]);
		final Timer aTimer = new Timer();
		aTimer.schedule(new TimerTask() {
			@Override
			public void run() {				
				aTimer.cancel();
				MostraCaldeirao();
			}	        	
		}, 200);

	}

	public void SetCaldPremio(Integer n) {
		caldPremio.setText(n.toString());
		caldPremio.setPosition(206-caldPremio.getWidth()/2,443);

	}

	public void SetCaldCredito(Integer n) {
		caldCredito.setText(n.toString());
		caldCredito.setPosition(206-caldCredito.getWidth()/2,407);

	}

	public void SetCaldBonus(Integer n) {
		caldBonus.setText(n.toString());
		caldBonus.setPosition(206-caldBonus.getWidth()/2,369);

	}

	/**
	 * Computes one strawberry's amount, writes it over the strawberry, adds it to moraBns and
	 * shows the new total.
	 */
	public void SetMorango(int n) {		
		Integer anbNum=moraPrizeValues[moraPrizes[n]]*apBet*bonusToCall[0];
		moraNum[n].setText(anbNum.toString());
		float x = moraAnim[n].getX()+75-moraNum[n].getWidth()/2;
		float y= moraAnim[n].getY()+60-moraNum[n].getHeight()/2;
		morangoScene.attachChild(moraNum[n]);
		moraNum[n].setPosition(x-3,y-3);
		moraBns+=anbNum;
		SetMoraBonus(moraBns);

	}

	public void SetMoraPremio(Integer n) {
		moraPremio.setText(n.toString());
		moraPremio.setPosition(470-moraPremio.getWidth()/2, 8);

	}

	public void SetMoraCredito(Integer n) {
		moraCredito.setText(n.toString());
		moraCredito.setPosition(221-moraCredito.getWidth()/2, 8);

	}

	public void SetMoraBonus(Integer n) {
		moraBonus.setText(n.toString());
		moraBonus.setPosition(705-moraBonus.getWidth()/2, 8);

	}

	/**
	 * Shows what pumpkin n held, centred over it, then counts the prize 200 ms later in
	 * MostraAbobora.
	 */
	public void SetAnbNum(int n) {
		anbPrizeIndex=anbPrizes[n];
		float x = anbAnim[n].getX()+(anbAnim[n].getWidth()/2-numSpr[anbPrizeIndex].getWidth()/2);
		float y = 0;
		if (anbPrizeIndex==8)
			y=78;
		else
			y = 128;

		numSpr[anbPrizeIndex].setPosition(x,y);
		aboboraScene.attachChild(numSpr[anbPrizeIndex]);
		final Timer aTimer = new Timer();
		aTimer.schedule(new TimerTask() {
			@Override
			public void run() {				
				aTimer.cancel();
				MostraAbobora();
			}	        	
		}, 200);

	}

	public void SetAnbPremio(Integer n) {
		anbPremio.setText(n.toString());
		anbPremio.setPosition(206-anbPremio.getWidth()/2,443); 

	}

	public void SetAnbCredito(Integer n) {
		anbCredito.setText(n.toString());
		anbCredito.setPosition(206-anbCredito.getWidth()/2,407);

	}

	public void SetAnbBonus(Integer n) {
		anbBonus.setText(n.toString());
		anbBonus.setPosition(206-anbBonus.getWidth()/2,369);

	}

	/**
	 * Stops the die on the result frame, shows the dice payout and replaces premio with it; the
	 * round closes after 2.5 s.
	 */
	public void SetDado(int n) {
		dadoAnim[n].stopAnimation(NumDado());
		SetDadoPremio(dPremio);
		premio=dPremio;
		final Timer aTimer = new Timer();
		aTimer.schedule(new TimerTask() {
			@Override
			public void run() {				
				aTimer.cancel();
				ExitDados();
			}	        	
		}, 2500);

	}

	/**
	 * Pays the small jackpot into credits at 100 per step, one step per jackpot unit up to
	 * dbase.acum1ini, then resets the jackpot to its starting value and saves it and the credits.
	 */
	public void SaiAcumualdoMin() {
		// Runs on a timer thread; each loop step adds 100 credits and takes 1 from the pot for the
		// animation, for dbase.acum1ini steps.
		try {		
			int creditoz=credito;
			Double acumulz=acumMin;
			for(int i=0;i<dbase.acum1ini;i++) {
				if (acumMin>0) {
					canTouch = false;
					canDouble = false;
				}
				credito+=100;
				acumMin=acumMin-1;
				SetCredito();
				SetAcumMin();
				Thread.sleep(50);
			}
			// The final credit is recomputed from the snapshots: the old credit plus the whole
			// part of the pot times 100, so 1000 credits and a pot of 37.6 end at 4700.
			credito=creditoz+acumulz.intValue()*100;
			SetCredito();
			// The pot restarts at its starting value and is saved; doubling is then allowed again.
			acumMin=Double.valueOf(dbase.acum1ini);
			SetAcumMin();
			dbase.SetAcumulado(0,acumMin);
			saiAcum=false;
			canDouble=true;
			SetDbValues();				
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Same payout as SaiAcumualdoMin for the middle jackpot, using acum2ini and jackpot slot 1.
	 */
	public void SaiAcumualdoMed() {
		try {		
			int creditoz=credito;
			Double acumulz=acumMed;
			for(int i=0;i<dbase.acum2ini;i++) {
				if (acumMed>0) {
					canTouch = false;
					canDouble = false;
				}
				credito+=100;
				acumMed=acumMed-1;
				SetCredito();
				SetAcumMed();
				Thread.sleep(50);
			}
			credito=creditoz+acumulz.intValue()*100;
			SetCredito();
			acumMed=Double.valueOf(dbase.acum2ini);
			SetAcumMed();
			dbase.SetAcumulado(1,acumMed);
			saiAcum=false;
			canDouble=true;
			SetDbValues();					
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Same payout as SaiAcumualdoMin for the top jackpot, using acum3ini and jackpot slot 2.
	 */
	public void SaiAcumualdoMax() {
		try {
			int creditoz=credito;
			Double acumulz=acumMax;
			for(int i=0;i<dbase.acum3ini;i++) {
				if (acumMax>0) {
					canTouch = false;
					canDouble = false;

				}
				credito+=100;
				acumMax=acumMax-1;
				SetCredito();
				SetAcumMax();
				Thread.sleep(50);
			}
			credito=creditoz+acumulz.intValue()*100;
			SetCredito();
			acumMax=Double.valueOf(dbase.acum3ini);
			SetAcumMax();
			dbase.SetAcumulado(2,acumMax);
			saiAcum=false;
			canDouble=true;
			SetDbValues();				
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void SetCredito() { 
		creditoText.setText(credito.toString());
		creditoText.setPosition(377+15-creditoText.getWidth()/2, 32+1);

	}

	public void SetPremio() {
		premioText.setText(premio.toString());
		premioText.setPosition(505+18-premioText.getWidth()/2, 32+1);

	}

	/**
	 * The total bet is always recomputed here from lines and per-line bet, so every change to
	 * either must pass through this.
	 */
	public void SetAposta() {
		aposta=lineBet*apBet;
		apostaText.setText(aposta.toString());
		apostaText.setPosition(617+16-apostaText.getWidth()/2, 33+1);

	}

	/**
	 * Grows each jackpot still below its maximum by (n / 1000 / 100) * acupor and saves all three.
	 * A loss of 20 with acupor 50 adds 0.01 to each pot.
	 */
	public void SetAcumulado(int elapsedTime) {		
		Double calc = elapsedTime/1000.0;
		if (acumMin<dbase.acum1max)				
			acumMin=acumMin+(calc/100)*acupor;			

		if (acumMed<dbase.acum2max)				
			acumMed=acumMed+(calc/100)*acupor;			

		if (acumMax<dbase.acum3max)				
			acumMax=acumMax+(calc/100)*acupor;             

		dbase.SetAcumulado(0,acumMin);
		dbase.SetAcumulado(1,acumMed);
		dbase.SetAcumulado(2,acumMax);
		SetAcumMin();
		SetAcumMed();
		SetAcumMax();

	}

	public void SetAcumMin() {		
		acumMinText.setText(formatDouble(acumMin));
		acumMinText.setPosition(131-acumMinText.getWidth()/2, 406+8);

	}

	public void SetAcumMed() {
		acumMedText.setText(formatDouble(acumMed));
		acumMedText.setPosition(366-acumMedText.getWidth()/2,406+8);

	}

	public void SetAcumMax() {		
		acumMaxText.setText(formatDouble(acumMax));
		acumMaxText.setPosition(584-acumMaxText.getWidth()/2,406+8);

	}

	public void RemoveLineCrop() {
		final int count = lineBet;
		runOnUpdateThread(new Runnable() { 
			@Override
			public void run() {

				// Uses lineBet as it was when this was scheduled, so it matches the lines drawn
				// then.
				for (int i=0;i<count;i++) {

					scene.detachChild(lineCrop[i]);

				}

			}
		}); 

	}

	/**
	 * setCurrentTileIndex takes column then row, so the column picks the row picture and the
	 * symbol value picks the tile row.
	 */
	public void SetSlot(int n,int t1,int t2,int t3) {
		slots[n][0].setCurrentTileIndex(0, t1);
		slots[n][1].setCurrentTileIndex(1, t2);
		slots[n][2].setCurrentTileIndex(2, t3);

	}

	public void RemoveBolas() {
		final Sprite[] bolas = BolasSpr;
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// Checks all 90 ball sprites of when this was queued and detaches only those
				// attached.
				for (int i=0;i<90;i++) {
					if (scene.getChildIndex(bolas[i])>=0)
						scene.detachChild(bolas[i]);
				}
			}
		});		

	}

	/**
	 * Captures the current line count so the queued removal matches the lines drawn before lineBet
	 * changes.
	 */
	public void RemoveLines() {
		final int count = lineBet;
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				for (int i=0;i<count;i++) {
					if (scene.getChildIndex(line[i])>=0)
						scene.detachChild(line[i]);
				}
			}
		});

	}

	public void RemoveAuto() {
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				scene.detachChild(jogaAutoSpr);
			}
		});

	}

	/**
	 * Only the credit is saved here; jackpots are saved by their own methods.
	 */
	public void SetDbValues() {		
		dbase.SetCredito(credito);

	}

	public void RestoreActionBar() {		
		try {
			Process proc = Runtime.getRuntime().exec("am startservice -n com.android.systemui/.SystemUIService");			
			proc.waitFor();
		} catch (Exception e) {
			while(true)
				e.printStackTrace();
		}

	}

	/**
	 * Opens the pumpkin round; shuffling the list view reorders anbPrizes itself, because
	 * Arrays.asList writes through to its array.
	 */
	public void ShowAbobora() {
		mEngine.setScene(aboboraScene);			
		Collections.shuffle(Arrays.asList(anbPrizes));			
		aboboraScene.attachChild(anbBgSpr);
		// Only the first six durations are set, so the idle loop runs frames 0 to 5 at 50 ms.
		long[] duration = new long[36]; //animaçao tempos
		Arrays.fill(duration, 0, 6, 50L);
		for (int i=0;i<5;i++) {
			aboboraScene.attachChild(anbAnim[i]);
			anbAnim[i].animate(duration,true);
			aboboraScene.registerTouchArea(anbAnim[i]);
		}
		aboboraScene.attachChild(anbBonus);
		aboboraScene.attachChild(anbCredito);
		aboboraScene.attachChild(anbPremio);

		anbBns=apBet*bonusToCall[1];
		SetAnbBonus(anbBns);
		SetAnbCredito(credito);
		SetAnbPremio(premio);

	}

	public void ShowAnimSlotWin(int[][] winSlots, int line, int lineIndex){
		int[] anims = {lineIndex * 5 + 3, lineIndex * 5 + 4};
		for(int h=0; h < 5; h++) {
			if(line < 20 &&	winSlots[line][h] == lineIndex){
				float x = slots[h][slotLinhas[line][h]].getX();
				float y = slots[h][slotLinhas[line][h]].getY();
				animSlotWin[h][slotLinhas[line][h]].setPosition(x, y);
				if(scene.getChildIndex(animSlotWin[h][slotLinhas[line][h]]) < 0) scene.attachChild(animSlotWin[h][slotLinhas[line][h]]);
				animSlotWin[h][slotLinhas[line][h]].animate(frameDuration, anims, -1);
			}
		}
		for(int h=0; h < 3; h++) {
			if(line >= 20){
				float x = slots[line-20][slotLinhas[line][h]].getX();
				float y = slots[line-20][slotLinhas[line][h]].getY();
				animSlotWin[line-20][slotLinhas[line][h]].setPosition(x, y);
				if(scene.getChildIndex(animSlotWin[line-20][slotLinhas[line][h]]) < 0) scene.attachChild(animSlotWin[line-20][slotLinhas[line][h]]);
				animSlotWin[line-20][slotLinhas[line][h]].animate(frameDuration, anims, -1);
			}
		}
	}

	public void ShowAuto(){
		if(scene.getChildIndex(jogaAutoSpr) < 0) scene.attachChild(jogaAutoSpr);
	}

	public void ShowCaldeirao(){		
		bonusShow = true;
		mEngine.setScene(caldeiraoScene);
		// Shuffles caldPrizes in place, so which cauldron holds the bonus picture changes each
		// round.
		Collections.shuffle(Arrays.asList(caldPrizes)); 
		// A child that is missing or at index 0 is detached and attached again, which puts it at
		// the end of the child list.
		if(caldeiraoScene.getChildIndex(caldBgSpr) <= 0) {
			caldeiraoScene.detachChild(caldBgSpr);
			caldeiraoScene.attachChild(caldBgSpr);
		}
		// First 16 frames at 80 ms form the idle loop; frames 16 to 24 are left for the opening
		// animation.
		long[] animFrame = new long[25];
		for(int i=0; i < 16; i++){
			animFrame[i] = 80;
		}
		for(int i=0; i < 5; i++){
			if(caldeiraoScene.getChildIndex(caldAnim[i]) <= 0){
				caldeiraoScene.detachChild(caldAnim[i]);
				caldeiraoScene.attachChild(caldAnim[i]);
			}		
			caldAnim[i].animate(animFrame, true);
			caldeiraoScene.registerTouchArea(caldAnim[i]);
		}
		if(caldeiraoScene.getChildIndex(caldBonus) <= 0) {
			caldeiraoScene.detachChild(caldBonus);
			caldeiraoScene.attachChild(caldBonus);
		}
		if(caldeiraoScene.getChildIndex(caldCredito) <= 0) {
			caldeiraoScene.detachChild(caldCredito);
			caldeiraoScene.attachChild(caldCredito);
		}
		if(caldeiraoScene.getChildIndex(caldPremio) <= 0) {
			caldeiraoScene.detachChild(caldPremio);
			caldeiraoScene.attachChild(caldPremio);
		}
		caldBns = apBet * bonusToCall[1];
		SetCaldBonus(caldBns);
		SetCaldCredito(credito);
		premio = 0;
		SetCaldPremio(premio);
	}

	/**
	 * Each dice round uses one queued die; the dice are put back at their start because a previous
	 * throw moved them down.
	 */
	public void ShowDados(){
		bonusToCall[3] -= 1;
		bonusShow = true;
		mEngine.setScene(dadosScene);
		dadoAnim[0].setPosition(26, 88);
		dadoAnim[1].setPosition(180, 88);
		dadoAnim[2].setPosition(334, 88);
		dadoAnim[3].setPosition(488, 88);
		dadoAnim[4].setPosition(642, 88);
		dadosScene.attachChild(dadoBgSpr);
		for(int i=0; i < 5; i++){
			if(dadosScene.getChildIndex(dadoAnim[i]) <= 0) {
				dadosScene.detachChild(dadoAnim[i]);
				dadosScene.attachChild(dadoAnim[i]);
			}		
			dadoAnim[i].animate(80, true);
			dadosScene.registerTouchArea(dadoAnim[i]);
		}
		if(dadosScene.getChildIndex(dadoPremio) <= 0) {
			dadosScene.detachChild(dadoPremio);
			dadosScene.attachChild(dadoPremio);			
		}
		SetDadoPremio(premio);
	}

	/**
	 * Opens the double-up scene with the current credit and prize; the cards loop their first 12
	 * frames until one is picked.
	 */
	public void ShowDobra(){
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
		
		long[] animFrame = new long[40];		
		animFrame[0] = 90;
		animFrame[1] = 90;
		animFrame[2] = 90;
		animFrame[3] = 90;
		animFrame[4] = 90;
		animFrame[5] = 90;
		animFrame[6] = 90;
		animFrame[7] = 90;
		animFrame[8] = 90;
		animFrame[9] = 90;
		animFrame[10] = 90;
		animFrame[11] = 90;
		
		mAnim[0].animate(animFrame, true);
		mAnim[1].animate(animFrame, true);
		mAnim[2].animate(animFrame, true);
		mAnim[3].animate(animFrame, true);

		dobraScene.registerTouchArea(btnVoltar);
		dobraScene.registerTouchArea(mAnim[0]);
		dobraScene.registerTouchArea(mAnim[1]);
		dobraScene.registerTouchArea(mAnim[2]);
		dobraScene.registerTouchArea(mAnim[3]);
	}

	/**
	 * Called once per winning line: it locks spinning and allows doubling, unless a bonus is
	 * queued. In that case doubling and auto play stop, and after 1.5 s CallBonus runs, but only
	 * from the first timer, since it sets bonusShow.
	 */
	public void ShowDobraSpr(){
		canTouch = false;
		canDouble = true;
		if((bonusToCall[0] > 0 ) || (bonusToCall[1] > 0 ) || (bonusToCall[2] > 0 ) || (bonusToCall[3] > 0 )) {
			canDouble = false;
			jogaAuto = false;
			Timer bTimer = new Timer();
			bTimer.schedule(new TimerTask() {		
				@Override
				public void run() {
					if(!bonusShow) {
						bonusSound.play();
						CallBonus();
					}
				}
			}, 1500);
		}	
		if( scene.getChildIndex(dobraSpr) < 0 ) { 
			scene.attachChild(dobraSpr);
			dobraSpr.animate(500L);
		}
		premioSound.play();
	}

	/**
	 * Draws the winning line, and outside the demo also sets up the double sign or the bonus.
	 */
	public void ShowLine(int l){
		if(scene.getChildIndex(line[l]) < 0) scene.attachChild(line[l]);
		if (!displayMode) ShowDobraSpr();
	}

	/**
	 * Opens the strawberry round; moraPrizes is shuffled in place after the scene is built, so the
	 * strawberry positions get new prizes each round.
	 */
	public void ShowMorango(){
		bonusShow = true;
		mEngine.setScene(morangoScene);
		moranSound.play();
		if(morangoScene.getChildIndex(moraBgSpr) <= 0) {
			morangoScene.detachChild(moraBgSpr);
			morangoScene.attachChild(moraBgSpr);
		}
		long[] animFrame = new long[40];		
		animFrame[0] = 90;
		animFrame[1] = 90;
		animFrame[2] = 90;
		animFrame[3] = 90;
		animFrame[4] = 90;
		animFrame[5] = 90;
		animFrame[6] = 90;
		animFrame[7] = 90;
		animFrame[8] = 90;
		animFrame[9] = 90;
		animFrame[10] = 90;
		animFrame[11] = 90;
		for(int i=0; i < 12; i++){
			if(morangoScene.getChildIndex(moraAnim[i]) <= 0) {
				morangoScene.detachChild(moraAnim[i]);
				morangoScene.attachChild(moraAnim[i]);
			}
			morangoScene.registerTouchArea(moraAnim[i]);
			moraAnim[i].animate(animFrame, true);	
		}
		
		if(morangoScene.getChildIndex(moraCredito) <= 0) {
			morangoScene.detachChild(moraCredito);
			morangoScene.attachChild(moraCredito);
		}
		if(morangoScene.getChildIndex(moraPremio) <= 0) {
			morangoScene.detachChild(moraPremio);
			morangoScene.attachChild(moraPremio);
		}
		if(morangoScene.getChildIndex(moraBonus) <= 0) {
			morangoScene.detachChild(moraBonus);
			morangoScene.attachChild(moraBonus);
		}
		SetMoraCredito(credito);
		SetMoraPremio(premio);
		SetMoraBonus(moraBns);
		
		Collections.shuffle(Arrays.asList(moraPrizes));
	}

	public void ShowPago(){
		scene.attachChild(pagoSpr);
		scene.attachChild(pagoText);
	}

	/**
	 * Uses one queued roulette round, starts the spin and shows 70 times apBet as the starting
	 * bonus.
	 */
	public void ShowRoleta(){
		bonusToCall[2] -= 1;
		mEngine.setScene(roletaScene);
		roletaSpr.registerEntityModifier(rotationModifier);
		if(roletaScene.getChildIndex(roletaBgSpr) <= 0) {
			roletaScene.detachChild(roletaBgSpr);
			roletaScene.attachChild(roletaBgSpr);
		}
		if(roletaScene.getChildIndex(btnParar) <= 0) {
			roletaScene.detachChild(btnParar);
			roletaScene.attachChild(btnParar);
		}
		if(roletaScene.getChildIndex(roletaSpr) <= 0) {
			roletaScene.detachChild(roletaSpr);
			roletaScene.attachChild(roletaSpr);
		}
		if(roletaScene.getChildIndex(roletaBonus) <= 0) {
			roletaScene.detachChild(roletaBonus);
			roletaScene.attachChild(roletaBonus);
		}
		if(roletaScene.getChildIndex(roletaCredito) <= 0) {
			roletaScene.detachChild(roletaCredito);
			roletaScene.attachChild(roletaCredito);
		}
		if(roletaScene.getChildIndex(roletaPremio) <= 0) {
			roletaScene.detachChild(roletaPremio);
			roletaScene.attachChild(roletaPremio);
		}
		SetRoletaBonus(70 * apBet);
		SetRoletaCredito(credito);
		SetRoletaPremio(premio);
		roletaScene.registerTouchArea(btnParar);
		roletaScene.registerTouchArea(roletaSpr);
	}

	// steps through the three table pages, then returns to the main scene
	public void ShowTabela(){
		// The pending page timer is cancelled on every call, whether a touch, a timer or the demo
		// called.
		changeTab.cancel();
		changeTab.purge();
		switch (curTab ) {
		case -1:
			canTouch = false;
			mEngine.setScene(tabelaScene);
			tabelaScene.attachChild(tabelaSpr[0]);
			curTab = 0;
			// On the first page a touch turns the page after 10 ms; with no touch, the page turns
			// after 30 s. Returning true keeps touches from reaching anything else in the table
			// scene.
			tabelaScene.setOnSceneTouchListener(new Scene.IOnSceneTouchListener() {
				@Override
				public boolean onSceneTouchEvent(Scene pScene,
						TouchEvent pSceneTouchEvent) {
					if(pSceneTouchEvent.isActionDown()){
						changeTab.cancel();
						changeTab.purge();
						changeTab = new Timer();
						changeTab.schedule(new TimerTask() {		
							@Override
							public void run() {
								ShowTabela();
							}
						}, 10);
					}
					return true;
				}
			});
			changeTab = new Timer();
			changeTab.schedule(new TimerTask() {		
				@Override
				public void run() {
					ShowTabela();
				}
			}, 30000);
			break;
		case  0:
			tabelaScene.detachChild(tabelaSpr[0]);
			tabelaScene.attachChild(tabelaSpr[1]);
			curTab = 1;
			changeTab = new Timer();
			changeTab.schedule(new TimerTask() {		
				@Override
				public void run() {
					ShowTabela();
				}
			}, 3000);
			break;
		case 1:
			tabelaScene.detachChild(tabelaSpr[1]);
			tabelaScene.attachChild(tabelaSpr[2]);
			curTab = 2;
			changeTab = new Timer();
			changeTab.schedule(new TimerTask() {		
				@Override
				public void run() {
					ShowTabela();
				}
			}, 3000);
			break;
		// After the last page the touch listener is removed and the main screen is unlocked.
		case 2:
			tabelaScene.setOnSceneTouchListener(null);
			tabelaScene.detachChild(tabelaSpr[2]);
			mEngine.setScene(scene);
			curTab = -1;
			canTouch = true;
			break;
		}
	}	

    public void Verifica()
    {
        // Each spin recounts the bonuses from zero, so none carry over from the previous spin.
        for(int i = 0; i < 4; i++){ bonusToCall[i] = 0; }

        final int ml;
        if(lineBet >=25) {
            ml=25;
        }else {
            ml=lineBet;
        }

        // For every played line, plna[k] gets the symbol on each reel where the line crosses it.
        for(int k = 0;k < ml;k++) {
            for(int j = 0;j < 5;j++) {
                int ver = slotLinhas[k][j];
                int reelTemp = slotTileValues[j][ver];
                plna[k][j] = reelTemp;
            }

            // Each bit marks a reel (1 = first ... 16 = fifth) showing the symbol on this line
            int win = 0;
            if(plna[k][0] == 0) win +=1;
            if(plna[k][1] == 0) win +=2;
            if(plna[k][2] == 0) win +=4;
            if(plna[k][3] == 0) win +=8;
            if(plna[k][4] == 0) win +=16;

            // Symbol 0 pays 10 times apBet for three of a kind in any placement, 50 for four and
            // 200 for five.
            switch(win){
                case 7: premio += apBet*10; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 11: premio += apBet*10; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 13: premio += apBet*10; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 14: premio += apBet*10; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 19: premio += apBet*10; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 21: premio += apBet*10; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 22: premio += apBet*10; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 25: premio += apBet*10; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 26: premio += apBet*10; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 28: premio += apBet*10; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 15: premio += apBet*50; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 23: premio += apBet*50; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 27: premio += apBet*50; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 29: premio += apBet*50; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 30: premio += apBet*50; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 31: premio += apBet*200; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
            }
            SetPremio();
            int win1 = 0;
            if(plna[k][0] == 1) win1 +=1;
            if(plna[k][1] == 1) win1 +=2;
            if(plna[k][2] == 1) win1 +=4;
            if(plna[k][3] == 1) win1 +=8;
            if(plna[k][4] == 1) win1 +=16;

            // Symbol 1 pays only for three reels in a row: 7 for three, 100 for four and 150 for
            // five.
            switch(win1){
                case 7: premio += apBet*7; ShowAnimSlotWin(plna, k, 1);ShowLine(k); break;
                case 14: premio += apBet*7; ShowAnimSlotWin(plna, k, 1);ShowLine(k); break;
                case 28: premio += apBet*7; ShowAnimSlotWin(plna, k, 1);ShowLine(k); break;
                case 15: premio += apBet*100; ShowAnimSlotWin(plna, k, 1);ShowLine(k); break;
                case 23: premio += apBet*100; ShowAnimSlotWin(plna, k, 1);ShowLine(k); break;
                case 27: premio += apBet*100; ShowAnimSlotWin(plna, k, 1);ShowLine(k); break;
                case 29: premio += apBet*100; ShowAnimSlotWin(plna, k, 1);ShowLine(k); break;
                case 30: premio += apBet*100; ShowAnimSlotWin(plna, k, 1);ShowLine(k); break;
                case 31: premio += apBet*150; ShowAnimSlotWin(plna, k, 1);ShowLine(k); break;
            }
            SetPremio();
            int win2 = 0;
            if(plna[k][0] == 2) win2 +=1;
            if(plna[k][1] == 2) win2 +=2;
            if(plna[k][2] == 2) win2 +=4;
            if(plna[k][3] == 2) win2 +=8;
            if(plna[k][4] == 2) win2 +=16;

            switch(win2){
                case 7: premio += apBet*5; ShowAnimSlotWin(plna, k, 2);ShowLine(k); break;
                case 14: premio += apBet*2; ShowAnimSlotWin(plna, k, 2);ShowLine(k); break;
                case 28: premio += apBet*5; ShowAnimSlotWin(plna, k, 2);ShowLine(k); break;
                case 15: premio += apBet*30; ShowAnimSlotWin(plna, k, 2);ShowLine(k); break;
                case 23: premio += apBet*30; ShowAnimSlotWin(plna, k, 2);ShowLine(k); break;
                case 27: premio += apBet*30; ShowAnimSlotWin(plna, k, 2);ShowLine(k); break;
                case 29: premio += apBet*30; ShowAnimSlotWin(plna, k, 2);ShowLine(k); break;
                case 30: premio += apBet*30; ShowAnimSlotWin(plna, k, 2);ShowLine(k); break;
                case 31: premio += apBet*30; ShowAnimSlotWin(plna, k, 2);ShowLine(k); break;
            }
            SetPremio();
            int win3 = 0;
            if(plna[k][0] == 3) win3 +=1;
            if(plna[k][1] == 3) win3 +=2;
            if(plna[k][2] == 3) win3 +=4;
            if(plna[k][3] == 3) win3 +=8;
            if(plna[k][4] == 3) win3 +=16;

            switch(win3){
                case 15: premio += apBet*2; ShowAnimSlotWin(plna, k, 3);ShowLine(k);  break;
                case 23: premio += apBet*2; ShowAnimSlotWin(plna, k, 3);ShowLine(k);  break;
                case 27: premio += apBet*2; ShowAnimSlotWin(plna, k, 3);ShowLine(k);  break;
                case 29: premio += apBet*2; ShowAnimSlotWin(plna, k, 3);ShowLine(k);  break;
                case 30: premio += apBet*2; ShowAnimSlotWin(plna, k, 3);ShowLine(k);  break;
                case 31: premio += apBet*30; ShowAnimSlotWin(plna, k, 3);ShowLine(k);  break;
            }
            SetPremio();
            int win4 = 0;
            if(plna[k][0] == 4) win4 +=1;
            if(plna[k][1] == 4) win4 +=2;
            if(plna[k][2] == 4) win4 +=4;
            if(plna[k][3] == 4) win4 +=8;
            if(plna[k][4] == 4) win4 +=16;

            // Symbol 4 queues strawberry bonuses instead of paying: 1 for three, 2 for four, and a
            // prize of 2000 times apBet for five.
            switch(win4){
                case 7: bonusToCall[0] +=1; ShowAnimSlotWin(plna, k, 4);ShowLine(k);  break;
                case 14: bonusToCall[0] +=1; ShowAnimSlotWin(plna, k, 4);ShowLine(k);  break;
                case 28: bonusToCall[0] +=1; ShowAnimSlotWin(plna, k, 4);ShowLine(k);  break;
                case 15: bonusToCall[0] +=2; ShowAnimSlotWin(plna, k, 4);ShowLine(k);  break;
                case 23: bonusToCall[0] +=2; ShowAnimSlotWin(plna, k, 4);ShowLine(k);  break;
                case 27: bonusToCall[0] +=2; ShowAnimSlotWin(plna, k, 4);ShowLine(k); break;
                case 29: bonusToCall[0] +=2; ShowAnimSlotWin(plna, k, 4);ShowLine(k);  break;
                case 30: bonusToCall[0] +=2; ShowAnimSlotWin(plna, k, 4);ShowLine(k);  break;
                case 31: premio += apBet*2000; ShowAnimSlotWin(plna, k, 4);ShowLine(k);  break;
            }
            SetPremio();
            int win5 = 0;
            if(plna[k][0] == 5) win5 +=1;
            if(plna[k][1] == 5) win5 +=2;
            if(plna[k][2] == 5) win5 +=4;
            if(plna[k][3] == 5) win5 +=8;
            if(plna[k][4] == 5) win5 +=16;

            switch(win5){
                case 14: premio += apBet*2; ShowAnimSlotWin(plna, k, 5);ShowLine(k); break;
                case 7: premio += apBet*5; ShowAnimSlotWin(plna, k, 5);ShowLine(k); break;
                case 28: premio += apBet*5; ShowAnimSlotWin(plna, k, 5);ShowLine(k); break;
                case 15: premio += apBet*7; ShowAnimSlotWin(plna, k, 5);ShowLine(k); break;
                case 23: premio += apBet*7; ShowAnimSlotWin(plna, k, 5);ShowLine(k); break;
                case 27: premio += apBet*7; ShowAnimSlotWin(plna, k, 5);ShowLine(k); break;
                case 29: premio += apBet*7; ShowAnimSlotWin(plna, k, 5);ShowLine(k); break;
                case 30: premio += apBet*7; ShowAnimSlotWin(plna, k, 5);ShowLine(k); break;
                case 31: premio += apBet*30; ShowAnimSlotWin(plna, k, 5);ShowLine(k); break;
            }
            SetPremio();
            int win6 = 0;
            if(plna[k][0] == 6) win6 +=1;
            if(plna[k][1] == 6) win6 +=2;
            if(plna[k][2] == 6) win6 +=4;
            if(plna[k][3] == 6) win6 +=8;
            if(plna[k][4] == 6) win6 +=16;

            switch(win6){
                case 7: premio += apBet*200; ShowAnimSlotWin(plna, k, 6);ShowLine(k); break;
                case 11: premio += apBet*200; ShowAnimSlotWin(plna, k, 6);ShowLine(k); break;
                case 19: premio += apBet*200; ShowAnimSlotWin(plna, k, 6);ShowLine(k); break;
                case 14: premio += apBet*200; ShowAnimSlotWin(plna, k, 6);ShowLine(k); break;
                case 22: premio += apBet*200; ShowAnimSlotWin(plna, k, 6);ShowLine(k); break;
                case 26: premio += apBet*200; ShowAnimSlotWin(plna, k, 6);ShowLine(k); break;
                case 28: premio += apBet*200; ShowAnimSlotWin(plna, k, 6);ShowLine(k); break;
                case 25: premio += apBet*200; ShowAnimSlotWin(plna, k, 6);ShowLine(k); break;
                case 21: premio += apBet*200; ShowAnimSlotWin(plna, k, 6);ShowLine(k); break;
                case 13: premio += apBet*200; ShowAnimSlotWin(plna, k, 6);ShowLine(k); break;
                // Four symbol 6 in any placement, or five, also play the jackpot sound. At 25
                // lines with apBet 2 or more, they lock play and pay a jackpot 200 ms later: the
                // small one for four, the top one for five.
                case 15:
                case 23:
                case 27:
                case 29:
                case 30: premio += apBet*2000; ShowAnimSlotWin(plna, k, 6);ShowLine(k);
                    // A jackpot plays its sound; one that is paid sets saiAcum and turns off touch,
                    // double-up and auto-play until its payout turns them back on.
                    acumuladoSound.play();
                    if(lineBet == 25 && apBet >= 2) {
                        saiAcum = true;
                        canTouch = false;canDouble = false;jogaAuto = false;
                        final Timer tMin = new Timer();
                        tMin.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                tMin.cancel();
                                SaiAcumualdoMin();
                            }
                        }, 200);
                    }
                    break;
                case 31: premio += apBet*10000; ShowAnimSlotWin(plna, k, 6);ShowLine(k);
                    acumuladoSound.play();
                    if(lineBet == 25 && apBet >= 2) {
                        saiAcum = true;
                        canTouch = false;canDouble = false;jogaAuto = false;
                        final Timer tMax = new Timer();
                        tMax.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                tMax.cancel();
                                SaiAcumualdoMax();
                            }
                        }, 200);
                    }
                    break;
            }
            SetPremio();
            int win7 = 0;
            if(plna[k][0] == 7) win7 +=1;
            if(plna[k][1] == 7) win7 +=2;
            if(plna[k][2] == 7) win7 +=4;
            if(plna[k][3] == 7) win7 +=8;
            if(plna[k][4] == 7) win7 +=16;

            switch(win7){
                case 11: premio += apBet*200; ShowAnimSlotWin(plna, k, 7);ShowLine(k);  break;
                case 19: premio += apBet*200; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 22: premio += apBet*200; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 26: premio += apBet*200; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 25: premio += apBet*200; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 21: premio += apBet*200; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 13: premio += apBet*200; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 7: premio += apBet*500; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 14: premio += apBet*500; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 28: premio += apBet*500; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 15: premio += apBet*1000; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 23: premio += apBet*1000; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 27: premio += apBet*1000; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 29: premio += apBet*1000; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 30: premio += apBet*1000; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                // Five symbol 7 pay 2000 times apBet and, under the same bet rule, the middle
                // jackpot.
                case 31: premio += apBet*2000; ShowAnimSlotWin(plna, k, 7);ShowLine(k);
                    acumuladoSound.play();
                    if(lineBet == 25 && apBet >= 2) {
                        saiAcum = true;
                        canTouch = false;canDouble = false;jogaAuto = false;
                        final Timer tMed = new Timer();
                        tMed.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                tMed.cancel();
                                SaiAcumualdoMed();
                            }
                        }, 200);
                    }
                    break;
            }
            SetPremio();
            int win8 = 0;
            if(plna[k][0] == 8) win8 +=1;
            if(plna[k][1] == 8) win8 +=2;
            if(plna[k][2] == 8) win8 +=4;
            if(plna[k][3] == 8) win8 +=8;
            if(plna[k][4] == 8) win8 +=16;

            switch(win8){
                case 7: premio += apBet*250; ShowAnimSlotWin(plna, k, 8);ShowLine(k); break;
                case 28: premio += apBet*250; ShowAnimSlotWin(plna, k, 8);ShowLine(k); break;
                case 15: premio += apBet*500; ShowAnimSlotWin(plna, k, 8);ShowLine(k); break;
                case 23: premio += apBet*500; ShowAnimSlotWin(plna, k, 8);ShowLine(k); break;
                case 27: premio += apBet*500; ShowAnimSlotWin(plna, k, 8);ShowLine(k); break;
                case 29: premio += apBet*500; ShowAnimSlotWin(plna, k, 8);ShowLine(k); break;
                case 30: premio += apBet*500; ShowAnimSlotWin(plna, k, 8);ShowLine(k); break;
                case 31: premio += apBet*2000; ShowAnimSlotWin(plna, k, 8);ShowLine(k); break;
            }
            SetPremio();
            int win9 = 0;
            if(plna[k][0] == 9) win9 +=1;
            if(plna[k][1] == 9) win9 +=2;
            if(plna[k][2] == 9) win9 +=4;
            if(plna[k][3] == 9) win9 +=8;
            if(plna[k][4] == 9) win9 +=16;

            // Symbol 9 queues cauldron bonuses; for the gapped placements 23 and 29, the odd reel
            // is set to 0 in plna so only the three reels in a row animate.
            switch(win9){
                case 7: bonusToCall[1] +=1; ShowAnimSlotWin(plna, k, 9);ShowLine(k);  break;
                case 28: bonusToCall[1] +=1; ShowAnimSlotWin(plna, k, 9);ShowLine(k);  break;
                case 15: bonusToCall[1] +=2; ShowAnimSlotWin(plna, k, 9);ShowLine(k);  break;
                case 30: bonusToCall[1] +=2; ShowAnimSlotWin(plna, k, 9);ShowLine(k);  break;
                case 23: bonusToCall[1] +=1; plna[k][4] = 0; ShowAnimSlotWin(plna, k, 9);ShowLine(k);  break;
                case 29: bonusToCall[1] +=1; plna[k][0] = 0; ShowAnimSlotWin(plna, k, 9);ShowLine(k);  break;
                case 31: bonusToCall[1] +=3; ShowAnimSlotWin(plna, k, 9);ShowLine(k);  break;
            }
            SetPremio();

        }

        // At 25 lines, each column whose three cells show the same symbol pays or queues a bonus
        // on its own. A column of symbol 1, for example, pays 70 times apBet and queues a roulette
        // round.
        if(lineBet >=25) {
            //ALL TRIPLE ONLY
            int wint0 = 0;
            int wint1 = 0;
            int wint2 = 0;
            int wint3 = 0;
            int wint4 = 0;
            int wint5 = 0;
            int wint6 = 0;
            int wint7 = 0;
            int wint8 = 0;
            int wint9 = 0;

            for (int l = 0; l < 5; l++) {
                for (int m = 0; m < 3; m++) {
                    int ver2 = slotLinhas[l + 20][m];
                    int reelTemp2 = slotTileValues[l][ver2];
                    plna[l + 20][m] = reelTemp2;

                }

                if(plna[l + 20][0] == 0) wint0 +=1;
                if(plna[l + 20][1] == 0) wint0 +=2;
                if(plna[l + 20][2] == 0) wint0 +=4;
                if(wint0 == 7) { premio += apBet*100; ShowAnimSlotWin(plna, l+20, 0);ShowLine(l+20); }
                wint0 = 0;

                if(plna[l + 20][0] == 1) wint1 +=1;
                if(plna[l + 20][1] == 1) wint1 +=2;
                if(plna[l + 20][2] == 1) wint1 +=4;
                if(wint1 == 7) {  premio += apBet*70; bonusToCall[2] +=1; ShowAnimSlotWin(plna, l+20, 1);ShowLine(l+20); }
                wint1 = 0;

                if(plna[l + 20][0] == 2) wint2 +=1;
                if(plna[l + 20][1] == 2) wint2 +=2;
                if(plna[l + 20][2] == 2) wint2 +=4;
                if(wint2 == 7) {  premio += apBet*50; bonusToCall[3] +=1; ShowAnimSlotWin(plna, l+20, 2); ShowLine(l+20);}
                wint2 = 0;

                if(plna[l + 20][0] == 3) wint3 +=1;
                if(plna[l + 20][1] == 3) wint3 +=2;
                if(plna[l + 20][2] == 3) wint3 +=4;
                if(wint3 == 7) {  premio += apBet*20;  ShowAnimSlotWin(plna, l+20, 3);ShowLine(l+20);}
                wint3 = 0;

                if(plna[l + 20][0] == 4) wint4 +=1;
                if(plna[l + 20][1] == 4) wint4 +=2;
                if(plna[l + 20][2] == 4) wint4 +=4;
                if(wint4 == 7) {  bonusToCall[0] +=1; ShowAnimSlotWin(plna, l+20, 4); ShowLine(l+20);}
                wint4 = 0;

                if(plna[l + 20][0] == 5) wint5 +=1;
                if(plna[l + 20][1] == 5) wint5 +=2;
                if(plna[l + 20][2] == 5) wint5 +=4;
                if(wint5 == 7) {  premio += apBet*20; ShowAnimSlotWin(plna, l+20, 5); ShowLine(l+20); }
                wint5 = 0;

                if(plna[l + 20][0] == 6) wint6 +=1;
                if(plna[l + 20][1] == 6) wint6 +=2;
                if(plna[l + 20][2] == 6) wint6 +=4;
                if(wint6 == 7) {  premio += apBet*300;  ShowAnimSlotWin(plna, l+20, 6); ShowLine(l+20); }
                wint6 = 0;

                if(plna[l + 20][0] == 7) wint7 +=1;
                if(plna[l + 20][1] == 7) wint7 +=2;
                if(plna[l + 20][2] == 7) wint7 +=4;
                if(wint7 == 7) {  premio += apBet*250; ShowAnimSlotWin(plna, l+20, 7); ShowLine(l+20); }
                wint7 = 0;

                if(plna[l + 20][0] == 8) wint8 +=1;
                if(plna[l + 20][1] == 8) wint8 +=2;
                if(plna[l + 20][2] == 8) wint8 +=4;
                if(wint8 == 7) {  premio += apBet*200;  ShowAnimSlotWin(plna, l+20, 8); ShowLine(l+20); }
                wint8 = 0;

                if(plna[l + 20][0] == 9) wint9 +=1;
                if(plna[l + 20][1] == 9) wint9 +=2;
                if(plna[l + 20][2] == 9) wint9 +=4;
                if(wint9 == 7) {  bonusToCall[1] +=1; ShowAnimSlotWin(plna, l+20, 9); ShowLine(l+20); }
                wint9 = 0;
                SetPremio();
            }
        }
    }

	/**
	 * Returns the MD5 digest as 32 lower-case hex characters, two per byte with the high half
	 * first; a missing MD5 algorithm returns null.
	 */
	public String md5(String s) {
	    try {
	      MessageDigest digest = MessageDigest.getInstance("MD5");
	      digest.reset();
	      digest.update(s.getBytes());
	      byte[] hash = digest.digest();
	      int l = hash.length;
		    final StringBuilder hexString = new StringBuilder(l << 1);
	      for (int i = 0; i < l; i++) {
	    	  hexString.append(Character.forDigit((hash[i] & 0xf0) >> 4,16));
	    	  hexString.append(Character.forDigit((hash[i] & 0x0f),16));
	      }
	      return hexString.toString();
	    } catch (final NoSuchAlgorithmException e) {
	      e.printStackTrace();
	      return null;
	    }
	  }

    @Override
    public void onDestroy(){
        // Stops the storage poll; no new polls start afterwards.
        super.onDestroy();
        stpe.shutdown();
        if(!enterMenu) RestoreActionBar();
    }

	/**
	 * Hides the title and goes full screen before the engine is built, then makes a landscape
	 * engine with sound that stretches the 800 by 480 camera to fill the screen.
	 */
	@Override
	public Engine onLoadEngine() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		KillActionBar();
		camera = new Camera(0, 0, 800, 480);
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE,
				new FillResolutionPolicy(), this.camera).setNeedsSound(true));
	}

	/**
	 * Starts loading both ads, fixes the asset folder through dbase, and loads the splash while
	 * the splash scene shows.
	 */
	@Override
	public void onLoadResources() {

		//VIDEO ADMOB AQUI
		MobileAds.initialize(this, Launcher.inicialize);
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		mRewardedVideoAd.loadAd(Launcher.videoadmob, new AdRequest.Builder().build());
		//INSTITIAIS AQUI
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(Launcher.instadmob);
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		
		dbase.SetMenu("02/");
		// Every later asset path is prefixed with this folder, so it must be set before InitAll
		// runs.
		dir = dbase.GetMenu();
		
		splashAtlas = new BitmapTextureAtlas(256, 256);
		splashRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(splashAtlas, this, dir + "splash.png", 0, 0);
		mEngine.getTextureManager().loadTexture(splashAtlas);
		splash = new Sprite(272.0F, 136.0F, splashRegion);
	}

	/**
	 * Returns an empty scene to show while onLoadComplete builds the game.
	 */
	@Override
	public Scene onLoadScene() {
		splashScene = new Scene();
		return splashScene;
	}

	@Override
	public void onLoadComplete() {
		// A one-shot handler that unregisters itself, so the heavy setup runs once, inside an
		// engine update, after loading ends.
		this.mEngine.registerUpdateHandler(new TimerHandler(0.01f,
				new ITimerCallback() {
					public void onTimePassed(final TimerHandler pTimerHandler) {
						MainActivity.this.mEngine
								.unregisterUpdateHandler(pTimerHandler);
						// Every scene must exist before InitAll and DrawAll, since they attach to
						// them.
						scene = new Scene();
						tabelaScene = new Scene();
						dobraScene = new Scene();
						roletaScene = new Scene();
						dadosScene = new Scene();
						caldeiraoScene = new Scene();
						aboboraScene = new Scene();
						morangoScene = new Scene();
						senaScene = new Scene();
						InitAll();
						DrawAll();
						
						android_id = md5(Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID));
						cFile = android_id.substring(0,4).toUpperCase();
						
						// Polls removable storage every second for key files that open the panel or credit screen
						Runnable windowContentObserver = new Runnable() {
							
							@Override
							public void run() {
							
								if(new File("/mnt/usb_disk/c"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,PainelScreen.class);
									startActivity(it);
								}if(new File("/mnt/usb_disk/"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,CreditoScreen.class);
									startActivity(it);
								}if(new File("/mnt/usb_storage/c"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,PainelScreen.class);
									startActivity(it);
								}if(new File("/mnt/usb_storage/"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,CreditoScreen.class);
									startActivity(it);

								}if(new File("/udisk/c"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,PainelScreen.class);
									startActivity(it);
								}if(new File("/udisk/"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,CreditoScreen.class);
									startActivity(it);

								}if(new File("/usbhost1/c"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,PainelScreen.class);
									startActivity(it);
								}if(new File("/usbhost1/"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,CreditoScreen.class);
									startActivity(it);

								}if(new File("/mnt/usbhost1/c"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,PainelScreen.class);
									startActivity(it);
								}if(new File("/mnt/usbhost1/"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,CreditoScreen.class);
									startActivity(it);

								}if(new File("/mnt/sda1/c"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,PainelScreen.class);
									startActivity(it);
								}if(new File("/mnt/sda1/"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,CreditoScreen.class);
									startActivity(it);

								}
								

							}
						};
						stpe.scheduleAtFixedRate(windowContentObserver , 0 , 1 , TimeUnit.SECONDS ) ;	
							
						// Switching to the main scene last keeps the splash visible until
						// everything is built.
						mEngine.setScene(scene);
					}
				}));
	}

	/**
	 * Leaving the foreground ends the activity.
	 */
	@Override
	public void onPause() {
		super.onPause();
		finish();
	}

	/**
	 * Removes one spin overlay; for reels 0 to 4 it also shows the final symbols, while index 5 is
	 * only the timer.
	 */
	public void removeAnimSlot(int wh) {
		scene.detachChild(animSlot[wh]);
		if (wh < 5) {
			SetSlot(wh, slotTileValues[wh][0], slotTileValues[wh][1],
					slotTileValues[wh][2]);
		}
	}

	/**
	 * Stops showing every cell win animation, on the update thread, before the next spin.
	 */
	public void removeAnimSlotWin() {
		runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				for (int i = 0; i < 5; i++) {
					for (int it = 0; it < 3; it++) {
						if (scene.getChildIndex(animSlotWin[i][it]) >= 0) {
							scene.detachChild(animSlotWin[i][it]);
						}
					}
				}
			}

		});

	}

	/**
	 * Back exits the whole process at once.
	 */
	@Override
	public void onBackPressed() {
		System.exit(0);
		return;
	}

	/**
	 * Keyboard version of the controls: B plays, V toggles auto, T opens the table, J, H, Y, M and
	 * N set 5, 9, 1, 15 and 25 lines, G cycles the bet 1 to 10, and F sets bet 10 and then starts
	 * auto. R and P handle credit and the demo; any other key refreshes the lines and bet.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		super.onKeyDown(keyCode, event);
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:
			Toast.makeText(this, "Pressed Back Button", Toast.LENGTH_SHORT)
					.show();
			Intent returnIntent = new Intent("Complete");
			setResult(RESULT_OK, returnIntent);

			finish();

			return true;
		
		case KeyEvent.KEYCODE_R:
			
			// Key R records the current credit as reading 1, zeroes it, and starts the demo.
			dbase.SetLeitura(1, dbase.GetCredito());
			dbase.SetCredito(0);
			GetDbValues();
			SetCredito();
			GenerateNumber();
			showDemo = true;
			DisplayMode();
			return true;
		case KeyEvent.KEYCODE_P:
			
			// Key P stops the demo, unlocks play if the demo held it, adds 100 to the stored
			// credit and records 100 as reading 0.
			showDemo = false;
			DisplayMode();
			if (displayMode) { displayMode = false; canTouch = true; SetAposta(); }
			dbase.SetLeitura(0, 100);
			dbase.SetCredito(dbase.GetCredito() + 100);
			String text = "R$"
					+ ((Double) (dbase.GetCredito() / 100D)).toString();
			GetDbValues();
			SetCredito();
			GenerateNumber();
			return true;
			
		case KeyEvent.KEYCODE_B:
			if(jogaAuto){
				break;
			}
			// Same three-way logic as the play button: spin, collect, or stop the reels.
			if (event.getAction() == KeyEvent.ACTION_DOWN && canTouch
					&& credito >= aposta && !jogaAuto) {
				canTouch = false;
				credito -= aposta;
				RemoveDobraSpr();
				SetCredito();
				GenerateNumber();
				AnimSlot();
				playSound.play();
			} else if (event.getAction() == KeyEvent.ACTION_DOWN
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
			} else if (event.getAction() == KeyEvent.ACTION_DOWN && canSkip
					&& !jogaAuto) {
				canSkip = false;
				runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						for (int i = 0; i < 5; i++) {
							if (animSlot[i].isAnimationRunning()) {
								removeAnimSlot(i);
							}

						}
					}
				});
			}
			SetDbValues();
			break;
			
		case KeyEvent.KEYCODE_J:
			try {
				RemoveLines();
				RemoveLineCrop();
				Thread.sleep(200);
				lineBet = 5;
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			linhaSound.play();
			SetLine();
			SetAposta();
			break;
		case KeyEvent.KEYCODE_H:
			try {
				RemoveLines();
				RemoveLineCrop();
				Thread.sleep(200);
				lineBet = 9;
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			linhaSound.play();
			SetLine();
			SetAposta();
			break;
		case KeyEvent.KEYCODE_Y:
			try {
				RemoveLines();
				RemoveLineCrop();
				Thread.sleep(200);
				lineBet = 1;
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			linhaSound.play();
			SetLine();
			SetAposta();
			break;
		case KeyEvent.KEYCODE_M:
			try {
				RemoveLines();
				RemoveLineCrop();
				Thread.sleep(200);
				lineBet = 15;
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			linhaSound.play();
			SetLine();
			SetAposta();
			break;
		case KeyEvent.KEYCODE_N:
			try {
				RemoveLines();
				RemoveLineCrop();
				Thread.sleep(200);
				lineBet = 25;
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			linhaSound.play();
			SetLine();
			SetAposta();
			break;
		case KeyEvent.KEYCODE_F:
			apBet = 10;
			SetBet();
			linhaSound.play();
			// falls through into the auto-play toggle
		case KeyEvent.KEYCODE_V:
			if (event.getAction() == KeyEvent.ACTION_DOWN && canTouch
					&& credito >= aposta && !jogaAuto) {
				canTouch = false;
				jogaAuto = true;
				ShowAuto();
				JogaAuto();
				
			} else if (event.getAction() == KeyEvent.ACTION_DOWN && !canTouch
					&& jogaAuto && animSlot[5].isAnimationRunning()) {
				RemoveAuto();
				jogaAuto = false;
			}
			break;
		case KeyEvent.KEYCODE_T:
			ShowTabela();
			break;
		case KeyEvent.KEYCODE_G:
			apBet++;
			if (apBet > 10) {
				apBet = 1;
			}
			SetBet();
			linhaSound.play();
			break;
		default:
			linhaSound.play();
			SetLine();
			SetAposta();
			break;
		}

		return false;
	}

	/**
	 * Creates the one-table mark store; each column holds a matched ball number, and 0 means not
	 * yet matched.
	 */
	public void Senapgbanco() {
		SQLiteDatabase db = null;
		try {
		
		db = openOrCreateDatabase("senapagou.db",MODE_PRIVATE, null);
		
		String createTable = "CREATE TABLE IF NOT EXISTS senapg("+
		"senapg1 integer(10),"+
		"senapg2 integer(10),"+
		"senapg3 integer(10),"+
		"senapg4 integer(10),"+
		"senapg5 integer(10),"+
		"senapg6 integer(10)"+
		")";
		
		db.execSQL(createTable);
		
		} catch(Exception ex) {
		Toast.makeText(this, "Banco de dados error!!!", Toast.LENGTH_LONG).show();
		}finally{
		if (db != null) {
		db.close();
		}
		}

	}

	/**
	 * Inserts a mark row with all six columns 0; sena calls it to start a new game.
	 */
	public void GravaSenapg() {

		SQLiteDatabase db = null;
		try {
		db = openOrCreateDatabase("senapagou.db",MODE_PRIVATE, null);	
		ContentValues cv = new ContentValues();
		cv.put("senapg1", 0);
		cv.put("senapg2", 0);
		cv.put("senapg3", 0);
		cv.put("senapg4", 0);
		cv.put("senapg5", 0);
		cv.put("senapg6", 0);
		db.insert("senapg", null, cv);
		db.close();
		} catch(Exception ex) {
		Toast.makeText(this, "error ao gravar!!!", Toast.LENGTH_LONG).show();
		}finally{
		if (db != null) {
		db.close();
		}
		}

	}

	/**
	 * Stores ball 1 as matched only if no match is saved for it yet; the update has no WHERE
	 * clause, so it changes every row. UpSena2 to UpSena6 work the same way for their own columns.
	 */
	public void UpSena1() {
		lebansena();
		if(SenaPG1 == 0){
			SQLiteDatabase db = openOrCreateDatabase("senapagou.db",MODE_PRIVATE, null);
			ContentValues contenttdb = new ContentValues();
			contenttdb.put("senapg1", SenaN1);
			db.update("senapg", contenttdb, null, null);
			db.close();
		}
	}

	public void UpSena2() {
		lebansena();
		if(SenaPG2 == 0){
			SQLiteDatabase db = openOrCreateDatabase("senapagou.db",MODE_PRIVATE, null);
			ContentValues contenttdb = new ContentValues();
			contenttdb.put("senapg2", SenaN2);
			db.update("senapg", contenttdb, null, null);
			db.close();
		}
	}

	public void UpSena3() {
		lebansena();
		if(SenaPG3 == 0){
			SQLiteDatabase db = openOrCreateDatabase("senapagou.db",MODE_PRIVATE, null);
			ContentValues contenttdb = new ContentValues();
			contenttdb.put("senapg3", SenaN3);
			db.update("senapg", contenttdb, null, null);
			db.close();
		}
	}

	public void UpSena4() {
		lebansena();
		if(SenaPG4 == 0){
			SQLiteDatabase db = openOrCreateDatabase("senapagou.db",MODE_PRIVATE, null);
			ContentValues contenttdb = new ContentValues();
			contenttdb.put("senapg4", SenaN4);
			db.update("senapg", contenttdb, null, null);
			db.close();
		}
	}

	public void UpSena5() {
		lebansena();
		if(SenaPG5 == 0){
			SQLiteDatabase db = openOrCreateDatabase("senapagou.db",MODE_PRIVATE, null);
			ContentValues contenttdb = new ContentValues();
			contenttdb.put("senapg5", SenaN5);
			db.update("senapg", contenttdb, null, null);
			db.close();
		}
	}

	public void UpSena6() {
		lebansena();
		if(SenaPG6 == 0){
			SQLiteDatabase db = openOrCreateDatabase("senapagou.db",MODE_PRIVATE, null);
			ContentValues contenttdb = new ContentValues();
			contenttdb.put("senapg6", SenaN6);
			db.update("senapg", contenttdb, null, null);
			db.close();
		}
	}

	/**
	 * Loads the six marks; when the table has several rows, each row overwrites the fields in
	 * turn, so the values of the last row returned remain.
	 */
	public void lebansena() {
		SQLiteDatabase db = null;
		Cursor c = null;
		try{
		
		db = openOrCreateDatabase("senapagou.db",MODE_PRIVATE, null)	;
		
		c = db.rawQuery("SELECT senapg1,senapg2,senapg3,senapg4,senapg5,senapg6 FROM senapg ",null);
		if (c != null) {
		if(c.moveToFirst()){
		do{
			SenaPG1 = c.getInt(0);
			SenaPG2 = c.getInt(1);
			SenaPG3 = c.getInt(2);
			SenaPG4 = c.getInt(3);
			SenaPG5 = c.getInt(4);
			SenaPG6 = c.getInt(5);
		
		}while(c.moveToNext());
		}
		}
		
		c.close();
		db.close();
		}catch(Exception ex){
		
		Toast.makeText(this, "error ao gravar!!!", Toast.LENGTH_LONG).show();
		}finally{
		if (db != null) {
		db.close();
		}
		}

	}
}
