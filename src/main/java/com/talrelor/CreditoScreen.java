/*
 * Full-screen AndEngine activity where the player picks an amount from 0 to 50 reais and either
 * adds it to the stored credit or clears the stored credit. The engine calls onLoadEngine, then
 * onLoadResources, which builds the textures, texts and sprites, then onLoadScene, which attaches
 * them, and finally onLoadComplete. Credit is read and written through dbase in cents and shown in
 * the retirar label as reais. The inserir label holds the amount being chosen as plain text, which
 * every button parses and rewrites. Each credit change is also passed to dbase.SetLeitura, with 0
 * for additions and 1 for removals.
 */
package com.talrelor;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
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

public class CreditoScreen extends BaseGameActivity {
	private String android_id;
	private String cFile;
	
	/**
	 * Created in a field initializer with this activity as its argument; every credit read and
	 * write on this screen goes through it, always in cents.
	 */
	public Database dbase = new Database(this);
	public Protegida protegida = new Protegida(this);

	/**
	 * Prefix joined to every asset path loaded here, so dir + "admin/credito.png" becomes
	 * "01/admin/credito.png".
	 */
	public final static String dir = "01/";
	
	public Sprite background;
	public Sprite admin;
	public Sprite sairButton;
	public Sprite[] buttonb;
	public  Sprite[] buttonc;
	
	public TextureRegion backgroundRegion;
	public TextureRegion buttonsRegion;
	public TextureRegion buttonbRegion;
	public TextureRegion buttoncRegion;
	public TextureRegion adminRegion;
	
	public BitmapTextureAtlas backgroundAtlas;
	public  BitmapTextureAtlas buttonAtlas;
	public BitmapTextureAtlas buttonsAtlas;
	public BitmapTextureAtlas adminAtlas;
    
	public Camera camera;
	/**
	 * Fixed scene size; FillResolutionPolicy stretches this 800x480 area over the whole display.
	 */
	public static final int cameraWidth = 800, cameraHeight = 480; 
	
    public Scene scene;
    
    public BitmapTextureAtlas fontAtlas;
    public Font font;
    /**
     * Static "R$" label in front of the amount selector; its position and width decide where
     * inserir is placed.
     */
    public Text reais;
    /**
     * Shows the stored credit converted to reais, so 2550 cents appears as "R$25.5".
     */
    public ChangeableText retirar;
    /**
     * Amount being chosen in whole reais; every button reads it back with Integer.parseInt, so it
     * must only ever hold digits.
     */
    public ChangeableText inserir;
    
   
    public void DrawBackground(){
            scene.attachChild(background);
    }
    
    /**
     * Each button is both attached for drawing and registered as a touch area; a sprite that is
     * only attached would be drawn but would not receive onAreaTouched.
     */
    public void DrawButtons(){
    	scene.attachChild(sairButton);
		scene.registerTouchArea(sairButton);
    	scene.attachChild(buttonb[0]);
		scene.registerTouchArea(buttonb[0]);
		scene.attachChild(buttonb[1]);
		scene.registerTouchArea(buttonb[1]);
		scene.attachChild(buttonb[2]);
		scene.registerTouchArea(buttonb[2]);
		scene.attachChild(buttonb[3]);
		scene.registerTouchArea(buttonb[3]);
		scene.attachChild(buttonc[0]);
		scene.attachChild(buttonc[1]);
		scene.registerTouchArea(buttonc[0]);
		scene.registerTouchArea(buttonc[1]);
    }
    
    public void DrawText(){
    	
    	scene.attachChild(reais);
    	scene.attachChild(retirar);
    	scene.attachChild(inserir);
    	
    }
    
    public void InitBackground(){
            // A power-of-two atlas large enough to hold a full 800x480 screen image.
            backgroundAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
            backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, dir + "admin/credito.png", 0, 0);
            // A region only becomes drawable after its atlas is loaded into the texture manager.
            mEngine.getTextureManager().loadTexture(backgroundAtlas);
            background = new Sprite(0 , 0 , backgroundRegion);
    }
    
    public void InitButtons(){
    	buttonsAtlas = new BitmapTextureAtlas(256,64,TextureOptions.DEFAULT);
    	buttonsRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonsAtlas,this,dir+"admin/buttonc.png",0,0);
    	mEngine.getTextureManager().loadTexture(buttonsAtlas);
    	buttonAtlas = new BitmapTextureAtlas(256,64,TextureOptions.DEFAULT);
    	buttoncRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas,this,dir+"admin/buttonc.png",0,0);
    	// buttonc.png and buttonb.png share this 256x64 atlas with buttonb.png placed at x 161, so
    	// buttonc.png must fit in 161 pixels of width and buttonb.png in the remaining 95.
    	buttonbRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas,this,dir+"admin/buttonb.png",161,0);
    	adminAtlas = new BitmapTextureAtlas(512,64,TextureOptions.DEFAULT);
    	adminRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(adminAtlas,this,dir+"admin/buttonp.png",0,0);
    	// Atlases are loaded only after all their regions are created, so both images in
    	// buttonAtlas are uploaded together.
    	mEngine.getTextureManager().loadTexture(buttonAtlas);
    	mEngine.getTextureManager().loadTexture(adminAtlas);
    	buttonb = new Sprite[4];
    	// Minus-ten button: subtracts 10 only when at least 10 is selected, so 7 stays 7 and the
    	// value never goes below 0.
    	buttonb[0] = new Sprite(493.0f,234.0f,buttonbRegion){
    		@Override
    		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
    			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
    				Integer numero = Integer.parseInt(inserir.getText());
    				if(numero >= 10){
    					numero -= 10;
    				}
    				inserir.setText(String.valueOf(numero));
    			}
    			
    			// Every handler here returns false, so the touch is not reported as handled.
    			return false;
    		}
    	};
    	// Plus-ten button: adds 10 only up to 40, so 40 becomes 50 but 45 stays 45; with the other
    	// buttons this keeps the selection within 0 to 50.
    	buttonb[1] = new Sprite(645.0f,234.0f,buttonbRegion){
    		@Override
    		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
    			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
    				Integer numero = Integer.parseInt(inserir.getText());
    				if(numero <= 40){
    					numero += 10;
    				} 
    				inserir.setText(String.valueOf(numero));
					
				}
    			return false;
			}
    		
    	};
    	// Minus-one button: subtracts 1 only from 1 or more, so 0 stays 0.
    	buttonb[2] = new Sprite(493.0f,294.0f,buttonbRegion){
    		@Override
    		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
    			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
    				Integer numero = Integer.parseInt(inserir.getText());
    				if(numero >= 1){
    					numero -= 1;
    				} 
    				inserir.setText(String.valueOf(numero));
					
				}
    			return false;
			}
    		
    	};
    	
    	// Plus-one button: adds 1 only up to 49, so the selection never goes above 50.
    	buttonb[3] = new Sprite(645.0f,294.0f,buttonbRegion){
    		@Override
    		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
    			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
    				Integer numero = Integer.parseInt(inserir.getText());
    				if(numero <= 49){
    					numero += 1;
    				} 
    				inserir.setText(String.valueOf(numero));
					
				}
    			return false;
			}
    		
    	};
    	
    	buttonc = new Sprite[2];
    	// Clears the stored credit: when it is above zero, the current amount is read and passed
    	// to SetLeitura with 1 before SetCredito(0) replaces it, so the order of these calls
    	// matters.
    	buttonc[0] = new Sprite(117.0f,234.0f,buttoncRegion) {
					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
							Integer reaisdeb = dbase.GetCredito();
							if(reaisdeb > 0){
								dbase.SetLeitura(1, dbase.GetCredito());
								dbase.SetCredito(0);
								// Uses the same text Double.toString gives for zero credit,
								// matching the format set in InitFont.
								retirar.setText("R$0.0");
							}
						}
							
							
						return false;
					};
						
					};
    	// Adds the selected amount converted to cents: 5 selected with 1000 stored gives
    	// SetLeitura(0, 500), a stored credit of 1500 and the label "R$15.0"; the selector is then
    	// reset and the screen hands over to MenuPropaganda.
    	buttonc[1] = new Sprite(518.0f,362.0f,buttoncRegion) {
							@Override
							public boolean onAreaTouched(
									final TouchEvent pSceneTouchEvent,
									final float pTouchAreaLocalX,
									final float pTouchAreaLocalY) {
								if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
									Integer reaisaud = Integer.parseInt(inserir.getText());
									// A selection of 0 does nothing, so no zero amount is passed
									// to SetLeitura and the screen stays open.
									if(reaisaud>0){
										dbase.SetLeitura(0, Integer.parseInt(inserir.getText()) * 100);
										dbase.SetCredito(dbase.GetCredito() + Integer.parseInt(inserir.getText()) * 100);
									
										Double valor = (double) (dbase.GetCredito() /100.0) ;
										String str = "R$"+valor.toString();
										retirar.setText(str);
										inserir.setText("0");
										startActivity(new Intent(CreditoScreen.this ,MenuPropaganda.class));
										finish();
									} 
								}
									
									
								return false;
							};
								
							};
				admin = new Sprite(240,2,adminRegion) {
									@Override
									public boolean onAreaTouched(
											final TouchEvent pSceneTouchEvent,
											final float pTouchAreaLocalX,
											final float pTouchAreaLocalY) {
										if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
										}
									return false;
										
									};
									
									};
				
				
		// Exit button opens Principal and finishes this activity so it is not kept on the back
		// stack.
		sairButton = new Sprite(17,427,buttonsRegion) {
					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
							startActivity(new Intent(CreditoScreen.this , Principal.class));
							finish();
						}
								
								
								
						return false;
					};
								
				};
    }
    
    /**
     * Creates reais, retirar and inserir, which DrawText attaches and the button handlers read and
     * rewrite on every touch.
     */
    public void InitFont(){
    	fontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	// 32-pixel white font rendered into a 256x256 atlas; all three texts share it.
    	font = new Font(fontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 32, true, Color.WHITE);
    	mEngine.getTextureManager().loadTexture(fontAtlas);
    	mEngine.getFontManager().loadFont(font);
    	// Dividing the stored cents by 100.0 gives reais with a fractional part, so 1250 becomes
    	// 12.5 and the label reads "R$12.5".
    	Double valor = (double) (dbase.GetCredito() /100.0) ;
		String str = "R$"+valor.toString();
    	reais = new Text(492,150,font,"R$");
    	// The capacity of 12 characters is fixed at construction and bounds the longest credit
    	// text this label was created for; inserir is given 8.
    	retirar = new ChangeableText(90,150,font,str,12);
    	// Placed 5 pixels to the right of the end of the "R$" label, so the chosen number reads as
    	// part of the same amount.
    	inserir = new ChangeableText(reais.getX()+ reais.getWidth() + 5,150, font, "0", 8);
    	
    }
     
    
    	ScheduledThreadPoolExecutor stpe = new ScheduledThreadPoolExecutor(5);
    	
	
    
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the executor's worker threads together with the activity.
		stpe.shutdown();
	}

    
    /**
     * Returns the MD5 of the string's bytes in the platform default charset as 32 lowercase hex
     * digits, or null when MD5 is unavailable.
     */
    public String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(s.getBytes());
            byte[] bytes = digest.digest();
			int len = bytes.length;
            // Two hex digits per byte, so len << 1 characters of capacity.
            StringBuilder sb = new StringBuilder(len << 1);
            for (int i = 0; i < len; i++) {
                // High nibble first, so byte 0x3A appends '3' then 'a'; masking with 0xf0 before
                // the shift drops the sign extension of negative bytes.
                sb.append(Character.forDigit((bytes[i] & 0xf0) >> 4, 16));
                sb.append(Character.forDigit(bytes[i] & 0x0f, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

	@Override
	public void onLoadComplete() {
		// Hashes the device's ANDROID_ID and keeps its first four hex digits in upper case as
		// cFile, so a hash starting "3a7f" gives "3A7F".
		android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        android_id = md5(android_id);
        cFile = android_id.substring(0,4).toUpperCase();
	}

	
	@Override
    public Engine onLoadEngine() {
                    camera = new Camera(0 , 0 , cameraWidth , cameraHeight);
                    camera = new Camera(0 , 0 , cameraWidth , cameraHeight);
                    return new Engine(new EngineOptions(true , EngineOptions.ScreenOrientation.LANDSCAPE , new FillResolutionPolicy() , camera).setNeedsSound(true));
    }

    @Override
    public void onLoadResources() {
            // Builds every texture, text and sprite before onLoadScene attaches them.
            InitBackground();
            InitFont();
            InitButtons();
    }

    /**
     * Attach order sets drawing order: background first, then the texts, then the buttons on top.
     */
    @Override
    public Scene onLoadScene() {
            scene = new Scene();
            DrawBackground();
            DrawText();
            DrawButtons();
            return scene;
    }

    /**
     * Finishing on pause means leaving this screen always ends it; coming back starts a fresh
     * instance that reads the credit from dbase again in InitFont.
     */
    @Override
    public void onPause() {
            super.onPause();
            finish();
    }
}
