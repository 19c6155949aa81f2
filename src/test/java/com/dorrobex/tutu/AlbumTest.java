/*
 * Drives the album pickers through Host. It checks that openAlbum and openMultiAlbum order photos
 * by modification time, newest first, and that an empty album answers status false. It also checks
 * that openMultiAlbum never returns more than nine paths, and that autoDismissWhenCompelted
 * decides whether the album screen stays on the host activity.
 */
package com.dorrobex.tutu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

	private final Host host = new Host();

	@Test
	public void openAlbumRepliesTheNewestImage() throws Exception {
		host.addPhoto("a.png", 4, 4);
		host.addPhoto("c.png", 4, 4);
		// b.png is added last, so it is the newest by modification time though not by name; the
		// reply must follow the time.
		File newest = host.addPhoto("b.png", 4, 4);
		assertEquals("[{\"status\":true,\"imgPath\":" + JSONObject.quote(newest.getPath()) + "}]",
				host.call("openAlbum", "{}").toString());
	}

	@Test
	public void emptyAlbumRepliesStatusFalse() throws Exception {
		host.call("openAlbum", "{}");
		host.call("openMultiAlbum", "{}");
		assertEquals("[{\"status\":false}, {\"status\":false}]", host.replies.toString());
	}

	@Test
	public void autoDismissWhenCompeltedReachesTheAlbum() throws Exception {
		host.addPhoto("a.png", 4, 4);
		// With autoDismissWhenCompelted false, the album screen outlives its reply. The second
		// call uses the default, so it closes its own screen and the count stays at one, while
		// both calls still reply.
		host.call("openAlbum", "{\"autoDismissWhenCompelted\":false}");
		assertEquals(1, host.screens().size());
		host.call("openAlbum", "{}");
		assertEquals(1, host.screens().size());
		assertEquals(2, host.replies.size());
	}

	@Test
	public void openMultiAlbumRepliesTheNewestUpToMaxCount() throws Exception {
		host.addPhoto("a.png", 4, 4);
		File second = host.addPhoto("b.png", 4, 4);
		File newest = host.addPhoto("c.png", 4, 4);
		JSONArray paths = host.call("openMultiAlbum", "{\"maxCount\":2}").get(0).getJSONArray("imgPaths");
		// The expected order is c then b, because a falls outside maxCount 2 once the paths are
		// taken newest first.
		assertEquals(new JSONArray().put(newest.getPath()).put(second.getPath()).toString(), paths.toString());
		assertTrue(host.replies.get(0).getBoolean("status"));
	}

	@Test
	public void openMultiAlbumIsCappedAtNine() throws Exception {
		// Eleven photos are more than the cap, so an oversized maxCount and the default are both
		// cut to nine.
		for (int i = 0; i < 11; i++) {
			host.addPhoto(i + ".png", 4, 4);
		}
		host.call("openMultiAlbum", "{\"maxCount\":20}");
		host.call("openMultiAlbum", "{}");
		assertEquals(9, host.replies.get(0).getJSONArray("imgPaths").length());
		assertEquals(9, host.replies.get(1).getJSONArray("imgPaths").length());
	}
}
