/*
 * View click listener with the same effect as the first button's: it passes the activity's
 * selection to applySelection on each click.
 */
package com.norrorel.routerhelper;

import android.view.View;

final class SecondButtonClickListener implements View.OnClickListener {
	final MainActivity activity;
	
	SecondButtonClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.applySelection(activity.selection);
	}
}
