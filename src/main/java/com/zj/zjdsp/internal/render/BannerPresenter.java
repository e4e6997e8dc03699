/*
 * Builds a banner as a TouchFrameLayout that holds the banner content view, an ad logo at the
 * bottom end and a 16 dp close button at the top end. Taps on the content report the touch through
 * reportTouch and then notify the banner listener. The close button detaches the container from
 * its parent and reports a dismissal. The first visibility is tracked once and forwarded to the
 * listener. attachTo places the built container into a host ViewGroup, so render must run before
 * it.
 */
package com.zj.zjdsp.internal.render;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zj.zjdsp.R;
import com.zj.zjdsp.ad.ZjDspBannerAdListener;
import com.zj.zjdsp.internal.model.SplashAdConfig;
import com.zj.zjdsp.internal.track.AdEventTracker;
import com.zj.zjdsp.internal.util.DpUtil;
import com.zj.zjdsp.internal.util.ErrorReporter;

import java.lang.ref.WeakReference;

/**
 * banner 广告的统一处理
 *
 */
public class BannerPresenter extends AdPresenter implements AdPresenter.VisibilityCallback {
    public final ZjDspBannerAdListener listener;
    /**
     * Guards onVisible so that the visible event and the show callback fire at most once per
     * presenter.
     */
    public boolean visible = false;

    public BannerPresenter(SplashAdConfig adData, WeakReference<Activity> activityRef, ZjDspBannerAdListener listener) {
        super(adData, activityRef);
        this.listener = listener;
    }

    /**
     * Synchronized so that two concurrent visibility callbacks cannot both pass the visible check.
     */
    @Override
    public synchronized void onVisible() {
        if (visible) {
            return;
        }
        visible = true;
        AdEventTracker.track(adData, "onVisible");
        if (listener != null) {
            listener.onBannerAdShow();
        }
    }

    @Override
    public void render(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // Converts 16 dp using the display density; for example, density 3.0 gives 48 px for both
        // the width and the height of the close button.
        int closeBtnSize = (int) DpUtil.dp2px(density,16.0f);

        FrameLayout video = new com.zj.zjdsp.internal.view.BannerAdView(context, adData, this);
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerPresenter.this.reportTouch();
                if (listener != null) {
                    listener.onBannerAdClicked();
                }
            }
        });
        ImageView cb = new ImageView(context);
        FrameLayout.LayoutParams imageParamsb0 = new FrameLayout.LayoutParams(closeBtnSize, closeBtnSize);
        imageParamsb0.gravity = Gravity.END;
        cb.setLayoutParams(imageParamsb0);
        cb.setBackgroundResource(R.drawable.zj_skip_bg_circle_s);
        cb.setImageResource(R.drawable.zj_close_circle_icon);
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                // adView is read when the button is clicked, by which time render has assigned it.
                ViewParent parent = adView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(adView);
                }
                }catch (Throwable e){
                    // A failure to remove the view is reported, and the dismissed callback below
                    // still runs.
                    ErrorReporter.report(e);
                }
                if (listener != null) {
                    listener.onBannerAdDismissed();
                }
            }
        });
        // 标识
        FrameLayout logo = new com.zj.zjdsp.internal.widget.AdLogoView(context);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams.gravity = Gravity.END | Gravity.BOTTOM;
        logo.setLayoutParams(imageParams);

        // 底层容器
        adView = new com.zj.zjdsp.internal.touch.TouchFrameLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        adView.setLayoutParams(layoutParams);

        // 添加子视图
        adView.addView(video);
        // Children are added in this order so that the close button is drawn last, on top of the
        // content and the logo.
        adView.addView(logo);
        adView.addView(cb);
    }

    /**
     * 将广告添加到外部容器
     */
    public void attachTo(ViewGroup vg) {
        // Does nothing before render. Otherwise every existing child of vg is removed first,
        // leaving the banner as its only child.
        if (adView != null) {
            vg.removeAllViews();
            vg.addView(adView);
        }
    }

    /**
     * Hiding is ignored, so visible stays true and onBannerAdShow is not sent again.
     */
    @Override
    public void onHidden() {
    }
}
