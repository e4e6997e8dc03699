/*
 * Counts started activities and trips to the background, and asks the shared MyApplication to show
 * the splash screen when a start happens while no activity is visible. onActivityStarted and
 * onActivityStopped move activityCount and homeIndex on that application object, and resume and
 * pause keep its activity field on the resumed activity. A start at count zero compares the time
 * since homeStartTime with AppBridge.getThreshold() and homeIndex with
 * CallBridgeHelper.getHomeMax(). Every field read goes through a static accessor that returns the
 * field or a fallback, depending on a helper flag.
 */
package com.elroro.lush.life.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.elroro.lush.life.utils.TimeUtils;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;

import java.util.Date;

class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Application whose counters and activity field this tracker reads and writes; MyApplication
     * reads the same fields.
     */
    final MyApplication outer;

    ActivityTracker(MyApplication myApplication) {
        this.outer = myApplication;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The latest resumed activity always replaces the stored one.
        getOuter(this).activity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only when the paused activity is the stored one, so a pause from any other
        // activity leaves the stored reference alone.
        if (getOuter(this).activity == activity) getOuter(this).activity = null;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // When tracking is off, neither start nor stop touches the counter, so the increments and
        // decrements stay paired.
        if (!ObjectAccessors.isTrackingEnabled()) return;
        // A count of zero means nothing was visible before this start: either the first launch or
        // a return from the background.
        if (getActivityCount(getOuter(this)) == 0) {
            if (getHomeIndex(getOuter(this)) == 0) {
                // Taken on the first return after the start; goToSplash restarts it, so the
                // elapsed time is measured from the last splash.
                getOuter(this).homeStartTime = new Date(CallBridgeHelper.currentTimeMillis());
            }
            // Stays null until the first start sets it, so no time check happens before then.
            if (getHomeStartTime(getOuter(this)) != null) {
                long timeValue = TimeUtils.dataDiff(getHomeStartTime(getOuter(this)));
                // The splash runs once the value from TimeUtils.dataDiff reaches the threshold,
                // measured from the last time homeStartTime was set.
                if (timeValue >= AppBridge.getThreshold()) {
                    startSplash(getOuter(this), activity);
                }
            }
            // goToSplash sets homeIndex back to 0, so after a time-based launch this check reads
            // 0. Example with getHomeMax() = 3: launch (0), background (1), return, background
            // (2), return, background (3); the third return starts the splash.
            if (getHomeIndex(getOuter(this)) == CallBridgeHelper.getHomeMax()) {
                startSplash(getOuter(this), activity);
            }
        }
        // The increment comes after the checks, so the zero test above sees the count from before
        // this activity.
        getOuter(this).activityCount = getActivityCount(getOuter(this)) + 1;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (!ObjectAccessors.isTrackingEnabled()) return;
        getOuter(this).activityCount = getActivityCount(getOuter(this)) - 1;
        // Zero after the decrement means the last visible activity has stopped.
        if (getActivityCount(getOuter(this)) == 0) {
            //app退到了后台
            getOuter(this).homeIndex = getHomeIndex(getOuter(this)) + 1;
        }
    }

    /**
     * Reports 0 instead of the field when PlayerHelper2's flag is negative.
     */
    public static int getActivityCount(MyApplication app) {
        return PlayerHelper2.getHelperFlag() >= 0 ? app.activityCount : 0;
    }

    /**
     * Reports 0 when TimeUtils' flag is not positive, which makes the start code treat every
     * return as the first one.
     */
    public static int getHomeIndex(MyApplication app) {
        return TimeUtils.getTimeFlag() > 0 ? app.homeIndex : 0;
    }

    /**
     * Gives the field only when PlayerHelper4's flag is negative; otherwise null, which skips the
     * time check.
     */
    public static Date getHomeStartTime(MyApplication app) {
        return PlayerHelper4.getPlayerFlag() < 0 ? app.homeStartTime : null;
    }

    public static MyApplication getOuter(ActivityTracker obj) {
        return ViewDispatchHelper.getViewFlag() >= 0 ? obj.outer : null;
    }

    /**
     * Goes to goToSplash only when DispatchHelper's flag is at most zero.
     */
    public static void startSplash(MyApplication app, Activity obj) {
        if (DispatchHelper.getDispatchFlag() <= 0) app.goToSplash(obj);
    }
}
