/*
 * View click listener that calls the static MainActivity.retryConnection with its activity,
 * mirroring the reconnect dialog button.
 */
package com.norrorel.routerhelper;

import android.view.View;

final class RetryButtonClickListener implements View.OnClickListener {
	final MainActivity activity;
	
	RetryButtonClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
    public final void onClick(View view)
    {
    	MainActivity.retryConnection(activity);
    }
}
