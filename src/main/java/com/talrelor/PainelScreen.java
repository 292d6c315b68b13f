/*
 * Draws an administrator panel with a full-screen background and five touchable buttons, each
 * opening another screen. AndEngine calls onLoadEngine, then onLoadResources and then onLoadScene.
 * The textures and sprites built in the Init methods must therefore exist before the Draw methods
 * attach them to the scene. All five buttons share one texture region and differ only in their
 * vertical position and target activity.
 */
package com.talrelor;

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

public class PainelScreen extends BaseGameActivity
{
// ===========================================================
// Constants
// ===========================================================
public static final int cameraWidth = 800;
public static final int cameraHeight = 480;
/**
 * Asset subfolder prefixed to every image path, giving for example 01/admin/painel.png.
 */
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

//===========================================================
// Methods for Init
//===========================================================
public void InitBackground() {
	// The region is taken from the atlas's top-left corner (0,0), and the texture is loaded into
	// the engine before the sprite uses it.
	backgroundAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
	backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, dir+"admin/painel.png", 0, 0);
    mEngine.getTextureManager().loadTexture(backgroundAtlas);
    background = new Sprite(0, 0, backgroundRegion);
}

public void InitButtons() {
	buttonAtlas = new BitmapTextureAtlas(512, 64, TextureOptions.DEFAULT);
	buttonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas, this, dir+"admin/buttonp.png", 0, 0);
	mEngine.getTextureManager().loadTexture(buttonAtlas);
	
    // Five sprites in one column at x=241, from y=86 down to y=412; DrawButtons' loop bound of 5
    // must match this length.
    button = new Sprite[5];
	button[0]= new Sprite(241,  86, buttonRegion) {
	  @Override
	  public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
	      if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
	    	  // Reacts only to ACTION_DOWN; returning false leaves the touch unconsumed.
	    	  startActivity(new Intent(PainelScreen.this, LeituraScreen.class));
	      }
		return false; }};
	button[1]= new Sprite(241, 168, buttonRegion) {
	  @Override
	  public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
	      if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				  startActivity(new Intent(PainelScreen.this, EntradaScreen.class));
	      }
		return false; }};
	button[2]= new Sprite(241, 250, buttonRegion) {
	  @Override
	  public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
	      if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					startActivity(new Intent(PainelScreen.this, SaidaScreen.class));
	      }
		return false; }};
	button[3]= new Sprite(241, 330, buttonRegion) {
	  @Override
	  public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
	      if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			  startActivity(new Intent(PainelScreen.this, ParamScreen.class));
	      }
		return false; }};
	button[4]= new Sprite(241, 412, buttonRegion) {
	  @Override
	  public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
	      if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
	    	  // Touch-down opens MainActivity.
	    	  startActivity(new Intent(PainelScreen.this, MainActivity.class));
	      }
           // Sits outside the ACTION_DOWN check, so any touch event reaching this sprite,
           // including move or up, finishes the panel.
           PainelScreen.this.finish();
		return false; }};
}



public void DrawBacground() {
	scene.attachChild(background);
}

public void DrawButtons() {
	for (int i = 0; i < 5; i++) {
		scene.attachChild(button[i]);
		// Sprites must be registered as touch areas as well as attached, or their onAreaTouched is
		// never called.
		scene.registerTouchArea(button[i]);
	}
}
@Override
public Engine onLoadEngine()
{
	camera = new Camera(0, 0, cameraWidth, cameraHeight);
	// Fullscreen landscape; RatioResolutionPolicy keeps the 800:480 aspect ratio on any display
	// size.
	return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(cameraWidth, cameraHeight), camera));
}

@Override
public void onLoadResources()
{
InitBackground();
InitButtons();
}

@Override
public Scene onLoadScene() {
  // Runs after onLoadResources, so background and button are already built when the Draw methods
  // attach them.
  scene = new Scene();
  DrawBacground();
  DrawButtons();
  return scene;
}

@Override
public void onLoadComplete()
{
}
}
