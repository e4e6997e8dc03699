/*
 * Static entry point that initializes the SDK core and forwards privacy, user and bridge settings
 * to the SdkCore singleton. The init overloads all lead to the four-argument version, which
 * refuses to run outside the app's main process, attaches the application context, starts the
 * initializer and records the optional ads user id. The initialized flag is set only after those
 * steps succeed, so a failed call can be retried, while a call after success just reports
 * initSuccess again.
 */
package com.zj.zjsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.zj.zjsdk.internal.core.SdkCore;
import com.zj.zjsdk.internal.util.ProcessUtils;
import com.zj.zjsdk.internal.util.SdkLogger;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class ZjSdk {

    public final static String TAG = "ZjSdk";

    /**
     * Stored as given, not copied; getPlats returns the same list reference.
     */
    public static List<Integer> plats;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static void setCOPPA(int coppa) {
        SdkCore.getInstance().setCOPPA(coppa);
    }

    public static void setPlats(List<Integer> a_plats) {
        plats = a_plats;
    }

    public static List<Integer> getPlats() {
        return ZjSdk.plats;
    }

    public static void init(Context context, String appId) {
        ZjSdk.init(context, appId, (ZjSdkInitListener) null);
    }

    public static void init(Context context, String appId, ZjSdkInitListener initListener) {
        init(context, appId, null, initListener);
    }

    public static void init(Context context, String appId, String zjAdsAppId) {
        init(context, appId, zjAdsAppId, null);
    }

    public static synchronized void init(Context context, String appId, String zjAdsAppId,
                                         ZjSdkInitListener initListener) {
        // A repeat call after success reports initSuccess without redoing any work; because the
        // method is synchronized, a concurrent caller waits and then sees the flag set by the
        // first.
        if (initialized.get()) {
            Log.e(TAG, "ignore");
            if (initListener != null) {
                initListener.initSuccess();
            }
            return;
        }
        try {
            String currProcName = ProcessUtils.getCurrentProcessName(context);
            String mainProcName = context.getApplicationInfo().processName;
            // Only the main process initializes; elsewhere the thrown exception lands in the outer
            // catch and the listener gets initFail with code 999001.
            if (!Objects.equals(mainProcName, currProcName)) {
                throw new IllegalStateException("ignore init on process: " + currProcName);
            }

            try {

                // SdkCore is given the application context, not the passed one, even when an
                // Activity is passed in.
                synchronized (SdkCore.class) {
                    SdkCore.getInstance().attachContext(context.getApplicationContext());
                }

                SdkCore.getInstance().getInitializer().init(context.getApplicationContext(), appId, initListener);
                // Like setUserId, a null or empty zjAdsAppId is ignored.
                setUserId(zjAdsAppId);
                // Reached only if everything above returned normally; any throw leaves the flag
                // false and reports failure with the same 999001 code.
                initialized.set(true);

                return;
            } catch (Throwable t) {
                SdkLogger.error(TAG, "init error", t);
                if (initListener != null) {
                    initListener.initFail(999001, Log.getStackTraceString(t));
                }
            }
        } catch (Throwable t) {
            SdkLogger.error(TAG, "init error", t);
            if (initListener != null) {
                initListener.initFail(999001, Log.getStackTraceString(t));
            }
        }
    }

    /**
     * Null or empty ids are dropped here, which is why init can pass zjAdsAppId through unchecked.
     */
    public static void setUserId(String userId) {
        if (userId == null || userId.isEmpty()) {
            return;
        }
        SdkCore.getInstance().setUserId(userId);
    }

    public static void setGDPR(boolean personalized) {
        SdkCore.getInstance().setGDPR(personalized);
    }

    public static boolean setPersonalizedState(int state) {
        return SdkCore.getInstance().setPersonalizedState(state);
    }

    public static void setProgrammaticState(int state) {
        SdkCore.getInstance().setProgrammaticState(state);
    }

    public static void setAge(int age) {
        SdkCore.getInstance().setAge(age);
    }

    public static void isDebug(boolean isDebug) {
        SdkCore.getInstance().setDebug(isDebug);
    }

    public static void registerJSBridge(Activity activity, Object bridgeHandler) {
        SdkCore.getInstance().registerJSBridge(activity, bridgeHandler);
    }

    public static void unregisterJSBridge(Object bridgeHandler) {
        SdkCore.getInstance().unregisterJSBridge(bridgeHandler);
    }

    public static String getSdkVersion(Context context) {
        // Returns a constant string; the context argument is not used.
        return "2.4.12.0";
    }

    public interface ZjSdkInitListener {

        void initSuccess();

        void initFail(int errCode, String errMsg);

    }

    public static void setCurrProcessName(String processName) {
        ProcessUtils.setCurrentProcessName(processName);
    }
}
