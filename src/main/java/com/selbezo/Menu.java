/*
 * Shows a menu of five identical buttons in an AndEngine scene, with an ad banner laid over the
 * top-right corner. Each button stores a folder string ("01/" to "05/") through Database.SetMenu,
 * starts MainActivity and closes this menu. onSetContentView builds a FrameLayout that stacks the
 * AdView above the engine's render surface. The pause, resume and destroy overrides pass those
 * lifecycle events on to the AdView.
 */
package com.selbezo;

import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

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
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class Menu extends BaseGameActivity {
	
	/**
	 * Used as the asset prefix for the menu images, and also as the value that button[0] stores.
	 */
	public static final String dir = "01/";
	public Camera camera;
	public static final int cameraWidth = 800, cameraHeight = 480;
	public Database dbase = new Database(this);
    private AdView mAdView;
	
	public BitmapTextureAtlas backgroundAtlas, buttonAtlas;
	public TextureRegion backgroundRegion, buttonRegion;
	
	/**
	 * The trailing [] applies only to button, making it a Sprite array while background stays a
	 * single Sprite.
	 */
	public Sprite background, button[];
	
    public Scene scene;
	
	public void DrawBacground(){
		scene.attachChild(background);
	}
	
	public void InitBackground(){
		backgroundAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, dir + "admin/menu.png", 0, 0);
		mEngine.getTextureManager().loadTexture(backgroundAtlas);
		background = new Sprite(0, 0, backgroundRegion);
	}
	
	public void DrawButtons() {
		// The bound 5 matches the array that InitButtons creates. Every button is attached and
		// registered, so all five receive onAreaTouched.
		for (int i = 0; i < 5; i++) {
			scene.attachChild(button[i]);
			scene.registerTouchArea(button[i]);
		}
	}
	
	public void InitButtons(){
		buttonAtlas = new BitmapTextureAtlas(512, 64, TextureOptions.DEFAULT);
		buttonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas, this, dir + "admin/buttoes.png", 0, 0);
		mEngine.getTextureManager().loadTexture(buttonAtlas);
		// All five sprites share one buttonRegion, so they show the same image at x 241 with y
		// positions from 86 to 412. Only the folder string they store differs.
		button = new Sprite[5];
		button[0] = new Sprite(241, 86, buttonRegion){
			public boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY){
				if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// Only ACTION_DOWN writes the folder and starts MainActivity, once per tap.
					dbase.SetMenu(dir);
					startActivity(new Intent(Menu.this, com.selbezo.MainActivity.class));
					finish();
				}
				return false;
			}
		};
		// Same steps as button[0]: it stores its folder before starting MainActivity, then
		// finishes so that back does not return here.
		button[1] = new Sprite(241, 168, buttonRegion){
			public boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY){
				if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					dbase.SetMenu("02/");
					startActivity(new Intent(Menu.this, com.selbezo.MainActivity.class));
					finish();
				}
				return false;
			}
		};
		button[2] = new Sprite(241, 250, buttonRegion){
			public boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY){
				if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					dbase.SetMenu("03/");
					startActivity(new Intent(Menu.this, com.selbezo.MainActivity.class));
					finish();
				}
				return false;
			}
		};
		button[3] = new Sprite(241, 330, buttonRegion){
			public boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY){
				if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					dbase.SetMenu("04/");
					startActivity(new Intent(Menu.this, com.selbezo.MainActivity.class));
					finish();
				}
				return false;
			}
		};
		button[4] = new Sprite(241, 412, buttonRegion){
			public boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY){
				if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					dbase.SetMenu("05/");
					startActivity(new Intent(Menu.this, com.selbezo.MainActivity.class));
					finish();
				}
				return false;
			}
		};
	}
	
	@Override
	public void onLoadComplete() {}

	@Override
	public void onLoadResources() {
		InitBackground();
		InitButtons();
	}

	@Override
	public Scene onLoadScene() {
		
		scene = new Scene();
		// Children draw in attach order, so the background goes first and the buttons stay visible
		// on top.
		DrawBacground();
		DrawButtons();
		
		return scene;
	}

	@Override
	public Engine onLoadEngine() {
		
		camera = new Camera(0,0,cameraWidth, cameraHeight);
		return new Engine (new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(cameraWidth, cameraHeight), camera));
		
	}

    @Override
    protected void onSetContentView() {
        // The ads SDK is initialised before the AdView is created and asked to load.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        final FrameLayout frameLayout = new FrameLayout(this);
        final FrameLayout.LayoutParams frameLayoutParams
                = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT);

        // A fixed 150x150 ad size.
        final com.google.android.gms.ads.AdSize adSize = new AdSize(150, 150);
        mAdView = new AdView(this);
        mAdView.setAdSize(adSize);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mAdView.refreshDrawableState();
        mAdView.setVisibility(View.VISIBLE);

        final FrameLayout.LayoutParams adViewLayoutParams
                = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
        // Converting 0 dip gives 0 px, so the top margin ends up 0 and the banner touches the top
        // edge.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()) / 2;
        adViewLayoutParams.topMargin = margin;

        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        this.mRenderSurfaceView = new RenderSurfaceView(this);
        mRenderSurfaceView.setRenderer(mEngine);

        // Reuses the base class's surface layout so the game view keeps its ratio-based sizing
        // inside the FrameLayout.
        final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(super.createSurfaceViewLayoutParams());

        frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
        // Added after the surface, so the FrameLayout draws the banner above the game at the
        // top-right gravity.
        frameLayout.addView(mAdView, adViewLayoutParams);

        this.setContentView(frameLayout, frameLayoutParams);
    }

    @Override
    protected void onPause() {
        // The AdView may be null if the content view was never built. The ad pauses before the
        // base class pauses, resumes after it resumes, and is destroyed before the base class is
        // torn down.
        if (mAdView != null) mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        if (mAdView != null) mAdView.destroy();
        super.onDestroy();
    }

    private void setAdMobInvisibility() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdView.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void setAdMobVisibility() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });
    }
}
