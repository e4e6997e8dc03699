/*
 * Provides static pass-through accessors: each method takes loosely typed Object arguments, casts
 * them to a concrete view, bean, player, stream or framework type, and makes one call on it. Each
 * accessor makes its call only when a guard check passes; the check compares a guardValue() result
 * from another class, or dispatchKey(), against zero. When the check fails, nothing happens, or
 * the accessor returns null, 0, 0L or false. The same holds for a wrong argument type: the cast
 * throws ClassCastException before any call is made. The class also holds string helpers that XOR
 * values with a key, and a set of methods that each return the constant 1.
 */
package com.elroro.lush.life.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.bean.AlbumBean;
import com.elroro.lush.life.bean.ChannelListBean;
import com.elroro.lush.life.bean.CmsChannelBean;
import com.elroro.lush.life.bean.FavoriteFilmBean;
import com.elroro.lush.life.bean.PlayHistoryBean;
import com.elroro.lush.life.bean.PlayTypeBean;
import com.elroro.lush.life.bean.SearchChannelBean;
import com.elroro.lush.life.bean.SkipStartEndBean;
import com.elroro.lush.life.bean.SortListBean;
import com.elroro.lush.life.bean.VideoItmeBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.callback.VCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.Permissions;
import com.elroro.lush.life.common.SaveFilmData;
import com.elroro.lush.life.common.Setup_SP;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.Api;
import com.elroro.lush.life.network.MyXutils;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.page.DownloadActivity;
import com.elroro.lush.life.page.HomeFragment;
import com.elroro.lush.life.page.MyFragment;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.page.SortFragment;
import com.elroro.lush.life.player.IntentPlayerPage;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.player.PlayerViewModel;
import com.elroro.lush.life.player.PlayerFragmentSnapShotListener;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.utils.AesUtils;
import com.elroro.lush.life.var.PublicVar;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.Dialog;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewGuard;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

public class ObjectAccessors {
    /**
     * This field is not read by the shown methods. The offset parameter of readInto and the local
     * offset in decryptPayload both shadow it.
     */
    public static int offset = -75;

    /**
     * Returns the episode field of a play-for-list entry, despite the method name. It returns null
     * both when the guard fails and when the episode itself is null, so callers cannot tell the
     * two cases apart.
     */
    public static String getName(Object argument) {
        if (CallBridgeHelper.guardValue() > 0) {
            SortListBean.ListData.Results.Ipad_play_for_list value = (SortListBean.ListData.Results.Ipad_play_for_list) argument;
            return value.getEpisode();
        }
        return null;
    }

    /**
     * Forwards a click on a horizontal card to the adapter's listener, casting the view so the
     * listener receives the View type its interface declares.
     */
    public static void notifyItemClick(Object listenerArg, Object viewArg, int positionArg) {
        if (PlayerHelper2.guardValue() >= 0) {
            HorCardAdapter.OnItemClickListener listener = (HorCardAdapter.OnItemClickListener) listenerArg;
            listener.onItemClick((View) viewArg, positionArg);
        }
    }

    /**
     * The guard here passes only when DispatchHelper reports a negative value. The check runs the
     * other way from most accessors in this class.
     */
    public static void applyLayoutParams(Object viewArg, Object paramsArg) {
        if (DispatchHelper.guardValue() < 0) {
            android.view.View target = (android.view.View) viewArg;
            android.view.ViewGroup.LayoutParams params = (android.view.ViewGroup.LayoutParams) paramsArg;
            target.setLayoutParams(params);
        }
    }

    public static void applyBackgroundResource(Object viewArg, int res) {
        if (CallBridge.guardValue() < 0) {
            android.view.View target = (android.view.View) viewArg;
            target.setBackgroundResource(res);
        }
    }

    /**
     * Reads the CMS channel setting from Api. A failed guard yields null, so callers that build a
     * request from this value must handle null.
     */
    public static String getCmsParams() {
        if (ViewGuard.guardValue() > 0) {
            return Api.getChannelCms();
        }
        return null;
    }

    /**
     * Gives the skip-end time of a skip-start/end bean. A failed guard returns 0L, which callers
     * cannot tell apart from a real zero end time.
     */
    public static long endTimeOf(Object argument) {
        if (PlayerHelper2.guardValue() >= 0) {
            SkipStartEndBean value = (SkipStartEndBean) argument;
            return value.getEndTime();
        }
        return 0L;
    }

    /**
     * Passes the state string unchanged to PlayerFragment.setPlayState. Despite the name, it shows
     * whatever state the caller supplies, not only a loading state.
     */
    public static void showLoading(Object playerArg, Object stateArg) {
        if (PlayerHelper.guardValue() > 0) {
            PlayerFragment player = (PlayerFragment) playerArg;
            String state = (String) stateArg;
            player.setPlayState(state);
        }
    }

    public static void loadUrl(Object webViewArg, Object urlArg) {
        if (CommonHelper.guardValue() < 0) {
            WebView webView = (WebView) webViewArg;
            webView.loadUrl((String) urlArg);
        }
    }

    /**
     * Class.getDeclaredMethod finds only methods declared on that exact class, not inherited ones.
     * It throws NoSuchMethodException when no method matches the name and parameter types, and
     * that exception reaches the caller. A failed guard returns null instead of throwing.
     */
    public static java.lang.reflect.Method declaredMethod(Object classArg, Object nameArg, Object paramsArg) throws NoSuchMethodException {
        if (CallBridge.guardValue() <= 0) {
            Class clazz = (Class) classArg;
            return clazz.getDeclaredMethod((String) nameArg, (Class[]) paramsArg);
        }
        return null;
    }

    /**
     * Stores the given string as the favorite's channel name, not as a film type.
     */
    public static void setFilmType(Object objectArg, Object valueArg) {
        if (ViewGuard.guardValue() > 0) {
            FavoriteFilmBean favorite = (FavoriteFilmBean) objectArg;
            String name = (String) valueArg;
            favorite.setChannelName(name);
        }
    }

    /**
     * The guard belongs to ObjectCallBridge, and the call passes only when that value is zero or
     * below.
     */
    public static android.content.pm.PackageManager getPackageManager(Object appArg) {
        if (ObjectCallBridge.guardValue() <= 0) {
            Context appContext = (Context) appArg;
            return appContext.getPackageManager();
        }
        return null;
    }

    public static void setVisibility(Object textViewArg, int visibility) {
        if (StringDecoder.guardValue() < 0) {
            TextView textView = (TextView) textViewArg;
            textView.setVisibility(visibility);
        }
    }

    // Builds a string from a slice of the array, XOR-ing each value with the key.
    public static String decode(short[] chars, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (chars[start + i] ^ key);
        }
        return new String(out);
    }

    /**
     * Returns the detail URL of a search-page entry, gated on dispatchKey() rather than on another
     * class's guard.
     */
    public static String getPageUrl(Object argument) {
        if (dispatchKey() >= 0) {
            WebXpath.SearchPage value = (WebXpath.SearchPage) argument;
            return value.getDetailUrl();
        }
        return null;
    }

    /**
     * Combines DispatchHelper.codeOf on a fixed string with a fixed XOR constant. Callers only
     * compare the result with zero, so only its sign matters to them.
     */
    public static int dispatchKey() {
        return DispatchHelper.codeOf("\u06e3\u06e1\u06e8") ^ 0x1ab678;
    }

    /**
     * Sets the album's name. The guard lets the call through when ViewDispatchHelper's value is
     * zero or more.
     */
    public static void setAlbumName(Object albumArg, Object valueArg) {
        if (ViewDispatchHelper.guardValue() >= 0) {
            AlbumBean album = (AlbumBean) albumArg;
            String name = (String) valueArg;
            album.setName(name);
        }
    }

    /**
     * Opens the player for a web-search result. The activity is needed because
     * IntentPlayerPage.webSearchToPlayer receives it together with the xpath rules and the
     * keyword.
     */
    public static void onWebItemClick(Object contextArg, Object xpathArg, Object keywordArg) {
        if (PlayerUtils.guardValue() <= 0) {
            Activity activity = (Activity) contextArg;
            WebXpath xpath = (WebXpath) xpathArg;
            String keyword = (String) keywordArg;
            IntentPlayerPage.webSearchToPlayer(activity, xpath, keyword);
        }
    }

    /**
     * Intent.addFlags returns the same intent, so callers can chain further calls. A failed guard
     * returns null instead, which would break such a chain.
     */
    public static android.content.Intent addFlags(Object intentArg, int flags) {
        if (dispatchKey() > 0) {
            android.content.Intent intent = (android.content.Intent) intentArg;
            return intent.addFlags(flags);
        }
        return null;
    }

    public static void printStackTrace(Object ioArg) {
        if (ViewBridge.guardValue() > 0) {
            IOException ex = (IOException) ioArg;
            ex.printStackTrace();
        }
    }

    /**
     * Shows the exit dialog through the given FragmentManager. The manager must belong to a host
     * that can still commit fragments.
     */
    public static void showExitDialog(Object contextArg, Object fragmentManagerArg) {
        if (PlayerHelper2.guardValue() >= 0) {
            Context context = (Context) contextArg;
            androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) fragmentManagerArg;
            Dialog.showExitDialog(context, fragmentManager);
        }
    }

    /**
     * Returns the filter list of a sort category as a raw List. Elements must be cast by the
     * caller.
     */
    public static List getFilterList(Object argument) {
        if (ViewGuard.guardValue() >= 0) {
            SortListBean.ListData.List value = (SortListBean.ListData.List) argument;
            return value.getFilter_list();
        }
        return null;
    }

    public static void showToast(Object messageArg) {
        if (ObjectCallBridge.guardValue() <= 0) {
            String message = (String) messageArg;
            BaseActivity.showToast(message);
        }
    }

    /**
     * Returns constant D of BaseFragment.Type as the default type, or null when the guard fails.
     */
    public static BaseFragment.Type defaultFragmentType() {
        if (PlayerHelper2.guardValue() >= 0) {
            return BaseFragment.Type.D;
        }
        return null;
    }

    /**
     * Returns a fixed share text that ends in a line break, so text appended after it starts on a
     * new line.
     */
    public static String getShareSuffix() {
        if (PlayerHelper2.guardValue() >= 0) {
            return "》\n推荐给你一起免费白嫖！\nAPP下载地址：\n(复制到浏览器打开)\n";
        }
        return null;
    }

    /**
     * Despite the name, this sets the CMS channel's type, not a URL.
     */
    public static void setUrl(Object valueArg, Object typeArg) {
        if (PlayerHelper2.guardValue() > 0) {
            CmsChannelBean value = (CmsChannelBean) valueArg;
            String type = (String) typeArg;
            value.setChannelType(type);
        }
    }

    /**
     * Window.clearFlags removes only the bits set in mask. Other window flags stay as they are.
     */
    public static void clearWindowFlags(Object windowArg, int mask) {
        if (AppBridge.guardValue() > 0) {
            Window window = (Window) windowArg;
            window.clearFlags(mask);
        }
    }

    /**
     * Returns what FileInputStream.read returns: the byte count, or -1 at end of stream. A failed
     * guard returns 0, which a read loop cannot tell apart from reading zero bytes. The buffer
     * must hold offset plus length bytes.
     */
    public static int readInto(Object inputArg, Object bufferArg, int offset, int length) throws IOException {
        if (ObjectCallBridge.guardValue() <= 0) {
            FileInputStream input = (FileInputStream) inputArg;
            return input.read((byte[]) bufferArg, offset, length);
        }
        return 0;
    }

    /**
     * Sets LinearLayoutManager's orientation. The value must be one of RecyclerView's HORIZONTAL
     * or VERTICAL constants.
     */
    public static void setOrientation(Object managerArg, int orientation) {
        if (PlayerHelper.guardValue() > 0) {
            LinearLayoutManager manager = (LinearLayoutManager) managerArg;
            manager.setOrientation(orientation);
        }
    }

    /**
     * Returns the channel's play URLs. This call passes only when PlayerUtils reports a negative
     * value.
     */
    public static List getSerialsUrls(Object argument) {
        if (PlayerUtils.guardValue() < 0) {
            ChannelListBean value = (ChannelListBean) argument;
            return value.getPlayUrls();
        }
        return null;
    }

    /**
     * Reads the public currentChannelIndex field of the view model directly, with no getter. A
     * failed guard gives 0, the same as the first channel.
     */
    public static int getChannelIndex(Object argument) {
        if (ViewDispatchHelper.guardValue() > 0) {
            PlayerViewModel value = (PlayerViewModel) argument;
            return value.currentChannelIndex;
        }
        return 0;
    }

    /**
     * Shows a dialog with a title and a message through Dialog.showDialog, using the same context
     * and manager arguments as showExitDialog.
     */
    public static void showTipDialog(Object contextArg, Object fragmentManagerArg, Object titleArg, Object messageArg) {
        if (ViewBridge.guardValue() > 0) {
            Context context = (Context) contextArg;
            androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) fragmentManagerArg;
            String title = (String) titleArg;
            String message = (String) messageArg;
            Dialog.showDialog(context, fragmentManager, title, message);
        }
    }

    /**
     * Signals to an xUtils download callback that the transfer has ended. Whether the download
     * succeeded is reported separately.
     */
    public static void notifyFinished(Object callbackArg) {
        if (CastHelper.guardValue() > 0) {
            MyXutils.XDownLoadCallBack callback = (MyXutils.XDownLoadCallBack) callbackArg;
            callback.onFinished();
        }
    }

    /**
     * Despite the name, this returns the shared PublicVar.playTypeBean rather than a new object.
     * Changes to it are seen by every other reader of that field.
     */
    public static PlayTypeBean newPlayTypeBean() {
        if (ViewBridge.guardValue() > 0) {
            return PublicVar.playTypeBean;
        }
        return null;
    }

    /**
     * Asks the view model for the stored skip-start/end bean. The Context is passed through for
     * the lookup.
     */
    public static SkipStartEndBean getBean(Object playerArg, Object contextArg) {
        if (CommonHelper.guardValue() < 0) {
            PlayerViewModel player = (PlayerViewModel) playerArg;
            Context context = (Context) contextArg;
            return player.getStartEndTime(context);
        }
        return null;
    }

    /**
     * Returns the state string of a video item, or null when the guard fails.
     */
    public static String stateOf(Object argument) {
        if (CastHelper.guardValue() >= 0) {
            VideoItmeBean value = (VideoItmeBean) argument;
            return value.getState();
        }
        return null;
    }

    /**
     * Returns the type string of a search channel.
     */
    public static String getType(Object argument) {
        if (CallBridgeHelper.guardValue() >= 0) {
            SearchChannelBean value = (SearchChannelBean) argument;
            return value.getType();
        }
        return null;
    }

    /**
     * Returns the channel name of a channel-list bean.
     */
    public static String channelNameOf(Object argument) {
        if (ViewBridge.guardValue() > 0) {
            ChannelListBean value = (ChannelListBean) argument;
            return value.getChannelName();
        }
        return null;
    }

    /**
     * Reads the static AdInfo.openAd flag. A failed guard reads as false, the same as ads being
     * disabled.
     */
    public static boolean isAdEnabled() {
        if (CommonHelper.guardValue() < 0) {
            return com.elroro.lush.life.common.AdInfo.openAd;
        }
        return false;
    }

    /**
     * Returns the name stored on a skip-start/end bean. getKey also reaches this method.
     */
    public static String nameOf(Object argument) {
        if (ObjectCallBridge.guardValue() <= 0) {
            SkipStartEndBean value = (SkipStartEndBean) argument;
            return value.getName();
        }
        return null;
    }

    /**
     * Replaces the xpath object's search-page list with the given list.
     */
    public static void setXpathResults(Object xpathArg, Object listArg) {
        if (ViewBridge.guardValue() > 0) {
            WebXpath xpath = (WebXpath) xpathArg;
            List list = (List) listArg;
            xpath.setSearchPageList(list);
        }
    }

    /**
     * The arguments are copied into locals before the guard, and are cast only inside the guarded
     * branch.
     */
    public static void setLongClickListener(Object viewArg, Object listenerArg) {
        Object view = viewArg;
        Object listener = listenerArg;
        // The listener's return value decides whether the long click is consumed, so normal click
        // handling may still follow if it returns false.
        if (PlayerHelper3.guardValue() >= 0) {
            ((android.view.View) view).setOnLongClickListener((android.view.View.OnLongClickListener) listener);
        }
    }

    /**
     * Stores the given string as the search page's URL, despite the method name.
     */
    public static void setSearchContent(Object pageArg, Object urlArg) {
        if (ViewDispatchHelper.guardValue() >= 0) {
            WebXpath.SearchPage page = (WebXpath.SearchPage) pageArg;
            String url = (String) urlArg;
            page.setUrl(url);
        }
    }

    /**
     * Returns null both when no fragment with that id is attached and when the guard fails.
     */
    public static androidx.fragment.app.Fragment findFragment(Object fragmentManagerArg, int id) {
        if (ViewGuard.guardValue() > 0) {
            androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) fragmentManagerArg;
            return fragmentManager.findFragmentById(id);
        }
        return null;
    }

    /**
     * Starts the permission check with both an Activity and a Context. The request code lets the
     * result be matched to this check, and the VCallback receives the outcome.
     */
    public static void checkPermission(Object activityArg, Object contextArg, Object fragmentManagerArg, int requestCode, Object listenerArg) {
        if (CallBridge.guardValue() < 0) {
            Activity activity = (Activity) activityArg;
            Context context = (Context) contextArg;
            androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) fragmentManagerArg;
            VCallback listener = (VCallback) listenerArg;
            Permissions.checkPermission(activity, context, fragmentManager, requestCode, listener);
        }
    }

    /**
     * The argument must be a SearchActivity. findViewById returns null when the id is not in its
     * current layout.
     */
    public static android.view.View findView(Object viewArg, int id) {
        if (ViewBridge.guardValue() > 0) {
            SearchActivity activity = (SearchActivity) viewArg;
            return activity.findViewById(id);
        }
        return null;
    }

    /**
     * Toggles the soft keyboard. The first flag set applies when the keyboard is shown, the second
     * when it is hidden.
     */
    public static void toggleSoftInput(Object managerArg, int flags1, int flags2) {
        if (AppBridge.guardValue() > 0) {
            InputMethodManager manager = (InputMethodManager) managerArg;
            manager.toggleSoftInput(flags1, flags2);
        }
    }

    /**
     * Loads all saved favorites from SaveFilmData as a raw List.
     */
    public static List loadFavorites(Object argument) {
        if (StringDecoder.guardValue() < 0) {
            SaveFilmData data = (SaveFilmData) argument;
            return data.findAllFavorite();
        }
        return null;
    }

    // Decodes a hex string with a generated digit alphabet, then XORs the bytes with a generated key.
    public static String decryptPayload(String input) {
        String pipe = PlayerUtils.baseString();
        String srcPool = PlayerUtils.baseString();
        for (int round = 0; round < 15; ++round) {
            pipe = PlayerHelper2.asString(PlayerHelper.appendString(PlayerHelper.appendString(new StringBuffer(), pipe), ViewBridge.stringOf(round)));
            srcPool = PlayerHelper2.asString(CallBridgeHelper.append(PlayerHelper.appendString(new StringBuffer(), srcPool), (int) (PlayerUtils.randomDouble() * 10) ^ round));
        }
        ByteArrayOutputStream binStream = new ByteArrayOutputStream(StringEqualsUtil.length(input) / 2);
        int iter = 0;
        while (iter < StringEqualsUtil.length(input)) {
            PlayerHelper2.write(binStream, (ViewBridge.indexOf(pipe, CastHelper.charAt(input, iter)) << 4) | ViewBridge.indexOf(pipe, CastHelper.charAt(input, iter + 1)));
            iter += 2;
        }
        byte[] xorBuf = CastHelper.toByteArray(binStream);
        int offset = 0;
        int xorKeyLen = StringEqualsUtil.length(srcPool);
        while (offset < xorBuf.length) {
            xorBuf[offset] = (byte) (CastHelper.charAt(srcPool, offset % xorKeyLen) ^ xorBuf[offset]);
            ++offset;
        }
        offset = 0;
        while (offset < xorBuf.length) {
            offset = StringEqualsUtil.length(PlayerUtils.baseString()) + 1;
        }
        return new String(xorBuf);
    }

    /**
     * Saves the last playback position through the view model, which needs the Context to store
     * it.
     */
    public static void setLastDuration(Object playerArg, Object contextArg, long duration) {
        if (CastHelper.guardValue() > 0) {
            PlayerViewModel player = (PlayerViewModel) playerArg;
            Context context = (Context) contextArg;
            player.setLastDuration(context, duration);
        }
    }

    /**
     * Reads the captured f$0 field of the snapshot listener to get the PlayerFragment it was
     * created for.
     */
    public static PlayerFragment fragmentOfSnapShotListener(Object argument) {
        if (PlayerUtils.guardValue() < 0) {
            PlayerFragmentSnapShotListener lambda = (PlayerFragmentSnapShotListener) argument;
            return lambda.f$0;
        }
        return null;
    }

    /**
     * Passes the content and key straight to AesUtils.Decrypt. Both must be strings.
     */
    public static String decrypt(Object contentArg, Object keyArg) {
        if (CastUtils.guardValue() <= 0) {
            String content = (String) contentArg;
            String key = (String) keyArg;
            return AesUtils.Decrypt(content, key);
        }
        return null;
    }

    /**
     * Returns the shared ClassicsFooterCreator.INSTANCE, or null when the guard fails.
     */
    public static ClassicsFooterCreator getFooterCreator() {
        if (AppBridge.guardValue() >= 0) {
            return ClassicsFooterCreator.INSTANCE;
        }
        return null;
    }

    /**
     * Returns the HomeFragment's lifecycle, for callers that observe its state.
     */
    public static Lifecycle get(Object argument) {
        if (CastHelper.guardValue() >= 0) {
            HomeFragment homeFragment = (HomeFragment) argument;
            return homeFragment.getLifecycle();
        }
        return null;
    }

    /**
     * Inflates the given layout resource into DownloadActivity. Views looked up before this call
     * are not there yet.
     */
    public static void setContentView(Object activityArg, int layoutRes) {
        if (CallBridge.guardValue() <= 0) {
            DownloadActivity activity = (DownloadActivity) activityArg;
            activity.setContentView(layoutRes);
        }
    }

    /**
     * Returns the director value of a detail page, despite the method name.
     */
    public static String getDirectoryContentXpath(Object argument) {
        if (CastUtils.guardValue() < 0) {
            WebXpath.DetailPage value = (WebXpath.DetailPage) argument;
            return value.getDirector();
        }
        return null;
    }

    /**
     * Saves the scale switch through Setup_SP. Like addFlags, it is gated on dispatchKey() being
     * positive.
     */
    public static void saveScale(Object contextArg, boolean flag) {
        if (dispatchKey() > 0) {
            Context context = (Context) contextArg;
            Setup_SP.setSwitchScale(context, flag);
        }
    }

    /**
     * Sets the channel type on a play-history entry.
     */
    public static void setHistoryPlayType(Object historyArg, Object typeArg) {
        if (PlayerUtils.guardValue() <= 0) {
            PlayHistoryBean history = (PlayHistoryBean) historyArg;
            String type = (String) typeArg;
            history.setChannelType(type);
        }
    }

    /**
     * Returns the home end maximum time from the ad status bean, or 0 when the guard fails.
     */
    public static int homeEndMaxTimeOf(Object argument) {
        if (StringDecoder.guardValue() < 0) {
            AdStatusBean value = (AdStatusBean) argument;
            return value.getHomeEndMaxTime();
        }
        return 0;
    }

    /**
     * Enum values() returns a new array on each call, so callers may change it without affecting
     * the enum.
     */
    public static BaseFragment.Type[] fragmentTypes() {
        if (PlayerHelper3.guardValue() >= 0) {
            return BaseFragment.Type.values();
        }
        return null;
    }

    /**
     * Replaces the current system clipboard content with the given clip.
     */
    public static void setPrimaryClip(Object clipboardArg, Object clipArg) {
        if (PlayerHelper3.guardValue() > 0) {
            ClipboardManager clipboard = (ClipboardManager) clipboardArg;
            ClipData clip = (ClipData) clipArg;
            clipboard.setPrimaryClip(clip);
        }
    }

    // Guard values read by other classes; every use lets the call through when positive.
    public static int accessorsFlag() {
        return 1;
    }

    public static int channelCount() {
        return 1;
    }

    public static int checkDetailPageUrl() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    public static int gateValue() {
        return 1;
    }

    public static int getAccessFlag() {
        return 1;
    }

    public static int getAccessState() {
        return 1;
    }

    public static int getAccessorFlag() {
        return 1;
    }

    public static int getAccessorLevel() {
        return 1;
    }

    public static int getAccessorState() {
        return 1;
    }

    public static int getBindFlag() {
        return 1;
    }

    public static int getFlag() {
        return 1;
    }

    public static int getGuardValue() {
        return 1;
    }

    public static int getObjectMarker() {
        return 1;
    }

    public static int getObjectValue() {
        return 1;
    }

    public static int getShortFlag() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int guardCode() {
        return 1;
    }

    public static int guardEight() {
        return 1;
    }

    public static int guardLoad() {
        return 1;
    }

    public static int guardName() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int isReady() {
        return 1;
    }

    public static int level() {
        return 1;
    }

    public static int permissionGuard() {
        return 1;
    }

    public static int probe() {
        return 1;
    }

    public static int status() {
        return 1;
    }

    // Same call as decode, under the name its callers use.
    public static String decodeString(short[] chars, int start, int length, int key) { return decode(chars, start, length, key); }

    // Same call as decode, under the name its callers use.
    public static String decodeKey(short[] chars, int start, int length, int key) { return decode(chars, start, length, key); }

    // Same call as isAdEnabled, under the name its callers use.
    public static boolean isTrackingEnabled() { return isAdEnabled(); }

    // Same call as nameOf, under the name its callers use.
    public static String getKey(Object argument) { return nameOf(argument); }
}
