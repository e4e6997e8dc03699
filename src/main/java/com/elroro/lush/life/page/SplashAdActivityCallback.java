package com.elroro.lush.life.page;

/**
 * What the splash ad's two jump callbacks (SplashAdSuccessLambda, SplashAdFailLambda) call back
 * into: SplashAdActivity$1, the ad status callback that hands them to the splash ad.
 */
public interface SplashAdActivityCallback {
    void onSplashSuccess();

    void onSplashFail();
}
