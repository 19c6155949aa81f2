/*
 * Stand-in for the image SDK (not served): the turn-and-cut editor's screen.
 */
package org.lasque.tusdk.impl.components.edit;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.impl.activity.TuFragment;

/**
 * Delivers results to the delegate: async callback first, plain one only when it returns false.
 */
public class TuEditTurnAndCutFragment extends TuFragment {

	public interface TuEditTurnAndCutFragmentDelegate extends TuFragmentDelegate {
		void onTuEditTurnAndCutFragmentEdited(TuEditTurnAndCutFragment fragment, TuSdkResult result);

		boolean onTuEditTurnAndCutFragmentEditedAsync(TuEditTurnAndCutFragment fragment, TuSdkResult result);
	}

	public void setDelegate(TuEditTurnAndCutFragmentDelegate delegate) {
		this.delegate = delegate;
	}

	public boolean isShowResultPreview() {
		return ((TuEditTurnAndCutOption) option).showResultPreview;
	}

	@Override
	protected void deliver(TuSdkResult result) {
		TuEditTurnAndCutFragmentDelegate edited = (TuEditTurnAndCutFragmentDelegate) delegate;
		if (!edited.onTuEditTurnAndCutFragmentEditedAsync(this, result)) {
			edited.onTuEditTurnAndCutFragmentEdited(this, result);
		}
	}
}
