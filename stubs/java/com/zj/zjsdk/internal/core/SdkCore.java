// Stand-in for the ZJ ad SDK's internal SdkCore: the settings ZjSdk hands on, and the initializer.
// It keeps what it is given; there is no ad server to pass it to.
package com.zj.zjsdk.internal.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zj.zjsdk.ZjSdk;

import java.util.ArrayList;
import java.util.List;

public class SdkCore {

    private static SdkCore instance;

    private final Initializer initializer = new Initializer();
    private final List<Object> jsBridges = new ArrayList<>();
    private Context context;
    private String userId;
    private int coppa;
    private boolean gdprPersonalized;
    private int personalizedState;
    private int programmaticState;
    private int age;
    private boolean debug;

    public static synchronized SdkCore getInstance() {
        if (instance == null) {
            instance = new SdkCore();
        }
        return instance;
    }

    public void attachContext(Context context) {
        this.context = context;
    }

    public Initializer getInitializer() {
        return initializer;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCOPPA(int coppa) {
        this.coppa = coppa;
    }

    public void setGDPR(boolean personalized) {
        this.gdprPersonalized = personalized;
    }

    /** @return true: the state is taken */
    public boolean setPersonalizedState(int state) {
        this.personalizedState = state;
        return true;
    }

    public void setProgrammaticState(int state) {
        this.programmaticState = state;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void registerJSBridge(Activity activity, Object bridgeHandler) {
        jsBridges.add(bridgeHandler);
    }

    public void unregisterJSBridge(Object bridgeHandler) {
        jsBridges.remove(bridgeHandler);
    }

    /** Checks the app id and reports success on the main thread; a missing id throws. */
    public static class Initializer {

        private String appId;

        public void init(Context context, String appId, ZjSdk.ZjSdkInitListener listener) {
            if (context == null || appId == null || appId.isEmpty()) {
                throw new IllegalArgumentException("context and appId are required");
            }
            this.appId = appId;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(listener::initSuccess);
            }
        }
    }
}
