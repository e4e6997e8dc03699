/*
 * Collects static wrappers that cast their Object arguments to a concrete type and make one call
 * on it: reading bean fields, driving Android views, adapters and activities, and touching JSON,
 * Gson, Cipher and streams. Most wrappers first read a state value from another helper class, or
 * from getFlagValue, and compare it with zero. The call happens only when that comparison holds;
 * otherwise the wrapper returns null, zero or false, or does nothing. decodeString turns a
 * hex-like input into text, reading encodedShorts through getEncodedShorts, and decode XORs a run
 * of shorts into characters. The fixed guards and the forwarding aliases at the end give callers
 * more names for the same values and calls.
 */
package com.elroro.lush.life.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextWatcher;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.player.DateParser;
import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.adapter.SearchChannelAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.bean.BannerBean;
import com.elroro.lush.life.bean.BannerListBean;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.CmsDetailListBean;
import com.elroro.lush.life.bean.DetailDataBean;
import com.elroro.lush.life.bean.PlayTypeBean;
import com.elroro.lush.life.bean.PlayerDetailBean;
import com.elroro.lush.life.bean.SortListBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.Setup_SP;
import com.elroro.lush.life.common.Story_SP;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.page.DownloadActivity;
import com.elroro.lush.life.page.FavoriteActivity;
import com.elroro.lush.life.page.FeedbackActivity;
import com.elroro.lush.life.page.HomeFragment;
import com.elroro.lush.life.page.LiveFragment;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.page.SortFragment;
import com.elroro.lush.life.page.SplashAdActivity;
import com.elroro.lush.life.utils.ScreenUtils;
import com.elroro.lush.life.var.CHANNEL_TYPE_CODE;
import com.elroro.lush.life.var.PublicVar;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.Dialog;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerHelper {
    /**
     * Two shorts read by decodeString through getEncodedShorts; index 0 and index 1 each become a
     * one-character string through CommonHelper.decode, each with its own XOR value.
     */
    private static final short[] encodedShorts = new short[]{2276, 1139};
    public static boolean enabled;

    /**
     * Casts obj to PlayerDetailBean only when the AppBridge state is zero or above, and a wrong
     * type then throws ClassCastException; a negative state returns null without touching obj.
     */
    public static String getYear(Object obj) {
        if (AppBridge.getBridgeState() >= 0) {
            return ((PlayerDetailBean) obj).getYear();
        }
        return null;
    }

    /**
     * Calls finish only while CommonHelper's state is zero or below, the opposite sense to most
     * getters here; above zero the call is silently dropped.
     */
    public static void finishActivity(Object obj) {
        if (CommonHelper.getCommonState() <= 0) {
            ((FeedbackActivity) obj).finish();
        }
    }

    public static String getPage(Object obj) {
        if (ObjectAccessors.getAccessState() >= 0) {
            return ((CmsDetailListBean) obj).getPage();
        }
        return null;
    }

    /**
     * Returns the WebXpath host, not a full URL, when the gate state is zero or more.
     */
    public static String getWebUrl(Object obj) {
        if (PlayerStateGate.getGateState() >= 0) {
            return ((WebXpath) obj).getHost();
        }
        return null;
    }

    /**
     * At a buffer state of zero or above, returns the smaller input: 2.5f and 1.0f give 1.0f, and
     * a NaN input gives NaN. A negative state gives 0.0f whatever the inputs.
     */
    public static float getMinValue(float f, float f2) {
        if (BufferHelper.getBufferState() >= 0) {
            return Math.min(f, f2);
        }
        return 0.0f;
    }

    public static void startSplashActivity(Object obj, Object obj2) {
        if (ViewDispatchHelper.getDispatchState() >= 0) {
            ((SplashAdActivity) obj).startActivity((Intent) obj2);
        }
    }

    public static void setSearchExtra(Object obj, Object obj2) {
        // Sets the detail URL on the search page only for a strictly negative ObjectCallBridge
        // level; at zero or above the value is discarded.
        if (ObjectCallBridge.getCallLevel() < 0) {
            ((WebXpath.SearchPage) obj).setDetailUrl((String) obj2);
        }
    }

    public static void setSearchLink(Object obj, Object obj2) {
        // Stores obj2 through setState, which runs when CallBridge's state is zero or less.
        if (CallBridge.getCallState() <= 0) {
            ((WebXpath.SearchPage) obj).setState((String) obj2);
        }
    }

    // Hex-decodes the input against a generated alphabet, then XORs the leading bytes with a generated key.
    public static String decodeString(String str) {
        String alphabet = PlayerUtils.baseString();
        String key = PlayerUtils.baseString();
        // Fifteen rounds, i from 0 to 14. The alphabet gets DateParser.intToString(i) appended.
        // The key gets i XOR the integer part of PlayerUtils.randomDouble() * 10, so the key depends
        // on what nextDouble returns on each call.
        for (int i = 0; i < 15; i++) {
            // appendString appends only when getFlagValue() is zero or more; otherwise it returns
            // null, and that null is passed on to the next call.
            alphabet = PlayerHelper2.bufferToString(appendString(appendString(new StringBuffer(), alphabet), ObjectCallBridge.valueOf(i)));
            // randomDouble is called once per round, so fifteen random draws shape the key. In
            // round 3, a draw of 0.47 gives an integer part of 4, and 3 XOR 4 = 7 is appended.
            key = PlayerHelper2.bufferToString(CallBridgeHelper.appendInt(appendString(new StringBuffer(), key), i ^ ((int) (PlayerUtils.randomDouble() * 10.0d))));
        }
        // Sized to half the input length, since two input characters make one byte.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(StringEqualsUtil.length(str) / 2);
        for (int i2 = 0; i2 < StringEqualsUtil.length(str); i2 += 2) {
            // Each pair of characters becomes one byte. The first character's index in alphabet
            // fills the high four bits and the second's fills the low four: indices 3 and 10 give
            // (3 << 4) | 10 = 58.
            PlayerHelper2.writeByte(byteArrayOutputStream, (CastBridge.indexOfChar(alphabet, CastHelper.charAt(str, i2)) << 4) | CastBridge.indexOfChar(alphabet, CastHelper.charAt(str, i2 + 1)));
        }
        byte[] bytes = CastHelper.toByteArray(byteArrayOutputStream);
        String marker = CommonHelper.decode(getEncodedShorts(), 0, 1, 2181);
        while (StringEqualsUtil.length(marker) > 0) {
            marker = PlayerUtils.baseString();
            if (StringEqualsUtil.length(marker) == 0) {
                marker = CommonHelper.decode(getEncodedShorts(), 1, 1, 1042);
            }
        }
        // markerLength sets how many leading bytes are XOR-masked; the bytes after that stay as
        // the pair step left them.
        int markerLength = StringEqualsUtil.length(marker);
        int keyLength = StringEqualsUtil.length(key);
        for (int i3 = 0; i3 < markerLength; i3++) {
            // Byte i is XORed with key character i % keyLength, so the key repeats: with a
            // keyLength of 20, byte 23 uses key character 3.
            bytes[i3] = (byte) (bytes[i3] ^ CastHelper.charAt(key, i3 % keyLength));
        }
        for (int i4 = 0; i4 < bytes.length; i4 = StringEqualsUtil.length(PlayerUtils.baseString()) + 1) {
        }
        // No charset is passed, so the bytes are read with the platform default charset.
        return new String(bytes);
    }

    public static void openCmsPlayer(Object obj, Object obj2, Object obj3) {
        if (DispatchHelper.getDispatchLevel() <= 0) {
            // Passes the activity, the detail bean and the string unchanged to
            // IntentPlayerPage.cmsToPlayer when DispatchHelper's level is zero or below.
            IntentPlayerPage.cmsToPlayer((Activity) obj, (CmsDetailInfoBean) obj2, (String) obj3);
        }
    }

    public static void showDialog(Object obj, Object obj2, boolean z, Object obj3, Object obj4) {
        // Shows the input dialog only for a strictly negative dispatch level. At zero the call is
        // skipped, unlike openCmsPlayer, which also runs at zero.
        if (DispatchHelper.getDispatchLevel() < 0) {
            Dialog.showInput((Context) obj, (FragmentManager) obj2, z, (String) obj3, (ResultCallback) obj4);
        }
    }

    public static View getFragmentView(Object obj) {
        if (CastHelper.getCastState() >= 0) {
            // Fragment.getView gives null before the fragment's view is created or after it is
            // destroyed, so callers may get null even when the cast state passes.
            return ((SortFragment) obj).getView();
        }
        return null;
    }

    public static void addGlobalLayoutListener(Object obj, Object obj2) {
        // Registers the listener only for a positive dispatch state. Nothing here removes it, so
        // the caller owns its removal.
        if (ViewDispatchHelper.getDispatchState() > 0) {
            ((ViewTreeObserver) obj).addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) obj2);
        }
    }

    public static int splashStatusOf(Object obj) {
        // Reads the splash status only when getFlagValue() is positive. Otherwise it returns 0,
        // which callers cannot tell apart from a real status of 0.
        if (getFlagValue() > 0) {
            return ((AdStatusBean) obj).getSplashStatus();
        }
        return 0;
    }

    public static String getPlayTypeTv() {
        if (DateParser.getParserState() >= 0) {
            // Returns CHANNEL_TYPE_CODE.CMS when DateParser's state is zero or more; typeCms and
            // getCmsType below give the same value.
            return CHANNEL_TYPE_CODE.CMS;
        }
        return null;
    }

    public static void setViewGroupPadding(Object obj, int i, int i2, int i3, int i4) {
        // View.setPadding takes pixel values in the order left, top, right, bottom.
        if (CallBridgeHelper.getHelperState() >= 0) {
            ((ViewGroup) obj).setPadding(i, i2, i3, i4);
        }
    }

    public static StringBuffer appendString(Object obj, Object obj2) {
        if (getFlagValue() >= 0) {
            // Appends to the same buffer and returns it, so calls can be chained; decodeString
            // builds its strings this way, and append, appendTo and appendToBuffer all route here.
            return ((StringBuffer) obj).append((String) obj2);
        }
        return null;
    }

    /**
     * Unlike getArray, gives null when the key is absent or its value is not an object.
     */
    public static JSONObject optObject(Object obj, Object obj2) {
        if (guard() > 0) {
            return ((JSONObject) obj).optJSONObject((String) obj2);
        }
        return null;
    }

    public static JSONObject getArray(Object obj, Object obj2) throws JSONException {
        if (ViewBridge.getViewState() >= 0) {
            // Returns a JSONObject and throws JSONException when the key is missing or its value
            // is not an object.
            return ((JSONObject) obj).getJSONObject((String) obj2);
        }
        return null;
    }

    public static View getRootView(Object obj) {
        // Reads the HomeFragment view when the decoder state is zero or below.
        if (StringDecoder.getDecoderState() <= 0) {
            return ((HomeFragment) obj).getView();
        }
        return null;
    }

    public static SurfaceHolder getHolder(Object obj) {
        if (PlayerUtils.getUtilState() <= 0) {
            // Gives the SurfaceView's holder, through which callers add surface callbacks, when
            // the util state is zero or below.
            return ((SurfaceView) obj).getHolder();
        }
        return null;
    }

    public static void setAdapterWithListener(Object obj, Object obj2) {
        if (CallBridgeHelper.getHelperState() >= 0) {
            ((SearchChannelAdapter) obj).setOnItemClickListener((SearchChannelAdapter.OnItemClickListener) obj2);
        }
    }

    public static List bannerField(Object obj) {
        if (GuardedAccessors.getGuardState() >= 0) {
            // Returns the bean's banner list as the bean holds it.
            return ((BannerListBean) obj).getBanner();
        }
        return null;
    }

    public static void showDlnaClick(Object obj, boolean z) {
        // Calls selectDevice on PlayerActivity with the given flag.
        if (CastHelper.getCastState() >= 0) {
            ((PlayerActivity) obj).selectDevice(z);
        }
    }

    public static void setVip(Object obj, boolean z) {
        if (GuardedAccessors.getGuardState() > 0) {
            // Persists the VIP flag through Setup_SP, only for a strictly positive guard state.
            Setup_SP.setVip((Context) obj, z);
        }
    }

    public static int code(Object obj) {
        if (ViewDispatchHelper.getDispatchState() > 0) {
            // Returns 0 when the dispatch state is not positive, the same value getCode might
            // return.
            return ((CmsDetailListBean) obj).getCode();
        }
        return 0;
    }

    public static String getBuildDisplay() {
        if (getFlagValue() > 0) {
            // Build.DISPLAY is the device's build display ID string.
            return Build.DISPLAY;
        }
        return null;
    }

    public static String getDescTail() {
        if (PlayerStateGate.getGateState() >= 0) {
            // Returns the fixed HTML line-break tag when the gate state is zero or more.
            return "<br/>";
        }
        return null;
    }

    public static String getName(Object obj) {
        if (CommonHelper.getCommonState() < 0) {
            // Reads the banner name only when CommonHelper's state is negative.
            return ((BannerBean) obj).getName();
        }
        return null;
    }

    public static Class getIntClass() {
        if (ViewBridge.getViewState() > 0) {
            // Integer.TYPE is the Class object for primitive int, distinct from Integer.class.
            return Integer.TYPE;
        }
        return null;
    }

    public static GsonBuilder gsonBuilder(Object obj) {
        if (CommonHelper.getCommonState() <= 0) {
            // disableHtmlEscaping changes the builder and returns it, so later JSON output writes
            // characters such as < and = as they are.
            return ((GsonBuilder) obj).disableHtmlEscaping();
        }
        return null;
    }

    public static void callPlayerInit(Object obj, int i) {
        // Forwards the int to PlayerFragment's lambda method, only for a negative call level.
        if (ObjectCallBridge.getCallLevel() < 0) {
            ((PlayerFragment) obj)._lambda$initPlayer$22$PlayerFragment(i);
        }
    }

    public static void initCipher(Object obj, int i, Object obj2) throws InvalidKeyException {
        if (ViewBridge.getViewState() > 0) {
            ((Cipher) obj).init(i, (Key) obj2);
        }
    }

    public static void notifyDataChanged(Object obj) {
        if (CastUtils.getCastUtilsState() <= 0) {
            ((ChannelListAdapter) obj).notifyDataSetChanged();
        }
    }

    public static void sendBroadcast(Object obj, Object obj2) {
        if (DateParser.getParserState() > 0) {
            ((Context) obj).sendBroadcast((Intent) obj2);
        }
    }

    public static void addTextWatcher(Object obj, Object obj2) {
        if (CastHelper.getCastState() >= 0) {
            ((TextView) obj).addTextChangedListener((TextWatcher) obj2);
        }
    }

    public static String getChannelTypeRaw(Object obj) {
        if (StringDecoder.getDecoderState() < 0) {
            // Reads PlayerActivity's channelType field directly.
            return ((PlayerActivity) obj).channelType;
        }
        return null;
    }

    public static String headerValue() {
        if (PlayerUtils.getUtilState() < 0) {
            // Returns a fixed URL string for a negative util state, else null.
            return "https://m.douban.com";
        }
        return null;
    }

    public static void setAdapter(Object obj, Object obj2) {
        if (DateParser.getParserState() > 0) {
            ((RecyclerView) obj).setAdapter((RecyclerView.Adapter) obj2);
        }
    }

    public static void recycleTypedArray(Object obj) {
        if (CallBridge.getCallState() <= 0) {
            ((TypedArray) obj).recycle();
        }
    }

    public static void closeStream(Object obj) throws IOException {
        if (getFlagValue() > 0) {
            ((InputStream) obj).close();
        }
    }

    public static void setRefreshing(Object obj, boolean z) {
        if (ObjectCallBridge.getCallLevel() <= 0) {
            ((SearchActivity) obj).hideKeyBoard(z);
        }
    }

    public static void setAdInterval(Object obj, int i) {
        if (CastUtils.getCastUtilsState() < 0) {
            ((AdStatusBean) obj).setDownDialogStatus(i);
        }
    }

    public static String replaceText(Object obj, Object obj2, Object obj3) {
        if (CallBridgeHelper.getHelperState() >= 0) {
            // String.replace swaps every occurrence, so replacing "a" with "o" in "banana" gives
            // "bonono"; formatInfo routes here.
            return ((String) obj).replace((CharSequence) obj2, (CharSequence) obj3);
        }
        return null;
    }

    public static int getFlagValue() {
        // XORs a constant with the value DispatchHelper.codeOf gives for a fixed string; many
        // wrappers here test this result against zero.
        return 0x1ab2a1 ^ DispatchHelper.codeOf("\u06e2\u06e2\u06e7");
    }

    public static void setFramePadding(Object obj, int i, int i2, int i3, int i4) {
        if (AppBridge.getBridgeState() > 0) {
            ((FrameLayout) obj).setPadding(i, i2, i3, i4);
        }
    }

    public static void setOrientation(Object obj, int i) {
        if (StringDecoder.getDecoderState() < 0) {
            ((GridLayoutManager) obj).setOrientation(i);
        }
    }

    public static int getScreenHeightPixels(Object obj) {
        if (getFlagValue() >= 0) {
            // Delegates to ScreenUtils.getScreenHeight when getFlagValue() is zero or more.
            return ScreenUtils.getScreenHeight((Context) obj);
        }
        return 0;
    }

    public static String getChannelList(Object obj) {
        if (CallBridge.getCallState() <= 0) {
            return ((WebXpath.DetailPage) obj).getChannelList();
        }
        return null;
    }

    public static Integer getFilmTimeRaw(Object obj) {
        if (PlayerCheck.getCheckState() < 0) {
            // Returns getVod_id() from the detail bean for a negative check state.
            return ((CmsDetailInfoBean) obj).getVod_id();
        }
        return null;
    }

    public static String getClipLabel() {
        if (PlayerStateGate.getGateState() > 0) {
            return "Label";
        }
        return null;
    }

    public static void callPlayerBitmap(Object obj, Object obj2, int i, int i2) {
        // Passes the bitmap and two ints to PlayerFragment's lambda method.
        if (ObjectCallBridge.getCallLevel() < 0) {
            ((PlayerFragment) obj)._lambda$null$4$PlayerFragment((Bitmap) obj2, i, i2);
        }
    }

    public static void setLayoutManager(Object obj, Object obj2) {
        if (GuardedAccessors.getGuardState() > 0) {
            ((RecyclerView) obj).setLayoutManager((RecyclerView.LayoutManager) obj2);
        }
    }

    public static String getChannel(Object obj) {
        if (ViewDispatchHelper.getDispatchState() > 0) {
            return ((WebXpath.DetailPage) obj).getChannel();
        }
        return null;
    }

    public static String decode(short[] sArr, int i, int i2, int i3) {
        // Builds i2 characters from i2 shorts starting at index i, each XORed with i3. A short of
        // 0x51 with an i3 of 0x10 gives 0x41, the character 'A'. The start index plus the count
        // must stay within the array, or the read throws ArrayIndexOutOfBoundsException.
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    public static short[] getEncodedShorts() {
        if (PlayerStateGate.getGateState() >= 0) {
            // Hands out the array itself, not a copy, so a caller that writes into it changes what
            // decodeString later reads.
            return encodedShorts;
        }
        return null;
    }

    public static List getSkipStartEndList() {
        if (ObjectAccessors.getAccessState() >= 0) {
            // Returns PublicVar's shared list itself, so a change by one caller is seen by every
            // other reader.
            return PublicVar.skipStartEndList;
        }
        return null;
    }

    public static boolean getBooleanAttr(Object obj, int i, boolean z) {
        if (BufferHelper.getBufferState() >= 0) {
            // Reads the boolean attribute at index i, falling back to z when it is not set.
            return ((TypedArray) obj).getBoolean(i, z);
        }
        return false;
    }

    public static byte[] getBytes(Object obj, Object obj2) {
        if (GuardedAccessors.getGuardState() > 0) {
            // Encodes the string with the given charset, only for a positive guard state.
            return ((String) obj).getBytes((Charset) obj2);
        }
        return null;
    }

    public static SortListBean.ListData getListData(Object obj) {
        if (CallBridgeHelper.getHelperState() > 0) {
            return ((SortListBean) obj).getListData();
        }
        return null;
    }

    public static String getPackageName(Object obj) {
        if (CastUtils.getCastUtilsState() < 0) {
            return ((Activity) obj).getPackageName();
        }
        return null;
    }

    public static void setCmsDetail(Object obj, Object obj2) {
        if (DateParser.getParserState() >= 0) {
            ((PlayTypeBean) obj).setCmsFilmDetail((CmsDetailInfoBean) obj2);
        }
    }

    public static String asString(Object obj) {
        if (GuardedAccessors.getGuardState() >= 0) {
            // File.toString gives the path exactly as it was given when the File was built.
            return ((File) obj).toString();
        }
        return null;
    }

    public static void clearList(Object obj) {
        if (ViewDispatchHelper.getDispatchState() > 0) {
            ((List) obj).clear();
        }
    }

    public static long getEndMs(Object obj, Object obj2) {
        if (CallBridge.getCallState() <= 0) {
            // Asks the view model for its end position in milliseconds, using the context.
            return ((PlayerViewModel) obj).getEndMs((Context) obj2);
        }
        return 0L;
    }

    public static void stopPlayback(Object obj, boolean z) {
        if (ObjectAccessors.getAccessState() > 0) {
            ((PlayerFragment) obj).setFullScreen(z);
        }
    }

    public static PlayerDetailBean getBundleChannels(Object obj) {
        if (CastHelper.getCastState() > 0) {
            // Reads the view model's playerDetailInfo field directly.
            return ((PlayerViewModel) obj).playerDetailInfo;
        }
        return null;
    }

    public static long lastDuration(Object obj) {
        if (getFlagValue() > 0) {
            // Returns the bean's last duration, or 0L when getFlagValue() is not positive.
            return ((DetailDataBean) obj).getLastDuration();
        }
        return 0L;
    }

    public static void setOffscreenPageLimit(Object obj, int i) {
        if (GuardedAccessors.getGuardState() >= 0) {
            ((ViewPager) obj).setOffscreenPageLimit(i);
        }
    }

    public static void setSkipStartEnd(Object obj, Object obj2) {
        if (AppBridge.getBridgeState() > 0) {
            // Saves the list through Story_SP for a positive bridge state.
            Story_SP.setSkipStartEnd((Context) obj, (List) obj2);
        }
    }

    public static Stream asStream(Object obj) {
        if (AppBridge.getBridgeState() >= 0) {
            // Streams the array's elements; a non-array obj throws ClassCastException.
            return Arrays.stream((Object[]) obj);
        }
        return null;
    }

    public static void setChannels(Object obj, Object obj2) {
        if (ObjectAccessors.getAccessState() > 0) {
            ((PlayerDetailBean) obj).setChannelListBeans((List) obj2);
        }
    }

    public static void startActivity(Object obj, Object obj2) {
        if (GuardedAccessors.getGuardState() >= 0) {
            ((Context) obj).startActivity((Intent) obj2);
        }
    }

    /**
     * Guard values read by the wrappers of other classes; every use needs a positive value.
     */
    public static int checkState() { return 1; }
    public static int countLevel() { return 1; }
    public static int enabled() { return 1; }
    public static int flagValue() { return 1; }
    public static int gate() { return 1; }
    public static int gateValue() { return 1; }
    public static int getBindFlag() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    public static int getGuard() { return 1; }
    public static int getGuardValue() { return 1; }
    public static int getMainFlag() { return 1; }
    public static int getObjectMarker() { return 1; }
    public static int getPlayerHelperFlag() { return 1; }
    public static int getPlayerHelperValue() { return 1; }
    public static int getPlayerLevel() { return 1; }
    public static int getTimerStartFlag() { return 1; }
    /**
     * guard() is what optObject reads, so optObject always goes on to optJSONObject.
     */
    public static int guard() { return 1; }
    public static int guardAdapter() { return 1; }
    public static int guardCode() { return 1; }
    public static int guardFlag() { return 1; }
    public static int guardTen() { return 1; }
    public static int guardValue() { return 1; }
    public static int helperGuard() { return 1; }
    public static int historyState() { return 1; }
    public static int isReady() { return 1; }
    public static int level() { return 1; }
    public static int playerFlag() { return 1; }
    public static int playerHelperFlag() { return 1; }
    public static int probe() { return 1; }
    public static int status() { return 1; }

    // Same call as PlayerUtils.isEqual, under the name its callers use.
    public static boolean isEqual(Object obj, Object other) { return PlayerUtils.isEqual(obj, other); }

    // Same call as BannerBean.imgurlOf, under the name its callers use.
    public static String imgurlOf(Object bean) { return BannerBean.imgurlOf(bean); }

    // Same call as GuardedAccessors.getCmsMessage, under the name its callers use.
    public static String msg(Object object) { return GuardedAccessors.getCmsMessage(object); }

    // Same call as CastUtils.nameOf, under the name its callers use.
    public static String readName(Object bean) { return CastUtils.nameOf(bean); }

    // Same call as decode, under the name its callers use.
    public static String decodeText(short[] sArr, int i, int i2, int i3) { return decode(sArr, i, i2, i3); }

    // Same call as setAdapter, under the name its callers use.
    public static void setRecyclerAdapter(Object obj, Object obj2) { setAdapter(obj, obj2); }

    // Same call as appendString, under the name its callers use.
    public static StringBuffer append(Object obj, Object obj2) { return appendString(obj, obj2); }

    // Same call as appendString, under the name its callers use.
    public static StringBuffer appendTo(Object obj, Object obj2) { return appendString(obj, obj2); }

    // Same call as clearList, under the name its callers use.
    public static void clearAdapter(Object obj) { clearList(obj); }

    // Same call as replaceText, under the name its callers use.
    public static String formatInfo(Object obj, Object obj2, Object obj3) { return replaceText(obj, obj2, obj3); }

    // Same call as getPlayTypeTv, under the name its callers use.
    public static String typeCms() { return getPlayTypeTv(); }

    // Same call as gsonBuilder, under the name its callers use.
    public static GsonBuilder configureBuilder(Object obj) { return gsonBuilder(obj); }

    // Same call as getPlayTypeTv, under the name its callers use.
    public static String getCmsType() { return getPlayTypeTv(); }

    // Same call as decode, under the name its callers use.
    public static String decodeKey(short[] sArr, int i, int i2, int i3) { return decode(sArr, i, i2, i3); }

    // Same call as appendString, under the name its callers use.
    public static StringBuffer appendToBuffer(Object obj, Object obj2) { return appendString(obj, obj2); }
}
