/*
 * Shows a full-screen filter editor for the image whose path arrives in the "imgPath" extra, and
 * returns the saved result to the caller. onCreate sets up a TuEditFilterOption, builds the editor
 * fragment from it, gives that fragment the decoded bitmap and this activity as delegate, and then
 * places it in the layout. When editing ends, the editor calls onTuEditFilterFragmentEdited, which
 * fills the result intent and finishes. The async and error callbacks only log.
 */
package com.dorrobex.tutu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.view.WindowManager;

import com.uzmap.pkg.uzcore.UZResourcesIDFinder;

import java.io.File;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.core.utils.TLog;
import org.lasque.tusdk.core.utils.image.BitmapHelper;
import org.lasque.tusdk.impl.activity.TuFragment;
import org.lasque.tusdk.impl.components.filter.TuEditFilterFragment;
import org.lasque.tusdk.impl.components.filter.TuEditFilterOption;

public class FilterEditorSampleActivity extends FragmentActivity implements TuEditFilterFragment.TuEditFilterFragmentDelegate{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(UZResourcesIDFinder.getResLayoutID("demo_filter_editor"));

        // A caller must always send "imgPath": if it is null, new File(imgPath) below throws a
        // NullPointerException before the editor is created.
        String imgPath = getIntent().getStringExtra("imgPath");

        TuEditFilterOption option = new TuEditFilterOption();
        option.setAutoRemoveTemp(true);
        option.setSaveToAlbum(true);
        option.setDisplayFiltersSubtitles(true);
        option.setEnableOnlineFilter(true);
        option.setEnableFiltersHistory(true);
        TuEditFilterFragment fragment = option.fragment();
        fragment.setImage(BitmapHelper.getBitmap(new File(imgPath)));
        // The delegate is set before the commit, so the editor's callbacks reach this activity.
        fragment.setDelegate(this);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The "frameLayout" container must exist in the demo_filter_editor layout. replace drops
        // the editor that a recreated activity restores, which has lost its image and delegate.
        transaction.replace(UZResourcesIDFinder.getResIdID("frameLayout"), fragment);
        transaction.commit();
    }

    @Override
    public void onTuEditFilterFragmentEdited(TuEditFilterFragment fragment, TuSdkResult result) {
        TLog.d("onTuEditFilterFragmentEdited: %s", result);

        Intent intent = new Intent();

        // With no imageSqlInfo, only "status" false is sent and "imgPath" is left out, so callers
        // should read the path only when status is true.
        if (result.imageSqlInfo != null) {
            intent.putExtra("status", true);
            intent.putExtra("imgPath", result.imageSqlInfo.path);
        } else {
            intent.putExtra("status", false);
        }
        // The result code is always RESULT_FIRST_USER; callers tell success from failure by
        // "status".
        setResult(RESULT_FIRST_USER, intent);

        finish();
    }

    @Override
    public boolean onTuEditFilterFragmentEditedAsync(TuEditFilterFragment fragment, TuSdkResult result) {
        TLog.d("onTuEditFilterFragmentEditedAsync: %s", result);
        return false;
    }

    @Override
    public void onComponentError(TuFragment fragment, TuSdkResult result, Error error) {
        // Errors are only logged: the activity stays open and no result is set.
        TLog.d("onComponentError: fragment - %s, result - %s, error - %s", fragment, result, error);
    }
}
