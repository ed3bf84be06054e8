/*
 * Main screen of the app. onCreate loads the saved licence key into the static licenseKey and
 * gives each button its own listener object; those listeners call back into the methods here.
 * retryConnection is the entry point for dialing: with a matching key it shows progressDialog and
 * starts a DialThread, whose status codes go to the StatusHandler made in onCreate. showConnected
 * and showConnectFailed are the result dialogs. selection, optionEnabled and the status TextView
 * hold the state that the other buttons read and change.
 */
package com.norrorel.routerhelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MainActivity extends Activity {
	/**
	 * Static, so retryConnection and the listeners can read it without an instance; it keeps its
	 * value across activity instances until onCreate reloads it.
	 */
	static String licenseKey;
	Context context;
	StatusHandler handler;
	ProgressDialog progressDialog;
	int selection;
	boolean optionEnabled;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		context = this;
		handler = new StatusHandler(this);
		// The non-null default stops licenseKey.equals in retryConnection from throwing before any
		// key has been saved.
		licenseKey = getSharedPreferences("LicenseInformation", 0).getString("Key", "");
		findViewById(R.id.dial).setOnClickListener(new RetryButtonClickListener(this));
		findViewById(R.id.wifi).setOnClickListener(new ToggleButtonClickListener(this));
		findViewById(R.id.first).setOnClickListener(new FirstButtonClickListener(this));
		findViewById(R.id.second).setOnClickListener(new SecondButtonClickListener(this));
		findViewById(R.id.third).setOnClickListener(new ThirdButtonClickListener(this));
		findViewById(R.id.enable).setOnClickListener(new EnableButtonClickListener(this));
		findViewById(R.id.status).setOnClickListener(new NoOpClickListener(this));
	}

	// Dials only when licenseKey is the uppercase hex MD5 of this phone's ANDROID_ID; otherwise asks for the key.
	static void retryConnection(MainActivity activity) {
		String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
		String key = null;
		try {
			// Signum 1 keeps the digest non-negative, and %032X pads it to 32 uppercase digits; a
			// digest whose first byte is 0x00 would otherwise print only 30 digits.
			key = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(id.getBytes())));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// If MD5 is unavailable, key stays null and equals is false, so the user is asked for a
		// key.
		if (licenseKey.equals(key)) {
			activity.progressDialog = ProgressDialog.show(activity, "路由助手", "正在初始化。");
			new DialThread(activity).start();
			return;
		}
		// The inflated view goes to SaveLicenseKeyClickListener so it can read the entered key;
		// the dialog message shows the raw ANDROID_ID.
		View view = View.inflate(activity, R.layout.license, null);
		new AlertDialog.Builder(activity).setTitle("请输入注册码").setMessage(id).setView(view)
			.setPositiveButton("注册", new SaveLicenseKeyClickListener(activity, view))
			.setNeutralButton("购买", new OpenShopClickListener(activity))
			.setNegativeButton("退出", new ExitClickListener(activity)).show();
	}

	static void toggleConnection(MainActivity activity) {
		WifiManager wifiManager = (WifiManager) activity.getSystemService(WIFI_SERVICE);
		// Flips the current WiFi state and ignores whether the change succeeded.
		wifiManager.setWifiEnabled(!wifiManager.isWifiEnabled());
	}

	void showConnected() {
		new AlertDialog.Builder(this).setMessage("联网成功。").setPositiveButton("确定", new DismissClickListener(this)).show();
	}

	void showConnectFailed() {
		new AlertDialog.Builder(this).setMessage("联网失败。")
			.setPositiveButton("重新拨号", new ReconnectClickListener(this))
			.setNeutralButton("WiFi设置", new WifiSettingsClickListener(this))
			.setNegativeButton("取消", null).show();
	}

	void onDismissClicked() {
		finish();
	}

	void applySelection(int s) {
		selection = s;
		((TextView) findViewById(R.id.status)).setText("当前选择：" + s);
	}

	void setOptionEnabled(boolean b) {
		optionEnabled = b;
		((TextView) findViewById(R.id.status)).setText(b ? "选项已启用。" : "选项未启用。");
	}
}
