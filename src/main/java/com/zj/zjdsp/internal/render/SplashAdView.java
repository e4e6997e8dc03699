/*
 * Renders a full-screen splash ad, runs a five-second skip countdown once the ad first becomes
 * visible, and sends clicks, shakes and skip taps to the listener before tearing the view down.
 * render builds the container, wires the skip button, main image and container's clickable views
 * to onClick, and may add a falling overlay; attachTo then adds the container to a host ViewGroup.
 * onVisible fires the show callback and starts the countdown only on the first visibility. Skip
 * taps, ad clicks, shakes and overlay taps go either to the skip path or to onAdClicked, and both
 * end in dismiss, which clears view references and calls onSplashAdDismissed.
 */
package com.zj.zjdsp.internal.render;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.zj.zjdsp.ad.ZjDspSplashAdListener;
import com.zj.zjdsp.internal.view.SplashAdContainer;
import com.zj.zjdsp.internal.anim.SplashAnimView;
import com.zj.zjdsp.internal.e0.FallingLayout;
import com.zj.zjdsp.internal.e0.RedpackLayout;
import com.zj.zjdsp.internal.util.ErrorReporter;
import com.zj.zjdsp.internal.util.ViewUtils;
import com.zj.zjdsp.internal.config.SplashAdConfig;
import com.zj.zjdsp.internal.track.AdEventTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplashAdView extends AdPresenter implements View.OnClickListener,AdPresenter.VisibilityCallback {

    /**
     * Set as the skip button's tag in render; onClick compares a view's tag against it to tell a
     * skip tap from an ad click.
     */
    public static final String SKIP_TAG = "ZJ_DSP_AD_VIEW_SKIP";

    public SplashAnimView animView;
    public ImageView mainImg;
    public TextView skipBtn;

    public final ZjDspSplashAdListener listener;
    public CountDownTimer countDownTimer;
    /**
     * Flips to true on the first onVisible, so the show event, listener callback and countdown
     * happen once even if visibility toggles.
     */
    public final AtomicBoolean shown = new AtomicBoolean(false);

    public FallingLayout overlay;
    public final boolean overlayDisabled;
    public final boolean adFlag;

    /**
     * Set by onAdClicked; onClick and onShake check it so repeated taps or shakes report no more
     * than one click.
     */
    public boolean clicked;

    public SplashAdView(SplashAdConfig config, WeakReference<Activity> activityRef, ZjDspSplashAdListener listener) {
        super(config, activityRef);
        this.listener = listener;

        this.overlayDisabled = config.overlayDisabled;

        this.adFlag = config.adFlag;
    }

    @Override
    public synchronized void onVisible() {
        // Shake listening is registered on every visibility, unlike the one-time work below, and
        // onHidden unregisters it.
        if (shakeEnabled) {
            registerShake();
        }

        if (shown.getAndSet(true)) {
            return;
        }

        AdEventTracker.log(adData,"onVisible");
        ZjDspSplashAdListener listener = this.listener;
        if (listener != null) {
            listener.onSplashAdShow();
        }

        this.startCountdown();
    }

    @Override
    public void render(Context context) {

        adView = new SplashAdContainer(context,this,shakeEnabled,adFlag);
        SplashAdContainer adContainer = (SplashAdContainer) adView;

        mainImg = adContainer.getMainImg();
        skipBtn = adContainer.getSkipBtn();
        skipBtn.setTag(SKIP_TAG);
        animView = adContainer.getAnimView();
        if(animView!=null){
            animView.post(new Runnable() {
                @Override
                public void run() {
                    animView.start();
                }
            });
        }

        ArrayList<View> clickableViews = adContainer.getClickableViews();
        skipBtn.setOnClickListener(this);
        mainImg.setOnClickListener(this);
        for (View child : clickableViews) {
            child.setOnClickListener(this);
        }

        mainImg.post(new Runnable() {
            @Override
            public void run() {
                // dismiss sets mainImg to null, so the deferred image load is skipped if the ad
                // was dismissed before this runs.
                if (mainImg != null) {
                    ViewUtils.loadImage(mainImg, adData.imageUrl);
                }
            }
        });

        // nextInt(3) yields 0, 1 or 2, and only 2 passes r > 1, so the overlay appears on about
        // one render in three unless config disables it.
        int r = (new Random()).nextInt(3);
        if (r > 1 && !overlayDisabled) {
            overlay = createOverlay(context);
            adContainer.addView(overlay);
            // The overlay starts half a second after being added; the null check covers a dismiss
            // in that gap.
            overlay.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (overlay != null) {
                        overlay.start();
                    }
                }
            }, 500L);
        }
    }

    public void attachTo(ViewGroup container) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        container.addView(getView(), params);
    }

    /**
     * All cleanup is posted to adView, after 200 ms when delayed is true (the click path) or with
     * no delay otherwise (the skip path).
     */
    public final void dismiss(boolean delayed) {
        try{
            adView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        mainImg = null;
                        overlay = null;
                        skipBtn = null;
                        if (adView != null) {
                            if (animView != null) {
                                animView.release();
                                animView = null;
                            }

                            ViewParent parent = adView.getParent();
                            if (parent instanceof ViewGroup) {
                                ((ViewGroup) parent).removeView(adView);
                            }

                            ((SplashAdContainer) adView).destroy();
                        }
                    } catch (Throwable t) {
                        //nop
                    }

                    // The dismissed callback runs even if the cleanup above threw, because those
                    // errors are swallowed first.
                    if (listener != null) {
                        listener.onSplashAdDismissed();
                    }
                }
            }, delayed ? 200 : 0);
        }catch (Throwable t){
            //nop
        }
    }

    public final FallingLayout createOverlay(Context context) {
        RedpackLayout redpackLayout = new RedpackLayout(context);
        redpackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdClicked();
            }
        });
        return redpackLayout;
    }

    @Override
    public synchronized void onHidden() {
        if (shakeEnabled) {
            unregisterShake();
        }
    }



    @Override
    public void onShake() {
        super.onShake();

        // A shake counts as a click only if no click has been recorded; shake listening is dropped
        // either way.
        if (!clicked) {
            onAdClicked();
        }

        unregisterShake();
    }

    /**
     * onClick and onShake check clicked before calling this, but the method does not check it
     * itself, and the overlay's listener calls it directly. The timer cancel is wrapped because
     * countDownTimer stays null until onVisible has started a countdown.
     */
    public final void onAdClicked() {
        clicked = true;
        try{
            countDownTimer.cancel();
        }catch (Throwable t){
            //nop
        }

        try{
            reportTouch();

            if (listener != null) {
                listener.onSplashAdClicked();
            }
        }catch (Throwable t){
            //nop
        }
        dismiss(true);
    }

    /**
     * Called only from the timer's onFinish; it reports the tick-over but does not dismiss the
     * view itself.
     */
    public final void onTickOver() {
        if (listener != null) {
            listener.onSplashAdTickOver();
        }
        AdEventTracker.track(adData, "EVENT_FINISH", "TickOver");
    }

    /**
     * Any existing timer is cancelled first, so a repeat call restarts from five seconds instead
     * of leaving two timers updating the label.
     */
    public final void startCountdown() {
        if (countDownTimer != null) {
            try {
                countDownTimer.cancel();
                countDownTimer = null;
            } catch (Throwable t) {
                ErrorReporter.report(t);
            }
        }

        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // Integer division truncates, so 4,999 ms remaining shows as 4 whole seconds.
                    String skipText = "跳过 " + millisUntilFinished / 1000;
                    skipText += "s";

                    skipBtn.setText(skipText);
                } catch (Throwable t) {
                    ErrorReporter.report(t);
                }
            }

            @Override
            public void onFinish() {
                skipBtn.setText("跳过");
                onTickOver();
            }
        };

        countDownTimer.start();
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (SKIP_TAG.equals(tag)) {

            try {
                countDownTimer.cancel();
            } catch (Throwable t) {
                //nop
            }
            AdEventTracker.track(adData, "EVENT_CLOSE", "Skip");

            if (listener != null) {
                listener.onSplashAdSkip();
            }
            dismiss(false);
            return;
        }

        // Taps on the main image are ignored when the ad data disables image clicks; the other
        // clickable views still count as clicks.
        if (v == mainImg) {
            if (adData.imageClickDisabled) {
                return;
            }
        }

        if (clicked) {
            return;
        }
        this.onAdClicked();
    }

}
