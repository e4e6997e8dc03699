/*
 * Gathers static wrappers that take untyped receivers, cast them to the Android or JDK type they
 * need and make one call. The gated wrappers test getFlag() first; it returns 1, so the cast call
 * always runs and the null or false branch is never reached. Alias methods only call another
 * wrapper here, so they share its gate. The rest hand their arguments unchanged to another class.
 */
package com.elroro.lush.life.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;

/**
 * Static pass-throughs used by PlayerActivity, MyFragment, SortFragment and a few callbacks. Most
 * forward to the ViewBridge wrapper that does the job; the string decoders are ViewDispatchHelper's.
 */
public class ViewUtils {
    /**
     * With getFlag() at 1 the append runs and returns the same builder, so calls can chain; a
     * receiver that is not a StringBuilder throws ClassCastException.
     */
    public static StringBuilder append(Object obj, Object str) {
        return getFlag() > 0 ? ((StringBuilder) obj).append(str) : null;
    }
    /**
     * Alias of append, so it has the same gate and the same result.
     */
    public static StringBuilder appendText(Object obj, Object str) {
        return append(obj, str);
    }
    public static boolean hasNext(Object obj) {
        return getFlag() > 0 ? ((Iterator) obj).hasNext() : false;
    }
    public static Object next(Object obj) {
        return getFlag() > 0 ? ((Iterator) obj).next() : null;
    }
    /**
     * hasNextItem and nextItem only call hasNext and next, so callers must still check hasNext
     * before each next, since Iterator.next throws once the iterator is used up.
     */
    public static boolean hasNextItem(Object obj) {
        return hasNext(obj);
    }
    public static Object nextItem(Object obj) {
        return next(obj);
    }
    /**
     * The listener replaces any earlier one on the view; setItemClickListener routes here too.
     */
    public static void setClickListener(Object obj, View.OnClickListener listener) {
        if (getFlag() > 0) {
            ((View) obj).setOnClickListener(listener);
        }
    }
    public static void setItemClickListener(Object obj, View.OnClickListener listener) {
        setClickListener(obj, listener);
    }
    /**
     * Limits the intent to the named package; per Intent.setPackage, passing null removes that
     * limit.
     */
    public static void setPackage(Object intent, Object packageName) {
        if (getFlag() > 0) {
            ((Intent) intent).setPackage((String) packageName);
        }
    }
    public static void showToast(Object message) {
        Dialog.showToast(message);
    }
    /**
     * All three decoders make the same ViewDispatchHelper.decode call with unchanged arguments, so
     * equal inputs give equal strings whichever name is used.
     */
    public static String decodeKey(short[] input, int offset, int length, int key) {
        return ViewDispatchHelper.decode(input, offset, length, key);
    }
    public static String decodeString(short[] input, int offset, int length, int key) {
        return ViewDispatchHelper.decode(input, offset, length, key);
    }
    public static String decodeText(short[] input, int offset, int length, int key) {
        return ViewDispatchHelper.decode(input, offset, length, key);
    }
    public static Window getWindow(Object activity) {
        return ViewBridge.getActivityWindow(activity);
    }
    // The player activity itself: StringEqualsUtil.getColor and getAppUrl read colors and strings through a Context.
    public static Context getContext(Object activity) {
        // Only casts, so the result is the activity object itself, not a new Context.
        return getFlag() > 0 ? (Context) activity : null;
    }
    public static FragmentActivity getActivityContext(Object fragment) {
        return ViewBridge.getFragmentActivity(fragment);
    }
    public static void setFilmPic(Object favorite, Object img) {
        ViewBridge.setFavoriteImg(favorite, img);
    }
    public static void deleteFavorite(Object saveFilmData, Object id) {
        ViewBridge.deleteFavorite(saveFilmData, id);
    }
    public static String getHistoryImage(Object history) {
        return ViewBridge.getHistoryImg(history);
    }
    public static String getTypeText(Object detail) {
        return ViewBridge.getPlayerType(detail);
    }
    public static Button getDetailView(Object playerFragment) {
        return ViewBridge.getNextButton(playerFragment);
    }
    /**
     * setSelectListener and setItemListener make the identical call and are interchangeable.
     */
    public static void setSelectListener(Object adapter, Object listener) {
        ViewBridge.setSortItemClickListener(adapter, listener);
    }
    public static void setItemListener(Object adapter, Object listener) {
        ViewBridge.setSortItemClickListener(adapter, listener);
    }
    public static void loadWebM3u8(Object webView, Object mainHost, Object playReg, Object url, Object callback) {
        ViewBridge.invokeGetWebM3u8(webView, mainHost, playReg, url, callback);
    }
    /**
     * Guard values of the wrappers that test this class; every use passes on a positive value.
     */
    public static int encodedState() { return 1; }
    /**
     * Every gated wrapper here compares this value with zero; zero or less would turn them into
     * no-ops that return null or false.
     */
    public static int getFlag() { return 1; }
}
