package com.mitenex;

import android.graphics.Color;
import android.graphics.Typeface;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.HorizontalAlign;

public class MainActivity extends BaseGameActivity {
	public Double acumMin;
	public Double acumMed;
	public Double acumMax;
	public ChangeableText acumMinText;
	public ChangeableText acumMedText;
	public ChangeableText acumMaxText;

	public Integer premio;
	public Integer credito;
	public Integer aposta;
	public Integer lineBet;
	public String SenaPremiot;


	public ChangeableText lineText;
	public ChangeableText premioText;
	public ChangeableText creditoText;
	public ChangeableText apostaText;
	public Font lineFont;
	public Font cFont;
	public Font SenaFont;
	public Font SenaFont2;
	public Font SenaPFont;

	public ChangeableText SenaPremio;
	public ChangeableText SenaText1;
	public ChangeableText SenaText2;
	public ChangeableText SenaText3;
	public ChangeableText SenaText4;
	public ChangeableText SenaText5;
	public ChangeableText SenaText6;
	public BitmapTextureAtlas lineFontAtlas;
	public BitmapTextureAtlas cFontAtlas;
	public BitmapTextureAtlas SenaFontAtlas;
	public BitmapTextureAtlas SenaFontAtlas2;
	public BitmapTextureAtlas SenaPFontAtlas;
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


	public void InitFont() {
		// This runs before anything else here. The fields read further down (lineBet, SenaPremiot,
		// the SenaN/SenaPG values, aposta, credito, premio and the acumulators) must be non-null
		// by the time the texts are built, or toString and formatDouble will fail.
		lebansena();
		// Each font gets its own 256x256 atlas. A larger size or a longer glyph set may need a
		// bigger atlas.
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

		// The atlases are handed to the texture manager and the fonts to the font manager. Any new
		// font needs both steps.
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

		// The last argument caps how many characters this text can later show, so lineBet beyond
		// two digits will not fit. Every text below gets the same kind of cap: 2 for each Sena
		// number, 3 for aposta, 6 for credito, premio and the prize label, and 7 for the
		// accumulators.
		this.lineText = new ChangeableText(748.0F, 132.0F, this.lineFont, this.lineBet.toString(), HorizontalAlign.CENTER, 2);
		this.SenaPremio = new ChangeableText(545.0F, 44.0F, this.SenaPFont, this.SenaPremiot, HorizontalAlign.CENTER, 6);
		//Sena: numbers that match the SenaPG values use the red font, the others the black one
		if(SenaPG1 != SenaN1){
			// All six Sena texts start at the same point as SenaPremio, so their final placement
			// has to be set elsewhere.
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
		// These run after the black-font block. A slot's text is only ever created once, and
		// keeping the two blocks mirrored keeps any slot from being left null.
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
		// The header row shares y 12 and the accumulator row shares y 414. Only x differs within
		// each row.
		this.apostaText = new ChangeableText(630.0F, 12.0F, this.cFont, aposta.toString(), HorizontalAlign.CENTER, 3);
		this.creditoText = new ChangeableText(185.0F, 12.0F, this.cFont, credito.toString(), HorizontalAlign.CENTER, 6);
		this.premioText = new ChangeableText(435.0F, 12.0F, this.cFont, premio.toString(), HorizontalAlign.CENTER, 6);
		this.acumMinText = new ChangeableText(100.0F, 414.0F, this.cFont, formatDouble(acumMin), HorizontalAlign.CENTER, 7);
		this.acumMedText = new ChangeableText(335.0F, 414.0F, this.cFont, formatDouble(acumMed), HorizontalAlign.CENTER, 7);
		this.acumMaxText = new ChangeableText(555.0F, 414.0F, this.cFont, formatDouble(acumMax), HorizontalAlign.CENTER, 7);
	}
}
