/*
 * Dialog button listener that opens the system Wi-Fi settings screen. On any button index it
 * starts a Settings.ACTION_WIFI_SETTINGS intent from the activity.
 */
package com.norrorel.routerhelper;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class WifiSettingsClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	
	WifiSettingsClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
    	// This activity stays underneath in the back stack.
    	activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
