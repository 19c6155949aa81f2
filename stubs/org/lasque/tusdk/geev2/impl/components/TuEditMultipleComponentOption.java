/*
 * Stand-in for the image SDK (not served): the settings of the rich editor's editing step.
 */
package org.lasque.tusdk.geev2.impl.components;

import org.lasque.tusdk.impl.components.edit.TuEditMultipleOption;

public class TuEditMultipleComponentOption {

	private final TuEditMultipleOption editMultipleOption = new TuEditMultipleOption();
	public int maxEditImageCount;

	public TuEditMultipleOption editMultipleOption() {
		return editMultipleOption;
	}

	public void setMaxEditImageCount(int maxEditImageCount) {
		this.maxEditImageCount = maxEditImageCount;
	}
}
