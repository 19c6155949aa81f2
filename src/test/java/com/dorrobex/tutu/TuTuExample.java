/*
 * Hosts the module through Host and makes one call chosen by system properties, seeding the album
 * first from a comma-separated list of files. It waits briefly for replies that come off the main
 * looper, then prints each reply and every activity started, along with the size of whatever its
 * imageView shows.
 */
package com.dorrobex.tutu;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.uzmap.pkg.uzcore.UZResourcesIDFinder;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: hosts the module as the engine would and makes one call.
 * mvn -q test -Dtest=TuTuExample -Dcall=openAlbum -Dphotos=/tmp/a.png,/tmp/b.jpg -Dparams='{}'
 */
@RunWith(RobolectricTestRunner.class)
public class TuTuExample {

	@Test
	public void run() throws Exception {
		Host host = new Host();
		// With no photos property the split gives one empty string, which is skipped.
		for (String photo : System.getProperty("photos", "").split(",")) {
			if (!photo.isEmpty()) {
				host.addPhoto(new File(photo));
			}
		}
		// Without properties, it calls init with empty JSON parameters.
		host.call(System.getProperty("call", "init"), System.getProperty("params", "{}"));
		host.awaitReply(2000);
		for (JSONObject reply : host.replies) {
			System.out.println(reply);
		}
		for (Activity activity : host.started) {
			System.out.println("started " + activity.getClass().getSimpleName());
			ImageView image = activity.findViewById(UZResourcesIDFinder.getResIdID("imageView"));
			// An activity without that view gives null, and nothing is printed for it.
			Drawable shown = image == null ? null : image.getDrawable();
			if (shown != null) {
				System.out.println("  it shows " + shown.getClass().getSimpleName() + " of "
						+ shown.getIntrinsicWidth() + "x" + shown.getIntrinsicHeight());
			}
		}
	}
}
