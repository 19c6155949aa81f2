/*
 * Displays a GIF decoded from the app's assets on a full-screen screen with no title bar, and
 * starts the animation when the decoded drawable supports it. All the work is in onCreate, in this
 * order: the window flags, then the layout looked up by name through UZResourcesIDFinder, then the
 * decode into that layout's image view.
 */
package com.dorrobex.tutu;

import android.app.Activity;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.uzmap.pkg.uzcore.UZResourcesIDFinder;

import java.io.IOException;

import org.lasque.tusdk.core.utils.TLog;

/**
 * Shows the module's animated GIF, the asset tutu.gif, full screen in the "imageView" of the
 * gif_image_view layout.
 */
public class GifImageViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the platform throws, so the
        // title and full-screen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(UZResourcesIDFinder.getResLayoutID("gif_image_view"));

        ImageView imageView = findViewById(UZResourcesIDFinder.getResIdID("imageView"));
        try {
            Drawable gif = ImageDecoder.decodeDrawable(ImageDecoder.createSource(getAssets(), "tutu.gif"));
            imageView.setImageDrawable(gif);
            // ImageDecoder returns an AnimatedImageDrawable for an animated GIF, and it does not
            // play until it is started; a single-frame file gives a plain drawable, which is only
            // shown.
            if (gif instanceof Animatable) {
                ((Animatable) gif).start();
            }
        } catch (IOException e) {
            // A missing or unreadable asset is only logged, and the screen stays open with an
            // empty image view.
            TLog.d("GifImageViewActivity: %s", e);
        }
    }
}
