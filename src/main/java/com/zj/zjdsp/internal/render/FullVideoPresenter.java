/*
 * Builds a full-screen video ad view and turns its playback events into tracking reports and
 * listener calls. Click handler state changes are pushed into the video view. The view's internal
 * listener keeps per-render playback state: whether playback started or completed, the duration,
 * and one-shot flags for the quartile reports. onStart must come before onProgress for the
 * quartile ratios to use the real duration. onClose uses the started and completed flags to choose
 * between the skip and close reports.
 */
package com.zj.zjdsp.internal.render;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.zj.zjdsp.ad.ZjDspFeedFullVideoAdListener;
import com.zj.zjdsp.ad.assist.ZjDspAdError;
import com.zj.zjdsp.internal.action.ClickHandler;
import com.zj.zjdsp.internal.model.SplashAdConfig;
import com.zj.zjdsp.internal.track.AdEventTracker;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class FullVideoPresenter extends AdPresenter {
    public final ZjDspFeedFullVideoAdListener listener;

    public FullVideoPresenter(SplashAdConfig adData, WeakReference<Activity> activityRef, ZjDspFeedFullVideoAdListener listener) {
        super(adData, activityRef);
        this.listener = listener;
    }

    @Override
    public void render(Context context) {
        // Built with the host activity from activityRef rather than the context argument.
        adView = new com.zj.zjdsp.internal.view.VideoAdView(getActivity(), true, adData, false);
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        // Forwards each click handler state string to the video view, so the view's state follows
        // the handler's.
        setRenderCallback(new ClickHandler.StateListener() {
            @Override
            public void onStateChanged(String state) {
                ((com.zj.zjdsp.internal.view.VideoAdView) adView).setState(state);
            }
        });
        ((com.zj.zjdsp.internal.view.VideoAdView) adView).setInternalListener(new com.zj.zjdsp.internal.view.VideoAdView.InternalListener() {
            private boolean started = false;
            private boolean completed = false;
            private int duration;
            // getAndSet makes each quartile report fire once, even when onProgress keeps being
            // called past the mark.
            private final AtomicBoolean firstQuartileSent = new AtomicBoolean(false);
            private final AtomicBoolean midPointSent = new AtomicBoolean(false);
            private final AtomicBoolean thirdQuartileSent = new AtomicBoolean(false);

            private boolean visibleReported = false;

            @Override
            public void onShow() {
                if (visibleReported) return;
                visibleReported = true;
                AdEventTracker.track(adData, "onVisible");
                if (listener != null) {
                    listener.onAdShow(adView);
                }
            }

            @Override
            public void onVolumeChanged(boolean sound) {
                String event = sound ? "http://api.adserver.example/api/v2/events/unmute" : "http://api.adserver.example/api/v2/events/mute";
                String name = sound ? "unmute" : "mute";
                AdEventTracker.track(adData, event, name);
            }

            @Override
            public void onProgress(int progress) {
                float quartile = 0.25f;
                // Progress is divided by the duration saved in onStart. For example, duration 20
                // and progress 6 give 0.3, which passes only the 0.25 mark. A single call past
                // 0.75 sends all three reports in order.
                if (progress / (float) duration > quartile && !firstQuartileSent.getAndSet(true)) {
                    AdEventTracker.track(adData, "http://api.adserver.example/api/v2/events/first_quartile", "first_quartile");
                }

                quartile = 0.5f;
                if (progress / (float) duration > quartile && !midPointSent.getAndSet(true)) {
                    AdEventTracker.track(adData, "http://api.adserver.example/api/v2/events/mid_point", "mid_point");

                }
                quartile = 0.75f;
                if (progress / (float) duration > quartile && !thirdQuartileSent.getAndSet(true)) {
                    AdEventTracker.track(adData, "http://api.adserver.example/api/v2/events/third_quartile", "third_quartile");

                }
            }

            @Override
            public void onStart(int duration) {
                // The start and fullscreen reports are sent together when playback starts; the
                // flags and duration are set even when adData is null.
                if (adData != null) {
                    AdEventTracker.track(adData, "http://api.adserver.example/api/v2/events/start", "start");
                    AdEventTracker.track(adData, "http://api.adserver.example/api/v2/events/fullscreen", "fullscreen");
                }
                started = true;
                this.duration = duration;
            }

            @Override
            public void onComplete() {
                completed = true;
                AdEventTracker.track(adData, "http://api.adserver.example/api/v2/events/complete", "complete");
            }

            @Override
            public void onClose() {
                // A close before start sends nothing. A close after start sends skip only when
                // onComplete never ran, then always sends close_linear.
                if (started) {
                    if (!completed) {
                        AdEventTracker.track(adData, "http://api.adserver.example/api/v2/events/skip", "skip");
                    }

                    AdEventTracker.track(adData, "http://api.adserver.example/api/v2/events/close_linear", "close_linear");
                }
            }

            @Override
            public void onError(ZjDspAdError error) {
                // Errors are reported to the tracker and forwarded to the listener with a null
                // view.
                AdEventTracker.report(adData, "EVENT_ERROR", error.toString());
                if (listener != null) {
                    listener.onRenderFail(null, error);
                }
            }

            @Override
            public void onClick() {
                FullVideoPresenter.this.reportTouch();
                if (listener != null) {
                    // The listener is called with null and 0 after the touch report.
                    listener.onAdClicked(null, 0);
                }
            }

        });
        ((com.zj.zjdsp.internal.view.VideoAdView) adView).start(getActivity());

    }
}
