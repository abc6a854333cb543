/*
 * Bridges a Unity game to an advert SDK's offer wall and point balance. Unity calls the
 * singleton's public methods, and each hands its SDK call to the current activity's UI thread. The
 * SDK answers through updateScoreSuccess and updateScoreFailed, whose type picks the outcome.
 * Query and exchange results go back as strings to the Unity object YijifenAndroidManager. The
 * shared mshowDebug flag is overwritten by each entry call except destroy, and it gates all
 * logging, including in later callbacks.
 */
package com.lantatra.Yijifen;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.yjfsdk.advertSdk.AdvertSDK;
import com.yjfsdk.advertSdk.UpdateScordNotifier;

public class YijifenViewer implements UpdateScordNotifier {
	private static YijifenViewer _instance;
	private int layoutID = 0x7B;
	private int adViewID = 0x7C;
	private boolean mshowDebug;
	/**
	 * Creates the instance on the first call; later calls return that same object.
	 */
	public static YijifenViewer instance() {
		if (_instance == null) {
			_instance = new YijifenViewer();
			
		}
		return _instance;
	}

	/**
	 * The activity is looked up each time a call runs, so SDK calls use whichever activity Unity
	 * holds at that moment.
	 */
	private Activity getActivity() {
		
	
		return UnityPlayer.currentActivity;
	}
	
	public void init(final String APP_ID,final String APP_KEY,final boolean showDebug) {
		mshowDebug=showDebug;
	getActivity().runOnUiThread(new Runnable() {

		public void run() {
			if (mshowDebug){
				if (APP_ID.equals("2260")){
					Log.i("YijifenViewer", "Channel=Jifeng");
				}
				
				else{
					Log.i("YijifenViewer", "Channel=UNKNOWN");
				}
				}
			// Passing this registers the viewer as the SDK's notifier, so the result comes back as
			// type 0, which is only logged.
			AdvertSDK.getInstance(getActivity()).initInstance(YijifenViewer.this);
		}
	});
	}
	
	public void showOfferWall(boolean showDebug) {
		mshowDebug=showDebug;

		
		getActivity().runOnUiThread(new Runnable() {
			public void run() {
				if (mshowDebug){
					Log.i("YijifenViewer", "showOfferWall Begin");
				}
				
				AdvertSDK.getInstance(getActivity()).showAdWall(getActivity());
			}
		});
	}
	
	
	
	
	/**
	 * Nothing is returned here; the balance arrives later as a type 1 callback and is sent to
	 * Unity as getUpdatePoints.
	 */
	public void getBalance(boolean showDebug){
		mshowDebug=showDebug;
		getActivity().runOnUiThread(new Runnable() {

			public void run() {
				if (mshowDebug){
					Log.i("YijifenViewer", "getBalance Begin");
				}
				
				//查询成功或失败，回调updateScoreSuccess或updateScoreFailed。
				AdvertSDK.getInstance(getActivity())
						.querryBalance(YijifenViewer.this); 
			}
		});
		
	}
	
	
	
	public void consume(final int point,boolean showDebug){
		mshowDebug=showDebug;
		if (mshowDebug){
			Log.i("YijifenViewer", "consume consume_money="+point);

		}
		getActivity().runOnUiThread(new Runnable() {

			public void run() {
				// Amounts of 0 and negatives are dropped here, so neither updateScore
				// callback fires and Unity gets no reply.
				if (point > 0) {
					// The outcome of this check comes back as a type 2 callback.
					AdvertSDK.getInstance(getActivity()).showVerify(
							YijifenViewer.this, point);
				}
			}
		});
	}

	@Override
	public void updateScoreSuccess(int type, int currentScore, int changeScore) {
if (mshowDebug){		Log.v("YijifenViewer", "updateScoreSuccess, type=" + type);}
		// Type 0 is init, 1 is balance query and 2 is exchange, as the log messages show.
		switch (type) {
		case 0:
						if (mshowDebug){
			Log.v("YijifenViewer", "Init Success!");
			}
			break;
		case 1:
						if (mshowDebug){
				Log.v("YijifenViewer", "Query Success! currentScore="
							+ currentScore);
			}
						UnityPlayer.UnitySendMessage("YijifenAndroidManager", "getUpdatePoints", String.valueOf(currentScore));
			break;
			
		case 2:
			if (mshowDebug){
			Log.v("YijifenViewer", "Exchange Success! currentScore="
					+ currentScore + ",changeScore=" + changeScore);}
			// Unity receives changeScore here, while a query in case 1 sends currentScore.
			UnityPlayer.UnitySendMessage("YijifenAndroidManager", "getSpendPointsResponse", String.valueOf(changeScore));
			break;
		default:
			if (mshowDebug){
			Log.v("YijifenViewer", "Unknown type!");}
			break;
		}
	}

	@Override
	public void updateScoreFailed(int type, String error) {
		if (mshowDebug){
		Log.v("YijifenViewer", "updateScoreFailed, type=" + type);}
		switch (type) {
		case 0:
			if (mshowDebug){
			Log.v("YijifenViewer", "Init Failed! error=" + error);}
			break;
		case 1:
			if (mshowDebug){
			Log.v("YijifenViewer", "Query Failed! error=" + error);}
			UnityPlayer.UnitySendMessage("YijifenAndroidManager", "getUpdatePointsFailed", "Query Failed! error=" + error);
			break;
		case 2:
			if (mshowDebug){
			Log.v("YijifenViewer", "Exchange Failed! error=" + error);}
			UnityPlayer.UnitySendMessage("YijifenAndroidManager", "getSpendPointsResponseFailed", "Exchange Failed! error=" + error);
			break;
		default:
			if (mshowDebug){
			Log.v("YijifenViewer", "Unknown type! error=" + error);}
			break;
		}
	}
	/**
	 * Unlike the other entry points, this calls the SDK directly on the caller's thread.
	 */
	public void destroy(){
	
		AdvertSDK.getInstance(getActivity()).recordAppClose();
	}
}
