/*
 * Holds a reward video ad shown in a separate activity. render launches that activity, and the
 * static current field exposes the most recently constructed presenter through getCurrent. Events
 * for shown, click, completion, reward, close and show error arrive as method calls here, and each
 * is reported to the tracker and forwarded to the listener. Click handler state changes are passed
 * on through whatever StateListener is stored in callback. current is cleared on close or show
 * error, and render launches the activity only while current is set.
 */
package com.zj.zjdsp.internal.render;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zj.zjdsp.act.ZjDspRewardVideoActivity;
import com.zj.zjdsp.ad.ZjDspRewardVideoAdListener;
import com.zj.zjdsp.ad.assist.ZjDspAdError;
import com.zj.zjdsp.internal.action.ClickHandler;
import com.zj.zjdsp.internal.core.SdkManager;
import com.zj.zjdsp.internal.model.SplashAdConfig;
import com.zj.zjdsp.internal.track.AdEventTracker;
import com.zj.zjdsp.internal.util.ErrorReporter;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 激励广告的统一处理
 *
 */
public class RewardVideoPresenter extends AdPresenter {
    // 记录当前激励广告
    public static RewardVideoPresenter current;
    public final ZjDspRewardVideoAdListener listener;
    public final boolean soundEnabled;
    public StateListener callback;
    public boolean shown;
    public volatile boolean clickable = true;

    public RewardVideoPresenter(SplashAdConfig adData, WeakReference<Activity> activityRef, ZjDspRewardVideoAdListener listener, boolean soundEnabled) {
        super(adData, activityRef);
        // Constructing a presenter replaces any previous current one, so getCurrent returns only
        // the most recent reward ad.
        current = this;
        this.listener = listener;
        this.soundEnabled = soundEnabled;
        // Handler state changes go to whichever StateListener is in callback at that moment. None
        // is set here, and exceptions it throws are reported rather than propagated.
        setRenderCallback(new ClickHandler.StateListener() {
            @Override
            public void onStateChanged(String s) {
                // 回调并维护状态
                if (callback != null) {
                    try {
                        callback.onState(s);
                    } catch (Throwable e) {
                        ErrorReporter.report(e);
                    }
                }
            }
        });
    }

    public static RewardVideoPresenter getCurrent() {
        return current;
    }

    public void onShowError(ZjDspAdError error) {
        AdEventTracker.report(adData, "EVENT_ERROR");
        if (listener != null) {
            listener.onRewardVideoAdShowError(error);
        }
        current = null;
    }

    public void onClickReward(Map<String, Object> m) {
        // The clickable flag debounces clicks. The first click reports and notifies, then further
        // clicks are ignored until a main-thread handler resets the flag 500 ms later.
        if (clickable) {
            clickable = false;
            reportClick(m);
            if (listener != null) {
                listener.onRewardVideoAdClick();
            }

            // 500ms 内不可重复点击
            new Handler(Looper.getMainLooper())
                    .postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickable = true;
                        }
                    }, 500);
        }
    }

    public void onClose() {
        AdEventTracker.report(adData, "EVENT_CLOSE");
        if (listener != null) {
            listener.onRewardVideoAdClose();
        }
        current = null;
    }

    public void onVideoComplete() {
        AdEventTracker.report(adData, "EVENT_COMPLETED", "onRewardVideoAdVideoComplete");
        if (listener != null) {
            listener.onRewardVideoAdVideoComplete();
        }
    }

    public void onReward() {
        AdEventTracker.report(adData, "EVENT_FINISH", "onRewardVideoAdReward");
        if (listener != null) {
            listener.onRewardVideoAdReward("");
        }
    }

    public void onShown() {
        // Only the first onShown call tracks the show and notifies the listener.
        if (shown) {
            return;
        }
        shown = true;
        AdEventTracker.track(adData, "onRewardVideoAdShow");
        if (listener != null) {
            listener.onRewardVideoAdShow();
        }
    }

    @Override
    public void render(Context context) {
        // The context falls back from the argument to the host activity, then to the SDK context.
        // With none available, a no-context show error is sent and nothing is launched.
        if (context == null) {
            context = activityRef.get();
        }

        if (context == null) {
            context = SdkManager.getInstance().getContext();
        }

        if (context == null) {
            listener.onRewardVideoAdShowError(com.zj.zjdsp.internal.error.AdErrors.NO_CONTEXT);
            return;
        }

        // The activity launches only while current is set, that is, after construction and before
        // onClose or onShowError clears it.
        if (current != null) {
            // 展示激励广告界面
            Intent dialogIntent = new Intent(context, ZjDspRewardVideoActivity.class);
            if (renderer != null) {
                // The current handler state and the sound setting travel as intent extras.
                // FLAG_ACTIVITY_NEW_TASK is required because context may be a non-activity context
                // such as the SDK's.
                dialogIntent.putExtra("state", renderer.getState());
            }
            dialogIntent.putExtra("volume", soundEnabled);
            dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(dialogIntent);
        }
    }

    /**
     * 激励广告内部状态回调
     */
    public interface StateListener {

        /**
         * 激励弹窗内部的状态通知
         */
        void onState(String state);
    }
}
