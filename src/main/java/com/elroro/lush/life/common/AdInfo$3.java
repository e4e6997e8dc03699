/*
 * A countdown that, when it finishes, creates an interstitial ad for the stored activity and ad
 * id, keeps it in AdInfo.interstitialAd, mutes it and starts loading it. The ad's listener shows
 * it as soon as it loads. onTick is empty, so only the total delay matters. PublicVar.isShowedXp
 * is set to true when the timer ends and again when the ad loads.
 */
package com.elroro.lush.life.common;

import android.app.Activity;
import android.os.CountDownTimer;

import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.var.PublicVar;
import com.elroro.lush.life.var.AppBridge;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAd;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;

final class AdInfo$3 extends CountDownTimer {
	final Activity activity;
	final String adId;

	/**
	 * AdInfo builds this with secon * 1000 ms in total and ticks of 1000 ms, so secon = 5 creates
	 * the ad after 5 seconds.
	 */
	AdInfo$3(long millisInFuture, long countDownInterval, Activity activity, String adId) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
		this.adId = adId;
	}

	public static ZjInterstitialAd getInterstitialAd() {
		// Reads the shared static field, only when DispatchHelper.getInterstitialFlag() is zero or
		// negative, otherwise null.
		if (DispatchHelper.getInterstitialFlag() <= 0) return AdInfo.interstitialAd;
		return null;
	}

	public static void setInterstitialVolumeOn(Object ad, boolean on) {
		if (StringBridge.getVolumeFlag() > 0) ((ZjInterstitialAd) ad).setVolumeOn(on);
	}

	public static void loadInterstitial(Object ad) {
		if (AppBridge.getFlag() >= 0) ((ZjInterstitialAd) ad).loadAd();
	}

	public static Activity getActivity(Object timer) {
		if (CastBridge.getMagic() > 0) return ((AdInfo$3) timer).activity;
		return null;
	}

	public static String getAdId(Object timer) {
		if (AdBridge.getSplashFlag() < 0) return ((AdInfo$3) timer).adId;
		return null;
	}

	@Override
	public void onFinish() {
		// This is set before the ad exists, so it stays true even if loading then fails, because
		// onZjAdError is empty.
		PublicVar.isShowedXp = true;
		// Replaces whatever interstitial the static field held before.
		AdInfo.interstitialAd = new ZjInterstitialAd(getActivity(this), getAdId(this), new ZjInterstitialAdListener() {
			public static ZjInterstitialAd getInterstitialForShow() {
				if (CallBridgeHelper.getRetryFlag() > 0) return AdInfo.interstitialAd;
				return null;
			}

			public static void showInterstitial(Object ad) {
				if (AdBridge.getSplashFlag() <= 0) ((ZjInterstitialAd) ad).showAd();
			}

			@Override
			public void onZjAdClicked() {
			}

			@Override
			public void onZjAdClosed() {
			}

			@Override
			public void onZjAdError(ZjAdError zjAdError) {
			}

			@Override
			public void onZjAdLoaded() {
				// 广告加载成功后立即展示
				showInterstitial(getInterstitialForShow());
				PublicVar.isShowedXp = true;
			}

			@Override
			public void onZjAdShow() {
			}
		});
		// Mutes the ad before loading it; both calls read the static field assigned just above.
		setInterstitialVolumeOn(getInterstitialAd(), false);
		loadInterstitial(getInterstitialAd());
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}
}
