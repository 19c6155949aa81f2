/*
 * Runs the module's other editors through Host against a seeded album: multiPictureEdit,
 * editAndCutPicture, editAvatar, editAdvanced, stickerEditor and filterEditor. It checks the reply
 * each gives for album, temp or no saving, and whether its screens close. filterEditor replies
 * through a started activity, so those tests also use Host.started and call onActivityResult
 * directly. Replies build up in host.replies in call order, so later calls in a test are read at
 * higher indexes.
 */
package com.dorrobex.tutu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lasque.tusdk.impl.components.edit.TuEditTurnAndCutFragment;
import org.lasque.tusdk.impl.components.edit.TuEditTurnAndCutOption;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EditorsTest {

	private final Host host = new Host();

	private void album(int count) throws Exception {
		for (int i = 0; i < count; i++) {
			// Widths grow as 10, 11, 12…, so the photos differ in content as well as name and
			// time.
			host.addPhoto(i + ".png", 10 + i, 10);
		}
	}

	private static void assertInAlbum(String path, String album) {
		assertTrue(new File(path).isFile());
		assertEquals(album, new File(path).getParentFile().getName());
	}

	@Test
	public void multiPictureEditRepliesTheSavedAlbumPaths() throws Exception {
		album(3);
		JSONObject reply = host.call("multiPictureEdit", "{\"maxSelection\":2,\"saveToAlbum\":true}").get(0);
		assertTrue(reply.getBoolean("status"));
		JSONArray paths = reply.getJSONArray("imgPaths");
		assertEquals(2, paths.length());
		// With no album name given, saved images go into the "Camera" album.
		assertInAlbum(paths.getString(0), "Camera");
	}

	@Test
	public void multiPictureEditWithNothingSavedToTheAlbumRepliesStatusFalse() throws Exception {
		album(2);
		host.call("multiPictureEdit", "{\"saveToTemp\":true}");
		host.call("multiPictureEdit", "{}");
		// saveToTemp alone gives status false, just as no save flag does; this editor answers only
		// album saving.
		assertEquals("[{\"status\":false}, {\"status\":false}]", host.replies.toString());
	}

	@Test
	public void multiPictureEditTakesNineByDefault() throws Exception {
		album(10);
		// With ten photos and no maxSelection, nine are taken.
		assertEquals(9, host.call("multiPictureEdit", "{\"saveToAlbum\":true}").get(0).getJSONArray("imgPaths").length());
	}

	@Test
	public void editAndCutPictureRepliesTheAlbumPath() throws Exception {
		album(1);
		JSONObject reply = host.call("editAndCutPicture", "{\"saveToAlbum\":true}").get(0);
		// The three keys are status, filterCode (an empty string) and albumPath.
		assertEquals(3, reply.length());
		assertEquals("", reply.getString("filterCode"));
		assertTrue(reply.getBoolean("status"));
		assertInAlbum(reply.getString("albumPath"), "Camera");
		// After saving, the cut screen is no longer the last one shown.
		assertFalse(host.screens().get(host.screens().size() - 1) instanceof TuEditTurnAndCutFragment);

		host.call("editAndCutPicture", "{}");
		// Without a save flag, the reply is status false only.
		assertEquals("{\"status\":false}", host.replies.get(1).toString());
	}

	@Test
	public void editAndCutPictureConfiguresTheCutAndKeepsAPreview() throws Exception {
		album(1);
		host.call("editAndCutPicture", "{\"saveToAlbum\":true,\"cutSize\":{\"w\":300,\"h\":200},\"enableFilters\":true,"
				+ "\"showResultPreview\":true,\"isRenderFilterThumb\":false,\"enableOnlineFilter\":false}");
		List<?> screens = host.screens();
		// With showResultPreview, the cut fragment is still the last screen after the run, and its
		// option can be read from it.
		TuEditTurnAndCutFragment cut = (TuEditTurnAndCutFragment) screens.get(screens.size() - 1);
		TuEditTurnAndCutOption option = (TuEditTurnAndCutOption) cut.option;
		assertEquals(300, option.cutSize.width);
		assertEquals(200, option.cutSize.height);
		assertTrue(option.enableFilters && option.showResultPreview && option.saveToAlbum);
		assertFalse(option.renderFilterThumb || option.enableOnlineFilter);
		assertEquals(1, host.replies.size());
		assertTrue(host.replies.get(0).getBoolean("status"));
	}

	@Test
	public void editAvatarRepliesPerItsSaveFlags() throws Exception {
		album(1);
		JSONObject album = host.call("editAvatar", "{\"saveToAlbum\":true}").get(0);
		assertInAlbum(album.getString("albumPath"), "Camera");
		// Here createTime compares as a long with the file's lastModified.
		assertEquals(new File(album.getString("albumPath")).lastModified(), album.getLong("createTime"));
		JSONObject temp = host.call("editAvatar", "{\"saveToTemp\":true}").get(1);
		assertEquals("", temp.getString("filterCode"));
		assertTrue(new File(temp.getString("imagePath")).isFile());
		host.call("editAvatar", "{}");
		assertEquals("{\"status\":false}", host.replies.get(2).toString());
	}

	@Test
	public void editAvatarWithAFilterGroupThatIsNoArrayShowsNothing() throws Exception {
		album(1);
		// A filterGroup that is a string instead of an array stops the call before any screen or
		// reply.
		host.call("editAvatar", "{\"filterGroup\":\"portrait\",\"saveToAlbum\":true}");
		assertTrue(host.screens().isEmpty());
		assertTrue(host.replies.isEmpty());
		host.call("editAvatar", "{\"filterGroup\":[\"portrait\"],\"saveToAlbum\":true}");
		assertEquals(1, host.replies.size());
	}

	@Test
	public void editAdvancedEditsTheFirstPickedImage() throws Exception {
		album(2);
		JSONObject reply = host.call("editAdvanced", "{\"saveToTemp\":true}").get(0);
		assertTrue(reply.getBoolean("status"));
		assertTrue(new File(reply.getString("imagePath")).isFile());
		// Replies build up, so this call's reply sits at index 1.
		JSONObject saved = host.call("editAdvanced", "{\"saveToAlbum\":true}").get(1);
		assertInAlbum(saved.getString("albumPath"), "Camera");
		assertTrue(host.screens().isEmpty());
	}

	@Test
	public void stickerEditorSavesToTheAlbum() throws Exception {
		File picture = host.addPhoto("in.png", 8, 8);
		JSONObject reply = host.call("stickerEditor", "{\"imgPath\":\"" + picture + "\"}").get(0);
		assertTrue(reply.getBoolean("status"));
		assertInAlbum(reply.getString("imgPath"), "Camera");
		assertTrue(host.screens().isEmpty());
		host.call("stickerEditor", "{\"imgPath\":\"/no/such.png\"}");
		// An image that does not exist gives status false.
		assertEquals("{\"status\":false}", host.replies.get(1).toString());
	}

	@Test
	public void filterEditorRepliesThroughItsActivityResult() throws Exception {
		File picture = host.addPhoto("in.png", 8, 8);
		JSONObject reply = host.call("filterEditor", "{\"imgPath\":\"" + picture + "\"}").get(0);
		assertTrue(reply.getBoolean("status"));
		assertInAlbum(reply.getString("imgPath"), "Camera");
		// The editor was launched by Host.run from the start-for-result request, and it has
		// finished with result code 1, which onActivityResult answers.
		Activity editor = host.started.get(0);
		assertTrue(editor instanceof FilterEditorSampleActivity);
		assertTrue(editor.isFinishing());
		assertEquals(1, shadowOf(editor).getResultCode());
	}

	@Test
	public void aRecreatedFilterEditorHoldsOneEditor() throws Exception {
		Intent intent = new Intent(host.activity, FilterEditorSampleActivity.class)
				.putExtra("imgPath", host.addPhoto("in.png", 8, 8).getPath());
		ActivityController<FilterEditorSampleActivity> editor = Robolectric.buildActivity(FilterEditorSampleActivity.class, intent);
		// Recreating the activity must not add a second editor fragment on top of the restored
		// one.
		editor.setup().recreate();
		editor.get().getSupportFragmentManager().executePendingTransactions();
		assertEquals(1, editor.get().getSupportFragmentManager().getFragments().size());
	}

	@Test
	public void onlyResultCodeOneOfRequestOneIsAnswered() throws Exception {
		// Only this call sets the module to answer a filterEditor result; the image does not need
		// to exist because no activity is run.
		host.tutu.jsmethod_filterEditor(host.context("{\"imgPath\":\"/x.png\"}"));
		host.tutu.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("status", true));
		host.tutu.onActivityResult(2, 1, new Intent().putExtra("status", true));
		// Request code 2, a result code other than 1, and a null intent are all ignored.
		host.tutu.onActivityResult(1, 1, null);
		assertTrue(host.replies.isEmpty());
		host.tutu.onActivityResult(1, 1, new Intent());
		// An intent with no status extra gives status false.
		assertEquals("[{\"status\":false}]", host.replies.toString());
	}
}
