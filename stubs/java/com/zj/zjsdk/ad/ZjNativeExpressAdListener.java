// Stand-in for the ZJ ad SDK's ZjNativeExpressAdListener: the template (express) ad's events.
package com.zj.zjsdk.ad;

public interface ZjNativeExpressAdListener {

    void onZjAdLoaded();

    void onZjAdError(ZjAdError zjAdError);

    void onZjAdShow();

    void onZjAdClosed();

    void onZjAdClicked();
}
