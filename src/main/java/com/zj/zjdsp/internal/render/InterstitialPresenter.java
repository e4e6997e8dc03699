/*
 * Builds an interstitial view and shows it inside a dialog. Taps on the image are reported as
 * clicks, and taps on the close button cancel the dialog. render must run before showDialog,
 * because the dialog wraps the existing adView. Closing goes through the dialog's cancel path, so
 * the static CancelListener is where the close is reported and the listener notified.
 */
package com.zj.zjdsp.internal.render;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import com.zj.zjdsp.ad.ZjDspInterstitialAdListener;
import com.zj.zjdsp.internal.model.SplashAdConfig;
import com.zj.zjdsp.internal.track.AdEventTracker;
import com.zj.zjdsp.internal.util.ErrorReporter;

import java.lang.ref.WeakReference;

/**
 * 插屏广告的统一处理
 *
 */
public class InterstitialPresenter extends AdPresenter {
    public final ZjDspInterstitialAdListener listener;
    public com.zj.zjdsp.internal.widget.AdDialog dialog;

    public InterstitialPresenter(SplashAdConfig adData, WeakReference<Activity> activityRef, ZjDspInterstitialAdListener listener) {
        super(adData, activityRef);
        this.listener = listener;
    }

    public void showDialog(Activity activity) {
        try {
            // A new dialog is built on each call and stored, so the close button can cancel it.
            dialog = new com.zj.zjdsp.internal.widget.AdDialog(activity, this.adView);
            dialog.setOnCancelListener(new CancelListener(adData, listener));
            dialog.show();
            // Visibility is tracked right after show returns. If creating or showing the dialog
            // throws, the listener gets a show-failed error instead.
            AdEventTracker.track(adData, "onVisible");
            if (listener != null) {
                listener.onInterstitialAdShow();
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
            if (listener != null) {
                listener.onInterstitialAdError(com.zj.zjdsp.internal.error.AdErrors.SHOW_FAILED);
            }
        }

    }


    @Override
    public void render(Context context) {
        adView = new com.zj.zjdsp.internal.view.InterstitialAdView(context, adData);
        ImageView img = ((com.zj.zjdsp.internal.view.InterstitialAdView) adView).getImage();
        ImageView cb = ((com.zj.zjdsp.internal.view.InterstitialAdView) adView).getCloseBtn();
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialPresenter.this.reportTouch();
                if (listener != null) {
                    listener.onInterstitialAdClicked();
                }
            }
        });
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before showDialog has run, dialog is null and the close button does nothing.
                if (dialog != null) {
                    try {
                        // 使用 cancel 以触发 onCancel 回调
                        dialog.cancel();
                    } catch (Throwable e) {
                        ErrorReporter.report(e);
                    }
                }

            }
        });
    }

    /**
     * Static, and holds the listener through a WeakReference, so the cancel listener keeps no
     * reference to the presenter. If the listener has been collected, only the close event is
     * reported.
     */
    public static class CancelListener implements DialogInterface.OnCancelListener {
        public final WeakReference<ZjDspInterstitialAdListener> listenerRef;
        public final SplashAdConfig adData;

        public CancelListener(SplashAdConfig adData, ZjDspInterstitialAdListener listener) {
            this.adData = adData;
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onCancel(DialogInterface dialog) {

            // The close is reported before the listener callback, and the dialog content is
            // cleared afterwards with any failure ignored.
            AdEventTracker.report(adData, "EVENT_CLOSE");
            ZjDspInterstitialAdListener listener = listenerRef.get();
            if (listener != null) {
                listener.onInterstitialAdClosed();
            }
            // 清除 adView 引用
            try {
                ((Dialog) dialog).setContentView(null);
            } catch (Throwable ignored) {

            }
        }
    }
}
