/*
 * Stand-in for the image SDK (not served): the album, taking the newest images up to a count.
 */
package org.lasque.tusdk.impl.components;

import android.app.Activity;

public class TuAlbumMultipleComponent extends TuAlbumComponent {

	public TuAlbumMultipleComponent(Activity activity, TuSdkComponentDelegate delegate, int maxSelection) {
		super(activity, delegate, maxSelection);
	}
}
