/*
 * When face detection finds a face, applies the skin strength stored in "tutu_config" and hides
 * the config view. With no face, only the base handling runs.
 */
package com.dorrobex.tutu;

import android.content.Context;

import org.lasque.tusdk.impl.components.filter.TuEditSkinFragment;
import org.lasque.tusdk.impl.view.widget.ParameterConfigViewInterface;

public class TuEditSkinNewFragment extends TuEditSkinFragment {

    @Override
    protected void onFaceDetectionResult(boolean hasFace) {
        super.onFaceDetectionResult(hasFace);
        if (hasFace) {
            handleAction(0);
            // skinValue is stored as a percentage
            int skinValue = getContext().getSharedPreferences("tutu_config", Context.MODE_PRIVATE).getInt("skinValue", 100);
            // The percentage is scaled to a 0–1 value: a stored 60 gives 0.6f, and the default 100
            // gives 1.0f.
            super.onParameterConfigDataChanged((ParameterConfigViewInterface) getConfigView(), 0, skinValue / 100.0f);
            requestRender();
            handleAction(0);
            setConfigViewShowState(false);
        }
    }

}
