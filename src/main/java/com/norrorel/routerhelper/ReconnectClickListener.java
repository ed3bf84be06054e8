/*
 * Dialog button listener that passes its activity to the static MainActivity.retryConnection on
 * any click, the same call the retry button's view listener makes.
 */
package com.norrorel.routerhelper;

import android.content.DialogInterface;

final class ReconnectClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	
	ReconnectClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
       	MainActivity.retryConnection(activity);
    }
}
