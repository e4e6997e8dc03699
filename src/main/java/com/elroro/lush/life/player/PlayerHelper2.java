/*
 * Static forwarding helpers over player pages, adapters, beans, preferences, intents and platform
 * objects. Each gated method takes its arguments as Object, casts them to the concrete type and
 * calls one member, but only when a guard value read from some helper class passes its comparison.
 * When the guard fails, the method returns null, 0 or false, or does nothing, so callers must
 * accept those defaults. Two routines, transformString and decode, turn encoded input into
 * strings, and the end of the class holds constant guard values and aliases that forward to the
 * gated methods.
 */
package com.elroro.lush.life.player;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.adapter.DownloadAdapter;
import com.elroro.lush.life.adapter.DownloadedAdapter;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.adapter.SearchChannelAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.BaseActivity;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.bean.ChannelListBean;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.CmsDetailListBean;
import com.elroro.lush.life.bean.PlayHistoryBean;
import com.elroro.lush.life.bean.PlayerDetailBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.ClickCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.AdInfo;
import com.elroro.lush.life.common.SaveFilmData;
import com.elroro.lush.life.common.Story_SP;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.MyXutils;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.page.AlbumDetailActivity;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.page.SortFragment;
import com.elroro.lush.life.page.MainActivityCmsCallback;
import com.elroro.lush.life.utils.ScanUtils;
import com.elroro.lush.life.var.CODE;
import com.elroro.lush.life.var.PublicVar;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.Dialog;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewStateBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * A wrong argument type fails with ClassCastException at the cast even though the parameters are
 * declared as Object. A null argument fails with NullPointerException when its member is called,
 * but only if the guard lets the call through.
 */
public class PlayerHelper2 {
    public static boolean flag;

    // Builds a lookup alphabet and an XOR key, then decodes the input pair by pair.
    public static String transformString(String str) {
        // Both strings start from the same DecodeSupport.initialText() value, and the loop below
        // appends exactly 15 pieces to each.
        String alphabet = DecodeSupport.initialText();
        String key = DecodeSupport.initialText();
        for (int i = 0; i < 15; i++) {
            // The alphabet gains ViewBridge.digitOf(i) for i from 0 to 14; ViewBridge.indexOf on
            // this alphabet later gives the value each input character contributes to half of a
            // byte.
            alphabet = bufferToString(PlayerHelper.appendString(PlayerHelper.appendString(new StringBuffer(), alphabet), ViewBridge.digitOf(i)));
            // The piece for pass i is PlayerUtils.randomDouble() times 10, truncated toward zero,
            // then XORed with i. For example, 0.73 gives 7, and 7 ^ 5 on pass 5 is 2.
            key = bufferToString(CallBridgeHelper.appendInt(PlayerHelper.appendString(new StringBuffer(), key), ((int) (PlayerUtils.randomDouble() * 10)) ^ i));
        }
        // The capacity is half the input length because two characters make one byte: a
        // 10-character input starts with room for 5 bytes. It is only a starting size, and the
        // stream grows if needed.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(StringEqualsUtil.length(str) / 2);
        while (StringEqualsUtil.length(str) > 0) {
            // Each pass reads two characters through CastHelper.charAt at offsets -2 and -1 and
            // packs their alphabet positions into one byte, the first as the high half: positions
            // 3 and 10 give (3 << 4) | 10 = 58.
            writeByte(byteArrayOutputStream, (ViewBridge.indexOf(alphabet, CastHelper.charAt(str, -2)) << 4) | ViewBridge.indexOf(alphabet, CastHelper.charAt(str, -1)));
        }
        byte[] bytes = CastHelper.toByteArray(byteArrayOutputStream);
        int length = bytes.length;
        int keyLength = StringEqualsUtil.length(key);
        // The packed bytes are XORed in place with key characters, cycling through the key: with a
        // 15-character key, byte 16 uses key character 1 again because 16 % 15 = 1.
        for (int i2 = 0; i2 < length; i2++) {
            bytes[i2] = (byte) (bytes[i2] ^ CastHelper.charAt(key, i2 % keyLength));
        }
        // new String(bytes) decodes with the platform default charset, so byte sequences that are
        // not valid in it become replacement characters.
        return new String(bytes);
    }

    /**
     * Intent.putExtra returns the same intent for chaining. When the guard fails, no extra is
     * added and the caller gets null instead of the intent.
     */
    public static Intent putIntExtra(Object intent, Object key, int value) {
        if (ViewDispatchHelper.guardValue() > 0) {
            return ((Intent) intent).putExtra((String) key, value);
        }
        return null;
    }

    /**
     * Stores the URL on the history record only when GuardedAccessors.guardValue() is zero or
     * more; otherwise the record is left unchanged.
     */
    public static void setHistoryDetailUrl(Object item, Object url) {
        if (GuardedAccessors.guardValue() >= 0) {
            ((PlayHistoryBean) item).setDetailUrlOrId((String) url);
        }
    }

    /**
     * Returns a fixed Chinese message literal when the guard passes, and null otherwise.
     */
    public static String skipTailMessage() {
        if (GuardedAccessors.guardValue() >= 0) {
            return "为您跳过片尾";
        }
        return null;
    }

    /**
     * Forwards to ScanUtils.isContainsScanWhite with both arguments cast to String; a failed guard
     * reads as no match.
     */
    public static boolean matches(Object str, Object scanType) {
        if (CallBridgeHelper.guardValue() >= 0) {
            return ScanUtils.isContainsScanWhite((String) str, (String) scanType);
        }
        return false;
    }

    /**
     * Reads field f$0 of a PlayerFragmentClick6 to get its PlayerFragment. This is gated by this
     * class's own guardValue(), which must be greater than 0.
     */
    public static PlayerFragment fragmentOf(Object self) {
        if (guardValue() > 0) {
            return ((PlayerFragmentClick6) self).f$0;
        }
        return null;
    }

    public static List readChannelListBeans(Object payload) {
        if (ViewStateBridge.guardValue() >= 0) {
            return ((PlayerDetailBean) payload).getChannelListBeans();
        }
        return null;
    }

    public static long getTime(Object payload) {
        // Unlike most guards here, this one lets the call through only for a negative value, so
        // the Date's milliseconds come back only then, and 0 otherwise. The comparison operator
        // differs per method and decides when each call runs.
        if (DispatchHelper.guardValue() < 0) {
            return ((Date) payload).getTime();
        }
        return 0L;
    }

    /**
     * Hands out the shared MainActivityCmsCallback.INSTANCE when StringDecoder.guardValue() is
     * zero or less.
     */
    public static MainActivityCmsCallback mainActivityCallback() {
        if (StringDecoder.guardValue() <= 0) {
            return MainActivityCmsCallback.INSTANCE;
        }
        return null;
    }

    /**
     * Returns CODE.MOVE_X, or 0 when the guard fails, so a caller cannot tell a failed guard from
     * a code whose value is 0.
     */
    public static int moveXCode() {
        if (ViewDispatchHelper.guardValue() > 0) {
            return CODE.MOVE_X;
        }
        return 0;
    }

    /**
     * transformString builds every piece of its alphabet and key through this method, and
     * asString, toStr and toStringOf forward here, so this one guard decides all of their results.
     */
    public static String bufferToString(Object buffer) {
        if (DecodeSupport.guardValue() < 0) {
            return ((StringBuffer) buffer).toString();
        }
        return null;
    }

    /**
     * Returns the adapterSerials field of a PlayerActivity.
     */
    public static ChannelListAdapter getLayoutManagerSerials(Object obj) {
        if (CallBridgeHelper.guardValue() >= 0) {
            return ((PlayerActivity) obj).adapterSerials;
        }
        return null;
    }

    /**
     * Opens the player page for a CMS search result through IntentPlayerPage.cmsSearchToPlayer,
     * passing the name unchanged.
     */
    public static void onCmsItemClick(Object obj, Object cmsSearch, Object name) {
        if (ObjectAccessors.guardValue() > 0) {
            IntentPlayerPage.cmsSearchToPlayer((Activity) obj, (CmsDetailInfoBean) cmsSearch, (String) name);
        }
    }

    /**
     * The RecyclerView adapter rebinds only the row at pos; the position is not range-checked
     * here.
     */
    public static void notifyItemChanged(Object obj, int pos) {
        if (DecodeSupport.guardValue() <= 0) {
            ((DownloadAdapter) obj).notifyItemChanged(pos);
        }
    }

    /**
     * Returns SaveFilmData.findLastPlayHistory() when CallBridgeHelper.guardValue() is zero or
     * more, and null otherwise.
     */
    public static PlayHistoryBean loadLastPlay(Object saveFilmData) {
        if (CallBridgeHelper.guardValue() >= 0) {
            return ((SaveFilmData) saveFilmData).findLastPlayHistory();
        }
        return null;
    }

    public static String remarks(Object bean) {
        if (DispatchHelper.guardValue() <= 0) {
            return ((CmsDetailInfoBean) bean).getVod_remarks();
        }
        return null;
    }

    /**
     * Forwards the context to a Dialog helper, but only while ViewBridge.guardValue() is positive.
     */
    public static void showView(Object context) {
        if (ViewBridge.guardValue() > 0) {
            Dialog.toWeChatScanDirect((Context) context);
        }
    }

    /**
     * SharedPreferences.getString returns defVal when the key is absent, and it throws
     * ClassCastException if the stored value is not a String.
     */
    public static String getStringPref(Object sp, Object key, Object defVal) {
        if (guardValue() > 0) {
            return ((SharedPreferences) sp).getString((String) key, (String) defVal);
        }
        return null;
    }

    /**
     * Reads field f$1, the list carried by a PlayerFragmentItemClick1.
     */
    public static List lambdaList(Object self) {
        if (CallBridge.guardValue() <= 0) {
            return ((PlayerFragmentItemClick1) self).f$1;
        }
        return null;
    }

    /**
     * Returns the stored CMS detail text of a history record, but only when
     * CommonHelper.guardValue() is negative.
     */
    public static String getCmsJson(Object playHistoryBean) {
        if (CommonHelper.guardValue() < 0) {
            return ((PlayHistoryBean) playHistoryBean).getCmsFilmDetail();
        }
        return null;
    }

    public static List getSerialsList(Object bean) {
        if (DispatchHelper.guardValue() <= 0) {
            return ((ChannelListBean) bean).getSerials();
        }
        return null;
    }

    /**
     * Passes the activity and the container to AdInfo.initExpressAd; nothing happens if the guard
     * fails.
     */
    public static void showExpressView(Object act, Object vg) {
        if (DispatchHelper.guardValue() <= 0) {
            AdInfo.initExpressAd((Activity) act, (ViewGroup) vg);
        }
    }

    /**
     * BatteryManager.getIntProperty reads one battery property by its id. A failed guard yields 0,
     * which a caller cannot tell apart from a real reading.
     */
    public static int getIntProperty(Object bm, int id) {
        if (PlayerCheck.guardValue() > 0) {
            return ((BatteryManager) bm).getIntProperty(id);
        }
        return 0;
    }

    /**
     * Returns the literal preference key "start_time" only when the guard value is negative.
     */
    public static String getPlayKey() {
        if (ObjectCallBridge.guardValue() < 0) {
            return "start_time";
        }
        return null;
    }

    public static boolean getBooleanRes(Object res, int resId) {
        if (ObjectCallBridge.guardValue() < 0) {
            return ((Resources) res).getBoolean(resId);
        }
        return false;
    }

    /**
     * Integer.byteValue keeps only the low 8 bits: 300 becomes 44, because 300 - 256 = 44.
     */
    public static byte toByte(Object obj) {
        if (CallBridgeHelper.guardValue() >= 0) {
            return ((Integer) obj).byteValue();
        }
        return (byte) 0;
    }

    /**
     * The platform can return null here when the view's drawing cache has not been built, so null
     * does not always mean the guard failed.
     */
    public static Bitmap getDrawingCache(Object view) {
        if (ViewStateBridge.guardValue() >= 0) {
            return ((View) view).getDrawingCache();
        }
        return null;
    }

    /**
     * Same shape as fragmentOf, but it reads f$0 from a PlayerFragmentClick9 behind PlayerGuard's
     * guard.
     */
    public static PlayerFragment playerFragment(Object self) {
        if (PlayerGuard.guardValue() <= 0) {
            return ((PlayerFragmentClick9) self).f$0;
        }
        return null;
    }

    /**
     * Reads currentSerialsIndex from a PlayerViewModel. A failed guard returns 0, the same as
     * index 0.
     */
    public static int getSerialsIndex(Object vm) {
        if (DecodeSupport.guardValue() < 0) {
            return ((PlayerViewModel) vm).currentSerialsIndex;
        }
        return 0;
    }

    /**
     * AppCompat requires supportRequestWindowFeature to be called before the content view is set;
     * later calls fail inside the platform.
     */
    public static boolean requestWindowFeature(Object base, int featureId) {
        if (AppBridge.guardValue() > 0) {
            return ((BaseActivity) base).supportRequestWindowFeature(featureId);
        }
        return false;
    }

    public static String actor(Object detail) {
        if (ViewStateBridge.guardValue() > 0) {
            return ((WebXpath.DetailPage) detail).getActor();
        }
        return null;
    }

    /**
     * Forwards every argument in order to Dialog.showDialog, casting the context, the fragment
     * manager, the four strings and the ClickCallback; cpy and alpha pass through unchanged.
     */
    public static void showDialog(Object container, Object manager, boolean cpy, float alpha, Object title, Object msg, Object positiveLabel, Object negativeLabel, Object callback) {
        if (StringDecoder.guardValue() < 0) {
            Dialog.showDialog((Context) container, (FragmentManager) manager, cpy, alpha, (String) title, (String) msg, (String) positiveLabel, (String) negativeLabel, (ClickCallback) callback);
        }
    }

    /**
     * Editor.putString returns the same editor for chaining, and nothing is saved until apply or
     * commit is called on it.
     */
    public static SharedPreferences.Editor putStringPref(Object ed, Object key, Object value) {
        if (PlayerCheck.guardValue() >= 0) {
            return ((SharedPreferences.Editor) ed).putString((String) key, (String) value);
        }
        return null;
    }

    /**
     * Looks up history entries for one film key in SaveFilmData, gated by
     * BufferSupport.guardValue() being positive.
     */
    public static List queryPlayHistory(Object saveFilmData, Object film) {
        if (BufferSupport.guardValue() > 0) {
            return ((SaveFilmData) saveFilmData).findPlayHistory((String) film);
        }
        return null;
    }

    /**
     * Reads PublicVar.adStatusBean at call time, so the next call sees any later change to that
     * field.
     */
    public static AdStatusBean getVarFlag() {
        if (PlayerGuard.guardValue() <= 0) {
            return PublicVar.adStatusBean;
        }
        return null;
    }

    /**
     * Completes a download callback with the file; deliverError is the failure counterpart behind
     * a different guard.
     */
    public static void deliverFile(Object cb, Object file) {
        if (DispatchHelper.guardValue() < 0) {
            ((MyXutils.XDownLoadCallBack) cb).onResponse((File) file);
        }
    }

    /**
     * UUID.toString gives the 36-character hyphenated form.
     */
    public static String uuidString(Object uuid) {
        if (ObjectAccessors.guardValue() >= 0) {
            return ((UUID) uuid).toString();
        }
        return null;
    }

    public static void dispatchItemClick(Object obj, Object view, int pos) {
        if (GuardedAccessors.guardValue() > 0) {
            ((SearchChannelAdapter.OnItemClickListener) obj).onItemClick((View) view, pos);
        }
    }

    // Opaque value checked by the guards in this class.
    public static int guardValue() {
        // Computed on every call as a constant XORed with DispatchHelper.codeOf of a fixed string.
        // fragmentOf, getStringPref, toUri and getSearchHistory run only when it is greater than
        // 0.
        return 0x1ab2c0 ^ DispatchHelper.codeOf("\u06e2\u06e2\u06e0");
    }

    /**
     * Activity.startActivity throws ActivityNotFoundException when nothing can handle the intent.
     */
    public static void startActivity(Object context, Object intent) {
        if (GuardedAccessors.guardValue() >= 0) {
            ((Activity) context).startActivity((Intent) intent);
        }
    }

    /**
     * Requires start + count to stay within chars; otherwise the loop throws
     * ArrayIndexOutOfBoundsException, and a negative count fails when the array is created.
     */
    public static String decode(short[] chars, int start, int count, int key) {
        char[] cArr = new char[count];
        for (int i = 0; i < count; i++) {
            // Each value is XORed with the same key: 102 with key 7 gives 97, the character 'a'.
            cArr[i] = (char) (chars[start + i] ^ key);
        }
        return new String(cArr);
    }

    public static void deletePlayHistory(Object saveFilmData, Object film) {
        if (PlayerCheck.guardValue() >= 0) {
            ((SaveFilmData) saveFilmData).deletePlayHistory((String) film);
        }
    }

    /**
     * Returns a single space when ViewStateBridge.guardValue() is zero or more.
     */
    public static String getSuffix() {
        if (ViewStateBridge.guardValue() >= 0) {
            return " ";
        }
        return null;
    }

    // The host part of a URL string, for the image request header.
    public static String toUri(Object url) {
        if (guardValue() > 0) {
            // Uri.getHost returns null when the string has no authority, as with a bare path such
            // as "/a/b.png".
            return Uri.parse((String) url).getHost();
        }
        return null;
    }

    /**
     * Same host lookup as toUri, but for an already parsed Uri and behind a different guard.
     */
    public static String uriString(Object uri) {
        if (DecodeSupport.guardValue() < 0) {
            return ((Uri) uri).getHost();
        }
        return null;
    }

    /**
     * FrameLayout.getWidth() is 0 until layout has run, which is also the value a failed guard
     * returns.
     */
    public static int frameWidth(Object layout) {
        if (DispatchHelper.guardValue() < 0) {
            return ((FrameLayout) layout).getWidth();
        }
        return 0;
    }

    /**
     * Fragment.getActivity() returns null while the fragment is not attached.
     */
    public static FragmentActivity fragmentActivity(Object self) {
        if (CastHelper.guardValue() > 0) {
            return ((PlayerFragment) self).getActivity();
        }
        return null;
    }

    /**
     * Opens the player page for the given url string through IntentPlayerPage.localToPlayer.
     */
    public static void play(Object activity, Object url) {
        if (CastUtils.guardValue() <= 0) {
            IntentPlayerPage.localToPlayer((Activity) activity, (String) url);
        }
    }

    /**
     * The application context lives as long as the process, unlike the activity passed in.
     */
    public static Context getPackageContext(Object obj) {
        if (DecodeSupport.guardValue() < 0) {
            return ((Context) obj).getApplicationContext();
        }
        return null;
    }

    public static void notifyItemLongClick(Object obj, Object view, int pos) {
        if (ViewDispatchHelper.guardValue() >= 0) {
            ((HorCardAdapter.OnItemLongClickListener) obj).onItemLongClick((View) view, pos);
        }
    }

    /**
     * Returns a fixed Chinese question literal when StringDecoder.guardValue() is negative.
     */
    public static String confirmTitle() {
        if (StringDecoder.guardValue() < 0) {
            return "确定要删除它吗？";
        }
        return null;
    }

    /**
     * Unboxing a null Boolean throws NullPointerException once the guard passes.
     */
    public static boolean toBoolean(Object data) {
        if (GuardedAccessors.guardValue() >= 0) {
            return ((Boolean) data).booleanValue();
        }
        return false;
    }

    public static void setYear(Object payload, Object year) {
        if (CallBridgeHelper.guardValue() >= 0) {
            ((PlayerDetailBean) payload).setYear((String) year);
        }
    }

    /**
     * ByteArrayOutputStream.write keeps only the low 8 bits of b, so the packed values from
     * transformString are stored as is, while 300 would be stored as 44.
     */
    public static void writeByte(Object obj, int b) {
        if (ViewStateBridge.guardValue() > 0) {
            ((ByteArrayOutputStream) obj).write(b);
        }
    }

    // Same calls as bufferToString and writeByte, under the names the decrypt helpers use.
    public static String asString(Object buffer) {
        return bufferToString(buffer);
    }

    public static String toStr(Object buffer) {
        return bufferToString(buffer);
    }

    public static void write(Object obj, int b) {
        writeByte(obj, b);
    }

    /**
     * Returns the image field of a WebXpath.DetailPage when ObjectCallBridge.guardValue() is zero
     * or less.
     */
    public static String img(Object bean) {
        if (ObjectCallBridge.guardValue() <= 0) {
            return ((WebXpath.DetailPage) bean).getImg();
        }
        return null;
    }

    /**
     * findViewById returns null when the id is not in the activity's view hierarchy.
     */
    public static View findExpressView(Object obj, int id) {
        if (AppBridge.guardValue() >= 0) {
            return ((PlayerActivity) obj).findViewById(id);
        }
        return null;
    }

    /**
     * Reads the saved search history through Story_SP, gated by this class's own guardValue().
     */
    public static List getSearchHistory(Object context) {
        if (guardValue() > 0) {
            return Story_SP.getSearchHistory((Context) context);
        }
        return null;
    }

    /**
     * Intent.setComponent makes the intent explicit and returns the same intent.
     */
    public static Intent setComponent(Object intent, Object component) {
        if (GuardedAccessors.guardValue() > 0) {
            return ((Intent) intent).setComponent((ComponentName) component);
        }
        return null;
    }

    /**
     * Reports an AdStatusBean to the success method of an AdInfo.AdCallback.
     */
    public static void notifySuccess(Object cb, Object data) {
        if (CastUtils.guardValue() <= 0) {
            ((AdInfo.AdCallback) cb).success((AdStatusBean) data);
        }
    }

    public static void deliverError(Object cb, Object ex, boolean removeFile) {
        if (CallBridgeHelper.guardValue() >= 0) {
            ((MyXutils.XDownLoadCallBack) cb).onError((Throwable) ex, removeFile);
        }
    }

    /**
     * Returns the list held by a CmsDetailListBean when DispatchHelper.guardValue() is zero or
     * less.
     */
    public static List getDetailList(Object bean) {
        if (DispatchHelper.guardValue() <= 0) {
            return ((CmsDetailListBean) bean).getList();
        }
        return null;
    }

    // Guard values read by other classes; every use lets the call through when positive.
    public static int active() {
        // Each of these methods returns the constant 1, so a test of > 0 or >= 0 against them
        // passes, and a test of < 0 or <= 0 fails.
        return 1;
    }

    public static int bufferHelperFlag() {
        return 1;
    }

    public static int checkList() {
        return 1;
    }

    public static int checkState() {
        return 1;
    }

    public static int flagValue() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    public static int gateValue() {
        return 1;
    }

    public static int getCallbackFlag() {
        return 1;
    }

    public static int getCheckerGuard() {
        return 1;
    }

    public static int getFlag() {
        return 1;
    }

    public static int getFlagValue() {
        return 1;
    }

    public static int getGate() {
        return 1;
    }

    public static int getGuard() {
        return 1;
    }

    public static int getGuardValue() {
        return 1;
    }

    public static int getHelper2Value() {
        return 1;
    }

    public static int getHelperFlag() {
        return 1;
    }

    public static int getHolderFlag() {
        return 1;
    }

    public static int getObjectMarker() {
        return 1;
    }

    public static int getPlayerLevel2() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int guardCode() {
        return 1;
    }

    public static int guardEleven() {
        return 1;
    }

    public static int guardFlag() {
        return 1;
    }

    public static int helper2Guard() {
        return 1;
    }

    public static int isLogEnabled() {
        return 1;
    }

    public static int level() {
        return 1;
    }

    public static int playerFlag() {
        return 1;
    }

    public static int playerHelperFlag() {
        return 1;
    }

    public static int status() {
        return 1;
    }

    // Same call as readChannelListBeans, under the name PlayerActivity uses.
    public static List getChannelList(Object payload) {
        return readChannelListBeans(payload);
    }

    // Same call as bufferToString, under the name its callers use.
    public static String toStringOf(Object buffer) { return bufferToString(buffer); }

    // Same call as decode, under the name its callers use.
    public static String decodeKey(short[] chars, int start, int count, int key) { return decode(chars, start, count, key); }
}
