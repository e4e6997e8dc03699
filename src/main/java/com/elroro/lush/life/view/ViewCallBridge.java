package com.elroro.lush.life.view;

import java.util.Iterator;

/**
 * Static pass-throughs used by FavoriteActivity.
 */
public class ViewCallBridge {
    public static StringBuilder append(Object obj, Object str) {
        return guardView() >= 0 ? ((StringBuilder) obj).append(str) : null;
    }
    public static boolean hasNext(Object obj) {
        return guardView() >= 0 ? ((Iterator) obj).hasNext() : false;
    }
    public static Object next(Object obj) {
        return guardView() >= 0 ? ((Iterator) obj).next() : null;
    }
    // Deletes the favourite saved under this detail URL or id.
    public static void removeFilm(Object saveFilmData, Object id) {
        ViewBridge.deleteFavorite(saveFilmData, id);
    }
    /**
     * Guard value of the accessors that test this class; every use passes on a positive value.
     */
    public static int guardView() { return 1; }
}
