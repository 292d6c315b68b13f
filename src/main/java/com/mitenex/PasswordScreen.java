/*
 * Provides a numeric keypad screen, built with AndEngine, that reads a code digit by digit. The
 * launching Intent supplies an action, a prompt and, for the confirm step, the first entry. Digits
 * accumulate in inputpwd while one asterisk per digit is shown centred. The eleventh button runs
 * PerformAction, which either checks the code against Database or runs a two-step set-and-confirm
 * flow by relaunching this same screen with a new action. The screen finishes itself after every
 * action and whenever it is paused.
 */
package com.mitenex;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class PasswordScreen extends BaseGameActivity{

	// ===========================================================
	// Constants
	// ===========================================================
	
	public static final int cameraWidth = 800;
	public static final int cameraHeight = 480;
	
	public static final String dir = "01/";
	
	// ===========================================================
	// Fields
	// ===========================================================
	
	public Camera camera;
	public Scene scene;
	
	public BitmapTextureAtlas backgroundAtlas;
	public TextureRegion backgroundRegion;
	public Sprite background;
	
	public BitmapTextureAtlas buttonAtlas;
	public TextureRegion buttonRegion;
	public Sprite [] button;
	
	public BitmapTextureAtlas pFontAtlas;
	public Font pFont;
	public ChangeableText passwdTxt;
	
	public BitmapTextureAtlas cFontAtlas;
	public Font cFont;
	public ChangeableText greetingText;
	
	/**
	 * getInt returns 0 when the extra is absent, so a launch without an action behaves as action
	 * 0.
	 */
	public Integer action;
	
	public String inputpwd;
	/**
	 * Gains one "*" per digit typed, so it always has the same length as inputpwd.
	 */
	public String maskpwd;
	public String passwd;
	public String newpwd;
	public String text;
	public Database dbase = new Database(this);
	public Protegida protegida = new Protegida(this);
	

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public Engine onLoadEngine() {
		
		// Read here because onLoadEngine is the first engine callback, before InitFont uses text.
		Bundle extras = getIntent().getExtras();
		action = extras.getInt("action");
		text = extras.getString("text");
		newpwd = extras.getString("newpwd");
		
		camera = new Camera(0, 0, cameraWidth, cameraHeight);
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, 
				new RatioResolutionPolicy(cameraWidth, cameraHeight), camera));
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
	
	@Override
	public void onPause() {
		super.onPause();
		// Finishing on pause discards any partly typed code once the screen leaves the foreground.
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	// ===========================================================
	// Methods
	// ===========================================================
	
	public void DrawBackground() {
		
		scene.attachChild(background);
	}

	public void InitBackground() {
		
		backgroundAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, dir+"admin/pass.png", 0, 0);
		
		mEngine.getTextureManager().loadTexture(backgroundAtlas);
		background = new Sprite(0, 0, backgroundRegion);
	}
	
	public void DrawButtons() {
		
		// The bound of 11 matches the array: ten digit buttons plus the submit button.
		for(int i=0; i<11; i++){
			
			scene.attachChild(button[i]);
			scene.registerTouchArea(button[i]);
		}
		
	}
	
	public void InitButtons() {
		
		buttonAtlas = new BitmapTextureAtlas(128, 64, TextureOptions.DEFAULT);
		buttonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas, this, dir+"admin/button.png", 0, 0);
		mEngine.getTextureManager().loadTexture(buttonAtlas);
		
		button=new Sprite[11];
		
		// The index doubles as the digit. 0 sits bottom-centre at 308,390. Digits 1 to 9 form a
		// grid with columns at 255, 355 and 455, rows running from 322 up to 180, so 7 to 9 are on
		// the top row.
		SetButtons(308, 390, 0);
		SetButtons(255, 322, 1);
		SetButtons(355, 322, 2);
		SetButtons(455, 322, 3);
		SetButtons(255, 250, 4);
		SetButtons(355, 250, 5);
		SetButtons(455, 250, 6);
		SetButtons(255, 180, 7);
		SetButtons(355, 180, 8);
		SetButtons(455, 180, 9);

				
		// Button 10, right of 0, submits instead of adding a digit.
		button[10] = new Sprite(455, 390, buttonRegion){
			
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, 
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {

					PerformAction();
				}
				
				return false;
			}
		};
	
	}

	public void SetButtons(float x, float y, final int index) {
		
		button[index] = new Sprite(x, y, buttonRegion){
			
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, 
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					
					// The final index captured per sprite is appended as a character, e.g. tapping
					// 1 then 2 gives "12".
					inputpwd += String.valueOf(index);
					SetText();
				}
				return false;
				}
		};
	}
	
	public void SetText() {
		
		maskpwd += "*";
		passwdTxt.setText(maskpwd);
		// Centres the text: with a width of 100, x is (800-100)/2 = 350.
		passwdTxt.setPosition((800-passwdTxt.getWidth())/2,110);
	}
	
	public void DrawText() {
		
		scene.attachChild(greetingText);
        scene.attachChild(passwdTxt);
	}
	
	public void InitFont() {
		
		pFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	cFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

    	pFont = new Font(pFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.BOLD),64, true, Color.WHITE);
    	cFont = new Font(cFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL),24, true,Color.BLUE);
    	
    	mEngine.getTextureManager().loadTexture(pFontAtlas);
    	mEngine.getTextureManager().loadTexture(cFontAtlas);

    	mEngine.getFontManager().loadFont(pFont);
    	mEngine.getFontManager().loadFont(cFont);
    	
    	// Fallback prompt when the Intent carries no text extra.
    	if(text == null)
    		text="Você não deveria estar vendo isso";    			
    	
    	greetingText = new ChangeableText(0, 50, cFont, text);
    	greetingText.setPosition((800-greetingText.getWidth())/2, 50);
    	
    	// The last argument sets the text's character capacity to 8.
    	passwdTxt = new ChangeableText(400, 123, pFont, "", 8);
    	
		passwd = dbase.GetPwd();
    	
    	// Starts empty, so the += in SetButtons and SetText does not produce strings that begin
    	// with "null".
    	maskpwd = "";
    	inputpwd = "";

	}
	
	public void PerformAction() {

		switch(action) {
			case 0:
				// Action 0: opens PainelScreen only when the value protegida.md5 returns for the
				// input equals the stored password.
				if((protegida.md5(inputpwd)).equals(dbase.GetPwd(	)))
					startActivity(new Intent(this, PainelScreen.class));
					break;	
					
				case 1:
					// Action 1: calls EreaseLeitura only when the check passes.
					if((protegida.md5(inputpwd)).equals(dbase.GetPwd(	)))
						dbase.EreaseLeitura();

					break;				
				
				case 2:
					// Action 2: relaunches this screen with action 3, carrying the first entry as
					// newpwd so the user can confirm it.
					Intent i = new Intent(this, PasswordScreen.class);
					Bundle b = new Bundle();
					
					b.putInt("action", 3);
					b.putString("newpwd", inputpwd);
					b.putString("text", "Digite a senha novamente:");
					i.putExtras(b);
					startActivity(i);
					break;
					
				case 3:
					// Action 3: on a match the value from protegida.md5 is written. On a mismatch
					// the screen relaunches with action 2, so both entries are typed again.
					if(inputpwd.equals(newpwd))
							
							dbase.WriteNewPasswd(protegida.md5(inputpwd));
					else {
						
						i = new Intent(this, PasswordScreen.class);
						b = new Bundle();

						b.putInt("action", 2);
						b.putString("text", "As senhas não conferem! Tente novamente:" );
						i.putExtras(b);
						startActivity(i);
					}
					break;
				default:
					break;
			
				}
		
		
		
			// Runs after every case, including a failed check, so this keypad always closes once
			// submitted.
			finish();
		
	}
	
}
