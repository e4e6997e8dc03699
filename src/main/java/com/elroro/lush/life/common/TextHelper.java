package com.elroro.lush.life.common;

public class TextHelper {

    public static int length(Object text) {
        return ((String) text).length();
    }

    // Same call as CastBridge.setText, under the name its callers use.
    public static void setText(Object obj,Object p) { com.elroro.lush.life.CastBridge.setText(obj, p); }

    // Same call as CastBridge.getMagic, under the name its callers use.
    public static int guard() { return com.elroro.lush.life.CastBridge.getMagic(); }
}
