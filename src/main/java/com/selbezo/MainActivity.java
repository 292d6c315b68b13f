/*
 * MainActivity is an AndEngine game activity that keeps every scene, texture atlas, sprite, text,
 * sound and money value of the game as fields, so its methods work on shared state. InitDobra
 * builds the double-up screen. It loads a background, a back button and a tiled animation into
 * atlases, then makes four touchable choice sprites that pass their index to ClickDobra, plus four
 * display-only copies and the credit and prize texts. Touches are gated by dobraCanTouch and the
 * per-choice mAnimTouch flags. formatDouble turns a Double into a two-decimal string.
 */
package com.selbezo;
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
    // ===========================================================
    // Constants
    // ===========================================================
    public static String dir = "02/";

    /**
     * Camera size in pixels; all sprite and text coordinates below, such as the back button at
     * (560, 412), are placed in this 800x480 space.
     */
    public static final int cameraWidth = 800;
    public static final int cameraHeight = 480;

    // ===========================================================
    // Fields
    // ===========================================================
    public Camera camera;
    public Scene scene, senaScene, roletaScene;
    public Scene splashScene, aboboraScene, caldeiraoScene, morangoScene;
    public Scene tabelaScene, dadosScene, dobraScene;
    public Sprite senaBgSpr, roletaBgSpr, anbBgSpr, caldBgSpr, moraBgSpr, pagoSpr, roletaSpr;
    public TextureRegion senaBgRegion, roletaBgRegion, anbBgRegion, caldBgRegion;
    public TextureRegion moraBgRegion, pagoRegion, roletaRegion;
    public BitmapTextureAtlas senaBgAtlas, roletaBgAtlas, anbBgAtlas, caldBgAtlas;
    public BitmapTextureAtlas moraBgAtlas, anbAnimAtlas, caldAnimAtlas, mAnimAtlas;
    public TiledTextureRegion anbAnimRegion, caldAnimRegion, mAnimRegion;
    /**
     * mAnim holds the four touchable double-up choices; miAnim holds display copies at the same
     * positions with their own texture regions.
     */
    public AnimatedSprite[] anbAnim, caldAnim, mAnim, miAnim;
    /**
     * Per-sprite touch flags; in InitDobra, mAnimTouch[i] lets choice i be picked only once.
     */
    public boolean[] anbAnimTouched, caldAnimTouched, moraAnimTouched, mAnimTouch;
    public int anbBns, caldBns, moraBns;
    public Integer rBonus;
    public boolean anbCanTouch, caldCanTouch, moraCanTouch, roletaCanTouch;
    public int anbPrizeIndex, caldPrizeIndex;
    public ChangeableText anbPremio, anbCredito, anbBonus, caldPremio, caldCredito, caldBonus;
    public ChangeableText roletaPremio, roletaCredito, roletaBonus;
    public static BitmapTextureAtlas BolasAtlas;
    public BitmapTextureAtlas BolasAtlas90, line1Atlas, line5Atlas, line9Atlas, line15Atlas, slotsAtlas;
    public BitmapTextureAtlas line20Atlas, line25Atlas, numAtlas, pFontAtlas, cFontAtlas, jogaAutoAtlas, btnAtlas3;
    public BitmapTextureAtlas animSlotAtlas, btnAtlas, btnAtlas2, dobraAtlas, roletaAtlas;
    public BitmapTextureAtlas[] BolasAtlas91;
    public BitmapTextureAtlas backgroundAtlas;
    public TextureRegion backgroundRegion;
    public Sprite background;
    public AnimatedSprite[] animSlot, dadoAnim, moraAnim;
    public AnimatedSprite[][] animSlotWin;
    public Sprite[] numSpr, line, lineCrop, tabelaSpr, BolasSpr;
    public TiledSprite[][] slots;
    public static TextureRegion[] BolasRegion;
    public TextureRegion[] lineRegion, numRegion, tabelaRegion;
    public TextureRegion[] lineCropRegion;
    public TiledTextureRegion slotsRegion, animSlotRegion;
    public TiledTextureRegion dadoAnimRegion;

    /**
     * Boxed Integers: premio and credito must be assigned before the back button handler runs,
     * because its comparisons and arithmetic unbox them.
     */
    public Integer premio, credito, aposta, apBet;
    public Font SenaFont, SenaPFont, SenaFont2, pFont, betFont, cFont, lineFont;
    public BitmapTextureAtlas SenaFontAtlas, SenaPFontAtlas, SenaFontAtlas2, betFontAtlas, mFontAtlas, lineFontAtlas;
    public Font mFont;
    public Sound playSound, linhaSound, acumuladoSound, bonusSound, bonusSelSound, bonusEndSound;
    public Sound bingoSound, bWinSound, moranSound, premioSound;
    public ChangeableText premioText, creditoText, apostaText, betText, pagoText, lineText;
    public Sprite btnTabela;
    public TextureRegion btnTabelaRegion;
    public Sprite btnLinha, btnAposta, btnTrocar, btnParar, btnJoga, btnAuto, btnVoltar;
    public TextureRegion btnLinhaRegion, btnApostaRegion, btnTrocarRegion, btnPararRegion, btnJogaRegion;
    public TextureRegion btnAutoRegion, btnVoltarRegion;
    public boolean canDouble, bonusShow;
    public String android_id = null, cFile = null;
    public Database dbase = new Database(this);
    public GeneratorNew gen = new GeneratorNew();
    Scene.IOnSceneTouchListener oldTouch;
    public Protegida protegida = new Protegida(this);

    // Splash
    private BitmapTextureAtlas splashAtlas;
    private TextureRegion splashRegion;
    private Sprite splash;

    public boolean displayMode;

    private LoopEntityModifier rotationModifier;
    private LoopEntityModifier dadoModifier;

    public ChangeableText moraBonus;

    public Sprite dadoBgSpr;
    public Sprite jogaAutoSpr;
    public TextureRegion dadoBgRegion, jogaAutoRegion;
    public BitmapTextureAtlas dadoAtlas;
    public boolean dadoCanTouch, jogaAuto;
    public boolean enterMenu;

    public PathModifier.Path[] path;

    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;

    int demoStep = 0;
    boolean showDemo = false;

    int curTab = -1;
    Timer changeTab = new Timer();

    public long[] frameDuration = new long[]{180, 180};

    public Integer[] caldPrizes = {0, 1, 2, 3, 8};
    public Integer[] caldPrizeValues = {50, 75, 100, 150};
    public Integer[] anbPrizes = {3, 4, 5, 6, 7};
    public Integer[] anbPrizeValues = {0, 0, 0, 150, 200, 250, 500, 1000};
    public Integer[] moraPrizes = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 6};
    public Integer[] moraPrizeValues = {2, 5, 10, 20, 50, 100, 0};
    public Double acumMin, acumMed, acumMax, acupor;
    public ChangeableText acumMinText, acumMedText, acumMaxText;
    public boolean saiAcum = false;

    public Integer lineBet;
    public TextureRegion dobraBgRegion;
    public BitmapTextureAtlas dobraBgAtlas;
    public ChangeableText dobraCredito;
    public ChangeableText dobraPremio;
    public Sprite dobraBg, dobrouSpr;
    public TiledTextureRegion dobraRegion;
    public AnimatedSprite dobraSpr;
    public boolean dobraCanTouch;
    public BitmapTextureAtlas[] tabelaAtlas;
    public boolean aparece;
    public String SenaPremiot;
    public static Integer SenaPG1, SenaPG2, SenaPG3, SenaPG4, SenaPG5, SenaPG6;
    public static Integer SenaN1, SenaN2, SenaN3, SenaN4, SenaN5, SenaN6;
    public ChangeableText SenaPremio, SenaText1, SenaText2, SenaText3, SenaText4, SenaText5, SenaText6;

    public ChangeableText dadoPremio, moraPremio, moraCredito;
    public ChangeableText[] moraNum;
    public Integer dPremio;
    public int[] bonusToCall;
    public boolean canSkip;

    public int[][] slotTileValues, slotLinhas, plna;

    public boolean canTouch;

    public static BitmapTextureAtlas BolasAtlas1, BolasAtlas2;
    public static BitmapTextureAtlas BolasAtlas3, BolasAtlas4, BolasAtlas5, BolasAtlas6, BolasAtlas7, BolasAtlas8;
    public static BitmapTextureAtlas BolasAtlas9, BolasAtlas10, BolasAtlas11, BolasAtlas12, BolasAtlas13, BolasAtlas14;
    public static BitmapTextureAtlas BolasAtlas15, BolasAtlas16, BolasAtlas17, BolasAtlas18, BolasAtlas19, BolasAtlas20;
    public static BitmapTextureAtlas BolasAtlas21, BolasAtlas22, BolasAtlas23, BolasAtlas24, BolasAtlas25, BolasAtlas26;
    public static BitmapTextureAtlas BolasAtlas27, BolasAtlas28, BolasAtlas29, BolasAtlas30, BolasAtlas31, BolasAtlas32;
    public static BitmapTextureAtlas BolasAtlas33, BolasAtlas34, BolasAtlas35, BolasAtlas36, BolasAtlas37, BolasAtlas38;
    public static BitmapTextureAtlas BolasAtlas39, BolasAtlas40, BolasAtlas41, BolasAtlas42, BolasAtlas43, BolasAtlas44;
    public static BitmapTextureAtlas BolasAtlas45, BolasAtlas46, BolasAtlas47, BolasAtlas48, BolasAtlas49, BolasAtlas50;
    public static BitmapTextureAtlas BolasAtlas51, BolasAtlas52, BolasAtlas53, BolasAtlas54, BolasAtlas55, BolasAtlas56;
    public static BitmapTextureAtlas BolasAtlas57, BolasAtlas58, BolasAtlas59, BolasAtlas60, BolasAtlas61, BolasAtlas62;
    public static BitmapTextureAtlas BolasAtlas63, BolasAtlas64, BolasAtlas65, BolasAtlas66, BolasAtlas67, BolasAtlas68;
    public static BitmapTextureAtlas BolasAtlas69, BolasAtlas70, BolasAtlas71, BolasAtlas72, BolasAtlas73, BolasAtlas74;
    public static BitmapTextureAtlas BolasAtlas75, BolasAtlas76, BolasAtlas77, BolasAtlas78, BolasAtlas79, BolasAtlas80;
    public static BitmapTextureAtlas BolasAtlas81, BolasAtlas82, BolasAtlas83, BolasAtlas84, BolasAtlas85, BolasAtlas86;
    public static BitmapTextureAtlas BolasAtlas87, BolasAtlas88, BolasAtlas89;
    public Random rand;

    /**
     * Pool of five core threads for scheduled work, created with the activity.
     */
    ScheduledThreadPoolExecutor stpe = new ScheduledThreadPoolExecutor(5);

    /**
     * Must run after cFont has been created, because the two ChangeableText objects at the end use
     * it. The engine must also exist, since its texture manager loads the atlases.
     */
    private void InitDobra() {
        // Dobra
        dobraBgAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
        // The background sits at the atlas origin and the back button at x 800, to its right, so
        // both share one 1024x512 texture.
        dobraBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
                this.dobraBgAtlas, this,
                MainActivity.dir + "tela/telad.png", 0, 0);
        btnVoltarRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
                this.dobraBgAtlas, this,
                MainActivity.dir + "btn/voltar.png", 800, 0);
        mAnimAtlas = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
        // A tiled region cut as 5 columns by 8 rows, giving 40 frames for the choice animations.
        mAnimRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mAnimAtlas, this,
                dir + "mi/mii.png", 0, 0, 5, 8);

        // Atlases must be loaded into the texture manager before the sprites that use their
        // regions are drawn.
        mEngine.getTextureManager().loadTexture(this.dobraBgAtlas);
        mEngine.getTextureManager().loadTexture(this.mAnimAtlas);
        dobraBg = new Sprite(0, 0, dobraBgRegion);

        btnVoltar = new Sprite(560, 412, btnVoltarRegion) {

            public boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
                // Reacts only to the first touch-down while dobraCanTouch is true. Clearing the
                // flag at once makes repeated taps, and taps on the four choices, do nothing while
                // the prize is being collected.
                if ((touchEvent.getAction() == TouchEvent.ACTION_DOWN) && dobraCanTouch) {
                    dobraCanTouch = false;
                    // With no prize to collect, ExitDobra is called right away.
                    if (premio <= 0) {
                        ExitDobra();
                        return (false);
                    }
                    new Thread() {
                    public void run() {
                    // dc and dp are display counters: dc starts at the old credit and climbs,
                    // while dp starts at the prize and falls.
                    int dc = credito;
                    int dp;
                    int dm;

                    dp = premio;
                    // Counts the prize into the credit display step by step
                    while (true) {
                        // Step size depends on what remains: 50 while more than 50, 10 while more
                        // than 10, otherwise 1. For a prize of 75, dp goes 25, 15, 5, 4, 3, 2, 1,
                        // 0, which takes eight passes.
                        dm = 1;
                        if (dp > 50) dm = 50;
                        else if (dp > 10) dm = 10;

                        // Only the first pass changes the real balance, because premio is zeroed
                        // right after. Later passes add 0, so credito rises by exactly the prize
                        // once.
                        credito += premio;
                        SetDobraCredito(credito);

                        premio = 0;
                        SetDobraPremio(premio);

                        dc += dm;
                        dp -= dm;

                        try {
                            // These calls overwrite the real values just shown with the counters,
                            // so the texts count up and down in steps while the real balance is
                            // already final.
                            SetDobraPremio(dp);
                            SetDobraCredito(dc);
                            // The loop breaks before sleeping once the prize counter reaches zero,
                            // so a prize of 75 sleeps seven times, about 350 ms, on the counting
                            // thread.
                            if (dp < 1) break;
                            Thread.sleep(50);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // After the count finishes, a new Timer calls ExitDobra on its own thread 1.5
                    // seconds later, leaving the final numbers on screen.
                    Timer mDizzyTimer = new Timer();
                    mDizzyTimer.schedule(new TimerTask() {
                        public void run() {
                            ExitDobra();
                        }
                    }, 1500);
                    }
                    }.start();

                }

                // Returns false, so the touch is not marked as handled here.
                return (false);
            }
        };
        // Set only after the button exists; this one flag gates both the back button and all four
        // choices.
        dobraCanTouch = true;

        // All four choices start selectable; a choice's flag is cleared when it is picked and is
        // not set again in this method.
        mAnimTouch = new boolean[4];
        mAnimTouch[0] = true;
        mAnimTouch[1] = true;
        mAnimTouch[2] = true;
        mAnimTouch[3] = true;
        mAnim = new AnimatedSprite[4];
        // The four choices sit in a row at y 88, with x values 94, 253, 412 and 571, which are 159
        // pixels apart.
        mAnim[0] = new AnimatedSprite(94, 88, mAnimRegion) {
            @Override
            public boolean onAreaTouched(org.anddev.andengine.input.touch.TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Needs a touch-down, this choice still unpicked and dobraCanTouch set. The flag
                // is cleared before ClickDobra so a second tap cannot pick it again.
                if ((pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) && mAnimTouch[0] && dobraCanTouch) {
                    mAnimTouch[0] = false;
                    ClickDobra(0);
                }
                return false;
            }
        };


        // Same as choice 0 but passes index 1; each handler uses only its own mAnimTouch slot.
        mAnim[1] = new AnimatedSprite(253, 88, mAnimRegion) {
            @Override
            public boolean onAreaTouched(org.anddev.andengine.input.touch.TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if ((pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) && mAnimTouch[1] && dobraCanTouch) {
                    mAnimTouch[1] = false;
                    ClickDobra(1);
                }
                return false;
            }
        };
        mAnim[2] = new AnimatedSprite(412, 88, mAnimRegion) {
            @Override
            public boolean onAreaTouched(org.anddev.andengine.input.touch.TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if ((pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) && mAnimTouch[2] && dobraCanTouch) {
                    mAnimTouch[2] = false;
                    ClickDobra(2);
                }
                return false;
            }
        };
        mAnim[3] = new AnimatedSprite(571, 88, mAnimRegion) {
            @Override
            public boolean onAreaTouched(org.anddev.andengine.input.touch.TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if ((pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) && mAnimTouch[3] && dobraCanTouch) {
                    mAnimTouch[3] = false;
                    ClickDobra(3);
                }
                return false;
            }
        };
        miAnim = new AnimatedSprite[4];
        // deepCopy gives each copy its own tiled region and so its own current-tile state, while
        // the four mAnim sprites all share mAnimRegion.
        miAnim[0] = new AnimatedSprite(94, 88, mAnimRegion.deepCopy());
        miAnim[1] = new AnimatedSprite(253, 88, mAnimRegion.deepCopy());
        miAnim[2] = new AnimatedSprite(412, 88, mAnimRegion.deepCopy());
        miAnim[3] = new AnimatedSprite(571, 88, mAnimRegion.deepCopy());


        // Each text is created with room for six characters, so it can show amounts up to 999999;
        // both start at "0".
        dobraCredito = new ChangeableText(215, 13, cFont, "0", 6);
        dobraPremio = new ChangeableText(500, 13, cFont, "0", 6);
    }

    /**
     * Always gives exactly two decimals, rounded with DecimalFormat's default half-even mode, and
     * at least one integer digit, so 0.5 becomes "0.50". The decimal separator follows the default
     * locale.
     */
    private String formatDouble(Double value) {
        // Format the number
        DecimalFormat df = new DecimalFormat();
        df.setMinimumFractionDigits(2);
        df.setMaximumFractionDigits(2);
        df.setMinimumIntegerDigits(1);
        // All integer digits are kept, so 12345.678 formats as "12345.68". With a grouping size
        // of 6, no grouping separator appears below one million.
        df.setMaximumIntegerDigits(Integer.MAX_VALUE);
        df.setGroupingSize(6);
        return df.format(value);
    }

}
