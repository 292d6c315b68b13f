/*
 * Runs a landscape slot-machine game on AndEngine: onLoadEngine sets an 800x480 camera,
 * onLoadResources starts ads, reads the asset directory from Database and loads the splash
 * texture, onLoadScene returns an empty splash scene, and onLoadComplete builds the game scenes on
 * a one-shot timer. Key presses drive play: one key takes the bet from credit and spins, others
 * set line count, bet multiplier, auto-play, the pay table, or add and clear credit through
 * Database. A five-thread executor checks several USB mount paths every second for marker files
 * named from the hashed device id and opens PainelScreen or CreditoScreen. A separate SQLite file,
 * senapagou.db, holds six values that lebansena reads into SenaPG1..6 and UpSena1..6 write from
 * SenaN1..6.
 */
package com.talrelor;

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

	private InterstitialAd mInterstitialAd;
	private RewardedVideoAd mRewardedVideoAd;
	
    /**
     * Values that UpSena1..6 write into the matching senapg column; static, so every instance
     * shares them.
     */
    public static Integer SenaN1, SenaN2, SenaN3, SenaN4, SenaN5, SenaN6;
    /**
     * Filled by lebansena from the last row of senapg; if the table is empty or the read fails,
     * they keep their earlier values, which are null before any successful read.
     */
    public static Integer SenaPG1, SenaPG2, SenaPG3, SenaPG4, SenaPG5, SenaPG6;
     /**
      * Result of md5 applied to the device's ANDROID_ID, set in onLoadComplete.
      */
     public String android_id=null;
    /**
     * First four characters of android_id, upper-cased; it is the stem of the marker file names
     * the poller looks for.
     */
    public String cFile=null;
    /**
     * The P handler formats the database credit as R$ by dividing by 100, so one unit here is
     * treated as a hundredth.
     */
    public Integer credito;
    /**
     * True while auto-play runs; it blocks the manual spin keys and every USB marker check.
     */
    public boolean jogaAuto;
    public Database dbase = new Database(this);
    /**
     * lineBet is only ever set to 1, 5, 9, 15 or 25 by the line keys; apBet stays within 1..10
     * through F and G; aposta is what one spin takes from credito.
     */
    public Integer premio, aposta, lineBet, apBet;
    /**
     * canTouch allows a new spin, canDouble allows collecting premio, and canSkip allows stopping
     * the reel animations early.
     */
    public boolean canTouch, canDouble, canSkip;
    /**
     * Asset subfolder prefixed to file names; onLoadResources replaces it with the value read from
     * Database.
     */
    public static String dir = "02/";
    public Sound playSound, linhaSound;
    /**
     * Index 5 is used beside reels 0..4; removeAnimSlot restores static tiles only for indexes
     * below 5.
     */
    public AnimatedSprite animSlot[];
    public AnimatedSprite animSlotWin[][];
    /**
     * Per reel, three tile values that removeAnimSlot passes to SetSlot.
     */
    public int slotTileValues[][];
    public Camera camera;
    public Scene scene, splashScene, tabelaScene, dobraScene, roletaScene, dadosScene;
    public Scene caldeiraoScene, aboboraScene, morangoScene, senaScene;
    private Sprite splash;
    private BitmapTextureAtlas splashAtlas;
    private TextureRegion splashRegion;
    
	/**
	 * Set true by R and false by P, each just before DisplayMode is called.
	 */
	boolean showDemo=false;
	
	/**
	 * Runs only the one-second USB marker poll started in onLoadComplete.
	 */
	ScheduledThreadPoolExecutor stpe = new ScheduledThreadPoolExecutor(5);
    
    @Override
    public void onLoadComplete() {
    	   // The 0.01 s timer defers scene setup until the engine is running.
    	   mEngine.registerUpdateHandler(new TimerHandler(0.01f, new ITimerCallback() {
               @Override
               public void onTimePassed(final TimerHandler pTimerHandler) {
                   // Unregistering inside the callback makes the timer fire exactly once.
                   MainActivity.this.mEngine.unregisterUpdateHandler(pTimerHandler);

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
                   
                   // substring(0,4) below needs the md5 result to have at least four characters.
                   android_id = md5(Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID));
                   cFile = android_id.substring(0,4).toUpperCase();
                   // Starts at once and repeats every second on an executor thread; for each of
                   // six roots it checks c<cFile>.tk (opens PainelScreen) and <cFile>.tk (opens
                   // CreditoScreen). The checks are not exclusive, so several present files each
                   // start an activity, and a file left in place starts it again on every tick.
                   stpe.scheduleAtFixedRate(new Runnable() {
        				@Override
        				public void run() {
        					if (new File("/mnt/usb_disk/c"+cFile+".tk").exists() && jogaAuto==false) {
        						Intent intent = new Intent(MainActivity.this, PainelScreen.class) ;
        						startActivity(intent);
        					}
           					if (new File("/mnt/usb_disk/"+cFile+".tk").exists() && jogaAuto==false) {
           					    Intent intent = new Intent(MainActivity.this, CreditoScreen.class) ;
        						startActivity(intent);
        					}					
        					if (new File("/mnt/usb_storage/c"+cFile+".tk").exists() && jogaAuto==false) {
        						Intent intent = new Intent(MainActivity.this, PainelScreen.class) ;
        						startActivity(intent);
        					}
           					if (new File("/mnt/usb_storage/"+cFile+".tk").exists() && jogaAuto==false) {
           					    Intent intent = new Intent(MainActivity.this, CreditoScreen.class) ;
        						startActivity(intent);
        					}
        					if (new File("/udisk/c"+cFile+".tk").exists() && jogaAuto==false) {
        						Intent intent = new Intent(MainActivity.this, PainelScreen.class) ;
        						startActivity(intent);
        					}
           					if (new File("/udisk/"+cFile+".tk").exists() && jogaAuto==false) {
           					    Intent intent = new Intent(MainActivity.this, CreditoScreen.class) ;
        						startActivity(intent);
        					}	
        					if (new File("/usbhost1/c"+cFile+".tk").exists() && jogaAuto==false) {
        						Intent intent = new Intent(MainActivity.this, PainelScreen.class) ;
        						startActivity(intent);
        					}
           					if (new File("/usbhost1/"+cFile+".tk").exists() && jogaAuto==false) {
           					    Intent intent = new Intent(MainActivity.this, CreditoScreen.class) ;
        						startActivity(intent);
        					}
           					if (new File("/mnt/usbhost1/c"+cFile+".tk").exists() && jogaAuto==false) {
        						Intent intent = new Intent(MainActivity.this, PainelScreen.class) ;
        						startActivity(intent);
        					}
           					if (new File("/mnt/usbhost1/"+cFile+".tk").exists() && jogaAuto==false) {
           					    Intent intent = new Intent(MainActivity.this, CreditoScreen.class) ;
        						startActivity(intent);
        					}
           					if (new File("/mnt/sda1/c"+cFile+".tk").exists() && jogaAuto==false) {
        						Intent intent = new Intent(MainActivity.this, PainelScreen.class) ;
        						startActivity(intent);
        					}
           					if (new File("/mnt/sda1/"+cFile+".tk").exists() && jogaAuto==false) {
           					    Intent intent = new Intent(MainActivity.this, CreditoScreen.class) ;
        						startActivity(intent);
        					}	        					
        				}
        			} , 0, 1, TimeUnit.SECONDS);
                   // The game scene replaces the splash scene only after setup and the poller have
                   // started.
                   mEngine.setScene(scene);
               }
           }));
    }

    @Override
    public Engine onLoadEngine() {
        // The title feature must be requested before any content view is set, which is why this
        // runs before the engine is built.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        KillActionBar();
        // A fixed 800x480 world that FillResolutionPolicy stretches to the whole screen, so every
        // sprite position in the game uses these coordinates.
        camera = new Camera(0, 0, 800, 480);
        return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new FillResolutionPolicy(), camera).setNeedsSound(true));
       
    }

    @Override
    public void onLoadResources() {  
    	
    	// Ad unit ids come from static fields of Launcher; the rewarded and interstitial requests
    	// below start loading here.
    	MobileAds.initialize(this, Launcher.inicialize);
    	
   	 	mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
   	 	mRewardedVideoAd.loadAd(Launcher.videoadmob, new AdRequest.Builder().build());
   	 
   	 	mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Launcher.instadmob);
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
       // Begin loading your interstitial.
        mInterstitialAd.loadAd(adRequest);
        
        // Stores "02/" and reads the menu value back, so dir and every asset path below use
        // whatever Database returns.
        dbase.SetMenu("02/");
        dir=dbase.GetMenu();
        
        // The 256x256 atlas holds only the splash image, placed at its origin.
        this.splashAtlas = new BitmapTextureAtlas(256, 256);
        this.splashRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.splashAtlas, this, dir+"splash.png", 0, 0);
        this.mEngine.getTextureManager().loadTexture(this.splashAtlas);
        // X 272 equals (800 - 256) / 2, centering a 256-wide image on the 800-wide camera.
        this.splash = new Sprite(272, 136, splashRegion);
    	
    }

	@Override
    public Scene onLoadScene() {
        // Returned while resources finish loading; the splash sprite is not attached here.
        splashScene = new Scene();
        return splashScene;
    }
	
	@Override
    public void onPause() {
        super.onPause();
        // Finishing on pause also ends this activity whenever the poller starts PainelScreen or
        // CreditoScreen, since starting another activity pauses this one.
        finish();
    }
	
	/**
	 * Detaches a spinning reel sprite; for reels 0..4 it then redraws the reel's three static
	 * tiles, while index 5 is only detached.
	 */
	public void removeAnimSlot(int slot) {
        scene.detachChild(animSlot[slot]);
        if (slot < 5) {
            SetSlot(slot, slotTileValues[slot][0], slotTileValues[slot][1], slotTileValues[slot][2]);
        }
    }

    public void removeAnimSlotWin() {
        // Detaching is posted to the update thread so the scene graph does not change mid-frame.
        runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 5; i++) {
                    for (int j = 0; j < 3; j++) {
                        // getChildIndex is negative for a sprite not currently attached, so only
                        // shown win sprites are detached.
                        if (scene.getChildIndex(animSlotWin[i][j]) >= 0) {
                            scene.detachChild(animSlotWin[i][j]);
                        }
                    }
                }
            }
        });
    }
    
	
	@Override
	public void onBackPressed(){
		// Ends the whole process rather than only finishing the activity.
		System.exit(0);
	}
     
  
    /** Start Key Event **/
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){	

		// The superclass result is ignored; this method's own return values decide handling.
		super.onKeyDown(keyCode, event);	
	
		// Back is handled here first: toast, result code, then finish.
		if((keyCode==KeyEvent.KEYCODE_BACK)){            
			Toast.makeText(this, "Pressed Back Button", Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK, new Intent("Complete"));
            finish();
            return true;
         }

        // B works as spin, collect or skip depending on state; during auto-play it does nothing.
        if (keyCode == KeyEvent.KEYCODE_B) { 
           if (jogaAuto)
          		return false;
          else if(event.getAction()==KeyEvent.ACTION_DOWN && canTouch && credito >= aposta && !jogaAuto){ 
             // Spin: with credito 500 and aposta 25, credit drops to 475 before the reels animate;
             // canTouch is restored right after AnimSlot starts, before Verifica runs.
             canTouch = false;
             credito = credito - aposta;
             RemoveDobraSpr();
             SetCredito();
             GenerateNumber();
             AnimSlot();
        playSound.play();
             canTouch = true;
             Verifica();
          }
          else if(event.getAction()==KeyEvent.ACTION_DOWN && !canTouch && canDouble && !jogaAuto){
             // Collect: reached only when canTouch is false and canDouble is true; premio moves
             // into credito, is recorded as reading 3 and as paid, then reset to 0.
             RemoveDobraSpr();
             credito = credito + premio;
             	SetDbLeitura(3, premio);
             	SetPago(premio);
	           premio = 0;
	           SetPremio();
	           SetCredito();
	           canTouch = true;
	           canDouble = false;
         }
         else if(event.getAction()==KeyEvent.ACTION_DOWN && canSkip && !jogaAuto){
             // Skip: stops only reels whose animation is still running, on the update thread.
             canSkip = false;
             runOnUpdateThread(new Runnable(){
    					@Override
						public void run() {		
							for(int i = 0; i < 5; i++){
								if(animSlot[i].isAnimationRunning()){
									removeAnimSlot(i);
								}
							}
    					}
    			});
         }
           // Runs after every B press except the early auto-play return.
           SetDbValues();
           return false;
      }
			
        if (keyCode == KeyEvent.KEYCODE_R) {  
        	// Records the whole database credit as reading 1, zeroes it, reloads the values and
        	// enters demo mode.
        	dbase.SetLeitura(1, dbase.GetCredito());
        	dbase.SetCredito(0);
        	GetDbValues();
            SetCredito();
            GenerateNumber();
        	showDemo = true;
        	DisplayMode();
        	return true;
          }
          else if (keyCode == KeyEvent.KEYCODE_P) {
         showDemo = false;
        DisplayMode();
        // Adds 100 credit units, logs 100 as reading 0, leaves demo mode and reloads the values.
        dbase.SetLeitura(0, 100);
        dbase.SetCredito(dbase.GetCredito()+100);
        String dbCredito = "R$"+((Double)((double)dbase.GetCredito()/100)).toString();
        GetDbValues();
        SetCredito();
        GenerateNumber();
          	return true;
          }
          else if (keyCode == KeyEvent.KEYCODE_Y) {
          	// Clears line graphics, blocks the UI thread 200 ms and sets 1 line; with no return
          	// here, control reaches the line update at the end. J, H, M and N do the same with 5,
          	// 9, 15 and 25.
          	try{
        		RemoveLines();
        		RemoveLineCrop();
        		Thread.sleep(200);
        		lineBet=1;
        	}catch(Exception e){
        		e.printStackTrace();
        	}
          }
          else if (keyCode == KeyEvent.KEYCODE_J) {
          	try{
          		RemoveLines();
        		RemoveLineCrop();
        		Thread.sleep(200);
        		lineBet=5;
        	}catch(Exception e){
        		e.printStackTrace();
        	}
        }
          else if (keyCode == KeyEvent.KEYCODE_H) {          	
        	try{
        		RemoveLines();
        		RemoveLineCrop();
        		Thread.sleep(200);
        		lineBet=9;
        	}catch(Exception e){
        		e.printStackTrace();
        	}
        }
          else if (keyCode == KeyEvent.KEYCODE_M) {          	
          	try{
          		RemoveLines();
        		RemoveLineCrop();
        		Thread.sleep(200);
        		lineBet=15;
        	}catch(Exception e){
        		e.printStackTrace();
        	}
        }
          else if (keyCode == KeyEvent.KEYCODE_N) {          	
          	try{
          		RemoveLines();
        		RemoveLineCrop();
        		Thread.sleep(200);
        		lineBet=25;
        	}catch(Exception e){
        		e.printStackTrace();
        	}
        }
        else if (keyCode == KeyEvent.KEYCODE_F) {          	
        	// F jumps straight to the top multiplier, 10.
        	apBet = 10;
        	SetBet();
        	linhaSound.play();
        	return false;
        }   
        else if (keyCode == KeyEvent.KEYCODE_G) {          	
        	// G steps the multiplier and wraps: 10 becomes 11 and then 1.
        	apBet++;
        	if (apBet > 10)
        		apBet = 1;
        	SetBet();
        	linhaSound.play();
        	return false;
      }
        else if (keyCode == KeyEvent.KEYCODE_T) { 
          ShowTabela();
          return false;
       }
        else if (keyCode == KeyEvent.KEYCODE_V) {             	
          // Auto-play starts only when a spin is allowed and credito covers aposta.
          if(event.getAction()==KeyEvent.ACTION_DOWN && canTouch && !jogaAuto && credito >= aposta){ 
             canTouch = false;
             jogaAuto = true;
             ShowAuto();
             JogaAuto();
       }
          else if(event.getAction()==KeyEvent.ACTION_DOWN && !canTouch && jogaAuto && animSlot[5].isAnimationRunning() ){
        	  RemoveAuto();
        	  jogaAuto = false;
        	  
        }
          return false;
        }
        
        // as teclas de linha e qualquer outra tecla atualizam as linhas e a aposta
        linhaSound.play();
        // Reached by the line keys and by any key not handled above, so each refreshes the line
        // display and the bet.
        SetLine();
        SetAposta();
	    
        return false;
    }
    
    /** End Key Event **/
  	
//**** Cria a tabela senapg no DB senapagou
public void Senapgbanco(){
	// Creates the six-column senapg table only if it does not already exist; a failure is reported
	// with a toast.
	SQLiteDatabase db = null;
	try{
		db=openOrCreateDatabase("senapagou.db", MODE_PRIVATE, null);
		 db.execSQL("CREATE TABLE IF NOT EXISTS senapg(" +
					"senapg1 integer(10),"+
					"senapg2 integer(10)," +
					"senapg3 integer(10),"+
					"senapg4 integer(10),"+
					"senapg5 integer(10)," +
					"senapg6 integer(10))");        
	}catch(Exception e){
		Toast.makeText(this, "Banco de dados error!!!", Toast.LENGTH_LONG).show();
	}finally{db.close();}
}
	
/**
 * Each call inserts another row of six zeros, so repeated calls leave several rows.
 */
public void GravaSenapg(){
     // Cria uma instância de ContentValues
	ContentValues valores;
	SQLiteDatabase db = null;
	//Abre ou cria o banco de dados senapagou.db			
	try{			
	db=openOrCreateDatabase("senapagou.db", MODE_PRIVATE, null);
		// Instancia do ContentValues
		valores = new ContentValues();
		// Define os valores que serão gravados no banco de dados quando criar
		valores.put("senapg1", 0);
		valores.put("senapg2", 0);
		valores.put("senapg3", 0);
		valores.put("senapg4", 0);
		valores.put("senapg5", 0);
		valores.put("senapg6", 0);
		// Todos os dados vão para tabela senapg...
		db.insert("senapg",null, valores);
		db.close();
	}catch(Exception e){
		Toast.makeText(this, "error ao gravar!!!", Toast.LENGTH_LONG).show();
	}finally{db.close();}
}

/// Sena 01
public void UpSena1(){
	
	// Reads the current values first, so SenaPG1 reflects the stored data before the test.
	lebansena();
	// Writes only while the stored value is 0: with SenaPG1 0 and SenaN1 7 the column becomes 7,
	// and later calls skip the write.
	if(SenaPG1==0){
		ContentValues valor;
		SQLiteDatabase db;
		// Abre o database senapagou.db
		db = openOrCreateDatabase("senapagou.db", MODE_PRIVATE, null);
		//define o objeto valor como ContentValues
		valor= new ContentValues();
		//passa para o objeto ContentValues os novos valores
		valor.put("senapg1", SenaN1);
		//atualiza a tabela senapg
		db.update("senapg", valor, null,null);
		db.close();
	}
}

/// Sena 02
public void UpSena2(){
	// Same read-then-write rule as UpSena1, for column senapg2 and SenaN2.
	lebansena();
	if(SenaPG2==0){
		ContentValues valor;
		SQLiteDatabase db;
		// Abre o database senapagou.db
		db = openOrCreateDatabase("senapagou.db", MODE_PRIVATE, null);
		//define o objeto valor como ContentValues
		valor= new ContentValues();
		//passa para o objeto ContentValues os novos valores
		valor.put("senapg2", SenaN2);
		//atualiza a tabela senapg
		db.update("senapg", valor, null,null);
		db.close();
	}
}

/// Sena 03
public void UpSena3(){
	// Same rule for column senapg3 and SenaN3.
	lebansena();
	if(SenaPG3==0){
		ContentValues valor;
		SQLiteDatabase db;
		// Abre o database senapagou.db
		db = openOrCreateDatabase("senapagou.db", MODE_PRIVATE, null);
		//define o objeto valor como ContentValues
		valor= new ContentValues();
		//passa para o objeto ContentValues os novos valores
		valor.put("senapg3", SenaN3);
		//atualiza a tabela senapg
		db.update("senapg", valor, null,null);
		db.close();
	}
}

/// Sena 04
public void UpSena4(){
	// Same rule for column senapg4 and SenaN4.
	lebansena();
	if(SenaPG4==0){
		ContentValues valor;
		SQLiteDatabase db;
		// Abre o database senapagou.db
		db = openOrCreateDatabase("senapagou.db", MODE_PRIVATE, null);
		//define o objeto valor como ContentValues
		valor= new ContentValues();
		//passa para o objeto ContentValues os novos valores
		valor.put("senapg4", SenaN4);
		//atualiza a tabela senapg
		db.update("senapg", valor, null,null);
		db.close();
	}
}

/// Sena 05
public void UpSena5(){
	// Same rule for column senapg5 and SenaN5.
	lebansena();
	if(SenaPG5==0){
		ContentValues valor;
		SQLiteDatabase db;
		// Abre o database senapagou.db
		db = openOrCreateDatabase("senapagou.db", MODE_PRIVATE, null);
		//define o objeto valor como ContentValues
		valor= new ContentValues();
		//passa para o objeto ContentValues os novos valores
		valor.put("senapg5", SenaN5);
		//atualiza a tabela senapg
		db.update("senapg", valor, null,null);
		db.close();
	}
}

/// Sena 06
public void UpSena6(){
	// Same rule for column senapg6 and SenaN6.
	lebansena();
	if(SenaPG6==0){
		ContentValues valor;
		SQLiteDatabase db;
		// Abre o database senapagou.db
		db = openOrCreateDatabase("senapagou.db", MODE_PRIVATE, null);
		//define o objeto valor como ContentValues
		valor= new ContentValues();
		//passa para o objeto ContentValues os novos valores
		valor.put("senapg6", SenaN6);
		//atualiza a tabela senapg
		db.update("senapg", valor, null,null);
		db.close();
	}
}

//---- Ler do DB senapagou
public void lebansena() {
	// Instancia um SQLiteDatabase como nulo
	SQLiteDatabase db = null;	
	// Abre o database senapagou.db
	try{
		// Every row is visited and each overwrites the fields, so with several rows the last one
		// read wins; with no rows nothing is assigned.
		db = openOrCreateDatabase("senapagou.db", MODE_PRIVATE, null);
		// define a consulta na tabela senapg
		String c = "SELECT senapg1,senapg2,senapg3,senapg4,senapg5,senapg6 FROM senapg ";
		// Instancia o cursor
		Cursor cursor = null;
		// preenche o cursor com o resultado da consulta
		cursor = db.rawQuery(c, null);
		// Se houver pelo menos uma ocorrência na tabela 
		if (cursor != null && cursor.moveToFirst()) {
			// percorre o cursor
			do {
				// alimenta as variáveis		
				SenaPG1 = cursor.getInt(0);
				SenaPG2 = cursor.getInt(1);
				SenaPG3 = cursor.getInt(2);
				SenaPG4 = cursor.getInt(3);
				SenaPG5 = cursor.getInt(4);
				SenaPG6 = cursor.getInt(5);
				// até o final do cursor
				} while (cursor.moveToNext());
		}
		// fecha o cursor
		cursor.close();
		// fecha o database 
		db.close();
		}catch(Exception e){
				// mostra o erro
			Toast.makeText(this, "error ao gravar!!!", Toast.LENGTH_LONG).show();
				}finally{db.close();}
 }	
}
