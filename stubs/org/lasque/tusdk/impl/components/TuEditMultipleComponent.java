/*
 * Stand-in for the image SDK (not served): the multiple editor, a screen of the option's component
 * class.
 */
package org.lasque.tusdk.impl.components;

import android.app.Activity;

import org.lasque.tusdk.impl.activity.TuFragment;
import org.lasque.tusdk.impl.components.edit.TuEditMultipleOption;
import org.lasque.tusdk.impl.components.filter.TuEditSkinFragment;
import org.lasque.tusdk.modules.components.TuImageResultOption;
import org.lasque.tusdk.modules.components.TuSdkComponent;

public class TuEditMultipleComponent extends TuSdkComponent {

	private final TuEditMultipleOption editMultipleOption = new TuEditMultipleOption();

	public TuEditMultipleComponent(Activity activity, TuFragment lastFragment, TuSdkComponentDelegate delegate) {
		super(activity, lastFragment, delegate);
	}

	public TuEditMultipleComponent componentOption() {
		return this;
	}

	public TuEditMultipleOption editMultipleOption() {
		return editMultipleOption;
	}

	public TuImageResultOption<TuEditSkinFragment> editSkinOption() {
		return editMultipleOption.editSkinOption;
	}

	@Override
	public void showComponent() {
		show(editMultipleOption.fragment());
	}
}
