/*
 * Stand-in for the image SDK (not served): the camera's settings, kept as set. There is no camera
 * device behind it: a capture is a blank frame of the output size (the set size, else the screen's),
 * saved like any other result.
 */
package org.lasque.tusdk.impl.components.camera;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.util.List;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.core.struct.TuSdkSize;
import org.lasque.tusdk.core.utils.TuSdkWaterMarkOption;
import org.lasque.tusdk.core.utils.hardware.CameraConfigs;
import org.lasque.tusdk.impl.activity.TuFragment;
import org.lasque.tusdk.modules.components.TuFilterResultOption;

public class TuCameraOption extends TuFilterResultOption<TuCameraFragment> {

	public CameraConfigs.CameraFacing avPostion = CameraConfigs.CameraFacing.Back;
	public TuSdkSize outputSize;
	public CameraConfigs.CameraFlash defaultFlashMode = CameraConfigs.CameraFlash.Off;
	public boolean showFilterDefault;
	public int groupFilterCellWidth;
	public int filterBarHeightDP;
	public boolean enableFilterConfig;
	public List<String> filterGroup;
	public boolean saveLastFilter;
	public boolean autoSelectGroupDefaultFilter;
	public float cameraViewRatio;
	public boolean disableContinueFoucs;
	public boolean disableCaptureSound;
	public boolean enableCaptureWithVolumeKeys;
	public boolean autoReleaseAfterCaptured;
	public boolean enableLongTouchCapture;
	public boolean disableFocusBeep;
	public boolean unifiedParameters;
	public float previewEffectScale = 0.7f;
	public int regionViewColor;
	public boolean disableMirrorFrontFacing;
	public boolean displayGuideLine;
	public boolean enableNormalFilter;
	public boolean enableFaceDetection;
	public TuSdkWaterMarkOption waterMarkOption;
	public boolean enablePreview;
	public int ratioType = 255;

	public TuCameraOption() {
		super(TuCameraFragment.class);
	}

	@Override
	public TuSdkResult result(TuFragment screen) throws IOException {
		DisplayMetrics screenSize = screen.getResources().getDisplayMetrics();
		TuSdkSize size = outputSize != null ? outputSize : new TuSdkSize(screenSize.widthPixels, screenSize.heightPixels);
		TuSdkResult result = save(Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888));
		result.outputSize = size;
		return result;
	}

	public void setAvPostion(CameraConfigs.CameraFacing avPostion) { this.avPostion = avPostion; }
	public void setOutputSize(TuSdkSize outputSize) { this.outputSize = outputSize; }
	public void setDefaultFlashMode(CameraConfigs.CameraFlash defaultFlashMode) { this.defaultFlashMode = defaultFlashMode; }
	public void setShowFilterDefault(boolean showFilterDefault) { this.showFilterDefault = showFilterDefault; }
	public void setGroupFilterCellWidth(int groupFilterCellWidth) { this.groupFilterCellWidth = groupFilterCellWidth; }
	public void setFilterBarHeightDP(int filterBarHeightDP) { this.filterBarHeightDP = filterBarHeightDP; }
	public void setEnableFilterConfig(boolean enableFilterConfig) { this.enableFilterConfig = enableFilterConfig; }
	public void setFilterGroup(List<String> filterGroup) { this.filterGroup = filterGroup; }
	public void setSaveLastFilter(boolean saveLastFilter) { this.saveLastFilter = saveLastFilter; }
	public void setAutoSelectGroupDefaultFilter(boolean autoSelectGroupDefaultFilter) { this.autoSelectGroupDefaultFilter = autoSelectGroupDefaultFilter; }
	public void setCameraViewRatio(float cameraViewRatio) { this.cameraViewRatio = cameraViewRatio; }
	public void setDisableContinueFoucs(boolean disableContinueFoucs) { this.disableContinueFoucs = disableContinueFoucs; }
	public void setDisableCaptureSound(boolean disableCaptureSound) { this.disableCaptureSound = disableCaptureSound; }
	public void setEnableCaptureWithVolumeKeys(boolean enableCaptureWithVolumeKeys) { this.enableCaptureWithVolumeKeys = enableCaptureWithVolumeKeys; }
	public void setAutoReleaseAfterCaptured(boolean autoReleaseAfterCaptured) { this.autoReleaseAfterCaptured = autoReleaseAfterCaptured; }
	public void setEnableLongTouchCapture(boolean enableLongTouchCapture) { this.enableLongTouchCapture = enableLongTouchCapture; }
	public void setDisableFocusBeep(boolean disableFocusBeep) { this.disableFocusBeep = disableFocusBeep; }
	public void setUnifiedParameters(boolean unifiedParameters) { this.unifiedParameters = unifiedParameters; }
	public void setPreviewEffectScale(float previewEffectScale) { this.previewEffectScale = previewEffectScale; }
	public void setRegionViewColor(int regionViewColor) { this.regionViewColor = regionViewColor; }
	public void setDisableMirrorFrontFacing(boolean disableMirrorFrontFacing) { this.disableMirrorFrontFacing = disableMirrorFrontFacing; }
	public void setDisplayGuideLine(boolean displayGuideLine) { this.displayGuideLine = displayGuideLine; }
	public void setEnableNormalFilter(boolean enableNormalFilter) { this.enableNormalFilter = enableNormalFilter; }
	public void setWaterMarkOption(TuSdkWaterMarkOption waterMarkOption) { this.waterMarkOption = waterMarkOption; }
	public void setEnablePreview(boolean enablePreview) { this.enablePreview = enablePreview; }
	public void setRatioType(int ratioType) { this.ratioType = ratioType; }
}
