/*
 * Stand-in for the image SDK (not served): the camera's screen. Once on screen it captures.
 */
package org.lasque.tusdk.impl.components.camera;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.impl.activity.TuFragment;

public class TuCameraFragment extends TuFragment {

	public interface TuCameraFragmentDelegate extends TuFragmentDelegate {
		void onTuCameraFragmentCaptured(TuCameraFragment fragment, TuSdkResult result);

		boolean onTuCameraFragmentCapturedAsync(TuCameraFragment fragment, TuSdkResult result);

		void onTuAlbumDemand(TuCameraFragment fragment);
	}

	public void setDelegate(TuCameraFragmentDelegate delegate) {
		this.delegate = delegate;
	}

	@Override
	protected void deliver(TuSdkResult result) {
		TuCameraFragmentDelegate captured = (TuCameraFragmentDelegate) delegate;
		if (!captured.onTuCameraFragmentCapturedAsync(this, result)) {
			captured.onTuCameraFragmentCaptured(this, result);
		}
	}
}
