/*
 * Stand-in for the image SDK (not served): the sticker editor's screen.
 */
package org.lasque.tusdk.impl.components.sticker;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.impl.activity.TuFragment;

/**
 * Delivers results: async delegate callback first, plain one only when it returns false.
 */
public class TuEditStickerFragment extends TuFragment {

	public interface TuEditStickerFragmentDelegate extends TuFragmentDelegate {
		void onTuEditStickerFragmentEdited(TuEditStickerFragment fragment, TuSdkResult result);

		boolean onTuEditStickerFragmentEditedAsync(TuEditStickerFragment fragment, TuSdkResult result);
	}

	public void setDelegate(TuEditStickerFragmentDelegate delegate) {
		this.delegate = delegate;
	}

	@Override
	protected void deliver(TuSdkResult result) {
		TuEditStickerFragmentDelegate edited = (TuEditStickerFragmentDelegate) delegate;
		if (!edited.onTuEditStickerFragmentEditedAsync(this, result)) {
			edited.onTuEditStickerFragmentEdited(this, result);
		}
	}
}
