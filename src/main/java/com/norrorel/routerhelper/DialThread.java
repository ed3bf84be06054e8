/*
 * Runs a dial on a worker thread. It posts status codes to the activity's handler, then sends one
 * HTTP GET to the WiFi gateway's StatusRpm page, then runs NetworkCheckTask on this same thread.
 * Code 1 is skipped when the request throws IOException, but codes 0 and 2 are still sent.
 */
package com.norrorel.routerhelper;

import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import java.io.IOException;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

// Asks the router, the WiFi gateway, to dial and reports 0 to 2; NetworkCheckTask then reports the result
final class DialThread extends Thread {
	final MainActivity activity;

	DialThread(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.handler.sendEmptyMessage(0);
		WifiManager wifiManager = (WifiManager) activity.getSystemService(MainActivity.WIFI_SERVICE);
		// The DHCP gateway is an int with the first octet in its lowest byte; formatIpAddress
		// turns it into the dotted form used in the URL.
		String gateway = Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway);
		DefaultHttpClient httpClient = new DefaultHttpClient();
		try {
			httpClient.execute(new HttpGet("http://" + gateway + "/userRpm/StatusRpm.htm?Connect=Connect&wan=1"));
			activity.handler.sendEmptyMessage(1);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Shutting down in finally frees the client's connections whether the request
			// succeeded or failed.
			httpClient.getConnectionManager().shutdown();
		}
		activity.handler.sendEmptyMessage(2);
		// Calling run() instead of start() makes the network check wait until the dial request has
		// finished.
		new NetworkCheckTask(this).run();
	}
}
