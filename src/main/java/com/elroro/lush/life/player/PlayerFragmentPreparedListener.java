/*
 * Connects the player's prepared callback to a PlayerFragment and a CountDownTimer fixed at
 * construction. Once the player is prepared, both are passed to PlayerUtils.invokeInitPlayer.
 */
package com.elroro.lush.life.player;

import android.os.CountDownTimer;

import com.aliyun.player.IPlayer;
import com.elroro.lush.life.common.CommonHelper;

public final class PlayerFragmentPreparedListener implements IPlayer.OnPreparedListener {
    public final PlayerFragment f$0;
    public final CountDownTimer f$1;

    public PlayerFragmentPreparedListener(PlayerFragment playerFragment, CountDownTimer countDownTimer) {
        this.f$0 = playerFragment;
        this.f$1 = countDownTimer;
    }

    @Override
    public final void onPrepared() {
        // The fragment comes from PlayerUtils and the timer from CommonHelper, each accessor
        // receiving this listener.
        PlayerUtils.invokeInitPlayer(PlayerUtils.getLambdaPlayerFragment4(this),
                CommonHelper.timerOfPreparedListener(this));
    }
}
