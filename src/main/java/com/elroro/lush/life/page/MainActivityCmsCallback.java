/*
 * Singleton ReadXpath CMS callback that passes loaded results to MainActivity.onChannelsLoaded
 * only while ObjectAccessors.channelCount() is positive; otherwise the list is silently dropped.
 */
package com.elroro.lush.life.page;

import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.common.ReadXpath;

import java.util.List;

public final class MainActivityCmsCallback implements ReadXpath.CmsCallback {
    public static final MainActivityCmsCallback INSTANCE = new MainActivityCmsCallback();

    private MainActivityCmsCallback() {
    }

    public static void dispatch(Object result) {
        if (ObjectAccessors.channelCount() > 0) {
            // A non-null argument that isn't a List throws ClassCastException here.
            MainActivity.onChannelsLoaded((List) result);
        }
    }

    @Override
    public final void result(List list) {
        dispatch(list);
    }
}
