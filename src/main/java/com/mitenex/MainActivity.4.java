package com.mitenex;

import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Activity that holds one bitmap texture atlas per ball image. The atlases are static, so every
 * instance shares them and a later load replaces them for all users.
 */
public class MainActivity extends BaseGameActivity {
	public static BitmapTextureAtlas BolasAtlas;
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

	/**
	 * Builds the ball textures in three ordered phases: create the atlases, place one image in
	 * each, then hand every atlas to the engine's texture manager. A region only shows pixels once
	 * its atlas has been loaded, so the last phase must run before any sprite uses BolasRegion.
	 */
	public void Carregabola() {

		// Each ball gets its own 64x64 atlas, so every image must fit in 64x64 pixels from where
		// it is placed. AndEngine expects atlas sides that are powers of two, so keep that in mind
		// if this size changes.
		BolasAtlas = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas1 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas2 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas3 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas4 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas5 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas6 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas7 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas8 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas9 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas10 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas11 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas12 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas13 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas14 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas15 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas16 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas17 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas18 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas19 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas20 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas21 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas22 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas23 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas24 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas25 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas26 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas27 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas28 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas29 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas30 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas31 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas32 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas33 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas34 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas35 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas36 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas37 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas38 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas39 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas40 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas41 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas42 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas43 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas44 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas45 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas46 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas47 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas48 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas49 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas50 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas51 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas52 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas53 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas54 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas55 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas56 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas57 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas58 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas59 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas60 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas61 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas62 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas63 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas64 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas65 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas66 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas67 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas68 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas69 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas70 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas71 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas72 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas73 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas74 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas75 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas76 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas77 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas78 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas79 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas80 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas81 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas82 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas83 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas84 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas85 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas86 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas87 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas88 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		BolasAtlas89 = new BitmapTextureAtlas(64, 64, TextureOptions.DEFAULT);
		

		// The array has one slot per ball. Slot i is always filled from atlas i and from file
		// number i+1, so the array size, the number of atlases and the number of image files must
		// change together.
		BolasRegion = new TextureRegion[90];

		// Index 0 uses the atlas without a number suffix. From index 1 on, the atlas suffix equals
		// the array index. For example, BolasRegion[41] comes from BolasAtlas41 and the file
		// "bolas/042.png".
		BolasRegion[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas,
				this, this.dir+"bolas/001.png", 0, 0);
		BolasRegion[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas1,
				this, this.dir+"bolas/002.png", 0, 0);
		BolasRegion[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas2,
				this, this.dir+"bolas/003.png", 0, 0);
		BolasRegion[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas3,
				this, this.dir+"bolas/004.png", 0, 0);
		BolasRegion[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas4,
				this, this.dir+"bolas/005.png", 0, 0);
		BolasRegion[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas5,
				this, this.dir+"bolas/006.png", 0, 0);
		BolasRegion[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas6,
				this, this.dir+"bolas/007.png", 0, 0);
		BolasRegion[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas7,
				this, this.dir+"bolas/008.png", 0, 0);
		BolasRegion[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas8,
				this, this.dir+"bolas/009.png", 0, 0);
		BolasRegion[9] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas9,
				this, this.dir+"bolas/010.png", 9, 0);
		BolasRegion[10] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas10,
				this, this.dir+"bolas/011.png", 10, 0);
		BolasRegion[11] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas11,
				this, this.dir+"bolas/012.png", 11, 0);
		BolasRegion[12] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas12,
				this, this.dir+"bolas/013.png", 0, 0);
		BolasRegion[13] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas13,
				this, this.dir+"bolas/014.png", 0, 0);
		BolasRegion[14] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas14,
				this, this.dir+"bolas/015.png", 0, 0);
		BolasRegion[15] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas15,
				this, this.dir+"bolas/016.png", 0, 0);
		BolasRegion[16] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas16,
				this, this.dir+"bolas/017.png", 0, 0);
		BolasRegion[17] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas17,
				this, this.dir+"bolas/018.png", 0, 0);
		BolasRegion[18] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas18,
				this, this.dir+"bolas/019.png", 0, 0);
		BolasRegion[19] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas19,
				this, this.dir+"bolas/020.png", 0, 0);
		BolasRegion[20] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas20,
				this, this.dir+"bolas/021.png", 0, 0);
		BolasRegion[21] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas21,
				this, this.dir+"bolas/022.png", 0, 0);
		BolasRegion[22] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas22,
				this, this.dir+"bolas/023.png", 0, 0);
		BolasRegion[23] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas23,
				this, this.dir+"bolas/024.png", 0, 0);
		BolasRegion[24] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas24,
				this, this.dir+"bolas/025.png", 0, 0);
		BolasRegion[25] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas25,
				this, this.dir+"bolas/026.png", 0, 0);
		BolasRegion[26] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas26,
				this, this.dir+"bolas/027.png", 0, 0);
		BolasRegion[27] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas27,
				this, this.dir+"bolas/028.png", 0, 0);
		BolasRegion[28] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas28,
				this, this.dir+"bolas/029.png", 0, 0);
		BolasRegion[29] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas29,
				this, this.dir+"bolas/030.png", 0, 0);
		BolasRegion[30] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas30,
				this, this.dir+"bolas/031.png", 0, 0);
		BolasRegion[31] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas31,
				this, this.dir+"bolas/032.png", 0, 0);
		BolasRegion[32] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas32,
				this, this.dir+"bolas/033.png", 0, 0);
		BolasRegion[33] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas33,
				this, this.dir+"bolas/034.png", 0, 0);
		BolasRegion[34] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas34,
				this, this.dir+"bolas/035.png", 0, 0);
		BolasRegion[35] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas35,
				this, this.dir+"bolas/036.png", 0, 0);
		BolasRegion[36] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas36,
				this, this.dir+"bolas/037.png", 0, 0);
		BolasRegion[37] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas37,
				this, this.dir+"bolas/038.png", 0, 0);
		BolasRegion[38] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas38,
				this, this.dir+"bolas/039.png", 0, 0);
		BolasRegion[39] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas39,
				this, this.dir+"bolas/040.png", 0, 0);
		BolasRegion[40] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas40,
				this, this.dir+"bolas/041.png", 0, 0);
		BolasRegion[41] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas41,
				this, this.dir+"bolas/042.png", 0, 0);
		BolasRegion[42] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas42,
				this, this.dir+"bolas/043.png", 0, 0);
		BolasRegion[43] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas43,
				this, this.dir+"bolas/044.png", 0, 0);
		BolasRegion[44] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas44,
				this, this.dir+"bolas/045.png", 0, 0);
		BolasRegion[45] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas45,
				this, this.dir+"bolas/046.png", 0, 0);
		BolasRegion[46] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas46,
				this, this.dir+"bolas/047.png", 0, 0);
		BolasRegion[47] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas47,
				this, this.dir+"bolas/048.png", 0, 0);
		BolasRegion[48] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas48,
				this, this.dir+"bolas/049.png", 0, 0);
		BolasRegion[49] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas49,
				this, this.dir+"bolas/050.png", 0, 0);
		BolasRegion[50] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas50,
				this, this.dir+"bolas/051.png", 0, 0);
		BolasRegion[51] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas51,
				this, this.dir+"bolas/052.png", 0, 0);
		BolasRegion[52] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas52,
				this, this.dir+"bolas/053.png", 0, 0);
		BolasRegion[53] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas53,
				this, this.dir+"bolas/054.png", 0, 0);
		BolasRegion[54] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas54,
				this, this.dir+"bolas/055.png", 0, 0);
		BolasRegion[55] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas55,
				this, this.dir+"bolas/056.png", 0, 0);
		BolasRegion[56] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas56,
				this, this.dir+"bolas/057.png", 0, 0);
		BolasRegion[57] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas57,
				this, this.dir+"bolas/058.png", 0, 0);
		BolasRegion[58] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas58,
				this, this.dir+"bolas/059.png", 0, 0);
		BolasRegion[59] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas59,
				this, this.dir+"bolas/060.png", 0, 0);
		BolasRegion[60] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas60,
				this, this.dir+"bolas/061.png", 0, 0);
		BolasRegion[61] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas61,
				this, this.dir+"bolas/062.png", 0, 0);
		BolasRegion[62] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas62,
				this, this.dir+"bolas/063.png", 0, 0);
		BolasRegion[63] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas63,
				this, this.dir+"bolas/064.png", 0, 0);
		BolasRegion[64] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas64,
				this, this.dir+"bolas/065.png", 0, 0);
		BolasRegion[65] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas65,
				this, this.dir+"bolas/066.png", 0, 0);
		BolasRegion[66] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas66,
				this, this.dir+"bolas/067.png", 0, 0);
		BolasRegion[67] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas67,
				this, this.dir+"bolas/068.png", 0, 0);
		BolasRegion[68] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas68,
				this, this.dir+"bolas/069.png", 0, 0);
		BolasRegion[69] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas69,
				this, this.dir+"bolas/070.png", 0, 0);
		BolasRegion[70] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas70,
				this, this.dir+"bolas/071.png", 0, 0);
		BolasRegion[71] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas71,
				this, this.dir+"bolas/072.png", 0, 0);
		BolasRegion[72] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas72,
				this, this.dir+"bolas/073.png", 0, 0);
		BolasRegion[73] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas73,
				this, this.dir+"bolas/074.png", 0, 0);
		BolasRegion[74] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas74,
				this, this.dir+"bolas/075.png", 0, 0);
		BolasRegion[75] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas75,
				this, this.dir+"bolas/076.png", 0, 0);
		BolasRegion[76] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas76,
				this, this.dir+"bolas/077.png", 0, 0);
		BolasRegion[77] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas77,
				this, this.dir+"bolas/078.png", 0, 0);
		BolasRegion[78] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas78,
				this, this.dir+"bolas/079.png", 0, 0);
		BolasRegion[79] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas79,
				this, this.dir+"bolas/080.png", 0, 0);
		BolasRegion[80] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas80,
				this, this.dir+"bolas/081.png", 0, 0);
		BolasRegion[81] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas81,
				this, this.dir+"bolas/082.png", 0, 0);
		BolasRegion[82] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas82,
				this, this.dir+"bolas/083.png", 0, 0);
		BolasRegion[83] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas83,
				this, this.dir+"bolas/084.png", 0, 0);
		BolasRegion[84] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas84,
				this, this.dir+"bolas/085.png", 0, 0);
		
		BolasRegion[85] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas85,
				this, this.dir+"bolas/086.png", 0, 0);
		BolasRegion[86] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas86,
				this, this.dir+"bolas/087.png", 0, 0);
		BolasRegion[87] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas87,
				this, this.dir+"bolas/088.png", 0, 0);
		BolasRegion[88] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas88,
				this, this.dir+"bolas/089.png", 0, 0);
		BolasRegion[89] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.BolasAtlas89,
				this, this.dir+"bolas/090.png", 0, 0);
		

		// Loading hands each atlas to the engine's texture manager. Every atlas that backs a
		// region in BolasRegion has to be loaded here, or the sprites that use that region will
		// not show the image.
		mEngine.getTextureManager().loadTexture(this.BolasAtlas);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas1);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas2);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas3);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas4);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas5);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas6);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas7);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas8);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas9);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas10);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas11);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas12);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas13);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas14);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas15);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas16);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas17);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas18);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas19);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas20);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas21);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas22);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas23);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas24);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas25);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas26);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas27);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas28);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas29);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas30);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas31);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas32);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas33);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas34);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas35);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas36);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas37);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas38);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas39);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas40);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas41);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas42);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas43);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas44);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas45);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas46);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas47);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas48);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas49);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas50);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas51);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas52);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas53);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas54);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas55);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas56);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas57);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas58);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas59);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas60);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas61);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas62);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas63);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas64);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas65);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas66);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas67);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas68);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas69);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas70);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas71);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas72);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas73);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas74);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas75);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas76);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas77);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas78);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas79);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas80);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas81);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas82);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas83);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas84);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas85);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas86);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas87);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas88);
		mEngine.getTextureManager().loadTexture(this.BolasAtlas89);
	}

}
