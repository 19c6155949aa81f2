/*
 * Stand-in for the image SDK (not served): a screen of the SDK, a support Fragment. Once its view is
 * on screen it acts on its own, as a user who accepts what it shows: it makes its option's result
 * and hands it to its delegate, or to the component that showed it.
 */
package org.lasque.tusdk.impl.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.io.IOException;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.core.utils.image.BitmapHelper;
import org.lasque.tusdk.core.utils.sqllite.ImageSqlInfo;
import org.lasque.tusdk.modules.components.TuImageResultOption;
import org.lasque.tusdk.modules.components.TuSdkComponent;

public class TuFragment extends Fragment {

	/** What every screen's delegate hears of an error. */
	public interface TuFragmentDelegate {
		void onComponentError(TuFragment fragment, TuSdkResult result, Error error);
	}

	/** The option that made this screen; a screen without one does nothing by itself. */
	public TuImageResultOption<?> option;
	/** The component that showed this screen, if any. */
	public TuSdkComponent component;
	public File tempFile;
	protected TuFragmentDelegate delegate;
	private Bitmap image;
	private ImageSqlInfo imageSqlInfo;

	public void setImage(Bitmap image) {
		this.image = image;
	}

	public void setImageSqlInfo(ImageSqlInfo imageSqlInfo) {
		this.imageSqlInfo = imageSqlInfo;
	}

	/** The image this screen works on: the bitmap, else the album image, else the temp file. */
	public Bitmap input() {
		if (image != null) {
			return image;
		}
		File file = imageSqlInfo != null ? new File(imageSqlInfo.path) : tempFile;
		return file == null ? null : BitmapHelper.getBitmap(file);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return new FrameLayout(getContext());
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		viewDidLoad((ViewGroup) view);
		new Handler(Looper.getMainLooper()).post(this::onScreen);
	}

	protected void viewDidLoad(ViewGroup rootViewGroup) {
	}

	protected void onScreen() {
		if (option == null) {
			return;
		}
		try {
			deliver(option.result(this));
		} catch (IOException e) {
			if (component != null) {
				component.finished(null, new Error(e), this);
			} else {
				delegate.onComponentError(this, null, new Error(e));
			}
		}
	}

	protected void deliver(TuSdkResult result) {
		component.finished(result, null, this);
	}

	public void pushFragment(TuFragment fragment) {
		getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
	}

	public void dismissActivityWithAnim() {
		if (isAdded()) {
			getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
		}
	}

	/** The stand-in shows no progress hub, so there is nothing to hide. */
	public void hubDismissRightNow() {
	}
}
