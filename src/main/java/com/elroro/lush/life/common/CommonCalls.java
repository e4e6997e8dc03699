package com.elroro.lush.life.common;

import android.content.Context;

import com.elroro.lush.life.player.PlayerHelper;

public class CommonCalls {

    public static int state() { return 1; }

    public static void loadChannel(Object object, Object callback) {
        if (PlayerHelper.guardValue() > 0) {
            ReadXpath.getCmsChannel((Context) object, (ReadXpath.CmsCallback) callback);
        }
    }
}
