/*
 * Wraps calls into many Android and app classes behind static methods that take Object arguments,
 * cast them to the type the call needs, and forward to a single method. Most wrappers first
 * compare an int from some helper's flag method against zero; when that test fails they return
 * null, 0 or 0L, or do nothing, so a caller gets a neutral value rather than the real result.
 * decode, decodeText and decryptHex turn stored arrays or hex text into strings, and wrappers
 * around calls that throw checked exceptions pass the failure through rethrow unchanged.
 * getSearchCheck feeds a run of same-valued guard getters, and many aliases forward to one
 * implementation each. Apart from the public sFlag field, no state is kept here.
 */
package com.elroro.lush.life.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.AlbumCardAdapter;
import com.elroro.lush.life.adapter.DownloadAdapter;
import com.elroro.lush.life.adapter.DownloadedAdapter;
import com.elroro.lush.life.adapter.TabAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.bean.BannerBean;
import com.elroro.lush.life.bean.ChannelListBean;
import com.elroro.lush.life.bean.FavoriteFilmBean;
import com.elroro.lush.life.bean.SortListBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.ClickCallback;
import com.elroro.lush.life.callback.VCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.SaveFilmData;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.page.AlbumFragment;
import com.elroro.lush.life.page.DownloadActivity;
import com.elroro.lush.life.page.HomeFragment;
import com.elroro.lush.life.page.MainActivity;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.player.PlayerFragmentClick7;
import com.elroro.lush.life.player.PlayerFragmentClick8;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.utils.AesUtils2;
import com.elroro.lush.life.utils.MergeFile;
import com.elroro.lush.life.var.CODE;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

/**
 * 控制流分发辅助类
 */
public class DispatchHelper {
    /**
     * Public and non-final, so any class can reassign it; it starts at 45.
     */
    public static int sFlag = 45;

    /**
     * When the flag is negative this returns 0, which a caller cannot tell apart from a real
     * zero-pixel dimension; a non-Resources argument fails with ClassCastException.
     */
    public static int getDimensionPixelSize(Object res, int id){
        return CallBridgeHelper.callHelperFlag()>=0?((Resources) res).getDimensionPixelSize(id):0;
    }

    /**
     * A null argument throws NullPointerException here rather than returning a value.
     */
    public static int hashCodeOf(Object o){
        return o.hashCode();
    }

    /**
     * Class.forName with one argument also initializes the class and uses this class's loader; an
     * unknown name throws the declared ClassNotFoundException.
     */
    public static Class<?> loadClass(String clsName) throws ClassNotFoundException{
        return Class.forName(clsName);
    }

    /**
     * Each short is XORed with k and narrowed back to 16 bits, so only k's low 16 bits matter; for
     * example 0x44 with k = 5 gives 0x41, the char 'A'. start + len must stay inside array, len 0
     * gives an empty string, and a negative len throws NegativeArraySizeException.
     */
    public static String decode(short[] array, int start, int len, int k){
        char[] out = new char[len];
        for(int i=0;i<len;++i){
            short c = array[start+i];
            c = (short)(c^k);
            out[i] = (char)c;
        }

        return new String(out);
    }

    /**
     * Any mInstance that is not an AlbumFragment, or an intent that is not an Intent, throws
     * ClassCastException once the flag test passes.
     */
    public static void startActivity(Object mInstance, Object intent){
        if(PlayerUtils.playerUtilsFlag()<0){
            ((AlbumFragment) mInstance).startActivity((Intent) intent);
        }
    }

    /**
     * Reads the static MainActivity.mainActivity field directly, so the result is null until that
     * field has been set.
     */
    public static MainActivity getMainActivity(){
        return CommonHelper.commonFlag()<=0?MainActivity.mainActivity:null;
    }

    public static Resources getResources(Object mInstance){
        return CallBridge.callBridgeFlag()<0?((Activity) mInstance).getResources():null;
    }

    public static String getXpathUrl(Object mInstance){
        return CommonHelper.commonFlag()<0?((WebXpath.SearchPage) mInstance).getUrl():null;
    }

    /**
     * String.getBytes with a charset name declares UnsupportedEncodingException; rethrow lets it
     * escape without this method declaring it.
     */
    public static byte[] getBytes(Object mInstance, Object objectCharsetName){
        try{
            return ObjectAccessors.accessorsFlag()>=0?((String) mInstance).getBytes((String) objectCharsetName):null;
        }catch (Throwable e){
            throw rethrow(e);
        }
    }

    public static void notifyCancel(Object mInstance, Object v, int position){
        if(CallBridgeHelper.callHelperFlag()>=0){
            ((DownloadedAdapter.OnCancelListener) mInstance).onItemClick((View) v,position);
        }
    }

    public static PlayerFragment fragmentOfClick8(Object mInstance){
        return ObjectAccessors.accessorsFlag()>=0?((PlayerFragmentClick8) mInstance).f$0:null;
    }

    public static void setAdId(Object entity,int countdown){
        if(ObjectCallBridge.objectBridgeFlag()<=0){
            ((AdStatusBean) entity).setCountdown(countdown);
        }
    }

    /**
     * Forwards to FileUtils.saveImage; whatever it reports goes to the callback, and this method
     * returns nothing.
     */
    public static void saveImage(Object bitmap,Object path,Object callback){
        if(PlayerUtils.playerUtilsFlag()<=0){
            com.elroro.lush.life.utils.FileUtils.saveImage((Bitmap) bitmap,(String) path,(VCallback) callback);
        }
    }

    /**
     * Returns the fixed label only while getSearchCheck is negative; otherwise callers get null.
     */
    public static String getExpandLabel(){
        return getSearchCheck()<0?"展开":null;
    }

    public static Window getActivityWindow(Object mInstance){
        return StringDecoder.decoderFlag()<=0?((FragmentActivity) mInstance).getWindow():null;
    }

    /**
     * Decodes a hex string against a generated alphabet and XORs the bytes with a generated key.
     */
    public static String decryptHex(String str){
        // a and b both start from PlayerUtils.initialText; over 15 rounds a gets ViewBridge.textOf
        // of the round index appended and becomes the alphabet for hex digits.
        String a = PlayerUtils.initialText();
        String b = PlayerUtils.initialText();
        for(int i2 = 0; i2 < 15; i2++){
            a = PlayerHelper2.bufferToString(PlayerHelper.appendString(PlayerHelper.appendString(new StringBuffer(),
                    a), ViewBridge.textOf(i2)));
            // Each round appends to b the value i2 XOR the integer part of ten times
            // PlayerUtils.randomValue(), so b is the XOR key.
            b = PlayerHelper2.bufferToString(CallBridgeHelper.appendInt(PlayerHelper.append(new StringBuffer(), b),
                    i2 ^ ((int) (PlayerUtils.randomValue() * 10))));
        }
        // The buffer is sized to half the input length because every two hex characters make one
        // byte.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(StringEqualsUtil.length(str) /
                2);
        while(StringEqualsUtil.length(str) > 0){
            // The first character's index in a becomes the high four bits and the second's the low
            // four; indexes 3 and 10 give (3 << 4) | 10 = 58.
            PlayerHelper2.writeByte(byteArrayOutputStream, (((ViewBridge.indexOf(a, CastHelper.charAt(str, -2)) << 4) |
                    ViewBridge.indexOf(a, CastHelper.charAt(str, -1)))));
        }
        byte[] decode = CastHelper.toByteArray(byteArrayOutputStream);
        int length = decode.length;
        int length2 = StringEqualsUtil.length(b);
        // The key is reused cyclically via i4 % length2, so byte 20 of the data with a 15-char key
        // is XORed with key char 5.
        for(int i4 = 0; i4 < length; i4++){
            decode[i4] = (byte) (decode[i4] ^ CastHelper.charAt(b, i4 % length2));
        }
        // new String(byte[]) uses the platform default charset, which is UTF-8 on Android.
        return new String(decode);
    }

    public static void setOnItemChildClickListener(Object mInstance, DownloadAdapter.OnStartListener onClickInstall){
        if(CallBridge.callBridgeFlag()<=0){
            ((DownloadAdapter) mInstance).setOnStartListener((DownloadAdapter.OnStartListener) onClickInstall);
        }
    }

    public static String getPageCover(Object mInstance){
        return ObjectCallBridge.objectBridgeFlag()<0?((WebXpath.SearchPage) mInstance).getState():null;
    }

    /**
     * Despite the name, this returns AesUtils2.aesDecry's result for data and key when appFlag is
     * positive, and null otherwise; failures pass through rethrow.
     */
    public static byte[] xorBytes(Object data, Object key){
        try{
            return AppBridge.appFlag()>0?AesUtils2.aesDecry((byte[]) data,((String) key)):null;
        }catch (Throwable e){
            throw rethrow(e);
        }
    }

    /**
     * getRealMetrics fills the caller's DisplayMetrics in place; when the flag test fails
     * outMetrics is left as it was.
     */
    public static void getRealMetrics(Object mInstance, Object outMetrics){
        if(PlayerHelper.playerFlag()>=0){
            ((Display) mInstance).getRealMetrics((DisplayMetrics) outMetrics);
        }
    }

    public static String keyOf(Object mInstance){
        return AppBridge.appFlag()>=0?((FavoriteFilmBean) mInstance).getDetailUrlOrId():null;
    }

    public static void setDrawingCacheEnabled(Object mInstance,boolean enabled){
        if(ObjectAccessors.accessorsFlag()>=0){
            ((View) mInstance).setDrawingCacheEnabled(enabled);
        }
    }

    /**
     * Returns SaveFilmData.findAllPlayHistory's list as a raw List, or null when appFlag is
     * negative.
     */
    public static List loadHistory(Object mInstance){
        return AppBridge.appFlag()>=0?((SaveFilmData) mInstance).findAllPlayHistory():null;
    }

    public static void dispatchItemClick(Object mInstance, Object view, int position){
      if(CallBridgeHelper.callHelperFlag()>0){
          ((TabAdapter.OnItemClickListener) mInstance).onItemClick((View) view,position);
      }
    }

    public static void addPageChangeListener(Object mInstance, Object pageChangeListener){
        if(PlayerHelper.playerFlag()>=0){
            ((ViewPager) mInstance).addOnPageChangeListener((ViewPager.OnPageChangeListener) pageChangeListener);
        }
    }

    public static String formatAlt(Object mInstance){
        return PlayerHelper2.playerHelperFlag()>0?((SortListBean.ListData.Results.Ipad_play_for_list) mInstance).getLast_update():null;
    }

    public static String builderToString(Object mInstance){
        return CastUtils.castUtilsFlag()<0?((StringBuilder) mInstance).toString():null;
    }

    public static DisplayMetrics getDisplayMetrics(Object res){
        return CastUtils.castUtilsFlag()<=0?((Resources) res).getDisplayMetrics():null;
    }

    public static long getTimeLong(){
        return AppBridge.appFlag()>=0?com.elroro.lush.life.utils.TimeUtils.getTimeLong():0L;
    }

    public static void setImg(Object mInstance,Object img){
        if(ObjectCallBridge.objectBridgeFlag()<=0){
            ((WebXpath.DetailPage) mInstance).setImg((String) img);
        }
    }

    public static PlayerFragment fragmentOfClick7(Object obj){
        return PlayerHelper3.playerStateFlag()>0?((PlayerFragmentClick7) obj).f$0:null;
    }

    /**
     * Despite the name, this calls setLoadWithOverviewMode, and only while StringDecoder's flag is
     * negative.
     */
    public static void enableWideViewport(Object mInstance, boolean load){
        if(StringDecoder.decoderFlag()<0){
            ((WebSettings) mInstance).setLoadWithOverviewMode(load);
        }
    }

    /**
     * Forwards the list, view and position to PlayerFragment's generated lambda method, so a
     * rename there breaks this call at compile time.
     */
    public static void invokeItemClick1(Object mInstance, Object list, Object view, int position){
        if(ObjectAccessors.accessorsFlag()>=0){
            ((PlayerFragment) mInstance)._lambda$null$8$PlayerFragment((List) list,(View) view,position);
        }
    }

    /**
     * Gives the same chars as decode for the same inputs: XOR here is done in int and narrowed
     * straight to char, which also keeps only the low 16 bits.
     */
    public static String decodeText(short[] array, int start, int len, int k){
        char[] out = new char[len];
        for(int i=0;i<len;++i){
            out[i] = (char)(array[start+i]^k);
        }
        return new String(out);
    }

    /**
     * Despite the name, this calls MergeFile.mergeFile with the same four arguments; delete is
     * passed through unchanged.
     */
    public static void moveFile(Object file, Object downloadPath, boolean delete, Object outFileName){
        if(ObjectCallBridge.objectBridgeFlag()<=0){
            MergeFile.mergeFile((File) file,(String) downloadPath,delete,(String) outFileName);
        }
    }

    public static String getUrl(Object mInstance){
        return ObjectAccessors.accessorsFlag()>0?((SortListBean.ListData.Results) mInstance).getPicurl():null;
    }

    public static void setContentView(Object mInstance, int id){
        if(getSearchCheck()<0){
            ((SearchActivity) mInstance).setContentView(id);
        }
    }

    public static void dispatchClick(Object mInstance, Object v, int position){
        if(PlayerUtils.playerUtilsFlag()<0){
            ((AlbumCardAdapter.OnItemClickListener) mInstance).onItemClick((View) v,position);
        }
    }

    /**
     * Reads PlayerFragment's currentDuration field directly, not through a getter, and gives 0
     * when the flag is negative.
     */
    public static long durationOf(Object mInstance){
        return PlayerHelper.playerFlag()>=0?((PlayerFragment) mInstance).currentDuration:0L;
    }

    /**
     * PackageManager.getPackageInfo throws NameNotFoundException for an unknown package; rethrow
     * lets it reach the caller without a throws clause.
     */
    public static PackageInfo getPackageInfo(Object mInstance, Object object, int flags){
        try{
            return GuardedAccessors.guardedFlag()>0?((PackageManager) mInstance).getPackageInfo(((String) object),flags):null;
        }catch (Throwable e){
            throw rethrow(e);
        }
    }

    public static int getMoveCodeVertical(){
        return CommonHelper.commonFlag()<=0?CODE.MOVE_Y:0;
    }

    /**
     * String.hashCode is fixed by the Java specification, so this value is the same on every run.
     * getExpandLabel and setContentView act only when it is negative.
     */
    public static int getSearchCheck(){
        // The constant and the hash are XORed, so the sign of the result is fixed by the top bit
        // of both values.
        return 0xffff2304 ^ hashCodeOf("\u06e8\u06e2");
    }

    // Guard getters read under other names; they take getSearchCheck's sign (negative), the one every use needs.
    public static int checkMode(){ return getSearchCheck(); }
    public static int checkMsg(){ return getSearchCheck(); }
    public static int checkValue(){ return getSearchCheck(); }
    public static int dispatchFlag(){ return getSearchCheck(); }
    public static int dispatchGuard(){ return getSearchCheck(); }
    public static int gate(){ return getSearchCheck(); }
    public static int gateLevel(){ return getSearchCheck(); }
    public static int getDispatchCheck(){ return getSearchCheck(); }
    public static int getDispatchFlag(){ return getSearchCheck(); }
    public static int getDispatchLevel(){ return getSearchCheck(); }
    public static int getDispatchState(){ return getSearchCheck(); }
    public static int getFlag(){ return getSearchCheck(); }
    public static int getFlagValue(){ return getSearchCheck(); }
    public static int getGate(){ return getSearchCheck(); }
    public static int getGuard(){ return getSearchCheck(); }
    public static int getInterstitialFlag(){ return getSearchCheck(); }
    public static int getLightFlag(){ return getSearchCheck(); }
    public static int getObjectMarker(){ return getSearchCheck(); }
    public static int getViewFlag(){ return getSearchCheck(); }
    public static int guard(){ return getSearchCheck(); }
    public static int guardCode(){ return getSearchCheck(); }
    public static int guardSeven(){ return getSearchCheck(); }
    public static int guardTime(){ return getSearchCheck(); }
    public static int guardValue(){ return getSearchCheck(); }
    public static int isReady(){ return getSearchCheck(); }
    public static int probe(){ return getSearchCheck(); }
    public static int state(){ return getSearchCheck(); }
    public static int status(){ return getSearchCheck(); }

    // Same calls as builderToString and hashCodeOf, under the names their callers use.
    public static String asString(Object mInstance){ return builderToString(mInstance); }
    public static String build(Object mInstance){ return builderToString(mInstance); }
    public static String buildString(Object mInstance){ return builderToString(mInstance); }
    public static String finish(Object mInstance){ return builderToString(mInstance); }
    public static String toStr(Object mInstance){ return builderToString(mInstance); }
    public static String toText(Object mInstance){ return builderToString(mInstance); }
    /**
     * Takes a String but forwards to hashCodeOf, so a null str throws NullPointerException.
     */
    public static int codeOf(String str){ return hashCodeOf(str); }

    /**
     * Returns the same Editor for chaining; nothing is stored until the caller applies or commits
     * it.
     */
    public static SharedPreferences.Editor putBoolean(Object mInstance, Object object,
                                                      boolean value){
        return ObjectCallBridge.objectBridgeFlag()<0?((SharedPreferences.Editor) mInstance).putBoolean(((String) object),value):null;
    }

    public static String getImageUrl(Object entity){
        return ViewBridge.viewBridgeFlag()>0?((BannerBean) entity).getImgurl():null;
    }

    /**
     * The preference key is returned only while ViewDispatchHelper's flag is zero or more.
     */
    public static String getSwitchScaleKey(){
        return ViewDispatchHelper.viewDispatchFlag()>=0?"switch_scale":null;
    }

    /**
     * scrollToPosition jumps without animation; when the flag is not positive the list keeps its
     * current position.
     */
    public static void setScrollPosition(Object mInstance, int position){
        if(CastHelper.castHelperFlag()>0){
            ((RecyclerView) mInstance).scrollToPosition(position);
        }
    }

    /**
     * A non-numeric string throws NumberFormatException and a null argument fails inside parseInt;
     * both reach the caller, and 0 is returned only when appFlag is not positive.
     */
    public static int parseInt(Object num){
        return AppBridge.appFlag()>0?Integer.parseInt((String) num):0;
    }

    public static void setDetailTitle(Object mInstance,Object name){
        if(PlayerHelper4.playerCheckFlag()<=0){
            ((WebXpath.DetailPage) mInstance).setName((String) name);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler asks for no throws
     * clause; the cast is erased, so the original throwable is thrown as it is, and the return
     * type lets callers write throw rethrow(e) to end their method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Same call as builderToString, under the name its callers use.
    public static String toString(Object mInstance) { return builderToString(mInstance); }

    // Same call as CallBridgeHelper.currentTimeMillis, under the name its callers use.
    public static long currentTimeMillis() { return CallBridgeHelper.currentTimeMillis(); }

    // Same call as hashCodeOf, under the name its callers use.
    public static int hashString(Object o) { return hashCodeOf(o); }

    // Same call as hashCodeOf, under the name its callers use.
    public static int hash(Object o) { return hashCodeOf(o); }

    // Same call as keyOf, under the name its callers use.
    public static String getFilmId(Object mInstance) { return keyOf(mInstance); }

    // Same call as getDisplayMetrics, under the name its callers use.
    public static DisplayMetrics getDensity(Object res) { return getDisplayMetrics(res); }

    // Same call as parseInt, under the name its callers use.
    public static int parseIndex(Object num) { return parseInt(num); }

    // Same call as setScrollPosition, under the name its callers use.
    public static void setSelection(Object mInstance, int position) { setScrollPosition(mInstance, position); }
}
