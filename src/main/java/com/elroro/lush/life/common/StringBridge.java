package com.elroro.lush.life.common;

public class StringBridge {

    public static int getVolumeFlag() { return 1; }

    // Same call as CommonHelper.decode, under the name its callers use.
    public static String decodeString(short[] values, int offset, int length, int xorKey) { return CommonHelper.decode(values, offset, length, xorKey); }
}
