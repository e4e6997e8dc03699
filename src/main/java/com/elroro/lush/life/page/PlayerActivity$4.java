/*
 * Callback for a serials lookup that carries the serials name captured at construction. On
 * success, the returned serials string and that name go to the activity's onSerialsLoaded. On
 * failure, a message decoded from a four-entry table is shown. Each accessor returns its field
 * only when its flag check passes, and null otherwise.
 */
package com.elroro.lush.life.page;

import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.view.ViewBridge;

class PlayerActivity$4 implements ResultCallback {
    private static final short[] encodedChars = { 17042, -31772, 21928, -32324 };
    final PlayerActivity activity;
    final String serialsName;

    PlayerActivity$4(PlayerActivity activity, String serialsName) {
        this.activity = activity;
        // The name is kept so the success path can pair it with the result, since success supplies
        // only the serials string.
        this.serialsName = serialsName;
    }

    public static String getSerialsName(Object _this) {
        return (com.elroro.lush.life.view.ViewDispatchHelper.viewFlag() >= 0
                ? ((PlayerActivity$4) _this).serialsName
                : null);
    }

    public static PlayerActivity getActivity(Object _this) {
        return (com.elroro.lush.life.player.PlayerHelper.playerFlag() >= 0 ? ((PlayerActivity$4) _this).activity : null);
    }

    public static void applySerials(Object _o, Object _serials, Object _serialsName) {
        if (com.elroro.lush.life.var.AppBridge.flag() >= 0) {
            // Both arguments are cast to String; the activity receives the serials first and the
            // name second.
            PlayerActivity.onSerialsLoaded((PlayerActivity) _o, (java.lang.String) _serials, (java.lang.String) _serialsName);
        }
    }

    public static short[] getEncodedChars() {
        return (com.elroro.lush.life.view.ViewDispatchHelper.viewFlag() > 0 ? encodedChars : null);
    }

    @Override
    public void success(String serials) {
        applySerials(getActivity(this), serials, getSerialsName(this));
    }

    @Override
    public void fail() {
        // Decodes all 4 entries from index 0 with key 3225.
        ViewBridge.showMessage(ObjectCallBridge.decodeString(getEncodedChars(), 0, 4, 3225));
    }
}
