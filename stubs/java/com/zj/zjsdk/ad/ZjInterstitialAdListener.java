// Stand-in for the ZJ ad SDK's ZjInterstitialAdListener: the interstitial ad's events.
package com.zj.zjsdk.ad;

public interface ZjInterstitialAdListener {

    void onZjAdLoaded();

    void onZjAdError(ZjAdError zjAdError);

    void onZjAdShow();

    void onZjAdClosed();

    void onZjAdClicked();
}
