/*
 * Gives callers that hold plain Object references one static entry point per Android, bean,
 * callback or player operation. Most methods first read a guard counter from another class and
 * return a fixed default (0, false, null or nothing) when that counter falls on the rejected side;
 * otherwise they cast their arguments to the concrete types and make the single call. mixString
 * turns a hex-style string back into text through a digit alphabet and a key built at call time.
 * The one-line methods at the end forward under other names to getSeed, StringDecoder.xorToString,
 * charAt, InflaterHelper, AdapterCalls and ObjectCallBridge, so call sites can vary the name while
 * sharing one behaviour.
 */
package com.elroro.lush.life.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.FavoriteFilmBean;
import com.elroro.lush.life.bean.PlayHistoryBean;
import com.elroro.lush.life.bean.PlayTypeBean;
import com.elroro.lush.life.bean.SortListBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.CheckCallback;
import com.elroro.lush.life.callback.LongCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.CommonGuard;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.Api;
import com.elroro.lush.life.network.MyXutils;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.page.AlbumFragment;
import com.elroro.lush.life.page.FavoriteActivity;
import com.elroro.lush.life.page.MainActivity;
import com.elroro.lush.life.page.MyFragment;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.page.SortFragment;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.player.PlayerFragmentClick2;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.utils.NetState;
import com.elroro.lush.life.var.PERMISSION_CODE;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewStateBridge;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 类型转换器
 */
public class CastHelper {

    public static int offset=-32;


    /**
     * Yields TypedValue.data only when StringDecoder.decoderGuard() is zero or negative; a
     * positive guard gives 0, which callers cannot tell apart from real data of 0. The cast throws
     * ClassCastException if o is not a TypedValue.
     */
    public static int getTypedValueData(Object o){
        if (StringDecoder.decoderGuard()>0){
            return 0;
        }
        return ((TypedValue) o).data;
    }

    /**
     * Unlike getTypedValueData, a guard of exactly zero already blocks here, so the NetState
     * lookup runs only for a negative decoderGuard(). The object must be a Context.
     */
    public static int getNetworkState(Object o) {
        if (StringDecoder.decoderGuard()>=0){
            return 0;
        }
        return NetState.getNetworkState((Context) o);
    }

    /**
     * Every string read in mixString goes through here, so a negative getSeed() makes each read
     * return the char 0 instead of a real character. An index outside the string throws
     * StringIndexOutOfBoundsException, as String.charAt does.
     */
    public static char charAt(Object o,int index) {
        if (getSeed()<0){
            return 0;
        }
        return ((String) o).charAt(index);
    }

    public static View findViewById(Object o,int id){
        if (PlayerUtils.utilsGuard()>0){
            return null;
        }
        return ((Activity) o).findViewById(id);
    }

    /**
     * Registers the SurfaceHolder.Callback only when helper4Guard() is negative. Any zero or
     * positive value skips registration silently, so surface events never reach the callback.
     */
    public static void addCallback(Object o,Object surfaceHolderCallback){
        if (PlayerHelper4.helper4Guard()>=0){
            return;
        }
        ((SurfaceHolder)o).addCallback((SurfaceHolder.Callback) surfaceHolderCallback);
    }

    /**
     * mixString depends on this: a getSeed() of zero or below yields null rather than the written
     * bytes.
     */
    public static byte[] toByteArray(Object o){
        if (getSeed()<=0){
            return null;
        }
        return  ((ByteArrayOutputStream)o).toByteArray();
    }

    /**
     * The false returned on a blocked guard reads the same as a non-empty map, so callers cannot
     * treat false as proof that the map has entries.
     */
    public static boolean isEmpty(Object o){
        if (CommonHelper.commonGuard()<=0){
            return false;
        }
        return ((Map)o).isEmpty();
    }

    /**
     * The String cast accepts null; any other non-String value throws ClassCastException before
     * the bean is touched.
     */
    public static void setFilmXpath(Object o,Object xpath){
        if (DispatchHelper.dispatchGuard()>=0){
            return;
        }
        ((FavoriteFilmBean)o).setFilmXpath((String) xpath);
    }


    public static String getVodContent(Object o){
        if (PlayerHelper2.helper2Guard()<0){
            return null;
        }
        return ((CmsDetailInfoBean)o).getVod_content();
    }

    public static String getActor(Object obj) {
        // Here the guard condition selects the real call instead of the early exit: a decoder
        // value of zero or below returns the actor text, and anything positive returns null.
        if (StringDecoder.getDecoderValue() <= 0) {
            CmsDetailInfoBean cast = (CmsDetailInfoBean) obj;
            return cast.getVod_actor();
        }
        return null;
    }

    public static String getCover(Object obj) {
        // Same inverted shape: only a positive PlayerHelper.guard() reaches the bean, so zero
        // yields null.
        if(PlayerHelper.guard()>0){
            return ((CmsDetailInfoBean) obj).getVod_pic();
        }
        return null;
    }


    /**
     * The object must be MyFragment specifically; any other fragment fails the cast.
     */
    public static Resources resourcesOf(Object obj){
        if (PlayerUtils.utilsGuard()>0){
            return null;
        }
        return ((MyFragment)obj).getResources();
    }

    /**
     * Taking WebSettings as Object lets callers switch file access without a compile-time
     * WebSettings reference. The setting changes only when castGuard() is zero or negative.
     */
    public static void setAllowFileAccess(Object o,boolean value){
        if (CastUtils.castGuard()>0){
            return;
        }
        ((WebSettings)o).setAllowFileAccess(value);
    }

    public static void setHistorySerialsIndex(Object o,int value){
        if (DispatchHelper.dispatchGuard()>=0){
            return;
        }
        ((PlayHistoryBean)o).setSerialsIndex(value);
    }

    public static void setHistoryChannelIndex(Object o,int value){
        if (getSeed()<=0){
            return;
        }
        ((PlayHistoryBean)o).setChannelIndex(value);
    }

    public static void setSearchTag(Object o,Object value){
        // Runs only for a positive helperGuard(), so zero counts as blocked here, unlike
        // setRequestedOrientation, where only a negative value blocks.
        if (PlayerHelper.helperGuard()<=0){
            return;
        }
        ((WebXpath.SearchPage)o).setName((String)value);
    }


    public static void setSearchTitle(Object o,Object value){
        if (ViewDispatchHelper.dispatchViewGuard()<0){
            return;
        }
        ((WebXpath.SearchPage)o).setImg((String)value);
    }

    public static void setDetailCategory(Object o,Object value){
        if (ViewBridge.viewGuard()<=0){
            return;
        }
        ((WebXpath.DetailPage)o).setState((String)value);
    }

    public static void setDetailComments(Object o,Object value){
        if (CommonGuard.stateGuard()>=0){
            return;
        }
        ((WebXpath.DetailPage)o).setChannel((String)value);
    }

    /**
     * The JSONException comes from XCallBack.onResponse itself. Nothing here catches it, so a
     * parse failure reaches the caller.
     */
    public static void invokeOnResponse(Object o, Object response) throws JSONException {
        if (CommonHelper.commonGuard()<0){
            return;
        }
        ((MyXutils.XCallBack)o).onResponse((String) response);
    }

    /**
     * Delivers the long to LongCallback.success synchronously on the caller's thread when
     * getSeed() is zero or above.
     */
    public static void sendLong(Object o,long l) {
        if (getSeed()<0){
            return;
        }
        ((LongCallback)o).success(l);
    }

    public static void sendCheck(Object o, Object word,int position){
        if (ViewBridge.viewGuard()<=0){
            return;
        }
        ((CheckCallback)o).checked((String)word,position);
    }

    /**
     * Its whole effect is PlayerFragment.setLock(value), applied only when viewStateGuard() is
     * positive.
     */
    public static void finishPlayer(Object o,boolean value){
        if (ViewStateBridge.viewStateGuard()<=0){
            return;
        }
        ((PlayerFragment)o).setLock(value);
    }

    /**
     * Reads the public playState field directly, with no getter, so it reflects whatever
     * PlayerFragment last wrote there.
     */
    public static int getPlayerType(Object o){
        if (PlayerHelper3.helper3Guard()<0){
            return 0;
        }
        return ((PlayerFragment)o).playState;
    }

    /**
     * Environment.isExternalStorageManager is an API 30 method, so callers must be on Android 11
     * or later. With a non-negative helperGuard() it reports whether the app holds all-files
     * access.
     */
    public static boolean isGranted(){
        if (PlayerHelper.helperGuard()<0){
            return false;
        }
        return Environment.isExternalStorageManager();
    }

    public static ViewGroup downloadManageView(Object o){
        if (CommonGuard.stateGuard()>=0){
            return null;
        }
        // Hands back the activity's to_download field as it is, with no copy or check.
        return ((PlayerActivity)o).to_download;
    }



    public static void setRequestedOrientation(Object o,int value){
        if (PlayerHelper.helperGuard()<0){
            return;
        }
        ((FragmentActivity)o).setRequestedOrientation(value);
    }

    /**
     * Gives the SearchActivity's Window, which getDecorView accepts as its Object argument.
     */
    public static Window getActivity(Object o){
        if (PlayerHelper4.helper4Guard()>0){
            return null;
        }
        return ((SearchActivity)o).getWindow();
    }


    // 将十六进制字符串还原为字节，再与生成的密钥逐位异或解码
    public static String mixString(String s) {
        // Both strings start from the same initialText() and grow over 15 rounds. str1 gains the
        // text of each round index and forms the alphabet whose character positions give digit
        // values. str2 gains the int part of randomValue() times ten XORed with the index and
        // forms the key; round 3 with an int part of 5 appends 5^3 = 6.
        String str1 = PlayerUtils.initialText();
        String str2 = PlayerUtils.initialText();
        for (int i = 0; i < 15; i++) {
            StringBuffer sb = new StringBuffer();
            sb = PlayerHelper.appendString(sb, str1);
            sb = PlayerHelper.appendString(sb, ViewBridge.intToText(i));
            str1 = PlayerHelper2.bufferToString(sb);
            StringBuffer sb2 = new StringBuffer();
            sb2 = PlayerHelper.appendString(sb2, str2);
            sb2 = CallBridgeHelper.appendInt(sb2, ((int) (PlayerUtils.randomValue() * 10)) ^ i);
            str2 = PlayerHelper2.bufferToString(sb2);
        }
        while (StringEqualsUtil.textLength(str1) > 0) {
        }
        // Each output byte takes two input characters, so the buffer is sized to half the input
        // length.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(StringEqualsUtil.textLength(s) / 2);
        for (int i2 = 0; i2 < StringEqualsUtil.textLength(s); i2 += 2) {
            // The first character's position in str1 becomes the high four bits and the second's
            // the low four, so positions 10 and 3 give (10<<4)|3 = 163. An odd-length s makes the
            // final charAt(s, i2 + 1) read past the end and throw.
            PlayerHelper2.writeByte(bos, (ViewBridge.indexOfChar(str1, charAt(s, i2)) << 4) | ViewBridge.indexOfChar(str1, charAt(s, i2 + 1)));
        }
        byte[] buf = toByteArray(bos);
        int len = buf.length;
        int kl = StringEqualsUtil.textLength(str2);
        // Key characters are reused cyclically through i3 % kl; with a 12-character key, byte 13
        // is XORed with key character 1. An empty key with a non-empty buffer divides by zero.
        for (int i3 = 0; i3 < len; i3++) {
            buf[i3] = (byte) (buf[i3] ^ charAt(str2, i3 % kl));
        }
        // new String(byte[]) decodes with the platform default charset, UTF-8 on Android, so byte
        // runs that are not valid UTF-8 become replacement characters.
        return new String(buf);
    }


    /**
     * Only a zero or negative objectGuard() reaches Window.getDecorView, which creates the decor
     * view on first access if the window has none yet.
     */
    public static View getDecorView(Object o){
        if (ObjectCallBridge.objectGuard()>0){
            return null;
        }
        return ((Window)o).getDecorView();
    }

    //获取首页dialog状态
    public static int homeDialogStatusOf(Object o){
        // A negative helperGuard() returns 0, so callers see the same value as a bean status of 0.
        if (PlayerHelper.helperGuard()<0){
            return 0;
        }
        return ((AdStatusBean) o).getHomeDialogStatus();
    }


    /**
     * Takes no object: when helperGuard() is positive it passes Api.getChannelWeb() back
     * unchanged, and otherwise returns null.
     */
    public static String getWebParams(){
        if (PlayerHelper.helperGuard()<=0){
            return null;
        }
        return Api.getChannelWeb();
    }

    public static String getDetailUrl(Object o){
        if (CallBridgeHelper.bridgeGuard()<0){
            return null;
        }
        return ((PlayTypeBean)o).getDetailUrlOrId();
    }

    public static String getVodState(Object o){
        if (CallBridge.callGuard()>=0){
            return null;
        }
        return ((CmsDetailInfoBean)o).getVod_state();
    }

    /**
     * A fixed constant XORed with the hash that DispatchHelper.hashCodeOf computes for a short
     * literal, recomputed on every call. charAt, toByteArray, setHistoryChannelIndex, sendLong and
     * every alias below read it afresh.
     */
    public static int getSeed(){
        return 0x1AAF5D^ DispatchHelper.hashCodeOf("\u06e1\u06e6\u06df");
    }

    /**
     * String.valueOf gives the decimal form, so -7 becomes "-7". A blocked guard gives null, which
     * string concatenation would render as "null".
     */
    public static String toStr(int value){
        if (CommonHelper.commonGuard()<=0){
            return null;
        }
        return String.valueOf(value);
    }

    public static String headerName(){
        // Supplies the HTTP header name for the user agent. It returns null when helper2Guard() is
        // negative, so a caller setting headers must expect that.
        if (PlayerHelper2.helper2Guard()<0){
            return null;
        }
        return "User-Agent";
    }

    /**
     * Appends to the same StringBuffer and returns it so calls can chain. A blocked guard returns
     * null instead, which would break such a chain.
     */
    public static StringBuffer appendChar(Object o, char c){
        if (PlayerHelper.helperGuard()<=0){
            return null;
        }
        return ((StringBuffer)o).append(c);
    }

    /**
     * append(boolean) writes the text true or false onto the builder and returns that builder.
     */
    public static StringBuilder appendAppText(Object o, boolean v){
        if (PlayerHelper4.helper4Guard()>0){
            return null;
        }
        return ((StringBuilder)o).append(v);
    }


    /**
     * Returns a fixed path separator, or null instead when castGuard() is positive.
     */
    public static String separator(){
        if (CastUtils.castGuard()>0){
            return null;
        }

        return "/";
    }

    /**
     * Returns the raw List from the filter entry with no element type. Only a positive
     * accessorsGuard() reaches it.
     */
    public static List getFilterValues(Object o){
        if (GuardedAccessors.accessorsGuard()<=0){
            return null;
        }
        return ((SortListBean.ListData.List.Filter_list)o).getOption_list();
    }

    /**
     * Unboxing through the Float cast means a null o throws NullPointerException and an Integer
     * throws ClassCastException.
     */
    public static float floatValue(Object o){
        if (DispatchHelper.dispatchGuard()>0){
            return 0;
        }
        return ((Float)o).floatValue();
    }

    /**
     * View.setBackgroundDrawable accepts null, which removes the background; the call runs only
     * for a negative dispatchGuard().
     */
    public static void setBackgroundDrawable(Object o,Object drawable){
        if (DispatchHelper.dispatchGuard()>=0){
            return;
        }
        ((View)o).setBackgroundDrawable((Drawable) drawable);
    }

    /**
     * Reads the f$0 field of PlayerFragmentClick2, the PlayerFragment that object holds.
     */
    public static PlayerFragment fragmentOfClick2(Object o){
        if (AppBridge.appGuard()<0){
            return null;
        }
        return ((PlayerFragmentClick2)o).f$0;
    }


    public static String getChannelType(Object o){
        // Reaches getChannelType only for a negative castGuard(), stricter than
        // setAllowFileAccess, which also proceeds on zero.
        if (CastUtils.castGuard()>=0){
            return null;
        }
        return ((PlayTypeBean)o).getChannelType();
    }


    public static String getBackForwardList(Object o){
        // WebView.getUrl gives the URL of the current page and returns null before any page has
        // loaded.
        if (ViewDispatchHelper.dispatchViewGuard()<=0){
            return null;
        }
        return ((WebView) o).getUrl();
    }


    /**
     * Both arguments must be Strings or null; whatever Api.getDetailByIds builds from them passes
     * straight back.
     */
    public static String joinUrl(Object o,Object o2){
        if (ViewBridge.viewGuard()<0){
            return null;
        }
        return Api.getDetailByIds((String) o,(String)o2);
    }

    // Guard getters read under other names; every use lets the call through when positive, as getSeed() is.
    public static int castFlag() { return getSeed(); }
    public static int castHelperFlag() { return getSeed(); }
    public static int castLevel() { return getSeed(); }
    public static int checkKeys() { return getSeed(); }
    public static int checkState() { return getSeed(); }
    public static int checkValue() { return getSeed(); }
    public static int flagValue() { return getSeed(); }
    public static int gate() { return getSeed(); }
    public static int gateValue() { return getSeed(); }
    public static int getCastFlag() { return getSeed(); }
    public static int getCastHelperValue() { return getSeed(); }
    public static int getCastLevel() { return getSeed(); }
    public static int getCastState() { return getSeed(); }
    public static int getFlag() { return getSeed(); }
    public static int getFlagValue() { return getSeed(); }
    public static int getGuard() { return getSeed(); }
    public static int getTagFlag() { return getSeed(); }
    public static int guard() { return getSeed(); }
    public static int guardCode() { return getSeed(); }
    public static int guardCount() { return getSeed(); }
    public static int guardThirteen() { return getSeed(); }
    public static int guardValue() { return getSeed(); }
    public static int isReady() { return getSeed(); }
    public static int level() { return getSeed(); }
    public static int probe() { return getSeed(); }
    public static int status() { return getSeed(); }

    // StringDecoder.xorToString under the names its callers use.
    public static String decode(short[] data, int offset, int length, int key) { return StringDecoder.xorToString(data, offset, length, key); }
    public static String decodeKey(short[] data, int offset, int length, int key) { return StringDecoder.xorToString(data, offset, length, key); }
    public static String decodeRange(short[] data, int offset, int length, int key) { return StringDecoder.xorToString(data, offset, length, key); }
    public static String decodeString(short[] data, int offset, int length, int key) { return StringDecoder.xorToString(data, offset, length, key); }
    public static String decodeText(short[] data, int offset, int length, int key) { return StringDecoder.xorToString(data, offset, length, key); }
    public static String log(short[] data, int offset, int length, int key) { return StringDecoder.xorToString(data, offset, length, key); }

    // charAt under the names the hex decoders use.
    public static char charAtIndex(Object o, int index) { return charAt(o, index); }
    public static char charAtOffset(Object o, int index) { return charAt(o, index); }

    /**
     * Both names forward the same argument to InflaterHelper.inflaterOf, so they behave
     * identically.
     */
    public static LayoutInflater asContext(Object context) { return InflaterHelper.inflaterOf(context); }
    public static LayoutInflater getLayoutInflater(Object context) { return InflaterHelper.inflaterOf(context); }

    /**
     * Exposes the request code from AdapterCalls.requestArgs with no guard check.
     */
    public static int getDownloadRequestCode() { return AdapterCalls.requestArgs(); }

    /**
     * Forwards the settings object and flag to ObjectCallBridge.configureWebView with no guard,
     * unlike the guarded setAllowFileAccess above.
     */
    public static void setJavaScriptEnabled(Object settings, boolean enabled) { ObjectCallBridge.configureWebView(settings, enabled); }
}
