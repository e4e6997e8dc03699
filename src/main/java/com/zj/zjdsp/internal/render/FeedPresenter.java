/*
 * Builds a feed ad view for the host activity and wires its internal events to the feed listener,
 * passing feedAd with each call. Loading starts at the end of render, after the listener is
 * attached. Show events are reported and forwarded at most once per render, and clicks go through
 * reportTouch before the listener is told.
 */
package com.zj.zjdsp.internal.render;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zj.zjdsp.ad.ZjDspFeedAd;
import com.zj.zjdsp.ad.ZjDspFeedAdListener;
import com.zj.zjdsp.ad.assist.ZjDspAdError;
import com.zj.zjdsp.internal.model.SplashAdConfig;
import com.zj.zjdsp.internal.track.AdEventTracker;

import java.lang.ref.WeakReference;

/**
 * 信息流广告的统一处理
 *
 */
public class FeedPresenter extends AdPresenter {
    public final ZjDspFeedAdListener listener;
    public final ZjDspFeedAd feedAd;

    public FeedPresenter(SplashAdConfig adData, WeakReference<Activity> activityRef, ZjDspFeedAdListener listener, ZjDspFeedAd feedAd) {
        super(adData, activityRef);
        this.listener = listener;
        this.feedAd = feedAd;
    }

    @Override
    public void render(Context context) {
        // Passes getActivity() rather than the context argument, which is null once the activity
        // has been collected.
        adView = new com.zj.zjdsp.internal.view.FeedAdView(getActivity(), adData);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        adView.setLayoutParams(layoutParams);
        ((com.zj.zjdsp.internal.view.FeedAdView) adView).setInternalListener(new com.zj.zjdsp.internal.view.FeedAdView.InternalListener() {
            // This flag belongs to each new internal listener, so the once-only show report resets
            // on every render.
            private boolean visibleReported = false;

            @Override
            public void onShow() {
                if (visibleReported) return;
                visibleReported = true;
                AdEventTracker.track(adData, "onVisible");
                if (listener != null) {
                    listener.onFeedAdShow(feedAd);
                }
            }

            @Override
            public void onError(ZjDspAdError error) {
                if (listener != null) {
                    listener.onFeedAdError(feedAd, error);
                }
            }

            @Override
            public void onRenderFail(ZjDspAdError error) {
                if (listener != null) {
                    listener.onFeedAdRenderFail(feedAd, error);
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onFeedAdDismissed(feedAd);
                }

            }

            @Override
            public void onClick() {
                // The click report uses the touch coordinates captured by the container view
                // before the listener callback runs.
                FeedPresenter.this.reportTouch();
                if (listener != null) {
                    listener.onFeedAdClicked(feedAd);
                }

            }
        });
        ((com.zj.zjdsp.internal.view.FeedAdView) adView).load();
    }
}
