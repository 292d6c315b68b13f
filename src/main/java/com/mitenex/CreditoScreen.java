/*
 * AndEngine screen where a credit amount is picked with four step buttons and then either added to
 * the stored credit or withdrawn into the readings log. The engine calls onLoadEngine, then
 * onLoadResources (background, then font and texts, then buttons), then onLoadScene, which
 * attaches the sprites and registers the touch areas; onLoadComplete then hashes the device ID.
 * Database holds amounts in cents: a whole amount is multiplied by 100 before SetLeitura and
 * SetCredito, and the credit is divided by 100 for display. onPause finishes the activity, so each
 * return builds the screen again.
 */
package com.mitenex;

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

/*Desenha a Tela de Créditos
 * Nota: a monetização não fica a cargo desta activity, e
 * portanto não possuirá a Propaganda
 */

public class CreditoScreen extends BaseGameActivity {

	/**
	 * Built in onLoadEngine with the 800x480 size below, and passed to the engine options.
	 */
	public Camera camera;

	// largura e altura da câmera em pixels
	public static final int cameraWidth = 800;
	public static final int cameraHeight = 480;
	public Scene scene;
	public static final String dir = "01/";
	public BitmapTextureAtlas backgroundAtlas;
	public TextureRegion backgroundRegion;
	public Sprite background;

	public BitmapTextureAtlas buttonAtlas;
	/**
	 * The buttoncRegion image is used by both action buttons, and the buttonbRegion image by all
	 * four step buttons.
	 */
	public TextureRegion buttoncRegion;
	public Sprite[] buttonc;
	public TextureRegion buttonbRegion;
	public Sprite[] buttonb;
	public BitmapTextureAtlas adminAtlas;
	public TextureRegion adminRegion;
	public Sprite admin;
	/**
	 * Own atlas holding the same buttonc.png image, used only by the exit button.
	 */
	public BitmapTextureAtlas buttonsAtlas;
	public TextureRegion buttonsRegion;
	public Sprite sairButton;

	public BitmapTextureAtlas fontAtlas;
	public Font font;
	private String android_id;
	public Text reais;
	/**
	 * inserir holds the chosen whole amount, kept in 0..50 by the step buttons. retirar shows the
	 * stored credit in currency units.
	 */
	public ChangeableText inserir;
	public ChangeableText retirar;

	/**
	 * Pool with a core size of 5, shut down in onDestroy.
	 */
	ScheduledThreadPoolExecutor stpe;

	/**
	 * First four hex characters of the MD5 of ANDROID_ID, uppercased. This is the same prefix
	 * Valida puts in the first group of its serial.
	 */
	private String cFile;

	/**
	 * Both are built during field initialization, with this activity as argument, before onCreate
	 * runs.
	 */
	public Database dbase = new Database(this);
	public Protegida protegida = new Protegida(this);

	public CreditoScreen() {
		this.stpe = new ScheduledThreadPoolExecutor(5);
	}

	public void DrawBackground() {
		scene.attachChild(background);
	}

	/**
	 * Only sprites registered here get onAreaTouched calls. Attaching a sprite alone only draws
	 * it.
	 */
	public void DrawButtons() {
		scene.attachChild(sairButton);
		scene.registerTouchArea(sairButton);
		for (int i = 0; i < 4; i++) {
			scene.attachChild(buttonb[i]);
			scene.registerTouchArea(buttonb[i]);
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
		// The 800x480 background fits inside a 1024x512 atlas, because AndEngine atlases take
		// power-of-two sizes.
		backgroundAtlas = new BitmapTextureAtlas(1024, 512,
				TextureOptions.DEFAULT);
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(backgroundAtlas, this, "01/admin/credito.png",
						0, 0);
		mEngine.getTextureManager().loadTexture(backgroundAtlas);
		background = new Sprite(0, 0, backgroundRegion);
	}

	public void InitButtons() {
		buttonsAtlas = new BitmapTextureAtlas(256, 64, TextureOptions.DEFAULT);

		buttonsRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buttonsAtlas, this, "01/admin/buttonc.png", 0,
						0);
		mEngine.getTextureManager().loadTexture(buttonsAtlas);

		buttonAtlas = new BitmapTextureAtlas(256, 64, TextureOptions.DEFAULT);
		buttoncRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buttonAtlas, this, "01/admin/buttonc.png", 0,
						0);
		// buttonb.png starts at x 161 in the same 256-wide atlas. It stays clear of buttonc.png
		// only if that image is at most 161 px wide.
		buttonbRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buttonAtlas, this, "01/admin/buttonb.png",
						161, 0);
		adminAtlas = new BitmapTextureAtlas(512, 64, TextureOptions.DEFAULT);
		adminRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				adminAtlas, this, "01/admin/buttonp.png", 0, 0);
		// Atlases are loaded after all their regions are placed, so every region is in the upload.
		mEngine.getTextureManager().loadTexture(buttonAtlas);
		mEngine.getTextureManager().loadTexture(adminAtlas);

		buttonb = new Sprite[4];
		// Subtracts 10 only when at least 10 is left. For example 7 stays 7 and 25 becomes 15.
		// This keeps the amount from going below zero.
		buttonb[0] = new Sprite(493, 234, this.buttonbRegion) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					Integer i = Integer.parseInt(inserir.getText());
					if (i >= 10)
						i -= 10;
					inserir.setText(String.valueOf(i));
				}
				return false;
			}
		};
		// Adds 10 only up to 40, so the top is 50. For example 40 becomes 50, while 45 stays 45.
		buttonb[1] = new Sprite(645, 234, this.buttonbRegion) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					Integer i = Integer.parseInt(inserir.getText());
					if (i <= 40)
						i += 10;
					inserir.setText(String.valueOf(i));
				}
				return false;
			}
		};
		buttonb[2] = new Sprite(493, 294, this.buttonbRegion) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// Subtracts 1 only from a positive amount, so 0 stays 0.
					Integer i = Integer.parseInt(inserir.getText());
					if (i >= 1)
						i -= 1;
					inserir.setText(String.valueOf(i));
				}
				return false;
			}
		};
		buttonb[3] = new Sprite(645, 294, this.buttonbRegion) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					Integer i = Integer.parseInt(inserir.getText());
					// Adds 1 only while the amount is at most 49, so 49 becomes 50 and 50 stays.
					if (i <= 49)
						i += 1;
					inserir.setText(String.valueOf(i));
				}
				return false;
			}
		};
		buttonc = new Sprite[2];
		// Withdraw button. The whole stored credit is logged as a type 1 reading, which
		// SaidaScreen lists, and then set to zero. A credit of zero logs nothing.
		buttonc[0] = new Sprite(117, 234, this.buttoncRegion) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					if (dbase.GetCredito() > 0) {
						dbase.SetLeitura(1, dbase.GetCredito());
						dbase.SetCredito(0);
						retirar.setText("R$" + 0.0);
					}
				}
				return false;
			}
		};
		// Confirm button. Choosing 25 logs 2500 cents as a type 0 reading, and a credit of 1000
		// becomes 3500, shown as "R$35.0". The screen then switches to MenuPropaganda and finishes
		// itself.
		buttonc[1] = new Sprite(518, 362, this.buttoncRegion) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					if (Integer.parseInt(inserir.getText()) > 0) {
						dbase.SetLeitura(0,
								Integer.parseInt(inserir.getText()) * 100);
						dbase.SetCredito(dbase.GetCredito()
								+ Integer.parseInt(inserir.getText()) * 100);
						String dCredito;
						dCredito = "R$"
								+ (((Double) ((double) dbase.GetCredito() / 100)).toString());
						retirar.setText(dCredito);
						inserir.setText("0");
						startActivity(new Intent(CreditoScreen.this,
								MenuPropaganda.class));
						finish();
					}
				}
				return false;
			}
		};
		admin = new Sprite(240, 2, this.adminRegion) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					;
				return false;
			}
		};
		// Exit button: opens Principal and finishes this screen.
		sairButton = new Sprite(17, 427, this.buttonsRegion) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					startActivity(new Intent(CreditoScreen.this,
							Principal.class));
					finish();
				}
				return false;
			}
		};
	}

	public void InitFont() {
		// Bilinear premultiplied-alpha atlas for a white 32 px font. The font and its atlas must
		// both be loaded before the texts render.
		fontAtlas = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		font = new Font(fontAtlas, Typeface.create(Typeface.DEFAULT,
				Typeface.NORMAL), 32, true, Color.WHITE);
		mEngine.getTextureManager().loadTexture(fontAtlas);
		mEngine.getFontManager().loadFont(font);

		String dCredito;
		// Credit is stored in cents. For example 1250 becomes 12.5 and displays as "R$12.5".
		dCredito = "R$" + (((Double) ((double) dbase.GetCredito() / 100)).toString());
		reais = new Text(492, 150, font, "R$");
		// The last argument sets the maximum number of characters this text is built for, here 12.
		retirar = new ChangeableText(90, 150, font, dCredito, 12);
		// Placed 5 px to the right of the "R$" label, so reais has to be created first.
		inserir = new ChangeableText(reais.getX() + reais.getWidth() + 5, 150,
				font, "0", 8);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.stpe.shutdown();
	}

	/**
	 * Returns the MD5 of the text as 32 lowercase hex characters, two per byte with the high
	 * nibble first. The bytes use the platform default charset. Returns null when MD5 is
	 * unavailable.
	 */
	public String md5(String text) {
		MessageDigest md;
		try {
			md = MessageDigest.getInstance("MD5");
			md.reset();
			md.update(text.getBytes());
			byte[] tmp = md.digest();
			int l = tmp.length;
			final StringBuilder hex = new StringBuilder(l << 1);
			for (int i = 0; i < l; ++i) {
				hex.append(Character.forDigit((tmp[i] & 0xf0) >> 4, 16))
						.append(Character.forDigit((tmp[i] & 0x0f), 16));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Engine onLoadEngine() {
		this.camera = new Camera(0, 0, cameraWidth, cameraHeight);
		this.camera = new Camera(0, 0, cameraWidth, cameraHeight);

		// FillResolutionPolicy stretches the 800x480 camera over the whole screen without keeping
		// its aspect ratio. Sound support is switched on.
		return new Engine(new EngineOptions(true,
				EngineOptions.ScreenOrientation.LANDSCAPE,
				new FillResolutionPolicy(), this.camera)
				.setNeedsSound(true));
	}

	@Override
	public void onLoadResources() {
		// Runs before onLoadScene, which attaches these objects and fails if any is still null.
		InitBackground();
		InitFont();
		InitButtons();
	}

	@Override
	public Scene onLoadScene() {
		// Attach order is draw order. The background goes first so the texts and buttons are drawn
		// over it.
		scene = new Scene();
		DrawBackground();
		DrawText();
		DrawButtons();
		return scene;
	}

	@Override
	public void onLoadComplete() {
		// The ID is hashed with md5 and cut to four uppercase hex characters for cFile. A null ID
		// would make md5 throw.
		android_id = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);
		android_id = md5(android_id);
		cFile = android_id.substring(0, 4).toUpperCase();
	}

	/**
	 * Finishing here means that leaving the app discards this screen, so it is rebuilt from
	 * onCreate on return.
	 */
	public void onPause() {
		super.onPause();

		finish();// Aqui ele vai encerrar a activity; caso o usuario tente entrar
					// no aplicativo será executado novamente o onCreate
	}

}
