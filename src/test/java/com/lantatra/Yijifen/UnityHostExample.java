/*
 * Runs one YijifenViewer through init, a balance query, spending 5 points, the offer wall and
 * destroy under Robolectric, with no assertions, printing every Android log line to standard
 * output so each call can be followed.
 */
package com.lantatra.Yijifen;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	@Test
	public void run() {
		ShadowLog.stream = System.out;
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		YijifenViewer viewer = YijifenViewer.instance();
		viewer.init("2260", "key", true);
		viewer.getBalance(true);
		viewer.consume(5, true);
		viewer.showOfferWall(true);
		viewer.destroy();
	}
}
