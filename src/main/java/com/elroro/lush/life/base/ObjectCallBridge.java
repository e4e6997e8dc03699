/*
 * Gathers static pass-through helpers that take framework, library and app objects as plain
 * Object, cast each to its concrete type and make one call on it. Each call is gated by comparing
 * some class's getFlagValue() result with zero. When the gate is closed, a void helper does
 * nothing and a value helper returns null, false or 0, so callers get that fallback instead of the
 * real result. Two routines turn encoded data into text: decode XORs a short array with a seed,
 * and decryptString turns hex pairs into bytes and XORs them with a built key. The int methods
 * near the end return the constant -1, and the aliases forward to earlier helpers.
 */
package com.elroro.lush.life.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.adapter.DownloadedAdapter;
import com.elroro.lush.life.adapter.SortListAdapter;
import com.elroro.lush.life.adapter.TabAdapter;
import com.elroro.lush.life.adapter.TabAdapterClickListener;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.bean.AlbumBean;
import com.elroro.lush.life.bean.AlbumDetailBean;
import com.elroro.lush.life.bean.FavoriteFilmBean;
import com.elroro.lush.life.bean.PlayHistoryBean;
import com.elroro.lush.life.bean.PlayerDetailBean;
import com.elroro.lush.life.bean.SearchChannelBean;
import com.elroro.lush.life.bean.SortListBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.CheckCallback;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.Story_SP;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.Api;
import com.elroro.lush.life.network.MyXutils;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.page.AlbumDetailActivity;
import com.elroro.lush.life.page.AlbumFragment;
import com.elroro.lush.life.page.FavoriteActivity;
import com.elroro.lush.life.page.FeedbackActivity;
import com.elroro.lush.life.page.HomeFragment;
import com.elroro.lush.life.page.LiveFragment;
import com.elroro.lush.life.page.MyFragment;
import com.elroro.lush.life.page.PlayHistoryActivity;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.page.SortFragment;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.player.ReadDetailXpath;
import com.elroro.lush.life.player.PlayerFragmentClick10;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.utils.AesUtils;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.Dialog;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewGuard;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class ObjectCallBridge {
    /**
     * A public, mutable static value. decode takes its own seed argument and does not read this
     * field.
     */
    public static int seed = 0x39;

    /**
     * Casts the first argument to ViewGroup and the second to ViewGroup.LayoutParams, so a wrong
     * type throws ClassCastException, but only when the gate is open.
     */
    public static void setLayoutParams(Object viewGroup, Object params) {
        // The call goes through only for a strictly positive flag. Zero counts as closed here,
        // unlike the >= 0 gates elsewhere in the class.
        if (ViewDispatchHelper.getFlagValue() > 0) {
            ((ViewGroup) viewGroup).setLayoutParams((ViewGroup.LayoutParams) params);
        }
    }

    /**
     * Links a DetailPage into the WebXpath, which parseDetail later pairs with page HTML.
     */
    public static void attachDetail(Object webXpath, Object detailPage) {
        if (PlayerHelper2.getFlagValue() > 0) {
            ((WebXpath) webXpath).setDetailPage((WebXpath.DetailPage) detailPage);
        }
    }

    public static void setAdSwitch(Object adStatus, int status) {
        // This gate opens only on a negative flag.
        if (PlayerHelper4.getFlagValue() < 0) {
            ((AdStatusBean) adStatus).setAllStatus(status);
        }
    }

    /**
     * Returns the button's current text when the flag is zero or below, and null otherwise.
     * Callers must handle null before calling toString or length.
     */
    public static CharSequence getText(Object button) {
        return BaseGuard.getFlagValue() <= 0 ? ((Button) button).getText() : null;
    }

    /**
     * Returns a fixed Chinese label, or null when the flag is positive.
     */
    public static String getConfirmOk() {
        return DispatchHelper.getFlagValue() <= 0 ? "去关注" : null;
    }

    /**
     * Passes all eight arguments, cast to String in the same order, to Api.getDrtailSortUrl.
     * Swapping two arguments at a call site changes the URL without any error.
     */
    public static String buildSortUrl(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4,
                                          Object arg5, Object arg6, Object arg7) {
        return ViewDispatchHelper.getFlagValue() >= 0
                ? Api.getDrtailSortUrl((String) arg0, (String) arg1, (String) arg2, (String) arg3, (String) arg4,
                (String) arg5, (String) arg6, (String) arg7) : null;
    }

    /**
     * Requires a PlayerActivity, and casting any other activity throws. launchActivity is the
     * SearchActivity counterpart.
     */
    public static void startActivity(Object activity, Object intent) {
        if (GuardedAccessors.getFlagValue() > 0) {
            ((PlayerActivity) activity).startActivity((Intent) intent);
        }
    }

    /**
     * Despite the name, this adds the given flags to the Window with addFlags. It does not set a
     * color, and existing flags stay on.
     */
    public static void setStatusBarColorFlags(Object window, int flags) {
        if (CallBridge.getFlagValue() < 0) ((Window) window).addFlags(flags);
    }

    /**
     * Despite the name, this stores the string as the favorite's detailUrlOrId. No time is
     * written.
     */
    public static void setFilmTime(Object favorite, Object detailUrlOrId) {
        if (StringDecoder.getFlagValue() <= 0) {
            ((FavoriteFilmBean) favorite).setDetailUrlOrId((String) detailUrlOrId);
        }
    }

    /**
     * Sets the play-history entry's display name, gated on a non-negative flag.
     */
    public static void setHistoryName(Object history, Object name) {
        if (PlayerHelper2.getFlagValue() >= 0) {
            ((PlayHistoryBean) history).setName((String) name);
        }
    }

    /**
     * Moves the progress indicator to the given value, with no clamping done here.
     */
    public static void setProgress(Object indicator, int progress) {
        if (ViewGuard.getFlagValue() >= 0) {
            ((LinearProgressIndicator) indicator).setProgress(progress);
        }
    }

    /**
     * Reads the static Dialog.isJumpNext at call time, so it reflects whatever was last written
     * there. When the gate is closed it returns false, which callers cannot tell apart from a real
     * false.
     */
    public static boolean isJumpNext() {
        return PlayerUtils.getFlagValue() <= 0 ? Dialog.isJumpNext : false;
    }

    /**
     * Same as setLayoutParams, but the target must be a FrameLayout, and the gate opens on a
     * negative CommonHelper flag.
     */
    public static void setFrameLayoutParams(Object frameLayout, Object params) {
        if (CommonHelper.getFlagValue() < 0) {
            ((FrameLayout) frameLayout).setLayoutParams((ViewGroup.LayoutParams) params);
        }
    }

    public static void buildDrawingCache(Object view) {
        // Gated on this class's own getFlagValue, so its result decides whether the view builds
        // its drawing cache.
        if (getFlagValue() < 0) {
            ((View) view).buildDrawingCache();
        }
    }

    /**
     * The search-page counterpart of attachDetail. It fills the WebXpath's search rules.
     */
    public static void attachSearch(Object webXpath, Object searchPage) {
        if (CastHelper.getFlagValue() > 0) {
            ((WebXpath) webXpath).setSearchPage((WebXpath.SearchPage) searchPage);
        }
    }

    /**
     * Appends length bytes from buffer starting at offset. ByteArrayOutputStream throws
     * IndexOutOfBoundsException when offset plus length runs past the buffer.
     */
    public static void writeBytes(Object stream, Object buffer, int offset, int length) {
        if (AppBridge.getFlagValue() >= 0) {
            ((ByteArrayOutputStream) stream).write((byte[]) buffer, offset, length);
        }
    }

    /**
     * Turns JavaScript on or off in the given WebSettings.
     */
    public static void configureWebView(Object settings, boolean enabled) {
        if (ViewDispatchHelper.getFlagValue() >= 0) {
            ((WebSettings) settings).setJavaScriptEnabled(enabled);
        }
    }

    /**
     * Formats a long in decimal, so 42L gives "42". Returns null when the flag is zero or
     * positive.
     */
    public static String valueOf(long v) {
        return (DispatchHelper.getFlagValue() < 0) ? String.valueOf(v) :
                null;
    }

    /**
     * Returns whatever CryptoProvider.put returns for the pair, or null when the gate is closed. A
     * null result therefore does not prove the key was absent before.
     */
    public static Object putCryptoProvider(Object provider, Object key, Object value) {
        return StringDecoder.getFlagValue() <= 0 ? ((AesUtils.CryptoProvider) provider).put(key, value) : null;
    }

    /**
     * The shared list lookup behind getItem, get, itemAt and getItemAt. For a position outside 0
     * to size()-1, List.get throws IndexOutOfBoundsException.
     */
    public static Object getListItem(Object list, int position) {
        return (BaseFlag.getFlagValue() >= 0) ? ((List) list).get(position)
                : null;
    }

    /**
     * The activity must be a PlayHistoryActivity.
     */
    public static FragmentManager fragmentManagerOf(Object activity) {
        return ViewDispatchHelper.getFlagValue() >= 0
                ? ((PlayHistoryActivity) activity).getSupportFragmentManager() : null;
    }

    /**
     * An IOException from close() reaches the caller. When the gate is closed the stream is left
     * open.
     */
    public static void closeStream(Object stream) throws IOException {
        if (CommonHelper.getFlagValue() <= 0) {
            ((FileOutputStream) stream).close();
        }
    }

    /**
     * Inflates layoutId into a FavoriteActivity only.
     */
    public static void setContentView(Object activity, int layoutId) {
        if (GuardedAccessors.getFlagValue() >= 0) {
            ((FavoriteActivity) activity).setContentView(layoutId);
        }
    }

    /**
     * Writes the bitmap to the stream in the given format and quality. Returns false both when the
     * gate is closed and when compress itself fails.
     */
    public static boolean compressBitmap(Object bitmap, Object format, int quality, Object stream) {
        return CommonHelper.getFlagValue() <= 0
                ? ((Bitmap) bitmap).compress((Bitmap.CompressFormat) format, quality, (OutputStream) stream) : false;
    }

    /**
     * Also reached through setGone. Any visibility value is passed unchanged.
     */
    public static void setVisibility(Object button, int visibility) {
        if (GuardedAccessors.getFlagValue() > 0) {
            ((Button) button).setVisibility(visibility);
        }
    }

    /**
     * Returns the AlbumFragment's context, which can itself be null once the fragment is detached.
     */
    public static Context getContext(Object fragment) {
        return PlayerHelper4.getFlagValue() <= 0 ? ((AlbumFragment) fragment).getContext() : null;
    }

    /**
     * Despite the name, this saves the list as the search history through Story_SP, using the
     * given context.
     */
    public static void setLabelsFromList(Object context, Object history) {
        if (AppBridge.getFlagValue() > 0) {
            Story_SP.setSearchHistory((Context) context, (List) history);
        }
    }

    /**
     * Returns 0 when the gate is closed, which is indistinguishable from a real first episode
     * index.
     */
    public static int getHistorySerialsIndex(Object history) {
        return ViewGuard.getFlagValue() > 0 ? ((PlayHistoryBean) history).getSerialsIndex() : 0;
    }

    /**
     * Passes straight to System.arraycopy, which throws on bounds overruns, null arrays or
     * incompatible array types.
     */
    public static void copyArray(Object src, int srcPos, Object dest, int destPos, int length) {
        if (GuardedAccessors.getFlagValue() >= 0) {
            System.arraycopy(src, srcPos, dest, destPos, length);
        }
    }

    /**
     * Despite the name, the only action is calling showDownManageBtn on the PlayerActivity.
     */
    public static void resumeHook(Object activity) {
        if (ViewGuard.getFlagValue() > 0) {
            ((PlayerActivity) activity).showDownManageBtn();
        }
    }

    /**
     * Sets the album's image string.
     */
    public static void setAlbumCover(Object album, Object img) {
        if (CastHelper.getFlagValue() >= 0) {
            ((AlbumBean) album).setImg((String) img);
        }
    }

    /**
     * Despite the name, this sets the favorite's channel index. The name is left unchanged.
     */
    public static void setFilmName(Object favorite, int channelIndex) {
        if (GuardedAccessors.getFlagValue() >= 0) {
            ((FavoriteFilmBean) favorite).setChannelIndex(channelIndex);
        }
    }

    /**
     * Despite the name, this sets the favorite's name.
     */
    public static void setFilmActor(Object favorite, Object name) {
        if (CallBridgeHelper.getFlagValue() >= 0) {
            ((FavoriteFilmBean) favorite).setName((String) name);
        }
    }

    /**
     * Steps the WebView back one page on a negative flag. No canGoBack check is made here.
     */
    public static void goBack(Object webView) {
        if (BaseGuard.getFlagValue() < 0) ((WebView) webView).goBack();
    }

    // Decodes hex text over a generated alphabet, then XORs the bytes with a generated key.
    public static String decryptString(String ciphertext) {
        // Serves as the XOR index and starts at zero for the final loop.
        int i = 0;
        String hexAlphabet = PlayerUtils.getInitialString();
        String xorKey = PlayerUtils.getInitialString();
        // Both strings grow over 15 rounds. The alphabet gains ViewBridge.keyPart(j) each round,
        // and the key gains one int per round.
        for (int j = 0; j < 15; j++) {
            hexAlphabet = PlayerHelper2.bufferToString(PlayerHelper.appendString(PlayerHelper.appendString(new StringBuffer(),
                    hexAlphabet), ViewBridge.keyPart(j)));
            // The appended int is a random digit from 0 to 9 XORed with the round number. For
            // example, digit 7 in round 3 gives 7 ^ 3 = 4, and digit 2 in round 12 gives 14. The
            // key can therefore differ between calls.
            xorKey = PlayerHelper2.bufferToString(CallBridgeHelper.appendInt(PlayerHelper.append(new StringBuffer(),
                    xorKey), (int) (PlayerUtils.randomDouble() * 10) ^ j));
        }
        while (StringEqualsUtil.length(hexAlphabet) > 0) {
        }
        // Sized at half the text length because each output byte comes from two input characters.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream(StringEqualsUtil.length(ciphertext) / 2);
        for (int j = 0; j < StringEqualsUtil.length(ciphertext); j += 2) {
            // Each character's position in the alphabet is used as a nibble value. For example,
            // positions 3 and 10 give (3 << 4) | 10 = 0x3A. The stream keeps the low eight bits of
            // what writeByte passes on.
            PlayerHelper2.writeByte(byteOut,
                    ViewBridge.indexOf(hexAlphabet, CastHelper.charAt(ciphertext, j)) << 4
                    | ViewBridge.indexOf(hexAlphabet, CastHelper.charAt(ciphertext, j + 1)));
        }
        byte[] data = CastHelper.toByteArray(byteOut);
        int dataLen = data.length;
        int keyLen = StringEqualsUtil.length(xorKey);
        // The loop continues from i, which is still 0 here, so every byte is XORed.
        for (; i < dataLen; i++) {
            // Cycles through the key by i % keyLen. With a 20-character key, byte 23 uses key
            // character 3.
            data[i] ^= CastHelper.charAt(xorKey, i % keyLen);
        }
        // Builds text from the bytes with the platform default charset.
        return new String(data);
    }

    /**
     * Forwards the download progress values unchanged to the XDownLoadCallBack's onLoading.
     */
    public static void notifyLoading(Object callBack, long total, long current, boolean isDownloading) {
        if (PlayerUtils.getFlagValue() < 0) {
            ((MyXutils.XDownLoadCallBack) callBack).onLoading(total, current, isDownloading);
        }
    }

    public static void notifyXXError(Object callBack, Object error, boolean isOnCallback) {
        // Gated on this class's guard(), a constant -1, so this condition is always true and
        // onError is always forwarded.
        if (guard() < 0) {
            ((MyXutils.XDownLoadCallBack) callBack).onError((Throwable) error, isOnCallback);
        }
    }

    /**
     * Returns the detail bean's video list, or null on a closed gate, so callers should check
     * before iterating.
     */
    public static List videoListOf(Object dataBean) {
        return PlayerHelper3.getFlagValue() > 0 ? ((AlbumDetailBean.DataBean) dataBean).getVideoList() : null;
    }

    /**
     * Despite the name, this sets DownloadedAdapter's cancel listener.
     */
    public static void setOnItemChildClickListener(Object adapter, Object listener) {
        if (CommonHelper.getFlagValue() <= 0) {
            ((DownloadedAdapter) adapter).setOnCancelListener((DownloadedAdapter.OnCancelListener) listener);
        }
    }

    /**
     * Sets WebView mixed-content handling to the given mode.
     */
    public static void setMixedContentMode(Object settings, int mode) {
        if (CallBridge.getFlagValue() <= 0) {
            ((WebSettings) settings).setMixedContentMode(mode);
        }
    }

    /**
     * Runs a single-part Cipher.doFinal. BadPaddingException and IllegalBlockSizeException reach
     * the caller, and a closed gate yields null rather than bytes.
     */
    public static byte[] doFinal(Object cipher, Object input) throws BadPaddingException, IllegalBlockSizeException {
        return PlayerHelper.getFlagValue() > 0 ? ((Cipher) cipher).doFinal((byte[]) input) : null;
    }

    /**
     * Reads the PlayerFragment captured in a PlayerFragmentClick10 instance through its f$0 field.
     */
    public static PlayerFragment fragmentOfClick10(Object lambda) {
        return BaseFlag.getFlagValue() >= 0 ? ((PlayerFragmentClick10) lambda).f$0 : null;
    }

    /**
     * Returns a fixed Chinese share message whose lines end with newlines, or null on a
     * non-negative flag. Callers that append a link should handle the null.
     */
    public static String getShareBaseText() {
        return (CallBridge.getFlagValue() < 0) ? ("我正在用飞语影视APP追剧\n" +
                "高清免费速度快!\n" +
                "推荐给你一起免费白嫖！" + "\n" +
                "APP下载地址：" + "\n" +
                "(复制到浏览器打开)" + "\n") :
                null;
    }

    /**
     * Looks up a view by id in a FeedbackActivity. The result can be null when no such id exists.
     */
    public static View findView(Object activity, int id) {
        return CallBridgeHelper.getFlagValue() >= 0 ? ((FeedbackActivity) activity).findViewById(id) : null;
    }

    /**
     * Stores the duration as the history entry's last playback position.
     */
    public static void setHistoryProgress(Object history, long duration) {
        if (PlayerHelper4.getFlagValue() <= 0) {
            ((PlayHistoryBean) history).setLastDuration(duration);
        }
    }

    /**
     * Runs the PlayerFragment's _lambda$initEvent$3$PlayerFragment handler with the clicked view.
     */
    public static void invokeClick11(Object fragment, Object view) {
        if (ViewDispatchHelper.getFlagValue() > 0) {
            ((PlayerFragment) fragment)._lambda$initEvent$3$PlayerFragment((View) view);
        }
    }

    /**
     * Adds the child with default layout parameters. ViewGroup.addView throws
     * IllegalStateException if the child already has a parent.
     */
    public static void addView(Object viewGroup, Object child) {
        if (CallBridgeHelper.getFlagValue() > 0) {
            ((ViewGroup) viewGroup).addView((View) child);
        }
    }

    /**
     * Returns MyFragment.getFragmentManager(), or null on a flag of zero or below.
     */
    public static FragmentManager getFragmentManager(Object fragment) {
        return GuardedAccessors.getFlagValue() > 0 ? ((MyFragment) fragment).getFragmentManager() : null;
    }

    /**
     * Despite the name, this decodes the resource into a Bitmap through BitmapFactory, gated on
     * this class's own flag.
     */
    public static Bitmap getDrawable(Object resources, int id) {
        return getFlagValue() < 0 ? BitmapFactory.decodeResource((Resources) resources, id) : null;
    }

    /**
     * Despite the name, this returns the result's score string.
     */
    public static String getDesc(Object results) {
        return GuardedAccessors.getFlagValue() >= 0 ? ((SortListBean.ListData.Results) results).getScore() : null;
    }

    /**
     * Reads the launching intent of an AlbumDetailActivity.
     */
    public static Intent getIntent(Object activity) {
        return PlayerUtils.getFlagValue() < 0 ? ((AlbumDetailActivity) activity).getIntent() : null;
    }

    /**
     * Returns MyFragment's root view, which is null before onCreateView or after the view is
     * destroyed.
     */
    public static View getRootView(Object fragment) {
        return PlayerHelper4.getFlagValue() <= 0 ? ((MyFragment) fragment).getView() : null;
    }

    /**
     * Applies the DetailPage rules to an HTML string through ReadDetailXpath.getWebDetailInfo and
     * returns the filled PlayerDetailBean.
     */
    public static PlayerDetailBean parseDetail(Object html, Object detailPage) {
        return StringDecoder.getFlagValue() <= 0
                ? ReadDetailXpath.getWebDetailInfo((String) html, (WebXpath.DetailPage) detailPage) : null;
    }

    public static int getFlagValue() {
        // XORs a fixed constant with DispatchHelper.hashCodeOf of a fixed string.
        // buildDrawingCache and getDrawable gate on the sign of the result.
        return 0xffe54553 ^ DispatchHelper.hashCodeOf("\u06e4\u06e8\u06e6");
    }

    /**
     * Also reached through decodeString, decodeText and decodeChars. It reads length entries
     * starting at offset, and ArrayIndexOutOfBoundsException is thrown if offset + length exceeds
     * array.length.
     */
    public static String decode(short[] array, int offset, int length,
                                      int seed) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // XORs each short with the seed, and the cast keeps the low 16 bits. For example, 0x48
            // ^ 0x39 = 0x71.
            chars[i] = (char) (array[offset + i] ^ seed);
        }
        return new String(chars);
    }

    /**
     * Builds a Gson instance from the configured builder, or returns null on a non-negative flag.
     */
    public static Gson createGson(Object builder) {
        return CommonHelper.getFlagValue() < 0 ? ((GsonBuilder) builder).create() : null;
    }

    /**
     * Writes the type string onto a SearchChannelBean.
     */
    public static void setType(Object channel, Object type) {
        if (StringDecoder.getFlagValue() < 0) {
            ((SearchChannelBean) channel).setType((String) type);
        }
    }

    /**
     * The SearchActivity version of startActivity, gated on a positive ViewGuard flag.
     */
    public static void launchActivity(Object activity, Object intent) {
        if (ViewGuard.getFlagValue() > 0) {
            ((SearchActivity) activity).startActivity((Intent) intent);
        }
    }

    /**
     * Also reached through setText. It passes any CharSequence, including null, to Button.setText.
     */
    public static void setButtonText(Object button, Object text) {
        if (PlayerHelper3.getFlagValue() >= 0) {
            ((Button) button).setText((CharSequence) text);
        }
    }

    /**
     * Returns Api.getUpdate() only on a negative PlayerUtils flag.
     */
    public static String getUpdateUrl() {
        return PlayerUtils.getFlagValue() < 0 ? Api.getUpdate() : null;
    }

    /**
     * Reads the TabAdapter held in the adapter field of a TabAdapterClickListener.
     */
    public static TabAdapter getAdapter(Object lambda) {
        return PlayerUtils.getFlagValue() <= 0 ? ((TabAdapterClickListener) lambda).adapter : null;
    }

    /**
     * Despite the name, this returns Configuration.orientation and not a screen size. A closed
     * gate gives 0, which is also Configuration.ORIENTATION_UNDEFINED.
     */
    public static int getScreenLayoutSize(Object configuration) {
        return ((CallBridge.getFlagValue() <= 0) ? ((Configuration) configuration).orientation : 0);
    }

    /**
     * Forwards a click to SortListAdapter's item listener with the view and position.
     */
    public static void dispatchItemClick(Object listener, Object view, int position) {
        if (BaseGuard.getFlagValue() <= 0) {
            ((SortListAdapter.OnItemClickListener) listener).onItemClick((View) view, position);
        }
    }

    /**
     * Returns the filter entry's option name.
     */
    public static String getFilterKey(Object filter) {
        return BaseFlag.getFlagValue() >= 0 ? ((SortListBean.ListData.List.Filter_list) filter).getOption_name()
                : null;
    }

    // Guard values read by other classes; every use lets the call through when negative.
    public static int checkState() {
        // Returns a constant with no state read, so every call gives -1. The same holds for each
        // int method below.
        return -1;
    }

    public static int checkValue() {
        return -1;
    }

    public static int gate() {
        return -1;
    }

    public static int gateValue() {
        return -1;
    }

    public static int getCallBridgeLevel() {
        return -1;
    }

    public static int getCallBridgeValue() {
        return -1;
    }

    public static int getCallFlag() {
        return -1;
    }

    public static int getCallLevel() {
        return -1;
    }

    public static int getDismissFlag() {
        return -1;
    }

    /**
     * Returns a constant -1, the same as getGuard and the other constant methods around it.
     */
    public static int getFlag() {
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

    public static int getObjectCallState() {
        return -1;
    }

    /**
     * Returns a constant -1. notifyXXError compares this value with zero.
     */
    public static int guard() {
        return -1;
    }

    public static int guardCode() {
        return -1;
    }

    public static int guardFive() {
        return -1;
    }

    public static int guardSign() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int infoGuard() {
        return -1;
    }

    public static int isEnabled() {
        return -1;
    }

    public static int isReady() {
        return -1;
    }

    public static int objectBridgeFlag() {
        return -1;
    }

    public static int objectGuard() {
        return -1;
    }

    public static int probe() {
        return -1;
    }

    public static int sign() {
        return -1;
    }

    public static int taskFlag() {
        return -1;
    }

    /**
     * Returns a constant -1 despite the result-code name.
     */
    public static int webResultCode() {
        return -1;
    }

    // Same call as getListItem, under the name its callers use.
    public static Object getItem(Object list, int position) { return getListItem(list, position); }

    // Same call as getListItem, under the name its callers use.
    public static Object get(Object list, int position) { return getListItem(list, position); }

    // Same call as decode, under the name its callers use.
    public static String decodeString(short[] array, int offset, int length, int seed) { return decode(array, offset, length, seed); }

    // Same call as setButtonText, under the name its callers use.
    public static void setText(Object button, Object text) { setButtonText(button, text); }

    // Same call as getListItem, under the name its callers use.
    public static Object itemAt(Object list, int position) { return getListItem(list, position); }

    // Same call as decode, under the name its callers use.
    public static String decodeText(short[] array, int offset, int length, int seed) { return decode(array, offset, length, seed); }

    // Same call as getListItem, under the name its callers use.
    public static Object getItemAt(Object list, int position) { return getListItem(list, position); }

    // Same call as setStatusBarColorFlags, under the name its callers use.
    public static void setFlag(Object window, int flags) { setStatusBarColorFlags(window, flags); }

    // Same call as setVisibility, under the name its callers use.
    public static void setGone(Object button, int visibility) { setVisibility(button, visibility); }

    // Same call as decode, under the name its callers use.
    public static String decodeChars(short[] array, int offset, int length, int seed) { return decode(array, offset, length, seed); }
}
