/*
 * Finds a stream address by loading a page in a WebView. The WebView settings are switched on for
 * script-heavy pages, a GetWebM3u8Client is installed to inspect every loaded resource, and the
 * page url is loaded. Results reach the ResultCallback from that client and from its timer, which
 * share the static m3u8Url slot with this class.
 */
package com.elroro.lush.life.player;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.DispatchHelper;

/**
 * 获取 webView 的 m3u8
 */
public class GetWebM3u8 {

    public static void getWebM3u8(WebView webView, String scanWhite, String scanBlack, String url, final ResultCallback callback) {
        CastHelper.setJavaScriptEnabled(StringEqualsUtil.getSettings(webView), true);
        PlayerHelper3.setDomStorageEnabled(StringEqualsUtil.getSettings(webView), true);
        StringEqualsUtil.enableDatabase(StringEqualsUtil.getSettings(webView), true);
        // File access is the one setting switched off; every other option in this block is
        // switched on.
        CallBridge.enableFileAccess(StringEqualsUtil.getSettings(webView), false);
        DispatchHelper.enableWideViewport(StringEqualsUtil.getSettings(webView), true);
        PlayerHelper3.enableLoadImages(StringEqualsUtil.getSettings(webView), true);
        PlayerHelper3.enableCache(StringEqualsUtil.getSettings(webView), true);

        // Mixed-content mode exists only from Lollipop onward, so older devices skip it;
        // always-allow lets an https page load http resources.
        if (StringEqualsUtil.getSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            ObjectCallBridge.setMixedContentMode(StringEqualsUtil.getSettings(webView), WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Each lookup starts with nothing found, so its timer can report a page without a stream.
        m3u8Url = PlayerUtils.getEmptyString();
        // 拦截页面加载的资源以获取 m3u8 地址
        PlayerUtils.setWebViewClient(webView, new GetWebM3u8Client(scanWhite, scanBlack, callback));

        //加载访问网址
        ObjectAccessors.loadUrl(webView, url);

    }


    /**
     * Package-wide slot written here and by GetWebM3u8Client.onLoadResource, and read by
     * GetWebM3u8ClientTimer. Because there is only one slot, starting a new lookup wipes the
     * result of any lookup still running.
     */
    static String m3u8Url = "";

}
