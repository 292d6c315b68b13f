/*
 * An AndEngine settings screen loads administrator values from Database into eleven on-screen
 * number fields, lets the user change them with an in-scene step keypad, and writes them back when
 * save is touched. onLoadResources builds every texture, sprite and text and fills the fields
 * through SetText, and onLoadScene then attaches the starting subset. Touching an editable field
 * or button calls ShowDialog, which stores the target index in txtField, clears canTouch and
 * overlays the keypad; the OK key copies the edited text back and sets canTouch again, so canTouch
 * is the shared lock that keeps edits one at a time. Three group buttons swap which triple of
 * fields (indices 2–4, 5–7 or 8–10) is attached and touchable. SaveValues parses the field texts
 * back into numbers, so every field must hold numeric text when save is touched.
 */
package com.selbezo;

import android.content.Intent;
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

public class ParamScreen extends BaseGameActivity {
	
	/**
	 * The fixed 800×480 landscape camera is the coordinate space for every sprite position below;
	 * the keypad readout is centred on x = 400, half this width.
	 */
	public static final int cameraWidth = 800;
	public static final int cameraHeight = 480;
	/**
	 * Prefix put before every asset path, so all images here load from assets under
	 * 01/admin/param/.
	 */
	public static final String dir = "01/";
	
	public Camera camera;
	public Scene scene;
	
	public Database dbase = new Database(this);
	/**
	 * Gate checked by the group, edit, save and cancel buttons and by ShowDialog: ShowDialog sets
	 * it to false while the keypad is open, and the OK key's runnable sets it back to true.
	 */
	public boolean canTouch;
	/**
	 * Index into cText of the field being edited; the keypad keys read it to pick their limits (0
	 * clamps to 35–95, 1 switches to decimal steps), and OK writes back to that index.
	 */
	public int txtField;
	
	public BitmapTextureAtlas backgroundAtlas;
	public TextureRegion backgroundRegion;
	public Sprite background;
	
	public BitmapTextureAtlas geralAtlas;
	public BitmapTextureAtlas alterAtlas;
	
	public TextureRegion acumRegion;
	public Sprite acum;
	
	public TextureRegion acumbRegion;
	/**
	 * Six hot-spots sharing one image: indices 0–2 pick a field group, and 3 and 4 open the keypad
	 * for fields 0 and 1.
	 */
	public Sprite acumb[];
	
	public TextureRegion alterRegion;
	public Sprite alterSenha;
	
	public TextureRegion btnRegion;
	public Sprite save;
	public Sprite cancel;
	
	public BitmapTextureAtlas fontAtlas;
	public Font font;
	/**
	 * Eleven numeric fields: 0 and 1 are single values, and 2–10 form three groups of three in
	 * which the middle field (3, 6, 9) is shown as a whole percent and saved divided by 100.
	 */
	public ChangeableText[] cText;
	
	public BitmapTextureAtlas dFontAtlas;
	public Font dFont;
	
	public BitmapTextureAtlas keyboardAtlas;
	public TextureRegion keyboardRegion;
	public Sprite keyboard;
	
	public BitmapTextureAtlas keyAtlas;
	public TextureRegion keyOkRegion;
	public Sprite keyOk;
	
	public TextureRegion keyBtnRegion;
	/**
	 * Eight keypad keys in four rows, each a minus key at x 255 and a plus key at x 375; the rows
	 * step by 100, 10, 1 and 0.1 from top to bottom.
	 */
	public Sprite keyBtn[];
	
	public TextureRegion keyDisableRegion;
	/**
	 * One cover sprite per keypad row, attached over any row that ShowDialog leaves disabled.
	 */
	public Sprite keyDisable[];
	/**
	 * Working copy of the value while the keypad is open; the keys parse and rewrite it, and OK
	 * copies it into cText[txtField].
	 */
	public ChangeableText dText;
	
	@Override
	public Engine onLoadEngine() {
		camera = new Camera(0, 0, cameraWidth, cameraHeight);
		return new Engine(new EngineOptions(true, 
				EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(
						cameraWidth, cameraHeight), camera));
	}
	@Override
	public void onLoadResources() {
		InitBackGround();
		InitButtons();
		InitFont();
		InitDialog();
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
	public void onLoadComplete() { }

	/**
	 * Besides the normal teardown, RestoreActionBar starts the SystemUI service again each time
	 * this screen is destroyed.
	 */
	protected void onDestroy() {
		super.onDestroy();
		RestoreActionBar();
	}
	/**
	 * Finishes on every pause, so leaving the screen, including opening PasswordScreen from
	 * alterSenha, drops unsaved edits instead of coming back to them.
	 */
	protected void onPause() {
		super.onPause();
		finish();
	}
	/**
	 * Runs the shell am command to start the SystemUI service and blocks until that process exits;
	 * any exception is only printed, not rethrown.
	 */
	public void RestoreActionBar() {
		try {
			Runtime.getRuntime().exec(
					"am startservice -n com.android.systemui/.SystemUIService")
					.waitFor();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The 1024×512 atlas holds the single background image at its origin and is loaded into the
	 * texture manager before the sprite uses it.
	 */
	public void InitBackGround() {
		backgroundAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas,
				this, dir+"admin/param/param.png", 0, 0);
		
		mEngine.getTextureManager().loadTexture(backgroundAtlas);
		background = new Sprite(0,0, backgroundRegion);
	}
	/**
	 * Packs three images side by side into one 1024×64 atlas at x 0, 309 and 618, so each must fit
	 * its slot without running into the next; the change-password image gets its own atlas.
	 */
	public void InitButtons() {
		geralAtlas = new BitmapTextureAtlas(1024, 64, TextureOptions.DEFAULT);
		acumRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(geralAtlas, 
				this, dir+"admin/param/acum.png", 0, 0);
		
		acumbRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(geralAtlas, 
				this, dir+"admin/param/acumb.png", 309, 0);
		
		btnRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(geralAtlas, 
				this, dir+"admin/param/btn.png", 618, 0);
		
		alterAtlas = new BitmapTextureAtlas(256, 64, TextureOptions.DEFAULT);
		alterRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(alterAtlas, 
				this, dir+"admin/param/alter.png", 0, 0);
		
		mEngine.getTextureManager().loadTexture(geralAtlas);
		mEngine.getTextureManager().loadTexture(alterAtlas);
		
		// acum is the selection marker; it starts over acumb[0] at (13, 228), matching the first
		// field group that DrawText shows.
		acum = new Sprite(13, 228, acumRegion);
		canTouch = true;
		
		acumb = new Sprite[6];
		// Each of the first three group buttons moves the marker onto itself and swaps the visible
		// trio of fields. The scene edits go through runOnUpdateThread so children and touch areas
		// are not changed while the update thread is walking them.
		acumb[0] = new Sprite(13, 228, acumbRegion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && canTouch){
            		acum.setPosition(acumb[0].getX(), acumb[0].getY());
            		runOnUpdateThread(new Runnable(){
            			@Override public void run() {
                        // Detaches and unregisters all nine group fields, then attaches and
                        // registers this button's three, so after this button only 2, 3 and 4 of
                        // the group fields are visible and touchable.
                        for(int x=2; x < 11; x++){
                	        scene.detachChild(cText[x]);
                	        scene.unregisterTouchArea(cText[x]);
                        }
                            scene.attachChild(cText[2]);
                    		scene.attachChild(cText[3]);
                    		scene.attachChild(cText[4]);
                    		scene.registerTouchArea(cText[2]);
                    		scene.registerTouchArea(cText[3]);
                    		scene.registerTouchArea(cText[4]);
                        }
                    });  
            	}
				// Returning false leaves the touch unconsumed, so the scene keeps offering it to
				// other touch areas under the same point.
				return false;}
		};
		acumb[1] = new Sprite(13, 288, acumbRegion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && canTouch){
            		acum.setPosition(acumb[1].getX(), acumb[1].getY());
            		runOnUpdateThread(new Runnable(){
            			@Override public void run() {
                        for(int x=2; x < 11; x++){
                	        scene.detachChild(cText[x]);
                	        scene.unregisterTouchArea(cText[x]);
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
				return false;}
		};
		acumb[2] = new Sprite(13, 348, acumbRegion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && canTouch){
            		acum.setPosition(acumb[2].getX(), acumb[2].getY());
            		runOnUpdateThread(new Runnable(){
            			@Override public void run() {
                        for(int x=2; x < 11; x++){
                	        scene.detachChild(cText[x]);
                	        scene.unregisterTouchArea(cText[x]);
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
				return false;}
		};
		// Opens the keypad for field 0 with only the tens and units rows enabled; those keys clamp
		// it to 35–95, which also keeps it within the two characters its text was sized for.
		acumb[3] = new Sprite(13, 108, acumbRegion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && canTouch){	
            		ShowDialog(false,true,true,false,0);         		
            	}
				return false;}
		};
		// Opens the keypad for field 1 with the units and tenths rows, the rows that switch to
		// decimal arithmetic when txtField is 1.
		acumb[4] = new Sprite(48, 168, acumbRegion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && canTouch){	
            		ShowDialog(false,false,true,true,1);         		
            	}
				return false;}
		};
		acumb[5] = new Sprite(13, 408, acumbRegion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
        
            		}
				return false;}
		};		
		// Save writes every field to the database and closes; cancel only closes, and since edits
		// live just in the texts, nothing reaches the database.
		save = new Sprite(367, 409, btnRegion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && canTouch){
            		SaveValues();
					finish();
            		}
				return false;}
		};
		cancel = new Sprite(558, 409, btnRegion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && canTouch){
            		finish();
            		}
				return false;}
		};
		// Starts PasswordScreen with action 2 and a prompt text; this handler does not check
		// canTouch, and starting the new activity pauses this one, which onPause turns into
		// finish.
		alterSenha = new Sprite(22, 408, alterRegion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
            		Intent i = new Intent(ParamScreen.this, PasswordScreen.class);
	            	Bundle bundle = new Bundle();
	            	bundle.putInt("action", 2);
	            	bundle.putString("text", "Insira a nova senha:");
	            	i.putExtras(bundle);
	            	startActivity(i);
            		}
				return false;}
		};
	}
	/**
	 * Two fonts on the same typeface: 24 px for the field texts and 32 px for the keypad readout,
	 * each on its own 256×256 atlas that is loaded along with the font.
	 */
	public void InitFont() {
		fontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		font = new Font(fontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL),
				24, true, 0xFF0000FF);
		//Texto do Dialog
		dFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		dFont = new Font(dFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL),
				32, true, 0xFFFFFFFF);

		mEngine.getTextureManager().loadTexture(fontAtlas);
		mEngine.getTextureManager().loadTexture(dFontAtlas);
		mEngine.getFontManager().loadFont(font);
		mEngine.getFontManager().loadFont(dFont);		
		
		cText = new ChangeableText[11];
		// The last constructor argument is the text's character capacity: 2 for field 0, 3 for
		// field 1 (as in 2.5) and 5 for the rest; the initial strings are replaced by SetText at
		// the end of this method.
		cText[0] = new ChangeableText(242, 112, font, "60", 2);
		cText[1] = new ChangeableText(432, 172, font, "0.5", 3);
		
		// Each group field opens the keypad with the hundreds and tens rows and passes its own
		// index; it needs no canTouch check here because ShowDialog returns early while a dialog
		// is open.
		cText[2] = new ChangeableText(465, 230, font, "300", 5){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){        
            		ShowDialog(true, true, false, false,2);
            		}
				return false;}
		};
		cText[3] = new ChangeableText(465, 290, font, "300", 5){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){        
            		ShowDialog(true, true, false, false,3);
            		}
				return false;}
		};
		cText[4] = new ChangeableText(465, 350, font, "500", 5){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){        
            		ShowDialog(true, true, false, false,4);
            		}
				return false;}
		};
		cText[5] = new ChangeableText(465, 230, font, "500", 5){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){        
            		ShowDialog(true, true, false, false,5);
            		}
				return false;}
		};
		cText[6] = new ChangeableText(465, 290, font, "500", 5){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){        
            		ShowDialog(true, true, false, false,6);
            		}
				return false;}
		};
		cText[7] = new ChangeableText(465, 350, font, "800", 5){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){        
            		ShowDialog(true, true, false, false,7);
            		}
				return false;}
		};
		cText[8] = new ChangeableText(465, 230, font, "800", 5){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){        
            		ShowDialog(true, true, false, false,8);
            		}
				return false;}
		};
		cText[9] = new ChangeableText(465, 290, font, "800", 5){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){        
            		ShowDialog(true, true, false, false,9);
            		}
				return false;}
		};
		cText[10] = new ChangeableText(465, 350, font, "1000", 5){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){        
            		ShowDialog(true, true, false, false,10);
            		}
				return false;}
		};
		// Filled from the database right after the texts exist, so the stored values are in place
		// before onLoadScene attaches them.
		SetText();
	}
	/**
	 * The keypad image, keys, covers and readout are built once and kept detached; ShowDialog
	 * attaches them and the OK runnable removes them again.
	 */
	public void InitDialog() {
		keyboardAtlas = new BitmapTextureAtlas(512, 512, TextureOptions.DEFAULT);
		keyboardRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(keyboardAtlas,
				this, dir+"admin/param/keyboard.png", 0, 0);
		
		keyAtlas = new BitmapTextureAtlas(512, 256, TextureOptions.DEFAULT);
		keyOkRegion =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(keyAtlas, this, 
				dir+"admin/param/okb.png",0,0);
		keyDisableRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(keyAtlas,
				this,dir+"admin/param/disable.png",72,0);
		keyBtnRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(keyAtlas, this,
				dir+"admin/param/keyb.png", 319, 0);
		
		mEngine.getTextureManager().loadTexture(keyboardAtlas);
		mEngine.getTextureManager().loadTexture(keyAtlas);
		
		keyboard = new Sprite(223, 8, keyboardRegion);
		
		keyOk = new Sprite(488, 240, keyOkRegion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
            		// Teardown runs on the update thread, and canTouch becomes true only after the
            		// sprites are removed. The value copy back into cText[txtField]
            		// happens inside the runnable.
            		runOnUpdateThread(new Runnable(){
                    @Override public void run() {          		
                    scene.detachChild(keyboard);
                    scene.detachChild(keyOk);
                    scene.unregisterTouchArea(keyOk);
                    scene.detachChild(dText);
                    for(int x=0;x < 8; x++){
                    	scene.detachChild(keyBtn[x]);
                    	scene.unregisterTouchArea(keyBtn[x]);
                    }
                    scene.detachChild(keyDisable[0]);
                    scene.detachChild(keyDisable[1]);
                    scene.detachChild(keyDisable[2]);
                    scene.detachChild(keyDisable[3]);
                    cText[txtField].setText(dText.getText());
                    canTouch = true;
                    }});    
            		}
				return false;}
		};
		keyBtn = new Sprite[8];
		// Hundreds minus subtracts only while the value is above 100, so 350 becomes 250 but 100
		// stays 100. After every key the readout is recentred on x = 400; a width of 60 puts it at
		// 370.
		keyBtn[0] = new Sprite(255, 95, keyBtnRegion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
            		Integer i = Integer.parseInt(dText.getText());
            		if (i > 100) i-=100;
            		dText.setText(String.valueOf(i));
            		dText.setPosition(400 - dText.getWidth()/2, 35);
            		}
				return false;}
		};
		keyBtn[1] = new Sprite(375, 95, keyBtnRegion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
            		Integer i = Integer.parseInt(dText.getText());
            		i += 100;
            		dText.setText(String.valueOf(i));
            		dText.setPosition(400 - dText.getWidth()/2, 35);
            		}
				return false;}
		};
		// Tens minus subtracts only above 10, and for field 0 lifts any result under 35 back to
		// 35, so 40 gives 30 and then 35.
		keyBtn[2] = new Sprite(255, 195, keyBtnRegion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
            		Integer i = Integer.parseInt(dText.getText());
            		if (i > 10) i-=10;
            		if (txtField == 0 && i < 35) i = 35;
            		dText.setText(String.valueOf(i));
            		dText.setPosition(400 - dText.getWidth()/2, 35);
            		}
				return false;}
		};
		// Tens plus caps field 0 at 95, so 90 gives 100 and is cut to 95.
		keyBtn[3] = new Sprite(375, 195, keyBtnRegion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
            		Integer i = Integer.parseInt(dText.getText());
            		i += 10;
            		if (txtField == 0 && i > 95) i = 95;
            		dText.setText(String.valueOf(i));
            		dText.setPosition(400 - dText.getWidth()/2, 35);
            		}
				return false;}
		};
		// Units minus: fields other than 1 step down as integers but not below 1, and field 0 not
		// below 35; field 1 is parsed as a double and steps by 1.0.
		keyBtn[4] = new Sprite(255, 295, keyBtnRegion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
            		if (txtField != 1){
	            		Integer i = Integer.parseInt(dText.getText());
	            		if (i > 1) i-=1;
	            		if (txtField == 0 && i < 35) i = 35;
	            		dText.setText(String.valueOf(i));
            		}else{
	            		// Subtracting and then rounding to one decimal clears floating-point
	            		// noise: 2.5 − 1.0 is 1.5, times 10 rounds to 15, divided by 10 gives 1.5;
	            		// a value of 1.0 or less is left as it is.
	            		Double i = Double.parseDouble(dText.getText());
	            		if (i > 1.0) i = Math.round((i - 1.0) * 10) / 10.0;
	            		dText.setText(String.valueOf(i));
            		}
            		dText.setPosition(400 - dText.getWidth()/2, 35);
            		}
				return false;}
		};
		keyBtn[5] = new Sprite(375, 295, keyBtnRegion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
            		
            		if (txtField != 1){
	            		Integer i = Integer.parseInt(dText.getText());
	            		i += 1;
	            		if (txtField == 0 && i > 95) i = 95;
	            		dText.setText(String.valueOf(i));
            		}else{
	            		Double i = Double.parseDouble(dText.getText());
	            		// Field 1 is rounded to one decimal and capped at 3.0, so 2.5 gives 3.5
	            		// and is cut to 3.0, which still fits its three-character text.
	            		i = Math.round((i + 1.0) * 10) / 10.0;
	            		if (i > 3.0) i = 3.0;
	            		dText.setText(String.valueOf(i));
            		}
            		dText.setPosition(400 - dText.getWidth()/2, 35);
            		}
				return false;}
		};
		// The tenths row is enabled only by acumb[4], for field 1. Minus stops at 0.5: 0.6 becomes
		// 0.5, and 0.5 stays.
		keyBtn[6] = new Sprite(255, 388, keyBtnRegion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
            		Double i = Double.parseDouble(dText.getText());
            		// Rounding (i − 0.1) × 10 keeps the result on one decimal; 1.3 gives 12 after
            		// rounding and then 1.2.
            		if (i > 0.5) i = Math.round((i - 0.1) * 10) / 10.0;
            		dText.setText(String.valueOf(i));
            		dText.setPosition(400 - dText.getWidth()/2, 35);
            		}
				return false;}
		};
		// Tenths plus rounds the same way and caps at 3.0, the same ceiling as the units plus key
		// uses for field 1.
		keyBtn[7] = new Sprite(375, 388, keyBtnRegion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            	    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
            		Double i = Double.parseDouble(dText.getText());
            		i = Math.round((i + 0.1) * 10) / 10.0;
            		if (i > 3.0) i = 3.0;
            		dText.setText(String.valueOf(i));
            		dText.setPosition(400 - dText.getWidth()/2, 35);
            		}
				return false;}
		};
		// Cover sprites sit at x 237 at each row's height, a few pixels up and left of the keys
		// they hide.
		keyDisable = new Sprite[4];
		keyDisable[0] = new Sprite(237, 90, keyDisableRegion);
		keyDisable[1] = new Sprite(237, 190, keyDisableRegion);
		keyDisable[2] = new Sprite(237, 290, keyDisableRegion);
		keyDisable[3] = new Sprite(237, 384, keyDisableRegion);
		// The readout starts as 0 with room for five characters; ShowDialog replaces its text
		// before it is ever attached.
		dText = new ChangeableText(385, 35, dFont, "0", 5);
	}
	public void DrawBackground() {
		scene.attachChild(background);		
	}
	/**
	 * Starts on the first group: attaches fields 0–4 but registers only 2–4, since fields 0 and 1
	 * are edited through acumb[3] and acumb[4] instead of by touching their text.
	 */
	public void DrawText(){
		for(int x=0; x < 5; x++) scene.attachChild(cText[x]);
		for(int x=2; x < 5; x++) scene.registerTouchArea(cText[x]);
	}
	/**
	 * The marker is attached before the group buttons, so they draw over it; each button is also
	 * registered, because a sprite only receives onAreaTouched once it is a registered touch area.
	 */
	public void DrawButtons(){
		scene.attachChild(acum);
		for(int x=0; x < 6; x++){
			scene.attachChild(acumb[x]);
			scene.registerTouchArea(acumb[x]);
		}
		scene.attachChild(save);
		scene.registerTouchArea(save);
		scene.attachChild(cancel);
		scene.registerTouchArea(cancel);
		scene.attachChild(alterSenha);
		scene.registerTouchArea(alterSenha);
	}
	/**
	 * Loads stored values into the texts; dbase.GetAdmin is called before any of the dbase fields
	 * below are read.
	 */
	public void SetText(){
		dbase.GetAdmin();
		
		cText[0].setText(String.valueOf(dbase.dificul));
		cText[1].setText(String.valueOf(dbase.acupor));
		
		cText[2].setText(String.valueOf(dbase.acum1ini));
		// The accumulated value is shown as a whole percent. For example, 0.05 × 100 gives 5.
		// The product is rounded to the nearest whole number, so 0.057 shows as 6.
		Double db = dbase.GetAcumulado(0) * 100;
		cText[3].setText(String.valueOf(Math.round(db)));
		cText[4].setText(String.valueOf(dbase.acum1max));
		
		cText[5].setText(String.valueOf(dbase.acum2ini));
		// The same percent conversion repeats for the second and third groups, using indices 1 and
		// 2 of GetAcumulado.
		db = dbase.GetAcumulado(1) * 100;
		cText[6].setText(String.valueOf(Math.round(db)));
		cText[7].setText(String.valueOf(dbase.acum2max));
		
		cText[8].setText(String.valueOf(dbase.acum3ini));
		db = dbase.GetAcumulado(2) * 100;
		cText[9].setText(String.valueOf(Math.round(db)));
		cText[10].setText(String.valueOf(dbase.acum3max));	
	}
	/**
	 * Reverses SetText: each text is parsed back with the type it was shown in, so a text that is
	 * not a number makes parseInt or parseDouble throw NumberFormatException.
	 */
	public void SaveValues(){	
    	// SetAdmin is called twice, with an int for field 0 and a double for field 1, so the
    	// argument type picks which overload runs.
    	dbase.SetAdmin(Integer.parseInt(cText[0].getText()));    	
    	dbase.SetAdmin(Double.parseDouble(cText[1].getText()));
    	
    	//Niveis de Acumulados
    	dbase.SetAdminAcum(Integer.parseInt(cText[2].getText()),
    			Integer.parseInt(cText[4].getText()), 0);
	    	// Percent fields go back to fractions: 5 becomes 0.05, undoing SetText's
	    	// multiplication by 100; the double cast keeps the division from truncating to 0.
	    	Integer i = Integer.parseInt(cText[3].getText());    	
	    	dbase.SetAcumulado(0, (double)i/100);    	
	    	
    	dbase.SetAdminAcum(Integer.parseInt(cText[5].getText()),
    			Integer.parseInt(cText[7].getText()), 1);
	    	i = Integer.parseInt(cText[6].getText());    	
	    	dbase.SetAcumulado(1,(double)i/100);
    	
    	dbase.SetAdminAcum(Integer.parseInt(cText[8].getText()),
    			Integer.parseInt(cText[10].getText()), 2);
	    	i = Integer.parseInt(cText[9].getText());    	
	    	dbase.SetAcumulado(2,(double)i/100);
	}
	/**
	 * det1 to det4 enable the 100, 10, 1 and 0.1 key rows, and a disabled row gets its cover
	 * sprite instead; field is the cText index being edited.
	 */
	public void ShowDialog(boolean det1, boolean det2, boolean det3, boolean det4, int field){
		// Returning while canTouch is false stops a second touch from attaching the same sprites
		// again while a dialog is already open.
		if (!canTouch) return;
		canTouch = false;
	    txtField = field;
	    scene.attachChild(keyboard);
    	scene.attachChild(keyOk);
    	scene.registerTouchArea(keyOk);
    	// Seeds the readout with the field's current text, so keys edit that value and OK copies
    	// it back unchanged if no key was touched.
    	dText.setText(cText[field].getText());
	    dText.setPosition(400 - dText.getWidth()/2, 35);
	    scene.attachChild(dText);
    	if(det1){
			scene.attachChild(keyBtn[0]);
			scene.attachChild(keyBtn[1]);
	    	scene.registerTouchArea(keyBtn[0]);
			scene.registerTouchArea(keyBtn[1]);
    	}
    	if(det2){
    		scene.attachChild(keyBtn[2]);
			scene.attachChild(keyBtn[3]);
	    	scene.registerTouchArea(keyBtn[2]);
			scene.registerTouchArea(keyBtn[3]);
    	}
    	if(det3){
    		scene.attachChild(keyBtn[4]);
			scene.attachChild(keyBtn[5]);
	    	scene.registerTouchArea(keyBtn[4]);
			scene.registerTouchArea(keyBtn[5]);
    	}
    	if(det4){
    		scene.attachChild(keyBtn[6]);
			scene.attachChild(keyBtn[7]);
	    	scene.registerTouchArea(keyBtn[6]);
			scene.registerTouchArea(keyBtn[7]);
    	}
    	if (!det1) scene.attachChild(keyDisable[0]);
		if (!det2) scene.attachChild(keyDisable[1]);
		if (!det3) scene.attachChild(keyDisable[2]);
		if (!det4) scene.attachChild(keyDisable[3]);   	
	}
}
