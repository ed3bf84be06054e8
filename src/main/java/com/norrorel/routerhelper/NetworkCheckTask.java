/*
 * Runnable that probes internet reachability with one HTTP GET to a fixed site. It posts the
 * outcome as a Message to the handler of the activity held by the dial thread. The DialThread
 * reference is used only to reach that activity, and run blocks until the request completes or
 * fails.
 */
package com.norrorel.routerhelper;

import android.os.Message;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

// Checks connectivity and reports 3 (online), 4 (protocol error) or 5 (I/O error) to the activity's handler
final class NetworkCheckTask implements Runnable {
	final DialThread dialThread;
	NetworkCheckTask(DialThread thread) {
		dialThread = thread;
	}
	
	@Override
	public final void run() {
		HttpClient httpClient = new DefaultHttpClient();
		HttpGet getRequest = new HttpGet("http://www.baidu.com/");
		// A fresh Message is built on each run and sent once, by whichever branch runs.
		Message message = new Message();
		try {
			httpClient.execute(getRequest);
			message.what = 3;
			dialThread.activity.handler.sendMessage(message);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			message.what = 4;
			dialThread.activity.handler.sendMessage(message);
		} catch (IOException e) {
			e.printStackTrace();
			message.what = 5;
			dialThread.activity.handler.sendMessage(message);
		} finally {
			// Runs after success and after both failure paths, releasing the client's connections
			// in every case.
			httpClient.getConnectionManager().shutdown();
		}
	}
}
