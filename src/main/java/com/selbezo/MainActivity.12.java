/*
 * A landscape slot-machine game runs on AndEngine with an 800x480 camera and shows a splash scene
 * first. Once loading is done, a one-shot timer builds the game scenes, works out a short device
 * code and starts a once-per-second poll of removable-storage paths that can open a panel or
 * credit screen. Key presses drive the game: spins, prize collection, skipping, auto play, bet and
 * line changes, and adding or removing credit. A separate SQLite database, senapagou.db, keeps six
 * counters in table senapg, which are read into static fields and written only while they are
 * still zero.
 */
package com.selbezo;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.io.File;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class MainActivity extends BaseGameActivity {

	/**
	 * Null until onLoadComplete runs; it then holds the md5 result of the device's ANDROID_ID.
	 */
	public String android_id = null;

	/**
	 * First four characters of android_id in upper case, used to build the names of the key files
	 * looked for on storage.
	 */
	public String cFile = null;

	// variavies do splash screen;
	private BitmapTextureAtlas splashAtlas;
	private TextureRegion splashRegion;
	private Sprite splash;

	/**
	 * Asset folder prefix for image paths; the static default is replaced by the database value in
	 * onLoadResources.
	 */
	public static String dir = "02/";

	// variaveis engine;
	public Camera camera;
	/**
	 * Every scene except splashScene is created inside the load timer, and of those only scene is
	 * made the active one here.
	 */
	public Scene scene, splashScene, tabelaScene, dobraScene, roletaScene,
			dadosScene, caldeiraoScene, aboboraScene, senaScene, morangoScene;

	/**
	 * Per-reel final tile values: removeAnimSlot passes entries [r][0..2] to SetSlot for reels 0
	 * to 4.
	 */
	public int[][] slotTileValues;
	/**
	 * Slots 0 to 4 are the reels; slot 5 is also read by the V key to tell whether auto play is
	 * still animating, so the array needs at least six entries.
	 */
	public AnimatedSprite[] animSlot;
	/**
	 * Indexed [column][row] over 5 columns and 3 rows, matching the loops in removeAnimSlotWin.
	 */
	public AnimatedSprite[][] animSlotWin;

	public Sound linhaSound, playSound;

	// variaveis jogo;
	public Integer apBet, lineBet, credito, aposta, premio;
	/**
	 * canTouch allows a new spin, canDouble marks a prize waiting to be collected, jogaAuto blocks
	 * the manual keys, and canSkip allows one reel skip.
	 */
	public boolean canTouch, canDouble, jogaAuto, canSkip;

	/**
	 * Filled by lebansena from the single senapg row; each UpSena method compares one of these
	 * with zero.
	 */
	public static Integer SenaPG1, SenaPG2, SenaPG3, SenaPG4, SenaPG5, SenaPG6;
	/**
	 * Values the UpSena methods write into the matching senapg column.
	 */
	public static Integer SenaN1, SenaN2, SenaN3, SenaN4, SenaN5, SenaN6;

	public Database dbase = new Database(this);

	/**
	 * Set true by the remove-credit key and false by the insert-credit key, just before
	 * DisplayMode is called.
	 */
	boolean showDemo = false;

	// TIMER
	ScheduledThreadPoolExecutor stpe = new ScheduledThreadPoolExecutor(5);

	@Override
	public Engine onLoadEngine() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// mata a action bar
		KillActionBar();

		// Logical size of 800x480; FillResolutionPolicy stretches it to the whole screen whatever
		// the device's aspect ratio.
		camera = new Camera(0, 0, 800, 480);

		// setNeedsSound(true) is required for Sound objects such as linhaSound and playSound to
		// play.
		return new Engine(new EngineOptions(true,
				EngineOptions.ScreenOrientation.LANDSCAPE, new FillResolutionPolicy(),
				this.camera).setNeedsSound(true));
	}

	private InterstitialAd mInterstitialAd;
	private RewardedVideoAd mRewardedVideoAd;

	@Override
	public void onLoadResources() {
		// inicializa o admob;
		MobileAds.initialize(this, Launcher.inicialize);

		// video;
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

		// Both ad loads are started here and finish in the background, so nothing in this method
		// waits for them.
		mRewardedVideoAd.loadAd(Launcher.videoadmob, new AdRequest.Builder()
				.build());

		// intersicial;
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(Launcher.instadmob);
		mInterstitialAd.loadAd(new AdRequest.Builder().build());

		// The menu value is written and then read back, so dir takes whatever GetMenu returns, not
		// the static default.
		dbase.SetMenu("02/");

		dir = dbase.GetMenu();

		// The 256x256 atlas must be big enough to hold splash.png at offset 0,0.
		splashAtlas = new BitmapTextureAtlas(256, 256);
		splashRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(splashAtlas, this, dir + "splash.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.splashAtlas);
		// X of 272 centres a 256-pixel-wide image on the 800-pixel camera: (800 - 256) / 2 = 272.
		splash = new Sprite(272, 136, this.splashRegion);
	}

	@Override
	public Scene onLoadScene() {
		this.splashScene = new Scene();

		// Shown while onLoadComplete defers the heavy setup.
		return this.splashScene;
	}

	@Override
	public void onLoadComplete() {
		// Setup runs inside a 0.01-second timer so it happens on the engine's update thread after
		// loading. The handler unregisters itself first, so it fires only once.
		this.mEngine.registerUpdateHandler(new TimerHandler(0.01f,
				new ITimerCallback() {
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						MainActivity.this.mEngine
								.unregisterUpdateHandler(pTimerHandler);

						scene = new Scene();
						tabelaScene = new Scene();
						dobraScene = new Scene();
						roletaScene = new Scene();
						dadosScene = new Scene();
						caldeiraoScene = new Scene();
						aboboraScene = new Scene();
						morangoScene = new Scene();
						senaScene = new Scene();

						// The scenes must exist before InitAll and DrawAll run.
						InitAll();

						DrawAll();

						android_id = Settings.Secure.getString(
								MainActivity.this.getContentResolver(),
								Settings.Secure.ANDROID_ID);

						android_id = md5(android_id);

						// This needs the hash to be at least four characters long. For a hash
						// starting 3fa9, cFile is 3FA9, and the files probed are c3FA9.tk and
						// 3FA9.tk.
						cFile = android_id.substring(0, 4).toUpperCase();

						// Runs on a pool thread every second from time zero and checks six mount
						// roots. A name with the c prefix opens PainelScreen and a plain name
						// opens CreditoScreen. While a file stays present and auto play is off,
						// the activity is started again on each tick.
						stpe.scheduleAtFixedRate(new Runnable() {

							@Override
							public void run() {
								// verifica se exite esse aquivo no
								// disposivito
								boolean exists = new java.io.File(
										"/mnt/usb_disk/c" + cFile
												+ ".tk").exists();
								if (exists && !jogaAuto) {
									Intent painel = new Intent(
											MainActivity.this,
											PainelScreen.class);
									MainActivity.this
											.startActivity(painel);

								}

								// verifica se exite esse aquivo no
								// disposivito
								boolean exists1 = new java.io.File(
										"/mnt/usb_disk/" + cFile + ".tk")
										.exists();
								if (exists1 && !jogaAuto) {
									Intent painel1 = new Intent(
											MainActivity.this,
											CreditoScreen.class);
									MainActivity.this
											.startActivity(painel1);

								}

								// verifica se exite esse aquivo no
								// disposivito
								boolean exists2 = new java.io.File(
										"/mnt/usb_storage/c" + cFile
												+ ".tk").exists();
								if (exists2 && !jogaAuto) {
									Intent painel2 = new Intent(
											MainActivity.this,
											PainelScreen.class);
									MainActivity.this
											.startActivity(painel2);

								}

								// verifica se exite esse aquivo no
								// disposivito
								boolean exists3 = new java.io.File(
										"/mnt/usb_storage/" + cFile
												+ ".tk").exists();
								if (exists3 && !jogaAuto) {
									Intent painel3 = new Intent(
											MainActivity.this,
											CreditoScreen.class);
									MainActivity.this
											.startActivity(painel3);

								}

								// verifica se exite esse aquivo no
								// disposivito
								boolean exists4 = new java.io.File(
										"/udisk/c" + cFile + ".tk")
										.exists();
								if (exists4 && !jogaAuto) {
									Intent painel4 = new Intent(
											MainActivity.this,
											PainelScreen.class);
									MainActivity.this
											.startActivity(painel4);

								}

								// verifica se exite esse aquivo no
								// disposivito
								boolean exists5 = new java.io.File(
										"/udisk/" + cFile + ".tk")
										.exists();
								if (exists5 && !jogaAuto) {
									Intent painel5 = new Intent(
											MainActivity.this,
											CreditoScreen.class);
									MainActivity.this
											.startActivity(painel5);

								}

								// verifica se exite esse aquivo no
								// disposivito
								boolean exists6 = new java.io.File(
										"/usbhost1/c" + cFile + ".tk")
										.exists();
								if (exists6 && !jogaAuto) {
									Intent painel6 = new Intent(
											MainActivity.this,
											PainelScreen.class);
									MainActivity.this
											.startActivity(painel6);

								}

								// verifica se exite esse aquivo no
								// disposivito
								boolean exists7 = new java.io.File(
										"/usbhost1/" + cFile + ".tk")
										.exists();
								if (exists7 && !jogaAuto) {
									Intent painel7 = new Intent(
											MainActivity.this,
											CreditoScreen.class);
									MainActivity.this
											.startActivity(painel7);

								}

								// verifica se exite esse aquivo no
								// disposivito
								boolean exists8 = new java.io.File(
										"/mnt/usbhost1/c" + cFile
												+ ".tk").exists();
								if (exists8 && !jogaAuto) {
									Intent painel8 = new Intent(
											MainActivity.this,
											PainelScreen.class);
									MainActivity.this
											.startActivity(painel8);

								}

								// verifica se exite esse aquivo no
								// disposivito
								boolean exists9 = new java.io.File(
										"/mnt/usbhost1/" + cFile + ".tk")
										.exists();
								if (exists9 && !jogaAuto) {
									Intent painel9 = new Intent(
											MainActivity.this,
											CreditoScreen.class);
									MainActivity.this
											.startActivity(painel9);

								}

								// verifica se exite esse aquivo no
								// disposivito
								boolean exists10 = new java.io.File(
										"/mnt/sda1/c" + cFile + ".tk")
										.exists();
								if (exists10 && !jogaAuto) {
									Intent painel10 = new Intent(
											MainActivity.this,
											PainelScreen.class);
									MainActivity.this
											.startActivity(painel10);

								}

								// verifica se exite esse aquivo no
								// disposivito
								boolean exists11 = new java.io.File(
										"/mnt/sda1/" + cFile + ".tk")
										.exists();
								if (exists11 && !jogaAuto) {
									Intent painel11 = new Intent(
											MainActivity.this,
											CreditoScreen.class);
									MainActivity.this
											.startActivity(painel11);

								}
							}
						}, 0L, 1L, TimeUnit.SECONDS);

						// Replaces the splash scene with the main game scene only after the poll
						// has been scheduled.
						mEngine.setScene(scene);
					}
				}));
	}

	@Override
	public void onPause() {
		super.onPause();

		// Any pause ends the activity, so leaving the app does not keep the game open in the
		// background.
		this.finish();
	}

	// remover tile e setar infomacao;
	// Limpa o quadrado da animação e define o valor final;
	public void removeAnimSlot(final int r) {
		// remover slot;
		scene.detachChild(animSlot[r]);

		// setar valor final da bobina;
		if (r < 5) {
			// Only reels 0 to 4 get a final value; for any higher index the animated sprite is
			// just detached.
			SetSlot(r, slotTileValues[r][0], slotTileValues[r][1],
					slotTileValues[r][2]);
		}
	}

	public void removeAnimSlotWin() {
		// Detaching happens on the engine update thread. The getChildIndex check skips win sprites
		// that are not attached.
		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				for (int c = 0; c < 5; c++) {
					for (int r = 0; r < 3; r++) {
						if (scene.getChildIndex(animSlotWin[c][r]) >= 0) {
							scene.detachChild(animSlotWin[c][r]);
						}
					}
				}
			}
		});
	}

	// Botão back encerra o app;
	@Override
	public void onBackPressed() {
		System.exit(0);
	}

	// Evento ao interagir com o teclado;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The return value of super is ignored; this method decides what to return itself.
		super.onKeyDown(keyCode, event);

		switch (keyCode) {
		// inicia o jogo
		case KeyEvent.KEYCODE_B:
			if (jogaAuto) {
				// While auto play runs, B is ignored and the database save further down is also
				// skipped.
				return false;
			}
			// Spin order is: deduct the bet, clear the double-up sprites, show the credit, draw
			// numbers, animate, play the sound, then Verifica. With credito 100 and aposta 25,
			// credito becomes 75. credito and aposta must be set before this, because a null
			// Integer throws on unboxing.
			if (event.getAction() == KeyEvent.ACTION_DOWN && canTouch
					&& credito >= aposta && !jogaAuto) {
				canTouch = false;
				// atualiza o valor do credito;
				credito = credito - aposta;

				RemoveDobraSpr();

				// seta o valor do credito na tela;
				SetCredito();

				GenerateNumber();

				AnimSlot();

				// toca audio da alavanca;
				playSound.play();

				// libera o teclado;
				canTouch = true;

				Verifica();

			} else if (event.getAction() == KeyEvent.ACTION_DOWN && !canTouch
					&& canDouble && !jogaAuto) { // recolhe o premio;
				RemoveDobraSpr();

				// Collect: with credito 75 and premio 50, credito becomes 125, the 50 is recorded
				// with SetDbLeitura(3, ...) and SetPago, and premio is reset to 0.
				credito += premio;
				SetDbLeitura(3, premio);

				SetPago(premio);

				premio = 0;
				SetPremio();
				SetCredito();

				canTouch = true;
				canDouble = false;
			} else if (event.getAction() == KeyEvent.ACTION_DOWN && canSkip
					&& !jogaAuto) { // pula a animação das bobinas;
				// Cleared first so each spin can be skipped only once. Only reels still animating
				// are stopped and given their final values.
				canSkip = false;

				this.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						for (int r = 0; r < 5; r++) {
							if (animSlot[r].isAnimationRunning()) {
								removeAnimSlot(r); // removel slot
							}
						}
					}
				});
			}
			

			// Reached by every B press that is not blocked by auto play, whether or not a branch
			// above ran.
			SetDbValues();

		break;

		// muda aposta;
		case KeyEvent.KEYCODE_F:
			apBet = 10;
			SetBet();

			linhaSound.play();

			// sem break: segue para o jogo auto
		// jogo auto
		case KeyEvent.KEYCODE_V:
			// Auto play starts only when idle with enough credit. Pressing again stops it only
			// while animSlot[5] is animating.
			if (event.getAction() == KeyEvent.ACTION_DOWN && canTouch && !jogaAuto
					&& credito >= aposta) {
				canTouch = false;
				jogaAuto = true;

				ShowAuto();

				JogaAuto();

			} else if (event.getAction() == KeyEvent.ACTION_DOWN && !canTouch
					&& jogaAuto && animSlot[5].isAnimationRunning()) {
				RemoveAuto();

				jogaAuto = false;
			}

		break;
		case KeyEvent.KEYCODE_G:
			// Cycles the bet from 1 to 10; pressing at 10 gives 11, which wraps back to 1.
			apBet++;

			if (apBet > 10) {
				apBet = 1;
			}

			SetBet();
			linhaSound.play();

		break;

		// saida
		case KeyEvent.KEYCODE_BACK:
			// Returns true so the key is consumed, and sets a result intent with the action
			// "Complete" before finishing.
			Toast.makeText(this, "Pressed Back Button",
					Toast.LENGTH_SHORT).show();
			Intent intent = new Intent("Complete");
			setResult(RESULT_OK, intent);
			finish();

			return true;

		// muda a linha;
		case KeyEvent.KEYCODE_Y:
			// Keys Y, J, H, M and N set lineBet to 1, 5, 9, 15 and 25 after clearing the drawn
			// lines. The 200 ms sleep blocks the thread handling the key.
			try {
				RemoveLines();
				RemoveLineCrop();
				Thread.sleep(200);
				lineBet = 1;
			} catch (Exception e) {
				e.printStackTrace();
			}
			linhaSound.play(); SetLine(); SetAposta();

		break;
		case KeyEvent.KEYCODE_J: {
			try {

				RemoveLines();
				RemoveLineCrop();
				Thread.sleep(200);
				lineBet = 5;
			} catch (Exception e) {
				e.printStackTrace();
			}
			linhaSound.play(); SetLine(); SetAposta();
		}
		break;
		case KeyEvent.KEYCODE_H:
			try {
				RemoveLines();
				RemoveLineCrop();
				Thread.sleep(200);
				lineBet = 9;
			} catch (Exception e) {
				e.printStackTrace();
			}
			linhaSound.play(); SetLine(); SetAposta();

		break;
		case KeyEvent.KEYCODE_M:
			try {
				RemoveLines();
				RemoveLineCrop();
				Thread.sleep(200);
				lineBet = 15;
			} catch (Exception e) {
				e.printStackTrace();
			}
			linhaSound.play(); SetLine(); SetAposta();

		break;
		case KeyEvent.KEYCODE_N:
			try {
				RemoveLines();
				RemoveLineCrop();
				Thread.sleep(200);
				lineBet = 25;
			} catch (Exception e) {
				e.printStackTrace();
			}
			linhaSound.play(); SetLine(); SetAposta();

		break;

		case KeyEvent.KEYCODE_T: // tabela;
			ShowTabela();

		break;

		case KeyEvent.KEYCODE_R: // remove credito;
			// The current stored credit is logged as reading 1 before being set to zero, and the
			// fields are then reloaded from the database.
			dbase.SetLeitura(1, dbase.GetCredito());

			dbase.SetCredito(0);

			GetDbValues();

			SetCredito();

			GenerateNumber();

			showDemo = true;
			
			DisplayMode();

			return true;

		case KeyEvent.KEYCODE_P: // inseri credito;
			showDemo = false;
			DisplayMode();

			// Each press logs reading 0 with 100 and adds 100 to the stored credit. A stored 250
			// becomes 350 before GetDbValues copies it into the fields.
			dbase.SetLeitura(0, 100);

			dbase.SetCredito(dbase.GetCredito() + 100);
			String cre = "R$" + (Double.valueOf(dbase.GetCredito() / 100.0))
					.toString();

			GetDbValues();

			SetCredito();

			GenerateNumber();

			return true;

		default:
			// Any key not listed plays the line sound and redraws the line and bet display.
			linhaSound.play(); SetLine(); SetAposta();

		break;
		}

		// Most handled keys also reach this line; only Back, R and P return true.
		return false;
	}

	/**
	 * Creates the six-column senapg table if it is missing, but inserts no row.
	 */
	public void Senapgbanco() {
		SQLiteDatabase db = null;
		try {
			db = openOrCreateDatabase("senapagou.db", MODE_PRIVATE,
					null);

			String sql = "CREATE TABLE IF NOT EXISTS senapg(" +

					"senapg1 integer(10)," + "senapg2 integer(10),"
					+ "senapg3 integer(10)," + "senapg4 integer(10),"
					+ "senapg5 integer(10)," + "senapg6 integer(10)" + ")";

			db.execSQL(sql);
		} catch (Exception e) {
			Toast.makeText(this, "Banco de dados error!!!", Toast.LENGTH_LONG)
					.show();
		} finally {
			if (db != null) db.close();
		}
	}

	/**
	 * Adds one row of zeros. Each call adds another row, and the null-where updates below then
	 * change every row.
	 */
	public void GravaSenapg() {
		SQLiteDatabase db = null;
		try {
			db = openOrCreateDatabase("senapagou.db", MODE_PRIVATE,
					null);

			ContentValues dados = new ContentValues();
			dados.put("senapg1", 0);
			dados.put("senapg2", 0);
			dados.put("senapg3", 0);
			dados.put("senapg4", 0);
			dados.put("senapg5", 0);
			dados.put("senapg6", 0);
			db.insert("senapg", null, dados);

			db.close();
		} catch (Exception e) {
			Toast.makeText(this, "error ao gravar!!!", Toast.LENGTH_LONG).show();
		} finally {
			if (db != null) db.close();
		}
	}

	/**
	 * Reloads the counters and writes SenaN1 into column senapg1 only while the stored value is 0,
	 * so the first non-zero value written stays. UpSena2 to UpSena6 do the same for their own
	 * column. A senapg row must exist first; otherwise SenaPG1 can still be null and the
	 * comparison throws on unboxing.
	 */
	public void UpSena1() {
		lebansena();
		if (SenaPG1 == 0) {
			SQLiteDatabase db1 = openOrCreateDatabase("senapagou.db", MODE_PRIVATE,
					null);
			ContentValues uprodadas = new ContentValues();
			uprodadas.put("senapg1", SenaN1);

			// A null where clause updates every row in senapg.
			db1.update("senapg", uprodadas, null, null);
			db1.close();
		}
	}

	public void UpSena2() {
		lebansena();
		if (SenaPG2 == 0) {
			SQLiteDatabase db1 = openOrCreateDatabase("senapagou.db", MODE_PRIVATE,
					null);
			ContentValues uprodadas = new ContentValues();
			uprodadas.put("senapg2", SenaN2);

			db1.update("senapg", uprodadas, null, null);
			db1.close();
		}
	}

	public void UpSena3() {
		lebansena();
		if (SenaPG3 == 0) {
			SQLiteDatabase db1 = openOrCreateDatabase("senapagou.db", MODE_PRIVATE,
					null);
			ContentValues uprodadas = new ContentValues();
			uprodadas.put("senapg3", SenaN3);

			db1.update("senapg", uprodadas, null, null);
			db1.close();
		}
	}

	public void UpSena4() {
		lebansena();
		if (SenaPG4 == 0) {
			SQLiteDatabase db1 = openOrCreateDatabase("senapagou.db", MODE_PRIVATE,
					null);
			ContentValues uprodadas = new ContentValues();
			uprodadas.put("senapg4", SenaN4);

			db1.update("senapg", uprodadas, null, null);
			db1.close();
		}
	}

	public void UpSena5() {
		lebansena();
		if (SenaPG5 == 0) {
			SQLiteDatabase db1 = openOrCreateDatabase("senapagou.db", MODE_PRIVATE,
					null);
			ContentValues uprodadas = new ContentValues();
			uprodadas.put("senapg5", SenaN5);

			db1.update("senapg", uprodadas, null, null);
			db1.close();
		}
	}

	public void UpSena6() {
		lebansena();
		if (SenaPG6 == 0) {
			SQLiteDatabase db1 = openOrCreateDatabase("senapagou.db", MODE_PRIVATE,
					null);
			ContentValues uprodadas = new ContentValues();
			uprodadas.put("senapg6", SenaN6);

			db1.update("senapg", uprodadas, null, null);
			db1.close();
		}
	}

	/**
	 * Reads every row, but each pass overwrites the statics, so the last row wins. With no rows,
	 * the fields keep their earlier values.
	 */
	public void lebansena() {
		SQLiteDatabase db = null;
		try {
			db = openOrCreateDatabase("senapagou.db", MODE_PRIVATE, null);

			String sql = "SELECT senapg1,senapg2,senapg3,senapg4,senapg5,senapg6 FROM senapg ";
			Cursor c = db.rawQuery(sql, null);

			// moveToFirst returns false on an empty result, which skips the loop.
			if (c != null && c.moveToFirst()) {
				do {
					SenaPG1 = c.getInt(0);
					SenaPG2 = c.getInt(1);
					SenaPG3 = c.getInt(2);
					SenaPG4 = c.getInt(3);
					SenaPG5 = c.getInt(4);
					SenaPG6 = c.getInt(5);
				} while (c.moveToNext());
			}
			c.close();
			db.close();

		} catch (Exception e) {
			Toast.makeText(this, "error ao gravar!!!", Toast.LENGTH_LONG)
					.show();
		} finally {
			if (db != null) db.close();
		}
	}

}
