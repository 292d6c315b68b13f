/*
 * Builds a landscape AndEngine settings screen that loads eleven numeric parameters from Database,
 * lets the user change them in a step-button dialog, and writes them back on save. AndEngine calls
 * onLoadEngine, onLoadResources and onLoadScene in that order: the Init methods create textures,
 * sprites and texts, and the Draw methods attach them to the one shared scene. Three tab sprites
 * swap which of three groups of cText fields is visible, and touching a field or a side button
 * calls ShowDialog, which copies that field's value into dText. Step buttons edit dText, keyOk
 * copies it back into cText[txtField], and canTouch blocks the main controls while the dialog is
 * open. Pausing finishes the activity.
 */
package com.mitenex;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;

import java.math.BigDecimal;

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

/**
 * Every sprite and text is a field so the anonymous touch handlers and the update-thread runnables
 * can reach, detach and reattach them after loading.
 */
public class ParamScreen extends BaseGameActivity {
	// ===========================================================
	// Constants
	// ===========================================================
	public static final int cameraWidth = 800;
	/**
	 * The camera and the resolution policy both use 800x480, and the dialog value is centered on
	 * cameraWidth/2 = 400.
	 */
	public static final int cameraHeight = 480;
	/**
	 * Prefix of every asset path loaded here, for example "01/admin/param/param.png".
	 */
	public final static String dir = "01/";

	// ===========================================================
	// Fields
	// ===========================================================
	public Sprite background;
	/**
	 * Highlight placed over whichever of acumb[0..2] is selected; it starts at (13,228), the spot
	 * of acumb[0], matching the group that DrawText shows first.
	 */
	public Sprite acum;
	/**
	 * Touch sprites: indices 0 to 2 pick the visible group of accumulator fields, and 3 and 4 open
	 * the dialog for cText[0] and cText[1].
	 */
	public Sprite[] acumb;
	public Sprite save;
	public Sprite cancel;
	public Sprite alterSenha;
	/**
	 * Dialog step buttons in pairs, down then up: 0/1 change by 100, 2/3 by 10, 4/5 by 1, 6/7 by
	 * 0.1.
	 */
	public Sprite[] keyBtn;
	/**
	 * Greyed covers, one per button row, attached in place of each pair that ShowDialog leaves
	 * out.
	 */
	public Sprite[] keyDisable;
	public Sprite keyOk;
	public Sprite keyboard;
	public Camera camera;
	public Scene scene;
	/**
	 * Source and sink of every shown value: SetText reads it while fonts load, and SaveValues
	 * writes it when save is touched.
	 */
	public Database dbase;
	/**
	 * font draws the eleven cText fields (24 px, blue); dFont draws the larger dialog value dText
	 * (32 px, white).
	 */
	public Font font;
	public Font dFont;
	public BitmapTextureAtlas backgroundAtlas;
	public BitmapTextureAtlas geralAtlas;
	public BitmapTextureAtlas alterAtlas;
	public BitmapTextureAtlas keyboardAtlas;
	public BitmapTextureAtlas keyAtlas;
	public TextureRegion backgroundRegion;
	public TextureRegion acumRegion;
	public TextureRegion acumbRegion;
	public TextureRegion btnRegion;
	public TextureRegion alterRegion;
	public TextureRegion keyBtnRegion;
	public TextureRegion keyOkRegion;
	public TextureRegion keyboardRegion;
	public TextureRegion keyDisableRegion;
	public BitmapTextureAtlas fontAtlas;
	public BitmapTextureAtlas dFontAtlas;
	/**
	 * Index map: 0 and 1 are single settings (a whole number and a one-decimal number), then three
	 * groups of three for accumulators 0, 1 and 2 (2-4, 5-7, 8-10), each holding its initial
	 * value, its current amount times 100, and its maximum.
	 */
	public ChangeableText[] cText;
	public ChangeableText dText;
	/**
	 * True while no dialog is open. Set in InitButtons before any touch can arrive, cleared by
	 * ShowDialog and restored by keyOk; the main controls check it before acting.
	 */
	public boolean canTouch;
	/**
	 * cText index being edited, set by ShowDialog; keyOk writes dText back to this index, and the
	 * step handlers test for 0 and 1 to pick limits and number type.
	 */
	public int txtField;
	
	/**
	 * The Database is built with the activity itself before any AndEngine callback runs, so it
	 * already exists when InitFont calls SetText.
	 */
	public ParamScreen(){
		dbase = new Database(this);
	}
	
	@Override
	public Engine onLoadEngine() {
		// Camera covers exactly the 800x480 layout, and every sprite coordinate in this class is
		// in these units.
		camera = new Camera(0, 0, cameraWidth, cameraHeight);
		// RatioResolutionPolicy keeps the 5:3 aspect ratio on any screen and scales the whole
		// layout; the first argument requests full screen.
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE,
				new RatioResolutionPolicy(cameraWidth, cameraHeight), camera));
	}

	@Override
	public void onLoadResources() {
		// InitFont must run before InitDialog because dText is built with dFont; InitFont also
		// fills cText from the database.
		InitBackGround();
		InitButtons();
		InitFont();
		InitDialog();
	}
	
	@Override
	public Scene onLoadScene() {
		// One scene holds both the main screen and the dialog; the dialog is shown by attaching
		// more children to this scene.
		scene = new Scene();
		
		// Children draw in attach order, so the background goes first to stay behind the texts and
		// buttons.
		DrawBackground();
		DrawText();
		DrawButtons();

		return scene;
	}
	
	@Override
	public void onLoadComplete() {
	}
	@Override
	protected void onPause() {
        // Any pause, including the one caused by opening PasswordScreen, finishes this screen, so
        // unsaved edits are dropped and values are reloaded from the database next time.
        super.onPause();
        finish();
	}
	@Override
	protected void onDestroy() {
	    super.onDestroy();
		// Runs after teardown, whichever way the screen was closed.
		RestoreActionBar();
	}
	
	public void DrawBackground(){
		scene.attachChild(background);
	}
	
	public void DrawButtons(){
		// acum is attached before acumb, so the tab sprites draw on top of the highlight.
		scene.attachChild(acum);
				
		// All six tabs get touch areas, and their handlers ignore presses while canTouch is false.
		for (int i=0;i<6;i++){
			scene.attachChild(acumb[i]);
			scene.registerTouchArea(acumb[i]);
		}
		
		scene.attachChild(save);
		scene.registerTouchArea(save);
		
		scene.attachChild(cancel);
		scene.registerTouchArea(cancel);
		
		scene.attachChild(alterSenha);
		scene.registerTouchArea(alterSenha);
	}
	
	public void DrawText(){
		
		// At start only group 0 (cText[2] to [4]) is shown with the two single settings; cText[5]
		// to [10] are attached later by the tab handlers.
		for(int i=0;i<5;i++){
			scene.attachChild(cText[i]);
		}

		// cText[0] and [1] get no touch area; they are edited through acumb[3] and acumb[4]
		// instead.
		for(int i=2;i<5;i++){
			scene.registerTouchArea(cText[i]);
		}
	}
	
	public void InitBackGround(){
		// Power-of-two atlas large enough to cover the 800x480 camera, with the image at its
		// origin.
		backgroundAtlas = new BitmapTextureAtlas(1024,512,TextureOptions.DEFAULT);
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, dir+"admin/param/param.png", 0, 0);
		mEngine.getTextureManager().loadTexture(backgroundAtlas);
		background = new Sprite(0,0,backgroundRegion);
	}
	
	public void InitButtons(){
		// The three images share one 1024x64 atlas at x offsets 0, 309 and 618, so the first two
		// must each fit in a 309 pixel slot and all of them within 64 pixels of height.
		geralAtlas = new BitmapTextureAtlas(1024,64,TextureOptions.DEFAULT);
		acumRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(geralAtlas, this, dir+"admin/param/acum.png", 0, 0);
		acumbRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(geralAtlas, this, dir+"admin/param/acumb.png", 309, 0);
		btnRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(geralAtlas, this, dir+"admin/param/btn.png", 618, 0);
		alterAtlas = new BitmapTextureAtlas(256,64,TextureOptions.DEFAULT);
		alterRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(alterAtlas, this, dir+"admin/param/alter.png", 0, 0);
		mEngine.getTextureManager().loadTexture(geralAtlas);
		mEngine.getTextureManager().loadTexture(alterAtlas);
		acum = new Sprite(13,228,acumRegion);
		// Set here, before any sprite with a handler exists, so the first touch finds the main
		// controls enabled.
		canTouch=true;
		
		acumb = new Sprite[6];
		acumb[0]= new Sprite(13,228,acumbRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Only the press is handled, and each handler returns false, so the event is not
				// reported as consumed.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && canTouch) {
					// Moves the highlight onto this tab at once, while the field swap below waits
					// for the update thread.
					acum.setPosition(acumb[0].getX(),acumb[0].getY());
					// Changes to the scene's children are deferred to the update thread, so the
					// scene is not altered from the touch callback while the engine works through
					// it.
					runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							// Clears all three groups, 2 to 10, so the outcome is the same
							// whichever group was shown before.
							for (int i=2;i<11;i++){
								scene.detachChild(cText[i]);
								scene.unregisterTouchArea(cText[i]);
							}
							// Group 0: initial value, current amount in hundredths and maximum of
							// accumulator 0.
							scene.attachChild(cText[2]);
							scene.attachChild(cText[3]);
							scene.attachChild(cText[4]);
							scene.registerTouchArea(cText[2]);
							scene.registerTouchArea(cText[3]);
							scene.registerTouchArea(cText[4]);
						}
					});
				}
				return false;
			}
		};
		// Same swap as acumb[0], 60 pixels lower, showing cText[5] to [7] for accumulator 1.
		acumb[1]= new Sprite(13,288,acumbRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && canTouch) {
					acum.setPosition(acumb[1].getX(),acumb[1].getY());
					runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							for (int i=2;i<11;i++){
								scene.detachChild(cText[i]);
								scene.unregisterTouchArea(cText[i]);
							}
							scene.attachChild(cText[5]);
							scene.attachChild(cText[6]);
							scene.attachChild(cText[7]);
							scene.registerTouchArea(cText[5]);
							scene.registerTouchArea(cText[6]);
							scene.registerTouchArea(cText[7]);
						}
					});
				}
				return false;
			}
		};
		
		// Same swap again, showing cText[8] to [10] for accumulator 2.
		acumb[2]= new Sprite(13,348,acumbRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN  && canTouch) {
					acum.setPosition(acumb[2].getX(),acumb[2].getY());
					runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							for (int i=2;i<11;i++){
								scene.detachChild(cText[i]);
								scene.unregisterTouchArea(cText[i]);
							}
							scene.attachChild(cText[8]);
							scene.attachChild(cText[9]);
							scene.attachChild(cText[10]);
							scene.registerTouchArea(cText[8]);
							scene.registerTouchArea(cText[9]);
							scene.registerTouchArea(cText[10]);
						}
					});
				}
				return false;
			}
		};

		acumb[3]= new Sprite(13,108,acumbRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN  && canTouch) {
					// Opens the dialog on cText[0] with only the 10 and 1 rows; the step handlers
					// keep this field within 35..95.
					ShowDialog(false,true,true,false,0);

				}
				return false;
			}
		};
		
		acumb[4]= new Sprite(48,168,acumbRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN  && canTouch) {
					// Opens the dialog on cText[1] with the 1 and 0.1 rows, the only rows that
					// parse this field as a decimal.
					ShowDialog(false,false,true,true,1);

				}
				return false;
			}
		};

		acumb[5]= new Sprite(13,408,acumbRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN  && canTouch) {
				}
				return false;
			}
		};

		//Salva os dados e fecha a tela
		save= new Sprite(367,409,btnRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && canTouch) {
					// Writes before finishing, reading whatever each cText holds, including groups
					// that are not currently attached.
					SaveValues();
					finish();
				}
				return false;
			}
		};
		//cancela
		cancel= new Sprite(558,409,btnRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && canTouch) {
					// Closes without writing, so the database keeps its old values.
					finish();
				}
				return false;
			}
		};
		
		//altera a senha
		alterSenha= new Sprite(22,408,alterRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Has no canTouch check, so it also works while the dialog is open; starting
				// PasswordScreen pauses this activity, and onPause then finishes it.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					Intent intent = new Intent(ParamScreen.this, PasswordScreen.class);
			        Bundle b = new Bundle();
			        b.putInt("action", 2); //seta o argumento de tipo 2
			        b.putString("text", "Insira a nova senha:"); //seta uma mensagem const, para nossa tela
			        intent.putExtras(b); //Finaliza o pacote de passagem de valores usado pelo bundle
			        startActivity(intent); //inicia a activity das senhas
				}
				return false;
			}
		};

	}
	
	public void InitDialog(){
		// Keyboard background and key images use two atlases; keyAtlas places the OK, disabled and
		// step images at x 0, 72 and 319.
		keyboardAtlas = new BitmapTextureAtlas(512,512,TextureOptions.DEFAULT);
		keyboardRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(keyboardAtlas, this, dir+"admin/param/keyboard.png", 0, 0);

		keyAtlas = new BitmapTextureAtlas(512,256,TextureOptions.DEFAULT);
		keyOkRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(keyAtlas, this, dir+"admin/param/okb.png", 0, 0);
		keyDisableRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(keyAtlas, this, dir+"admin/param/disable.png", 72, 0);
		keyBtnRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(keyAtlas, this, dir+"admin/param/keyb.png", 319, 0);
		mEngine.getTextureManager().loadTexture(keyboardAtlas);
		mEngine.getTextureManager().loadTexture(keyAtlas);
		
		// Drawn at (223,8), behind the value text at y 35 and the button rows.
		keyboard = new Sprite(223,8,keyboardRegion);
		
		keyOk = new Sprite(488,240,keyOkRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
					// Removes everything ShowDialog can attach; detaching all eight buttons and
					// all four covers handles whichever subset the flags chose.
					runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							scene.detachChild(keyboard);
							scene.detachChild(keyOk);
							scene.unregisterTouchArea(keyOk);
							scene.detachChild(dText);
							for (int i=0;i<8;i++){
								scene.detachChild(keyBtn[i]);
								scene.unregisterTouchArea(keyBtn[i]);
							}
							scene.detachChild(keyDisable[0]);
							scene.detachChild(keyDisable[1]);
							scene.detachChild(keyDisable[2]);
							scene.detachChild(keyDisable[3]);
							
							// Only here does the edited value reach cText; the database is
							// untouched until save is pressed.
							cText[txtField].setText(dText.getText());
						}
					});
					// Re-enables the main controls right away, while the detach above still waits
					// for the update thread.
					canTouch=true;
				}
				return false;
			}
		};
		
		// Each step handler parses dText, changes it, writes it back and recenters it at x = 400
		// minus half the new width, so a wider number shifts left.
		keyBtn = new Sprite[8];
		keyBtn[0] = new Sprite(255,95, keyBtnRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
					Integer i = Integer.parseInt(dText.getText());
					// Decreases by 100 only above 100: 300 becomes 200, 150 becomes 50, and 100
					// stays as it is, so this row never yields zero or less.
					if(i>100){ i-=100;}
					dText.setText(String.valueOf(i));
					dText.setPosition(cameraWidth/2.0f -(dText.getWidth()/2.0f),35);
				}
				return false;
			}
		};
		keyBtn[1] = new Sprite(375,95, keyBtnRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
					Integer i = Integer.parseInt(dText.getText());
					// Increases by 100 with no upper limit.
					i+=100;
					dText.setText(String.valueOf(i));
					dText.setPosition(cameraWidth/2.0f -(dText.getWidth()/2.0f),35);
				}
				return false;
			}
		};
		keyBtn[2] = new Sprite(255,195, keyBtnRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
					Integer i = Integer.parseInt(dText.getText());
					// Decreases by 10 only above 10, then clamps field 0 to at least 35: for field
					// 0, 40 becomes 30 and then 35.
					if(i>10){ i-=10;}
					if(txtField==0 && i<35){i=35;}
					dText.setText(String.valueOf(i));
					dText.setPosition(cameraWidth/2.0f -(dText.getWidth()/2.0f),35);
				}
				return false;
			}
		};
		keyBtn[3] = new Sprite(375,195, keyBtnRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
					Integer i = Integer.parseInt(dText.getText());
					i+=10;
					// Field 0 stops at 95, so 90 plus 10 gives 100 and is clamped to 95, which
					// fits the two-character cText[0].
					if(txtField==0 && i>95){i=95;}
					dText.setText(String.valueOf(i));
					dText.setPosition(cameraWidth/2.0f -(dText.getWidth()/2.0f),35);
				}
				return false;
			}
		};
		keyBtn[4] = new Sprite(255,295, keyBtnRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
					// Field 1 holds a one-decimal string such as "0.5", which Integer.parseInt
					// would reject, so it takes the Double branch.
					if(txtField!=1){
						Integer i = Integer.parseInt(dText.getText());
						if(i>1){ i-=1;}
						if(txtField==0 && i<35){i=35;}
						dText.setText(String.valueOf(i));}
					else{
						Double i = Double.parseDouble(dText.getText());
						if(i>1){ i-=1;}
						// Rounds to one decimal to drop binary error: 2.3 - 1 gives
						// 1.2999999999999998, printed as 1.3. A value of 1.0 or less is left
						// unchanged.
						dText.setText(String.valueOf(Math.round(i*10)/10.0));
					}
					dText.setPosition(cameraWidth/2.0f -(dText.getWidth()/2.0f),35);
				}
				return false;
			}
		};
		keyBtn[5] = new Sprite(375,295, keyBtnRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
					if(txtField!=1){
						Integer i = Integer.parseInt(dText.getText());
						i+=1;
						if(txtField==0 && i>95){i=95;}
						dText.setText(String.valueOf(i));
					}else{
						Double i = Double.parseDouble(dText.getText());
						i+=1;
						// Field 1 is capped at 3.0, so 2.5 + 1 = 3.5 becomes 3.0.
						if(i>3){ i=3.0;}
						dText.setText(String.valueOf(Math.round(i*10)/10.0));
					}
					dText.setPosition(cameraWidth/2.0f -(dText.getWidth()/2.0f),35);
				}
				return false;
			}
		};
		keyBtn[6] = new Sprite(255,388, keyBtnRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
					Double i = Double.parseDouble(dText.getText());
					// Decreases by 0.1 only above 0.5, so 0.6 goes to 0.5 and 0.5 stays.
					if(i>0.5){ i-=0.1;}
					dText.setText(String.valueOf(Math.round(i*10)/10.0));
					dText.setPosition(cameraWidth/2.0f -(dText.getWidth()/2.0f),35);
				}
				return false;
			}
		};
		keyBtn[7] = new Sprite(375,388, keyBtnRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
					Double i = Double.parseDouble(dText.getText());
					i+=0.1;
					// 0.7 + 0.1 gives 0.7999999999999999, which the rounding below prints as 0.8;
					// sums past 3 are capped at 3.0.
					if(i>3){ i=3.0;}
					dText.setText(String.valueOf(Math.round(i*10)/10.0));
					dText.setPosition(cameraWidth/2.0f -(dText.getWidth()/2.0f),35);
				}
				return false;
			}
		};

		// Four covers at x 237, one aligned with each button row at y 90, 190, 290 and 384.
		keyDisable= new Sprite[4];
		keyDisable[0]= new Sprite(237,90,keyDisableRegion);
		keyDisable[1]= new Sprite(237,190,keyDisableRegion);
		keyDisable[2]= new Sprite(237,290,keyDisableRegion);
		keyDisable[3]= new Sprite(237,384,keyDisableRegion);
		
		// Holds up to 6 characters. Each change is applied to this copy and reaches cText only
		// through keyOk.
		dText = new ChangeableText(385,35,dFont,"0",6);
	}
	
	public void InitFont() {
		fontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		font = new Font(fontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 24, true, Color.BLUE);

		dFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		dFont = new Font(dFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 32, true, Color.WHITE);
		
		mEngine.getTextureManager().loadTexture(fontAtlas);
		mEngine.getTextureManager().loadTexture(dFontAtlas);
		mEngine.getFontManager().loadFont(font);
		mEngine.getFontManager().loadFont(dFont);
		
		// The last constructor argument is each field's character capacity; the starting strings
		// are replaced by SetText at the end of this method.
		cText= new ChangeableText[11];
		cText[0]= new ChangeableText(242,112,font,"60",2);
		// Holds a one-decimal value, edited only through the 1 and 0.1 rows.
		cText[1]= new ChangeableText(432,172,font,"0.5",3);
		// Each of cText[2] to [10] opens the dialog on its own index with the 100 and 10 rows, so
		// all nine hold whole numbers.
		cText[2]= new ChangeableText(465,230,font,"300",5)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
					ShowDialog(true,true,false,false,2);
				}
				return false;
			}
		};

		cText[3]= new ChangeableText(465,290,font,"300",6)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
					ShowDialog(true,true,false,false,3);
				}
				return false;
			}
		};

		cText[4]= new ChangeableText(465,350,font,"500",5)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
					ShowDialog(true,true,false,false,4);
				}
				return false;
			}
		};

		cText[5]= new ChangeableText(465,230,font,"500",5)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
					ShowDialog(true,true,false,false,5);
				}
				return false;
			}
		};

		cText[6]= new ChangeableText(465,290,font,"500",6)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
					ShowDialog(true,true,false,false,6);
				}
				return false;
			}
		};

		cText[7]= new ChangeableText(465,350,font,"800",5)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
					ShowDialog(true,true,false,false,7);
				}
				return false;
			}
		};
		
		cText[8]= new ChangeableText(465,230,font,"800",5)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
					ShowDialog(true,true,false,false,8);
				}
				return false;
			}
		};

		cText[9]= new ChangeableText(465,290,font,"800",6)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
					ShowDialog(true,true,false,false,9);
				}
				return false;
			}
		};

		cText[10]= new ChangeableText(465,350,font,"1000",5)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_DOWN){
					ShowDialog(true,true,false,false,10);
				}
				return false;
			}
		};
		
		// Runs here because it needs every cText built and the Database created in the
		// constructor.
		SetText();
		
	}
	
	public void SetText(){
		Double temp;
		// GetAdmin is called before the dificul, acupor and acum*ini/max fields are read.
		dbase.GetAdmin();
		cText[0].setText(String.valueOf(dbase.dificul));
		cText[1].setText(String.valueOf(dbase.acupor));
		cText[2].setText(String.valueOf(dbase.acum1ini));
		// The current amount is shown as a whole number of hundredths: its decimal string goes
		// through BigDecimal to shift the point without binary error, so 12.34 becomes 1234.0 and
		// prints as 1234; intValue drops any digits past the second decimal.
		temp=new BigDecimal(String.valueOf(dbase.GetAcumulado(0))).movePointRight(2).doubleValue();
		cText[3].setText(String.valueOf(temp.intValue()));
		cText[4].setText(String.valueOf(dbase.acum1max));
		
		cText[5].setText(String.valueOf(dbase.acum2ini));
		temp=new BigDecimal(String.valueOf(dbase.GetAcumulado(1))).movePointRight(2).doubleValue();
		cText[6].setText(String.valueOf(temp.intValue()));
		cText[7].setText(String.valueOf(dbase.acum2max));
		
		cText[8].setText(String.valueOf(dbase.acum3ini));
		temp=new BigDecimal(String.valueOf(dbase.GetAcumulado(2))).movePointRight(2).doubleValue();
		cText[9].setText(String.valueOf(temp.intValue()));
		cText[10].setText(String.valueOf(dbase.acum3max));
	}
	
	/**
	 * Inverse of SetText: each group's initial and maximum go to SetAdminAcum with the group
	 * index, and the hundredths field is divided by 100.0, so 1234 is stored as 12.34.
	 */
	public void SaveValues(){
		Integer i;
		i=Integer.parseInt(cText[0].getText());
		// Called with an Integer here and a Double just below, so overload resolution picks a
		// different SetAdmin for each.
		dbase.SetAdmin(i);
		Double d;
		d=Double.parseDouble(cText[1].getText());
		dbase.SetAdmin(d);
		i=Integer.parseInt(cText[2].getText());
		Integer j =Integer.parseInt(cText[4].getText());
		dbase.SetAdminAcum(i, j, 0);
		i=Integer.parseInt(cText[3].getText());
		dbase.SetAcumulado(0, i/100.0);

		i=Integer.parseInt(cText[5].getText());
		j =Integer.parseInt(cText[7].getText());
		dbase.SetAdminAcum(i, j, 1);
		i=Integer.parseInt(cText[6].getText());
		dbase.SetAcumulado(1, i/100.0);
		
		i=Integer.parseInt(cText[8].getText());
		j =Integer.parseInt(cText[10].getText());
		dbase.SetAdminAcum(i, j, 2);
		i=Integer.parseInt(cText[9].getText());
		dbase.SetAcumulado(2, i/100.0);

	}

	/**
	 * Flags choose the rows shown: s0 the 100 row, s1 the 10 row, s2 the 1 row and s3 the 0.1 row;
	 * each row left out gets its cover. pos is the cText index that is edited and later written
	 * back by keyOk.
	 */
	public void ShowDialog(boolean s0,boolean s1,boolean s2,boolean s3, int pos){
		if(!canTouch){return;}
		canTouch=false; // Desabilita o toque na interface Principal
		txtField=pos; // armazena em qual caixa de texto Pressionada a funcao eh chamada.
		
		// anexa o teclado na tela
		scene.attachChild(keyboard);
		scene.attachChild(keyOk);
		// Must be undone by keyOk. ShowDialog returns at once while the dialog is open, so these
		// sprites are not attached twice.
		scene.registerTouchArea(keyOk);
		
		//configura o textbox do teclado
		dText.setText(cText[pos].getText());
		// Centering uses the width after setText, so it must follow it.
		dText.setPosition(cameraWidth/2.0f -(dText.getWidth()/2.0f),35);
		scene.attachChild(dText);
		
		//anexa os botoes para edicao do valor
		if(s0){
			scene.attachChild(keyBtn[0]);
			scene.attachChild(keyBtn[1]);
			scene.registerTouchArea(keyBtn[0]);
			scene.registerTouchArea(keyBtn[1]);
		}
		
		if(s1){
			scene.attachChild(keyBtn[2]);
			scene.attachChild(keyBtn[3]);
			scene.registerTouchArea(keyBtn[2]);
			scene.registerTouchArea(keyBtn[3]);
		}

		if(s2){
			scene.attachChild(keyBtn[4]);
			scene.attachChild(keyBtn[5]);
			scene.registerTouchArea(keyBtn[4]);
			scene.registerTouchArea(keyBtn[5]);
		}

		if(s3){
			scene.attachChild(keyBtn[6]);
			scene.attachChild(keyBtn[7]);
			scene.registerTouchArea(keyBtn[6]);
			scene.registerTouchArea(keyBtn[7]);
		}

		// Exibe os botoes desabilitados
		if(!s0){scene.attachChild(keyDisable[0]);}
		if(!s1){scene.attachChild(keyDisable[1]);}
		if(!s2){scene.attachChild(keyDisable[2]);}
		if(!s3){scene.attachChild(keyDisable[3]);}
		
	}
	
	/**
	 * Runs the Android am tool to start the system UI service and waits for the command to end;
	 * any failure, including an interrupted wait, is only printed.
	 */
	public void RestoreActionBar() {
		try {            
			Process proc = Runtime.getRuntime().exec("am startservice -n com.android.systemui/.SystemUIService");
			proc.waitFor();        
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}
	}

}
