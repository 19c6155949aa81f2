/*
 * Stand-in for the image SDK (not served): a width and a height.
 */
package org.lasque.tusdk.core.struct;

public class TuSdkSize {
	public int width;
	public int height;

	public TuSdkSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
