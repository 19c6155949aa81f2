/*
 * Checks the two module calls that need no album: init with an appSecret, and openGif, which must
 * start GifImageViewActivity showing the bundled GIF.
 */
package com.dorrobex.tutu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.uzmap.pkg.uzcore.UZResourcesIDFinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TuTuTest {

	@Test
	public void initRepliesStatusFalseForTheUnlicensedStandIn() throws Exception {
		Host host = new Host();
		// With this appSecret, init answers status false only.
		assertEquals("[{\"status\":false}]", host.call("init", "{\"appSecret\":\"k1\"}").toString());
	}

	@Test
	public void openGifShowsTheGifAtItsSize() throws Exception {
		Host host = new Host();
		host.call("openGif", "{}");
		assertEquals(1, host.started.size());
		assertTrue(host.started.get(0) instanceof GifImageViewActivity);
		ImageView view = host.started.get(0).findViewById(UZResourcesIDFinder.getResIdID("imageView"));
		Drawable gif = view.getDrawable();
		// The decoded GIF is 64 by 64, so its intrinsic size shows that the asset was actually
		// decoded into the view.
		assertEquals(64, gif.getIntrinsicWidth());
		assertEquals(64, gif.getIntrinsicHeight());
	}
}
