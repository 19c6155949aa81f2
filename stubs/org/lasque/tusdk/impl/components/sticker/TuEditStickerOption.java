/*
 * Stand-in for the image SDK (not served): the settings of the sticker editor, kept as set.
 */
package org.lasque.tusdk.impl.components.sticker;

import org.lasque.tusdk.modules.components.TuImageResultOption;

public class TuEditStickerOption extends TuImageResultOption<TuEditStickerFragment> {

	public int gridHeight;
	public int gridPadding;

	public TuEditStickerOption() {
		super(TuEditStickerFragment.class);
	}

	public void setGridHeight(int gridHeight) { this.gridHeight = gridHeight; }
	public void setGridPadding(int gridPadding) { this.gridPadding = gridPadding; }
}
