/*
 * Lazily created singleton over the xUtils HttpManager that offers three kinds of request.
 * getRequest sends a GET with the map entries as headers. getRequestCache sends a GET with them as
 * query parameters under a cache-aware callback. DownLoadFile sends a POST with them as body
 * parameters and saves the reply under a directory. Each request gets an adapter (MyXutils$1, $2
 * or $5) that turns xUtils callbacks into invokeSuccessResponse or invokeErrorResponse, which post
 * MyXutils$3 or MyXutils$4 to a Handler on the main looper. Most steps run through static bridges
 * that act only when a helper's probe() passes a sign test.
 */
package com.elroro.lush.life.network;

import android.os.Handler;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewBridge;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.xutils.HttpManager;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MyXutils {
    /**
     * Created once in the constructor on ViewBridge.mainLooper(); every response and error
     * Runnable is posted to it.
     */
    private Handler handler;
    private ImageOptions options;
    /**
     * volatile so a thread that sees a non-null reference in getInstance's unsynchronised first
     * check also sees the constructor's write to handler.
     */
    private static volatile MyXutils instance = null;

    private MyXutils() {
        handler = new Handler(ViewBridge.mainLooper());
    }

    /**
     * Double-checked locking: the lock is taken only while no instance is visible, and the second
     * check stops racing threads from each building one. Reads go through peekInstance, so while
     * CastHelper.probe() is negative each call builds a new instance and returns null.
     */
    public static MyXutils getInstance() {
        if (peekInstance() == null) {
            synchronized (MyXutils.class) {
                // 在临界区内进行第二次检查
                if (peekInstance() == null) {
                    instance = new MyXutils();
                }
            }
        }
        return peekInstance();
    }

    /**
     * Text-response listener; both methods may throw JSONException, which the posted Runnables
     * catch and pass to PlayerHelper4.handleException.
     */
    public interface XCallBack {
        void onResponse(String response) throws JSONException;

        void onError(Throwable ex, boolean isOnCallback) throws JSONException;

    }

    /**
     * Download listener that adds a File-typed onResponse, progress and finish notices, and
     * redeclares onError without the JSONException clause.
     */
    public interface XDownLoadCallBack extends XCallBack {

        void onResponse(File result);

        void onLoading(long total, long current, boolean isDownloading);

        void onFinished();

        @Override
        void onError(Throwable ex, boolean isOnCallback);

    }

    /**
     * Sends a POST whose map entries become body parameters and saves the file under saveDir, with
     * auto-rename requested. Results reach xCallBack through MyXutils$5, and the returned
     * Cancelable is discarded.
     */
    public void DownLoadFile(
            String url,
            String saveDir,
            Map<String, String> paramsMap,
            XDownLoadCallBack xCallBack) {
        RequestParams params = new RequestParams(url);
        // A null or empty map adds nothing, and the request still goes out with just the URL.
        if (paramsMap != null && !CastHelper.isEmpty(paramsMap)) {
            Iterator it = GuardedAccessors.iterator(CallBridge.entrySet(paramsMap));
            while (ViewBridge.hasNext(it)) {
                Map.Entry entry = (Map.Entry) ViewBridge.next(it);
                addBodyParam(params,(String) ViewBridge.getKey(entry), PlayerHelper3.getValue(entry));
            }
        }
        setAutoRename(params, true);
        setSaveFilePath(params, saveDir);
        sendPost(getHttpManager(), params, new MyXutils$5(this, xCallBack));
    }

    /**
     * Here the map entries become request headers rather than parameters, and replies reach
     * xCallBack through MyXutils$1.
     */
    public void getRequest(String url, Map<String, String> paramsMap, XCallBack xCallBack) {
        RequestParams params = new RequestParams(url);
        if (paramsMap != null && !CastHelper.isEmpty(paramsMap)) {
            Iterator it = GuardedAccessors.iterator(CallBridge.entrySet(paramsMap));
            while (ViewBridge.hasNext(it)) {
                Map.Entry entry = (Map.Entry) ViewBridge.next(it);
                addHeader(params,(String) ViewBridge.getKey(entry), (String) PlayerHelper3.getValue(entry));
            }
        }
        sendGet(getHttpManager(), params, new MyXutils$1(this, xCallBack));
    }

    /**
     * netWorkStatue becomes MyXutils$2.newCache: when it is true, onCache refuses the cached body
     * and the network reply is used; when it is false, a cached body is delivered and accepted.
     */
    public void getRequestCache(String url,
                                Map<String, String> paramsMap, final boolean netWorkStatue,
                                final XCallBack xCallBack) {
        RequestParams params = new RequestParams(url);
        if (paramsMap != null && !CastHelper.isEmpty(paramsMap)) {
            Iterator it = GuardedAccessors.iterator(CallBridge.entrySet(paramsMap));
            while (ViewBridge.hasNext(it)) {
                Map.Entry entry = (Map.Entry) ViewBridge.next(it);
                addQueryParam(params,(String) ViewBridge.getKey(entry), PlayerHelper3.getValue(entry));
            }
        }
        sendGet(getHttpManager(), params, new MyXutils$2(this, xCallBack, netWorkStatue));
    }


    /**
     * Runs on whatever thread xUtils calls back on and only hands the result over; the XCallBack
     * sees it once the main looper runs MyXutils$3.
     */
    private void onSuccessResponse(final String result,
                                   final XCallBack xCallBack) {
        CallBridge.post(getHandler(this), new MyXutils$3(this, xCallBack, result));
    }

    private void onErrorResponse(final Throwable ex, final boolean isOnCallback,
                                 final XCallBack xCallBack) {
        CallBridge.post(getHandler(this), new MyXutils$4(this, xCallBack, ex, isOnCallback));
    }

    /**
     * Entry point for the adapter classes; it acts only when ObjectCallBridge.probe() is negative
     * and otherwise drops the response without notice.
     */
    public static void invokeSuccessResponse(Object o, Object result, Object callBack) {
        if (ObjectCallBridge.probe() < 0) {
            ((MyXutils) o).onSuccessResponse((String) result, (XCallBack) callBack);
        }
    }

    /**
     * Acts only when CastHelper.probe() is positive; otherwise the error never reaches the
     * XCallBack.
     */
    public static void invokeErrorResponse(Object o, Object ex, boolean isOnCallback, Object callBack) {
        if (CastHelper.probe() > 0) {
            ((MyXutils) o).onErrorResponse((Throwable) ex, isOnCallback, (XCallBack) callBack);
        }
    }

    public static MyXutils peekInstance() {
        return CastHelper.probe() >= 0 ? instance : null;
    }

    /**
     * Returns the shared xUtils HttpManager from x.http(), or null when DispatchHelper.probe() is
     * positive.
     */
    public static HttpManager getHttpManager() {
        return DispatchHelper.probe() <= 0 ? x.http() : null;
    }

    public static Handler getHandler(Object o) {
        return CastHelper.probe() >= 0 ? ((MyXutils) o).handler : null;
    }

    /**
     * This setter and the ones below each do nothing when their own probe test fails, so a
     * parameter, header or option can be left out of the request without any sign.
     */
    public static void addBodyParam(Object o, Object name, Object value) {
        if (GuardedAccessors.probe() >= 0) {
            ((RequestParams) o).addBodyParameter((String) name, value);
        }
    }

    public static void addQueryParam(Object o, Object name, Object value) {
        if (CommonHelper.probe() <= 0) {
            ((RequestParams) o).addQueryStringParameter((String) name, value);
        }
    }

    public static void setAutoRename(Object o, boolean rename) {
        if (AppBridge.probe() > 0) {
            ((RequestParams) o).setAutoRename(rename);
        }
    }

    public static void addHeader(Object o, Object key, Object value) {
        if (PlayerHelper3.probe() > 0) {
            ((RequestParams) o).setHeader((String) key, (String) value);
        }
    }

    public static void setSaveFilePath(Object o, Object saveDir) {
        if (CallBridgeHelper.probe() > 0) {
            ((RequestParams) o).setSaveFilePath((String) saveDir);
        }
    }

    /**
     * Returns null instead of a Cancelable when ViewBridge.probe() is not positive; in that case
     * no request is sent and no callback fires.
     */
    public static Callback.Cancelable sendPost(Object o, Object requestParams, Object commonCallback) {
        return ViewBridge.probe() > 0
                ? ((HttpManager) o).post((RequestParams) requestParams, (Callback.CommonCallback) commonCallback) : null;
    }

    /**
     * Sends the GET only when CastHelper.probe() is positive; otherwise it returns null and
     * neither adapter is ever called.
     */
    public static Callback.Cancelable sendGet(Object o, Object requestParams, Object commonCallback) {
        return CastHelper.probe() > 0
                ? ((HttpManager) o).get((RequestParams) requestParams, (Callback.CommonCallback) commonCallback) : null;
    }

}
