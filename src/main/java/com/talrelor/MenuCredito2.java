/*
 * Shows a second credits screen: a landscape AndEngine scene with one back button and a
 * medium-rectangle ad overlaid in the top-left corner. The engine builds it in order, with
 * onLoadEngine setting up the 800x480 camera, onLoadResources loading textures and onLoadScene
 * attaching sprites, while onSetContentView assembles the Android view and attaches a listener to
 * the ad. Each time that ad opens, the listener adds 1000 to the stored credit through the
 * Database field. The back button starts MenuCredito and closes this activity.
 */
package com.talrelor;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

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

@SuppressWarnings("deprecation")
public class MenuCredito2 extends BaseGameActivity{
		// ===========================================================
		// Constants
		// ===========================================================
	    public static final int cameraWidth = 800;
	    /**
	     * Camera size in world units; the back button at (17, 400) is placed in this 800x480
	     * space.
	     */
	    public static final int cameraHeight = 480;
	    public static final String dir = "01/";
	    
		// ===========================================================
		// Fields
		// ===========================================================

		public Camera camera;
		public Scene scene;
		private RewardedVideoAd mRewardedVideoAd;



		public BitmapTextureAtlas backgroundAtlas;
		public TextureRegion backgroundRegion;
		public Sprite background;
		private InterstitialAd mInterstitialAd;
		private InterstitialAd mInterstitialAd2;
		private InterstitialAd mInterstitialAd3;
		/**
		 * Built during field initialisation with this activity; only the ad listener in
		 * onSetContentView uses it.
		 */
		public Database dbase = new Database(this);
		public BitmapTextureAtlas buttonAtlas;
		public TextureRegion buttonRegion;
		/**
		 * Holds a single sprite, created in InitButtons before onLoadScene reads it.
		 */
		public Sprite[] button;
	    private AdView mAdView;

		public void DrawBacground() {
	    	scene.attachChild(background);
			}
		
		public void DrawButtons()
	    {
			
	        // The bound 1 matches the one-element array from InitButtons; registering the touch
	        // area is what lets onAreaTouched fire.
	        for(int i = 0; i < 1; i++)
	        {
	            // attach sprite to scene
	            scene.attachChild(button[i]);
	            // Register TouchAreas
	            scene.registerTouchArea(button[i]);
	        }
			
	    }

		// ===========================================================
		// Methods for/from SuperClass/Interfaces
		// ===========================================================

		@Override
		public Engine onLoadEngine() {

			this.camera = new Camera(0, 0, MenuCredito2.cameraWidth, MenuCredito2.cameraHeight);

			// Fullscreen landscape, scaled to the screen while keeping the 800:480 aspect ratio.
			return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, 
					new RatioResolutionPolicy(MenuCredito2.cameraWidth, MenuCredito2.cameraHeight), this.camera));
		}

		@Override
		public void onLoadResources() {
			InitBackground();
			InitButtons();
		}
		
		 public void InitBackground() {
		    	
		    	 // The background image is read from a different asset than the first credits
		    	 // menu, at (0, 0) in a 1024x512 atlas.
		    	 backgroundAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		    	
		    	 backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
		                  backgroundAtlas, this, dir+"admin/menunovo3.png", 0, 0);

		    	 mEngine.getTextureManager().loadTexture(backgroundAtlas);
		    	// Create Sprite for background
		    	 background = new Sprite(0, 0, backgroundRegion);
			}
		 
		 public void InitButtons() {
			 
			 buttonAtlas = new BitmapTextureAtlas(512, 128, TextureOptions.DEFAULT);
				// Create Texture for the button
				buttonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
		                  buttonAtlas, this, dir+"admin/buttoes3.png", 0, 0);
				// Loading the atlas into the texture manager lets the button sprite render.
				mEngine.getTextureManager().loadTexture(buttonAtlas);
				 // initialize array of 1 sprite
		        button = new Sprite[1];
		        // button[0] goes back to the credits menu
		        button[0] = new Sprite(17, 400, buttonRegion) {
		        	 @Override
		                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		                        // perform tasks when touched
		                        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
		                            // Touched down
		                        	   MenuCredito2.this.startActivity(new Intent(MenuCredito2.this, MenuCredito.class));
		    				            // Finishing drops this screen, so returning from
		    				            // MenuCredito does not land here again.
		    				            MenuCredito2.this.finish();
		                        }
		                    return false;
		                    }
		                };

					}
		
		@Override
		public Scene onLoadScene() {
		    this.scene = new Scene();
			// The background is attached first so the button draws above it.
			this.DrawBacground();
			this.DrawButtons();

			return this.scene;
		}

		@Override
		public void onLoadComplete() {

		}
		
		// ===========================================================
		// Methods
		// ===========================================================
		@Override
		@SuppressWarnings("deprecation")
		@RequiresApi(api = Build.VERSION_CODES.KITKAT)
		protected void onSetContentView() {
			 // Initialises the ads SDK before the ad view below is created and requested.
			 MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
			final FrameLayout frameLayout = new FrameLayout(this);
			final FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT);

			final AdSize adSize = new AdSize(150, 150);
			// Create the adView
			final AdView adView = new AdView(this);

			// Medium-rectangle size, larger than the banner used in the first credits menu.
			adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			adView.refreshDrawableState();

			adView.setVisibility(View.VISIBLE);
			// Wraps the ad to its own size and pins it to the top-left corner of the frame.
			final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
					 Gravity.LEFT | Gravity.TOP 
					);
			// A 0 dip value converts to 0 pixels and halving leaves 0, so the ad touches the top
			// edge.
			adViewLayoutParams.topMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics())/2;
			
			// Create an ad request.
			final AdRequest adRequest = new AdRequest.Builder().build();
			// Start loading the ad in the background.
			adView.loadAd(adRequest);

			// Opening the ad grants the credits
			adView.setAdListener(new AdListener() {
				    @Override
				    public void onAdOpened() {
				    	
				    	// Low always ends as 10, so SetLeitura receives (0, 1000) and SetCredito
				    	// receives 1000 plus the current value; with 250 stored, 1250 is passed.
				    	// This runs on every opening of the ad.
				    	int Low = 0;
				        Low = Integer.parseInt("10");
				        dbase.SetLeitura(0, Low * 100);
				        dbase.SetCredito(100 * Low + dbase.GetCredito());
				        Toast.makeText(MenuCredito2.this,"Parab\u00e9ns, J\u00e1 est\u00e1 dispon\u00edvel seus Cr\u00e9ditos, basta clicar fechar o An\u00fancio e Clicar Entrar no Jogo!!!",Toast.LENGTH_SHORT).show();
				    }
				    @Override
				    public void onAdClosed() {
				    }
				    @Override
				    public void onAdFailedToLoad(int errorCode) {
				      
				    }
				    @Override
				    public void onAdLeftApplication() {
				    	
				    }
					@Override
					public void onAdLoaded() {
						
					}
				});

			// Create the render surface for the engine.
			mRenderSurfaceView = new RenderSurfaceView(this);
			// The engine draws its frames into this surface.
			mRenderSurfaceView.setRenderer(this.mEngine);

			final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
					super.createSurfaceViewLayoutParams());

			frameLayout.addView(this.mRenderSurfaceView, layoutParams);

			// Added after the render surface, so the ad is drawn over the game view.
			frameLayout.addView(adView, adViewLayoutParams);

			this.setContentView(frameLayout, frameLayoutParams);

		}


		/**
		 * Visibility changes are posted to the UI thread because engine callbacks run on another
		 * thread.
		 */
		private void setAdMobInvisibility() {
			this.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					mAdView.setVisibility(View.INVISIBLE);
				}
			});
		}

		/**
		 * Same as setAdMobInvisibility, posting the change to the UI thread.
		 */
		private void setAdMobVisibility() {
			this.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					mAdView.setVisibility(View.VISIBLE);
				}
			});
		}
	}
