// Stand-in for the ZJ ad SDK's ZjSplashAdListener: the splash ad's events.
package com.zj.zjsdk.ad;

public interface ZjSplashAdListener {

    void onZjAdLoaded();

    void onZjAdLoadTimeOut();

    void onZjAdError(ZjAdError zjAdError);

    void onZjAdShow();

    void onZjAdDismissed();

    void onZjAdTickOver();

    void onZjAdClicked();
}
