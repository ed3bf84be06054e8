/*
 * Dialog button listener that opens a fixed product web page. It starts an ACTION_VIEW intent from
 * the activity on any button index, and the system picks the app that handles it.
 */
package com.norrorel.routerhelper;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OpenShopClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	
	OpenShopClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
    	Uri uri = Uri.parse("http://item.taobao.com/item.htm?id=10000000000");
    	activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
