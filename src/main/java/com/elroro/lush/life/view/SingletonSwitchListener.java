/*
 * Shared stateless switch listener that passes the switch and its new checked state to
 * Dialog.lambdaNull9 when the PlayerHelper2 gate is positive.
 */
package com.elroro.lush.life.view;

import com.elroro.lush.life.player.PlayerHelper2;
import com.suke.widget.SwitchButton;

/**
 * Forwards switch changes to {@link Dialog}.
 */
public final class SingletonSwitchListener implements SwitchButton.OnCheckedChangeListener {
    /**
     * It captures nothing, so one instance serves every switch it is set on.
     */
    public static final SingletonSwitchListener INSTANCE = new SingletonSwitchListener();

    private SingletonSwitchListener() {
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean z) {
        if (PlayerHelper2.getGate() > 0) {
            Dialog.lambdaNull9(switchButton, z);
        }
    }
}
