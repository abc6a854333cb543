/*
 * Checks what YijifenViewer logs and sends to Unity for each call by reading the Android log by
 * tag after each step. The viewer and the ad SDK are shared instances, so a test seeds sdk.points
 * before a call and then sees the viewer's spending in that same field.
 */
package com.lantatra.Yijifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;
import com.yjfsdk.advertSdk.AdvertSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class YijifenViewerTest {
	private YijifenViewer viewer;
	private AdvertSDK sdk;

	@Before
	public void setUp() {
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		viewer = YijifenViewer.instance();
		sdk = AdvertSDK.getInstance(UnityPlayer.currentActivity);
		// Cleared after setup so that each test reads only the lines logged by its own calls.
		ShadowLog.clear();
	}

	/**
	 * Joins each message logged under tag with a trailing newline, so an empty result means
	 * nothing was logged there.
	 */
	private String log(String tag) {
		StringBuilder s = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			s.append(item.msg).append('\n');
		}
		return s.toString();
	}

	@Test
	public void init() {
		viewer.init("2260", "key", true);
		assertTrue(log("YijifenViewer").contains("Channel=Jifeng\n"));
		assertTrue(log("YijifenViewer").contains("Init Success!\n"));
		// Init must send nothing to Unity.
		assertEquals("", log("Unity"));
		viewer.init("1", "key", true);
		assertTrue(log("YijifenViewer").contains("Channel=UNKNOWN\n"));
	}

	@Test
	public void showOfferWall() {
		viewer.showOfferWall(false);
		assertTrue(log("AdvertSDK").contains("showAdWall"));
	}

	@Test
	public void getBalance() {
		sdk.points = 7;
		viewer.getBalance(false);
		assertEquals("YijifenAndroidManager.getUpdatePoints(7)\n", log("Unity"));
	}

	@Test
	public void consume() {
		sdk.points = 10;
		viewer.consume(1, false);
		// The message carries the amount spent, 1, not the remaining 9 points.
		assertEquals("YijifenAndroidManager.getSpendPointsResponse(1)\n", log("Unity"));
		assertEquals(9, sdk.points);
	}

	@Test
	public void destroy() {
		viewer.destroy();
		assertEquals("recordAppClose\n", log("AdvertSDK"));
	}

	@Test
	public void consumeDropsOrFails() {
		sdk.points = 3;
		viewer.consume(0, false);
		assertEquals("", log("Unity"));
		// 4 exceeds the 3 points held, so the spend fails and the balance stays unchanged.
		viewer.consume(4, false);
		assertTrue(log("Unity").startsWith("YijifenAndroidManager.getSpendPointsResponseFailed(Exchange Failed! error="));
		assertEquals(3, sdk.points);
	}

	@Test
	public void failuresAndUnknownTypes() {
		viewer.updateScoreFailed(1, "down");
		assertEquals("YijifenAndroidManager.getUpdatePointsFailed(Query Failed! error=down)\n", log("Unity"));
		ShadowLog.clear();
		// Type 0, the unknown type 9 and a type-9 success must all send nothing to Unity.
		viewer.updateScoreFailed(0, "down");
		viewer.updateScoreFailed(9, "down");
		viewer.updateScoreSuccess(9, 1, 1);
		assertEquals("", log("Unity"));
	}
}
