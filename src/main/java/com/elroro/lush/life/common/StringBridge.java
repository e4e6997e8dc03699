package com.elroro.lush.life.common;

public class StringBridge {

    public static int getVolumeFlag() { return 1; }
}
