/*
 * Stand-in for the image SDK (not served): the settings of the turn-and-cut editor, kept as set.
 */
package org.lasque.tusdk.impl.components.edit;

import org.lasque.tusdk.core.struct.TuSdkSize;
import org.lasque.tusdk.modules.components.TuFilterResultOption;

public class TuEditTurnAndCutOption extends TuFilterResultOption<TuEditTurnAndCutFragment> {

	public TuSdkSize cutSize;
	public boolean showResultPreview;
	public boolean renderFilterThumb = true;

	public TuEditTurnAndCutOption() {
		super(TuEditTurnAndCutFragment.class);
	}

	public void setCutSize(TuSdkSize cutSize) { this.cutSize = cutSize; }
	public void setShowResultPreview(boolean showResultPreview) { this.showResultPreview = showResultPreview; }
	public void setRenderFilterThumb(boolean renderFilterThumb) { this.renderFilterThumb = renderFilterThumb; }
}
