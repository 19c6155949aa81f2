/*
 * Stand-in for the image SDK (not served): a flow of screens shown from an activity, or pushed on a
 * screen, that ends in its delegate. Each component keeps its own options, so componentOption()
 * gives the component itself.
 */
package org.lasque.tusdk.modules.components;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.core.utils.sqllite.ImageSqlInfo;
import org.lasque.tusdk.impl.activity.TuFragment;

public abstract class TuSdkComponent {

	public interface TuSdkComponentDelegate {
		void onComponentFinished(TuSdkResult result, Error error, TuFragment lastFragment);
	}

	private final Activity activity;
	private final TuFragment lastFragment;
	private final TuSdkComponentDelegate delegate;
	private boolean autoDismissWhenCompleted;
	private Bitmap image;
	private ImageSqlInfo imageSqlInfo;
	private File tempFile;

	protected TuSdkComponent(Activity activity, TuFragment lastFragment, TuSdkComponentDelegate delegate) {
		this.activity = activity;
		this.lastFragment = lastFragment;
		this.delegate = delegate;
	}

	public abstract void showComponent();

	public TuSdkComponent setAutoDismissWhenCompleted(boolean autoDismissWhenCompleted) {
		this.autoDismissWhenCompleted = autoDismissWhenCompleted;
		return this;
	}

	public TuSdkComponent setImage(Bitmap image) {
		this.image = image;
		return this;
	}

	public TuSdkComponent setImageSqlInfo(ImageSqlInfo imageSqlInfo) {
		this.imageSqlInfo = imageSqlInfo;
		return this;
	}

	public TuSdkComponent setTempFilePath(File tempFile) {
		this.tempFile = tempFile;
		return this;
	}

	/** Shows the screen with the component's image, pushed on the last screen or from the activity. */
	protected void show(TuFragment screen) {
		screen.component = this;
		screen.setImage(image);
		screen.setImageSqlInfo(imageSqlInfo);
		screen.tempFile = tempFile;
		if (lastFragment != null) {
			lastFragment.pushFragment(screen);
		} else {
			new TuSdkHelperComponent(activity).presentModalNavigationActivity(screen, true);
		}
	}

	/** The screen is done; a dismissed screen is no last fragment for the delegate. */
	public void finished(TuSdkResult result, Error error, TuFragment screen) {
		if (autoDismissWhenCompleted) {
			screen.dismissActivityWithAnim();
			screen = null;
		}
		delegate.onComponentFinished(result, error, screen);
	}
}
