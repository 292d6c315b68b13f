// Stand-in for AndEngine (GLES1): makes texture regions from assets, sized from the image.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static final byte[] PNG_SIGNATURE = { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n' };

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		final int[] size = readImageSize(pContext, pAssetPath);
		return new TextureRegion(pTexturePositionX, pTexturePositionY, size[0], size[1]);
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY, final int pTileColumns, final int pTileRows) {
		final int[] size = readImageSize(pContext, pAssetPath);
		return new TiledTextureRegion(pTexturePositionX, pTexturePositionY, size[0], size[1], pTileColumns, pTileRows);
	}

	/** Width and height of the asset's image: from a PNG's IHDR chunk, else from BitmapFactory's bounds. */
	private static int[] readImageSize(final Context pContext, final String pAssetPath) {
		try {
			final DataInputStream in = new DataInputStream(pContext.getAssets().open(pAssetPath));
			try {
				final byte[] header = new byte[16];
				in.readFully(header);
				boolean png = header[12] == 'I' && header[13] == 'H' && header[14] == 'D' && header[15] == 'R';
				for (int i = 0; i < PNG_SIGNATURE.length; i++) {
					png &= header[i] == PNG_SIGNATURE[i];
				}
				if (png) {
					return new int[] { in.readInt(), in.readInt() };
				}
			} finally {
				in.close();
			}
			final BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			final InputStream again = pContext.getAssets().open(pAssetPath);
			try {
				BitmapFactory.decodeStream(again, null, options);
			} finally {
				again.close();
			}
			if (options.outWidth <= 0 || options.outHeight <= 0) {
				throw new IllegalArgumentException("Failed to decode the image: " + pAssetPath);
			}
			return new int[] { options.outWidth, options.outHeight };
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed to load the asset: " + pAssetPath, e);
		}
	}
}
