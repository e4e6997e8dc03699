/*
 * Singleton ReadXpath web callback that forwards results to MainActivity.onWebLoaded only when
 * ObjectCallBridge.webResultCode() is negative; a zero or positive code discards the list.
 */
package com.elroro.lush.life.page;

import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.ReadXpath;

import java.util.List;

public final class MainActivityWebCallback implements ReadXpath.WebCallback {
    public static final MainActivityWebCallback INSTANCE = new MainActivityWebCallback();

    private MainActivityWebCallback() {
    }

    public static void dispatch(Object result) {
        if (ObjectCallBridge.webResultCode() < 0) {
            // Same cast rule as the CMS path: a non-null, non-List object throws
            // ClassCastException.
            MainActivity.onWebLoaded((List) result);
        }
    }

    @Override
    public final void result(List list) {
        dispatch(list);
    }
}
