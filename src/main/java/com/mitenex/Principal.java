/*
 * Main menu that draws a background and three touchable buttons in the game engine view, with an
 * ad banner on top and ads in front of the first button. onSetContentView builds a FrameLayout
 * holding the render surface and the banner, and it relies on mEngine already being set by
 * onLoadEngine. onLoadResources also starts loading a rewarded video and an interstitial. The
 * first button shows the rewarded video if it is loaded, else the interstitial, else goes straight
 * to MainActivity; with an ad, the move happens when the ad closes. The other two buttons open
 * CreditosDiarios and MenuCredito, and each navigation finishes this activity.
 */
package com.mitenex;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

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

public class Principal extends BaseGameActivity{
	public static final int cameraWidth = 800;
	public static final int cameraHeight = 480;
	public static final String dir = "01/";
	
	//Database
	public Database dbase = new Database(this);
	
	//Camera
	public Camera camera;
	public Scene scene;

	// background
	public TextureRegion backgroundRegion;
	public BitmapTextureAtlas backgroundAtlas;
	public Sprite background;

	// buttons
	public TextureRegion buttonRegion;
	public BitmapTextureAtlas buttonAtlas;
	/**
	 * Three sprites that all use buttonRegion; their indexes 0 to 2 match the loop in DrawButtons.
	 */
	public Sprite [] button;
	
	// rewarded video and interstitial ads
	
	private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd mInterstitialAd;
	
	// banner
	private RenderSurfaceView mRenderSurfaceView2;
	/**
	 * Created in onSetContentView; onPause, onResume, onDestroy and the visibility helpers all
	 * dereference it, so they depend on that method having run.
	 */
	private AdView mAdView;
	

	
	public Engine onLoadEngine() {
		camera = new Camera(0, 0, cameraWidth, cameraHeight);
		EngineOptions engineOptions= new EngineOptions(true,EngineOptions.ScreenOrientation.LANDSCAPE,new RatioResolutionPolicy(cameraWidth,cameraHeight),camera);
		return (new Engine(engineOptions));
	}
		
	public void onLoadResources(){	
		InitBackground();
		InitButtons();
	}
		
	public Scene onLoadScene() {
		scene = new Scene();
		DrawBacground();
		DrawButtons();
		return (scene);
	}
	
	public  void DrawBacground(){
		scene.attachChild(background);
	}
	public void DrawButtons() {
		// The bound 3 has to match the array length created in InitButtons.
		for (int i=0; i<3;i++)
		{
			scene.attachChild(button[i]);
			scene.registerTouchArea(button[i]);
		}
	 }

	public void InitBackground(){
		backgroundAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this,dir + "admin/menunovo2.png", 0, 0);
		mEngine.getTextureManager().loadTexture(backgroundAtlas);
		background = new Sprite(0,0,backgroundRegion);	
	}
	public void InitButtons(){
		
		MobileAds.initialize(this, Launcher.inicialize);
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Loading starts here so a video may be ready by the time the first button is touched;
        // readiness is checked only at touch time through isLoaded.
        mRewardedVideoAd.loadAd(Launcher.videoadmob,
                new AdRequest.Builder().build());
        
        // The interstitial is the fallback used when no rewarded video is loaded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Launcher.instadmob);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

	
	buttonAtlas = new BitmapTextureAtlas(512,128,TextureOptions.DEFAULT);
	// All three buttons are built from this one region, so they draw the same image.
	buttonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas, this,dir + "admin/buttoes3.png", 0, 0);
	mEngine.getTextureManager().loadTexture(buttonAtlas);
		
	button = new Sprite [3];
	
	// Buttons sit at x = 239 and y = 113, 211 and 313.
	button[0] = new Sprite(239,113,buttonRegion){
	@Override
		public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				if (mRewardedVideoAd.isLoaded ()) {
					mRewardedVideoAd.show();
					// This listener does work only in onRewardedVideoAdClosed; the other callbacks
					// are empty.
					mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
	                    @Override
	                    public void onRewarded(RewardItem rewardItem) {
	                    }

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
	                        // Load the next rewarded video ad.
	                        mRewardedVideoAd.loadAd(Launcher.videoadmob, new AdRequest.Builder().build());
	                        startActivity(new Intent(Principal.this,MainActivity.class));
	                        finish();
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
				}
				else if (mInterstitialAd.isLoaded()){
					mInterstitialAd.show();
		                mInterstitialAd.setAdListener(new AdListener() {
		        				@Override
		        				public void onAdOpened() {
		        				}

		        				public void onAdClosed() {
		        					// Requests the next interstitial, then opens MainActivity and
		        					// closes this menu.
		        					mInterstitialAd.loadAd(new AdRequest.Builder().build());
		        					startActivity(new Intent(Principal.this,MainActivity.class));
		        					finish();
		        					
		        				}
		        				public void onAdFailedToLoad(int errorCode) {
		        				}
		        				@Override
		        				public void onAdLeftApplication() {
		        	
		        				}
		        				@Override
		        				public void onAdLoaded() {
		        				}
		        			});
				}
				else {
					// With neither ad loaded, the button navigates at once.
					startActivity(new Intent(Principal.this,MainActivity.class));
					finish();
				}
				}
				
			// Returns false for every touch, so the event is never marked as consumed.
			return false;
		}
	};
	
	 button[1] = new Sprite(239,211,buttonRegion) {

			@Override
		public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				// Opens CreditosDiarios on touch down and closes this menu.
				startActivity(new Intent(Principal.this,CreditosDiarios.class));
				finish();
			}
			return false;}
	 };
	
	 button[2] = new Sprite(239,313,buttonRegion){

			@Override
		public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				// Opens MenuCredito on touch down and closes this menu.
				startActivity(new Intent(Principal.this,MenuCredito.class));
				finish();
			}
			return false;}
	 };
	
	 	
	}

	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	protected void onSetContentView(){
		MobileAds.initialize(this, Launcher.inicialize);
		
		FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT);
		FrameLayout frameLayout = new FrameLayout(this);
		FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT);
		
			new FrameLayout(this);	
			new AdSize(150, 150);
			
			FrameLayout.LayoutParams mAdViewLayoutParams = null;
			mAdView = new AdView(this);
			mAdView.setAdSize(AdSize.BANNER);
			mAdView.setAdUnitId(Launcher.banner1admob);
			mAdView.refreshDrawableState();
			mAdView.setVisibility(View.VISIBLE);
			mAdViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
			// Unit 1 is TypedValue.COMPLEX_UNIT_DIP; 0 dp converts to 0 px and halving keeps 0, so
			// the banner sits flush with the top, centred horizontally.
			final int topMargin = (int)TypedValue.applyDimension(1, 0, this.getResources().getDisplayMetrics());
			mAdViewLayoutParams.topMargin = (topMargin / 2);
			mAdView.loadAd(new AdRequest.Builder().build());
		
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		// The engine is the renderer here, which is why mEngine must already exist when this
		// method runs.
		mRenderSurfaceView.setRenderer(mEngine);
		// Reuses the base class's surface layout parameters, so the game view keeps the engine's
		// ratio policy.
		FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(super.createSurfaceViewLayoutParams());
		frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
		// The banner is added after the surface view, so the FrameLayout draws it on top of the
		// game.
		frameLayout.addView(mAdView, mAdViewLayoutParams);
		this.setContentView(frameLayout, frameLayoutParams);
	}

	
	@Override
	protected void onPause() {
		// The banner is paused before the activity pauses and resumed after it resumes.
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
		mAdView.destroy();
		super.onDestroy();
	}

	private void setAdMobVisibility(){
		// View visibility must be changed on the UI thread, so the change is posted there rather
		// than made from an engine callback.
		runOnUiThread(new Runnable(){
			  public void run(){
				  mAdView.setVisibility(View.VISIBLE);
			  }
			 }
		);
	}

	private void setAdMobInvisibility(){
		 runOnUiThread(new Runnable() {
			  public void run() {
				mAdView.setVisibility(View.INVISIBLE);	  
			  }
			 });
	}
	public void onLoadComplete() {
	}


	
}
