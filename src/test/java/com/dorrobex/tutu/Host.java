/*
 * Plays the hybrid-app engine's part for the tests. It builds a host FragmentActivity on a device
 * that has a camera, a UZWebView and the TuTu module, and calls jsmethod_ methods by name with
 * JSON parameters. The replies from every call go into one list. Host.run keeps pumping the main
 * looper, launches any activity the module starts for a result, and returns each result to
 * tutu.onActivityResult once that activity is finishing. addPhoto keeps album timestamps strictly
 * increasing, so "newest" always means the photo added last.
 */
package com.dorrobex.tutu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Does the hybrid-app engine's part: a host activity (a device with a camera) with its web view and
 * the TuTu module; calls a jsmethod with JSON parameters, launches the activities the module starts,
 * hands their results back to the module, and keeps each reply.
 */
class Host {

	final FragmentActivity activity;
	final UZWebView webView;
	final TuTu tutu;
	final List<JSONObject> replies = new ArrayList<>();
	final List<Activity> started = new ArrayList<>();
	/**
	 * Starts one hour in the past and moves forward one second per photo, so the order by time
	 * follows the order added.
	 */
	private long photoTime = System.currentTimeMillis() - 3_600_000;

	Host() {
		// Every Host reports a camera, so openCamera goes ahead unless a test turns the feature
		// off again.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
		activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		webView = new UZWebView(activity);
		tutu = new TuTu(webView);
	}

	/** Copies a picture into the device album; each one added is newer than the one before. */
	File addPhoto(File photo) throws IOException {
		File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		album.mkdirs();
		File copy = new File(album, photo.getName());
		// Files.copy without options throws if the album already holds that name.
		Files.copy(photo.toPath(), copy.toPath());
		// The pre-increment stores the new time before it is used: the first photo gets start +
		// 1000 ms, the next start + 2000 ms.
		copy.setLastModified(photoTime += 1000);
		return copy;
	}

	/** A plain picture of the given size in the album. */
	File addPhoto(String name, int width, int height) throws IOException {
		File file = new File(Files.createTempDirectory("photo").toFile(), name);
		try (OutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return addPhoto(file);
	}

	/** The screens on the host activity, after its pending transactions. */
	List<Fragment> screens() {
		// Added fragments appear in getFragments only after pending transactions have run.
		activity.getSupportFragmentManager().executePendingTransactions();
		return activity.getSupportFragmentManager().getFragments();
	}

	UZModuleContext context(String params) throws Exception {
		// Every context made here sends its replies into the shared replies list.
		return new UZModuleContext(params, webView, replies::add);
	}

	List<JSONObject> call(String method, String params) throws Exception {
		// An unknown name throws NoSuchMethodException; an exception inside the method arrives
		// wrapped in InvocationTargetException.
		TuTu.class.getMethod("jsmethod_" + method, UZModuleContext.class).invoke(tutu, context(params));
		run();
		return replies;
	}

	/** Lets the main looper run until a reply comes from work done off it, or the time is up. */
	void awaitReply(long millis) throws Exception {
		// Ends as soon as any reply exists, so replies already in the list from earlier calls make
		// it return at once.
		for (long end = System.currentTimeMillis() + millis; replies.isEmpty() && System.currentTimeMillis() < end; ) {
			Thread.sleep(10);
			run();
		}
	}

	/** Lets the main looper run, launching what the module starts and returning what finishes. */
	void run() throws Exception {
		Map<Activity, Integer> waiting = new LinkedHashMap<>();
		// Twenty rounds let a chain of launches and finishes settle, and keep a screen that never
		// finishes from looping forever.
		for (int round = 0; round < 20; round++) {
			shadowOf(Looper.getMainLooper()).idle();
			ShadowActivity.IntentForResult next;
			while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
				Class<? extends Activity> type = Class.forName(next.intent.getComponent().getClassName())
						.asSubclass(Activity.class);
				Activity launched = Robolectric.buildActivity(type, next.intent).setup().get();
				started.add(launched);
				// Plain startActivity launches are recorded with a negative request code, so they
				// are launched but never wait for a result.
				if (next.requestCode >= 0) {
					waiting.put(launched, next.requestCode);
				}
			}
			// A result is handed back exactly once, when the activity is finishing, and the entry
			// is then dropped.
			waiting.entrySet().removeIf(entry -> {
				if (!entry.getKey().isFinishing()) {
					return false;
				}
				tutu.onActivityResult(entry.getValue(), shadowOf(entry.getKey()).getResultCode(),
						shadowOf(entry.getKey()).getResultIntent());
				return true;
			});
		}
	}
}
