/*
 * Shows the machine's stored counters on an AndEngine scene and lets the operator leave or open a
 * password screen. The engine calls onLoadEngine first, then onLoadResources, which loads the
 * background, fonts and buttons and builds every text entity, then onLoadScene, which attaches
 * them and fills in the texts from Database through SetText. SetText reads four counters by index
 * and shows each one as a raw count and as money in hundredths. It also works out a balance and
 * two percentages. Pausing the activity finishes it, so the screen is rebuilt and the counters are
 * read again on each visit.
 */
package com.mitenex;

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

/**
 * A tela de leitura dos contadores da máquina
 * 
 */
public class LeituraScreen extends BaseGameActivity {

    // ===========================================================
    // Constantes
    // ===========================================================
    public static final int cameraWidth = 800;
    /**
     * Camera size in scene units; every x and y position in this class is laid out in this 800 by
     * 480 space.
     */
    public static final int cameraHeight = 480;

    /**
     * Asset folder prefix, joined in front of each path so the images load from paths such as
     * 01/admin/leitura.png.
     */
    public static final String dir = "01/";

    // ===========================================================
    // Campos
    // ===========================================================
    public Camera camera;
    public Scene scene;

    /**
     * Built with the activity as its context. SetText reads dbase.leitura right after each
     * GetLeitura call, so each read must stay directly after its call.
     */
    public Database dbase = new Database(this);

    public Sprite background;
    public TextureRegion backgroundRegion;
    public BitmapTextureAtlas backgroundAtlas;

    public Sprite sairButton;
    public Sprite zerarButton;
    public TextureRegion buttonsRegion;
    public BitmapTextureAtlas buttonsAtlas;

    public Font whiteFont;
    public BitmapTextureAtlas whiteFontAtlas;
    public Font redFont;
    public BitmapTextureAtlas redFontAtlas;
    public Font greenFont;
    public BitmapTextureAtlas greenFontAtlas;

    /**
     * Each counter has a count text and a money text placed to its right; the last constructor
     * argument is the character capacity, 8 for counts and 10 for money.
     */
    public ChangeableText ent, ent_rs;
    public ChangeableText sai, sai_rs;
    public ChangeableText apo, apo_rs;
    public ChangeableText pre, pre_rs, por_pre;
    public Text pre_sign;
    public ChangeableText balanco, balanco_rs, por_pag;
    public Text pag_sign;

    // ===========================================================
    // Método que executa a criação das Scenas da fase
    // ===========================================================
    public void InitBackground() {
        backgroundAtlas = new BitmapTextureAtlas(1024, 512,
                TextureOptions.DEFAULT);
        // The image is copied into the atlas at its top-left corner, and the atlas has to be
        // loaded into the texture manager before the sprite can draw from it.
        this.backgroundRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(backgroundAtlas, this, dir + "admin/leitura.png", 0, 0);
        mEngine.getTextureManager().loadTexture(backgroundAtlas);

        // Placed at the scene origin, so the image's top-left corner lines up with the camera's.
        background = new Sprite(0, 0, backgroundRegion);

    }

    public void InitButtons() {
        buttonsAtlas = new BitmapTextureAtlas(256, 64, TextureOptions.DEFAULT);
        // Both buttons use this one region, so they show the same image and differ only in
        // position and touch action.
        buttonsRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(buttonsAtlas, this, dir + "admin/buttonc.png", 0, 0);
    	 mEngine.getTextureManager().loadTexture(buttonsAtlas);
        sairButton = new Sprite(17, 427, buttonsRegion) {
            // Reacts only to ACTION_DOWN, so the screen closes as soon as the finger lands;
            // returning false leaves the event unconsumed.
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch (pAreaTouchEvent.getAction()) {
                case TouchEvent.ACTION_DOWN:
                    finish();
                    break;
                }

                return false;
            }
        };

        zerarButton = new Sprite(615, 427, buttonsRegion) {
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch (pAreaTouchEvent.getAction()) {
                case TouchEvent.ACTION_DOWN:

                    // Opens PasswordScreen with the extra "action" set to 1. Starting it pauses
                    // this activity, and onPause then finishes it.
                    Intent act = new Intent(LeituraScreen.this,
                            PasswordScreen.class);
                    Bundle b = new Bundle();
                    b.putInt("action", 1);
                    act.putExtras(b);
                    startActivity(act);

                    break;
                }

                return false;
            }
        };
    }

    public void InitFont() {

        // A Font draws in a single colour, so white, red and green each get their own font and 256
        // by 256 atlas, all at size 24 with antialiasing on.
        whiteFontAtlas = new BitmapTextureAtlas(256, 256,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        whiteFont = new Font(whiteFontAtlas, Typeface.create(Typeface.DEFAULT,
                Typeface.NORMAL), 24, true, Color.WHITE);

        redFontAtlas = new BitmapTextureAtlas(256, 256,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        redFont = new Font(redFontAtlas, Typeface.create(Typeface.DEFAULT,
                Typeface.NORMAL), 24, true, Color.RED);

        greenFontAtlas = new BitmapTextureAtlas(256, 256,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        greenFont = new Font(greenFontAtlas, Typeface.create(Typeface.DEFAULT,
                Typeface.NORMAL), 24, true, Color.rgb(0, 128, 0));

        // The atlases go to the texture manager and the fonts to the font manager; the texts built
        // below need both before their glyphs can render.
        mEngine.getTextureManager().loadTexture(whiteFontAtlas);
        mEngine.getTextureManager().loadTexture(redFontAtlas);
        mEngine.getTextureManager().loadTexture(greenFontAtlas);

        mEngine.getFontManager().loadFont(whiteFont);
        mEngine.getFontManager().loadFont(redFont);
        mEngine.getFontManager().loadFont(greenFont);

        // Counts start at x 462, and rows go down in steps of 30 from y 120 to 210. A 60-unit gap
        // follows before the percentage row at 270, then 300 and 330.
        ent = new ChangeableText(462, 120, whiteFont, "0", 8);
        // The money text starts 50 units past the right edge of the count text. That edge is
        // measured on the "0" placeholder here and measured again in SetText once the real value
        // changes the width.
        ent_rs = new ChangeableText(ent.getX() + ent.getWidth() + 50, 120,
                whiteFont, "R$0.0", 10);

        sai = new ChangeableText(462, 150, redFont, "0", 8);
        sai_rs = new ChangeableText(sai.getX() + sai.getWidth() + 50, 150,
                redFont, "R$0.0", 10);

        apo = new ChangeableText(462, 180, greenFont, "0", 8);
        apo_rs = new ChangeableText(apo.getX() + apo.getWidth() + 50, 180,
                greenFont, "R$0.0", 10);

        pre = new ChangeableText(462, 210, greenFont, "0", 8);
        pre_rs = new ChangeableText(pre.getX() + pre.getWidth() + 50, 210,
                greenFont, "R$0.0", 10);

        // The percentage texts hold up to 6 characters and have no money text beside them.
        por_pre = new ChangeableText(462, 270, greenFont, "0", 6);

        balanco = new ChangeableText(462, 300, whiteFont, "0", 8);
        balanco_rs = new ChangeableText(balanco.getX() + balanco.getWidth() + 50,
                300, whiteFont, "R$0.0", 10);

        por_pag = new ChangeableText(462, 330, redFont, "0", 6);

        //extras
        pre_sign = new Text(por_pre.getX() + por_pre.getWidth() + 10, 270,
                greenFont, "%");
        pag_sign = new Text(por_pag.getX() + por_pag.getWidth() + 10, 330,
                redFont, "%");
    }

    // ===========================================================
    // Métodos de adição de elementos nas Scenas correntes
    // ===========================================================
    public void DrawText() {
        // onLoadScene calls this after DrawBackground, so these texts are drawn over the
        // background image.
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

        //extras
        scene.attachChild(pre_sign);
        scene.attachChild(pag_sign);

        // SetText runs once, when the scene is built, so the screen shows the counters as they
        // were when it loaded.
        SetText();
    }
    
    public void SetText() {
    	
    	// Index 0 is shown as entrada; indexes 1, 2 and 3 follow as saida, aposta and premio.
    	dbase.GetLeitura(0);
    	int entrada = dbase.leitura;
    	
    	ent.setText(String.valueOf(entrada));
    	// Values are stored in hundredths, so a count of 1250 shows as R$12.5, because Java's
    	// double-to-string drops the trailing zero.
    	ent_rs.setText(String.valueOf("R$" + ((double)entrada/100)));
    	// setText changes the text's width, so the money text is moved to stay 50 units past the
    	// count's new right edge; 12345 is wider than the "0" it replaces.
    	ent_rs.setPosition(ent.getX() + ent.getWidth() + 50, 120);
    	
    	dbase.GetLeitura(1);
    	int saida = dbase.leitura;
    	sai.setText(String.valueOf(saida));
    	sai_rs.setText(String.valueOf("R$" + ((double)saida/100)));
    	sai_rs.setPosition(sai.getX() + sai.getWidth() + 50, 150);
    	
    	
    	dbase.GetLeitura(2);
    	int aposta = dbase.leitura;
    	apo.setText(String.valueOf(aposta));
    	apo_rs.setText(String.valueOf("R$" + ((double)aposta/100)));
    	apo_rs.setPosition(apo.getX() + apo.getWidth() + 50, 180);
    	
    	
    	dbase.GetLeitura(3);
    	int premio = dbase.leitura;
    	pre.setText(String.valueOf(premio));
    	pre_rs.setText(String.valueOf("R$" + ((double)premio/100)));
    	pre_rs.setPosition(pre.getX() + pre.getWidth() + 50, 210);
    	
    	if(premio > 0 && aposta > 0){
    		
    		// The percentage is rounded to a whole number before display, so 37 out of 150 is
    		// 24.67 and shows as 25. It is only recalculated when the values at indexes 2 and 3
    		// are positive; otherwise the "0" placeholder set in InitFont stays.
    		long pps = Math.round(((double)premio/(double)aposta)*100);
        	por_pre.setText(String.valueOf(pps));
        	pre_sign.setPosition(por_pre.getX() + por_pre.getWidth() + 10, 270);
    	}
    	
    	// The balance can go below zero: entrada 1000 and saida 1500 show -500 and R$-5.0.
    	int saldo = entrada-saida;
    	
    	balanco.setText(String.valueOf(saldo));
    	balanco_rs.setText(String.valueOf("R$" + ((double)saldo/100)));
    	balanco_rs.setPosition(balanco.getX() + balanco.getWidth() + 50, 300);
    	
    	if(entrada > 0){
	    	// This gives the value at index 1 as a rounded percentage of the value at index 0, so
	    	// 300 out of 1200 shows as 25. The check on entrada keeps the divisor positive, and
	    	// with no positive value the text stays "0".
	    	long ppg = Math.round(((double)saida/(double)entrada)*100);
	    	por_pag.setText(String.valueOf(ppg));
	    	pag_sign.setPosition(por_pag.getX() + por_pag.getWidth() + 10, 330);
    	}
    }
        
    /**
     * Attaching makes a button visible, and registering its touch area lets its onAreaTouched run.
     */
    public void DrawButtons() {
        scene.attachChild(sairButton);
        scene.attachChild(zerarButton);

        scene.registerTouchArea(sairButton);
        scene.registerTouchArea(zerarButton);
    }

    public void DrawBackground() {
        scene.attachChild(background);
    }

    @Override
    public Engine onLoadEngine() {
        camera = new Camera(0, 0, cameraWidth, cameraHeight);
        // true asks for full screen; the ratio policy scales the 800 by 480 camera to the display
        // and keeps its aspect ratio.
        return new Engine(new EngineOptions(true,
                EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(
                        cameraWidth, cameraHeight), camera));
    }

    @Override
    public void onLoadResources() {

        InitBackground();
        // InitFont has to run in this callback, before onLoadScene, because DrawText attaches and
        // fills the texts it creates.
        InitFont();
        InitButtons();

    }

    @Override
    public Scene onLoadScene() {
        scene = new Scene();

        DrawBackground();
        DrawText();
        DrawButtons();

        return scene;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();

        finish();
    }
    
    @Override
    public void onPause() {
        super.onPause();

        // Because the activity finishes on every pause, opening PasswordScreen or leaving the app
        // removes this screen from the back stack.
        finish();
    }

	@Override
	public void onLoadComplete() {
	}

}
