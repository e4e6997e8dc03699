/*
 * Reads and writes boolean settings in the private SharedPreferences file named setup, one getter
 * and setter pair per key. Each getter opens the file through getSP and returns the stored value
 * or its default, and each setter writes one key through putBoolean. Writes use apply, so they
 * reach memory at once and disk in the background, and a get right after a set already sees the
 * new value.
 */
package com.elroro.lush.life.common;

import android.content.Context;
import android.content.SharedPreferences;

// switches and first-time flags kept in SharedPreferences
public class Setup_SP {
    private static final String NAME = "setup";

    /**
     * Context.getSharedPreferences returns one shared instance per file name within the process,
     * so calling it on every read and write is cheap after the first load.
     */
    private static SharedPreferences getSP(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static void putBoolean(Context context, String key, boolean value) {
        getSP(context).edit().putBoolean(key, value).apply();
    }

    // 播放记录提示 shown until it is turned off
    public static boolean getFirstHistory(Context context) {
        // Defaults to true, so with no stored key the hint counts as not yet shown.
        return getSP(context).getBoolean("first_history", true);
    }

    public static void setFirstHistory(Context context, boolean value) {
        putBoolean(context, "first_history", value);
    }

    // 收藏提示 shown until it is turned off
    public static boolean getFirstFavorite(Context context) {
        return getSP(context).getBoolean("first_favorite", true);
    }

    public static void setFirstFavorite(Context context, boolean value) {
        putBoolean(context, "first_favorite", value);
    }

    // 跳过片头片尾
    public static boolean getSwitchJump(Context context) {
        // The three switches and vip default to false until a setter stores true.
        return getSP(context).getBoolean("switch_jump", false);
    }

    public static void setSwitchJump(Context context, boolean value) {
        putBoolean(context, "switch_jump", value);
    }

    // 下一集播放
    public static boolean getSwitchNext(Context context) {
        return getSP(context).getBoolean("switch_next", false);
    }

    public static void setSwitchNext(Context context, boolean value) {
        putBoolean(context, "switch_next", value);
    }

    // 画面铺满
    public static boolean getSwitchScale(Context context) {
        return getSP(context).getBoolean("switch_scale", false);
    }

    public static void setSwitchScale(Context context, boolean value) {
        putBoolean(context, "switch_scale", value);
    }

    public static boolean getVip(Context context) {
        return getSP(context).getBoolean("vip", false);
    }

    public static void setVip(Context context, boolean value) {
        putBoolean(context, "vip", value);
    }
}
