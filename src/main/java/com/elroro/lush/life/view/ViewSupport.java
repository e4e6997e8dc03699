package com.elroro.lush.life.view;

import java.util.Iterator;

/**
 * Static pass-throughs for Dialog, ExitCountDownTimer, LiveFragment and PlayerHelper4.
 */
public class ViewSupport {
    public static StringBuilder append(Object obj, Object str) {
        return gate() > 0 ? ((StringBuilder) obj).append(str) : null;
    }
    public static boolean hasNext(Object obj) {
        return gate() > 0 ? ((Iterator) obj).hasNext() : false;
    }
    public static Object next(Object obj) {
        return gate() > 0 ? ((Iterator) obj).next() : null;
    }
    public static String getTypeName(Object detail) {
        return ViewBridge.getPlayerType(detail);
    }
    // The background-play switch (Dialog.isAudioPlay).
    public static boolean getAudioEnabled() {
        return ViewBridge.isAudioPlaying();
    }
    /**
     * Guard values of the wrappers that test this class; every use passes on a positive value.
     */
    public static int gate() { return 1; }
    public static int isReady() { return 1; }
}
