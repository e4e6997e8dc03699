/*
 * Static entry points for the app's ads. getAdStatus fetches the ad configuration over HTTP and
 * leaves the result to AdInfo$1. initSplashAd, initInterstitialAd and initExpressAd each check
 * state first and may return early; otherwise they create an SDK ad object and start it. The
 * interstitial is delayed through one shared CountDownTimer (an AdInfo$3), and a new request
 * cancels the one before it. Small static wrappers cast their Object arguments to xUtils or SDK
 * types and make the call only when a flag from another helper allows it.
 */
package com.elroro.lush.life.common;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.R;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAd;
import com.zj.zjsdk.ad.ZjNativeExpressAd;
import com.zj.zjsdk.ad.ZjNativeExpressAdListener;
import com.zj.zjsdk.ad.ZjSplashAd;

import org.xutils.HttpManager;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AdInfo {
    public static boolean openAd = true;

    /**
     * Uses 3000 ms connect and read timeouts and zero retries, so a single failed attempt goes to
     * AdInfo$1.onError and then to the failure path.
     */
    public static void getAdStatus(final AdCallback callback) {
        RequestParams params = new RequestParams(CastBridge.getAdStatus());
        setConnectTimeout(params, 3000);
        setReadTimeout(params, 3000);
        setMaxRetry(params, 0);
        // The reply arrives asynchronously at AdInfo$1; the Cancelable returned by httpGet is
        // discarded.
        httpGet(getHttpManager(), params, new AdInfo$1(callback));
    }

    /**
     * Holds the last started countdown so a later initInterstitialAd call can cancel it.
     */
    private static CountDownTimer countDownTimer;

    /**
     * Written by AdInfo$3.onFinish and read back by its accessors and its listener.
     */
    static ZjInterstitialAd interstitialAd;

    /**
     * Runs only when the player state is 1, ads are enabled and no interstitial is showing. secon
     * * 1000 is computed in int, so it overflows for secon above 2147483.
     */
    public static void initInterstitialAd(final Activity activity, int secon) {
        if (ViewDispatchHelper.getPlayerState(PlayerHelper2.getVarFlag()) != 1) {
            return;
        }
        if (!ObjectAccessors.isAdEnabled()) {
            return;
        }
        if (AdBridge.isInterstitialShowing()) {
            return;
        }
        //开启定时器
        CountDownTimer timer = getCountDownTimer();
        // Cancelling the earlier countdown keeps only one pending interstitial at a time.
        if (timer != null) {
            PlayerHelper4.cancelTimer(timer);
        }
        // The ad id for the interstitial is built from the short table by the helper.
        countDownTimer = startTimer(new AdInfo$3(secon * 1000, 1000L, activity,
                StringBridge.decodeString(getEncodedShorts(), 11, 11, 801)));
    }

    public static void setMaxRetry(Object xutils0, int i) {
        if (CallBridgeHelper.getRetryFlag() > 0) {
            ((RequestParams) xutils0).setMaxRetryCount(i);
        }
    }

    public static HttpManager getHttpManager() {
        if (PlayerUtils.getHttpFlag() >= 0) return null;
        return x.http();
    }

    public static void setConnectTimeout(Object obj, int v) {
        if (StringDecoder.getTimeoutFlag() <= 0) {
            ((RequestParams) obj).setConnectTimeout(v);
        }
    }

    public static void setReadTimeout(Object obj, int v) {
        if (ViewBridge.getGetFlag() > 0) {
            ((RequestParams) obj).setReadTimeout(v);
        }
    }

    public static Callback.Cancelable httpGet(Object one, Object v, Object commonCallback) {
        // Runs the GET while ViewBridge.getGetFlag() is zero or above, otherwise returns null
        // without sending.
        if (ViewBridge.getGetFlag() >= 0)
            return ((HttpManager) one).get((RequestParams) v, (Callback.CommonCallback) commonCallback);
        return null;
    }

    public static CountDownTimer startTimer(Object timer) {
        // CountDownTimer.start returns the timer itself; when the flag is not positive this
        // returns null, countDownTimer becomes null and the next call has nothing to cancel.
        if (PlayerHelper.getTimerStartFlag() > 0) return ((AdInfo$3) timer).start();
        return null;
    }

    private static final short[] encodedShorts = {2712, 2794, 2787, 2788, 2794, 2791, 2788, 2788, 2791, 2785, 2790, 875, 790, 790, 790, 791, 792, 789, 793, 789, 792, 792, 654, 756, 764, 758, 754, 755, 758, 757, 765, 757, 756};

    /**
     * Uses the same player-state and ad-enabled checks as the interstitial, but loads at once with
     * no timer, into the given container and muted.
     */
    public static void initExpressAd(final Activity activity, ViewGroup container) {
        if (ViewDispatchHelper.getPlayerState(PlayerHelper2.getVarFlag()) != 1) {
            return;
        }
        if (!ObjectAccessors.isAdEnabled()) {
            return;
        }
        ZjNativeExpressAdListener dl = new ZjNativeExpressAdListener() {
            // This table only feeds the load-error message below.
            private static final short[] encodedShorts = {915, 914, 934, 918, 957, 920, 953, 910, 910, 915, 910};

            public static short[] getEncodedShorts() {
                return AppBridge.getFlag() > 0 ? encodedShorts : null;
            }

            @Override
            public void onZjAdLoaded() {
                // 模版广告加载成功回调
            }

            @Override
            public void onZjAdError(ZjAdError zjAdError) {
                // 模版广告加载失败回调
                ViewBridge.showMessage(PlayerUtils.decodeString(getEncodedShorts(), 0, 11, 1020));
            }

            @Override
            public void onZjAdShow() {
                // 模版广告展示回调
            }

            @Override
            public void onZjAdClosed() {
                // 模版广告关闭回调
            }

            @Override
            public void onZjAdClicked() {
                // 模版广告点击回调
            }
        };
        // The ad key comes from the outer class's short table, not this listener's.
        String adKey = CastUtils.decode(getEncodedShorts(), 0, 11, 2770);

        ZjNativeExpressAd ad = new ZjNativeExpressAd(activity, adKey, dl, container);
        // Muting is applied before loadAd, as in the interstitial path.
        setExpressVolumeOn(ad, false);
        loadExpressAd(ad);
    }

    //加载广告
    public static void loadExpressAd(Object stateFlag) {
        if (ViewDispatchHelper.getLoadFlag() >= 0) ((ZjNativeExpressAd) stateFlag).loadAd();
    }

    public static void setExpressVolumeOn(Object i, boolean b) {
        if (PlayerHelper4.getVolumeFlag() <= 0) ((ZjNativeExpressAd) i).setVolumeOn(b);
    }

    /**
     * Returns early when the splash status is zero or negative; AdInfo$2 is then the only thing
     * that triggers the jump callback.
     */
    public static void initSplashAd(Activity activity, JumpCallback jumpCallback) {
        if (PlayerHelper.splashStatusOf(PlayerHelper2.getVarFlag()) <= 0) {
            return;
        }
        final ZjSplashAd splashAd = new ZjSplashAd(activity, new AdInfo$2(jumpCallback),
                PlayerHelper2.decode(getEncodedShorts(), 22, 11, 708), 5);
        // 选取一个展示广告的容器
        ViewGroup adContainer = (ViewGroup) CastHelper.findViewById(activity, R.id.splashlayout);
        fetchSplashAd(splashAd, adContainer);
    }

    public static void fetchSplashAd(Object ad, Object container) {
        // fetchAndShowIn both loads and shows the splash ad in the container.
        if (AdBridge.getSplashFlag() <= 0) ((ZjSplashAd) ad).fetchAndShowIn((ViewGroup) container);
    }

    /**
     * Shared by the three init methods, each using its own offset into the table.
     */
    public static short[] getEncodedShorts() {
        if (ViewDispatchHelper.getLoadFlag() >= 0) return encodedShorts;
        return null;
    }

    /**
     * Handed to AdInfo$2, which passes it to PlayerHelper4.invokeJump on each terminal splash
     * event.
     */
    public interface JumpCallback {
        void go();
    }

    /**
     * Handed to AdInfo$1, which routes the parsed status or the failure back through it.
     */
    public interface AdCallback {
        void success(AdStatusBean status);

        void fail();
    }

    public static CountDownTimer getCountDownTimer() {
        //获取自定义倒计时
        if (CastUtils.getTimerFlag() < 0) return countDownTimer;
        return null;
    }
}
