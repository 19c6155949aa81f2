/*
 * Stand-in for the hybrid-app engine's WeChat module helper (part of the host program, not served).
 */
package com.uzmap.pkg.uzmodules.uzWx.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Util {

	/** The WeChat app id from the app manifest's meta-data "wx_appid". */
	public static String getAppId(Context context) {
		try {
			return context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
					.metaData.getString("wx_appid");
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
