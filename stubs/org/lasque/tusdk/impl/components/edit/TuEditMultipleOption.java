/*
 * Stand-in for the image SDK (not served): the settings of the multiple editor, kept as set.
 */
package org.lasque.tusdk.impl.components.edit;

import java.util.EnumSet;
import java.util.Set;

import org.lasque.tusdk.impl.components.filter.TuEditSkinFragment;
import org.lasque.tusdk.modules.components.TuImageResultOption;
import org.lasque.tusdk.modules.components.edit.TuEditActionType;

public class TuEditMultipleOption extends TuImageResultOption<TuEditMultipleFragment> {

	public final Set<TuEditActionType> disabledModules = EnumSet.noneOf(TuEditActionType.class);
	/** The skin tool's settings; its component class makes the tool. */
	public final TuImageResultOption<TuEditSkinFragment> editSkinOption = new TuImageResultOption<>(TuEditSkinFragment.class);

	public TuEditMultipleOption() {
		super(TuEditMultipleFragment.class);
	}

	public void disableModule(TuEditActionType type) {
		disabledModules.add(type);
	}
}
