/*
 * Stand-in for the image SDK (not served): makes its second-generation components.
 */
package org.lasque.tusdk.geev2;

import android.app.Activity;

import org.lasque.tusdk.geev2.impl.components.TuRichEditComponent;
import org.lasque.tusdk.modules.components.TuSdkComponent.TuSdkComponentDelegate;

public class TuSdkGeeV2 {

	public static TuRichEditComponent richEditCommponent(Activity activity, TuSdkComponentDelegate delegate) {
		return new TuRichEditComponent(activity, delegate);
	}
}
