/*
 * Shows a read-only summary screen of stored values in an AndEngine scene, with one button that
 * closes it and one that opens PasswordScreen. onLoadEngine sets up a fixed 800x480 landscape
 * camera. onLoadResources loads the background, fonts, text entities and buttons. onLoadScene then
 * attaches them and calls SetText. SetText fills the texts from Database: each GetLeitura call
 * leaves its result in the shared dbase.leitura field, which is read immediately. Every count is
 * shown both raw and divided by 100 as an R$ amount.
 */
package com.selbezo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class LeituraScreen extends BaseGameActivity {

    /**
     * Prefix for asset paths, so the images always come from "01/admin/".
     */
    public static final String dir = "01/";
    public Camera camera;
    public static final int cameraWidth = 800, cameraHeight = 480;
    /**
     * GetLeitura(index) returns nothing; SetText reads the fetched value from dbase.leitura, so
     * that field must be read before the next GetLeitura call overwrites it.
     */
    public Database dbase = new Database(this);

    public BitmapTextureAtlas backgroundAtlas, buttonsAtlas, redFontAtlas, whiteFontAtlas, greenFontAtlas;
    public TextureRegion backgroundRegion, buttonsRegion;
    public Font whiteFont, redFont, greenFont;

    public Sprite background, sairButton, zerarButton;
    /**
     * Each value appears as a count text plus a matching "_rs" text that shows the same number as
     * R$; por_pre and por_pag hold percentages.
     */
    public ChangeableText ent, ent_rs, sai, sai_rs, apo, apo_rs, pre, pre_rs, por_pre, balanco, balanco_rs, por_pag;
    public Text pre_sign, pag_sign;
    public Scene scene;

	public void DrawBackground(){
        scene.attachChild(background);
    }

    public void DrawButtons(){
        scene.attachChild(sairButton);
        scene.attachChild(zerarButton);
        scene.registerTouchArea(sairButton);
        scene.registerTouchArea(zerarButton);
    }

    public void DrawText(){
        scene.attachChild(ent);
        scene.attachChild(ent_rs);
        scene.attachChild(sai);
        scene.attachChild(sai_rs);
        scene.attachChild(apo);
        scene.attachChild(apo_rs);
        scene.attachChild(pre);
        scene.attachChild(pre_rs);
        scene.attachChild(por_pre);
        scene.attachChild(balanco);
        scene.attachChild(balanco_rs);
        scene.attachChild(por_pag);
        scene.attachChild(pre_sign);
        scene.attachChild(pag_sign);
        SetText();
    }

    public void InitBackground(){
        backgroundAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
        backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, dir + "admin/leitura.png", 0, 0);
        mEngine.getTextureManager().loadTexture(backgroundAtlas);
        // Drawn at the origin with the atlas region's size; DrawBackground attaches it first so
        // later children draw over it.
        background = new Sprite(0, 0, backgroundRegion);
    }

    public void InitButtons(){
        buttonsAtlas = new BitmapTextureAtlas(256, 64, TextureOptions.DEFAULT);
        buttonsRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonsAtlas, this, dir + "admin/buttonc.png", 0, 0);
        mEngine.getTextureManager().loadTexture(buttonsAtlas);
        // Reacts only to ACTION_DOWN, so a tap closes the screen once rather than again on the
        // move and up events; returning false leaves the event unconsumed.
        sairButton = new Sprite(17, 427, buttonsRegion){
            public boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY){
                if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    finish();
                }
                return false;
            }
        };

        // Shares buttonsRegion with sairButton, so both show the same image at opposite corners.
        // It starts PasswordScreen with an "action" extra of 1. This screen then closes through
        // onPause, not here.
        zerarButton = new Sprite(615, 427, buttonsRegion){
            public boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY){
                if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    Intent intent = new Intent(LeituraScreen.this, PasswordScreen.class);
                    Bundle b = new Bundle();
                    b.putInt("action", 1);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                return false;
            }
        };
    }

    public void InitFont(){
        // Each colour has its own font and atlas. Both the atlas and the font must be loaded
        // through the engine managers before any text using that font is drawn.
        whiteFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        whiteFont = new Font(whiteFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 24, true, Color.WHITE);
        redFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        redFont = new Font(redFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 24, true, Color.RED);
        greenFontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        greenFont = new Font(greenFontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 24, true, Color.rgb(0,128,0));

        mEngine.getTextureManager().loadTexture(whiteFontAtlas);
        mEngine.getTextureManager().loadTexture(redFontAtlas);
        mEngine.getTextureManager().loadTexture(greenFontAtlas);
        mEngine.getFontManager().loadFont(whiteFont);
        mEngine.getFontManager().loadFont(redFont);
        mEngine.getFontManager().loadFont(greenFont);

        // The last argument fixes each text's capacity: 8 characters for counts, 10 for R$ strings
        // and 6 for percentages. All start as "0" or "R$0.0".
        ent = new ChangeableText(462, 120, whiteFont, "0", 8);
        // Placed 50 px to the right of the count's current width. Because that width changes when
        // the count changes, SetText repositions each "_rs" text after setting it.
        ent_rs = new ChangeableText(ent.getX() + ent.getWidth() + 50, 120, whiteFont, "R$0.0", 10);
        sai = new ChangeableText(462, 150, redFont, "0", 8);
        sai_rs = new ChangeableText(sai.getX() + sai.getWidth() + 50, 150, redFont, "R$0.0", 10);
        apo = new ChangeableText(462, 180, greenFont, "0", 8);
        apo_rs = new ChangeableText(apo.getX() + apo.getWidth() + 50, 180, greenFont, "R$0.0", 10);
        pre = new ChangeableText(462, 210, greenFont, "0", 8);
        pre_rs = new ChangeableText(pre.getX() + pre.getWidth() + 50, 210, greenFont, "R$0.0", 10);
        por_pre = new ChangeableText(462, 270, greenFont, "0", 6);
        balanco = new ChangeableText(462, 300, whiteFont, "0", 8);
        balanco_rs = new ChangeableText(balanco.getX() + balanco.getWidth() + 50, 300, whiteFont, "R$0.0", 10);
        por_pag = new ChangeableText(462, 330, redFont, "0", 6);
        // The "%" signs sit 10 px after the percentage text. They stay at this spot unless SetText
        // computes a percentage and moves them.
        pre_sign = new Text(por_pre.getX()+por_pre.getWidth() + 10, 270, greenFont, "%");
        pag_sign = new Text(por_pag.getX()+por_pag.getWidth() + 10, 330, redFont, "%");

    }

    /**
     * Fetches indexes 0 to 3 in order and shows each value twice. An R$ string divides by 100.0
     * and uses Java's double formatting, so 1250 becomes "R$12.5" and 700 becomes "R$7.0", with no
     * padding to two decimals.
     */
    public void SetText(){
        dbase.GetLeitura(0);
        int pEntrada = dbase.leitura;
        ent.setText(String.valueOf(pEntrada));
        ent_rs.setText(String.valueOf("R$" + pEntrada/100.0));
        // Reposition after setText, because the new count may be wider or narrower than the
        // initial "0".
        ent_rs.setPosition(ent.getX() + ent.getWidth() + 50, 120);

        dbase.GetLeitura(1);
        int pSaida = dbase.leitura;
        sai.setText(String.valueOf(pSaida));
        sai_rs.setText(String.valueOf("R$" + pSaida/100.0));
        sai_rs.setPosition(sai.getX() + sai.getWidth() + 50, 150);

        dbase.GetLeitura(2);
        int pApo = dbase.leitura;
        apo.setText(String.valueOf(pApo));
        apo_rs.setText(String.valueOf("R$" + pApo/100.0));
        apo_rs.setPosition(apo.getX() + apo.getWidth() + 50, 180);

        dbase.GetLeitura(3);
        int pPre = dbase.leitura;
        pre.setText(String.valueOf(pPre));
        pre_rs.setText(String.valueOf("R$" + pPre/100.0));
        pre_rs.setPosition(pre.getX() + pre.getWidth() + 50, 210);

        if (pPre>0 && pApo>0){
            // Prevalence over apo; the pApo guard keeps the label at its initial "0" when apo is
            // 0, so the division never yields Infinity. Example: pPre 25, pApo 200 gives 13.
            por_pre.setText(String.valueOf(Math.round(pPre/(double)pApo*100)));
            // The sign only moves when the percentage is rewritten; otherwise it keeps its
            // position after the initial "0".
            pre_sign.setPosition(por_pre.getX()+por_pre.getWidth() + 10, 270);
        }

        // The balance is entries minus exits and can be negative. For example, pEntrada 300 and
        // pSaida 450 give "-150" and "R$-1.5".
        balanco.setText(String.valueOf(pEntrada-pSaida));
        balanco_rs.setText(String.valueOf("R$" + (pEntrada-pSaida)/100.0));
        balanco_rs.setPosition(balanco.getX() + balanco.getWidth() + 50, 300);

        if (pEntrada>0){
            // Payout share of entries, e.g. pSaida 450, pEntrada 600 gives 75. The pEntrada guard
            // keeps the label at its initial "0" when there are no entries.
            por_pag.setText(String.valueOf(Math.round(pSaida/(double)pEntrada*100)));
            pag_sign.setPosition(por_pag.getX()+por_pag.getWidth() + 10, 330);
        }
    }

    @Override
    public void onLoadComplete() {}

    @Override
    public void onLoadResources() {
        // All entities must exist before onLoadScene. InitFont creates the text objects that
        // DrawText attaches, and DrawText's SetText call writes into them.
        InitBackground();
        InitFont();
        InitButtons();
    }

    @Override
    public Scene onLoadScene() {

        // Database values are read only here, through DrawText. Because onPause finishes the
        // activity, each visit to this screen builds a new scene with fresh values.
        scene = new Scene();
        DrawBackground();
        DrawText();
        DrawButtons();

        return scene;
    }

    @Override
    public Engine onLoadEngine() {

        // The scene uses fixed 800x480 coordinates. RatioResolutionPolicy scales the view to the
        // device while keeping this aspect ratio.
        camera = new Camera(0,0,cameraWidth, cameraHeight);
        return new Engine (new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(cameraWidth, cameraHeight), camera));

    }

    @Override
    public void onPause(){
        // Finishing on pause closes the screen whenever it leaves the foreground, including when
        // zerarButton opens PasswordScreen. Coming back therefore needs a new launch.
        super.onPause();
        finish();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        finish();
    }
}
