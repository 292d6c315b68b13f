/*
 * Shows a landscape menu of five buttons over a background image, with an ad banner laid over the
 * game view. onLoadResources loads the textures and builds the buttons, and onLoadScene attaches
 * them and registers them for touch. onSetContentView replaces the base activity's content view
 * with a FrameLayout that stacks the render surface and the AdView. Each button stores its own
 * folder string, "01/" to "05/", through dbase.SetMenu, then starts MainActivity and closes this
 * menu.
 */
package com.talrelor;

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

	public Database dbase = new Database(this);
	public static final int cameraWidth = 800;
	public static final int cameraHeight = 480;
	/**
	 * The menu's own images always come from "01/", whatever folder a button later stores.
	 */
	public static final String dir = "01/";

	public Camera camera;
	public Scene scene;

	// ///////////////////////////////////////////////////
	// background images
	// ///////////////////////////////////////////////////
	public BitmapTextureAtlas backgroundAtlas;
	public TextureRegion backgroundRegion;
	public Sprite background;

	// ///////////////////////////////////////////////////
	// buttons images
	// ///////////////////////////////////////////////////
	public BitmapTextureAtlas buttonAtlas;
	public TextureRegion buttonRegion;
	/**
	 * Holds exactly five sprites; DrawButtons loops a fixed five times, so the array size and that
	 * loop must change together.
	 */
	public Sprite button[];

	// ///////////////////////////////////////////////////
	// Ad Mob
	// ///////////////////////////////////////////////////
	private AdView mAdView;
	
	@Override
	public Engine onLoadEngine() {
		camera = new Camera(0, 0, cameraWidth, cameraHeight);
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE,
				new RatioResolutionPolicy(cameraWidth, cameraHeight), camera));
	}

	@Override
	public void onLoadResources() {
		InitBackground();
		InitButtons();
	}

	@Override
	public Scene onLoadScene() {
		scene = new Scene();
		DrawBacground();
		DrawButtons();
		return scene;
	}

	@Override
	public void onLoadComplete() {
	}

	public void DrawBacground() {
		scene.attachChild(background);
	}

	public void DrawButtons() {
		// The bound 5 must match the new Sprite[5] in InitButtons, or the loop overruns the array
		// or misses buttons.
		for (int i = 0; i < 5; i++) {
			scene.attachChild(button[i]);
			scene.registerTouchArea(button[i]);
		}
	}

	public void InitBackground() {
		backgroundAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(backgroundAtlas, this, dir + "admin/menu.png", 0, 0);
		mEngine.getTextureManager().loadTexture(backgroundAtlas);
		background = new Sprite(0, 0, backgroundRegion);
	}

	public void InitButtons() {
		// One 512x64 region is shared by all five sprites, so every button shows the same image.
		buttonAtlas = new BitmapTextureAtlas(512, 64, TextureOptions.DEFAULT);
		buttonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				buttonAtlas, this, dir + "admin/buttoes.png", 0, 0);
		mEngine.getTextureManager().loadTexture(buttonAtlas);

		button = new Sprite[5];

		// Buttons stand in a column at x=241, with y at 86, 168, 250, 330 and 412. Calling finish
		// after startActivity means Back from MainActivity does not return here.
		button[0] = new Sprite(241, 86, buttonRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float touchAreaLocalX, float touchAreaLocalY) {
				// Only ACTION_DOWN stores the folder and switches screens, so one tap starts the
				// game once.
				if (event.getAction() == TouchEvent.ACTION_DOWN) {
					dbase.SetMenu("01/");
					startActivity(new Intent(Menu.this, MainActivity.class));
					finish();
				}
				return false;
			}
		};

		// Same as button[0] but stores "02/".
		button[1] = new Sprite(241, 168, buttonRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float touchAreaLocalX, float touchAreaLocalY) {
				if (event.getAction() == TouchEvent.ACTION_DOWN) {
					dbase.SetMenu("02/");
					startActivity(new Intent(Menu.this, MainActivity.class));
					finish();
				}
				return false;
			}
		};

		// Same as button[0] but stores "03/".
		button[2] = new Sprite(241, 250, buttonRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float touchAreaLocalX, float touchAreaLocalY) {
				if (event.getAction() == TouchEvent.ACTION_DOWN) {
					dbase.SetMenu("03/");
					startActivity(new Intent(Menu.this, MainActivity.class));
					finish();
				}
				return false;
			}
		};

		// Same as button[0] but stores "04/".
		button[3] = new Sprite(241, 330, buttonRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float touchAreaLocalX, float touchAreaLocalY) {
				if (event.getAction() == TouchEvent.ACTION_DOWN) {
					dbase.SetMenu("04/");
					startActivity(new Intent(Menu.this, MainActivity.class));
					finish();
				}
				return false;
			}
		};

		// Same as button[0] but stores "05/".
		button[4] = new Sprite(241, 412, buttonRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float touchAreaLocalX, float touchAreaLocalY) {
				if (event.getAction() == TouchEvent.ACTION_DOWN) {
					dbase.SetMenu("05/");
					startActivity(new Intent(Menu.this, MainActivity.class));
					finish();
				}
				return false;
			}
		};
	}
	
	/**
	 * Because this override builds the view hierarchy itself, it must also create
	 * mRenderSurfaceView and attach mEngine as its renderer, as the base class would otherwise do.
	 */
	@Override
	protected void onSetContentView() {
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams =
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);

		// A custom 150x150 dp ad size, pinned to the top-right by the layout params below.
		final AdSize adSize = new AdSize(150, 150);
		this.mAdView = new AdView(this);
		this.mAdView.setAdSize(adSize);
		this.mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		this.mAdView.refreshDrawableState();
		this.mAdView.setVisibility(View.VISIBLE);
		final FrameLayout.LayoutParams adViewLayoutParams =
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
						Gravity.RIGHT | Gravity.TOP);
		// Converting 0 dip gives 0 on any density, and halving it keeps 0, so the banner sits
		// flush with the top.
		adViewLayoutParams.topMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, this.getResources().getDisplayMetrics()) / 2;

		AdRequest adRequest  = new AdRequest.Builder().build();
		this.mAdView.loadAd(adRequest);
		// The surface is created only here, after the engine exists, because setRenderer needs
		// mEngine.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine);

		final FrameLayout.LayoutParams surfaceViewLayoutParams =
				new FrameLayout.LayoutParams(super.createSurfaceViewLayoutParams());

		// Order matters: the ad view is added second, so it is drawn above the render surface.
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(this.mAdView, adViewLayoutParams);

		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}

	/**
	 * Posts the change to the UI thread because Android views may only be changed there, while
	 * game code runs on the engine's own thread.
	 */
	private void setAdMobInvisibility() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Menu.this.mAdView.setVisibility(View.INVISIBLE);
			}
		});
	}

	private void setAdMobVisibility() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Menu.this.mAdView.setVisibility(View.VISIBLE);
			}
		});
	}
}
