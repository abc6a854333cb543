// Stand-in for the offer-wall ad SDK's callback type.
package com.yjfsdk.advertSdk;

public interface UpdateScordNotifier {
	void updateScoreSuccess(int type, int currentScore, int changeScore);

	void updateScoreFailed(int type, String error);
}
