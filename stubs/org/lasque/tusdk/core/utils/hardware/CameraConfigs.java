/*
 * Stand-in for the image SDK (not served): camera settings.
 */
package org.lasque.tusdk.core.utils.hardware;

public class CameraConfigs {

	public enum CameraFacing { Back, Front }

	public enum CameraFlash { Off, Auto, On, Always, RedEye, Torch }
}
