/*
 * Stand-in for the image SDK (not served): the filter editor's screen.
 */
package org.lasque.tusdk.impl.components.filter;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.impl.activity.TuFragment;

/**
 * Delivers results: async delegate callback first, plain one only when it returns false.
 */
public class TuEditFilterFragment extends TuFragment {

	public interface TuEditFilterFragmentDelegate extends TuFragmentDelegate {
		void onTuEditFilterFragmentEdited(TuEditFilterFragment fragment, TuSdkResult result);

		boolean onTuEditFilterFragmentEditedAsync(TuEditFilterFragment fragment, TuSdkResult result);
	}

	public void setDelegate(TuEditFilterFragmentDelegate delegate) {
		this.delegate = delegate;
	}

	@Override
	protected void deliver(TuSdkResult result) {
		TuEditFilterFragmentDelegate edited = (TuEditFilterFragmentDelegate) delegate;
		if (!edited.onTuEditFilterFragmentEditedAsync(this, result)) {
			edited.onTuEditFilterFragmentEdited(this, result);
		}
	}
}
