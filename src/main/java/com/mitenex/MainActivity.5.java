package com.mitenex;
import android.view.MotionEvent;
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

public class MainActivity extends BaseGameActivity
{

public Font SenaFont;
public Font SenaFont2;
public ChangeableText SenaText1;
public ChangeableText SenaText2;
public ChangeableText SenaText3;
public ChangeableText SenaText4;
public ChangeableText SenaText5;
public ChangeableText SenaText6;

public Sprite[] numSpr;
public TextureRegion[] numRegion;

public Font cFont;
public Integer apBet;
public ChangeableText caldBonus;
public ChangeableText caldCredito;
public ChangeableText caldPremio;

public static TextureRegion[] BolasRegion;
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

public Scene senaScene;

public BitmapTextureAtlas caldBgAtlas;
public TextureRegion caldBgRegion;
public Sprite caldBgSpr;
public Sprite senaBgSpr;
public boolean caldCanTouch;
public AnimatedSprite[] caldAnim;
public TiledTextureRegion caldAnimRegion;
public BitmapTextureAtlas caldAnimAtlas;
public boolean[] caldAnimTouched;
public int[] bonusToCall;
public int caldBns;
public int caldPrizeIndex;
public BitmapTextureAtlas numAtlas;

public Scene scene;

public static String dir = "02/";

public Sprite[] BolasSpr;

public Database dbase = new Database(this);

public boolean dadoCanTouch;
public BitmapTextureAtlas dadoAtlas;
public TextureRegion dadoBgRegion;
public Sprite dadoBgSpr;
public TiledTextureRegion dadoAnimRegion;
public AnimatedSprite[] dadoAnim;
public PathModifier.Path[] path;
public ChangeableText dadoPremio;


public void Bolas()
{
	// BolasSpr gets a fresh 90-slot array on every call, so each ball sprite lives only until the
	// next draw; only the slot just drawn is filled.
	BolasSpr = new Sprite[90];
	
	Random r = new Random();
	// bb is 0..89 and a 0 is bumped to 1, so index 0 is never shown and index 1 comes up twice as
	// often. The number matched below is b = bb + 1, so it ranges over 2..90.
	int bb = r.nextInt(90);
	if (bb==0)
		{
			bb=bb+1;
		}

	BolasSpr[bb] = new Sprite(10, 2, BolasRegion[bb]);
	// Detaching before attaching keeps the sprite from being added to the scene twice.
	scene.detachChild(BolasSpr[bb]);
	scene.attachChild(BolasSpr[bb]);
	// Ball region bb is matched as number bb + 1. For example, bb = 4 matches a Sena number of 5.
	int b=bb+1;
	if(b==SenaN1)
	{
		scene.detachChild(SenaText1);
		// The hit number is redrawn in SenaFont2 at the same spot. The text holds up to 2
		// characters, which fits every value up to 90.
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
	
	// The progress values are zeroed before lebansena() so the win check below only sees what
	// lebansena() sets for this draw, never leftovers from an earlier one.
	SenaPG1= 0;
	SenaPG2= 0;
	SenaPG3= 0;
	SenaPG4= 0;
	SenaPG5= 0;
	SenaPG6= 0;
  lebansena();
  
	// These are Integer objects compared with ==. Keep both sides coming from the same source
	// before changing this test.
	if (SenaPG1 == SenaN1 && SenaPG2 == SenaN2 && SenaPG3 == SenaN3 && SenaPG4 == SenaN4 && SenaPG5 == SenaN5 && SenaPG6 ==SenaN6)
			{
			// On a full match the game switches to the Sena scene. ExitSena() then runs 3000 ms
			// later on the Timer's own thread, not the engine's update thread.
			mEngine.setScene(senaScene);
			senaScene.detachChild(senaBgSpr);
			senaScene.attachChild(senaBgSpr);
			new java.util.Timer();
            java.util.Timer timer = new Timer();
            TimerTask task = new TimerTask()
            {
				@Override
				public void run()
				{
					ExitSena();
				}

            };
            timer.schedule(task, 3000);
			}
			
	
}


public void sena()
{
			
			// GravaSenapg() is called before the six stored numbers are set to 0.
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
			
			// A new set is drawn only when the first stored number reads back as 0.
			if (SenaN1 == 0)
            {
				Random r = new Random();
				// nextInt(10) gives 0..9 and a 0 becomes 1, so i1 is 1..9 with 1 twice as likely.
				int i1 = r.nextInt(10);
				if (i1==0)
				{
					i1=i1+1;
				}
				dbase.SetSena01(i1);
				
				// Each number comes from its own band, so the six can never repeat: i2 is 11..19,
				// i3 21..39, i4 41..59, i5 61..69 and i6 71..89.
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
			
				// The numbers are read back from dbase so the screen shows the stored values.
				SenaN1 = dbase.GetSena1();
				SenaN2 = dbase.GetSena2();
				SenaN3 = dbase.GetSena3();
				SenaN4 = dbase.GetSena4();
				SenaN5 = dbase.GetSena5();
				SenaN6 = dbase.GetSena6();

			
				scene.detachChild(SenaText1);
				// All six texts sit at (545, 44) and are replaced in place. Each holds at most 2
				// characters.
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

public void InitCaldeirao()
{
	int x;

	caldBgAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
	caldBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.caldBgAtlas, this, dir+"tela/telab2b.png", 0, 0);

	// The 5x5 sheet gives 25 animation frames per cauldron.
	caldAnimAtlas = new BitmapTextureAtlas(1024, 2048, TextureOptions.DEFAULT);
	caldAnimRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.caldAnimAtlas, this, dir+"cal/cal.png", 0, 0, 5, 5);

	numAtlas = new BitmapTextureAtlas(512, 256, TextureOptions.DEFAULT);
	numRegion = new TextureRegion[9];
	// Each value image has its own x/y offset in the 512x256 atlas. Changing an image's size means
	// moving its neighbours so they don't overlap.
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
	// The bonus scales with the bet. For example, a bet of 2 with bonusToCall[1] = 50 gives
	// caldBns = 100.
	caldBns = x*bonusToCall[1];
	// Index 8 is the bonus.png region in numRegion.
	caldPrizeIndex = 8;
	
	caldBgSpr = new Sprite(0, 0, caldBgRegion);

	caldAnim = new AnimatedSprite[5];
	// Each cauldron uses deepCopy() of the tiled region so each one keeps its own current frame.
	caldAnim[0] = new AnimatedSprite(25, 84, caldAnimRegion.deepCopy())
	{
		@Override
		public boolean onAreaTouched(TouchEvent te, float x, float y)
		{
			// Only the finger-down action counts, and only while caldCanTouch is true. Returning
			// false leaves the event unconsumed.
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

	// 75+9 equals 84, the same row as the other cauldrons.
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



	numSpr = new Sprite[9];

	// numSpr[i] matches numRegion[i] one to one, and all start at (0, 0).
	for (x = 0; x < 9; x++)
	{
		numSpr[x] = new Sprite(0, 0, numRegion[x]);
	}


    // Each counter text holds at most 6 characters.
    caldBonus = new ChangeableText(200, 369, cFont, "0", 6);
    caldCredito = new ChangeableText(200, 407, cFont, "0", 6);
    caldPremio = new ChangeableText(200, 443, cFont, "0", 6);

}



public void InitDados()
{
	dadoAtlas = new BitmapTextureAtlas(1024, 2048, TextureOptions.DEFAULT);
	// The 8x9 die sheet gives 72 frames. The background is placed at y = 1152 in the same
	// 1024x2048 atlas, below the sheet.
	dadoAnimRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.dadoAtlas, this, dir+"dado/dado.png", 0, 0, 8, 9);
	dadoBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.dadoAtlas, this, dir+"tela/telab3.png", 0, 1152);

	mEngine.getTextureManager().loadTexture(this.dadoAtlas);

	dadoBgSpr = new Sprite(0, 0, dadoBgRegion);
	dadoCanTouch = true;
	path = new PathModifier.Path[5];
	// Each path drops one die straight down its column from y = 88 to y = 265. The x values must
	// match the start positions of dadoAnim.
	path[0] = new PathModifier.Path(2).to(26,88).to(26,265);
	path[1] = new PathModifier.Path(2).to(180,88).to(180,265);
	path[2] = new PathModifier.Path(2).to(334,88).to(334,265);
	path[3] = new PathModifier.Path(2).to(488,88).to(488,265);
	path[4] = new PathModifier.Path(2).to(642,88).to(642,265);

	dadoAnim = new AnimatedSprite[5];
	// deepCopy() gives each die its own frame state.
	dadoAnim[0] = new AnimatedSprite(26, 88, dadoAnimRegion.deepCopy())
	{
		@Override
		public boolean onAreaTouched(TouchEvent te, float x, float y)
		{
			// Dice react only to finger-down while dadoCanTouch is true, and they never consume
			// the event.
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

}
