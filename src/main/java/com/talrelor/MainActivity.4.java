/*
 * Loads the ball artwork: each of 90 numbered PNG assets gets its own 64x64 texture atlas and a
 * texture region describing where its image sits in that atlas, and each atlas is then handed to
 * the engine's texture manager. All handles live in public static fields, so once Carregabola has
 * run, other code can reach ball n through BolasRegion[n-1] without a reference to the activity.
 * The method works in three passes that must stay in this order: create every atlas, attach one
 * image to each atlas, then load each atlas. Region index i always pairs with the atlas whose
 * suffix is i (the unsuffixed atlas for index 0) and with file number i+1.
 */
package com.talrelor;

import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Activity that owns the ball textures; by extending the engine's base game activity it inherits
 * the engine in mEngine, which the loading method uses to reach the texture manager.
 */
public class MainActivity extends BaseGameActivity {   
    /**
     * Atlas handles are static and public, so they stay reachable from any class for as long as
     * MainActivity is loaded, and each ends up holding exactly one ball image. The numeric suffix
     * is the region index the atlas backs, and the plain name backs index 0. They are null until
     * Carregabola assigns them, so code that reads one before that call gets null.
     */
    public static BitmapTextureAtlas BolasAtlas,BolasAtlas1,BolasAtlas2,BolasAtlas3,BolasAtlas4,BolasAtlas5,BolasAtlas6,
    		BolasAtlas7,BolasAtlas8,BolasAtlas10,BolasAtlas11,BolasAtlas12,BolasAtlas13,BolasAtlas14,BolasAtlas15,BolasAtlas16,BolasAtlas17,BolasAtlas18,BolasAtlas19,
    		BolasAtlas20,BolasAtlas21,BolasAtlas22,BolasAtlas23,BolasAtlas24,BolasAtlas25,BolasAtlas26,BolasAtlas27,BolasAtlas28,BolasAtlas29,BolasAtlas30,BolasAtlas31,BolasAtlas32
    		,BolasAtlas33,BolasAtlas34,BolasAtlas35,BolasAtlas36,BolasAtlas37,BolasAtlas38,BolasAtlas39,BolasAtlas40,BolasAtlas41,BolasAtlas42,BolasAtlas43,BolasAtlas44,
    		BolasAtlas45,BolasAtlas46,BolasAtlas47,BolasAtlas48,BolasAtlas49,BolasAtlas50,BolasAtlas51,BolasAtlas52,BolasAtlas53,BolasAtlas54,BolasAtlas55,BolasAtlas56,BolasAtlas57
    		,BolasAtlas58,BolasAtlas59,BolasAtlas60,BolasAtlas61,BolasAtlas62,BolasAtlas63,BolasAtlas64,BolasAtlas65,BolasAtlas66,BolasAtlas67,BolasAtlas68,BolasAtlas69,BolasAtlas70
    		,BolasAtlas71,BolasAtlas72,BolasAtlas73,BolasAtlas74,BolasAtlas75,BolasAtlas76,BolasAtlas77,BolasAtlas78,BolasAtlas79,BolasAtlas80,BolasAtlas81,BolasAtlas82,BolasAtlas83;

    /**
     * Creates one 64x64 atlas per ball image, builds the 90 ball texture regions
     * from the asset files and loads every atlas into the engine.
     */
    public void Carregabola(){
		
		// Every atlas is 64 by 64; this engine's bitmap atlases take power-of-two sides, and each
		// image plus its placement offset must fit inside them. For example, a 60x60 ball at (0,
		// 0) leaves 4 spare pixels on each axis, while a 70-pixel-wide image would not fit.
		// TextureOptions.DEFAULT is shared by all 90 atlases, so every ball is sampled and wrapped
		// the same way.
		BolasAtlas = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		// Suffix 1 is the atlas for region index 1, which is file 002.png. All atlases are created
		// before any region is built because each createFromAsset call below needs its atlas
		// object to already exist.
		BolasAtlas1 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas2 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas3 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas4 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas5 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas6 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas7 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas8 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		// Atlas 9 backs region 9, whose image is placed at x offset 9 further down, so that image
		// has only 55 of the 64 columns to itself.
		BolasAtlas9 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas10 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas11 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas12 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas13 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas14 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas15 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas16 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas17 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas18 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas19 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas20 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas21 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas22 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas23 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas24 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas25 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas26 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas27 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas28 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas29 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas30 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas31 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas32 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas33 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas34 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas35 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas36 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas37 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas38 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas39 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas40 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas41 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas42 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas43 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas44 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas45 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas46 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas47 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas48 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas49 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas50 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas51 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas52 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas53 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas54 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas55 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas56 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas57 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas58 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas59 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas60 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas61 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas62 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas63 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas64 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas65 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas66 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas67 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas68 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas69 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas70 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas71 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas72 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas73 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas74 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas75 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas76 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas77 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas78 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas79 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas80 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas81 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas82 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas83 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas84 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas85 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas86 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas87 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		BolasAtlas88 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		// Suffixes run from the unsuffixed atlas (0) through 89, which gives exactly one atlas for
		// each of the 90 region slots allocated next.
		BolasAtlas89 = new BitmapTextureAtlas(64,64, TextureOptions.DEFAULT);
		// A new 90-slot array replaces any earlier one, so references taken from a previous call
		// keep pointing at the old regions. Every slot is null until the next pass fills it, and
		// the length must stay at least 90 or the assignment to index 89 throws
		// ArrayIndexOutOfBoundsException.
		BolasRegion = new TextureRegion[90];


		// createFromAsset registers the asset named by dir plus the relative path as an image
		// source of the given atlas at pixel position (x, y) and returns a region for that
		// rectangle of the atlas. Passing this supplies the Android context used to open the app's
		// assets. The region's width and height follow the image, so a replacement 001.png of a
		// different size changes the ball's drawn size with no code change, provided it still fits
		// in 64x64.
		BolasRegion[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas, this, dir+"bolas/001.png", 0, 0);
		// File numbers are the array index plus one, zero-padded to three digits: index 1 reads
		// 002.png, index 41 reads 042.png and index 89 reads 090.png. Adding a ball takes a new
		// atlas, a region line with the next file number, a load call and a longer array.
		BolasRegion[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas1, this, dir+"bolas/002.png", 0, 0);
		BolasRegion[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas2, this, dir+"bolas/003.png", 0, 0);
		BolasRegion[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas3, this, dir+"bolas/004.png", 0, 0);
		BolasRegion[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas4, this, dir+"bolas/005.png", 0, 0);
		BolasRegion[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas5, this, dir+"bolas/006.png", 0, 0);
		BolasRegion[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas6, this, dir+"bolas/007.png", 0, 0);
		BolasRegion[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas7, this, dir+"bolas/008.png", 0, 0);
		BolasRegion[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas8, this, dir+"bolas/009.png", 0, 0);
		// Unlike most images, this one sits at x = 9 inside its atlas: columns 0 to 8 stay empty
		// and the region starts at column 9. The image must therefore be at most 64 - 9 = 55
		// pixels wide. The region records that offset, so anything drawn from it shows only the
		// image and none of the empty columns.
		BolasRegion[9] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas9, this, dir+"bolas/010.png", 9, 0);
		// The same offset rule applies with x = 10, which leaves at most 54 columns for 011.png.
		BolasRegion[10] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas10, this, dir+"bolas/011.png", 10, 0);
		// Here x = 11, so 012.png must be no wider than 53 pixels to stay inside its atlas.
		BolasRegion[11] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas11, this, dir+"bolas/012.png", 11, 0);
		// From this region on, each image goes back to the top-left corner at (0, 0) and can use
		// the full 64x64 area of its atlas.
		BolasRegion[12] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas12, this, dir+"bolas/013.png", 0, 0);
		BolasRegion[13] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas13, this, dir+"bolas/014.png", 0, 0);
		BolasRegion[14] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas14, this, dir+"bolas/015.png", 0, 0);
		BolasRegion[15] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas15, this, dir+"bolas/016.png", 0, 0);
		BolasRegion[16] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas16, this, dir+"bolas/017.png", 0, 0);
		BolasRegion[17] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas17, this, dir+"bolas/018.png", 0, 0);
		BolasRegion[18] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas18, this, dir+"bolas/019.png", 0, 0);
		BolasRegion[19] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas19, this, dir+"bolas/020.png", 0, 0);
		// The pattern holds through the middle of the range: index 20 reads 021.png into atlas 20,
		// and so on.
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
		// This is the last region in the pass. All 90 slots now hold regions, but no atlas has
		// been handed to the texture manager yet, so none of them has texture data on the graphics
		// side.
		BolasRegion[89] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(BolasAtlas89, this, dir+"bolas/090.png", 0, 0);


		// loadTexture gives each atlas to the engine's texture manager, which uploads it to the
		// graphics context. The regions are built first so that each atlas already carries its
		// image source when it is handed over. mEngine must already be set; if it is null, this
		// call throws a NullPointerException. On a second call, this method does not unload the
		// atlases it replaces.
		mEngine.getTextureManager().loadTexture(BolasAtlas);
		mEngine.getTextureManager().loadTexture(BolasAtlas1);
		mEngine.getTextureManager().loadTexture(BolasAtlas2);
		mEngine.getTextureManager().loadTexture(BolasAtlas3);
		mEngine.getTextureManager().loadTexture(BolasAtlas4);
		mEngine.getTextureManager().loadTexture(BolasAtlas5);
		mEngine.getTextureManager().loadTexture(BolasAtlas6);
		mEngine.getTextureManager().loadTexture(BolasAtlas7);
		mEngine.getTextureManager().loadTexture(BolasAtlas8);
		// Atlas 9 is loaded in sequence like the others, and its upload includes the empty columns
		// to the left of its offset image.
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
		// Each atlas is independent, so the loading order has no effect on the result. Skipping
		// any one load call would leave only that ball without texture data, while the other 89
		// stay usable.
		mEngine.getTextureManager().loadTexture(BolasAtlas89);
	}
}
