/*
 * Stand-in for the image SDK (not served). The SDK is licensed by its key; this stand-in has no
 * licence server and refuses every key.
 */
package org.lasque.tusdk.core;

import android.content.Context;

public class TuSdk {

	/** The SDK instance for a licensed key, else null. */
	public static TuSdk init(Context context, String appKey) {
		return null;
	}
}
