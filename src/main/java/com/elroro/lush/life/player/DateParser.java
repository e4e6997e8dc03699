package com.elroro.lush.life.player;

// Guard values for PlayerHelper and PlayerUtils; every use lets the call through when positive.
public class DateParser {
    public static int getParserState() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    // Same call as ObjectCallBridge.valueOf, under the name its callers use.
    public static String intToString(long v) { return com.elroro.lush.life.base.ObjectCallBridge.valueOf(v); }

    // Same call as CastBridge.indexOfChar, under the name its callers use.
    public static int indexOf(Object obj,int p) { return com.elroro.lush.life.CastBridge.indexOfChar(obj, p); }
}
