/*
 * A second credit screen draws a different background with one button, which opens MenuCredito and
 * ends this screen. A MEDIUM_RECTANGLE banner sits at the top-left over the render surface. Each
 * time that banner's onAdOpened fires, 1000 is added to the value kept through dbase. Lifecycle
 * order and shared fields work as in MenuCredito: onLoadEngine and onSetContentView come first,
 * then onLoadResources, which builds the sprites, and then onLoadScene, which attaches them.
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

public class MenuCredito2 extends BaseGameActivity {

    public static final int cameraWidth = 800;
    public static final int cameraHeight = 480;

    public static final String dir = "01/";
    public Camera camera;
    public Scene scene;
    public Sprite background;
    public BitmapTextureAtlas backgroundAtlas;
    public TextureRegion backgroundRegion;
    public Sprite[] button;
    public BitmapTextureAtlas buttonAtlas;
    public TextureRegion buttonRegion;
    /**
     * Created at field initialization with this activity, and used only by the banner listener.
     */
    public Database dbase = new Database(this);
    private AdView mAdView;
    private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;

    public void DrawBacground() {
        scene.attachChild(background);
    }

    public void DrawButtons() {
        // The loop bound of 1 matches the one-slot button array built in InitButtons.
        for (int i = 0; i < 1; i++) {
            scene.attachChild(button[i]);
            scene.registerTouchArea(button[i]);
        }
    }

    public void InitBackground() {
        backgroundAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
        // Only the background image differs from MenuCredito; the button image is the same
        // buttoes3.png.
        backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, dir + "admin/menunovo3.png", 0, 0);
        mEngine.getTextureManager().loadTexture(backgroundAtlas);
        background = new Sprite(0, 0, backgroundRegion);
    }

    public void InitButtons() {
        buttonAtlas = new BitmapTextureAtlas(512, 128, TextureOptions.DEFAULT);
        buttonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas, this, dir + "admin/buttoes3.png", 0, 0);
        mEngine.getTextureManager().loadTexture(buttonAtlas);
        button = new Sprite[1];

        // The sole button sits at (17,400), the same spot as MenuCredito's button that leads away
        // from its screen.
        button[0] = new Sprite(17, 400, buttonRegion) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    // After MenuCredito starts, finish() removes this screen from the back stack.
                    startActivity(new Intent(MenuCredito2.this, com.mitenex.MenuCredito.class));
                    finish();
                }
                return false;
            }
        };
    }

    /**
     * Builds the FrameLayout itself: the game surface underneath and a 300×250 dp MEDIUM_RECTANGLE
     * banner anchored top-left, with a listener that grants credits.
     */
    @SuppressWarnings("deprecation")
    @RequiresApi(api = 19)
    @Override
    protected void onSetContentView() {
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        final FrameLayout frameLayout = new FrameLayout(this);
        final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        new AdSize(150, 150);
        AdView adView = new AdView(MenuCredito2.this);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.refreshDrawableState();
        adView.setVisibility(View.VISIBLE);
        final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP);
        // As in MenuCredito, 0 dip gives a top margin of 0 px.
        adViewLayoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()) / 2;
        AdRequest areq = new AdRequest.Builder().build();
        adView.loadAd(areq);

        // The credit grant lives in onAdOpened, which runs each time the banner opens an overlay,
        // so repeated opens add up: 0, then 1000, then 2000.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                // Integer.parseInt("10")*100 gives 1000, half of what MenuCredito grants.
                dbase.SetLeitura(0, Integer.parseInt("10")*100);
                // Read, add, write: a stored 2500 becomes 3500.
                dbase.SetCredito(dbase.GetCredito() + Integer.parseInt("10")*100);
                Toast.makeText(MenuCredito2.this, "Parabéns, Já está disponível seus Créditos, basta clicar fechar o Anúncio e Clicar Entrar no Jogo!!!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLoaded() {
            }
        });

        this.mRenderSurfaceView = new RenderSurfaceView(this);
        this.mRenderSurfaceView.setRenderer(this.mEngine);

        final android.widget.FrameLayout.LayoutParams surfaceViewLayoutParams =
                new FrameLayout.LayoutParams(super.createSurfaceViewLayoutParams());

        frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);

        // The banner is added after the surface, so it is drawn on top of it.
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
        this.camera = new Camera(0, 0, cameraWidth, cameraHeight);
        // The engine options match MenuCredito: full screen, landscape, and the 800×480 ratio
        // policy.
        return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(cameraWidth, cameraHeight), this.camera));
    }

    @Override
    public void onLoadResources() {
        InitBackground();
        // The background is loaded before the button, and both load textures through mEngine's
        // texture manager before onLoadScene uses them.
        InitButtons();
    }

    @Override
    public Scene onLoadScene() {
        // The background is attached before the button, so the button is drawn above it.
        this.scene = new Scene();
        DrawBacground();
        DrawButtons();
        return this.scene;
    }

    @Override
    public void onLoadComplete() {
    }
}
