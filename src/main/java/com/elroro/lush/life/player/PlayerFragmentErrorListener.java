/*
 * Connects the player's error callback to a PlayerFragment and a CountDownTimer captured at
 * construction. onError fetches both through helper accessors and hands them, with the ErrorInfo,
 * to notifyError, which casts them back and calls _lambda$initPlayer$18$PlayerFragment.
 */
package com.elroro.lush.life.player;

import android.os.CountDownTimer;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.view.ViewBridge;

public final class PlayerFragmentErrorListener implements IPlayer.OnErrorListener {
    public final PlayerFragment f$0;
    public final CountDownTimer f$1;

    public PlayerFragmentErrorListener(PlayerFragment playerFragment, CountDownTimer countDownTimer) {
        this.f$0 = playerFragment;
        this.f$1 = countDownTimer;
    }

    // Forwards the error only while the guard value is not negative.
    public static void notifyError(Object fragment, Object timer, Object errorInfo) {
        // A guard value of 0 or 5 forwards the error, while -1 drops it. Nothing else handles the
        // dropped error here.
        if (ViewBridge.errorGuard() >= 0) {
            ((PlayerFragment) fragment)._lambda$initPlayer$18$PlayerFragment((CountDownTimer) timer, (ErrorInfo) errorInfo);
        }
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // The objects are typed as Object, so any type mismatch only surfaces at the casts inside
        // notifyError.
        notifyError(CastUtils.fragmentOfErrorListener(this), StringEqualsUtil.timerOfErrorListener(this), errorInfo);
    }
}
