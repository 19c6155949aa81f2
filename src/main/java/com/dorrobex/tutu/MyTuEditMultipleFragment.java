/*
 * Opens the multi-tool editor straight on one tool, picked by the "type" string stored in the
 * "tutu_config" shared preferences. After the base viewDidLoad, the stored value is compared with
 * ten fixed names, and the matching TuEditActionType is passed to handleAction. The preference has
 * to be written before this fragment loads its view.
 */
package com.dorrobex.tutu;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import org.lasque.tusdk.impl.components.edit.TuEditMultipleFragment;
import org.lasque.tusdk.modules.components.edit.TuEditActionType;

public class MyTuEditMultipleFragment extends TuEditMultipleFragment {

    @Override
    protected void viewDidLoad(ViewGroup rootViewGroup) {
        super.viewDidLoad(rootViewGroup);
        // A missing key yields "", and TextUtils.equals is case-sensitive, so an empty, unknown or
        // differently cased value such as "Filter" matches no branch and no action is started.
        String type = getContext().getSharedPreferences("tutu_config", Context.MODE_PRIVATE).getString("type", "");
        if (TextUtils.equals(type, "filter")) {
            // 设置编辑视图类型
            this.handleAction(TuEditActionType.TypeFilter);
        } else if (TextUtils.equals(type, "sticker")) {
            this.handleAction(TuEditActionType.TypeSticker);
        } else if (TextUtils.equals(type, "text")) {
            this.handleAction(TuEditActionType.TypeText);
        } else if (TextUtils.equals(type, "skin")) {
            this.handleAction(TuEditActionType.TypeSkin);
        } else if (TextUtils.equals(type, "cuter")) {
            this.handleAction(TuEditActionType.TypeCuter);
        } else if (TextUtils.equals(type, "adjust")) {
            this.handleAction(TuEditActionType.TypeAdjust);
        } else if (TextUtils.equals(type, "aperture")) {
            this.handleAction(TuEditActionType.TypeAperture);
        } else if (TextUtils.equals(type, "holylight")) {
            this.handleAction(TuEditActionType.TypeHolyLight);
        } else if (TextUtils.equals(type, "vignette")) {
            this.handleAction(TuEditActionType.TypeVignette);
        } else if (TextUtils.equals(type, "sharpness")) {
            this.handleAction(TuEditActionType.TypeSharpness);
        }
    }
}
