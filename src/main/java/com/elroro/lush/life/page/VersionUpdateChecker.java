/*
 * Extends the update library's default checker. It shows a decoded message when a check begins and
 * another when no newer version exists, calling the parent's behavior first each time. The
 * fragment is stored at construction.
 */
package com.elroro.lush.life.page;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewUtils;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

/**
 * 更新检查类
 */
class VersionUpdateChecker extends DefaultUpdateChecker {

    @Override
    public void onBeforeCheck() {
        super.onBeforeCheck();
        CallBridge.showMessage(ViewUtils.decodeString(getEncodedData(),7, 6, 560));
    }

    @Override
    public void onAfterCheck() {
        super.onAfterCheck();
    }

    @Override
    public void noNewVersion(Throwable throwable) {
        super.noNewVersion(throwable);
        CallBridge.showMessage(AppBridge.decodeString(getEncodedData(),0, 7, 2403));
    }

    /**
     * Holds both messages: entries 0 to 6 are the no-new-version text, and entries 7 to 12 are the
     * check-start text.
     */
    private static final short[] encodedData = {21649, 28492, 28259, 27859, 31531, 28239, 2370, 26069, -30254, 19485, 542, 542, 542};

    public static short[] getEncodedData() {
        if (ViewBridge.cmsState() >= 0) {
            return encodedData;
        }
        return null;
    }
    final MyFragment fragment;
    VersionUpdateChecker(MyFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
