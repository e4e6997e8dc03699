package com.elroro.lush.life.view;

import java.util.Iterator;

/**
 * Static pass-throughs used by PlayerViewModel and PlayerFragment$7.
 */
public class BridgePlugin {
    public static StringBuilder append(Object obj, Object str) {
        return getVolumeFlag() > 0 ? ((StringBuilder) obj).append(str) : null;
    }
    public static boolean hasNext(Object obj) {
        return getVolumeFlag() > 0 ? ((Iterator) obj).hasNext() : false;
    }
    public static Object next(Object obj) {
        return getVolumeFlag() > 0 ? ((Iterator) obj).next() : null;
    }
    /**
     * Guard value of the accessors that test this class; every use passes on a positive value.
     */
    public static int getVolumeFlag() { return 1; }
}
