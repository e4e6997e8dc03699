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

    // Same call as GuardedAccessors.add, under the name its callers use.
    public static boolean add(Object list, Object element) { return GuardedAccessors.add(list, element); }

    // Same call as DispatchHelper.decode, under the name its callers use.
    public static String decode(short[] array, int start, int len, int k) { return com.elroro.lush.life.network.DispatchHelper.decode(array, start, len, k); }
}
