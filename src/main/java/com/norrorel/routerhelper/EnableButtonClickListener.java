/*
 * View click listener that calls the activity's setOptionEnabled with a fixed true, whatever view
 * was clicked.
 */
package com.norrorel.routerhelper;

import android.view.View;

final class EnableButtonClickListener implements View.OnClickListener {
	final MainActivity activity;
	
	EnableButtonClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
        activity.setOptionEnabled(true);
    }
}
