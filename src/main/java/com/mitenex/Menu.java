/*
 * Shows the machine selection menu. Each of its five buttons stores a folder prefix through
 * Database.SetMenu, opens MainActivity and closes this activity. The AndEngine callbacks load the
 * background and button textures, then attach them to a scene and register the buttons for touch.
 * onSetContentView replaces the default content with a FrameLayout that holds the render surface
 * and an ad banner pinned to the top-right corner. The lifecycle overrides pause, resume and
 * destroy that banner along with the activity.
 */
package com.mitenex;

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

/**
 * A tela de menu inicial, onde o usuário seleciona a máquina
 *
 *
 */
public class Menu extends BaseGameActivity {

    // ===========================================================
    // Constantes
    // ===========================================================
	public static final int cameraWidth = 800;
	public static final int cameraHeight = 480;

	/**
	 * Folder of the first machine; button[0] passes this constant to SetMenu, while the other
	 * buttons pass the literals 02/ to 05/.
	 */
	public static final String dir = "01/";

    // ===========================================================
    // Campos
    // ===========================================================
    public Camera camera;
    public Scene scene;

    /**
     * Built with the activity as its context; the buttons write the chosen folder through it.
     */
    public Database dbase = new Database(this);

    public Sprite background;
    public TextureRegion backgroundRegion;
    public BitmapTextureAtlas backgroundAtlas;

    /**
     * Five sprites share one texture region, and DrawButtons loops over exactly five, so the array
     * size and the loop bound must change together.
     */
    public Sprite[] button;
    public TextureRegion buttonRegion;
    public BitmapTextureAtlas buttonAtlas;

    //admob
	private AdView mAdView;
	
    // ===========================================================
    // Método que executa a criação das Scenas da fase
    // ===========================================================
    public void InitBackground() {
    	backgroundAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
        this.backgroundRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(backgroundAtlas, this, dir + "admin/menu.png", 0, 0);
        mEngine.getTextureManager().loadTexture(backgroundAtlas);

        background = new Sprite(0, 0, backgroundRegion);

    }

    public void InitButtons() {
    	buttonAtlas = new BitmapTextureAtlas(512, 64, TextureOptions.DEFAULT);
        buttonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas,
                this, dir + "admin/buttoes.png", 0, 0);
        mEngine.getTextureManager().loadTexture(buttonAtlas);

        button = new Sprite[5];

        // The buttons share x 241 and go down the screen at y 86, 168, 250, 330 and 412.
        button[0] = new Sprite(241, 86, buttonRegion) {
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch (pAreaTouchEvent.getAction()) {
                case TouchEvent.ACTION_DOWN:
                    // The choice reaches MainActivity only through Database, since the Intent
                    // carries no extras, so SetMenu runs before startActivity.
                    dbase.SetMenu(dir);
            		startActivity(new Intent(Menu.this, MainActivity.class));
            		// Finishing removes the menu from the back stack, so pressing back in
            		// MainActivity does not return here.
            		finish();
                    break;
                }

                return false;
            }
        };

        button[1] = new Sprite(241, 168, buttonRegion) {
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch (pAreaTouchEvent.getAction()) {
                case TouchEvent.ACTION_DOWN:
                    dbase.SetMenu("02/");
                    startActivity(new Intent(Menu.this, MainActivity.class));
                    finish();
                    break;
                }

                return false;
            }
        };

        button[2] = new Sprite(241, 250, buttonRegion) {
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch (pAreaTouchEvent.getAction()) {
                case TouchEvent.ACTION_DOWN:
                    dbase.SetMenu("03/");
            		startActivity(new Intent(Menu.this, MainActivity.class));
            		finish();
                    break;
                }

                return false;
            }
        };

        button[3] = new Sprite(241, 330, buttonRegion) {
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch (pAreaTouchEvent.getAction()) {
                case TouchEvent.ACTION_DOWN:
                    dbase.SetMenu("04/");
            		startActivity(new Intent(Menu.this, MainActivity.class));
            		finish();
                    break;
                }

                return false;
            }
        };

        button[4] = new Sprite(241, 412, buttonRegion) {
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch (pAreaTouchEvent.getAction()) {
                case TouchEvent.ACTION_DOWN:
                    dbase.SetMenu("05/");
            		startActivity(new Intent(Menu.this, MainActivity.class));
            		finish();
                    break;
                }

                return false;
            }
        };
    }

    // ===========================================================
    // Métodos de adição de elementos nas Scenas correntes
    // ===========================================================
    public void DrawBacground() {
    	// Runs before DrawButtons in onLoadScene, so the buttons are drawn over the background.
    	scene.attachChild(background);
    }

    public void DrawButtons() {
        for(int i = 0; i<5; i++ ) {

            scene.attachChild(button[i]);             // Adiciona o Sprite a Scene
            scene.registerTouchArea(button[i]);        // Registra o Sprite como uma area de toque!

        }
    }

    @Override
    public Engine onLoadEngine() {
        camera = new Camera(0, 0, cameraWidth, cameraHeight);
        return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE,
                new RatioResolutionPolicy(cameraWidth, cameraHeight), camera));
    }

    @Override
    public void onLoadResources() {

    	InitBackground();             // Cria todos os elementos da Scene. Aqui vc cria as suas Sprites
        InitButtons();

    }

    @Override
    public Scene onLoadScene() {
        scene = new Scene();       // Cria uma Scene atributo da classe
        DrawBacground();
        DrawButtons();
        return scene;
    }
    
    // ===========================================================
    // ADMOB
    // ===========================================================
    @Override
    protected void onSetContentView() {
    	// Starts the Mobile Ads SDK before the banner below asks for an ad.
    	MobileAds.initialize(Menu.this, "ca-app-pub-0000000000000000~0000000000");
    	
    	// Overrides the base class's content setup so that the banner and the render surface can
    	// share one FrameLayout.
    	final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams =
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
						FrameLayout.LayoutParams.FILL_PARENT);

		// A custom 150 by 150 size in density-independent pixels rather than a standard banner
		// size.
		final AdSize BANNER = new AdSize(150, 150) ;
		mAdView = new AdView(this);
    	mAdView.setAdSize(BANNER);
		mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		mAdView.refreshDrawableState();
		mAdView.setVisibility(View.VISIBLE);
		
		// Converting 0 dip gives 0 pixels, and half of that is 0, so the banner gets no top
		// margin.
		final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, this.getResources().getDisplayMetrics()) / 2;
		final FrameLayout.LayoutParams adViewLayoutParams =
			new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.TOP | Gravity.RIGHT);
		
		adViewLayoutParams.topMargin = height;

		final AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// The render surface is built here instead of by the base class; setRenderer needs
		// mEngine, so the engine must already exist when this method runs.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setRenderer(this.mEngine);
		final android.widget.FrameLayout.LayoutParams surfaceViewLayoutParams =
		new FrameLayout.LayoutParams(super.createSurfaceViewLayoutParams());

		// Views are stacked in the order they are added, so the surface added first lies
		// underneath and the banner is drawn on top.
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(mAdView, adViewLayoutParams);

    	this.setContentView(frameLayout, frameLayoutLayoutParams);
    }
    
    @Override
    protected void onPause() {
		// The banner pauses before the activity does and resumes after it, so it is only active
		// while the activity is in the foreground.
		mAdView.pause();
		super.onPause();
    }

    @Override
    protected void onResume() {
		super.onResume();
		mAdView.resume();
    }

    @Override
    protected void onDestroy() {
		// mAdView is created in onSetContentView, so this override and the pause and resume
		// overrides depend on that method having run.
		mAdView.destroy();
		super.onDestroy();
    }

    private void setAdMobInvisibility() {
		// Android views may only be changed on the UI thread, so these helpers post the visibility
		// change there and can be called from the engine's threads.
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

	@Override
	public void onLoadComplete() {
	}
}
