/*
 * Wraps single platform, library and app calls in static methods that take their targets as
 * Object, cast them to the needed type, and make the call only when a level read from a helper
 * class passes a sign test. When the test fails, the method does nothing or returns null, false or
 * 0 instead. A block of guard methods all return mask(), and callers elsewhere compare it the same
 * way. decodeChars, decode and decryptString turn stored numbers or hex-like text back into
 * strings. parseXML turns an XML search reply into the list bean that the rest of the app reads.
 */
package com.elroro.lush.life;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.adapter.DownloadAdapter;
import com.elroro.lush.life.adapter.DownloadedAdapter;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.adapter.SortListAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.BaseFragment;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AlbumBean;
import com.elroro.lush.life.bean.AlbumDetailBean;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.CmsDetailListBean;
import com.elroro.lush.life.bean.LiveBean;
import com.elroro.lush.life.bean.PlayerDetailBean;
import com.elroro.lush.life.bean.SkipStartEndBean;
import com.elroro.lush.life.bean.VideoItmeBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.ClickCallback;
import com.elroro.lush.life.callback.LongCallback;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.Api;
import com.elroro.lush.life.network.NetRequestParamsBuilder;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.page.DownloadActivity;
import com.elroro.lush.life.page.HomeFragment;
import com.elroro.lush.life.page.LiveFragment;
import com.elroro.lush.life.page.MyFragment;
import com.elroro.lush.life.page.PlayHistoryActivity;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.player.FunPlayer;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.player.PlayerViewModel;
import com.elroro.lush.life.player.PlayerFragmentItemClick1;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.utils.DipAndPx;
import com.elroro.lush.life.utils.FileUtils;
import com.elroro.lush.life.utils.TimeUtils;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

// Static call-through helpers; each call only runs when its guard value passes.
public class CallBridge {
    public static boolean enabled = false;

    /**
     * Each result char is the short at data[offset + i] XOR xorKey, cut to 16 bits; for example,
     * data {0x42} with xorKey 1 gives "C". offset + length past data.length throws
     * ArrayIndexOutOfBoundsException, and a negative length throws NegativeArraySizeException.
     */
    public static String decodeChars(short[] data, int offset, int length, int xorKey) {
        char result[] = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[offset + i] ^ xorKey);
        }
        return new String(result);
    }

    /**
     * Gives the same chars as decodeChars for the same arguments; p_len 0 returns the empty string
     * without reading p_data.
     */
    public static String decode(short[] p_data, int p_start, int p_len, int p_mask){
        char[] buf =new char[p_len];

        for( int i = 0; i< p_len; i = i+1 ){

            buf[i] = (char) (p_data[p_start+i]^p_mask);
        }
        return new String(buf);
    }

    /**
     * Returns a fixed two-character text only when CastUtils's level is zero or less; otherwise it
     * returns null.
     */
    public static String getTitleSuffix() {
        return CastUtils.getUtilsLevel() <= 0 ? "\u5417\uff1f" : null;
    }

    /**
     * File.separator is the platform path separator, "/" on Android; it is null when
     * CallBridgeHelper's level is negative.
     */
    public static String getGallerySubdir() {
        return CallBridgeHelper.getCallLevel() >= 0 ? File.separator : null;
    }

    /**
     * Both arguments must be Strings (algorithm, then provider); getInstance throws the declared
     * exceptions if either is unknown, and this runs only on a strictly positive level.
     */
    public static SecureRandom newSecureRandom(Object sParam1, Object sParam2) throws NoSuchAlgorithmException, NoSuchProviderException {
        return CastHelper.getCastLevel() > 0 ? SecureRandom.getInstance((String) sParam1, (String) sParam2) : null;
    }

    /**
     * Returns the shared standard Base64 encoder, or null on a negative level.
     */
    public static java.util.Base64.Encoder getBase64Encoder() {
        return ObjectAccessors.getAccessorLevel() >= 0 ? Base64.getEncoder() : null;
    }

    /**
     * Makes the SortListAdapter rebind every visible row; it is skipped on a negative level.
     */
    public static void notifyAdapter(Object sortListAdapter) {
        if (PlayerHelper3.getPlayerLevel3() >= 0) {
            ((SortListAdapter) sortListAdapter).notifyDataSetChanged();
        }
    }

    /**
     * Returns Handler.post's own result (true when queued), or false without queuing the runnable
     * when the decode level is zero or above.
     */
    public static boolean post(Object handler, Object runnable) {
        return StringDecoder.getDecodeLevel() < 0 ? ((Handler) handler).post((Runnable) runnable) : false;
    }

    /**
     * Feeds the event to the detector and returns whether it consumed it; false means not consumed
     * and is also the result when the dispatch level is positive.
     */
    public static boolean onTouchEvent(Object gestureDetector, Object event2) {
        return DispatchHelper.getDispatchLevel() <= 0 ? ((GestureDetector) gestureDetector).onTouchEvent((MotionEvent) event2) : false;
    }

    /**
     * Writes aLong as the bean's start time, not its end time.
     */
    public static void setTimeMs(Object skipStartEndBean, long aLong) {
        if (ObjectAccessors.getAccessorLevel() >= 0) {
            ((SkipStartEndBean) skipStartEndBean).setStartTime(aLong);
        }
    }

    /**
     * Reports failure with no message, whenever CastHelper's level is zero or above.
     */
    public static void notifyFailure(Object resultCallback) {
        if (CastHelper.getCastLevel() >= 0) {
            ((ResultCallback) resultCallback).fail();
        }
    }

    /**
     * Reads the album's name; null also comes back when the level is negative.
     */
    public static String getTitle(Object albumBean) {
        return CallBridgeHelper.getCallLevel() >= 0 ? ((AlbumBean) albumBean).getName() : null;
    }

    /**
     * Returns the album image only when PlayerUtils.guard() is zero or less.
     */
    public static String imgOf(Object bean) {
        if (PlayerUtils.guard() <= 0) return ((AlbumBean) bean).getImg();
        return null;
    }

    /**
     * The argument must be a String, and Uri.parse does not check that it is well formed.
     */
    public static Uri parseUri(Object u) {
        return ViewDispatchHelper.getViewLevel() >= 0 ? Uri.parse((String) u) : null;
    }

    /**
     * String.valueOf turns a null argument into the text "null", so null is returned only when the
     * flag is positive.
     */
    public static String toSafeString(Object obj){
        if( CommonHelper.getFlag()<=0 ){
            return String.valueOf(obj);
        } else {
            return null;
        }
    }

    /**
     * XORs a fixed constant with the hash of a fixed two-char string, so every call gives the same
     * value as long as hashString does.
     */
    public static int mask() {
        return 0xffff233e ^ DispatchHelper.hashString("\u06e8\u06e4");
    }

    /**
     * Guard values read by the wrappers in other classes. Every caller tests them with "< 0" or
     * "<= 0" for the real call (or "> 0" / ">= 0" for the skip), so each one gives mask(), which is
     * negative.
     */
    public static int callBridgeFlag() { return mask(); }
    public static int callFlag() { return mask(); }
    public static int callGuard() { return mask(); }
    public static int checkState() { return mask(); }
    public static int checkValue() { return mask(); }
    public static int gate() { return mask(); }
    public static int getBridgeFlag() { return mask(); }
    public static int getCallBridgeState() { return mask(); }
    public static int getCallFlag() { return mask(); }
    public static int getCallState() { return mask(); }
    public static int getCallValue() { return mask(); }
    public static int getErrorFlag() { return mask(); }
    public static int getExitFlag() { return mask(); }
    public static int getFlag() { return mask(); }
    public static int getFlagValue() { return mask(); }
    public static int getGate() { return mask(); }
    public static int getGuard() { return mask(); }
    public static int getGuardValue() { return mask(); }
    public static int getUpdateGuard() { return mask(); }
    public static int guard() { return mask(); }
    public static int guardClear() { return mask(); }
    public static int guardCode() { return mask(); }
    public static int guardFlag() { return mask(); }
    public static int guardOne() { return mask(); }
    public static int guardValue() { return mask(); }
    public static int isOpen() { return mask(); }
    public static int level() { return mask(); }
    public static int status() { return mask(); }

    /**
     * Returns the same builder for chaining; the check is strictly positive, so level 0 gives null
     * and appends nothing.
     */
    public static StringBuilder appendInt(Object builder, int value) {
        return PlayerHelper2.getPlayerLevel2() > 0 ? ((StringBuilder) builder).append(value) : null;
    }

    /**
     * Shows the text through BaseFragment's toast; the argument must be a String.
     */
    public static void showMessage(Object arg) {
        if (ViewBridge.getViewBridgeLevel() >= 0) {
            BaseFragment.showToast((String) arg);
        }
    }

    /**
     * Looks up the view in the DownloadActivity's layout; null means either no such id or a failed
     * level check.
     */
    public static View findViewById(Object o, int po) {
        return PlayerHelper3.getPlayerLevel3() >= 0 ? ((DownloadActivity) o).findViewById(po) : null;
    }

    /**
     * Uses mask() itself as the guard, so it follows the same sign as the guard methods above.
     */
    public static java.util.UUID randomUuid() {
        return mask() <= 0 ? java.util.UUID.randomUUID() : null;
    }

    /**
     * Returns the fixed key "img", or null on a negative view level.
     */
    public static String imageKey() {
        return ViewDispatchHelper.getViewLevel() >= 0 ? "img" : null;
    }

    /**
     * po is the request code that comes back to the activity's permission result callback; the
     * request itself is asynchronous.
     */
    public static void requestPermissions(Object o, Object arg, int po) {
        if (PlayerHelper.getPlayerLevel() >= 0) {
            ActivityCompat.requestPermissions((Activity) o, (String[]) arg, po);
        }
    }

    /**
     * Formats a millisecond count through TimeUtils.ms2MS, only when the FunPlayer level is zero
     * or less.
     */
    public static String formatTime(long time) {
        return PlayerHelper4.getFunPlayerLevel() <= 0 ? TimeUtils.ms2MS(time) : null;
    }

    /**
     * Reads the fragment held in field f$0 of the click object, only on a negative level.
     */
    public static PlayerFragment fragmentOfItemClick1(Object o) {
        return CastUtils.getUtilsLevel() < 0 ? ((PlayerFragmentItemClick1) o).f$0 : null;
    }

    /**
     * Stores the String as the channel's URL.
     */
    public static void setChannelUrl(Object liveBean, Object arg) {
        if (StringDecoder.getDecodeLevel() < 0) {
            ((LiveBean) liveBean).setUrl((String) arg);
        }
    }

    /**
     * Starts the Intent from the HomeFragment, which must be attached to an activity at that time.
     */
    public static void startActivity(Object obj, Object arg) {
        if (CastUtils.getUtilsLevel() <= 0) {
            ((HomeFragment) obj).startActivity((Intent) arg);
        }
    }

    /**
     * Returns FileUtils.CreateDir's result only on a strictly positive level; otherwise it returns
     * false without touching the file system.
     */
    public static boolean createDir(Object arg) {
        return GuardedAccessors.getGuardLevel() > 0 ? FileUtils.CreateDir((String) arg) : false;
    }

    /**
     * Returns the key text "end_time", with a strict > 0 check, unlike imageKey's >= 0.
     */
    public static String getSpeedKey() {
        return ViewDispatchHelper.getViewLevel() > 0 ? "end_time" : null;
    }

    /**
     * Returns a fixed text only when the decode level is negative.
     */
    public static String getSponsorCancelText() {
        return StringDecoder.getDecodeLevel() < 0 ? "\u7a0d\u540e\u518d\u53bb" : null;
    }

    /**
     * Fragment.getContext returns null while the fragment is detached, so null can come from
     * either that or the level check.
     */
    public static Context getContext(Object o) {
        return CastHelper.getCastLevel() > 0 ? ((LiveFragment) o).getContext() : null;
    }

    /**
     * The caller owns the returned TypedArray and must recycle it after reading.
     */
    public static TypedArray obtainStyledAttributes(Object o, Object arg) {
        return ViewDispatchHelper.getViewLevel() > 0 ? ((Activity) o).obtainStyledAttributes((int[]) arg) : null;
    }

    /**
     * Prints without a line break; the argument must be a String.
     */
    public static void printString(Object printStream, Object arg) {
        if (CastBridge.getMagic() >= 0) {
            ((PrintStream) printStream).print((String) arg);
        }
    }

    /**
     * Reads the WebXpath's scanBlack value.
     */
    public static String getWebPath(Object webxPath) {
        return CommonHelper.getCommonLevel() < 0 ? ((WebXpath) webxPath).getScanBlack() : null;
    }

    /**
     * Returns 0 when the check fails, which callers cannot tell apart from an album id of 0.
     */
    public static int getAlbumId(Object dataBean) {
        return CastBridge.getMagic() > 0 ? ((AlbumDetailBean.DataBean) dataBean).getAlbumId() : 0;
    }

    /**
     * Writes the String into the WebXpath's scanBlack value, only on a strictly positive level.
     */
    public static void setSummary(Object webxPath, Object arg) {
        if (PlayerHelper2.getPlayerLevel2() > 0) {
            ((WebXpath) webxPath).setScanBlack((String) arg);
        }
    }

    /**
     * Converts dp to pixels with the context's screen density through DipAndPx.
     */
    public static int dpToPx(Object o, float f) {
        return GuardedAccessors.getGuardLevel() > 0 ? DipAndPx.dip2px((Context) o, f) : 0;
    }

    // Maps each character pair through the first built key to a byte, then XORs with the second key.
    public static String decryptString(String key) {
        int pos = 0;
        String tempkey = PlayerUtils.getInitialKey();
        String tempkey2 = PlayerUtils.getInitialKey();
        // Fifteen rounds grow both keys: tempkey gets the hex text of x, and tempkey2 gets
        // (int)(randomDouble() * 10) ^ x; for example, 0.37 with x = 2 gives 3 ^ 2 = 1.
        for (int x = 0; x < 15; x++) {
            tempkey = PlayerHelper2.bufferToString(PlayerHelper.appendString(PlayerHelper.appendString(new StringBuffer(), tempkey), CastBridge.toHex(x)));
            tempkey2 = PlayerHelper2.bufferToString(CallBridgeHelper.appendInt(PlayerHelper.appendString(new StringBuffer(), tempkey2), (int) (PlayerUtils.randomDouble() * 10) ^ x));
        }
        // Sized at half the input length because each pair of input chars becomes one byte.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(StringEqualsUtil.lengthOf(key) / 2);
        // The first char's index in tempkey gives the high nibble and the second's gives the low
        // nibble; for example, indexes 3 and 10 give 3 << 4 | 10 = 0x3A.
        for (int x = 0; x < StringEqualsUtil.lengthOf(key); x += 2) {
            PlayerHelper2.writeByte(bytes, CastBridge.indexOfChar(tempkey, CastHelper.charAt(key, x)) << 4 | CastBridge.indexOfChar(tempkey, CastHelper.charAt(key, x + 1)));
        }
        byte[] data = CastHelper.toByteArray(bytes);
        int keyLength = StringEqualsUtil.lengthOf(tempkey2);
        // Each byte is XOR-ed with the tempkey2 char at i % keyLength, so the key repeats over
        // data longer than itself.
        for (int n = data.length, i = 0; i < n; i++) {
            data[i] = (byte) (data[i] ^ CastHelper.charAt(tempkey2, i % keyLength));
        }
        for (; pos < data.length; pos = StringEqualsUtil.lengthOf(PlayerUtils.getInitialKey()) + 1) {
        }
        // The bytes are read in the platform default charset, which is UTF-8 on Android.
        return new String(data);
    }

    /**
     * Registers the listener on the HorCardAdapter; the listener is cast to the same type it
     * already has.
     */
    public static void setOnItemClickListener(Object hotAdapter, HorCardAdapter.OnItemClickListener searchActivity) {
        if (ViewDispatchHelper.getViewLevel() >= 0) {
            ((HorCardAdapter) hotAdapter).setOnItemClickListener((HorCardAdapter.OnItemClickListener) searchActivity);
        }
    }

    /**
     * Same as appendInt but for a long, guarded by AppBridge's level instead.
     */
    public static StringBuilder appendLong(Object builder, long value) {
        return AppBridge.getAppLevel() > 0 ? ((StringBuilder) builder).append(value) : null;
    }

    /**
     * Reads the public value field of the params builder.
     */
    public static String fieldValue(Object o) {
        return ViewBridge.getViewBridgeLevel() > 0 ? ((NetRequestParamsBuilder) o).value : null;
    }

    /**
     * Passes the String on to the LiveFragment's startPlayer.
     */
    public static void sendChannel(Object liveFragment, Object arg) {
        if (CastHelper.getCastLevel() > 0) {
            ((LiveFragment) liveFragment).startPlayer((String) arg);
        }
    }

    /**
     * Unlike notifyFailure, this passes the String result through and runs only on a negative level.
     */
    public static void notifySuccess(Object arg, Object arg1) {
        if (PlayerUtils.getVisibilityLevel() < 0) {
            ((ResultCallback) arg).success((String) arg1);
        }
    }

    /**
     * Forwards the clicked view and its adapter position to the listener.
     */
    public static void notifyStart(Object downloadedAdapter, Object view, int po) {
        if (PlayerHelper4.getFunPlayerLevel() <= 0) {
            ((DownloadedAdapter.OnStartListener) downloadedAdapter).onItemClick((View) view, po);
        }
    }

    /**
     * The argument is the transformation text; the returned Cipher still needs init before use.
     */
    public static Cipher getCipher(Object cipher) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return CommonHelper.getCommonLevel() < 0 ? Cipher.getInstance((String) cipher) : null;
    }

    /**
     * Builds the detail search address from the two Strings and the int through
     * Api.getSearchDetail.
     */
    public static String buildUrl(Object arg, Object arg1, int po) {
        return AppBridge.getAppLevel() >= 0 ? Api.getSearchDetail((String) arg, (String) arg1, po) : null;
    }

    /**
     * A CMS search reply in its XML form (rss/list/video) read into the bean its JSON form gives:
     * one CmsDetailInfoBean per video element, with the first play source of its dl/dd list.
     */
    public static CmsDetailListBean parseXML(Object xml) {
        List<CmsDetailInfoBean> list = new java.util.ArrayList<>();
        // The XML parser keeps tag names as written, and select("video") matches video elements at
        // any depth.
        for (org.jsoup.nodes.Element video : org.jsoup.Jsoup.parse((String) xml, "", org.jsoup.parser.Parser.xmlParser()).select("video")) {
            CmsDetailInfoBean info = new CmsDetailInfoBean();
            // A missing or non-numeric id makes Integer.valueOf throw NumberFormatException, which
            // ends the whole parse with no bean.
            info.setVod_id(Integer.valueOf(video.select("id").text()));
            info.setVod_name(video.select("name").text());
            info.setType_name(video.select("type").text());
            info.setVod_pic(video.select("pic").text());
            info.setVod_remarks(video.select("note").text());
            info.setVod_year(video.select("year").text());
            info.setVod_area(video.select("area").text());
            info.setVod_actor(video.select("actor").text());
            info.setVod_director(video.select("director").text());
            info.setVod_content(video.select("des").text());
            // attr reads the flag of the first dd element that has one, giving "" when there is
            // none.
            info.setVod_play_from(video.select("dd").attr("flag"));
            // Only the first dd's text is kept; with no dd the play URL is null, while play_from
            // above is "".
            info.setVod_play_url(video.select("dd").isEmpty() ? null : video.select("dd").first().text());
            list.add(info);
        }
        CmsDetailListBean bean = new CmsDetailListBean();
        bean.setList(list);
        return bean;
    }

    /**
     * Loads and initializes the named class; the argument must be a fully qualified name.
     */
    public static Class forName(Object arg) throws ClassNotFoundException {
        return CastHelper.getCastLevel() >= 0 ? Class.forName((String) arg) : null;
    }

    /**
     * Only records play history on the PlayerActivity; nothing else is done here.
     */
    public static void releaseAll(Object arg) {
        if (StringDecoder.getDecodeLevel() < 0) {
            ((PlayerActivity) arg).addPlayHistory();
        }
    }

    /**
     * Arguments are the stream type, volume index and AudioManager flags, in that order.
     */
    public static void setStreamVolume(Object audioManager, int stream, int po, int arg) {
        if (mask() < 0) {
            ((AudioManager) audioManager).setStreamVolume(stream, po, arg);
        }
    }

    /**
     * Returns TimeUtils's current-time text, or null when CastBridge's magic value is negative.
     */
    public static String getTimeText() {
        return CastBridge.getMagic() >= 0 ? TimeUtils.getCurrentTime() : null;
    }

    /**
     * Gets the hot-search request data from Api.
     */
    public static String getHotParams() {
        return PlayerHelper3.getPlayerLevel3() >= 0 ? Api.getHotSearch() : null;
    }

    /**
     * Stores the skip start and end times through the view model, only on a strictly positive
     * level.
     */
    public static void setStartEndTime(Object playerViewModel, Object context, long time, long time1) {
        if (PlayerHelper.getPlayerLevel() > 0) {
            ((PlayerViewModel) playerViewModel).setStartEndTime((Context) context, time, time1);
        }
    }

    /**
     * Returns the HTTP header name "Referer" when the common level is negative.
     */
    public static String headerName() {
        return CommonHelper.getCommonLevel() < 0 ? "Referer" : null;
    }

    /**
     * Fires the callback's confirm action.
     */
    public static void onOk(Object clickCallback) {
        if (PlayerHelper.getPlayerLevel() >= 0) {
            ((ClickCallback) clickCallback).onOk();
        }
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, with
     * no result.
     */
    public static void applyEditor(Object editorSp) {
        if (CastBridge.getMagic() >= 0) {
            ((SharedPreferences.Editor) editorSp).apply();
        }
    }

    /**
     * Returns a fixed text when the dispatch level is zero or less.
     */
    public static String getSponsorTitle() {
        return DispatchHelper.getDispatchLevel() <= 0 ? "\u8d5e\u52a9" : null;
    }

    /**
     * Reads the video item's name, only on a strictly positive level.
     */
    public static String getVideoName(Object videoItmeBean) {
        return GuardedAccessors.getGuardLevel() > 0 ? ((VideoItmeBean) videoItmeBean).getName() : null;
    }

    /**
     * Converts the CMS bean through FunPlayer.cmsToPlayerDetail.
     */
    public static PlayerDetailBean toDetailInfo(Object cmsDetailInfoBean) {
        return PlayerHelper4.getFunPlayerLevel() < 0 ? FunPlayer.cmsToPlayerDetail((CmsDetailInfoBean) cmsDetailInfoBean) : null;
    }

    /**
     * Removes arg children starting at index po; a range past the child count throws.
     */
    public static void removeViews(Object linearLayout, int po, int arg) {
        if (PlayerHelper4.getFunPlayerLevel() < 0) {
            ((LinearLayout) linearLayout).removeViews(po, arg);
        }
    }

    /**
     * The returned set is a live view, so changes to the map show in it.
     */
    public static Set entrySet(Object param) {
        return CastBridge.getMagic() >= 0 ? ((Map) param).entrySet() : null;
    }

    /**
     * Reads the channel's name.
     */
    public static String nameOf(Object liveBean) {
        return PlayerHelper3.getPlayerLevel3() >= 0 ? ((LiveBean) liveBean).getName() : null;
    }

    /**
     * Forwards the view and position to the cancel listener.
     */
    public static void dispatchCancelClick(Object onCancelListener, Object view, int po) {
        if (ObjectCallBridge.getCallBridgeLevel() <= 0) {
            ((DownloadAdapter.OnCancelListener) onCancelListener).onItemClick((View) view, po);
        }
    }

    /**
     * Runs the fragment's click lambda body directly with the given view.
     */
    public static void invokeClick2(Object playerFragment, Object view) {
        if (CommonHelper.getCommonLevel() < 0) {
            ((PlayerFragment) playerFragment)._lambda$initEvent$1$PlayerFragment((View) view);
        }
    }

    /**
     * Sets whether file URL pages may read other file URLs.
     */
    public static void enableFileAccess(Object webSettings, boolean b) {
        if (ViewDispatchHelper.getViewLevel() >= 0) {
            ((WebSettings) webSettings).setAllowFileAccessFromFileURLs(b);
        }
    }

    /**
     * Returns FileUtils.feiyuPath only on a strictly positive level.
     */
    public static String getExternalDir() {
        return ObjectAccessors.getAccessorLevel() > 0 ? FileUtils.feiyuPath : null;
    }

    /**
     * po is a View visibility constant such as VISIBLE or GONE.
     */
    public static void setViewVisibility(Object view, int po) {
        if (PlayerUtils.getVisibilityLevel() <= 0) {
            ((View) view).setVisibility(po);
        }
    }

    /**
     * The iterator is over the List in its own order.
     */
    public static Iterator iterator(Object param) {
        return AppBridge.getAppLevel() >= 0 ? ((List) param).iterator() : null;
    }

    // Same call as appendInt, under the name its callers use.
    public static StringBuilder append(Object builder, int value) { return appendInt(builder, value); }

    // Same call as decode, under the name its callers use.
    public static String decodeString(short[] p_data, int p_start, int p_len, int p_mask) { return decode(p_data, p_start, p_len, p_mask); }

    // Same call as iterator, under the name its callers use.
    public static Iterator iteratorOf(Object param) { return iterator(param); }

    // Same call as iterator, under the name its callers use.
    public static Iterator iterateChannels(Object param) { return iterator(param); }

    // Same call as setOnItemClickListener, under the name its callers use.
    public static void setOnItemClick(Object hotAdapter, HorCardAdapter.OnItemClickListener searchActivity) { setOnItemClickListener(hotAdapter, searchActivity); }

    // Same call as setOnItemClickListener, under the name its callers use.
    public static void setItemClickListener(Object hotAdapter, HorCardAdapter.OnItemClickListener searchActivity) { setOnItemClickListener(hotAdapter, searchActivity); }

    // Same call as notifySuccess, under the name its callers use.
    public static void sendResult(Object arg, Object arg1) { notifySuccess(arg, arg1); }
}
