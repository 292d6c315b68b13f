/*
 * Builds a game screen's text overlays. InitFont creates five bold fonts, each on its own atlas,
 * and registers the atlases and fonts with the engine. It then makes ChangeableText objects for
 * credit, bet, prize, line bet, three Double totals, the SenaPremiot label and six numbers. The
 * displayed values come from instance fields and from the static SenaN fields, which are compared
 * with the SenaPG fields to choose each number's colour, so all of them must hold values before
 * InitFont runs.
 */
package com.selbezo;

import android.graphics.Color;
import android.graphics.Typeface;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.HorizontalAlign;

/**
 * Extends AndEngine's BaseGameActivity, which supplies the mEngine used in InitFont.
 */
public class MainActivity extends BaseGameActivity {
	public Font cFont;
	public BitmapTextureAtlas cFontAtlas;
	public Font lineFont;
	public BitmapTextureAtlas lineFontAtlas;
	/**
	 * Each ChangeableText is built once by InitFont with a fixed character capacity; its text can
	 * change later, but only within that capacity.
	 */
	public ChangeableText lineText;
	public ChangeableText apostaText;
	public ChangeableText creditoText;
	public ChangeableText premioText;
	public ChangeableText acumMinText;
	public ChangeableText acumMedText;
	public ChangeableText acumMaxText;
	public ChangeableText SenaPremio;
	public ChangeableText SenaText1;
	public ChangeableText SenaText2;
	public ChangeableText SenaText3;
	public ChangeableText SenaText4;
	public ChangeableText SenaText5;
	public ChangeableText SenaText6;
	
	public Integer credito, aposta, lineBet, premio;
	/**
	 * Static, so the values are shared across all instances of the activity; each SenaPG field is
	 * compared only with the SenaN field of the same index.
	 */
	public static Integer SenaPG1, SenaPG2, SenaPG3, SenaPG4, SenaPG5, SenaPG6;
	/**
	 * Shown through formatDouble, not toString like the Integer values.
	 */
	public Double acumMin, acumMed, acumMax;
	
	public BitmapTextureAtlas SenaFontAtlas;
	public Font SenaFont;
	public BitmapTextureAtlas SenaFontAtlas2;
	public Font SenaFont2;
	
	public BitmapTextureAtlas SenaPFontAtlas;
	public Font SenaPFont;
	public String SenaPremiot;
	public static Integer SenaN1;
	public static Integer SenaN2;
	public static Integer SenaN3;
	public static Integer SenaN4;
	public static Integer SenaN5;
	public static Integer SenaN6;
	
	/**
	 * Runs lebansena before anything else. It needs mEngine to exist. credito, aposta, lineBet,
	 * premio and SenaN1 to SenaN6 must be non-null, or their toString calls throw
	 * NullPointerException.
	 */
	public void InitFont() {
		this.lebansena();
		
		// Every font gets its own 256x256 atlas, so each colour and size combination has separate
		// glyph storage.
		this.lineFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.lineFont = new Font(this.lineFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 26, true, Color.WHITE);
		
		this.SenaPFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.SenaPFont = new Font(this.SenaPFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 18, true, Color.YELLOW);
	    
	    this.SenaFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    this.SenaFontAtlas2 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.SenaFont2 = new Font(this.SenaFontAtlas2, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 18, true, Color.RED);
		this.SenaFont = new Font(this.SenaFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 18, true, Color.BLACK);
		
		this.cFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.cFont = new Font(this.cFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 28, true, Color.WHITE);
		
		// Atlases go to the texture manager and fonts to the font manager before any text using
		// those fonts is created below.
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
		
		// A capacity of 2 fits a line bet such as 25, but not 125.
		this.lineText = new ChangeableText(748, 132, this.lineFont, this.lineBet.toString(), HorizontalAlign.CENTER, 2);
		// The prize label and all six number texts start at the same position (545, 44); this
		// method never moves them.
		this.SenaPremio = new ChangeableText(545, 44, this.SenaPFont, this.SenaPremiot, HorizontalAlign.CENTER, 6);
		
		// Numbers equal to the matching SenaPG value use the red font, the others the black one
		if (SenaPG1 != SenaN1) {this.SenaText1 = new ChangeableText(545, 44, this.SenaFont, SenaN1.toString(), HorizontalAlign.CENTER, 2);}
		if (SenaPG2 != SenaN2) {this.SenaText2 = new ChangeableText(545, 44, this.SenaFont, SenaN2.toString(), HorizontalAlign.CENTER, 2);}
		if (SenaPG3 != SenaN3) {this.SenaText3 = new ChangeableText(545, 44, this.SenaFont, SenaN3.toString(), HorizontalAlign.CENTER, 2);}
		if (SenaPG4 != SenaN4) {this.SenaText4 = new ChangeableText(545, 44, this.SenaFont, SenaN4.toString(), HorizontalAlign.CENTER, 2);}
		if (SenaPG5 != SenaN5) {this.SenaText5 = new ChangeableText(545, 44, this.SenaFont, SenaN5.toString(), HorizontalAlign.CENTER, 2);}
		if (SenaPG6 != SenaN6) {this.SenaText6 = new ChangeableText(545, 44, this.SenaFont, SenaN6.toString(), HorizontalAlign.CENTER, 2);}
		// Together with the block above, exactly one constructor runs for each index, because ==
		// and != on the same pair are opposites. Each number text holds two characters, for
		// example 7 or 42.
		if (SenaPG1 == SenaN1) {this.SenaText1 = new ChangeableText(545, 44, this.SenaFont2, SenaN1.toString(), HorizontalAlign.CENTER, 2);}
		if (SenaPG2 == SenaN2) {this.SenaText2 = new ChangeableText(545, 44, this.SenaFont2, SenaN2.toString(), HorizontalAlign.CENTER, 2);}
		if (SenaPG3 == SenaN3) {this.SenaText3 = new ChangeableText(545, 44, this.SenaFont2, SenaN3.toString(), HorizontalAlign.CENTER, 2);}
		if (SenaPG4 == SenaN4) {this.SenaText4 = new ChangeableText(545, 44, this.SenaFont2, SenaN4.toString(), HorizontalAlign.CENTER, 2);}
		if (SenaPG5 == SenaN5) {this.SenaText5 = new ChangeableText(545, 44, this.SenaFont2, SenaN5.toString(), HorizontalAlign.CENTER, 2);}
		if (SenaPG6 == SenaN6) {this.SenaText6 = new ChangeableText(545, 44, this.SenaFont2, SenaN6.toString(), HorizontalAlign.CENTER, 2);}
		
		// The bet text holds 4 characters, enough for 25 lines at 40 ("1000"); credit and prize
		// hold 6 each. For example, a credit of 999999 fits but 1000000 does not.
		this.apostaText = new ChangeableText(630, 12, this.cFont, this.aposta.toString(), HorizontalAlign.CENTER, 4);
		this.creditoText = new ChangeableText(185, 12, this.cFont, this.credito.toString(), HorizontalAlign.CENTER, 6);
		this.premioText = new ChangeableText(435, 12, this.cFont, this.premio.toString(), HorizontalAlign.CENTER, 6);
		// Each total gets 8 characters, so formatDouble's output must fit. For example, "12345.67"
		// exactly fills the capacity.
		this.acumMinText = new ChangeableText(100, 414, this.cFont, this.formatDouble(this.acumMin), HorizontalAlign.CENTER, 8);
		this.acumMedText = new ChangeableText(335, 414, this.cFont, this.formatDouble(this.acumMed), HorizontalAlign.CENTER, 8);
		this.acumMaxText = new ChangeableText(555, 414, this.cFont, this.formatDouble(this.acumMax), HorizontalAlign.CENTER, 8);
	}
}
