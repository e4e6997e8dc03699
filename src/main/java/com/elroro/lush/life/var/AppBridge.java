/*
 * Static gateway that lets callers pass plain Objects and have them cast to beans, views,
 * adapters, fragments or lambdas before a call is forwarded, or a fixed string is returned. Most
 * methods first compare a flag from some helper class with zero. Only when that test holds do they
 * cast and forward; otherwise they return null, false or 0, or do nothing, so callers cannot tell
 * a skipped call from a real empty result. Two decoders build strings from encoded input, and a
 * tail of alias methods forwards to earlier methods under the names their callers use.
 */
package com.elroro.lush.life.var;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.adapter.DownloadedAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.BaseFlag;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.bean.CmsChannelBean;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.DetailDataBean;
import com.elroro.lush.life.bean.FavoriteFilmBean;
import com.elroro.lush.life.bean.PlayHistoryBean;
import com.elroro.lush.life.bean.PlayerDetailBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.CheckCallback;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.Story_SP;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.Api;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.page.LiveFragment;
import com.elroro.lush.life.page.MyFragment;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.page.SplashAdActivityCallback;
import com.elroro.lush.life.page.SplashAdSuccessLambda;
import com.elroro.lush.life.page.SplashAdFailLambda;
import com.elroro.lush.life.player.IntentPlayerPage;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.player.PlayerViewModel;
import com.elroro.lush.life.player.PlayerFragmentCheckCallback;
import com.elroro.lush.life.player.PlayerFragmentClick11;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.utils.FloatWindowPermission;
import com.elroro.lush.life.view.Dialog;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewStateBridge;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

/**
 * Holds no instance state; every member is static, and a wrong argument type surfaces as a
 * ClassCastException from the cast inside the method that receives it.
 */
public class AppBridge {
    /**
     * Public and mutable; no method in this class reads or writes it.
     */
    public static boolean enabled = false;
    /**
     * Returns the fixed message only when the player helper flag is positive, otherwise null, so a
     * caller must handle null.
     */
    public static String getSponsorMessage() { return PlayerHelper.playerHelperFlag() > 0 ? "二维码已保存到相册" : null; }
    /**
     * Boxes through Float.valueOf when the cast helper flag is positive; a failed gate gives null,
     * which throws if the caller unboxes it.
     */
    public static Float boxFloat(float value) { return CastHelper.castHelperFlag() > 0 ? Float.valueOf(value) : null; }
    /**
     * Reads the shared PublicVar.renewPlayDetail switch, and falls back to false when the gate
     * fails.
     */
    public static boolean isCmsEnabled() { return ViewDispatchHelper.viewDispatchFlag() > 0 ? PublicVar.renewPlayDetail : false; }
    /**
     * Gated on getIndexCheckValue() rather than a helper flag; a failed gate reads as a maximum
     * index of 0.
     */
    public static int homeMaxIndexOf(Object bean) { return getIndexCheckValue() >= 0 ? ((AdStatusBean) bean).getHomeMaxIndex() : 0; }
    public static void setAdLimit(Object bean, int status) { if (ObjectAccessors.accessorsFlag() > 0) ((AdStatusBean) bean).setHomeDialogStatus(status); }
    /**
     * The comparison is inverted compared with most gates here: only a flag of zero or below lets
     * the call through.
     */
    public static FragmentActivity getRequireActivity(Object fragment) { return CastUtils.castUtilsFlag() <= 0 ? ((PlayerFragment) fragment).requireActivity() : null; }
    public static void showMoreDialog(Object file, Object context, Object view, Object ignored) { if (GuardedAccessors.guardedAccessorsFlag() >= 0) Dialog.showMoreDialog((Context) file, (FragmentManager) context, (PlayerViewModel) view, (CheckCallback) ignored); }
    /**
     * Forwards only when the flag is negative, so with a positive flag the permission callback
     * never hears the result.
     */
    public static void confirmResult(Object callback, boolean ok) { if (CastUtils.castUtilsFlag() < 0) ((FloatWindowPermission.OnConfirmResult) callback).confirmResult(ok); }
    public static boolean startsWith(Object value, Object str) { return PlayerHelper.playerHelperFlag() > 0 ? ((String) value).startsWith((String) str) : false; }
    /**
     * The second argument is passed uncast to String.equals(Object), so a non-String simply
     * compares unequal. False is also the answer when the gate fails.
     */
    public static boolean equalsString(Object value, Object other) { return PlayerUtils.playerUtilsFlag() < 0 ? ((String) value).equals(other) : false; }
    public static void selectChannelIndex(Object adapter, int index) { if (GuardedAccessors.guardedAccessorsFlag() >= 0) ((ChannelListAdapter) adapter).selectIndex(index); }
    public static String getInfoAuthorXpath(Object bean) { return PlayerHelper2.bufferHelperFlag() > 0 ? ((WebXpath.DetailPage) bean).getName() : null; }
    public static int getSerialsIndex(Object bean) { return CastUtils.castUtilsFlag() <= 0 ? ((DetailDataBean) bean).getSerialsIndex() : 0; }
    public static String getClearMessage() { return PlayerHelper2.bufferHelperFlag() >= 0 ? "确定清空所有记录吗？\n这将不可恢复" : null; }
    public static String getInfoTagXpath(Object bean) { return CastHelper.castHelperFlag() >= 0 ? ((WebXpath.DetailPage) bean).getYear() : null; }
    /**
     * Runs the body of one of PlayerFragment's click handlers directly, as if the given view had
     * been clicked.
     */
    public static void invokeClick7(Object fragment, Object view) { if (CommonHelper.commonFlag() <= 0) ((PlayerFragment) fragment)._lambda$initEvent$9$PlayerFragment((View) view); }
    public static int getThreshold() { return CastHelper.castHelperFlag() > 0 ? PublicVar.homeEndMaxTime : 0; }
    public static PrintStream getSystemOut() { return CastHelper.castHelperFlag() > 0 ? System.out : null; }
    /**
     * The adapter is told that its whole data set changed, so it rebinds every visible row.
     */
    public static void remove(Object adapter, int index) { if (CastUtils.castUtilsFlag() <= 0) ((DownloadedAdapter) adapter).notifyDataSetChanged(); }
    public static String getPackageName(Object context) { return ViewDispatchHelper.viewDispatchFlag() >= 0 ? ((Context) context).getPackageName() : null; }
    public static CharSequence getTagKey(Object view) { return CommonHelper.commonFlag() < 0 ? ((TextView) view).getText() : null; }
    /**
     * Reports the holder's layout position, the one from the latest layout pass, and 0 when the
     * gate fails. A caller cannot tell that from a real first row.
     */
    public static int getAdapterPosition(Object holder) { return CastUtils.castUtilsFlag() <= 0 ? ((RecyclerView.ViewHolder) holder).getLayoutPosition() : 0; }
    public static String getPageTitle(Object bean) { return DispatchHelper.dispatchFlag() <= 0 ? ((WebXpath.SearchPage) bean).getName() : null; }
    public static void setTextColorRes(Object textView, int color) { if (StringDecoder.decoderFlag() < 0) ((TextView) textView).setTextColor(color); }
    public static void setDetailAuthor(Object bean, Object desc) { if (StringDecoder.decoderFlag() < 0) ((WebXpath.DetailPage) bean).setDesc((String) desc); }
    public static String getScreenshotStartMessage() { return CommonHelper.commonFlag() <= 0 ? "开始截图..." : null; }
    public static String getShareType() { return CommonHelper.commonFlag() < 0 ? "text/plain" : null; }
    /**
     * Reads the input as pairs of characters. Each character's position in the digit table i gives
     * four bits, so a pair becomes one byte. Each byte is then XORed with the key text j, cycling
     * through it, and decoded with the platform default charset. For example, six input characters
     * give three bytes, and with a key of length 2 the bytes use key characters 0, 1, 0.
     */
    public static String decodeHexXor(String hex) {
        String i = PlayerUtils.getEmptyString(), j = PlayerUtils.getEmptyString();
        for (int k = 0; k < 15; k++) {
            // Each round appends the text of k to the digit table, and appends to the key an int
            // that is a random-derived value XORed with k.
            i = PlayerHelper2.bufferToString(PlayerHelper.appendString(PlayerHelper.appendString(new StringBuffer(), i), ViewBridge.numberToString(k)));
            j = PlayerHelper2.bufferToString(CallBridgeHelper.appendInt(PlayerHelper.appendString(new StringBuffer(), j), (int) (PlayerUtils.randomDouble() * 10) ^ k));
        }
        // Spins for as long as the digit table is non-empty
        while (StringEqualsUtil.length(i) > 0);
        // Sized at half the input length because two input characters make one byte.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(StringEqualsUtil.length(hex) / 2);
        for (int k = 0; k < StringEqualsUtil.length(hex); k += 2) {
            // The first character of the pair supplies the high four bits (shifted left by 4) and
            // the second the low four bits.
            PlayerHelper2.writeByte(stream, ViewBridge.indexOf(i, CastHelper.charAt(hex, k)) << 4 | ViewBridge.indexOf(i, CastHelper.charAt(hex, k + 1)));
        }
        byte[] data = CastHelper.toByteArray(stream);
        for (int k = 0, len = data.length, keyLen = StringEqualsUtil.length(j); k < len; k++) {
            // k % keyLen wraps the key index, so a key shorter than the data repeats from its
            // start.
            data[k] ^= CastHelper.charAt(j, k % keyLen);
        }
        // Uses the platform default charset, so the same bytes may decode differently on devices
        // with other defaults.
        return new String(data);
    }
    public static void openCmsDetail(Object activity, Object detail, Object type) { if (DispatchHelper.dispatchFlag() <= 0) IntentPlayerPage.cmsSaveToPlayer((Activity) activity, (CmsDetailInfoBean) detail, (String) type); }
    public static String channelTypeField(Object bean) { return PlayerHelper2.bufferHelperFlag() > 0 ? ((CmsChannelBean) bean).getChannelType() : null; }
    public static void setEditorActionListener(Object view, Object listener) { if (PlayerHelper.playerHelperFlag() >= 0) ((TextView) view).setOnEditorActionListener((TextView.OnEditorActionListener) listener); }
    public static List getAppTasks(Object manager) { return GuardedAccessors.guardedAccessorsFlag() >= 0 ? ((ActivityManager) manager).getAppTasks() : null; }
    /**
     * The result depends only on the fixed constant and the hash of the fixed string, so it is the
     * same on every call. It is the gate for homeMaxIndexOf and the value that every alias below
     * returns.
     */
    public static int getIndexCheckValue() { return 0x1aba73 ^ DispatchHelper.hashCodeOf("\u06e4\u06e3\u06e7"); }
    public static String getShareTitle() { return PlayerHelper.playerHelperFlag() >= 0 ? "分享给朋友一起看" : null; }
    public static void showSponsor(Object context, Object manager) { if (StringDecoder.decoderFlag() <= 0) Dialog.showSponsorDialog((Context) context, (FragmentManager) manager); }
    /**
     * Reads length shorts starting at offset, XORs each with key and keeps the low 16 bits as a
     * char. For example, key 1 and values 0x49, 0x68 give 0x48, 0x69, which is "Hi". A range past
     * the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) chars[i] = (char) (data[offset + i] ^ key);
        return new String(chars);
    }
    /**
     * Delegates to Api.getAlbum(); null means the gate failed.
     */
    public static String getAlbumParams() { return PlayerHelper.playerHelperFlag() > 0 ? Api.getAlbum() : null; }
    /**
     * The fragment's context can itself be null when it is not attached, so callers get null both
     * then and when the gate fails.
     */
    public static Context getPlayerContext(Object fragment) { return ObjectAccessors.accessorsFlag() >= 0 ? ((PlayerFragment) fragment).getContext() : null; }
    public static String getCmsJson(Object bean) { return CastHelper.castHelperFlag() > 0 ? ((FavoriteFilmBean) bean).getCmsFilmDetail() : null; }
    public static int getHistoryChannelIndex(Object bean) { return PlayerHelper4.playerStateFlag() <= 0 ? ((PlayHistoryBean) bean).getChannelIndex() : 0; }
    public static void setPlayerState(Object bean, Object state) { if (ViewStateBridge.viewStateFlag() > 0) ((PlayerDetailBean) bean).setState((String) state); }
    /**
     * Returns the activity callback held by a splash success lambda. The fail-lambda twin below
     * uses a strictly negative test instead.
     */
    public static SplashAdActivityCallback getOwner(Object lambda) { return PlayerHelper4.playerStateFlag() <= 0 ? ((SplashAdSuccessLambda) lambda).owner : null; }
    public static FragmentManager getFragmentManager(Object fragment) { return ViewDispatchHelper.viewDispatchFlag() >= 0 ? ((PlayerFragment) fragment).getFragmentManager() : null; }
    public static int contentVideoStatusOf(Object bean) { return CommonHelper.commonFlag() < 0 ? ((AdStatusBean) bean).getContentVideoStatus() : 0; }
    public static void setFilmCover(Object bean, int index) { if (PlayerHelper4.playerStateFlag() <= 0) ((FavoriteFilmBean) bean).setSerialsIndex(index); }
    public static String getLastName(Object bean) { return PlayerUtils.playerUtilsFlag() <= 0 ? ((PlayHistoryBean) bean).getName() : null; }
    /**
     * Uses the raw Class overload, so the caller must cast the result to the expected bean type; a
     * JSON syntax error propagates from Gson.
     */
    public static Object fromJson(Object gson, Object json, Object clazz) { return PlayerHelper4.playerStateFlag() <= 0 ? ((Gson) gson).fromJson((String) json, (Class) clazz) : null; }
    public static SplashAdActivityCallback getOwnerFail(Object lambda) { return DispatchHelper.dispatchFlag() < 0 ? ((SplashAdFailLambda) lambda).owner : null; }
    public static FragmentManager getActivityFragmentManager(Object activity) { return StringDecoder.decoderFlag() <= 0 ? ((PlayerActivity) activity).getSupportFragmentManager() : null; }
    /**
     * Name of the HTTP request header the caller sets, or null when the gate fails.
     */
    public static String headerKey() { return CastUtils.castUtilsFlag() < 0 ? "Host" : null; }
    /**
     * The list comes from Story_SP.getLastDuration for the given context; only a positive accessor
     * flag loads it.
     */
    public static List loadList(Object context) { return ObjectAccessors.accessorsFlag() > 0 ? Story_SP.getLastDuration((Context) context) : null; }
    /**
     * Reads the ViewGroup captured as the second field of the check-callback lambda.
     */
    public static ViewGroup groupOfCheckCallback(Object lambda) { return PlayerHelper.playerHelperFlag() >= 0 ? ((PlayerFragmentCheckCallback) lambda).f$1 : null; }
    /**
     * Reads the PlayerFragment captured by the click lambda; only a strictly positive flag returns
     * it.
     */
    public static PlayerFragment fragmentOfClick11(Object lambda) { return PlayerHelper.playerHelperFlag() > 0 ? ((PlayerFragmentClick11) lambda).f$0 : null; }

    // Guard getters read under other names; every use lets the call through when positive, as getIndexCheckValue() is.
    public static int appFlag() { return getIndexCheckValue(); }
    /**
     * All of these aliases return the same fixed value, so changing getIndexCheckValue() changes
     * every gate that reads them.
     */
    public static int appGuard() { return getIndexCheckValue(); }
    public static int checkState() { return getIndexCheckValue(); }
    public static int checkValue() { return getIndexCheckValue(); }
    public static int flag() { return getIndexCheckValue(); }
    public static int flagValue() { return getIndexCheckValue(); }
    public static int gate() { return getIndexCheckValue(); }
    public static int getAppFlag() { return getIndexCheckValue(); }
    public static int getAppLevel() { return getIndexCheckValue(); }
    public static int getAppState() { return getIndexCheckValue(); }
    public static int getAppValue() { return getIndexCheckValue(); }
    public static int getBridgeFlag() { return getIndexCheckValue(); }
    public static int getBridgeState() { return getIndexCheckValue(); }
    public static int getBuildFlag() { return getIndexCheckValue(); }
    public static int getFlag() { return getIndexCheckValue(); }
    public static int getFlagValue() { return getIndexCheckValue(); }
    public static int getGuard() { return getIndexCheckValue(); }
    public static int getLockedFlag() { return getIndexCheckValue(); }
    public static int guard() { return getIndexCheckValue(); }
    public static int guardFifteen() { return getIndexCheckValue(); }
    public static int guardFlag() { return getIndexCheckValue(); }
    public static int guardRank() { return getIndexCheckValue(); }
    public static int guardValue() { return getIndexCheckValue(); }
    public static int isReady() { return getIndexCheckValue(); }
    public static int level() { return getIndexCheckValue(); }
    public static int probe() { return getIndexCheckValue(); }

    // Same calls as decode, equalsString, getTagKey, getShareType, openCmsDetail, getCmsJson, getLastName, homeMaxIndexOf
    // and setPlayerState, under the names their callers use.
    public static String decodeChars(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }
    /**
     * Each variant passes its arguments unchanged to decode, so the offset, length and key rules
     * there apply.
     */
    public static String decodeKey(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }
    public static String decodeSegment(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }
    public static String decodeString(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }
    public static String decodeText(short[] data, int offset, int length, int key) { return decode(data, offset, length, key); }
    /**
     * This is a static overload taking two Objects; it does not override Object.equals(Object),
     * which takes one argument.
     */
    public static boolean equals(Object value, Object other) { return equalsString(value, other); }
    public static boolean equalsFallback(Object value, Object other) { return equalsString(value, other); }
    public static boolean equalsKey(Object value, Object other) { return equalsString(value, other); }
    public static boolean equalsText(Object value, Object other) { return equalsString(value, other); }
    public static boolean isEqual(Object value, Object other) { return equalsString(value, other); }
    public static boolean isSame(Object value, Object other) { return equalsString(value, other); }
    public static boolean isSameKey(Object value, Object other) { return equalsString(value, other); }
    public static boolean isSameUrl(Object value, Object other) { return equalsString(value, other); }
    public static boolean matches(Object value, Object other) { return equalsString(value, other); }
    public static boolean sameAs(Object value, Object other) { return equalsString(value, other); }
    public static boolean typesMatch(Object value, Object other) { return equalsString(value, other); }
    /**
     * Both read the text shown by a TextView through getTagKey, which returns null unless its flag
     * is negative.
     */
    public static CharSequence getDownloadName(Object view) { return getTagKey(view); }
    public static CharSequence getFileName(Object view) { return getTagKey(view); }
    public static String getShareContentType() { return getShareType(); }
    /**
     * Both route to openCmsDetail, which starts the player page for the CMS detail only when the
     * dispatch flag is zero or below.
     */
    public static void showCmsDetail(Object activity, Object detail, Object type) { openCmsDetail(activity, detail, type); }
    public static void openCms(Object activity, Object detail, Object type) { openCmsDetail(activity, detail, type); }
    public static String getFavoriteCmsJson(Object bean) { return getCmsJson(bean); }
    public static String getBeanTitle(Object bean) { return getLastName(bean); }
    /**
     * Returns the history bean's name, not a separate id field.
     */
    public static String getHistoryId(Object bean) { return getLastName(bean); }
    public static int getMaxIndex(Object bean) { return homeMaxIndexOf(bean); }
    /**
     * Sets the player bean's state string through setPlayerState, which applies it only when the
     * view-state flag is positive.
     */
    public static void setDetail(Object bean, Object state) { setPlayerState(bean, state); }
    // PlayerDetailBean's img and year, read through the existing readers.
    public static String getCover(Object bean) { return PlayerHelper3.readImg(bean); }
    public static String getCoverUrl(Object bean) { return PlayerHelper3.readImg(bean); }
    /**
     * Delegates to PlayerDetailBean's static yearOf reader.
     */
    public static String readYear(Object bean) { return PlayerDetailBean.yearOf(bean); }

    /**
     * Pairs with the cover readers above: it writes the image string that they read back.
     */
    public static void setCover(Object detail, Object img) {
        // Uses BaseFlag's value as its gate; the write is dropped silently when that value is zero
        // or negative.
        if (BaseFlag.getFlagValue() > 0) {
            ((PlayerDetailBean) detail).setImg((String) img);
        }
    }
}
