/*
 * Touch listener bound to one PlayerFragment that delegates every touch event to
 * CallBridgeHelper.invokeTouch.
 */
package com.elroro.lush.life.player;

import android.view.MotionEvent;
import android.view.View;

import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.view.ViewDispatchHelper;

public final class PlayerFragmentTouch implements View.OnTouchListener {
    public final PlayerFragment f$0;

    public PlayerFragmentTouch(PlayerFragment playerFragment) {
        this.f$0 = playerFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Whatever invokeTouch returns becomes this listener's result, and Android treats true as
        // the event being consumed.
        return CallBridgeHelper.invokeTouch(ViewDispatchHelper.fragmentOfTouch(this), view, motionEvent);
    }
}
