/*
 * Dialog button listener that reads the key typed into the dialog's text field and upper-cases it.
 * It stores the key under "Key" in the LicenseInformation preferences and also sets the static
 * MainActivity.licenseKey.
 */
package com.norrorel.routerhelper;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

final class SaveLicenseKeyClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	private final View dialogView;
	
	SaveLicenseKeyClickListener(MainActivity activity, View view) {
		this.activity = activity;
		dialogView = view;
	}
	
	@Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        EditText edittext = (EditText)dialogView.findViewById(R.id.one);
        // Text is upper-cased but not trimmed, so "ab 1 " is saved as "AB 1 " with its spaces
        // kept.
        String key = edittext.getText().toString().toUpperCase();
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sp = activity.context.getSharedPreferences("LicenseInformation", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("Key", key);
        // commit writes before returning, and the static field below is set whatever its result.
        editor.commit();
    	MainActivity.licenseKey = key;
    }
}
