/*
 * Checks the splash timing under Robolectric. Nothing is finished right after creation, and moving
 * the paused main looper forward two seconds must start MainActivity and finish the splash.
 */
package com.norrorel.routerhelper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	@Test
	public void opensMainScreenAfterTwoSeconds() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		assertFalse(splash.isFinishing());
		// idleFor moves the scheduler clock forward, so the 2000 ms postDelayed runs without any
		// real waiting; a shorter advance would leave it pending.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
