/*
 * Shows a numeric keypad whose confirm key does one of four things, chosen by the integer "action"
 * extra. Action 0 opens the admin panel and action 1 erases readings, both only if the hashed
 * input matches the stored password. Action 2 relaunches this screen with action 3 to repeat the
 * new password. Action 3 stores the hash if both entries match, or relaunches with action 2 if
 * they do not. Every path through PerformAction finishes this instance. onPause also finishes it,
 * so typed digits never survive leaving the screen.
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
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class PasswordScreen extends BaseGameActivity
{
// ===========================================================
// Constants
// ===========================================================
public static final int cameraWidth = 800;
public static final int cameraHeight = 480;
public final static String dir = "01/";
// ===========================================================
// Fields
// ===========================================================
public Camera camera;
public BitmapTextureAtlas backgroundAtlas;
public TextureRegion backgroundRegion;
public Sprite background;
public Scene scene;
public BitmapTextureAtlas buttonAtlas;
public TextureRegion buttonRegion;
public Sprite button[];
/**
 * Read with Bundle.getInt, so it is 0 when the extra is missing; values outside 0 to 3 skip every
 * case and just finish.
 */
public Integer action;
/**
 * inputpwd collects the pressed digits, maskpwd one asterisk per digit; newpwd is the first entry
 * passed in during a password change.
 */
public String inputpwd,maskpwd,passwd,text,newpwd;
public Database dbase = new Database(PasswordScreen.this);
public BitmapTextureAtlas pFontAtlas, cFontAtlas;
public Font pFont, cFont;
public ChangeableText greetingText, passwdTxt;
public Protegida protegida = new Protegida(this); // objeto usado p/ verificar se a senha foi digitada corretamente

//===========================================================
// Methods for Init
//===========================================================
public void InitBackground() {
backgroundAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, dir+"admin/pass.png", 0, 0);
mEngine.getTextureManager().loadTexture(backgroundAtlas);
background = new Sprite(0, 0, backgroundRegion);
}
public void InitButtons() {
buttonAtlas = new BitmapTextureAtlas(128, 64, TextureOptions.DEFAULT);
buttonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas, this, dir+"admin/button.png", 0, 0);
mEngine.getTextureManager().loadTexture(buttonAtlas);

// Indices 0 to 9 are digit keys whose index is the digit they type; index 10, at 455,390, is the
// confirm key.
button = new Sprite[11];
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
// The confirm key reacts only to ACTION_DOWN, running PerformAction once per press.
button[10]= new Sprite(455, 390, buttonRegion) {
  @Override
  public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
      if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
    	  PasswordScreen.this.PerformAction();
      }
	return false; }};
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
	
	// Used when the launching intent carries no "text" extra.
	if (text == null) {
		text = "Você não deveria estar vendo isso";
	}
	greetingText = new ChangeableText(0, 50, cFont, text);
	// Centers the greeting on x=400, half of the 800-pixel camera width.
	greetingText.setPosition(400-greetingText.getWidth()/2, 50);
	// The last argument caps the text at 8 characters, which bounds how many asterisks can be
	// shown.
	passwdTxt = new ChangeableText(400, 123, pFont, "", 8);
	passwd = dbase.GetPwd();
	maskpwd = "";
	// Both start empty so the first key press produces "0".."9" rather than text appended to null.
	inputpwd = "";
}

public void DrawBackground() {
	scene.attachChild(background);
}

public void DrawText() {
	scene.attachChild(greetingText);
	scene.attachChild(passwdTxt);
}

public void DrawButtons() {
	for (int i = 0; i < 11; i++) {
		scene.attachChild(button[i]);
		scene.registerTouchArea(button[i]);
	}
}

public void PerformAction() {
	
	switch (action) {
		case 0: // Prosseguir normalmente
			// A mismatch does nothing visible; the finish below closes the screen without a retry.
			if (protegida.md5(inputpwd).equals(dbase.GetPwd())){
				// Chamar a próxima tela
				PasswordScreen.this.startActivity(new Intent(PasswordScreen.this,  // Intent a partir desta activity
						                                 PainelScreen.class));     // para a PainelScreen
			}																							   
			break;
		case 1:
			// Same check as case 0, guarding EreaseLeitura.
			if (protegida.md5(inputpwd).equals(dbase.GetPwd())) {
				// Apaga o banco de dados
				dbase.EreaseLeitura();
			}
			break;
		// No check here; the digits just typed are passed unhashed as newpwd to a new instance
		// running action 3.
		case 2: // Regravar a senha			
				Intent i = new Intent(PasswordScreen.this,
				                      PasswordScreen.class);
				Bundle b = new Bundle();
				b.putInt("action", 3); // A senha digitada vai voltar para a mesma activity
				b.putString("newpwd", inputpwd); // Esta a senha que o usuario digitou.
				b.putString("text", "Digite a senha novamente:");
				i.putExtras(b);
				PasswordScreen.this.startActivity(i);
			break;
		case 3: // Terminar a regravacao da senha
			// Compares raw digit strings; only on a match is the hash written, so a typo in either
			// entry stores nothing and restarts at action 2.
			if (!inputpwd.equals(newpwd)) {
				
				Intent i1 = new Intent(PasswordScreen.this,
			                           PasswordScreen.class);
				Bundle b1 = new Bundle();
				b1.putInt("action", 2); // A senha digitada vai voltar para a mesma activity
									   // que faz reiniciar o processo de regravacao
				b1.putString("text", "As senhas n\ufffdo conferem! Tente novamente:");
				i1.putExtras(b1);
				PasswordScreen.this.startActivity(i1);
			
			} else {
				// Regrava a senha definitivamente
				dbase.WriteNewPasswd(protegida.md5(inputpwd));
			}
			break;
	}
	// Runs after every case, so each relaunch replaces this instance instead of stacking on it.
	PasswordScreen.this.finish();
}

public void SetButtons(float x, float y, int index) {
	button[index]= new Sprite(x, y, buttonRegion) {
	  @Override
	  public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
	      if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
	    	  // Pressing 1, 2, 3 builds inputpwd "123" and maskpwd "***"; the digits themselves
	    	  // are never displayed.
	    	  PasswordScreen.this.inputpwd += String.valueOf(index);
	    	  SetText();}
		return false; }};
	
}

public void SetText() {
	maskpwd += "*";
	passwdTxt.setText(maskpwd);
	// Re-centres on x=400 after each change because the width grows with every asterisk.
	passwdTxt.setPosition(400-passwdTxt.getWidth()/2, 110);
}
//===========================================================
// Android lifecycle
//===========================================================
@Override
public void onPause() {
	super.onPause();
	// Finishing on pause discards any partly typed password.
	finish();
}
@Override
public void onDestroy() {
	super.onDestroy();
}
@Override
public Engine onLoadEngine() {
	// getInt returns 0 and getString null for missing keys, so an intent with only "action" leaves
	// text and newpwd null.
	Bundle b = this.getIntent().getExtras();
	action = b.getInt("action");
	text = b.getString("text");
	newpwd = b.getString("newpwd");
	camera = new Camera(0, 0, cameraWidth, cameraHeight);
	return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(cameraWidth, cameraHeight), camera));
}

@Override
public void onLoadResources()
{
InitBackground();
// InitFont runs before InitButtons so the fonts are loaded and inputpwd and maskpwd reset before
// any key can be touched.
InitFont();
InitButtons();
}



@Override
public Scene onLoadScene() {
  scene = new Scene();
  DrawBackground();
  // Attachment order sets drawing order: the background first, then the text and buttons on top of
  // it.
  DrawText();
  DrawButtons();
  return scene;
}

@Override
public void onLoadComplete()
{
}
}
