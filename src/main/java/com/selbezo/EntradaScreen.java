package com.selbezo;

import android.graphics.Typeface;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class EntradaScreen extends BaseGameActivity{

	public static final int cameraWidth = 800;
	public static final int cameraHeight = 480;
	public static final String dir="01/";
	public Scene scene;
	public Camera camera;
	public Sprite background;
	public Sprite button;
	public BitmapTextureAtlas fontAtlas;
	public BitmapTextureAtlas backgroundAtlas;
	public TextureRegion backgroundRegion;
	public BitmapTextureAtlas buttonAtlas;
	public TextureRegion buttonRegion;
	public Font font;
	public ChangeableText data[];
	public ChangeableText valor[];
	public Database dbase;
	
	public EntradaScreen(){
		dbase = new Database(this);
	}
	
	public void DrawBackground(){
		scene.attachChild(background);
	}
	
	public void DrawButtons(){
		scene.attachChild(button);
		scene.registerTouchArea(button);
	}
	
	public void DrawText(){
		for(int i=0;i<10;i++){
			scene.attachChild(data[i]);
			scene.attachChild(valor[i]);
		}
		SetText();
	}

	public void InitBackground(){
	
		backgroundAtlas = new BitmapTextureAtlas(1024,512,TextureOptions.DEFAULT);
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, dir+"admin/entradas.png", 0, 0);
		
		mEngine.getTextureManager().loadTexture(backgroundAtlas);
		
		background = new Sprite(0,0,backgroundRegion);
	}
	
	public void InitButtons(){
		buttonAtlas = new BitmapTextureAtlas(256,64,TextureOptions.DEFAULT);
		buttonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas, this, dir+"admin/buttonc.png", 0, 0);
		
		mEngine.getTextureManager().loadTexture(buttonAtlas);
		
		button = new Sprite(18,427,buttonRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent touch, final float textureX, final float textureY) {
				if(touch.getAction() == TouchEvent.ACTION_DOWN){
					finish();
				}
				return false;
			}
		};
	}
	
	public void InitFont(){
		fontAtlas = new BitmapTextureAtlas(256,256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		font = new Font(fontAtlas,Typeface.create(Typeface.DEFAULT, Typeface.NORMAL),24,true,android.graphics.Color.BLUE);
		
		mEngine.getTextureManager().loadTexture(fontAtlas);
		mEngine.getFontManager().loadFont(font);
		
		data=new ChangeableText[10];
		data[0] = new ChangeableText(218,85,font,"**/**/**** **:**:**",19);
		data[1] = new ChangeableText(218,data[0].getY()+ data[0].getHeight() + 10,font,"**/**/**** **:**:**",19);
		data[2] = new ChangeableText(218,data[1].getY()+ data[1].getHeight() + 10,font,"**/**/**** **:**:**",19);
		data[3] = new ChangeableText(218,data[2].getY()+ data[2].getHeight() + 10,font,"**/**/**** **:**:**",19);
		data[4] = new ChangeableText(218,data[3].getY()+ data[3].getHeight() + 10,font,"**/**/**** **:**:**",19);
		data[5] = new ChangeableText(218,data[4].getY()+ data[4].getHeight() + 10,font,"**/**/**** **:**:**",19);
		data[6] = new ChangeableText(218,data[5].getY()+ data[5].getHeight() + 10,font,"**/**/**** **:**:**",19);
		data[7] = new ChangeableText(218,data[6].getY()+ data[6].getHeight() + 10,font,"**/**/**** **:**:**",19);
		data[8] = new ChangeableText(218,data[7].getY()+ data[7].getHeight() + 10,font,"**/**/**** **:**:**",19);
		data[9] = new ChangeableText(218,data[8].getY()+ data[8].getHeight() + 10,font,"**/**/**** **:**:**",19);
		
		valor=new ChangeableText[10];
		valor[0] = new ChangeableText(518,85,font,"R$0.0",9);
		valor[1] = new ChangeableText(518,valor[0].getY()+ valor[0].getHeight() + 10,font,"R$0.0",9);
		valor[2] = new ChangeableText(518,valor[1].getY()+ valor[1].getHeight() + 10,font,"R$0.0",9);
		valor[3] = new ChangeableText(518,valor[2].getY()+ valor[2].getHeight() + 10,font,"R$0.0",9);
		valor[4] = new ChangeableText(518,valor[3].getY()+ valor[3].getHeight() + 10,font,"R$0.0",9);
		valor[5] = new ChangeableText(518,valor[4].getY()+ valor[4].getHeight() + 10,font,"R$0.0",9);
		valor[6] = new ChangeableText(518,valor[5].getY()+ valor[5].getHeight() + 10,font,"R$0.0",9);
		valor[7] = new ChangeableText(518,valor[6].getY()+ valor[6].getHeight() + 10,font,"R$0.0",9);
		valor[8] = new ChangeableText(518,valor[7].getY()+ valor[7].getHeight() + 10,font,"R$0.0",9);
		valor[9] = new ChangeableText(518,valor[8].getY()+ valor[8].getHeight() + 10,font,"R$0.0",9);
	}

	public void SetText(){
		dbase.GetLastLeitura(0);
		for(int i=0;i< dbase.count;i++){
			data[i].setText(String.valueOf(dbase.leitura_data[i]));
			valor[i].setText(String.valueOf("R$" + dbase.leitura_valor[i]));
		}
	}
	
	@Override
	public org.anddev.andengine.engine.Engine onLoadEngine() {
		camera = new Camera(0,0,cameraWidth,cameraHeight);
		return new Engine(new EngineOptions(true,EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(cameraWidth,cameraHeight), camera));
	}

	@Override
	public void onLoadResources() {
		InitBackground();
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
	public void onLoadComplete() {
	}

}
