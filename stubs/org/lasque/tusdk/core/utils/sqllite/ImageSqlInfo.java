/*
 * Stand-in for the image SDK (not served): an image of the device album.
 */
package org.lasque.tusdk.core.utils.sqllite;

import android.graphics.BitmapFactory;

import java.io.File;
import java.util.Calendar;

import org.lasque.tusdk.core.struct.TuSdkSize;

public class ImageSqlInfo {
	public long id;
	public String path;
	public Calendar createDate;
	public TuSdkSize size;

	/** The album entry of a file: its path, an id derived from the path, its time and decoded size. */
	public static ImageSqlInfo of(File file) {
		ImageSqlInfo info = new ImageSqlInfo();
		info.path = file.getAbsolutePath();
		info.id = info.path.hashCode() & 0x7fffffffL;
		info.createDate = Calendar.getInstance();
		info.createDate.setTimeInMillis(file.lastModified());
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(info.path, bounds);
		info.size = new TuSdkSize(bounds.outWidth, bounds.outHeight);
		return info;
	}
}
