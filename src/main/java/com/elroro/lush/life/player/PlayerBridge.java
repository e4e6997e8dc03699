package com.elroro.lush.life.player;

import androidx.fragment.app.FragmentManager;

// Guard values for SearchChannelBean, SkipStartEndBean, FavoriteActivity, PlayerFragment$8 and
// ReadDetailXpath; getHandlerFlag lets the call through when negative, the others when positive.
public class PlayerBridge {
    public static int getHandlerFlag() {
        return -1;
    }

    public static int guard() {
        return 1;
    }

    public static int guardLog() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    // Same call as SearchChannelBean.typeOf, under the name its callers use.
    public static String typeOf(Object self) { return com.elroro.lush.life.bean.SearchChannelBean.typeOf(self); }

    // Same call as PlayerHelper3.getFragmentManager, under the name its callers use.
    public static FragmentManager fragmentManagerOf(Object activity) { return PlayerHelper3.getFragmentManager(activity); }

    // Same call as PlayerHelper3.removeAt, under the name its callers use.
    public static Object removeAt(Object list,int i) { return PlayerHelper3.removeAt(list, i); }

    // Same call as PlayerHelper4.motionX, under the name its callers use.
    public static float getEventX(final Object receiver) { return PlayerHelper4.motionX(receiver); }
}
