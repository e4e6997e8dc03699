/*
 * Keeps lists as JSON strings in the private SharedPreferences file named story, one key per list.
 * A get reads the string and parses it with Gson into the element type its TypeToken carries; a
 * set serializes the whole list and replaces the stored string through apply. Changing one entry
 * therefore means get, modify, then set the full list.
 */
package com.elroro.lush.life.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.elroro.lush.life.bean.SkipStartEndBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

// lists kept in SharedPreferences as JSON; a missing list reads as an empty one
public class Story_SP {
    private static final String NAME = "story";

    private static SharedPreferences getSP(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static <T> List<T> getList(Context context, String key, Type type) {
        String json = getSP(context).getString(key, null);
        // Gson.fromJson also returns null for the stored text null, and the next line turns that
        // into an empty ArrayList as well; malformed JSON throws JsonSyntaxException instead.
        List<T> list = json == null ? null : new Gson().fromJson(json, type);
        return list == null ? new ArrayList<>() : list;
    }

    private static void putList(Context context, String key, List<?> list) {
        getSP(context).edit().putString(key, new Gson().toJson(list)).apply();
    }

    // 搜索历史
    public static List<String> getSearchHistory(Context context) {
        // The anonymous TypeToken subclass keeps the generic element type, which List.class would
        // lose, so elements come back as String or SkipStartEndBean rather than as Gson's default
        // maps.
        return getList(context, "SearchHistory", new TypeToken<List<String>>() {}.getType());
    }

    public static void setSearchHistory(Context context, List<String> list) {
        putList(context, "SearchHistory", list);
    }

    // 跳过片头片尾
    public static List<SkipStartEndBean> getSkipStartEnd(Context context) {
        return getList(context, "SkipStartEnd", new TypeToken<List<SkipStartEndBean>>() {}.getType());
    }

    public static void setSkipStartEnd(Context context, List<SkipStartEndBean> list) {
        putList(context, "SkipStartEnd", list);
    }

    // 上次播放位置
    public static List<SkipStartEndBean> getLastDuration(Context context) {
        // LastDuration uses the same bean type as SkipStartEnd but its own key, so the two lists
        // are stored apart.
        return getList(context, "LastDuration", new TypeToken<List<SkipStartEndBean>>() {}.getType());
    }

    public static void setLastDuration(Context context, List<SkipStartEndBean> list) {
        putList(context, "LastDuration", list);
    }
}
