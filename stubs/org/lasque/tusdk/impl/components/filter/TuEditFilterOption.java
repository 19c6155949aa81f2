/*
 * Stand-in for the image SDK (not served): the settings of the filter editor, kept as set.
 */
package org.lasque.tusdk.impl.components.filter;

import org.lasque.tusdk.modules.components.TuFilterResultOption;

public class TuEditFilterOption extends TuFilterResultOption<TuEditFilterFragment> {

	public TuEditFilterOption() {
		super(TuEditFilterFragment.class);
	}
}
