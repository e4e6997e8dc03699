/*
 * Static one-call wrappers around Android, JDK, Gson, org.json, Umeng and app objects. Most of
 * them take their arguments as Object, cast them to the type the call needs, and make the call
 * only when a gate value read from some helper class passes a sign test. When the test fails they
 * return null, 0, 0L or false, or do nothing. The gates are static ints: here every getter of
 * guardSeed returns -7 unless that field is changed, commonGuard returns its negation, and
 * getGuardValue derives its value from a hash. Two string decoders complete the class. Neither has
 * a gate: decode works on a short table, and decryptString chains helper calls.
 */
package com.elroro.lush.life.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.Editable;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.adapter.DownloadedAdapter;
import com.elroro.lush.life.adapter.TabAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.MyApplication;
import com.elroro.lush.life.base.ClassicsHeaderCreator;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.bean.FavoriteFilmBean;
import com.elroro.lush.life.bean.PlayerDetailBean;
import com.elroro.lush.life.bean.SkipStartEndBean;
import com.elroro.lush.life.bean.SortListBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.ClickCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.network.Api;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.page.AlbumDetailActivity;
import com.elroro.lush.life.page.DownloadActivity;
import com.elroro.lush.life.page.FavoriteActivity;
import com.elroro.lush.life.page.HomeFragment;
import com.elroro.lush.life.page.MyFragment;
import com.elroro.lush.life.page.PlayHistoryActivity;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.page.SortFragment;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.player.PlayerViewModel;
import com.elroro.lush.life.player.PlayerFragmentStateChanged;
import com.elroro.lush.life.player.PlayerFragmentPreparedListener;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.utils.FileUtils;
import com.elroro.lush.life.utils.TimeUtils;
import com.elroro.lush.life.var.PublicVar;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.Dialog;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.google.gson.Gson;
import com.umeng.commonsdk.UMConfigure;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collector;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.fragment.app.FragmentActivity;

/**
 * Holds no instance state. Every member is static, and the only mutable shared value is guardSeed,
 * which every getter below reads on each call.
 */
public class CommonHelper {

    /**
     * Public and not final, so any caller can reassign it, and that changes the result of all
     * twenty-seven getters below and of commonGuard at once. At -7, a test such as guard() < 0
     * passes and commonGuard() > 0 passes.
     */
    public static int guardSeed = -7;

    /**
     * This getter and the ones after it, through status(), return the same value under different
     * names. In this class only guard() is read, in deleteFromDir.
     */
    public static int activityFlag() { return guardSeed; }
    public static int checkChannel() { return guardSeed; }
    public static int checkFlag() { return guardSeed; }
    public static int checkState() { return guardSeed; }
    public static int commonFlag() { return guardSeed; }
    public static int gate() { return guardSeed; }
    public static int gateValue() { return guardSeed; }
    public static int getAnimationFlag() { return guardSeed; }
    public static int getCommonFlag() { return guardSeed; }
    public static int getCommonLevel() { return guardSeed; }
    public static int getCommonState() { return guardSeed; }
    public static int getCommonValue() { return guardSeed; }
    public static int getCounter() { return guardSeed; }
    public static int getCreateGuard() { return guardSeed; }
    public static int getFlag() { return guardSeed; }
    public static int getFlagValue() { return guardSeed; }
    public static int getGate() { return guardSeed; }
    public static int getLightFlag() { return guardSeed; }
    public static int getObjectMarker() { return guardSeed; }
    public static int guard() { return guardSeed; }
    public static int guardFirst() { return guardSeed; }
    public static int guardLevel() { return guardSeed; }
    public static int guardValue() { return guardSeed; }
    public static int isReady() { return guardSeed; }
    public static int level() { return guardSeed; }
    public static int probe() { return guardSeed; }
    public static int status() { return guardSeed; }
    // the one getter here whose callers need a positive value
    public static int commonGuard() { return -guardSeed; }

    /**
     * The Class argument is cast raw, so the returned ViewModel must be cast again by the caller.
     * ViewModelProvider.get returns the instance already stored for that class in the provider's
     * store, or creates and stores one.
     */
    public static ViewModel getViewModel(Object provider, Object modelClass) {
        return CallBridge.guardOne() < 0 ? ((ViewModelProvider) provider).get((Class) modelClass) : null;
    }

    /**
     * The sign of this value gates getDefaultTitle, getField, setName, getObject and
     * AdBridge.readJson. getField and setName also run when it is 0; the other three need it
     * to be negative.
     */
    public static int getGuardValue() {
        // The sign is fixed by the XOR: the constant has its top bit set, so the result is
        // negative exactly when the hash of the literal is non-negative.
        String encoded = "\u06e3\u06df\u06df";
        return 0xffe549bc ^ DispatchHelper.hashString(encoded);
    }

    /**
     * On a failed gate this returns 0L, which a caller cannot tell apart from a stored start time
     * of zero.
     */
    public static long getStartTime(Object skipStartEndBean) {
        return ObjectCallBridge.guardFive() < 0 ? ((SkipStartEndBean) skipStartEndBean).getStartTime() : 0L;
    }

    /**
     * The overloads of setContentView are chosen by the static type of the first argument, and
     * each overload uses a different gate and test.
     */
    public static void setContentView(AlbumDetailActivity albumDetailActivity, int layoutId) {
        if (ViewBridge.guardTwo() >= 0) {
            ((AlbumDetailActivity) albumDetailActivity).setContentView(layoutId);
        }
    }

    /**
     * Uses String.replaceAll, so regex is a regular expression and replacement may hold $1-style
     * group references. For example, "a1b2" with "\\d" and "" gives "ab".
     */
    public static String stripPart(Object source, Object regex, Object replacement) {
        return ViewBridge.guardTwo() >= 0 ? ((String) source).replaceAll((String) regex, (String) replacement) : null;
    }

    /**
     * A failed gate returns 0, which equals View.VISIBLE, so callers see a visible result either
     * way.
     */
    public static int getVisibility(Object viewObject) {
        return CastHelper.guardThirteen() > 0 ? ((ViewGroup) viewObject).getVisibility() : 0;
    }

    public static void onCancel(Object callback) {
        if (PlayerHelper3.guardFour() >= 0) {
            ((ClickCallback) callback).onCancel();
        }
    }

    /**
     * The test is strict (> 0), so a gate value of zero skips the Api call and yields null.
     */
    public static String albumParams(int code) {
        return PlayerHelper.guardTen() > 0 ? Api.getAlbumDetail(code) : null;
    }

    /**
     * Reads a public field of PlayerActivity directly. The result is whatever that field holds,
     * including null if it has not been assigned yet.
     */
    public static ViewGroup getLocalLayout(Object activity) {
        return ViewDispatchHelper.guardSixteen() >= 0 ? ((PlayerActivity) activity).local_detail_layout : null;
    }

    /**
     * Returns the bean's film xpath string, not a URL built from it.
     */
    public static String getWebUrl(Object filmBean) {
        return ObjectAccessors.guardEight() >= 0 ? ((FavoriteFilmBean) filmBean).getFilmXpath() : null;
    }

    /**
     * Even when the gate passes, ConnectivityManager.getActiveNetworkInfo can return null when no
     * network is active, so callers must null-check in both cases.
     */
    public static NetworkInfo getActiveNetworkInfo(Object connectivityManager) {
        return ObjectCallBridge.guardFive() < 0 ? ((ConnectivityManager) connectivityManager).getActiveNetworkInfo() : null;
    }

    public static void setFieldAccessible(Object field, boolean accessible) {
        if (PlayerUtils.guardNine() <= 0) {
            ((Field) field).setAccessible(accessible);
        }
    }

    /**
     * Reads the f$1 field of the listener object, which holds a CountDownTimer.
     */
    public static CountDownTimer timerOfPreparedListener(PlayerFragmentPreparedListener lambdaObj) {
        return CallBridgeHelper.guardTwelve() >= 0 ? lambdaObj.f$1 : null;
    }

    public static void invokeClick10(Object playerFragment, Object view) {
        if (ObjectAccessors.guardEight() >= 0) {
            ((PlayerFragment) playerFragment).onInitClick((View) view);
        }
    }

    /**
     * Gate test is <= 0, so zero passes. The formatting itself is done by TimeUtils.ms2HMS.
     */
    public static String formatTime(long timeMs) {
        return DispatchHelper.guardSeven() <= 0 ? TimeUtils.ms2HMS(timeMs) : null;
    }

    /**
     * Returns a fixed Chinese title literal only when getGuardValue is negative, and null
     * otherwise.
     */
    public static String getDefaultTitle() {
        return getGuardValue() < 0 ? "提示" : null;
    }

    public static void playUrl(Object playerFragment, Object urlObject) {
        if (ObjectCallBridge.guardFive() < 0) {
            ((PlayerFragment) playerFragment).startPlayer((String) urlObject);
        }
    }

    /**
     * Unlike most wrappers on guardFour, which accept zero, this one needs a strictly positive
     * gate before preparePlay runs.
     */
    public static void startPlay(Object activity) {
        if (PlayerHelper3.guardFour() > 0) {
            ((PlayerActivity) activity).preparePlay();
        }
    }

    /**
     * Reads the PlayerFragment's currentPlayUrl field directly, without going through any getter.
     */
    public static String getUri(Object playerFragment) {
        return PlayerUtils.guardNine() <= 0 ? ((PlayerFragment) playerFragment).currentPlayUrl : null;
    }

    /**
     * Gson.toJson serialises obj by reflection over its fields. A null obj gives the string
     * "null".
     */
    public static String toJsonXpath(Object gson, Object obj) {
        return CastHelper.guardThirteen() > 0 ? ((Gson) gson).toJson(obj) : null;
    }

    /**
     * Class.getField finds only public fields, inherited ones included. A missing name throws
     * NoSuchFieldException, which this method declares.
     */
    public static Field getField(Object clazz, Object name) throws NoSuchFieldException {
        return getGuardValue() <= 0 ? ((Class) clazz).getField((String) name) : null;
    }

    public static boolean exists(Object file) {
        return PlayerHelper4.guardEighteen() <= 0 ? ((File) file).exists() : false;
    }

    public static String getFavoriteImage(Object filmBean) {
        return GuardedAccessors.guardFourteen() > 0 ? ((FavoriteFilmBean) filmBean).getImg() : null;
    }

    /**
     * Overload picked when the first argument is statically a SortFragment. It uses >= 0 on
     * guardEleven, while the AlbumDetailActivity overload needs > 0.
     */
    public static void startActivity(SortFragment sortFragment, Object intent) {
        if (PlayerHelper2.guardEleven() >= 0) {
            ((SortFragment) sortFragment).startActivity((Intent) intent);
        }
    }

    /**
     * The raw List makes this List.remove(Object), never remove(int). A boxed Integer is therefore
     * removed by equality, not used as an index. Only the first equal element is removed, and the
     * result is false when none matches or the gate fails.
     */
    public static boolean remove(Object list, Object item) {
        return StringDecoder.guardSeventeen() < 0 ? ((List) list).remove(item) : false;
    }

    /**
     * Despite the name, this sets the intent's action string, and it returns the same Intent so
     * calls can be chained.
     */
    public static Intent setData(Object intent, Object action) {
        return PlayerHelper4.guardEighteen() <= 0 ? ((Intent) intent).setAction((String) action) : null;
    }

    /**
     * Only PackageManager.NameNotFoundException is accepted. Any other exception type passed here
     * throws ClassCastException when the gate passes.
     */
    public static void logError(Object exception) {
        if (GuardedAccessors.guardFourteen() >= 0) {
            ((PackageManager.NameNotFoundException) exception).printStackTrace();
        }
    }

    public static void closeReader(Object bufferedReader) throws IOException {
        if (PlayerHelper.guardTen() > 0) {
            ((BufferedReader) bufferedReader).close();
        }
    }

    /**
     * mkdirs creates the missing parents too. It returns false when the directory already exists.
     */
    public static boolean createDirs(Object file) {
        // False is also returned when the gate fails, so a false result does not by itself mean
        // the directory exists.
        return PlayerHelper4.guardEighteen() <= 0 ? ((File) file).mkdirs() : false;
    }

    /**
     * Gated by guard(), which returns guardSeed, so it runs at the default of -7. File.delete
     * returns false for a missing file or a non-empty directory.
     */
    public static boolean deleteFromDir(Object dir, Object name) {
        return guard() < 0 ? new File((File) dir, (String) name).delete() : false;
    }

    /**
     * Runs when getGuardValue is zero or negative. setLocalName routes through here and so has the
     * same gate.
     */
    public static void setName(Object playerDetailBean, Object name) {
        if (getGuardValue() <= 0) {
            ((PlayerDetailBean) playerDetailBean).setName((String) name);
        }
    }

    /**
     * Returns the Rect's public top field. A failed gate returns 0, which is also a valid
     * coordinate.
     */
    public static int getTop(Object rep) {
        return AppBridge.guardFifteen() >= 0 ? ((Rect) rep).top : 0;
    }

    /**
     * Two entries, read only through getShortValues. decryptString passes offsets 0 and 1, each
     * with length 1.
     */
    private static final short[] shortValues = new short[]{1930, 1686};

    /**
     * Returns the array itself, not a copy, so a caller writing into it changes what later decodes
     * read.
     */
    public static short[] getShortValues() {
        return ObjectCallBridge.guardFive() < 0 ? shortValues : null;
    }

    /**
     * Calls Umeng's UMConfigure.preInit with the given app key and channel. Its gate is <= 0 on
     * guardSeven.
     */
    public static void initUmeng(Object context, Object appKey, Object channel) {
        if (DispatchHelper.guardSeven() <= 0) {
            UMConfigure.preInit((Context) context, (String) appKey, (String) channel);
        }
    }

    /**
     * View.getHeight is 0 until the layout pass has measured the FrameLayout, so callers reading
     * it early get 0 even when the gate passes.
     */
    public static int getFrameHeight(Object frameLayout) {
        return AppBridge.guardFifteen() > 0 ? ((FrameLayout) frameLayout).getHeight() : 0;
    }

    public static ViewTreeObserver getViewTreeObserver(Object view) {
        return StringDecoder.guardSeventeen() <= 0 ? ((View) view).getViewTreeObserver() : null;
    }

    /**
     * Hands the raw List to the callback's result method. The gate uses <= 0, unlike
     * loadSkipStartEndList, which needs guardNine strictly below zero.
     */
    public static void deliver(Object callback, Object data) {
        if (PlayerUtils.guardNine() <= 0) {
            ((ReadXpath.CmsCallback) callback).result((List) data);
        }
    }

    /**
     * Returns a raw Collector, so a stream collected with it yields an untyped List.
     */
    public static Collector toListCollector() {
        return ObjectCallBridge.guardFive() < 0 ? Collectors.toList() : null;
    }

    public static Context getAppContext(Object cmsApp) {
        return PlayerHelper2.guardEleven() >= 0 ? ((MyApplication) cmsApp).getApplicationContext() : null;
    }

    /**
     * Reads the skip start and end list through Story_SP. It needs guardNine strictly negative,
     * while the other guardNine wrappers here also accept zero.
     */
    public static List loadSkipStartEndList(Object context) {
        return PlayerUtils.guardNine() < 0 ? Story_SP.getSkipStartEnd((Context) context) : null;
    }

    public static Resources getResources(Object homeFragment) {
        return ObjectCallBridge.guardFive() <= 0 ? ((HomeFragment) homeFragment).getResources() : null;
    }

    public static String getDesc(Object playerDetailBean) {
        return PlayerHelper3.guardFour() > 0 ? ((PlayerDetailBean) playerDetailBean).getDesc() : null;
    }

    /**
     * String.split treats regex as a regular expression and drops trailing empty strings. For
     * example, "a,b,," split on "," gives ["a","b"].
     */
    public static String[] split(Object source, Object regex) {
        return PlayerHelper3.guardFour() >= 0 ? ((String) source).split((String) regex) : null;
    }

    // XOR-decodes a slice of the short table into a string
    public static String decode(short[] values, int offset, int length, int xorKey) {
        // Each output char is one table entry XOR xorKey, cut to 16 bits. Any offset plus length
        // past the array end throws ArrayIndexOutOfBoundsException, and a length of 0 gives an
        // empty string. Example with made-up values: {70} at offset 0 with key 3 gives 70 ^ 3 =
        // 69, the char 'E'.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (values[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    /**
     * Intent.setFlags replaces all existing flags rather than adding to them, and it returns the
     * same Intent.
     */
    public static Intent setFlags(Object intent, int flags) {
        return ViewBridge.guardTwo() > 0 ? ((Intent) intent).setFlags(flags) : null;
    }

    /**
     * Returns a single newline on a passing gate, and null otherwise.
     */
    public static String getDescEnd() {
        return ObjectCallBridge.guardFive() <= 0 ? "\n" : null;
    }

    public static void printlnTo(Object printStream, Object content) {
        if (PlayerHelper2.guardEleven() > 0) {
            ((PrintStream) printStream).println((String) content);
        }
    }

    /**
     * Overload for AlbumDetailActivity. The gate must be strictly positive here.
     */
    public static void startActivity(AlbumDetailActivity activity, Object intent) {
        if (PlayerHelper2.guardEleven() > 0) {
            ((AlbumDetailActivity) activity).startActivity((Intent) intent);
        }
    }

    public static void dispatchClick(Object adapter, Object holder, Object view) {
        if (PlayerUtils.guardNine() < 0) {
            ((TabAdapter) adapter).handleItemClick((RecyclerView.ViewHolder) holder, (View) view);
        }
    }

    /**
     * showConfirmDialog delegates to this method, so both share the guardSeventeen < 0 test.
     */
    public static void showDialog(Object context, Object fragmentManager, Object title, Object callback) {
        if (StringDecoder.guardSeventeen() < 0) {
            Dialog.showDialog((Context) context, (FragmentManager) fragmentManager, (String) title, (ClickCallback) callback);
        }
    }

    public static String getDownloadPath() {
        return CastUtils.guardSix() <= 0 ? FileUtils.getDownloadDir() : null;
    }

    /**
     * Despite the name, an IOException from close is declared and passed on to the caller, not
     * swallowed.
     */
    public static void closeQuietly(Object inputStream) throws IOException {
        if (com.elroro.lush.life.view.ViewBridge.guardThree() >= 0) {
            ((FileInputStream) inputStream).close();
        }
    }

    /**
     * The selected index and the adapter pass through unchanged to Dialog.showSpeedDialog. No
     * range check is made on selected here.
     */
    public static void showSpeedDialog(Object context, Object fragmentManager, Object list, int selected, Object adapter) {
        if (CastUtils.guardSix() <= 0) {
            Dialog.showSpeedDialog((Context) context, (FragmentManager) fragmentManager, (List) list, selected, (ChannelListAdapter.OnItemClickListener) adapter);
        }
    }

    public static void setContentView(PlayHistoryActivity playHistoryActivity, int layoutId) {
        if (PlayerHelper.guardTen() > 0) {
            ((PlayHistoryActivity) playHistoryActivity).setContentView(layoutId);
        }
    }

    /**
     * Returns the Editable's current character count, or 0 on a failed gate, which also matches an
     * empty field.
     */
    public static int getLength(Object editable) {
        return CastHelper.guardThirteen() > 0 ? ((Editable) editable).length() : 0;
    }

    /**
     * SurfaceHolder.getSurface returns the holder's Surface. Whether that Surface is usable
     * depends on the holder's surface lifecycle.
     */
    public static Surface getSurface(Object surfaceHolder) {
        return ObjectCallBridge.guardFive() < 0 ? ((SurfaceHolder) surfaceHolder).getSurface() : null;
    }

    // Decodes the input pairwise through the key1 alphabet, then XORs the bytes with key2
    public static String decryptString(String encoded) {
        // Both keys start from separate calls to PlayerUtils.readDecoded, whose return value is
        // not visible here.
        String key1 = PlayerUtils.readDecoded();
        String key2 = PlayerUtils.readDecoded();
        // Each of the 15 rounds rebuilds key1 from its current text plus ViewBridge.keyCharAt(i),
        // and key2 from its current text plus the decimal form of (int)(random * 10) ^ i. So key2
        // gains one or more digits per round and can differ between calls.
        for (int i = 0; i < 15; i++) {
            StringBuffer sb = PlayerHelper.appendTo(new StringBuffer(), key1);
            sb = PlayerHelper.appendTo(sb, ViewBridge.keyCharAt(i));
            key1 = PlayerHelper2.toStringOf(sb);

            StringBuffer sb2 = PlayerHelper.appendTo(new StringBuffer(), key2);
            sb2 = CallBridgeHelper.appendInt(sb2, (int) (PlayerUtils.randomDouble() * 10) ^ i);
            key2 = PlayerHelper2.toStringOf(sb2);
        }

        // Two input chars make one output byte, so the buffer starts at half the input length. For
        // example, 8 chars become 4 bytes.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(StringEqualsUtil.lengthOf(encoded) / 2);
        for (int i = 0; i < StringEqualsUtil.lengthOf(encoded); i += 2) {
            // Each char's position in key1 supplies a 4-bit half. For example, positions 3 and 10
            // give (3 << 4) | 10 = 58.
            int high = ViewBridge.indexOfChar(key1, CastHelper.charAtIndex(encoded, i));
            int low = ViewBridge.indexOfChar(key1, CastHelper.charAtIndex(encoded, i + 1));
            PlayerHelper2.writeByte(baos, (high << 4) | low);
        }

        byte[] rawBytes = CastHelper.toByteArray(baos);

        String key = decode(getShortValues(), 0, 1, 2027);
        while (StringEqualsUtil.lengthOf(key) > 0) {
            key = PlayerUtils.readDecoded();
            if (StringEqualsUtil.lengthOf(key) == 0) {
                key = PlayerHelper4.decode(getShortValues(), 1, 1, 1783);
            }
        }

        int keyLen = StringEqualsUtil.lengthOf(key);
        int keyLen2 = StringEqualsUtil.lengthOf(key2);
        // XORs the first keyLen bytes with key2's chars, cycling through key2 by i % keyLen2. For
        // example, with a four-char key2, byte 5 uses key2's char at index 1.
        for (int i = 0; i < keyLen; i++) {
            rawBytes[i] ^= CastHelper.charAtIndex(key2, i % keyLen2);
        }

        int index = 0;
        while (index < rawBytes.length) {
            index = StringEqualsUtil.lengthOf(PlayerUtils.readDecoded()) + 1;
        }

        // new String(byte[]) uses the platform default charset, which is UTF-8 on Android.
        return new String(rawBytes);
    }

    /**
     * Despite the name, this sets the WebXpath's channel type to typeName.
     */
    public static void setTitle(Object webXpath, Object typeName) {
        if (GuardedAccessors.guardFourteen() > 0) {
            ((WebXpath) webXpath).setChannelType((String) typeName);
        }
    }

    /**
     * Returns the PlayerFragment held in the f$0 field of the state-changed listener object.
     */
    public static PlayerFragment fragmentOfStateChanged(PlayerFragmentStateChanged lambdaObj) {
        return GuardedAccessors.guardFourteen() >= 0 ? lambdaObj.f$0 : null;
    }

    /**
     * JSONArray.get throws JSONException when the index is out of range or the slot holds no
     * value. The gate here needs getGuardValue strictly below zero.
     */
    public static Object getObject(Object jsonArray, int index) throws JSONException {
        return getGuardValue() < 0 ? ((JSONArray) jsonArray).get(index) : null;
    }

    /**
     * Returns the fragment's tv_title view. Which text it shows is up to PlayerFragment.
     */
    public static TextView getFileInfo(Object playerFragment) {
        return CastUtils.guardSix() <= 0 ? ((PlayerFragment) playerFragment).tv_title : null;
    }

    /**
     * Returns the shared ClassicsHeaderCreator.INSTANCE, not a new object.
     */
    public static ClassicsHeaderCreator getMyApplicationLambdaInstance() {
        return GuardedAccessors.guardFourteen() > 0 ? ClassicsHeaderCreator.INSTANCE : null;
    }

    /**
     * Writes the whole byte array in one call. The stream is left open for the caller to close.
     */
    public static void writeOut(Object outputStream, Object data) throws IOException {
        if (ObjectAccessors.guardEight() >= 0) {
            ((FileOutputStream) outputStream).write((byte[]) data);
        }
    }

    /**
     * Stores urlObject as the detail page's play URL.
     */
    public static void setDetailExtra(Object detailPage, Object urlObject) {
        if (ViewDispatchHelper.guardSixteen() >= 0) {
            ((WebXpath.DetailPage) detailPage).setPlayUrl((String) urlObject);
        }
    }

    /**
     * Registers the listener through setOnStartListener on the DownloadedAdapter.
     */
    public static void setItemClickListener(Object adapter, DownloadedAdapter.OnStartListener listener) {
        if (GuardedAccessors.guardFourteen() > 0) {
            ((DownloadedAdapter) adapter).setOnStartListener(listener);
        }
    }

    /**
     * View.getWindowToken is null while the view is not attached to a window, so null can come
     * from that as well as from the gate.
     */
    public static IBinder getWindowToken(Object view) {
        return com.elroro.lush.life.view.ViewBridge.guardThree() > 0 ? ((View) view).getWindowToken() : null;
    }

    /**
     * The start offset is computed by the PlayerViewModel from the given context. A failed gate
     * returns 0L, which also reads as starting from the beginning.
     */
    public static long getStartMs(Object viewModel, Object context) {
        return GuardedAccessors.guardFourteen() >= 0 ? ((PlayerViewModel) viewModel).getStartMs((Context) context) : 0L;
    }

    /**
     * Returns the result entry's name, which callers use as the key.
     */
    public static String getKey(Object result) {
        return GuardedAccessors.guardFourteen() >= 0 ? ((SortListBean.ListData.Results) result).getName() : null;
    }

    // Same call as setName, under the name PlayerActivity uses for a local file.
    public static void setLocalName(Object playerDetailBean, Object name) {
        setName(playerDetailBean, name);
    }

    // Same call as PlayerDetailBean.typeOf, under the name its callers use.
    public static String readType(Object it) { return PlayerDetailBean.typeOf(it); }

    // Same call as showDialog, under the name its callers use.
    public static void showConfirmDialog(Object context, Object fragmentManager, Object title, Object callback) { showDialog(context, fragmentManager, title, callback); }

    // Same call as decode, under the name its callers use.
    public static String decodeText(short[] values, int offset, int length, int xorKey) { return decode(values, offset, length, xorKey); }

    // Same call as getStartTime, under the name its callers use.
    public static long startTimeOf(Object skipStartEndBean) { return getStartTime(skipStartEndBean); }

    // Same call as decode, under the name its callers use.
    public static String decodeString(short[] values, int offset, int length, int xorKey) { return decode(values, offset, length, xorKey); }

    // Same call as PlayerHelper4.getActivity, under the name its callers use.
    public static FragmentActivity getContextOf(final Object receiver) { return PlayerHelper4.getActivity(receiver); }
}
