package com.elroro.lush.life;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.adapter.DownloadAdapter;
import com.elroro.lush.life.adapter.DownloadedAdapter;
import com.elroro.lush.life.adapter.HorCardAdapter;
import com.elroro.lush.life.adapter.SortListAdapter;
import com.elroro.lush.life.adapter._$$Lambda$AlbumCardAdapter$tE3wwGpsi39dPwRmQflKau4LsEM;
import com.elroro.lush.life.adapter._$$Lambda$DownloadedAdapter$0sYygLL0z8LOSZwafOtqYYlJqcU;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.BaseFragment;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AlbumBean;
import com.elroro.lush.life.bean.AlbumDetailBean;
import com.elroro.lush.life.bean.CmsDetailInfoBean;
import com.elroro.lush.life.bean.CmsDetailListBean;
import com.elroro.lush.life.bean.LiveBean;
import com.elroro.lush.life.bean.PlayerDetailBean;
import com.elroro.lush.life.bean.SkipStartEndBean;
import com.elroro.lush.life.bean.VideoItmeBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.ClickCallback;
import com.elroro.lush.life.callback.LongCallback;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.Api;
import com.elroro.lush.life.network._$$Lambda$NetRequest$S0vKAVWylZ5rbU9935vWMYoERJM;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.page.DownloadActivity;
import com.elroro.lush.life.page.HomeFragment;
import com.elroro.lush.life.page.LiveFragment;
import com.elroro.lush.life.page.MyFragment;
import com.elroro.lush.life.page.PlayHistoryActivity;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.page._$$Lambda$DownloadActivity$Abh2rczTxIVpfYbeQt2qFDyDLtw;
import com.elroro.lush.life.page._$$Lambda$HomeFragment$5pljs1re2Z78tL03hMk8wPdNduU;
import com.elroro.lush.life.page._$$Lambda$MyFragment$ybjaBR8x_2IumbpRNUNg_4BedH0;
import com.elroro.lush.life.page._$$Lambda$PlayerActivity$oJV7M0itYzDaTsQTYosXPUriWn4;
import com.elroro.lush.life.page._$$Lambda$PlayerActivity$znld6RrZ_hnou7pRmrUkTi7CVyg;
import com.elroro.lush.life.page._$$Lambda$SearchActivity$Nv_22J55926XEt_ip_DfI55YHP8;
import com.elroro.lush.life.player.FunPlayer;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.player.PlayerViewModel;
import com.elroro.lush.life.player._$$Lambda$PlayerFragment$O0sbI_7ldX9Tny5_pVnGwKqz6us;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.utils.DipAndPx;
import com.elroro.lush.life.utils.FileUtils;
import com.elroro.lush.life.utils.StatusBarUtil;
import com.elroro.lush.life.utils.SystemBarTintManager;
import com.elroro.lush.life.utils.TimeUtils;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view._$$Lambda$Dialog$3o_PbegTo_7_6DY3_IWwNG29NMw;
import com.elroro.lush.life.view._$$Lambda$Dialog$t3kfdlciuo_BSBTVG1rkQ3kfUBE;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

// Static call-through helpers; each call only runs when its guard value passes.
public class CallBridge {
    public static boolean enabled = false;

    /**
     * Each output char is data[offset + i] XOR xorKey, cut to 16 bits by the char cast. For
     * example, 0x41 with key 0x01 gives 0x40. A length of 0 returns an empty string. offset +
     * length must not exceed data.length, or the loop throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int offset, int length, int xorKey) {
        char result[] = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[offset + i] ^ xorKey);
        }
        return new String(result);
    }

    /**
     * Every accessor here returns null, false or 0 when its guard fails, so callers must handle
     * those values. A guard level of exactly 0 passes ">= 0" and "<= 0" checks but fails "> 0" and
     * "< 0" checks.
     */
    public static String getPromptText() {
        return CastUtils.getUtilsLevel() <= 0 ? "\u5417\uff1f" : null;
    }

    public static String getFileSeparator() {
        return CallBridgeHelper.getCallLevel() >= 0 ? File.separator : null;
    }

    /**
     * Both arguments are cast to String, as the algorithm name and the provider name. The guard
     * here is strict, so a level of 0 returns null instead of an instance.
     */
    public static SecureRandom newSecureRandom(Object sParam1, Object sParam2) throws NoSuchAlgorithmException, NoSuchProviderException {
        return CastHelper.getCastLevel() > 0 ? SecureRandom.getInstance((String) sParam1, (String) sParam2) : null;
    }

    public static boolean setCommonUi(Object o, boolean b) {
        return PlayerHelper4.getFunPlayerLevel() <= 0 ? StatusBarUtil.setCommonUI((Activity) o, b) : false;
    }

    public static java.util.Base64.Encoder getBase64Encoder() {
        return ObjectAccessors.getAccessorLevel() >= 0 ? Base64.getEncoder() : null;
    }

    /**
     * The cast happens only when the guard passes. A wrong argument type then throws
     * ClassCastException, and a null argument throws NullPointerException.
     */
    public static void notifyAdapter(Object sortListAdapter) {
        if (PlayerHelper3.getPlayerLevel3() >= 0) {
            ((SortListAdapter) sortListAdapter).notifyDataSetChanged();
        }
    }

    public static boolean postRunnable(Object handler, Object runnable) {
        // Handler.post itself returns false when the message cannot be queued. The caller
        // therefore cannot tell that case apart from a failed guard.
        return StringDecoder.getDecodeLevel() < 0 ? ((Handler) handler).post((Runnable) runnable) : false;
    }

    public static boolean onTouchEvent(Object gestureDetector, Object event2) {
        return DispatchHelper.getDispatchLevel() <= 0 ? ((GestureDetector) gestureDetector).onTouchEvent((MotionEvent) event2) : false;
    }

    public static void onDownloadingItemClick(Object downloadActivity, Object view, int po) {
        if (GuardedAccessors.getGuardLevel() >= 0) {
            ((DownloadActivity) downloadActivity)._lambda$loadDowingToList$0$DownloadActivity((View) view, po);
        }
    }

    public static void setStartTime(Object skipStartEndBean, long aLong) {
        if (ObjectAccessors.getAccessorLevel() >= 0) {
            ((SkipStartEndBean) skipStartEndBean).setStartTime(aLong);
        }
    }

    public static void callFail(Object resultCallback) {
        if (CastHelper.getCastLevel() >= 0) {
            ((ResultCallback) resultCallback).fail();
        }
    }

    public static String getAlbumName(Object albumBean) {
        return CallBridgeHelper.getCallLevel() >= 0 ? ((AlbumBean) albumBean).getName() : null;
    }

    /**
     * Uri.parse throws NullPointerException for a null string once the guard passes.
     */
    public static Uri parseUri(Object u) {
        return ViewDispatchHelper.getViewLevel() >= 0 ? Uri.parse((String) u) : null;
    }

    /**
     * Several methods below gate only on the sign of this result. A result of exactly 0 passes the
     * "<= 0" checks in randomUuid and onSearchItemClick. It fails the "< 0" checks in
     * setStreamVolume and getPlayerActivityAlt.
     */
    public static int mask() {
        return 0xffff233e ^ DispatchHelper.hashString("\u06e8\u06e4");
    }

    public static StringBuilder appendInt(Object builder, int value) {
        return PlayerHelper2.getPlayerLevel2() > 0 ? ((StringBuilder) builder).append(value) : null;
    }

    public static HomeFragment getHomeFragment(Object o) {
        // Reads the value the lambda object captured as its first field. It does not invoke the
        // lambda.
        return PlayerHelper3.getPlayerLevel3() >= 0 ? ((_$$Lambda$HomeFragment$5pljs1re2Z78tL03hMk8wPdNduU) o).f$0 : null;
    }

    public static void showToast(Object arg) {
        if (ViewBridge.getViewBridgeLevel() >= 0) {
            BaseFragment.showToast((String) arg);
        }
    }

    public static View findViewById(Object o, int po) {
        return PlayerHelper3.getPlayerLevel3() >= 0 ? ((DownloadActivity) o).findViewById(po) : null;
    }

    public static java.util.UUID randomUuid() {
        return mask() <= 0 ? java.util.UUID.randomUUID() : null;
    }

    public static RecyclerView.ViewHolder getViewHolder(Object o) {
        return KeyHelper.getLevel() >= 0 ? ((_$$Lambda$AlbumCardAdapter$tE3wwGpsi39dPwRmQflKau4LsEM) o).f$1 : null;
    }

    public static String imageKey() {
        return ViewDispatchHelper.getViewLevel() >= 0 ? "img" : null;
    }

    public static void requestPermissions(Object o, Object arg, int po) {
        if (PlayerHelper.getPlayerLevel() >= 0) {
            // The request code comes back unchanged in onRequestPermissionsResult and must not be
            // negative.
            ActivityCompat.requestPermissions((Activity) o, (String[]) arg, po);
        }
    }

    public static String formatTime(long time) {
        return PlayerHelper4.getFunPlayerLevel() <= 0 ? TimeUtils.ms2MS(time) : null;
    }

    public static CmsDetailListBean getCmsDetailList(Object o) {
        return DispatchHelper.getDispatchLevel() < 0 ? ((_$$Lambda$SearchActivity$Nv_22J55926XEt_ip_DfI55YHP8) o).f$1 : null;
    }

    public static PlayerFragment getPlayerFragment(Object o) {
        return CastUtils.getUtilsLevel() < 0 ? ((_$$Lambda$PlayerFragment$O0sbI_7ldX9Tny5_pVnGwKqz6us) o).f$0 : null;
    }

    public static void setLiveUrl(Object liveBean, Object arg) {
        if (StringDecoder.getDecodeLevel() < 0) {
            ((LiveBean) liveBean).setUrl((String) arg);
        }
    }

    public static void startActivity(Object obj, Object arg) {
        if (CastUtils.getUtilsLevel() <= 0) {
            ((HomeFragment) obj).startActivity((Intent) arg);
        }
    }

    /**
     * false is returned both when the guard fails and when FileUtils reports failure.
     */
    public static boolean createDir(Object arg) {
        return GuardedAccessors.getGuardLevel() > 0 ? FileUtils.CreateDir((String) arg) : false;
    }

    public static String endTimeKey() {
        return ViewDispatchHelper.getViewLevel() > 0 ? "end_time" : null;
    }

    public static LongCallback getLongCallback(Object o) {
        return ObjectAccessors.getAccessorLevel() >= 0 ? ((_$$Lambda$Dialog$t3kfdlciuo_BSBTVG1rkQ3kfUBE) o).f$0 : null;
    }

    public static String laterText() {
        return StringDecoder.getDecodeLevel() < 0 ? "\u7a0d\u540e\u518d\u53bb" : null;
    }

    public static Context getContext(Object o) {
        return CastHelper.getCastLevel() > 0 ? ((LiveFragment) o).getContext() : null;
    }

    public static void onHistoryItemClick(Object playHistoryActivity, Object view, int po) {
        if (CallBridgeHelper.getCallLevel() >= 0) {
            ((PlayHistoryActivity) playHistoryActivity)._lambda$loadToList$2$PlayHistoryActivity((View) view, po);
        }
    }

    public static TypedArray obtainStyledAttributes(Object o, Object arg) {
        // The returned TypedArray should be recycled by the caller once its values are read.
        return ViewDispatchHelper.getViewLevel() > 0 ? ((Activity) o).obtainStyledAttributes((int[]) arg) : null;
    }

    public static void printString(Object printStream, Object arg) {
        if (KeyHelper.getLevel() >= 0) {
            ((PrintStream) printStream).print((String) arg);
        }
    }

    public static String getScanBlack(Object webxPath) {
        return CommonHelper.getCommonLevel() < 0 ? ((WebXpath) webxPath).getScanBlack() : null;
    }

    public static int getAlbumId(Object dataBean) {
        // Returns 0 when the guard fails, which cannot be told apart from a real album id of 0.
        return KeyHelper.getLevel() > 0 ? ((AlbumDetailBean.DataBean) dataBean).getAlbumId() : 0;
    }

    public static void setScanBlack(Object webxPath, Object arg) {
        if (PlayerHelper2.getPlayerLevel2() > 0) {
            ((WebXpath) webxPath).setScanBlack((String) arg);
        }
    }

    public static int dip2px(Object o, float f) {
        // Returns 0 pixels when the guard fails, so a size computed from it collapses to nothing.
        return GuardedAccessors.getGuardLevel() > 0 ? DipAndPx.dip2px((Context) o, f) : 0;
    }

    public static List getListFromHolder(Object o) {
        return DispatchHelper.getDispatchLevel() <= 0 ? ((_$$Lambda$Dialog$3o_PbegTo_7_6DY3_IWwNG29NMw) o).f$0 : null;
    }

    // Maps each character pair through the first built key to a byte, then XORs with the second key.
    public static String decryptString(String key) {
        int pos = 0;
        // Both keys start from the same initial key and are then extended separately, so they
        // share a prefix but differ after the first round.
        String tempkey = PlayerUtils.getInitialKey();
        String tempkey2 = PlayerUtils.getInitialKey();
        // Each of the fifteen rounds adds one key part to tempkey, and adds the decimal text of
        // (int)(seed * 10) XOR x to tempkey2. If (int)(seed * 10) were 3, rounds 0 to 4 would
        // append "3", "2", "1", "0" and "7".
        for (int x = 0; x < 15; x++) {
            tempkey = PlayerHelper2.toStringValue(PlayerHelper.appendString(PlayerHelper.appendString(new StringBuffer(), tempkey), KeyHelper.getKeyPart(x)));
            tempkey2 = PlayerHelper2.toStringValue(CallBridgeHelper.appendInt(PlayerHelper.appendString(new StringBuffer(), tempkey2), (int) (PlayerUtils.getKeySeed() * 10) ^ x));
        }
        // Two input characters become one output byte, so half the input length is the exact final
        // size.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(StringEqualsUtil.lengthOf(key) / 2);
        // Input is consumed in pairs, so its length is expected to be even. Each pair yields
        // exactly one byte.
        for (int x = 0; x < StringEqualsUtil.lengthOf(key); x += 2) {
            // The position of the first character in tempkey becomes the high four bits and the
            // second the low four. For example, positions 4 and 10 give 0x4A. Positions must stay
            // below 16 or the two halves overlap.
            PlayerHelper2.writeByte(bytes, KeyHelper.indexOf(tempkey, CastHelper.charAt(key, x)) << 4 | KeyHelper.indexOf(tempkey, CastHelper.charAt(key, x + 1)));
        }
        byte[] data = CastHelper.toByteArray(bytes);
        int keyLength = StringEqualsUtil.lengthOf(tempkey2);
        // tempkey2 is reused cyclically through i % keyLength. With a key length of 5, byte 7 is
        // XORed with key character 2.
        for (int n = data.length, i = 0; i < n; i++) {
            data[i] = (byte) (data[i] ^ CastHelper.charAt(tempkey2, i % keyLength));
        }
        for (; pos < data.length; pos = StringEqualsUtil.lengthOf(PlayerUtils.getInitialKey()) + 1) {
        }
        // The bytes are turned into text with the platform default charset.
        return new String(data);
    }

    public static void onMyFragmentClick(Object myFragment, Object view) {
        if (KeyHelper.getLevel() >= 0) {
            ((MyFragment) myFragment)._lambda$initEvent$7$MyFragment((View) view);
        }
    }

    public static void setOnItemClickListener(Object hotAdapter, Object searchActivity) {
        if (ViewDispatchHelper.getViewLevel() >= 0) {
            ((HorCardAdapter) hotAdapter).setOnItemClickListener((HorCardAdapter.OnItemClickListener) searchActivity);
        }
    }

    public static void onPlayerClick(Object playerActivity, Object view) {
        if (ViewDispatchHelper.getViewLevel() >= 0) {
            ((PlayerActivity) playerActivity)._lambda$initEvent$5$PlayerActivity((View) view);
        }
    }

    /**
     * The guard is strict, so a level of 0 returns null rather than the builder. That breaks
     * chained appends.
     */
    public static StringBuilder appendLong(Object builder, long value) {
        return AppBridge.getAppLevel() > 0 ? ((StringBuilder) builder).append(value) : null;
    }

    public static String getRequestUrl(Object o) {
        return ViewBridge.getViewBridgeLevel() > 0 ? ((_$$Lambda$NetRequest$S0vKAVWylZ5rbU9935vWMYoERJM) o).f$0 : null;
    }

    public static void startPlayer(Object liveFragment, Object arg) {
        if (CastHelper.getCastLevel() > 0) {
            ((LiveFragment) liveFragment).startPlayer((String) arg);
        }
    }

    public static RecyclerView.ViewHolder getDownloadHolder(Object o) {
        return PlayerHelper4.getFunPlayerLevel() <= 0 ? ((_$$Lambda$DownloadedAdapter$0sYygLL0z8LOSZwafOtqYYlJqcU) o).f$1 : null;
    }

    public static ChannelListAdapter.OnItemClickListener getItemClickListener(Object o) {
        return AppBridge.getAppLevel() > 0 ? ((_$$Lambda$Dialog$3o_PbegTo_7_6DY3_IWwNG29NMw) o).f$2 : null;
    }

    /**
     * Unlike callFail, this passes the String result through and runs only on a negative level.
     */
    public static void callSuccess(Object arg, Object arg1) {
        if (PlayerUtils.getVisibilityLevel() < 0) {
            ((ResultCallback) arg).success((String) arg1);
        }
    }

    public static void onSearchItemClick(Object searchActivity, int po, Object view, Object s) {
        if (mask() <= 0) {
            ((SearchActivity) searchActivity)._lambda$init$1$SearchActivity(po, (View) view, (String) s);
        }
    }

    public static void onStartItemClick(Object downloadedAdapter, Object view, int po) {
        if (PlayerHelper4.getFunPlayerLevel() <= 0) {
            ((DownloadedAdapter.OnStartListener) downloadedAdapter).onItemClick((View) view, po);
        }
    }

    public static Cipher getCipher(Object cipher) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // The argument is a transformation name such as "AES/CBC/PKCS5Padding". An unknown one
        // throws NoSuchAlgorithmException or NoSuchPaddingException.
        return CommonHelper.getCommonLevel() < 0 ? Cipher.getInstance((String) cipher) : null;
    }

    public static String getSearchDetail(Object arg, Object arg1, int po) {
        return AppBridge.getAppLevel() >= 0 ? Api.getSearchDetail((String) arg, (String) arg1, po) : null;
    }

    public static void onHomeClick(Object homeFragment, Object view) {
        if (ViewDispatchHelper.getViewLevel() > 0) {
            ((HomeFragment) homeFragment)._lambda$init$3$HomeFragment((View) view);
        }
    }

    public static Class forName(Object arg) throws ClassNotFoundException {
        // Class.forName also runs the static initializers of the class it loads.
        return CastHelper.getCastLevel() >= 0 ? Class.forName((String) arg) : null;
    }

    public static void addPlayHistory(Object arg) {
        if (StringDecoder.getDecodeLevel() < 0) {
            ((PlayerActivity) arg).addPlayHistory();
        }
    }

    public static void setStreamVolume(Object audioManager, int stream, int po, int arg) {
        // stream, index and flags are passed straight to AudioManager. The index should lie within
        // that stream's volume range.
        if (mask() < 0) {
            ((AudioManager) audioManager).setStreamVolume(stream, po, arg);
        }
    }

    public static void setStatusBarAlpha(Object v, float f1) {
        if (CastUtils.getUtilsLevel() <= 0) {
            ((SystemBarTintManager) v).setStatusBarAlpha(f1);
        }
    }

    public static String getCurrentTime() {
        return KeyHelper.getLevel() >= 0 ? TimeUtils.getCurrentTime() : null;
    }

    public static String getHotSearch() {
        return PlayerHelper3.getPlayerLevel3() >= 0 ? Api.getHotSearch() : null;
    }

    public static void setStartEndTime(Object playerViewModel, Object context, long time, long time1) {
        if (PlayerHelper.getPlayerLevel() > 0) {
            ((PlayerViewModel) playerViewModel).setStartEndTime((Context) context, time, time1);
        }
    }

    public static PlayerActivity getPlayerActivity(Object o) {
        return CastHelper.getCastLevel() > 0 ? ((_$$Lambda$PlayerActivity$oJV7M0itYzDaTsQTYosXPUriWn4) o).f$0 : null;
    }

    public static MyFragment getMyFragment(Object o) {
        return AppBridge.getAppLevel() > 0 ? ((_$$Lambda$MyFragment$ybjaBR8x_2IumbpRNUNg_4BedH0) o).f$0 : null;
    }

    public static String refererKey() {
        return CommonHelper.getCommonLevel() < 0 ? "Referer" : null;
    }

    public static void onOk(Object clickCallback) {
        if (PlayerHelper.getPlayerLevel() >= 0) {
            ((ClickCallback) clickCallback).onOk();
        }
    }

    public static void applyEditor(Object editorSp) {
        // apply writes to disk asynchronously and reports no result, unlike commit.
        if (KeyHelper.getLevel() >= 0) {
            ((SharedPreferences.Editor) editorSp).apply();
        }
    }

    public static String supportText() {
        return DispatchHelper.getDispatchLevel() <= 0 ? "\u8d5e\u52a9" : null;
    }

    public static DownloadActivity getDownloadActivity(Object o) {
        return CallBridgeHelper.getCallLevel() >= 0 ? ((_$$Lambda$DownloadActivity$Abh2rczTxIVpfYbeQt2qFDyDLtw) o).f$0 : null;
    }

    public static String getVideoName(Object videoItmeBean) {
        return GuardedAccessors.getGuardLevel() > 0 ? ((VideoItmeBean) videoItmeBean).getName() : null;
    }

    public static PlayerDetailBean toPlayerDetail(Object cmsDetailInfoBean) {
        return PlayerHelper4.getFunPlayerLevel() < 0 ? FunPlayer.cmsToPlayerDetail((CmsDetailInfoBean) cmsDetailInfoBean) : null;
    }

    public static void removeViews(Object linearLayout, int po, int arg) {
        // Removes arg views starting at child index po. The range must lie within the current
        // child count.
        if (PlayerHelper4.getFunPlayerLevel() < 0) {
            ((LinearLayout) linearLayout).removeViews(po, arg);
        }
    }

    public static Set entrySet(Object param) {
        // The returned set is a live view of the map, so changes through it alter the map.
        return KeyHelper.getLevel() >= 0 ? ((Map) param).entrySet() : null;
    }

    public static String getLiveName(Object liveBean) {
        return PlayerHelper3.getPlayerLevel3() >= 0 ? ((LiveBean) liveBean).getName() : null;
    }

    public static void onCancelItemClick(Object onCancelListener, Object view, int po) {
        if (ObjectCallBridge.getCallBridgeLevel() <= 0) {
            ((DownloadAdapter.OnCancelListener) onCancelListener).onItemClick((View) view, po);
        }
    }

    public static void onPlayerFragmentClick(Object playerFragment, Object view) {
        if (CommonHelper.getCommonLevel() < 0) {
            ((PlayerFragment) playerFragment)._lambda$initEvent$1$PlayerFragment((View) view);
        }
    }

    public static void setAllowFileAccess(Object webSettings, boolean b) {
        // This affects only scripts loaded from file URLs and their access to other file URLs.
        if (ViewDispatchHelper.getViewLevel() >= 0) {
            ((WebSettings) webSettings).setAllowFileAccessFromFileURLs(b);
        }
    }

    public static String getFeiyuPath() {
        return ObjectAccessors.getAccessorLevel() > 0 ? FileUtils.feiyuPath : null;
    }

    public static void setVisibility(Object view, int po) {
        if (PlayerUtils.getVisibilityLevel() <= 0) {
            ((View) view).setVisibility(po);
        }
    }

    public static Iterator iterator(Object param) {
        // Modifying the list while using this iterator, other than through the iterator itself,
        // makes later next calls throw ConcurrentModificationException.
        return AppBridge.getAppLevel() >= 0 ? ((List) param).iterator() : null;
    }

    public static PlayerActivity getPlayerActivityAlt(Object o) {
        return mask() < 0 ? ((_$$Lambda$PlayerActivity$znld6RrZ_hnou7pRmrUkTi7CVyg) o).f$0 : null;
    }
}
