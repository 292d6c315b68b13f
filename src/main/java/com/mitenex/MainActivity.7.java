package com.mitenex;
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

	// CONFIG JOGO ---------------------------------------------------------------------------------
	public static String dir = "02/";

	public Font cFont;

	// VIRADOR #############################################
	public Integer lineBet, aposta, apBet; // GERENCIADOR DE APOSTA
	/**
	 * Static, so the drawn numbers outlive this activity instance and are shared by every reader
	 * of the class.
	 */
	public static Integer SenaN1, SenaN2, SenaN3, SenaN4, SenaN5, SenaN6;
	public String SenaPremiot;
	public BitmapTextureAtlas line1Atlas, line5Atlas, line9Atlas,
			line15Atlas, line20Atlas, line25Atlas;
	public TextureRegion[] lineRegion, lineCropRegion;
	public Sprite[] line, lineCrop;

	// BANCO DE DADOS ----------------
	public Database dbase = new Database(this);

	// LINHAS DE APOSTAS
	public int[][] plna; // linea = paylines = linhas ativas
	public Integer premio; // preco para ganha acertando simbolos em linhas

	// MORANGO #############################################
	public AnimatedSprite[] moraAnim;

	public boolean moraCanTouch; // Trava
	public boolean bonusShow;
	public boolean[] moraAnimTouched;
	public int[] bonusToCall;

	public int moraBns;
	public BitmapTextureAtlas moraBgAtlas, mFontAtlas;
	public TextureRegion moraBgRegion;
	public Sprite moraBgSpr;
	public ChangeableText moraCredito, moraPremio,
			moraBonus;

	// ########################
	public Font mFont; // Font dos numeros do morango

	public ChangeableText[] moraNum;

	// SENA ################################################
	public BitmapTextureAtlas senaBgAtlas;
	public TextureRegion senaBgRegion;
	public Sprite senaBgSpr;

	/**
	 * Loads every payline image into six atlases and builds one full sprite and one short crop
	 * sprite per line, 25 of each, indexed 0..24 for lines 1..25. It uses mEngine, so it must run
	 * after the engine exists, and cFont is not touched here.
	 */
	public void InitLines(){
		/* Ajustes da APOSTA */
		// aposta e apBet

		/* LINHAS/PAGELINES ATIVAS */
		lineBet = 1; // linhas da aposta
		apBet = 1;
		SenaPremiot = "50,00";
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
			// nextInt(10) yields 0..9, so this remap makes the first number 1..9 with 1 drawn
			// twice as often; the later draws start at 11 or more, so their zero checks can never
			// fire.
			if (randomN01 == 0) {
				randomN01 = 1;
			}
			dbase.SetSena01(randomN01);
			// Range is 11..19; 10 can never be drawn, because nextInt(9) stops at 8.
			int randomN02 = rand.nextInt(9) + 11;
			if (randomN02 == 0) {
				randomN02 = 1;
			}
			dbase.SetSena02(randomN02);
			// Range is 21..39, from nextInt(19) giving 0..18 plus 21.
			int randomN03 = rand.nextInt(19) + 21;
			if (randomN03 == 0) {
				randomN03 = 1;
			}
			dbase.SetSena03(randomN03);
			// Range is 41..59.
			int randomN04 = rand.nextInt(19) + 41;
			if (randomN04 == 0) {
				randomN04 = 1;
			}
			dbase.SetSena04(randomN04);
			// Range is 61..69.
			int randomN05 = rand.nextInt(9) + 61;
			if (randomN05 == 0) {
				randomN05 = 1;
			}
			dbase.SetSena05(randomN05);
			// Range is 71..89. The six ranges do not overlap, so the numbers always come out
			// distinct and in ascending order.
			int randomN06 = rand.nextInt(19) + 71;
			if (randomN06 == 0) {
				randomN06 = 1;
			}
			dbase.SetSena06(randomN06);
			// Read back from the database after writing, so the static fields hold exactly what
			// was stored rather than the local draws.
			SenaN1 = dbase.GetSena1();
			SenaN2 = dbase.GetSena2();
			SenaN3 = dbase.GetSena3();
			SenaN4 = dbase.GetSena4();
			SenaN5 = dbase.GetSena5();
			SenaN6 = dbase.GetSena6();
		}

		// With lineBet = 1 and apBet = 1 set above, the total bet starts at 1; it must be
		// recomputed whenever either factor changes.
		aposta = (lineBet) * (apBet); // Multiplicacao de aposta total
		premio = 0; // aguarda jogada!

		bonusToCall = new int[4];
		bonusShow = false;

		// Imagem apenas das linhas
		lineRegion = new TextureRegion[25];
		lineCropRegion = new TextureRegion[25];

		// linha 1 horizontal meio -----------------------------------------------------
		this.line1Atlas = new BitmapTextureAtlas(1024, 32,
				TextureOptions.DEFAULT);
		// Regions on one atlas must not overlap. Full images on these atlases sit in columns at x
		// = 0, 659 and 1318, and the crop images start below them in a strip of their own.
		lineRegion[0] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.line1Atlas, this, dir + "lines/lin1.png",
						0, 0);
		// The crop image shares the atlas row with the full line, starting at x = 659, so lin1.png
		// must be no wider than 659 px for the two to stay apart.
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
		// The fourth image on this atlas wraps to a second row at y = 22, so the first row holds
		// only about 22 px of height. The crops start at y = 309.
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
		// The second row starts at y = 263, and the crops start at y = 459.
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
		// The x offsets on this atlas are 1317 and 1316, not 1318, so the images here are a pixel
		// or two narrower; keep the offsets matched to the image widths if the art changes.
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
		// Lines 21 to 25 are packed side by side about 34 px apart in a 256-wide atlas, so each of
		// these images must be narrow. The crops start at y = 333.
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
		// Every atlas is loaded once after all its regions are created; a region placed on an
		// atlas that is never loaded would draw nothing.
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
		// Lines 21 to 25 share y = 74 and are spread across the screen by x.
		line[21] = new Sprite(215f, 74f, lineRegion[21]);
		line[22] = new Sprite(342f, 74f, lineRegion[22]);
		line[23] = new Sprite(464f, 74f, lineRegion[23]);
		line[24] = new Sprite(589f, 74f, lineRegion[24]);

		lineCrop = new Sprite[25];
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
		// From here on the crop markers sit on the right side, at x = 669 or 670, while crops 0..9
		// sit on the left at x = 7, and 20..24 sit along the bottom.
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
 * Builds the bonus screen: a background, a 4x3 grid of 12 tiles, three counters and 12 value
 * labels. cFont must already be set before this runs, because the counters use it.
 */
public void InitMorango(){
		moraBgAtlas = new BitmapTextureAtlas(1024, 512,TextureOptions.DEFAULT);
		moraBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(moraBgAtlas, this, dir + "tela/telab.png",0, 0);

		// Premultiplied bilinear filtering keeps the edges of the smoothed glyphs clean when they
		// are blended.
		this.mFontAtlas = new BitmapTextureAtlas(256, 256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFont = new Font(this.mFontAtlas,Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 36, true, Color.BLACK);
		this.mEngine.getTextureManager().loadTexture(moraBgAtlas);
		this.mEngine.getTextureManager().loadTexture(this.mFontAtlas);
		// The font's atlas has to be loaded as a texture and the font registered with the font
		// manager before any text drawn with it appears.
		this.mEngine.getFontManager().loadFont(this.mFont);

		moraCanTouch = true; // trava o morango
		moraAnimTouched = new boolean[12]; // VERIFICA TODOS OS MORANGOS
		// Java already sets a new boolean array to false; this loop also resets it when the method
		// runs again.
		for (int i = 0; i < 12; i++) {
			moraAnimTouched[i] = false;
		}

		moraBns = 0; // reseta bonus para ~0

		moraBgSpr = new Sprite(0, 0, moraBgRegion);

		moraAnim = new AnimatedSprite[12];
		// Columns are at x = 94, 253, 412 and 571, which is 159 px apart, and rows at y = 79, 206
		// and 333, which is 127 px apart. The index runs row by row, so slot 5 is row 2, column 2.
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

		// A capacity of 6 characters caps the credit, prize and bonus numbers shown at six digits.
		moraCredito = new ChangeableText(213, 8, cFont, "0", 6);
		moraPremio = new ChangeableText(463, 8, cFont, "0", 6);
		moraBonus = new ChangeableText(700, 8, cFont, "0", 6);

		// Textos do premio de cada morango
		moraNum = new ChangeableText[12];
		for (int i = 0; i < 12; i++) {
			// Each label holds up to 4 characters and is placed at 0,0 here, so it is meant to be
			// moved onto its tile before it is shown.
			moraNum[i] = new ChangeableText(0, 0, mFont, "0", 4);
		}
}

/**
 * Loads only the background for the sena screen; the drawn numbers come from InitLines, through
 * the static SenaN fields.
 */
public void premisena(){
	senaBgAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
	senaBgRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(senaBgAtlas, this, dir + "bolas/telasena.png", 0, 0);
	mEngine.getTextureManager().loadTexture(senaBgAtlas); //carrega textura da tela
	
	senaBgSpr = new Sprite(0f,0f, senaBgRegion); //imagem de fundo da sena
}

}
