/*
 * Dialog button listener that finishes the owning activity on any click, whichever button index
 * arrives.
 */
package com.norrorel.routerhelper;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	
	ExitClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
    	activity.finish();
    }
}
