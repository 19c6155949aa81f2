/*
 * Covers openCamera from the JSON parameters through to the reply. It checks that every parameter
 * key lands on the TuCameraOption of the camera fragment that is shown, and how absent or unknown
 * values fall back. It also checks the reply keys after a capture to temp or to the album, and the
 * error paths: no camera on the device, an unreadable view ratio, and an SDK error reported
 * through onComponentError. Each test gets a fresh Host, so screens and replies start empty.
 */
package com.dorrobex.tutu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.graphics.Color;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lasque.tusdk.core.utils.TuSdkWaterMarkOption;
import org.lasque.tusdk.core.utils.hardware.CameraConfigs;
import org.lasque.tusdk.impl.components.camera.TuCameraFragment;
import org.lasque.tusdk.impl.components.camera.TuCameraOption;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

	private final Host host = new Host();

	/** The option of the camera that openCamera presents, before it captures. */
	private TuCameraOption option(String params) throws Exception {
		host.tutu.jsmethod_openCamera(host.context(params));
		// Only jsmethod_openCamera has run, not Host.run, so the camera fragment is still the last
		// one on the host activity and its option can be read before any capture.
		return (TuCameraOption) ((TuCameraFragment) host.screens().get(host.screens().size() - 1)).option;
	}

	@Test
	public void captureRepliesTheSavedFrame() throws Exception {
		JSONObject reply = host.call("openCamera", "{\"pictureWidth\":640,\"pictureHeight\":480,\"isSaveToTemp\":true}").get(0);
		// The five keys are status, imagePath, filterCode, imgWidth and imgHeight; album keys
		// appear only when saving to the album.
		assertEquals(5, reply.length());
		assertTrue(reply.getBoolean("status"));
		assertTrue(new File(reply.getString("imagePath")).isFile());
		// With no filter chosen, filterCode holds the text "null" rather than an empty string.
		assertEquals("null", reply.getString("filterCode"));
		assertEquals("640", reply.getString("imgWidth"));
		assertEquals("480", reply.getString("imgHeight"));
		// The capture closes the camera, so no screen is left.
		assertTrue(host.screens().isEmpty());
	}

	@Test
	public void captureToTheAlbumRepliesItsEntry() throws Exception {
		JSONObject reply = host.call("openCamera", "{\"isSaveToAlbum\":true,\"saveToAlbumName\":\"Shots\"}").get(0);
		File saved = new File(reply.getString("albumPath"));
		assertEquals("Shots", saved.getParentFile().getName());
		// createTime is the saved file's lastModified written as a string.
		assertEquals(String.valueOf(saved.lastModified()), reply.getString("createTime"));
		assertFalse(reply.getString("id").isEmpty());
		// Saving only to the album leaves imagePath as an empty string.
		assertEquals("", reply.getString("imagePath"));
		int screenWidth = host.activity.getResources().getDisplayMetrics().widthPixels;
		// With no pictureWidth given, imgWidth reports the screen width in pixels.
		assertEquals(String.valueOf(screenWidth), reply.getString("imgWidth"));
	}

	@Test
	public void everyOptionKeyReachesTheOption() throws Exception {
		TuCameraOption option = option("{\"isSaveToTemp\":true,\"isSaveToAlbum\":true,\"saveToAlbumName\":\"A\","
				+ "\"outputCompress\":80,\"avPostion\":\"front\",\"pictureWidth\":10,\"pictureHeight\":20,"
				+ "\"flashMode\":\"torch\",\"enableFilters\":true,\"showFilterDefault\":true,\"groupFilterCellWidth\":7,"
				+ "\"filterBarHeight\":9,\"filterGroup\":[\"f1\",\"f2\"],\"saveLastFilter\":true,"
				+ "\"autoSelectGroupDefaultFilter\":true,\"enableFiltersHistory\":true,\"enableOnlineFilter\":true,"
				+ "\"displayFiltersSubtitles\":true,\"cameraViewRatio\":\"0.75\",\"disableContinueFoucs\":true,"
				+ "\"disbleCaptureSound\":true,\"enableCaptureWithVolumeKeys\":true,\"autoReleaseAfterCaptured\":true,"
				+ "\"enableLongTouchCapture\":true,\"disableFocusBeep\":true,\"unifiedParameters\":true,"
				+ "\"previewEffectScale\":\"0.5\",\"regionViewColor\":\"#FF0000\",\"disableMirrorFrontFacing\":true,"
				+ "\"displayGuideLine\":true,\"enableNormalFilter\":true,\"enableFaceDetection\":true,"
				+ "\"enablePreview\":true,\"ratioType\":\"3_4\"}");
		assertTrue(option.saveToTemp && option.saveToAlbum);
		assertEquals("A", option.saveToAlbumName);
		assertEquals(80, option.outputCompress);
		assertEquals(CameraConfigs.CameraFacing.Front, option.avPostion);
		assertEquals(10, option.outputSize.width);
		assertEquals(20, option.outputSize.height);
		assertEquals(CameraConfigs.CameraFlash.Torch, option.defaultFlashMode);
		assertEquals(7, option.groupFilterCellWidth);
		assertEquals(9, option.filterBarHeightDP);
		assertEquals(Arrays.asList("f1", "f2"), option.filterGroup);
		assertEquals(0.75f, option.cameraViewRatio, 0f);
		assertEquals(0.5f, option.previewEffectScale, 0f);
		assertEquals(Color.RED, option.regionViewColor);
		// "3_4" maps to 8, as eachRatioNameGivesItsNumber lists.
		assertEquals(8, option.ratioType);
		// enableFilterConfig has no key of its own in the params; absentKeysLeaveTheDefaults shows
		// that it is true by default as well.
		assertTrue(option.enableFilters && option.showFilterDefault && option.enableFilterConfig && option.saveLastFilter
				&& option.autoSelectGroupDefaultFilter && option.enableFiltersHistory && option.enableOnlineFilter
				&& option.displayFiltersSubtitles && option.disableContinueFoucs && option.disableCaptureSound
				&& option.enableCaptureWithVolumeKeys && option.autoReleaseAfterCaptured && option.enableLongTouchCapture
				&& option.disableFocusBeep && option.unifiedParameters && option.disableMirrorFrontFacing
				&& option.displayGuideLine && option.enableNormalFilter && option.enableFaceDetection && option.enablePreview);
	}

	@Test
	public void absentKeysLeaveTheDefaults() throws Exception {
		// A pictureWidth without a pictureHeight sets no outputSize, and an empty filterGroup
		// array sets no group; both stay null.
		TuCameraOption option = option("{\"pictureWidth\":10,\"filterGroup\":[]}");
		TuCameraOption fresh = new TuCameraOption();
		assertNull(option.outputSize);
		assertNull(option.filterGroup);
		assertNull(option.waterMarkOption);
		assertEquals(fresh.avPostion, option.avPostion);
		assertEquals(fresh.ratioType, option.ratioType);
		assertEquals(fresh.previewEffectScale, option.previewEffectScale, 0f);
		assertFalse(option.saveToTemp || option.enableFaceDetection);
		// enableFilterConfig stays true even when enableFilters is absent.
		assertTrue(option.enableFilterConfig);
	}

	@Test
	public void unknownNamesFallBack() throws Exception {
		// An unknown facing falls back to Back and an unknown flash mode to Off. An unknown ratio
		// name gives 255, the same number as "all".
		TuCameraOption option = option("{\"avPostion\":\"side\",\"flashMode\":\"strobe\",\"ratioType\":\"5_4\"}");
		assertEquals(CameraConfigs.CameraFacing.Back, option.avPostion);
		assertEquals(CameraConfigs.CameraFlash.Off, option.defaultFlashMode);
		assertEquals(255, option.ratioType);
	}

	@Test
	public void eachRatioNameGivesItsNumber() throws Exception {
		String[] names = {"all", "orgin", "1_1", "9_16", "3_4", "2_3", "3_2", "4_3", "16_9", "default"};
		// Each name is paired with the number at the same index; "default" gives 31 and "orgin"
		// keeps that spelling.
		int[] numbers = {255, 1, 2, 16, 8, 4, 32, 64, 128, 31};
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], numbers[i], option("{\"ratioType\":\"" + names[i] + "\"}").ratioType);
		}
	}

	@Test
	public void waterMarkOptionIsCopied() throws Exception {
		// The mark picture is 6 by 3, so its width of 6 shows that the picture itself was loaded
		// from imgPath.
		File mark = host.addPhoto("mark.png", 6, 3);
		TuSdkWaterMarkOption water = option("{\"waterMarkOption\":{\"imgPath\":\"" + mark + "\",\"markMargin\":4,"
				+ "\"markText\":\"hi\",\"markTextColor\":\"#FFFFFF\",\"markTextPadding\":2,\"markTextPosition\":\"Left\","
				+ "\"markTextShadowColor\":\"#000000\",\"markTextSize\":12}}").waterMarkOption;
		assertEquals(6, water.markImage.getWidth());
		assertEquals(4, water.markMargin);
		// No markPosition was given, so the position falls back to BottomRight.
		assertEquals(TuSdkWaterMarkOption.WaterMarkPosition.BottomRight, water.markPosition);
		assertEquals("hi", water.markText);
		assertEquals("#FFFFFF", water.markTextColor);
		assertEquals(2, water.markTextPadding);
		assertEquals(TuSdkWaterMarkOption.TextPosition.Left, water.markTextPosition);
		assertEquals("#000000", water.markTextShadowColor);
		assertEquals(12, water.markTextSize);

		assertEquals(TuSdkWaterMarkOption.WaterMarkPosition.TopLeft,
				option("{\"waterMarkOption\":{\"markPosition\":\"TopLeft\"}}").waterMarkOption.markPosition);
		TuSdkWaterMarkOption packaged = option("{\"waterMarkOption\":{\"imgPath\":\"widget://m.png\",\"markText\":\"hi\"}}").waterMarkOption;
		assertNull(packaged.markImage);
		assertEquals("hi", packaged.markText);
	}

	@Test
	public void aDeviceWithoutACameraShowsTheAlertAndOpensNothing() throws Exception {
		// With no camera feature, an alert dialog is shown, nothing opens and no reply is sent at
		// all, not even status false.
		shadowOf(host.activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, false);
		host.call("openCamera", "{}");
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(host.screens().isEmpty());
		assertTrue(host.replies.isEmpty());
	}

	@Test
	public void anUnreadableViewRatioOpensNothingAndRepliesTheError() throws Exception {
		// "wide" cannot be read as a number, so the camera never opens and the caller gets status
		// false.
		host.call("openCamera", "{\"cameraViewRatio\":\"wide\"}");
		assertTrue(host.screens().isEmpty());
		assertFalse(host.replies.get(0).getBoolean("status"));
	}

	@Test
	public void anSdkErrorRepliesEmptyKeysToTheLastCameraCaller() throws Exception {
		host.tutu.jsmethod_openCamera(host.context("{}"));
		List<JSONObject> last = new ArrayList<>();
		// A second openCamera call replaces the first as the one an SDK error is reported to.
		host.tutu.jsmethod_openCamera(new UZModuleContext("{}", host.webView, last::add));
		// The error reply goes only to the latest caller, the one collecting into last, and never
		// to host.replies.
		host.tutu.onComponentError(null, null, new Error("camera"));
		assertTrue(host.replies.isEmpty());
		JSONObject reply = last.get(0);
		assertFalse(reply.getBoolean("status"));
		String[] keys = {"imagePath", "albumPath", "createTime", "id", "filterCode", "imgWidth", "imgHeight"};
		// The one extra key is status; all seven others are empty strings.
		assertEquals(keys.length + 1, reply.length());
		for (String key : keys) {
			assertEquals(key, "", reply.getString(key));
		}
	}
}
