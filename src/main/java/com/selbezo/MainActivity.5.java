/*
 * Runs a number-draw round plus two bonus screens on one game activity. sena() picks six numbers,
 * one from each of six separate bands, stores them through dbase and shows them as texts. Each
 * call to Bolas() shows one random ball, marks the matching drawn number, and switches to
 * senaScene when all six flags equal the drawn numbers. InitCaldeirao() and InitDados() load
 * textures and build the five touchable sprites of each bonus screen. Both init methods read
 * apBet, bonusToCall and cFont, so those must be set before they run.
 */
package com.selbezo;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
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
	 * Indexed by the ball value n that Bolas() draws, so it needs at least 90 entries.
	 */
	public static TextureRegion[] BolasRegion;
	public Sprite[] BolasSpr;
	
	public Scene scene;
	/**
	 * Folder prefix that every asset path in this class is built on.
	 */
	public static String dir="02/";
	
	/**
	 * Built while the activity object is constructed, with the activity passed in as the context.
	 */
	public Database dbase=new Database(this);	
	
	public Scene senaScene;
	/**
	 * The six drawn numbers, filled from dbase in sena(). Being Integer, any comparison with an
	 * int unboxes them, so they must not be null when Bolas() runs.
	 */
	public static Integer SenaN1,SenaN2,SenaN3,SenaN4,SenaN5,SenaN6;
	/**
	 * Reset to 0 by Bolas() just before lebansena(), then compared with SenaN1..SenaN6 to decide
	 * whether the round is complete.
	 */
	public static Integer SenaPG1,SenaPG2,SenaPG3,SenaPG4,SenaPG5,SenaPG6;	
	public Font SenaFont,SenaFont2;
public Sprite senaBgSpr;
	public ChangeableText SenaText1;
	public ChangeableText SenaText2;
	public ChangeableText SenaText3;
	public ChangeableText SenaText4;
	public ChangeableText SenaText5;
	public ChangeableText SenaText6;
	
	/**
	 * Draws one ball per call; the sprite array is replaced on every call, so only the newest ball
	 * sprite is held.
	 */
	public void Bolas() {

		if (BolasSpr != null) {
			RemoveBolas();
		}
		BolasSpr = new Sprite[90];
		Random rn = new Random();
		// nextInt(90) gives 0..89, one index per ball; BolasRegion[n] shows ball n + 1.
		int n = rn.nextInt(90);
		BolasSpr[n] = new Sprite(10.0f, 2.0f, BolasRegion[n]);
		scene.detachChild(BolasSpr[n]);
		scene.attachChild(BolasSpr[n]);
		// Matches n + 1, the shown ball, against the drawn number; for example n = 14 marks a drawn 15. A
		// hit swaps the text for one drawn in SenaFont2, then calls UpSena1() and SetSena().
		if (n + 1 == SenaN1) {
			scene.detachChild(SenaText1);
			// A max length of 2 is enough because every drawn number is at most 89.
			SenaText1 = new ChangeableText(545, 44, SenaFont2, SenaN1.toString(), HorizontalAlign.CENTER, 2);
			scene.attachChild(SenaText1);
			UpSena1();

			SetSena();

		}
		if (n + 1 == SenaN2) {
			scene.detachChild(SenaText2);
			SenaText2 = new ChangeableText(545, 44, SenaFont2, SenaN2.toString(), HorizontalAlign.CENTER, 2);
			scene.attachChild(SenaText2);
			UpSena2();

			SetSena();

		}
		if (n + 1 == SenaN3) {
			scene.detachChild(SenaText3);
			SenaText3 = new ChangeableText(545, 44, SenaFont2, SenaN3.toString(), HorizontalAlign.CENTER, 2);
			scene.attachChild(SenaText3);
			UpSena3();

			SetSena();

		}
		if (n + 1 == SenaN4) {
			scene.detachChild(SenaText4);
			SenaText4 = new ChangeableText(545, 44, SenaFont2, SenaN4.toString(), HorizontalAlign.CENTER, 2);
			scene.attachChild(SenaText4);
			UpSena4();

			SetSena();

		}
		if (n + 1 == SenaN5) {
			scene.detachChild(SenaText5);
			SenaText5 = new ChangeableText(545, 44, SenaFont2, SenaN5.toString(), HorizontalAlign.CENTER, 2);
			scene.attachChild(SenaText5);
			UpSena5();

			SetSena();

		}
		if (n + 1 == SenaN6) {
			scene.detachChild(SenaText6);
			SenaText6 = new ChangeableText(545, 44, SenaFont2, SenaN6.toString(), HorizontalAlign.CENTER, 2);
			scene.attachChild(SenaText6);
			UpSena6();

			SetSena();

		}
		// All six flags are cleared before lebansena() runs, so only what it sets on this call can
		// satisfy the check below.
		SenaPG1 = 0;
		SenaPG2 = 0;
		SenaPG3 = 0;
		SenaPG4 = 0;
		SenaPG5 = 0;
		SenaPG6 = 0;
		lebansena();
		if (SenaPG1 == SenaN1 && SenaPG2 == SenaN2 && SenaPG3 == SenaN3
				&& SenaPG4 == SenaN4 && SenaPG5 == SenaN5
				&& SenaPG6 == SenaN6) {
			// Detaching senaBgSpr before attaching it keeps it from being attached to senaScene
			// twice when this branch runs again.
			mEngine.setScene(senaScene);
			senaScene.detachChild(senaBgSpr);
			senaScene.attachChild(senaBgSpr);
			final Timer timer = new Timer();
			// ExitSena() runs on the Timer's own thread about 3000 ms later, not on the engine's
			// update thread.
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					timer.cancel();
					ExitSena();
				}

			}, 3000);

		}
	}

	/**
	 * GravaSenapg() runs first, before the stored numbers are zeroed.
	 */
	public void sena() {
		GravaSenapg();
		Random random = new Random();

		dbase.SetSena01(0);
		dbase.SetSena02(0);
		dbase.SetSena03(0);
		dbase.SetSena04(0);
		dbase.SetSena05(0);
		dbase.SetSena06(0);

		// A fresh set is drawn only if the first stored number reads back as 0.
		SenaN1 = dbase.GetSena1();
		SenaN2 = dbase.GetSena2();
		SenaN3 = dbase.GetSena3();
		SenaN4 = dbase.GetSena4();
		SenaN5 = dbase.GetSena5();
		SenaN6 = dbase.GetSena6();
		if (SenaN1 == 0) {

			// nextInt(10) gives 0..9, and 0 becomes 1, so the first number falls in 1..9.
			int n = random.nextInt(10);
			int n1 = n == 0 ? 1 : n;
			dbase.SetSena01(n1);

			// nextInt(9) + 11 gives 11..19; for example 4 becomes 15. It can never be 0, so the
			// fallback to 1 has no effect, and the same holds for every band below.
			int n2 = random.nextInt(9) + 11;
			int n3 = n2 == 0 ? 1 : n2;
			dbase.SetSena02(n3);

			// The bands are 21..39, 41..59, 61..69 and 71..89. They never overlap, so the six
			// numbers always come out distinct and in ascending order.
			int n4 = random.nextInt(19) + 21;
			int n5 = n4 == 0 ? 1 : n4;
			dbase.SetSena03(n5);

			int n6 = random.nextInt(19) + 41;
			int n7 = n6 == 0 ? 1 : n6;
			dbase.SetSena04(n7);

			int n8 = random.nextInt(9) + 61;
			int n9 = n8 == 0 ? 1 : n8;
			dbase.SetSena05(n9);

			int n10 = random.nextInt(19) + 71;
			int n11 = n10 == 0 ? 1 : n10;
			dbase.SetSena06(n11);

			// Reads the numbers back from dbase so that the fields and the texts show what was
			// stored.
			SenaN1 = dbase.GetSena1();
			SenaN2 = dbase.GetSena2();
			SenaN3 = dbase.GetSena3();
			SenaN4 = dbase.GetSena4();
			SenaN5 = dbase.GetSena5();
			SenaN6 = dbase.GetSena6();

			scene.detachChild(SenaText1);
			// These texts use SenaFont, while Bolas() redraws a hit number in SenaFont2.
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
	public BitmapTextureAtlas caldBgAtlas;
	public TextureRegion caldBgRegion;
	public Sprite caldBgSpr;
	public BitmapTextureAtlas caldAnimAtlas;
	public TiledTextureRegion caldAnimRegion;
	/**
	 * Five pot sprites, each of which routes an ACTION_DOWN touch to EscolheCaldeirao with its own
	 * index.
	 */
	public AnimatedSprite[] caldAnim;
	public boolean[] caldAnimTouched;
	public BitmapTextureAtlas numAtlas;
	public TextureRegion[] numRegion;
	public Sprite[] numSpr;
	public ChangeableText caldBonus;
	public ChangeableText caldCredito;
	public ChangeableText caldPremio;
	public Font cFont;
	public Integer apBet;
	/**
	 * While false, the pot touch handlers ignore every touch.
	 */
	public boolean caldCanTouch;
	/**
	 * Builds the pot screen. It needs apBet, bonusToCall (at least two entries) and cFont already
	 * set; a null apBet throws when it is unboxed.
	 */
	public void InitCaldeirao() {
		caldBgAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		this.caldBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.caldBgAtlas, this, dir+"tela/telab2b.png",0, 0);
		
		this.caldAnimAtlas = new BitmapTextureAtlas(1024, 2048,TextureOptions.DEFAULT);
		// The sheet is split into a 5-by-5 grid of animation frames.
		this.caldAnimRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.caldAnimAtlas, this,
				dir+"cal/cal.png", 0, 0,5,5);

		this.numAtlas = new BitmapTextureAtlas(512, 256, TextureOptions.DEFAULT);
		// Prize images for 50, 75, 100, 150, 200, 250, 500 and 1000 sit at indices 0..7, and the
		// bonus image at index 8; the offsets pack them into one 512x256 atlas.
		this.numRegion = new TextureRegion[9];
		this.numRegion[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.numAtlas, this, dir+"num/50.png",0, 0);
		this.numRegion[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.numAtlas, this, dir+"num/75.png",77, 0);
		this.numRegion[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.numAtlas, this, dir+"num/100.png",156, 0);
		this.numRegion[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.numAtlas, this, dir+"num/150.png",272, 0);
		this.numRegion[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.numAtlas, this, dir+"num/200.png",0, 51);
		this.numRegion[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.numAtlas, this, dir+"num/250.png",96, 51);
		this.numRegion[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.numAtlas, this, dir+"num/500.png",192, 51);
		this.numRegion[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.numAtlas, this, dir+"num/1000.png",286, 51);
		this.numRegion[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.numAtlas, this, dir+"num/bonus.png",0, 93);
		
		// The atlases must be loaded for the regions created above to draw.
		mEngine.getTextureManager().loadTexture(this.caldBgAtlas);
		mEngine.getTextureManager().loadTexture(this.caldAnimAtlas );
		mEngine.getTextureManager().loadTexture(this.numAtlas );
		
		this.caldCanTouch=true;
		this.caldAnimTouched=new boolean[5];
		this.caldAnimTouched[0]=false;
		this.caldAnimTouched[1]=false;
		this.caldAnimTouched[2]=false;
		this.caldAnimTouched[3]=false;
		this.caldAnimTouched[4]=false;
		
		// The starting bonus is the bet times bonusToCall[1]; for example a bet of 2 and a factor
		// of 5 gives 10.
		this.caldBns=this.apBet*this.bonusToCall[1];
		// Index 8 selects the bonus image in numRegion.
		this.caldPrizeIndex= 8;
		
		this.caldBgSpr=new Sprite(0,0,this.caldBgRegion);
		
		
		this.caldAnim=new AnimatedSprite[5];
		// Each sprite gets its own deepCopy of the tiled region, so each one keeps its own current
		// frame and the five can animate on their own. The x positions step by 150: 25, 175, 325,
		// 475, 625.
		this.caldAnim[0]=new AnimatedSprite(25,84,this.caldAnimRegion.deepCopy()){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					if(caldCanTouch==true){
						EscolheCaldeirao(0);
					}
				}
				
				// Returning false leaves the touch unconsumed.
				return false;
			}

			
		};
		this.caldAnim[1]=new AnimatedSprite(175,84,this.caldAnimRegion.deepCopy()){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					if(caldCanTouch==true){

						EscolheCaldeirao(1);
					}
				}
				
				return false;
			}
		};
		this.caldAnim[2]=new AnimatedSprite(325,84,this.caldAnimRegion.deepCopy()){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					if(caldCanTouch==true){

						EscolheCaldeirao(2);
					}
				}
				
				return false;
			}
		};
		this.caldAnim[3]=new AnimatedSprite(475,84,this.caldAnimRegion.deepCopy()){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					if(caldCanTouch==true){

						EscolheCaldeirao(3);
					}
				}
				
				return false;
			}
		};
		this.caldAnim[4]=new AnimatedSprite(625,84,this.caldAnimRegion.deepCopy()){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					if(caldCanTouch==true){

						EscolheCaldeirao(4);
						
						
					}
				}
				
				return false;
			}
		};
		
		
		this.numSpr=new Sprite[9];
		for(int i=0;i<9;i++){
			this.numSpr[i]=new Sprite(0,0,this.numRegion[i]);
		}
		
		// Each text is capped at 6 characters, so larger values cannot be shown.
		this.caldBonus=new ChangeableText(200,369,this.cFont,"0",6);
		this.caldCredito=new ChangeableText(200,407,this.cFont,"0",6);
		this.caldPremio=new ChangeableText(200,443,this.cFont,"0",6);
	}
	public BitmapTextureAtlas dadoAtlas;
	public TextureRegion dadoBgRegion;
	public Sprite  dadoBgSpr;
	public TiledTextureRegion dadoAnimRegion;
	public AnimatedSprite[] dadoAnim;
	/**
	 * One vertical path per die, from y 88 to y 265 at that die's x position.
	 */
	public PathModifier.Path[] path;
	/**
	 * Read from index 1 by InitCaldeirao(), so it must hold at least two entries before that call.
	 */
	public int[] bonusToCall;
	public int caldBns;
	public int caldPrizeIndex;
	public boolean dadoCanTouch;
	public ChangeableText dadoPremio;
	/**
	 * Builds the dice screen. cFont must already be set, because dadoPremio is created with it.
	 */
	public void InitDados(){
		this.dadoAtlas=new BitmapTextureAtlas(1024, 2048, TextureOptions.DEFAULT);
		// One atlas holds the 8-by-9 die frame sheet at the top and the background image starting
		// at y 1152 below it.
		this.dadoAnimRegion=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.dadoAtlas, this, dir+"dado/dado.png", 0, 0,8,9);
		this.dadoBgRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.dadoAtlas, this, dir+"tela/telab3.png", 0, 1152);

		
		mEngine.getTextureManager().loadTexture(this.dadoAtlas);

		
		this.dadoBgSpr=new Sprite(0,0,this.dadoBgRegion);
		this.dadoCanTouch=true;
		
		this.path=new PathModifier.Path[5];
		// Each Path is sized for exactly the two points added here. The x values step by 154 (26,
		// 180, 334, 488, 642), the same as the die sprites.
		this.path[0]=new PathModifier.Path(2).to(26.0f, 88).to(26.0f,265);
		this.path[1]=new PathModifier.Path(2).to(180.0f, 88).to(180.0f,265);
		this.path[2]=new PathModifier.Path(2).to(334.0f, 88).to(334.0f,265);
		this.path[3]=new PathModifier.Path(2).to(488.0f, 88).to(488.0f,265);
		this.path[4]=new PathModifier.Path(2).to(642.0f, 88).to(642.0f,265);
		this.dadoAnim=new AnimatedSprite[5];
		// As with the pots, each die gets its own region copy. A touch reaches EscolheDado only on
		// ACTION_DOWN and only while dadoCanTouch is true.
		this.dadoAnim[0]=new AnimatedSprite(26,88,this.dadoAnimRegion.deepCopy()){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					if(dadoCanTouch==true){
						EscolheDado(0);
						
					}
				}
				
				return false;
			}
		};
		this.dadoAnim[1]=new AnimatedSprite(180,88,this.dadoAnimRegion.deepCopy()){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					if(dadoCanTouch==true){
					EscolheDado(1);
					}
				}
				
				return false;
			}
		};
		this.dadoAnim[2]=new AnimatedSprite(334,88,this.dadoAnimRegion.deepCopy()){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					if(dadoCanTouch==true){
					EscolheDado(2);
					}
				}
				
				return false;
			}
		};
		this.dadoAnim[3]=new AnimatedSprite(488,88,this.dadoAnimRegion.deepCopy()){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					if(dadoCanTouch==true){
					EscolheDado(3);
					}
				}
				
				return false;
			}
		};
		this.dadoAnim[4]=new AnimatedSprite(642,88,this.dadoAnimRegion.deepCopy()){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					if(dadoCanTouch==true){
					EscolheDado(4);
					}
				}
				
				return false;
			}
		};
		
		// Prize text for the dice screen, capped at 6 characters.
		this.dadoPremio=new ChangeableText(650,415,this.cFont,"0",6);
		
	}

	
}
