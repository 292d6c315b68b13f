/*
 * Shows a landscape readout of four stored counts, read from Database by index 0 to 3, each as a
 * raw number and as an R$ amount, plus two percentages and one difference. AndEngine calls the
 * steps in order: onLoadEngine builds the camera, onLoadResources loads the background, font and
 * button textures and creates every text entity with a "0" or "R$0.0" starting text, and
 * onLoadScene attaches them and calls SetText. SetText fills in the numbers once and moves each
 * right-hand label to fit the new widths. One button closes the screen; the other opens
 * PasswordScreen with action 1.
 */
package com.talrelor;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class LeituraScreen extends BaseGameActivity {
	public static final int cameraWidth = 800;
	public static final int cameraHeight = 480;
	/**
	 * Prefix for every asset path here, so this screen always loads its images from the "01/"
	 * folder.
	 */
	public static final String dir = "01/";
	
	/**
	 * Built with this activity as context when the field is initialised; SetText reads all four
	 * values through it.
	 */
	public Database dbase = new Database(this);
	
	public Camera camera;
	public Scene scene;

	// ///////////////////////////////////////////////////
	// background images
	// ///////////////////////////////////////////////////
	public BitmapTextureAtlas backgroundAtlas;
	public TextureRegion backgroundRegion;
	public Sprite background;
	
	// ///////////////////////////////////////////////////
	// buttons images
	// ///////////////////////////////////////////////////
	public BitmapTextureAtlas buttonsAtlas;
	public TextureRegion buttonsRegion;
	public Sprite sairButton, zerarButton;
	
	// ///////////////////////////////////////////////////
	// font images 
	// ///////////////////////////////////////////////////
	public BitmapTextureAtlas whiteFontAtlas;
	public Font whiteFont;
	public BitmapTextureAtlas redFontAtlas;
	public Font redFont;
	public BitmapTextureAtlas greenFontAtlas;
	public Font greenFont;
	
	// ///////////////////////////////////////////////////
	// text draw
	// ///////////////////////////////////////////////////
	public ChangeableText ent, ent_rs;
	public ChangeableText sai, sai_rs;
	public ChangeableText apo, apo_rs;
	public ChangeableText pre, pre_rs;
	public ChangeableText por_pre;
	public ChangeableText balanco, balanco_rs;
	public ChangeableText por_pag;
	/**
	 * Fixed "%" signs kept 10 px to the right of por_pre and por_pag, and moved whenever those
	 * texts change width.
	 */
	public Text pre_sign, pag_sign;
	
	@Override
	public Engine onLoadEngine() {
		camera = new Camera(0, 0, cameraWidth, cameraHeight);
		// The RatioResolutionPolicy keeps the 800x480 aspect ratio, so all the hard-coded pixel
		// positions below are in camera units.
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(cameraWidth, cameraHeight), camera));
	}

	@Override
	public void onLoadResources() {
		InitBackground();
		InitFont();
		InitButtons(); 
		
	}

	@Override
	public Scene onLoadScene() {
		scene = new Scene();
		DrawBackground();
		DrawText();
		DrawButtons();
		return scene;
	}

	@Override
	public void onLoadComplete() {
	}

	/**
	 * Finishing on pause means that leaving the screen, including opening PasswordScreen from
	 * zerarButton, ends this activity, so the next visit rebuilds the scene and SetText reads the
	 * stored values again.
	 */
	@Override
	public void onPause() {
		super.onPause();
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		finish();		
	}
	
	public void DrawBackground(){		
		scene.attachChild(background);
	}
	
	public void DrawButtons(){
		scene.attachChild(sairButton);
		scene.attachChild(zerarButton);
		// Without registering touch areas the sprites would be drawn but their onAreaTouched
		// overrides would never be called.
		scene.registerTouchArea(sairButton);
		scene.registerTouchArea(zerarButton);
	}
	
	/**
	 * Needs InitFont to have created all fourteen text entities first; the SetText call at the end
	 * replaces their starting text with stored values.
	 */
	public void DrawText(){
		scene.attachChild(ent);
		scene.attachChild(ent_rs);
		scene.attachChild(sai);
		scene.attachChild(sai_rs);
		
		scene.attachChild(apo);
		scene.attachChild(apo_rs);
		scene.attachChild(pre);
		scene.attachChild(pre_rs);
		scene.attachChild(por_pre);
		
		scene.attachChild(balanco);
		scene.attachChild(balanco_rs);
		scene.attachChild(por_pag);
		scene.attachChild(pre_sign);
		scene.attachChild(pag_sign);
		
		SetText();
	}
	
	public void InitBackground(){
		// The 1024x512 atlas is the smallest power-of-two size that covers the 800x480 camera.
		backgroundAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);		
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				backgroundAtlas, this, dir + "admin/leitura.png", 0, 0);
		mEngine.getTextureManager().loadTexture(backgroundAtlas);		
		background = new Sprite(0, 0, backgroundRegion);
	}
	
	public void InitButtons(){
		// Both buttons share this one region, so they show the same image and differ only in
		// position and touch action.
		buttonsAtlas = new BitmapTextureAtlas(256, 64, TextureOptions.DEFAULT);
		buttonsRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				buttonsAtlas, this, dir + "admin/buttonc.png", 0, 0);		
		mEngine.getTextureManager().loadTexture(buttonsAtlas);
		
		// Bottom-left button: on the first touch-down it closes this screen; returning false
		// leaves the event unconsumed.
		sairButton = new Sprite(17, 427, buttonsRegion){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					finish();
				}
				return false;
			}
		};
		
		zerarButton = new Sprite(615, 427, buttonsRegion){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					// Passes 1 under the key "action" in the extras; this screen then pauses and,
					// through onPause, finishes.
					Intent intent = new Intent(LeituraScreen.this, PasswordScreen.class);
					Bundle bundle = new Bundle();
					bundle.putInt("action", 1);
					intent.putExtras(bundle);
					startActivity(intent);
				}
				return false;
			}
		};
	}
	
	public void InitFont(){
		// Each colour needs its own atlas and Font because AndEngine bakes the colour into the
		// glyph texture; all three are 24 px and antialiased.
		whiteFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		whiteFont = new Font(whiteFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 24, true, Color.WHITE);
		redFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		redFont = new Font(redFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 24, true, Color.RED);
		greenFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		greenFont = new Font(greenFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 24, true, Color.rgb(0, 128, 0));
	
		// Textures and fonts must be loaded into the engine's managers before any text using them
		// is drawn.
		mEngine.getTextureManager().loadTexture(whiteFontAtlas);
		mEngine.getTextureManager().loadTexture(redFontAtlas);
		mEngine.getTextureManager().loadTexture(greenFontAtlas);
		
		mEngine.getFontManager().loadFont(whiteFont);
		mEngine.getFontManager().loadFont(redFont);
		mEngine.getFontManager().loadFont(greenFont);
		
		// The last argument caps the characters each text can hold: 8 for counts, 10 for R$
		// amounts, 6 for percentages. Counts sit at x=462, in rows 30 px apart.
		ent = new ChangeableText(462, 120, whiteFont, "0", 8);
		// The starting x is 50 px past the width of the "0" text; SetText recomputes it after the
		// count changes.
		ent_rs = new ChangeableText(ent.getX()+ent.getWidth()+50, 120, whiteFont, "R$0.0", 10);
		sai = new ChangeableText(462, 150, redFont, "0", 8);
		sai_rs = new ChangeableText(sai.getX()+sai.getWidth()+50, 150, redFont, "R$0.0", 10);
		
		apo = new ChangeableText(462, 180, greenFont, "0", 8);
		apo_rs = new ChangeableText(apo.getX()+apo.getWidth()+50, 180, greenFont, "R$0.0", 10);
		pre = new ChangeableText(462, 210, greenFont, "0", 8);
		pre_rs = new ChangeableText(pre.getX()+pre.getWidth()+50, 210, greenFont, "R$0.0", 10);
		por_pre = new ChangeableText(462, 270, greenFont, "0", 6);
		
		balanco = new ChangeableText(462, 300, whiteFont, "0", 8);
		balanco_rs = new ChangeableText(balanco.getX()+balanco.getWidth()+50, 300, whiteFont, "R$0.0", 10);
		por_pag = new ChangeableText(462, 330, redFont, "0", 6);
		
		pre_sign = new Text(por_pre.getX()+por_pre.getWidth()+10, 270, greenFont, "%");
		pag_sign = new Text(por_pag.getX()+por_pag.getWidth()+10, 330, redFont, "%");
	}
	
	
	/**
	 * Each block calls GetLeitura(i) and then reads dbase.leitura straight away, so each read must
	 * happen before the next call replaces the value. An amount is the count divided by 100: 1250
	 * shows as "R$12.5", because concatenating a double prints no trailing zero.
	 */
	public void SetText(){
		dbase.GetLeitura(0);
		int ent_ = dbase.leitura;
		ent.setText(String.valueOf(ent_));
		ent_rs.setText(String.valueOf("R$" + ((double)ent_/100)));
		// Repositioning is needed because setText changed the width of ent; without it the amount
		// would overlap or drift away from longer or shorter counts.
		ent_rs.setPosition(ent.getX()+ent.getWidth()+50, 120);
		
		dbase.GetLeitura(1);
		int sai_ = dbase.leitura;
		sai.setText(String.valueOf(sai_));
		sai_rs.setText(String.valueOf("R$" + ((double)sai_/100)));
		sai_rs.setPosition(sai.getX()+sai.getWidth()+50, 150);
		
		dbase.GetLeitura(2);
		int apo_ = dbase.leitura;
		apo.setText(String.valueOf(apo_));
		apo_rs.setText(String.valueOf("R$" + ((double)apo_/100)));
		apo_rs.setPosition(apo.getX()+apo.getWidth()+50, 180);
		
		dbase.GetLeitura(3);
		int pre_ = dbase.leitura;
		pre.setText(String.valueOf(pre_));
		pre_rs.setText(String.valueOf("R$" + ((double)pre_/100)));
		pre_rs.setPosition(pre.getX()+pre.getWidth()+50, 210);
		
		// The percentage is only recomputed when apo_ is positive; otherwise the "0" placeholder
		// stays.
		if(apo_ > 0){
			// Example: pre_=30 and apo_=120 give 25.0, and Math.round makes "25".
			double p = (double)pre_/(double)apo_*100; 
			por_pre.setText(String.valueOf(Math.round(p)));
			pre_sign.setPosition(por_pre.getX()+por_pre.getWidth()+10, 270);
		}
		
		// Example: ent_=500 and sai_=200 give 300, shown as "300" and "R$3.0"; if sai_ is larger,
		// the result is negative, e.g. "-100" and "R$-1.0".
		double bala = ent_-sai_;
		balanco.setText(String.valueOf((int)bala));
		balanco_rs.setText(String.valueOf("R$" + ((double)bala/100)));
		balanco_rs.setPosition(balanco.getX()+balanco.getWidth()+50, 300);
		
		// Guarding on ent_ keeps the division by zero out; with no entries the "0" placeholder
		// stays.
		if(ent_>0){
			// Example: sai_=150 and ent_=400 give 37.5, which Math.round turns into "38".
			double p = ((double)sai_/(double)ent_)*100;
			por_pag.setText(String.valueOf(Math.round(p)));
			pag_sign.setPosition(por_pag.getX()+por_pag.getWidth()+10, 330);
		}
	}

}
