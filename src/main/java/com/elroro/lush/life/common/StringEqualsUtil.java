/*
 * Gathers one-line wrappers that take Object arguments, cast them to the real Android, JSON, list
 * or bean type and make a single call. Most wrappers test guard() first and otherwise return null,
 * 0 or false or do nothing; since guard() returns 1, they return what their one call returns. Many
 * methods are aliases that forward to a base method unchanged, so changing the base changes every
 * alias. A wrong argument type fails with ClassCastException at the cast, at run time rather than
 * compile time.
 */
package com.elroro.lush.life.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.DownloadAdapter;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.bean.ChannelListBean;
import com.elroro.lush.life.bean.CmsChannelBean;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.FavoriteFilmBean;
import com.elroro.lush.life.bean.PlayTypeBean;
import com.elroro.lush.life.bean.SortListBean;
import com.elroro.lush.life.bean.VideoItmeBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.network.MyXutils;
import com.elroro.lush.life.network.NetRequest;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.player.PlayerFragmentErrorListener;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.utils.ScreenUtils;
import com.elroro.lush.life.var.PERMISSION_CODE;
import com.elroro.lush.life.view.Dialog;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.HttpManager;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * String, list, bean and view wrappers. Each runs its call only while guard() is positive.
 */
public class StringEqualsUtil {

    /**
     * Changing this to 0 or less turns each guarded wrapper into a no-op that returns null, 0 or
     * false.
     */
    public static int guard() { return 1; }

    // 异或解码短整型数组中的一段字符
    public static String decode(short[] ss,int off,int length,int key){

        // off + length must stay within ss or the loop throws ArrayIndexOutOfBoundsException, and
        // a negative length throws NegativeArraySizeException here.
        char[] chars= new char[length];
        for (int j = 0; j < length; j++) {
            // Each short is XORed with key, and the cast keeps only the low 16 bits. For example,
            // 0x0061 ^ 0x0003 gives 0x0062.
            chars[j] = (char) (ss[off + j] ^ key);
        }
        return new String(chars);
    }

    public static Button getSerialsView(Object fragment){
        // Unlike the other wrappers this tests StringDecoder.guardCode(), and returns the
        // fragment's btn_serials field only when that value is zero or less.
        return StringDecoder.guardCode()<=0? ((PlayerFragment)fragment).btn_serials:null;
    }

    // Same call as decode, under the names its callers use.
    public static String decodeFourth(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }
    public static String decodeKey(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }
    public static String decodeString(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }
    public static String decodeText(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }

    /**
     * Casting a non-String throws ClassCastException and a null str throws NullPointerException;
     * the count is in UTF-16 chars, so a character outside the Basic Multilingual Plane counts as
     * 2.
     */
    public static int length(Object str) { return guard() > 0 ? ((String) str).length() : 0; }
    // Same call as length, under the names its callers use.
    public static int getLength(Object str) { return length(str); }
    public static int lengthOf(Object str) { return length(str); }
    public static int textLength(Object str) { return length(str); }
    /**
     * parseLength and parseSerialNumber return the string's length too; neither parses anything.
     */
    public static int parseLength(Object str) { return length(str); }
    public static int parseSerialNumber(Object str) { return length(str); }

    /**
     * String.equals returns false for a null or non-String other without throwing, but value
     * itself must not be null.
     */
    public static boolean isEqual(Object value, Object other) { return guard() > 0 ? ((String) value).equals(other) : false; }
    // Prefix tests: a link or URL that starts with the given scheme or marker.
    public static boolean isSame(Object value, Object prefix) { return guard() > 0 ? ((String) value).startsWith((String) prefix) : false; }
    /**
     * A shorter prefix also matches longer schemes: isSame with prefix http is true for a link
     * starting with https.
     */
    public static boolean matchesText(Object value, Object prefix) { return isSame(value, prefix); }
    // A scan list item matches when the URL contains it.
    public static boolean contains(Object url, Object item) { return guard() > 0 ? ((String) url).contains((String) item) : false; }

    /**
     * Build.VERSION.SDK_INT is the API level of the device running the app, not the app's target
     * level.
     */
    public static int getSdkInt() { return guard() > 0 ? Build.VERSION.SDK_INT : 0; }
    // Same call as getSdkInt, under the names its callers use.
    public static int getSdkVersion() { return getSdkInt(); }
    public static int sdkVersion() { return getSdkInt(); }

    /**
     * List.add(index, value) shifts later elements right; index must lie in 0 to size, so 0 puts
     * value at the head and size appends it, and anything else throws IndexOutOfBoundsException.
     */
    public static void addAtIndex(Object list, int index, Object value) { if (guard() > 0) ((List) list).add(index, value); }
    // Same call as addAtIndex, under the names its callers use.
    public static void addToHead(Object list, int index, Object value) { addAtIndex(list, index, value); }
    public static void insertAt(Object list, int index, Object value) { addAtIndex(list, index, value); }

    /**
     * optString returns an empty string for a missing key, while getString below throws
     * JSONException, so choose by whether a missing key is an error.
     */
    public static String optString(Object json, Object key) { return guard() > 0 ? ((JSONObject) json).optString((String) key) : null; }
    public static String getString(Object json, Object key) throws JSONException { return guard() > 0 ? ((JSONObject) json).getString((String) key) : null; }
    public static String getJsonString(Object json, Object key) throws JSONException { return getString(json, key); }

    /**
     * Long.valueOf caches the values -128 to 127, so boxed values in that range are shared
     * instances.
     */
    public static Long valueOf(long value) { return guard() > 0 ? Long.valueOf(value) : null; }
    /**
     * File.toString gives the path as the File was built, relative if it was built from a relative
     * path.
     */
    public static String newString(Object file) { return guard() > 0 ? ((File) file).toString() : null; }
    /**
     * Closing a ByteArrayOutputStream has no effect, and its bytes stay readable afterwards.
     */
    public static void closeStream(Object stream) throws IOException { if (guard() > 0) ((ByteArrayOutputStream) stream).close(); }

    /**
     * The application keeps registered callbacks for the life of the process unless they are
     * unregistered, and each activity event reaches them from then on.
     */
    public static void registerCallbacks(Object app, Object callbacks) { if (guard() > 0) ((Application) app).registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) callbacks); }
    /**
     * Fragment.getContext is null before the fragment attaches and after it detaches, so this
     * returns null then too.
     */
    public static Context getContext(Object fragment) { return guard() > 0 ? ((Fragment) fragment).getContext() : null; }
    public static Context contextOf(Object fragment) { return getContext(fragment); }
    /**
     * Returns null when no view in the activity's content has that id.
     */
    public static View findViewById(Object activity, int id) { return guard() > 0 ? ((Activity) activity).findViewById(id) : null; }
    public static void finishActivity(Object activity) { if (guard() > 0) ((Activity) activity).finish(); }
    /**
     * getSupportFragmentManager needs a FragmentActivity, so a plain Activity fails the cast.
     */
    public static FragmentManager getFragmentManager(Object activity) { return guard() > 0 ? ((FragmentActivity) activity).getSupportFragmentManager() : null; }
    public static void putStringExtra(Object intent, Object name, Object value) { if (guard() > 0) ((Intent) intent).putExtra((String) name, (String) value); }
    public static String extractVersionName(Object packageInfo) { return guard() > 0 ? ((PackageInfo) packageInfo).versionName : null; }
    /**
     * ContextCompat.getColor resolves the color through the context's theme and throws
     * Resources.NotFoundException for an unknown id; getColorValue is the same call.
     */
    public static int getColor(Object context, int id) { return guard() > 0 ? ContextCompat.getColor((Context) context, id) : 0; }
    public static int getColorValue(Object activity, int id) { return getColor(activity, id); }
    /**
     * getAppUrl reads a string resource through a Context and getResString through a Resources
     * object; each result follows that object's configuration, such as its locale.
     */
    public static String getAppUrl(Object context, int id) { return guard() > 0 ? ((Context) context).getString(id) : null; }
    public static String getResString(Object resources, int id) { return guard() > 0 ? ((Resources) resources).getString(id) : null; }
    public static int getFavoriteRequestCode() { return guard() > 0 ? PERMISSION_CODE.FAVORITE_CODE : 0; }
    public static void showMenu(Object context, Object fragmentManager) { if (guard() > 0) Dialog.showDownloadSet((Context) context, (FragmentManager) fragmentManager); }
    public static void setOnClickListener(Object view, Object listener) { if (guard() > 0) ((View) view).setOnClickListener((View.OnClickListener) listener); }

    /**
     * WebView.getSettings returns the view's own settings object, so a change made through it, as
     * enableDatabase makes, applies to that WebView; identity returns the same object.
     */
    public static WebSettings getSettings(Object webView) { return guard() > 0 ? ((WebView) webView).getSettings() : null; }
    public static WebSettings identity(Object webView) { return getSettings(webView); }
    public static void enableDatabase(Object settings, boolean enabled) { if (guard() > 0) ((WebSettings) settings).setDatabaseEnabled(enabled); }

    /**
     * widthPixels is the width in physical pixels of the display the metrics were filled from,
     * while getScreenWidthPixels asks ScreenUtils instead.
     */
    public static int getWidthPixels(Object metrics) { return guard() > 0 ? ((DisplayMetrics) metrics).widthPixels : 0; }
    public static int getScreenWidthPixels(Object activity) { return guard() > 0 ? ScreenUtils.getScreenWidth((Context) activity) : 0; }
    /**
     * x + width must not exceed the source width nor y + height its height, or createBitmap throws
     * IllegalArgumentException; for a full-size region of an immutable source it can return the
     * source itself.
     */
    public static Bitmap createBitmap(Object source, int x, int y, int width, int height) { return guard() > 0 ? Bitmap.createBitmap((Bitmap) source, x, y, width, height) : null; }

    /**
     * The cast to Map<String, String> is unchecked, so a map holding other value types passes it
     * and fails only where a value is read as a String; requestData and sendRequest make the same
     * call.
     */
    public static void request(Object xutils, Object url, Object params, Object callBack) { if (guard() > 0) ((MyXutils) xutils).getRequest((String) url, (Map<String, String>) params, (MyXutils.XCallBack) callBack); }
    // Same call as request, under the names its callers use.
    public static void requestData(Object xutils, Object url, Object params, Object callBack) { request(xutils, url, params, callBack); }
    public static void sendRequest(Object xutils, Object url, Object params, Object callBack) { request(xutils, url, params, callBack); }
    // A GET of url through xUtils' HttpManager; params is not read.
    public static Callback.Cancelable requestCmsDetail(Object httpManager, Object url, Object params, Object callback) { return guard() > 0 ? ((HttpManager) httpManager).get(new RequestParams((String) url), (Callback.CommonCallback<String>) callback) : null; }

    public static String getChannelName(Object playType) { return guard() > 0 ? ((PlayTypeBean) playType).getChannelName() : null; }
    public static CmsDetailInfoBean getDetailBean(Object playType) { return guard() > 0 ? ((PlayTypeBean) playType).getCmsFilmDetail() : null; }
    /**
     * getChannelUrl is hostField under another name and returns the channel's host.
     */
    public static String hostField(Object channel) { return guard() > 0 ? ((CmsChannelBean) channel).getHost() : null; }
    public static String getChannelUrl(Object channel) { return hostField(channel); }
    public static void setDesc(Object webXpath, Object host) { if (guard() > 0) ((WebXpath) webXpath).setHost((String) host); }
    public static String getChannelItemNameXpath(Object detailPage) { return guard() > 0 ? ((WebXpath.DetailPage) detailPage).getSerials() : null; }
    /**
     * The cast to List<String> is unchecked, and setEpisodeUrls is the same call.
     */
    public static void setList(Object channel, Object playUrls) { if (guard() > 0) ((ChannelListBean) channel).setPlayUrls((List<String>) playUrls); }
    public static void setEpisodeUrls(Object channel, Object playUrls) { setList(channel, playUrls); }
    public static String getCover(Object favorite) { return guard() > 0 ? ((FavoriteFilmBean) favorite).getImg() : null; }
    public static String getFavoriteTitle(Object favorite) { return guard() > 0 ? ((FavoriteFilmBean) favorite).getChannelName() : null; }
    /**
     * getResultName and getResultField both return the result's Ipad_play_for_list object, which
     * carries episode, finish_episode and last_update.
     */
    public static SortListBean.ListData.Results.Ipad_play_for_list getResultName(Object result) { return guard() > 0 ? ((SortListBean.ListData.Results) result).getIpad_play_for_list() : null; }
    public static SortListBean.ListData.Results.Ipad_play_for_list getResultField(Object result) { return getResultName(result); }
    public static SortListBean.ListData.List getList(Object listData) { return guard() > 0 ? ((SortListBean.ListData) listData).getList() : null; }

    // Card fields: name is the title, img the cover, state the badge under it. setName's only callers
    // (HomeFragment.toList, SortFragment's sort reply) hand it the badge text, so it sets state.
    public static void setName(Object item, Object badge) { if (guard() > 0) ((VideoItmeBean) item).setState((String) badge); }
    /**
     * setCover writes img, while setVideoName and setBeanId both write state, the same field
     * setName writes.
     */
    public static void setCover(Object item, Object img) { if (guard() > 0) ((VideoItmeBean) item).setImg((String) img); }
    public static void setVideoName(Object item, Object state) { if (guard() > 0) ((VideoItmeBean) item).setState((String) state); }
    public static void setBeanId(Object item, Object state) { setVideoName(item, state); }

    public static void setItemClickListener(Object adapter, DownloadAdapter.OnCancelListener listener) { if (guard() > 0) ((DownloadAdapter) adapter).setOnCancelListener(listener); }
    public static void setOnItemLongClick(Object adapter, HorCardAdapter.OnItemLongClickListener listener) { if (guard() > 0) ((HorCardAdapter) adapter).setOnItemLongClickListener(listener); }
    public static void setOnLongClickListener(Object adapter, HorCardAdapter.OnItemLongClickListener listener) { setOnItemLongClick(adapter, listener); }

    public static boolean isPlaying(Object fragment) { return guard() > 0 ? ((PlayerFragment) fragment).isFullScreen : false; }
    public static CountDownTimer timerOfErrorListener(Object lambda) { return guard() > 0 ? ((PlayerFragmentErrorListener) lambda).f$1 : null; }
    public static void invokeClick9(Object fragment, Object view) { if (guard() > 0) ((PlayerFragment) fragment)._lambda$initEvent$5$PlayerFragment((View) view); }

    // The same message as SearchActivity.clickSearch shows for an empty key.
    public static String emptyMessage() { return guard() > 0 ? ObjectAccessors.decode(SearchActivity.getLookupTable(), 0, 12, 2150) : null; }
    // The user agent that NetRequest.getUrlHtml sends.
    public static String headerValue() { return guard() > 0 ? CallBridge.decode(NetRequest.requestChars(), 10, 106, 1140) : null; }
    // The share text opens the title that ObjectAccessors.getShareSuffix closes.
    public static String getShareHeader() { return guard() > 0 ? CastUtils.getTitlePrefix() : null; }
    // Closes the title that CastUtils.getTitlePrefix opens.
    public static String nameSuffix() { return guard() > 0 ? "》" : null; }
    /**
     * Returns the same closing mark as nameSuffix.
     */
    public static String getTitleSuffix() { return nameSuffix(); }
    /**
     * All three methods from here return PlayerUtils.getEmptyString(), so the serial prefix, the
     * serial suffix and prefix come from one source.
     */
    public static String getSerialPrefix() { return guard() > 0 ? PlayerUtils.getEmptyString() : null; }
    public static String getSerialSuffix() { return guard() > 0 ? PlayerUtils.getEmptyString() : null; }
    public static String prefix() { return guard() > 0 ? PlayerUtils.getEmptyString() : null; }
}
