/*
 * Robolectric tests that drive MainActivity through its buttons and dialogs. They read the newest
 * dialog through ShadowAlertDialog and idle the main looper, so posted clicks and handler messages
 * run before each assert. setUp fixes ANDROID_ID so the licence prompt has a known message. The
 * dial tests start DialThread directly instead of going through retryConnection, and one of them
 * needs stubs/Router.java listening on loopback port 80.
 */
package com.norrorel.routerhelper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

// Dialing is tested behind the licence gate: no test computes a valid key.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(MainActivity.class);
		// Setting this after setupActivity still works, because ANDROID_ID is only read when dial
		// is clicked.
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
	}

	// Clicks a button of the latest dialog and returns the dialog that is latest then.
	static AlertDialog click(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		// Idling runs whatever the click posted, such as a new dialog, before the latest dialog is
		// looked up.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	// Clicks a view of the main screen and returns the status line.
	String clickView(int id) {
		activity.findViewById(id).performClick();
		return ((TextView) activity.findViewById(R.id.status)).getText().toString();
	}

	@Test
	public void dialWithoutValidKeyAsksForItAndSavesItUppercased() {
		clickView(R.id.dial);
		AlertDialog license = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("9774d56d682e549c", message(license));
		((EditText) license.findViewById(R.id.one)).setText("abc123");
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("ABC123", activity.getSharedPreferences("LicenseInformation", 0).getString("Key", null));
		assertEquals("ABC123", MainActivity.licenseKey);
		clickView(R.id.dial);
		// abc123 is not the digest of the fixed ANDROID_ID, so the second dial shows a fresh
		// prompt and never creates a progress dialog.
		assertNotSame(license, ShadowAlertDialog.getLatestAlertDialog());
		assertNull(activity.progressDialog);
	}

	@Test
	public void shopOpensAndExitFinishes() {
		clickView(R.id.dial);
		click(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("android.intent.action.VIEW", shadowOf(activity).getNextStartedActivity().getAction());
		clickView(R.id.dial);
		click(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void wifiButtonFlipsWifi() {
		WifiManager wifiManager = (WifiManager) activity.getSystemService(MainActivity.WIFI_SERVICE);
		boolean before = wifiManager.isWifiEnabled();
		clickView(R.id.wifi);
		assertEquals(!before, wifiManager.isWifiEnabled());
	}

	@Test
	public void selectionAndOptionButtons() {
		activity.selection = 2;
		assertEquals("当前选择：2", clickView(R.id.first));
		activity.selection = 3;
		assertEquals("当前选择：3", clickView(R.id.second));
		assertEquals("选项未启用。", clickView(R.id.third));
		assertEquals("选项已启用。", clickView(R.id.enable));
		assertEquals("选项已启用。", clickView(R.id.third));
	}

	AlertDialog dial() throws InterruptedException {
		DhcpInfo dhcpInfo = new DhcpInfo();
		dhcpInfo.gateway = 0x0100007f; // 127.0.0.1
		shadowOf((WifiManager) activity.getSystemService(MainActivity.WIFI_SERVICE)).setDhcpInfo(dhcpInfo);
		// retryConnection normally creates this; it is set here so the handler has a dialog to
		// update and dismiss.
		activity.progressDialog = ProgressDialog.show(activity, "", "");
		DialThread dialThread = new DialThread(activity);
		dialThread.start();
		// join waits for the whole run, including NetworkCheckTask, so every status message is
		// queued before idle delivers them.
		dialThread.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.progressDialog.isShowing());
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void dialReachesRouterAndOkFinishes() throws Exception {
		// Runs the stub in its own JVM as a single-file source program; it needs port 80 on
		// loopback to be free and bindable.
		Process router = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/Router.java").start();
		try {
			BufferedReader requests = new BufferedReader(new InputStreamReader(router.getInputStream()));
			// The first line is the server's listening banner; reading it blocks until the server
			// is up, before dialing.
			assertNotNull(requests.readLine());
			assertEquals("联网成功。", message(dial()));
			// The dial's GET is the next line the server prints, with the exact path and query
			// from DialThread.
			assertEquals("GET /userRpm/StatusRpm.htm?Connect=Connect&wan=1 HTTP/1.1", requests.readLine());
			click(AlertDialog.BUTTON_POSITIVE);
			assertTrue(activity.isFinishing());
		} finally {
			// waitFor after destroy makes sure port 80 is released before another test starts the
			// server again.
			router.destroy();
			router.waitFor();
		}
	}

	@Test
	public void dialWithoutRouterFailsAndRedialAsksForKey() throws Exception {
		assertEquals("联网失败。", message(dial()));
		// The redial button goes back through the licence check; with no valid key the prompt
		// holding R.id.one appears.
		assertNotNull(click(AlertDialog.BUTTON_POSITIVE).findViewById(R.id.one));
	}

	@Test
	public void statusCodesSetProgressTextAndProtocolErrorFails() {
		activity.progressDialog = ProgressDialog.show(activity, "", "");
		// Expected progress text for status codes 0, 1 and 2, in order.
		String[] texts = {"初始化成功。", "成功发送拨号请求。", "正在检测联网状态。"};
		for (int i = 0; i < 3; i++) {
			activity.handler.sendEmptyMessage(i);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(texts[i], ((TextView) activity.progressDialog.findViewById(android.R.id.message)).getText());
		}
		// Code 4 makes the handler close the progress dialog and show the failure dialog, whose
		// neutral button opens WiFi settings.
		activity.handler.sendEmptyMessage(4);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.progressDialog.isShowing());
		assertEquals("联网失败。", message(ShadowAlertDialog.getLatestAlertDialog()));
		click(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("android.settings.WIFI_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
	}
}
