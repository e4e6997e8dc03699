package com.elroro.lush.life.common;

public class TextHelper {

    public static int length(Object text) {
        return ((String) text).length();
    }
}
