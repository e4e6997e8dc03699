package com.elroro.lush.life.view;

import java.util.Iterator;

/**
 * Static pass-throughs used by PlayHistoryActivity.
 */
public class ViewCallHelper {
    public static StringBuilder append(Object obj, Object str) {
        return getFlag() > 0 ? ((StringBuilder) obj).append(str) : null;
    }
    public static boolean hasNext(Object obj) {
        return getFlag() > 0 ? ((Iterator) obj).hasNext() : false;
    }
    public static Object next(Object obj) {
        return getFlag() > 0 ? ((Iterator) obj).next() : null;
    }
    public static String getBeanImage(Object history) {
        return ViewBridge.getHistoryImg(history);
    }
    /**
     * Guard value of the accessors that test this class; every use passes on a positive value.
     */
    public static int getFlag() { return 1; }
}
