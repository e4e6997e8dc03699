/*
 * Click listener that keeps a PlayerFragment together with a CountDownTimer. Each click hands
 * both, plus the clicked view, to PlayerUtils.invokeInitEvent13.
 */
package com.elroro.lush.life.player;

import android.os.CountDownTimer;
import android.view.View;

import com.elroro.lush.life.network.DispatchHelper;

public final class PlayerFragmentClick8 implements View.OnClickListener {
    public final PlayerFragment f$0;
    public final CountDownTimer f$1;

    public PlayerFragmentClick8(PlayerFragment playerFragment, CountDownTimer countDownTimer) {
        this.f$0 = playerFragment;
        this.f$1 = countDownTimer;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is fetched through DispatchHelper and the timer through PlayerUtils, and
        // each accessor receives this listener.
        PlayerUtils.invokeInitEvent13(DispatchHelper.fragmentOfClick8(this),
                PlayerUtils.getCountDownTimer(this), view);
    }
}
