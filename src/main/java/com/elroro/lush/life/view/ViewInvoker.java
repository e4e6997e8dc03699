package com.elroro.lush.life.view;

import android.view.View;

import com.elroro.lush.life.bean.WebXpath;

import java.util.Iterator;

/**
 * Static pass-throughs used by SearchActivity.
 */
public class ViewInvoker {
    public static void bindClick(Object view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }
    public static void setOnClickListener(Object view, View.OnClickListener listener) {
        if (guard() > 0) {
            ((View) view).setOnClickListener(listener);
        }
    }
    public static StringBuilder append(Object obj, Object str) {
        return guard() > 0 ? ((StringBuilder) obj).append(str) : null;
    }
    public static boolean hasNext(Object obj) {
        return guard() > 0 ? ((Iterator) obj).hasNext() : false;
    }
    public static Object next(Object obj) {
        return guard() > 0 ? ((Iterator) obj).next() : null;
    }
    public static String substring(short[] input, int offset, int length, int key) {
        return ViewDispatchHelper.decode(input, offset, length, key);
    }
    // The source's search-page xpaths.
    public static WebXpath.SearchPage getXpath(Object webXpath) {
        return ViewBridge.getSearchPage(webXpath);
    }
    /**
     * Guard value of the accessors that test this class; every use passes on a positive value.
     */
    public static int guard() { return 1; }
}
