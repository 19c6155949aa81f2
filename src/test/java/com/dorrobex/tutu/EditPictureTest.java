package com.dorrobex.tutu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lasque.tusdk.impl.components.edit.TuEditMultipleFragment;
import org.lasque.tusdk.impl.components.filter.TuEditSkinFragment;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditPictureTest {

	private final Host host = new Host();

	/**
	 * Always copies into the album under the name in.png, and Host.addPhoto copies without
	 * replacing, so a test can call this only once.
	 */
	private String picture(int width, int height) throws Exception {
		return host.addPhoto("in.png", width, height).getPath();
	}

	private Fragment tool(String type) {
		return host.activity.getSupportFragmentManager().findFragmentByTag(type);
	}

	@Test
	public void editPictureSavesTheImageToTheNamedAlbum() throws Exception {
		JSONObject reply = host.call("editPicture",
				"{\"imgPath\":\"" + picture(30, 20) + "\",\"saveToAlbum\":true,\"albumName\":\"Posters\"}").get(0);
		// The six keys are status, albumPath, createTime, id, imgWidth and imgHeight.
		assertEquals(6, reply.length());
		assertTrue(reply.getBoolean("status"));
		File saved = new File(reply.getString("albumPath"));
		assertEquals("Posters", saved.getParentFile().getName());
		assertTrue(saved.isFile());
		assertEquals(String.valueOf(saved.lastModified()), reply.getString("createTime"));
		// id must parse as a non-negative long.
		assertTrue(Long.parseLong(reply.getString("id")) >= 0);
		assertEquals("30", reply.getString("imgWidth"));
		assertEquals("20", reply.getString("imgHeight"));
		assertTrue(host.screens().isEmpty());
	}

	@Test
	public void saveToTempRepliesTheTempFile() throws Exception {
		JSONObject reply = host.call("editPicture", "{\"imgPath\":\"" + picture(8, 6) + "\",\"saveToTemp\":true}").get(0);
		// Temp-only saving replies just status and imagePath.
		assertEquals(2, reply.length());
		assertTrue(new File(reply.getString("imagePath")).isFile());
	}

	@Test
	public void withoutImgPathTheNewestAlbumImageIsEdited() throws Exception {
		host.addPhoto("old.png", 5, 5);
		host.addPhoto("new.png", 12, 7);
		// With no imgPath, the photo with the latest modification time is edited, here new.png at
		// 12 by 7.
		JSONObject reply = host.call("editPicture", "{\"saveToAlbum\":true}").get(0);
		assertEquals("12", reply.getString("imgWidth"));
		assertEquals("7", reply.getString("imgHeight"));
	}

	@Test
	public void anFsPathIsReadFromTheAppFiles() throws Exception {
		File files = host.activity.getFilesDir();
		Files.copy(new File(picture(9, 4)).toPath(), new File(files, "fs.png").toPath());
		JSONObject reply = host.call("editPicture", "{\"imgPath\":\"fs://fs.png\",\"saveToAlbum\":true}").get(0);
		assertEquals("9", reply.getString("imgWidth"));
	}

	@Test
	public void anHttpImageIsFetchedBeforeTheEditorOpens() throws Exception {
		byte[] png = Files.readAllBytes(new File(picture(11, 5)).toPath());
		// Binding to port 0 on the loopback address lets the system choose a free port.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/p.png", exchange -> {
			exchange.sendResponseHeaders(200, png.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(png);
			}
		});
		server.start();
		try {
			host.tutu.jsmethod_editPicture(host.context(
					"{\"imgPath\":\"http://localhost:" + server.getAddress().getPort() + "/p.png\",\"saveToAlbum\":true}"));
			// The download happens off the main looper, so Host.call would return before the
			// reply; awaitReply keeps running the looper until it arrives.
			host.awaitReply(5000);
		} finally {
			server.stop(0);
		}
		assertEquals("11", host.replies.get(0).getString("imgWidth"));
	}

	@Test
	public void aMissingImageStillOpensTheEditor() throws Exception {
		// A path that does not exist still opens the editor, and the reply holds only status true.
		assertEquals("[{\"status\":true}]",
				host.call("editPicture", "{\"imgPath\":\"/no/such.png\",\"saveToAlbum\":true}").toString());
	}

	@Test
	public void initModuleOpensThatToolInTheCustomEditor() throws Exception {
		host.tutu.jsmethod_editPicture(host.context("{\"imgPath\":\"" + picture(8, 8) + "\",\"initModule\":\"sticker\"}"));
		// A non-empty initModule swaps in MyTuEditMultipleFragment; the tool opens only after the
		// looper runs.
		assertTrue(host.screens().get(0) instanceof MyTuEditMultipleFragment);
		host.run();
		// The chosen module is stored under "type" in the tutu_config preferences.
		assertEquals("sticker", host.activity.getSharedPreferences("tutu_config", Context.MODE_PRIVATE).getString("type", null));
		assertTrue(tool("TypeSticker") != null);
		assertEquals(1, host.replies.size());
	}

	@Test
	public void anEmptyInitModuleKeepsThePlainEditor() throws Exception {
		host.tutu.jsmethod_editPicture(host.context("{\"imgPath\":\"" + picture(8, 8) + "\",\"initModule\":\"\"}"));
		Fragment editor = host.screens().get(0);
		// An empty initModule counts as none, so the SDK editor class is used as it is.
		assertEquals(TuEditMultipleFragment.class, editor.getClass());
		host.run();
		assertTrue(host.screens().isEmpty());
		assertEquals(1, host.replies.size());
	}

	@Test
	public void skinValueIsAppliedWhenAFaceIsReported() throws Exception {
		host.call("editPicture", "{\"imgPath\":\"" + picture(8, 8) + "\",\"initModule\":\"skin\",\"skinValue\":60}");
		// skinValue is stored as an int under "skinValue" in the same preferences.
		assertEquals(60, host.activity.getSharedPreferences("tutu_config", Context.MODE_PRIVATE).getInt("skinValue", 0));
		TuEditSkinNewFragment skin = (TuEditSkinNewFragment) tool("TypeSkin");
		// The blank picture has no face: nothing changes.
		assertEquals(0f, skin.getParameterValue(0), 0f);
		assertEquals(View.VISIBLE, skin.getConfigView().getVisibility());

		skin.onFaceDetectionResult(true);
		// Only a reported face applies the value, scaled from 60 to 0.6, and then hides the config
		// view.
		assertEquals(0.6f, skin.getParameterValue(0), 1e-6f);
		assertEquals(View.GONE, skin.getConfigView().getVisibility());
	}

	@Test
	public void withoutSkinValueTheSkinToolIsTheSdkOne() throws Exception {
		host.call("editPicture", "{\"imgPath\":\"" + picture(8, 8) + "\",\"initModule\":\"skin\"}");
		assertEquals(TuEditSkinFragment.class, tool("TypeSkin").getClass());
	}

	@Test
	public void aDisabledModuleDoesNotOpen() throws Exception {
		String picture = picture(8, 8);
		// Listing "skin" in disableModules keeps the skin tool from opening.
		host.call("editPicture", "{\"imgPath\":\"" + picture + "\",\"initModule\":\"skin\",\"disableModules\":[\"skin\"]}");
		assertNull(tool("TypeSkin"));
		// "Filter" does not match "filter", so the filter tool still opens; the check is
		// case-sensitive.
		host.call("editPicture", "{\"imgPath\":\"" + picture + "\",\"initModule\":\"filter\",\"disableModules\":[\"skin\",\"Filter\"]}");
		assertFalse(tool("TypeFilter") == null);
		assertEquals(2, host.replies.size());
	}
}
