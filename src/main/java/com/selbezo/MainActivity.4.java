/*
 * Loads ninety ball images as separate textures for an AndEngine game activity and keeps them in
 * public static fields so any other code can draw them. Carregabola works in three passes that
 * must stay in this order: it builds one 64 by 64 bitmap atlas per image, then binds each asset
 * file to its atlas and stores the resulting region in BolasRegion, then hands every atlas to the
 * engine's texture manager. Index i of BolasRegion comes from file number i+1 and from the atlas
 * whose name ends in i, with the unnumbered BolasAtlas serving index 0. The static fields stay
 * null until Carregabola has run, so readers depend on it having been called first.
 */
package com.selbezo;

import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * The activity hosts the engine, and BaseGameActivity supplies the mEngine field used in the last
 * pass of Carregabola. The method can therefore only succeed after the base class has created the
 * engine, for example from its resource-loading callback; before that, the first loadTexture call
 * would fail on a null engine.
 */
public class MainActivity extends BaseGameActivity {
	
	//Texturas e Regiões
	
	public static BitmapTextureAtlas BolasAtlas;
	/**
	 * Each atlas holds exactly one ball image, so the numeric suffix is the key: BolasAtlas1 backs
	 * BolasRegion[1], and BolasAtlas44 backs BolasRegion[44]. The fields are public and static, so
	 * they are shared by every instance of the activity and by every class in the process.
	 * Whichever Carregabola call ran last decides what they point to.
	 */
	public static BitmapTextureAtlas BolasAtlas1;
	public static BitmapTextureAtlas BolasAtlas2;
	public static BitmapTextureAtlas BolasAtlas3;
	public static BitmapTextureAtlas BolasAtlas4;
	public static BitmapTextureAtlas BolasAtlas5;
	public static BitmapTextureAtlas BolasAtlas6;
	public static BitmapTextureAtlas BolasAtlas7;
	public static BitmapTextureAtlas BolasAtlas8;
	public static BitmapTextureAtlas BolasAtlas10;
	public static BitmapTextureAtlas BolasAtlas11;
	public static BitmapTextureAtlas BolasAtlas12;
	public static BitmapTextureAtlas BolasAtlas13;
	public static BitmapTextureAtlas BolasAtlas14;
	public static BitmapTextureAtlas BolasAtlas15;
	public static BitmapTextureAtlas BolasAtlas16;
	public static BitmapTextureAtlas BolasAtlas17;
	public static BitmapTextureAtlas BolasAtlas18;
	public static BitmapTextureAtlas BolasAtlas19;
	public static BitmapTextureAtlas BolasAtlas20;
	public static BitmapTextureAtlas BolasAtlas21;
	public static BitmapTextureAtlas BolasAtlas22;
	public static BitmapTextureAtlas BolasAtlas23;
	public static BitmapTextureAtlas BolasAtlas24;
	public static BitmapTextureAtlas BolasAtlas25;
	public static BitmapTextureAtlas BolasAtlas26;
	public static BitmapTextureAtlas BolasAtlas27;
	public static BitmapTextureAtlas BolasAtlas28;
	public static BitmapTextureAtlas BolasAtlas29;
	public static BitmapTextureAtlas BolasAtlas30;
	public static BitmapTextureAtlas BolasAtlas31;
	public static BitmapTextureAtlas BolasAtlas32;
	public static BitmapTextureAtlas BolasAtlas33;
	public static BitmapTextureAtlas BolasAtlas34;
	public static BitmapTextureAtlas BolasAtlas35;
	public static BitmapTextureAtlas BolasAtlas36;
	public static BitmapTextureAtlas BolasAtlas37;
	public static BitmapTextureAtlas BolasAtlas38;
	public static BitmapTextureAtlas BolasAtlas39;
	public static BitmapTextureAtlas BolasAtlas40;
	public static BitmapTextureAtlas BolasAtlas41;
	public static BitmapTextureAtlas BolasAtlas42;
	public static BitmapTextureAtlas BolasAtlas43;
	public static BitmapTextureAtlas BolasAtlas44;
	public static BitmapTextureAtlas BolasAtlas45;
	public static BitmapTextureAtlas BolasAtlas46;
	public static BitmapTextureAtlas BolasAtlas47;
	public static BitmapTextureAtlas BolasAtlas48;
	public static BitmapTextureAtlas BolasAtlas49;
	public static BitmapTextureAtlas BolasAtlas50;
	public static BitmapTextureAtlas BolasAtlas51;
	public static BitmapTextureAtlas BolasAtlas52;
	public static BitmapTextureAtlas BolasAtlas53;
	public static BitmapTextureAtlas BolasAtlas54;
	public static BitmapTextureAtlas BolasAtlas55;
	public static BitmapTextureAtlas BolasAtlas56;
	public static BitmapTextureAtlas BolasAtlas57;
	public static BitmapTextureAtlas BolasAtlas58;
	public static BitmapTextureAtlas BolasAtlas59;
	public static BitmapTextureAtlas BolasAtlas60;
	public static BitmapTextureAtlas BolasAtlas61;
	public static BitmapTextureAtlas BolasAtlas62;
	public static BitmapTextureAtlas BolasAtlas63;
	public static BitmapTextureAtlas BolasAtlas64;
	public static BitmapTextureAtlas BolasAtlas65;
	public static BitmapTextureAtlas BolasAtlas66;
	public static BitmapTextureAtlas BolasAtlas67;
	public static BitmapTextureAtlas BolasAtlas68;
	public static BitmapTextureAtlas BolasAtlas69;
	public static BitmapTextureAtlas BolasAtlas70;
	public static BitmapTextureAtlas BolasAtlas71;
	public static BitmapTextureAtlas BolasAtlas72;
	public static BitmapTextureAtlas BolasAtlas73;
	public static BitmapTextureAtlas BolasAtlas74;
	public static BitmapTextureAtlas BolasAtlas75;
	public static BitmapTextureAtlas BolasAtlas76;
	public static BitmapTextureAtlas BolasAtlas77;
	public static BitmapTextureAtlas BolasAtlas78;
	public static BitmapTextureAtlas BolasAtlas79;
	public static BitmapTextureAtlas BolasAtlas80;
	public static BitmapTextureAtlas BolasAtlas81;
	public static BitmapTextureAtlas BolasAtlas82;
	public static BitmapTextureAtlas BolasAtlas83;
	
	// Cria um atlas por bola, carrega as 90 imagens e envia as texturas ao motor
	public void Carregabola(){
			
			// The first pass allocates every atlas before any region is made, because
			// createFromAsset needs an existing atlas to place its image into. Every atlas is 64
			// by 64, a power of two, which these bitmap atlases require. All of them use
			// TextureOptions.DEFAULT, so every ball is sampled with the same filtering and wrap
			// settings. An image placed at the origin of such an atlas must be at most 64 pixels
			// wide and tall to fit.
			BolasAtlas = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas1 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas2 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas3 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas4 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas5 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas6 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas7 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas8 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			// At the default four bytes per pixel, one atlas takes 64 × 64 × 4 = 16,384 bytes of
			// texture memory. The ninety atlases together take 1,474,560 bytes, about 1.4 MB,
			// however small the ball images themselves are.
			BolasAtlas9= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas10= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas11= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas12= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas13= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas14= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas15= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas16= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas17= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas18= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas19= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas20= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas21= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas22= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas23= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas24= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas25= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas26= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas27= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas28= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas29= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas30= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas31= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas32= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas33= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas34= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas35= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas36= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas37= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas38= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas39= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas40= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas41= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas42= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas43= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas44= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas45= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas46= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas47= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas48= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas49= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			// Each assignment replaces the previous static value. Calling Carregabola again
			// creates ninety fresh atlases rather than reusing the ones already built, and any
			// code still holding an old atlas keeps that old object.
			BolasAtlas50= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas51= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT); 
			BolasAtlas52= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT); 
			BolasAtlas53= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT); 
			BolasAtlas54= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT); 
			BolasAtlas55= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT); 
			BolasAtlas56= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT); 
			BolasAtlas57= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT); 
			BolasAtlas58= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas59= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas60= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas61= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);  
			BolasAtlas62= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas63= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas64= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas65= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas66= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas67= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas68= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas69= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas70= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas71= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas72= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas73= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas74= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas75= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas76= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas77= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas78= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas79= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas80= new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas81=new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas82=new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas83=new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas84=new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas85=new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas86=new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas87=new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			BolasAtlas88=new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
			// This is the last atlas, serving index 89 and file 090.png. The count created here is
			// 90: BolasAtlas plus BolasAtlas1 through BolasAtlas89. That count must match the
			// length of BolasRegion and the number of loadTexture calls below, or some region will
			// rest on an atlas that never reaches the GPU.
			BolasAtlas89=new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);			

			
			// The array has 90 slots, indices 0 to 89, and any access outside that range throws
			// ArrayIndexOutOfBoundsException. A new array is created on every call, so code that
			// kept a reference to the old array keeps seeing the old regions while
			// MainActivity.BolasRegion points to the new ones.
			BolasRegion = new TextureRegion[90];
			
		    // Second pass: createFromAsset opens the file from the app's assets, using this
		    // activity as the Context, at the path made of dir followed by "bolas/" and a
		    // three-digit number. It registers the image as a source on the given atlas at the
		    // given x and y, and returns a TextureRegion covering that area at the image's own
		    // width and height, not the atlas's 64. Numbering is one-based and zero-padded: index
		    // 0 reads 001.png, index 44 reads 045.png, and index 89 reads 090.png.
		    BolasRegion[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas, this, dir+"bolas/001.png", 0, 0);
		    // The concatenation puts nothing between dir and "bolas/". Any folder named in dir
		    // therefore has to carry its own trailing slash for the asset path to resolve.
		    // Changing dir moves all ninety lookups at once, because every line uses the same
		    // prefix.
		    BolasRegion[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas1, this, dir+"bolas/002.png", 0, 0);
			BolasRegion[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas2, this, dir+"bolas/003.png", 0, 0);
			BolasRegion[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas3, this, dir+"bolas/004.png", 0, 0);
			BolasRegion[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas4, this, dir+"bolas/005.png", 0, 0);
			BolasRegion[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas5, this, dir+"bolas/006.png", 0, 0);
			BolasRegion[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas6, this, dir+"bolas/007.png", 0, 0);
			BolasRegion[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas7, this, dir+"bolas/008.png", 0, 0);
			BolasRegion[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas8, this, dir+"bolas/009.png", 0, 0);
			BolasRegion[9] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas9, this, dir+"bolas/010.png", 9, 0);
			BolasRegion[10] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas10, this, dir+"bolas/011.png", 10, 0);
			BolasRegion[11] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas11, this, dir+"bolas/012.png", 11, 0);
			BolasRegion[12] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas12, this, dir+"bolas/013.png", 0, 0);
			BolasRegion[13] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas13, this, dir+"bolas/014.png", 0, 0);
			BolasRegion[14] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas14, this, dir+"bolas/015.png", 0, 0);
			BolasRegion[15] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas15, this, dir+"bolas/016.png", 0, 0);
			BolasRegion[16] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas16, this, dir+"bolas/017.png", 0, 0);
			BolasRegion[17] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas17, this, dir+"bolas/018.png", 0, 0);
			BolasRegion[18] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas18, this, dir+"bolas/019.png", 0, 0);
			BolasRegion[19] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas19, this, dir+"bolas/020.png", 0, 0);
			// At this point only the image's place on its atlas is recorded. The pixels reach the
			// GPU only once the atlas is loaded in the third pass, so a region made here can be
			// given to a sprite straight away, but it draws correctly only after that upload.
			BolasRegion[20] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas20, this, dir+"bolas/021.png", 0, 0);
			BolasRegion[21] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas21, this, dir+"bolas/022.png", 0, 0);
			BolasRegion[22] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas22, this, dir+"bolas/023.png", 0, 0);
			BolasRegion[23] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas23, this, dir+"bolas/024.png", 0, 0);
			BolasRegion[24] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas24, this, dir+"bolas/025.png", 0, 0);
			BolasRegion[25] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas25, this, dir+"bolas/026.png", 0, 0);
			BolasRegion[26] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas26, this, dir+"bolas/027.png", 0, 0);
			BolasRegion[27] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas27, this, dir+"bolas/028.png", 0, 0);
			BolasRegion[28] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas28, this, dir+"bolas/029.png", 0, 0);
			BolasRegion[29] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas29, this, dir+"bolas/030.png", 0, 0);
			BolasRegion[30] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas30, this, dir+"bolas/031.png", 0, 0);
			BolasRegion[31] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas31, this, dir+"bolas/032.png", 0, 0);
			BolasRegion[32] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas32, this, dir+"bolas/033.png", 0, 0);
			BolasRegion[33] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas33, this, dir+"bolas/034.png", 0, 0);
			BolasRegion[34] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas34, this, dir+"bolas/035.png", 0, 0);
			BolasRegion[35] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas35, this, dir+"bolas/036.png", 0, 0);
			BolasRegion[36] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas36, this, dir+"bolas/037.png", 0, 0);
			BolasRegion[37] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas37, this, dir+"bolas/038.png", 0, 0);
			BolasRegion[38] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas38, this, dir+"bolas/039.png", 0, 0);
			BolasRegion[39] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas39, this, dir+"bolas/040.png", 0, 0);
			BolasRegion[40] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas40, this, dir+"bolas/041.png", 0, 0);
			BolasRegion[41] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas41, this, dir+"bolas/042.png", 0, 0);
			BolasRegion[42] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas42, this, dir+"bolas/043.png", 0, 0);
			BolasRegion[43] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas43, this, dir+"bolas/044.png", 0, 0);
			BolasRegion[44] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas44, this, dir+"bolas/045.png", 0, 0);
			BolasRegion[45] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas45, this, dir+"bolas/046.png", 0, 0);
			BolasRegion[46] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas46, this, dir+"bolas/047.png", 0, 0);
			BolasRegion[47] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas47, this, dir+"bolas/048.png", 0, 0);
			BolasRegion[48] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas48, this, dir+"bolas/049.png", 0, 0);
			BolasRegion[49] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas49, this, dir+"bolas/050.png", 0, 0);
			// Every entry follows the same three-way rule: slot i, atlas suffix i, file number
			// i+1. To add a ball, declare the next atlas field, create it above, add a region line
			// here with the next file number, enlarge the array, and add a matching loadTexture
			// call below. If any one of these steps is skipped, the new index will be null, out of
			// range or not uploaded.
			BolasRegion[50] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas50, this, dir+"bolas/051.png", 0, 0);
			BolasRegion[51] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas51, this, dir+"bolas/052.png", 0, 0);
			BolasRegion[52] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas52, this, dir+"bolas/053.png", 0, 0);
			BolasRegion[53] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas53, this, dir+"bolas/054.png", 0, 0);
			BolasRegion[54] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas54, this, dir+"bolas/055.png", 0, 0);
			BolasRegion[55] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas55, this, dir+"bolas/056.png", 0, 0);
			BolasRegion[56] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas56, this, dir+"bolas/057.png", 0, 0);
			BolasRegion[57] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas57, this, dir+"bolas/058.png", 0, 0);
			BolasRegion[58] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas58, this, dir+"bolas/059.png", 0, 0);
			BolasRegion[59] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas59, this, dir+"bolas/060.png", 0, 0);
			BolasRegion[60] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas60, this, dir+"bolas/061.png", 0, 0);
			BolasRegion[61] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas61, this, dir+"bolas/062.png", 0, 0);
			BolasRegion[62] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas62, this, dir+"bolas/063.png", 0, 0);
			BolasRegion[63] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas63, this, dir+"bolas/064.png", 0, 0);
			BolasRegion[64] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas64, this, dir+"bolas/065.png", 0, 0);
			BolasRegion[65] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas65, this, dir+"bolas/066.png", 0, 0);
			BolasRegion[66] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas66, this, dir+"bolas/067.png", 0, 0);
			BolasRegion[67] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas67, this, dir+"bolas/068.png", 0, 0);
			BolasRegion[68] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas68, this, dir+"bolas/069.png", 0, 0); 
			BolasRegion[69] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas69, this, dir+"bolas/070.png", 0, 0); 
			BolasRegion[70] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas70, this, dir+"bolas/071.png", 0, 0); 
			BolasRegion[71] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas71, this, dir+"bolas/072.png", 0, 0); 
			BolasRegion[72] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas72, this, dir+"bolas/073.png", 0, 0); 
			BolasRegion[73] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas73, this, dir+"bolas/074.png", 0, 0); 
			BolasRegion[74] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas74, this, dir+"bolas/075.png", 0, 0); 
			BolasRegion[75] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas75, this, dir+"bolas/076.png", 0, 0); 
			BolasRegion[76] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas76, this, dir+"bolas/077.png", 0, 0); 
			BolasRegion[77] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas77, this, dir+"bolas/078.png", 0, 0); 
			BolasRegion[78] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas78, this, dir+"bolas/079.png", 0, 0); 
			BolasRegion[79] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas79, this, dir+"bolas/080.png", 0, 0); 
			BolasRegion[80] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas80, this, dir+"bolas/081.png", 0, 0); 
			BolasRegion[81] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas81, this, dir+"bolas/082.png", 0, 0); 
			BolasRegion[82] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas82, this, dir+"bolas/083.png", 0, 0); 
			BolasRegion[83] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas83, this, dir+"bolas/084.png", 0, 0); 
			BolasRegion[84] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas84, this, dir+"bolas/085.png", 0, 0); 
			BolasRegion[85] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas85, this, dir+"bolas/086.png", 0, 0); 
			BolasRegion[86] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas86, this, dir+"bolas/087.png", 0, 0); 
			BolasRegion[87] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas87, this, dir+"bolas/088.png", 0, 0); 
			BolasRegion[88] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas88, this, dir+"bolas/089.png", 0, 0); 
			// This line fills the final slot, index 89 from 090.png. Because BolasRegion.length is
			// 90, another entry after this one would need a larger array.
			BolasRegion[89] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas89, this, dir+"bolas/090.png", 0, 0); 
			 
			// Third pass: loadTexture gives each atlas to the engine's texture manager, which
			// uploads it to OpenGL on the rendering thread. The image sources added in the second
			// pass are what gets uploaded, which is why these calls come after the regions are
			// created. If an atlas is left out here, its region still exists and can be given to a
			// sprite, but it points at a texture that was never uploaded.
			mEngine.getTextureManager().loadTexture(BolasAtlas);
			mEngine.getTextureManager().loadTexture(BolasAtlas1);
			mEngine.getTextureManager().loadTexture(BolasAtlas2);
			mEngine.getTextureManager().loadTexture(BolasAtlas3);
			mEngine.getTextureManager().loadTexture(BolasAtlas4);
			mEngine.getTextureManager().loadTexture(BolasAtlas5);
			mEngine.getTextureManager().loadTexture(BolasAtlas6);
			mEngine.getTextureManager().loadTexture(BolasAtlas7);
			mEngine.getTextureManager().loadTexture(BolasAtlas8);
			mEngine.getTextureManager().loadTexture(BolasAtlas9);
			mEngine.getTextureManager().loadTexture(BolasAtlas10);
			mEngine.getTextureManager().loadTexture(BolasAtlas11);
			mEngine.getTextureManager().loadTexture(BolasAtlas12);
			mEngine.getTextureManager().loadTexture(BolasAtlas13);
			mEngine.getTextureManager().loadTexture(BolasAtlas14);
			mEngine.getTextureManager().loadTexture(BolasAtlas15);
			mEngine.getTextureManager().loadTexture(BolasAtlas16);
			mEngine.getTextureManager().loadTexture(BolasAtlas17);
			mEngine.getTextureManager().loadTexture(BolasAtlas18);
			mEngine.getTextureManager().loadTexture(BolasAtlas19);
			mEngine.getTextureManager().loadTexture(BolasAtlas20);
			mEngine.getTextureManager().loadTexture(BolasAtlas21);
			mEngine.getTextureManager().loadTexture(BolasAtlas22);
			mEngine.getTextureManager().loadTexture(BolasAtlas23);
			mEngine.getTextureManager().loadTexture(BolasAtlas24);
			mEngine.getTextureManager().loadTexture(BolasAtlas25);
			mEngine.getTextureManager().loadTexture(BolasAtlas26);
			mEngine.getTextureManager().loadTexture(BolasAtlas27);
			mEngine.getTextureManager().loadTexture(BolasAtlas28);
			mEngine.getTextureManager().loadTexture(BolasAtlas29);
			mEngine.getTextureManager().loadTexture(BolasAtlas30);
			mEngine.getTextureManager().loadTexture(BolasAtlas31);
			mEngine.getTextureManager().loadTexture(BolasAtlas32);
			mEngine.getTextureManager().loadTexture(BolasAtlas33);
			mEngine.getTextureManager().loadTexture(BolasAtlas34);
			mEngine.getTextureManager().loadTexture(BolasAtlas35);
			mEngine.getTextureManager().loadTexture(BolasAtlas36);
			mEngine.getTextureManager().loadTexture(BolasAtlas37);
			mEngine.getTextureManager().loadTexture(BolasAtlas38);
			mEngine.getTextureManager().loadTexture(BolasAtlas39);
			mEngine.getTextureManager().loadTexture(BolasAtlas40);
			mEngine.getTextureManager().loadTexture(BolasAtlas41);
			mEngine.getTextureManager().loadTexture(BolasAtlas42);
			mEngine.getTextureManager().loadTexture(BolasAtlas43);
			mEngine.getTextureManager().loadTexture(BolasAtlas44);
			mEngine.getTextureManager().loadTexture(BolasAtlas45);
			mEngine.getTextureManager().loadTexture(BolasAtlas46);
			mEngine.getTextureManager().loadTexture(BolasAtlas47);
			mEngine.getTextureManager().loadTexture(BolasAtlas48);
			mEngine.getTextureManager().loadTexture(BolasAtlas49);
			mEngine.getTextureManager().loadTexture(BolasAtlas50);
			// The atlases do not depend on each other, so the order of these calls does not
			// matter. What matters is that the set is complete: one call for each of the ninety
			// atlases created in the first pass.
			mEngine.getTextureManager().loadTexture(BolasAtlas51);				
			mEngine.getTextureManager().loadTexture(BolasAtlas52);  				
			mEngine.getTextureManager().loadTexture(BolasAtlas53);				
			mEngine.getTextureManager().loadTexture(BolasAtlas54);  				
			mEngine.getTextureManager().loadTexture(BolasAtlas55);	 			
			mEngine.getTextureManager().loadTexture(BolasAtlas56);				
			mEngine.getTextureManager().loadTexture(BolasAtlas57);				
			mEngine.getTextureManager().loadTexture(BolasAtlas58);	 
			mEngine.getTextureManager().loadTexture(BolasAtlas59);				
			mEngine.getTextureManager().loadTexture(BolasAtlas60);				
			mEngine.getTextureManager().loadTexture(BolasAtlas61);
			mEngine.getTextureManager().loadTexture(BolasAtlas62);
			mEngine.getTextureManager().loadTexture(BolasAtlas63);
			mEngine.getTextureManager().loadTexture(BolasAtlas64);
			mEngine.getTextureManager().loadTexture(BolasAtlas65);
			mEngine.getTextureManager().loadTexture(BolasAtlas66);
			mEngine.getTextureManager().loadTexture(BolasAtlas67);
			mEngine.getTextureManager().loadTexture(BolasAtlas68);
			mEngine.getTextureManager().loadTexture(BolasAtlas69);
			mEngine.getTextureManager().loadTexture(BolasAtlas70);
			mEngine.getTextureManager().loadTexture(BolasAtlas71);
			mEngine.getTextureManager().loadTexture(BolasAtlas72);
			mEngine.getTextureManager().loadTexture(BolasAtlas73);
			mEngine.getTextureManager().loadTexture(BolasAtlas74);
			mEngine.getTextureManager().loadTexture(BolasAtlas75);
			mEngine.getTextureManager().loadTexture(BolasAtlas76);

			// These final calls cover BolasAtlas77 through BolasAtlas89, which brings the number
			// of loaded atlases to 90. That gives one loaded atlas for every region index from 0
			// to 89.
			mEngine.getTextureManager().loadTexture(BolasAtlas77);
			mEngine.getTextureManager().loadTexture(BolasAtlas78);
			mEngine.getTextureManager().loadTexture(BolasAtlas79);
			mEngine.getTextureManager().loadTexture(BolasAtlas80);
			mEngine.getTextureManager().loadTexture(BolasAtlas81);
			mEngine.getTextureManager().loadTexture(BolasAtlas82);
			mEngine.getTextureManager().loadTexture(BolasAtlas83);
			mEngine.getTextureManager().loadTexture(BolasAtlas84);
			mEngine.getTextureManager().loadTexture(BolasAtlas85);
			mEngine.getTextureManager().loadTexture(BolasAtlas86);
			mEngine.getTextureManager().loadTexture(BolasAtlas87);
			mEngine.getTextureManager().loadTexture(BolasAtlas88);
			// After this last call Carregabola returns nothing. Callers read the static
			// BolasRegion entries, which can be used to build sprites as soon as the method
			// returns. The balls actually appear on screen only after the texture manager has
			// uploaded their atlases.
			mEngine.getTextureManager().loadTexture(BolasAtlas89);
			}
	
		
}
