/*
 * Stand-in for the image SDK (not served): a camera's watermark settings, kept as set.
 */
package org.lasque.tusdk.core.utils;

import android.graphics.Bitmap;

public class TuSdkWaterMarkOption {

	public enum WaterMarkPosition { TopLeft, TopRight, BottomLeft, BottomRight, Center }

	public enum TextPosition { Left, Right }

	public Bitmap markImage;
	public int markMargin;
	public WaterMarkPosition markPosition = WaterMarkPosition.BottomRight;
	public String markText;
	public String markTextColor;
	public int markTextPadding;
	public TextPosition markTextPosition = TextPosition.Right;
	public String markTextShadowColor;
	public int markTextSize;

	public void setMarkImage(Bitmap markImage) { this.markImage = markImage; }
	public void setMarkMargin(int markMargin) { this.markMargin = markMargin; }
	public void setMarkPosition(WaterMarkPosition markPosition) { this.markPosition = markPosition; }
	public void setMarkText(String markText) { this.markText = markText; }
	public void setMarkTextColor(String markTextColor) { this.markTextColor = markTextColor; }
	public void setMarkTextPadding(int markTextPadding) { this.markTextPadding = markTextPadding; }
	public void setMarkTextPosition(TextPosition markTextPosition) { this.markTextPosition = markTextPosition; }
	public void setMarkTextShadowColor(String markTextShadowColor) { this.markTextShadowColor = markTextShadowColor; }
	public void setMarkTextSize(int markTextSize) { this.markTextSize = markTextSize; }
}
