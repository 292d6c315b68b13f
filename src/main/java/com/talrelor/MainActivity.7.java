/*
 * Builds the graphics and starting values for a game screen in an AndEngine activity, in three
 * independent setup methods that fill shared public fields. InitLines reads six stored numbers
 * through Database, drawing and saving new ones when none exist. It then packs 25 full line images
 * and 25 cropped line images into six texture atlases and wraps each in a Sprite. InitMorango
 * builds a background, a font, a 3-by-4 grid of animated cells and their text labels. premisena
 * loads one more background. Every method creates regions before loading their atlases and needs
 * mEngine to exist, so they can only run once the engine is set up.
 */
package com.talrelor;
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

public class MainActivity extends BaseGameActivity {

	/**
	 * Folder prefix joined to every asset path in this file, so changing it switches all of these
	 * textures to another asset subfolder at once.
	 */
	public static String dir = "02/";
	
	public Sprite[] line;
	public TextureRegion[] lineRegion;
	public BitmapTextureAtlas line1Atlas;
	public BitmapTextureAtlas line5Atlas;
	public BitmapTextureAtlas line9Atlas;
	public BitmapTextureAtlas line15Atlas;
	public BitmapTextureAtlas line20Atlas;
	public BitmapTextureAtlas line25Atlas;
	
	public Integer lineBet;
	public Integer apBet;
	public Integer aposta;
	/**
	 * The six numbers are static, so every instance shares them. InitLines fills them from the
	 * database and, on the first run, draws them from fixed ranges that do not overlap.
	 */
	public static Integer SenaN1;
	public static Integer SenaN2;
	public static Integer SenaN3;
	public static Integer SenaN4;
	public static Integer SenaN5;
	public static Integer SenaN6;
	public Integer premio;
	public String SenaPremiot;
	
	public Sprite[] lineCrop;
	/**
	 * Allocated in InitLines as 25 rows of 5 ints, one row per line sprite, all starting at zero.
	 */
	public int[][] plna;
	public TextureRegion[] lineCropRegion;
	/**
	 * Recreated by InitLines as four zeros each time that method runs.
	 */
	public int[] bonusToCall;
	public boolean bonusShow;
	
	public BitmapTextureAtlas moraBgAtlas;
	public BitmapTextureAtlas mFontAtlas;
	
	public BitmapTextureAtlas senaBgAtlas;
	
	
	public ChangeableText[] moraNum;
	public Font mFont;
	
	public AnimatedSprite[] moraAnim;
	public Sprite moraBgSpr;
	public Sprite senaBgSpr;
	
	public ChangeableText moraCredito;
	public ChangeableText moraPremio;
	public ChangeableText moraBonus;
	
	public Font cFont;
	public boolean moraCanTouch;
	/**
	 * One flag per moraAnim cell, index for index with the twelve CreateMora slots.
	 */
	public boolean[] moraAnimTouched;
	public int moraBns;
	
	
	public TextureRegion moraBgRegion;
	public TextureRegion senaBgRegion;
	

	
	
	/**
	 * Built with the activity as context during field initialisation, before any setup method
	 * runs, so InitLines can read stored values right away.
	 */
	public Database dbase = new Database(this);

		
	    public void InitLines() {    	
	    	//Init…
	    	lineBet = 1;
	    	apBet = 1;
	    	SenaPremiot = "50,00";
	    	
		    // Loads the six stored numbers first. A stored SenaN1 of 0 is taken as the sign that
		    // nothing has been saved yet.
		    SenaN1 = dbase.GetSena1();
		    SenaN2 = dbase.GetSena2();
		    SenaN3 = dbase.GetSena3();
		    SenaN4 = dbase.GetSena4();
		    SenaN5 = dbase.GetSena5();
		    SenaN6 = dbase.GetSena6();	
		    
		    // first run: no numbers stored yet, draw and save them
		    if 	(SenaN1 == 0) {
		    	// Only SenaN1 is tested as the first-run marker. The value drawn for it is at
		    	// least 1, so once it is saved this block is skipped on later runs.
		    	Random generator = new Random();
		    	Integer ranSena1;
		    	// nextInt(10) gives 0 to 9, and a 0 is raised to 1, so the first number is 1 to 9
		    	// and 1 is twice as likely as any other (draws 0 and 1 both end as 1).
		    	ranSena1 = generator.nextInt(10);  
		    	if (ranSena1 == 0) {
		    		ranSena1 = 1;
		    	}
		    	dbase.SetSena01(ranSena1);
		    	Integer ranSena2;
		    	// This gives 11 to 19. The later draws give 21 to 39, 41 to 59, 61 to 69 and 71 to
		    	// 89, each range starting above the previous one's end, so the six numbers always
		    	// come out distinct and in ascending order.
		    	ranSena2 = generator.nextInt(9) + 11;  
		    	if (ranSena2 == 0) {
		    		ranSena2 = 1;
		    	}
		    	dbase.SetSena02(ranSena2);
		    	Integer ranSena3;
		    	ranSena3 = generator.nextInt(19) + 21;  
		    	if (ranSena3 == 0) {
		    		ranSena3 = 1;
		    	}
		    	dbase.SetSena03(ranSena3);
		    	Integer ranSena4;
		    	ranSena4 = generator.nextInt(19) + 41;  
		    	if (ranSena4 == 0) {
		    		ranSena4 = 1;
		    	}
		    	dbase.SetSena04(ranSena4);
		    	Integer ranSena5;
		    	ranSena5 = generator.nextInt(9) + 61;  
		    	if (ranSena5 == 0) {
		    		ranSena5 = 1;
		    	}
		    	dbase.SetSena05(ranSena5);
		    	Integer ranSena6;
		    	ranSena6 = generator.nextInt(19) + 71;  
		    	if (ranSena6 == 0) {
		    		ranSena6 = 1;
		    	}
		    	dbase.SetSena06(ranSena6);
		    	// Rereads from the database instead of keeping the local draws, so the statics
		    	// hold exactly what was saved.
		    	SenaN1 = dbase.GetSena1();
		    	SenaN2 = dbase.GetSena2();
		    	SenaN3 = dbase.GetSena3();
		    	SenaN4 = dbase.GetSena4();
		    	SenaN5 = dbase.GetSena5();
		    	SenaN6 = dbase.GetSena6();	
		    }
		    
	    	// Both factors were just set to 1, so the starting bet is 1 × 1 = 1 and the prize
	    	// starts at zero.
	    	aposta = lineBet * apBet;
	    	premio = 0;
	    	
		    bonusToCall = new int[4];	
		    bonusShow = false;
	    	
	    	// Regions go into six atlases grouped by running line totals of 1, 5, 9, 15, 20 and
	    	// 25. In each atlas the full line images sit side by side in the top rows and the
	    	// smaller crop images share one row beneath them.
	    	lineRegion = new TextureRegion[25];
	    	lineCropRegion = new TextureRegion[25];
	    	//Line1
	    	line1Atlas = new BitmapTextureAtlas(1024, 32, TextureOptions.DEFAULT);
	    	// The full image sits at x 0 and its crop at x 659, so the full image must be no wider
	    	// than 659 and both must fit the atlas height of 32.
	    	lineRegion[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line1Atlas, this, dir + "lines/lin1.png", 0, 0);
	    	lineCropRegion[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line1Atlas, this, dir + "lines/c/lin1c.png", 659, 0);
	    	//reg02
	    	//reg03
	    	//reg04
	    	//reg05
	    	line5Atlas = new BitmapTextureAtlas(2048, 512, TextureOptions.DEFAULT);	
	    	// Three full images fill the top row at x 0, 659 and 1318, and the fourth wraps to y
	    	// 22. The crops below start at y 309, so the images above must end by then or the
	    	// regions overlap.
	    	lineRegion[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line5Atlas, this, dir + "lines/lin2.png", 0, 0);
	    	lineRegion[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line5Atlas, this, dir + "lines/lin3.png", 659, 0);	
	    	lineRegion[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line5Atlas, this, dir + "lines/lin4.png", 1318, 0);
	    	lineRegion[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line5Atlas, this, dir + "lines/lin5.png", 0, 22);
	    	
	    	lineCropRegion[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line5Atlas, this, dir + "lines/c/lin2c.png", 0, 309);
			lineCropRegion[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line5Atlas, this, dir + "lines/c/lin3c.png", 43, 309);
			lineCropRegion[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line5Atlas, this, dir + "lines/c/lin4c.png", 84, 309);
			lineCropRegion[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line5Atlas, this, dir + "lines/c/lin5c.png", 127, 309);
			//reg06
			//reg07
			//reg08
			//reg09
			line9Atlas = new BitmapTextureAtlas(2048, 512, TextureOptions.DEFAULT);
			// Same layout as the previous atlas: three images across, the fourth on a second row
			// at y 263, and the crops on one row at y 459.
			lineRegion[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line9Atlas, this, dir + "lines/lin6.png", 0, 0);
			lineRegion[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line9Atlas, this, dir + "lines/lin7.png", 659, 0);	
			lineRegion[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line9Atlas, this, dir + "lines/lin8.png", 1318, 0);
			lineRegion[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line9Atlas, this, dir + "lines/lin9.png", 0, 263);
			
			lineCropRegion[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line9Atlas, this, dir + "lines/c/lin6c.png", 0, 459);
			lineCropRegion[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line9Atlas, this, dir + "lines/c/lin7c.png", 43, 459);
			lineCropRegion[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line9Atlas, this, dir + "lines/c/lin8c.png", 84, 459);
			lineCropRegion[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line9Atlas, this, dir + "lines/c/lin9c.png", 127, 459);
			//reg10
			//reg11
			//reg12
			//reg13
			//reg14
			//reg15
			line15Atlas = new BitmapTextureAtlas(2048, 1024, TextureOptions.DEFAULT);	
			// Six images in two rows of three at y 0 and y 275, with the crops at y 543. The
			// column offsets here are 658 or 659 apart.
			lineRegion[9] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas, this, dir + "lines/lin10.png", 0, 0);
			lineRegion[10] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas, this, dir + "lines/lin11.png", 659, 0);	
			lineRegion[11] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas, this, dir + "lines/lin12.png", 1317, 0);
			lineRegion[12] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas, this, dir + "lines/lin13.png", 0, 275);
			lineRegion[13] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas, this, dir + "lines/lin14.png", 658, 275);	
			lineRegion[14] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas, this, dir + "lines/lin15.png", 1316, 275);
			
			lineCropRegion[9] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas, this, dir + "lines/c/lin10c.png", 0, 543);
			lineCropRegion[10] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas, this, dir + "lines/c/lin11c.png", 41, 543);
			lineCropRegion[11] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas, this, dir + "lines/c/lin12c.png", 81, 543);
			lineCropRegion[12] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas, this, dir + "lines/c/lin13c.png", 121, 543);
			lineCropRegion[13] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas, this, dir + "lines/c/lin14c.png", 162, 543);
			lineCropRegion[14] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line15Atlas, this, dir + "lines/c/lin15c.png", 203, 543);
			//reg16
			//reg17
			//reg18
			//reg19
			//reg20
			line20Atlas = new BitmapTextureAtlas(2048, 1024, TextureOptions.DEFAULT);	
			// Five images, three on the first row and two on the row at y 236, with the crops at y
			// 482.
			lineRegion[15] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line20Atlas, this, dir + "lines/lin16.png", 0, 0);
			lineRegion[16] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line20Atlas, this, dir + "lines/lin17.png", 658, 0);	
			lineRegion[17] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line20Atlas, this, dir + "lines/lin18.png", 1316, 0);
			lineRegion[18] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line20Atlas, this, dir + "lines/lin19.png", 0, 236);
			lineRegion[19] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line20Atlas, this, dir + "lines/lin20.png", 658, 236);	
			
			lineCropRegion[15] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line20Atlas, this, dir + "lines/c/lin16c.png", 0, 482);
			lineCropRegion[16] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line20Atlas, this, dir + "lines/c/lin17c.png", 41, 482);
			lineCropRegion[17] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line20Atlas, this, dir + "lines/c/lin18c.png", 82, 482);
			lineCropRegion[18] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line20Atlas, this, dir + "lines/c/lin19c.png", 122, 482);
			lineCropRegion[19] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line20Atlas, this, dir + "lines/c/lin20c.png", 161, 482);
			//reg21
			//reg22
			//reg23
			//reg24
			//reg25
			line25Atlas = new BitmapTextureAtlas(256, 512, TextureOptions.DEFAULT);	
			// This atlas is only 256 wide, so these five images are narrow strips placed about 34
			// apart, with their crops at y 333.
			lineRegion[20] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line25Atlas, this, dir + "lines/lin21.png", 0, 0);
			lineRegion[21] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line25Atlas, this, dir + "lines/lin22.png", 34, 0);	
			lineRegion[22] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line25Atlas, this, dir + "lines/lin23.png", 69, 0);
			lineRegion[23] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line25Atlas, this, dir + "lines/lin24.png", 103, 0);
			lineRegion[24] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line25Atlas, this, dir + "lines/lin25.png", 137, 0);	
			
			lineCropRegion[20] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line25Atlas, this, dir + "lines/c/lin21c.png", 0, 333);
			lineCropRegion[21] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line25Atlas, this, dir + "lines/c/lin22c.png", 41, 333);
			lineCropRegion[22] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line25Atlas, this, dir + "lines/c/lin23c.png", 82, 333);
			lineCropRegion[23] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line25Atlas, this, dir + "lines/c/lin24c.png", 123, 333);
			lineCropRegion[24] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(line25Atlas, this, dir + "lines/c/lin25c.png", 164, 333);
	    	
			//adiciona a textura
			mEngine.getTextureManager().loadTexture(line1Atlas);
			// Each atlas is loaded only after all of its regions have been defined on it. A region
			// added after loading would not be part of this load.
			mEngine.getTextureManager().loadTexture(line5Atlas);
			mEngine.getTextureManager().loadTexture(line9Atlas);
			mEngine.getTextureManager().loadTexture(line15Atlas);
			mEngine.getTextureManager().loadTexture(line20Atlas);
			mEngine.getTextureManager().loadTexture(line25Atlas);
		
			
			plna = new int[25][5];
			line = new Sprite[25];
			
			// Full line sprites: indices 0 to 9 sit near x 6, indices 10 to 19 near x 52, and
			// indices 20 to 24 spread across the screen at y 74. Here they are only created, not
			// attached to any scene.
			line[0] = new Sprite(6, 219, lineRegion[0]);
			line[1] = new Sprite(6, 121, lineRegion[1]);
			line[2] = new Sprite(6, 309, lineRegion[2]);
			line[3] = new Sprite(6, 50, lineRegion[3]);
			line[4] = new Sprite(6, 118, lineRegion[4]);					
			line[5] = new Sprite(6, 97, lineRegion[5]);
			line[6] = new Sprite(6, 103, lineRegion[6]);
			line[7] = new Sprite(6, 161, lineRegion[7]);
			line[8] = new Sprite(6, 99, lineRegion[8]);

			line[9] = new Sprite(7, 85, lineRegion[9]);
			line[10] = new Sprite(52, 118, lineRegion[10]);
			line[11] = new Sprite(52, 81, lineRegion[11]);
			line[12] = new Sprite(52, 102, lineRegion[12]);
			line[13] = new Sprite(52, 87, lineRegion[13]);
			line[14] = new Sprite(52, 102, lineRegion[14]);

			line[15] = new Sprite(51, 118, lineRegion[15]);
			line[16] = new Sprite(52, 184, lineRegion[16]);
			line[17] = new Sprite(52, 56, lineRegion[17]);
			line[18] = new Sprite(51, 166, lineRegion[18]);
			line[19] = new Sprite(52, 122, lineRegion[19]);

			line[20] = new Sprite(96, 74, lineRegion[20]);
			line[21] = new Sprite(215, 74, lineRegion[21]);
			line[22] = new Sprite(342, 74, lineRegion[22]);
			line[23] = new Sprite(464, 74, lineRegion[23]);
			line[24] = new Sprite(589, 74, lineRegion[24]);
			
			
			lineCrop = new Sprite[25];
			//linha 1
			lineCrop[0] = new Sprite(6, 218, lineCropRegion[0]);
			
			//linha 5
			lineCrop[1] = new Sprite(7, 122, lineCropRegion[1]);
			// Crop sprites: indices 0 to 9 sit on the left edge near x 7, indices 10 to 19 on the
			// right edge near x 669, and indices 20 to 24 along the bottom near y 385. Each index
			// matches the full line sprite with the same index.
			lineCrop[2] = new Sprite(7, 309, lineCropRegion[2]);
			lineCrop[3] = new Sprite(8, 50, lineCropRegion[3]);
			lineCrop[4] = new Sprite(7, 378, lineCropRegion[4]);

			//linha 9
			lineCrop[5] = new Sprite(7, 97, lineCropRegion[5]);
			lineCrop[6] = new Sprite(7, 344, lineCropRegion[6]);
			lineCrop[7] = new Sprite(7, 162, lineCropRegion[7]);
			lineCrop[8] = new Sprite(7, 273, lineCropRegion[8]);

			//linha 15
			lineCrop[9] = new Sprite(7, 251, lineCropRegion[9]);
			lineCrop[10] = new Sprite(669, 290, lineCropRegion[10]);
			lineCrop[11] = new Sprite(669, 82, lineCropRegion[11]);
			lineCrop[12] = new Sprite(669, 349, lineCropRegion[12]);
			lineCrop[13] = new Sprite(669, 327, lineCropRegion[13]);
			lineCrop[14] = new Sprite(669, 103, lineCropRegion[14]);

			//linha 20
			lineCrop[15] = new Sprite(669, 247, lineCropRegion[15]);
			lineCrop[16] = new Sprite(669, 185, lineCropRegion[16]);
			lineCrop[17] = new Sprite(669, 56, lineCropRegion[17]);
			lineCrop[18] = new Sprite(670, 369, lineCropRegion[18]);
			lineCrop[19] = new Sprite(669, 123, lineCropRegion[19]);

			//linha 25
			lineCrop[20] = new Sprite(89, 384, lineCropRegion[20]);
			lineCrop[21] = new Sprite(210, 386, lineCropRegion[21]);
			lineCrop[22] = new Sprite(339, 385, lineCropRegion[22]);
			lineCrop[23] = new Sprite(460, 385, lineCropRegion[23]);
			lineCrop[24] = new Sprite(583, 385, lineCropRegion[24]);
	    }
	    
	    //Morango
  
  public void InitMorango() {
	  
	  
	  //	Background
	  moraBgAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);	
	  // Background for the twelve-cell screen, taken from the atlas origin of a 1024 by 512 atlas.
	  moraBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(moraBgAtlas, this, dir + "tela/telab.png", 0, 0);
	  
	  //Font
	  mFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	  // Bold default typeface at size 36, antialiased and black, on an atlas with
	  // premultiplied-alpha bilinear filtering. The atlas goes to the texture manager and the font
	  // itself to the font manager, and both loads are needed.
	  mFont = new Font(mFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 36, true, Color.BLACK);
	  
	  //Loads
	  mEngine.getTextureManager().loadTexture(moraBgAtlas);
	  mEngine.getTextureManager().loadTexture(mFontAtlas);
	  mEngine.getFontManager().loadFont(mFont);	  
	  
	  //can touch me?
	  moraCanTouch = true;
	  // Twelve flags, one per cell. Java already starts them as false, and the loop sets them
	  // false again.
	  moraAnimTouched = new boolean [12];
	  
	  // False it
	  for (int ianT = 0; ianT < 12; ianT++) {
		  moraAnimTouched[ianT] = false;
	  }
	  
	  // The bonus count starts at zero each time this method runs.
	  moraBns = 0;
	  
	  moraBgSpr = new Sprite(0, 0, moraBgRegion);
	  
	  moraAnim = new AnimatedSprite[12];
	  
	  // CreateMora gets a slot index and a position. The grid is 3 rows by 4 columns, x steps by
	  // 159 (94 to 571) and y by 127 (79 to 333), and slot = row × 4 + column. For example, slot 6
	  // is row 1, column 2, at (412, 206).
	  CreateMora(0, 94, 79);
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
	  
	  //moraCredito
	  moraCredito = new ChangeableText(213, 8, cFont, "0",6);
	  // Credit, prize and bonus readouts sit across the top at y 8, each able to hold up to 6
	  // characters. They use cFont, which this method does not create, so it must already be set
	  // when this runs.
	  moraPremio = new ChangeableText(463, 8, cFont, "0", 6);
	  moraBonus = new ChangeableText(700, 8, cFont, "0", 6);
	  
	  
	  
	  moraNum = new ChangeableText[12];
	  
	  for (int ln = 0; ln < 12; ln++) {
		  // One label per grid cell, up to 4 characters, created at the origin with the size-36
		  // font.
		  moraNum[ln] = new ChangeableText(0, 0, mFont, "0", 4);
	  }

  }
  
  public void premisena(){	
		  	  
	  //background
	  senaBgAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);	
	  senaBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(senaBgAtlas, this, dir + "bolas/telasena.png", 0, 0);
	  
	  //Loads
	  mEngine.getTextureManager().loadTexture(senaBgAtlas);	 
	  // Loads one background atlas and wraps it in a sprite at (0, 0). Like the other setup
	  // methods it needs mEngine, and it only creates the sprite without attaching it to a scene.
	  senaBgSpr = new Sprite(0, 0, senaBgRegion);		 
  }
} //END
