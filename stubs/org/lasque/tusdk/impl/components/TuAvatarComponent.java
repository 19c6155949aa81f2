/*
 * Stand-in for the image SDK (not served): the avatar flow, the newest album image cut (unchanged)
 * and saved by the turn-and-cut option.
 */
package org.lasque.tusdk.impl.components;

import android.app.Activity;

import java.io.IOException;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.impl.activity.TuFragment;
import org.lasque.tusdk.impl.components.camera.TuCameraOption;
import org.lasque.tusdk.impl.components.edit.TuEditTurnAndCutOption;
import org.lasque.tusdk.modules.components.TuImageResultOption;
import org.lasque.tusdk.modules.components.TuSdkComponent;

public class TuAvatarComponent extends TuSdkComponent {

	private final TuCameraOption cameraOption = new TuCameraOption();
	private final TuEditTurnAndCutOption editTurnAndCutOption = new TuEditTurnAndCutOption();

	public TuAvatarComponent(Activity activity, TuSdkComponentDelegate delegate) {
		super(activity, null, delegate);
	}

	public TuAvatarComponent componentOption() {
		return this;
	}

	public TuCameraOption cameraOption() {
		return cameraOption;
	}

	public TuEditTurnAndCutOption editTurnAndCutOption() {
		return editTurnAndCutOption;
	}

	@Override
	public void showComponent() {
		show(new TuImageResultOption<TuFragment>(TuFragment.class) {
			@Override
			public TuSdkResult result(TuFragment screen) throws IOException {
				return editTurnAndCutOption.save(TuAlbumComponent.picked(1).image);
			}
		}.fragment());
	}
}
