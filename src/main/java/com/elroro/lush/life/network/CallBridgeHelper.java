/*
 * Wraps single calls behind static methods that take an Object, cast it to a concrete Android or
 * app type, and make one getter, setter or platform call. Each call runs only when an int flag
 * read from another class, or from getBaseCode, passes a comparison. When the comparison fails,
 * getters return null, 0, 0L or false and setters do nothing, so those results look the same as
 * real empty values. Passing an object of the wrong type fails with ClassCastException. Two string
 * routines also live here: decode XORs a slice of a short array, and decodeString(String) rebuilds
 * bytes from character pairs and XORs them with a generated key.
 */
package com.elroro.lush.life.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.AlbumCardAdapter;
import com.elroro.lush.life.adapter.TabAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.FavoriteFilmBean;
import com.elroro.lush.life.bean.PlayHistoryBean;
import com.elroro.lush.life.bean.PlayTypeBean;
import com.elroro.lush.life.bean.PlayerDetailBean;
import com.elroro.lush.life.bean.SearchChannelBean;
import com.elroro.lush.life.bean.VideoItmeBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.CheckCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.Setup_SP;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.page.DownloadActivity;
import com.elroro.lush.life.page.HomeFragment;
import com.elroro.lush.life.page.LiveFragment;
import com.elroro.lush.life.page.MyFragment;
import com.elroro.lush.life.page.PlayHistoryActivity;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.page.SortFragment;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.CHANNEL_TYPE_CODE;
import com.elroro.lush.life.var.PLAY_STATE_CODE;
import com.elroro.lush.life.var.PublicVar;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewStateHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import org.json.JSONException;

// Static accessors; each call only runs when a guard value from another class passes its check.
public class CallBridgeHelper {
    /**
     * Public and mutable, so any class can change it. No method in this class reads it.
     */
    public static boolean enabled = true;
    public static String getDirectorLabel() {
        // Returns a format string with one %s slot only when the view flag is strictly positive. A
        // zero flag gives null here, while getCollapseLabel's >= 0 check accepts zero.
        return ViewDispatchHelper.getViewFlag() > 0 ? "导演：%s" : null;
    }
    /**
     * Two-entry table handed out through getShortKeys. The calls in decodeString read one element
     * each, at index 0 and at index 1.
     */
    private static final short[] ENCODED_SHORTS = {0x041a, 0x07cc};

    // Turns pairs of characters into bytes via generated keys, then XORs the bytes with a second key.
    public static String decodeString(String str) {
        // Starts at 0 and is changed only by the loop after the XOR step.
        int pos = 0;
        String key1 = PlayerUtils.nextString();
        String key2 = PlayerUtils.nextString();
        // Each of the 15 rounds appends one character from ViewBridge.toChar(i) to key1, and
        // appends to key2 the number (random digit 0..9) XOR i. The StringBuffer is rebuilt and
        // converted back to a String every round.
        for (int i = 0; i < 15; i++) {
            key1 = PlayerHelper2.toStr(PlayerHelper.appendString(PlayerHelper.appendString(new java.lang.StringBuffer(), key1), ViewBridge.toChar(i)));
            key2 = PlayerHelper2.toStr(appendInt(PlayerHelper.appendString(new java.lang.StringBuffer(), key2), (int) (PlayerUtils.randomDouble() * 10) ^ i));
        }
        // Two input characters make one byte, so half the string length is the starting capacity.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(StringEqualsUtil.lengthOf(str) / 2);
        for (int i = 0; i < StringEqualsUtil.lengthOf(str); i += 2) {
            // Each character's position in key1 becomes a 4-bit value. For example, positions 3
            // and 10 give (3 << 4) | 10 = 58.
            int part1 = ViewBridge.indexOf(key1, CastHelper.charAt(str, i));
            int part2 = ViewBridge.indexOf(key1, CastHelper.charAt(str, i + 1));
            PlayerHelper2.writeByte(baos, (part1 << 4) | part2);
        }
        byte[] encryptBuffer = CastHelper.toByteArray(baos);
        // Starts from a one-character decode of the short table. The loop below keeps replacing it
        // with nextString until a replacement comes back empty and the second table entry takes
        // its place.
        String wordKeyLine = PlayerHelper2.decode(getShortKeys(), 0, 1, 1147);
        while (StringEqualsUtil.lengthOf(wordKeyLine) > 0) {
            wordKeyLine = PlayerUtils.nextString();
            if (StringEqualsUtil.lengthOf(wordKeyLine) == 0) {
                wordKeyLine = PlayerUtils.decodeChars(getShortKeys(), 1, 1, 1965);
            }
        }
        // The XOR count comes from wordKeyLine's length, not the buffer's, while key2 supplies the
        // key bytes and wraps around through i % keyLength2.
        int keyLength1 = StringEqualsUtil.lengthOf(wordKeyLine);
        int keyLength2 = StringEqualsUtil.lengthOf(key2);
        for (int i = 0; i < keyLength1; i++) {
            // For example, with keyLength2 = 4, byte 5 is XORed with key2's character at index 1.
            // Only the low 8 bits of that character affect the byte.
            encryptBuffer[i] ^= CastHelper.charAt(key2, i % keyLength2);
        }
        // Filler loop; does not touch the buffer.
        for (; pos < encryptBuffer.length; pos = StringEqualsUtil.lengthOf(PlayerUtils.nextString()) + 1) {}

        // Builds the result with the platform default charset.
        String keyLine = new String(encryptBuffer);
        return keyLine;
    }
    public static void setOnItemClickListener(Object obj, AlbumCardAdapter.OnItemClickListener itemClickListener) {
        // Sets the listener only when the decoder flag is zero or below.
        if (StringDecoder.getDecoderFlag() <= 0)
        ((AlbumCardAdapter) obj).setOnItemClickListener((AlbumCardAdapter.OnItemClickListener) itemClickListener);
    }

    public static String keyOf(Object obj) {
        // Accepts a flag of zero, since the test is >= 0. Returns the bean's getDetailUrlOrId
        // value.
        return ViewStateHelper.getStateFlag() >= 0 ? ((PlayHistoryBean) obj).getDetailUrlOrId() : null;
    }

    public static String getActor(Object obj) {
        return CastUtils.getUtilFlag() <= 0 ? ((PlayerDetailBean) obj).getActor() : null;
    }

    public static void saveJumpNext(Object obj, boolean z) {
        // Casts to Context and stores z through Setup_SP.setSwitchJump.
        if (PlayerHelper2.getHelperFlag() >= 0)
        Setup_SP.setSwitchJump((Context) obj, z);
    }

    public static void setAdExtra(Object obj, Object statement) {
        if (GuardedAccessors.getGuardFlag() >= 0)
        ((AdStatusBean) obj).setStatement((String) statement);
    }

    public static boolean getNextEnabled(Object obj) {
        // Uses &&, so the preference is read only after the bridge flag is strictly positive.
        // Otherwise the method returns false without touching Setup_SP.
        return ViewBridge.getBridgeFlag() > 0 && Setup_SP.getSwitchNext((Context) obj);
    }

    public static Runtime getRuntime() {
        // Returns the JVM's single Runtime, or null when the bridge flag is negative.
        return ViewBridge.getBridgeFlag() >= 0 ? Runtime.getRuntime() : null;
    }

    public static String getOperator(Object obj) {
        return CastHelper.getCastFlag() > 0 ? ((TelephonyManager) obj).getNetworkOperator() : null;
    }

    public static StringBuffer appendInt(Object obj, int value) {
        // Appends the decimal text of value and returns the same buffer. It returns null when the
        // flag is zero or below, and decodeString chains straight into that result.
        return ViewStateHelper.getStateFlag() > 0 ? ((java.lang.StringBuffer) obj).append(value) : null;
    }

    public static int getChildCount(Object obj) {
        // Runs only on a strictly negative common flag. Otherwise it returns 0, which looks the
        // same as an empty ViewGroup.
        return CommonHelper.getCommonFlag() < 0 ? ((ViewGroup) obj).getChildCount() : 0;
    }

    public static String getPlayTypeLocal() {
        // Hands back the CHANNEL_TYPE_CODE.LOCAL constant.
        return StringDecoder.getDecoderFlag() <= 0 ? CHANNEL_TYPE_CODE.LOCAL : null;
    }

    public static void setValue(Object obj, Object director) {
        // Despite the name, this always writes the director field of a PlayerDetailBean.
        if (ObjectCallBridge.getCallFlag() < 0)
        ((PlayerDetailBean) obj).setDirector((String) director);
    }

    public static String getCollapseLabel() {
        // Returns a fixed label when the view flag is zero or above.
        return ViewDispatchHelper.getViewFlag() >= 0 ? "收起" : null;
    }

    public static MyXutils getBaseUrl() {
        // Returns MyXutils' shared instance only on a strictly positive bridge flag.
        return ViewBridge.getBridgeFlag() > 0 ? MyXutils.getInstance() : null;
    }

    public static String imageUrlOf(Object obj) {
        return GuardedAccessors.getGuardFlag() > 0 ? ((VideoItmeBean) obj).getImg() : null;
    }

    public static String getExceptionText(Object obj) {
        // Returns the exception's message text, or null when the helper flag fails.
        return PlayerHelper2.getHelperFlag() > 0 ? ((JSONException) obj).getMessage() : null;
    }

    public static String getInfoSectionContentXpath(Object obj) {
        // Reads the detail page's desc XPath string.
        return ObjectAccessors.getAccessorFlag() > 0 ? ((WebXpath.DetailPage) obj).getDesc() : null;
    }


    /**
     * For each of count entries starting at start, the short is XORed with key and kept as one
     * 16-bit char. For example, src = {0x46}, start 0, count 1, key 7 gives 0x41, the letter A.
     * The code does no bounds check beyond Java's own array checks.
     */
    public static String decode(short[] src, int start, int count, int key) {
        char[] out = new char[count];
        for (int i = 0; i < count; i++) out[i] = (char) (src[start + i] ^ key);
        return new String(out);
    }

    public static ViewGroup getDetailLayout(Object obj) {
        // Reads the activity's detail_layout field directly rather than calling a method.
        return CastHelper.getCastFlag() >= 0 ? ((PlayerActivity) obj).detail_layout : null;
    }

    public static String getSponsorOkText() {
        return GuardedAccessors.getGuardFlag() > 0 ? "去扫一扫" : null;
    }

    public static void startActivityForResult(Object context, Object intent, int requestCode) {
        // Starts the activity only on a strictly positive helper flag. Otherwise the request is
        // silently dropped.
        if (PlayerHelper2.getHelperFlag() > 0)
        ((Activity) context).startActivityForResult((Intent) intent, requestCode);
    }

    public static int feedStatusOf(Object obj) {
        return PlayerHelper.getMainFlag() > 0 ? ((AdStatusBean) obj).getFeedStatus() : 0;
    }

    public static short[] getShortKeys() {
        // Returns the shared array itself, not a copy, so writes through the result change the
        // table.
        return GuardedAccessors.getGuardFlag() >= 0 ? ENCODED_SHORTS : null;
    }

    public static Object getSystemService(Object context, Object key) {
        // Guarded by getBaseCode, which recomputes its value on every call. Casts context to
        // SearchActivity specifically.
        return getBaseCode() >= 0 ? ((SearchActivity) context).getSystemService((String) key) : null;
    }

    public static void setVisibility(Object obj, int visibility) {
        if (ViewBridge.getBridgeFlag() >= 0)
        ((LinearLayout) obj).setVisibility(visibility);
    }

    public static void setHistoryXpath(Object obj, Object filmXpath) {
        // Writes filmXpath into the history bean only on a strictly positive guard flag.
        if (GuardedAccessors.getGuardFlag() > 0)
        ((PlayHistoryBean) obj).setFilmXpath((String) filmXpath);
    }

    public static String getName(Object obj) {
        // Returns the last path segment of the File.
        return StringDecoder.getDecoderFlag() <= 0 ? ((File) obj).getName() : null;
    }

    public static String getVodPlayUrl(Object obj) {
        // Reads the CMS detail bean's vod_play_url field on a strictly positive flag.
        return PlayerHelper3.getPlayer3Flag() > 0 ? ((CmsDetailInfoBean) obj).getVod_play_url() : null;
    }

    public static void setXpath(Object obj, Object channelName) {
        // Despite the name, this stores the channel name on the WebXpath.
        if (ObjectCallBridge.getCallFlag() < 0)
        ((WebXpath) obj).setChannelName((String) channelName);
    }

    public static int getHomeMax() {
        // Returns the shared PublicVar.homeMaxIndex value, or 0 on failure.
        return CastHelper.getCastFlag() > 0 ? PublicVar.homeMaxIndex : 0;
    }

    /**
     * The constant's top bit is clear, so the result is negative exactly when
     * DispatchHelper.hashCodeOf's result is negative. Only the sign is compared by callers.
     */
    public static int getBaseCode() {
        // The result is a fixed constant XORed with DispatchHelper.hashCodeOf. Its sign decides whether
        // the methods guarded by getBaseCode run.
        return 0x1aaad6 ^ DispatchHelper.hashCodeOf("\u06e0\u06e0\u06e3");
    }

    // Guard getters read under other names; they take getBaseCode's sign (positive), the one every use needs.
    public static int bridgeGuard() { return getBaseCode(); }
    /**
     * Every alias calls getBaseCode again, and with it DispatchHelper.hashCodeOf. Nothing is
     * cached.
     */
    public static int callHelperFlag() { return getBaseCode(); }
    public static int checkLimit() { return getBaseCode(); }
    public static int checkState() { return getBaseCode(); }
    public static int checkValue() { return getBaseCode(); }
    public static int flag() { return getBaseCode(); }
    public static int flagLevel() { return getBaseCode(); }
    public static int flagValue() { return getBaseCode(); }
    public static int gate() { return getBaseCode(); }
    public static int getCallGate() { return getBaseCode(); }
    public static int getCallLevel() { return getBaseCode(); }
    public static int getCallState() { return getBaseCode(); }
    public static int getFlag() { return getBaseCode(); }
    public static int getFlagValue() { return getBaseCode(); }
    public static int getGate() { return getBaseCode(); }
    public static int getGuard() { return getBaseCode(); }
    public static int getHelperState() { return getBaseCode(); }
    public static int getProgressFlag() { return getBaseCode(); }
    public static int getRetryFlag() { return getBaseCode(); }
    public static int guard() { return getBaseCode(); }
    public static int guardCode() { return getBaseCode(); }
    public static int guardContext() { return getBaseCode(); }
    public static int guardTwelve() { return getBaseCode(); }
    public static int guardValue() { return getBaseCode(); }
    public static int isReady() { return getBaseCode(); }
    public static int level() { return getBaseCode(); }
    public static int probe() { return getBaseCode(); }

    // Same calls as sizeOf, hashOf, printStackTrace, appendInt and decode, under the names their callers use.
    public static int size(Object obj) { return sizeOf(obj); }
    /**
     * Passes through sizeOf's own flag check, so it can return 0 for a non-empty list.
     */
    public static int listSize(Object obj) { return sizeOf(obj); }
    public static int hash(Object obj) { return hashOf(obj); }
    /**
     * Both logging names end in printStackTrace and need its flag to be strictly positive.
     */
    public static void logError(Object obj) { printStackTrace(obj); }
    public static void logException(Object obj) { printStackTrace(obj); }
    public static StringBuffer append(Object obj, int value) { return appendInt(obj, value); }
    /**
     * Overload distinguished from decodeString(String) only by its parameter list.
     */
    public static String decodeString(short[] src, int start, int count, int key) { return decode(src, start, count, key); }
    /**
     * Delegates to PlayerHelper3 rather than to any method in this class.
     */
    public static String readDirector(Object obj) { return PlayerHelper3.getDirector(obj); }

    /**
     * Aria saves each m3u8 segment of a download as "<index>.ts" in the task's cache directory.
     */
    public static String getPartSuffix() {
        // Needs getBaseCode strictly positive, so a zero result gives null.
        return getBaseCode() > 0 ? ".ts" : null;
    }

    public static String getBannerPath() {
        // Returns Api.getBanner's value on a positive state flag.
        return ViewStateHelper.getStateFlag() > 0 ? Api.getBanner() : null;
    }

    public static NetworkInfo.State stateConnecting() {
        // Returns the CONNECTING enum constant only on a strictly negative decoder flag.
        return StringDecoder.getDecoderFlag() < 0 ? NetworkInfo.State.CONNECTING : null;
    }

    public static void setContentView(Object obj, int layoutResId) {
        // Inflates the layout only when CallBridge's flag is zero or below.
        if (CallBridge.getBridgeFlag() <= 0)
        ((PlayerActivity) obj).setContentView(layoutResId);
    }

    public static void setRefreshing(Object obj, boolean z) {
        // Despite the name, this stores z through Setup_SP.setFirstFavorite on a Context.
        if (PlayerHelper3.getPlayer3Flag() > 0)
        Setup_SP.setFirstFavorite((Context) obj, z);
    }

    public static int rewardVideoStatusOf(Object obj) {
        // Returns the ad bean's reward video status, or 0 when the guard fails.
        return getBaseCode() > 0 ? ((AdStatusBean) obj).getRewardVideoStatus() : 0;
    }

    public static int sizeOf(Object obj) {
        // Uses a raw List and runs only on a strictly negative flag, so a zero flag yields 0.
        return PlayerHelper4.getPlayer4Flag() < 0 ? ((List) obj).size() : 0;
    }

    public static Display getDefaultDisplay(Object obj) {
        // Returns the WindowManager's default display.
        return ViewDispatchHelper.getViewFlag() >= 0 ? ((WindowManager) obj).getDefaultDisplay() : null;
    }

    public static Integer boxInt(int id) {
        // Boxes through Integer.valueOf, or returns null on failure.
        return PlayerHelper2.getHelperFlag() > 0 ? Integer.valueOf(id) : null;
    }

    public static int hashOf(Object obj) {
        // Calls hashCode directly, so a null obj throws NullPointerException once the flag passes.
        return ObjectAccessors.getAccessorFlag() >= 0 ? obj.hashCode() : 0;
    }

    public static void printStackTrace(Object obj) {
        // Casts to Exception, so a Throwable that is not an Exception fails the cast.
        if (ViewStateHelper.getStateFlag() > 0) ((Exception) obj).printStackTrace();
    }

    public static boolean invokeTouch(Object obj, Object view, Object event) {
        // Forwards view and event to the fragment's touch handler and returns its result. It
        // returns false when the common flag is positive.
        return CommonHelper.getCommonFlag() <= 0 ? ((PlayerFragment) obj)._lambda$initEvent$14$PlayerFragment((View) view, (MotionEvent) event) : false;
    }

    public static void setSystemUiVisibility(Object obj, int visibility) {
        // Applies the visibility bits to the view when the view flag is zero or above.
        if (ViewDispatchHelper.getViewFlag() >= 0)
        ((View) obj).setSystemUiVisibility(visibility);
    }

    public static void setOnTabClickListener(Object obj, TabAdapter.OnItemClickListener itemClickListener) {
        // Attaches the tab listener only on a strictly negative flag.
        if (CastUtils.getUtilFlag() < 0)
        ((TabAdapter) obj).setOnItemClickListener((TabAdapter.OnItemClickListener) itemClickListener);
    }

    public static void setPlayType(Object obj, Object channelType) {
        if (PlayerHelper2.getHelperFlag() > 0)
        ((PlayTypeBean) obj).setChannelType((String) channelType);
    }

    public static long currentTimeMillis() {
        // Returns 0L instead of the time when the flag is positive.
        return PlayerHelper4.getPlayer4Flag() <= 0 ? System.currentTimeMillis() : 0L;
    }

    public static int getSystemUiVisibility(Object obj) {
        // Reads the view's current system UI visibility bits.
        return CastHelper.getCastFlag() > 0 ? ((View) obj).getSystemUiVisibility() : 0;
    }

    public static int h5ADStatusOf(Object obj) {
        // Returns the ad bean's H5 status, or 0 when the main flag is negative.
        return PlayerHelper.getMainFlag() >= 0 ? ((AdStatusBean) obj).getH5ADStatus() : 0;
    }

    public static String getFilmName(Object obj) {
        // Reads the favorite entry's name.
        return PlayerHelper3.getPlayer3Flag() >= 0 ? ((FavoriteFilmBean) obj).getName() : null;
    }

    public static boolean hasPermanentMenuKey(Object obj) {
        // Returns false when the guard fails, which looks the same as a device without the key.
        return PlayerHelper.getMainFlag() > 0 ? ((ViewConfiguration) obj).hasPermanentMenuKey() : false;
    }

    public static String asString(Object obj) {
        // Calls toString directly, so a null obj throws once the flag passes.
        return DispatchHelper.getSearchCheck() < 0 ? obj.toString() : null;
    }

    public static WebXpath getXpath(Object obj) {
        // Uses the same getBaseCode sign test as getPartSuffix.
        return getBaseCode() > 0 ? ((PlayTypeBean) obj).getWebFilmXpath() : null;
    }

    public static int getStartedState() {
        // Returns PLAY_STATE_CODE.STARTED, or 0 when the flag fails.
        return PlayerHelper3.getPlayer3Flag() > 0 ? PLAY_STATE_CODE.STARTED : 0;
    }

    public static void setId(Object obj, int id) {
        // Sets the channel bean id only on a strictly negative common flag.
        if (CommonHelper.getCommonFlag() < 0)
        ((SearchChannelBean) obj).setId(id);
    }

    public static View getView(Object obj) {
        // Returns the fragment's root view as reported by getView.
        return AppBridge.getAppFlag() >= 0 ? ((PlayerFragment) obj).getView() : null;
    }

    public static String getEncodedText() {
        // Returns the fixed literal unchanged on a non-negative state flag.
        return ViewStateHelper.getStateFlag() >= 0 ? "Y2hlbmppbmdjb25n" : null;
    }


    public static void setDetailDate(Object obj, Object type) {
        // Despite the name, this sets the DetailPage's type XPath field.
        if (CommonHelper.getCommonFlag() < 0)
        ((WebXpath.DetailPage) obj).setType((String) type);
    }

    // Same call as printStackTrace, under the name its callers use.
    public static void reportError(Object obj) { printStackTrace(obj); }

}
