/*
 * Presents a landscape AndEngine screen where the player earns game credits by watching ads, with
 * a banner ad laid over the game view. The engine lifecycle builds it in order: onLoadEngine sets
 * up an 800x480 camera, onLoadResources loads the background and button textures and starts
 * loading a rewarded video and an interstitial, and onLoadScene attaches the sprites. Tapping the
 * first button shows the rewarded video if it is loaded, otherwise the interstitial if that is
 * loaded. The rewarded path credits on onRewarded and the interstitial path on onAdClosed, each
 * adding 2000 to the stored credit through the shared Database field. The second button opens
 * Principal and closes this activity.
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
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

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
public class MenuCredito extends BaseGameActivity{
		// ===========================================================
		// Constants
		// ===========================================================
	    public static final int cameraWidth = 800;
	    public static final int cameraHeight = 480;
	    /**
	     * Prefix for asset paths, so both textures are read from the "01/admin/" asset folder.
	     */
	    public static final String dir = "01/";
	    
		// ===========================================================
		// Fields
		// ===========================================================

		public Camera camera;
		public Scene scene;
		/**
		 * Used by button 0; loaded in InitButtons and requested again each time a video is closed.
		 */
		private RewardedVideoAd mRewardedVideoAd;



		public BitmapTextureAtlas backgroundAtlas;
		public TextureRegion backgroundRegion;
		public Sprite background;
		/**
		 * Fallback for button 0, shown only when the rewarded video isn't loaded at tap time.
		 */
		private InterstitialAd mInterstitialAd;
		private InterstitialAd mInterstitialAd2;
		private InterstitialAd mInterstitialAd3;
		
		/**
		 * Built during field initialisation with this activity as its argument; both ad callbacks
		 * read and write credits through it.
		 */
		public Database dbase = new Database(this);

		public BitmapTextureAtlas buttonAtlas;
		public TextureRegion buttonRegion;
		/**
		 * Filled by InitButtons and read by DrawButtons, so InitButtons must run before the scene
		 * is built.
		 */
		public Sprite[] button;
	     private AdView mAdView;

		public void DrawBacground() {
	    	scene.attachChild(background);
			}
		
		public void DrawButtons()
	    {
			
	        // Attaching puts each sprite on screen and registering makes the scene deliver touches
	        // to its onAreaTouched; the bound 2 must match the array length set in InitButtons.
	        for(int i = 0; i < 2; i++)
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

			this.camera = new Camera(0, 0, MenuCredito.cameraWidth, MenuCredito.cameraHeight);

			// The true argument requests fullscreen; RatioResolutionPolicy scales the 800x480 view
			// to fit the screen while keeping its aspect ratio.
			return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, 
					new RatioResolutionPolicy(MenuCredito.cameraWidth, MenuCredito.cameraHeight), this.camera));
		}

		@Override
		public void onLoadResources() {
			// Runs before onLoadScene in the engine lifecycle, so the sprites exist by the time
			// DrawBacground and DrawButtons attach them.
			InitBackground();
			InitButtons();
		}
		
		 public void InitBackground() {
		    	
		    	 // The image is placed at (0, 0) and has to fit inside this 1024x512 atlas.
		    	 backgroundAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		    	
		    	 backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
		                  backgroundAtlas, this, dir+"admin/menunovo.png", 0, 0);

		    	 // The atlas has to be handed to the texture manager before sprites using its
		    	 // region can render.
		    	 mEngine.getTextureManager().loadTexture(backgroundAtlas);
		    	// Create Sprite for background
		    	 background = new Sprite(0, 0, backgroundRegion);
			}
		 
		 public void InitButtons() {
			 
			 // Initialises the ads SDK with the app id held on Launcher before either ad below is
			 // requested.
			 MobileAds.initialize(this, Launcher.inicialize);
		     mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		     // Loading starts here, well before any tap, so the video may already be ready when
		     // button 0 is first pressed.
		     mRewardedVideoAd.loadAd(Launcher.videoadmob, new AdRequest.Builder().build());
		 
			 mInterstitialAd = new InterstitialAd(this);
             mInterstitialAd.setAdUnitId(Launcher.instadmob);
             mInterstitialAd.loadAd(new AdRequest.Builder().build());
			 
			 // One region backs both buttons, so they draw the same image at different positions.
			 buttonAtlas = new BitmapTextureAtlas(512, 128, TextureOptions.DEFAULT);
				// Create Texture for the buttons
				buttonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
		                  buttonAtlas, this, dir+"admin/buttoes3.png", 0, 0);
				mEngine.getTextureManager().loadTexture(buttonAtlas);
				 // initialize array of 2 sprites
		        button = new Sprite[2];
		        // button[0] shows an ad to earn credits, button[1] goes back to the main screen
		        button[0] = new Sprite(239, 313, buttonRegion) {
		        	 @Override
		             public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		                 // perform tasks when touched
		                 if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
		                     // Touched down
		                	 boolean videoLoaded = mRewardedVideoAd.isLoaded();
		                	 // The loaded state is captured once in videoLoaded, and the
		                	 // interstitial branch checks its negation, so a single tap never
		                	 // shows both ads.
		                	 if (videoLoaded) {
		                		  mRewardedVideoAd.show();

		 						  // Each tap that shows a video installs a new listener, replacing
		 						  // the one set by an earlier tap.
		 						  mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
		 							  @Override
		 							  public void onRewardedVideoAdLoaded() {
		 															  }

		 							  @Override
		 							  public void onRewardedVideoAdOpened() {
		 															  }

		 							  @Override
		 							  public void onRewardedVideoStarted() {
		 															  }

		 							  @Override
		 							  public void onRewardedVideoAdClosed() {
		 								// Requests the next video as soon as this one closes, so a
		 								// later tap can show another.
		 								mRewardedVideoAd.loadAd(Launcher.videoadmob, new AdRequest.Builder().build());

		 															  }

		 							  @Override
		 							  public void onRewarded(RewardItem reward) {
		 								  // Low always ends as 20, so SetLeitura receives (0,
		 								  // 2000) and SetCredito receives 2000 plus the current
		 								  // value; with 500 stored, 2500 is passed.
		 								  int Low = 0;
									      Low = Integer.parseInt("20");
									      dbase.SetLeitura(0, Low * 100);
									        dbase.SetCredito(100 * Low + dbase.GetCredito());
									        Toast.makeText(MenuCredito.this,"Parab\u00e9ns, J\u00e1 est\u00e1 dispon\u00edvel seus Cr\u00e9ditos, basta clicar fechar o An\u00fancio e Clicar Entrar no Jogo!!!",Toast.LENGTH_SHORT).show();
								
									    }

		 							  @Override
		 							  public void onRewardedVideoAdLeftApplication() {
		 															  }

		 							  @Override
		 							  public void onRewardedVideoAdFailedToLoad(int errorCode) {
		 															  }

		 							  @Override
		 							  public void onRewardedVideoCompleted() {
		 															  }
		 							
		 							
		 							});
		 						  // Shown right after the video is started, telling the player to
		 						  // watch to the end to earn the credit.
		 						  Toast.makeText(MenuCredito.this,"Espere at\u00e9 o final do video para receber seu cr\u00e9dito!!!",Toast.LENGTH_SHORT).show();
		 							
		 						  }																			
		                	 
		                	 if (!videoLoaded && mInterstitialAd.isLoaded()) {
		                		 mInterstitialAd.show();
		                		 // Credit for this path is granted when the interstitial closes,
		                		 // regardless of how long it was watched.
		                		 mInterstitialAd.setAdListener(new AdListener() {
		                			 @Override
				                     public void   onAdClosed() {
				                         // Code to be executed when the ad is closed.
						                 int Low = 0;
									      // Same arithmetic as the rewarded path: Low is 20, so
									      // 2000 is added; with 300 stored, 2300 is passed to
									      // SetCredito.
									      Low = Integer.parseInt("20");
									      dbase.SetLeitura(0, Low * 100);
									        dbase.SetCredito(100 * Low + dbase.GetCredito());
									        Toast.makeText(MenuCredito.this,"Parab\u00e9ns, J\u00e1 est\u00e1 dispon\u00edvel seus Cr\u00e9ditos, basta clicar fechar o An\u00fancio e Clicar Entrar no Jogo!!!",Toast.LENGTH_SHORT).show();
		                				 // Requests a fresh interstitial so the fallback is
		                				 // available again on a later tap.
		                				 mInterstitialAd.loadAd(new AdRequest.Builder().build());
				                     }
				                     @Override
				                     public void   onAdFailedToLoad(int errorCode) {
				                         // Code to be executed when an ad request fails.
				                     }
				                     @Override
				                     public void onAdLeftApplication() {
				                         // Code to be executed when the user has left the app.
				                     }
				                     @Override
				                     public void   onAdOpened() {
				                         // Code to be executed when the ad is displayed.

				                     }
				                     @Override
				                     public void   onAdLoaded() {
				                         // Code to be executed when an ad finishes loading.
								
						                 }
                    
				                   });
		                	 }
		                 }
		                 // Returns false so the touch is not reported as handled, whatever the
		                 // branch taken.
		                 return false;
		                }
		            };
		            button[1] = new Sprite(17, 400, buttonRegion) {
		            	 @Override
		                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		                        // perform tasks when touched
		                        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
		                            // Touched down
		                        	   MenuCredito.this.startActivity(new Intent(MenuCredito.this, Principal.class));
		    				            // Finishing removes this screen from the back stack, so
		    				            // pressing back in Principal doesn't return here.
		    				            MenuCredito.this.finish();
		                        }
		                    return false;
		                    }
		                };

					}
		
		@Override
		public Scene onLoadScene() {
		    this.scene = new Scene();
			// The background is attached before the buttons, so the buttons draw on top of it.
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
			// Initialises the SDK here as well, since the banner below is requested from this
			// method.
			MobileAds.initialize(this, Launcher.inicialize);

			final FrameLayout frameLayout = new FrameLayout(this);
			final FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT);

			// Built but not passed anywhere; the banner takes the standard size set just below.
			final AdSize adSize = new AdSize(150, 150);
			// Create the adView
			final AdView adView = new AdView(this);

			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(Launcher.banner2admob);
			adView.refreshDrawableState();

			adView.setVisibility(View.VISIBLE);
			// Wraps the banner to its own size and centres it horizontally at the top of the
			// frame.
			final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
					 Gravity.CENTER_HORIZONTAL | Gravity.TOP 
					);
			// A 0 dip value converts to 0 pixels and halving leaves 0, so the banner sits flush
			// with the top edge.
			adViewLayoutParams.topMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics())/2;
			
			// Create an ad request.
			final AdRequest adRequest = new AdRequest.Builder().build();
			// Start loading the ad in the background.
			adView.loadAd(adRequest);

			// Create the render surface for the engine.
			mRenderSurfaceView = new RenderSurfaceView(this);
			// Engine frames are rendered into this surface, which takes its size from the base
			// class layout params.
			mRenderSurfaceView.setRenderer(this.mEngine);

			final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
					super.createSurfaceViewLayoutParams());

			frameLayout.addView(this.mRenderSurfaceView, layoutParams);

			// Added after the render surface, so the FrameLayout draws the banner above the game
			// view.
			frameLayout.addView(adView, adViewLayoutParams);

			this.setContentView(frameLayout, frameLayoutParams);

		}


		/**
		 * View visibility has to change on the UI thread, while engine callbacks run on another
		 * thread, so the change is posted with runOnUiThread.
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
		 * Mirrors setAdMobInvisibility, posting the change to the UI thread for the same reason.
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
