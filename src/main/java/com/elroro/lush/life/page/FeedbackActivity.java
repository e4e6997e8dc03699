/*
 * Shows a feedback web page inside a WebView. The starting URL is read from the string resource
 * feed. A custom WebViewClient loads clicked links in the same view. The back key walks the
 * WebView history and finishes the activity when the current entry equals the starting URL. Static
 * getters return the webView and url fields only when their flag check passes.
 */
package com.elroro.lush.life.page;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elroro.lush.life.R;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.BaseActivity;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewBridge;

public class FeedbackActivity extends BaseActivity {
    WebView webView;
    /**
     * The default is replaced in onCreate before anything is loaded, so only the resource value is
     * ever loaded.
     */
    String url = PlayerUtils.getDefaultUrl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewBridge.setContentView(this, R.layout.activity_feedback);
        url = CastUtils.getString(this, R.string.feed);
        webView = (WebView) ObjectCallBridge.findView(FeedbackActivity.this, R.id.webview);
        ObjectCallBridge.configureWebView(StringEqualsUtil.identity(webView), true);
        // Both calls receive the same webView with the flag true, before the client is set and the
        // first page loads.
        PlayerHelper3.setSettingEnabled(StringEqualsUtil.identity(getWebView(FeedbackActivity.this)), true);
        WebViewClient webviewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                super.shouldOverrideUrlLoading(view, url);
                ObjectAccessors.loadUrl(view, url);
                // Returning true after loading the URL in the same view keeps navigation inside
                // this WebView and stops the default handling.
                return true;
            }
        };
        PlayerUtils.setWebViewClient(getWebView(FeedbackActivity.this), webviewClient);
        ObjectAccessors.loadUrl(getWebView(FeedbackActivity.this), getUrl(FeedbackActivity.this));
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes when the current URL is the starting URL. goBack still runs in both
        // cases, and the key is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(AppBridge.matches(CastHelper.getBackForwardList(getWebView(FeedbackActivity.this)), getUrl(FeedbackActivity.this))) {
                PlayerHelper.finishActivity(this);
            }
            ObjectCallBridge.goBack(getWebView(FeedbackActivity.this));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both getters cast obj to FeedbackActivity. webView is returned only when the flag is
     * negative, and url when it is zero or below. Otherwise each returns null.
     */
    public static WebView getWebView(Object obj) {
        return StringDecoder.flagValue() < 0 ? ((FeedbackActivity)obj).webView : null;
    }

    public static String getUrl(Object obj) {
        return StringDecoder.flagValue() <= 0 ? ((FeedbackActivity)obj).url : null;
    }
}
