/*
 * Sets up the text layer of the game screen: InitFont builds five bold default-typeface fonts,
 * each on its own 256x256 atlas with its own size and color, registers the atlases and fonts with
 * the engine, then wraps the current line bet, drawn numbers, prize, bet, credit and totals in
 * ChangeableText objects. Because it calls toString on lineBet, aposta, credito, premio and SenaN1
 * to SenaN6, those must be non-null when it runs, after lebansena() returns.
 */
package com.talrelor;
import android.graphics.Color;
import android.graphics.Typeface;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.HorizontalAlign;

public class MainActivity extends BaseGameActivity {

    public BitmapTextureAtlas lineFontAtlas, SenaFontAtlas, SenaFontAtlas2, SenaPFontAtlas, cFontAtlas;
    public Font lineFont, SenaFont, SenaFont2, SenaPFont, cFont;

    /**
     * Boxed fields stay null until assigned, and InitFont dereferences each of them.
     */
    public Integer lineBet, premio, credito, aposta;

    public ChangeableText lineText, SenaText1, SenaText2, SenaText3, SenaText4, SenaText5,
            SenaText6, SenaPremio, apostaText, creditoText, premioText, acumMinText, acumMedText,
            acumMaxText;

    public String SenaPremiot;

    /**
     * Static, so shared by every instance; each SenaPG is tested against the SenaN of the same
     * index to pick that number's font.
     */
    public static Integer SenaPG1, SenaPG2, SenaPG3, SenaPG4, SenaPG5, SenaPG6;
    public static Integer SenaN1, SenaN2, SenaN3, SenaN4, SenaN5, SenaN6;

    /**
     * Passed through formatDouble before display, so the formatted result has to fit the
     * 8-character texts.
     */
    public Double acumMax, acumMed, acumMin;

    public void InitFont() {

	lebansena();

	// texto numeros apostados
	lineFontAtlas = new BitmapTextureAtlas(256, 256,
		TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	// The boolean argument turns on anti-aliasing; each font draws its glyphs into its own atlas,
	// so every size and color pair needs a separate atlas.
	lineFont = new Font(lineFontAtlas, Typeface.create(Typeface.DEFAULT,
		Typeface.BOLD), 26, true, Color.WHITE);

	// texto premios
	SenaPFontAtlas = new BitmapTextureAtlas(256, 256,
		TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	SenaPFont = new Font(SenaPFontAtlas, Typeface.create(Typeface.DEFAULT,
		Typeface.BOLD), 18, true, Color.YELLOW);

	// texto números
	SenaFontAtlas = new BitmapTextureAtlas(256, 256,
		TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	SenaFontAtlas2 = new BitmapTextureAtlas(256, 256,
		TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	// Red is for a number whose pair tests ==, black for one that tests !=.
	SenaFont2 = new Font(SenaFontAtlas2, Typeface.create(Typeface.DEFAULT,
		Typeface.BOLD), 18, true, Color.RED);
	SenaFont = new Font(SenaFontAtlas, Typeface.create(Typeface.DEFAULT,
		Typeface.BOLD), 18, true, Color.BLACK);

	// texto apostas
	cFontAtlas = new BitmapTextureAtlas(256, 256,
		TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	cFont = new Font(cFontAtlas, Typeface.create(Typeface.DEFAULT,
		Typeface.BOLD), 28, true, Color.WHITE);

	// texturas
	this.mEngine.getTextureManager().loadTexture(lineFontAtlas);
	this.mEngine.getTextureManager().loadTexture(SenaFontAtlas);
	this.mEngine.getTextureManager().loadTexture(SenaFontAtlas2);
	this.mEngine.getTextureManager().loadTexture(SenaPFontAtlas);
	this.mEngine.getTextureManager().loadTexture(cFontAtlas);

	// fontes
	this.mEngine.getFontManager().loadFont(lineFont);
	this.mEngine.getFontManager().loadFont(SenaFont);
	this.mEngine.getFontManager().loadFont(SenaFont2);
	this.mEngine.getFontManager().loadFont(SenaPFont);
	this.mEngine.getFontManager().loadFont(cFont);

	// A capacity of 2 limits the line count to two characters for any later change of text.
	lineText = new ChangeableText(748, 132, lineFont, lineBet.toString(),
		HorizontalAlign.CENTER, 2);

	SenaPremio = new ChangeableText(545, 44, SenaPFont, SenaPremiot,
		HorizontalAlign.CENTER, 6);

	// First pass: numbers whose pair tests != get the black font; all six texts and SenaPremio
	// start at the same point, 545,44.
	if (SenaPG1 != SenaN1) {
	    SenaText1 = new ChangeableText(545, 44, SenaFont, SenaN1.toString(),
		    HorizontalAlign.CENTER, 2);
	}
	if (SenaPG2 != SenaN2) {
	    SenaText2 = new ChangeableText(545, 44, SenaFont, SenaN2.toString(),
		    HorizontalAlign.CENTER, 2);
	}
	if (SenaPG3 != SenaN3) {
	    SenaText3 = new ChangeableText(545, 44, SenaFont, SenaN3.toString(),
		    HorizontalAlign.CENTER, 2);
	}
	if (SenaPG4 != SenaN4) {
	    SenaText4 = new ChangeableText(545, 44, SenaFont, SenaN4.toString(),
		    HorizontalAlign.CENTER, 2);
	}
	if (SenaPG5 != SenaN5) {
	    SenaText5 = new ChangeableText(545, 44, SenaFont, SenaN5.toString(),
		    HorizontalAlign.CENTER, 2);
	}
	if (SenaPG6 != SenaN6) {
	    SenaText6 = new ChangeableText(545, 44, SenaFont, SenaN6.toString(),
		    HorizontalAlign.CENTER, 2);
	}

	if (SenaPG1 == SenaN1) {
	    SenaText1 = new ChangeableText(545, 44, SenaFont2,
		    SenaN1.toString(), HorizontalAlign.CENTER, 2);
	}
	if (SenaPG2 == SenaN2) {
	    SenaText2 = new ChangeableText(545, 44, SenaFont2,
		    SenaN2.toString(), HorizontalAlign.CENTER, 2);
	}
	if (SenaPG3 == SenaN3) {
	    SenaText3 = new ChangeableText(545, 44, SenaFont2,
		    SenaN3.toString(), HorizontalAlign.CENTER, 2);
	}
	if (SenaPG4 == SenaN4) {
	    SenaText4 = new ChangeableText(545, 44, SenaFont2,
		    SenaN4.toString(), HorizontalAlign.CENTER, 2);
	}
	if (SenaPG5 == SenaN5) {
	    SenaText5 = new ChangeableText(545, 44, SenaFont2,
		    SenaN5.toString(), HorizontalAlign.CENTER, 2);
	}
	if (SenaPG6 == SenaN6) {
	    SenaText6 = new ChangeableText(545, 44, SenaFont2,
		    SenaN6.toString(), HorizontalAlign.CENTER, 2);
	}

	// Each capacity sets the widest value the field can show later: 4 characters for the bet
	// ("1000" at 25 lines of 40) and 6 for credit and prize.
	apostaText = new ChangeableText(630, 12, cFont, aposta.toString(),
		HorizontalAlign.CENTER, 4);
	// Bet, credit and prize share the top row at y 12, placed at x 630, 185 and 435.
	creditoText = new ChangeableText(185, 12, cFont, credito.toString(),
		HorizontalAlign.CENTER, 6);
	premioText = new ChangeableText(435, 12, cFont, premio.toString(),
		HorizontalAlign.CENTER, 6);
	// The formatted totals must stay within 8 characters, for example "12345.67".
	acumMinText = new ChangeableText(100, 414, cFont,
		formatDouble(acumMin), HorizontalAlign.CENTER, 8);
	// The three totals share the row at y 414, left to right min, med, max at x 100, 335 and 555.
	acumMedText = new ChangeableText(335, 414, cFont,
		formatDouble(acumMed), HorizontalAlign.CENTER, 8);
	acumMaxText = new ChangeableText(555, 414, cFont,
		formatDouble(acumMax), HorizontalAlign.CENTER, 8);

    }

}
