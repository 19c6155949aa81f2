/*
 * Stand-in for the image SDK (not served): what a screen of the SDK hands to its delegate.
 */
package org.lasque.tusdk.core;

import android.graphics.Bitmap;

import java.io.File;
import java.util.List;

import org.lasque.tusdk.core.struct.TuSdkSize;
import org.lasque.tusdk.core.utils.sqllite.ImageSqlInfo;

public class TuSdkResult {
	public Bitmap image;
	/** The image as saved to the album. */
	public ImageSqlInfo imageSqlInfo;
	/** The image as saved to a temp file. */
	public File imageFile;
	public List<ImageSqlInfo> images;
	public String filterCode;
	public TuSdkSize outputSize;
}
