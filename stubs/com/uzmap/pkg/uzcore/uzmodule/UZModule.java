/*
 * Stand-in for the hybrid-app engine's module base class (a host program, not served). The engine
 * makes a module on its web view and hands the results of the activities that the module starts
 * back to onActivityResult.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.uzmap.pkg.uzcore.UZWebView;

public class UZModule {

	private final UZWebView webView;

	public UZModule(UZWebView webView) {
		this.webView = webView;
	}

	public Context context() {
		return webView.getContext();
	}

	public void startActivity(Intent intent) {
		context().startActivity(intent);
	}

	public void startActivityForResult(Intent intent, int requestCode) {
		((Activity) context()).startActivityForResult(intent, requestCode);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public String makeRealPath(String path) {
		return UZModuleContext.realPath(context(), path);
	}
}
