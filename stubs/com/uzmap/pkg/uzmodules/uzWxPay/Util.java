/*
 * Stand-in for the hybrid-app engine's WeChat Pay module helper (part of the host program, not
 * served). It reads the same app id as the WeChat module.
 */
package com.uzmap.pkg.uzmodules.uzWxPay;

import android.content.Context;

public class Util {

	public static String getAppId(Context context) {
		return com.uzmap.pkg.uzmodules.uzWx.utils.Util.getAppId(context);
	}
}
