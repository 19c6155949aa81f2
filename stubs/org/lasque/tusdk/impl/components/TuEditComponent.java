/*
 * Stand-in for the image SDK (not served): the editor of one image.
 */
package org.lasque.tusdk.impl.components;

import android.app.Activity;

import org.lasque.tusdk.impl.activity.TuFragment;
import org.lasque.tusdk.modules.components.TuImageResultOption;
import org.lasque.tusdk.modules.components.TuSdkComponent;

public class TuEditComponent extends TuSdkComponent {

	private final TuImageResultOption<TuFragment> editEntryOption = new TuImageResultOption<>(TuFragment.class);

	public TuEditComponent(Activity activity, TuFragment lastFragment, TuSdkComponentDelegate delegate) {
		super(activity, lastFragment, delegate);
	}

	public TuEditComponent componentOption() {
		return this;
	}

	public TuImageResultOption<TuFragment> editEntryOption() {
		return editEntryOption;
	}

	@Override
	public void showComponent() {
		show(editEntryOption.fragment());
	}
}
