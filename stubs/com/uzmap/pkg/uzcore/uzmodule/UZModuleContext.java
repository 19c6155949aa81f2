/*
 * Stand-in for the hybrid-app engine's call context (a host program, not served): the parameters
 * of one JavaScript call, read with the JSON opt methods, and the callback that success answers.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;

import com.uzmap.pkg.uzcore.UZWebView;

import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class UZModuleContext extends JSONObject {

	private final UZWebView webView;
	private final Consumer<JSONObject> callback;

	public UZModuleContext(String params, UZWebView webView, Consumer<JSONObject> callback) throws JSONException {
		super(params);
		this.webView = webView;
		this.callback = callback;
	}

	/** Hands ret to the JavaScript callback; delete tells the engine to drop the callback after it. */
	public void success(JSONObject ret, boolean delete) {
		callback.accept(ret);
	}

	public String makeRealPath(String path) {
		return realPath(webView.getContext(), path);
	}

	/** widget://x is the app's asset widget/x, fs://x the app's files folder; anything else stays. */
	static String realPath(Context context, String path) {
		if (path.startsWith("widget://")) {
			return "file:///android_asset/widget/" + path.substring("widget://".length());
		}
		if (path.startsWith("fs://")) {
			return context.getFilesDir() + "/" + path.substring("fs://".length());
		}
		return path;
	}
}
