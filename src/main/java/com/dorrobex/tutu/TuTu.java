/*
 * Exposes the TuSDK camera, album pickers and photo editors to the script layer through jsmethod_
 * entry points on a UZModule. Each entry point reads option keys from its UZModuleContext, builds
 * an SDK option or component, shows it, and later replies to that same context with a JSON object
 * holding a status flag and image paths or album data. Several flows chain together: album pickers
 * pass their result to openEditMultiple, openTuEditTurnAndCut or openEditAdvanced, which open an
 * editor on top of the picker's last fragment or on a fresh activity. The camera and filterEditor
 * flows keep their context in fields because their replies arrive later, through the camera
 * delegate methods and onActivityResult. componentHelper is shared state: several entry points
 * reassign it, and two of the chained editors read it.
 */
package com.dorrobex.tutu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.lasque.tusdk.TuSdkGeeV1;
import org.lasque.tusdk.core.TuSdk;
import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.core.struct.TuSdkSize;
import org.lasque.tusdk.core.utils.TuSdkWaterMarkOption;
import org.lasque.tusdk.core.utils.hardware.CameraConfigs;
import org.lasque.tusdk.core.utils.hardware.CameraHelper;
import org.lasque.tusdk.core.utils.image.BitmapHelper;
import org.lasque.tusdk.core.utils.sqllite.ImageSqlInfo;
import org.lasque.tusdk.geev2.TuSdkGeeV2;
import org.lasque.tusdk.geev2.impl.components.TuEditMultipleComponentOption;
import org.lasque.tusdk.geev2.impl.components.TuRichEditComponent;
import org.lasque.tusdk.impl.activity.TuFragment;
import org.lasque.tusdk.impl.components.TuAlbumComponent;
import org.lasque.tusdk.impl.components.TuAlbumMultipleComponent;
import org.lasque.tusdk.impl.components.TuAvatarComponent;
import org.lasque.tusdk.impl.components.TuEditComponent;
import org.lasque.tusdk.impl.components.TuEditMultipleComponent;
import org.lasque.tusdk.impl.components.camera.TuCameraFragment;
import org.lasque.tusdk.impl.components.camera.TuCameraOption;
import org.lasque.tusdk.impl.components.edit.TuEditMultipleOption;
import org.lasque.tusdk.impl.components.edit.TuEditTurnAndCutFragment;
import org.lasque.tusdk.impl.components.edit.TuEditTurnAndCutOption;
import org.lasque.tusdk.impl.components.sticker.TuEditStickerFragment;
import org.lasque.tusdk.impl.components.sticker.TuEditStickerOption;
import org.lasque.tusdk.modules.components.TuSdkComponent;
import org.lasque.tusdk.modules.components.TuSdkHelperComponent;
import org.lasque.tusdk.modules.components.edit.TuEditActionType;

/**
 * The module is itself the camera fragment delegate. openCamera registers this instance, so
 * captures and camera errors come back through onTuCameraFragmentCaptured and onComponentError,
 * and both reply through cameraModuleContext.
 */
@SuppressWarnings("deprecation")
public class TuTu extends UZModule implements  TuCameraFragment.TuCameraFragmentDelegate  {

	/**
	 * Set by jsmethod_filterEditor and read in onActivityResult. A second call made before the
	 * first result arrives overwrites it, so only the latest caller receives the reply.
	 */
	private  UZModuleContext filterEditorModuleContext;
	/**
	 * Set only in jsmethod_openCamera. It is the reply target for both camera delegate callbacks
	 * and for the error path inside openCamera.
	 */
	private  UZModuleContext cameraModuleContext;
	
	/**
	 * Wraps the module's context as an Activity for presenting SDK fragments. openCamera,
	 * editPicture, editAndCutPicture, editAdvanced and stickerEditor each replace it.
	 * openEditAdvanced and openTuEditTurnAndCut use it when no last fragment exists, so they rely
	 * on an entry point having set it first.
	 */
	public  TuSdkHelperComponent componentHelper;
	
	public TuTu(UZWebView webView) {
		super(webView);
	}
	
	
	 /** 初始化SDK */
	public void jsmethod_init(UZModuleContext moduleContext){
		try {
			JSONObject result = new JSONObject();
			String appSecret = moduleContext.optString("appSecret");
			TuSdk sdk = TuSdk.init(context(),appSecret );
			if (sdk != null ) {
				result.put("status", true);
			}else {
				result.put("status", false);
			}
			moduleContext.success(result, false);
		} catch (Exception e) {
		
		}
	}

	public void jsmethod_openCamera(UZModuleContext moduleContext){
		// The context must be stored before openCamera runs, because openCamera's catch block and
		// the camera delegate callbacks both reply through this field.
		cameraModuleContext = moduleContext;
		openCamera(moduleContext);
	}
	
	/**
	 * Copies each camera key onto the option only when the caller supplied it, so absent keys keep
	 * the option's own defaults. It then presents the camera fragment modally with this module as
	 * delegate. When showAlertIfNotSupportCamera returns true, no camera opens and no reply is
	 * sent.
	 */
	@SuppressWarnings("incomplete-switch")
	private void openCamera( UZModuleContext moduleContext ){
		try {
			if (!CameraHelper.showAlertIfNotSupportCamera(context()))
			{
				TuCameraOption option =new TuCameraOption();
				
				if (!moduleContext.isNull("isSaveToTemp")) {
					option.setSaveToTemp(moduleContext.optBoolean("isSaveToTemp"));
				}
				if (!moduleContext.isNull("isSaveToAlbum")) {
					option.setSaveToAlbum(moduleContext.optBoolean("isSaveToAlbum"));
				}
				
				// An empty album name is skipped as well as a missing one, so the option keeps its
				// default album name.
				if (!moduleContext.isNull("saveToAlbumName") && !TextUtils.isEmpty(moduleContext.optString("saveToAlbumName"))) {
					option.setSaveToAlbumName(moduleContext.optString("saveToAlbumName"));
				}
				
				if (!moduleContext.isNull("outputCompress")) {
					option.setOutputCompress(moduleContext.optInt("outputCompress"));
				}
				
				// Only an exact "front" selects the front camera. Any other value, such as "Front"
				// or "rear", selects the back camera. An absent key leaves the option's default.
				if (!moduleContext.isNull("avPostion")) {
					if (TextUtils.equals(moduleContext.optString("avPostion"), "back")) {
						option.setAvPostion(CameraConfigs.CameraFacing.Back);
					}else if (TextUtils.equals(moduleContext.optString("avPostion"), "front")) {
						option.setAvPostion(CameraConfigs.CameraFacing.Front);
					}else {
						option.setAvPostion(CameraConfigs.CameraFacing.Back);
					}
				}
				
				
				//默认图像尺寸
				int w = moduleContext.optInt("pictureWidth",0);
				int h = moduleContext.optInt("pictureHeight",0);
				
				// Both sides must be non-zero, and a missing key reads as 0. For example,
				// pictureWidth 1080 with no pictureHeight leaves the default output size.
				if ( w != 0 && h != 0 ){
					option.setOutputSize(new TuSdkSize(w,h));
				}
				
				if (!moduleContext.isNull("flashMode")) {
					// Names are matched exactly. An unlisted value such as "strobe" or "Auto"
					// falls to the default branch and turns the flash off.
					String flashMode = moduleContext.optString("flashMode","off");
					switch (flashMode) {
					case "auto":
						option.setDefaultFlashMode(CameraConfigs.CameraFlash.Auto);
						break;
					case "on":
						option.setDefaultFlashMode(CameraConfigs.CameraFlash.On);
						break;
					case "off":
						option.setDefaultFlashMode(CameraConfigs.CameraFlash.Off);
						break;
					case "always":
						option.setDefaultFlashMode(CameraConfigs.CameraFlash.Always);
						break;
					case "redeye":
						option.setDefaultFlashMode(CameraConfigs.CameraFlash.RedEye);
						break;
					case "torch":
						option.setDefaultFlashMode(CameraConfigs.CameraFlash.Torch);
						break;
					default:
						option.setDefaultFlashMode(CameraConfigs.CameraFlash.Off);
					}
				}
				
				if (!moduleContext.isNull("enableFilters")) {
					option.setEnableFilters(moduleContext.optBoolean("enableFilters"));
				}
				
				//默认显示的滤镜
				if (!moduleContext.isNull("showFilterDefault")) {
					option.setShowFilterDefault(moduleContext.optBoolean("showFilterDefault"));
				}
				
				//滤镜菜单控制菜单单元的宽度
				if (!moduleContext.isNull("groupFilterCellWidth")) {
					option.setGroupFilterCellWidth(moduleContext.optInt("groupFilterCellWidth"));
				}
				
				//滤镜组件高度
				if (!moduleContext.isNull("filterBarHeight")) {
					option.setFilterBarHeightDP( moduleContext.optInt("filterBarHeight"));
				}
				
				//是否启用自定义滤镜配置
				option.setEnableFilterConfig( true);

				//滤镜组
				if (!moduleContext.isNull("filterGroup")) {
					JSONArray jsonArray  = moduleContext.optJSONArray("filterGroup");
					// Entries are copied in order as strings. An empty array leaves the option's
					// default filter group.
					if (jsonArray != null && jsonArray.length() > 0 ) {
						List<String> list = new ArrayList<>();
						for (int i = 0; i < jsonArray.length(); i++) {
							list.add(jsonArray.getString(i));
						}
						  option.setFilterGroup(list) ;
					}
				}

				//是否保存上一次观察的滤镜
				if (!moduleContext.isNull("saveLastFilter")) {
					option.setSaveLastFilter(moduleContext.optBoolean("saveLastFilter"));
				}

				
				//是否自动选择分组的默认滤镜
				if (!moduleContext.isNull("autoSelectGroupDefaultFilter")) {
					option.setAutoSelectGroupDefaultFilter(moduleContext.optBoolean("autoSelectGroupDefaultFilter"));
				}
				
				//是否启用滤镜历史记录
				if (!moduleContext.isNull("enableFiltersHistory")) {
					option.setEnableFiltersHistory(moduleContext.optBoolean("enableFiltersHistory"));
				}

				//是否启用在线滤镜
				if (!moduleContext.isNull("enableOnlineFilter")) {
					option.setEnableOnlineFilter(moduleContext.optBoolean("enableOnlineFilter"));
				}
				
				//是否在滤镜上显示小标题
				if (!moduleContext.isNull("displayFiltersSubtitles")) {
					option.setDisplayFiltersSubtitles(moduleContext.optBoolean("displayFiltersSubtitles"));
				}
				
				//相机视口的比例
				if (!moduleContext.isNull("cameraViewRatio")) {
					// If Float.parseFloat cannot read the value, it throws NumberFormatException.
					// The outer catch then sends the camera's error reply and the camera is not
					// opened. The same holds for previewEffectScale and for a color string that
					// Color.parseColor rejects.
					option.setCameraViewRatio(Float.parseFloat(moduleContext.optString("cameraViewRatio","0")));
				}
				

                //关闭持续对焦
				if (!moduleContext.isNull("disableContinueFoucs")) {
					option.setDisableContinueFoucs(moduleContext.optBoolean("disableContinueFoucs"));
				}
				
		        //关闭拍摄声音
				if (!moduleContext.isNull("disbleCaptureSound")) {
					option.setDisableCaptureSound(moduleContext.optBoolean("disbleCaptureSound"));
				}
				
				//启用音量键拍摄
				if (!moduleContext.isNull("enableCaptureWithVolumeKeys")) {
					option.setEnableCaptureWithVolumeKeys(moduleContext.optBoolean("enableCaptureWithVolumeKeys"));
				}
				
				//拍摄之后自动释放相机
				if (!moduleContext.isNull("autoReleaseAfterCaptured")) {
					option.setAutoReleaseAfterCaptured(moduleContext.optBoolean("autoReleaseAfterCaptured"));
				}
				
				//是否启用长按拍摄
				if (!moduleContext.isNull("enableLongTouchCapture")) {
					option.setEnableLongTouchCapture(moduleContext.optBoolean("enableLongTouchCapture"));
				}
				
				//关闭触摸对焦声音
				if (!moduleContext.isNull("disableFocusBeep")) {
					option.setDisableFocusBeep(moduleContext.optBoolean("disableFocusBeep"));
				}
				
				//是否统一摄像头参数
				if (!moduleContext.isNull("unifiedParameters")) {
					option.setUnifiedParameters(moduleContext.optBoolean("unifiedParameters"));
				}
				
				//预览效果大小
				if (!moduleContext.isNull("previewEffectScale")) {
					option.setPreviewEffectScale(Float.parseFloat(moduleContext.optString("previewEffectScale","0.7")));
				}
				
				//颜色
				if (!moduleContext.isNull("regionViewColor")) {
					option.setRegionViewColor(Color.parseColor(moduleContext.optString("regionViewColor")));
				}
				
				//关闭前置摄像头镜像
				if (!moduleContext.isNull("disableMirrorFrontFacing")) {
					option.setDisableMirrorFrontFacing(moduleContext.optBoolean("disableMirrorFrontFacing"));
				}		
				
				//显示导航辅助线
				if (!moduleContext.isNull("displayGuideLine")) {
					option.setDisplayGuideLine(moduleContext.optBoolean("displayGuideLine"));
				}	
				
				//是否启用默认滤镜栏目中的“无过滤效果”
				if (!moduleContext.isNull("enableNormalFilter")) {
					option.setEnableNormalFilter(moduleContext.optBoolean("enableNormalFilter"));
				}	
				
				
				//是否启用人脸检测
				if (!moduleContext.isNull("enableFaceDetection")) {
					option.enableFaceDetection = moduleContext.optBoolean("enableFaceDetection");
				}	
				
				//水印
				if (!moduleContext.isNull("waterMarkOption")) {
					// Reached only when the key is present. configWaterMarkOption reads the nested
					// object itself and sets nothing if the value is not a JSON object.
					configWaterMarkOption(moduleContext, option);	
				}	
				
				//是否需要预览
				if (!moduleContext.isNull("enablePreview")) {
					option.setEnablePreview(moduleContext.optBoolean("enablePreview"));		
				}
				
				
				//输出图片比例
				if (!moduleContext.isNull("ratioType")) {
					// Reached only when the key is present, so an absent ratioType leaves the
					// option's own default rather than the "all" value.
					configRatioType(moduleContext, option);	
				}
				
				// The delegate is attached before presenting, so the first capture or error
				// already reaches this module.
				TuCameraFragment fragment = option.fragment();
				fragment.setDelegate(this);
				// The cast requires the module's context to be an Activity. The new helper
				// presents the camera as a modal navigation activity.
				componentHelper = new TuSdkHelperComponent((Activity) context());
				componentHelper.presentModalNavigationActivity(fragment, true);
			}
		} catch (Exception e) {
			// The fragment and result are passed as null, which onComponentError does not read. It
			// needs only cameraModuleContext, which jsmethod_openCamera set before calling here.
			onComponentError(null, null, new Error(e));
		}
	}

	/**
	 * Maps the ratioType name to the integer that setRatioType receives. Matching is exact and
	 * case-sensitive, so "16:9" or "ALL" reach the default branch and get the same value as "all".
	 * Only the names in the case labels, spelled as written, select anything else.
	 */
	private void configRatioType(UZModuleContext moduleContext, TuCameraOption option) {
		String type = moduleContext.optString("ratioType", "all");
		switch (type) {
		case "all":
			option.setRatioType(255);		
			break;
		case "orgin":
			option.setRatioType(1);		
			break;
		case "1_1":
			option.setRatioType(2);		
			break;
		case "9_16":
			option.setRatioType(16);		
			break;
		case "3_4":
			option.setRatioType(8);		
			break;
		case "2_3":
			option.setRatioType(4);		
			break;
		case "3_2":
			option.setRatioType(32);		
			break;
		case "4_3":
			option.setRatioType(64);		
			break;
		case "16_9":
			option.setRatioType(128);		
			break;
		case "default":
			option.setRatioType(31);		
			break;
		default:
			option.setRatioType(255);		
			break;
		}
	}

	/**
	 * Builds a TuSdkWaterMarkOption from the nested waterMarkOption object. Each sub-key is
	 * applied only when present, except the mark position, which always receives a value. Nothing
	 * is attached to the camera option when the nested value is not an object.
	 */
	private void configWaterMarkOption(UZModuleContext moduleContext, TuCameraOption option) {
		JSONObject waterJson = moduleContext.optJSONObject("waterMarkOption");
		TuSdkWaterMarkOption sdkWaterMarkOption = new TuSdkWaterMarkOption();
		if (waterJson != null ) {
			//水印图片路径
			if (!waterJson.isNull("imgPath")) {
				String imgPath = waterJson.optString("imgPath");
				if (imgPath.startsWith("widget://") || imgPath.startsWith("http")) {
					// A packaged widget image is read from the assets; a remote one is not fetched,
					// and the other settings below still apply.
					imgPath = makeRealPath(imgPath);
					if (imgPath.startsWith("file:///android_asset/")) {
						sdkWaterMarkOption.setMarkImage(BitmapHelper.getAssetsBitmap(context(), imgPath.substring("file:///android_asset/".length())));
					}
				}else {
					imgPath =moduleContext.makeRealPath(imgPath);
					Bitmap bitmap = BitmapHelper.getBitmap(new File(imgPath));
					sdkWaterMarkOption.setMarkImage(bitmap);
				}
			}
			
		   //水印边距
		   if (!waterJson.isNull("markMargin")) {
			sdkWaterMarkOption.setMarkMargin(waterJson.optInt("markMargin"));	
		}
		   
	    //水印位置
			   String markPosition =  waterJson.optString("markPosition","BottomRight");
			   // A missing key reads as "BottomRight", and an unrecognised or differently cased
			   // name also falls back to BottomRight, so the position is always set.
			   switch (markPosition) {
			case "BottomRight":
				sdkWaterMarkOption.setMarkPosition(TuSdkWaterMarkOption.WaterMarkPosition.BottomRight);		
				break;
			case "BottomLeft":
				sdkWaterMarkOption.setMarkPosition(TuSdkWaterMarkOption.WaterMarkPosition.BottomLeft);		
				break;
			case "Center":
				sdkWaterMarkOption.setMarkPosition(TuSdkWaterMarkOption.WaterMarkPosition.Center);		
				break;
			case "TopLeft":
				sdkWaterMarkOption.setMarkPosition(TuSdkWaterMarkOption.WaterMarkPosition.TopLeft);		
				break;
			case "TopRight":
				sdkWaterMarkOption.setMarkPosition(TuSdkWaterMarkOption.WaterMarkPosition.TopRight);		
				break;
			default:
				sdkWaterMarkOption.setMarkPosition(TuSdkWaterMarkOption.WaterMarkPosition.BottomRight);		
				break;
			}
			   
	    //添加文字水印
		   if (!waterJson.isNull("markText")) {
				String markText = waterJson.optString("markText");
				// An empty markText is ignored, so an image-only watermark carries no text.
				if (!TextUtils.isEmpty(markText)) {
					sdkWaterMarkOption.setMarkText(markText);
				}
				
			}
		   
	    //文字水印颜色
		   if (!waterJson.isNull("markTextColor")) {
				String markTextColor = waterJson.optString("markTextColor");
				if (!TextUtils.isEmpty(markTextColor)) {
					sdkWaterMarkOption.setMarkTextColor(markTextColor);
				}
				
			}
		   

	   //文字水印左右内边距
		   if (!waterJson.isNull("markTextPadding")) {
			   // A present but non-numeric value reads as 0 through optInt. The same applies to
			   // markMargin and markTextSize.
			   int markTextPadding = waterJson.optInt("markTextPadding");	
			   sdkWaterMarkOption.setMarkTextPadding(markTextPadding);
		}
		   
	    //文字水印的位置
		   if (!waterJson.isNull("markTextPosition")) {
			   String markTextPosition = waterJson.optString("markTextPosition");	
			   // Only "Left" places the text on the left. Every other value, including "left",
			   // places it on the right.
			   switch (markTextPosition) {
			case "Right":
				sdkWaterMarkOption.setMarkTextPosition(TuSdkWaterMarkOption.TextPosition.Right);		
				break;
			case "Left":
				sdkWaterMarkOption.setMarkTextPosition(TuSdkWaterMarkOption.TextPosition.Left);		
				break;
			default:
				sdkWaterMarkOption.setMarkTextPosition(TuSdkWaterMarkOption.TextPosition.Right);
			}
		}
		   
	   //文字水印阴影颜色
		   if (!waterJson.isNull("markTextShadowColor")) {
				String markTextShadowColor = waterJson.optString("markTextShadowColor");
				if (!TextUtils.isEmpty(markTextShadowColor)) {
					sdkWaterMarkOption.setMarkTextShadowColor(markTextShadowColor);
				}
				
			}
		   
	   //文字水印字号
		   if (!waterJson.isNull("markTextSize")) {
			   int markTextSize = waterJson.optInt("markTextSize");	
			   sdkWaterMarkOption.setMarkTextSize(markTextSize);
		}
			
			// The watermark is attached only inside the non-null branch, after all sub-keys are
			// applied.
			option.setWaterMarkOption(sdkWaterMarkOption);
		}
	}

	public void jsmethod_editPicture(UZModuleContext moduleContext){
		
		String imgPath = moduleContext.optString("imgPath");


		componentHelper = new TuSdkHelperComponent((Activity) context());
		if(TextUtils.isEmpty(imgPath)){
			// The picker's result and last fragment are forwarded, so the editor is opened from
			// the album's fragment instead of a fresh activity.
			TuAlbumComponent component =  TuSdkGeeV1.albumCommponent((Activity) context(), new TuSdkComponent.TuSdkComponentDelegate() {
				@Override
				public void onComponentFinished(TuSdkResult result, Error error, TuFragment lastFragment) {
					 openEditMultiple(moduleContext, result,error, lastFragment);
				}
			});
			component.showComponent();
		}else if(imgPath.startsWith("widget://") || imgPath.startsWith("http")) {
			  imgPath = makeRealPath(imgPath);
				Bitmap bitmap = null;
				if(imgPath.startsWith("file:///android_asset/")){
					bitmap = BitmapHelper.getAssetsBitmap(context(), imgPath.substring("file:///android_asset/".length()));
				}else if(imgPath.startsWith("file:///")){
					bitmap = BitmapHelper.getBitmap(new File(imgPath.substring("file://".length())));
				}else if(imgPath.startsWith("http")){
					// A remote image is fetched off the main thread; the editor opens on the main
					// thread once it is loaded, or without an image when it cannot be read.
					final String url = imgPath;
					new Thread(new Runnable() {
						@Override
						public void run() {
							final TuSdkResult result = new TuSdkResult();
							try (InputStream in = new URL(url).openStream()) {
								result.image = BitmapFactory.decodeStream(in);
							} catch (IOException e) {
							}
							((Activity) context()).runOnUiThread(new Runnable() {
								@Override
								public void run() {
									openEditMultiple(moduleContext, result, null, null);
								}
							});
						}
					}).start();
					// Returning here stops the synchronous openEditMultiple below from also
					// running, which would open a second editor with no image.
					return;
				}
				// A resolved path that matches none of the prefixes arrives here with bitmap still
				// null, and the editor opens without an image.
				TuSdkResult  result  = new TuSdkResult();
				result.image = bitmap;
			     openEditMultiple(moduleContext,result,null,null);
		}else {
			    imgPath = moduleContext.makeRealPath(imgPath);
			    Bitmap bitmap = BitmapHelper.getBitmap(new File(imgPath));
			    TuSdkResult  result  = new TuSdkResult();
		       result.image = bitmap;
			    openEditMultiple(moduleContext,result,null,null);
		}
		
	}
	
	/**
	 * Opens the rich multi-image editor and replies with the paths of every edited image.
	 * maxSelection defaults to 9 and is passed as given, without the upper bound that
	 * openMultiAlbum applies.
	 */
	public void jsmethod_multiPictureEdit(UZModuleContext moduleContext)
	{
		boolean saveToAlbum = moduleContext.optBoolean("saveToAlbum", false);
		boolean saveToTemp = moduleContext.optBoolean("saveToTemp", false);
		
		TuRichEditComponent comp = TuSdkGeeV2.richEditCommponent((Activity) context(), new TuSdkComponent.TuSdkComponentDelegate()
		{

			@Override
			public void onComponentFinished(TuSdkResult result, Error error, TuFragment fragment)
			{
				try
				{
					JSONObject ret = new JSONObject();
					JSONArray array = new JSONArray();
					// A null image list gives status false. An empty list still gives status true
					// with an empty imgPaths array.
					if (result.images != null)
					{
						for (ImageSqlInfo info : result.images)
						{
							array.put(info.path);
						}
						ret.put("imgPaths", array);
						ret.put("status", true);
					} else
					{
						ret.put("status", false);
					}
					moduleContext.success(ret, false);

				}
				catch (Exception e)
				{
				}
			}

		});
		
		int maxSelection = 9;
		if (!moduleContext.isNull("maxSelection"))
		{
			maxSelection = moduleContext.optInt("maxSelection", 9);
		}
		
		// The save flags are set on the nested edit option, which is then set back on the
		// component option. The image count is applied afterwards.
		TuEditMultipleComponentOption multi = comp.componentOption().editMultipleComponentOption();
		multi.editMultipleOption().setSaveToAlbum(saveToAlbum);
		multi.editMultipleOption().setSaveToTemp(saveToTemp);
		comp.componentOption().setEditMultipleComponentOption(multi);
		comp.componentOption().editMultipleComponentOption().setMaxEditImageCount(maxSelection);
		comp.setAutoDismissWhenCompleted(true).showComponent();
	}
	
	public void jsmethod_editAndCutPicture(UZModuleContext moduleContext){
		// The helper must exist before the picker finishes, because openTuEditTurnAndCut presents
		// through it when the picker supplies no last fragment.
		componentHelper = new TuSdkHelperComponent((Activity) context());
		TuAlbumComponent component =  TuSdkGeeV1.albumCommponent((Activity) context(), new TuSdkComponent.TuSdkComponentDelegate() {

			@Override
			public void onComponentFinished(TuSdkResult result, Error error, TuFragment lastFragment) {
				openTuEditTurnAndCut(moduleContext,result,error,lastFragment);
				
			}
		});
		component.showComponent();
	}
	
	public void jsmethod_editAvatar(UZModuleContext moduleContext ){
    try {
    	// Reply shape: a saved album record gives albumPath and createTime, a temporary file alone
    	// gives imagePath, and neither gives status false.
    	TuAvatarComponent component = TuSdkGeeV1.avatarCommponent((Activity) context(), new TuSdkComponent.TuSdkComponentDelegate() {
			
			@Override
			public void onComponentFinished(TuSdkResult result, Error error, TuFragment lastFragment) {
				try {
					JSONObject ret = new JSONObject();
					if (result.imageSqlInfo != null) {
						ret.put("status", true);
						ret.put("albumPath", result.imageSqlInfo.path);
						// org.json's put removes a key whose value is null, so a null filterCode
						// leaves filterCode out of this reply. The file branch below sends ""
						// instead.
						ret.put("filterCode", result.filterCode);
						ret.put("createTime", result.imageSqlInfo.createDate.getTimeInMillis());
					}else if(result.imageFile != null){
						ret.put("status", true);
						ret.put("filterCode", result.filterCode == null ? "":result.filterCode);
						ret.put("imagePath", result.imageFile.getAbsolutePath());
					}
					else {
						ret.put("status", false);
					}
					moduleContext.success(ret, false);
				} catch (Exception e) {
				
				}
			}
		});
    	
    	
    	if (!moduleContext.isNull("filterGroup")) {
			JSONArray array = moduleContext.optJSONArray("filterGroup");
			// An empty array leaves the avatar camera's default filter group.
			if (array.length() > 0  ) {
				List<String> list = new ArrayList<>();
				for (int i = 0; i < array.length(); i++) {
					list.add(array.getString(i));		
				}
				component.componentOption().cameraOption().setFilterGroup(list) ;
			}
		}
    	
		// Callers must send the key spelled exactly "autoDismissWhenCompelted". If it is absent,
		// the component dismisses itself when done.
		boolean  autoDismissWhenCompelted = true;
		if ( !moduleContext.isNull("autoDismissWhenCompelted")) {
			autoDismissWhenCompelted = moduleContext.optBoolean("autoDismissWhenCompelted",true);
		}

		// The save flags go to the turn-and-cut step's option and default to false.
		component.componentOption().editTurnAndCutOption().setSaveToAlbum(moduleContext.optBoolean("saveToAlbum",false));
		component.componentOption().editTurnAndCutOption().setSaveToTemp(moduleContext.optBoolean("saveToTemp",false));
    	component.setAutoDismissWhenCompleted(autoDismissWhenCompelted).showComponent();
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * The multi-album picker's result goes unchanged to openEditAdvanced, which opens the editor
	 * and sends the reply.
	 */
	public void jsmethod_editAdvanced(UZModuleContext moduleContext) {
		componentHelper = new TuSdkHelperComponent((Activity) context());
		TuAlbumMultipleComponent component = TuSdkGeeV1.albumMultipleCommponent((Activity) context(), new TuSdkComponent.TuSdkComponentDelegate() {
		@Override
		public void onComponentFinished(TuSdkResult result, Error error, TuFragment lastFragment) {
			openEditAdvanced(moduleContext, result, error, lastFragment);
		}});
		component.setAutoDismissWhenCompleted(true).showComponent();
	}
	
	/**
	 * Replies with the album record's path only. A result carrying just a bitmap or a temporary
	 * file reports status false.
	 */
	public void jsmethod_openAlbum(UZModuleContext moduleContext){
		TuAlbumComponent component =  TuSdkGeeV1.albumCommponent((Activity) context(), new TuSdkComponent.TuSdkComponentDelegate() {

			@Override
			public void onComponentFinished(TuSdkResult result, Error error, TuFragment lastFragment) {
				try {
					JSONObject ret = new JSONObject();
					if (result.imageSqlInfo != null) {
						ret.put("status", true);
						ret.put("imgPath", result.imageSqlInfo.path);
					}else {
						ret.put("status", false);
					}
					moduleContext.success(ret, false);
				} catch (Exception e) {
				
				}
			}
		});
		
		boolean  autoDismissWhenCompelted = true;
		if ( !moduleContext.isNull("autoDismissWhenCompelted")) {
			  autoDismissWhenCompelted = moduleContext.optBoolean("autoDismissWhenCompelted");
		}
		component.setAutoDismissWhenCompleted(autoDismissWhenCompelted).showComponent();

	}
	
	public void jsmethod_openMultiAlbum(UZModuleContext moduleContext){
		
		int count = 9;
		if ( !moduleContext.isNull("maxCount")) {
		 // The count is capped at 9, so maxCount 20 gives 9 and 3 gives 3. Zero or negative values
		 // pass through unchanged.
		 count =  Math.min(moduleContext.optInt("maxCount",9), 9);
		}
		TuAlbumMultipleComponent component = TuSdkGeeV1.albumMultipleCommponent((Activity) context(), new TuSdkComponent.TuSdkComponentDelegate()
		{

			@Override
			public void onComponentFinished(TuSdkResult result, Error error, TuFragment lastFragment)
			{
				try {
					
					JSONObject ret = new JSONObject();
					JSONArray array = new JSONArray();
					if (result.images != null) {
						for(ImageSqlInfo info : result.images){
							array.put(info.path);
						}
						ret.put("imgPaths", array);
						ret.put("status", true);
					}else {
						ret.put("status", false);
					}
					
					moduleContext.success(ret, false);
				} catch (Exception e) {
				
				}
			}

		}, count);
		
		boolean  autoDismissWhenCompelted = true;
		if ( !moduleContext.isNull("autoDismissWhenCompelted")) {
			autoDismissWhenCompelted = moduleContext.optBoolean("autoDismissWhenCompelted");
		}
		component.setAutoDismissWhenCompleted(autoDismissWhenCompelted).showComponent();
	
	}
	
	public void jsmethod_openGif(UZModuleContext moduleContext){
		// Starts the GIF activity with no extras and sends no reply to the caller.
		Intent intent = new Intent(context(),GifImageViewActivity.class);
		startActivity(intent);
	}
	
	public void jsmethod_filterEditor(UZModuleContext moduleContext){
		filterEditorModuleContext = moduleContext;
		String imgPath = moduleContext.optString("imgPath");
		// The resolved path travels as the "imgPath" extra. Request code 1 is what
		// onActivityResult matches on.
		imgPath = moduleContext.makeRealPath(imgPath);
	    Intent intent = new Intent(context(), FilterEditorSampleActivity.class);
	    intent.putExtra("imgPath", imgPath);
	    startActivityForResult(intent, 1);
	}
	
	/**
	 * Applies fixed sticker settings: the result is always saved to the album, the grid height is
	 * 150 and the grid padding is 8. The caller can change only the image path.
	 */
	public void jsmethod_stickerEditor(UZModuleContext moduleContext){
		String imgPath = moduleContext.optString("imgPath");
		imgPath = moduleContext.makeRealPath(imgPath);
		componentHelper = new TuSdkHelperComponent((Activity) context());
		TuEditStickerOption option = new TuEditStickerOption();
		option.setSaveToAlbum(true);
		option.setGridHeight(150);
		option.setGridPadding(8);
		
		TuEditStickerFragment fragment = option.fragment();
		fragment.setImage(BitmapHelper.getBitmap(new File(imgPath)));
		fragment.setDelegate(new TuEditStickerFragment.TuEditStickerFragmentDelegate() {
			
			@Override
			public void onComponentError(TuFragment fragment, TuSdkResult result, Error error) {
				// Errors are only logged, and the caller gets no reply in that case.
				Log.e("TAG", "");
			}
			@Override
			public boolean onTuEditStickerFragmentEditedAsync(TuEditStickerFragment fragment, TuSdkResult result) {
				return false;
			}
			@Override
			public void onTuEditStickerFragmentEdited(TuEditStickerFragment fragment,
					TuSdkResult image) {
				try {
					// The progress hub and the editor activity are dismissed before the reply is
					// built, so the caller is answered after the screen closes.
					fragment.hubDismissRightNow();
					fragment.dismissActivityWithAnim();
					JSONObject ret = new JSONObject();
					if (image.imageSqlInfo != null) {
						ret.put("status", true);
						ret.put("imgPath", image.imageSqlInfo.path);
					}else {
						ret.put("status", false);
					}
					moduleContext.success(ret, false);
				} catch (Exception e) {
				
				}
			}
		});
		componentHelper.pushModalNavigationActivity(fragment, true);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is the one jsmethod_filterEditor starts its activity with. Only
		// RESULT_FIRST_USER, which FilterEditorSampleActivity sets, is answered: RESULT_OK and
		// RESULT_CANCELED send nothing back to the filterEditor caller.
		if (requestCode == 1)
		{
			if (resultCode == Activity.RESULT_FIRST_USER )
			{
				try {
					JSONObject json = new JSONObject();
					String imgPath = data.getStringExtra("imgPath");
					// A missing "status" extra reads as false, and a missing path is stored as
					// null, which put drops from the JSON.
					boolean status  = data.getBooleanExtra("status", false);
					json.put("status", status);
					json.put("imgPath", imgPath);
					filterEditorModuleContext.success(json,false);
				} catch (Exception e) {
				
				}
			}
		}
	}
	/**
	 * Returns without replying when the picker produced no result or reported an error. Otherwise
	 * it opens the single-image editor on the picker's last fragment, or on the helper's activity
	 * when there is none.
	 */
	private void openEditAdvanced(final UZModuleContext moduleContext,TuSdkResult result,Error error, TuFragment lastFragment) {
		if (result == null || error != null) return;
		
		TuSdkComponent.TuSdkComponentDelegate delegate = new TuSdkComponent.TuSdkComponentDelegate() {
			@Override
			public void onComponentFinished(TuSdkResult result, Error error,
					TuFragment lastFragment) {
				
				try {
					JSONObject ret = new JSONObject();
					if (result.imageSqlInfo != null) {
						ret.put("status", true);
						ret.put("albumPath", result.imageSqlInfo.path);
						// As in editAvatar, a null filterCode removes the key here, while the file
						// branch writes "" instead.
						ret.put("filterCode", result.filterCode);
						ret.put("createTime", result.imageSqlInfo.createDate.getTimeInMillis());
						
					}else if(result.imageFile != null){
						ret.put("status", true);
						ret.put("filterCode", result.filterCode == null ? "":result.filterCode);
						ret.put("imagePath", result.imageFile.getAbsolutePath());
					}
					else {
						ret.put("status", false);
					}
					moduleContext.success(ret, false);
				} catch (Exception e) {
				
				}
			}
		};
		
		TuEditComponent component;
		if (lastFragment == null) {
			component = TuSdkGeeV1.editCommponent(componentHelper.activity(), delegate);
		}else {
			 component = TuSdkGeeV1.editCommponent(lastFragment, delegate);
		}
		
		component.componentOption().editEntryOption().setSaveToAlbum(moduleContext.optBoolean("saveToAlbum",false));
		component.componentOption().editEntryOption().setSaveToTemp(moduleContext.optBoolean("saveToTemp",false));
		
		
		
		 // Callers must use the same misspelled key as the album entry points. The default is to
		 // dismiss when done.
		 boolean  autoDismissWhenCompelted = true;
			if ( !moduleContext.isNull("autoDismissWhenCompelted")) {
				 autoDismissWhenCompelted = moduleContext.optBoolean("autoDismissWhenCompelted");
			}
		
		// The bitmap, the album record and the temporary file are all forwarded from the picker
		// result, and any of them may be null.
		component.setImage(result.image).setImageSqlInfo(result.imageSqlInfo)
		.setTempFilePath(result.imageFile).setAutoDismissWhenCompleted(autoDismissWhenCompelted).showComponent();
	}
	
	/**
	 * Returns without replying on a missing result or an error. The key names differ from
	 * openCamera's ("enableFilterHistory", "displayFilterSubtitles"), and callers must use these
	 * exact spellings here.
	 */
	private void openTuEditTurnAndCut(final UZModuleContext moduleContext,TuSdkResult result,Error error, TuFragment lastFragment){
		if (result == null || error != null) return;
			TuEditTurnAndCutOption option = new TuEditTurnAndCutOption();
			if (!moduleContext.isNull("enableFilters")) {
				option.setEnableFilters(moduleContext.optBoolean("enableFilters",false));
			}
			if (!moduleContext.isNull("saveToAlbum")) {
				option.setSaveToAlbum(moduleContext.optBoolean("saveToAlbum",false));
			}
		
			if (!moduleContext.isNull("enableFilterHistory")) {
				option.setEnableFiltersHistory(moduleContext.optBoolean("enableFilterHistory",true));
			}
		
			if (!moduleContext.isNull("enableOnlineFilter")) {
				option.setEnableOnlineFilter(moduleContext.optBoolean("enableOnlineFilter",true));
			}
			
			if (!moduleContext.isNull("displayFilterSubtitles")) {
				option.setDisplayFiltersSubtitles(moduleContext.optBoolean("displayFilterSubtitles",true));
			}
			if (!moduleContext.isNull("cutSize")) {
		     
			JSONObject cutSize = moduleContext.optJSONObject("cutSize");
			// A missing side reads as 0, so {"w":300} gives a cut size of 300x0.
			int w =  cutSize.optInt("w");
			int h =  cutSize.optInt("h");
			option.setCutSize(new TuSdkSize(w,h));
			}	
		
			if (!moduleContext.isNull("showResultPreview")) {
				option.setShowResultPreview(moduleContext.optBoolean("showResultPreview",false));
			}
			if (!moduleContext.isNull("isRenderFilterThumb")) {
				option.setRenderFilterThumb(moduleContext.optBoolean("isRenderFilterThumb",true));
			}
		
			TuEditTurnAndCutFragment fragment = option.fragment();
			// Only the album record from the picker is handed to the fragment. result.image and
			// result.imageFile are not passed.
			fragment.setImageSqlInfo(result.imageSqlInfo);
			
			fragment.setDelegate(new TuEditTurnAndCutFragment.TuEditTurnAndCutFragmentDelegate() {

				@Override
				public void onComponentError(TuFragment f, TuSdkResult r, Error e) {

				}

				@Override
				public boolean onTuEditTurnAndCutFragmentEditedAsync(TuEditTurnAndCutFragment fragment,
						TuSdkResult result) {
					return false;
				}

				@Override
				public void onTuEditTurnAndCutFragmentEdited(TuEditTurnAndCutFragment fragment, TuSdkResult result) {
					try {
						JSONObject ret = new JSONObject();
						// When result preview is on, the fragment stays open after editing.
						// Otherwise it is closed here before the reply.
						if (!fragment.isShowResultPreview()) {
							fragment.hubDismissRightNow();
							fragment.dismissActivityWithAnim();
						}

						if (result.imageSqlInfo != null) {
							ret.put("albumPath", result.imageSqlInfo.path);
							// A null or empty filterCode is reported as "", so the key is always
							// present when an album record exists.
							if (TextUtils.isEmpty(result.filterCode)) {
								ret.put("filterCode", "");
							} else {
								ret.put("filterCode", result.filterCode);
							}
							ret.put("status", true);
						} else {
							ret.put("status", false);
						}
						moduleContext.success(ret, false);
					} catch (Exception e) {

					}
				}
			});
			
			// Without a picker fragment, the editor is presented modally through componentHelper.
			// Otherwise it is pushed onto the picker's navigation.
			if (lastFragment == null) {
				componentHelper.presentModalNavigationActivity(fragment);
			}else {
				lastFragment.pushFragment(fragment);
			}
	   }
	
	private void openEditMultiple(final UZModuleContext moduleContext,TuSdkResult result,Error error, TuFragment lastFragment) {
		
		// The flags are read once and captured as finals, because the completion delegate needs
		// saveToAlbum later to decide whether to report imagePath.
		final boolean saveToAlbum = moduleContext.optBoolean("saveToAlbum", false);
		final boolean saveToTemp = moduleContext.optBoolean("saveToTemp", false);
		
		TuSdkComponent.TuSdkComponentDelegate delegate = new TuSdkComponent.TuSdkComponentDelegate() {
			public void onComponentFinished(TuSdkResult result, Error error, TuFragment fragment) {
				try {
					JSONObject jsonResult = new JSONObject();
					// Status is always true here. A result with neither an album record nor a file
					// replies just {"status":true}.
					jsonResult.put("status", true);
					if (result.imageSqlInfo != null) {
					    jsonResult.put("albumPath", result.imageSqlInfo.path);
					    jsonResult.put("createTime", "" + result.imageSqlInfo.createDate.getTimeInMillis());
					    jsonResult.put("id", "" + result.imageSqlInfo.id);
					    // Dimensions, id and creation time are sent as strings, for example an
					    // image size of 1080 sends "1080".
					    jsonResult.put("imgWidth", "" + result.imageSqlInfo.size.width);
					    jsonResult.put("imgHeight", "" + result.imageSqlInfo.size.height);
					}
					// imagePath is reported only when not saving to the album. A caller who sets
					// both saveToAlbum and saveToTemp receives albumPath but no imagePath.
					if (!saveToAlbum && ( result.imageFile != null)) {
						jsonResult.put("imagePath", result.imageFile.getAbsolutePath());
					}
					moduleContext.success(jsonResult, false);
				} catch (Exception e) {

				}
			}
		};
	
		TuEditMultipleComponent component;
		if (lastFragment == null ) {
			component = TuSdkGeeV1.editMultipleCommponent((Activity)context(),delegate);
		}else {
			component = TuSdkGeeV1.editMultipleCommponent(lastFragment, delegate);
		}
		
	    TuEditMultipleOption  option = component.componentOption().editMultipleOption();
	    if ( !moduleContext.isNull("initModule")) {
	    	String type =  moduleContext.optString("initModule");
			if (!TextUtils.isEmpty(type) ) {
				SharedPreferences sp = this.context().getSharedPreferences("tutu_config", Context.MODE_PRIVATE);
				// commit writes synchronously, so the "type" value is stored in "tutu_config"
				// before showComponent runs below. An empty initModule keeps the default fragment
				// class and stores nothing.
				sp.edit().putString("type", type).commit();
				option.setComponentClazz(MyTuEditMultipleFragment.class);
			}
		}
	    
	    if (!moduleContext.isNull("skinValue")) {
	    	// A value that optInt cannot read falls back to 100. The value goes into the same
	    	// "tutu_config" store under "skinValue", and the skin step switches to
	    	// TuEditSkinNewFragment.
	    	int skinValue = moduleContext.optInt("skinValue",100);
			SharedPreferences sp = this.context().getSharedPreferences("tutu_config", Context.MODE_PRIVATE);
			sp.edit().putInt("skinValue", skinValue).commit();
			component.componentOption().editSkinOption().setComponentClazz(TuEditSkinNewFragment.class);
		}
		
		option.setSaveToAlbum(saveToAlbum);
		option.setSaveToTemp(saveToTemp);
		
	   	String albumName = moduleContext.optString("albumName");
	   	   // An empty or missing albumName leaves the editor's default album name.
	   	   if (!TextUtils.isEmpty(albumName)) {
	   		option.setSaveToAlbumName(albumName);
	   	}
	   	  
	   	try {
	   		// Each recognised name disables one editor module. Unknown names and repeated names
	   		// have no further effect, and matching is exact, so "Filter" disables nothing. A
	   		// failure while reading the array skips every remaining name.
	   		JSONArray array = moduleContext.optJSONArray("disableModules");
			if (array != null && array.length() > 0) {

				List<String> list = new ArrayList<>();
				for (int i = 0; i < array.length(); i++) {
					list.add(array.getString(i));
				}

				if (list.contains("filter")) {
					option.disableModule(TuEditActionType.TypeFilter);
				}

				if (list.contains("sticker")) {
					option.disableModule(TuEditActionType.TypeSticker);
				}

				if (list.contains("text")) {
					option.disableModule(TuEditActionType.TypeText);
				}

				if (list.contains("skin")) {
					option.disableModule(TuEditActionType.TypeSkin);
				}

				if (list.contains("cuter")) {
					option.disableModule(TuEditActionType.TypeCuter);
				}

				if (list.contains("adjust")) {
					option.disableModule(TuEditActionType.TypeAdjust);
				}

				if (list.contains("aperture")) {
					option.disableModule(TuEditActionType.TypeAperture);
				}

				if (list.contains("holylight")) {
					option.disableModule(TuEditActionType.TypeHolyLight);
				}

				if (list.contains("vignette")) {
					option.disableModule(TuEditActionType.TypeVignette);
				}

				if (list.contains("sharpness")) {
					option.disableModule(TuEditActionType.TypeSharpness);
				}
			}
		} catch (Exception e) {
		}
	   	
		// Unlike openEditAdvanced, auto-dismiss is always on here and the caller cannot change it.
		component.setImage(result.image).setImageSqlInfo(result.imageSqlInfo)
		.setTempFilePath(result.imageFile).setAutoDismissWhenCompleted(true).showComponent();
	}
	


	/**
	 * Sends the same keys as a successful capture, with status false and every other field set to
	 * "". This way callers can read the fields without checking which keys exist.
	 */
	@Override
	public void onComponentError(TuFragment fragment, TuSdkResult result, Error error) {
		try {
			JSONObject jsonResult = new JSONObject();
			jsonResult.put("status", false);
			jsonResult.put("albumPath", "");
			jsonResult.put("createTime", "");
			jsonResult.put("id", "");
			jsonResult.put("imagePath", "");
			jsonResult.put("filterCode", "");
			jsonResult.put("imgWidth", "");
			jsonResult.put("imgHeight", "");
			cameraModuleContext.success(jsonResult,false);
		} catch (Exception e) {
		
		}
	}

	/**
	 * Requests from the camera to open the album are ignored.
	 */
	@Override
	public void onTuAlbumDemand(TuCameraFragment fragment) {
		
	}

	@Override
	public void onTuCameraFragmentCaptured(TuCameraFragment fragment, TuSdkResult result) {
		// The hub and camera activity close before the reply is sent.
		fragment.hubDismissRightNow();
		fragment.dismissActivityWithAnim();

		try {
			JSONObject jsonResult = new JSONObject();
			jsonResult.put("status", true);
			if (result.imageFile !=null) {
				jsonResult.put("imagePath", result.imageFile.getAbsolutePath());
			}else {
				jsonResult.put("imagePath", "");
			}
			
			if (result.imageSqlInfo != null )
			{
			    jsonResult.put("albumPath", result.imageSqlInfo.path);
			    jsonResult.put("createTime", "" + result.imageSqlInfo.createDate.getTimeInMillis());
			    jsonResult.put("id", "" + result.imageSqlInfo.id);
			}
			// String concatenation turns a null filterCode into the text "null", not "". The width
			// and height come from outputSize as strings.
			jsonResult.put("filterCode", "" + result.filterCode);
			jsonResult.put("imgWidth", "" + result.outputSize.width);
			jsonResult.put("imgHeight", "" + result.outputSize.height);
			cameraModuleContext.success(jsonResult, false);
		} catch (Exception e) {
		
		}
		
	}

	@Override
	public boolean onTuCameraFragmentCapturedAsync(TuCameraFragment fragment, TuSdkResult result) {
		return false;
	}

}
