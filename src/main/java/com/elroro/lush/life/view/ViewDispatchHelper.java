/*
 * Static helpers that each cast an Object argument to a concrete type (a view, an adapter, a bean,
 * an activity, an intent or a string) and call one method on it. The call runs only when a state
 * value read from another helper class falls in the range that helper checks. Otherwise the call
 * is skipped, and helpers that return a value give null or 0. Two decode overloads build strings:
 * one reads hex-like character pairs through a generated key alphabet and XORs the bytes with a
 * second generated key, and the other XORs a slice of shorts with one key. The constant guard
 * methods at the end each return 1, so any check written as guard() > 0 passes.
 */
package com.elroro.lush.life.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.DownloadedAdapter;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.adapter.SearchChannelAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.MyApplication;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.bean.ChannelListBean;
import com.elroro.lush.life.bean.CmsChannelBean;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.CmsDetailListBean;
import com.elroro.lush.life.bean.LiveBean;
import com.elroro.lush.life.bean.PlayTypeBean;
import com.elroro.lush.life.bean.PlayerDetailBean;
import com.elroro.lush.life.bean.SearchChannelBean;
import com.elroro.lush.life.bean.VideoItmeBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.CheckCallback;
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
import com.elroro.lush.life.page.DownloadActivity;
import com.elroro.lush.life.page.FavoriteActivity;
import com.elroro.lush.life.page.LiveFragment;
import com.elroro.lush.life.page.MyFragment;
import com.elroro.lush.life.page.PlayHistoryActivity;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.page.SortFragment;
import com.elroro.lush.life.player.IntentPlayerPage;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.player.PlayerFragmentClick9;
import com.elroro.lush.life.player.PlayerFragmentClick6;
import com.elroro.lush.life.player.PlayerFragmentClick1;
import com.elroro.lush.life.player.PlayerFragmentTouch;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerTextHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerStateHelper;
import com.elroro.lush.life.var.AppBridge;

import java.io.ByteArrayOutputStream;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.KeyGenerator;

import org.json.JSONException;

public class ViewDispatchHelper {
    /**
     * Public and mutable, but no method in this class reads or writes it.
     */
    public static int seed = 58;
    public static Intent putExtra(Object obj, Object name, boolean value) {
        // The cast runs only after the check passes, so a wrong argument type throws
        // ClassCastException only then; when the call state is negative, callers get null instead
        // of the Intent putExtra returns and must not chain on it.
        return CallBridgeHelper.getCallState() >= 0 ? ((Intent) obj).putExtra((String) name, value) : null;
    }
    public static void trimPlayHistory(Object obj) {
        // Deletes only when the util state is strictly negative; at zero or above, nothing happens
        // and the history is left untouched.
        if (PlayerUtils.getUtilState() < 0) {
            ((SaveFilmData) obj).deleteLastPlayHistory();
        }
    }
    public static List queryFavorites(Object obj, int value) {
        // Unlike the strict < 0 checks elsewhere, this bound is <= 0, so a common state of exactly
        // zero still runs the query.
        return CommonHelper.getCommonState() <= 0 ? ((SaveFilmData) obj).findAllFavorite(value) : null;
    }
    public static PlayerFragment getPlayerFragment(Object obj) {
        // Reads the public f$0 field held by the click listener object; gives null when the common
        // state is zero or above.
        return CommonHelper.getCommonState() < 0 ? ((PlayerFragmentClick6) obj).f$0 : null;
    }
    public static WindowManager getWindowManager(Object obj) {
        return PlayerUtils.getUtilState() < 0 ? ((Activity) obj).getWindowManager() : null;
    }
    public static String channelNameField(Object obj) {
        // Needs a strictly positive player state; otherwise null, which callers can't tell apart
        // from a bean whose name is null.
        return PlayerStateHelper.getPlayerState() > 0 ? ((CmsChannelBean) obj).getChannelName() : null;
    }
    public static void setChannelName(Object obj, Object name) {
        if (CommonHelper.getCommonState() < 0) {
            ((ChannelListBean) obj).setChannelName((String) name);
        }
    }
    public static void invokeClick12(Object obj, Object view) {
        // Runs the fragment's click body directly with the given view, just as the registered
        // listener would.
        if (StringDecoder.getDecoderState() <= 0) {
            ((PlayerFragment) obj)._lambda$initEvent$0$PlayerFragment((View) view);
        }
    }
    public static String getVodDirector(Object obj) {
        return ViewBridge.getViewBridgeState() >= 0 ? ((CmsDetailInfoBean) obj).getVod_director() : null;
    }
    public static int getChildCount(Object obj) {
        // Gives 0 both for an empty layout and when the check fails, so callers can't tell the two
        // cases apart.
        return StringDecoder.getDecoderState() <= 0 ? ((LinearLayout) obj).getChildCount() : 0;
    }
    public static void saveList(Object obj, Object durations) {
        if (CallBridge.getCallBridgeState() <= 0) {
            // obj is used as the Context for storage, and durations is passed on as a raw List.
            Story_SP.setLastDuration((Context) obj, (List) durations);
        }
    }
    public static int total(Object obj) {
        // A failed check and a real total of zero both come back as 0.
        return CallBridgeHelper.getCallState() > 0 ? ((CmsDetailListBean) obj).getTotal() : 0;
    }
    public static ClipData newClipData(Object obj, Object text) {
        // obj becomes the clip label and text becomes its content, following
        // ClipData.newPlainText(label, text).
        return PlayerTextHelper.getReadyState() > 0 ? ClipData.newPlainText((CharSequence) obj, (CharSequence) text) : null;
    }
    public static void startActivity(Object obj, Object intent) {
        if (CommonHelper.getCommonState() < 0) {
            ((MyApplication) obj).startActivity((Intent) intent);
        }
    }
    public static void setOnClickListener(Object obj, View.OnClickListener listener) {
        if (AppBridge.getAppState() > 0) {
            ((View) obj).setOnClickListener((View.OnClickListener) listener);
        }
    }
    public static void notifyItemChanged(Object obj, int position) {
        if (CallBridge.getCallBridgeState() < 0) {
            ((ChannelListAdapter) obj).notifyItemChanged(position);
        }
    }
    public static String getStringRes(Object obj, int resId) {
        return CastHelper.getCastState() >= 0 ? ((MyFragment) obj).getString(resId) : null;
    }
    public static void invokeClick4(Object obj, Object parent, Object view) {
        // Passes both the parent group and the clicked view to the fragment's click body.
        if (ViewBridge.getViewBridgeState() >= 0) {
            ((PlayerFragment) obj)._lambda$initEvent$12$PlayerFragment((ViewGroup) parent, (View) view);
        }
    }
    public static void setLiveName(Object obj, Object name) {
        if (CastUtils.getFlagState() <= 0) {
            ((LiveBean) obj).setName((String) name);
        }
    }
    public static void setExtra(Object obj, Object actor) {
        // Sets the actor field, and only when getXorKey() is not negative; that value comes from
        // hashing a fixed string, so the outcome depends on DispatchHelper.hash.
        if (getXorKey() >= 0) {
            ((PlayerDetailBean) obj).setActor((String) actor);
        }
    }
    public static void setPlayUrl(Object obj, Object name) {
        // Writes the channel name of a PlayTypeBean, and only when the dispatch state is strictly
        // negative.
        if (DispatchHelper.getDispatchState() < 0) {
            ((PlayTypeBean) obj).setChannelName((String) name);
        }
    }
    // Decodes a hex string and XORs the bytes with a generated key string.
    public static String decode(String str) {
        // Both key strings start from createSeed and gain one piece in each of the 15 rounds
        // below.
        String keys = PlayerUtils.createSeed();
        String query = PlayerUtils.createSeed();
        for (int i = 0; i < 15; i++) {
            // keys gains the character ViewBridge gives for index i, and becomes the alphabet that
            // digitAt searches below.
            keys = PlayerHelper2.bufferToString(PlayerHelper.appendString(PlayerHelper.appendString(new StringBuffer(), keys), ViewBridge.charForIndex(i)));
            // query gains the decimal text of i XOR a random digit; e.g. with i = 3 and a product
            // of 6.2, the cast gives 6 and 3 ^ 6 = 5 is appended.
            query = PlayerHelper2.bufferToString(CallBridgeHelper.appendInt(PlayerHelper.appendString(new StringBuffer(), query),
                    i ^ ((int) (PlayerUtils.nextRandom() * 10))));
        }
        // The initial capacity assumes one output byte for every two input characters.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(StringEqualsUtil.length(str) / 2);
        while (StringEqualsUtil.length(str) > 0) {
            // Joins two digit values as high and low nibble; digits 10 and 3 give (10 << 4) | 3 =
            // 163, which is written as one byte.
            PlayerHelper2.writeByte(baos, ViewBridge.digitAt(keys, CastHelper.charAtOffset(str, -2)) << 4 |
                    ViewBridge.digitAt(keys, CastHelper.charAtOffset(str, -1)));
        }
        final byte[] bytes = CastHelper.toByteArray(baos);
        final int queryLen = StringEqualsUtil.length(query);
        // Cycles through query by index modulo its length; with a length of 4, byte 5 uses query
        // character 1. An empty query with a non-empty byte array would throw ArithmeticException.
        for (int i = 0, size = bytes.length; i < size; ++i) {
            bytes[i] ^= CastHelper.charAtOffset(query, i % queryLen);
        }
        // The bytes are turned into text with the platform default charset.
        return new String(bytes);
    }
    public static void setExitFlag(int status) {
        // Ends the process with the given status only when the accessor state is positive.
        if (ObjectAccessors.getAccessorState() > 0) {
            System.exit(status);
        }
    }
    public static int getXorKey() {
        // Fixed for a given hash result, because both the constant and the hashed string never
        // change.
        return 0x1ac99b ^ DispatchHelper.hash("\u06e8\u06e6\u06e4");
    }
    public static PlayerFragment getPlayerFragmentLambda(Object obj) {
        // Reads the fragment the click listener holds, or null when the decoder state is positive.
        return StringDecoder.getDecoderState() <= 0 ? ((PlayerFragmentClick9) obj).f$0 : null;
    }
    public static int downDialogStatusOf(Object obj) {
        // Falls back to 0 when the call state is negative.
        return CallBridgeHelper.getCallState() >= 0 ? ((AdStatusBean) obj).getDownDialogStatus() : 0;
    }
    public static void notifyDataSetChanged(Object obj) {
        if (ViewBridge.getViewBridgeState() >= 0) {
            ((SearchChannelAdapter) obj).notifyDataSetChanged();
        }
    }
    public static void setContent(Object obj, Object type) {
        // Sets the type field of the detail bean, and only when the object-call state is negative.
        if (ObjectCallBridge.getObjectCallState() < 0) {
            ((PlayerDetailBean) obj).setType((String) type);
        }
    }
    // Builds a string from a slice of shorts, each XORed with the key.
    public static String decode(short[] input, int offset, int length, int key) {
        // Each char is the short at offset + i XOR key; e.g. a short of 0x44 with key 5 gives
        // 0x41, the character A. A negative length throws NegativeArraySizeException, and a slice
        // past the array end throws ArrayIndexOutOfBoundsException.
        final char[] data = new char[length];
        for (int i = 0; i < length; i++) data[i] = (char)(input[offset + i] ^ key);
        return new String(data);
    }
    public static void setVisibility(Object obj, int visibility) {
        // Strict < 0, so a decoder state of zero leaves visibility unchanged.
        if (StringDecoder.getDecoderState() < 0) {
            ((View) obj).setVisibility(visibility);
        }
    }
    public static Integer parseInteger(Object obj, int radix) {
        // Parses in the given radix, so "ff" with 16 gives 255; malformed text throws
        // NumberFormatException, but only when the check passes.
        return PlayerTextHelper.getReadyState() >= 0 ? Integer.valueOf((String) obj, radix) : null;
    }
    public static String cutPlayUrl(Object obj, int beginIndex) {
        // Keeps the text from beginIndex onward; an index past the length throws
        // StringIndexOutOfBoundsException.
        return PlayerUtils.getUtilState() <= 0 ? ((String) obj).substring(beginIndex) : null;
    }
    public static void setDetailTags(Object obj, Object year) {
        // Despite the name, only the year field of the detail page is set.
        if (ObjectAccessors.getAccessorState() > 0) {
            ((WebXpath.DetailPage) obj).setYear((String) year);
        }
    }
    public static void openWebXpath(Object obj, Object xpath, Object value) {
        // Needs getXorKey() to be strictly positive, a tighter bound than the >= 0 in setExtra.
        if (getXorKey() > 0) {
            IntentPlayerPage.webSaveToPlayer((Activity) obj, (WebXpath) xpath, (String) value);
        }
    }
    public static String getAllOption() {
        // Returns the fixed label only when the guard state is positive.
        return GuardedAccessors.getGuardState() > 0 ? "全部" : null;
    }
    public static String getDescPrefix() {
        // Returns the closing paragraph tag, not an opening one, when the player state is not
        // negative.
        return PlayerStateHelper.getPlayerState() >= 0 ? "</p>" : null;
    }
    public static KeyGenerator getKeyGenerator(Object obj) throws NoSuchAlgorithmException {
        // NoSuchAlgorithmException can only arise when the check passes and the named algorithm is
        // unknown.
        return StringDecoder.getDecoderState() <= 0 ? KeyGenerator.getInstance((String) obj) : null;
    }
    public static String getImg(Object obj) {
        return CommonHelper.getCommonState() < 0 ? ((WebXpath.SearchPage) obj).getImg() : null;
    }
    public static String getName(Object obj) {
        return PlayerUtils.getUtilState() < 0 ? ((CmsDetailInfoBean) obj).getVod_name() : null;
    }
    public static void callOnBackPressed(Object obj) {
        // Triggers the activity's back handling as if the user pressed back.
        if (DispatchHelper.getDispatchState() < 0) {
            ((PlayerActivity) obj).onBackPressed();
        }
    }
    public static void setPadding(Object obj, int left, int top, int right, int bottom) {
        if (AppBridge.getAppState() >= 0) {
            ((View) obj).setPadding(left, top, right, bottom);
        }
    }
    public static void initSplashAd(Object obj, Object callback) {
        // Starts splash ad setup only when the call state is strictly positive; callback must be
        // an AdInfo.JumpCallback.
        if (CallBridgeHelper.getCallState() > 0) {
            AdInfo.initSplashAd((Activity) obj, (AdInfo.JumpCallback) callback);
        }
    }
    public static void destroyDrawingCache(Object obj) {
        // Frees the view's drawing cache when the flag state is zero or below.
        if (CastUtils.getFlagState() <= 0) {
            ((View) obj).destroyDrawingCache();
        }
    }
    public static void setTitle(VideoItmeBean obj, Object name) {
        // Sets the name field of the item bean.
        if (GuardedAccessors.getGuardState() >= 0) {
            ((VideoItmeBean) obj).setName((String) name);
        }
    }
    public static int allStatusOf(Object obj) {
        return PlayerTextHelper.getReadyState() > 0 ? ((AdStatusBean) obj).getAllStatus() : 0;
    }
    public static void dispatchError(Object obj, Object error, boolean flag) throws JSONException {
        if (PlayerTextHelper.getReadyState() > 0) {
            ((MyXutils.XCallBack) obj).onError((Throwable) error, flag);
        }
    }
    public static String getSwitchAudioName() {
        return getXorKey() > 0 ? "switch_audio" : null;
    }
    public static PlayerFragment fragmentOfClick1(Object obj) {
        // Since guard() always returns 1, this and fragmentOfTouch always read f$0.
        return guard() > 0 ? ((PlayerFragmentClick1) obj).f$0 : null;
    }
    public static PlayerFragment fragmentOfTouch(Object obj) {
        return guard() > 0 ? ((PlayerFragmentTouch) obj).f$0 : null;
    }
    public static void setTitle(SearchChannelBean obj, Object name) {
        if (guard() > 0) {
            ((SearchChannelBean) obj).setName((String) name);
        }
    }
    public static void setVideoId(Object obj, Object name) {
        // The cast happens before any check, so a non-VideoItmeBean argument always throws; the
        // result is the same name update setTitle makes.
        setTitle((VideoItmeBean) obj, name);
    }
    public static void notifyItemRemoved(Object obj, int position) {
        if (guard() > 0) {
            ((HorCardAdapter) obj).notifyItemRemoved(position);
        }
    }
    public static void post(Object obj, Runnable runnable) {
        // runOnUiThread runs the task at once on the UI thread, or else posts it there; guard()
        // makes the call unconditional.
        if (guard() > 0) {
            ((Activity) obj).runOnUiThread(runnable);
        }
    }
    public static String getArea(Object obj) {
        // Delegates with no check of its own, so its result and its type rules are those of
        // ViewBridge.getVodClass.
        return ViewBridge.getVodClass(obj);
    }
    public static StringBuilder append(Object obj, Object str) {
        return guard() > 0 ? ((StringBuilder) obj).append((String) str) : null;
    }
    public static Context getContext(Object obj) {
        return ViewBridge.getContext(obj);
    }
    public static int getPlayerState(Object obj) {
        // Same result as allStatusOf, including the 0 fallback.
        return allStatusOf(obj);
    }
    public static String decodeRange(short[] input, int offset, int length, int key) {
        // This and the two methods below are plain aliases of the short-array decode, with
        // identical rules and results.
        return decode(input, offset, length, key);
    }
    public static String decodeString(short[] input, int offset, int length, int key) {
        return decode(input, offset, length, key);
    }
    public static String decodeText(short[] input, int offset, int length, int key) {
        return decode(input, offset, length, key);
    }
    /**
     * Guard values of the accessors that test this class; every use passes on a positive value.
     */
    public static int checkPagecount() { return 1; }
    public static int checkState() { return 1; }
    public static int checkValue() { return 1; }
    public static int dispatchViewGuard() { return 1; }
    public static int flagValue() { return 1; }
    public static int gate() { return 1; }
    public static int gateValue() { return 1; }
    public static int getDispatchState() { return 1; }
    public static int getDispatchValue() { return 1; }
    public static int getFastFlag() { return 1; }
    public static int getFlag() { return 1; }
    public static int getFlagValue() { return 1; }
    public static int getGuard() { return 1; }
    public static int getLoadFlag() { return 1; }
    public static int getObjectMarker() { return 1; }
    public static int getVersion() { return 1; }
    public static int getViewFlag() { return 1; }
    public static int getViewLevel() { return 1; }
    /**
     * Of these constants, only guard is called by methods in this class.
     */
    public static int guard() { return 1; }
    public static int guardCode() { return 1; }
    public static int guardFlag() { return 1; }
    public static int guardOwner() { return 1; }
    public static int guardSixteen() { return 1; }
    public static int guardValue() { return 1; }
    public static int isEnabled() { return 1; }
    public static int isReady() { return 1; }
    public static int levelValue() { return 1; }
    public static int probe() { return 1; }
    public static int status() { return 1; }
    public static int viewDispatchFlag() { return 1; }
    public static int viewFlag() { return 1; }
}
