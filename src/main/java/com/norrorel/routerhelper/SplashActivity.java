/*
 * Shows the splash layout and posts a SplashStartTask to the main looper 2000 ms later.
 * finishSplash starts MainActivity and then finishes the splash, so Back does not return to it.
 */
package com.norrorel.routerhelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		new Handler().postDelayed(new SplashStartTask(this), 2000);
	}

	final void finishSplash() {
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
}
