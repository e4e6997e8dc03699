/*
 * Gives the rest of the app static entry points that take Object arguments, cast them to the
 * Android, JDK or app type a call needs, and forward to one method, a field read or a constant
 * string. Most entry points first compare an integer from some class's guard method against zero;
 * when the comparison fails the call is skipped and null, false or zero comes back instead, so
 * callers must cope with those values. Two methods do real work: webXpathSearch runs a source's
 * search xpaths over a page's html and zips the node lists into search results, and decryptString
 * turns a string into bytes through two built key strings. The trailing one-line methods forward
 * to decode, nameOf or getResults under other names.
 */
package com.elroro.lush.life.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.bean.AlbumBean;
import com.elroro.lush.life.bean.AlbumDetailBean;
import com.elroro.lush.life.bean.CmsDetailListBean;
import com.elroro.lush.life.bean.CmsChannelBean;
import com.elroro.lush.life.bean.DetailDataBean;
import com.elroro.lush.life.bean.FavoriteFilmBean;
import com.elroro.lush.life.bean.PlayHistoryBean;
import com.elroro.lush.life.bean.PlayerDetailBean;
import com.elroro.lush.life.bean.SortListBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.CheckCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.ReadXpath;
import com.elroro.lush.life.common.SaveFilmData;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.page.AlbumDetailActivity;
import com.elroro.lush.life.page.DownloadActivity;
import com.elroro.lush.life.page.FavoriteActivity;
import com.elroro.lush.life.page.FeedbackActivity;
import com.elroro.lush.life.page.HomeFragment;
import com.elroro.lush.life.page.PlayHistoryActivity;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.page.SortFragment;
import com.elroro.lush.life.page.SplashAdActivity;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.player.PlayerFragmentClick3;
import com.elroro.lush.life.player.PlayerFragmentErrorListener;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.utils.FileUtils;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewHelper;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

import org.seimicrawler.xpath.JXDocument;
import org.seimicrawler.xpath.JXNode;

/**
 * Static wrappers that cast their Object arguments and forward to a single call,
 * each guarded by an integer check.
 */
public class CastUtils {

    public static boolean enabled = true;

    // Integer derived from a fixed key; callers compare it against zero.
    public static int gateFlag() {
        // The result is fixed by the constant and the hash of the key string; deliver and
        // feedNativeStatusOf proceed when it is at or below zero, while setName and clearFilms
        // need it strictly below zero.
        return 0xffe54906 ^ DispatchHelper.hash("\u06e3\u06e6\u06e8");
    }

    public static String getVideoTitle(Object bean) {
        // Returns the title only when CallBridge's guard is negative; otherwise null comes back.
        if (CallBridge.guard() < 0) return ((AlbumDetailBean.DataBean.VideoListBean) bean).getTitle();
        return null;
    }

    public static void invokeItemClick2(Object fragment, Object view, int position) {
        // Runs the fragment's list-click handler for the given view and position; nothing happens
        // when DispatchHelper's guard is positive.
        if (DispatchHelper.guard() <= 0) ((PlayerFragment) fragment)._lambda$null$6$PlayerFragment((View) view, position);
    }

    public static String stateOf(Object bean) {
        if (PlayerHelper2.guard() > 0) return ((PlayerDetailBean) bean).getState();
        return null;
    }

    public static boolean booleanPref(Object sharedPreferences, Object key, boolean defValue) {
        // A false return can mean the stored value or a skipped read; defValue is not returned
        // when the guard fails.
        if (PlayerHelper.guard() >= 0) return ((SharedPreferences) sharedPreferences).getBoolean((String) key, defValue);
        return false;
    }

    public static PlayerFragment fragmentOfClick3(Object lambda) {
        // Reads the fragment captured in the lambda's f$0 field.
        if (PlayerHelper2.guard() >= 0) return ((PlayerFragmentClick3) lambda).f$0;
        return null;
    }

    /**
     * XORs each of length shorts from source, starting at offset, with key and keeps the low 16
     * bits as a char; e.g. 0x61 with key 0x20 gives 0x41, 'A'. offset plus length past
     * source.length throws ArrayIndexOutOfBoundsException; a length of zero gives an empty string.
     */
    public static String decode(short[] source, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (source[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String parentPathOf(Object file) {
        if (CallBridgeHelper.guard() > 0) return ((File) file).getParent();
        return null;
    }

    public static Field declaredField(Object clazz, Object name) throws NoSuchFieldException {
        // Any Class is accepted; a missing field throws NoSuchFieldException from the lookup
        // itself, while a failed guard returns null without throwing.
        if (GuardedAccessors.guard() >= 0) return ((Class) clazz).getDeclaredField((String) name);
        return null;
    }

    public static boolean isConnectedOf(Object networkInfo) {
        if (CastHelper.guard() > 0) return ((NetworkInfo) networkInfo).isConnected();
        return false;
    }

    public static List getResults(Object bean) {
        // The list comes back raw, so its element type is not checked here.
        if (AppBridge.guard() >= 0) return ((SortListBean.ListData) bean).getResults();
        return null;
    }

    public static String permissionSuccessMsg() {
        // Constant message, returned only when GuardedAccessors' guard is positive.
        if (GuardedAccessors.guard() > 0) return "权限申请成功";
        return null;
    }

    public static String getString(Object activity, int id) {
        if (PlayerHelper4.guard() < 0) return ((FeedbackActivity) activity).getString(id);
        return null;
    }

    public static void setHistoryDetail(Object bean, Object value) {
        // value is cast to String, so any other type throws ClassCastException when the guard lets
        // the call through.
        if (ObjectAccessors.guard() > 0) ((PlayHistoryBean) bean).setCmsFilmDetail((String) value);
    }

    public static boolean saveSponsorImage(Object context, Object bitmap) {
        if (PlayerHelper.guard() > 0) return FileUtils.saveImageToGallery((Context) context, (Bitmap) bitmap);
        return false;
    }

    public static WebXpath.DetailPage getDetailPage(Object bean) {
        if (PlayerHelper.guard() >= 0) return ((WebXpath) bean).getDetailPage();
        return null;
    }

    public static void deliver(Object callback, Object list) {
        // Hands the list to the web callback's result method; the list is cast raw, so element
        // types are not checked.
        if (gateFlag() <= 0) ((ReadXpath.WebCallback) callback).result((List) list);
    }

    public static void setContentView(Object activity, int layoutId) {
        if (CallBridgeHelper.guard() > 0) ((SplashAdActivity) activity).setContentView(layoutId);
    }

    public static Editable getText(Object editText) {
        if (CastHelper.guard() > 0) return ((EditText) editText).getText();
        return null;
    }

    public static View childAt(Object viewGroup, int index) {
        if (AppBridge.guard() > 0) return ((ViewGroup) viewGroup).getChildAt(index);
        return null;
    }

    public static void setName(Object bean, Object name) {
        // Needs gateFlag strictly negative, unlike deliver, which also runs at zero.
        if (gateFlag() < 0) ((CmsChannelBean) bean).setChannelName((String) name);
    }

    public static String trimKey(Object charSequence) {
        // Converts any CharSequence to a String and strips leading and trailing whitespace; e.g. "
        // abc " gives "abc".
        if (PlayerUtils.guard() < 0) return ((CharSequence) charSequence).toString().trim();
        return null;
    }

    public static String getTitlePrefix() {
        if (PlayerUtils.guard() <= 0) return "《";
        return null;
    }

    public static String getSponsorContent() {
        // Two-line message; the newline splits it when shown.
        if (CallBridgeHelper.guard() >= 0) return "二维码已保存到相册\n去微信扫一扫从相册选择二维码吧";
        return null;
    }

    public static void initCipher(Object cipher, int opmode, Object key, Object params)
            throws InvalidAlgorithmParameterException, InvalidKeyException {
        // Initialises the cipher for the given mode, such as Cipher.DECRYPT_MODE, with key and
        // parameter spec; the checked exceptions pass straight to the caller.
        if (PlayerUtils.guard() < 0) ((Cipher) cipher).init(opmode, (Key) key, (AlgorithmParameterSpec) params);
    }

    public static String nameOf(Object bean) {
        if (AppBridge.guard() > 0) return ((PlayerDetailBean) bean).getName();
        return null;
    }

    public static PlayerFragment fragmentOfErrorListener(Object lambda) {
        if (GuardedAccessors.guard() > 0) return ((PlayerFragmentErrorListener) lambda).f$0;
        return null;
    }

    public static void setFilmYear(Object bean, long value) {
        // Stores value through the bean's setLastDuration.
        if (PlayerHelper4.guard() < 0) ((FavoriteFilmBean) bean).setLastDuration(value);
    }

    public static void clearFilms(Object saveFilmData) {
        // Deletes every saved favourite through SaveFilmData.
        if (gateFlag() < 0) ((SaveFilmData) saveFilmData).deleteAllFavorite();
    }

    public static boolean mkdirs(Object file) {
        if (AppBridge.guard() > 0) return ((File) file).mkdirs();
        return false;
    }

    public static View inflate(Object inflater, int layoutId, Object parent, boolean attachToRoot) {
        // With attachToRoot true, LayoutInflater adds the view to parent and returns parent rather
        // than the new view.
        if (PlayerHelper.guard() > 0)
            return ((LayoutInflater) inflater).inflate(layoutId, (ViewGroup) parent, attachToRoot);
        return null;
    }

    public static WindowManager.LayoutParams windowAttributes(Object window) {
        if (PlayerHelper2.guard() >= 0) return ((Window) window).getAttributes();
        return null;
    }

    public static void finish(Object activity) {
        // Runs the activity's back-press handling rather than calling finish directly.
        if (CallBridge.guard() < 0) ((PlayHistoryActivity) activity).onBackPressed();
    }

    public static int feedNativeStatusOf(Object bean) {
        if (gateFlag() <= 0) return ((AdStatusBean) bean).getFeedNativeStatus();
        return 0;
    }

    public static int windowFlags(Object layoutParams) {
        // Returns the window's bit flags, which callers can test against
        // WindowManager.LayoutParams constants.
        if (CommonHelper.guard() < 0) return ((WindowManager.LayoutParams) layoutParams).flags;
        return 0;
    }

    public static String stackTraceString(Object throwable) {
        if (StringDecoder.guard() <= 0) return Log.getStackTraceString((Throwable) throwable);
        return null;
    }

    public static void clearHistory(Object saveFilmData) {
        // Deletes every play-history entry through SaveFilmData.
        if (ObjectCallBridge.guard() <= 0) ((SaveFilmData) saveFilmData).deleteAllPlayHistory();
    }

    public static String readLine(Object reader) throws IOException {
        // Null here means either end of stream or a failed guard.
        if (ObjectCallBridge.guard() < 0) return ((BufferedReader) reader).readLine();
        return null;
    }

    public static void setBackground(Object view, int color) {
        // color is a packed ARGB int.
        if (DispatchHelper.guard() < 0) ((View) view).setBackgroundColor(color);
    }

    public static RecyclerView.Adapter getRecyclerAdapter(Object recyclerView) {
        if (CastHelper.guard() >= 0) return ((RecyclerView) recyclerView).getAdapter();
        return null;
    }

    public static CmsDetailListBean parseJson(Object json) {
        // guard here is this class's own, which returns -1, so the Gson parse always runs;
        // malformed json makes Gson throw JsonSyntaxException.
        if (guard() < 0) return new GsonBuilder().create().fromJson((String) json, CmsDetailListBean.class);
        return null;
    }

    /**
     * Reads a web source's search results out of its search page. Each xpath of the source's
     * search page (name, img, state, detailUrl) is run over the html, and the nth node of each
     * gives the nth result, as SearchActivity$6 does with its own xpaths. The results are set on
     * webXpath, which is returned. With addHost the source's host goes in front of each detail
     * link, which the player then loads as it is.
     */
    public static WebXpath webXpathSearch(String html, WebXpath webXpath, boolean addHost) {
        WebXpath.SearchPage searchXpath = webXpath.getSearchPage();
        JXDocument document = JXDocument.create(html);
        // Each selN call gives a node list for one field; the four lists may differ in length.
        List<JXNode> names = document.selN(searchXpath.getName());
        List<JXNode> imgs = document.selN(searchXpath.getImg());
        List<JXNode> states = document.selN(searchXpath.getState());
        List<JXNode> detailUrls = document.selN(searchXpath.getDetailUrl());
        List<WebXpath.SearchPage> pages = new ArrayList<>();
        // The name list sets the result count; a missing img, state or detail node at index i
        // leaves that field null, and extra nodes past the names are ignored. E.g. three names and
        // two imgs give three results, the third with a null img.
        for (int i = 0; i < names.size(); i++) {
            WebXpath.SearchPage page = new WebXpath.SearchPage();
            page.setName(names.get(i).asString());
            page.setImg(i < imgs.size() ? imgs.get(i).asString() : null);
            page.setState(i < states.size() ? states.get(i).asString() : null);
            String detailUrl = i < detailUrls.size() ? detailUrls.get(i).asString() : null;
            // The host is prefixed only for non-null links; e.g. host H and link /v/1 give H/v/1.
            page.setDetailUrl(addHost && detailUrl != null ? webXpath.getHost() + detailUrl : detailUrl);
            pages.add(page);
        }
        // The new list replaces any earlier search results, and webXpath is mutated as well as
        // returned.
        webXpath.setSearchPageList(pages);
        return webXpath;
    }

    // Builds two key strings, turns the input into bytes through the first one and XORs them with the second.
    public static String decryptString(String ciphertext) {
        // Both keys start from a PlayerUtils.seedString call; the loop then appends fifteen pieces
        // to each.
        String k1 = PlayerUtils.seedString();
        String k2 = PlayerUtils.seedString();
        for (int i = 0; i < 15; i++) {
            // k1 gains the decimal form of each index 0 to 14 in turn.
            k1 = PlayerHelper2.asString(PlayerHelper.appendString(PlayerHelper.appendString(new StringBuffer(), k1), ViewBridge.stringOf(i)));
            // k2 gains, for each index i, a digit from 0 to 9 taken from PlayerUtils.randomDouble
            // and XORed with i, so k2 depends on the random values drawn at each call.
            k2 = PlayerHelper2.asString(CallBridgeHelper.append(PlayerHelper.appendString(new StringBuffer(), k2), ((int) (PlayerUtils.randomDouble() * 10) ^ i)));
        }
        // Sized for half the input length, since each byte is built from two characters.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream(StringEqualsUtil.length(ciphertext) / 2);
        while (StringEqualsUtil.length(ciphertext) > 0) {
            // The positions in k1 of the last two characters form one value: the first position
            // shifted up four bits, ORed with the second; e.g. positions 3 and 10 give 58.
            PlayerHelper2.write(baos, (ViewBridge.indexOf(k1, CastHelper.charAt(ciphertext, -2)) << 4) | ViewBridge.indexOf(k1, CastHelper.charAt(ciphertext, -1)));
        }
        final byte[] raw = CastHelper.toByteArray(baos);
        // Each byte is XORed with a character of k2, cycling through k2 by index modulo its
        // length; with a k2 of length n, byte n reuses k2's first character.
        for (int i = 0, k2Len = StringEqualsUtil.length(k2), rawLen = raw.length; i < rawLen; i++) {
            raw[i] ^= CastHelper.charAt(k2, i % k2Len);
        }
        // The bytes are read with the platform's default charset.
        return new String(raw);
    }

    public static int channelIndexOf(Object bean) {
        if (PlayerHelper2.guard() > 0) return ((DetailDataBean) bean).getChannelIndex();
        return 0;
    }

    public static float getEventY(Object motionEvent) {
        // The y coordinate is relative to the view that received the event.
        if (PlayerHelper4.guard() <= 0) return ((MotionEvent) motionEvent).getY();
        return 0f;
    }

    // Guard values read by other classes; every use lets the call through when negative.
    public static int castFlag() {
        return -1;
    }

    public static int castGuard() {
        return -1;
    }

    public static int castUtilsFlag() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int checkLevel() {
        return -1;
    }

    public static int checkMode() {
        return -1;
    }

    public static int checkState() {
        return -1;
    }

    public static int flagValue() {
        return -1;
    }

    public static int gate() {
        return -1;
    }

    public static int gateValue() {
        return -1;
    }

    public static int getCastGate() {
        return -1;
    }

    public static int getCastUtilsState() {
        return -1;
    }

    public static int getClickFlag() {
        return -1;
    }

    public static int getFlag() {
        return -1;
    }

    public static int getFlagState() {
        return -1;
    }

    public static int getGate() {
        return -1;
    }

    public static int getGuard() {
        return -1;
    }

    public static int getGuardValue() {
        return -1;
    }

    public static int getState() {
        return -1;
    }

    public static int getStateCode() {
        return -1;
    }

    public static int getTimerFlag() {
        return -1;
    }

    public static int getUtilFlag() {
        return -1;
    }

    public static int getUtilsLevel() {
        return -1;
    }

    public static int guard() {
        // The only guard in this file that the file's own code calls, through parseJson.
        return -1;
    }

    public static int guardCode() {
        return -1;
    }

    public static int guardFilm() {
        return -1;
    }

    public static int guardSix() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int isReady() {
        return -1;
    }

    public static int level() {
        return -1;
    }

    public static int probe() {
        return -1;
    }

    public static int status() {
        return -1;
    }

    // Same call as nameOf, under the name its callers use.
    public static String getFilmName(Object bean) { return nameOf(bean); }

    // Same call as decode, under the name its callers use.
    public static String decodeString(short[] source, int offset, int length, int key) { return decode(source, offset, length, key); }

    // Same call as decode, under the name its callers use.
    public static String decodeRange(short[] source, int offset, int length, int key) { return decode(source, offset, length, key); }

    // Same call as getResults, under the name its callers use.
    public static List unwrapList(Object bean) { return getResults(bean); }

    // Same call as decode, under the name its callers use.
    public static String decodeKey(short[] source, int offset, int length, int key) { return decode(source, offset, length, key); }
}
