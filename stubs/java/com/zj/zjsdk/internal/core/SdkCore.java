// Stand-in for the ZJ ad SDK's internal SdkCore: the settings ZjSdk hands on, and the initializer.
// There is no ad server to pass the settings to, so they are taken and dropped.
package com.zj.zjsdk.internal.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zj.zjsdk.ZjSdk;

public class SdkCore {

    private static SdkCore instance;

    private final Initializer initializer = new Initializer();

    public static synchronized SdkCore getInstance() {
        if (instance == null) {
            instance = new SdkCore();
        }
        return instance;
    }

    public void attachContext(Context context) {
    }

    public Initializer getInitializer() {
        return initializer;
    }

    public void setUserId(String userId) {
    }

    public void setCOPPA(int coppa) {
    }

    public void setGDPR(boolean personalized) {
    }

    /** @return true: the state is taken */
    public boolean setPersonalizedState(int state) {
        return true;
    }

    public void setProgrammaticState(int state) {
    }

    public void setAge(int age) {
    }

    public void setDebug(boolean debug) {
    }

    public void registerJSBridge(Activity activity, Object bridgeHandler) {
    }

    public void unregisterJSBridge(Object bridgeHandler) {
    }

    /** Checks the app id and reports success on the main thread; a missing id throws. */
    public static class Initializer {

        public void init(Context context, String appId, ZjSdk.ZjSdkInitListener listener) {
            if (context == null || appId == null || appId.isEmpty()) {
                throw new IllegalArgumentException("context and appId are required");
            }
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(listener::initSuccess);
            }
        }
    }
}
