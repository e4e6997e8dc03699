/*
 * Shared base for ad presenters. A subclass builds the ad view in render and stores it in adView,
 * and the other methods act on that view and on the ad data given to the constructor. A click goes
 * through reportClick, which reports the click event; once the tracker answers, it stores the
 * response on the ad data and passes control to the ClickHandler built from the same data. An
 * accelerometer listener can be registered against adView's context to turn shakes into onShake,
 * which vibrates by default. registerShake and unregisterShake reach the sensor through adView, so
 * they act only after render has set it.
 */
package com.zj.zjdsp.internal.render;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import com.zj.zjdsp.internal.action.ClickHandler;
import com.zj.zjdsp.internal.core.SdkManager;
import com.zj.zjdsp.internal.model.SplashAdConfig;
import com.zj.zjdsp.internal.touch.TouchFrameLayout;
import com.zj.zjdsp.internal.track.AdEventTracker;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 部分常用操作
 *
 */
public abstract class AdPresenter {
    public SplashAdConfig adData;
    public TouchFrameLayout adView;
    public WeakReference<Activity> activityRef;
    public ClickHandler renderer;
    public final boolean shakeEnabled;
    public final int shakeThreshold;

    public AdPresenter(SplashAdConfig adData, WeakReference<Activity> activityRef) {
        this.adData = adData;
        // The click handler is created once per presenter from the ad data; setRenderCallback
        // later attaches a state listener to it.
        this.renderer = ClickHandler.create(adData);
        this.activityRef = activityRef;
        // The shake settings are primitive copies taken at construction, so later changes to the
        // fields of adData do not affect them.
        this.shakeEnabled = adData.shakeEnabled;
        this.shakeThreshold = adData.shakeThreshold;
    }

    /**
     * One listener instance is kept in a field, so registerShake and unregisterShake pass the same
     * object. Its last axis values and last accepted timestamp persist across events.
     */
    public final SensorEventListener shakeListener = new SensorEventListener() {
        private float lastX, lastY, lastZ;
        private long lastTimestamp = 0;

        @Override
        public void onSensorChanged(SensorEvent event) {
            long currentTimestamp = event.timestamp;
            // Sensor timestamps are in nanoseconds, so 200 * 1,000,000 ns is 200 ms. For example,
            // an event 150 ms after the last accepted one is dropped, and lastTimestamp keeps the
            // older value.
            if (currentTimestamp - lastTimestamp < 200L * 1000000L) {
                // 防抖：控制两次摇动时间间隔(200ms)
                return;
            }
            lastTimestamp = currentTimestamp;

            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // 摇动幅度判定
            float deltaX = x - 0;
            float deltaY = y - 0;
            // Only the Z axis subtracts standard gravity, so a device lying flat (about 9.81 on Z)
            // gives a Z delta near zero. X and Y are compared against zero as they are.
            float deltaZ = z - SensorManager.GRAVITY_EARTH;

            // 检测单轴摇动
            if (Math.abs(deltaX) > shakeThreshold && (lastX * x <= 0)) {
                onShake();
                lastX = x;
            } else if (Math.abs(deltaY) > shakeThreshold && (lastY * y <= 0)) {
                onShake();
                lastY = y;
            } else if (Math.abs(deltaZ) > shakeThreshold && (lastZ * deltaZ <= 0)) {
                onShake();
                lastZ = deltaZ;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Called from shakeListener on each detected shake; the default behaviour is a single
     * vibration.
     */
    public void onShake() {
        vibrate();
    }

    /**
     * Does nothing unless render has already set adView. It registers on the application context's
     * sensor service at the SENSOR_DELAY_UI rate.
     */
    public void registerShake() {
        if (adView != null && adView.getContext() != null) {
            SensorManager sensorManager = (SensorManager) adView.getContext().getApplicationContext()
                    .getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                if (accelerometer != null) {
                    sensorManager.registerListener(shakeListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
                }
            }
        }
    }

    /**
     * Resolves the same default accelerometer as registerShake, so the listener is removed from
     * the sensor it was registered on.
     */
    public void unregisterShake() {
        if (adView != null && adView.getContext() != null) {
            SensorManager sensorManager = (SensorManager) adView.getContext().getApplicationContext()
                    .getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                if (accelerometer != null) {
                    sensorManager.unregisterListener(shakeListener, accelerometer);
                }
            }
        }
    }

    /**
     * Uses the SDK-wide context, not adView's, and vibrates only when this process holds the
     * VIBRATE permission. It gives a 400 ms one-shot vibration, using the older vibrate call below
     * API 26. Any failure is swallowed and printed only in debug mode.
     */
    public final void vibrate() {
        try {
            Context context = SdkManager.getInstance().getContext();
            if (context != null
                    && context.checkPermission(Manifest.permission.VIBRATE, android.os.Process.myPid(),
                            android.os.Process.myUid()) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                android.os.Vibrator vibrator = (android.os.Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        vibrator.vibrate(
                                android.os.VibrationEffect.createOneShot(400, android.os.VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(400);
                    }
                }

            }
        } catch (Throwable e) {
            if (SdkManager.getInstance().isDebug()) {
                e.printStackTrace();
            }
        }
    }

    public interface VisibilityCallback {
        void onVisible();

        void onHidden();
    }

    /**
     * 为广告视图设置回调内容
     */
    public void setRenderCallback(ClickHandler.StateListener callback) {
        // A null callback is ignored rather than clearing a listener that is already set.
        if (renderer != null && callback != null) {
            this.renderer.stateListener = callback;
        }
    }

    public void reportClick(Map<String, Object> ext) {
        // The click action runs only inside the tracker's callback. The returned string is stored
        // on adData.interaction before renderer.handle runs, and handle receives the activity, or
        // null if it has been collected.
        AdEventTracker.report(adData, "EVENT_CLICK", ext, new AdEventTracker.Callback<String>() {
            @Override
            public void onResult(String s) {
                adData.interaction.clickResponse = s;
                if (renderer != null) {
                    renderer.handle(getActivity());
                } else {
                    // When no click handler was created for this ad, an error event naming the
                    // interaction type is reported instead.
                    AdEventTracker.report(adData, "EVENT_ERROR", "unknown click type [" + adData.interaction.type + "]");
                }
            }
        });
    }

    /**
     * 使用广告视图记录的触点信息上报点击
     *
     * @see TouchFrameLayout#getTouchCoords()
     */
    public void reportTouch() {
        // Requires adView to be set; the touch coordinates recorded by the view become the extra
        // map of the click report.
        this.reportClick(adView.getTouchCoords().toMap());
    }

    /**
     * 获取广告视图
     */
    public View getView() {
        return adView;
    }

    /**
     * 宿主 Activity, 已被回收时返回 null
     */
    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    /**
     * 创建广告视图
     */
    public abstract void render(Context context);

}
