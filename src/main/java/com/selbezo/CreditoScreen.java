/*
 * Lets the user choose an amount from 0 to 50 with four step buttons, then either adds it to the
 * stored credit or withdraws the whole credit, recording each operation in Database. Credit is
 * stored in hundredths: the chosen amount is multiplied by 100 when stored and divided by 100.0
 * when shown. Following the AndEngine order, onLoadResources builds the textures, texts and
 * sprites, onLoadScene attaches them and registers their touch areas, and onLoadComplete derives a
 * short device code. Confirming opens MenuPropaganda, exiting opens Principal, and pausing
 * finishes the activity.
 */
package com.selbezo;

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

	public static final int cameraWidth = 800;
	public static final int cameraHeight = 480;	
	public static final String dir = "01/";

	// Scene Manager
	public Scene scene;
	public Camera camera;

	// Fundo
	public BitmapTextureAtlas backgroundAtlas;
	public TextureRegion backgroundRegion;
	public Sprite background;

	// Botoes
	public BitmapTextureAtlas buttonsAtlas;
	public TextureRegion buttonsRegion;
	public Sprite sairButton;

	//Texto
	public BitmapTextureAtlas fontAtlas;
	public Font font;
	/**
	 * retirar shows the stored credit as "R$" plus its value; inserir holds the amount being
	 * chosen as a plain integer, which the touch handlers parse back.
	 */
	public ChangeableText retirar;	
	public ChangeableText inserir;
	public Text reais;

	public BitmapTextureAtlas buttonAtlas;
	public TextureRegion buttoncRegion;
	/**
	 * buttonc[0] withdraws the credit and buttonc[1] confirms the chosen amount.
	 */
	public Sprite[] buttonc;
	public TextureRegion buttonbRegion;
	/**
	 * Four step buttons: the left column at x=493 decreases and the right column at x=645
	 * increases, with the top row (y=234) stepping by 10 and the bottom row (y=294) by 1.
	 */
	public Sprite[] buttonb;
	public BitmapTextureAtlas adminAtlas;
	public TextureRegion adminRegion;
	public Sprite admin;

	public Database dbase = new Database(this);
	public Protegida protegida = new Protegida(this);

	/**
	 * First four hex characters of the device hash, uppercased, which is the same prefix Valida
	 * puts at the start of its serial.
	 */
	private String cFile;
	private String android_id;
	/**
	 * Pool of five core threads, shut down in onDestroy.
	 */
	ScheduledThreadPoolExecutor stpe = new ScheduledThreadPoolExecutor(5);

	public void DrawBackground() {
		scene.attachChild(background);
	}

	public void DrawButtons() {
		scene.attachChild(sairButton);
		// Sprites only receive onAreaTouched once their area is registered with the scene, not
		// just attached.
		scene.registerTouchArea(sairButton);
		for (int x = 0; x < 4; x++) {
			scene.attachChild(buttonb[x]);
			scene.registerTouchArea(buttonb[x]);
		}
		scene.attachChild(buttonc[0]);
		scene.attachChild(buttonc[1]);
		scene.registerTouchArea(buttonc[0]);
		scene.registerTouchArea(buttonc[1]);
	}

	public void DrawText() {
		scene.attachChild(reais);
		scene.attachChild(retirar);
		scene.attachChild(inserir);
	}

	public void InitBackground() {
		backgroundAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, dir + "admin/credito.png", 0, 0);		
		mEngine.getTextureManager().loadTexture(backgroundAtlas);
		background = new Sprite(0, 0, backgroundRegion);
	}

	public void InitButtons() {

		buttonsAtlas = new BitmapTextureAtlas(256, 64, TextureOptions.DEFAULT);
		buttonsRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonsAtlas, this, dir + "admin/buttonc.png", 0, 0);
		mEngine.getTextureManager().loadTexture(buttonsAtlas);

		buttonAtlas = new BitmapTextureAtlas(256, 64, TextureOptions.DEFAULT);
		buttoncRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas, this, dir + "admin/buttonc.png", 0, 0);
		// Placed at x=161 in the same 256x64 atlas as buttonc.png, so both regions share one
		// texture loaded once below.
		buttonbRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas, this, dir + "admin/buttonb.png", 161, 0);

		adminAtlas = new BitmapTextureAtlas(512, 64, TextureOptions.DEFAULT);
		adminRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(adminAtlas, this, dir + "admin/buttonp.png", 0, 0);

		mEngine.getTextureManager().loadTexture(buttonAtlas);
		mEngine.getTextureManager().loadTexture(adminAtlas);

		buttonb = new Sprite[4];
		buttonb[0] = new Sprite(493, 234, buttonbRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					Integer i = Integer.parseInt(inserir.getText().toString());
					// The guard keeps the amount at 0 or more: 7 stays 7 because subtracting 10
					// would go below zero.
					if(i.intValue() >= 10) {i = Integer.valueOf(i.intValue() - 10);}
					inserir.setText(String.valueOf(i));
				}
				return false;
			}
		};
		buttonb[1] = new Sprite(645, 234, buttonbRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					Integer i = Integer.parseInt(inserir.getText().toString());
					// Allows adding only up to 40, so the amount never exceeds 50; for example 45
					// stays 45.
					if(i.intValue() <= 40) {i = Integer.valueOf(i.intValue() + 10);}
					inserir.setText(String.valueOf(i));
				}
				return false;
			}
		};
		buttonb[2] = new Sprite(493, 294, buttonbRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					Integer i = Integer.parseInt(inserir.getText().toString());
					if(i.intValue() >= 1) {i = Integer.valueOf(i.intValue() - 1);}
					inserir.setText(String.valueOf(i));
				}
				return false;
			}
		};
		buttonb[3] = new Sprite(645, 294, buttonbRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					Integer i = Integer.parseInt(inserir.getText().toString());
					// Adding 1 is allowed only up to 49, keeping the same ceiling of 50 as the +10
					// button.
					if(i.intValue() <= 49) {i = Integer.valueOf(i.intValue() + 1);}
					inserir.setText(String.valueOf(i));
				}
				return false;
			}
		};

		buttonc = new Sprite[2];
		buttonc[0] = new Sprite(117, 234, buttoncRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// Withdraws only when there is credit: the whole amount in hundredths is
					// recorded as a kind-1 reading, which SaidaScreen lists, and then the credit
					// is zeroed.
					if(dbase.GetCredito() > 0) {
						dbase.SetLeitura(1, dbase.GetCredito());
						dbase.SetCredito(0);
						retirar.setText( "R$"+"0.0");
					}
				}
				return false;
			}
		};
		buttonc[1] = new Sprite(518, 362, buttoncRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					if(Integer.parseInt(inserir.getText().toString()) > 0) {
						// Records a kind-0 reading and adds the amount in hundredths to the
						// credit: with 25 chosen and 1000 stored, it records 2500, stores 3500 and
						// shows "R$35.0".
						dbase.SetLeitura(0, Integer.parseInt(inserir.getText().toString()) * 100);
						dbase.SetCredito(dbase.GetCredito() + Integer.parseInt(inserir.getText().toString()) * 100);
						String credito_data = (Double.valueOf(dbase.GetCredito() / 100.0)).toString();
						retirar.setText( "R$"+credito_data);
						inserir.setText("0");
						
						// The screen then hands control to MenuPropaganda and finishes, so the
						// next visit rebuilds the text from the stored credit.
						startActivity(new Intent(CreditoScreen.this, MenuPropaganda.class));
						finish();						
					}
				}
				return false;
			}
		};

		admin = new Sprite(240, 2, adminRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				}
				return false;
			}
		}; 

		sairButton = new Sprite(17, 427, buttonsRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// Returns to Principal and finishes this activity, so it is not left on the
					// back stack.
					startActivity(new Intent(CreditoScreen.this, Principal.class));
					finish();
				}
				return false;
			}
		}; 
	}

	public void InitFont(){
		fontAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		font = new Font(fontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 32, true, Color.WHITE);
		mEngine.getTextureManager().loadTexture(fontAtlas);
		mEngine.getFontManager().loadFont(this.font);

		// Converts hundredths to currency as a Double string: 2500 becomes "R$25.0" and 1250
		// becomes "R$12.5".
		String credito_data = "R$"+(Double.valueOf(dbase.GetCredito() / 100.0)).toString();

		//Money
		reais = new Text(492, 150, font, "R$");
		retirar = new ChangeableText(90, 150, font, credito_data, 12);
		// Starts 5 pixels right of the fixed "R$" label so that the two read as one amount;
		// capacity 8 covers the "0" to "50" range.
		inserir = new ChangeableText(reais.getX() + reais.getWidth() + 5, 150, font, "0", 8);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Shuts the pool down after the activity's own teardown so that its threads do not outlive
		// the screen.
		stpe.shutdown();
	}

	/**
	 * Lowercase hex MD5 of the string's default-charset bytes, two digits per byte with the high
	 * nibble first; returns null if MD5 is unavailable.
	 */
	public String md5(String s) {
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance("MD5");
			digest.reset();
			digest.update(s.getBytes());
			byte[] hash = digest.digest();
			int len = hash.length;
			StringBuilder sb = new StringBuilder(len << 1);
			for (int i = 0; i < len; i++) {
				sb.append(Character.forDigit((hash[i] & 0xf0) >> 4, 16));
				sb.append(Character.forDigit(hash[i] & 0x0f, 16));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void onLoadComplete() {
		android_id = md5(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
		// Runs after the scene is loaded; the result is only 4 characters because of the
		// substring.
		this.cFile = android_id.substring(0,4).toUpperCase();
	}

	@Override
	public Engine onLoadEngine() {
		camera = new Camera(0, 0, cameraWidth, cameraHeight);
		camera = new Camera(0, 0, cameraWidth, cameraHeight);
		// FillResolutionPolicy stretches the 800x480 camera to the whole screen without keeping
		// its proportions, and sound support is switched on in the engine options.
		EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new FillResolutionPolicy(), camera);
		return new Engine(engineOptions.setNeedsSound(true));
	}

	@Override
	public void onLoadResources() {
		// Order matters: InitFont reads the credit from dbase for retirar, and the touch handlers
		// in InitButtons use the retirar and inserir texts.
		InitBackground();	// Imagem de fundo
		InitFont();		// Fontes
		InitButtons(); // Botoes
	}

	@Override
	public Scene onLoadScene() {
		scene = new Scene();		
		DrawBackground(); 	// Desenha Imagens
		DrawText(); 		// Desenha texto
		DrawButtons();		// Desenha botoes

		return scene;
	}
	
	
	@Override
    public void onPause()
    {   
        super.onPause();
        // Leaving the screen ends it instead of keeping it paused, so the chosen amount is
        // discarded and a later visit starts again from 0.
        finish();
    }

}
