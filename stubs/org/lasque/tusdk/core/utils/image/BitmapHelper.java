/*
 * Stand-in for the image SDK (not served): decodes images.
 */
package org.lasque.tusdk.core.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class BitmapHelper {

	/** The decoded file, or null when it is missing or no image. */
	public static Bitmap getBitmap(File file) {
		return BitmapFactory.decodeFile(file.getPath());
	}

	/** The decoded asset, or null when it is missing or no image. */
	public static Bitmap getAssetsBitmap(Context context, String path) {
		try (InputStream in = context.getAssets().open(path)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			return null;
		}
	}
}
