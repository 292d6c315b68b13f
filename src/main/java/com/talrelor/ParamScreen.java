/*
 * Presents an 800x480 landscape AndEngine screen for editing numeric settings held by Database.
 * SetText loads the values into eleven ChangeableText fields, a step keypad opened by ShowDialog
 * changes one field at a time, and SaveValues writes them back when the save sprite is tapped. The
 * engine calls onLoadEngine, onLoadResources and onLoadScene in that order: resources must exist
 * before the Draw methods attach them, and InitFont must run before InitDialog because the keypad
 * text uses dFont. The shared canTouch flag is cleared by ShowDialog and set again by the keypad
 * OK, so the gated main buttons ignore taps while the keypad is open. Fields 2 to 10 form three
 * groups of three, and only one group is attached at a time.
 */
package com.talrelor;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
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
	 * Logical screen size used by the camera and the resolution policy; the keypad centres its
	 * value on x = 400, which is half of this width.
	 */
	public static final int cameraWidth = 800;
	public static final int cameraHeight = 480;
	/**
	 * Prefix joined to every asset path, so all images load from assets under 01/admin/param/.
	 */
	public static final String dir = "01/";
	
	public Camera camera;
	public Scene scene;	
	/**
	 * Built in a field initializer, so it exists as soon as the activity object is constructed,
	 * before onLoadResources reaches SetText through InitFont.
	 */
	public Database dbase = new Database(this);
	
    /**
     * True while no keypad is open. ShowDialog sets it to false and keyOk sets it back to true.
     */
    public boolean canTouch;
    
	public BitmapTextureAtlas backgroundAtlas;
	public TextureRegion backgroundRegion;
	public Sprite background;
    
	public BitmapTextureAtlas geralAtlas;
	public BitmapTextureAtlas alterAtlas;
	public TextureRegion acumRegion;
	/**
	 * Highlight moved onto whichever of acumb[0], acumb[1] or acumb[2] was tapped last; it starts
	 * at (13,228), the position of acumb[0], which matches group 2 to 4 that DrawText shows first.
	 */
	public Sprite acum;
	public TextureRegion acumbRegion;
	/**
	 * Sprites sharing one image: indexes 0 to 2 swap the visible field group, and indexes 3 and 4
	 * open the keypad for fields 0 and 1.
	 */
	public Sprite [] acumb;
	public TextureRegion btnRegion;
	public Sprite save;
	public Sprite cancel;
	public TextureRegion alterRegion;
	public Sprite alterSenha;

	public BitmapTextureAtlas fontAtlas;
	public BitmapTextureAtlas dFontAtlas;
	public Font font;
	public Font dFont;
	/**
	 * Index 0 and 1 are single settings; 2 to 4, 5 to 7 and 8 to 10 are three groups drawn at the
	 * same three positions, so attaching two groups at once would overlap them.
	 */
	public ChangeableText [] cText;
	
	public BitmapTextureAtlas keyboardAtlas;
	public TextureRegion keyboardRegion;
	public Sprite keyboard;
	/**
	 * Value edited inside the keypad: it is copied from cText[txtField] when the keypad opens and
	 * copied back when OK is pressed.
	 */
	public ChangeableText dText;
	/**
	 * Index into cText of the field the keypad is editing; ShowDialog sets it and the step keys
	 * and keyOk read it.
	 */
	public int txtField;
	
	public BitmapTextureAtlas keyAtlas;
	public TextureRegion keyOkRegion;
	public  Sprite keyOk;
	public TextureRegion keyDisableRegion;
	/**
	 * One overlay per keypad row, attached over the rows that ShowDialog leaves without step
	 * buttons.
	 */
	public Sprite [] keyDisable;
	public TextureRegion keyBtnRegion;
	/**
	 * Minus and plus pairs: 0 and 1 step by 100, 2 and 3 by 10, 4 and 5 by 1 (by 1.0 for field 1),
	 * 6 and 7 by 0.1.
	 */
	public Sprite [] keyBtn;

	public void DrawBackground(){
		scene.attachChild(background);		
	}
	
	public void DrawButtons(){
		scene.attachChild(acum);		
		for(int i=0;i<6;i++){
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

	/**
	 * Shows fields 0 to 4, which is group 2 to 4 to match the start position of acum. Only 2 to 4
	 * become touch areas, because fields 0 and 1 are opened through acumb[3] and acumb[4].
	 */
	public void DrawText(){
		for(int i=0;i<5;i++)
			scene.attachChild(cText[i]);		
		for(int i=2;i<5;i++)
			scene.registerTouchArea(cText[i]);		
	}

	public void  InitBackGround(){
		backgroundAtlas = new BitmapTextureAtlas(1024,512,TextureOptions.DEFAULT);		
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, dir + "admin/param/param.png", 0,0);
		// The atlas must be loaded into the texture manager before the sprite built from its
		// region can be drawn.
		mEngine.getTextureManager().loadTexture(backgroundAtlas);
		background = new Sprite(0,0,backgroundRegion);	
	}
	
	public void  InitButtons(){
		geralAtlas = new BitmapTextureAtlas(1024,64,TextureOptions.DEFAULT);
		// Three images share one 1024x64 atlas at x offsets 0, 309 and 618, so each must fit
		// inside its own slot without reaching into the next.
		acumRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(geralAtlas, this, dir + "admin/param/acum.png", 0, 0);
		acumbRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(geralAtlas, this, dir + "admin/param/acumb.png", 309, 0);
		btnRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(geralAtlas, this, dir + "admin/param/btn.png", 618, 0);
		alterAtlas = new BitmapTextureAtlas(256,64,TextureOptions.DEFAULT);
		alterRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(alterAtlas, this, dir + "admin/param/alter.png", 0, 0);
		mEngine.getTextureManager().loadTexture(geralAtlas);
		mEngine.getTextureManager().loadTexture(alterAtlas);
		acum = new Sprite(13,228,acumRegion);
		// Starts unlocked, so the buttons respond as soon as the scene is shown.
		canTouch = true;
		acumb = new Sprite[6];
		acumb[0] = new Sprite(13,228,acumbRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Acts only on the press, and only when no keypad is open, so one tap triggers the
				// swap once.
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN && canTouch){
					acum.setPosition(acumb[0].getX(),acumb[0].getY());
					// The detach and attach work is queued onto the engine's update thread instead
					// of being done inside the touch callback.
					runOnUpdateThread(new Runnable(){
						@Override
						public void run() {
					        // All nine group fields (2 to 10) are removed and unregistered first,
					        // so whichever group was showing disappears. The chosen three are then
					        // added back.
					        for(int i=2;i<11;i++){
								scene.detachChild(cText[i]);
								scene.unregisterTouchArea(cText[i]);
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
				// Returning false leaves the event unhandled, so the scene may still offer it to
				// other touch areas.
				return false;
			}
		};	
		acumb[1] = new Sprite(13,288,acumbRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN && canTouch){
					acum.setPosition(acumb[1].getX(),acumb[1].getY());
					runOnUpdateThread(new Runnable(){
						@Override
						public void run() {
							for(int i=2;i<11;i++){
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
		acumb[2] = new Sprite(13,348,acumbRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN && canTouch){
					acum.setPosition(acumb[2].getX(),acumb[2].getY());
					runOnUpdateThread(new Runnable(){
						@Override
						public void run() {
							for(int i=2;i<11;i++){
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
		acumb[3] = new Sprite(13,108,acumbRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN && canTouch){
					// Opens the keypad for field 0 with only the tens and units rows. Each step
					// press on those rows then clamps field 0 to the range 35 to 95.
					ShowDialog(false,true,true,false,0);
				}
				return false;
			}
		};
		acumb[4] = new Sprite(48,168,acumbRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN && canTouch){
					// Opens the keypad for field 1 with the units and decimals rows, because that
					// field holds a number with one decimal place.
					ShowDialog(false,false,true,true,1);
				}
				return false;
			}
		};
		acumb[5] = new Sprite(13,408,acumbRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
				}
				return false;
			}
		};
	    
		save = new Sprite(367,409,btnRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN && canTouch){
					// Writes every field to the database before closing. SaveValues parses the
					// field texts, so the write happens while the texts still hold the edited
					// values.
					SaveValues();
					finish();
				}
				return false;
			}
		};
		cancel = new Sprite(558,409,btnRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN && canTouch){
					// Closes without calling SaveValues, so edits that live only in the texts are
					// dropped.
					finish();
				}
				return false;
			}
		};
		alterSenha = new Sprite(22,408,alterRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN ){
					// Opens PasswordScreen with an action code of 2 and a prompt text in the
					// extras. Starting it pauses this activity, and onPause then finishes it, so
					// unsaved edits are lost.
					Intent pass = new Intent(ParamScreen.this,PasswordScreen.class);	    					
			        Bundle bundle = new Bundle();
			        bundle.putInt("action", 2);
			        bundle.putString("text", "Insira a nova senha:");
			        pass.putExtras(bundle);
					startActivity(pass);	
				}
				return false;
			}
		};
	}
	
	public void InitDialog(){
		keyboardAtlas = new BitmapTextureAtlas(512,512,TextureOptions.DEFAULT);
		keyboardRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(keyboardAtlas, this, dir + "admin/param/keyboard.png", 0, 0);
		keyAtlas = new BitmapTextureAtlas(512,256,TextureOptions.DEFAULT);
		keyOkRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(keyAtlas, this, dir + "admin/param/okb.png", 0, 0);
		// The keypad images share one atlas at x offsets 0, 72 and 319, so each must fit before
		// the next offset.
		keyDisableRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(keyAtlas, this, dir + "admin/param/disable.png", 72, 0);
		keyBtnRegion =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(keyAtlas, this, dir + "admin/param/keyb.png", 319, 0);
		mEngine.getTextureManager().loadTexture(keyboardAtlas);
		mEngine.getTextureManager().loadTexture(keyAtlas);
		keyboard = new Sprite(223,8,keyboardRegion);
		keyOk = new Sprite(488,240,keyOkRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Closes the keypad by removing the backdrop, the OK key, the value text, all
				// eight step keys and all four overlays, whether or not ShowDialog attached them.
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					runOnUpdateThread(new Runnable(){
						@Override
						public void run() {
							scene.detachChild(keyboard);
							scene.detachChild(keyOk);
							scene.unregisterTouchArea(keyOk);
							scene.detachChild(dText);
							for(int i=0;i<8;i++){
								scene.detachChild(keyBtn[i]);
								scene.unregisterTouchArea(keyBtn[i]);
							}
							scene.detachChild(keyDisable[0]);
							scene.detachChild(keyDisable[1]);
							scene.detachChild(keyDisable[2]);
							scene.detachChild(keyDisable[3]);							
							// Runs after the detaches inside the same runnable and uses txtField
							// as ShowDialog left it, so the edited value lands in the field that
							// opened the keypad.
							cText[txtField].setText(dText.getText());
						}
					});
					// Reset on the touch thread, so the flag can turn true before the queued
					// runnable has run.
					canTouch = true;
				}
				return false;
			}
		};
		keyBtn = new Sprite[8];
		keyBtn[0] =  new Sprite(255,95,keyBtnRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					// Integer parsing holds because ShowDialog shows this row only for fields 2 to
					// 10, whose texts are whole numbers. The key subtracts only above 100, so 150
					// becomes 50 while 100 stays 100.
					Integer value = Integer.parseInt(dText.getText());
					if (value>100)
						value-=100;
					dText.setText(String.valueOf(value));
					// Re-centres on x = 400 because the text width changes with the number of
					// digits.
					dText.setPosition(400-dText.getWidth()/2,35);
				}
				return false;
			}
		};
		keyBtn[1] = new Sprite(375,95,keyBtnRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					Integer value = Integer.parseInt(dText.getText());					
					// Adds 100 with no upper limit.
					value+=100;
					dText.setText(String.valueOf(value));
					dText.setPosition(400-dText.getWidth()/2,35);
				}
				return false;
			}
		};
		keyBtn[2] = new Sprite(255,195,keyBtnRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					Integer value = Integer.parseInt(dText.getText());					
					// Subtracts only above 10, so 15 becomes 5 and 10 stays 10. For field 0 the
					// result is then raised to at least 35, so 40 drops to 30 and is set to 35.
					if (value>10)
						value-=10;
					if(txtField==0)
						if (value<35)
							value=35;
					dText.setText(String.valueOf(value));
					dText.setPosition(400-dText.getWidth()/2,35);
				}
				return false;
			}
		};
		keyBtn[3] = new Sprite(375,195,keyBtnRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					Integer value = Integer.parseInt(dText.getText());					
					// For field 0 the sum is capped at 95, so 90 becomes 95 rather than 100.
					value+=10;
					if(txtField==0)
						if(value>95)
							value=95;
					dText.setText(String.valueOf(value));
					dText.setPosition(400-dText.getWidth()/2,35);
				}
				return false;
			}
		};
		keyBtn[4] = new Sprite(255,295,keyBtnRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					// Field 1 is the only field edited as a decimal. Every other field on this row
					// is parsed as an integer and, when it is above 1, loses 1, with field 0 then
					// raised back to 35, so 35 becomes 34 and is set to 35.
					if(txtField!=1){
						Integer value = Integer.parseInt(dText.getText());					
						if (value>1)
							value-=1;
						if(txtField==0)							
							if(value<35)
								value=35;
						dText.setText(String.valueOf(value));					
					}else{
						// Subtracts 1.0 only above 1.00, so 2.5 becomes 1.5 and 1.0 stays 1.0.
						// Rounding to one decimal removes the binary remainder before printing.
						Double decimal = Double.parseDouble(dText.getText());
						if(decimal>1.00)
							decimal-=1.0;
						decimal = Math.round(decimal*10)/10.0;
						dText.setText(String.valueOf(decimal));					
					}
					dText.setPosition(400-dText.getWidth()/2,35);
				}
				return false;
			}
		};
		keyBtn[5] = new Sprite(375,295,keyBtnRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					// The integer branch adds 1 and caps field 0 at 95. The decimal branch for
					// field 1 adds 1.0, rounds, and caps at 3.0, so 2.5 becomes 3.0, not 3.5.
					if(txtField!=1){
						Integer value = Integer.parseInt(dText.getText());					
						value+=1;				
						if(txtField==0)
							if(value>95)
								value=95;						
						dText.setText(String.valueOf(value));
					}else{
						Double decimal = Double.parseDouble(dText.getText());
						decimal+=1.0;
						decimal = Math.round(decimal*10)/10.0;
						if(decimal>3.0)
							decimal=3.0;						
						dText.setText(String.valueOf(decimal));					
					}
					dText.setPosition(400-dText.getWidth()/2,35);
				}
				return false;
			}
		};
		keyBtn[6] = new Sprite(255,388,keyBtnRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					// Subtracts 0.1 only when the value is above 0.50, then rounds to one decimal place so
					// String.valueOf prints no long binary fraction.
					Double decimal = Double.parseDouble(dText.getText());
					// For example, 0.6 becomes 0.5, while 0.5 stays 0.5.
					if(decimal>0.50)
					decimal-=0.1;
					decimal = Math.round(decimal*10)/10.0;
					dText.setText(String.valueOf(decimal));
					dText.setPosition(400-dText.getWidth()/2,35);
				}
				return false;
			}
		};
		keyBtn[7] = new Sprite(375,388,keyBtnRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					// Rounds before the cap. In double arithmetic 0.7 + 0.1 is 0.7999999999999999;
					// times 10 gives 7.999999999999999, which Math.round turns into 8, so the text
					// shows 0.8.
					Double decimal = Double.parseDouble(dText.getText());
					decimal+=0.1;
					decimal = Math.round(decimal*10)/10.0;
					// Because of the earlier rounding, 2.9 + 0.1 lands on exactly 3.0 and passes
					// the cap unchanged.
					if(decimal>3.0)
						decimal=3.0;
					dText.setText(String.valueOf(decimal));
					dText.setPosition(400-dText.getWidth()/2,35);
				}
				return false;
			}
		};
		keyDisable = new Sprite[4];
		// Each overlay sits just above and left of its step row (rows at y 95, 195, 295 and 388),
		// so it covers that row's empty place.
		keyDisable[0] = new Sprite(237,90,keyDisableRegion);
		keyDisable[1] = new Sprite(237,190,keyDisableRegion);		
		keyDisable[2] = new Sprite(237,290,keyDisableRegion);		
		keyDisable[3] = new Sprite(237,384,keyDisableRegion);
		// Built with dFont, which InitFont has to create before this line runs. It holds at most
		// five characters.
		dText = new ChangeableText(385,35,dFont,"0",5);		
	}

	public void InitFont(){
		fontAtlas = new BitmapTextureAtlas(256,256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Blue 24-point font for the value fields; dFont is the white 32-point font for the keypad
		// value.
		font = new Font(fontAtlas,Typeface.create(Typeface.DEFAULT,Typeface.NORMAL),24,true,Color.BLUE);
		dFontAtlas = new BitmapTextureAtlas(256,256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		dFont = new Font(dFontAtlas,Typeface.create(Typeface.DEFAULT,Typeface.NORMAL),32,true,Color.WHITE);
		// Both atlases and both fonts are registered with the engine, which it needs in order to
		// draw the glyphs.
		mEngine.getTextureManager().loadTexture(fontAtlas);
		mEngine.getTextureManager().loadTexture(dFontAtlas);
		mEngine.getFontManager().loadFont(font);
		mEngine.getFontManager().loadFont(dFont);
		cText = new ChangeableText[11];
		// Field 0 is given room for two characters, which fits its keypad range of 35 to 95. Field
		// 1 is given three, enough for texts such as 0.5 or 3.0.
		cText[0] = new ChangeableText(242,112,font,"60",2);
		cText[1] = new ChangeableText(432,172,font,"0.5",3);
		// Each group field opens the keypad with the hundreds and tens rows for its own index. It
		// does not check canTouch itself, but ShowDialog returns at once while a keypad is open.
		cText[2] = new ChangeableText(465,230,font,"300",5) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					ShowDialog(true,true,false,false,2);
				}
				return false;
			}
		};
		cText[3] = new ChangeableText(465,290,font,"300",5) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					ShowDialog(true,true,false,false,3);
				}
				return false;
			}
		};
		cText[4] = new ChangeableText(465,350,font,"500",5) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					ShowDialog(true,true,false,false,4);
				}
				return false;
			}
		};
		// Fields 5 to 7, and later 8 to 10, reuse the y positions 230, 290 and 350 of fields 2 to
		// 4, which is why the acumb handlers swap whole groups.
		cText[5] = new ChangeableText(465,230,font,"500",5) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					ShowDialog(true,true,false,false,5);
				}
				return false;
			}
		};
		cText[6] = new ChangeableText(465,290,font,"500",5) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					ShowDialog(true,true,false,false,6);
				}
				return false;
			}	
		};
		cText[7] = new ChangeableText(465,350,font,"800",5) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					ShowDialog(true,true,false,false,7);
				}
				return false;
			}	
		};
		cText[8] = new ChangeableText(465,230,font,"800",5) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					ShowDialog(true,true,false,false,8);
				}
				return false;
			}
		};
		cText[9] = new ChangeableText(465,290,font,"800",5) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					ShowDialog(true,true,false,false,9);
				}
				return false;
			}
		};
		cText[10] = new ChangeableText(465,350,font,"1000",5) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					ShowDialog(true,true,false,false,10);
				}
				return false;
			}
		};
		// Runs last because it writes into every cText entry, all of which must exist by then.
		SetText();
	}
	
    //metodo para restaurar a barra de notificações
    public void RestoreActionBar() {
        try {
            // Runs the am command to start the system UI service and blocks the calling thread
            // until that process exits. Any failure is printed and not rethrown.
            Runtime.getRuntime()
                .exec("am startservice -n com.android.systemui/.SystemUIService")
                .waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	
    public void SaveValues(){
    	// Field 0 is parsed as an integer and field 1 as a double before each is passed to
    	// SetAdmin. Integer.parseInt throws NumberFormatException on text that is not a whole
    	// number, and nothing here catches it.
    	dbase.SetAdmin(Integer.parseInt(cText[0].getText()));
    	dbase.SetAdmin(Double.parseDouble(cText[1].getText()));
    	Integer temp;
    	// Each group passes its first and last field to SetAdminAcum with group index 0, 1 or 2,
    	// and passes its middle field separately to SetAcumulado.
    	dbase.SetAdminAcum(Integer.parseInt(cText[2].getText()),Integer.parseInt(cText[4].getText()),0);
    	temp = Integer.parseInt(cText[3].getText()); 	
    	// The middle field holds a whole-number percentage. Dividing by 100.00 forces double
    	// division and turns 26 into 0.26, the reverse of the multiply by 100 in SetText; dividing
    	// by the integer 100 would truncate to 0.
    	dbase.SetAcumulado(0, temp/100.00);
    	dbase.SetAdminAcum(Integer.parseInt(cText[5].getText()),Integer.parseInt(cText[7].getText()),1);
    	temp = Integer.parseInt(cText[6].getText());
    	dbase.SetAcumulado(1, temp/100.00);
    	dbase.SetAdminAcum(Integer.parseInt(cText[8].getText()),Integer.parseInt(cText[10].getText()),2);
    	temp = Integer.parseInt(cText[9].getText());
    	dbase.SetAcumulado(2, temp/100.00);    	
    }

    public void SetText(){
    	// GetAdmin is called before any of the dbase fields below are read.
    	dbase.GetAdmin();
    	cText[0].setText(String.valueOf(dbase.dificul));
    	cText[1].setText(String.valueOf(dbase.acupor));
    	cText[2].setText(String.valueOf(dbase.acum1ini));
    	// The fraction is shown as a whole-number percentage, rounded to the nearest whole number,
    	// so 0.257 becomes 26.
    	Double temp = dbase.GetAcumulado(0)*100;
    	cText[3].setText(String.valueOf(Math.round(temp)));
    	cText[4].setText(String.valueOf(dbase.acum1max));
    	cText[5].setText(String.valueOf(dbase.acum2ini));
    	temp = dbase.GetAcumulado(1)*100;
    	cText[6].setText(String.valueOf(Math.round(temp)));
    	cText[7].setText(String.valueOf(dbase.acum2max));
    	cText[8].setText(String.valueOf(dbase.acum3ini));
    	temp = dbase.GetAcumulado(2)*100;
    	cText[9].setText(String.valueOf(Math.round(temp)));
    	cText[10].setText(String.valueOf(dbase.acum3max));
    }
    
    /**
     * Opens the keypad for cText[txtField]. Each flag turns on one step row (hundreds, tens,
     * units, decimals), and each row that is off gets its keyDisable overlay instead.
     */
    public void ShowDialog(boolean showHundreds,boolean showTens, boolean showUnits, boolean showDecimals, int txtField){
    	//DESABILITAR TOQUE NA MAIN SCREEN
		if(!canTouch)
			return;
		canTouch = false;
		// The parameter hides the field of the same name, so this. is needed to keep the index for
		// the step keys and keyOk.
		this.txtField = txtField;
		scene.attachChild(keyboard);
		scene.attachChild(keyOk);
		scene.registerTouchArea(keyOk);
		// The keypad starts from the field's current text and is centred on x = 400 before it is
		// shown.
		dText.setText(cText[txtField].getText());
		dText.setPosition(400-dText.getWidth()/2,35);		
		scene.attachChild(dText);
		if(showHundreds){
			scene.attachChild(keyBtn[0]);
			scene.attachChild(keyBtn[1]);
			scene.registerTouchArea(keyBtn[0]);
			scene.registerTouchArea(keyBtn[1]);
		}
		if(showTens){
			scene.attachChild(keyBtn[2]);
			scene.attachChild(keyBtn[3]);
			scene.registerTouchArea(keyBtn[2]);
			scene.registerTouchArea(keyBtn[3]);
		}
		if(showUnits){
			scene.attachChild(keyBtn[4]);
			scene.attachChild(keyBtn[5]);
			scene.registerTouchArea(keyBtn[4]);
			scene.registerTouchArea(keyBtn[5]);
		}
		if(showDecimals){
			scene.attachChild(keyBtn[6]);
			scene.attachChild(keyBtn[7]);
			scene.registerTouchArea(keyBtn[6]);
			scene.registerTouchArea(keyBtn[7]);
		}
		// The overlays are the complement of the rows attached above, so every one of the four
		// rows shows either its keys or its overlay.
		if(!showHundreds)
			scene.attachChild(keyDisable[0]);
		if(!showTens)
			scene.attachChild(keyDisable[1]);
		if(!showUnits)
			scene.attachChild(keyDisable[2]);
		if(!showDecimals)
			scene.attachChild(keyDisable[3]);
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after every close, whether by save, cancel or pause, so the system UI service is
		// started again each time this screen is destroyed.
		RestoreActionBar();	
	}
	
    @Override
	protected void onPause() {
		super.onPause();
		// Any pause, such as another activity starting or the screen turning off, ends this screen
		// instead of letting it resume, so edits that were not saved are discarded.
		this.finish();
	}
    
	@Override
	public void onLoadComplete() {
	}

	@Override
	public Engine onLoadEngine() {
		camera = new Camera(0,0,cameraWidth, cameraHeight);
		// The true argument requests full screen. RatioResolutionPolicy keeps the 800:480 ratio
		// and letterboxes on displays of another shape.
		return new Engine(new EngineOptions(true,ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(cameraWidth, cameraHeight),camera));
	}

	@Override
	public void onLoadResources() {
		// Order matters: InitDialog builds dText with the dFont from InitFont, and InitFont ends
		// with SetText, which reads from dbase.
		InitBackGround();
		InitButtons();
		InitFont();
		InitDialog();
	}

	@Override
	public Scene onLoadScene() {
		scene = new Scene();
		// Attach order is draw order in the scene, so the background goes first and stays behind
		// the texts and buttons added after it.
		DrawBackground();
		DrawText();
		DrawButtons();
		return scene;
	}	
}
