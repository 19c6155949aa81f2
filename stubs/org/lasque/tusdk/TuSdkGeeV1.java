/*
 * Stand-in for the image SDK (not served): makes its components.
 */
package org.lasque.tusdk;

import android.app.Activity;

import org.lasque.tusdk.impl.activity.TuFragment;
import org.lasque.tusdk.impl.components.TuAlbumComponent;
import org.lasque.tusdk.impl.components.TuAlbumMultipleComponent;
import org.lasque.tusdk.impl.components.TuAvatarComponent;
import org.lasque.tusdk.impl.components.TuEditComponent;
import org.lasque.tusdk.impl.components.TuEditMultipleComponent;
import org.lasque.tusdk.modules.components.TuSdkComponent.TuSdkComponentDelegate;

public class TuSdkGeeV1 {

	public static TuAlbumComponent albumCommponent(Activity activity, TuSdkComponentDelegate delegate) {
		return new TuAlbumComponent(activity, delegate);
	}

	public static TuAlbumMultipleComponent albumMultipleCommponent(Activity activity, TuSdkComponentDelegate delegate) {
		return albumMultipleCommponent(activity, delegate, 9);
	}

	public static TuAlbumMultipleComponent albumMultipleCommponent(Activity activity, TuSdkComponentDelegate delegate, int maxSelection) {
		return new TuAlbumMultipleComponent(activity, delegate, maxSelection);
	}

	public static TuAvatarComponent avatarCommponent(Activity activity, TuSdkComponentDelegate delegate) {
		return new TuAvatarComponent(activity, delegate);
	}

	public static TuEditComponent editCommponent(Activity activity, TuSdkComponentDelegate delegate) {
		return new TuEditComponent(activity, null, delegate);
	}

	public static TuEditComponent editCommponent(TuFragment lastFragment, TuSdkComponentDelegate delegate) {
		return new TuEditComponent(lastFragment.getActivity(), lastFragment, delegate);
	}

	public static TuEditMultipleComponent editMultipleCommponent(Activity activity, TuSdkComponentDelegate delegate) {
		return new TuEditMultipleComponent(activity, null, delegate);
	}

	public static TuEditMultipleComponent editMultipleCommponent(TuFragment lastFragment, TuSdkComponentDelegate delegate) {
		return new TuEditMultipleComponent(lastFragment.getActivity(), lastFragment, delegate);
	}
}
