/*
 * Stand-in for the image SDK (not served): the rich editor. Once on screen it takes the newest album
 * images up to the count and saves each (unchanged) by the editing option; images are the saved
 * album entries, or null when none went to the album.
 */
package org.lasque.tusdk.geev2.impl.components;

import android.app.Activity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.core.utils.image.BitmapHelper;
import org.lasque.tusdk.core.utils.sqllite.ImageSqlInfo;
import org.lasque.tusdk.impl.activity.TuFragment;
import org.lasque.tusdk.impl.components.TuAlbumComponent;
import org.lasque.tusdk.modules.components.TuImageResultOption;
import org.lasque.tusdk.modules.components.TuSdkComponent;

public class TuRichEditComponent extends TuSdkComponent {

	private TuEditMultipleComponentOption editMultipleComponentOption = new TuEditMultipleComponentOption();

	public TuRichEditComponent(Activity activity, TuSdkComponentDelegate delegate) {
		super(activity, null, delegate);
	}

	public TuRichEditComponent componentOption() {
		return this;
	}

	public TuEditMultipleComponentOption editMultipleComponentOption() {
		return editMultipleComponentOption;
	}

	public void setEditMultipleComponentOption(TuEditMultipleComponentOption option) {
		this.editMultipleComponentOption = option;
	}

	@Override
	public void showComponent() {
		show(new TuImageResultOption<TuFragment>(TuFragment.class) {
			@Override
			public TuSdkResult result(TuFragment screen) throws IOException {
				TuSdkResult picked = TuAlbumComponent.picked(editMultipleComponentOption.maxEditImageCount);
				List<ImageSqlInfo> saved = new ArrayList<>();
				if (picked.images != null) {
					for (ImageSqlInfo info : picked.images) {
						ImageSqlInfo edited = editMultipleComponentOption.editMultipleOption()
								.save(BitmapHelper.getBitmap(new File(info.path))).imageSqlInfo;
						if (edited != null) {
							saved.add(edited);
						}
					}
				}
				TuSdkResult result = new TuSdkResult();
				result.images = saved.isEmpty() ? null : saved;
				return result;
			}
		}.fragment());
	}
}
