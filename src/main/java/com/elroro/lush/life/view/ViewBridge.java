/*
 * Gives the rest of the app static entry points that take loosely typed Object arguments, cast
 * each one to the type it expects and make a single call on it. The guarded wrappers first compare
 * a number from another helper class, or from the constant methods in this class, with zero. When
 * that test fails they skip the call and return null, false or 0, so a caller cannot tell a failed
 * test from a real empty result. The block at the end forwards calls under extra names to these
 * wrappers or to CastBridge, CallBridge and similar helpers, adding no test of its own. decrypt
 * and decode turn encoded input into strings, decrypt from pairs of characters read against a key
 * string and decode by XOR over a short array.
 */
package com.elroro.lush.life.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.adapter.AlbumCardAdapter;
import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.adapter.DownloadAdapter;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.adapter.SortListAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.BaseActivity;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.bean.AlbumDetailBean;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.FavoriteFilmBean;
import com.elroro.lush.life.bean.LiveBean;
import com.elroro.lush.life.bean.PlayHistoryBean;
import com.elroro.lush.life.bean.PlayerDetailBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.ReadXpath;
import com.elroro.lush.life.common.SaveFilmData;
import com.elroro.lush.life.common.Setup_SP;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.page.AlbumDetailActivity;
import com.elroro.lush.life.page.DownloadActivity;
import com.elroro.lush.life.page.FavoriteActivity;
import com.elroro.lush.life.page.FeedbackActivity;
import com.elroro.lush.life.page.MyFragment;
import com.elroro.lush.life.page.PlayHistoryActivity;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.page.SortFragment;
import com.elroro.lush.life.player.GetWebM3u8;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.player.PlayerViewModel;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;
import com.timmy.tdialog.TDialog;
import com.umeng.commonsdk.UMConfigure;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.SecureRandom;
import java.text.ParseException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.KeyGenerator;

/**
 * Static accessors that run the wrapped call only when their guard value passes.
 */
public class ViewBridge {
    public static int seed = 0xFFFFFFCB;
 /**
  * The cast happens only inside the passing branch, so a wrong argument type throws
  * ClassCastException only when the guard passes; the same holds for every wrapper below.
  * File.listFiles itself returns null when the path is not a directory or cannot be read, and that
  * null looks the same as a failed guard.
  */
 public static File[] listFiles(Object obj) {
        if (GuardedAccessors.getGuardValue() > 0) {
            File cast = (File) obj;
            return cast.listFiles();
        }
        return null;
    }

 /**
  * Builds two key strings, decodes src from hex-digit pairs, then XORs the bytes with the second
  * key. Output depends on the values from PlayerUtils, PlayerHelper and
  * com.elroro.lush.life.view.ViewBridge, so this method and the code that produced src must use the
  * same ones.
  */
 public static String decrypt(String src) {
        // dest becomes the string searched by hexDigit and key2 the XOR key; both start from
        // PlayerUtils.getEmptyString() and grow by one piece on each of the 15 passes.
        String dest = PlayerUtils.getEmptyString(), key2 = PlayerUtils.getEmptyString();
        for (int index = 0; index < 15; index++) {
            // Appends getKeyByte(index), which is CastBridge.toHex(index), so dest holds the
            // pieces for indexes 0 through 14 in order.
            dest = PlayerHelper2.bufferToString(
                    PlayerHelper.appendString(
                            PlayerHelper.appendToBuffer(new StringBuffer(), dest),
                            com.elroro.lush.life.view.ViewBridge.getKeyByte(index)));
            // Each key2 piece is index XORed with a value from PlayerUtils.nextRandom() scaled by
            // 10 and cut to an int, so key2 depends on what that helper returns during this call.
            key2 = PlayerHelper2.bufferToString(
                    CallBridgeHelper.appendInt(
                            PlayerHelper.appendToBuffer(new StringBuffer(), key2),
                            index ^ ((int) (PlayerUtils.nextRandom() * 10))));
        }
        // Two digits of src make one byte; the bytes are then XORed with key2.
        ByteArrayOutputStream result =
                new ByteArrayOutputStream(StringEqualsUtil.getLength(src) / 2);
        while (StringEqualsUtil.getLength(src) > 0) {
            // The first hexDigit result becomes the high four bits and the second the low four; if
            // they are 3 and 10, newValue is 3 << 4 | 10 = 58.
            int newValue =
                    (com.elroro.lush.life.view.ViewBridge.hexDigit(dest, CastHelper.charAtIndex(src, -2))
                            << 4
                            | com.elroro.lush.life.view.ViewBridge.hexDigit(
                                    dest, CastHelper.charAtIndex(src, -1)));
            // Only the low eight bits of newValue are kept as a byte by
            // ByteArrayOutputStream.write; results above 255 lose their upper bits.
            PlayerHelper2.writeByte(result, newValue);
        }
        byte[] resultBytes = CastHelper.toByteArray(result);
        // The key repeats over the bytes: with a key2 of length 15, byte 17 is XORed with key2
        // character 17 % 15 = 2. A key2 of length zero would make the modulo throw
        // ArithmeticException as soon as there is a byte to process.
        for (int index = 0, size = resultBytes.length, keyStrLen = StringEqualsUtil.getLength(key2);
                index < size;
                index++) {
            resultBytes[index] ^= CastHelper.charAtIndex(key2, index % keyStrLen);
        }
        // new String(byte[]) decodes with the platform default charset, so the text can differ if
        // that charset differs.
        return new String(resultBytes);
    }

 public static Bitmap.CompressFormat getCompressFormat() {
        // getMagicValue() is computed again on each call, from a constant XORed with a string
        // hash, and it decides whether JPEG or null comes back.
        if (getMagicValue() >= 0) {
            return Bitmap.CompressFormat.JPEG;
        }
        return null;
    }

 public static Window getActivityWindow(Object obj) {
        // Returns null when the gate is negative, which callers cannot tell apart from an activity
        // without a window.
        if (CastHelper.getCastHelperValue() >= 0) {
            PlayerActivity cast = (PlayerActivity) obj;
            return cast.getWindow();
        }
        return null;
    }

 /**
  * Settings.canDrawOverlays needs API level 23 or later, and false here means either that the gate
  * failed or that the overlay permission is not granted.
  */
 public static boolean canDrawOverlays(Object obj) {
        if (CommonHelper.getCommonValue() <= 0) {
            Context cast = (Context) obj;
            return Settings.canDrawOverlays(cast);
        }
        return false;
    }

 /**
  * Iterator.next throws NoSuchElementException when nothing is left. Call hasNext first, but
  * that method uses a different gate, so the two can disagree.
  */
 public static Object next(Object obj) {
        if (ObjectAccessors.getObjectValue() > 0) {
            Iterator cast = (Iterator) obj;
            return cast.next();
        }
        return null;
    }

 public static void setFavoriteImg(Object obj, Object newImg) {
        // getViewValue() in this class returns 1, so this test passes and the setter runs; newImg
        // must be a String or null.
        if (com.elroro.lush.life.view.ViewBridge.getViewValue() > 0) {
            FavoriteFilmBean cast = (FavoriteFilmBean) obj;
            cast.setImg((String) newImg);
        }
    }

 public static FragmentActivity getFragmentActivity(Object obj) {
        // Fragment.getActivity can itself return null while the fragment is not attached, in
        // addition to the null from a failed gate.
        if (CastUtils.getCastGate() <= 0) {
            MyFragment cast = (MyFragment) obj;
            return cast.getActivity();
        }
        return null;
    }

 public static long getLastDurationOf(Object obj, Object arg1) {
        // 0L stands for both a failed gate and a last duration of zero.
        if (StringDecoder.getDecoderValue() <= 0) {
            PlayerViewModel cast = (PlayerViewModel) obj;
            return cast.getLastDuration((Context) arg1);
        }
        return 0L;
    }

 public static String urlOf(Object obj) {
        if (getMagicValue() > 0) {
            LiveBean cast = (LiveBean) obj;
            return cast.getUrl();
        }
        return null;
    }

 public static void setSortItemClickListener(Object obj, Object arg1) {
        // The listener is attached only when CallBridge.getCallValue() is negative, otherwise the
        // adapter keeps its previous listener.
        if (CallBridge.getCallValue() < 0) {
            SortListAdapter cast = (SortListAdapter) obj;
            cast.setOnItemClickListener((SortListAdapter.OnItemClickListener) arg1);
        }
    }

 public static Intent addIntentCategory(Object obj, Object arg1) {
        if (PlayerHelper.getPlayerHelperValue() >= 0) {
            Intent cast = (Intent) obj;
            return cast.addCategory((String) arg1);
        }
        return null;
    }

 public static Resources.Theme getContextTheme(Object obj) {
        if (PlayerHelper4.getPlayer4Value() < 0) {
            Context cast = (Context) obj;
            return cast.getTheme();
        }
        return null;
    }

 /**
  * Dialog.isAudioPlay is a static flag read directly, so the result reflects whatever last wrote
  * it.
  */
 public static boolean isAudioPlaying() {
        if (CallBridgeHelper.getCallGate() > 0) {
            return Dialog.isAudioPlay;
        }
        return false;
    }

 public static Configuration getConfiguration(Object obj) {
        // getViewValue() returns 1 here, so the configuration of the given Resources comes back.
        if (com.elroro.lush.life.view.ViewBridge.getViewValue() >= 0) {
            Resources cast = (Resources) obj;
            return cast.getConfiguration();
        }
        return null;
    }

 /**
  * Each char is the short at from + index XORed with key: an element 0x41 with key 0x20 gives
  * 0x61, the character a. len 0 gives an empty string, a negative len throws
  * NegativeArraySizeException and from + len beyond the array throws
  * ArrayIndexOutOfBoundsException.
  */
 public static String decode(short[] arr, int from, int len, int key) {
        char[] chars = new char[len];
        for (int index = 0; index < len; index++) {
            chars[index] = (char) (arr[from + index] ^ key);
        }
        return new String(chars);
    }

 public static StringBuilder appendString(Object obj, Object str) {
        // Returns null, without appending, unless the gate value is negative; a caller that chains
        // on the result would then get a NullPointerException.
        if (CallBridge.getCallValue() < 0) {
            StringBuilder cast = (StringBuilder) obj;
            return cast.append((String) str);
        }
        return null;
    }

 public static int signumOf(long val) {
        // A failed gate returns 0, the same answer Long.signum gives for zero.
        if (PlayerHelper.getPlayerHelperValue() > 0) {
            return Long.signum(val);
        }
        return 0;
    }

 public static void initKeyGenerator(Object obj, int keySize, Object random) {
        // The generator is initialised only when the gate is negative; otherwise it is left as it
        // was.
        if (CastUtils.getCastGate() < 0) {
            KeyGenerator cast = (KeyGenerator) obj;
            cast.init(keySize, (SecureRandom) random);
        }
    }

 public static String getYear(Object obj) {
        if (CallBridge.getCallValue() <= 0) {
            CmsDetailInfoBean cast = (CmsDetailInfoBean) obj;
            return cast.getVod_year();
        }
        return null;
    }

 public static WebXpath.SearchPage getSearchPage(Object obj) {
        if (PlayerHelper4.getPlayer4Value() < 0) {
            WebXpath cast = (WebXpath) obj;
            return cast.getSearchPage();
        }
        return null;
    }

 public static Uri getUriForFile(Object obj) {
        if (ViewDispatchHelper.getDispatchValue() >= 0) {
            File cast = (File) obj;
            return Uri.fromFile(cast);
        }
        return null;
    }

 /**
  * The three strings and the callback go to GetWebM3u8.getWebM3u8 in the order given, with the
  * callback cast to ResultCallback.
  */
 public static void invokeGetWebM3u8(
            Object obj, Object str1, Object str2, Object str3, Object arg4) {
        if (AppBridge.getAppValue() >= 0) {
            WebView cast = (WebView) obj;
            GetWebM3u8.getWebM3u8(cast, (String) str1, (String) str2, (String) str3,
                    (ResultCallback) arg4);
        }
    }

 public static void back(Object obj) {
        if (CallBridgeHelper.getCallGate() >= 0) {
            DownloadActivity cast = (DownloadActivity) obj;
            // Runs the activity's own back handling, the same path as a press of the back key.
            cast.onBackPressed();
        }
    }

 public static boolean getVip(Object obj) {
        if (PlayerUtils.getPlayerValue() <= 0) {
            Context cast = (Context) obj;
            return Setup_SP.getVip(cast);
        }
        return false;
    }

 public static Button getNextButton(Object obj) {
        // Reads the public btn_next field directly, so the result is whatever the fragment has
        // stored there, possibly null before its views exist.
        if (PlayerUtils.getPlayerValue() < 0) {
            PlayerFragment cast = (PlayerFragment) obj;
            return cast.btn_next;
        }
        return null;
    }

 public static String getStringResource(Object obj, int arg1) {
        if (PlayerHelper4.getPlayer4Value() <= 0) {
            PlayerFragment cast = (PlayerFragment) obj;
            return cast.getString(arg1);
        }
        return null;
    }

 public static String albumTitleOf(Object obj) {
        if (PlayerHelper3.getPlayer3Value() > 0) {
            AlbumDetailBean.DataBean cast = (AlbumDetailBean.DataBean) obj;
            return cast.getAlbumTitle();
        }
        return null;
    }

 /**
  * The url argument is cast to String before being handed to SaveFilmData.deleteFavorite.
  */
 public static void deleteFavorite(Object obj, Object url) {
        if (DispatchHelper.getDispatchCheck() < 0) {
            SaveFilmData cast = (SaveFilmData) obj;
            cast.deleteFavorite((String) url);
        }
    }

 public static void getWebChannel(Object obj, Object arg1) {
        if (ObjectCallBridge.getCallBridgeValue() <= 0) {
            Context cast = (Context) obj;
            ReadXpath.getWebChannel(cast, (ReadXpath.WebCallback) arg1);
        }
    }

 public static Object getKey(Object obj) {
        if (GuardedAccessors.getGuardValue() > 0) {
            Map.Entry cast = (Map.Entry) obj;
            return cast.getKey();
        }
        return null;
    }

 public static int lastIndexOf(Object obj, Object str) {
        // A failed gate returns 0, which is a valid index, whereas String.lastIndexOf returns -1
        // when nothing is found; for example "a/b/c".lastIndexOf("/") is 3.
        if (getMagicValue() >= 0) {
            String cast = (String) obj;
            return cast.lastIndexOf((String) str);
        }
        return 0;
    }

 public static void setContentView(Object obj, int arg1) {
        if (PlayerUtils.getPlayerValue() <= 0) {
            FeedbackActivity cast = (FeedbackActivity) obj;
            cast.setContentView(arg1);
        }
    }

 public static void setOnClickListener(Object obj, View.OnClickListener arg1) {
        if (GuardedAccessors.getGuardValue() >= 0) {
            View cast = (View) obj;
            cast.setOnClickListener((View.OnClickListener) arg1);
        }
    }

 /**
  * The value is the constant XORed with the result of DispatchHelper.hashCodeOf on the string;
  * getCompressFormat, urlOf and lastIndexOf test it, each with its own comparison.
  */
 public static int getMagicValue() {
        return 0x1ac92d ^ DispatchHelper.hashCodeOf("\u06e8\u06e2\u06e1");
    }

 /**
  * Guard values of the accessors that test this class; every use passes on a positive value.
  */
 public static int checkCanEqual() { return 1; }
 public static int checkLastDuration() { return 1; }
 public static int checkRange() { return 1; }
 public static int checkState() { return 1; }
 public static int cmsState() { return 1; }
 public static int errorGuard() { return 1; }
 public static int flag() { return 1; }
 public static int flagValue() { return 1; }
 public static int gate() { return 1; }
 public static int gateValue() { return 1; }
 public static int getBridgeFlag() { return 1; }
 public static int getCancelFlag() { return 1; }
 public static int getFlag() { return 1; }
 public static int getGetFlag() { return 1; }
 public static int getGuard() { return 1; }
 public static int getViewBridgeLevel() { return 1; }
 public static int getViewBridgeState() { return 1; }
 public static int getViewState() { return 1; }
 /**
  * Tested with > 0 in setFavoriteImg and >= 0 in getConfiguration and getVodClass; the value 1
  * passes all three.
  */
 public static int getViewValue() { return 1; }
 public static int guard() { return 1; }
 public static int guardCode() { return 1; }
 public static int guardFlag() { return 1; }
 public static int guardThree() { return 1; }
 public static int guardTwo() { return 1; }
 public static int guardValue() { return 1; }
 public static int isLogEnabled() { return 1; }
 public static int isReady() { return 1; }
 public static int level() { return 1; }
 public static int probe() { return 1; }
 public static int status() { return 1; }
 public static int viewBridgeFlag() { return 1; }
 public static int viewCheck() { return 1; }
 public static int viewGuard() { return 1; }

 public static String getPlayerType(Object obj) {
        if (GuardedAccessors.getGuardValue() > 0) {
            PlayerDetailBean cast = (PlayerDetailBean) obj;
            return cast.getType();
        }
        return null;
    }

 /**
  * The int goes to setHomeEndMaxTime on the bean; nothing here checks its range.
  */
 public static void setAdText(Object obj, int time) {
        if (PlayerHelper3.getPlayer3Value() >= 0) {
            AdStatusBean cast = (AdStatusBean) obj;
            cast.setHomeEndMaxTime(time);
        }
    }

 public static Looper mainLooper() {
        // Looper.getMainLooper returns the application's main thread looper, for example to post
        // work back to the UI thread.
        if (PlayerUtils.getPlayerValue() <= 0) {
            return Looper.getMainLooper();
        }
        return null;
    }

 public static Resources getActivityResources(Object obj) {
        if (PlayerHelper.getPlayerHelperValue() > 0) {
            PlayerActivity cast = (PlayerActivity) obj;
            return cast.getResources();
        }
        return null;
    }

 /**
  * position is passed through unchanged; the adapter decides what an out-of-range position does.
  */
 public static void notifyChannelItemChanged(Object obj, int position) {
        if (CommonHelper.getCommonValue() <= 0) {
            ChannelListAdapter cast = (ChannelListAdapter) obj;
            cast.notifyItemChanged(position);
        }
    }

 /**
  * The message must be a String or null, or the cast throws ClassCastException.
  */
 public static void logMessage(Object message) {
        if (PlayerUtils.getPlayerValue() <= 0) {
            BaseActivity.showLog((String) message);
        }
    }

 public static void setClickListener(Object obj, View.OnClickListener arg1) {
        // Runs only when the gate value is negative; the other setOnClickListener wrapper uses a
        // different gate and takes any View.
        if (ObjectCallBridge.getCallBridgeValue() < 0) {
            ViewGroup cast = (ViewGroup) obj;
            cast.setOnClickListener((View.OnClickListener) arg1);
        }
    }

 public static boolean hasNext(Object obj) {
        // A failed gate returns false, so a loop driven by this method ends at once even if
        // elements remain.
        if (PlayerHelper2.getHelper2Value() >= 0) {
            Iterator cast = (Iterator) obj;
            return cast.hasNext();
        }
        return false;
    }

 public static AlbumDetailBean.DataBean dataOf(Object obj) {
        if (PlayerHelper4.getPlayer4Value() < 0) {
            AlbumDetailBean cast = (AlbumDetailBean) obj;
            return cast.getData();
        }
        return null;
    }

 public static void setUmengLogEnabled(boolean enable) {
        if (GuardedAccessors.getGuardValue() > 0) {
            // UMConfigure.setLogEnabled switches the Umeng SDK's own log output on or off.
            UMConfigure.setLogEnabled(enable);
        }
    }

 public static String toText(Object obj) {
        if (PlayerHelper.getPlayerHelperValue() >= 0) {
            // Exception.toString gives the class name, followed by ": " and the message when the
            // message is not null.
            Exception cast = (Exception) obj;
            return cast.toString();
        }
        return null;
    }

 public static String getVodClass(Object obj) {
        if (com.elroro.lush.life.view.ViewBridge.getViewValue() >= 0) {
            CmsDetailInfoBean cast = (CmsDetailInfoBean) obj;
            return cast.getVod_class();
        }
        return null;
    }

 public static Context getContext(Object obj) {
        // contextOf forwards here, so both names share this gate.
        if (PlayerHelper2.getHelper2Value() >= 0) {
            ViewGroup cast = (ViewGroup) obj;
            return cast.getContext();
        }
        return null;
    }

 public static int getRectBottom(Object obj) {
        // Rect.bottom is read directly; 0 also comes back when the gate fails.
        if (CastUtils.getCastGate() <= 0) {
            Rect cast = (Rect) obj;
            return cast.bottom;
        }
        return 0;
    }

 public static String getHistoryImg(Object obj) {
        if (ObjectAccessors.getObjectValue() > 0) {
            PlayHistoryBean cast = (PlayHistoryBean) obj;
            return cast.getImg();
        }
        return null;
    }


 // Names the callers use for wrappers that already exist: each line runs the existing wrapper.
 public static StringBuilder append(Object obj, Object str) { return appendString(obj, str); }
 public static StringBuilder appendText(Object obj, Object str) { return appendString(obj, str); }
 public static StringBuilder appendTo(Object obj, Object str) { return appendString(obj, str); }
 public static String decodeChars(short[] arr, int from, int len, int key) { return decode(arr, from, len, key); }
 public static String decodeFifth(short[] arr, int from, int len, int key) { return decode(arr, from, len, key); }
 public static String decodeKey(short[] arr, int from, int len, int key) { return decode(arr, from, len, key); }
 public static String decodeString(short[] arr, int from, int len, int key) { return decode(arr, from, len, key); }
 public static String decodeText(short[] arr, int from, int len, int key) { return decode(arr, from, len, key); }
 public static String keyFor(short[] arr, int from, int len, int key) { return decode(arr, from, len, key); }
 public static String substring(short[] arr, int from, int len, int key) { return decode(arr, from, len, key); }
 /**
  * decrypt calls this to build its search string, so changing it changes every value decrypt
  * returns.
  */
 public static String getKeyByte(int index) { return CastBridge.toHex(index); }
 public static String keyPart(int index) { return CastBridge.toHex(index); }
 public static String digitOf(int index) { return CastBridge.toHex(index); }
 public static String charForIndex(int index) { return CastBridge.toHex(index); }
 public static String toChar(int index) { return CastBridge.toHex(index); }
 public static String textOf(int index) { return CastBridge.toHex(index); }
 public static String numberToString(int index) { return CastBridge.toHex(index); }
 public static String intToText(int index) { return CastBridge.toHex(index); }
 public static String keyCharAt(int index) { return CastBridge.toHex(index); }
 public static String stringOf(int index) { return CastBridge.toHex(index); }
 /**
  * decrypt reads each character of src through this method; its result is shifted or ORed as a
  * four-bit digit.
  */
 public static int hexDigit(Object str, int ch) { return CastBridge.indexOfChar(str, ch); }
 public static int indexOfChar(Object str, int ch) { return CastBridge.indexOfChar(str, ch); }
 public static int digitAt(Object str, int ch) { return CastBridge.indexOfChar(str, ch); }
 public static int indexOf(Object str, int ch) { return CastBridge.indexOfChar(str, ch); }
 public static String getActorLabel() { return CastBridge.getHostLabel(); }
 public static View getChildAt(Object layout, int index) { return CastBridge.getChildAt(layout, index); }
 public static float getDensity(Object metrics) { return CastBridge.getDensity(metrics); }
 public static float applyDensity(Object metrics) { return CastBridge.getDensity(metrics); }
 public static Resources getResources(Object context) { return CastBridge.getResources(context); }
 public static Resources getMetrics(Object context) { return CastBridge.getResources(context); }
 public static Resources getSponsorResource(Object context) { return CastBridge.getResources(context); }
 public static void notifySuccess(Object callback) { CastBridge.callSuccess(callback); }
 public static void onGranted(Object callback) { CastBridge.callSuccess(callback); }
 public static void setStatusBarColor(Object window, int color) { CastBridge.setStatusBarColor(window, color); }
 public static void getVisibleFrame(Object view, Object rect) { CastBridge.getWindowVisibleDisplayFrame(view, rect); }
 public static boolean resolveAttribute(Object theme, int resId, Object value, boolean resolveRefs) { return CastBridge.resolveAttribute(theme, resId, value, resolveRefs); }
 public static Date parse(Object format, Object text) throws ParseException { return CastBridge.parseDate(format, text); }
 public static int getMoveCodeNone() { return CastBridge.getMoveUnknownCode(); }
 public static String getString(Object fragment, int resId) { return CastBridge.getLiveString(fragment, resId); }
 public static String getVersionName(Object context) { return CastBridge.getVersionName(context); }
 public static boolean hideSoftInput(Object imm, Object windowToken, int flags) { return CastBridge.hideSoftInput(imm, windowToken, flags); }
 public static Intent setData(Object intent, Object uri) { return CastBridge.setData(intent, uri); }
 public static NetworkInfo getNetworkInfo(Object manager, int networkType) { return CastBridge.getNetworkInfo(manager, networkType); }
 public static int checkSelfPermission(Object context, Object permission) { return CastBridge.checkPermission(context, permission); }
 public static void addView(Object layout, Object child) { CastBridge.addView(layout, child); }
 public static List queryHistory(Object saveFilmData, int limit) { return CastBridge.findAllPlayHistory(saveFilmData, limit); }
 public static String getFavoriteType(Object bean) { return CastBridge.getFavoriteChannelType(bean); }
 public static String getType(Object bean) { return CastBridge.getFavoriteChannelType(bean); }
 public static String getHistoryType(Object bean) { return CastBridge.getChannelTypeHistory(bean); }
 public static String getTypeOf(Object bean) { return CastBridge.getChannelTypeHistory(bean); }
 public static String getPlayType(Object bean) { return CastBridge.getChannelTypeHistory(bean); }
 public static String getTypeWeb() { return CastBridge.getWebChannelType(); }
 public static String getWebType() { return CastBridge.getWebChannelType(); }
 public static String typeWeb() { return CastBridge.getWebChannelType(); }
 public static String getTypeWebXpath() { return CastBridge.getWebChannelType(); }
 public static String getWebPlayType() { return CastBridge.getWebChannelType(); }
 public static String getPlayTypeMovie() { return CastBridge.getWebChannelType(); }
 public static void setFilmPlayType(Object bean, Object type) { CastBridge.setChannelType(bean, type); }
 public static void setHistoryPic(Object bean, Object img) { CastBridge.setImg(bean, img); }
 public static String getHistoryTitle(Object bean) { return CastBridge.getPlayHistoryChannelName(bean); }
 public static String getBeanId(Object bean) { return CastBridge.getPlayHistoryChannelName(bean); }
 public static String getCmsArg(Object bean) { return CastBridge.getPlayHistoryChannelName(bean); }
 public static void setPlayTitle(Object bean, Object detailUrlOrId) { CastBridge.setDetailUrlOrId(bean, detailUrlOrId); }
 public static String getXpathUrl(Object xpath) { return CastBridge.getWebChannelName(xpath); }
 // PlayerActivity.getWebM3u8 hands it to GetWebM3u8 as the scan white list.
 public static String getWebHost(Object xpath) { return WebXpath.scanWhiteOf(xpath); }
 public static void ensureSkipList(Object viewModel, Object context) { CastBridge.callGetSkipStartEndList(viewModel, context); }
 public static void invokeClick3(Object fragment, Object view) { CastBridge.callInitEvent2(fragment, view); }
 public static TDialog getDialog(Object activity) { return CastBridge.getDlnaDialog(activity); }
 /**
  * Both names return the same list from CastBridge.getCmsJsonChannelList.
  */
 public static List getChannels() { return CastBridge.getCmsJsonChannelList(); }
 public static List getChannelListRaw() { return CastBridge.getCmsJsonChannelList(); }
 public static boolean isLoggedIn(Object context) { return CastBridge.getFirstHistory(context); }
 public static void showInfo(Object context, Object fragmentManager, Object bean) { CastBridge.showFilmDetailDialog(context, fragmentManager, bean); }
 public static void initTab(Object fragment) { CastBridge.callInitTab(fragment); }
 public static void setText(Object view, Object text) { CastBridge.setText(view, text); }
 public static void setDetailViews(Object page, Object channelList) { CastBridge.setChannelList(page, channelList); }
 /**
  * Three names share CallBridge.toSafeString, so they give the same text for the same value.
  */
 public static String formatValue(Object value) { return CallBridge.toSafeString(value); }
 public static String getFilmTimeText(Object value) { return CallBridge.toSafeString(value); }
 public static String parseDate(Object value) { return CallBridge.toSafeString(value); }
 /**
  * Forwards the long to ObjectCallBridge.valueOf.
  */
 public static String valueOf(long value) { return ObjectCallBridge.valueOf(value); }
 public static String getDesc(Object bean) { return CastHelper.getVodContent(bean); }
 public static String getDirector(Object bean) { return ViewDispatchHelper.getVodDirector(bean); }
 /**
  * The only alias that passes through a guarded wrapper here, so it returns null when getContext's
  * gate fails.
  */
 public static Context contextOf(Object viewGroup) { return getContext(viewGroup); }
 public static ViewGroup groupOfClick4(Object listener) { return CastBridge.getViewGroup(listener); }
 public static PlayerFragment fragmentOfInfoListener(Object listener) { return CastBridge.getPlayerFragment(listener); }
 public static void showMessage(Object message) { Dialog.showToast(message); }
 public static String readState(Object bean) { return CastUtils.stateOf(bean); }
 /**
  * Writes the activity's paused field directly with no gate; an argument that is not an
  * AlbumDetailActivity throws ClassCastException.
  */
 public static void setPaused(Object activity, boolean paused) { ((AlbumDetailActivity) activity).paused = paused; }

}
