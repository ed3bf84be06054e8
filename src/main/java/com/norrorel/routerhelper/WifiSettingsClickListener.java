package com.norrorel.routerhelper;

import android.content.DialogInterface;
import android.content.Intent;

final class WifiSettingsClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	
	WifiSettingsClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
    	// Same action string as Settings.ACTION_WIFI_SETTINGS; this activity stays underneath in
    	// the back stack.
    	Intent intent = new Intent("android.settings.WIFI_SETTINGS"); 
    	activity.startActivity(intent); 
    }
}
