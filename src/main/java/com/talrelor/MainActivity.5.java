/*
 * Runs three bonus rounds of an AndEngine game activity: a numbers draw called sena, a row of five
 * tappable cauldrons and a row of five tappable dice. sena stores six ascending target numbers
 * through Database and shows them. Each Bolas call draws one ball from 1 to 90, marks a matching
 * number, and switches to senaScene for 3 seconds when every hit marker equals its target.
 * InitCaldeirao and InitDados load their textures and build five sprites each, whose touch
 * handlers send the tapped index to EscolheCaldeirao or EscolheDado while the matching flag is
 * set. scene, the fonts and the SenaText fields must exist before the draw code runs, and apBet
 * and bonusToCall must be set before InitCaldeirao.
 */
package com.talrelor;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import android.view.MotionEvent;

import org.anddev.andengine.entity.modifier.PathModifier;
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
import org.anddev.andengine.util.HorizontalAlign;

public class MainActivity extends BaseGameActivity {

	/**
	 * Built during field initialization with this activity as its context; sena reads and writes
	 * the six target numbers through it.
	 */
	public Database dbase = new Database(this);

	/**
	 * The six target numbers are static, so all instances share them; Bolas unboxes each one, so
	 * they must be non-null before a draw.
	 */
	public static Integer SenaN1;
	public static Integer SenaN2;
	public static Integer SenaN3;
	public static Integer SenaN4;
	public static Integer SenaN5;
	public static Integer SenaN6;
	/**
	 * Per-number hit markers: Bolas zeroes all six before calling lebansena, then compares each
	 * with its SenaN counterpart to decide the full win.
	 */
	public static Integer SenaPG1;
	public static Integer SenaPG2;
	public static Integer SenaPG3;
	public static Integer SenaPG4;
	public static Integer SenaPG5;
	public static Integer SenaPG6;

	public Scene scene;
	public Font SenaFont;
	public Font SenaFont2;
	public Font cFont;
	/**
	 * Folder prefix for every asset path below, as in dir + "tela/telab2b.png".
	 */
	public static String dir = "02/";

	/**
	 * One text per target number; sena rebuilds all six with SenaFont, and Bolas rebuilds a
	 * matched one with SenaFont2, detaching the old object first each time.
	 */
	public ChangeableText SenaText1;
	public ChangeableText SenaText2;
	public ChangeableText SenaText3;
	public ChangeableText SenaText4;
	public ChangeableText SenaText5;
	public ChangeableText SenaText6;

	public Scene senaScene;
	public Sprite senaBgSpr;

	/**
	 * InitCaldeirao reads both: apBet is unboxed and bonusToCall needs at least two entries, so
	 * both must be set before it runs.
	 */
	public Integer apBet;
	public int[] bonusToCall;

	// Para o caldeiroa
	public BitmapTextureAtlas caldBgAtlas;
	public TextureRegion caldBgRegion;
	public Sprite caldBgSpr;
	public BitmapTextureAtlas caldAnimAtlas;
	public TiledTextureRegion caldAnimRegion;
	public AnimatedSprite caldAnim[];
	public boolean caldCanTouch;
	/**
	 * One flag per cauldron, all cleared by InitCaldeirao.
	 */
	public boolean[] caldAnimTouched;
	public int caldBns;
	public int caldPrizeIndex;
	public ChangeableText caldBonus;
	public ChangeableText caldCredito;
	public ChangeableText caldPremio;

	public BitmapTextureAtlas numAtlas;
	public TextureRegion numRegion[];
	public Sprite numSpr[];

	public Sprite BolasSpr[];
	/**
	 * Static ball images: index i shows ball i+1, and Bolas reads indexes 0 to 89.
	 */
	public static TextureRegion BolasRegion[];

	/**
	 * Sortear o nro da Bola
	 */
	public void Bolas() {

		int nsort = 0;

		// 90 both sizes the sprite array and bounds the draw, so ball numbers run from 1 to 90.
		int bola = 90;

		// RemoveBolas runs only when an earlier draw left an array, before that array is replaced.
		if (BolasSpr != null)
			RemoveBolas();
		// Each draw fills only one slot of the new array, the one at the drawn index.
		BolasSpr = new Sprite[bola];

		Random random = new Random();
		int pos = random.nextInt(bola);

		// pos is 0..89 here, because nextInt(90) gives 0..89, so BolasRegion must hold at least 90
		// entries; index 0 is ball 001.
		BolasSpr[pos] = new Sprite(10, 2, BolasRegion[pos]);
		// Detaching before attaching keeps the sprite from being attached to the scene twice.
		scene.detachChild(BolasSpr[pos]);
		scene.attachChild(BolasSpr[pos]);

		// The ball number is one above the region index, so nsort ranges over 1..90. For example,
		// pos 4 gives ball 5.
		nsort = pos + 1;

		/** Compara se a bola é igual ao nro da sena * */
		if (nsort == SenaN1.intValue()) {
			// On a hit, this number's text is rebuilt in SenaFont2 at the same spot, then UpSena1
			// and SetSena run; the six checks are independent, but when sena generated the numbers
			// their bands are disjoint, so one ball matches at most one.
			scene.detachChild(SenaText1);
			SenaText1 = new ChangeableText(545, 44, SenaFont2,
					SenaN1.toString(), HorizontalAlign.CENTER, 2);
			scene.attachChild(SenaText1);
			UpSena1();
			SetSena();
		}
		
		if (nsort == SenaN2.intValue()) {
			scene.detachChild(SenaText2);
			SenaText2 = new ChangeableText(545, 44, SenaFont2,
					SenaN2.toString(), HorizontalAlign.CENTER, 2);
			scene.attachChild(SenaText2);
			UpSena2();
			SetSena();
		}
		
		if (nsort == SenaN3.intValue()) {
			scene.detachChild(SenaText3);
			SenaText3 = new ChangeableText(545, 44, SenaFont2,
					SenaN3.toString(), HorizontalAlign.CENTER, 2);
			scene.attachChild(SenaText3);
			
			UpSena3();
			SetSena();
		}
		
		if (nsort == SenaN4.intValue()) {
			scene.detachChild(SenaText4);
			SenaText4 = new ChangeableText(545, 44, SenaFont2,
					SenaN4.toString(), HorizontalAlign.CENTER, 2);
			scene.attachChild(SenaText4);
			UpSena4();
			SetSena();
		}
		
		if (nsort == SenaN5.intValue()) {
			scene.detachChild(SenaText5);
			SenaText5 = new ChangeableText(545, 44, SenaFont2,
					SenaN5.toString(), HorizontalAlign.CENTER, 2);
			scene.attachChild(SenaText5);
			UpSena5();
			SetSena();
		}
		
		if (nsort == SenaN6.intValue()) {
			scene.detachChild(SenaText6);
			SenaText6 = new ChangeableText(545, 44, SenaFont2,
					SenaN6.toString(), HorizontalAlign.CENTER, 2);
			scene.attachChild(SenaText6);
			UpSena6();
			SetSena();
		}
		
		// The markers are zeroed before lebansena, so the win check below sees only what lebansena
		// sets.
		SenaPG1 = 0;
		SenaPG2 = 0;
		SenaPG3 = 0;
		SenaPG4 = 0;
		SenaPG5 = 0;
		SenaPG6 = 0;
		
		lebansena();
		/**Acerto da Sena**/
		if (SenaPG1 == SenaN1){
			if(SenaPG2 == SenaN2){
				if(SenaPG3 == SenaN3){
					if(SenaPG4 == SenaN4){
						if(SenaPG5 == SenaN5){
							if(SenaPG6 == SenaN6){
								
								// This branch runs only when all six markers equal their targets;
								// the background is detached and then attached so a repeated win
								// does not attach it twice.
								mEngine.setScene(senaScene);
								senaScene.detachChild(senaBgSpr);
								senaScene.attachChild(senaBgSpr);
								// ExitSena runs on a Timer thread, not the engine's update thread,
								// after 3000 ms; the task then cancels the timer so its thread
								// ends.
								final Timer timer = new Timer();
								TimerTask task = new TimerTask() {

									@Override
									public void run() {
										ExitSena();
										timer.cancel();

									}
								};
								timer.schedule(task, 3000); 
							}
						}
					}
				}
			}	
		}
		
	}
	
	/**
	 * Saves the hit markers through GravaSenapg, zeroes the six stored numbers and reads them
	 * back. When the first number reads back as 0, a fresh set is drawn, stored, read again and
	 * displayed. Each number comes from its own band: 1..9 (nextInt(10), with 0 raised to 1),
	 * 11..19, 21..39, 41..59, 61..69 and 71..89. The bands do not overlap, so the six numbers are
	 * distinct, ascending and all inside the 1..90 range that Bolas draws.
	 */
	public void sena(){
		
		GravaSenapg();
		
		dbase.SetSena01(0);
		dbase.SetSena02(0);
		dbase.SetSena03(0);
		dbase.SetSena04(0);
		dbase.SetSena05(0);
		dbase.SetSena06(0);	
		
		SenaN1= dbase.GetSena1();
		SenaN2= dbase.GetSena2();
		SenaN3= dbase.GetSena3();
		SenaN4= dbase.GetSena4();
		SenaN5= dbase.GetSena5();
		SenaN6= dbase.GetSena6();
		
	if(SenaN1 == 0){
		
		int numero;
		Random random = new Random();
		numero = random.nextInt(10);

		if (numero == 0){numero = 1;}
		dbase.SetSena01(numero);

		// For example, nextInt(9) gives 0..8, and adding 11 gives 11..19.
		numero = random.nextInt(9)+11;
		if (numero == 0) {numero = 1;}
		dbase.SetSena02(numero);

		numero = random.nextInt(19)+21;
		if (numero == 0) {numero = 1;}
		dbase.SetSena03(numero);

		numero = random.nextInt(19)+41;
		if (numero == 0) {numero = 1;}
		dbase.SetSena04(numero);

		numero = random.nextInt(9)+61;
		if (numero == 0) {numero = 1;}
		dbase.SetSena05(numero);

		numero = random.nextInt(19)+71;
		if (numero == 0) {numero = 1;}
		dbase.SetSena06(numero);

		// Reading back makes the static fields hold the stored values rather than the local draws.
		SenaN1= dbase.GetSena1();
		SenaN2= dbase.GetSena2();
		SenaN3= dbase.GetSena3();
		SenaN4= dbase.GetSena4();
		SenaN5= dbase.GetSena5();
		SenaN6= dbase.GetSena6();
		
		// The texts are rebuilt in SenaFont, while Bolas uses SenaFont2 for a matched number.
		scene.detachChild(SenaText1);
		SenaText1 = new ChangeableText(545,44, SenaFont, SenaN1.toString(),HorizontalAlign.CENTER,2);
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
		
		/**Gravar nro em  paineis**/
		SetSena();
		
		}
	}
	/**
	 * ************************************************************************
	 * ************************************************************************ CAENDEIRAO
	 * ************************************************************************
	 * ***********************************************************************
	 */

	/**
	 * Carregar imagens
	 */
	public void InitCaldeirao() {

		// Atlas sizes are powers of two, as AndEngine textures need; the background sits at the
		// atlas origin.
		caldBgAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		caldBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(caldBgAtlas, this, dir
				+ "tela/telab2b.png", 0, 0);

		caldAnimAtlas = new BitmapTextureAtlas(1024, 2048, TextureOptions.DEFAULT);
		// cal.png is split into 5 columns by 5 rows, which gives 25 animation frames.
		caldAnimRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(caldAnimAtlas, this, dir
				+ "cal/cal.png", 0, 0, 5, 5);

		numAtlas = new BitmapTextureAtlas(512, 256, TextureOptions.DEFAULT);
		// Nine prize images are packed into one 512x256 atlas at fixed offsets; each offset must
		// clear the previous image's width, or neighbouring regions overlap.
		numRegion = new TextureRegion[9];
		numRegion[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(numAtlas, this, dir
				+ "num/50.png", 0, 0);
		numRegion[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(numAtlas, this, dir
				+ "num/75.png", 77, 0);
		numRegion[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(numAtlas, this, dir
				+ "num/100.png", 156, 0);
		numRegion[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(numAtlas, this, dir
				+ "num/150.png", 272, 0);
		numRegion[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(numAtlas, this, dir
				+ "num/200.png", 0, 51);
		numRegion[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(numAtlas, this, dir
				+ "num/250.png", 96, 51);
		numRegion[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(numAtlas, this, dir
				+ "num/500.png", 192, 51);
		numRegion[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(numAtlas, this, dir
				+ "num/1000.png", 286, 51);
		numRegion[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(numAtlas, this, dir
				+ "num/bonus.png", 0, 93);
		/**
		 * Carregar numeros das linhas do cenario
		 */

		mEngine.getTextureManager().loadTexture(caldBgAtlas);
		// Loading comes after region creation; the regions only describe areas of these atlases.
		mEngine.getTextureManager().loadTexture(caldAnimAtlas);
		mEngine.getTextureManager().loadTexture(numAtlas);

		// Each call to InitCaldeirao enables touch and marks every cauldron untouched.
		caldCanTouch = true;
		caldAnimTouched = new boolean[5];
		caldAnimTouched[0] = false;
		caldAnimTouched[1] = false;
		caldAnimTouched[2] = false;
		caldAnimTouched[3] = false;
		caldAnimTouched[4] = false;

		// Example: apBet 10 and bonusToCall[1] 5 give caldBns 50.
		caldBns = (apBet * bonusToCall[1]);
		// 8 is the index of the bonus.png entry in numRegion and numSpr.
		caldPrizeIndex = 8;

		/** Carrega o Bg com a imagem ** */
		caldBgSpr = new Sprite(0, 0, caldBgRegion);

		/*
		 * ------------------------------------------------------------- INSTANCIAR
		 * CALDERAO E ADICIONAR AO TOQUE
		 * -------------------------------------------------------------
		 */

		caldAnim = new AnimatedSprite[5];

		// deepCopy gives each cauldron its own region, so its current frame does not follow the
		// others; the cauldrons sit 150 px apart, starting at x 25. A tap counts only on
		// ACTION_DOWN while caldCanTouch is true. The handler returns false, so the event is not
		// consumed, and it fires only once the sprite is registered as a touch area.
		caldAnim[0] = new AnimatedSprite(25, 84, caldAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					if (caldCanTouch)
						EscolheCaldeirao(0);
				}
				return false;
			}
		};

		caldAnim[1] = new AnimatedSprite(175, 84, caldAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					if (caldCanTouch)
						EscolheCaldeirao(1);
				}
				return false;
			}
		};

		caldAnim[2] = new AnimatedSprite(325, 84, caldAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					if (caldCanTouch)
						EscolheCaldeirao(2);
				}
				return false;
			}
		};

		caldAnim[3] = new AnimatedSprite(475, 84, caldAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					if (caldCanTouch)
						EscolheCaldeirao(3);
				}
				return false;
			}
		};

		caldAnim[4] = new AnimatedSprite(625, 84, caldAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					if (caldCanTouch)
						EscolheCaldeirao(4);
				}
				return false;
			}
		};



		/**
		 * Instancia os Sprites numericos da barra superior de jogo
		 */
		numSpr = new Sprite[9];
		// Each number sprite uses the region at the same index, and all start at the origin.
		for (int i = 0; i < numSpr.length; ++i) {
			numSpr[i] = new Sprite(0, 0, numRegion[i]);
		}

		/**
		 * Inicializar textos da barra de Jogo
		 */
		caldBonus = new ChangeableText(200, 369, cFont, "0", 6);
		// The texts start at "0" with room for six characters, so longer values need a larger
		// capacity.
		caldCredito = new ChangeableText(200, 407, cFont, "0", 6);
		caldPremio = new ChangeableText(200, 443, cFont, "0", 6);
	}

	/**** DADOOOO *****/
	public BitmapTextureAtlas dadoAtlas;
	public TiledTextureRegion dadoAnimRegion;
	public AnimatedSprite dadoAnim[];
	public PathModifier.Path path[];

	public TextureRegion dadoBgRegion;
	public Sprite dadoBgSpr;
	public boolean dadoCanTouch;

	public ChangeableText dadoPremio;

	/**
	 * Carregar imagens
	 */
	public void InitDados() {

		// One atlas holds both the dice sheet and the dice background.
		dadoAtlas = new BitmapTextureAtlas(1024, 2048, TextureOptions.DEFAULT);
		// 8 columns by 9 rows gives 72 dice frames.
		dadoAnimRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(dadoAtlas, this, dir + "dado/dado.png",
						0, 0, 8, 9);

		// The background is placed at y 1152, below the dice sheet, so the sheet must stay within
		// that height to avoid overlap.
		dadoBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				dadoAtlas, this, dir + "tela/telab3.png", 0, 1152);

		mEngine.getTextureManager().loadTexture(dadoAtlas);

		dadoBgSpr = new Sprite(0, 0, dadoBgRegion);

		dadoCanTouch = true;

		/** Instanciar Path's de movimento * */
		path = new PathModifier.Path[5];
		// Each two-point path drops a die from y 88 to y 265 at that die's x, which matches its
		// sprite's starting position, so the move begins where the die rests.
		path[0] = new PathModifier.Path(2).to(26, 88).to(26, 265);
		path[1] = new PathModifier.Path(2).to(180, 88).to(180, 265);
		path[2] = new PathModifier.Path(2).to(334, 88).to(334, 265);
		path[3] = new PathModifier.Path(2).to(488, 88).to(488, 265);
		path[4] = new PathModifier.Path(2).to(642, 88).to(642, 265);

		/**
		 * -------------------------------------------------------------
		 * INSTANCIAR DADOS E ADICIONAR AO TOQUE
		 * -------------------------------------------------------------
		 */

		dadoAnim = new AnimatedSprite[5];

		// The dice use the same touch pattern as the cauldrons: only ACTION_DOWN counts, gated by
		// dadoCanTouch and sent to EscolheDado with the die's index; the dice sit 154 px apart.
		dadoAnim[0] = new AnimatedSprite(26, 88, dadoAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					if (dadoCanTouch)
						EscolheDado(0);
				}
				return false;
			}
		};

		dadoAnim[1] = new AnimatedSprite(180, 88, dadoAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					if (dadoCanTouch)
						EscolheDado(1);
				}
				return false;
			}
		};

		dadoAnim[2] = new AnimatedSprite(334, 88, dadoAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					if (dadoCanTouch)
						EscolheDado(2);
				}
				return false;
			}
		};

		dadoAnim[3] = new AnimatedSprite(488, 88, dadoAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					if (dadoCanTouch)
						EscolheDado(3);
				}
				return false;
			}
		};

		dadoAnim[4] = new AnimatedSprite(642, 88, dadoAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					if (dadoCanTouch)
						EscolheDado(4);
				}
				return false;
			}

		};
		
		// Inicializar Texto Premio
		dadoPremio = new ChangeableText(650, 415, cFont, "0", 6);

	}

}
