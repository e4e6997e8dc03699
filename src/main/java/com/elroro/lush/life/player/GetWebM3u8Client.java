/*
 * Inspects the resources a WebView loads and reports each url that passes the scanWhite test and
 * is not caught by the scanBlack check. Each time a page finishes, it starts a
 * GetWebM3u8ClientTimer of 3000 ms with 1000 ms ticks, so a page without a match can later be
 * reported as a failure. Redirects are loaded in the same WebView, so the same filtering applies
 * to them.
 */
package com.elroro.lush.life.player;

import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.callback.StringDecoder;

final class GetWebM3u8Client extends WebViewClient {
    GetWebM3u8Client(String scanWhite, String scanBlack, ResultCallback callback) {
        this.scanWhite = scanWhite;
        this.scanBlack = scanBlack;
        this.callback = callback;
    }

    final String scanWhite;
    final String scanBlack;
    final ResultCallback callback;

    /**
     * Each static accessor returns its field only under its own guard, which differs in helper
     * class and sign from method to method, and returns null otherwise.
     */
    public static String getBlackUrl(Object obj) {
        if (CastBridge.getMagic() >= 0) return ((GetWebM3u8Client) obj).scanBlack;
        return null;
    }

    public static ResultCallback getCallback(Object obj) {
        if (StringDecoder.checkState() < 0) return ((GetWebM3u8Client) obj).callback;
        return null;
    }

    public static CountDownTimer startTimer(Object obj) {
        if (PlayerHelper4.checkState() <= 0) return ((GetWebM3u8ClientTimer) obj).start();
        return null;
    }

    public static String getWhiteUrl(Object obj) {
        if (CallBridge.checkState() < 0) return ((GetWebM3u8Client) obj).scanWhite;
        return null;
    }

    // 这个方法执行在 webView.loadUrl(url) 之后
    @Override
    public void onLoadResource(WebView view, String nurl) {
        super.onLoadResource(view, nurl);
        // 命中白名单且不在黑名单中的资源 url 作为 m3u8 地址回调

        if (PlayerHelper2.matches(getWhiteUrl(this), nurl) && !PlayerUtils.contains(getBlackUrl(this), nurl)) {
            // Every matching resource overwrites the shared slot and fires the callback, so one
            // page can report several urls.
            GetWebM3u8.m3u8Url = nurl;
            CallBridge.sendResult(getCallback(this), nurl);
        }

    }

    // 这个方法执行在 webView.loadUrl(url) 之后
    @Override
    public void onPageFinished(WebView view, String url) {
        // 这里的 url 为已加载完成网页的 url。

        // 开始计时
        startTimer(new GetWebM3u8ClientTimer(this, 3000L, 1000L));


    }

    /**
     * Returning true tells the WebView the host handled the navigation; loading the url here keeps
     * redirects in this WebView and under this client.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urlNew) {

        // 跳转地址在当前 WebView 内加载
        ObjectAccessors.loadUrl(view, urlNew);
        return true;
    }

}
