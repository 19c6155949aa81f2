/*
 * Stand-in for the hybrid-app engine's web view (a host program, not served). The host makes it on
 * its activity; the modules it loads reach that activity through it.
 */
package com.uzmap.pkg.uzcore;

import android.content.Context;

public class UZWebView {

	final Context context;

	public UZWebView(Context context) {
		this.context = context;
		UZResourcesIDFinder.context = context.getApplicationContext();
	}

	public Context getContext() {
		return context;
	}
}
