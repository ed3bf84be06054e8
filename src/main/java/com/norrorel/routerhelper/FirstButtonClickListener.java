/*
 * View click listener that reads the activity's selection field at click time and passes it to
 * applySelection.
 */
package com.norrorel.routerhelper;

import android.view.View;

final class FirstButtonClickListener implements View.OnClickListener {
	final MainActivity activity;
	
	FirstButtonClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.applySelection(activity.selection);
	}
}
