/*
 * Dialog button listener that hands any click to the owning activity's onDismissClicked, ignoring
 * which dialog or button index fired it.
 */
package com.norrorel.routerhelper;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	
	DismissClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
    	activity.onDismissClicked();
    }
}
