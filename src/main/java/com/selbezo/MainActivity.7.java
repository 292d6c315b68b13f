/*
 * Loads textures and builds sprites for several game screens on AndEngine. InitLines reads six
 * stored numbers through dbase, or generates and stores them when the first is zero. It then
 * resets the bet and prize, packs 25 line images and 25 cropped line images into six texture
 * atlases, uploads them and creates one sprite per image. InitMorango prepares a background, a
 * bold font, twelve touch flags, twelve grid entries and their text counters, and premisena loads
 * one more background. All three resolve asset paths under dir and upload through mEngine, so they
 * need the engine to exist first; their results are left in public fields for other code to
 * attach.
 */
package com.selbezo;

import android.graphics.Color;
import android.graphics.Typeface;
import java.util.Random;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class MainActivity extends BaseGameActivity{
	
	/**
	 * Created during field initialisation with the activity as context, so it is ready before
	 * InitLines reads or writes the six stored numbers.
	 */
	public Database dbase = new Database(this);
	
	/**
	 * Prefix of every asset path loaded here; "02/" plus "lines/lin1.png" gives
	 * "02/lines/lin1.png". Being static, a change affects all later loads in the process.
	 */
	public static String dir = "02/";
	
	public TextureRegion moraBgRegion;
	public BitmapTextureAtlas moraBgAtlas;
	public Sprite moraBgSpr;
	public Font mFont, cFont;
	public BitmapTextureAtlas mFontAtlas;
	/**
	 * One flag per entry of moraAnim, indexed 0 to 11 in the same order as the CreateMora calls;
	 * InitMorango sets them all to false.
	 */
	public boolean [] moraAnimTouched;
	public AnimatedSprite [] moraAnim;
	public ChangeableText [] moraNum;
	public ChangeableText moraCredito, moraPremio, moraBonus;
	public boolean moraCanTouch;
	public int moraBns;	
	
	
	public BitmapTextureAtlas senaBgAtlas;
	public TextureRegion senaBgRegion;
	public Sprite senaBgSpr;
	
	//aposta p/ premio
	public Integer lineBet, apBet, aposta, premio;
	
	//arrays p/ calculo premio
	public int [][] plna;
	/**
	 * Four slots, recreated zero-filled every time InitLines runs, together with bonusShow reset
	 * to false.
	 */
	public int [] bonusToCall;
	public boolean bonusShow;	
	
	
	//regions e atlas das linhas
	public TextureRegion [] lineRegion, lineCropRegion;
	public Sprite [] line, lineCrop;
	public BitmapTextureAtlas 
		line1Atlas,
		line5Atlas,
		line9Atlas,
		line15Atlas,
		line20Atlas,
		line25Atlas;		
	
	/**
	 * Static, so shared by every instance; InitLines overwrites all six from dbase on each call.
	 */
	public static Integer SenaN1, SenaN2, SenaN3, SenaN4, SenaN5, SenaN6;
	public String SenaPremiot;
	

	/**
	 * Resets bet state, makes sure six stored numbers exist, then creates and uploads every line
	 * texture and sprite. Because it calls mEngine and builds regions from assets, it must run
	 * after the engine is created, and calling it again allocates new atlases rather than reusing
	 * the old ones.
	 */
	public void InitLines() {		
		lineBet = 1;
		apBet = 1;
		SenaPremiot = "50,00";
		SenaN1=dbase.GetSena1();
		SenaN2=dbase.GetSena2();
		SenaN3=dbase.GetSena3();
		SenaN4=dbase.GetSena4();
		SenaN5=dbase.GetSena5();
		SenaN6=dbase.GetSena6();
		// A stored first number of zero is taken as "nothing stored yet", so a fresh set is
		// generated, written through the SetSena methods and read back.
		if (SenaN1==0){
			Random gerador = new Random();
			int m1, m2, m3, m4, m5, m6;
			// nextInt(10) yields 0 to 9; a zero is replaced by 1, so m1 ends up between 1 and 9.
			m1 = gerador.nextInt(10); 
			if (m1==0){
				m1=1;
			}
			dbase.SetSena01(m1);
			// Each later number gets its own band: m2 is 11 to 19, m3 21 to 39, m4 41 to 59, m5 61
			// to 69, m6 71 to 89, so the six values always come out distinct and increasing.
			m2 = gerador.nextInt(9)+11; 
			if (m2==0){
				m2=1;
			}
			dbase.SetSena02(m2);
			m3 = gerador.nextInt(19)+21;
			if (m3==0){
				m3=1;
			}
			dbase.SetSena03(m3);
			m4 = gerador.nextInt(19)+41;
			if (m4==0){
				m4=1;
			}
			dbase.SetSena04(m4);
			m5 = gerador.nextInt(9)+61;
			if (m5==0){
				m5=1;
			}
			dbase.SetSena05(m5);
			m6 = gerador.nextInt(19)+71;
			if (m6==0){
				m6=1;
			}
			dbase.SetSena06(m6);
			// Rereading after the writes keeps the fields equal to what dbase returns, not to the
			// local values.
			SenaN1=dbase.GetSena1();
			SenaN2=dbase.GetSena2();
			SenaN3=dbase.GetSena3();
			SenaN4=dbase.GetSena4();
			SenaN5=dbase.GetSena5();
			SenaN6=dbase.GetSena6();
		}
		//redefine a aposta
		aposta = lineBet*apBet;
		//reseta o premio
		premio = 0;
		//arquivos p/ chamada das animacoes
		bonusToCall = new int[4];
		//ativa ou desativa o bonus
		bonusShow = false;
		// Index i holds the image for lin(i+1), so lineRegion[0] is lin1 and lineRegion[24] is
		// lin25; lineCropRegion follows the same numbering with the "c" images.
		lineRegion = new TextureRegion[25];
		lineCropRegion = new TextureRegion[25];
		// Each atlas packs full line images at hand-chosen offsets in its upper rows and their
		// cropped versions in a lower row, for example y 309 in line5Atlas and y 543 in
		// line15Atlas. Offsets are fixed numbers, so resizing an image means rechecking that it
		// neither overlaps its neighbour nor leaves the atlas bounds.
		line1Atlas = new BitmapTextureAtlas(1024, 32, TextureOptions.DEFAULT);
		lineRegion[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line1Atlas,this,dir+"lines/lin1.png",0,0);
		lineCropRegion[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line1Atlas,this,dir+"lines/c/lin1c.png",659,0);
		line5Atlas = new BitmapTextureAtlas(2048, 512, TextureOptions.DEFAULT);
		lineRegion[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line5Atlas,this,dir+"lines/lin2.png",0,0);
		lineRegion[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line5Atlas,this,dir+"lines/lin3.png",659,0);
		lineRegion[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line5Atlas,this,dir+"lines/lin4.png",1318,0);
		lineRegion[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line5Atlas,this,dir+"lines/lin5.png",0,22);
		lineCropRegion[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line5Atlas,this,dir+"lines/c/lin2c.png",0,309);
		lineCropRegion[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line5Atlas,this,dir+"lines/c/lin3c.png",43,309);
		lineCropRegion[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line5Atlas,this,dir+"lines/c/lin4c.png",84,309);
		lineCropRegion[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line5Atlas,this,dir+"lines/c/lin5c.png",127,309);
		line9Atlas = new BitmapTextureAtlas(2048, 512, TextureOptions.DEFAULT);
		lineRegion[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line9Atlas,this,dir+"lines/lin6.png",0,0);
		lineRegion[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line9Atlas,this,dir+"lines/lin7.png",659,0);
		lineRegion[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line9Atlas,this,dir+"lines/lin8.png",1318,0);
		lineRegion[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line9Atlas,this,dir+"lines/lin9.png",0,263);
		lineCropRegion[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line9Atlas,this,dir+"lines/c/lin6c.png",0,459);
		lineCropRegion[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line9Atlas,this,dir+"lines/c/lin7c.png",43,459);
		lineCropRegion[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line9Atlas,this,dir+"lines/c/lin8c.png",84,459);
		lineCropRegion[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line9Atlas,this,dir+"lines/c/lin9c.png",127,459);
		line15Atlas = new BitmapTextureAtlas(2048, 1024, TextureOptions.DEFAULT);
		lineRegion[9] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas,this,dir+"lines/lin10.png",0,0);
		lineRegion[10] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas,this,dir+"lines/lin11.png",659,0);
		lineRegion[11] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas,this,dir+"lines/lin12.png",1317,0);
		lineRegion[12] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas,this,dir+"lines/lin13.png",0,275);
		lineRegion[13] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas,this,dir+"lines/lin14.png",658,275);
		lineRegion[14] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas,this,dir+"lines/lin15.png",1316,275);
		lineCropRegion[9] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas,this,dir+"lines/c/lin10c.png",0,543);
		lineCropRegion[10] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas,this,dir+"lines/c/lin11c.png",41,543);
		lineCropRegion[11] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas,this,dir+"lines/c/lin12c.png",81,543);
		lineCropRegion[12] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas,this,dir+"lines/c/lin13c.png",121,543);
		lineCropRegion[13] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas,this,dir+"lines/c/lin14c.png",162,543);
		lineCropRegion[14] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas,this,dir+"lines/c/lin15c.png",203,543);
		line20Atlas = new BitmapTextureAtlas(2048, 1024, TextureOptions.DEFAULT);
		lineRegion[15] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line20Atlas,this,dir+"lines/lin16.png",0,0);
		lineRegion[16] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line20Atlas,this,dir+"lines/lin17.png",658,0);
		lineRegion[17] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line20Atlas,this,dir+"lines/lin18.png",1316,0);
		lineRegion[18] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line20Atlas,this,dir+"lines/lin19.png",0,236);
		lineRegion[19] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line20Atlas,this,dir+"lines/lin20.png",658,236);
		lineCropRegion[15] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line20Atlas,this,dir+"lines/c/lin16c.png",0,482);
		lineCropRegion[16] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line20Atlas,this,dir+"lines/c/lin17c.png",41,482);
		lineCropRegion[17] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line20Atlas,this,dir+"lines/c/lin18c.png",82,482);
		lineCropRegion[18] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line20Atlas,this,dir+"lines/c/lin19c.png",122,482);
		lineCropRegion[19] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line20Atlas,this,dir+"lines/c/lin20c.png",161,482);
		line25Atlas = new BitmapTextureAtlas(256, 512, TextureOptions.DEFAULT);
		lineRegion[20] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line25Atlas,this,dir+"lines/lin21.png",0,0);
		lineRegion[21] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line25Atlas,this,dir+"lines/lin22.png",34,0);
		lineRegion[22] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line25Atlas,this,dir+"lines/lin23.png",69,0);
		lineRegion[23] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line25Atlas,this,dir+"lines/lin24.png",103,0);
		lineRegion[24] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line25Atlas,this,dir+"lines/lin25.png",137,0);
		lineCropRegion[20] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line25Atlas,this,dir+"lines/c/lin21c.png",0,333);
		lineCropRegion[21] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line25Atlas,this,dir+"lines/c/lin22c.png",41,333);
		lineCropRegion[22] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line25Atlas,this,dir+"lines/c/lin23c.png",82,333);
		lineCropRegion[23] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line25Atlas,this,dir+"lines/c/lin24c.png",123,333);
		lineCropRegion[24] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line25Atlas,this,dir+"lines/c/lin25c.png",164,333);
        
        // Uploads happen only after every region has been added, so each atlas already contains
        // all of its images when it is loaded.
        mEngine.getTextureManager().loadTexture(line1Atlas);
		mEngine.getTextureManager().loadTexture(line5Atlas);
		mEngine.getTextureManager().loadTexture(line9Atlas);
		mEngine.getTextureManager().loadTexture(line15Atlas);
		mEngine.getTextureManager().loadTexture(line20Atlas);
		mEngine.getTextureManager().loadTexture(line25Atlas);
		
		// One row of five ints per line index, all starting at zero.
		plna = new int[25][5];
		line = new Sprite[25];
		// line[i] draws lineRegion[i] at a fixed screen position; the first ten start near x 6,
		// the next ten near x 52, and the last five sit across the top at y 74 with x from 96 to
		// 589.
		line[0] = new Sprite(6,219,lineRegion[0]);
		line[1] = new Sprite(6,121,lineRegion[1]);
		line[2] = new Sprite(6,309,lineRegion[2]);
		line[3] = new Sprite(6,50,lineRegion[3]);
		line[4] = new Sprite(6,118,lineRegion[4]);
		line[5] = new Sprite(6,97,lineRegion[5]);
		line[6] = new Sprite(6,103,lineRegion[6]);
		line[7] = new Sprite(6,161,lineRegion[7]);
		line[8] = new Sprite(6,99,lineRegion[8]);
		line[9] = new Sprite(7,85,lineRegion[9]);
		line[10] = new Sprite(52,118,lineRegion[10]);
		line[11] = new Sprite(52,81,lineRegion[11]);
		line[12] = new Sprite(52,102,lineRegion[12]);
		line[13] = new Sprite(52,87,lineRegion[13]);
		line[14] = new Sprite(52,102,lineRegion[14]);
		line[15] = new Sprite(51,118,lineRegion[15]);
		line[16] = new Sprite(52,184,lineRegion[16]);
		line[17] = new Sprite(52,56,lineRegion[17]);
		line[18] = new Sprite(51,166,lineRegion[18]);
		line[19] = new Sprite(52,122,lineRegion[19]);
		line[20] = new Sprite(96,74,lineRegion[20]);
		line[21] = new Sprite(215,74,lineRegion[21]);
		line[22] = new Sprite(342,74,lineRegion[22]);
		line[23] = new Sprite(464,74,lineRegion[23]);
		line[24] = new Sprite(589,74,lineRegion[24]);
		
		// Cropped counterparts: indices 0 to 9 sit at the left edge near x 7, 10 to 19 at the
		// right edge near x 669, and 20 to 24 along the bottom near y 385, each pairing with the
		// line sprite of the same index.
		lineCrop = new Sprite[25];
		lineCrop[0] = new Sprite(6,218,lineCropRegion[0]);
		lineCrop[1] = new Sprite(7,122,lineCropRegion[1]);
		lineCrop[2] = new Sprite(7,309,lineCropRegion[2]);
		lineCrop[3] = new Sprite(8,50,lineCropRegion[3]);
		lineCrop[4] = new Sprite(7,378,lineCropRegion[4]);
		lineCrop[5] = new Sprite(7,97,lineCropRegion[5]);
		lineCrop[6] = new Sprite(7,344,lineCropRegion[6]);
		lineCrop[7] = new Sprite(7,162,lineCropRegion[7]);
		lineCrop[8] = new Sprite(7,273,lineCropRegion[8]);
		lineCrop[9] = new Sprite(7,251,lineCropRegion[9]);
		lineCrop[10] = new Sprite(669,290,lineCropRegion[10]);
		lineCrop[11] = new Sprite(669,82,lineCropRegion[11]);
		lineCrop[12] = new Sprite(669,349,lineCropRegion[12]);
		lineCrop[13] = new Sprite(669,327,lineCropRegion[13]);
		lineCrop[14] = new Sprite(669,103,lineCropRegion[14]);
		lineCrop[15] = new Sprite(669,247,lineCropRegion[15]);
		lineCrop[16] = new Sprite(669,185,lineCropRegion[16]);
		lineCrop[17] = new Sprite(669,56,lineCropRegion[17]);
		lineCrop[18] = new Sprite(670,369,lineCropRegion[18]);
		lineCrop[19] = new Sprite(669,123,lineCropRegion[19]);
		lineCrop[20] = new Sprite(89,384,lineCropRegion[20]);
		lineCrop[21] = new Sprite(210,386,lineCropRegion[21]);
		lineCrop[22] = new Sprite(339,385,lineCropRegion[22]);
		lineCrop[23] = new Sprite(460,385,lineCropRegion[23]);
		lineCrop[24] = new Sprite(583,385,lineCropRegion[24]);
		
	}
	/**
	 * Builds the background, font, flags, twelve grid entries and their counters for one screen;
	 * like InitLines it needs mEngine to be ready, and it allocates moraAnim before the CreateMora
	 * calls.
	 */
	public void InitMorango() {
		moraBgAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		moraBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(moraBgAtlas,this,dir+"tela/telab.png",0,0);
		
		// Bilinear premultiplied-alpha filtering smooths the glyphs; the font is 36 px bold,
		// anti-aliased and black, and it must be loaded through the font manager as well as the
		// texture manager before text can use it.
		mFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFont = new Font(mFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 36, true, Color.BLACK);
		

		mEngine.getTextureManager().loadTexture(moraBgAtlas);
		mEngine.getTextureManager().loadTexture(mFontAtlas);
		mEngine.getFontManager().loadFont(mFont);
		
		// Touch starts enabled and the bonus counter at zero on every call.
		moraCanTouch = true;
		moraAnimTouched = new boolean[12];
		for (int i=0;i<12;i++) {
			moraAnimTouched[i]=false;
		}
		moraBns=0;	
		
		moraBgSpr = new Sprite(0,0,moraBgRegion);
		
		moraAnim = new AnimatedSprite[12];
		
		// Twelve entries in three rows of four: x steps by 159 (94, 253, 412, 571) and y by 127
		// (79, 206, 333), numbered left to right, top to bottom.
		CreateMora(0,94,79);
		CreateMora(1,253,79);
		CreateMora(2,412,79);
		CreateMora(3,571,79);
		CreateMora(4,94,206);
		CreateMora(5,253,206);
		CreateMora(6,412,206);
		CreateMora(7,571,206);
		CreateMora(8,94,333);
		CreateMora(9,253,333);
		CreateMora(10,412,333);
		CreateMora(11,571,333);
		// The last argument is the character capacity, so each of these three texts can show up to
		// six characters.
		moraCredito = new ChangeableText(213,8,cFont,"0",6);
		moraPremio = new ChangeableText(463,8,cFont,"0",6);
		moraBonus = new ChangeableText(700,8,cFont,"0",6);
		moraNum = new ChangeableText[12];			
		// One four-character counter per grid entry, all created at the origin with "0".
		for (int i=0;i<12;i++) {
			moraNum[i] = new ChangeableText(0,0,mFont, "0", 4);
		}
	}

	
	/**
	 * Loads and uploads the background image from "bolas/telasena.png" into its own 1024 by 512
	 * atlas and wraps it in a sprite at the screen origin.
	 */
	public void premisena() {
		
		senaBgAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		
		senaBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(senaBgAtlas,this,dir+"bolas/telasena.png",0,0);
		
		// The region is added before the upload so the atlas already holds the image when it goes
		// to the texture manager.
		mEngine.getTextureManager().loadTexture(senaBgAtlas);
		senaBgSpr = new Sprite(0,0,senaBgRegion);
		
	}
	
}
