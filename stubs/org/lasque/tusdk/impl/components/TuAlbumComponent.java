/*
 * Stand-in for the image SDK (not served): the album, the public DCIM folder, newest file first.
 * Once on screen it takes the newest images up to its count; an empty album gives no image.
 */
package org.lasque.tusdk.impl.components;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.core.utils.image.BitmapHelper;
import org.lasque.tusdk.core.utils.sqllite.ImageSqlInfo;
import org.lasque.tusdk.impl.activity.TuFragment;
import org.lasque.tusdk.modules.components.TuImageResultOption;
import org.lasque.tusdk.modules.components.TuSdkComponent;

public class TuAlbumComponent extends TuSdkComponent {

	private final int count;

	public TuAlbumComponent(Activity activity, TuSdkComponentDelegate delegate) {
		this(activity, delegate, 1);
	}

	protected TuAlbumComponent(Activity activity, TuSdkComponentDelegate delegate, int count) {
		super(activity, null, delegate);
		this.count = count;
	}

	@Override
	public void showComponent() {
		show(new TuImageResultOption<TuFragment>(TuFragment.class) {
			@Override
			public TuSdkResult result(TuFragment screen) {
				return picked(count);
			}
		}.fragment());
	}

	/** The newest images up to count as images, the first also as imageSqlInfo and image. */
	public static TuSdkResult picked(int count) {
		TuSdkResult result = new TuSdkResult();
		List<File> files = new ArrayList<>();
		collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
		files.sort(Comparator.comparingLong(File::lastModified).thenComparing(File::getName).reversed());
		List<ImageSqlInfo> images = new ArrayList<>();
		for (File file : files.subList(0, Math.max(0, Math.min(count, files.size())))) {
			images.add(ImageSqlInfo.of(file));
		}
		if (!images.isEmpty()) {
			result.images = images;
			result.imageSqlInfo = images.get(0);
			result.image = BitmapHelper.getBitmap(files.get(0));
		}
		return result;
	}

	private static void collect(File dir, List<File> images) {
		File[] files = dir.listFiles();
		for (File file : files == null ? new File[0] : files) {
			if (file.isDirectory()) {
				collect(file, images);
			} else if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)")) {
				images.add(file);
			}
		}
	}
}
