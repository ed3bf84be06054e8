/*
 * Runnable that calls finishSplash on its SplashActivity each time it is run.
 */
package com.norrorel.routerhelper;

final class SplashStartTask implements Runnable {
	final SplashActivity activity;

	SplashStartTask(SplashActivity splashactivity) {
		activity = splashactivity;
	}

	@Override
	public final void run() {
		activity.finishSplash();
	}
}
