/*
 * Callback that, on success, hands the resolved URL to the activity's player fragment for playback
 * and, on failure, reports to the same fragment through PlayerHelper3.onFail. The fragment is
 * looked up from the activity on each call rather than stored.
 */
package com.elroro.lush.life.page;

import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.player.PlayerFragment;
import com.elroro.lush.life.player.PlayerHelper3;

class PlayerActivity$6 implements ResultCallback {
    final PlayerActivity activity;

    PlayerActivity$6(PlayerActivity activity) {
        this.activity = activity;
    }

    public static PlayerFragment getPlayerFragment(Object _o) {
        // Reads the fragment field only when the cast flag is positive, else null.
        return (com.elroro.lush.life.adapter.CastHelper.castFlag() > 0 ? ((PlayerActivity) _o).playerFragment
                : null);
    }

    public static PlayerActivity getActivity(Object _this) {
        return (com.elroro.lush.life.view.ViewDispatchHelper.viewFlag() >= 0 ? ((PlayerActivity$6) _this).activity
                : null);
    }

    @Override
    public void success(String url) {
        com.elroro.lush.life.common.CommonHelper.playUrl(getPlayerFragment(getActivity(this)), url);
    }

    @Override
    public void fail() {
        PlayerHelper3.onFail(getPlayerFragment(getActivity(this)));
    }
}
