/*
 * An AndEngine menu screen draws an 800×480 background with two button sprites and lays a banner
 * ad over the render surface. The first button shows a rewarded video if one has loaded, or else
 * an interstitial, and adds 2000 to the value kept through dbase when the video rewards or the
 * interstitial closes. The second button opens Principal and ends this screen. The base activity
 * calls onLoadEngine first and then onSetContentView, and later calls onLoadResources and then
 * onLoadScene. Sprites, ads and textures made in InitButtons are shared with DrawButtons and the
 * touch handlers.
 */
package com.mitenex;

import android.content.Intent;
import android.support.annotation.RequiresApi;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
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

public class MenuCredito extends BaseGameActivity {

/**
 * Both the Camera and the RatioResolutionPolicy use this 800×480 size, so sprite positions are in
 * this space on any screen.
 */
public static final int cameraWidth = 800;
public static final int cameraHeight = 480;

/**
 * Prefix for asset paths: "admin/menunovo.png" is loaded from "01/admin/menunovo.png".
 */
public static final String dir = "01/";
public Camera camera;
public Scene scene;
public Sprite background;
public BitmapTextureAtlas backgroundAtlas;
public TextureRegion backgroundRegion;
public Sprite[] button;
public BitmapTextureAtlas buttonAtlas;
public TextureRegion buttonRegion;
public Database dbase = new Database(this);
private AdView mAdView;
/**
 * Set and preloaded in InitButtons, then checked with isLoaded() on each tap of the first button.
 */
private RewardedVideoAd mRewardedVideoAd;
private InterstitialAd mInterstitialAd;
private InterstitialAd mInterstitialAd2;
private InterstitialAd mInterstitialAd3;



public void DrawBacground() {
    scene.attachChild(background);
}

/**
 * Needs InitButtons to have filled both slots first. Registering a touch area is what sends taps
 * to onAreaTouched; an attached sprite that is not registered is drawn but ignores taps.
 */
public void DrawButtons() {
    for(int i=0;i<2;i++){
        scene.attachChild(button[i]);
        scene.registerTouchArea(button[i]);
    }
}

public void InitBackground() {
    // The atlas is 1024×512, a power-of-two size large enough for the 800×480 background, which is
    // placed at its top-left corner.
    backgroundAtlas = new BitmapTextureAtlas(1024,512,TextureOptions.DEFAULT);
    backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas,this,dir + "admin/menunovo.png",0,0);
    // The atlas has to be loaded into the engine's texture manager before the sprite that uses it
    // can render.
    mEngine.getTextureManager().loadTexture(backgroundAtlas);
    background = new Sprite(0,0,backgroundRegion);
}

public void InitButtons() {
    MobileAds.initialize(this, Launcher.inicialize);

    mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
    // Loading starts now so that isLoaded() can already be true by the time of the first tap.
    mRewardedVideoAd.loadAd(Launcher.videoadmob, new AdRequest.Builder().build());


    mInterstitialAd = new InterstitialAd(this);
    mInterstitialAd.setAdUnitId(Launcher.instadmob);
    // This interstitial is only shown when no rewarded video is ready.
    mInterstitialAd.loadAd(new AdRequest.Builder().build());




    buttonAtlas = new BitmapTextureAtlas(512,128,TextureOptions.DEFAULT);
    buttonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas,this,dir + "admin/buttoes3.png",0,0);
    mEngine.getTextureManager().loadTexture(buttonAtlas);
    // Both sprites use the same buttonRegion, so they show the same image at two positions.
    button = new Sprite[2];
    button[0] = new Sprite(239,313,buttonRegion){


        @Override
        public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
            // Only ACTION_DOWN acts, so a move or release in the same touch does not show a second
            // ad.
            if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                    // The listener is attached after show() and is replaced on every tap. Credits
                    // arrive only through onRewarded below.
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
                            // Loading again after a close lets a later tap show another video.
                            // Without it, isLoaded() stays false and taps go to the interstitial.
                            mRewardedVideoAd.loadAd(Launcher.videoadmob, new AdRequest.Builder().build());
                        }

                        @Override
                        public void onRewarded(RewardItem rewardItem) {
                            // Integer.parseInt("20")*100 gives 2000, which is passed together with
                            // 0.
                            dbase.SetLeitura(0, Integer.parseInt("20")*100);
                            // Read, add, write: a stored 500 becomes 2500.
                            dbase.SetCredito(dbase.GetCredito() + Integer.parseInt("20")*100);
                            Toast.makeText(MenuCredito.this, "Parabéns, Já está disponível seus Créditos, basta clicar fechar o Anúncio e Clicar Entrar no Jogo!!!", Toast.LENGTH_SHORT).show();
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
                    // This toast appears as soon as the show is requested, before any reward.
                    Toast.makeText(MenuCredito.this, "Espere até o final do video para receber seu crédito!!!", Toast.LENGTH_SHORT).show();
                }
            // Fall back to an interstitial when no rewarded video is ready
            else {
                // When neither ad has loaded, the tap does nothing.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdClosed() {
                            // This grants the same 2000 credits as the rewarded path, once the
                            // shown ad is closed.
                            dbase.SetLeitura(0, Integer.parseInt("20")*100);
                            dbase.SetCredito(dbase.GetCredito() + Integer.parseInt("20")*100);
                            Toast.makeText(MenuCredito.this, "Parabéns, Já está disponível seus Créditos, basta clicar fechar o Anúncio e Clicar Entrar no Jogo!!!", Toast.LENGTH_SHORT).show();
                            // Reloading here readies the next interstitial.
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }

                        @Override
                        public void onAdLeftApplication() {

                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {

                        }
                    });
                }
            }
            }

            // Returning false leaves the touch unconsumed.
            return false;
        }
    };


    button[1] = new Sprite(17,400,buttonRegion){
        @Override
        public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
            if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
                // Calling finish() after starting Principal takes this screen off the back stack.
                startActivity(new Intent(MenuCredito.this, Principal.class));
                finish();
            }
            return false;
        }
    };
}

/**
 * Replaces the base layout with a FrameLayout that holds the game surface and, on top of it, a
 * BANNER ad centred horizontally at the top.
 */
@SuppressWarnings("deprecation")
@RequiresApi(api = 19)
@Override
protected void onSetContentView() {
    MobileAds.initialize(this, Launcher.inicialize);
    final FrameLayout frameLayout = new FrameLayout(this);
    final FrameLayout.LayoutParams frameLayoutLayoutParams =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    new AdSize(150, 150);
    AdView adView = new AdView(MenuCredito.this);
    adView.setAdSize(AdSize.BANNER);
    adView.setAdUnitId(Launcher.banner2admob);
    adView.refreshDrawableState();
    adView.setVisibility(View.VISIBLE);
    final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL|Gravity.TOP);
    // Zero dip converts to 0 px, and half of that is still 0, so the banner sits flush with the
    // top.
    adViewLayoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()) / 2;
    AdRequest areq = new AdRequest.Builder().build();
    adView.loadAd(areq);

    this.mRenderSurfaceView = new RenderSurfaceView(this);
    // The renderer is this.mEngine, which onLoadEngine has already returned at this point in
    // activity creation.
    this.mRenderSurfaceView.setRenderer(this.mEngine);

    final android.widget.FrameLayout.LayoutParams surfaceViewLayoutParams =
            new FrameLayout.LayoutParams(super.createSurfaceViewLayoutParams());

    frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);

    // Views in a FrameLayout are stacked in the order they are added, so the banner is drawn over
    // the surface.
    frameLayout.addView(adView, adViewLayoutParams);
    this.setContentView(frameLayout, frameLayoutLayoutParams);

}

private void setAdMobInvisibility() {
    runOnUiThread(new Runnable() {
        public void run() {
            mAdView.setVisibility(View.INVISIBLE);
        }
    });

}

private void setAdMobVisibility() {
    runOnUiThread(new Runnable() {
        public void run() {
            mAdView.setVisibility(View.VISIBLE);
        }
    });

}

@Override
public Engine onLoadEngine() {
    this.camera = new Camera(0,0,cameraWidth,cameraHeight);
    // Full screen and landscape. The ratio policy keeps the 5:3 aspect of 800×480 and letterboxes
    // other screens.
    return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE,new RatioResolutionPolicy(cameraWidth,cameraHeight),this.camera));
}

@Override
public void onLoadResources() {
    // The background is loaded first and the buttons second, and both use mEngine's texture
    // manager. This must run before onLoadScene reads the sprites.
    InitBackground();
    InitButtons();
}

@Override
public Scene onLoadScene() {
    // DrawBacground runs before DrawButtons because attach order sets draw order, which keeps the
    // buttons above the background.
    this.scene = new Scene();
    DrawBacground();
    DrawButtons();
    return this.scene;
}
@Override
public void onLoadComplete() {
}
}
