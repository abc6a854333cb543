// Stand-in for the offer-wall ad SDK: points is the ad server's record of the user's points.
package com.yjfsdk.advertSdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class AdvertSDK {
	private static AdvertSDK _instance;
	public int points;

	public static AdvertSDK getInstance(Context context) {
		if (_instance == null) {
			_instance = new AdvertSDK();
		}
		return _instance;
	}

	public void initInstance(UpdateScordNotifier notifier) {
		notifier.updateScoreSuccess(0, points, 0);
	}

	public void showAdWall(Activity activity) {
		Log.i("AdvertSDK", "showAdWall " + activity.getClass().getSimpleName());
	}

	public void querryBalance(UpdateScordNotifier notifier) {
		notifier.updateScoreSuccess(1, points, 0);
	}

	public void showVerify(UpdateScordNotifier notifier, int amount) {
		if (points < amount) {
			notifier.updateScoreFailed(2, "not enough points");
			return;
		}
		points -= amount;
		notifier.updateScoreSuccess(2, points, amount);
	}

	public void recordAppClose() {
		Log.i("AdvertSDK", "recordAppClose");
	}
}
