/*
 * Counts down after a page finishes. When the count ends, it reports failure to the lookup's
 * callback if the shared m3u8Url still matches PlayerUtils.getDefaultUrl(). Example: started with
 * 3000 ms and 1000 ms ticks, onFinish runs about 3 s later; a match found at 1.5 s has already
 * changed m3u8Url, so no failure is sent.
 */
package com.elroro.lush.life.player;

import android.os.CountDownTimer;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.var.AppBridge;

// CountDownTimer 是一个抽象类，内部抽象方法为 onFinish() 和 onTick(long millisUntilFinished)，所以抽象类实现必须重写这两个抽象方法
class GetWebM3u8ClientTimer extends CountDownTimer {
    GetWebM3u8ClientTimer(GetWebM3u8Client outer, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.outer = outer;
    }

    final GetWebM3u8Client outer;

    /**
     * Casts its argument to GetWebM3u8Client, so it expects the outer client, not the timer. It
     * returns the callback only when PlayerUtils.checkState() is negative.
     */
    public static ResultCallback getCallback(Object obj) {
        if (PlayerUtils.checkState() < 0) return ((GetWebM3u8Client) obj).callback;
        return null;
    }

    public static GetWebM3u8Client getOuter(Object obj) {
        if (PlayerHelper.checkState() > 0) return ((GetWebM3u8ClientTimer) obj).outer;
        return null;
    }

    public static String getM3u8Url() {
        if (GuardedAccessors.checkState() >= 0) return GetWebM3u8.m3u8Url;
        return null;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        //倒计时结束时
        // 结束计时,执行操作
        if (AppBridge.isSameUrl(getM3u8Url(), PlayerUtils.getDefaultUrl())) {
            CallBridge.notifyFailure(getCallback(getOuter(this)));
        }

    }
}
