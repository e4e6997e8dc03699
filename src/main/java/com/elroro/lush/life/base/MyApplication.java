/*
 * The application class: at startup it registers an ActivityTracker and then sets up LitePal,
 * xUtils, Toaster, Logger, SmartRefreshLayout defaults, ZjSdk and the Umeng calls, in that order.
 * It holds the state the tracker changes (activityCount, homeIndex, homeStartTime, activity) and
 * provides goToSplash, which resets that state and starts SplashAdActivity. Each library call goes
 * through a static wrapper that acts, or returns a value, only when some helper flag is in a given
 * range, so the wrapper may do nothing or return null. String arguments such as SDK ids, the log
 * tag and the Umeng key and channel come from slices of encodedTable passed to decode helpers.
 */
package com.elroro.lush.life.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.R;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.page.SplashAdActivity;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;
import com.hjq.toast.Toaster;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.zj.zjsdk.ZjSdk;

import java.util.Date;

import org.litepal.LitePal;
import org.xutils.x;

public class MyApplication extends Application {

    /**
     * Set at the start of onCreate from CommonHelper.getAppContext(this).
     */
    private static Context context;

    /**
     * Starts minus stops, kept by ActivityTracker; zero means no activity is visible.
     */
    int activityCount = 0;
    /**
     * Trips to the background since the last reset; ActivityTracker raises it and goToSplash sets
     * it back to 0.
     */
    int homeIndex = 0;
    /**
     * Null until the first start; the starting point for the tracker's elapsed-time check.
     */
    Date homeStartTime = null;
    /**
     * Built with this application as its target, and registered at the start of onCreate.
     */
    ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityTracker(this);
    /**
     * The resumed activity, set by the tracker; null while none is resumed.
     */
    Activity activity = null;

    /**
     * Logs the message with an empty argument array.
     */
    public static void showLog(String msg) {
        logInfo(msg, new Object[0]);
    }

    /**
     * Calls Logger.i, with args as format arguments, only when BaseFlags' flag is at most zero.
     */
    public static void logInfo(String msg, Object[] args) {
        if (BaseFlags.getBaseFlag() <= 0) Logger.i(msg, args);
    }

    /**
     * Callers read slices of this array by start and length: 0–10, 11–21, 22–27, 28–51 and 52–55,
     * which together cover all 56 entries.
     */
    private static final short[] encodedTable = new short[]{1130, 1030, 1025, 1025, 1027, 1025, 1032, 1024, 1029, 1024, 1024, 1688, 1786, 1786, 1783, 1778, 1779, 1779, 1787, 1782, 1777, 1776, 2193, 2190, 2179, 2194, 2180, 2179, 869, 865, 821, 874, 817, 870, 823, 871, 867, 870, 875, 871, 871, 869, 865, 868, 817, 870, 866, 822, 822, 868, 869, 865, -25480, -28853, 1264, 1173};

    public static short[] getEncodedTable() {
        // Returns null instead of the table when PlayerHelper4's flag is positive, and the decode
        // helpers then get null.
        return PlayerHelper4.getPlayerFlag() > 0 ? null : encodedTable;
    }

    /**
     * The layout argument is not used; each call returns a new header.
     */
    static RefreshHeader createClassicsHeader(Context context, RefreshLayout layout) {
        return new ClassicsHeader(context);
    }

    static RefreshFooter createClassicsFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }

    Activity getActivity() {
        return activity;
    }

    public static Activity getActivityOf(MyApplication app) {
        // Gives null, not the resumed activity, unless ObjectAccessors' flag is positive.
        return (ObjectAccessors.getAccessFlag() > 0) ? app.getActivity() : null;
    }

    public static ActivityLifecycleCallbacks getLifecycleCallbacks(MyApplication app) {
        return ViewDispatchHelper.getViewFlag() >= 0 ? app.activityLifecycleCallbacks : null;
    }

    /**
     * Resets homeIndex and restarts the time first, so the count of trips to the background and
     * the time limit restart even if the launch fails. Any exception is ignored.
     */
    void goToSplash(Activity activity) {
        try {
            this.homeIndex = 0;
            this.homeStartTime = new Date(CallBridgeHelper.currentTimeMillis());
            Intent intent = new Intent(activity, SplashAdActivity.class);
            // A new task is needed because the activity is started from the Application context,
            // not from an Activity.
            ObjectAccessors.addFlags(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
            // Started through the application itself, not the activity passed in, which is why the
            // intent carries the new-task flag.
            ViewDispatchHelper.startActivity(this, intent);
        } catch (Exception e) {
        }
    }

    public static void initLitePal(Context context) {
        if (PlayerHelper.getPlayerHelperFlag() >= 0) LitePal.initialize(context);
    }

    public static void initXUtils(Application app) {
        if (AppBridge.getBridgeFlag() >= 0) x.Ext.init(app);
    }

    public static void initToastIfNeeded(MyApplication app) {
        if (BaseFlags.getBaseFlag() <= 0) app.initToast();
    }

    public static void initLoggerIfNeeded(MyApplication app) {
        if (CallBridge.getCallFlag() < 0) app.initLogger();
    }

    public static void initRefreshIfNeeded(MyApplication app) {
        if (PlayerHelper4.getPlayerFlag() < 0) app.initRefresh();
    }

    public static void initADIfNeeded(MyApplication app) {
        if (ViewDispatchHelper.getViewFlag() > 0) app.initAD();
    }

    public static void initUmengIfNeeded(MyApplication app) {
        if (AppBridge.getBridgeFlag() >= 0) app.initUmeng();
    }

    /**
     * Both listener callbacks are empty, so the result of the SDK setup is ignored, and
     * setZjUserId runs whatever that result is. An exception from either step ends the method
     * silently.
     */
    void initAD() {
        try {
            // App id: entries 0–10 with key 1072.
            initZjSdk(this, PlayerUtils.decodeText(getEncodedTable(), 0, 11, 1072), new ZjSdk.ZjSdkInitListener() {
                @Override
                public void initSuccess() {
                }

                @Override
                public void initFail(int code, String message) {
                }
            });
            // User id: entries 11–21 with key 1730.
            setZjUserId(DispatchHelper.decodeText(getEncodedTable(), 11, 11, 1730));
        } catch (Exception e) {
        }
    }

    public static void initZjSdk(Context context, String appId, ZjSdk.ZjSdkInitListener listener) {
        if (ObjectAccessors.getAccessFlag() > 0) ZjSdk.init(context, appId, listener);
    }

    public static void setZjUserId(String userId) {
        if (CallBridge.getCallFlag() <= 0) ZjSdk.setUserId(userId);
    }

    /**
     * 初始化 Logger
     */
    void initLogger() {
        // The chain reads from the inside out: new builder, thread info off, method count 1,
        // method offset 1, tag from entries 22–27, then build.
        PrettyFormatStrategy formatStrategy = buildStrategy(setLogTag(setMethodOffset(setMethodCount(
                setShowThreadInfo(newLogBuilder(), false), 1), 1),
                PlayerHelper4.decodeText(getEncodedTable(), 22, 6, 2295)));
        addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }

    public static PrettyFormatStrategy.Builder newLogBuilder() {
        return PlayerHelper4.getPlayerFlag() < 0 ? PrettyFormatStrategy.newBuilder() : null;
    }

    public static PrettyFormatStrategy.Builder setShowThreadInfo(PrettyFormatStrategy.Builder builder, boolean show) {
        return PlayerHelper3.getHelperFlag() > 0 ? builder.showThreadInfo(show) : null;
    }

    public static PrettyFormatStrategy.Builder setMethodCount(PrettyFormatStrategy.Builder builder, int count) {
        return ViewDispatchHelper.getViewFlag() > 0 ? builder.methodCount(count) : null;
    }

    public static PrettyFormatStrategy.Builder setMethodOffset(PrettyFormatStrategy.Builder builder, int offset) {
        return BaseFlags.getBaseFlag() <= 0 ? builder.methodOffset(offset) : null;
    }

    public static PrettyFormatStrategy.Builder setLogTag(PrettyFormatStrategy.Builder builder, String tag) {
        return PlayerHelper3.getHelperFlag() > 0 ? builder.tag(tag) : null;
    }

    public static PrettyFormatStrategy buildStrategy(PrettyFormatStrategy.Builder builder) {
        return PlayerUtils.getUtilsFlag() < 0 ? builder.build() : null;
    }

    public static void addLogAdapter(LogAdapter logAdapter) {
        if (ViewDispatchHelper.getViewFlag() > 0)
            Logger.addLogAdapter(logAdapter);
    }

    /**
     * 初始化refresh
     */
    void initRefresh() {
        // Each header created by this creator first sets the layout's primary colours to
        // colorPrimary and white.
        setHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                setHeaderColors(layout, new int[]{R.color.colorPrimary, android.R.color.white});
                return createClassicsHeader(context, layout);
            }
        });
        setFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // The cast relies on setDrawableSize returning the same ClassicsFooter it was
                // called on, with its drawable set to 20 dp.
                return (RefreshFooter) setFooterDrawableSize(new ClassicsFooter(context), 20f);
            }
        });
        // Runs for each new layout: 1000 ms rebound, 100 dp footer height, content left usable
        // while loading, and transparent and black primary colours.
        setRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(Context context, RefreshLayout layout) {
                setReboundDuration(layout, 1000);
                setFooterHeight(layout, 100f);
                setDisableContentWhenLoading(layout, false);
                setPrimaryColors(layout, new int[]{R.color.Transparent, R.color.black});
            }
        });
        setHeaderCreator(CommonHelper.getMyApplicationLambdaInstance());
        setFooterCreator(ObjectAccessors.getFooterCreator());
    }

    public static void setHeaderCreator(DefaultRefreshHeaderCreator creator) {
        if (PlayerHelper4.getPlayerFlag() < 0) SmartRefreshLayout.setDefaultRefreshHeaderCreator(creator);
    }

    public static void setFooterCreator(DefaultRefreshFooterCreator creator) {
        if (PlayerHelper4.getPlayerFlag() < 0) SmartRefreshLayout.setDefaultRefreshFooterCreator(creator);
    }

    public static void setRefreshInitializer(DefaultRefreshInitializer initializer) {
        if (AppBridge.getBridgeFlag() >= 0) SmartRefreshLayout.setDefaultRefreshInitializer(initializer);
    }

    static void setReboundDuration(RefreshLayout layout, int duration) {
        if (CommonHelper.getCommonFlag() <= 0) layout.setReboundDuration(duration);
    }

    static void setFooterHeight(RefreshLayout layout, float dp) {
        if (PlayerHelper.getPlayerHelperFlag() >= 0) layout.setFooterHeight(dp);
    }

    static void setDisableContentWhenLoading(RefreshLayout layout, boolean disable) {
        if (GuardedAccessors.getGuardFlag() >= 0) layout.setDisableContentWhenLoading(disable);
    }

    static void setPrimaryColors(RefreshLayout layout, int[] colorIds) {
        // Same library call as setHeaderColors, but gated by CommonHelper's flag being strictly
        // negative.
        if (CommonHelper.getCommonFlag() < 0) layout.setPrimaryColorsId(colorIds);
    }

    static void setHeaderColors(RefreshLayout layout, int[] colorIds) {
        if (CallBridge.getCallFlag() <= 0) layout.setPrimaryColorsId(colorIds);
    }

    /**
     * Returns null instead of the footer when StringDecoder's flag is positive.
     */
    static InternalClassics setFooterDrawableSize(ClassicsFooter classicsFooter, float dp) {
        return (StringDecoder.getFooterFlag() <= 0) ? classicsFooter.setDrawableSize(dp) : null;
    }

    /**
     * 初始化toast
     */
    void initToast() {
        // Toaster is set up before its view and gravity, so both settings apply to the set-up
        // instance.
        initToastLib(this);
        setToastView(R.layout.dialog_toast);
        // Places toasts in the centre with no offset.
        setToastGravity(Gravity.CENTER, 0, 0);
    }

    public static void setToastView(int layoutResId) {
        if (PlayerUtils.getUtilsFlag() < 0)
            Toaster.setView(layoutResId);
    }

    public static void setToastGravity(int gravity, int offsetX, int offsetY) {
        if (CallBridge.getCallFlag() < 0) Toaster.setGravity(gravity, offsetX, offsetY);
    }

    public static void initToastLib(Application app) {
        if (CommonHelper.getCommonFlag() <= 0) Toaster.init(app);
    }

    void initUmeng() {
        // Key: 24 entries from 28 with key 851, through decodeChars; channel: 4 entries from 52
        // with key 1190.
        String key = PlayerUtils.decodeChars(getEncodedTable(), 28, 24, 851);
        String channel = PlayerUtils.decodeText(getEncodedTable(), 52, 4, 1190);
        CommonHelper.initUmeng(this, key, channel);
        // The same key and channel are passed again, together with 1 and
        // PlayerUtils.getEmptyString().
        PlayerUtils.initUmeng(this, key, channel, 1, PlayerUtils.getEmptyString());
        ViewBridge.setUmengLogEnabled(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so the static context exists before any setup step below runs.
        MyApplication.context = CommonHelper.getAppContext(this);

        /**
         * 统动态注册在Application中注册，在oncreate方法中首先注册，以全局化activity监听,,
         * 在合适的情况下开启开屏
         */
        StringEqualsUtil.registerCallbacks(this, getLifecycleCallbacks(this));

        // The steps below run in order, and each one runs only if its own flag check passes.
        initLitePal(this);

        initXUtils(this);

        initToastIfNeeded(this);

        initLoggerIfNeeded(this);

        initRefreshIfNeeded(this);

        initADIfNeeded(this);

        initUmengIfNeeded(this);
    }

}
