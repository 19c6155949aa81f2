/*
 * Stand-in for the hybrid-app engine's resource finder (a host program, not served): the id of the
 * app's resource of a given name.
 */
package com.uzmap.pkg.uzcore;

import android.content.Context;

public class UZResourcesIDFinder {

	/** The app, set when the engine makes its web view. */
	static Context context;

	public static int getResLayoutID(String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	public static int getResIdID(String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}
}
