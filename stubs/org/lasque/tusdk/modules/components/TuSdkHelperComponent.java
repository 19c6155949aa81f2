/*
 * Stand-in for the image SDK (not served): shows screens on an activity, a FragmentActivity, by
 * adding them to its support fragment manager.
 */
package org.lasque.tusdk.modules.components;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import org.lasque.tusdk.impl.activity.TuFragment;

public class TuSdkHelperComponent {

	private final Activity activity;

	public TuSdkHelperComponent(Activity activity) {
		this.activity = activity;
	}

	public Activity activity() {
		return activity;
	}

	public void presentModalNavigationActivity(TuFragment fragment) {
		presentModalNavigationActivity(fragment, true);
	}

	public void presentModalNavigationActivity(TuFragment fragment, boolean animated) {
		((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
				.add(android.R.id.content, fragment).commit();
	}

	public void pushModalNavigationActivity(TuFragment fragment, boolean animated) {
		presentModalNavigationActivity(fragment, animated);
	}
}
