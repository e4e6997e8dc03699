/*
 * Gathers static wrappers that take untyped Object arguments, cast them to a concrete Android,
 * Java or app type, and make one call on it. Most of them run that call only when a guard result
 * from another class (usually guardValue, but in places getFlagValue or gate) passes a comparison
 * with zero. When the guard fails they skip the call and return null, 0 or false, so callers must
 * tolerate those defaults. Two string routines stand apart: decode XORs a range of shorts into
 * characters, and decodeString maps character pairs to bytes through an alphabet and XORs them
 * with a key. The guardSeed field feeds the run of no-argument accessors, and the one-line aliases
 * near the end forward to earlier wrappers.
 */
package com.elroro.lush.life.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.bean.AlbumDetailBean;
import com.elroro.lush.life.bean.ChannelListBean;
import com.elroro.lush.life.bean.CmsChannelBean;
import com.elroro.lush.life.bean.CmsDetailListBean;
import com.elroro.lush.life.bean.PlayHistoryBean;
import com.elroro.lush.life.bean.PlayTypeBean;
import com.elroro.lush.life.bean.SearchChannelBean;
import com.elroro.lush.life.bean.SkipStartEndBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.page.FavoriteActivity;
import com.elroro.lush.life.page.HomeFragment;
import com.elroro.lush.life.page.MyFragment;
import com.elroro.lush.life.page.PlayHistoryActivity;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.page.SortFragment;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.PublicVar;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.Dialog;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewHelper;
import com.jaygoo.widget.RangeSeekBar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.json.JSONArray;

// helper methods for guarded accesses
public class GuardedAccessors {
    /**
     * Public and mutable, and read live by every accessor from accessorsGuard through probe, so
     * assigning a new value changes what all of them return at once; at its starting value of 68
     * any of them compares as positive.
     */
    public static int guardSeed = 68;

    /**
     * Each of these no-argument methods returns guardSeed unchanged and differs only in name, so a
     * caller testing any of them against zero gets the same outcome.
     */
    public static int accessorsGuard() { return guardSeed; }
    public static int check() { return guardSeed; }
    public static int checkState() { return guardSeed; }
    public static int checkValue() { return guardSeed; }
    public static int flagValue() { return guardSeed; }
    public static int gate() { return guardSeed; }
    public static int gateValue() { return guardSeed; }
    public static int getFlag() { return guardSeed; }
    public static int getFlagValue() { return guardSeed; }
    public static int getGate() { return guardSeed; }
    public static int getGuard() { return guardSeed; }
    public static int getGuardFlag() { return guardSeed; }
    public static int getGuardLevel() { return guardSeed; }
    public static int getGuardState() { return guardSeed; }
    public static int getGuardValue() { return guardSeed; }
    public static int getObjectMarker() { return guardSeed; }
    public static int getSdkLevel() { return guardSeed; }
    public static int guardCode() { return guardSeed; }
    public static int guardFlag() { return guardSeed; }
    public static int guardFourteen() { return guardSeed; }
    public static int guardRefresh() { return guardSeed; }
    public static int guardValue() { return guardSeed; }
    public static int guardedAccessorsFlag() { return guardSeed; }
    public static int guardedFlag() { return guardSeed; }
    public static int isReady() { return guardSeed; }
    public static int probe() { return guardSeed; }

    /**
     * Writes the history flag through Setup_SP only when CallBridge.guardValue() is zero or
     * negative; object must be a Context or the cast throws ClassCastException.
     */
    public static void setClearVisible(Object object, boolean is_history) {
        if (CallBridge.guardValue() <= 0) {
            Setup_SP.setFirstHistory((Context) object, is_history);
        }
    }

    /**
     * Generates a key from the passed KeyGenerator only under a positive ViewDispatchHelper guard;
     * otherwise it returns null without touching the generator, so callers must null-check the
     * key.
     */
    public static SecretKey generateSecretKey(Object object) {
        if (ViewDispatchHelper.guardValue() > 0) {
            return ((KeyGenerator) object).generateKey();
        }
        return null;
    }

    /**
     * Despite its name, this stores value as the bean's host via setHost, and only when
     * ObjectCallBridge.guardValue() is not positive; value must be a String or null.
     */
    public static void setTitle(Object object, Object value) {
        if (ObjectCallBridge.guardValue() <= 0) {
            ((CmsChannelBean) object).setHost((String) value);
        }
    }

    /**
     * Reads the seekbar field of the PlayerFragment directly, returning null when the CallBridge
     * guard is positive.
     */
    public static RangeSeekBar getPlayerDetail(Object object) {
        if (CallBridge.guardValue() <= 0) {
            return ((PlayerFragment) object).seekbar;
        }
        return null;
    }

    /**
     * Returns the jump switch stored by Setup_SP for the Context, defaulting to false when the
     * DispatchHelper guard is positive, so a failed guard reads as switched off.
     */
    public static boolean getJumpNext(Object object) {
        if (DispatchHelper.guardValue() <= 0) {
            return Setup_SP.getSwitchJump((Context) object);
        }
        return false;
    }

    /**
     * Supplies the literal key "id" under a positive CastHelper guard, null otherwise.
     */
    public static String getPositionKey() {
        if (CastHelper.guardValue() > 0) {
            return "id";
        }
        return null;
    }

    /**
     * Returns a fixed Chinese prompt prefix for a removal confirmation under a positive
     * CallBridgeHelper guard, else null.
     */
    public static String getMessagePrefix() {
        if (CallBridgeHelper.guardValue() > 0) {
            return "确定移除";
        }
        return null;
    }

    /**
     * Returns the Context the view belongs to when the PlayerHelper4 guard is zero or negative,
     * otherwise null; getContextFromView, contextOf and getViewContext all route here.
     */
    public static Context getContext(Object object) {
        if (PlayerHelper4.guardValue() <= 0) {
            return ((View) object).getContext();
        }
        return null;
    }

    /**
     * Returns the exception's message, which can itself be null, when the CastHelper guard is zero
     * or more; only Exception is accepted here, unlike exceptionMessage. getMessage, toMessage and
     * getErrorMessage route here.
     */
    public static String textOf(Object object) {
        if (CastHelper.guardValue() >= 0) {
            return ((Exception) object).getMessage();
        }
        return null;
    }

    /**
     * Tells the adapter that itemCount rows were inserted from posStart, so posStart 10 with
     * itemCount 5 marks positions 10 to 14; skipped unless the ObjectAccessors guard is positive.
     */
    public static void notifyRangeInserted(Object object, int posStart, int itemCount) {
        if (ObjectAccessors.guardValue() > 0) {
            ((HorCardAdapter) object).notifyItemRangeInserted(posStart, itemCount);
        }
    }

    public static String getCmsMessage(Object object) {
        if (PlayerHelper3.guardValue() >= 0) {
            return ((CmsDetailListBean) object).getMsg();
        }
        return null;
    }

    /**
     * Returns the laid-out width in pixels; this is also 0 before layout, so a 0 result cannot
     * tell an unmeasured view from a failed ViewBridge guard.
     */
    public static int getViewWidth(Object object) {
        if (ViewBridge.guardValue() > 0) {
            return ((ViewGroup) object).getWidth();
        }
        return 0;
    }

    /**
     * Attaches the listener when the CallBridgeHelper guard is zero or more; setClickListener
     * routes here.
     */
    public static void setOnClickListener(Object object, View.OnClickListener listener) {
        if (CallBridgeHelper.guardValue() >= 0) {
            ((Button) object).setOnClickListener(listener);
        }
    }

    /**
     * date must be a Date instance, not a long timestamp, or the cast throws.
     */
    public static String format(Object object, Object date) {
        if (ObjectAccessors.guardValue() >= 0) {
            return ((SimpleDateFormat) object).format((Date) date);
        }
        return null;
    }

    /**
     * Returns the bean's id, or 0 when the ObjectCallBridge guard is positive, which looks the
     * same as a real id of 0.
     */
    public static int idOf(Object object) {
        if (ObjectCallBridge.guardValue() <= 0) {
            return ((SearchChannelBean) object).getId();
        }
        return 0;
    }

    public static String imgurlOf(Object object) {
        if (PlayerHelper3.guardValue() > 0) {
            return ((AlbumDetailBean.DataBean.VideoListBean) object).getImgurl();
        }
        return null;
    }

    /**
     * Returns String.hashCode, so equal strings give equal values; a negative CastHelper guard
     * returns 0 instead.
     */
    public static int stringHash(Object object) {
        if (CastHelper.guardValue() >= 0) {
            return ((String) object).hashCode();
        }
        return 0;
    }

    /**
     * Delegates to ReadXpath.readJson with a Context and a path string, returning null when the
     * CallBridge guard is positive.
     */
    public static String readFromCache(Object object, Object filmXpath) {
        if (CallBridge.guardValue() <= 0) {
            return ReadXpath.readJson((Context) object, (String) filmXpath);
        }
        return null;
    }

    /**
     * Opens an editor only when StringDecoder.guardValue() is negative, the reverse of most guards
     * here; edits still need apply or commit to persist.
     */
    public static SharedPreferences.Editor editPreferences(Object object) {
        if (StringDecoder.guardValue() < 0) {
            return ((SharedPreferences) object).edit();
        }
        return null;
    }

    /**
     * Returns the connection state only under a negative CastUtils guard, else null.
     */
    public static NetworkInfo.State getState(Object object) {
        if (CastUtils.guardValue() < 0) {
            return ((NetworkInfo) object).getState();
        }
        return null;
    }

    /**
     * Returns the reference held in PublicVar.webJsonXpathList, so changes made through it are
     * seen by every other reader of that field.
     */
    public static List getWebList() {
        if (ViewHelper.guardValue() >= 0) {
            return PublicVar.webJsonXpathList;
        }
        return null;
    }

    /**
     * Computed fresh on each call by XORing the constant 0x1ab2fe with DispatchHelper.hashCodeOf
     * of a fixed string; it has no guard of its own.
     */
    public static int guard() {
        return 0x1ab2fe ^ DispatchHelper.hashCodeOf("\u06e2\u06e4\u06e3");
    }

    /**
     * Returns List.add's result under a positive PlayerHelper guard; a skipped call also returns
     * false, so callers cannot tell it from a list that refused the element. addItem routes here.
     */
    public static boolean add(Object list, Object element) {
        if (PlayerHelper.guardValue() > 0) {
            return ((List) list).add(element);
        }
        return false;
    }

    /**
     * Supplies the preference key "switch_window" when the CastUtils guard is zero or negative.
     */
    public static String getSwitchWindowKey() {
        if (CastUtils.guardValue() <= 0) {
            return "switch_window";
        }
        return null;
    }

    /**
     * Returns the element count, or 0 when the ViewBridge guard is not positive, which reads the
     * same as an empty array.
     */
    public static int lengthOf(Object object) {
        if (ViewBridge.guardValue() > 0) {
            return ((JSONArray) object).length();
        }
        return 0;
    }

    /**
     * Installs the touch listener only when CommonHelper.guardValue() is negative; listener must
     * implement View.OnTouchListener.
     */
    public static void setSurfaceTouchListener(Object object, Object listener) {
        if (CommonHelper.guardValue() < 0) {
            ((SurfaceView) object).setOnTouchListener((View.OnTouchListener) listener);
        }
    }

    /**
     * TextUtils.isEmpty is true for null or zero-length text; a failed ViewBridge guard returns
     * false, so callers then treat the text as present.
     */
    public static boolean isEmpty(Object text) {
        if (ViewBridge.guardValue() > 0) {
            return TextUtils.isEmpty((CharSequence) text);
        }
        return false;
    }

    /**
     * Converts a packed TypedValue dimension to whole pixels for the given DisplayMetrics,
     * returning 0 when the ViewBridge guard is not positive.
     */
    public static int complexToPixels(int data, Object metrics) {
        if (ViewBridge.guardValue() > 0) {
            return TypedValue.complexToDimensionPixelSize(data, (DisplayMetrics) metrics);
        }
        return 0;
    }

    public static int bannerOf(Object object) {
        if (PlayerHelper3.guardValue() >= 0) {
            return ((AdStatusBean) object).getBanner();
        }
        return 0;
    }

    /**
     * Despite the name, returns the history entry's film xpath string, under a non-negative
     * PlayerHelper2 guard.
     */
    public static String getJsonOf(Object object) {
        if (PlayerHelper2.guardValue() >= 0) {
            return ((PlayHistoryBean) object).getFilmXpath();
        }
        return null;
    }

    // Decodes a hex-like string: each pair of characters maps to one byte via the alphabet,
    // then the bytes are XORed with the key
    public static String decodeString(String encodedName) {
        // Position in the decoded bytes for the final XOR pass.
        int index = 0;
        // alphabet and key both start from the same PlayerUtils key string before the loop extends
        // each differently.
        String alphabet = PlayerUtils.getKeyString();
        String key = PlayerUtils.getKeyString();
        // Fifteen rounds: each appends ViewBridge.keyPart(i) to the alphabet and, to the key, a
        // random digit from 0 to 9 XORed with i, so i = 3 with digit 5 appends 6.
        for (int i = 0; i < 15; i++) {
            alphabet = PlayerHelper2.bufferToString(PlayerHelper.appendString(PlayerHelper.appendString(new StringBuffer(),
                    alphabet), ViewBridge.keyPart(i)));
            key = PlayerHelper2.bufferToString(CallBridgeHelper.append(PlayerHelper.append(new StringBuffer(),
                    key), (int) (PlayerUtils.randomDouble() * 10) ^ i));
        }
        while (TextHelper.length(alphabet) > 0) {}
        // Sized for one byte per pair of input characters, so 8 characters give capacity 4.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(TextHelper.length(encodedName) / 2);
        // Steps two characters at a time: the first character's alphabet index forms the high four
        // bits and the second's the low four, so indexes 3 and 10 yield byte 0x3A, which is 58.
        for (int i = 0; i < TextHelper.length(encodedName); i += 2) {
            PlayerHelper2.write(bos,
                    ViewBridge.indexOf(alphabet, CastHelper.charAt(encodedName, i)) << 4
                    | ViewBridge.indexOf(alphabet, CastHelper.charAt(encodedName, i + 1)));
        }
        // Copies the collected bytes into an array so they can be XORed in place.
        byte[] decryptedBytes = CastHelper.toByteArray(bos);
        int length = decryptedBytes.length;
        int keyLength = TextHelper.length(key);
        // Each byte is XORed with the key character at index modulo keyLength, so with a
        // 20-character key byte 23 uses key character 3 and the key repeats over longer data.
        for (; index < length; index++) {
            decryptedBytes[index] ^= CastHelper.charAt(key, index % keyLength);
        }
        // new String(byte[]) decodes with the platform default charset.
        return new String(decryptedBytes);
    }

    /**
     * Stores the WebXpath on the PlayTypeBean under a positive PlayerHelper guard.
     */
    public static void setXpath(Object object, Object webFilmXpath) {
        if (PlayerHelper.guardValue() > 0) {
            ((PlayTypeBean) object).setWebFilmXpath((WebXpath) webFilmXpath);
        }
    }

    /**
     * Start is inclusive and end exclusive, so "player" from 1 to 4 gives "lay"; indexes out of
     * range throw StringIndexOutOfBoundsException.
     */
    public static String substring(Object object, int start, int end) {
        if (CastHelper.guardValue() >= 0) {
            return ((String) object).substring(start, end);
        }
        return null;
    }

    public static Iterator iterator(Object object) {
        if (ViewHelper.guardValue() > 0) {
            return ((Set) object).iterator();
        }
        return null;
    }

    /**
     * Under a negative StringDecoder guard opens the named asset; the caller owns the stream and
     * must close it, and IOException propagates when the asset is absent.
     */
    public static InputStream openStream(Object object, Object filmXpath) throws IOException {
        if (StringDecoder.guardValue() < 0) {
            return ((AssetManager) object).open((String) filmXpath);
        }
        return null;
    }

    /**
     * SecureRandom.setSeed adds to the existing seed material rather than replacing it; the call
     * runs only under a negative CallBridge guard.
     */
    public static void setRandomSeed(Object object, Object seed) {
        if (CallBridge.guardValue() < 0) {
            ((SecureRandom) object).setSeed((byte[]) seed);
        }
    }

    /**
     * Calls the fragment's completion lambda body directly, under a positive PlayerHelper guard.
     */
    public static void invokeCompletionListener(Object object) {
        if (PlayerHelper.guardValue() > 0) {
            ((PlayerFragment) object)._lambda$initPlayer$20$PlayerFragment();
        }
    }

    /**
     * Returns a fixed Chinese prompt asking for a code when the CallBridge guard is zero or
     * negative.
     */
    public static String getEmptyMessage() {
        if (CallBridge.guardValue() <= 0) {
            return "请输入CODE";
        }
        return null;
    }

    /**
     * Returns the Intent that started the PlayerActivity, or null when the AppBridge guard is not
     * positive.
     */
    public static Intent getIntent(Object object) {
        if (AppBridge.guardValue() > 0) {
            return ((PlayerActivity) object).getIntent();
        }
        return null;
    }

    /**
     * Fragment.startActivity throws IllegalStateException if the fragment is not attached to a
     * host; skipped unless the PlayerHelper guard is positive.
     */
    public static void startActivity(Object object, Object intent) {
        if (PlayerHelper.guardValue() > 0) {
            ((MyFragment) object).startActivity((Intent) intent);
        }
    }

    public static void clearFocus(Object object) {
        if (StringDecoder.guardValue() < 0) {
            ((TextView) object).clearFocus();
        }
    }

    /**
     * Returns a fixed Chinese prefix for an unfavorite confirmation when the CommonHelper guard is
     * zero or negative.
     */
    public static String getPrefix() {
        if (CommonHelper.guardValue() <= 0) {
            return "确定不再收藏";
        }
        return null;
    }

    /**
     * Despite its name, sets the bean's serials list, only under a negative CallBridge guard.
     */
    public static void setEpisodeNames(Object object, Object recommendationList) {
        if (CallBridge.guardValue() < 0) {
            ((ChannelListBean) object).setSerials((List) recommendationList);
        }
    }

    /**
     * Returns a lazy filtered stream: the predicate runs only when a terminal operation consumes
     * it, and the source stream cannot be reused afterward.
     */
    public static Stream filter(Object object, Object predicate) {
        if (PlayerHelper4.guardValue() < 0) {
            return ((Stream) object).filter((Predicate) predicate);
        }
        return null;
    }

    public static void setSkipName(Object object, Object name) {
        if (CallBridgeHelper.guardValue() > 0) {
            ((SkipStartEndBean) object).setName((String) name);
        }
    }

    /**
     * mode is passed straight to Context.getSharedPreferences, 0 being private mode; runs when the
     * DispatchHelper guard is zero or negative.
     */
    public static SharedPreferences getSharedPreferences(Object object, Object name, int mode) {
        if (DispatchHelper.guardValue() <= 0) {
            return ((Context) object).getSharedPreferences((String) name, mode);
        }
        return null;
    }

    /**
     * Takes count shorts from start, XORs each with key and keeps the low 16 bits as a char, so a
     * stored 104 with key 32 gives 72; start plus count past the array end throws, as does a
     * negative count. decodeRange and decodeKey route here.
     */
    public static String decode(short[] data, int start, int count, int key) {
        char[] decoded = new char[count];
        for (int i = 0; i < count; i++) {
            decoded[i] = (char) (data[start + i] ^ key);
        }
        return new String(decoded);
    }

    /**
     * Looks up favorites by id string through SaveFilmData.findFavorite when the AppBridge guard
     * is zero or more.
     */
    public static List queryFavorite(Object object, Object id) {
        if (AppBridge.guardValue() >= 0) {
            return ((SaveFilmData) object).findFavorite((String) id);
        }
        return null;
    }

    /**
     * Shows the serials download dialog only under a negative ObjectCallBridge guard, casting each
     * argument to the type the dialog expects.
     */
    public static void showDownloadDialog(Object context, Object fragmentManager, Object channelListBean, Object itemClickListener) {
        if (ObjectCallBridge.guardValue() < 0) {
            Dialog.showDownloadSerials((Context) context, (FragmentManager) fragmentManager, (ChannelListBean) channelListBean,
                    (ChannelListAdapter.OnItemClickListener) itemClickListener);
        }
    }

    /**
     * Decodes with android.util.Base64 flags such as Base64.DEFAULT, which is 0; malformed input
     * throws IllegalArgumentException.
     */
    public static byte[] base64Decode(Object text, int flags) {
        if (ViewBridge.guardValue() >= 0) {
            return Base64.decode((String) text, flags);
        }
        return null;
    }

    /**
     * Returns the ad countdown, or 0 when the ViewHelper guard is not positive.
     */
    public static int countdownOf(Object object) {
        if (ViewHelper.guardValue() > 0) {
            return ((AdStatusBean) object).getCountdown();
        }
        return 0;
    }

    /**
     * Unlike textOf, accepts any Throwable and checks CastHelper.getFlagValue() rather than
     * guardValue().
     */
    public static String exceptionMessage(Object throwable) {
        return CastHelper.getFlagValue() >= 0 ? ((Throwable) throwable).getMessage() : null;
    }

   /**
    * Returns the list bean's limit string when ViewDispatchHelper.gate() is positive, else null.
    */
   public static String limit(final Object receiver) {
      return ViewDispatchHelper.gate() > 0
            ? ((CmsDetailListBean)receiver).getLimit()
            : null;
   }

    // Same call as add, under the name its callers use.
    public static boolean addItem(Object list, Object element) { return add(list, element); }

    // Same call as decode, under the name its callers use.
    public static String decodeRange(short[] data, int start, int count, int key) { return decode(data, start, count, key); }

    // Same call as getContext, under the name its callers use.
    public static Context getContextFromView(Object object) { return getContext(object); }

    // Same call as textOf, under the name its callers use.
    public static String getMessage(Object object) { return textOf(object); }

    // Same call as getContext, under the name its callers use.
    public static Context contextOf(Object object) { return getContext(object); }

    // Same call as textOf, under the name its callers use.
    public static String toMessage(Object object) { return textOf(object); }

    // Same call as textOf, under the name its callers use.
    public static String getErrorMessage(Object object) { return textOf(object); }

    // Same call as setOnClickListener, under the name its callers use.
    public static void setClickListener(Object object, View.OnClickListener listener) { setOnClickListener(object, listener); }

    // Same call as CallBridgeHelper.setId, under the name its callers use.
    public static void setIndex(Object obj, int id) { CallBridgeHelper.setId(obj, id); }

    // Same call as decode, under the name its callers use.
    public static String decodeKey(short[] data, int start, int count, int key) { return decode(data, start, count, key); }

    // Same call as getContext, under the name its callers use.
    public static Context getViewContext(Object object) { return getContext(object); }
}
