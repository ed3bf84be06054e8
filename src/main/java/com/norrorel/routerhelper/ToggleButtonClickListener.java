/*
 * View click listener that hands its activity to the static MainActivity.toggleConnection on each
 * click.
 */
package com.norrorel.routerhelper;

import android.view.View;

final class ToggleButtonClickListener implements View.OnClickListener {
	final MainActivity activity;
	
	ToggleButtonClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
        MainActivity.toggleConnection(activity);
    }
}
