/*
 * Shows a landscape 800x480 menu made of a background image and five stacked button sprites;
 * touching any button opens MainActivity and closes this activity. The engine lifecycle sets the
 * order. onLoadEngine builds the camera and engine. onLoadResources loads both texture atlases and
 * builds the sprites. onLoadScene creates the scene and attaches them. The Draw methods only
 * attach sprites that already exist, so the resource step has to run before scene creation.
 */
package com.mitenex;

import android.content.Intent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class Pirata extends BaseGameActivity{
	public static final int cameraWidth = 800;
	public static final int cameraHeight = 480;
	/**
	 * Prefix for every asset path, so the menu image is read from 01/admin/menu.png and the
	 * buttons from 01/btn/.
	 */
	public static final String dir = "01/";
	
	Camera camera;
	Scene scene;
	
	public TextureRegion backgroundRegion;
	public BitmapTextureAtlas backgroundAtlas;
	public Sprite background;

	public TextureRegion btnJog1Region;
	public TextureRegion btnJog2Region;
	public TextureRegion btnJog3Region;
	public TextureRegion btnJog4Region;
	public TextureRegion btnJog5Region;
	public BitmapTextureAtlas btnAtlas1;
	public Sprite btnJogo1;
	public Sprite btnJogo2;
	public Sprite btnJogo3;
	public Sprite btnJogo4;
	public Sprite btnJogo5;

	
	
	public Engine onLoadEngine() {
		camera = new Camera(0, 0, cameraWidth, cameraHeight);
		// The first argument requests full screen, and RatioResolutionPolicy scales the view while
		// keeping the 800:480 (5:3) ratio of the camera.
		EngineOptions engineOptions= new EngineOptions(true,EngineOptions.ScreenOrientation.LANDSCAPE,new RatioResolutionPolicy(cameraWidth,cameraHeight),camera);
		return (new Engine(engineOptions));
	}
		
	public void onLoadResources(){
		InitBackground();
		InitButtons();
	}
		
	public Scene onLoadScene() {
		scene = new Scene();
		DrawBackground();
		DrawButtons();
		return (scene);
	}
	
	public void DrawBackground(){
		scene.attachChild(background);
	}
	/**
	 * Attaching a sprite only draws it; registering it as a touch area is what makes the scene
	 * deliver touches to its onAreaTouched.
	 */
	public void DrawButtons() {
		scene.attachChild(btnJogo1);
		scene.attachChild(btnJogo2);
		scene.attachChild(btnJogo3);
		scene.attachChild(btnJogo4);
		scene.attachChild(btnJogo5);
		scene.registerTouchArea(btnJogo1);
		scene.registerTouchArea(btnJogo2);
		scene.registerTouchArea(btnJogo3);
		scene.registerTouchArea(btnJogo4);
		scene.registerTouchArea(btnJogo5);

	}

	
	public void InitBackground(){
		// A power-of-two atlas larger than the 800x480 camera in both directions, with the menu
		// image placed at its top-left corner.
		backgroundAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this,dir + "admin/menu.png", 0, 0);
		mEngine.getTextureManager().loadTexture(backgroundAtlas);
		background = new Sprite(0,0,backgroundRegion);	
	}

	public void InitButtons() {
		// The five button images are packed in one row at x = 0, 87, 174, 261 and 348, so each
		// must be at most 87 px wide and 128 px high or it overlaps its neighbour or leaves the
		// 512x128 atlas.
		btnAtlas1 = new BitmapTextureAtlas(512,128,TextureOptions.NEAREST_PREMULTIPLYALPHA);
		
		btnJog1Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnAtlas1, this,dir + "btn/jogo1.png", 0, 0);
		btnJog2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnAtlas1, this,dir + "btn/jogo2.png", 87, 0);
		btnJog3Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnAtlas1, this,dir + "btn/jogo3.png", 174, 0);
		btnJog4Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnAtlas1, this,dir + "btn/jogo4.png", 261, 0);
		btnJog5Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnAtlas1, this,dir + "btn/jogo5.png", 348, 0);

		// The atlas is loaded only after all five regions are placed in it, so every image is
		// uploaded together.
		mEngine.getTextureManager().loadTexture(btnAtlas1);
		
		// Buttons share x = 241 and step down the screen at y = 86, 168, 250, 330 and 412, which
		// leaves 68 px above the 480 px bottom edge for the last one.
		btnJogo1 = new Sprite(241,86,btnJog1Region){
			@Override
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// Pirata.this is needed because inside the anonymous Sprite, this refers to
					// the sprite, not the activity.
					startActivity(new Intent(Pirata.this,MainActivity.class));
					}
				finish();
				// Returning false leaves the touch unconsumed, so the scene may still pass it to
				// other handlers.
				return false;}
		};
		
		btnJogo2 = new Sprite(241,168,btnJog2Region){
			@Override
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					startActivity(new Intent(Pirata.this,MainActivity.class));
					}
				finish();
				return false;}
		};
		
		btnJogo3 = new Sprite(241,250,btnJog3Region){
			@Override
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					startActivity(new Intent(Pirata.this,MainActivity.class));
					}
				finish();
				return false;}
		};
		
		btnJogo4 = new Sprite(241,330,btnJog4Region){
			@Override
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					startActivity(new Intent(Pirata.this,MainActivity.class));
					}
				finish();
				return false;}
		};
		
		btnJogo5 = new Sprite(241,412,btnJog5Region){
			@Override
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					startActivity(new Intent(Pirata.this,MainActivity.class));
					}
				finish();
				return false;}
		};		
	}
	public void onLoadComplete() {
	}
}
