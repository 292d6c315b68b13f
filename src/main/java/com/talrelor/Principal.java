/*
 * Runs a landscape main menu of three buttons drawn from one texture, inside a layout that lays an
 * AdMob banner over the game view. onLoadEngine runs first. onLoadResources then loads the
 * textures, builds the sprites and starts the rewarded-video and interstitial loads, and
 * onLoadScene attaches the sprites, while onSetContentView builds the views. The first button
 * shows a loaded rewarded video, or else a loaded interstitial, before opening MainActivity; the
 * other two open CreditosDiarios and MenuCredito. Each path finishes this activity once it opens
 * the next one.
 */
package com.talrelor;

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

public class Principal extends BaseGameActivity {
	
	
	public static final int cameraWidth = 800;
	public static final int cameraHeight = 480;
	public static final String dir = "01/";
	
	public Database dbase = new Database(this);
	
	public Scene scene;
	public Camera camera;
	
	public BitmapTextureAtlas backgroundAtlas;
	public TextureRegion backgroundRegion;
	public Sprite background;
	
	public BitmapTextureAtlas buttonAtlas;
	public TextureRegion buttonRegion;
	public Sprite [] button;

	private InterstitialAd mInterstitialAd;
	private AdView mAdView;
	private RewardedVideoAd mRewardedVideoAd;
	private RenderSurfaceView mRenderSurfaceView2;

	@Override
	public Engine onLoadEngine() {
		camera = new Camera(0,0,cameraWidth,cameraHeight);
		return new Engine(new EngineOptions(true,EngineOptions.ScreenOrientation.LANDSCAPE,new RatioResolutionPolicy(cameraWidth,
				cameraHeight),camera));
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
	
	/**
	 * Replaces the base activity's content setup with a FrameLayout that stacks the engine's
	 * render surface and a banner anchored top-centre, so the banner covers part of the game
	 * rather than taking space from it. MobileAds is initialised here before the banner's loadAd,
	 * and InitButtons initialises it again with the same argument.
	 */
	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	@Override
	protected void onSetContentView() {

		/* ADMOB
	   * the ad unit ids are set in the class Launcher */
		MobileAds.initialize(this, Launcher.inicialize);
		//************* BANNER
		FrameLayout frame = new FrameLayout(this);

		FrameLayout.LayoutParams mAdViewLayoutParams_PORTRAIT = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

		FrameLayout frame1 = new FrameLayout(this);
		FrameLayout.LayoutParams frame1LayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);


		AdSize adSize = new AdSize(150,150);

		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(Launcher.banner1admob);

		adView.refreshDrawableState();

		adView.setVisibility(View.VISIBLE);

		FrameLayout.LayoutParams mAdViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		mAdViewLayoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0f, Principal.this.getResources().getDisplayMetrics()) / 2;

		adView.loadAd(new AdRequest.Builder().build());

		this.mRenderSurfaceView = new RenderSurfaceView(this);
		// The engine is set as the surface's renderer so the scene built in onLoadScene is drawn
		// into this view.
		this.mRenderSurfaceView.setRenderer(this.mEngine);

		// The surface takes the base class's layout params, which carry the resolution policy's
		// sizing. It is added before the banner so the banner is drawn on top of it.
		FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(super.createSurfaceViewLayoutParams());
		frame.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		frame.addView(adView, mAdViewLayoutParams);


		// The outer frame fills the window with MATCH_PARENT in both directions.
		setContentView(frame, mAdViewLayoutParams_PORTRAIT);

	}

	public void InitBackground(){
		backgroundAtlas = new BitmapTextureAtlas(1024, 512,TextureOptions.DEFAULT);
		backgroundRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this,dir+"admin/menunovo2.png",0,0);
		mEngine.getTextureManager().loadTexture(backgroundAtlas);
		background = new Sprite(0, 0, backgroundRegion);
	}
	
	public void DrawBacground(){
		scene.attachChild(background);
	}
	
	public void InitButtons(){
		MobileAds.initialize(this, Launcher.inicialize);
		//*************rewardedVideoADS****************
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		// Both ads start loading at resource time so they may be ready by the first tap. At tap
		// time isLoaded() decides which one, if any, is shown.
		mRewardedVideoAd.loadAd(Launcher.videoadmob, new AdRequest.Builder().build());
		//*********************************************** interestitial
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(Launcher.instadmob);
		mInterstitialAd.loadAd(new AdRequest.Builder().build());

		buttonAtlas = new BitmapTextureAtlas(512, 128,TextureOptions.DEFAULT);
		// One region is shared by all three sprites, so they show the same image, taken from the
		// atlas origin.
		buttonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas, this,dir+"admin/buttoes3.png",0,0);
		mEngine.getTextureManager().loadTexture(buttonAtlas);
		
		button = new Sprite[3];
		
		// Buttons sit at x = 239 and y = 113, 211 and 313, roughly 100 pixels apart in the 800 by
		// 480 scene.
		button[0] = new Sprite(239,113,buttonRegion){
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// The listener is attached right after show(). Its onRewardedVideoAdClosed
					// reloads a video for the next tap, then opens MainActivity and finishes, so
					// the move waits until the user closes the ad. Every other callback is empty,
					// so earning the reward has no effect here.
					if (mRewardedVideoAd.isLoaded()) {
						mRewardedVideoAd.show();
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
								mRewardedVideoAd.loadAd(Launcher.videoadmob, new AdRequest.Builder().build());
								startActivity(new Intent(Principal.this,MainActivity.class));
								finish();
							}

							@Override
							public void onRewarded(RewardItem rewardItem) {

							}

							@Override
							public void onRewardedVideoAdLeftApplication() {

							}

							@Override
							public void onRewardedVideoAdFailedToLoad(int i) {

							}

							@Override
							public void onRewardedVideoCompleted() {

							}
						});
					}
					// Fall back to the interstitial when no rewarded video is ready
					else if (mInterstitialAd.isLoaded()) {
						mInterstitialAd.show();
						// Same pattern as the video: the close callback reloads the interstitial,
						// and only then moves to MainActivity and finishes.
						mInterstitialAd.setAdListener(new AdListener() {
														  @Override
														  public void onAdLoaded() {

														  }

														  @Override
														  public void onAdFailedToLoad(int i) {

														  }

														  @Override
														  public void onAdOpened() {

														  }

														  @Override
														  public void onAdLeftApplication() {

														  }

														  @Override
														  public void onAdClosed() {
															  mInterstitialAd.loadAd(new AdRequest.Builder().build());
															  startActivity(new Intent(Principal.this, MainActivity.class));
															  finish();
														  }
													  }
						);
					} else {
						// With neither ad loaded, the tap goes straight to MainActivity.
						startActivity(new Intent(Principal.this, MainActivity.class));
						finish();
					}
				}

				// False leaves the touch unconsumed for every action, including ACTION_DOWN.
				return false;
			}
			
		};
		button[1] = new Sprite(239,211,buttonRegion){
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					startActivity(new Intent(Principal.this,CreditosDiarios.class));
					finish();
				}
				return false;
			}
			
		};
		button[2] = new Sprite(239,313,buttonRegion){
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					startActivity(new Intent(Principal.this,MenuCredito.class));
					finish();
				}
				return false;
			}
		};
	}
	
	public void DrawButtons(){
		// The bound 3 matches the array size set in InitButtons; a larger bound would index past
		// it.
		for(int i = 0; i< 3; i++){
			scene.attachChild(button[i]);
			scene.registerTouchArea(button[i]);
		}
	}

	private void setAdMobVisibility()
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				Principal.this.mAdView.setVisibility(View.VISIBLE);
			}
		});
	}
	private void setAdMobInvisibility() {
		runOnUiThread(new Runnable() {
			public void run() {
				Principal.this.mAdView.setVisibility(View.INVISIBLE);
			}
		});
	}
}
