/*
 * Stand-in for the image SDK (not served): the multiple editor's screen. handleAction opens a tool
 * on the image, tagged with the tool's name, unless the option disabled it; the skin tool is a
 * screen of the skin option's component class.
 */
package org.lasque.tusdk.impl.components.edit;

import org.lasque.tusdk.impl.activity.TuFragment;
import org.lasque.tusdk.modules.components.edit.TuEditActionType;

public class TuEditMultipleFragment extends TuFragment {

	public void handleAction(TuEditActionType type) {
		TuEditMultipleOption options = (TuEditMultipleOption) option;
		if (options.disabledModules.contains(type)) {
			return;
		}
		TuFragment tool = type == TuEditActionType.TypeSkin ? options.editSkinOption.fragment() : new TuFragment();
		tool.setImage(input());
		getFragmentManager().beginTransaction().add(android.R.id.content, tool, type.name()).commit();
	}
}
