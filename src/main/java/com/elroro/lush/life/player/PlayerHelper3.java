/*
 * Static wrappers that each cast untyped Object arguments to a concrete Android view, WebSettings,
 * bean, activity, fragment or JSON type, then make one call on it. Each wrapper is gated by an
 * int: either another class's guardCode() or this class's gateCode(), compared against zero with a
 * per-method operator. When the gate fails, the wrapper makes no call and returns null, 0 or
 * false, or does nothing. Two routines rebuild strings: decode XORs a short array into chars, and
 * decryptString turns hex pairs into bytes and XORs them. A block of constant getters returning 1
 * and several alias methods complete the class.
 */
package com.elroro.lush.life.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.DownloadAdapter;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.adapter.SearchChannelAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.BaseActivity;
import com.elroro.lush.life.base.BaseFragment;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.MyApplication;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.bean.CmsDetailListBean;
import com.elroro.lush.life.bean.PlayHistoryBean;
import com.elroro.lush.life.bean.PlayerDetailBean;
import com.elroro.lush.life.bean.SearchChannelBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.CheckCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.AdInfo;
import com.elroro.lush.life.common.Setup_SP;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.page.AlbumDetailActivity;
import com.elroro.lush.life.page.DownloadActivity;
import com.elroro.lush.life.page.FavoriteActivity;
import com.elroro.lush.life.page.MyFragment;
import com.elroro.lush.life.page.PlayHistoryActivity;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.page.SortFragment;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Guarded call wrappers: each one delegates only when its guard value passes the check.
public class PlayerHelper3 {
    public static boolean flag;
    /**
     * Returns the CmsDetailListBean page count only when ViewDispatchHelper's guard is zero or
     * above, otherwise 0. Once the gate passes, a bean of another type throws ClassCastException.
     */
    public static int pagecount(Object bean) {
        return ViewDispatchHelper.guardCode()>=0?((CmsDetailListBean) bean).getPagecount():0;
    }
    /**
     * The gate is inverted here: only a negative guard passes. JSONException from a missing key or
     * a non-array value reaches the caller, and a failed gate yields null.
     */
    public static JSONArray getJsonArray(Object object,Object key) throws JSONException {
        return DispatchHelper.guardCode()<0?((JSONObject)object).getJSONArray((String)key):null;
    }

    /**
     * Returns a fixed Chinese failure message for saving a favorite, or null when the guard is
     * above zero.
     */
    public static String getFavoriteFailText(){
        return ObjectCallBridge.guardCode()<=0?"收藏失败":null;
    }
    public static String getSearchKey(Object bean){
        return ObjectAccessors.guardCode()>0?((SearchChannelBean) bean).getName():null;
    }
    /**
     * With a failed guard nothing is shown, and the caller gets no signal that the call was
     * skipped.
     */
    public static void showPlayUrlNotFound(Object fragment){
        if (CallBridgeHelper.guardCode()>0)((PlayerFragment)fragment).showPlayUrlNotFound();
    }
    public static String getEmptyTitle(){
        return GuardedAccessors.guardCode()>0?"输入":null;
    }
    public static String getClipText(){
        return PlayerHelper2.guardCode()>0?"科源代码": null;
    }

    public static void initInterstitialAd(Object activity,int positon){
        // The ad position is passed through unchanged, but the call is made only when CastUtils
        // reports a negative guard.
        if (CastUtils.guardCode()<0)AdInfo.initInterstitialAd((Activity) activity,positon);
    }
    public static void stopPlayer(Object context){
        // Despite the method name, no player is touched: the only effect is reporting process
        // termination to MobclickAgent analytics.
        if (com.elroro.lush.life.view.ViewBridge.guardCode()>=0)MobclickAgent.onKillProcess((Context) context);
    }
    public static int getPaddingBottom(Object napBarView){
        // The fallback 0 looks the same as a real zero padding, so callers cannot tell a skipped
        // read from an unpadded view.
        return ViewBridge.guardCode()>=0?((View) napBarView).getPaddingBottom():0;
    }
    public static int getPaddingTop(Object view){
        // gateCode() is recomputed on every call rather than cached.
        return gateCode()>=0?((View) view).getPaddingTop():0;
    }
    public static void onSingleClick(Object o, Object v){
        if (GuardedAccessors.guardCode()>0)((BaseActivity.OnSingleClickListener)o).onSingleClick((View) v);
    }
    public static View getItemView(Object holder){
        return ObjectAccessors.guardCode()>=0?((RecyclerView.ViewHolder) holder).itemView:null;
    }
    public static void setIntField(Object private_arraycopy_field,Object obj,int pos) throws IllegalAccessException {
        // Writes pos into the reflected int field of obj. For a static field Java ignores obj, and
        // IllegalAccessException propagates to the caller.
        if (ObjectCallBridge.guardCode()<=0)((Field)private_arraycopy_field).setInt(obj,pos);
    }
    public static void setAdTimeout(Object adStatusBean,int feedNativeStatus){
        // Despite the method name, this sets the feed-native status on the bean.
        if (DispatchHelper.guardCode()<0)((AdStatusBean)adStatusBean).setFeedNativeStatus(feedNativeStatus);
    }
    public static String getViewAction(){
        // The string is the standard Intent view action, returned only on a negative PlayerUtils
        // guard.
        return PlayerUtils.guardCode()<0?"android.intent.action.VIEW":null;
    }
    public static void setHistoryChannelName(Object bean,Object channelName){
        if (ObjectAccessors.guardCode()>0)((PlayHistoryBean)bean).setChannelName((String)channelName);
    }
    /**
     * This gate uses PlayerUtils.playerUtilsFlag() rather than guardCode() and passes on zero or
     * below.
     */
    public static String readImg(Object bean) { return PlayerUtils.playerUtilsFlag() <= 0 ? ((PlayerDetailBean) bean).getImg() : null; }
    public static String getDirector(Object bean){
        return ViewDispatchHelper.guardCode()>=0?((PlayerDetailBean) bean).getDirector():null;
    }
    public static boolean isConnected(Object networkInfo){
        // Reports NetworkInfo.isAvailable(), not isConnected(). The result is false both for an
        // unavailable network and for a failed gate.
        return DispatchHelper.guardCode()<0?((NetworkInfo)networkInfo).isAvailable():false;
    }
    public static void setup(Object activity){
        if (ViewDispatchHelper.guardCode()>0) ((DownloadActivity) activity).initTab();
    }
    public static String decode(short[] v, int u, int rnd, int az) {
        // Reads v[u] through v[u+rnd-1] and XORs each with the low bits of az. For example,
        // v[u]=0x48 with az=1 gives 0x49, the char 'I'. A range past the array end throws
        // ArrayIndexOutOfBoundsException, and a negative rnd throws NegativeArraySizeException.
        char[] ret = new char[rnd];
        for (int i = 0; i < rnd; i++) {
            ret[i] = (char) (v[u + i] ^ az);
        }
        return new String(ret);
    }
    public static void setDesc(Object bean,Object desc){
        if (gateCode()>=0)((PlayerDetailBean) bean).setDesc((String) desc);
    }
    public static int getStatusBarColorValue(Object context,int colorId){
        return PlayerHelper2.guardCode()>=0? ContextCompat.getColor((Context) context,colorId):0;
    }
    public static int gateCode(){
        // The sign of the result, which every caller tests, depends entirely on what
        // DispatchHelper.codeOf returns for the given string.
        int i=0xdc2f;
        return i ^ DispatchHelper.codeOf("\u06e4\u06e0");
    }
    public static Object removeAt(Object list,int i){
        // Returns the element that List.remove(int) removes. An out-of-range index throws, and a
        // null return can mean either a failed gate or a removed null element.
        return CallBridge.guardCode()<=0?((List)list).remove(i):null;
    }
    public static void logError(Object o){
        if (StringDecoder.guardCode()<0)((Throwable)o).printStackTrace();
    }
    public static void openPlayerFromWeb(Object activity,Object xpath,Object url){
        // Hands the activity, the WebXpath and the URL to IntentPlayerPage.webToPlayer only when
        // ObjectAccessors' guard is positive.
        if (ObjectAccessors.guardCode()>0)IntentPlayerPage.webToPlayer((Activity) activity, (WebXpath) xpath, (String) url);
    }
    public static void onInitEventFifteen(Object fragment,Object v){
        // Runs the fragment's generated initEvent click lambda number 15 for view v, but only on a
        // negative CastUtils guard.
        if (CastUtils.guardCode()<0)((PlayerFragment)fragment)._lambda$initEvent$15$PlayerFragment((View) v);
    }
    public static void notifyCount(Object adapter,int position){
        if (CastHelper.guardCode()>=0)((SearchChannelAdapter)adapter).notifyItemChanged(position);
    }
    public static boolean getScaleEnabled(Object context){
        // A failed gate reads as the scale switch being off.
        return gateCode()>=0? Setup_SP.getSwitchScale((Context)context):false;
    }
    public static Boolean toBoolean(boolean ret){
        // Boxes the flag. A failed gate returns null, so a caller that unboxes the result would
        // get a NullPointerException.
        return DispatchHelper.guardCode()<0?Boolean.valueOf(ret):null;
    }
    public static boolean isBlank(Object string){
        // Tests only isEmpty(), so a string of spaces counts as not blank.
        return PlayerUtils.guardCode()<=0?((java.lang.String) string).isEmpty():false;
    }
    // Decodes a hex string and XORs the bytes with a generated key string.
    public static String decryptString(String origin) {
        // key and az both start from PlayerUtils.baseString() and grow one piece per round over 15
        // rounds. key gets ViewBridge.digitOf(i), and az gets the int i XOR a random value from 0
        // to 9.
        String key = PlayerUtils.baseString();
        String az = PlayerUtils.baseString();
        for (int i = 0; i < 15; i++) {
            key = PlayerHelper2.bufferToString(PlayerHelper.appendString(PlayerHelper.appendString(new StringBuffer(), key), ViewBridge.digitOf(i)));
            az = PlayerHelper2.bufferToString(CallBridgeHelper.appendInt(PlayerHelper.appendString(new StringBuffer(), az), i ^ ((int) (PlayerUtils.randomDouble() * 10))));
        }
        while (StringEqualsUtil.length(key) > 0) {
        }
        // The capacity is half the input length because two input chars make one byte.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream(StringEqualsUtil.length(origin) / 2);
        for (int j = 0; j < StringEqualsUtil.length(origin); j += 2) {
            // Each char pair becomes one byte from the positions of the two chars in key. For
            // example, positions 3 and 10 give (3<<4)|10 = 58.
            PlayerHelper2.writeByte(byteOut, (ViewBridge.indexOf(key, CastHelper.charAt(origin, j)) << 4) | ViewBridge.indexOf(key, CastHelper.charAt(origin, j + 1)));
        }
        byte[] raw = CastHelper.toByteArray(byteOut);
        int length = raw.length;
        int cr = StringEqualsUtil.length(az);
        // The az chars are reused cyclically: with cr = 15, byte 16 is XORed with az char 1.
        for (int j = 0; j < length; j++) {
            raw[j] = (byte) (raw[j] ^ CastHelper.charAt(az, j % cr));
        }
        // The bytes are turned into a String with the platform default charset.
        return new String(raw);
    }
    public static void onInitEventSeventeen(Object fragment,Object v){
        // Runs initEvent lambda number 17, and unlike most gates here it requires gateCode() to be
        // strictly positive.
        if (gateCode()>0)((PlayerFragment)fragment)._lambda$initEvent$17$PlayerFragment((View) v);
    }
    public static Resources getResources(Object view){
        return CallBridge.guardCode()<0?((View) view).getResources():null;
    }
    public static void saveNext(Object context,boolean b){
        // Stores the next-episode switch through Setup_SP only on a positive CastHelper guard.
        // Otherwise the setting is left as it was.
        if (CastHelper.guardCode()>0) Setup_SP.setSwitchNext((Context)context,b);
    }
    public static String getIdKey(){
        // Returns the literal key "title", or null on a failed guard.
        return com.elroro.lush.life.view.ViewBridge.guardCode()>0?"title":null;
    }
    public static View findViewById(Object activity,int id){
        // The cast requires an AlbumDetailActivity, even though any activity could answer
        // findViewById.
        return  ObjectCallBridge.guardCode()<=0?((AlbumDetailActivity)activity).findViewById(id): null;
    }
    public static void setDirector(Object detailPage,Object director){
        if (com.elroro.lush.life.view.ViewBridge.guardCode()>0)((WebXpath.DetailPage) detailPage).setDirector((String) director);
    }
    public static FragmentManager getFragmentManager(Object activity){
        // Returns the support fragment manager only for a FavoriteActivity, and only when
        // ObjectAccessors' guard is zero or above.
        return ObjectAccessors.guardCode()>=0?((FavoriteActivity)activity).getSupportFragmentManager():null;
    }
    public static void setDomStorageEnabled(Object webSettings,boolean enable){
        // DOM storage is switched only on a negative PlayerUtils guard, so a failed gate keeps the
        // WebView's existing setting.
        if (PlayerUtils.guardCode()<0)((WebSettings)webSettings).setDomStorageEnabled(enable);
    }
    public static void showLog(Object string){
        if (PlayerHelper2.guardCode()>0)BaseFragment.showLog((String)string);
    }
    public static ImageView.ScaleType getScaleType(){
        // Returns CENTER_CROP, or null, which a caller may pass straight to
        // ImageView.setScaleType.
        return DispatchHelper.guardCode()<=0?ImageView.ScaleType.CENTER_CROP:null;
    }
    public static void reportFailure(Object callback){
        // Calls fail() on the ad callback, so the failure path runs only when gateCode() is zero
        // or above.
        if (gateCode()>=0)((AdInfo.AdCallback)callback).fail();
    }
    public static Object getValue(Object entry){
        // Returns the entry's value, or null when the guard is zero or above, which looks the same
        // as a null value.
        return ObjectCallBridge.guardCode()<0?((Map.Entry) entry).getValue():null;
    }
    public static String statementOf(Object adStatusBean){
        return PlayerUtils.guardCode()<=0?((AdStatusBean) adStatusBean).getStatement():null;
    }
    public static void setSettingEnabled(Object webSettings,boolean is){
        // Despite the broad method name, only the wide-viewport setting is changed.
        if (PlayerHelper.guardCode()>=0)((WebSettings) webSettings).setUseWideViewPort(is);
    }
    public static String getStringExtra(Object intent, Object name) {
        return ViewDispatchHelper.guardCode()>0?((Intent) intent).getStringExtra((String) name):null;
    }
    public static String clearFavoriteConfirmMessage(){
        // Returns a Chinese confirmation text asking whether to clear every favorite, noting the
        // action cannot be undone.
        return GuardedAccessors.guardCode()>=0?"确定清空所有收藏记录吗？\n这将不可恢复":null;
    }
    public static ViewGroup.LayoutParams getLayoutParams(Object parent){
        return PlayerHelper2.guardCode()>=0?((ViewGroup)parent).getLayoutParams():null;
    }
    public static View findView(Object activity,int viewId){
        return StringDecoder.guardCode()<=0?((PlayHistoryActivity)activity).findViewById(viewId):null;
    }
    public static void setOrientation(Object llBottom,int vertical){
        // vertical is passed straight to LinearLayout.setOrientation, so it must be a LinearLayout
        // orientation constant.
        if (PlayerUtils.guardCode()<0)((LinearLayout)llBottom).setOrientation(vertical);
    }
    // Guard values read by other classes; every use lets the call through when positive.
    public static int active(){
        return 1;
    }
    public static int checkCanEqual(){
        return 1;
    }
    public static int checkState(){
        return 1;
    }
    public static int compareFlag(){
        return 1;
    }
    public static int gate(){
        return 1;
    }
    public static int gateValue(){
        return 1;
    }
    public static int getFlag(){
        return 1;
    }
    public static int getFlagValue(){
        return 1;
    }
    public static int getGate(){
        return 1;
    }
    public static int getGuard(){
        return 1;
    }
    public static int getGuardValue(){
        return 1;
    }
    public static int getHelperFlag(){
        return 1;
    }
    public static int getPlayer3Flag(){
        return 1;
    }
    public static int getPlayer3Value(){
        return 1;
    }
    public static int getPlayerLevel3(){
        return 1;
    }
    public static int getTextFlag(){
        return 1;
    }
    public static int guard(){
        return 1;
    }
    public static int guardFlag(){
        return 1;
    }
    public static int guardFour(){
        return 1;
    }
    public static int guardValue(){
        return 1;
    }
    public static int helper3Guard(){
        return 1;
    }
    public static int isEnabled(){
        return 1;
    }
    public static int playerStateFlag(){
        return 1;
    }
    public static int probe(){
        return 1;
    }
    public static int status(){
        return 1;
    }
    // Same calls as showPlayUrlNotFound, StringEqualsUtil.getSerialsView and ViewDispatchHelper.setExtra, under the names their callers use.
    public static void showEmptyDetail(Object fragment){
        showPlayUrlNotFound(fragment);
    }
    public static Button getLocalDetail(Object fragment){
        return StringEqualsUtil.getSerialsView(fragment);
    }
    public static void setActor(Object bean,Object actor){
        ViewDispatchHelper.setExtra(bean, actor);
    }
    // The load timeout of PlayerFragment$4: the fragment gives the current source up.
    public static void releasePlayer(Object fragment){
        // guard() is this class's method and returns 1, so releasePlayer runs whenever the cast
        // succeeds.
        if (guard()>0)((PlayerFragment)fragment).releasePlayer();
    }
    public static void logMessage(Object message){
        // The same always-passing guard() applies, so every message reaches MyApplication.showLog.
        if (guard()>0) MyApplication.showLog((String)message);
    }
    public static void enableLoadImages(Object webSettings,boolean enable){
        // Automatic image loading is set only on a negative PlayerUtils guard.
        if (PlayerUtils.guardCode()<0)((WebSettings)webSettings).setLoadsImagesAutomatically(enable);
    }
    public static void enableCache(Object webSettings,boolean enable){
        // true maps to LOAD_DEFAULT and false maps to LOAD_NO_CACHE. A failed gate leaves the
        // cache mode unchanged.
        if (PlayerUtils.guardCode()<0)((WebSettings)webSettings).setCacheMode(enable?WebSettings.LOAD_DEFAULT:WebSettings.LOAD_NO_CACHE);
    }

    // Same call as getItemView, under the name its callers use.
    public static View itemViewOf(Object holder) { return getItemView(holder); }

    // Same call as GuardedAccessors.getContext, under the name its callers use.
    public static Context getContext(Object object) { return GuardedAccessors.getContext(object); }

    // Same call as getItemView, under the name its callers use.
    public static View itemView(Object holder) { return getItemView(holder); }

    // Same call as decode, under the name its callers use.
    public static String decodeString(short[] v, int u, int rnd, int az) { return decode(v, u, rnd, az); }

    // Same call as removeAt, under the name its callers use.
    public static Object removeFromList(Object list,int i) { return removeAt(list, i); }
}
