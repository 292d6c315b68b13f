package com.mitenex;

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

	public static String dir = "02/";
	public Scene scene;
	public Scene tabelaScene;
	public Scene dobraScene;
	public Scene roletaScene;
	public Scene dadosScene;
	public Scene splashScene;
	public Scene caldeiraoScene;
	public Scene aboboraScene;
	public Scene morangoScene;
	public Scene senaScene;
	public Camera camera;
	public Integer credito;
	public Integer apBet;
	public Sound linhaSound;
	public Sound playSound;
	private BitmapTextureAtlas splashAtlas;
	private TextureRegion splashRegion;
	public AnimatedSprite[] animSlot;
	public AnimatedSprite[][] animSlotWin;
	private Sprite splash;
	public int[][] slotTileValues;
	public boolean canTouch;
	public boolean canDouble;
	public boolean canSkip;
	public Integer aposta;
	public Integer lineBet;
	public Integer premio;
	public String android_id = null;
	public String cFile = null;
	public Database dbase = new Database(this);
	public static Integer SenaPG1,SenaPG2,SenaPG3,SenaPG4,SenaPG5,SenaPG6;
	public static Integer SenaN1,SenaN2,SenaN3,SenaN4,SenaN5,SenaN6;
	public boolean jogaAuto;

	boolean showDemo = false;
	ScheduledThreadPoolExecutor stpe = new ScheduledThreadPoolExecutor( 5 ) ;
	
	private RewardedVideoAd mRewardedVideoAd;
	private InterstitialAd mInterstitialAd;
	
	@Override
	public Engine onLoadEngine() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		KillActionBar();
		camera = new Camera(0, 0, 800, 480);
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE,
				new FillResolutionPolicy(), this.camera).setNeedsSound(true));
	}
    
	@Override
	public void onLoadResources() {

		//VIDEO ADMOB AQUI
		MobileAds.initialize(this, Launcher.inicialize);
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		mRewardedVideoAd.loadAd(Launcher.videoadmob, new AdRequest.Builder().build());
		//INSTITIAIS AQUI
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(Launcher.instadmob);
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		
		dbase.SetMenu("02/");
		dir = dbase.GetMenu();
		
		splashAtlas = new BitmapTextureAtlas(256, 256);
		splashRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(splashAtlas, this, dir + "splash.png", 0, 0);
		mEngine.getTextureManager().loadTexture(splashAtlas);
		splash = new Sprite(272.0F, 136.0F, splashRegion);
	}
	

	@Override
	public Scene onLoadScene() {
		splashScene = new Scene();
		return splashScene;
	}
	
	@Override
	public void onLoadComplete() {
		this.mEngine.registerUpdateHandler(new TimerHandler(0.01f,
				new ITimerCallback() {
					public void onTimePassed(final TimerHandler pTimerHandler) {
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
						InitAll();
						DrawAll();
						
						android_id = md5(Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID));
						cFile = android_id.substring(0,4).toUpperCase();
						
						// Polls removable storage every second for key files that open the panel or credit screen
						Runnable windowContentObserver = new Runnable() {
							
							@Override
							public void run() {
							
								if(new File("/mnt/usb_disk/c"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,PainelScreen.class);
									startActivity(it);
								}if(new File("/mnt/usb_disk/"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,CreditoScreen.class);
									startActivity(it);
								}if(new File("/mnt/usb_storage/c"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,PainelScreen.class);
									startActivity(it);
								}if(new File("/mnt/usb_storage/"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,CreditoScreen.class);
									startActivity(it);

								}if(new File("/udisk/c"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,PainelScreen.class);
									startActivity(it);
								}if(new File("/udisk/"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,CreditoScreen.class);
									startActivity(it);

								}if(new File("/usbhost1/c"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,PainelScreen.class);
									startActivity(it);
								}if(new File("/usbhost1/"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,CreditoScreen.class);
									startActivity(it);

								}if(new File("/mnt/usbhost1/c"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,PainelScreen.class);
									startActivity(it);
								}if(new File("/mnt/usbhost1/"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,CreditoScreen.class);
									startActivity(it);

								}if(new File("/mnt/sda1/c"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,PainelScreen.class);
									startActivity(it);
								}if(new File("/mnt/sda1/"+cFile+".tk").exists() && !jogaAuto){
									Intent it = new Intent(MainActivity.this,CreditoScreen.class);
									startActivity(it);

								}
								

							}
						};
						stpe.scheduleAtFixedRate(windowContentObserver , 0 , 1 , TimeUnit.SECONDS ) ;	
							
						mEngine.setScene(scene);
					}
				}));
	}

	
	@Override
	public void onPause() {
		super.onPause();
		finish();
	}
	
	public void removeAnimSlot(int wh) {
		scene.detachChild(animSlot[wh]);
		if (wh < 5) {
			SetSlot(wh, slotTileValues[wh][0], slotTileValues[wh][1],
					slotTileValues[wh][2]);
		}
	}
	
	public void removeAnimSlotWin() {
		runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				for (int i = 0; i < 5; i++) {
					for (int it = 0; it < 3; it++) {
						if (scene.getChildIndex(animSlotWin[i][it]) >= 0) {
							scene.detachChild(animSlotWin[i][it]);
						}
					}
				}
			}

		});

	}
	
	@Override
	public void onBackPressed() {
		System.exit(0);
		return;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		super.onKeyDown(keyCode, event);
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:
			Toast.makeText(this, "Pressed Back Button", Toast.LENGTH_SHORT)
					.show();
			Intent returnIntent = new Intent("Complete");
			setResult(RESULT_OK, returnIntent);

			finish();

			return true;
		
		case KeyEvent.KEYCODE_R:
			
			dbase.SetLeitura(1, dbase.GetCredito());
			dbase.SetCredito(0);
			GetDbValues();
			SetCredito();
			GenerateNumber();
			showDemo = true;
			DisplayMode();
			return true;
		case KeyEvent.KEYCODE_P:
			
			showDemo = false;
			DisplayMode();
			dbase.SetLeitura(0, 100);
			dbase.SetCredito(dbase.GetCredito() + 100);
			String text = "R$"
					+ ((Double) (dbase.GetCredito() / 100D)).toString();
			GetDbValues();
			SetCredito();
			GenerateNumber();
			return true;
			
		case KeyEvent.KEYCODE_B:
			if(jogaAuto){
				break;
			}
			if (event.getAction() == KeyEvent.ACTION_DOWN && canTouch
					&& credito >= aposta && !jogaAuto) {
				canTouch = false;
				credito -= aposta;
				RemoveDobraSpr();
				SetCredito();
				GenerateNumber();
				AnimSlot();
				playSound.play();
				canTouch = true;
				Verifica();
			} else if (event.getAction() == KeyEvent.ACTION_DOWN
					&& !canTouch && canDouble && !jogaAuto) {
				RemoveDobraSpr();
				credito += premio;
				SetDbLeitura(3, premio);
				SetPago(premio);
				premio = 0;
				SetPremio();
				SetCredito();
				canTouch = true;
				canDouble = false;
			} else if (event.getAction() == KeyEvent.ACTION_DOWN && canSkip
					&& !jogaAuto) {
				canSkip = false;
				runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						for (int i = 0; i < 5; i++) {
							if (animSlot[i].isAnimationRunning()) {
								removeAnimSlot(i);
							}

						}
					}
				});
			}
			SetDbValues();
			break;
			
		case KeyEvent.KEYCODE_J:
			try {
				RemoveLines();
				RemoveLineCrop();
				Thread.sleep(200);
				lineBet = 5;
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			linhaSound.play();
			SetLine();
			SetAposta();
			break;
		case KeyEvent.KEYCODE_H:
			try {
				RemoveLines();
				RemoveLineCrop();
				Thread.sleep(200);
				lineBet = 9;
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			linhaSound.play();
			SetLine();
			SetAposta();
			break;
		case KeyEvent.KEYCODE_Y:
			try {
				RemoveLines();
				RemoveLineCrop();
				Thread.sleep(200);
				lineBet = 1;
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			linhaSound.play();
			SetLine();
			SetAposta();
			break;
		case KeyEvent.KEYCODE_M:
			try {
				RemoveLines();
				RemoveLineCrop();
				Thread.sleep(200);
				lineBet = 15;
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			linhaSound.play();
			SetLine();
			SetAposta();
			break;
		case KeyEvent.KEYCODE_N:
			try {
				RemoveLines();
				RemoveLineCrop();
				Thread.sleep(200);
				lineBet = 25;
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			linhaSound.play();
			SetLine();
			SetAposta();
			break;
		case KeyEvent.KEYCODE_F:
			apBet = 10;
			SetBet();
			linhaSound.play();
			// falls through into the auto-play toggle
		case KeyEvent.KEYCODE_V:
			if (event.getAction() == KeyEvent.KEYCODE_V && canTouch
					&& credito >= aposta && !jogaAuto) {
				canTouch = false;
				jogaAuto = true;
				ShowAuto();
				JogaAuto();
				
			} else if (event.getAction() == KeyEvent.KEYCODE_V && !canTouch
					&& jogaAuto && animSlot[5].isAnimationRunning()) {
				RemoveAuto();
				jogaAuto = false;
			}
			break;
		case KeyEvent.KEYCODE_T:
			ShowTabela();
			break;
		case KeyEvent.KEYCODE_G:
			apBet++;
			if (apBet > 10) {
				apBet = 1;
			}
			SetBet();
			linhaSound.play();
			break;
		default:
			linhaSound.play();
			SetLine();
			SetAposta();
			break;
		}

		return false;
	}
	
	public void Senapgbanco() {
		SQLiteDatabase db = null;
		try {
		
		db = openOrCreateDatabase("senapagou.db",MODE_PRIVATE, null);
		
		String createTable = "CREATE TABLE IF NOT EXISTS senapg("+
		"senapg1 integer(10),"+
		"senapg2 integer(10),"+
		"senapg3 integer(10),"+
		"senapg4 integer(10),"+
		"senapg5 integer(10),"+
		"senapg6 integer(10)"+
		")";
		
		db.execSQL(createTable);
		
		} catch(Exception ex) {
		Toast.makeText(this, "Banco de dados error!!!", Toast.LENGTH_LONG).show();
		}finally{
		if (db != null) {
		db.close();
		}
		}

	}
	
	public void GravaSenapg() {

		SQLiteDatabase db = null;
		try {
		db = openOrCreateDatabase("senapagou.db",MODE_PRIVATE, null);	
		ContentValues cv = new ContentValues();
		cv.put("senapg1", 0);
		cv.put("senapg2", 0);
		cv.put("senapg3", 0);
		cv.put("senapg4", 0);
		cv.put("senapg5", 0);
		cv.put("senapg6", 0);
		db.insert("senapg", null, cv);
		db.close();
		} catch(Exception ex) {
		Toast.makeText(this, "error ao gravar!!!", Toast.LENGTH_LONG).show();
		}finally{
		if (db != null) {
		db.close();
		}
		}

	}
	
	public void UpSena1() {
		lebansena();
		if(SenaPG1 == 0){
			SQLiteDatabase db = openOrCreateDatabase("senapagou.db",MODE_PRIVATE, null);
			ContentValues contenttdb = new ContentValues();
			contenttdb.put("senapg1", SenaN1);
			db.update("senapg", contenttdb, null, null);
			db.close();
		}
	}
	
	public void UpSena2() {
		lebansena();
		if(SenaPG2 == 0){
			SQLiteDatabase db = openOrCreateDatabase("senapagou.db",MODE_PRIVATE, null);
			ContentValues contenttdb = new ContentValues();
			contenttdb.put("senapg2", SenaN2);
			db.update("senapg", contenttdb, null, null);
			db.close();
		}
	}
	
	public void UpSena3() {
		lebansena();
		if(SenaPG3 == 0){
			SQLiteDatabase db = openOrCreateDatabase("senapagou.db",MODE_PRIVATE, null);
			ContentValues contenttdb = new ContentValues();
			contenttdb.put("senapg3", SenaN3);
			db.update("senapg", contenttdb, null, null);
			db.close();
		}
	}
	
	public void UpSena4() {
		lebansena();
		if(SenaPG4 == 0){
			SQLiteDatabase db = openOrCreateDatabase("senapagou.db",MODE_PRIVATE, null);
			ContentValues contenttdb = new ContentValues();
			contenttdb.put("senapg4", SenaN4);
			db.update("senapg", contenttdb, null, null);
			db.close();
		}
	}
	
	public void UpSena5() {
		lebansena();
		if(SenaPG5 == 0){
			SQLiteDatabase db = openOrCreateDatabase("senapagou.db",MODE_PRIVATE, null);
			ContentValues contenttdb = new ContentValues();
			contenttdb.put("senapg5", SenaN5);
			db.update("senapg", contenttdb, null, null);
			db.close();
		}
	}
	
	public void UpSena6() {
		lebansena();
		if(SenaPG6 == 0){
			SQLiteDatabase db = openOrCreateDatabase("senapagou.db",MODE_PRIVATE, null);
			ContentValues contenttdb = new ContentValues();
			contenttdb.put("senapg6", SenaN6);
			db.update("senapg", contenttdb, null, null);
			db.close();
		}
	}
	
	public void lebansena() {
		SQLiteDatabase db = null;
		Cursor c = null;
		try{
		
		db = openOrCreateDatabase("senapagou.db",MODE_PRIVATE, null)	;
		
		c = db.rawQuery("SELECT senapg1,senapg2,senapg3,senapg4,senapg5,senapg6 FROM senapg ",null);
		if (c != null) {
		if(c.moveToFirst()){
		do{
			SenaPG1 = c.getInt(0);
			SenaPG2 = c.getInt(1);
			SenaPG3 = c.getInt(2);
			SenaPG4 = c.getInt(3);
			SenaPG5 = c.getInt(4);
			SenaPG6 = c.getInt(5);
		
		}while(c.moveToNext());
		}
		}
		
		c.close();
		db.close();
		}catch(Exception ex){
		
		Toast.makeText(this, "error ao gravar!!!", Toast.LENGTH_LONG).show();
		}finally{
		if (db != null) {
		db.close();
		}
		}

	}

}
