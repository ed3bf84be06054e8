/*
 * View click listener whose onClick ignores the click, so the view accepts taps without any
 * effect.
 */
package com.norrorel.routerhelper;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
	final MainActivity activity;
	
	NoOpClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
    public final void onClick(View view)
    {
    }
}
