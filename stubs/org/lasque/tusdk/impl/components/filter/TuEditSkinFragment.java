/*
 * Stand-in for the image SDK (not served): the skin tool of the multiple editor. Face detection is
 * the renderer's; this stand-in reports a face only where Android's FaceDetector finds one, and it
 * keeps the parameter values that its config view sets.
 */
package org.lasque.tusdk.impl.components.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.FaceDetector;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import org.lasque.tusdk.impl.activity.TuFragment;
import org.lasque.tusdk.impl.view.widget.ParameterConfigViewInterface;

public class TuEditSkinFragment extends TuFragment {

	public static class ConfigView extends FrameLayout implements ParameterConfigViewInterface {
		public ConfigView(Context context) {
			super(context);
		}
	}

	private final Map<Integer, Float> parameters = new HashMap<>();
	private ConfigView configView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup root = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
		configView = new ConfigView(getContext());
		root.addView(configView);
		return root;
	}

	@Override
	protected void onScreen() {
		Bitmap image = input();
		boolean hasFace = false;
		if (image != null) {
			Bitmap even = Bitmap.createScaledBitmap(image, image.getWidth() & ~1, image.getHeight(), false)
					.copy(Bitmap.Config.RGB_565, false);
			hasFace = new FaceDetector(even.getWidth(), even.getHeight(), 1)
					.findFaces(even, new FaceDetector.Face[1]) > 0;
		}
		onFaceDetectionResult(hasFace);
	}

	protected void onFaceDetectionResult(boolean hasFace) {
	}

	/** Selects the parameter that the config view sets; the stand-in has one view for all. */
	public void handleAction(int index) {
	}

	protected void onParameterConfigDataChanged(ParameterConfigViewInterface view, int index, float value) {
		parameters.put(index, value);
	}

	public float getParameterValue(int index) {
		return parameters.getOrDefault(index, 0f);
	}

	public View getConfigView() {
		return configView;
	}

	/** Nothing is rendered by the stand-in. */
	public void requestRender() {
	}

	public void setConfigViewShowState(boolean show) {
		configView.setVisibility(show ? View.VISIBLE : View.GONE);
	}
}
