/*
 * Sends GET requests and builds image-load parameters through the xUtils HTTP layer. getUrlHtml
 * creates RequestParams with a 6000 ms connect timeout and one decoded header, then issues the
 * request with a NetRequestCallback that reports to the caller's ResultCallback. buildParams adds
 * three headers and is reached through NetRequestParamsBuilder. Each static wrapper acts only when
 * its readiness check passes.
 */
package com.elroro.lush.life.network;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;

import org.xutils.HttpManager;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class NetRequest {

    /**
     * Sets three headers in a fixed order and returns the same params instance; value is placed
     * under the name from AppBridge.headerKey().
     */
    static RequestParams buildParams(String value, RequestParams params, ImageOptions options) {
        setHeader(params, CastHelper.headerName(), StringEqualsUtil.headerValue());
        setHeader(params, AppBridge.headerKey(), value);
        setHeader(params, CallBridge.headerName(), PlayerHelper.headerValue());
        return params;
    }

    public static ImageOptions.ParamsBuilder paramsBuilder(String headStr) {
        // The builder keeps headStr and later hands it to buildParams as the header value.
        return new NetRequestParamsBuilder(headStr);
    }

    public static HttpManager httpManager() {
        return ObjectAccessors.isReady() >= 0 ? x.http() : null;
    }

    public static void setHeader(Object params, Object headName, Object headValue) {
        if (ViewDispatchHelper.isEnabled() >= 0) {
            ((RequestParams)params).setHeader((String) headName, (String) headValue);
        }
    }

    public static void setTimeout(Object params, int timeout) {
        // Applies the connect timeout, in milliseconds, only when ObjectCallBridge.isEnabled() is
        // negative.
        if (ObjectCallBridge.isEnabled() < 0) {
            ((RequestParams)params).setConnectTimeout(timeout);
        }
    }

    public static Callback.Cancelable doGet(Object httpManager, Object params, Object cb) {
        // xUtils get runs asynchronously and reports through the callback; the returned Cancelable
        // can abort it. Null is returned when PlayerHelper4.isEnabled() is zero or above.
        return PlayerHelper4.isEnabled() < 0
                ? ((HttpManager)httpManager).get((RequestParams)params, (Callback.CommonCallback) cb)
                : null;
    }

    public Callback.Cancelable getUrlHtml(String url, ResultCallback callback) {
        RequestParams params = new RequestParams(url);
        setTimeout(params, 6000);
        // The header name decodes from entries 0 to 9 and the value from the next 106 entries,
        // which uses up all 116.
        String headerName = PlayerHelper2.decode(requestChars(), 0, 10, 515);
        String headerValue = CallBridge.decode(requestChars(), 10, 106, 1140);
        setHeader(params, headerName, headerValue);
        return doGet(httpManager(), params, new NetRequestCallback(this, callback));
    }
    private static final short[] short_ = { 598, 624, 614, 625, 558, 578, 612, 614, 621, 631, 1081, 1051, 1038, 1053, 1048, 1048, 1045, 1115, 1089, 1114, 1092, 1108, 1116, 1059, 1053, 1050, 1040, 1051, 1027, 1031, 1108, 1082, 1056, 1108, 1093, 1092, 1114, 1092, 1103, 1108, 1059, 1083, 1059, 1090, 1088, 1117, 1108, 1077, 1028, 1028, 1048, 1041, 1059, 1041, 1046, 1087, 1053, 1024, 1115, 1089, 1095, 1091, 1114, 1095, 1090, 1108, 1116, 1087, 1084, 1056, 1081, 1080, 1112, 1108, 1048, 1053, 1055, 1041, 1108, 1075, 1041, 1047, 1055, 1051, 1117, 1108, 1079, 1052, 1030, 1051, 1049, 1041, 1115, 1093, 1092, 1094, 1114, 1092, 1114, 1092, 1114, 1092, 1108, 1063, 1045, 1042, 1045, 1030, 1053, 1115, 1089, 1095, 1091, 1114, 1095, 1090 };

    public static short[] requestChars() {
        // Returns the array only when StringDecoder.isReady() is negative.
        return StringDecoder.isReady() < 0 ? short_ : null;
    }
}
