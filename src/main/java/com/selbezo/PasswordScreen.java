/*
 * Runs a numeric password pad whose behaviour comes from the action, text and newpwd extras of the
 * launching intent. Ten digit sprites append their digit to inputpwd and add an asterisk to the
 * display; the eleventh sprite submits through PerformAction. Login and erase compare
 * protegida.md5 of the typed digits with the stored value. Setting a password takes two passes:
 * the screen relaunches itself with action 3 carrying the first entry, and writes the value only
 * when the second entry matches. Every submit and every pause finishes the screen, so each attempt
 * starts from empty input.
 */
package com.selbezo;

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
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class PasswordScreen extends BaseGameActivity {
	public Integer action;
	public Database dbase = new Database(this);
	public Protegida protegida = new Protegida(this);
	
	public static final int cameraWidth = 800;
	public static final int cameraHeight = 480;
	public static final String dir = "01/";

	public BitmapTextureAtlas backgroundAtlas;
	public TextureRegion backgroundRegion;
	public Sprite background;

	public BitmapTextureAtlas buttonAtlas;
	public TextureRegion buttonRegion;
	public Sprite button[];

	public Camera camera;
	public Scene scene;
	
	public BitmapTextureAtlas pFontAtlas, cFontAtlas;
	public Font pFont, cFont;
	
	public ChangeableText greetingText, passwdTxt;
	public String passwd, inputpwd, maskpwd;
	public String newpwd, text;

	@Override
	public Engine onLoadEngine() {
		Bundle extras = getIntent().getExtras();
		// getExtras must not be null, so callers have to pass a Bundle; a missing action key reads
		// as 0, the login case.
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
	public void onDestroy() {
	    super.onDestroy();
	}

	@Override
	public void onPause() {
	    super.onPause();
	    // Finishing on pause discards typed digits once another activity covers this one,
	    // including the PainelScreen opened after a login.
	    this.finish();
	}
	
	@Override
	public void onLoadComplete() {

	}

	public void InitBackground() {
		backgroundAtlas = new BitmapTextureAtlas(1024, 512,
				TextureOptions.DEFAULT);
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(backgroundAtlas, this, dir + "admin/pass.png",
						0, 0);
		mEngine.getTextureManager().loadTexture(backgroundAtlas);
		background = new Sprite(0, 0, backgroundRegion);
	}

	public void InitButtons() {
		buttonAtlas = new BitmapTextureAtlas(128, 64, TextureOptions.DEFAULT);
		buttonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				buttonAtlas, this, dir + "admin/button.png", 0, 0);
		mEngine.getTextureManager().loadTexture(buttonAtlas);
		// Sprites 0 to 9 are digit keys placed by SetButtons, with 1-3 at y 322, 4-6 at 250, 7-9
		// at 180 and 0 below them at 390; sprite 10 at 455,390 submits.
		button = new Sprite[11];
		final int index = 0;
		SetButtons(308, 390, index);
		final int index2 = 1;
        SetButtons(255, 322, index2);
        final int index3 = 2;
        SetButtons(355, 322, index3);
        final int index4 = 3;
        SetButtons(455, 322, index4);
        final int index5 = 4;
        SetButtons(255, 250, index5);
        final int index6 = 5;
        SetButtons(355, 250, index6);
        final int index7 = 6;
        SetButtons(455, 250, index7);
        final int index8 = 7;
        SetButtons(255, 180, index8);
        final int index9 = 8;
        SetButtons(355, 180, index9);
        final int index10 = 9;
        SetButtons(455, 180, index10);
		button[10] = new Sprite(455, 390, buttonRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					PerformAction();
				}
				return false;
			}
		};
	}
	
	public void InitFont() {
		pFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		cFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		pFont = new Font(pFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 64, true, Color.WHITE);
		cFont = new Font(cFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 24, true, Color.BLUE);

		mEngine.getTextureManager().loadTexture(pFontAtlas);
		mEngine.getTextureManager().loadTexture(cFontAtlas);
		mEngine.getFontManager().loadFont(pFont);
		mEngine.getFontManager().loadFont(cFont);
		
		if(text == null)
			text = "Você não deveria estar vendo isso";
		
		greetingText = new ChangeableText(0, 50, cFont, text);
		// Centres the prompt: x is 400 minus half the text width, so a prompt 300 pixels wide
		// starts at x 250.
		greetingText.setPosition(cameraWidth / 2 - greetingText.getWidth() / 2, 50);
		// Starts empty, with room reserved for 8 mask characters.
		passwdTxt = new ChangeableText(400, 123, pFont, "", 8);
		passwd = dbase.GetPwd();
		maskpwd = "";
		// Both strings start empty on each new instance, so a relaunched pad never carries over
		// earlier digits.
		inputpwd = "";
	}

	public void DrawBackground() {
		scene.attachChild(background);
	}
	
	public void DrawButtons() {
		for (int i = 0; i < 11; i++) {
			scene.attachChild(button[i]);
			scene.registerTouchArea(button[i]);
		}
	}

	public void DrawText()
	{
		scene.attachChild(greetingText);
		scene.attachChild(passwdTxt);
	}
	
	public void SetButtons(float x, float y, final int index)
	{
		button[index] = new Sprite(x, y, buttonRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// Each sprite captures its own index, so pressing 1, 2, 3 builds inputpwd
					// "123" while the mask becomes "***".
					inputpwd += String.valueOf(index);
					SetText();
				}
				return false;
			}
		};
	}
	
	public void SetText()
	{
		maskpwd += "*";
		passwdTxt.setText(maskpwd);
		// Recentres after each press because the mask grows by one asterisk.
		passwdTxt.setPosition(cameraWidth / 2 - passwdTxt.getWidth() / 2, 110);
	}
	
	public void PerformAction()
	{
		// 0: login, 1: erase readings, 2: new password, 3: confirm new password
		switch (action)
		{
		case 0:
			// The typed digits pass through protegida.md5, the same function case 3 uses when
			// writing, before being compared; a mismatch falls through to finish.
			if(protegida.md5(inputpwd).equals(dbase.GetPwd()))
				startActivity(new Intent(PasswordScreen.this, PainelScreen.class));
			break;
		case 1:
			if(protegida.md5(inputpwd).equals(dbase.GetPwd()))
				dbase.EreaseLeitura();
			break;
		case 2:
			// The first entry travels in newpwd to a new instance with action 3, which asks for
			// the same digits again.
			Intent intent = new Intent(PasswordScreen.this, PasswordScreen.class);
			Bundle b = new Bundle();
			b.putInt("action", 3);
			b.putString("newpwd", inputpwd);
			b.putString("text", "Digite a senha novamente:");
			intent.putExtras(b);
			startActivity(intent);
			break;
		case 3:
			// The plain digit strings are compared here, and only a match writes the md5 result; a
			// mismatch restarts at action 2 with an error prompt.
			if(inputpwd.equals(newpwd))
				dbase.WriteNewPasswd(protegida.md5(inputpwd));
			else
			{
				Intent intent2 = new Intent(PasswordScreen.this, PasswordScreen.class);
				Bundle b2 = new Bundle();
				b2.putInt("action", 2);
				b2.putString("text", "As senhas n\ufffdo conferem! Tente novamente:");
				intent2.putExtras(b2);
				startActivity(intent2);
			}
			break;
		}
		// Runs after every case, so this instance closes whether or not the password matched.
		finish();
	}
}
