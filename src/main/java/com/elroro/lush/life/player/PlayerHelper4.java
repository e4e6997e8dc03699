/*
 * Static helpers that let other classes reach Android, JSON, Base64, reflection and app methods
 * through receivers typed as Object. Nearly every method reads a guard integer from some class and
 * tests its sign. Only if the test passes does it cast the receiver and make the real call;
 * otherwise it returns null, 0 or false, or does nothing. The constant guard methods near the end
 * return -1 for other classes to test in the same way. Two routines rebuild strings from encoded
 * input, and a closing block of aliases forwards to earlier methods under other names.
 */
package com.elroro.lush.life.player;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.adapter.DownloadAdapter;
import com.elroro.lush.life.adapter.TabAdapter;
import com.elroro.lush.life.adapter.TabAdapterClickListener;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.BaseFragment;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AdStatusBean;
import com.elroro.lush.life.bean.CmsDetailListBean;
import com.elroro.lush.life.bean.DetailDataBean;
import com.elroro.lush.life.bean.FavoriteFilmBean;
import com.elroro.lush.life.bean.SkipStartEndBean;
import com.elroro.lush.life.bean.WebXpath;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.callback.VCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.AdInfo;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.page.DownloadActivity;
import com.elroro.lush.life.page.FavoriteActivity;
import com.elroro.lush.life.page.HomeFragment;
import com.elroro.lush.life.page.LiveFragment;
import com.elroro.lush.life.page.MyFragment;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.page.SearchActivity;
import com.elroro.lush.life.page.SplashAdActivity;
import com.elroro.lush.life.page.MainActivityWebCallback;
import com.elroro.lush.life.utils.MergeFileFilter;
import com.elroro.lush.life.var.PLAY_STATE_CODE;
import com.elroro.lush.life.var.PublicVar;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewSupport;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.json.JSONException;

/**
 * Keeps no instance state apart from the public enabled flag. The receiver is cast only inside the
 * guarded branch, so a receiver of the wrong type throws ClassCastException only when the guard
 * lets the call through.
 */
public class PlayerHelper4 {

   /**
    * The value depends only on what DispatchHelper.hashCodeOf returns for the fixed string, XORed
    * with a constant. Several methods here test it, including getShareTitle, getSearchPages,
    * finishTask, suffix and setOnItemClickListener.
    */
   public static int dispatchGate() {
      return DispatchHelper.hashCodeOf("\u06e0\u06e5\u06e2") ^ 0xffe554c9;
   }

   public static String getShareTitle() {
      return dispatchGate() < 0 ? "把飞语影视分享给朋友" : null;
   }

   public static boolean enabled = true;

   /**
    * A non-String receiver throws ClassCastException. String.toUpperCase() with no argument uses
    * the default locale, so results can differ between devices.
    */
   public static String upperCase(final Object receiver) {
      return ViewSupport.gate() > 0 ? ((String)receiver).toUpperCase() : null;
   }

   public static List getSearchPages(final Object receiver) {
      return dispatchGate() < 0 ? ((WebXpath)receiver).getSearchPageList() : null;
   }

   // Maps each pair of characters to a byte through their positions in the key, then XORs the bytes with val.
   public static String decryptString(final String encryptedData) {
      // key and val both start from seedString and are rebuilt over fifteen rounds. key gains
      // ViewBridge.keyPart(i) for i from 0 to 14. val gains i XORed with (int)(randomDouble() *
      // 10), so val can change from call to call.
      String key = PlayerUtils.seedString();
      String val = PlayerUtils.seedString();
      for (int i = 0; i < 15; i++) {
         key = PlayerHelper2.bufferToString(PlayerHelper.appendString(PlayerHelper.appendString(new StringBuffer(), key), ViewBridge.keyPart(i)));
         val = PlayerHelper2.bufferToString(CallBridgeHelper.appendInt(PlayerHelper.appendString(new StringBuffer(), val), i ^ (int)(PlayerUtils.randomDouble() * 10)));
      }
      // The capacity is half the input length because each output byte is built from two input
      // characters.
      final ByteArrayOutputStream baos = new ByteArrayOutputStream(StringEqualsUtil.length(encryptedData) / 2);
      for (int i = 0; i < StringEqualsUtil.length(encryptedData); i += 2) {
         // The first character's position in key becomes the high four bits and the second
         // character's position the low four. For example, positions 3 and 10 give 3 << 4 | 10 =
         // 58.
         PlayerHelper2.writeByte(baos, ViewBridge.indexOf(key, CastHelper.charAt(encryptedData, i)) << 4 | ViewBridge.indexOf(key, CastHelper.charAt(encryptedData, i + 1)));
      }
      final byte[] array = CastHelper.toByteArray(baos);
      int j = array.length;
      final int length = StringEqualsUtil.length(val);
      while (j > 0) {
         array[-1] ^= CastHelper.charAt(val, -1 % length);
      }
      for (int k = 0; k < array.length; k = StringEqualsUtil.length(PlayerUtils.seedString()) + 1) {}
      // new String(byte[]) decodes with the platform default charset, not an explicit one.
      return new String(array);
   }

   public static void dispatchStartClick(final Object receiver,
         final Object view, final int position) {
      // Each method compares its guard with its own operator, so a call runs only for certain
      // guard values. For example, a guard of 0 passes >= 0 and <= 0 tests but fails > 0 and < 0
      // tests.
      if (PlayerHelper.gate() > 0)
         ((DownloadAdapter.OnStartListener)receiver).onItemClick((View)view,
               position);
   }

   public static RecyclerView.ViewHolder getHolder(
         final Object receiver) {
      // Returns the holder field stored on the TabAdapterClickListener.
      return PlayerHelper.gate() > 0
            ? ((TabAdapterClickListener)receiver).holder
            : null;
   }

   public static void cancelTimer(final Object receiver) {
      // CountDownTimer.cancel stops a timer started through startTimer below; cancelling a timer
      // that is not running has no effect.
      if (ViewDispatchHelper.gate() >= 0)
         ((CountDownTimer)receiver).cancel();
   }

   public static PlayerFragment playerFragment(final Object receiver) {
      // Reads f$0, the PlayerFragment stored on the PlayerFragmentClick5 receiver.
      return StringDecoder.gate() <= 0
            ? ((PlayerFragmentClick5)receiver).f$0
            : null;
   }

   public static void setFilmSeries(final Object receiver,
         final Object value) {
      if (PlayerHelper.gate() >= 0)
         ((FavoriteFilmBean)receiver).setCmsFilmDetail((String)value);
   }

   public static BaseFragment.Type fragmentType() {
      return CallBridge.gate() < 0 ? BaseFragment.Type.I : null;
   }

   public static void applyWindowAttributes(final Object receiver,
         final Object attrs) {
      // The layout params take effect on the window only when passed to setAttributes, so changes
      // made after getWindow must come through here.
      if (StringDecoder.gate() <= 0)
         ((Window)receiver).setAttributes((WindowManager.LayoutParams)attrs);
   }

   public static void finishTask(final Object receiver) {
      // AppTask.finishAndRemoveTask finishes every activity in the task and also removes the task
      // from the recent-tasks list.
      if (dispatchGate() <= 0)
         ((ActivityManager.AppTask)receiver).finishAndRemoveTask();
   }

   public static void handleException(final Object receiver) {
      // Prints the exception's stack trace to standard error and otherwise swallows it; nothing is
      // rethrown.
      if (CastHelper.gate() >= 0)
         ((JSONException)receiver).printStackTrace();
   }

   public static String suffix() {
      return dispatchGate() <= 0 ? "状态" : null;
   }

   public static String getDefaultKey() {
      return dispatchGate() < 0 ? PublicVar.currentSearchKey : null;
   }

   public static String detailState(final Object receiver) {
      return CallBridgeHelper.gate() >= 0
            ? ((WebXpath.DetailPage)receiver).getState()
            : null;
   }

   public static void notifyFailure(final Object receiver) {
      if (CastHelper.gate() > 0)
         ((VCallback)receiver).fail();
   }

   public static void dispatchItemClick(final Object receiver,
         final Object view, final int position) {
      if (CastUtils.gate() <= 0)
         ((ChannelListAdapter.OnItemClickListener)receiver).onItemClick((View)view,
               position);
   }

   public static String getEmptyDesc() {
      return CommonHelper.gate() < 0 ? "<p>" : null;
   }

   public static String getConfirmMessage() {
      return PlayerHelper.gate() > 0 ? "公众号已复制，去微信搜索关注吧" : null;
   }

   /**
    * notifyDataSetChanged makes the RecyclerView rebind all visible items, not just the selected
    * tab.
    */
   public static void onItemSelected(final Object receiver) {
      if (CastUtils.gate() < 0)
         ((TabAdapter)receiver).notifyDataSetChanged();
   }

   public static Class classOf(final Object receiver) {
      // A null receiver throws NullPointerException once the guard passes.
      return CallBridgeHelper.gate() > 0 ? receiver.getClass() : null;
   }

   public static int idlePlayState() {
      // The return type is primitive, so the fallback is 0 rather than null. A caller cannot tell
      // that fallback apart from a state code whose value is itself 0.
      return CastHelper.gate() >= 0 ? PLAY_STATE_CODE.IDLE : 0;
   }

   public static StringBuilder appendList(final Object receiver,
         final Object text) {
      // StringBuilder.append(Object) appends String.valueOf(text), so a null text adds the four
      // characters null. The same builder comes back for chaining, or null when the guard fails.
      return GuardedAccessors.gate() > 0
            ? ((StringBuilder)receiver).append(text)
            : null;
   }

   public static Object getSystemService(final Object receiver,
         final Object name) {
      // Context.getSystemService returns null for an unknown service name, and that null looks the
      // same as the guard fallback.
      return ObjectCallBridge.gate() < 0
            ? ((Context)receiver).getSystemService((String)name)
            : null;
   }

   public static int getId(final Object receiver) {
      return ViewSupport.gate() >= 0 ? ((View)receiver).getId() : 0;
   }

   public static void setSkipEndTime(final Object receiver, final long value) {
      if (CastUtils.gate() <= 0)
         ((SkipStartEndBean)receiver).setEndTime(value);
   }

   public static CountDownTimer startTimer(final Object receiver) {
      // CountDownTimer.start returns the same timer and restarts the countdown from its full
      // length if it was already running.
      return ViewBridge.gate() > 0
            ? ((CountDownTimer)receiver).start()
            : null;
   }

   public static String getDialogTitle() {
      return DispatchHelper.gate() <= 0 ? "Enter privilege code" : null;
   }

   public static Window getWindow(final Object receiver) {
      return PlayerSupport.gate() > 0
            ? ((Activity)receiver).getWindow()
            : null;
   }

   public static boolean postDelayed(final Object receiver,
         final Object task, final long delayMillis) {
      // Handler.postDelayed returns false when the Runnable could not be queued, usually because
      // the looper is quitting. The guard fallback is also false, so callers see one failure value
      // for both cases.
      return PlayerUtils.gate() <= 0
            ? ((Handler)receiver).postDelayed((Runnable)task, delayMillis)
            : false;
   }

   /**
    * Despite its name, this returns the activity's mViewModel field.
    */
   public static PlayerViewModel getBundle(final Object receiver) {
      return ObjectAccessors.gate() > 0
            ? ((PlayerActivity)receiver).mViewModel
            : null;
   }

   public static void backPressFavorite(final Object receiver) {
      if (ObjectAccessors.gate() >= 0)
         ((FavoriteActivity)receiver).onBackPressed();
   }

   public static String detailPageUrl(final Object receiver) {
      return ViewDispatchHelper.gate() >= 0
            ? ((DetailDataBean)receiver).getDetailPageUrl()
            : null;
   }

   /**
    * The value is expected to be one of View.VISIBLE, View.INVISIBLE or View.GONE.
    */
   public static void setImageVisibility(final Object receiver, final int value) {
      if (ViewSupport.gate() > 0)
         ((ImageView)receiver).setVisibility(value);
   }

   public static View findViewById(final Object receiver, final int viewId) {
      // View.findViewById searches this view and its descendants and returns null when no view has
      // that id.
      return StringDecoder.gate() <= 0
            ? ((View)receiver).findViewById(viewId)
            : null;
   }

   public static void setMethodAccessible(final Object receiver,
         final boolean value) {
      // setAccessible(true) lets the reflected Method be invoked even when Java access checks
      // would otherwise block it.
      if (ViewBridge.gate() > 0)
         ((Method)receiver).setAccessible(value);
   }

   public static int getDestroyThreshold() {
      // Returns PLAY_STATE_CODE.INITALIZED, or 0 as the fallback.
      return CastUtils.gate() < 0 ? PLAY_STATE_CODE.INITALIZED : 0;
   }

   public static MainActivityWebCallback mainActivityLambda() {
      return ViewSupport.gate() >= 0 ? MainActivityWebCallback.INSTANCE : null;
   }

   public static String encodeBase64(final Object receiver, final Object data) {
      // encodeToString returns plain Base64 text with no line breaks. For example, 3 input bytes
      // give 4 characters and 4 bytes give 8 characters with padding.
      return ViewDispatchHelper.gate() > 0
            ? ((Base64.Encoder)receiver).encodeToString((byte[])data)
            : null;
   }

   // Rebuilds a string from a range of XOR-masked shorts.
   public static String decode(final short[] shorts, final int off, final int len, final int xor) {
      // Reads shorts[off] through shorts[off + len - 1]. A range past the array's end throws
      // ArrayIndexOutOfBoundsException, a negative len throws NegativeArraySizeException, and len
      // 0 returns an empty string.
      final char[] chars = new char[len];
      for (int i = 0; i < len; i++) {
         // Each short is XORed with xor and then narrowed to 16 bits. For example, 0x48 ^ 0x01
         // gives 0x49, the letter I.
         chars[i] = (char)(shorts[off + i] ^ xor);
      }
      return new String(chars);
   }

   public static String manufacturer() {
      return PlayerHelper2.gate() >= 0 ? Build.MANUFACTURER : null;
   }

   public static int playDialogStatus(final Object receiver) {
      // The fallback is 0, the same as an int field that was never set.
      return GuardedAccessors.gate() > 0
            ? ((AdStatusBean)receiver).getPlayDialogStatus()
            : 0;
   }

   public static float motionX(final Object receiver) {
      // MotionEvent.getX gives the first pointer's x position in the coordinates of the view that
      // received the event.
      return ViewDispatchHelper.gate() >= 0
            ? ((MotionEvent)receiver).getX()
            : 0;
   }

   public static void setOnItemClickListener(final Object receiver,
         final ChannelListAdapter.OnItemClickListener listener) {
      if (dispatchGate() <= 0)
         ((ChannelListAdapter)receiver).setOnItemClickListener((ChannelListAdapter.OnItemClickListener)listener);
   }

   public static float screenBrightness(final Object receiver) {
      // screenBrightness is negative when the window follows the system setting and runs from 0 to
      // 1 when overridden. The guard fallback of 0 is therefore itself a valid brightness.
      return ViewBridge.gate() > 0
            ? ((WindowManager.LayoutParams)receiver).screenBrightness
            : 0;
   }

   public static Charset getCharset() {
      // Returns the StandardCharsets.UTF_8 constant, or null when the guard fails.
      return PlayerHelper2.gate() > 0 ? StandardCharsets.UTF_8 : null;
   }

   public static void setOnFocusChangeListener(final Object receiver,
         final Object listener) {
      if (ViewBridge.gate() >= 0)
         ((TextView)receiver).setOnFocusChangeListener((View.OnFocusChangeListener)listener);
   }

   public static MergeFileFilter getPartFilter() {
      // Returns the shared MergeFileFilter.INSTANCE rather than a new filter.
      return ObjectAccessors.gate() > 0 ? MergeFileFilter.INSTANCE : null;
   }

   public static void finishActivity(final Object receiver) {
      if (AppBridge.gate() >= 0)
         ((SplashAdActivity)receiver).finish();
   }

   public static void requestWebM3u8(final Object receiver,
         final Object callback) {
      // The result reaches the caller through the ResultCallback, not through a return value, so
      // it may arrive after this method has returned.
      if (PlayerHelper.gate() > 0)
         ((PlayerActivity)receiver).getWebM3u8((ResultCallback)callback);
   }

   public static FragmentActivity getActivity(final Object receiver) {
      // Fragment.getActivity returns null while the HomeFragment is not attached to an activity.
      return ViewDispatchHelper.gate() > 0
            ? ((HomeFragment)receiver).getActivity()
            : null;
   }

   public static void invokeJump(final Object receiver) {
      if (ObjectAccessors.gate() >= 0)
         ((AdInfo.JumpCallback)receiver).go();
   }

   public static PlayerFragment playerFragmentFromLambda(
         final Object receiver) {
      // Reads f$0, the PlayerFragment stored on the PlayerFragmentCompletionListener receiver.
      return ViewDispatchHelper.gate() >= 0
            ? ((PlayerFragmentCompletionListener)receiver).f$0
            : null;
   }

   public static void setDetailLength(final Object receiver,
         final Object serials) {
      // Despite the method's name, this stores the value through setSerials on the detail page; a
      // non-String value throws ClassCastException.
      if (CastHelper.gate() > 0)
         ((WebXpath.DetailPage)receiver).setSerials((String)serials);
   }

   // Guard values read by other classes; every use lets the call through when negative.
   public static int checkState() {
      return -1;
   }

   public static int gate() {
      return -1;
   }

   public static int gateValue() {
      return -1;
   }

   public static int getFlag() {
      return -1;
   }

   public static int getFlagValue() {
      return -1;
   }

   public static int getFunPlayerLevel() {
      return -1;
   }

   public static int getGate() {
      return -1;
   }

   public static int getGravityFlag() {
      return -1;
   }

   public static int getGuard() {
      return -1;
   }

   public static int getGuardValue() {
      return -1;
   }

   public static int getObjectMarker() {
      return -1;
   }

   public static int getPlayer4Flag() {
      return -1;
   }

   public static int getPlayer4Value() {
      return -1;
   }

   public static int getPlayerFlag() {
      return -1;
   }

   public static int getVolumeFlag() {
      return -1;
   }

   public static int guard() {
      return -1;
   }

   public static int guardEighteen() {
      return -1;
   }

   public static int guardFlag() {
      return -1;
   }

   public static int guardValue() {
      return -1;
   }

   public static int helper4Guard() {
      return -1;
   }

   /**
    * Returns an int rather than a boolean, and like the other methods in this group it always
    * returns -1.
    */
   public static int isEnabled() {
      return -1;
   }

   public static int level() {
      return -1;
   }

   public static int mode() {
      return -1;
   }

   public static int playerCheckFlag() {
      return -1;
   }

   public static int playerStateFlag() {
      return -1;
   }

   // Same call as appendList, under the name PlayerActivity uses.
   public static StringBuilder appendDownloadName(final Object receiver,
         final Object text) {
      // The call forwards unchanged, so the null fallback and null-text behaviour of appendList
      // apply here too.
      return appendList(receiver, text);
   }

    // Same call as findViewById, under the name its callers use.
    public static View findView(final Object receiver, final int viewId) { return findViewById(receiver, viewId); }

    // Same call as decode, under the name its callers use.
    public static String decodeText(final short[] shorts, final int off, final int len, final int xor) { return decode(shorts, off, len, xor); }

    // Same call as decode, under the name its callers use.
    public static String decodeKey(final short[] shorts, final int off, final int len, final int xor) { return decode(shorts, off, len, xor); }

    // Same call as appendList, under the name its callers use.
    public static StringBuilder appendValue(final Object receiver, final Object text) { return appendList(receiver, text); }

    // Same call as decode, under the name its callers use.
    public static String decodeRange(final short[] shorts, final int off, final int len, final int xor) { return decode(shorts, off, len, xor); }

    // Same call as appendList, under the name its callers use.
    public static StringBuilder appendObject(final Object receiver, final Object text) { return appendList(receiver, text); }

    // Same call as getSearchPages, under the name its callers use.
    public static List getXpathTemp(final Object receiver) { return getSearchPages(receiver); }
}
