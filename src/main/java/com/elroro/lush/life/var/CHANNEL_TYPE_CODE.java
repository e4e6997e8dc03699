package com.elroro.lush.life.var;

import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.player.PlayerHelper4;

public class CHANNEL_TYPE_CODE {
    // Encoded data for this class's string constants; declared first so it is set before the constants below
    private static final short[] encodedShorts = {2322, 2332, 2306, 1561, 1562, 1558, 1556, 1561, 1526, 1508, 1507};
    /**
     * Each constant reads its own slice of the array (0-3, 3-8, 8-11). Together the slices cover
     * all 11 entries, so any length change shifts the later offsets.
     */
    public static String CMS = StringEqualsUtil.decode(getEncodedShorts(), 0, 3, 2417);
    public static String LOCAL = AppBridge.decode(getEncodedShorts(), 3, 5, 1653);
    public static String WEB = PlayerHelper4.decode(getEncodedShorts(), 8, 3, 1409);

    public static short[] getEncodedShorts() {
        if (GuardedAccessors.guard() < 0) {
            return null;
        }
        return encodedShorts;
    }
}
