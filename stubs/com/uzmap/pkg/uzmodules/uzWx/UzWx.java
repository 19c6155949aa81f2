/*
 * Stand-in for the hybrid-app engine's WeChat module (part of the host program, not served).
 */
package com.uzmap.pkg.uzmodules.uzWx;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class UzWx {

	/** The context of the JavaScript listener for mini-program requests; set by whoever listens. */
	public static UZModuleContext miniToApp;
}
