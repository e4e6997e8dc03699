/*
 * Repeating task that writes the time text into the fragment's time button and then reposts itself
 * on the fragment's handler one second later, so the text refreshes for as long as the handler
 * keeps it queued.
 */
package com.elroro.lush.life.player;

import android.os.Handler;
import android.widget.Button;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.base.ObjectCallBridge;

class PlayerFragment$8 implements Runnable {
    final PlayerFragment this$0;

    PlayerFragment$8(PlayerFragment playerFragment) {
        this.this$0 = playerFragment;
    }

    /**
     * The handler is returned only when its guard holds, otherwise null.
     */
    public static Handler getTeShow$c(Object playerFragment) {
        return PlayerBridge.getHandlerFlag() <= 0 ? ((PlayerFragment) playerFragment).handler : null;
    }

    public static Button getGrav$c(Object playerFragment) {
        return PlayerAccessBridge.getPanelFlag() > 0 ? ((PlayerFragment) playerFragment).btn_time : null;
    }

    public static PlayerFragment getY$c(Object runnable) {
        return PlayerUtils.getFlag() < 0 ? ((PlayerFragment$8) runnable).this$0 : null;
    }

    @Override
    public void run() {
        ObjectCallBridge.setText(getGrav$c(getY$c(this)), CallBridge.getTimeText());
        // Reposting this same instance after each run keeps the loop going.
        PlayerHelper4.postDelayed(getTeShow$c(getY$c(this)), this, 1000L);
    }
}
