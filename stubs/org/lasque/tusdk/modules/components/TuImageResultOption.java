/*
 * Stand-in for the image SDK (not served): the settings of a screen, kept as set, and the result it
 * gives. Nothing is rendered: the output is the input image, written to the album
 * (DCIM/<album name, or Camera>) when saveToAlbum is set and to a temp file when saveToTemp is set.
 */
package org.lasque.tusdk.modules.components;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.core.utils.sqllite.ImageSqlInfo;
import org.lasque.tusdk.impl.activity.TuFragment;

public class TuImageResultOption<T extends TuFragment> {

	private Class<? extends T> componentClazz;
	public boolean saveToAlbum;
	public boolean saveToTemp;
	public String saveToAlbumName;
	public boolean autoRemoveTemp;
	public int outputCompress = 95;

	public TuImageResultOption(Class<? extends T> componentClazz) {
		this.componentClazz = componentClazz;
	}

	public void setComponentClazz(Class<? extends T> componentClazz) { this.componentClazz = componentClazz; }
	public void setSaveToAlbum(boolean saveToAlbum) { this.saveToAlbum = saveToAlbum; }
	public void setSaveToTemp(boolean saveToTemp) { this.saveToTemp = saveToTemp; }
	public void setSaveToAlbumName(String saveToAlbumName) { this.saveToAlbumName = saveToAlbumName; }
	public void setAutoRemoveTemp(boolean autoRemoveTemp) { this.autoRemoveTemp = autoRemoveTemp; }
	public void setOutputCompress(int outputCompress) { this.outputCompress = outputCompress; }

	/** A new screen of the component class with this option. */
	public T fragment() {
		try {
			T fragment = componentClazz.getDeclaredConstructor().newInstance();
			fragment.option = this;
			return fragment;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** What the screen gives once it is accepted. */
	public TuSdkResult result(TuFragment screen) throws IOException {
		return save(screen.input());
	}

	public TuSdkResult save(Bitmap image) throws IOException {
		TuSdkResult result = new TuSdkResult();
		result.image = image;
		if (image == null) {
			return result;
		}
		if (saveToAlbum) {
			File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
					saveToAlbumName == null ? "Camera" : saveToAlbumName);
			album.mkdirs();
			result.imageSqlInfo = ImageSqlInfo.of(write(image, File.createTempFile("lsq_", ".jpg", album)));
		}
		if (saveToTemp) {
			result.imageFile = write(image, File.createTempFile("lsq_", ".jpg"));
		}
		return result;
	}

	private File write(Bitmap image, File file) throws IOException {
		try (OutputStream out = new FileOutputStream(file)) {
			image.compress(Bitmap.CompressFormat.JPEG, outputCompress, out);
		}
		return file;
	}
}
